/*
 * Draws a level-style dial on its own paint, path and reading rather than a CompassOverlay: a
 * stroked outer ring, a stroked circle displaced by the reading's pitch and roll, and a filled
 * center disc on top. A Handler redraws it about 30 times a second while it is attached. Colors
 * are fetched on the first draw and again after each size change, and measuring follows the same
 * width-based rules as AccelerometerView.
 */
package compass.app.digitalcompass.accuratecompass.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import compass.app.digitalcompass.accuratecompass.R;

import app.cache.AzimuthReading;

public class BigAccelerometerView2 extends View {

    /**
     * Static, so every instance shares these colors; whichever instance draws after a size change
     * reloads them for all.
     */
    public static int ringColor, accentColor, centerColor;
    public boolean isTallScreen;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float scale;
    public Point center;
    /**
     * The reading drawn each frame; getsensorvalue1 hands out this same object, not a copy.
     */
    public final AzimuthReading sensorValues = new AzimuthReading();
    public final Path path = new Path();
    public final Handler handler = new Handler();
    public Context context;
    public boolean colorsInitialized = false;

    /**
     * 1000 / 30 is integer division, so the delay is 33 ms, about 30.3 frames a second.
     */
    public final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000 / 30); // Approximately 30 FPS
        }
    };

    public AzimuthReading getsensorvalue1() {
        return sensorValues;
    }

    public BigAccelerometerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // A height-to-width ratio above 1.4 marks a tall screen, as with 1080 × 2400; onMeasure
        // uses it to cap the width.
        isTallScreen = ((float) displayMetrics.heightPixels / displayMetrics.widthPixels) > 1.4f;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Start compass redraw loop
        handler.post(frameRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stop compass redraw loop
        handler.removeCallbacks(frameRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing uses a 1000-unit square fitted to the smaller side, so a 1000 × 860 canvas gives
        // scale 0.86 and an outer ring radius of 344 px.
        scale = Math.min(canvas.getWidth(), canvas.getHeight()) / 1000f;
        center = new Point(canvas.getWidth() / 2, canvas.getHeight() / 2);

        // Runs on the first draw and again whenever onSizeChanged has cleared the flag.
        if (!colorsInitialized) {

            ContextCompat.getColor(context, R.color.compass_foreground_color);
            ringColor = ContextCompat.getColor(context, R.color.compass_foreground_color2);
            ContextCompat.getColor(context, R.color.compass_background_color);
            accentColor = ContextCompat.getColor(context, R.color.compass_accent_color);
            ContextCompat.getColor(context, R.color.compass_text_secondary_color);
            ContextCompat.getColor(context, R.color.compass_accent_color);
            centerColor = ContextCompat.getColor(context, R.color.centercolor);
            paint.setStrokeCap(Paint.Cap.ROUND);
            colorsInitialized = true;
        }

        // Draw outer circle
        float radius1 = 400 * scale;
        paint.setColor(ringColor);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(5 * scale);
        canvas.drawCircle(center.x, center.y, radius1, paint);

        // Draw moving circle
        paint.setColor(accentColor);
        paint.setStyle(Style.STROKE);

        float x = sensorValues.pitch;
        float y = sensorValues.roll;

        // paddingx is sin(pitch), unscaled, because cos(90° − a) = sin(a); the circle moves 370
        // units × sin(pitch) down and 300 units × sin(roll) left, so pitch 30 gives 185 units down
        // and roll 30 gives 150 units left.
        float paddingx = (float) Math.cos(Math.toRadians(90 - x));
        float movecircle = scale * 300 * ((float) Math.cos(Math.toRadians(90 - y)));

        // The moving circle uses the 5-unit stroke width set for the ring, since the width becomes
        // 10 units only after this draw.
        canvas.drawCircle(center.x - (movecircle), center.y + (370 * scale * paddingx), 47 * scale, paint);

        // Draw the path outline
        paint.setShadowLayer(scale * 3, 0, 0, Color.BLACK);
        // The shadow set just above stays on the paint for the center disc and for the next
        // frame's ring and circle.
        paint.setStrokeWidth(scale * 10);
        paint.setStyle(Style.STROKE);
        canvas.drawPath(path, paint);

        // Draw center circle
        float centerRadius = 50 * scale;
        // Drawn last, over the moving circle: when level, that circle's outer edge at 47 + 2.5 =
        // 49.5 units lies inside this 50-unit disc and is hidden.
        paint.setColor(centerColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10 * scale);
        canvas.drawCircle(center.x, center.y, centerRadius, paint);
    }

    /**
     * Same sizing as AccelerometerView: on a non-tall screen an AT_MOST width of 1080 gives 864,
     * and an AT_MOST height of 2000 gives 928.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        float widthHeightRatio = 0.86f;
        float portraitWidthPadding = isTallScreen ? 1.0f : 0.8f;

        int maxY = (int) (widthSize * widthHeightRatio);
        int maxX = (int) (widthSize * portraitWidthPadding);

        int measuredWidth;
        int measuredHeight;

        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                measuredWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                measuredWidth = Math.min(maxX, widthSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                measuredWidth = maxX;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(maxY, heightSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                measuredHeight = maxY;
                break;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        colorsInitialized = false; // Reset to re-fetch colors
    }


}
