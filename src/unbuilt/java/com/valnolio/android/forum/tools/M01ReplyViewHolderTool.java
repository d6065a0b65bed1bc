/*
 * Builds and binds a list row that shows a topic title above up to five of its posts, each in a
 * fixed slot with its own text and time. getM01ReplyViewHolder inflates the day or night layout,
 * sets padding and text sizes from saved settings, and wraps the view in M01ReplyViewHolder, which
 * looks up every child view once. showM01ReplyViewHolder then fills that holder from a Topic and
 * attaches listeners. Every listener records the row position in
 * BasicTools.LastOpenContentPosition and, when the topic has a category, starts ContentActivity
 * with extras taken from the topic.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicPostsItem;
import com.valnolio.android.forum.common.BasicTools;

import java.util.ArrayList;

public class M01ReplyViewHolderTool {

    /**
     * Caches the row's child views so binding does no lookups. The binder dereferences these
     * fields without checks, so a holder built from a null view, whose fields all stay null, must
     * not be bound.
     */
    public static class M01ReplyViewHolder extends RecyclerView.ViewHolder {
        public View click;
        public M01TextView title;
        /**
         * Each replyN field is the container for one slot. Its visibility and click listener
         * control the whole slot, while the matching title and time views are shown or hidden
         * separately inside it.
         */
        public View reply1;
        public M01TextView reply1Title;
        public M01TextView reply1Time;
        public View reply2;
        public M01TextView reply2Title;
        public M01TextView reply2Time;
        public View reply3;
        public M01TextView reply3Title;
        public M01TextView reply3Time;
        public View reply4;
        public M01TextView reply4Title;
        public M01TextView reply4Time;
        public View reply5;
        public M01TextView reply5Title;
        public M01TextView reply5Time;

        /**
         * Views are looked up by id from the inflated row. The casts require the layout to use
         * M01TextView for every title and time id.
         */
        public M01ReplyViewHolder(View view) {
            super(view);
            if (view != null) {
                click = view.findViewById(R.id.click);
                title = (M01TextView) view.findViewById(R.id.title);

                reply1 = view.findViewById(R.id.reply1);
                reply1Title = (M01TextView) view.findViewById(R.id.reply1_title);
                reply1Time = (M01TextView) view.findViewById(R.id.reply1_time);

                reply2 = view.findViewById(R.id.reply2);
                reply2Title = (M01TextView) view.findViewById(R.id.reply2_title);
                reply2Time = (M01TextView) view.findViewById(R.id.reply2_time);

                reply3 = view.findViewById(R.id.reply3);
                reply3Title = (M01TextView) view.findViewById(R.id.reply3_title);
                reply3Time = (M01TextView) view.findViewById(R.id.reply3_time);

                reply4 = view.findViewById(R.id.reply4);
                reply4Title = (M01TextView) view.findViewById(R.id.reply4_title);
                reply4Time = (M01TextView) view.findViewById(R.id.reply4_time);

                reply5 = view.findViewById(R.id.reply5);
                reply5Title = (M01TextView) view.findViewById(R.id.reply5_title);
                reply5Time = (M01TextView) view.findViewById(R.id.reply5_time);

            }
        }
    }

    /**
     * Binds a topic with up to five preview replies. All five slots are hidden first, so a
     * recycled holder never shows replies left over from a topic with more posts.
     */
    public static void showM01ReplyViewHolder(final Activity ac, M01ReplyViewHolder holder, final Topic topic, final String thisScreenName, final int itemPosition) {
        // If any argument is null, nothing is rebound, so the holder keeps the text, visibility
        // and listeners from its previous bind.
        if (ac != null && topic != null && holder != null) {

            // Captured once as a final local so the listeners can read it. A null category still
            // lets every listener record the position, but none of them starts an activity.
            final Category cate = topic.getCategory();

            holder.reply1.setVisibility(View.GONE);
            holder.reply2.setVisibility(View.GONE);
            holder.reply3.setVisibility(View.GONE);
            holder.reply4.setVisibility(View.GONE);
            holder.reply5.setVisibility(View.GONE);

            // An empty or null title is set to an empty string rather than skipped, so a recycled
            // holder does not show the previous topic's title.
            if (!TextUtils.isEmpty(topic.getTitle())) {
                holder.title.setText(topic.getTitle());
            } else {
                holder.title.setText("");
            }

            // Without posts or items, all five slots stay hidden from the reset above, and the row
            // shows only the title.
            if (topic.getPosts() != null) {
                ArrayList<TopicPostsItem> replyList = topic.getPosts().getItems();

                if (replyList != null) {
                    // These slot references are reassigned on every pass by the switch, so each
                    // iteration writes only into its own slot.
                    M01TextView r_title;
                    M01TextView r_time;
                    View r_button;
                    String msg;

                    // Only the first five posts are shown. Each index maps to a fixed slot.
                    for (int i = 0; i < replyList.size() && i < 5; i++) {

                        // Declared final so the listener created in this iteration captures this
                        // post and not a later one.
                        final TopicPostsItem item = replyList.get(i);
                        switch (i) {
                            case 1:
                                r_button = holder.reply2;
                                r_title = holder.reply2Title;
                                r_time = holder.reply2Time;
                                break;
                            case 2:
                                r_button = holder.reply3;
                                r_title = holder.reply3Title;
                                r_time = holder.reply3Time;
                                break;
                            case 3:
                                r_button = holder.reply4;
                                r_title = holder.reply4Title;
                                r_time = holder.reply4Time;
                                break;
                            case 4:
                                r_button = holder.reply5;
                                r_title = holder.reply5Title;
                                r_time = holder.reply5Time;
                                break;
                            // Index 0 is handled by default, which also keeps the slot variables
                            // definitely assigned.
                            default:    // case 0:
                                r_button = holder.reply1;
                                r_title = holder.reply1Title;
                                r_time = holder.reply1Time;
                                break;
                        }

                        // The slot is made visible before its contents are checked, so a post with
                        // neither text nor time still gives a blank slot that can be tapped.
                        r_button.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(item.getText())) {

                            r_title.setVisibility(View.VISIBLE);
                            final String text = item.getText();
                            msg = text;
                            r_title.setText(msg);
                        } else {
                            // GONE rather than INVISIBLE, so an empty post body takes no space in
                            // the slot.
                            r_title.setVisibility(View.GONE);
                        }

                        // A creation time of zero or less hides the time view, so only positive
                        // timestamps are formatted.
                        if (item.getCreatedAt() > 0) {

                            r_time.setVisibility(View.VISIBLE);
                            // Only language 0 uses the first time format with the "前" suffix. All
                            // others use "ago".
                            boolean istw = KeepParamTools.getLanguage(ac) == 0;
                            r_time.setText(BasicTools.formatSampleTime(istw, item.getCreatedAt(), istw?"前":"ago"));
                        } else {

                            r_time.setVisibility(View.GONE);
                        }

                        // Each reply's listener captures its own item, so each slot opens that
                        // post's position.
                        r_button.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // The position is written before the null checks, so it is updated
                                // even when the category is null and nothing opens.
                                BasicTools.LastOpenContentPosition = itemPosition;

                                if (ac != null && cate != null) {
                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    // pass_load_history is sent only from reply slots. The title
                                    // tap and the long-press do not send it.
                                    intent.putExtra("pass_load_history", true);

                                    if (cate != null && "forum".equals(cate.getType())) {
                                        intent.putExtra("fid", String.valueOf(cate.getId()));
                                    }

                                    // Every extra except FROM_SCREEN_VIEW and pass_load_history is
                                    // optional. For example, a topic id of 0 opens ContentActivity
                                    // with no tid.
                                    if (topic.getId() > 0) {
                                        intent.putExtra("tid", topic.getId());
                                    }

                                    if (!TextUtils.isEmpty(topic.getTitle())) {
                                        intent.putExtra("title", topic.getTitle());
                                    }

                                    if (topic.isFavorite()) {
                                        intent.putExtra("favorite", 1);
                                    }

                                    // The topic's total reply count is forwarded, not anything
                                    // about this post. A count of 0 omits the key.
                                    if (topic.getReplyCount() > 0) {
                                        intent.putExtra("reply", topic.getReplyCount());
                                    }

                                    // Page and anchor are sent only when both are positive. The
                                    // anchor is "post" plus the post id, for example post 12345
                                    // becomes "post12345".
                                    if (item.getId() > 0 && item.getPage() > 0) {
                                        intent.putExtra("page", item.getPage());
                                        intent.putExtra("anchor", "post" + item.getId());
                                    }

                                    ac.startActivity(intent);
                                }
                            }
                        });
                    }
                }
            }

            // The title tap always opens page 1, unlike the long-press, which goes to the last
            // page.
            holder.title.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The title tap records the same row position as the reply slots and the
                    // long-press.
                    BasicTools.LastOpenContentPosition = itemPosition;

                    if (ac != null && cate != null) {
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        // Sends page 1 as an explicit extra. The reply slots send the post's own
                        // page, and the long-press sends no page.
                        intent.putExtra("page", 1);

                        // The fid, tid, title, favorite and reply extras repeat the slot
                        // listener's rules, so a key name changed in one listener has to be
                        // changed in all three.
                        if (cate != null && "forum".equals(cate.getType())) {
                            intent.putExtra("fid", String.valueOf(cate.getId()));
                        }

                        if (topic.getId() > 0) {
                            intent.putExtra("tid", topic.getId());
                        }

                        if (!TextUtils.isEmpty(topic.getTitle())) {
                            intent.putExtra("title", topic.getTitle());
                        }

                        if (topic.isFavorite()) {
                            intent.putExtra("favorite", 1);
                        }

                        if (topic.getReplyCount() > 0) {
                            intent.putExtra("reply", topic.getReplyCount());
                        }

                        ac.startActivity(intent);
                    }
                }
            });

            // Only a long-press is set on the whole row. Taps are handled by the title and the
            // reply slots.
            holder.click.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    // The position is recorded here too, even when the long-press returns false.
                    BasicTools.LastOpenContentPosition = itemPosition;

                    if (ac != null && cate != null) {
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        // Only gotolast is set here. There is no page or anchor, so this path
                        // relies on ContentActivity to pick the last page.
                        intent.putExtra("gotolast", true);

                        if (cate != null && "forum".equals(cate.getType())) {
                            intent.putExtra("fid", String.valueOf(cate.getId()));
                        }

                        if (topic.getId() > 0) {
                            intent.putExtra("tid", topic.getId());
                        }

                        if (!TextUtils.isEmpty(topic.getTitle())) {
                            intent.putExtra("title", topic.getTitle());
                        }

                        if (topic.isFavorite()) {
                            intent.putExtra("favorite", 1);
                        }

                        if (topic.getReplyCount() > 0) {
                            intent.putExtra("reply", topic.getReplyCount());
                        }

                        ac.startActivity(intent);
                        // The long-press is consumed only when an activity starts. With a null
                        // category it returns false.
                        return true;
                    }

                    return false;
                }
            });
        }
    }

    /**
     * The layout is chosen by night mode when the holder is created.
     */
    public static M01ReplyViewHolder getM01ReplyViewHolder(Activity ac, ViewGroup parent) {

        View view;

        // The night flag is read only when the holder is created, so switching themes needs new
        // holders, not just a rebind.
        if (KeepParamTools.isNite(ac)) {
            view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_reply_item, parent, false);
        } else {
            view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_reply_item, parent, false);
        }

        // The side padding comes from the tablet setting, so rows keep the same horizontal inset
        // on both layouts.
        int padding = KeepParamTools.tabletPadding(ac);
        final View contentView = view.findViewById(R.id.content);
        // The top padding of 24 is in raw pixels. The sides use the tablet padding.
        contentView.setPadding(padding, 24, padding, 0);

        TextView titleView = (TextView) view.findViewById(R.id.title);
        // Relative sizes: the title is font minus 4, reply text is font minus 2, and reply times
        // are font minus 6, so reply text is larger than the topic title. Unlike the list holder,
        // the time size has no cap of 16.
        titleView.setTextSize(KeepParamTools.font(ac) - 4);

        // Sizes are fixed when the holder is created. For example, a saved font of 18 gives a
        // title of 14, reply text of 16 and reply times of 12, all in sp.
        TextView reply1_title = (TextView) view.findViewById(R.id.reply1_title);
        reply1_title.setTextSize(KeepParamTools.font(ac) - 2);
        TextView reply1_time = (TextView) view.findViewById(R.id.reply1_time);
        reply1_time.setTextSize(KeepParamTools.font(ac) - 6);

        TextView reply2_title = (TextView) view.findViewById(R.id.reply2_title);
        reply2_title.setTextSize(KeepParamTools.font(ac) - 2);
        TextView reply2_time = (TextView) view.findViewById(R.id.reply2_time);
        reply2_time.setTextSize(KeepParamTools.font(ac) - 6);

        TextView reply3_title = (TextView) view.findViewById(R.id.reply3_title);
        reply3_title.setTextSize(KeepParamTools.font(ac) - 2);
        TextView reply3_time = (TextView) view.findViewById(R.id.reply3_time);
        reply3_time.setTextSize(KeepParamTools.font(ac) - 6);

        TextView reply4_title = (TextView) view.findViewById(R.id.reply4_title);
        reply4_title.setTextSize(KeepParamTools.font(ac) - 2);
        TextView reply4_time = (TextView) view.findViewById(R.id.reply4_time);
        reply4_time.setTextSize(KeepParamTools.font(ac) - 6);

        TextView reply5_title = (TextView) view.findViewById(R.id.reply5_title);
        reply5_title.setTextSize(KeepParamTools.font(ac) - 2);
        TextView reply5_time = (TextView) view.findViewById(R.id.reply5_time);
        reply5_time.setTextSize(KeepParamTools.font(ac) - 6);

        // The holder is built from the view that was just sized, so its cached fields point at the
        // views that already carry these text sizes.
        return new M01ReplyViewHolder(view);
    }
}
