package app.config;

import android.content.Intent;

import app.flight.model.FlightRecord;
import app.model.satellite.SatelliteRecord;

import java.util.List;

/**
 * App-wide state shared between screens through static fields.
 */
public class AppConfig {

    // Premium bought: ads and interstitials are skipped. Copied from the IS_PURCHASED preference at
    // start and set after a purchase.
    public static boolean isPurchased = false;

    // The screen to open once the premium or interstitial screen closes.
    public static Intent pendingIntent;

    // Remote config CTR is "high": native ads use the taller layout.
    public static boolean highCtr = false;

    // The flight list handed to FlightsMapsActivity and FlightDetailsActivity; the "position" extra
    // indexes it.
    public static List<FlightRecord> flights;

    // The satellite list handed to SatelliteMapsActivity and SatelliteDetailsActivity.
    public static List<SatelliteRecord> satellites;
}
