/*
 * Shows one tab of the archive screen. Section 1 shows the recent-flights list and section 2 shows
 * the favourite-flights list, both read from static lists on ArchiveActivity. The section number
 * comes from the fragment arguments, which ArchivePagerAdapter fills with the page position plus
 * one. Delete taps from either adapter come in through the listener interfaces, which look up the
 * record and open a confirmation dialog. Confirming removes the record from the recent list and
 * rewrites that list to shared preferences, or removes it through FavouritesManager, then
 * refreshes the matching adapter.
 */
package app.ui.archive;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.ui.Archive.ArchiveActivity;

import app.data.FavouritesManager;
import app.databinding.ArchiveListBaseBinding;
import app.flight.model.FlightRecord;

import java.util.List;

public class ArchiveFragment extends Fragment implements RecentAdapter.RecentDeleteListener, ArchiveAdapter.ArchiveDeleteListener {

    /**
     * Stays -1 when no arguments were set; onCreateView then attaches no adapter and shows neither
     * the list nor the empty-state view.
     */
    public int sectionNumber = -1;
    public ArchiveListBaseBinding binding;
    public RecentAdapter recentAdapter;
    public ArchiveAdapter archiveAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            sectionNumber = getArguments().getInt("section_number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ArchiveListBaseBinding.inflate(inflater, container, false);

        // A null or empty source list shows the no-record container instead of attaching an
        // adapter, so recentAdapter or archiveAdapter stays null for that tab.
        if (sectionNumber == 1) {
            if (ArchiveActivity.recentFlights != null && ArchiveActivity.recentFlights.size() > 0) {
                recentAdapter = new RecentAdapter(ArchiveActivity.recentFlights, this);
                binding.flightList.setAdapter(recentAdapter);
            } else {
                binding.noRecordContainer.setVisibility(View.VISIBLE);
            }
            // The loading indicator is hidden in both the filled and the empty case once the
            // choice is made.
            binding.loadingContainer.setVisibility(View.GONE);
        } else if (sectionNumber == 2) {
            if (ArchiveActivity.favouriteFlights != null && ArchiveActivity.favouriteFlights.size() > 0) {
                archiveAdapter = new ArchiveAdapter(ArchiveActivity.favouriteFlights, this);
                binding.flightList.setAdapter(archiveAdapter);
            } else {
                binding.noRecordContainer.setVisibility(View.VISIBLE);
            }
            binding.loadingContainer.setVisibility(View.GONE);
        }

        binding.goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        return binding.getRoot();

    }

    public final void deleteFlight(final FlightRecord flight, final boolean favourite) {
        // The ViewGroup only supplies layout parameters for inflation; attachToRoot is false, so
        // the dialog view is not added to it.
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogueView = LayoutInflater.from(getContext()).inflate(R.layout.delete_dialogue, viewGroup, false);

        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogueView);
        final AlertDialog dialog = builder.create();
        dialog.show();

        View yes = dialogueView.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // favourite is false only when the tap came from RecentAdapter.
                if (!favourite) {
                    boolean deleted = false;
                    // At most one record is removed. The loop stops at the first record equal to
                    // flight, and the break keeps the for-each iterator from advancing over the
                    // list after it has changed.
                    for (FlightRecord record : ArchiveActivity.recentFlights) {
                        if (!record.equals(flight)) {
                            continue;
                        }
                        // Remove the flight and store the remaining recent flights
                        ArchiveActivity.recentFlights.remove(flight);
                        List<FlightRecord> flights = ArchiveActivity.recentFlights;
                        SharedPreferences sharedPreferences = FavouritesManager.appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
                        String json;
                        // If Gson throws, an empty string is stored under RecentFlights in place
                        // of the JSON array.
                        try {
                            json = new Gson().toJson(flights);
                        } catch (Exception e) {
                            e.printStackTrace();
                            json = "";
                        }
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("RecentFlights", json);
                        // commit writes the preference synchronously, so the stored list already
                        // matches the in-memory list before the toast and refresh.
                        editor.commit();
                        deleted = true;
                        break;
                    }
                    if (deleted) {
                        Toast.makeText(getContext(), "DELETED", Toast.LENGTH_SHORT).show();
                        // recentAdapter was built on ArchiveActivity.recentFlights, so a full
                        // refresh redraws the rows from the shortened list.
                        recentAdapter.notifyDataSetChanged();
                    }
                } else {
                    // FavouritesManager reports whether anything was removed. When it returns
                    // false there is no toast or refresh, but the dialog is still dismissed below.
                    boolean deleted = FavouritesManager.removeFavourite(flight);
                    if(deleted) {
                        Toast.makeText(getContext(), "DELETED", Toast.LENGTH_SHORT).show();
                        archiveAdapter.notifyDataSetChanged();
                    }
                }

                dialog.dismiss();
            }
        });

        View cancel = dialogueView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void deleteFlight(int index, List<FlightRecord> archiveList, boolean isFavourite) {
        // Maps a row position back to its record in the list the holder passed, then opens the
        // confirmation dialog. isFavourite is true from ArchiveAdapter and false from
        // RecentAdapter.
        deleteFlight(archiveList.get(index), isFavourite);
    }

    @Override
    public void getFlightDetail(int adapterPosition) {

    }

}
