// Stands in for com.willy.ratingbar.ScaleRatingBar: the rating bar whose stars RatingStarUpdater fills and scales.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import app.rating.RatingStarUpdater;
import app.rating.StarView;
import lib.widget.rating.RatingBarView;

public class ScaleRatingBar extends RatingBarView {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void fillStar(int index, int last, StarView star, float value) {
        new RatingStarUpdater(this, index, last, star, value).run();
    }
}
