/*
 * Tracks favourite flights in the list held by ArchiveActivity.favouriteFlights, matching records
 * by flight id. Removing one rewrites the whole remaining list as JSON under "FavouriteFlights" in
 * the "SharedPrefs" file. The membership check only scans the in-memory list. The constructor must
 * run before removeFavourite, which needs the stored context.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.norroro.flightstatus.ui.Archive.ArchiveActivity;

import app.flight.model.FlightRecord;

import com.google.gson.Gson;

import java.util.List;

public class FavouritesManager {

    public static Context appContext;

    public static boolean removeFavourite(FlightRecord flight) {

        for (FlightRecord rec : ArchiveActivity.favouriteFlights) {
            // Matched by flight id as in isFavourite: the record shown may be a fresh copy.
            if (rec.getFlight().getId().equals(flight.getFlight().getId())) {
                // Returning right after the removal means the loop never advances over the list it
                // just changed, and only the first match is removed.
                ArchiveActivity.favouriteFlights.remove(rec);
                List<FlightRecord> flights = ArchiveActivity.favouriteFlights;
                SharedPreferences preferences = appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
                String json;
                try {
                    json = new Gson().toJson(flights);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If serialising fails, an empty string is saved, which replaces the stored
                    // list.
                    json = "";
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("FavouriteFlights", json);
                // commit writes synchronously, and its success flag is ignored.
                editor.commit();
                return true;
            }
        }
        return false;
    }

    public FavouritesManager(Context context){
        appContext = context;
    }

    /**
     * Returns 1 at the first record with the same flight id and 0 otherwise, including when the
     * list is empty.
     */
    public static int isFavourite(FlightRecord flight) {
        for (FlightRecord rec : ArchiveActivity.favouriteFlights)
            if (rec.getFlight().getId().equals(flight.getFlight().getId()))
                return 1;
        return 0;
    }


}
