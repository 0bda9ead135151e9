/*
 * Forwards each rating bar change to the exit screen, first storing the new value in its rating
 * field and then passing it to its updateRating method.
 */
package app.exit;

import android.widget.RatingBar;

import com.norroro.flightstatus.activities.Exit.ExitActivity;

public class ExitRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final ExitActivity activity;

    public ExitRatingListener(ExitActivity exitActivity){
        this.activity = exitActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.activity.rating = rating;
        this.activity.updateRating(rating);
    }
}
