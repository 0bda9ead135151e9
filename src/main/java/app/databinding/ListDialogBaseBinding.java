/*
 * Gives typed access to the views of the layout inflated below. A subclass maps nine views and
 * passes them in, and four are kept as public fields.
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

public abstract class ListDialogBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final TextView buyPremium;

  public final ImageView close;

  public final TextView continueAds;

  public final LinearLayout loadingContainer;

  /**
   * Takes the same nine views in the same order as the ad dialog base binding.
   */
  public ListDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView buyPremium, ImageView close, TextView continueAds, TextView count,
      LinearLayout loadingContainer, TextView loadingTxt, LinearLayout logoContainer,
      ProgressBar progressBar, RadioButton radioDeparture) {
    super(bindingComponent, root, localFieldCount);
    this.buyPremium = buyPremium;
    this.close = close;
    this.continueAds = continueAds;
    this.loadingContainer = loadingContainer;
  }

  /**
   * Inflates activity_premium_inner detached from any parent. The generic DataBindingUtil.inflate
   * result is cast to this type, so the layout's generated binding must extend it.
   */
  public static ListDialogBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_premium_inner, null, false);
  }
}
