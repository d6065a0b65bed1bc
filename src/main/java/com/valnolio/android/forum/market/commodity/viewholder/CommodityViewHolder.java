/*
 * Builds the list row that shows one market commodity: picks a night or day layout, inflates it
 * and wraps it in a holder whose public fields point at the row's labels, tags, images and
 * containers. newInstance chooses the layout and calls the constructor. The constructor first
 * binds the fields through ButterKnife, then sizes every text view from a single base font size.
 * Callers fill in the content later through the public fields, so those fields must be bound
 * before anything reads them.
 */
package com.valnolio.android.forum.market.commodity.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CommodityViewHolder extends RecyclerView.ViewHolder {

    /**
     * Returns null when activity is null, so callers must check the result before using it;
     * otherwise it inflates the themed layout and hands it to the constructor.
     */
    public static CommodityViewHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null) {
            return null;
        }
        // The night flag decides between the dark and light versions of the same row, so both
        // layouts must declare every id bound below.
        int layout = KeepParamTools.isNight(activity)
                ? R.layout.black_market_commodity_item
                : R.layout.light_market_commodity_item;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent. RecyclerView attaches rows itself, and a row that already has a
        // parent would fail when it is added.
        View view = layoutInflater.inflate(layout, parent, false);
        return new CommodityViewHolder(activity, view);
    }

    @BindView(R.id.title) public M01TextView title;
    @BindView(R.id.prices) public M01TextView prices;
    @BindView(R.id.type_buy) public M01TextView typeBuy;
    @BindView(R.id.type_bid) public M01TextView typeBid;
    @BindView(R.id.type_preorder) public M01TextView typePreorder;
    @BindView(R.id.type_exchange) public M01TextView typeExchange;
    @BindView(R.id.sold_quantity_value) public M01TextView soldQuantity;
    /**
     * quantityTitle is bound to the R.id.quantity label, while quantity is bound to
     * R.id.quantity_value, and only the value gets a font offset below.
     */
    @BindView(R.id.quantity) public M01TextView quantityTitle;
    @BindView(R.id.quantity_value) public M01TextView quantity;
    @BindView(R.id.condition_value) public M01TextView condition;
    @BindView(R.id.end_time_value) public M01TextView endTime;
    @BindView(R.id.category_value) public M01TextView category;
    @BindView(R.id.subcategory_value) public M01TextView subcategory;
    @BindView(R.id.forum_value) public M01TextView forum;
    @BindView(R.id.user_name) public M01TextView userName;
    @BindView(R.id.user_reviews) public M01TextView userReviews;
    @BindView(R.id.description) public HtmlTextView description;
    @BindView(R.id.description_show_all) public M01TextView descriptionShowAll;
    @BindView(R.id.user_avatar) public ImageView userAvatar;
    @BindView(R.id.message) public ImageView message;
    @BindView(R.id.avatar) public LinearLayout avatar;
    @BindView(R.id.bid_log) public LinearLayout bidLog;
    @BindView(R.id.bid_log_value) public M01TextView bidLogValue;
    @BindView(R.id.specifications) public LinearLayout specifications;
    @BindView(R.id.specifications_container) public LinearLayout specificationsContainer;

    public CommodityViewHolder(Activity activity, View view) {
        super(view);
        // Binding has to come before the setTextSize calls, because until ButterKnife fills the
        // fields they are null.
        ButterKnife.bind(this, view);
        // Each size is an offset from the stored base size. For a base of 16, the title is 16,
        // prices 18, the four type tags 10, the quantity, condition and end time values 12, and
        // the category, forum, user name and description 14.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font);
        prices.setTextSize(font + 2);
        typeBuy.setTextSize(font - 6);
        typeBid.setTextSize(font - 6);
        typePreorder.setTextSize(font - 6);
        typeExchange.setTextSize(font - 6);
        soldQuantity.setTextSize(font - 4);
        quantity.setTextSize(font - 4);
        condition.setTextSize(font - 4);
        endTime.setTextSize(font - 4);
        category.setTextSize(font - 2);
        subcategory.setTextSize(font - 2);
        forum.setTextSize(font - 2);
        userName.setTextSize(font - 2);
        userReviews.setTextSize(font - 4);
        description.setTextSize(font - 2);
        bidLogValue.setTextSize(font - 2);
        descriptionShowAll.setTextSize(font - 4);
        // Only the title and description can be selected, so users can copy the commodity name and
        // its text.
        title.setTextIsSelectable(true);
        description.setTextIsSelectable(true);
    }
}
