/*
 * Binds a seller header row: fillData shows the seller name once per controller and sets the
 * checkout tap to open CheckoutActivity for that seller.
 */
package com.valnolio.android.forum.market.carts.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.CheckoutActivity;
import com.valnolio.android.forum.market.carts.viewholder.CartsSellerItemViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class CartsSellerViewController {

    private final Activity activity;
    private final CartsSellerItemViewHolder holder;
    private boolean done = false;

    public CartsSellerViewController(Activity activity, CartsSellerItemViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    public void fillData(MarketSeller bean) {
        // The done flag turns later calls into no-ops, so the listener set on the first call
        // stays.
        if (activity == null || holder == null || bean == null || done) {
            return;
        }
        done = true;

        Mobile01UiTools.setText(holder.title, bean.getUsername(), false);
        click(bean);
    }

    private void click(MarketSeller bean) {
        holder.checkout.setOnClickListener(view -> {
            checkout(bean);
        });
    }

    private void checkout(MarketSeller bean) {
        if (activity == null || bean == null) {
            return;
        }
        Intent intent = new Intent(activity, CheckoutActivity.class);
        // CLEAR_TOP closes any activities above an existing CheckoutActivity in the task instead
        // of stacking a new one on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The seller id is converted to a long through UtilTools.getLong, with 1L as its second
        // argument.
        intent.putExtra("id", UtilTools.getLong(bean.getId(), 1L));
        activity.startActivity(intent);
    }
}
