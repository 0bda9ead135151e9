/*
 * Runs when MoPub initialization finishes. It asks the personal-info manager whether a consent
 * dialog is needed and loads one through ConsentListener. For unpurchased users it prepares the
 * forward interstitial. It then skips the intro screen if privacy was already accepted, or shows
 * the checkbox and start button.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norroro.flightstatus.intro2Activity;
import com.norroro.flightstatus.introActivity;
import com.mopub.common.MoPub;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubInterstitial;

import app.ads.AdManager;
import app.config.AppConfig;

public class MoPubInitListener implements SdkInitializationListener {
    private final introActivity activity;

    public MoPubInitListener(introActivity activity) { this.activity = activity; }

    @Override
    public void onInitializationFinished() {
        PersonalInfoManager personalInfoManager = MoPub.getPersonalInformationManager();
        Log.e("MoPub", "This country covered by GDPR? $ " + personalInfoManager.gdprApplies());
        // This only loads the dialog; ConsentListener shows it once it has loaded.
        if (personalInfoManager.shouldShowConsentDialog()) {
            personalInfoManager.loadConsentDialog(new ConsentListener(activity, personalInfoManager));
        }
        Log.d("mopub", "onInitializationFinished! ");
        if (!AppConfig.isPurchased) {
            try {
                MoPubInterstitial interstitial = AdManager.forwardInterstitial;
                // The first run creates, wires and loads the shared forward interstitial; later
                // runs reuse it with forceRefresh instead of building another.
                if (interstitial == null) {
                    AdManager.forwardInterstitial = new MoPubInterstitial(activity, AdManager.TYPE_INTERSTITIAL_FORWARD);
                    AdManager.forwardInterstitial.setInterstitialAdListener(AdManager.interstitialListener);
                    AdManager.forwardInterstitial.load();
                } else {
                    interstitial.forceRefresh();
                }
            } catch (Exception ex) {
                Log.d("mopub12", "Exception! " + ex.getMessage());
                ex.printStackTrace();
            }
        }
        // Finishing this activity after starting intro2Activity keeps it off the back stack.
        if (activity.privacyAccepted) {
            activity.checkboxContainer.setVisibility(View.GONE);
            activity.startButton.setVisibility(View.GONE);
            activity.startActivity(new Intent(activity, intro2Activity.class));
            activity.finish();
            Log.d("mopub", "intro2Activity! ");
        } else {
            activity.checkboxContainer.setVisibility(View.VISIBLE);
            activity.startButton.setVisibility(View.VISIBLE);
        }
    }
}
