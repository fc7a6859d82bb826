package app.rating;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import compass.app.digitalcompass.accuratecompass.R;

/**
 * One star of the rating bar: the filled image is clipped from the left and the empty one from
 * the right, so their levels (0..10000) share the star between them.
 */
public class StarView extends FrameLayout {
    public final ImageView filledImage;
    public final ImageView emptyImage;

    public StarView(Context context) {
        super(context);
        // The empty image starts at full level and the filled one at zero, so a new star looks
        // empty. A half star would put both at 5000.
        emptyImage = addImage(context, R.drawable.star_empty, Gravity.RIGHT, 10000);
        filledImage = addImage(context, R.drawable.star_filled, Gravity.LEFT, 0);
    }

    /**
     * ClipDrawable uses the level to decide how much of the width shows: 0 shows none and 10000
     * shows all.
     */
    private ImageView addImage(Context context, int drawable, int gravity, int level) {
        ImageView image = new ImageView(context);
        image.setImageDrawable(new ClipDrawable(ContextCompat.getDrawable(context, drawable),
                gravity, ClipDrawable.HORIZONTAL));
        image.setImageLevel(level);
        // The filled image is added second, so it draws above the empty one.
        addView(image);
        return image;
    }
}
