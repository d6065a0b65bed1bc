/*
 * Fills a FlexboxViewHolder's container with one tappable label per category, each opening the
 * listings screen for that category with a fade. fillData does its work only once per controller.
 * addChild clears the container and makes an item for each category, and initView sets the label
 * and click handler and lets the item grow to share the row.
 */
package com.valnolio.android.forum.market.listings.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.market.ListingsActivity;
import com.valnolio.android.forum.market.listings.viewholder.FlexboxViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;

public class MegaMenuViewController {

    private final Activity ac;
    private final FlexboxViewHolder holder;

    private boolean done = false;

    public MegaMenuViewController(Activity ac, FlexboxViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ArrayList<Category> category) {
        if (ac == null || holder == null) {
            return;
        }

        if (done) {
            return;
        }

        done = true;

        addChild(category);
    }

    /**
     * 新增子項目
     * @param category
     */
    private void addChild(ArrayList<Category> category) {
        int layout = KeepParamTools.isNight(ac) ? R.layout.black_mage_menu_item_border : R.layout.light_mage_menu_item_border;

        // Clearing first keeps items from an earlier fill from piling up; a null list leaves the
        // container empty.
        holder.container.removeAllViews();

        for (int i = 0; category != null && i < category.size(); i++) {
            initView(layout, category.get(i));
        }
    }

    private void initView(int layout, Category category) {
        View view = ac.getLayoutInflater().inflate(layout, null);

        TextView menu = view.findViewById(R.id.menu);

        // 優先使用原始名稱，其次使用名稱
        if (!TextUtils.isEmpty(category.getOriginalName())) {
            menu.setText(category.getOriginalName());
        } else if (!TextUtils.isEmpty(category.getName())) {
            menu.setText(category.getName());
        } else {
            // Setting empty text replaces whatever text the item layout shows by default.
            menu.setText("");
        }

        menu.setOnClickListener(new OnClick(ac, category));

        holder.container.addView(view);

        // The params are read after addView because inflating with a null parent leaves none, and
        // the FlexboxLayout supplies its own kind when the view is added, so the cast holds. Flex
        // grow 1 spreads the leftover row width across the items.
        FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) view.getLayoutParams();
        lp.setFlexGrow(1);
    }

    /**
     * 點擊事件
     */
    private class OnClick implements View.OnClickListener {

        private final CategoryTools tools;
        private final Activity ac;
        private final Category category;

        public OnClick(Activity ac, Category category) {
            this.ac = ac;
            this.category = category;
            this.tools = new CategoryTools(ac, false);
        }

        @Override
        public void onClick(View view) {
            if (ac == null || category == null || tools == null) {
                return;
            }

            Intent intent = new Intent(ac, ListingsActivity.class);
            // The category's type string is the extra's key and its id is the value, so the
            // extra's name changes with the category type.
            intent.putExtra(category.getType(), category.getId());
            ac.startActivity(intent);
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
