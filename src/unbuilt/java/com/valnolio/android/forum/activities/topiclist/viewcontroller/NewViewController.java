/*
 * Builds the home-page recent-topics section: a fixed header, a show-all subtitle that opens
 * ListingActivity for the given category id, and up to ten title rows inflated straight into a
 * container view. fillData checks its inputs and the done flag, then sets the header. addChild
 * then picks a night or light row layout and calls initView for each item. Each row opens its
 * topic on a tap and uses ContentLongClick on a long press.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.topiclist.click.ContentClick;
import com.valnolio.android.forum.activities.topiclist.click.ContentLongClick;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeContainerViewHolder;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class NewViewController {

    private final Activity ac;
    private final HomeContainerViewHolder holder;
    /**
     * Set once every guard passes and never cleared, so the rows are built at most once per
     * controller.
     */
    private boolean done = false;

    public NewViewController(Activity ac, HomeContainerViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(String cid, ArrayList<PopularTopicsTopicsItem> items) {

        if (this.ac == null || this.holder == null)
            return;

        // A rejected list returns before done is set, so a later call with items can still fill
        // the section. The cid is not checked here, only when the subtitle is tapped.
        if (UtilTools.isEmpty(items))
            return;

        // 防呆 不重複執行
        if (done)
            return;

        done = true;

        //set title
        Mobile01UiTools.setText(holder.title, R.string.recent_topics, true);
        Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
        holder.subtitle.setOnClickListener(new OnClick(cid));

        //set container
        addChild(items);
    }

    // 最多顯示 10 筆
    private void addChild(ArrayList<PopularTopicsTopicsItem> items) {

        int layout;

        // The theme is read on each build, so the rows match the night setting in effect when
        // fillData runs.
        if (KeepParamTools.isNight(this.ac)) {
            layout = R.layout.black_textview_item;
        } else {
            layout = R.layout.light_textview_item;
        }

        //initial view
        holder.container.removeAllViews();

        // Stops at the list size or at ten rows, whichever comes first: 25 items give rows 0 to 9,
        // and 4 items give 4 rows.
        for (int i = 0; ((items != null) && (i < items.size())) && (i < 10); i++) {
            initView(layout, items.get(i));
        }
    }

    private void initView(int layout, final PopularTopicsTopicsItem item)  {

        // A null among the first ten items gives one row fewer, because later items do not move up
        // into the ten.
        if (ac == null || item == null)
            return;

        View child = ac.getLayoutInflater().inflate(layout, null);

        //set value
        TextView value = (TextView) child.findViewById(R.id.title);
        // Row text is two sp smaller than the font size kept in settings.
        value.setTextSize(KeepParamTools.font(ac) - 2);
        Mobile01UiTools.setText(value, item.getTitle(), false);

        //set Listener
        value.setOnClickListener(new ContentClick(ac, item, false));
        // The listeners sit on the TextView rather than on the inflated root, so only the text
        // responds to taps.
        value.setOnLongClickListener(new ContentLongClick(ac, item));

        // 加入至容器中
        holder.container.addView(child);
    }

    private class OnClick implements View.OnClickListener {

        private final String cid;

        public OnClick(String inputCid) {
            this.cid = inputCid;
        }

        @Override
        public void onClick(View v) {

            if (ac == null)
                return;

            // A null or empty cid makes the subtitle tap do nothing, since the listing is opened
            // by category id.
            if(TextUtils.isEmpty(this.cid)) {
                return;
            }

            Intent intent = new Intent(ac, ListingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Tab position 3 is sent along with the cid; PopularViewController sends 2 for its
            // section.
            intent.putExtra("tab_move_position" ,3);
            intent.putExtra("cid", this.cid);
            ac.startActivity(intent);
        }
    }
}
