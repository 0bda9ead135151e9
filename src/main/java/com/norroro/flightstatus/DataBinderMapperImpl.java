/*
 * Maps layout resource ids and root-view tags to generated binding classes for the data binding
 * runtime. A static block fills layoutIds, pairing each of 27 layout ids with a case number from 1
 * to 27, and layoutNames holds the matching names in case order. getDataBinder looks the id up,
 * checks that the root view's tag names the same layout, and constructs the binding class chosen
 * for that case. getLayoutId goes the other way, from a tag to an id, and collectDependencies adds
 * the library's base adapters mapper. Layout names are spelled in three places (layoutIds,
 * layoutNames and the case tags), so all three must stay in step.
 */
package com.norroro.flightstatus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityArchiveBindingImpl;
import app.databinding.AdDialogBinding;
import app.databinding.AirlineSearchBinding;
import app.databinding.AirlineSearchBinding2;
import app.databinding.AirlineSearchLegacyBinding;
import app.databinding.AircraftDetailsBinding;
import app.databinding.AltimeterBinding;
import app.databinding.ByAirlineBinding;
import app.databinding.CountrySearchBinding;
import app.databinding.FlightDetailsBinding;
import app.databinding.FlightDetailsBinding2;
import app.databinding.FlightDetailsFullBinding;
import app.databinding.FlightListBinding;
import app.databinding.FlightListBinding2;
import app.databinding.FlightSearchBinding;
import app.databinding.FlightSearchBinding2;
import app.databinding.FlightSearchBinding3;
import app.databinding.HomeBinding;
import app.databinding.HotelSearchBinding;
import app.databinding.ListDialogBinding;
import app.databinding.MainBindingImpl;
import app.databinding.PlaneDatesBinding;
import app.databinding.RouteDistanceBinding;
import app.databinding.SatelliteDetailBinding;
import app.databinding.SatelliteSearchBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchFlightsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; the two static tables are filled once when the class loads and are only
 * read here afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> binding case number used in getDataBinder()
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these puts does not matter. What
    // matters is that each value n matches layoutNames[n - 1]; for example, fragment_home maps to
    // 24 and layoutNames[23] is "fragment_home".
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.activity_archive, 1);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.activity_flight_details, 2);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.activity_flight_details_new, 3);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.activity_flight_list, 4);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.activity_premium, 5);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.activity_premium_inner, 6);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.activity_satellite_details, 7);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.activity_satellite_maps, 8);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.flight_details_aircraft, 9);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.flight_details_aircraft_history, 10);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.flight_details_tiles, 11);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_air_distance, 12);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_altimeter, 13);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_altimeter2, 14);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_by_airline, 15);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_by_country, 16);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_by_flight_number, 17);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_by_route, 18);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_card_design, 19);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_famous_airports, 20);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_find_hotels, 21);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_flights_schedules, 22);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_history, 23);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_home, 24);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_main, 25);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_my_flights, 26);
    layoutIds.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.layout.fragment_search_flights, 27);
  }

  // Layout name of each binding case number, at index number - 1; the root tag is layout/<name>_0
  public static final String[] layoutNames = {
    "activity_archive", "activity_flight_details", "activity_flight_details_new",
    "activity_flight_list", "activity_premium", "activity_premium_inner",
    "activity_satellite_details", "activity_satellite_maps", "flight_details_aircraft",
    "flight_details_aircraft_history", "flight_details_tiles", "fragment_air_distance",
    "fragment_altimeter", "fragment_altimeter2", "fragment_by_airline", "fragment_by_country",
    "fragment_by_flight_number", "fragment_by_route", "fragment_card_design",
    "fragment_famous_airports", "fragment_find_hotels", "fragment_flights_schedules",
    "fragment_history", "fragment_home", "fragment_main", "fragment_my_flights",
    "fragment_search_flights"
  };

  /**
   * Returns the library's base adapters mapper as the only dependency, so the data binding runtime
   * can also consult it. The list is sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of the 27 registered layouts and throws RuntimeException when the view has no tag. It throws
   * IllegalArgumentException when the tag names a different layout than the id, so a view from the
   * wrong file fails at once instead of being bound to the wrong fields.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and case numbers start at 1, so 0 always
    // means an unregistered layout and the test below rejects it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view from a data binding layout carries its layout tag, so a missing tag is
      // reported separately from a tag that names another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one fixed string for its layout. For example,
      // R.layout.fragment_home gives 24, which accepts only "layout/fragment_home_0" and returns a
      // HomeBinding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_archive_0".equals(tag)) {
            return new ActivityArchiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_archive is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_flight_details_0".equals(tag)) {
            // activity_flight_details builds FlightDetailsFullBinding, while
            // activity_flight_details_new (case 3) builds FlightDetailsBinding.
            return new FlightDetailsFullBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_flight_details_new_0".equals(tag)) {
            return new FlightDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_details_new is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_flight_list_0".equals(tag)) {
            return new FlightListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_list is invalid. Received: " + tag);
        }
        // The binding class for each case is not derived from the layout name; activity_premium
        // builds AdDialogBinding. Renaming either the layout or the class means editing this case
        // by hand.
        case  5: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new AdDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_premium_inner_0".equals(tag)) {
            return new ListDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_inner is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_satellite_details_0".equals(tag)) {
            return new SatelliteDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_satellite_details is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_satellite_maps_0".equals(tag)) {
            return new SatelliteSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_satellite_maps is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/flight_details_aircraft_0".equals(tag)) {
            return new AircraftDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flight_details_aircraft is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/flight_details_aircraft_history_0".equals(tag)) {
            return new PlaneDatesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flight_details_aircraft_history is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/flight_details_tiles_0".equals(tag)) {
            return new FlightDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flight_details_tiles is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_air_distance_0".equals(tag)) {
            return new RouteDistanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_distance is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_altimeter_0".equals(tag)) {
            return new AltimeterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_altimeter is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_altimeter2_0".equals(tag)) {
            // fragment_altimeter2 builds SearchBindingImpl; this case is the only place that
            // pairing is fixed.
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_altimeter2 is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_by_airline_0".equals(tag)) {
            return new ByAirlineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_by_airline is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_by_country_0".equals(tag)) {
            return new CountrySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_by_country is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_by_flight_number_0".equals(tag)) {
            return new FlightSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_by_flight_number is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_by_route_0".equals(tag)) {
            return new FlightSearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_by_route is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_card_design_0".equals(tag)) {
            return new AirlineSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_design is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_famous_airports_0".equals(tag)) {
            return new AirlineSearchLegacyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_famous_airports is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_find_hotels_0".equals(tag)) {
            return new HotelSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_hotels is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_flights_schedules_0".equals(tag)) {
            return new AirlineSearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flights_schedules is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FlightSearchBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FlightListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_my_flights_0".equals(tag)) {
            // fragment_my_flights builds MainBindingImpl, while fragment_main (case 25) builds
            // FlightListBinding2. Check both cases when renaming either layout.
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_flights is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_search_flights_0".equals(tag)) {
            return new SearchFlightsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_flights is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIds, since every one of the 27 cases either returns
    // or throws.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. Null or empty input returns null at
   * once, and for a registered id an untagged first view throws. No case here builds a binding
   * from several roots, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id, by a linear scan over the 27
   * entries. For each entry it rebuilds the tag from the entry's case number. Value 24 gives
   * layoutNames[23] and the tag "layout/fragment_home_0", and a match returns that entry's key,
   * R.layout.fragment_home. A null or unknown tag matches nothing.
   */
  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < layoutIds.size(); i++) {
      // Every value put into layoutIds must lie between 1 and layoutNames.length, or this index
      // goes out of range and throws.
      if (("layout/" + layoutNames[layoutIds.valueAt(i) - 1] + "_0").equals(tag)) {
        return layoutIds.keyAt(i);
      }
    }
    // 0 is never a valid resource id, so callers can read it as not found.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares a variable, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
