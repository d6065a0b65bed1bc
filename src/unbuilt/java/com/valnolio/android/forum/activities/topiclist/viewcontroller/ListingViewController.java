/*
 * Binds one topic item onto a ListingViewHolder row: title, category label, author and time line,
 * click handlers, optional cover, summary from the first participated post, reply count, sticky or
 * announcement badge, and read or unread colours. fillData drives the steps in order. description
 * writes holder.time first, then initPosts may overwrite it with the first post's author and time.
 * initColor runs last, so the colours apply to whatever text ended up in the title, summary and
 * time views.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.click.CategoryClick;
import com.valnolio.android.forum.activities.topiclist.click.ContentClick;
import com.valnolio.android.forum.activities.topiclist.click.ContentLongClick;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.activities.topiclist.tools.HistoryTools;
import com.valnolio.android.forum.activities.topiclist.viewholder.ListingViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.MessagesItemList;
import com.valnolio.android.forum.bean.ParticipatedPost;
import com.valnolio.android.forum.bean.ParticipatedPosts;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class ListingViewController {

    private final Activity ac;
    private final ListingViewHolder holder;
    private final ClickInterface clickInterface;

    /**
     * List position handed to the click handlers so they can report it through clickInterface.
     */
    private final int position;

    public ListingViewController(Activity ac, ListingViewHolder holder, ClickInterface clickInterface, int position) {
        this.ac = ac;
        this.holder = holder;
        this.clickInterface = clickInterface;
        this.position = position;
    }

    /**
     * The flag only decides whether a cover may be shown; it must be "news" or "picks".
     */
    public void fillData(PopularTopicsTopicsItem item, String flag) {
        if (ac == null || holder == null || item == null) return;

        Category category = item.getCategory();

        String titleName = item.getTitle();
        Mobile01UiTools.setText(holder.title, titleName, false);
        // Excluded forums show a fixed description in place of the topic title.
        if (item.isExcludeForum()) {
            Mobile01UiTools.setText(holder.title, R.string.label_exclude_list_description, false);
        }

        // The category label and its click handler are shown only when the category has a
        // non-empty name; otherwise the label is hidden.
        String categoryName = category != null ? category.getName() : null;
        if (!TextUtils.isEmpty(categoryName)) {
            Mobile01UiTools.setText(holder.category, categoryName, false);
            CategoryClick categoryClick = new CategoryClick(ac, item, category);
            holder.category.setOnClickListener(categoryClick);
            holder.category.setVisibility(View.VISIBLE);
        } else {
            holder.category.setVisibility(View.GONE);
        }

        String description = description(item);
        Mobile01UiTools.setText(holder.time, description, false);

        // The same ContentClick serves the row and the cover; the response button gets a separate
        // ContentClick built with true.
        ContentClick contentClick = new ContentClick(ac, item, false, clickInterface, position);
        holder.click.setOnClickListener(contentClick);

        ContentLongClick contentLongClick = new ContentLongClick(ac, item, clickInterface, position);
        holder.click.setOnLongClickListener(contentLongClick);

        ContentClick contentResponse = new ContentClick(ac, item, true, clickInterface, position);
        holder.responseButton.setOnClickListener(contentResponse);

        String coverUrl = item.getCover();
        // The cover is loaded as 80 by 80 with a placeholder drawable, and is hidden for other
        // flags or an empty URL.
        if (("news".equals(flag) || "picks".equals(flag)) && !TextUtils.isEmpty(coverUrl)) {
            Mobile01UiTools.setImage(ac, holder.cover, coverUrl, R.drawable.mobile01_image, 80, 80);
            holder.cover.setVisibility(View.VISIBLE);
            holder.cover.setOnClickListener(contentClick);
        } else {
            holder.cover.setVisibility(View.GONE);
        }

        ParticipatedPosts posts = item.getPosts();
        initPosts(item, posts);

        initReplyCount(item);
        initSticky(item);
        initColor(item.getId(), category != null ? category.getId() : null);
    }

    /**
     * Hides the summary when there are no posts. Otherwise it uses the first post and prefers that
     * post's first message for the text, user and time, falling back to the post's text and time.
     */
    private void initPosts(PopularTopicsTopicsItem item, ParticipatedPosts posts) {
        if (ac == null || posts == null || UtilTools.isEmpty(posts.getItems())) {
            holder.summary.setVisibility(View.GONE);
            return;
        }

        holder.summary.setVisibility(View.VISIBLE);
        ParticipatedPost post = posts.getItems().get(0);
        MessageItem message = getMessage(post.getMessages());

        StringBuffer content = new StringBuffer();
        if (message == null) {
            content.append(post.getText());
        } else {
            content.append(message.getText());
        }
        Mobile01UiTools.setText(holder.summary, content.toString(), false);

        StringBuffer name = new StringBuffer();
        // Falls back to the topic's own user when there is no message or the message has no user.
        User user = message != null && message.getUser() != null ? message.getUser() : item.getUser();
        if (user != null && !TextUtils.isEmpty(user.getUsername())) {
            name.append(user.getUsername()).append("‧");
        }

        // The time line becomes "username‧formatted time", or just the time when the username is
        // empty.
        long dt = message != null ? message.getCreatedAt() : post.getCreatedAt();
        name.append(BasicTools.formatSampleTime(dt));
        Mobile01UiTools.setText(holder.time, name.toString(), false);
    }

    /**
     * Returns the first message, or null when the list is missing or empty.
     */
    private MessageItem getMessage(MessagesItemList messagesItemList) {
        return messagesItemList != null && !UtilTools.isEmpty(messagesItemList.getItems()) ? messagesItemList.getItems().get(0) : null;
    }

    private void initColor(String itemId, String categoryId) {
        // Returns without touching any colours when either id is empty.
        if (ac == null || TextUtils.isEmpty(itemId) || TextUtils.isEmpty(categoryId)) {
            return;
        }

        // Four colour sets come from night or light mode crossed with read or unread: a read title
        // takes the subtitle colour, and its summary and time take the dimmer subtitle2 colour.
        boolean isNight = KeepParamTools.isNight(ac);
        int titleResId, subtitleResId;

        // Already-read topics are shown with dimmer colours
        if (HistoryTools.getHistory(ac, itemId, categoryId) != null) {
            titleResId = isNight ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle;
            subtitleResId = isNight ? R.color.mockup_black_font_subtitle2 : R.color.mockup_light_font_subtitle2;
        } else {
            titleResId = isNight ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
            subtitleResId = isNight ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle;
        }

        holder.title.setTextColor(ContextCompat.getColor(ac, titleResId));
        holder.summary.setTextColor(ContextCompat.getColor(ac, subtitleResId));
        holder.time.setTextColor(ContextCompat.getColor(ac, subtitleResId));
    }

    /**
     * Returns "" when the user is missing or the update time is zero or negative. Otherwise it
     * builds an optional "username‧", the formatted time, a full-width space, then the view count.
     */
    private String description(PopularTopicsTopicsItem item) {
        StringBuffer buffer = new StringBuffer();
        if (ac == null || item == null || item.getUser() == null || item.getUpdatedAt() <= 0) {
            return buffer.toString();
        }

        User user = item.getUser();
        if (!TextUtils.isEmpty(user.getUsername())) {
            buffer.append(user.getUsername()).append("‧");
        }

        buffer.append(BasicTools.formatSampleTime(item.getUpdatedAt())).append("　");

        int viewCount = item.getViewCount();
        // Counts above 1000 are shown in thousands by integer division, so 2500 gives "2". Counts
        // from 1 to 1000 are shown exactly, and 0 or less adds nothing.
        if (viewCount > 1000) {
            buffer.append(ac.getString(R.string.view_count_1000, String.valueOf(viewCount / 1000)));
        } else if (viewCount > 0) {
            buffer.append(ac.getString(R.string.view_count, String.valueOf(viewCount)));
        }
        return buffer.toString();
    }

    /**
     * The count text is written only when positive; with 0 or less, both the count and its hint
     * are hidden.
     */
    private void initReplyCount(PopularTopicsTopicsItem item) {
        int replyCount = ac != null && item != null ? item.getReplyCount() : 0;
        if (replyCount > 0) {
            holder.response.setText(String.valueOf(replyCount));
        }

        int visibility = replyCount <= 0 ? View.GONE : View.VISIBLE;
        holder.response.setVisibility(visibility);
        holder.responseHint.setVisibility(visibility);
    }

    /**
     * When a topic is both sticky and an announcement, the sticky style wins.
     */
    private void initSticky(PopularTopicsTopicsItem item) {
        if (ac == null || item == null || (!item.isSticky() && !item.isAnnouncement())) {
            holder.sticky.setVisibility(View.GONE);
            return;
        }

        holder.sticky.setVisibility(View.VISIBLE);
        if (item.isSticky()) {
            holder.sticky.setText(R.string.type_sticky);
            holder.sticky.setTextColor(ContextCompat.getColor(ac, R.color.color_sticky));
            holder.sticky.setBackgroundResource(R.drawable.textview_button_sticky_border);
        } else if (item.isAnnouncement()) {
            holder.sticky.setText(R.string.type_announcement);
            holder.sticky.setTextColor(ContextCompat.getColor(ac, R.color.color_announcement));
            holder.sticky.setBackgroundResource(R.drawable.textview_button_announcement_border);
        }
    }
}
