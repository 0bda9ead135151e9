/*
 * Keeps the search field and result list of a search layout as public final fields. A subclass
 * resolves the views and passes them to the constructor, which forwards the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AirlineSearchLegacyBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final EditText airlineSearch;

  public final RecyclerView list;

  public AirlineSearchLegacyBaseBinding(Object bindingComponent, View root, int localFieldCount,
      EditText airlineSearch, RecyclerView list, ImageView search) {
    super(bindingComponent, root, localFieldCount);
    this.airlineSearch = airlineSearch;
    this.list = list;
  }
}
