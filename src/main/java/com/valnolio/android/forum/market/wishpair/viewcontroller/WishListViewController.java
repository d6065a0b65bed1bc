/*
 * Fills one wish entry's cover, title, formatted price and added time into a
 * WishListItemViewHolder, then hides the edit, pair and close controls. The cover is loaded
 * through Glide, scaled to 96 by 96 pixels. A holder with no cover has its Glide request cleared,
 * so a recycled view does not keep an earlier image. The date format is built once per controller.
 */
package com.valnolio.android.forum.market.wishpair.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.market.wishpair.viewholder.WishListItemViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

/**
 * Binds one WelveVan into a WishListItemViewHolder, at most once per controller.
 */
public class WishListViewController {
    private Activity activity;
    private WishListItemViewHolder holder;
    private SimpleDateFormat sdf = null;
    private boolean done = false;

    public WishListViewController(Activity activity, WishListItemViewHolder holder) {
        this.activity = activity;
        // The true argument differs from the false that CommoditiesViewController passes to the
        // same helper.
        this.sdf = BasicTools.getSimpleDateFormat(true);
        this.holder = holder;
    }

    public void fillData(WelveVan wish) {
        if (activity == null) return;
        if (holder == null) return;
        if (wish == null) return;
        if (done) return;
        done = true;
        if (!TextUtils.isEmpty(wish.getCover())) {
            RequestOptions requestOptions = new RequestOptions()
                    .override(96, 96);
            Glide.with(activity).load(wish.getCover()).apply(requestOptions).into(holder.cover);
        } else {
            // Clearing cancels any pending load into this ImageView and drops the image it was
            // showing.
            Glide.with(activity).clear(holder.cover);
        }
        String showPrice = MarketUITools.getFormatPrice(activity, wish.getPrice());
        // The add time is in seconds. The long literal keeps the product in long arithmetic, so
        // large values do not overflow int.
        String timeString = sdf.format(wish.getAddTime() * 1000L);
        Mobile01UiTools.setText(holder.title, wish.getTitle(), false);
        Mobile01UiTools.setText(holder.price, showPrice, false);
        Mobile01UiTools.setText(holder.time, timeString, false);

        // 隱藏：編輯、結束、相符商品
        holder.edit.setVisibility(View.GONE);
        holder.pair.setVisibility(View.GONE);
        holder.close.setVisibility(View.GONE);
    }
}
