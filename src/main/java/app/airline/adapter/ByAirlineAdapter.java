/*
 * Shows a list of airlines in a RecyclerView, one row per airline with its name, and reports each
 * tap as the row position plus that airline's code. Each row holder gets the adapter's click
 * listener when it is created and is bound by position from the items list, which the click
 * handler also reads at tap time. Every position reports view type 0, so rows are built from the
 * airline layout.
 */
package app.airline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.model.Airline;
import com.facebook.ads.NativeAdLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import java.util.List;

public class ByAirlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Read by position both when binding and on every click, so after any change to it the adapter
	 * must be told through a notify call, or positions and codes fall out of step.
	 */
	public List<Airline> items;

	/**
	 * Copied into each row holder as it is created; assigning a new listener here later does not
	 * reach holders that already exist.
	 */
	public OnItemClickListener listener;

	public interface OnItemClickListener {
		void onItemClick(int position, String code);
	}

	public ByAirlineAdapter(List<Airline> items, OnItemClickListener listener) {
		this.items = items;
		this.listener = listener;
	}

	@Override
	public int getItemViewType(int position) {
        return 0;
    }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 0 inflates the airline row; any other type inflates the native ad container row.
		if (viewType == 0) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_by_byairline, parent, false);
			return new ByAirlineViewHolder(itemView, listener);
		} else {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
			return new NativeAdViewHolder(itemView);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
		// The cast holds because every position reports type 0; a position reporting another type
		// would get an ad holder here and throw ClassCastException.
		ByAirlineViewHolder holder = (ByAirlineViewHolder) _holder;
		holder.nameView.setText(items.get(position).getName());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class ByAirlineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final View itemView;

		public OnItemClickListener listener;

		public final TextView nameView;

		public ByAirlineViewHolder(View view, OnItemClickListener listener) {
			super(view);
			itemView = view;
			ImageView imageview = view.findViewById(com.karumi.dexter.R.id.image);
			nameView = view.findViewById(R.id.name);
			this.listener = listener;
			// The whole row, not just the name text, takes the tap.
			view.setOnClickListener(this::onClick);
		}

		@Override
		public void onClick(View view) {
			// The position is read at click time, so the code matches the row's current place
			// rather than the place it had when bound. While the list is being changed the row has no
			// position, and the tap is dropped.
			if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
			listener.onItemClick(getAdapterPosition(), ByAirlineAdapter.this.items.get(getAdapterPosition()).getCode());
		}

		@Override
		public String toString() {
			return super.toString() + " '" + nameView.getText() + "'";
		}
	}

	public class NativeAdViewHolder extends RecyclerView.ViewHolder {
		public final View itemView;

		public final NativeAdLayout nativeAdLayout;

		public NativeAdViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			// Looked up once per holder and kept for reuse.
			nativeAdLayout = itemView.findViewById(R.id.native_ad_container);
		}
	}
}
