/*
 * Fills one headline card from a TopicItem and makes tapping it open TopicDetailActivity for the
 * item's topic. fillData sets the title, category name and cover, then installs an OnClick that
 * reads the topic's category and id when the tap happens.
 */
package com.valnolio.android.forum.activities.headlines.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.headlines.viewholder.HeadlinesViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class HeadlinesViewController {

    private final Activity ac;
    private final HeadlinesViewHolder h;
    /**
     * Set on the first successful fillData, so a controller fills its holder only once; the
     * adapter creates a new controller for each bind.
     */
    private boolean done = false;

    public HeadlinesViewController(Activity ac, HeadlinesViewHolder h) {
        this.ac = ac;
        this.h = h;
    }

    public void fillData(TopicItem headline) {
        if (ac == null || h == null || headline == null || done) {
            return;
        }
        done = true;

        final String title = headline.getTitle();
        Mobile01UiTools.setText(h.title, title, false);

        // A headline without a category passes null to setText.
        String category = null;
        if (headline.getCategory() != null) {
            category = headline.getCategory().getName();
        }
        Mobile01UiTools.setText(h.category, category, false);

        final String cover = headline.getCover();
        Mobile01UiTools.setCover(ac, h.cover, cover, 240);

        h.click.setOnClickListener(new OnClick(headline));
    }

    private class OnClick implements View.OnClickListener {

        private final TopicItem headline;

        public OnClick(TopicItem headline) {
            this.headline = headline;
        }

        @Override
        public void onClick(View view) {
            // The tap does nothing unless the item has a topic and that topic has a category.
            if (ac == null || headline == null || headline.getTopic() == null) {
                return;
            }

            final Topic topic = headline.getTopic();
            final Category category = topic.getCategory();
            if (category != null) {
                final Intent intent = new Intent(ac, TopicDetailActivity.class);
                // fid is added only for a category of type "forum", and as a string, e.g. id 12
                // becomes "12".
                if ("forum".equals(category.getType())) {
                    intent.putExtra("fid", String.valueOf(category.getId()));
                }
                // tid is left out when the topic id is zero or negative.
                if (topic.getId() > 0) {
                    intent.putExtra("tid", topic.getId());
                }
                if (!TextUtils.isEmpty(headline.getTitle())) {
                    intent.putExtra("title", headline.getTitle());
                }
                ac.startActivity(intent);
            }
        }
    }
}
