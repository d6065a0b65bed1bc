/*
 * Binds one top-level Category to a row's text view and routes taps on that row to a
 * SelectCategory callback. fillData writes the name and installs the click listener, and the done
 * flag makes every later call a no-op. A holder that is bound again therefore keeps its first
 * category. The tap reports the category captured at bind time, not anything read from the view.
 */
package com.valnolio.android.forum.activities.search.dialog.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.activities.search.dialog.interfaces.SelectCategory;
import com.valnolio.android.forum.activities.search.dialog.viewholder.CategoryViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * 「大類」分類的 ViewController
 */
public class CategoryViewController {

	/**
	 * Set by the first fillData call that passes the null checks, and never reset afterwards.
	 */
	private boolean done = false;
	
	private final Activity ac;
	private final CategoryViewHolder holder;
	private final SelectCategory select;
	
	public CategoryViewController(
			Activity activity, 
			CategoryViewHolder viewHolder, 
			SelectCategory selectCategory
	) {
		ac = activity;
		holder = viewHolder;
		select = selectCategory;
	}
	
	public void fillData(Category data) {
		if (ac == null || holder == null || data == null) return;
		// Checked after the null tests, so a call rejected for null input can still be followed by
		// a successful one.
		if (done) return;
		done = true;
		// Passes true as the last setText argument, the same as the sub-category controller; the
		// forum and popular controllers pass false.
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
			// A tap is ignored if the activity, the captured category or the callback is null.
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
