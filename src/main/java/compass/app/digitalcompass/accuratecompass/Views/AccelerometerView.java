/*
 * Draws a level-style dial: a filled disc, a smaller circle displaced by the pitch and roll held
 * in the CompassOverlay's reading, and a stroked cross with an outer ring on top. While the view
 * is attached, a Handler redraws it about every 16 ms. All paint, path, scale, center and color
 * state lives in the CompassOverlay, and colors are fetched on the first draw and again after each
 * size change, through its visible flag. onMeasure sizes the view from the width it is offered.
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
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import compass.app.digitalcompass.accuratecompass.R;

import app.overlay.CompassOverlay;
import app.cache.AzimuthReading;

import java.util.Objects;

public class AccelerometerView extends View {

    public boolean isTallScreen;
    public final Handler handler = new Handler();
    /**
     * Each tick invalidates, drops any pending copy of itself so at most one stays queued, and
     * reposts after 0x10 = 16 ms, about 60 frames a second.
     */
    public final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            handler.removeCallbacks(this);
            handler.postDelayed(this, 0x10);
        }
    };

    public CompassOverlay helper;
    /**
     * Returns the overlay's reading object itself, the same one onDraw reads on every frame.
     */
    public AzimuthReading getSensorValue() {
        return helper.reading;
    }


    public AccelerometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // A height-to-width ratio above 1.4 marks a tall screen: 1080 × 2400 gives 2.22 (true),
        // while 1200 × 1600 gives 1.33 (false); onMeasure uses it to cap the width.
        isTallScreen = ((float) displayMetrics.heightPixels / displayMetrics.widthPixels) > 1.4f;
        helper = new CompassOverlay(context);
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
        CompassOverlay compassOverlay = helper;
        Objects.requireNonNull(compassOverlay);
        // Drawing works in a 1000-unit square fitted to the smaller side; an 800 × 688 canvas
        // gives scale 0.688, so the outer radius of 470 units becomes about 323 px.
        compassOverlay.scale = Math
                .min(canvas.getWidth(), canvas.getHeight()) / 1000f;
        compassOverlay.center = new Point(canvas.getWidth() / 2, canvas.getHeight() / 2);
        // Colors load only while visible is false, that is, on the first draw and after
        // onSizeChanged; the overlay's width, height, radius and strokeWidth fields hold color
        // ints here: background disc, centered circle, cross and ring, and off-center circle.
        if(!compassOverlay.visible){
            ContextCompat.getColor(compassOverlay.context, R.color.compass_foreground_color);
            compassOverlay.width = ContextCompat.getColor(compassOverlay.context, R.color.compass_background_color);
            compassOverlay.height = ContextCompat.getColor(compassOverlay.context, R.color.green);
            ContextCompat.getColor(compassOverlay.context, R.color.compass_text_secondary_color);
            ContextCompat.getColor(compassOverlay.context, R.color.compass_accent_color);
            compassOverlay.radius = ContextCompat.getColor(compassOverlay.context, R.color.pluscolorcode1);
            compassOverlay.strokeWidth = ContextCompat.getColor(compassOverlay.context, R.color.levelred);
            compassOverlay.paint.setStrokeCap(Paint.Cap.ROUND);
            compassOverlay.visible = true;
        }
        //Outer Circle radius
        float radius1 = compassOverlay.scale * 470;
        compassOverlay.paint.setColor(compassOverlay.width);
        compassOverlay.paint.setStyle(Style.FILL);
        canvas.drawCircle(compassOverlay.center.x, compassOverlay.center.y, radius1, compassOverlay.paint);
        //Designing the Circle
        float radius3 = 100 * compassOverlay.scale;
        compassOverlay.paint.setColor(compassOverlay.height);
        compassOverlay.paint.setStyle(Paint.Style.FILL);

        //Handling the acceleration of the Circle
        AzimuthReading azimuthReading = compassOverlay.reading;
        // Pitch drives the vertical offset below, and roll the horizontal one.
        float x = azimuthReading.pitch;
        float y = azimuthReading.roll;
        Log.d("AccelerometerCompassHel", "roll = " + x + "  pitch =" + y);

        // Rounding the absolute values means both angles must be under 0.5 to count as level:
        // pitch 0.4 with roll -0.3 gives the centered color, but pitch 0.6 does not.
        if (Math.round(Math.abs(y)) == 0 && Math.round(Math.abs(x)) == 0) {
            //if in the center then it is green
            compassOverlay.paint.setColor(compassOverlay.height);
        } else {
            //color of the Circle when out of the center
            compassOverlay.paint.setColor(compassOverlay.strokeWidth);
        }

        // cos(90° − a) equals sin(a), so the offset is 370 units × sin(angle): roll 30 moves the
        // circle 185 units left, pitch 30 moves it 185 units down, and at 90 the 100-unit circle's
        // edge reaches 470, the disc's rim.
        float paddingx = compassOverlay.scale * 370 * ((float) Math.cos(Math.toRadians(90 - y)));
        float paddingy = compassOverlay.scale * 370 * ((float) Math.cos(Math.toRadians(90 - x)));

        canvas.drawCircle(compassOverlay.center.x - paddingx, compassOverlay.center.y + paddingy, radius3, compassOverlay.paint);
        //Adding the cross lines and the outer ring
        compassOverlay.path.reset();
        // Because the path is reused across frames, the reset just before this line keeps earlier
        // cross lines and rings from accumulating.
        compassOverlay.path.moveTo(compassOverlay.center.x - radius1, compassOverlay.center.y);
        compassOverlay.path.lineTo(compassOverlay.center.x + radius1, compassOverlay.center.y);
        compassOverlay.path.moveTo(compassOverlay.center.x, compassOverlay.center.y - radius1);
        compassOverlay.path.lineTo(compassOverlay.center.x, compassOverlay.center.y + radius1);
        compassOverlay.path.addCircle(compassOverlay.center.x, compassOverlay.center.y, radius1, Path.Direction.CCW);
        // Shadow, stroke width and STROKE style stay on the shared paint after this frame; the
        // next frame's fills set style and color again but keep the shadow.
        compassOverlay.paint.setShadowLayer(compassOverlay.scale * 3, 0, 0, Color.BLACK);
        compassOverlay.paint.setColor(compassOverlay.radius);
        compassOverlay.paint.setStrokeWidth(compassOverlay.scale * 10);
        compassOverlay.paint.setStyle(Style.STROKE);
        canvas.drawPath(compassOverlay.path, compassOverlay.paint);
    }

    /**
     * Both sizes derive from the offered width: on a tall screen an AT_MOST width of 1080 gives
     * min(1080, 1080) = 1080, and an AT_MOST height of 2000 gives min(928, 2000) = 928 (1080 ×
     * 0.86 = 928.8, truncated). On other screens the width cap is 0.8 × 1080 = 864. EXACTLY modes
     * take the offered size unchanged.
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
        CompassOverlay compassOverlay = helper;
        Objects.requireNonNull(compassOverlay);
        Log.d("AccelerometerCompassHel", "onSizeChanged() called with: w = [" + w + "], h = [" + h + "], oldw = [" + oldw + "], oldh = [" + oldh + "]");
        // Clearing visible makes the next onDraw fetch the colors again.
        compassOverlay.visible = false;
    }
}
