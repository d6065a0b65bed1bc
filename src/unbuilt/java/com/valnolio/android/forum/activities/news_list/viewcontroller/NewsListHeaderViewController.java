/*
 * Shows the selected year/month and category at the top of the news list. Tapping either one opens
 * a FilterAllDialog that receives the same filter interface the adapter passes in on each bind.
 */
package com.valnolio.android.forum.activities.news_list.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.news_list.viewholder.NewsListHeaderViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.dialog.FilterAllDialog;
import com.valnolio.android.forum.dialog.interfaces.FilterAllInterface;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class NewsListHeaderViewController {

    private final Activity ac;
    private final NewsListHeaderViewHolder holder;
    private FilterAllInterface filterInterface = null;
    private int year = 2025;
    private int month = 1;
    private Category category = null;
    private boolean done = false;

    public NewsListHeaderViewController(Activity ac, NewsListHeaderViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(FilterAllInterface filterInterface) {

        // Stored before the guards, so the click handler uses the latest filter given.
        this.filterInterface = filterInterface;

        if (ac == null || holder == null)
            return;

        // Without a filter, neither the texts nor the click listeners are set.
        if (filterInterface == null)
            return;

        if (done)
            return;

        done = true;

        year = filterInterface.getYear();
        month = filterInterface.getMonth();
        category = filterInterface.getCategory();

        initDate();
        initCategory();
    }

    private void initCategory() {

        // Falls back to the "all categories" string when no category or no name is selected.
        String name = ac.getString(R.string.search_select_categories_all);

        if (category != null && !TextUtils.isEmpty(category.getName()))
            name = category.getName();

        holder.category.setText(name);
        holder.category.setOnClickListener(new OnClick());
    }

    private void initDate() {

        // The month is not padded here, so year 2025 with month 3 shows "2025/3".
        String date = year + "/" + month;
        holder.date.setText(date);
        holder.date.setOnClickListener(new OnClick());
    }

    /**
     * Shared by the date and category views. Both open the same dialog with the current filter
     * interface.
     */
    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            FilterAllDialog dialog = FilterAllDialog.newInstance(2003);
            dialog.setFilterInterface(filterInterface);
            Mobile01UiTools.showDialogFragment(ac, dialog, "FilterAllDialog");
        }
    }
}
