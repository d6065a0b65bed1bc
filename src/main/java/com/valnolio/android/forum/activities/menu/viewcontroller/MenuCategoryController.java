/*
 * Binds one top category row of the drawer menu. It writes the category name, and shows the up
 * arrow and a bold title when the category's sequence appears in the chosen menu's tree. It picks
 * a bookmarked or plain bookmark image from the shared favourite keys and the night-mode setting.
 * Clicks on the title, arrow and bookmark all go to one ClickInterface with the row position given
 * at construction. fillData is the entry point and calls initLayout only after its null checks
 * pass.
 */
package com.valnolio.android.forum.activities.menu.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.menu.adapter.MenuAdapter;
import com.valnolio.android.forum.activities.menu.viewholder.MenuCategoryViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuCategoryController {
	
	private final Activity ac;
	private final MenuCategoryViewHolder holder;
	private final ClickInterface clickInterface;
	/**
	 * Adapter position reported with every click; it is fixed here, so a row that moves needs a
	 * new controller.
	 */
	private final int position;
	
	public MenuCategoryController(Activity ac, MenuCategoryViewHolder holder, ClickInterface clickInterface, int position) {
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
		Mobile01UiTools.setText(holder.title, title, false);
		initLayout(category);
	}

	private void initLayout(Category category) {
		holder.favorite.setOnClickListener(new OnClick());
		holder.title.setOnClickListener(new OnClick());
		holder.icon.setOnClickListener(new OnClick());
		
		Category chooseMenu = DrawerMenuFragment.chooseMenu;
		// Both branches set the icon and the bold flag, so a recycled holder never keeps the look
		// of its previous row.
		if (chooseMenu == null || TextUtils.isEmpty(chooseMenu.getTreeSequence())) {
			holder.icon.setImageResource(R.drawable.forum_menu_down_gray);
			holder.title.getPaint().setFakeBoldText(false);
		}
		else {
			String treeSequence = chooseMenu.getTreeSequence();
			// The tree is split on commas and matched as exact strings with no trimming: for
			// "3,12,40" a category with sequence 12 matches "12" and is drawn expanded, but " 12"
			// with a space would not match.
			List<String> sequences = Arrays.asList(treeSequence.split(","));
			boolean isExpand = sequences.contains(String.valueOf(category.getSequence()));
			int resourceId = isExpand ? R.drawable.forum_menu_up_green : R.drawable.forum_menu_down_gray;
			holder.icon.setImageResource(resourceId);
			holder.title.getPaint().setFakeBoldText(isExpand);
		}
		
		// When no favourite keys exist the bookmark icon shows the unbookmarked state.
		ArrayList<String> FavoriteKeys = MenuAdapter.FavoriteKeys;
		if (category == null) {
			return;
		}
		
		// Favourite keys are type, underscore and id, so type 1 with id 57 is looked up as "1_57".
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
