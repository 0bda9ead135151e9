/*
 * Lists StatusItem entries in a RecyclerView, one row each with an icon and a label. Each bind
 * copies the item's label and icon resource into the row and picks the label color from the item's
 * highlight value. All rows use the single layout row_item_status and are held in StatusHolder.
 */
package app.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter {

    /**
     * The adapter counts and binds from this list, so after changing it RecyclerView only redraws
     * rows when told through a notify call.
     */
    public List<StatusItem> items;
    public Context context;

    public StatusAdapter(List<StatusItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        StatusHolder statusHolder = (StatusHolder)viewHolder;
        // iconRes must be a drawable resource id, because it is passed straight to
        // setImageResource.
        statusHolder.statusText.setText(this.items.get(position).label);
        statusHolder.icon.setImageResource(this.items.get(position).iconRes);
        // Only the value 1 switches the label to cta_brown. Any other value gives the row's own
        // text color back, which a recycled highlighted row would otherwise keep.
        if (this.items.get(position).highlightColor == 1){
            statusHolder.statusText.setTextColor(this.context.getResources().getColor(R.color.cta_brown));
        } else {
            statusHolder.statusText.setTextColor(this.context.getResources().getColor(R.color.app_txt_color));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses this one layout, whatever the view type.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_status, viewGroup, false);
        return new StatusHolder(view);
    }

    /**
     * Looks up the icon and label views once per row, when the row is created.
     */
    public class StatusHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View itemView;
        public final ImageView icon;
        public final TextView statusText;

        public StatusHolder(View view) {
            super(view);
            this.itemView = view;
            this.icon = view.findViewById(R.id.image);
            this.statusText = view.findViewById(R.id.status);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

        @Override
        public String toString() {
            // Adds the shown label in quotes to the default holder text, for example ending in
            // 'Delayed'.
            return super.toString() + " '" + this.statusText.getText() + "'";
        }
    }
}
