/*
 * Sets up the header of a listing's "more" filter row. fillData picks the title from the type
 * string. It then fills the subtitle with a year for news and picks, or with the current sort
 * order for anything else. It shows the subtitle and its icon, and wires one MoreClick to both
 * title and subtitle. The selected year and the MenuDoUI callback come from the constructor and
 * are passed through unchanged.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.adapter.ListingAdapter;
import com.valnolio.android.forum.activities.topiclist.click.MoreClick;
import com.valnolio.android.forum.activities.topiclist.viewholder.MoreViewHolder;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MoreViewController {

    private final Activity ac;
    private final MoreViewHolder holder;
    /**
     * Year chosen by the caller; any value below 2000, including zero, counts as no selection and
     * shows the current year.
     */
    private final int selectYear;
    private final ListingAdapter.MenuDoUI doUI;

    public MoreViewController(Activity ac, MoreViewHolder holder, int selectYear, ListingAdapter.MenuDoUI doUI) {
        this.ac = ac;
        this.holder = holder;
        this.selectYear = selectYear;
        this.doUI = doUI;
    }

    // 更多
    public void fillData(Categories inputItem, String type) {

        if (ac == null || holder == null)
            return;

        if (inputItem == null) {
            return;
        }

        // setText
        if ("news".equals(type)) {
            holder.title.setText(R.string.label_filter_news);
            initDate();
        } else if ("picks".equals(type)) {
            holder.title.setText(R.string.label_filter_picks);
            initDate();
        } else {
            // Any other type, including null, is treated as a topic listing and gets a sort
            // subtitle instead of a year.
            holder.title.setText(R.string.label_filter_topics);
            initSort();
        }

        holder.subtitle.setVisibility(View.VISIBLE);
        holder.subtitleIcon.setVisibility(View.VISIBLE);

        // set Listener
        MoreClick click = new MoreClick(ac, inputItem, doUI, type);
        holder.title.setOnClickListener(click);
        holder.subtitle.setOnClickListener(click);
    }

    private void initDate() {

        // For example, 2015 is shown as "2015年", while 1999 falls through to the current year.
        if (selectYear >= 2000) {
            holder.subtitle.setText(selectYear + "年");
        } else {

            // The current year gets the same suffix, so both branches produce text of the same
            // shape.
            SimpleDateFormat df = new SimpleDateFormat("yyyy年", Locale.TAIWAN);
            holder.subtitle.setText(df.format(System.currentTimeMillis()));
        }
    }

    private void initSort() {

        String choice = KeepParamTools.topicSortBy(this.ac);

        // Only the stored value replytime selects the replied order; any other or missing value
        // shows the posted order.
        if("replytime".equals(choice)) {
            holder.subtitle.setText(R.string.topic_list_sort_by_replied);
        } else {
            holder.subtitle.setText(R.string.topic_list_sort_by_posted);
        }
    }
}
