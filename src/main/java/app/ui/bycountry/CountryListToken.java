/*
 * Gson type token for List<Country>. Subclassing keeps the element type, which a plain List class
 * would lose to erasure.
 */
package app.ui.bycountry;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.ui.bycountry.ByCountryFragment;

import app.catalog.model.Country;

import java.util.List;

public class CountryListToken extends TypeToken<List<Country>> {
    public CountryListToken(final ByCountryFragment fragment) {
    }
}
