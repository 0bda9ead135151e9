/*
 * Starts the Audience Network SDK only when it does not already report itself initialized,
 * registering a new instance of this class whose callback logs the result message.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AdNetworkInitializer implements AudienceNetworkAds.InitListener {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AdNetworkInitializer())
                    .initialize();
            Log.d("FBAudienceNetwork", "initialize");
        }
    }

    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
