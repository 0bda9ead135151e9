/*
 * Carries List<Object> so AppDataLoader can parse Taxes.json without a model class.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TaxListToken extends TypeToken<List<Object>> {
    }
