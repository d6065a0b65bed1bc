/*
 * Builds the view holder for a topic row in a list. The factory picks the night or light listing
 * layout, and the constructor binds the row's text, image and container views and scales their
 * text from the user's font setting. The layout must contain every looked-up id used below, or the
 * sizing calls fail on a null view.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ListingViewHolder extends RecyclerView.ViewHolder {
    //-------------------------------------UI-------------------------------------------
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
    public ConstraintLayout click;

    /**
     * Returns null without an activity; otherwise inflates with attachToRoot false so RecyclerView
     * adds the view itself.
     */
    public static ListingViewHolder newInstance(Activity ac, ViewGroup parent) {
        if(ac == null) {
            return null;
        }

        boolean night = KeepParamTools.isNight(ac);
        int layoutId = night ? R.layout.black_forum_listing_item : R.layout.light_forum_listing_item;
        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(layoutId, parent ,false);
        ListingViewHolder holder = new ListingViewHolder(ac, view);
        return holder;
    }

    /**
     * The activity is used only to read the font and padding settings and is not stored.
     */
    public ListingViewHolder(Activity ac, View itemView) {
        super(itemView);
        sticky = itemView.findViewById(R.id.sticky);
        title = itemView.findViewById(R.id.title);
        summary = itemView.findViewById(R.id.summary);
        category = itemView.findViewById(R.id.category);
        time = itemView.findViewById(R.id.time);
        responseHint = itemView.findViewById(R.id.response_hint);
        response = itemView.findViewById(R.id.response);
        responseButton = itemView.findViewById(R.id.response_button);
        content = itemView.findViewById(R.id.content);
        cover = itemView.findViewById(R.id.cover);
        click = itemView.findViewById(R.id.click);

        // All sizes derive from one base value; e.g. font 18 gives fontSize1 14 and fontSize2
        // min(14,16)=14, so title 16, summary 14, sticky and category 14, time 13, response and
        // hint 12. With font 22, fontSize2 is capped at 16.
        int fontSize = KeepParamTools.font(ac);
        int fontSize1 = fontSize - 4;
        int fontSize2 = Math.min(fontSize1, 16);

        int padding = KeepParamTools.tabletPadding(ac);
        // Only the horizontal padding follows the tablet setting; the top is a fixed 20 pixels and
        // the bottom is zero.
        content.setPadding(padding, 20, padding, 0);
        // setTextSize with a bare number takes scaled pixels, so these sizes still follow the
        // system font scale.
        title.setTextSize(fontSize - 2);
        summary.setTextSize(fontSize1);
        sticky.setTextSize(fontSize2);
        category.setTextSize(fontSize2);
        time.setTextSize(fontSize2 - 1);
        response.setTextSize(fontSize2 - 2);
        responseHint.setTextSize(fontSize2 - 2);
    }

}
