/*
 * Builds the category menu grid once per controller. It titles the holder, takes the top
 * categories from CategoryTools, appends four fixed menu entries, and inflates one bordered text
 * item per entry into a FlexboxLayout. fillData calls addMenus before initMenus, so the fixed
 * entries appear after the fetched categories. Each item opens its category through ListingClick,
 * and the night-mode setting picks the item layout.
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
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeCategoryMegaViewController {

  private final Activity activity;
  private final CategoryTools categoryTools;
  private final HomeFlexboxViewHolder holder;
  private boolean done = false;

  public HomeCategoryMegaViewController(final Activity activity, final HomeFlexboxViewHolder holder) {
    this.activity = activity;
    this.categoryTools = new CategoryTools(activity, false);
    this.holder = holder;
  }

  public void fillData() {

    if (activity == null || holder == null) {
      return;
    }

    if (done) {
      return;
    }

    done = true;
    Mobile01UiTools.setText(holder.title, R.string.label_mega_category, true);

    // addMenus extends this list in place, so the fixed entries are appended to whatever list
    // selectTopCategoryList returns.
    ArrayList<Category> categories = categoryTools.selectTopCategoryList();
    addMenus(categories);
    initMenus(categories);

  }

  private void addMenus(ArrayList<Category> categories) {

    if (activity == null || categories == null) {
      return;
    }

    String name;

    name = activity.getString(R.string.home_category_youtube);
    // Each fixed entry gets a literal id from "1" to "4" and the type "menu", and both travel with
    // the Category into ListingClick.
    categories.add(new Category("1", name, "menu"));

    name = activity.getString(R.string.home_category_market);
    categories.add(new Category("2", name, "menu"));

    name = activity.getString(R.string.home_category_tour);
    categories.add(new Category("3", name, "menu"));

    name = activity.getString(R.string.home_menu_user_whisper);
    categories.add(new Category("4", name, "menu"));

  }

  private void initMenus(final ArrayList<Category> categories) {

    final int layoutId = KeepParamTools.isNight(activity) ? R.layout.black_mage_menu_item_border : R.layout.light_mage_menu_item_border;
    // Clearing first keeps a rebuild from doubling the items.
    holder.container.removeAllViews();
    for (int i = 0; categories != null && i < categories.size(); i++) {
      initView(layoutId, categories.get(i));
    }

  }

  private void initView(final int layoutId, final Category category) {

    final View view = activity.getLayoutInflater().inflate(layoutId, null);
    final TextView textView = view.findViewById(R.id.menu);

    if (!TextUtils.isEmpty(category.getOriginalName())) {
      textView.setText(category.getOriginalName());
    }
    else if (!TextUtils.isEmpty(category.getName())) {
      textView.setText(category.getName());
    }
    else {
      textView.setText("");
    }

    // Two sizes below the user's font setting; for example, 16 becomes 14.
    textView.setTextSize(KeepParamTools.font(activity) - 2);
    textView.setOnClickListener(new ListingClick(activity, category));

    holder.container.addView(view);

    // The view was inflated with no parent, so its layout params come from addView, which is why
    // this cast comes after addView. A grow of 1 lets the items in a row share its spare width.
    final FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) view.getLayoutParams();
    layoutParams.setFlexGrow(1);

  }

}
