/*
 * Shows a short "Clicked" toast on every click. It reads holder.activity at click time, so
 * replacing the holder's activity changes the context of later toasts.
 */
package app.ui.click;

import android.view.View;
import android.widget.Toast;

public class ToastClickListener implements View.OnClickListener {
    public final ActivityHolder holder;

    public ToastClickListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(holder.activity, "Clicked", Toast.LENGTH_SHORT).show();
    }
}
