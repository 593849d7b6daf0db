/*
 * Rebuilds a five-pointed star path on every draw from the view's current size and paints it twice
 * with one Paint. The first pass is a fill whose alpha is 255 when complete and 255 × fade
 * otherwise, so fade 0.5 gives 127. The second pass is a fully opaque outline. The setters only
 * store a value and invalidate; fraction scales the radius and lastOne doubles the stroke.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velmerex.cmlib.R;

/**
 * One star of RatingBar: filled when complete, outlined when not. fraction grows the star in, and
 * fade fades the filled look of the entry away. The last star has a thicker outline.
 */
public class StarView extends View {
    public Paint paint;
    public Path path;
    public float strokeWidth;
    public boolean complete, lastOne;
    public float fraction = 1, fade = 1;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
        paint.setStrokeJoin(Paint.Join.ROUND);
        // This is 2 dp in pixels, which is 6 px at density 3; onDraw doubles it for the last star.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        path = new Path();
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
        invalidate();
    }

    public void setLastOne(boolean lastOne) {
        this.lastOne = lastOne;
        invalidate();
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        invalidate();
    }

    public void setFade(float fade) {
        this.fade = fade;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float stroke = lastOne ? 2 * strokeWidth : strokeWidth;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The stroke is kept inside the view. A 100 × 80 view with a 6 px stroke gets (40 - 6) ×
        // fraction, which is 34 at fraction 1, and inner is then 13.6.
        float outer = (Math.min(getWidth(), getHeight()) / 2f - stroke) * fraction;
        float inner = outer * 0.4f;
        path.reset();
        // Ten points, outer and inner in turn, starting at the top.
        for (int i = 0; i < 10; i++) {
            // The points are 36 degrees apart starting from -90 degrees, which is straight up
            // because screen y grows downward.
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(complete ? 255 : (int) (255 * fade));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setAlpha(255);
        canvas.drawPath(path, paint);
    }
}
