package myflights;

import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;

import f.e.b.b.n.d_2;
import f.e.b.b.n.i_2;

/**
 * Completion listener that ignores both the activity it is given and the task result.
 */
public class MyFlightsCompleteListener implements d_2<Void> {

    public MyFlightsCompleteListener(MyFlightsActivity activity) {

    }

    @Override
    public void a(i_2<Void> task) {
        // The result of the task is ignored.
    }
}
