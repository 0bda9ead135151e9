/*
 * Keeps the aircraft detail text views of an included layout as final fields for callers to fill.
 * The constructor receives each view by position and copies it into the field of the same name.
 * topContiner is accepted but not stored, and title is the only kept text that is not a detail.
 * All fifteen TextView parameters share one type, so the caller's argument order must match this
 * declaration exactly, or texts land in the wrong views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the aircraft details layout. The fourteen detail texts come first, in the order
 * AircraftDetailsBinding passes them, then the title and the top container.
 */
public abstract class AircraftDetailsBaseBinding extends ViewDataBinding {

    public final TextView airplaneIataType;
    public final TextView constructionNumber;
    public final TextView enginesCount;
    public final TextView enginesType;
    public final TextView lineNumber;
    public final TextView modelCode;
    public final TextView numberRegistration;
    public final TextView numberTestRgistration;
    public final TextView planeAge;
    public final TextView planeClass;
    public final TextView planeModel;
    public final TextView planeSeries;
    public final TextView planeStatus;
    public final TextView productionLine;
    /**
     * title is the fifteenth TextView and comes after the fourteen details; swapping it with
     * productionLine at the call site would still compile.
     */
    public final TextView title;

    /**
     * Airplane's deliveryDate, firstFlight, planeOwner, registrationDate and rolloutDate have no
     * view among these parameters.
     */
    public AircraftDetailsBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , TextView airplaneIataType
            , TextView constructionNumber
            , TextView enginesCount
            , TextView enginesType
            , TextView lineNumber
            , TextView modelCode
            , TextView numberRegistration
            , TextView numberTestRgistration
            , TextView planeAge
            , TextView planeClass
            , TextView planeModel
            , TextView planeSeries
            , TextView planeStatus
            , TextView productionLine
            , TextView title
            , LinearLayout topContiner
      ) {
        super( _bindingComponent, root, localFieldCount);
        this.airplaneIataType = airplaneIataType;
        this.constructionNumber = constructionNumber;
        this.enginesCount = enginesCount;
        this.enginesType = enginesType;
        this.lineNumber = lineNumber;
        this.modelCode = modelCode;
        this.numberRegistration = numberRegistration;
        this.numberTestRgistration = numberTestRgistration;
        this.planeAge = planeAge;
        this.planeClass = planeClass;
        this.planeModel = planeModel;
        this.planeSeries = planeSeries;
        this.planeStatus = planeStatus;
        this.productionLine = productionLine;
        this.title = title;
    }
}
