/*
 * Checks that DataTestActivity logs one line per city of Cities.json, in file order. Each line is
 * compared with the asset read directly from the app.
 */
package com.norroro.flightstatus.databases;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

/** The data test screen, started by the host, logs every city of Cities.json. */
@RunWith(RobolectricTestRunner.class)
public class DataTestActivityTest {

    @Test
    public void everyCityOfTheCatalogIsLoggedInOrder() throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open("Cities.json");
        // The "\\A" delimiter makes Scanner return the whole stream as a single token.
        JSONArray cities = new JSONArray(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        // Clears earlier log lines so that only this screen's lines are counted.
        ShadowLog.clear();
        Robolectric.buildActivity(DataTestActivity.class).setup();
        // The tag is matched exactly, including its colon and trailing space.
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("Details: ");
        assertEquals(cities.length(), lines.size());
        for (int i = 0; i < cities.length(); i++) {
            JSONObject city = cities.getJSONObject(i);
            // The fields are separated by exactly six spaces, giving nine. Only positions 1, 2, 6
            // and 8 are compared, with name, timeZone, code and geonameId.
            String[] fields = lines.get(i).msg.split(" {6}");
            assertEquals(9, fields.length);
            assertEquals(city.getString("name"), fields[1]);
            assertEquals(city.getString("timeZone"), fields[2]);
            assertEquals(city.getString("code"), fields[6]);
            assertEquals(city.getString("geonameId"), fields[8]);
        }
    }
}
