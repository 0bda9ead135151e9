/*
 * Runs the first intro screen. It reads whether the privacy policy was accepted, prepares Firebase
 * Remote Config, and wires the start button and the privacy link to their listeners. Remote Config
 * gets a 1 second fetch timeout and default values parsed by hand from an XML resource made of
 * entry elements, each holding a key and a value. Once the defaults are set, it fetches and
 * activates, and RemoteConfigListener receives the result along with this activity. The start
 * button is enabled on the main thread 2 seconds after onCreate. initializeMopub starts the MoPub
 * SDK when called.
 */
package com.norroro.flightstatus;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;

import app.listeners.MoPubInitListener;
import app.listeners.PrivacyAcceptListener;
import flight.tracker.app.PrivacyPolicyClickListener;
import app.listeners.RemoteConfigListener;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class introActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public TextView startButton;

    public CheckBox privacyCheckBox;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Loaded in onCreate from the PRIVACY_POLICY preference; false when the flag was never stored.
     */
    public boolean privacyAccepted;
    public Handler mainHandler;
    public TextView privacyPolicyView;
    public boolean initialized;
    public LinearLayout checkboxContainer;

    public introActivity() {
        // Runnables posted here run on the UI thread, which enabling the start button requires.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.initialized = false;
        this.privacyAccepted = false;
    }

    /**
     * Uses the application context rather than this activity, debug-level logging and legitimate
     * interest allowed; completion is reported to MoPubInitListener with this activity.
     */
    public void initializeMopub(String mopubID) {
        Log.d("mopub", "initializeMopub! " + mopubID);
        MoPub.initializeSdk(ApplicationClass.appContext, new SdkConfiguration.Builder(mopubID).withLogLevel(MoPubLog.LogLevel.DEBUG).withLegitimateInterestAllowed(true).build(), new MoPubInitListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        this.privacyPolicyView = findViewById(R.id.privacy_policy);

        this.privacyCheckBox = findViewById(com.karumi.dexter.R.id.checkbox);

        this.startButton = findViewById(com.karumi.dexter.R.id.start);

        this.checkboxContainer = findViewById(R.id.checkbox_container);
        // packageName plus "_preferences" is the file name Android uses for default shared
        // preferences, so the flag is read from that file.
        this.privacyAccepted = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).getBoolean("PRIVACY_POLICY", false);

        // remote config instance and settings
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = config;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setFetchTimeoutInSeconds(1L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        // The settings are applied asynchronously, and the fetch below is chained on the defaults
        // task, not on this one.
        config.setConfigSettingsAsync(configSettings);

        // read the default values from the XML resource
        FirebaseRemoteConfig defaultsConfig = this.remoteConfig;
        Context context = getApplicationContext();
        HashMap<String, Object> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_params);
                int eventType = xml.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // Walks the parser events: a start tag records its name, text under a key or value
                // tag is kept, and the end of an entry stores the pair.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry lacking key or value text is logged and dropped; a repeated key
                        // overwrites the earlier one in the map.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag on every end tag means text between elements is never
                        // taken as a key or value.
                        tag = null;
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        switch (tag) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse failure keeps the pairs gathered so far, and those are still passed to
            // setDefaultsAsync below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        Task<Void> defaultsSet = defaultsConfig.setDefaultsAsync(defaults);
        Log.d("VARIANT", "RELEASE VARIANT");

        // fetch and activate the remote values
        // Once the defaults are stored, fetch, then activate. The outcome is delivered to
        // RemoteConfigListener with this activity as its owner.
        defaultsSet.continueWithTask(set -> this.remoteConfig.fetchAndActivate()).addOnCompleteListener(this, new RemoteConfigListener(this));

        // Acting on the privacy choice is left to PrivacyAcceptListener, which receives this
        // activity.
        this.startButton.setOnClickListener(new PrivacyAcceptListener(this));

        this.privacyPolicyView.setOnClickListener(new PrivacyPolicyClickListener(this));
        // Enables the start button 2000 ms after onCreate, posted through the main-thread handler.
        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                introActivity.this.startButton.setEnabled(true);
            }
        }, 2000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
