/*
 * Builds and binds list rows for sticky and announcement topics. getM01StickyViewHolder inflates a
 * night or light row layout, applies tablet padding and font sizes, and wraps the views in
 * M01StickyViewHolder. showM01StickyViewHolder then fills a holder from a PopularTopicsTopicsItem.
 * It looks up the topic in the read-history map to grey out read rows, labels the type badge, and
 * sets the title. It also wires a tap to open ContentActivity, while a long press opens it with
 * "gotolast" set. Both handlers record the row position in BasicTools.LastOpenContentPosition.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.BasicTools;

public class M01StickyViewHolderTool {

    /**
     * Returns without touching the holder if the activity, item or holder is null.
     */
    public static void showM01StickyViewHolder(final Activity ac, final M01StickyViewHolder holder, final PopularTopicsTopicsItem item, final String thisScreenName, final int itemPosition) {
        if(ac == null || item == null || holder == null) {
            return;
        }

        final Category cate = item.getCategory();
        final String fid;
        // A forum id is taken only from categories whose type is "forum". Any other category
        // leaves fid null, which disables the history lookup below.
        if (cate != null && "forum".equals(cate.getType())) {
            fid = cate.getId();
        } else {
            fid = null;
        }

        final ContentHistory contentHistory;
        if (!TextUtils.isEmpty(item.getId()) && !TextUtils.isEmpty(fid)) {
            // The history key joins forum id and topic id, so fid "12" and id "345" give "12_345".
            // A hit means the topic has been read.
            String key = fid + "_" + item.getId();
            contentHistory = KeepParamTools.historyHashMap(ac).get(key);
        } else {
            contentHistory = null;
        }

        // Read rows get the muted subtitle color and a read border, chosen by night mode. Unread
        // rows keep the badge's own sticky or announcement color. An item that is neither sticky
        // nor an announcement gets no change to the type label here.
        if (item.isSticky()) {
            if (contentHistory != null) {
                if (KeepParamTools.isNite(ac)) {
                    holder.type.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                    holder.type.setBackgroundResource(R.drawable.textview_button_black_read_border);
                    holder.type.setText(R.string.type_sticky);
                } else {
                    holder.type.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                    holder.type.setBackgroundResource(R.drawable.textview_button_light_read_border);
                    holder.type.setText(R.string.type_sticky);
                }
            } else {
                holder.type.setTextColor(ContextCompat.getColor(ac, R.color.color_sticky));
                holder.type.setBackgroundResource(R.drawable.textview_button_sticky_border);
                holder.type.setText(R.string.type_sticky);
            }
        } else if (item.isAnnouncement()) {
            if (contentHistory != null) {
                if (KeepParamTools.isNite(ac)) {
                    holder.type.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                    holder.type.setBackgroundResource(R.drawable.textview_button_black_read_border);
                    holder.type.setText(R.string.type_announcement);
                } else {
                    holder.type.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                    holder.type.setBackgroundResource(R.drawable.textview_button_light_read_border);
                    holder.type.setText(R.string.type_announcement);
                }
            } else {
                holder.type.setTextColor(ContextCompat.getColor(ac, R.color.color_announcement));
                holder.type.setBackgroundResource(R.drawable.textview_button_announcement_border);
                holder.type.setText(R.string.type_announcement);
            }
        }

        // The title uses the subtitle color once read and the title color otherwise, in the night
        // or light palette.
        if (contentHistory != null) {
            if (KeepParamTools.isNite(ac)) {
                holder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
            } else {
                holder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
            }
        } else {
            if (KeepParamTools.isNite(ac)) {
                holder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
            } else {
                holder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
            }
        }

        // An empty or null title is set as "" so a reused row shows no leftover text.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.title.setText(item.getTitle());
        } else {
            holder.title.setText("");
        }


        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is recorded before the null checks, so it is set even when no
                // activity is started.
                BasicTools.LastOpenContentPosition = itemPosition;
                // A null category stops navigation, even though fid is only optional in the
                // extras.
                if (ac != null && item != null && cate != null) {
                    Intent intent = new Intent(ac, ContentActivity.class);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    if (cate != null && "forum".equals(cate.getType())) {
                        intent.putExtra("fid", String.valueOf(cate.getId()));
                    }
                    // "tid" is sent as a long only for all-digit ids: "123" becomes 123L, while
                    // "a1" is left out.
                    if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                        intent.putExtra("tid", Long.parseLong(item.getId()));
                    }
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        intent.putExtra("title", item.getTitle());
                    }
                    if (item.isFavorite()) {
                        intent.putExtra("favorite", 1);
                    }
                    // "favorite" and "reply" are added only when set or positive, so the receiver
                    // sees them absent otherwise.
                    if (item.getReplyCount() > 0) {
                        intent.putExtra("reply", item.getReplyCount());
                    }
                    ac.startActivity(intent);
                }
            }
        });
        holder.click.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                BasicTools.LastOpenContentPosition = itemPosition;
                if (ac != null && item != null && cate != null) {
                    Intent intent = new Intent(ac, ContentActivity.class);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    // Same extras as a tap, plus "gotolast" so ContentActivity is asked to open at
                    // the end.
                    intent.putExtra("gotolast", true);
                    if (cate != null && "forum".equals(cate.getType())) {
                        intent.putExtra("fid", String.valueOf(cate.getId()));
                    }
                    if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                        intent.putExtra("tid", Long.parseLong(item.getId()));
                    }
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        intent.putExtra("title", item.getTitle());
                    }
                    if (item.isFavorite()) {
                        intent.putExtra("favorite", 1);
                    }
                    if (item.getReplyCount() > 0) {
                        intent.putExtra("reply", item.getReplyCount());
                    }
                    ac.startActivity(intent);
                    // Returning true consumes the long press. With a null category it returns
                    // false, so no activity is started and the event is not consumed.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Picks the night or light layout from the current setting at creation time, so a holder keeps
     * that layout when rebound.
     */
    public static M01StickyViewHolder getM01StickyViewHolder(final Activity ac, ViewGroup parent) {
        View view;

        if (KeepParamTools.isNite(ac)) {
            view = LayoutInflater.from(ac).inflate(R.layout.black_topic_sticky_item, parent, false);
        } else {
            view = LayoutInflater.from(ac).inflate(R.layout.light_topic_sticky_item, parent, false);
        }

        int tabletPadding = KeepParamTools.tabletPadding(ac);

        if (KeepParamTools.isTablet(ac)) {
            // On tablets the content gets the tablet padding left and right and 24 on top. These
            // are pixel values, as setPadding takes.
            view.findViewById(R.id.feed_content).setPadding(tabletPadding, 24, tabletPadding, 0);
        }

        ((M01TextView) view.findViewById(R.id.type)).setTextSize(KeepParamTools.font(ac) - 6);
        ((M01TextView) view.findViewById(R.id.title)).setTextSize(KeepParamTools.font(ac) - 2);

        // The type text is 6 and the title 2 below the font setting, applied once here rather than
        // on each bind.
        return new M01StickyViewHolder(view);
    }


    /**
     * Holds the row's views, looked up once by id so binding does not search the layout again.
     */
    public static class M01StickyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout feedContent;
        public M01TextView type;
        public M01TextView title;
        public View click;

        public M01StickyViewHolder(View view) {
            super(view);
            if (view != null) {
                feedContent = (LinearLayout) view.findViewById(R.id.feed_content);
                type = (M01TextView) view.findViewById(R.id.type);
                title = (M01TextView) view.findViewById(R.id.title);
                click = view.findViewById(R.id.click);
            }
        }
    }
}
