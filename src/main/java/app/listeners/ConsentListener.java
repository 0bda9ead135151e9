/*
 * Reacts to the consent dialog's load result: once it has loaded, it shows it through the stored
 * PersonalInfoManager; if loading fails, it only logs.
 */
package app.listeners;

import android.util.Log;

import com.norroro.flightstatus.introActivity;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubErrorCode;

public class ConsentListener implements ConsentDialogListener {
    private final PersonalInfoManager manager;

    /**
     * The activity argument is accepted but not kept; only the manager is stored.
     */
    public ConsentListener(introActivity activity, PersonalInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentDialogLoadFailed(final MoPubErrorCode errorCode) {
        Log.d("MoPub", "Consent dialog failed to load.");
    }

    @Override
    public void onConsentDialogLoaded() {
        manager.showConsentDialog();
    }
}
