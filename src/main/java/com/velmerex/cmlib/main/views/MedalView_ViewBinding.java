/*
 * Fills and clears a MedalView's seven image fields by looking up their ids under a source view.
 * ButterKnife.bind reaches it through the Unbinder type, and unbind undoes the assignments.
 */
package com.velmerex.cmlib.main.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmerex.cmlib.R;

public class MedalView_ViewBinding implements Unbinder {
   public MedalView target;

   @UiThread
   public MedalView_ViewBinding(MedalView target) {
      // With one argument the view searches its own children.
      this(target, target);
   }

   @UiThread
   public MedalView_ViewBinding(MedalView target, View source) {
      this.target = target;
      // Each lookup throws if the id is missing or the view is not an ImageView, so the layout
      // must hold all seven.
      target.iv0 = Utils.findRequiredViewAsType(source, R.id.iv_0, "field 'iv0'", ImageView.class);
      target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
      target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
      target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
      target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
      target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
      target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MedalView target = this.target;
      // A second unbind throws, since the first call cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.iv0 = null;
      target.iv1 = null;
      target.iv2 = null;
      target.iv3 = null;
      target.iv4 = null;
      target.iv5 = null;
      target.iv6 = null;
   }
}
