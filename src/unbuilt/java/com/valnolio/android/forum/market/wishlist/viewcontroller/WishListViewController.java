/*
 * Binds one WelveVan wish to a WishListItemViewHolder. fillData sizes the cover as a square from
 * the window or RecyclerView width, loads the cover with Glide, sets the title and price text, and
 * attaches a click handler that opens WishContentActivity for that wish's id. The width is
 * measured lazily and cached in width.
 */
package com.valnolio.android.forum.market.wishlist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.market.WishContentActivity;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.market.wishlist.viewholder.WishListItemViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class WishListViewController {

    private final Activity ac;

    private final WishListItemViewHolder holder;

    private final RecyclerView recycler;

    private final float dpi;

    private int width;

    /**
     * Set by the first fillData that gets past its checks, after which later calls return at once,
     * so each controller binds its holder a single time.
     */
    private boolean done = false;

    public WishListViewController(Activity ac, WishListItemViewHolder holder, RecyclerView recycler) {
        this.ac = ac;
        this.holder = holder;
        this.recycler = recycler;
        dpi = KeepParamTools.floatDPI(ac);
    }

    public void fillData(WelveVan wish) {
        if (ac == null || holder == null || wish == null || done)
            return;
        done = true;
        // Half the width, cut to an int before the float math, minus 12 dp-scaled pixels: width
        // 1080 and dpi 3 give 540 - 36 = 504.
        int itemWidth = Float.valueOf(((float) (width() / 2) - (dpi * 12))).intValue();
        holder.cover.getLayoutParams().height = itemWidth;
        holder.cover.getLayoutParams().width = itemWidth;
        holder.title.getLayoutParams().width = itemWidth;
        if(!TextUtils.isEmpty(wish.getCover())) {
            RequestOptions options = new RequestOptions();
            // The image is decoded at half the shown size, 252 px for a 504 px cover.
            options = options.override(itemWidth / 2, itemWidth / 2);
            Glide.with(ac).load(wish.getCover()).apply(options).into(holder.cover);
        } else
            Glide.with(ac).clear(holder.cover);
        Mobile01UiTools.setText(holder.title, wish.getTitle(), false);
        Mobile01UiTools.setText(holder.price, MarketUITools.getFormatPrice(ac, wish.getPrice()), false);
        holder.click.setOnClickListener(new OnClick(wish));
    }

    private class OnClick implements View.OnClickListener {

        private final WelveVan wish;

        public OnClick(WelveVan wish) {
            this.wish = wish;
        }

        @Override
        public void onClick(View v) {
            if (ac == null || wish == null)
                return;
            Intent it = new Intent(ac, WishContentActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.putExtra("id", wish.getId());
            ac.startActivity(it);
        }

    }

    private int width() {
        if (width > 0)
            return width;
        // A width of 0, as before layout, is not cached, so the next call measures again.
        if (ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null)
            width = ac.getWindow().getDecorView().getMeasuredWidth();
        else if (recycler != null)
            width = recycler.getMeasuredWidth();
        return width;
    }

}
