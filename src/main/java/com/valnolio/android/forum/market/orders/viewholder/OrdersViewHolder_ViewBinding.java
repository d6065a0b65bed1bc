/*
 * Connects an OrdersViewHolder to the views of one row: the constructor finds eight views by id
 * under source and stores each, cast to its widget type, in a holder field, and unbind nulls them
 * again. Call unbind at most once per instance.
 */
package com.valnolio.android.forum.market.orders.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class OrdersViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind, which is how a repeat call is caught.
   */
  private OrdersViewHolder target;

  public OrdersViewHolder_ViewBinding(OrdersViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException with a message that quotes
    // the field, so a broken layout fails here rather than on first use.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrdersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.username = null;
    target.orderTime = null;
    target.title = null;
    target.type = null;
    target.description = null;
    target.button = null;
    target.click = null;
  }
}
