/*
 * Binds one sub-category Category to a row's text view and forwards taps on it to a SelectCategory
 * callback. The first successful fillData sets the text and listener and sets done, and every
 * later call then returns at once. The listener keeps the Category from bind time and passes that
 * object to the callback.
 */
package com.valnolio.android.forum.activities.search.dialog.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.activities.search.dialog.interfaces.SelectCategory;
import com.valnolio.android.forum.activities.search.dialog.viewholder.SubCategoryViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * 「次類」分類的 ViewController
 */
public class SubCategoryViewController {
	
	/**
	 * Stays true once set, so a controller serves exactly one successful bind.
	 */
	private boolean done = false;
	private final Activity ac;
	private final SubCategoryViewHolder holder;
	private final SelectCategory select;
	
	public SubCategoryViewController(
			Activity activity, 
			SubCategoryViewHolder viewHolder, 
			SelectCategory selectCategory
	) {
		ac = activity;
		holder = viewHolder;
		select = selectCategory;
	}
	
	public void fillData(Category data) {
		// An early return here leaves done false, so a later call with valid data can still bind.
		if(ac == null || holder == null || data == null) return;
		if(done) return;
		done = true;
		// Passes true as the last setText argument, like the top-level category controller.
		Mobile01UiTools.setText(holder.menu, data.getName(), true);
		holder.menu.setOnClickListener(new OnClick(data));
	}

	private class OnClick implements View.OnClickListener {
		
		private final Category category;
		
		public OnClick(Category category) {
			this.category = category;
		}

		@Override
		public void onClick(View v) {
			// A tap does nothing when the activity, captured category or callback is null.
			if(
					ac != null 
					&&
					category != null
					&& 
					select != null
				) {
				select.select(category);
			}
		}
	}

}
