/*
 * Fills one topic cell from a TopicBean with its title, user name, update time and cover image. It
 * then makes the cell open TopicDetailActivity with the topic id. The adapter creates a new
 * controller for every bind, and each controller fills its holder at most once.
 */
package com.valnolio.android.forum.activities.bonus_topics.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus_topics.viewholder.TopicsViewHolder;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class TopicsViewController {

    private final Activity ac;
    private final TopicsViewHolder holder;
    private final SimpleDateFormat format;

    /**
     * This guard makes a second fillData call on the same controller do nothing.
     */
    private boolean done = false;


    public TopicsViewController(Activity ac, TopicsViewHolder holder) {
        this.ac = ac;
        this.holder = holder;

        format = BasicTools.getSimpleDateFormat(true);
    }

    public void fillData(TopicBean bean) {
        // Rows whose user is null are still filled, with no user name shown.
        if (ac == null || holder == null || bean == null || done) {
            return;
        }
        done = true;

        Mobile01UiTools.setText(holder.title, bean.getTitle(), false);
        Mobile01UiTools.setText(holder.user, bean.getUser() == null ? null : bean.getUser().getUsername(), false);
        // updatedAt is in seconds and the formatter expects milliseconds, so 1700000000 becomes
        // 1700000000000.
        long time = bean.getUpdatedAt() * 1000L;
        Mobile01UiTools.setText(holder.time, format.format(time), false);

        // Both branches set the placeholder at 120 by 120. An empty cover passes null, so only the
        // placeholder is shown.
        if (!TextUtils.isEmpty(bean.getCover())) {
            Mobile01UiTools.setImage(ac, holder.icon, bean.getCover(), R.drawable.mobile01_image, 120, 120);
        } else {
            Mobile01UiTools.setImage(ac, holder.icon, null, R.drawable.mobile01_image, 120, 120);
        }

        // The listener is replaced on each bind, so a recycled cell opens the topic it was last
        // bound to.
        holder.click.setOnClickListener(new OnClick(bean));
    }

    private class OnClick implements View.OnClickListener {
        private final TopicBean item;

        public OnClick(TopicBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (ac == null || item == null || item.getTopic() == null) {
                return;
            }

            // An id that cannot be read as a number falls back to 0.
            long tid = UtilTools.getLong(item.getTopic().getId(), 0L);
            Intent intent = new Intent(ac, TopicDetailActivity.class);
            intent.putExtra("tid", tid);
            ac.startActivity(intent);
        }
    }
}
