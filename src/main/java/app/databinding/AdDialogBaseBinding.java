/*
 * Gives typed access to the views of the dialog layout inflated below, so callers use fields
 * instead of findViewById. A subclass maps the views from the inflated tree and passes nine of
 * them up, and five are kept as public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public abstract class AdDialogBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final TextView buyPremium;

  public final ImageView close;

  public final TextView continueAds;

  public final TextView count;

  public final LinearLayout loadingContainer;

  public AdDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView buyPremium, ImageView close, TextView continueAds, TextView count,
      LinearLayout loadingContainer, TextView loadingTxt, LinearLayout logoContainer,
      ProgressBar progressBar, RadioButton radioDeparture) {
    super(bindingComponent, root, localFieldCount);
    this.buyPremium = buyPremium;
    this.close = close;
    this.continueAds = continueAds;
    this.count = count;
    this.loadingContainer = loadingContainer;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root comes back detached and the
   * caller must add it, for example as dialog content.
   */
  public static AdDialogBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_premium, null, false);
  }
}
