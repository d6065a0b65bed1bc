/*
 * Binds one forum row of the drawer menu. It writes the forum name and picks a bookmarked or plain
 * bookmark image by whether the row's type-and-id key is in the shared favourite keys and whether
 * night mode is on. There is no expand arrow, unlike the category rows, so only the title and
 * bookmark forward clicks, each with the row position given at construction.
 */
package com.valnolio.android.forum.activities.menu.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.menu.adapter.MenuAdapter;
import com.valnolio.android.forum.activities.menu.viewholder.MenuForumViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class MenuForumController {
	
	private final Activity ac;
	private final MenuForumViewHolder holder;
	private final ClickInterface clickInterface;
	/**
	 * Position passed to the click callback; fixed for this controller's lifetime.
	 */
	private final int position;
	
	public MenuForumController(Activity ac, MenuForumViewHolder holder, ClickInterface clickInterface, int position) {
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
		holder.title.setOnClickListener(new OnClick());
		holder.favorite.setOnClickListener(new OnClick());
		
		ArrayList<String> FavoriteKeys = MenuAdapter.FavoriteKeys;
		// With an empty favourite list the plain bookmark image is shown.
		if (category == null) {
			return;
		}
		
		// Key is type, underscore and id, the same form the category controllers build; type 2 and
		// id 8 give "2_8".
		String key = category.getType() + "_" + category.getId();
		boolean isNight = KeepParamTools.isNight(ac);
		int resourceId;
		if (!UtilTools.isEmpty(FavoriteKeys) && FavoriteKeys.contains(key)) {
			resourceId = isNight ? R.drawable.black_toolbar_bookmarked : R.drawable.light_toolbar_bookmarked;
		}
		else {
			resourceId = isNight ? R.drawable.black_toolbar_bookmark : R.drawable.light_toolbar_bookmark;
		}
		
		// The image is set on every bind, so a recycled holder never keeps a previous row's
		// bookmark state.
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
