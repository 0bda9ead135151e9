/*
 * Parses the Cities.json asset with Gson and writes one debug log line per city under the tag
 * "Details: ", joining nine fields (id, name, time zone, latitude, longitude, GMT offset, city
 * code, country code and geoname id) with runs of spaces.
 */
package com.norroro.flightstatus.databases;

import android.os.Bundle;
import android.util.Log;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import app.flight.status.data.CityListTypeToken;
import app.catalog.model.City;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class DataTestActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_test);
        try {

            Gson gson = new Gson();
            Type listType = new CityListTypeToken(this).getType();

            List<City> data = gson.fromJson(readAsset("Cities.json"), listType);
            // If the asset can't be read, Gson returns null and data.size() throws; the outer
            // catch then only prints the stack trace, so nothing is logged.
            for (int i = 0; i < data.size(); i++) {
                String str = data.get(i).getCityId() + "      " + data.get(i).getCityName() + "      " + data.get(i).getTimeZone() + "      " + data.get(i).getLatitude() + "      " + data.get(i).getLongitude() + "      " + data.get(i).getGmtOffset() + "      " + data.get(i).getCityCode() + "      " + data.get(i).getCountryCode() + "      " + data.get(i).getGeonameId();
                Log.d("Details: ", str);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Loads the named asset whole into a buffer sized by available() and decodes it as UTF-8,
     * returning null after printing the trace on any failure.
     */
    public String readAsset(String filename) {

        try {
            InputStream stream = getAssets().open(filename);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
