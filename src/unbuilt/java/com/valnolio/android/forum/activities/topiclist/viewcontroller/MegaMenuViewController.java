/*
 * Lays out a two-column menu of a category's child categories. fillData asks CategoryTools for the
 * child list, picks a night or light item layout from the stored theme setting, and clears both
 * columns. It then inflates one item per child, labels it, sizes its text and attaches a
 * ListingClick for that category. There is no done flag, so every call rebuilds the menu from
 * scratch.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.click.ListingClick;
import com.valnolio.android.forum.activities.topiclist.viewholder.MegaMenuViewHolder;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;

public class MegaMenuViewController {

    private final Activity ac;
    private final CategoryTools tools;
    private final MegaMenuViewHolder holder;

    public MegaMenuViewController(Activity ac, MegaMenuViewHolder holder) {
        this.ac = ac;
        this.tools = new CategoryTools(ac, false);
        this.holder = holder;
    }

    public void fillData(Categories inputItem) {
        
        if (ac == null || holder == null)
            return;

        if (inputItem == null) {
            return;
        }

        //取得子類別
        ArrayList<Category> categoryList = tools.selectChildCategoryList(inputItem, false);
        int layout;

        //判斷使用哪種layout
        if (KeepParamTools.isNight(ac)) {
            layout = R.layout.black_mage_menu_item_border;
        } else {
            layout = R.layout.light_mage_menu_item_border;
        }

        //initial view
        holder.box1.removeAllViews();
        // Clearing both columns first keeps repeated calls from adding duplicate items.
        holder.box2.removeAllViews();

        //menu
        for (int i = 0; (categoryList != null) && (i < categoryList.size()); i++) {

            // The loop condition tests categoryList for null, so a null result leaves both columns
            // empty after the clear.
            Category bean = categoryList.get(i);
            // With a null parent, the layout parameters on the item's root are not applied until
            // addView attaches it to a column.
            View container = ac.getLayoutInflater().inflate(layout, null);
            TextView menuText = (TextView) container.findViewById(R.id.menu);

            //有塞原始資料
            if (!TextUtils.isEmpty(bean.getOriginalName())) {
                //setText 為原始名稱
                menuText.setText(bean.getOriginalName());
            } else if (!TextUtils.isEmpty(bean.getName())) {
                //setText
                menuText.setText(bean.getName());
            } else {
                // With neither name set, the item is still added as a blank entry that keeps its
                // click listener.
                menuText.setText("");
            }

            //fix font size
            menuText.setTextSize(KeepParamTools.font(ac) - 2);

            //set Listener
            menuText.setOnClickListener(new ListingClick(ac, bean));

            //六個以上分成兩欄交錯排列
            if (categoryList.size() >= 6) {

                // With six or more children, even indexes go to box1 and odd ones to box2: seven
                // children put 0, 2, 4 and 6 in box1 and 1, 3 and 5 in box2. With five children,
                // all five go to box1 and box2 stays empty.
                if (i % 2 == 0) {
                    holder.box1.addView(container);
                } else {
                    holder.box2.addView(container);
                }

            } else { //不足六個只放第一欄
                holder.box1.addView(container);
            }
        }
    }
}
