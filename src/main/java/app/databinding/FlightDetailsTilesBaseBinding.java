/*
 * Keeps the sixteen text views of the flight details tiles as final fields for callers to fill
 * with flight data. The constructor receives twenty-seven views by position and stores only the
 * TextViews, dropping the eleven LinearLayout and RelativeLayout containers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the flight details tiles: departure, arrival, times, baggage, terminals, gates,
 * speed, plane type and altitude. The parameter order is fixed by FlightDetailsBinding2's call.
 */
public abstract class FlightDetailsTilesBaseBinding extends ViewDataBinding {

    public final TextView altitude;
    public final TextView arrActualTime;
    public final TextView arrBaggage;
    public final TextView arrEstimatedTime;
    public final TextView arrGate;
    public final TextView arrTerminal;
    public final TextView arrivalTime;
    public final TextView depActualTime;
    public final TextView depBaggage;
    public final TextView depEstimatedTime;
    public final TextView depGate;
    public final TextView depTerminal;
    public final TextView departureTime;
    public final TextView flightTotalTime;
    public final TextView planeType;
    public final TextView speed;

    /**
     * Containers and text views interleave in this list; for example, arrContainer sits between
     * arrBaggage and arrEstimatedTime. The sixteen TextViews share one type, so a shifted argument
     * still compiles but fills the wrong tile.
     */
    public FlightDetailsTilesBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , LinearLayout altimeterContainer
            , TextView altitude
            , TextView arrActualTime
            , TextView arrBaggage
            , LinearLayout arrContainer
            , TextView arrEstimatedTime
            , TextView arrGate
            , TextView arrTerminal
            , TextView arrivalTime
            , LinearLayout botContiner
            , TextView depActualTime
            , TextView depBaggage
            , LinearLayout depContainer
            , TextView depEstimatedTime
            , TextView depGate
            , TextView depTerminal
            , TextView departureTime
            , TextView flightTotalTime
            , LinearLayout leftContiner
            , RelativeLayout links
            , RelativeLayout links2
            , LinearLayout medContiner
            , TextView planeType
            , TextView speed
            , LinearLayout speedContainer
            , LinearLayout timeContainer
            , LinearLayout topContiner
      ) {
        super( _bindingComponent, root, localFieldCount);
        this.altitude = altitude;
        this.arrActualTime = arrActualTime;
        this.arrBaggage = arrBaggage;
        this.arrEstimatedTime = arrEstimatedTime;
        this.arrGate = arrGate;
        this.arrTerminal = arrTerminal;
        // arrivalTime and departureTime are fields separate from the actual and estimated times,
        // so each of the six arrival and departure times has its own view.
        this.arrivalTime = arrivalTime;
        this.depActualTime = depActualTime;
        this.depBaggage = depBaggage;
        this.depEstimatedTime = depEstimatedTime;
        this.depGate = depGate;
        this.depTerminal = depTerminal;
        this.departureTime = departureTime;
        // flightTotalTime, planeType and speed, together with altitude, are the only stored views
        // outside the departure and arrival groups.
        this.flightTotalTime = flightTotalTime;
        this.planeType = planeType;
        this.speed = speed;
    }
}
