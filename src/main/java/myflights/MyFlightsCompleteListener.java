/*
 * OnCompleteListener for a Task<Void>; its constructor takes a MyFlightsActivity but stores
 * nothing, so completing the task has no effect.
 */
package myflights;

import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class MyFlightsCompleteListener implements OnCompleteListener<Void> {

    public MyFlightsCompleteListener(MyFlightsActivity activity) {

    }

    @Override
    public void onComplete(Task<Void> task) {
        // The result of the task is ignored.
    }
}
