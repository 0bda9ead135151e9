/*
 * Shows a list of countries in a RecyclerView, each row holding the country name and a
 * circle-cropped flag image that Glide loads from an address built from the country code.
 * onCreateViewHolder inflates a country row for view type 0 and a native ad container for any
 * other type. onBindViewHolder fills a row from the shared countries list. A tap on a row goes
 * through CountryViewHolder.onClick to the CountryClickListener, which receives the tapped
 * position and that country's code.
 */
package app.ui.bycountry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.facebook.ads.NativeAdLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.catalog.model.Country;

import java.util.List;
import java.util.Locale;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data read by position when binding, counting and handling taps; the adapter keeps
     * the reference it was given and makes no copy.
     */
    public List<Country> countries;
    public CountryClickListener listener;
    /**
     * Context passed to Glide.with, so flag image loads are tied to that context's lifecycle.
     */
    public Context context;

    public CountryAdapter(List<Country> countries, CountryClickListener listener, Context context) {
        this.countries = countries;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a country row; every other type gets the native ad container.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_by_byairline,
                            parent, false);
            return new CountryViewHolder(view, listener);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_native_ad_container,
                        parent, false);
        return new CountryAdViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, which is what keeps the cast to CountryViewHolder in
        // onBindViewHolder valid.
        return 0;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder viewHolder = (CountryViewHolder) holder;

        viewHolder.nameView.setText(countries.get(position).getName());
        // The code is lower-cased with Locale.ROOT so the address does not change with the device
        // language, turning a code of US into us; a null code would throw here.
        String url = "https://www.countryflags.io/"+countries.get(position).getCode().toLowerCase(Locale.ROOT)+"/flat/64.png";
        // The image is cropped to a circle before it goes into the flag view, and Glide cancels an
        // earlier load into the same view when the holder is reused.
        Glide.with(context)
                .load(url)
                .transform(new CircleCrop())
                .into(viewHolder.flagView);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final View itemView;
        public final ImageView flagView;
        public final TextView nameView;
        public CountryClickListener listener;

        public CountryViewHolder(View itemView, CountryClickListener listener) {
            super(itemView);
            this.itemView = itemView;
            this.flagView = itemView.findViewById(com.karumi.dexter.R.id.image);
            this.nameView = itemView.findViewById(R.id.name);
            this.listener = listener;
            // The holder itself handles taps anywhere on the row.
            this.itemView.setOnClickListener(this);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameView.getText() + "'";
        }

        @Override
        public void onClick(View view) {
            // Uses the holder's current adapter position rather than the one it was bound at, and
            // reads the country code from the list again at tap time.
            listener.onCountryClick(getAdapterPosition(), countries.get(getAdapterPosition()).getCode());
        }
    }

    public interface CountryClickListener {
        public void onCountryClick(int position, String key);
    }

    public class CountryAdViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final NativeAdLayout adContainer;

        public CountryAdViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.adContainer = itemView.findViewById(R.id.native_ad_container);
        }
    }
}
