/*
 * Binds a MarketOffered record to a WishOfferedViewHolder. The offer's items go into the holder's
 * nested list through a one-column grid and a WishOfferedOfferAdapter. The pair item fills the
 * row's cover, title and price and gets a click handler that opens WishContentActivity. fillData
 * needs a non-null offer, but the pair may be null, which leaves those views as they were. The
 * done flag makes each controller fill once, and both it and activity are public fields.
 */
package com.valnolio.android.forum.market.wishmanagement.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketOffered;
import com.valnolio.android.forum.bean.MarketOfferedItem;
import com.valnolio.android.forum.market.WishContentActivity;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.market.wishmanagement.adapter.WishOfferedOfferAdapter;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishOfferedViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class WishOfferedViewController {

    public Activity activity;

    private WishOfferedViewHolder holder;

    /**
     * Public, so code outside this class can read or reset it.
     */
    public boolean done = false;

    public WishOfferedViewController(Activity activity, WishOfferedViewHolder holder) {
        this.activity = activity;

        this.holder = holder;
    }

    public void fillData(MarketOffered item) {
        if (activity == null || holder == null || item == null) {
            return;
        }

        // This check runs before done is set, so a record with no offer does not use up the
        // controller's single fill.
        if (item.getOffer() == null) {
            return;
        }

        if (done) {
            return;
        }

        done = true;

        // The offer list is set up first and the pair views second; neither step depends on the
        // other.
        initOffer(holder, item.getOffer());

        initPair(holder, item.getPair());
    }

    private void initPair(WishOfferedViewHolder holder, MarketOfferedItem item) {

        // When the pair item is null, the method returns here and the cover, title, price and
        // click handler are left unchanged.
        if (activity == null || holder == null || item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.getCover())) {
            // Has Glide decode the cover at 96x96 pixels.
            RequestOptions options = new RequestOptions().override(96, 96);
            Glide.with(activity).load(item.getCover()).apply(options).into(holder.cover);
        } else {
            // Clears any image a reused view still shows and cancels a pending load.
            Glide.with(activity).clear(holder.cover);
        }

        String price = MarketUITools.getFormatPrice(activity, item.getPrice());

        Mobile01UiTools.setText(holder.title, item.getTitle(), false);
        Mobile01UiTools.setText(holder.price, price, false);

        holder.click.setOnClickListener(new OnClick(item));

    }

    private void initOffer(WishOfferedViewHolder holder, MarketOffered.OfferBean offer) {

        if (activity == null || holder == null || offer == null) {
            return;
        }

        // A span count of 1 lays the offer items out in a single column.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(activity, 1);

        holder.container.setLayoutManager(layoutManager);

        // Each fill creates a new adapter over the offer's item list, replacing any adapter set
        // before.
        WishOfferedOfferAdapter adapter = new WishOfferedOfferAdapter(activity, offer.getItems());

        holder.container.setAdapter(adapter);

        // The background color follows the same night setting the holder used to pick its layout.
        if (KeepParamTools.isNight(activity)) {
            holder.container.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            holder.container.setBackgroundResource(R.color.mockup_light_background5);
        }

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

            // A tap on the pair item opens WishContentActivity with the pair's id, while rows in
            // the nested offer list open ContentActivity through their own controller.
            Intent intent = new Intent(activity, WishContentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", item.getId());
            activity.startActivity(intent);
        }
    }
}
