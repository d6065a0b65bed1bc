/*
 * Fills one TopicViewHolder row from a TopicBean and wires the row's click to open that topic's
 * detail screen. fillData sets the title, author name, formatted update time and cover image, then
 * attaches an OnClick that carries the item. A controller fills its holder only once, because the
 * done flag makes every later call return immediately.
 */
package com.valnolio.android.forum.activities.bonus.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus.viewholder.TopicViewHolder;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class TopicViewController {

    private Activity ac = null;
    private TopicViewHolder holder = null;
    private SimpleDateFormat format = null;
    /**
     * Set by the first successful fillData and never reset, so showing another item in the same
     * holder needs a new controller.
     */
    private boolean done = false;

    public TopicViewController(Activity ac, TopicViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
        this.format = BasicTools.getSimpleDateFormat(true);
    }

    public void fillData(TopicBean item) {
        // Items without a user are skipped entirely, because the author name is read from the
        // user.
        if (ac == null || holder == null || item == null || item.getUser() == null || done) {
            return;
        }
        done = true;
        Mobile01UiTools.setText(holder.title, item.getTitle(), false);
        Mobile01UiTools.setText(holder.user, item.getUser().getUsername(), false);
        // The update time is multiplied by 1000 into the milliseconds that format expects; the L
        // suffix keeps the product in long arithmetic, so 90 becomes 90000.
        long time = item.getUpdatedAt() * 1000L;
        Mobile01UiTools.setText(holder.time, format.format(time), false);
        // An empty or null cover is passed on as null, and both branches use the same placeholder
        // drawable and the 120 by 120 size.
        if (!TextUtils.isEmpty(item.getCover())) {
            Mobile01UiTools.setImage(ac, holder.icon, item.getCover(), R.drawable.mobile01_image, 120, 120);
        } else {
            Mobile01UiTools.setImage(ac, holder.icon, null, R.drawable.mobile01_image, 120, 120);
        }
        holder.click.setOnClickListener(new OnClick(item));
    }

    /**
     * Holds the bound item so each row opens its own topic; the topic id is read as a long and
     * sent under "tid" to TopicDetailActivity.
     */
    private class OnClick implements View.OnClickListener {

        private TopicBean item = null;

        public OnClick(TopicBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Nothing opens when the item has no topic.
            if (ac == null || item == null || item.getTopic() == null) {
                return;
            }
            long tid = UtilTools.getLong(item.getTopic().getId(), 0L);
            Intent intent = new Intent(ac, TopicDetailActivity.class);
            intent.putExtra("tid", tid);
            ac.startActivity(intent);
        }
    }
}
