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
public abstract class FlightDetailsBaseBinding2 extends ViewDataBinding {

    public final LinearLayout altimeterContainer;
    public final TextView altitude;
    public final TextView arrActualTime;
    public final TextView arrBaggage;
    public final LinearLayout arrContainer;
    public final TextView arrEstimatedTime;
    public final TextView arrGate;
    public final TextView arrTerminal;
    public final TextView arrivalTime;
    public final LinearLayout botContiner;
    public final TextView depActualTime;
    public final TextView depBaggage;
    public final LinearLayout depContainer;
    public final TextView depEstimatedTime;
    public final TextView depGate;
    public final TextView depTerminal;
    public final TextView departureTime;
    public final TextView flightTotalTime;
    public final LinearLayout leftContiner;
    public final RelativeLayout links;
    public final RelativeLayout links2;
    public final LinearLayout medContiner;
    public final TextView planeType;
    public final TextView speed;
    public final LinearLayout speedContainer;
    public final LinearLayout timeContainer;
    public final LinearLayout topContiner;

    public FlightDetailsBaseBinding2(Object _bindingComponent, View root, int localFieldCount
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
        this.altimeterContainer = altimeterContainer;
        this.altitude = altitude;
        this.arrActualTime = arrActualTime;
        this.arrBaggage = arrBaggage;
        this.arrContainer = arrContainer;
        this.arrEstimatedTime = arrEstimatedTime;
        this.arrGate = arrGate;
        this.arrTerminal = arrTerminal;
        this.arrivalTime = arrivalTime;
        this.botContiner = botContiner;
        this.depActualTime = depActualTime;
        this.depBaggage = depBaggage;
        this.depContainer = depContainer;
        this.depEstimatedTime = depEstimatedTime;
        this.depGate = depGate;
        this.depTerminal = depTerminal;
        this.departureTime = departureTime;
        this.flightTotalTime = flightTotalTime;
        this.leftContiner = leftContiner;
        this.links = links;
        this.links2 = links2;
        this.medContiner = medContiner;
        this.planeType = planeType;
        this.speed = speed;
        this.speedContainer = speedContainer;
        this.timeContainer = timeContainer;
        this.topContiner = topContiner;
    }
}
