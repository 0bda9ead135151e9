/*
 * Keeps five text views of a plane dates layout for callers: the delivery, first flight,
 * registration and rollout dates and the owner. The title and topContiner views arrive at the
 * constructor but are not stored. PlaneDatesBinding maps the seven views and calls the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaneDatesBaseBinding extends ViewDataBinding {

    /**
     * Views of the layout kept for callers.
     */
    
    public final TextView deliveryDate;
    public final TextView firstFlightDate;
    public final TextView planeOwner;
    public final TextView registrationDate;
    public final TextView rolloutDate;

    /**
     * Receives every mapped view; only some are kept as fields.
     */
    public PlaneDatesBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , TextView deliveryDate
            , TextView firstFlightDate
            , TextView planeOwner
            , TextView registrationDate
            , TextView rolloutDate
            , TextView title
            , LinearLayout topContiner
      ) {
        // localFieldCount goes to ViewDataBinding unchanged; PlaneDatesBinding passes 0.
        super( _bindingComponent, root, localFieldCount);
        this.deliveryDate = deliveryDate;
        this.firstFlightDate = firstFlightDate;
        this.planeOwner = planeOwner;
        this.registrationDate = registrationDate;
        this.rolloutDate = rolloutDate;
    }

}
