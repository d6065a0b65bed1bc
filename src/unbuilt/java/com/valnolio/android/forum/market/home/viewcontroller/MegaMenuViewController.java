/*
 * Fills the category menu row with one button per Category in a FlexboxLayout, each button opening
 * the listing screen for its category. fillData sets the title and rebuilds the buttons, and the
 * layout used for each button depends on the night-mode setting.
 */
package com.valnolio.android.forum.market.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.market.home.viewholder.FlexboxViewHolder;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class MegaMenuViewController {
    private final Activity ac;
    private final FlexboxViewHolder holder;
    private boolean done = false;

    public MegaMenuViewController(Activity ac, FlexboxViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ArrayList<Category> categorys) {
        if (ac == null || holder == null || done) {
            return;
        }
        // done is set only when the list has entries, so a call with a null or empty list clears
        // the menu and still lets a later call fill it.
        done = categorys != null && !categorys.isEmpty();
        Mobile01UiTools.setText(holder.title, R.string.label_mega_category, true);
        addChild(categorys);
    }

    private void addChild(ArrayList<Category> categorys) {
        int res = KeepParamTools.isNight(ac) ? R.layout.black_mage_menu_item_border : R.layout.light_mage_menu_item_border;
        // Clearing first keeps buttons from an earlier fill from piling up when the row is filled
        // again.
        holder.container.removeAllViews();
        for (int i = 0; categorys != null && i < categorys.size(); i++) {
            initView(res, categorys.get(i));
        }
    }

    private void initView(int res, final Category category) {
        View view = ac.getLayoutInflater().inflate(res, null);
        TextView btn = view.findViewById(R.id.menu);
        // The text prefers the original name, falls back to the name, and is blank when both are
        // null or empty.
        if (!TextUtils.isEmpty(category.getOriginalName())) {
            btn.setText(category.getOriginalName());
        } else if (!TextUtils.isEmpty(category.getName())) {
            btn.setText(category.getName());
        } else {
            btn.setText("");
        }
        btn.setOnClickListener(new OnClick(ac,category));
        holder.container.addView(view);
        // The view is inflated without a parent, so its layout params come from addView; that is
        // why they are read and given flex grow 1 only after adding, which lets the buttons share
        // spare line width.
        FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) view.getLayoutParams();
        lp.setFlexGrow(1);
    }

    private class OnClick implements View.OnClickListener{
        private final Activity ac;
        private final Category category;
        private final CategoryTools tools;

        public OnClick(Activity ac, Category category) {
            this.ac = ac;
            this.category = category;
            tools = new CategoryTools(ac,false);
        }

        @Override
        public void onClick(View view) {
            if(ac != null && category != null && tools != null){
                Intent intent = new Intent(ac, ListingsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The extra's key is the category's type and its value the category id, and the
                // screen change then uses the platform fade-in and fade-out animations.
                intent.putExtra(category.getType(), category.getId());
                ac.startActivity(intent);
                ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }
}
