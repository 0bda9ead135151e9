package com.mopub.common.privacy;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MoPub's PersonalInfoManager (com.mopub:mopub-sdk-base): not the real SDK. It
 * answers that GDPR does not apply and no consent dialog is needed; a dialog "loads" but nothing
 * is shown.
 */
public class PersonalInfoManager {

    public Boolean gdprApplies() {
        return Boolean.FALSE;
    }

    public boolean shouldShowConsentDialog() {
        return false;
    }

    public void loadConsentDialog(final ConsentDialogListener consentDialogListener) {
        if (consentDialogListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                consentDialogListener.onConsentDialogLoaded();
            }
        });
    }

    /**
     * Nothing is shown, so this always answers false.
     */
    public boolean showConsentDialog() {
        return false;
    }
}
