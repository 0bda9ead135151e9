/*
 * Parses seven JSON asset files into static lists when an instance is constructed: aircraft types,
 * airlines, airplanes, airports, cities, countries and taxes. Any file that cannot be read or
 * parsed leaves its list null instead of throwing. readAsset depends on appContext, which only the
 * constructor sets. Lookups such as findAirplane therefore need the constructor to have run first.
 */
package app.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.catalog.model.AircraftType;
import app.catalog.model.Airline;
import app.catalog.model.Airplane;
import app.catalog.model.Airport;
import app.catalog.model.City;
import app.catalog.model.Country;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class AppDataLoader {

    //region Interface
    public static List<AircraftType> aircraftTypes;
    public static List<Airline> airlines;
    public static List<Airplane> airplanes;
    public static List<Airport> airports;
    public static List<City> cities;
    public static List<Country> countries;
    /**
     * Parsed without a model class, so each element is one of Gson's generic maps, lists, strings
     * or numbers.
     */
    public static List<Object> taxes;
    //endregion

    public static Context appContext = null;

    //region Constructor
    public AppDataLoader(Context context) {

        // Set first because every readAsset call below reads it.
        appContext = context;

        List<AircraftType> aircraftTypeList;

        try {
            Gson gson = new Gson();
            Type type = new AircraftTypeListToken().getType();
            // When readAsset returns null, Gson's fromJson returns null for a null string, so the
            // list becomes null without reaching the catch.
            aircraftTypeList = gson.fromJson(readAsset("AircraftTypes.json"), type);
        }
        catch (Exception e) {
            aircraftTypeList = null;
            e.printStackTrace();
        }
        aircraftTypes = aircraftTypeList;


        airlines = loadAirlines();

        List<Airplane> airplaneList;

        try {
            Gson gson = new Gson();
            Type type = new AirplaneListToken().getType();
            airplaneList = gson.fromJson(readAsset("Airplanes.json"), type);
        }
        catch (Exception e) {
            airplaneList = null;
            e.printStackTrace();
        }
        airplanes = airplaneList;


        airports = loadAirports();

        List<City> cityList;

        try {
            Gson gson = new Gson();
            Type type = new CityListToken().getType();
            cityList = gson.fromJson(readAsset("Cities.json"), type);
        }
        catch (Exception e) {
            cityList = null;
            e.printStackTrace();
        }
        cities = cityList;


        List<Country> countryList;

        try {
            Gson gson = new Gson();
            Type type = new CountryListToken().getType();
            countryList = gson.fromJson(readAsset("Countries.json"), type);
        }
        catch (Exception e) {
            countryList = null;
            e.printStackTrace();
        }
        countries = countryList;


        // Given null up front because the catch below does not assign it.
        List<Object> taxList = null;
        try {
            Gson gson = new Gson();
            Type type = new TaxListToken().getType();
            taxList = gson.fromJson(readAsset("Taxes.json"), type);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        taxes = taxList;



    }
    //endregion

    public static List<Airline> loadAirlines() {

        List<Airline> list;

        try {
            Gson gson = new Gson();
            // Anonymous TypeToken subclass that captures the generic type, the same job the named
            // token classes do for the other files.
            Type type = new TypeToken<List<Airline>>() {}.getType();
            list = gson.fromJson(readAsset("Airlines.json"), type);
        }
        catch (Exception e) {
            list = null;
            e.printStackTrace();
        }

        return list;
    }

    public static List<Airport> loadAirports() {

        List<Airport> list;

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Airport>>() {}.getType();
            list = gson.fromJson(readAsset("Airports.json"), type);
        }
        catch (Exception e) {
            list = null;
            e.printStackTrace();
        }

        return list;
    }

    //region Static Methods
    // Returns the last airplane whose registration matches.
    public static Airplane findAirplane(String registration) {

        Airplane found = null;

        // Throws NullPointerException if airplanes is null. The loop never breaks, so with two
        // entries registered "X" the second one is returned.
        for(Airplane airplane : airplanes)
            if(airplane.getRegistration() != null && airplane.getRegistration().equals(registration))
                found = airplane;

        return found;
    }

    public static String readAsset(String assetName) {

        try {
            // A null appContext or a missing asset throws here and ends in the catch, which
            // returns null.
            InputStream is = appContext.getAssets().open(assetName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // The asset bytes are decoded as UTF-8 before Gson parses them.
            return new String(buffer, "UTF-8");

        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    //endregion
}
