package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * departureRadio and arrivalRadio come from parameters of the same type, so callers must keep
 * their order.
 */
public abstract class TripOptionsBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final ImageView logo;

  public final EditText searchInput;

  public final RecyclerView resultList;

  public final ImageView clearButton;

  public final RadioButton departureRadio;

  public final RadioButton arrivalRadio;

  /**
   * Field names differ from the parameters: logo holds infoButton, clearButton holds searchButton,
   * searchInput holds locationSearch, resultList holds locationsList.
   */
  public TripOptionsBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView infoButton, LinearLayout infoContainer, EditText locationSearch,
      RecyclerView locationsList, ImageView searchButton, RadioButton departure,
      RadioButton arrival, ImageView settingsButton, LinearLayout settingsContainer) {
    super(bindingComponent, root, localFieldCount);
    this.logo = infoButton;
    this.searchInput = locationSearch;
    this.resultList = locationsList;
    this.clearButton = searchButton;
    this.departureRadio = departure;
    this.arrivalRadio = arrival;
  }
}
