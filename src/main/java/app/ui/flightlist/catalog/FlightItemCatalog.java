/*
 * Builds a fixed set of 25 sample catalog items once, when the class is first loaded. Each item is
 * kept in order in a list and also keyed by its id in a map. Both collections are static and
 * mutable, and they share the same item objects.
 */
package app.ui.flightlist.catalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightItemCatalog {

    /**
     * A list of sample (dummy) items.
     */
    public static final List<CatalogItem> ITEMS = new ArrayList<>();

    /**
     * A map of sample (dummy) items, by ID.
     */
    public static final Map<String, CatalogItem> ITEMS_BY_ID = new HashMap<>();

    static {
        // Add some sample items.
        for (int i = 1; i <= 25; i++) {
            // Positions run from 1 to 25, so the ids are "1" through "25" and every map key is
            // unique.
            addItem(createCatalogItem(i));
        }
    }

    private static void addItem(CatalogItem item) {
        ITEMS.add(item);
        // Adding to both collections in one step keeps the list and the map holding the same
        // items.
        ITEMS_BY_ID.put(item.id, item);
    }

    private static CatalogItem createCatalogItem(int position) {
        return new CatalogItem(String.valueOf(position), "Item " + position, makeDetails(position));
    }

    private static String makeDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        // Adds one extra line per position, so item 3's details are the heading "Details about
        // Item: 3" followed by three more lines.
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }

    /**
     * A catalog item
     */
    public static class CatalogItem {
        public final String id;
        public final String title;
        public final String details;

        public CatalogItem(String id, String title, String details) {
            this.id = id;
            this.title = title;
            this.details = details;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
