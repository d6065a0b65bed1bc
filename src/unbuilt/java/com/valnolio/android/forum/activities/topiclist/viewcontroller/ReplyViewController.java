/*
 * Binds a TopicBean into a ReplyViewHolder, showing it either as a reply or as a plain topic
 * depending on whether the topic carries at least one participated post. fillData takes the first
 * post through getPost. initTopic then fills the title, summary, time-and-forum info, tag label,
 * click and long-click handlers and user row, and initColor dims the text when HistoryTools finds
 * a history entry for the topic. With a post, the title shows the topic title and the summary
 * shows the post text; without one, the title is hidden and the summary shows the topic title.
 * Nothing is bound when the activity, holder, item or item category is null.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.click.ContentClick;
import com.valnolio.android.forum.activities.topiclist.click.ContentLongClick;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.activities.topiclist.tools.HistoryTools;
import com.valnolio.android.forum.activities.topiclist.viewholder.ReplyViewHolder;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.bean.ParticipatedPost;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class ReplyViewController {

    private final Activity ac;

    private final ReplyViewHolder holder;

    private final ClickInterface clickInterface;

    /**
     * Row position, handed to ContentClick and ContentLongClick together with clickInterface.
     */
    private final int position;

    public ReplyViewController(Activity ac, ReplyViewHolder holder, ClickInterface clickInterface, int position) {
        this.ac = ac;
        this.holder = holder;

        this.clickInterface = clickInterface;

        this.position = position;
    }

    public void fillData(TopicBean item) {
        if (ac == null || holder == null) {
            return;
        }

        if (item == null || item.getCategory() == null) {
            return;
        }

        // Whether this is null decides the mode of every later step: a null post means plain-topic
        // display.
        ParticipatedPost post = getPost(item);

        initTopic(item, post);

        initColor(item, post);
    }

    private void initTopic(TopicBean mTopic, ParticipatedPost post) {
        if (post != null) {
            holder.title.setVisibility(View.VISIBLE);
            Mobile01UiTools.setText(holder.title, mTopic.getTitle(), false);
        }
        else {
            holder.title.setVisibility(View.GONE);
        }

        String summary = post == null ? mTopic.getTitle() : post.getText();
        Mobile01UiTools.setText(holder.summary, summary, false);

        String info = getInfo(mTopic);
        Mobile01UiTools.setText(holder.info, info, false);

        // The tag reads message_post for a plain topic and label_reply when a post exists.
        String label = post == null ?
                ac.getString(R.string.message_post) :
                ac.getString(R.string.label_reply);

        Mobile01UiTools.setText(holder.tag, label, false);

        // Both listeners are built from the topic, not the post, and are replaced on each bind so
        // a recycled holder refers to the current topic.
        ContentClick contentClick = new ContentClick(ac, mTopic, false, clickInterface, position);
        holder.click.setOnClickListener(contentClick);

        ContentLongClick contentLongClick = new ContentLongClick(ac, mTopic, clickInterface, position);
        holder.click.setOnLongClickListener(contentLongClick);

        initUser(mTopic);
    }

    private void initUser(TopicBean mTopic) {
        // Nothing is set when the topic itself has no user, whatever the post holds.
        if (mTopic == null || mTopic.getUser() == null) {
            return;
        }

        User user = mTopic.getUser();

        // getPost is called again here rather than passed in. The post's user wins when a post
        // exists; if that user is null, the name is cleared and the avatar falls back to
        // profile_icon.
        ParticipatedPost post = getPost(mTopic);

        if (post != null) {
            user = post.getUser();
        }

        if (user != null) {
            Mobile01UiTools.setText(holder.username, user.getUsername(), false);
            Mobile01UiTools.setCircleImage(ac, holder.cover, user.getProfileImage(),
                    R.drawable.profile_icon, 72);
        }
        else {
            Mobile01UiTools.setText(holder.username, null, false);
            Mobile01UiTools.setCircleImage(ac, holder.cover, null,
                    R.drawable.profile_icon, 72);
        }
    }

    private String getInfo(TopicBean mTopic) {
        StringBuffer buffer = new StringBuffer();
        // Returns an empty string when the update time is zero or negative or the category is
        // missing.
        if (mTopic == null || mTopic.getUpdatedAt() <= 0
            || mTopic.getCategory() == null) {
            return buffer.toString();
        }

        // The result is "<formatted time> <forum name>"; when the forum name is empty it ends with
        // the time and a trailing space.
        String updateTime = BasicTools.formatSampleTime(mTopic.getUpdatedAt());
        buffer.append(updateTime).append(" ");

        String forum = mTopic.getCategory().getName();
        if (!TextUtils.isEmpty(forum)) {
            buffer.append(forum);
        }

        return buffer.toString();
    }

    private ParticipatedPost getPost(TopicBean mTopic) {
        if (mTopic == null || mTopic.getPosts() == null) {
            return null;
        }

        // Only the first post is used. A null or empty list makes the topic display as a plain
        // topic.
        ArrayList<ParticipatedPost> posts = mTopic.getPosts().getItems();

        if (UtilTools.isEmpty(posts)) {
            return null;
        }

        return posts.get(0);
    }

    private void initColor(TopicBean item, ParticipatedPost post) {
        if (ac == null || item == null || item.getCategory() == null) {
            return;
        }

        String topicId = item.getId();
        String category = item.getCategory().getId();

        // Without both ids the history lookup is skipped, and the colors already on the views are
        // left as they are.
        if (TextUtils.isEmpty(topicId) || TextUtils.isEmpty(category)) {
            return;
        }

        boolean night = KeepParamTools.isNight(ac);

        ContentHistory history = HistoryTools.getHistory(ac, topicId, category);

        // Read topics use subtitle for the title and subtitle2 for the content; unread topics use
        // title for the title and subtitle for the content, each in its night or light variant.
        int titleColor;
        int contentColor;
        if (history != null) {
            titleColor = night ? R.color.mockup_black_font_subtitle
                    : R.color.mockup_light_font_subtitle;

            contentColor = night ? R.color.mockup_black_font_subtitle2
                    : R.color.mockup_light_font_subtitle2;
        }
        else {
            titleColor = night ? R.color.mockup_black_font_title
                    : R.color.mockup_light_font_title;

            contentColor = night ? R.color.mockup_black_font_subtitle
                    : R.color.mockup_light_font_subtitle;
        }

        holder.title.setTextColor(ContextCompat.getColor(ac, titleColor));

        // Without a post the summary shows the topic title, so it takes the title color to match.
        if (post == null) {
            contentColor = titleColor;
        }

        holder.summary.setTextColor(ContextCompat.getColor(ac, contentColor));
    }
}
