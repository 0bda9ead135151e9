package flight.tracker.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norroro.flightstatus.introActivity;

/**
 * Opens the privacy policy page, the same address the main screen's drawer opens.
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    private final introActivity activity;

    public PrivacyPolicyClickListener(introActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy")));
    }
}
