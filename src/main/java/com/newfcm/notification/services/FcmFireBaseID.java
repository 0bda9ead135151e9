package com.newfcm.notification.services;

import android.util.Log;

/**
 * Push set-up, started by the splash screen. Firebase Cloud Messaging is not part of this build, so
 * there is no token to fetch and no topic to join: initialize only logs that.
 */
public class FcmFireBaseID {

    public static void initialize() {
        Log.d("FcmFireBaseID", "Firebase Messaging is not in this build; push is not set up");
    }
}
