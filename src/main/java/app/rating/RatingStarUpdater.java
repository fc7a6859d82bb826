/*
 * Updates one star's fill and animation for a given rating; each instance handles a single star
 * index when run.
 */
package app.rating;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.willy.ratingbar.ScaleRatingBar;

import compass.app.digitalcompass.accuratecompass.R;

public class RatingStarUpdater implements Runnable {

    public final ScaleRatingBar ratingBar;
    public final int index;
    public final double value;
    public final StarView holder;
    public final float rating;

    public RatingStarUpdater(final ScaleRatingBar ratingBar, final int index, final double value,
                             final StarView holder, final float rating
    ) {
        this.ratingBar = ratingBar;
        this.index = index;
        this.value = value;
        this.holder = holder;
        this.rating = rating;
    }

    @Override
    public void run() {
        // When index equals value the star is partly filled by the rating's fraction: 3.25 gives
        // level 2500, so the filled image shows a quarter and the empty image gets 7500.
        if (index == value) {
            int level = (int) (10000 * (rating % 1));
            // A whole rating has no fraction, so level 0 is turned into a full star instead of an
            // empty one.
            if (level == 0) {
                level = 10000;
            }
            holder.filledImage.setImageLevel(level);
            holder.emptyImage.setImageLevel(10000 - level);
        } else {
            // Every other star is drawn fully filled, with its empty image at level 0.
            holder.filledImage.setImageLevel(10000);
            holder.emptyImage.setImageLevel(0);
        }
        // Only the star whose index equals the rating exactly, which needs a whole-number rating,
        // gets the scale animation.
        if (index == rating) {
            final Animation scaleUp = AnimationUtils.loadAnimation(
                    ratingBar.getContext(), R.anim.scale_up);
            final Animation scaleDown = AnimationUtils.loadAnimation(
                    ratingBar.getContext(), R.anim.scale_down);
            // A view plays one animation at a time, so scaleDown starts once scaleUp is over.
            holder.startAnimation(scaleUp);
            holder.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.startAnimation(scaleDown);
                }
            }, scaleUp.getDuration());

        }
    }
}
