/*
 * Fills an empty-row holder with a fixed "--" placeholder. The category is only checked for null
 * and none of its fields are read, so every empty row looks the same.
 */
package com.valnolio.android.forum.activities.menu.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.menu.viewholder.MenuEmptyViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class MenuEmptyController {
	
	private final Activity ac;
	private final MenuEmptyViewHolder holder;
	
	public MenuEmptyController(Activity ac, MenuEmptyViewHolder holder) {
		this.ac = ac;
		this.holder = holder;
	}
	
	public void fillData(Category category) {
		if (ac == null || holder == null || category == null) {
			return;
		}
		
		String title = "--";
		Mobile01UiTools.setText(holder.title, title, false);
	}
}
