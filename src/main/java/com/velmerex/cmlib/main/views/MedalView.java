/*
 * A row of seven medal images inflated from a layout, whose states are set from a list of seven
 * flags. init inflates the layout, binds the image fields and then gathers them in order, so each
 * list index maps to one image.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerex.cmlib.R;

import java.util.List;

public class MedalView extends FrameLayout {
    @BindView(R.id.iv_0) public ImageView iv0;
    @BindView(R.id.iv_1) public ImageView iv1;
    @BindView(R.id.iv_2) public ImageView iv2;
    @BindView(R.id.iv_3) public ImageView iv3;
    @BindView(R.id.iv_4) public ImageView iv4;
    @BindView(R.id.iv_5) public ImageView iv5;
    @BindView(R.id.iv_6) public ImageView iv6;
    public ImageView[] imageViews;

    public MedalView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.block_weekly_completion, this);
        // Binding must follow the inflate, since the ids only exist in the inflated children; the
        // array is filled after it, or it would hold nulls.
        ButterKnife.bind(this);
        imageViews = new ImageView[]{iv0, iv1, iv2, iv3, iv4, iv5, iv6};
    }

    /**
     * @param list 获取当前是否完成，获取不到为null
     */
    public void setData(List<Boolean> list) {
        // A list that is null or not exactly seven long is ignored and leaves the images as they
        // were.
        if (list != null && list.size() == imageViews.length) {
            for (int i = 0; i < list.size(); i++) {
                Boolean completed = list.get(i);
                // A null entry shows the gray oval, true shows the gold medal and false the gray
                // medal.
                if (completed == null) {
                    imageViews[i].setImageResource(R.drawable.oval_medal_gray);
                } else {
                    imageViews[i].setImageResource(completed ? R.drawable.ic_medal_gold : R.drawable.ic_medal_gray);
                }
            }
        }
    }
}
