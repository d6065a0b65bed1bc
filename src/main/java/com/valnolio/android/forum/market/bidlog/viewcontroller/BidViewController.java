/*
 * Fills one bid row's views from a bid item: the bidder's name and avatar, the bid time through
 * the shared date format, and the price formatted by the market tools.
 */
package com.valnolio.android.forum.market.bidlog.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.UserBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.bidlog.viewholder.BidItemViewHolder;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class BidViewController {

    private final Activity ac;
    private final BidItemViewHolder holder;
    private final SimpleDateFormat format;

    /**
     * Set once the row has been filled. Each controller fills its holder a single time and ignores
     * later calls.
     */
    private boolean done = false;

    public BidViewController(Activity activity, BidItemViewHolder viewHolder) {
        ac = activity;
        holder = viewHolder;
        format = BasicTools.getSimpleDateFormat(true);
    }

    public void fillData(BidsItemBean bidsItemBean) {

        if (ac == null || holder == null || bidsItemBean == null
                || bidsItemBean.getBidder() == null || done) {
            return;
        }

        done = true;
        UserBean userBean = bidsItemBean.getBidder();
        Mobile01UiTools.setText(holder.username, userBean.getUsername(), false);

        Mobile01UiTools.setImage(ac, holder.avatar, userBean.getProfileImage(),
                R.drawable.mobile01_image);

        // The bid time is multiplied by 1000 for the millisecond formatter, so 90 becomes 90000.
        // The L suffix keeps the product in long arithmetic.
        long milliSeconds = bidsItemBean.getBidTime() * 1000L;

        Mobile01UiTools.setText(holder.time, format.format(milliSeconds), false);

        int price = bidsItemBean.getPrice();

        Mobile01UiTools.setText(holder.price, MarketUITools.getFormatPrice(ac, price),
                false);
    }
}
