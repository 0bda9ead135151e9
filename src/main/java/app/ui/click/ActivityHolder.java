/*
 * Holds an Activity and an enabled flag, both public and mutable, for listeners such as
 * ToastClickListener; it is typed as a map InfoWindowAdapter.
 */
package app.ui.click;

import android.app.Activity;

import com.google.android.gms.maps.GoogleMap;

public class ActivityHolder implements GoogleMap.InfoWindowAdapter {
    public Activity activity;
    public boolean enabled = true;

    public ActivityHolder(Activity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }
}
