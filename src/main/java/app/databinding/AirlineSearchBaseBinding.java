/*
 * Declares an abstract data-binding base for a search layout with a text field, a result list and
 * a search icon, and forwards its construction to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AirlineSearchBaseBinding extends ViewDataBinding {
  public AirlineSearchBaseBinding(Object bindingComponent, View root, int localFieldCount,
      EditText airlineSearch, RecyclerView list, ImageView search) {
    super(bindingComponent, root, localFieldCount);
  }
}
