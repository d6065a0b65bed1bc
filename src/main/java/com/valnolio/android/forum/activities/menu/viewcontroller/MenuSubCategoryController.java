/*
 * Binds one subcategory row of the drawer menu, like a top category row but with the name indented
 * by depth. The title gets one full-width space per level. The arrow and bold title mark a
 * sequence found in the chosen menu's tree, and the bookmark image follows the shared favourite
 * keys and night mode. Title, arrow and bookmark clicks all report the row position given at
 * construction to one ClickInterface.
 */
package com.valnolio.android.forum.activities.menu.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.menu.adapter.MenuAdapter;
import com.valnolio.android.forum.activities.menu.viewholder.MenuSubCategoryViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuSubCategoryController {
	
	private final Activity ac;
	private final MenuSubCategoryViewHolder holder;
	private final ClickInterface clickInterface;
	private final int position;
	
	public MenuSubCategoryController(Activity ac, MenuSubCategoryViewHolder holder, ClickInterface clickInterface, int position) {
		this.ac = ac;
		this.holder = holder;
		this.clickInterface = clickInterface;
		this.position = position;
	}
	
	public void fillData(Category category) {
		if (ac == null || holder == null || category == null) {
			return;
		}
		
		String title = category.getOriginalName();
		// Each level prepends one full-width space, so level 2 puts two such spaces before
		// "Phones"; level 0 or below leaves the name unchanged.
		for (int i = 0; i < category.getLevel(); i++) {
			title = "　" + title;
		}
		
		Mobile01UiTools.setText(holder.title, title, false);
		initLayout(category);
	}

	private void initLayout(Category category) {
		holder.title.setOnClickListener(new OnClick());
		holder.favorite.setOnClickListener(new OnClick());
		holder.icon.setOnClickListener(new OnClick());
		
		Category chooseMenu = DrawerMenuFragment.chooseMenu;
		// The icon and bold flag are set in both branches because a recycled holder would
		// otherwise keep the previous row's look.
		if (chooseMenu == null || TextUtils.isEmpty(chooseMenu.getTreeSequence())) {
			holder.icon.setImageResource(R.drawable.forum_menu_down_gray);
			holder.title.getPaint().setFakeBoldText(false);
		}
		else {
			String treeSequence = chooseMenu.getTreeSequence();
			// Sequences are compared as exact strings after splitting on commas: with tree "5,21"
			// a subcategory with sequence 21 is drawn expanded, with the green arrow and a bold
			// title.
			List<String> sequences = Arrays.asList(treeSequence.split(","));
			boolean isExpand = sequences.contains(String.valueOf(category.getSequence()));
			int resourceId = isExpand ? R.drawable.forum_menu_up_green : R.drawable.forum_menu_down_gray;
			holder.icon.setImageResource(resourceId);
			holder.title.getPaint().setFakeBoldText(isExpand);
		}
		
		ArrayList<String> FavoriteKeys = MenuAdapter.FavoriteKeys;
		// No favourites means the unbookmarked icon is shown.
		if (category == null) {
			return;
		}
		
		// Uses the same type, underscore and id key as the other menu rows, so a favourite shows
		// the same whichever row kind draws it.
		String key = category.getType() + "_" + category.getId();
		boolean isNight = KeepParamTools.isNight(ac);
		int resourceId;
		if (!UtilTools.isEmpty(FavoriteKeys) && FavoriteKeys.contains(key)) {
			resourceId = isNight ? R.drawable.black_toolbar_bookmarked : R.drawable.light_toolbar_bookmarked;
		}
		else {
			resourceId = isNight ? R.drawable.black_toolbar_bookmark : R.drawable.light_toolbar_bookmark;
		}
		
		holder.favorite.setImageResource(resourceId);
	}
	
	private class OnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (ac == null || clickInterface == null) {
				return;
			}
			
			clickInterface.clickView(v, position);
		}
	}
}
