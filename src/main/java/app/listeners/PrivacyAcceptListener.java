/*
 * Click handler that checks the privacy box: when it is checked, it stores PRIVACY_POLICY as true
 * in the package-named shared preferences and opens intro2Activity; otherwise it shows a toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norroro.flightstatus.intro2Activity;
import com.norroro.flightstatus.introActivity;

public class PrivacyAcceptListener implements View.OnClickListener {
    private final introActivity activity;

    public PrivacyAcceptListener(introActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.privacyCheckBox.isChecked()){
            // apply() writes asynchronously, and this activity is not finished here.
            activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("PRIVACY_POLICY", true).apply();
            activity.startActivity(new Intent(activity, intro2Activity.class));
        } else {
            Toast.makeText(activity, "In order to continue you should have to accept Privacy Policy!", Toast.LENGTH_SHORT).show();
        }
    }
}
