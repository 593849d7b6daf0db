/*
 * A seek bar that draws a fixed marker with a text label under it at a value set by setRange,
 * apart from its own thumb. setRange clamps the bounds and the value, sets the bar's max to the
 * rounded span, and stores the marker's place as a fraction of the track, mirrored for
 * right-to-left layouts. onLayout records the track size inside the padding, and onDraw turns the
 * fraction into pixels against it, so the marker only lands in place after a layout pass.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.velmerex.cmlib.R;

import common.ui.app.util.ScreenUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IntakeSeekBar extends AppCompatSeekBar {
    public Paint barPaint;
    public int barWidth, barHeight;
    public int trackWidth, trackHeight;
    public float maxValue, minValue;
    public String label;
    public Paint textPaint;
    public float textWidth, textOffsetY;
    /**
     * fraction starts at 1, so before setRange the marker sits at the far end of the track;
     * progress only places the marker and is never passed to the seek bar itself.
     */
    public float progress, fraction = 1;

    public IntakeSeekBar(Context context) {
        this(context, null);
    }

    public IntakeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
        barWidth = ScreenUtils.dp2px(context, 2);
        barHeight = ScreenUtils.dp2px(context, 10);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack1));
        textPaint.setTextSize(AutoSizeUtils.dp2px(context, 14));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textOffsetY = AutoSizeUtils.dp2px(context, 26);
        label = context.getResources().getString(R.string.recommend);
        textWidth = textPaint.measureText(label);
    }

    public void setRange(float progress, float min, float max) {
        if (min > max) min = max;
        minValue = min;
        maxValue = max;
        // The max is the span rounded, so min 0.4 and max 10 give a span of 9.6 and setMax(10).
        int range = Math.round(max - min);
        setMax(range);
        if (progress < min) progress = min;
        else if (progress > max) progress = max;
        this.progress = progress;
        // The marker uses the real span, not the rounded max; when min equals max it sits at min.
        float span = max > min ? max - min : 1;

        // In right-to-left layouts the fraction is flipped: min 0, max 100 and progress 25 give
        // 0.25 left-to-right but 0.75 right-to-left.
        if (View.LAYOUT_DIRECTION_RTL == getLayoutDirection()) {
            fraction = (span - (progress - min)) / span;
        } else {
            fraction = (progress - min) / span;
        }
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = (int) (getPaddingStart() + fraction * trackWidth);
        // The shift binds after the subtraction, so this centres the marker vertically: a track 40
        // high and a bar 10 high give a top of 15.
        float top = trackHeight - barHeight >> 1;
        float right = left + barWidth;
        float bottom = top + barHeight;
        canvas.drawRect(left, top, right, bottom, barPaint);

        // keep the label from running past either end of the track
        float x;
        // The label is centred on the marker but moved in so that half its width stays between 0
        // and trackWidth.
        if (left - 0.5 * textWidth < 0) x = (int) Math.ceil(0.5 * textWidth);
        else if (left + 0.5 * textWidth > trackWidth) x = (int) (trackWidth - 0.5 * textWidth);
        else x = left;
        canvas.drawText(label, x, top + barHeight + textOffsetY, textPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        trackWidth = right - left - getPaddingStart() - getPaddingEnd();
        trackHeight = bottom - top - getPaddingTop() - getPaddingBottom();
    }
}
