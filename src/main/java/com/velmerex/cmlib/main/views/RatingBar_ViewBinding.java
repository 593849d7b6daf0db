/*
 * Fills and clears a RatingBar's five star fields by looking up their ids under a source view, and
 * is used through the Unbinder type.
 */
package com.velmerex.cmlib.main.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmerex.cmlib.R;

public class RatingBar_ViewBinding implements Unbinder {
   public RatingBar target;

   @UiThread
   public RatingBar_ViewBinding(RatingBar target) {
      this(target, target);
   }

   @UiThread
   public RatingBar_ViewBinding(RatingBar target, View source) {
      this.target = target;
      // Each lookup throws if the id is missing or the view is not a StarView, so the layout must
      // hold all five stars.
      target.star0 = Utils.findRequiredViewAsType(source, R.id.star0, "field 'star0'", StarView.class);
      target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", StarView.class);
      target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", StarView.class);
      target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", StarView.class);
      target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", StarView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      RatingBar target = this.target;
      // Unbinding twice throws, since the first call clears the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.star0 = null;
      target.star1 = null;
      target.star2 = null;
      target.star3 = null;
      target.star4 = null;
   }
}
