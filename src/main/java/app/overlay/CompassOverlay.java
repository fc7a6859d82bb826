/*
 * Bundles the drawing state of a compass view. The constructor creates an anti-aliased paint and
 * an empty path, and the reading starts as a fresh AzimuthReading. The geometry fields stay at
 * their defaults until callers fill them.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import app.cache.AzimuthReading;

/**
 * Holds the paint, path, reading and geometry used to draw the compass.
 */
public class CompassOverlay {
    public final Paint paint;
    public final AzimuthReading reading = new AzimuthReading();
    public final Path path;
    public boolean visible = false;
    public Context context;
    public int width;
    public int height;
    public Point center;
    public float scale;
    public int radius;
    public int strokeWidth;

    public CompassOverlay(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        visible = false;
        this.context=context;
    }
}
