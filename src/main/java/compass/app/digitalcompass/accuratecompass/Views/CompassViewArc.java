/*
 * Draws one red, unfilled circular arc centred in the view. Its radius, start angle, sweep and
 * stroke width come from layout attributes or are set directly by the owning screen. While the
 * view is attached to a window, a handler reposts a runnable about every 16 ms that invalidates
 * the view, so changes to the public fields appear on the next redraw without the caller asking
 * for one. Its measured size is a share of the available width, and that share is larger on
 * displays whose height-to-width ratio exceeds 1.40.
 */
package compass.app.digitalcompass.accuratecompass.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.attrs.AttrIds;

public class CompassViewArc extends View {
    public float radius=0f;
    public float startAngle=0f;
    public float sweepAngle=0f;
    public final Context context;
    /**
     * Each run requests a redraw, drops any pending copy of itself and then reposts, so only one
     * refresh is queued at a time; the loop continues until onDetachedFromWindow removes it.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            handler.removeCallbacks(this);
            handler.postDelayed(refreshRunnable,16);
        }
    };
    public boolean isTallScreen;
    public float strokeWidth=0f;
    public final Handler handler = new Handler();
    public CompassViewArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            // Attributes are read by index into AttrIds.ratingAttrs: 2 is the start angle, 0 the
            // sweep and 1 the radius, all read as integers, and 3 is the stroke width; any absent
            // attribute leaves its field at 0.
            TypedArray customAttributesArray = context.obtainStyledAttributes(attrs, AttrIds.ratingAttrs, 0, 0);
            startAngle=customAttributesArray.getInt(2,0);
            sweepAngle=customAttributesArray.getInt(0,0);
            radius=customAttributesArray.getInt(1,0);
            strokeWidth=customAttributesArray.getFloat(3,0);
            customAttributesArray.recycle();
        }
        // Uses the whole display, not the view's bounds: a 1080 x 2340 display gives a ratio of
        // about 2.17 and counts as tall, while 1200 x 1600 gives 1.33 and does not.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float height = displayMetrics.heightPixels;
        float width = displayMetrics.widthPixels;
        float ratio = height / width;
        isTallScreen=ratio>1.40f;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        handler.post(refreshRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the runnable before detaching stops further invalidate calls once the view has
        // left the window.
        handler.removeCallbacks(refreshRunnable);
        super.onDetachedFromWindow();
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radiusarc=this.radius;

        float cateos=getWidth();
        float outerbound=getHeight();
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        float centerX = cateos / 2.0f; // X coordinate of the center
        float centerY = outerbound / 2.0f; // Y coordinate of the center
        RectF rectF = new RectF();
        // The bounding square has side 2 × radius and is centred in the view, so the arc lies on a
        // circle of that radius; angles are in degrees, clockwise from the positive x axis, as
        // Canvas.drawArc takes them.
        rectF.set(centerX-radiusarc,centerY-radiusarc,centerX+radiusarc,centerY+radiusarc);
        canvas.drawArc(rectF,startAngle,sweepAngle,false,paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        int desiredWidth = 0;

        // The desired width is the full available width on tall displays and 80% of it otherwise,
        // so 1000 px available gives 1000 or 800.
        if(isTallScreen==true){
            desiredWidth = (int) (widthSize * 1);
        }else {
            desiredWidth = (int) (widthSize * 0.80f);
        }
        //Measure Height
        int desiredHeight = (int) (widthSize * 0.86f);

        // Under an EXACTLY spec the tall-display rule has no effect; desiredWidth matters only for
        // AT_MOST and UNSPECIFIED.
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

}
