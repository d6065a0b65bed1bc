/*
 * Inflates one search-result row and exposes its views as public fields for a controller to fill.
 * It then scales every text view from the stored font setting, so the row follows the user's size
 * choice.
 */
package com.valnolio.android.forum.activities.search.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.databinding.ForumListingItemBinding;
import com.valnolio.android.forum.tools.KeepParamTools;

public class SearchViewHolder extends RecyclerView.ViewHolder {

    public static SearchViewHolder newInstance(Activity ac, ViewGroup parent) {
        // No activity means no inflater, so null is returned instead of a holder.
        if (ac == null) return null;

        ForumListingItemBinding forumListingItemBinding;  // forum_listing_item.xml
        LayoutInflater inflater;
        inflater = LayoutInflater.from(ac);
        forumListingItemBinding = ForumListingItemBinding.inflate(inflater, parent, false);
        return new SearchViewHolder(ac, forumListingItemBinding);
    }

    public ConstraintLayout click;
    public TextView sticky;
    public TextView title;
    public TextView summary;
    public TextView category;
    public TextView time;
    public TextView responseHint;
    public TextView response;
    public LinearLayout responseButton;
    public LinearLayout content;
    public ImageView cover;

    public SearchViewHolder(Activity ac, ForumListingItemBinding forumListingItemBinding) {
        super(forumListingItemBinding.getRoot());

        sticky = forumListingItemBinding.sticky;
        title = forumListingItemBinding.title;
        summary = forumListingItemBinding.summary;
        category = forumListingItemBinding.category;
        time = forumListingItemBinding.time;
        responseHint = forumListingItemBinding.responseHint;
        response = forumListingItemBinding.response;
        responseButton = forumListingItemBinding.responseButton;
        content = forumListingItemBinding.content;
        cover = forumListingItemBinding.cover;
        click = forumListingItemBinding.click;

        int font;
        font = KeepParamTools.font(ac);
        int font0;
        // Summary is four below the base font, and the small labels use that value capped at 16,
        // then step down for time and reply count. With font 18 the title is 16, summary 14,
        // sticky and category 14, time 13 and replies 12. With font 22 the cap gives labels 16,
        // time 15 and replies 14.
        font0 = font - 4;
        int font1;
        font1 = Math.min(font0, 16);
        int padding;
        padding = KeepParamTools.tabletPadding(ac);
        // Horizontal padding comes from the tablet setting, the top is a fixed 20 pixels and the
        // bottom is zero.
        content.setPadding(padding, 20, padding, 0);
        title.setTextSize(font - 2);
        summary.setTextSize(font0);
        sticky.setTextSize(font1);
        category.setTextSize(font1);
        time.setTextSize(font1 - 1);
        response.setTextSize(font1 - 2);
        responseHint.setTextSize(font1 - 2);
    }
}
