/*
 * Builds the library's views directly and checks them through their fields, drawn pixels and
 * main-looper time. idle moves the main looper's clock on and runs whatever falls due, so
 * animations finish without real waiting.
 */
package com.velmerex.cmlib.main.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.velmerex.cmlib.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void intakeSeekBarRangeAndMarker() {
        IntakeSeekBar bar = new IntakeSeekBar(context);
        // setRange takes the value first, then min and max, and clamps the value into the range:
        // 150 becomes 100.2, and -5 below becomes 0.
        bar.setRange(150, 0.5f, 100.2f);
        assertEquals(100.2f, bar.progress, 0);
        assertEquals(100, bar.getMax());
        bar.setRange(-5, 0, 100);
        assertEquals(0, bar.progress, 0);
        bar.setRange(25, 0, 100);
        // fraction is (value - min) / (max - min), so 25 in 0 to 100 gives 0.25 and a value at max
        // gives 1. An empty range such as 3 to 3 gives 0, and right-to-left mirrors the result to
        // 1 - 0.25 = 0.75.
        assertEquals(0.25f, bar.fraction, 0);
        bar.setRange(4.2f, 1.5f, 4.2f);
        assertEquals(1, bar.fraction, 0);
        bar.setRange(3, 3, 3);
        assertEquals(0, bar.fraction, 0);
        bar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        bar.setRange(25, 0, 100);
        assertEquals(0.75f, bar.fraction, 0);
        bar.setRange(5, 10, 2);
        assertEquals(2, bar.getMinValue(), 0);
        assertEquals(2, bar.getMaxValue(), 0);

        bar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        bar.setRange(50, 0, 100);
        bar.layout(0, 0, 400, 100);
        Bitmap bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        int markerX = (int) (bar.getPaddingStart() + 0.5f * bar.trackWidth);
        // A shift binds looser than a minus, so this is (trackHeight - barHeight) / 2, which is
        // the bar's top, plus half the bar. That is the marker's middle row, found half the track
        // width past the start padding.
        int markerY = (bar.trackHeight - bar.barHeight >> 1) + bar.barHeight / 2;
        assertEquals(ContextCompat.getColor(context, R.color.colorBlue), bitmap.getPixel(markerX, markerY));
    }

    @Test
    public void loadingViewRunsOnceAndTellsTheLatestListener() {
        // The second startLoading comes after 30 looper tasks and does not restart the run. It
        // only replaces the listener, so the first listener is never called and the end still
        // comes about 1500 ms after the first start.
        LoadingView view = new LoadingView(context);
        int[] calls = new int[2];
        long started = SystemClock.uptimeMillis();
        long[] finished = new long[1];
        view.startLoading(() -> calls[0]++);
        for (int frame = 0; frame < 30; frame++) shadowOf(Looper.getMainLooper()).runOneTask();
        view.startLoading(() -> {
            calls[1]++;
            finished[0] = SystemClock.uptimeMillis();
        });
        idle(2000);
        assertArrayEquals(new int[]{0, 1}, calls);
        assertEquals(1500, finished[0] - started, 20);
        // The arc ends at rest: 270 degrees is twelve o'clock in Android's clockwise angles, and
        // there is no sweep.
        assertEquals(270, view.startAngle);
        assertEquals(0, view.sweepAngle);

        view.layout(0, 0, 100, 60);
        float inset = view.strokeWidth / 2;
        // In a 100 × 60 view the arc's square takes the height, 60, and is centred so x runs from
        // 20 to 80. Each side then moves in by half the stroke.
        assertEquals(new RectF(20 + inset, inset, 80 - inset, 60 - inset), view.arcRect);
    }

    private static int centreColour(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void medalViewShowsEachDayAndUnbinds() {
        MedalView medals = new MedalView(context);
        medals.setData(Arrays.asList(null, false, true, true, false, null, true));
        // null, false and true each give a bitmap with its own centre colour; days 5 and 6 repeat
        // null and true.
        int oval = centreColour(medals.iv0), gray = centreColour(medals.iv1), gold = centreColour(medals.iv2);
        assertEquals(3, Arrays.asList(oval, gray, gold).stream().distinct().count());
        assertEquals(gold, centreColour(medals.iv6));
        assertEquals(oval, centreColour(medals.iv5));

        Drawable before = medals.iv0.getDrawable();
        // A list of six instead of seven leaves every view as it was, down to the same Drawable
        // object.
        medals.setData(Collections.nCopies(6, true));
        assertSame(before, medals.iv0.getDrawable());

        MedalView_ViewBinding binding = new MedalView_ViewBinding(medals);
        binding.unbind();
        assertNull(medals.iv0);
        assertNull(medals.iv6);
        assertThrows(IllegalStateException.class, binding::unbind);
    }

    @Test
    public void ratingBarTakesTapsAfterItsAnimation() {
        RatingBar bar = new RatingBar(context);
        int[] rating = {0};
        bar.setListener(r -> rating[0] = r);
        bar.startAnimation();
        bar.stars[2].performClick();
        assertEquals(0, rating[0]);

        idle(2000);
        // Once the animation has ended, tapping index 2 reports rating 3, so ratings count from 1.
        // The same tap marks stars 0 to 2 complete.
        bar.stars[2].performClick();
        assertEquals(3, rating[0]);
        for (int i = 0; i < bar.stars.length; i++) assertEquals(i <= 2, bar.stars[i].complete);
        assertTrue(bar.stars[4].lastOne);
        assertFalse(bar.stars[3].lastOne);

        // cancelled in the entry phase and in the fade phase: no further phase, no taps
        for (long delay : new long[]{100, 800}) {
            RatingBar cancelled = new RatingBar(context);
            cancelled.setListener(r -> rating[0] = r);
            cancelled.startAnimation();
            long started = SystemClock.uptimeMillis();
            while (SystemClock.uptimeMillis() - started < delay) shadowOf(Looper.getMainLooper()).runOneTask();
            cancelled.cancelAnimation();
            idle(2000);
            // The rating stays at 3 from the first bar, where this tap would give 1, so a
            // cancelled animation never lets taps through.
            cancelled.stars[0].performClick();
            assertEquals(3, rating[0]);
        }

        RatingBar_ViewBinding binding = new RatingBar_ViewBinding(bar);
        binding.unbind();
        assertNull(bar.star0);
        assertNull(bar.star4);
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
