/*
 * Holds typed references to a screen's back and premium buttons, search field, result list and two
 * radio buttons. A subclass resolves nine views and passes them in, and the constructor keeps six
 * of them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlightSchedulesBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final ImageView backButton;

  public final EditText searchInput;

  public final RecyclerView resultList;

  public final ImageView premiumButton;

  public final RadioButton arrivalRadio;

  public final RadioButton departureRadio;

  /**
   * Field names differ from the parameters: backButton holds back, premiumButton holds premium,
   * searchInput holds airlineSearch, resultList holds list.
   */
  public FlightSchedulesBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView back, LinearLayout bannerContainer, EditText airlineSearch,
      RecyclerView list, ImageView premium, RadioButton arrival,
      RadioButton departure, ImageView search, LinearLayout topbar) {
    // ViewDataBinding is built first with the root and localFieldCount. Each final field is then
    // set once, so a view can't be swapped after construction.
    super(bindingComponent, root, localFieldCount);
    this.backButton = back;
    this.searchInput = airlineSearch;
    this.resultList = list;
    this.premiumButton = premium;
    this.arrivalRadio = arrival;
    this.departureRadio = departure;
  }
}
