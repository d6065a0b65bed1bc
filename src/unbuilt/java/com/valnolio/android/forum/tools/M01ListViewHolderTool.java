/*
 * Fills the rows of a topic list: each row shows a title, a category link, an author, time and
 * view line, and a reply count, and wires taps that open the topic or its category. Two public
 * overloads copy fields out of a Topic or a PopularTopicsTopicsItem and pass them to one private
 * method that does all the binding. getM01ListViewHolder must build the holder first: it picks a
 * layout from KeepParamTools.isNite and sizes the text, and the holder then caches the row's child
 * views. The tap handlers record the row position in the shared BasicTools.LastOpenContentPosition
 * before starting ContentActivity.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;

import java.util.HashMap;

public class M01ListViewHolderTool {

    /**
     * Caches the row's child views once, so each bind reads fields and does not search the view
     * tree again. Every layout passed in must contain all these ids, and the feed_* text views
     * must be M01TextView instances, or the casts below fail.
     */
    public static class M01ListViewHolder extends RecyclerView.ViewHolder {
        public View click;
        public View feedIconBox;
        public View feedResponseButton;
        public ImageView feedIcon;
        public ImageView feedAvatar;
        public ImageView feedFavorite;
        public ImageView feedResponseIcon;
        public M01TextView feedTitle;
        public M01TextView feedCategory;
        public M01TextView feedTime;
        public M01TextView feedResponse;
        public M01TextView feedSubtitle;
        public M01TextView feedUsername;

        /**
         * A null view leaves every field null; the bind methods then throw on the first field they
         * use.
         */
        public M01ListViewHolder(View view) {
            super(view);
            if (view != null) {
                click = view.findViewById(R.id.click);
                feedIconBox = view.findViewById(R.id.feed_icon_box);
                feedResponseButton = view.findViewById(R.id.feed_response_button);
                feedIcon = (ImageView) view.findViewById(R.id.feed_icon);
                feedAvatar = (ImageView) view.findViewById(R.id.feed_avatar);
                feedFavorite = (ImageView) view.findViewById(R.id.feed_favorite);
                feedResponseIcon = (ImageView) view.findViewById(R.id.feed_response_icon);
                feedTitle = (M01TextView) view.findViewById(R.id.feed_title);
                feedCategory = (M01TextView) view.findViewById(R.id.feed_category);
                feedTime = (M01TextView) view.findViewById(R.id.feed_time);
                feedResponse = (M01TextView) view.findViewById(R.id.feed_response);
                feedSubtitle = (M01TextView) view.findViewById(R.id.feed_subtitle);
                feedUsername = (M01TextView) view.findViewById(R.id.feed_username);
            }
        }
    }

    /**
     * Takes plain values rather than a bean, so both public overloads share one binding path.
     * Every listener and colour is set again on each call because RecyclerView reuses holders; a
     * value that was not reset would carry over from the previous row.
     */
    private static void showM01ListViewHolder(final Activity ac, M01ListViewHolder holder,
                                             final String thisScreenName, final String title, final Category cate,
                                             final long updatedAt, final User user,
                                             final int viewCount, final int replyCount,
                                             final long id, String fid,
                                             final boolean isFavorite, final boolean openDefaultLast, final int itemPosition) {
        if (ac != null && holder != null) {

            final ContentHistory contentHistory;
            // History is looked up only when both the id and fid are set, under a key of the form
            // fid_id; for example, fid "12" and id 345 give "12_345". An id of 0 or an empty fid
            // always means no history, so the row is drawn as unread.
            if ((id > 0) && !TextUtils.isEmpty(fid)) {
                HashMap<String, ContentHistory> hashMap = KeepParamTools.historyHashMap(ac);
                if (hashMap != null) {
                    String key = fid + "_" + id;
                    if (hashMap.containsKey(key)) {
                        contentHistory = hashMap.get(key);
                    } else {
                        contentHistory = null;
                    }
                } else {
                    contentHistory = null;
                }
            } else {
                contentHistory = null;
            }

            // A null or empty title is set as "" so that text from a recycled row does not stay on
            // screen.
            if (!TextUtils.isEmpty(title)) {
                holder.feedTitle.setText(title);
            } else {
                holder.feedTitle.setText("");
            }
            if (ac != null) {
                // A history entry marks the row as opened before: the title and category take the
                // subtitle colour for the current theme, and the reply count turns green only if
                // it has grown past the count stored in the history.
                if (contentHistory != null) {
                    if (KeepParamTools.isNite(ac)) {
                        holder.feedTitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                        holder.feedCategory.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                    } else {
                        holder.feedTitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                        holder.feedCategory.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                    }
                    // The comparison is strict: with 10 replies now and 10 stored, the count stays
                    // grey or dark; with 11 replies it turns green.
                    if (replyCount > contentHistory.getReply()) {
                        holder.feedResponse.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                        holder.feedResponseIcon.setImageResource(R.drawable.topic_comment_count_green);
                    } else {
                        if (KeepParamTools.isNite(ac)) {
                            holder.feedResponse.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                            holder.feedResponseIcon.setImageResource(R.drawable.topic_comment_count_dark);
                        } else {
                            holder.feedResponse.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                            holder.feedResponseIcon.setImageResource(R.drawable.topic_comment_count_gray);
                        }
                    }
                } else {
                    // No history entry means the topic has not been opened, so the title takes the
                    // full title colour and the category and reply count are always green.
                    if (KeepParamTools.isNite(ac)) {
                        holder.feedTitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                    } else {
                        holder.feedTitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                    }
                    holder.feedCategory.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                    holder.feedResponse.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                    holder.feedResponseIcon.setImageResource(R.drawable.topic_comment_count_green);
                }
            }

            // The category link is attached only when the name is non-empty. The cate.getType()
            // value chooses the extra key: cid, sid or fid. Any other type opens TopicsActivity
            // with no id extra.
            if (cate != null && !TextUtils.isEmpty(cate.getName())) {
                holder.feedCategory.setText(cate.getName());
                holder.feedCategory.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (ac != null) {
                            Intent intent = new Intent(ac, TopicsActivity.class);

                            // FLAG_ACTIVITY_CLEAR_TOP reuses a TopicsActivity that is already in
                            // the back stack and closes the activities above it, rather than
                            // stacking another copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);

                            if ("category".equals(cate.getType())) {
                                intent.putExtra("cid", cate.getId());
                            } else if ("subcategory".equals(cate.getType())) {
                                intent.putExtra("sid", cate.getId());
                            } else if ("forum".equals(cate.getType())) {
                                intent.putExtra("fid", cate.getId());
                            }

                            ac.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.feedCategory.setText("");
            }

            // The whole time line is skipped when updatedAt is 0 or negative, so the username and
            // view count are hidden as well, even when they are present.
            if (updatedAt > 0) {

                StringBuffer description = new StringBuffer();
                // The username and the separator are added only together, so a row with no user
                // starts directly with the time.
                if (user != null && !TextUtils.isEmpty(user.getUsername())) {
                    description.append(user.getUsername());
                    description.append(" ‧ ");
                }

                // A language value of 2 passes false to formatSampleTime, and every other value
                // passes true.
                if (KeepParamTools.getLanguage(ac) == 2) {
                    description.append(BasicTools.formatSampleTime(false, updatedAt));
                } else {
                    description.append(BasicTools.formatSampleTime(true, updatedAt));
                }

                // Counts above 1000 are divided by 1000 with integer division, dropping the
                // remainder: 2500 views give "2" to the view_count_1000 string. Exactly 1000 still
                // takes the plain view_count string with "1000".
                if (ac != null && viewCount > 0) {
                    description.append("　");
                    if (viewCount > 1000) {
                        description.append(ac.getString(R.string.view_count_1000, String.valueOf(viewCount / 1000)));
                    } else {
                        description.append(ac.getString(R.string.view_count, String.valueOf(viewCount)));
                    }
                }
                holder.feedTime.setText(description.toString());

            } else {
                holder.feedTime.setText("");
            }

            // With no replies, the reply text is INVISIBLE, so it keeps its space, while the icon
            // is GONE. The reply button listener is cleared.
            if (replyCount > 0) {
                holder.feedResponseIcon.setVisibility(View.VISIBLE);
                holder.feedResponse.setVisibility(View.VISIBLE);
                holder.feedResponse.setText(String.valueOf(replyCount));
                // A tap on the reply button always asks ContentActivity to open at the end
                // (gotolast), whatever openDefaultLast says.
                holder.feedResponseButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The position is stored before the null checks, so it is recorded even
                        // when no activity starts.
                        BasicTools.LastOpenContentPosition = itemPosition;

                        if (ac != null && cate != null) {
                            Intent intent = new Intent(ac, ContentActivity.class);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            intent.putExtra("gotolast", true);

                            // fid is sent as a String here, while tid is sent as a long; the
                            // receiver must read each extra with the matching type.
                            if (cate != null && "forum".equals(cate.getType())) {
                                intent.putExtra("fid", String.valueOf(cate.getId()));
                            }

                            if (id > 0) {
                                intent.putExtra("tid", id);
                            }

                            if (!TextUtils.isEmpty(title)) {
                                intent.putExtra("title", title);
                            }

                            if (isFavorite) {
                                intent.putExtra("favorite", 1);
                            }

                            if (replyCount > 0) {
                                intent.putExtra("reply", replyCount);
                            }

                            ac.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.feedResponseIcon.setVisibility(View.GONE);
                holder.feedResponse.setVisibility(View.INVISIBLE);
                holder.feedResponse.setText("");
                holder.feedResponseButton.setOnClickListener(null);
            }
            // A normal tap follows openDefaultLast. When it is true, both defaultlast and gotolast
            // are set; otherwise the topic opens with neither extra.
            holder.click.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    BasicTools.LastOpenContentPosition = itemPosition;

                    if (ac != null && cate != null) {
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        if (openDefaultLast) {
                            intent.putExtra("defaultlast", true);
                            intent.putExtra("gotolast", true);
                        }

                        if (cate != null && "forum".equals(cate.getType())) {
                            intent.putExtra("fid", String.valueOf(cate.getId()));
                        }

                        if (id > 0) {
                            intent.putExtra("tid", id);
                        }

                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title);
                        }

                        if (isFavorite) {
                            intent.putExtra("favorite", 1);
                        }

                        if (replyCount > 0) {
                            intent.putExtra("reply", replyCount);
                        }

                        ac.startActivity(intent);
                    }
                }
            });
            // A long press does the opposite of a normal tap. It sets gotolast only when
            // openDefaultLast is false, so the user can always reach the other starting point.
            holder.click.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    BasicTools.LastOpenContentPosition = itemPosition;

                    if (ac != null && cate != null) {
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        if (!openDefaultLast) {
                            intent.putExtra("gotolast", true);
                        }

                        if (cate != null && "forum".equals(cate.getType())) {
                            intent.putExtra("fid", String.valueOf(cate.getId()));
                        }

                        if (id > 0) {
                            intent.putExtra("tid", id);
                        }

                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title);
                        }

                        if (isFavorite) {
                            intent.putExtra("favorite", 1);
                        }

                        if (replyCount > 0) {
                            intent.putExtra("reply", replyCount);
                        }

                        ac.startActivity(intent);
                        // Returning true consumes the long press, so the normal click does not
                        // also fire. Returning false when ac or cate is null lets the event go on.
                        return true;
                    }

                    return false;
                }
            });
        }
    }

    /**
     * A null activity, item or holder makes this a no-op, and the row keeps whatever it showed
     * before.
     */
    public static void showM01ListViewHolder(final Activity ac, M01ListViewHolder holder, Topic item, final String thisScreenName, final boolean openDefaultLast, final int itemPosition) {
        if (ac != null && item != null && holder != null) {

            String title = item.getTitle();
            Category cate = item.getCategory();
            long updatedAt = item.getUpdatedAt();
            User user = item.getUser();
            int viewCount = item.getViewCount();
            int replyCount = item.getReplyCount();
            boolean isFavorite = item.isFavorite();
            long id = item.getId();
            // fid is taken from the category only when its type is "forum". For any other type fid
            // is null, so no read history is looked up for the row.
            String fid = cate != null && "forum".equals(cate.getType()) ? cate.getId() : null;

            showM01ListViewHolder(ac, holder, thisScreenName, title, cate, updatedAt, user, viewCount, replyCount, id, fid, isFavorite, openDefaultLast, itemPosition);
        }
    }

    /**
     * Same as the Topic overload, except that the id arrives as a String and has to be parsed.
     */
    public static void showM01ListViewHolder(final Activity ac, M01ListViewHolder holder, PopularTopicsTopicsItem item, final String thisScreenName, final boolean openDefaultLast, final int itemPosition) {
        if (ac != null && item != null && holder != null) {

            String title = item.getTitle();
            Category cate = item.getCategory();
            long updatedAt = item.getUpdatedAt();
            User user = item.getUser();
            int viewCount = item.getViewCount();
            int replyCount = item.getReplyCount();
            String fid = cate != null && "forum".equals(cate.getType()) ? cate.getId() : null;
            boolean isFavorite = item.isFavorite();
            // A non-numeric or empty id becomes 0; for example, "abc" gives 0 and "812" gives 812.
            // With an id of 0, the history lookup is skipped and no tid extra is sent when the row
            // is tapped.
            long id = !TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId()) ? Long.valueOf(item.getId()) : 0;

            showM01ListViewHolder(ac, holder, thisScreenName, title, cate, updatedAt, user, viewCount, replyCount, id, fid, isFavorite, openDefaultLast, itemPosition);
        }
    }

    /**
     * Builds one row holder. The theme and font size are read once here, so a row created before a
     * theme or font change keeps the old layout until it is inflated again.
     */
    public static M01ListViewHolder getM01ListViewHolder(Activity ac, ViewGroup parent) {

        View view;

        if (KeepParamTools.isNite(ac)) {
            // Passing false for attachToRoot lets the RecyclerView attach the row itself, while
            // the parent still supplies the layout params.
            view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
        } else {
            view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
        }

        // Side padding comes from tabletPadding, and the top is a fixed 24; setPadding takes these
        // as pixels, not dp.
        int padding = KeepParamTools.tabletPadding(ac);
        final View feedContent = view.findViewById(R.id.feed_content);
        feedContent.setPadding(padding, 24, padding, 0);

        TextView feedTitle = (TextView) view.findViewById(R.id.feed_title);
        // setTextSize(float) uses sp, so the title is drawn 2 sp below the chosen font size; a
        // font setting of 20 gives 18 sp.
        feedTitle.setTextSize(KeepParamTools.font(ac) - 2);

        // secondary text sizes are capped at 16
        int fontHelp = ((KeepParamTools.font(ac) - 6) > 16) ? 16 : (KeepParamTools.font(ac) - 6);
        // With a font setting of 20, the three secondary labels get 14 sp. With a setting of 24
        // they would get 18, which the cap cuts back to 16.
        TextView feedCategory = (TextView) view.findViewById(R.id.feed_category);
        feedCategory.setTextSize(fontHelp);
        TextView feedTime = (TextView) view.findViewById(R.id.feed_time);
        feedTime.setTextSize(fontHelp);
        TextView feedResponse = (TextView) view.findViewById(R.id.feed_response);
        feedResponse.setTextSize(fontHelp);

        return new M01ListViewHolder(view);
    }
}
