/*
 * Fills CommodityDialog's two bound view fields from an inflated view and clears them again on
 * unbind, as ButterKnife.bind does for that dialog.
 */
package com.valnolio.android.forum.market.wish.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class CommodityDialog_ViewBinding implements Unbinder {
   private CommodityDialog target;

   public CommodityDialog_ViewBinding(CommodityDialog target, View source) {
      this.target = target;
      // Fails with an exception naming the field if the layout has no view with this id or the
      // view has the wrong type.
      target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
      target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
   }

   @Override
   public void unbind() {
      CommodityDialog target = this.target;
      // A second unbind throws, because the target was already cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.recycler = null;
      target.errorPage = null;
   }
}
