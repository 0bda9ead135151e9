package app.flight.tracker.fonts;

import android.graphics.Typeface;

import com.norroro.flightstatus.ApplicationClass;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app's typefaces by name, each loaded once from assets/fonts/. Loads through
 * ApplicationClass.appContext, so that must be set before addFont is called.
 */
public class FontManager {

    private static FontManager instance;

    private final Map<String, Typeface> fonts = new HashMap<>();

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    public void addFont(String name, String assetFile) {
        fonts.put(name, Typeface.createFromAsset(ApplicationClass.appContext.getAssets(), "fonts/" + assetFile));
    }
}
