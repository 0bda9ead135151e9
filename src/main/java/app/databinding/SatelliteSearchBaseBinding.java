/*
 * Holds typed references to a search screen's views: a search field, detail text views, a banner
 * ad, loading and no-record containers, and back, premium and go-back controls. A subclass
 * resolves nineteen views and passes them in. The constructor keeps twelve as public final fields,
 * storing edtSatelliteSearch as satelliteSearchInput and noRecordFoundContainer as
 * noRecordContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mopub.mobileads.MoPubView;

public abstract class SatelliteSearchBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final ImageView back;

  public final MoPubView banner;

  public final AppCompatTextView country;

  public final TextView details;

  public final AutoCompleteTextView satelliteSearchInput;

  public final TextView goBack;

  public final LinearLayout loadingContainer;

  public final AppCompatTextView name;

  public final LinearLayout noRecordContainer;

  public final ImageView premium;

  public final AppCompatTextView size;

  public final AppCompatTextView type;

  /**
   * Parameters run in alphabetical order of their names. Five share the LinearLayout type, four
   * TextView and four AppCompatTextView, so the compiler can't catch arguments given in the wrong
   * order within a type.
   */
  public SatelliteSearchBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView back, MoPubView banner, AppCompatTextView country,
      LinearLayout detailContainer, TextView details, AutoCompleteTextView edtSatelliteSearch,
      TextView goBack, LinearLayout loadingContainer, TextView loadingTxt, AppCompatTextView name,
      TextView noFlightTxt, LinearLayout noRecordFoundContainer, ImageView premium,
      ProgressBar progressBar, ImageView search, LinearLayout searchContainer,
      AppCompatTextView size, LinearLayout topbar, AppCompatTextView type) {
    super(bindingComponent, root, localFieldCount);
    this.back = back;
    this.banner = banner;
    this.country = country;
    this.details = details;
    this.satelliteSearchInput = edtSatelliteSearch;
    this.goBack = goBack;
    this.loadingContainer = loadingContainer;
    this.name = name;
    this.noRecordContainer = noRecordFoundContainer;
    this.premium = premium;
    this.size = size;
    this.type = type;
  }
}
