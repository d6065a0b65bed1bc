/*
 * Fills a flexbox header with one button per child category of a given category. fillData runs
 * once per controller: it sets the title, asks CategoryTools for the children and passes them to
 * addChild. addChild clears the container and inflates one item per category through initView.
 * Each button opens the listing for its category and grows to share the leftover row space.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.click.ListingClick;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeFlexboxViewHolder;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

/**
 * 新版 category_speciall_header
 *
 */
public class CategoryMegaViewController {
    private final Activity ac; // activity
    private final HomeFlexboxViewHolder holder; // view holder
    private final CategoryTools tools;
    /**
     * Set by the first accepted fillData call; later calls return early, so the buttons are not
     * rebuilt.
     */
    private boolean done = false; // 是否已經做過顯示



    /**
     * Constructor.
     * @param a Activity
     * @param h HomeFlexboxViewHolder
     */
    public CategoryMegaViewController(final Activity a, final HomeFlexboxViewHolder h) {
        // fields
        ac = a;
        tools = new CategoryTools(ac, false);
        this.holder = h;
    }



    /**
     * Fill data.
     * @param c Categories
     */
    public void fillData(final Categories c) {
        // 防呆
        if (ac == null || holder == null || c == null || done) {
            // done is set only after these checks pass, so a call with null input does not use up
            // the single fill.
            return;
        }

        // 已經做過
        done = true;

        // title
        Mobile01UiTools.setText(holder.title, R.string.label_mega_category, true);

        // child
        addChild( tools.selectChildCategoryList(c, false) );
    }



    /**
     * Add child.
     *
     * @param categoryArray  ArrayList
     */
    private void addChild(final ArrayList<Category> categoryArray) {


        // 白天夜晚 item view id
        int lid = (KeepParamTools.isNight(ac)) ? R.layout.black_mage_menu_item_border : R.layout.light_mage_menu_item_border;

        // 先清空再逐一加入
        holder.container.removeAllViews();
        // A null list leaves the container empty, because removeAllViews has already run.
        for (int i = 0; categoryArray != null && i < categoryArray.size(); i++) {
            initView(lid, categoryArray.get(i));
        }
    }

    /**
     * Init view.
     * @param lid int
     * @param c Category
     */
    private void initView(final int lid, final Category c) {

        if (ac == null) {
            return;
        }

        // 產生 view
        View view = ac.getLayoutInflater().inflate(lid, null);

        // 分類按鈕
        TextView btn = (TextView) view.findViewById(R.id.menu);
        // Label choice: the original name if non-empty, else the name, else an empty string.
        if ( !TextUtils.isEmpty(c.getOriginalName()) ) {
            btn.setText(c.getOriginalName());

        } else if ( !TextUtils.isEmpty(c.getName()) ) {
            btn.setText(c.getName());

        } else {
            btn.setText(""); // 不想有NULL, 就給空字串
        }
        // Takes the font size from KeepParamTools minus 2; a setting of 16 gives a 14 sp label.
        btn.setTextSize(KeepParamTools.font(ac) - 2); // 特別縮小文字

        btn.setOnClickListener(new ListingClick(ac, c)); // click listener

        // 裝入容器
        holder.container.addView(view);

        // 讓 item 在 flexbox 中平均填滿剩餘空間
        FlexboxLayout.LayoutParams params =  (FlexboxLayout.LayoutParams) view.getLayoutParams();
        // Read after addView because a view inflated with a null root has no params until the
        // container assigns FlexboxLayout ones. Giving each item a grow factor of 1 splits each
        // row's spare width equally.
        params.setFlexGrow(1f);
    }

}
