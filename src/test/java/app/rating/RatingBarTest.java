/*
 * Robolectric tests for the rate-us stars. rateUs opens the dialog from the home menu, and touch
 * sends events at the centre of a chosen star. filled reads each star's filled-image drawable
 * level, where 10000 means full and 0 empty. The tests check whole-star picks by tap and drag,
 * with the counter and button text. They also check a fractional rating and its survival through a
 * saved state written to and read from a Parcel.
 */
package app.rating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import lib.widget.rating.RatingBarView;

/** The stars of the rate-us dialog, opened from the home screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class RatingBarTest {

    private static MainActivity rateUs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.rateusid);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.ratingDialog.isShowing());
        return main;
    }

    private static StarView star(RatingBarView bar, int n) {
        // Stars are the bar's children in order, so star n sits at index n - 1.
        return (StarView) bar.getChildAt(n - 1);
    }

    /** The finger over the middle of star n. */
    private static void touch(RatingBarView bar, int action, int n) {
        View s = star(bar, n);
        // x is the star's horizontal centre in the bar's coordinates, and y is half its height.
        // Both times are 0, since only the position matters.
        MotionEvent e = MotionEvent.obtain(0, 0, action, (s.getLeft() + s.getRight()) / 2f, s.getHeight() / 2f, 0);
        bar.dispatchTouchEvent(e);
        e.recycle();
    }

    private static String filled(RatingBarView bar) {
        StringBuilder levels = new StringBuilder();
        for (int n = 1; n <= 5; n++) {
            // Builds a string such as "10000 10000 5000 0 0", one level per star from the first to
            // the fifth.
            levels.append(n > 1 ? " " : "").append(star(bar, n).filledImage.getDrawable().getLevel());
        }
        return levels.toString();
    }

    @Test
    public void tapAndDragPickWholeStars() {
        MainActivity main = rateUs();
        RatingBarView bar = main.ratingBar;
        assertEquals("0 0 0 0 0", filled(bar));
        // A down on star 2 moving to star 4 and lifting there picks 4, the star under the finger
        // at the end.
        touch(bar, MotionEvent.ACTION_DOWN, 2);
        touch(bar, MotionEvent.ACTION_MOVE, 4);
        touch(bar, MotionEvent.ACTION_UP, 4);
        assertEquals(4, main.counter);
        assertEquals("Feedback", main.rateNowView.getText().toString());
        assertEquals("10000 10000 10000 10000 0", filled(bar));
        assertNotNull(star(bar, 4).getAnimation());

        // Dragging back picks fewer stars again.
        touch(bar, MotionEvent.ACTION_DOWN, 1);
        assertEquals(1, main.counter);
        assertEquals("10000 0 0 0 0", filled(bar));
    }

    @Test
    public void partOfTheLastStarFillsAndSurvivesSavedState() {
        RatingBarView bar = rateUs().ratingBar;
        // A rating of 2.5 fills stars 1 and 2 fully and star 3 to half, level 5000 of 10000. The
        // empty image of star 3 is also at 5000.
        bar.setRating(2.5f);
        assertEquals("10000 10000 5000 0 0", filled(bar));
        assertEquals(5000, star(bar, 3).emptyImage.getDrawable().getLevel());

        SparseArray<Parcelable> saved = new SparseArray<>();
        bar.saveHierarchyState(saved);
        Parcel parcel = Parcel.obtain();
        // The state is kept under the bar's id, so restoring works only into a view with the same
        // id, R.id.ratingBar.
        parcel.writeParcelable(saved.get(R.id.ratingBar), 0);
        parcel.setDataPosition(0);
        SparseArray<Parcelable> read = new SparseArray<>();
        read.put(R.id.ratingBar, parcel.readParcelable(RatingState.class.getClassLoader()));
        parcel.recycle();

        // A second MainActivity supplies a fresh bar, so the rating can only come from the
        // restored state.
        RatingBarView restored = rateUs().ratingBar;
        restored.restoreHierarchyState(read);
        assertEquals(2.5f, restored.getRating(), 0f);
        assertEquals("10000 10000 5000 0 0", filled(restored));
    }
}
