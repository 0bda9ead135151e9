/*
 * Adapter for an auto-complete box. getCount, getItem and getView read items, which CityFilter
 * replaces with a list rebuilt from allItems for each query. convertResultToString makes a picked
 * row put the city name into the box instead of the object's toString.
 */
package flight.status.app.ui.search.route;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import java.util.ArrayList;

import app.catalog.model.City;

/**
 * City suggestions for the From and To boxes of the route search, filtered by a case-insensitive
 * prefix of the city name. items is what is shown, allItems the full list filtering starts from.
 */
public class CityAdapter extends ArrayAdapter {

    public CityFilter filter = new CityFilter();
    public ArrayList<City> items;
    public ArrayList<City> allItems;
    public int layoutRes;

    public CityAdapter(Context context, int layoutRes, ArrayList<City> items) {
        super(context, layoutRes, items);
        this.items = items;
        // Same list object as items; the filter only reads allItems, so every query starts from
        // the full list.
        this.allItems = items;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates a row only when there is no recycled view; the view passed in is reused as
            // it is.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
        }
        TextView tv = view.findViewById(R.id.name);
        tv.setText(this.items.get(position).getName());
        return view;
    }

    public class CityFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<City> newValues = new ArrayList<City>();
            // A null constraint becomes "", and every name starts with "", so a null or empty
            // query gives a new list with every city. The prefix "san" matches San Diego but not
            // Lausanne.
            String temp = constraint == null ? "" : constraint.toString().toLowerCase();
            for (City city : CityAdapter.this.allItems) {
                if (city.getName().toLowerCase().startsWith(temp)) {
                    newValues.add(city);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
            return results;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This is the text the box gets when a suggestion is picked.
            return ((City) resultValue).getName();
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering always stores an ArrayList<City> in values.
            CityAdapter.this.items = (ArrayList<City>) results.values;
            // With zero matches, notifyDataSetInvalidated tells observers the data is no longer
            // valid, instead of a normal change notice.
            if (results.count > 0) {
                CityAdapter.this.notifyDataSetChanged();
            } else {
                CityAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
