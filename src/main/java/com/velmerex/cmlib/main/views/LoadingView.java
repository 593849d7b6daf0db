/*
 * A spinner that draws one round-capped arc, animates it once along a fixed path, then tells a
 * listener the run has ended. ObjectAnimator changes the arc's angles by calling setStartAngle and
 * setSweepAngle by property name, and each setter redraws the view. onLayout fits the arc's square
 * to the view, and startLoading runs the 1500 ms animation.
 */
package com.velmerex.cmlib.main.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velmerex.cmlib.R;

public class LoadingView extends View {
    public Paint paint;
    public float strokeWidth;
    public RectF arcRect;
    /**
     * Angles are in degrees clockwise from 3 o'clock, so -90 starts the arc at the top.
     */
    public int startAngle = -90, sweepAngle;
    public AnimatorSet animatorSet;
    public OnFinishListener finishListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        createAnimator();
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Three dp in pixels plus half a pixel, kept as a float: a density of 2 gives 6.5.
        strokeWidth = 3 * context.getResources().getDisplayMetrics().density + 0.5f;
        paint.setStrokeWidth(strokeWidth);
        arcRect = new RectF();
    }

    private void createAnimator() {
        animatorSet = new AnimatorSet();
        // Over the run the start turns one full circle, -90 to 270, while the sweep grows to 80
        // and falls back to 0, so the arc has vanished by the end.
        ObjectAnimator startAngleAnimator = ObjectAnimator.ofInt(this, "startAngle", -90, 80, 180, 250, 270);
        ObjectAnimator sweepAngleAnimator = ObjectAnimator.ofInt(this, "sweepAngle", 30, 80, 70, 20, 0);
        animatorSet.playTogether(startAngleAnimator, sweepAngleAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (finishListener != null) finishListener.onFinish();
            }
        });
        animatorSet.setDuration(1500);
    }

    /**
     * The listener is replaced even while a run is going, so only the latest one hears the end; a
     * call during a run does not restart it.
     */
    public void startLoading(OnFinishListener listener) {
        finishListener = listener;
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left - getPaddingLeft() - getPaddingRight();
        int h = bottom - top - getPaddingTop() - getPaddingBottom();
        // The arc fits the largest square centred in the padded area, inset by half the stroke so
        // the stroke is not clipped; a 100 by 60 area gives a 60 square starting 20 in from the
        // left.
        int size = Math.min(w, h);
        int l = (w - size) / 2 + getPaddingLeft();
        int t = (h - size) / 2 + getPaddingTop();
        float offset = strokeWidth / 2f;
        arcRect.left = l + offset;
        arcRect.top = t + offset;
        arcRect.right = l + size - offset;
        arcRect.bottom = t + size - offset;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
