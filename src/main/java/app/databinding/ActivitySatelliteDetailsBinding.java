/*
 * Declares the satellite details views that callers read, as final fields set once in the
 * constructor. The constructor takes every mapped view in a fixed positional order and keeps all
 * of them except detailContainer and topbar. Most parameters share the AppCompatTextView type, so
 * swapped arguments still compile but fill the wrong fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mopub.mobileads.MoPubView;

/**
 * Base binding for the satellite details layout; the parameter order is fixed by
 * SatelliteDetailBinding's call. The two containers are not kept.
 */
public abstract class ActivitySatelliteDetailsBinding extends ViewDataBinding {
  public final AppCompatTextView apogeeView;

  public final ImageView backButton;

  public final MoPubView bannerContainer;

  public final AppCompatTextView intldesView;

  public final AppCompatTextView countryView;

  public final AppCompatTextView inclinationView;

  public final AppCompatTextView launchDateView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView codeView;

  public final AppCompatTextView perigeeView;

  public final AppCompatTextView periodView;

  public final ImageView premiumView;

  public final AppCompatTextView sizeView;

  public final AppCompatTextView typeView;

  public ActivitySatelliteDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView apogee, ImageView back, MoPubView bannerContainer,
      AppCompatTextView cospar, AppCompatTextView country, LinearLayout detailContainer,
      AppCompatTextView inclination, AppCompatTextView launch, AppCompatTextView name,
      AppCompatTextView norad, AppCompatTextView parigee, AppCompatTextView period,
      ImageView premium, AppCompatTextView size, LinearLayout topbar, AppCompatTextView type) {
    super(bindingComponent, root, localFieldCount);
    this.apogeeView = apogee;
    this.backButton = back;
    this.bannerContainer = bannerContainer;
    // The cospar parameter is stored as intldesView, so code that fills that text writes to this
    // field.
    this.intldesView = cospar;
    this.countryView = country;
    this.inclinationView = inclination;
    this.launchDateView = launch;
    this.nameView = name;
    // The norad parameter goes into codeView, and the parigee parameter goes into perigeeView on
    // the next line.
    this.codeView = norad;
    this.perigeeView = parigee;
    this.periodView = period;
    this.premiumView = premium;
    this.sizeView = size;
    this.typeView = type;
  }
}
