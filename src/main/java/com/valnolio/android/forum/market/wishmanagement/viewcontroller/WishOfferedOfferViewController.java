/*
 * Binds one offered market item to a WishOfferedOfferViewHolder row. It loads the cover thumbnail
 * through Glide, sets the title and the formatted price, and attaches a click handler that opens
 * ContentActivity with the item's id. Each controller fills its holder at most once, because the
 * done flag makes later fillData calls return early.
 */
package com.valnolio.android.forum.market.wishmanagement.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.bean.MarketOfferedItem;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishOfferedOfferViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class WishOfferedOfferViewController {

    private Activity activity;

    private WishOfferedOfferViewHolder holder;

    /**
     * Set by the first fillData call that passes the null checks; from then on fillData does
     * nothing for this controller.
     */
    private boolean done = false;

    public WishOfferedOfferViewController(Activity activity, WishOfferedOfferViewHolder holder) {
        this.activity = activity;

        this.holder = holder;
    }

    public void fillData(MarketOfferedItem item) {
        if (activity == null || holder == null || item == null) {
            return;
        }

        // This check comes after the null checks, so a call with a null item or holder does not
        // use up the single fill.
        if (done) {
            return;
        }

        done = true;

        if (!TextUtils.isEmpty(item.getCover())) {
            // override(96, 96) has Glide decode the image at 96x96 pixels instead of its full
            // size.
            RequestOptions options = new RequestOptions().override(96, 96);
            Glide.with(activity).load(item.getCover()).apply(options).into(holder.cover);
        } else {
            // Clearing cancels any pending load and removes an image that a reused view may still
            // show.
            Glide.with(activity).clear(holder.cover);
        }

        String price = MarketUITools.getFormatPrice(activity, item.getPrice());

        Mobile01UiTools.setText(holder.title, item.getTitle(), false);
        Mobile01UiTools.setText(holder.price, price, false);

        // Attaching a new listener replaces any earlier listener on the view, so the click always
        // uses this item.
        holder.click.setOnClickListener(new OnClick(item));

    }

    private class OnClick implements View.OnClickListener {

        private MarketOfferedItem item;

        public OnClick(MarketOfferedItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (activity == null || item == null) {
                return;
            }

            Intent intent = new Intent(activity, ContentActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing ContentActivity in the task is brought
            // forward and the activities above it are removed, instead of another copy being
            // stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", item.getId());
            activity.startActivity(intent);
        }
    }
}
