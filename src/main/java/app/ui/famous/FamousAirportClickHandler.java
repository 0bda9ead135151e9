/*
 * Receives airport-row taps for a famous-airports fragment. A tap only checks that the stored
 * fragment is non-null, throwing NullPointerException if it is.
 */
package app.ui.famous;

import com.norroro.flightstatus.ui.FamousAirports.FamousAirportFragment;

import java.util.Objects;

import app.catalog.model.Airport;

public final class FamousAirportClickHandler implements FamousAirportAdapter.AirportClickListener {
    public final FamousAirportFragment fragment;

    public FamousAirportClickHandler(FamousAirportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAirportClick(int position, Airport airport) {
        Objects.requireNonNull(this.fragment);
    }
}
