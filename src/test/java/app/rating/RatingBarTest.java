package app.rating;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatingBarTest {
    private final List<String> heard = new ArrayList<>();
    private ScaleRatingBar bar;

    private ScaleRatingBar newBar() {
        ScaleRatingBar b = new ScaleRatingBar(RuntimeEnvironment.getApplication());
        b.setId(7);
        b.setOnRatingChangeListener((rb, rating, fromUser) ->
                heard.add((rb == b ? "" : "other ") + rating + (fromUser ? " user" : " code")));
        int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        b.measure(any, any);
        b.layout(0, 0, b.getMeasuredWidth(), b.getMeasuredHeight());
        return b;
    }

    @Before
    public void setUp() {
        bar = newBar();
    }

    private StarView star(ScaleRatingBar b, int n) {
        return (StarView) b.getChildAt(n - 1);
    }

    /** The finger over the middle of star n. */
    private void touch(int action, int n) {
        View s = star(bar, n);
        MotionEvent e = MotionEvent.obtain(0, 0, action, (s.getLeft() + s.getRight()) / 2f, s.getHeight() / 2f, 0);
        bar.dispatchTouchEvent(e);
        e.recycle();
    }

    private String filled(ScaleRatingBar b) {
        StringBuilder levels = new StringBuilder();
        for (int n = 1; n <= 5; n++) {
            levels.append(n > 1 ? " " : "").append(star(b, n).filledImage.getDrawable().getLevel());
        }
        return levels.toString();
    }

    @Test
    public void tapAndDragPickWholeStars() {
        assertEquals("0 0 0 0 0", filled(bar));
        touch(MotionEvent.ACTION_DOWN, 2);
        touch(MotionEvent.ACTION_MOVE, 4);
        touch(MotionEvent.ACTION_UP, 4);
        assertEquals(4f, bar.getRating(), 0f);
        assertEquals("10000 10000 10000 10000 0", filled(bar));
        assertEquals(10000, star(bar, 5).emptyImage.getDrawable().getLevel());
        assertNotNull(star(bar, 4).getAnimation());
        assertEquals(List.of("2.0 user", "4.0 user"), heard);

        // Dragging back picks fewer stars again.
        touch(MotionEvent.ACTION_DOWN, 1);
        assertEquals("10000 0 0 0 0", filled(bar));
        assertEquals("1.0 user", heard.get(2));
    }

    @Test
    public void setRatingFillsPartOfTheLastStarAndSurvivesSavedState() {
        bar.setRating(2.5f);
        assertEquals("10000 10000 5000 0 0", filled(bar));
        assertEquals(5000, star(bar, 3).emptyImage.getDrawable().getLevel());
        assertEquals(List.of("2.5 code"), heard);

        SparseArray<Parcelable> saved = new SparseArray<>();
        bar.saveHierarchyState(saved);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(saved.get(7), 0);
        parcel.setDataPosition(0);
        SparseArray<Parcelable> read = new SparseArray<>();
        read.put(7, parcel.readParcelable(RatingState.class.getClassLoader()));
        parcel.recycle();

        ScaleRatingBar restored = newBar();
        restored.restoreHierarchyState(read);
        assertEquals(2.5f, restored.getRating(), 0f);
        assertEquals("10000 10000 5000 0 0", filled(restored));

        bar.setRating(0f);
        assertEquals("0 0 0 0 0", filled(bar));
        assertEquals("0.0 code", heard.get(heard.size() - 1));
    }
}
