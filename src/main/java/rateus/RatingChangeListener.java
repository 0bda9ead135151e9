/*
 * On each RatingBar change, stores the rating on RateUsActivity and passes it to applyRating,
 * whether or not the user made the change.
 */
package rateus;

import android.widget.RatingBar;

import com.norroro.flightstatus.activities.RateUs.RateUsActivity;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsActivity activity;

    public RatingChangeListener(RateUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(final RatingBar ratingBar, float rating, boolean fromUser) {
        activity.rating = rating;
        activity.applyRating(rating);

    }
}
