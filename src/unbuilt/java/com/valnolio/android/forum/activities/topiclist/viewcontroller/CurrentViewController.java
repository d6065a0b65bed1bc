/*
 * Shows a one-time breadcrumb of home, main category, subcategory and forum. fillData reads the
 * three levels from a Categories object and writes each non-empty name into its own view. A
 * separator is added only when a deeper level follows. Home and the two category levels are wired
 * to open their pages.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.topiclist.click.HomeClick;
import com.valnolio.android.forum.activities.topiclist.click.ListingClick;
import com.valnolio.android.forum.activities.topiclist.viewholder.CurrentViewHolder;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * 類目
 *
 */
public class CurrentViewController {
    private final Activity ac; // activity
    private final CurrentViewHolder holder; // view holder
    /**
     * Guards fillData so the breadcrumb is filled at most once per controller.
     */
    private boolean done = false; // 是否已經做過顯示


    /**
     * Constructor.
     * @param a Activity
     * @param h CurrentViewHolder
     */
    public CurrentViewController(final Activity a, final CurrentViewHolder h) {
        // fields
        this.ac = a;
        this.holder = h;
    }



    /**
     * Fill data.
     * @param categories Categories
     */
    public void fillData(final Categories categories) {
        // 防呆
        if (ac == null || holder == null || categories == null || done) {
            return;
        }

        // 已經做過
        done = true;

        // 類別
        Category category = categories.getCategory();
        Category subcategory = categories.getSubCategory();
        // Any of the three levels may be null; its name then stays null and the matching view is
        // skipped.
        Category forum = categories.getForum();

        // 首頁
        Mobile01UiTools.setText(holder.home, "01\u9996\u9801 > ", false);
        holder.home.setOnClickListener(new HomeClick(ac));

        // 取得資料
        String c = (category != null) ? category.getName() : null;
        String s = (subcategory != null) ? subcategory.getName() : null;
        String f = (forum != null) ? forum.getName() : null;

        // 主類別
        if ( !TextUtils.isEmpty(c) ) {
            // The separator appears only if a deeper level has a name: with category "A", an empty
            // subcategory and forum "F", the text is "A > ".
            String cstr = c + ((!TextUtils.isEmpty(s) || !TextUtils.isEmpty(f)) ? " > " : "");
            Mobile01UiTools.setText(holder.category, cstr, false);
            ListingClick obj = new ListingClick(ac, category);
            holder.category.setOnClickListener(obj);
        }

        // 次類別
        if ( !TextUtils.isEmpty(s) ) {
            String sstr = s + (!TextUtils.isEmpty(f) ? " > " : "");
            Mobile01UiTools.setText(holder.subcategory, sstr, false);
            ListingClick obj = new ListingClick(ac, subcategory);
            holder.subcategory.setOnClickListener(obj);
        }
        // 討論區
        if ( !TextUtils.isEmpty(f) ) {
            // The forum level is last, so it gets no separator and no click listener.
            Mobile01UiTools.setText(holder.forum, f, false);
        }
    }


}
