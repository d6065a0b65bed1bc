/*
 * Builds and binds marketplace listing cards in a RecyclerView. getMarketCardViewHolder inflates
 * the card layout, scales four text views from the font setting and wraps them in
 * MarketCardViewHolder. showM01CardViewHolder fills a holder from a listing. It loads the first
 * image or a placeholder, then builds a price range and a price-type label. It adds a subtitle of
 * bids, sales and relative time, and opens MarketContentActivity with the listing id on tap.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.market.MarketContentActivity;
import com.valnolio.android.forum.activities.market.MarketHomeBean;

public class MarketCardViewHolderTool {

    /**
     * Returns early if the activity, holder or listing is null.
     */
    public static void showM01CardViewHolder(final Activity ac, final MarketCardViewHolder holder, final String thisScreenName, final String imageHost, final MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX listingsBean) {
        if(ac == null || holder == null || listingsBean == null) {
            return;
        }

        if (listingsBean.getImages() != null && listingsBean.getImages().getCount() > 0) {
            // The image URL is imageHost followed by the first image item. Both branches are
            // resized to 187 by 161 so placeholder and photo cards match.
            String image = imageHost + listingsBean.getImages().getItems().get(0);
            Glide.with(ac).load(image).override(187, 161).into(holder.icon);
        } else {
            Glide.with(ac).load(R.drawable.image).override(187, 161).into(holder.icon);
        }
        holder.title.setText(Mobile01UiTools.getFromHtml(listingsBean.getTitle()));

        // The label is hidden first so a reused card shows it only when a branch below sets it.
        holder.pricesType.setVisibility(View.GONE);

        StringBuffer prices = new StringBuffer();
        prices.append("$").append(listingsBean.getBiddingPrice());

        // When a positive bidding price equals the buy-now price, only "$price" is shown with the
        // "直購" label.
        if (listingsBean.getBiddingPrice() > 0 && listingsBean.getBiddingPrice() == listingsBean.getBuynowPrice()) {
            holder.pricesType.setVisibility(View.VISIBLE);
            holder.pricesType.setText("直購");
        } else {
            if (listingsBean.getBuynowPrice() > 0) {
                // A positive buy-now price extends the text to a range: bidding 100 and buy-now
                // 200 give "$100~ $200".
                prices.append("~ $").append(listingsBean.getBuynowPrice());

                if ("1".equals(listingsBean.getExchange())) {
                    holder.pricesType.setVisibility(View.VISIBLE);
                    holder.pricesType.setText("交換");
                }
            }
            // A positive discount overrides any label set above with "促銷". It appends "$" and the
            // amount straight after the range, so 100, 200 and 150 give "$100~ $200$150".
            if (listingsBean.getDiscountPrice() > 0) {
                holder.pricesType.setVisibility(View.VISIBLE);
                holder.pricesType.setText("促銷");

                prices.append("$").append(listingsBean.getDiscountPrice());
            }
        }
        holder.prices.setText(prices.toString());

        StringBuffer subtitle = new StringBuffer();

        if (listingsBean.getNumBids() > 0) {
            // Bids, sales and time are joined with "．" only between parts that exist, so bids 3
            // and sold 2 give "3 出價．2 購買".
            subtitle.append(listingsBean.getNumBids()).append(" 出價");
        }
        if (listingsBean.getNumSold() > 0) {
            if (subtitle.length() > 0) { subtitle.append("．"); }
            subtitle.append(listingsBean.getNumSold()).append(" 購買");
        }
        // lastModified is in seconds and is turned into milliseconds. For a listing changed one
        // hour ago the difference is about -3,600,000, which is at most 864000, so the time is
        // appended.
        if (listingsBean.getLastModified() > 0 && listingsBean.getLastModified() * 1000L - System.currentTimeMillis() <= 24L * 60L * 60L * 10L) {
            if (subtitle.length() > 0) { subtitle.append("．"); }
            // The minimum resolution of 1000 ms lets the relative span go down to seconds.
            String time = DateUtils.getRelativeTimeSpanString(listingsBean.getLastModified() * 1000L, System.currentTimeMillis(), 1000L).toString();
            subtitle.append(time);
        }

        if (subtitle.length() > 0) {
            // With a subtitle the title is limited to one line. Without one it may take two lines
            // to fill the same card height.
            holder.title.setLines(1);
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(subtitle.toString());
        } else {
            holder.title.setLines(2);
            holder.subtitle.setVisibility(View.GONE);
        }

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation needs a non-empty listing id. CLEAR_TOP removes activities above an
                // existing MarketContentActivity in the task instead of stacking another.
                if (ac != null && listingsBean != null && !TextUtils.isEmpty(listingsBean.getId())) {
                    Intent intent = new Intent(ac, MarketContentActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    intent.putExtra("id", listingsBean.getId());
                    ac.startActivity(intent);
                }
            }
        });
    }

    /**
     * Title and price text are 4 below the font setting and the subtitle 6 below, set once per
     * created holder.
     */
    public static MarketCardViewHolder getMarketCardViewHolder(final Activity ac, ViewGroup parent) {
        View view = LayoutInflater.from(ac).inflate(R.layout.market_home_card_item, parent, false);

        ((TextView) view.findViewById(R.id.title)).setTextSize(KeepParamTools.font(ac) - 4);
        ((TextView) view.findViewById(R.id.subtitle)).setTextSize(KeepParamTools.font(ac) - 6);
        ((TextView) view.findViewById(R.id.prices)).setTextSize(KeepParamTools.font(ac) - 4);
        view.findViewById(R.id.prices_type).setTextSize(KeepParamTools.font(ac) - 8);

        return new MarketCardViewHolder(view);
    }


    /**
     * Holds the card's views, looked up once by id so binding does not search the layout again.
     */
    public static class MarketCardViewHolder extends RecyclerView.ViewHolder {
        public View click;
        public M01TextView title, subtitle, prices, pricesType;
        public ImageView icon;

        public MarketCardViewHolder(View view) {
            super(view);
            click = view.findViewById(R.id.click);
            title = (M01TextView) view.findViewById(R.id.title);
            subtitle = (M01TextView) view.findViewById(R.id.subtitle);
            prices = (M01TextView) view.findViewById(R.id.prices);
            pricesType = view.findViewById(R.id.prices_type);
            icon = (ImageView) view.findViewById(R.id.icon);
        }
    }
}
