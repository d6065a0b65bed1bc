/*
 * Holds the views of one wish-list commodity row for a RecyclerView. The factory chooses the black
 * or light layout from KeepParamTools.isNight and inflates it without attaching. The constructor
 * binds thirteen views through ButterKnife, then sizes the text. The sizes set here all derive
 * from the single KeepParamTools.font value, so that one setting scales the row.
 */
package com.valnolio.android.forum.market.wish.viewholder;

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

public class WishViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cover)
    public ImageView cover;
    @BindView(R.id.title)
    public M01TextView title;
    @BindView(R.id.prices)
    public M01TextView prices;
    @BindView(R.id.add_time_value)
    public M01TextView addTime;
    @BindView(R.id.category_value)
    public M01TextView category;
    @BindView(R.id.subcategory_value)
    public M01TextView subcategory;
    @BindView(R.id.forum_value)
    public M01TextView forum;
    @BindView(R.id.user_name)
    public M01TextView userName;
    @BindView(R.id.user_reviews)
    public M01TextView userReviews;
    @BindView(R.id.description)
    public HtmlTextView description;
    @BindView(R.id.user_avatar)
    public ImageView userAvatar;
    @BindView(R.id.message)
    public ImageView message;
    @BindView(R.id.avatar)
    public LinearLayout avatar;

    public static WishViewHolder newInstance(Activity activity, ViewGroup parent){
        // Returns null when no activity is given, so callers must expect a missing holder.
        if (activity == null) return null;
        int mLayout = KeepParamTools.isNight(activity) ? R.layout.black_market_wish_commodity_item : R.layout.light_market_wish_commodity_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);

        // attachToRoot stays false because RecyclerView attaches the row itself.
        return new WishViewHolder(activity, mInflater.inflate(mLayout, parent, false));
    }

    public WishViewHolder(Activity activity, View view) {
        super(view);
        // The views are null until this call fills them, so it has to precede every setTextSize
        // below.
        ButterKnife.bind(this, view);

        // With font 16: title 16, prices 18, category, subcategory, forum, userName and
        // description 14, userReviews 12; addTime keeps its layout size.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font);
        prices.setTextSize(font + 2);
        category.setTextSize(font - 2);
        subcategory.setTextSize(font - 2);
        forum.setTextSize(font - 2);
        userName.setTextSize(font - 2);
        userReviews.setTextSize(font - 4);
        description.setTextSize(font - 2);
        // Selectable text lets the user long-press to select and copy the title and description.
        title.setTextIsSelectable(true);
        description.setTextIsSelectable(true);
    }
}
