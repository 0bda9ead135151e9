package app.data;

import java.util.List;

/**
 * Carries the List<Object> type, so Taxes.json entries have no model class.
 */
public final class TaxListToken extends f.e.e.e0.a<List<Object>> {
    }
