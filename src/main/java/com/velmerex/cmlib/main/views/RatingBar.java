/*
 * Five stars that play an intro animation and then act as a tap-to-rate bar. startAnimation fills
 * each star while it hops, then fades them out one after another, and only when the fade ends does
 * it set click listeners, so taps do nothing before that. A tap marks the tapped star and all
 * stars before it complete and passes the one-based rating to the listener. The animatorSet field
 * holds the latest phase, which is what cancelAnimation stops.
 */
package com.velmerex.cmlib.main.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerex.cmlib.R;

import java.util.ArrayList;
import java.util.List;

public class RatingBar extends FrameLayout {
    @BindView(R.id.star0) public StarView star0;
    @BindView(R.id.star1) public StarView star1;
    @BindView(R.id.star2) public StarView star2;
    @BindView(R.id.star3) public StarView star3;
    @BindView(R.id.star4) public StarView star4;
    public StarView[] stars;
    public AnimatorSet animatorSet;
    public OnRatingListener listener;

    public RatingBar(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_rating_bar, this);
        ButterKnife.bind(this);
        stars = new StarView[]{star0, star1, star2, star3, star4};
        stars[stars.length - 1].setLastOne(true);
    }

    private void setClickListeners() {
        for (int i = 0; i < stars.length; i++) {
            // A copy for each pass, since the lambda needs an effectively final index; tapping the
            // third star marks stars 0 to 2 and reports 3.
            int index = i;
            stars[i].setOnClickListener(v -> {
                for (int j = 0; j < stars.length; j++) {
                    if (j <= index) stars[j].setComplete(true);
                    else stars[j].setComplete(false);
                }
                if (listener != null) listener.onRatingCallback(index + 1);
            });
        }
    }

    public void cancelAnimation() {
        // The field holds the running phase. Its listeners go first, so that a cancel starts no
        // fade and sets no click listeners.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    public void startAnimation() {
        List<Animator> list = new ArrayList<>();
        for (int i = 0; i < stars.length; i++) {
            // The star's fraction, and later its fade, are driven by property name through
            // ObjectAnimator.
            ObjectAnimator fractionAnimator = ObjectAnimator.ofFloat(stars[i], "fraction", 0f, 1f);
            fractionAnimator.setStartDelay(100);
            // The hop height comes from the measured height, so a call before the stars are
            // measured gives a hop of zero.
            ObjectAnimator hopAnimator = ObjectAnimator.ofFloat(stars[i], "translationY", 0, -0.5f * stars[i].getMeasuredHeight(), 0);
            hopAnimator.setInterpolator(new OvershootInterpolator());
            AnimatorSet set = new AnimatorSet();
            set.playTogether(fractionAnimator, hopAnimator);
            set.setDuration(400);
            // Stars start 50 ms apart and each fill waits 100 ms more, so the last star's fill
            // ends 200 + 100 + 400 = 700 ms in.
            set.setStartDelay(i * 50);
            list.add(set);
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(list);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                List<Animator> list = new ArrayList<>();
                for (int i = 0; i < stars.length; i++) {
                    ObjectAnimator fade = ObjectAnimator.ofFloat(stars[i], "fade", 1f, 0f);
                    // Fades start 100 ms apart and run 350 ms each, so the whole fade lasts 750
                    // ms.
                    fade.setStartDelay(i * 100);
                    fade.setDuration(350);
                    list.add(fade);
                }
                // The fade phase takes the field, so that cancelAnimation reaches it too.
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(list);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        setClickListeners();
                    }
                });
                animatorSet.start();
            }
        });
        animatorSet.start();
    }

    public void setListener(OnRatingListener listener) {
        this.listener = listener;
    }

    public interface OnRatingListener {
        void onRatingCallback(int rating);
    }
}
