// Stands in for the rating bar library's base view (BaseRatingBar): a row of five StarViews set by touch or setRating.
package lib.widget.rating;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.rating.RatingState;
import app.rating.StarView;

/**
 * Always makes five stars with 4dp padding and reads none of the library's XML attributes, such as
 * star count or step size. A touch snaps to whole stars.
 */
public class RatingBarView extends LinearLayout {

    public interface RatingListener {
        void onRatingChanged(RatingBarView ratingBar, float rating, boolean fromUser);
    }

    protected final List<StarView> stars = new ArrayList<>();
    private float rating;
    private RatingListener listener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 5; i++) {
            StarView star = new StarView(context);
            star.setPadding(pad, pad, pad, pad);
            stars.add(star);
            addView(star);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public void setOnRatingChangeListener(RatingListener listener) {
        this.listener = listener;
    }

    protected void setRating(float value, boolean fromUser) {
        value = Math.max(0f, Math.min(stars.size(), value));
        if (value == rating) {
            return;
        }
        rating = value;
        int last = (int) Math.ceil(value);
        for (int i = 1; i <= stars.size(); i++) {
            StarView star = stars.get(i - 1);
            if (i > last) {
                star.filledImage.setImageLevel(0);
                star.emptyImage.setImageLevel(10000);
            } else {
                fillStar(i, last, star, value);
            }
        }
        if (listener != null) {
            listener.onRatingChanged(this, value, fromUser);
        }
    }

    /** Fills star number index (1-based) of the ones up to last. */
    protected void fillStar(int index, int last, StarView star, float value) {
        star.filledImage.setImageLevel(10000);
        star.emptyImage.setImageLevel(0);
    }

    /** A tap or drag picks the stars whose left edge lies before the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int picked = 0;
        for (int i = 0; i < stars.size(); i++) {
            if (event.getX() > stars.get(i).getLeft()) {
                picked = i + 1;
            }
        }
        setRating(picked, true);
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        RatingState state = new RatingState(super.onSaveInstanceState());
        state.rating = rating;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        RatingState saved = (RatingState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        setRating(saved.rating);
    }
}
