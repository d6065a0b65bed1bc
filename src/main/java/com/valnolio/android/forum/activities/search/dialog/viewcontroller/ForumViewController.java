/*
 * Binds one forum-level Category to a row's text view and passes taps on it to a SelectCategory
 * callback. Binding happens only once per controller, because the done flag turns every later
 * fillData call into a no-op. The listener captures the Category given at bind time and hands that
 * same object to the callback.
 */
package com.valnolio.android.forum.activities.search.dialog.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.activities.search.dialog.interfaces.SelectCategory;
import com.valnolio.android.forum.activities.search.dialog.viewholder.ForumViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * 「版別」分類的 ViewController
 */
public class ForumViewController {
	
	/**
	 * Becomes true only after a successful bind; no method clears it.
	 */
	private boolean done = false;
	
	private final Activity ac;
	private final ForumViewHolder holder;
	private final SelectCategory select;
	
	public ForumViewController(
			Activity activity, 
			ForumViewHolder viewHolder, 
			SelectCategory selectCategory
	) {
		ac = activity;
		holder = viewHolder;
		select = selectCategory;
	}
	
	public void fillData(Category data) {
		if(ac == null || holder == null || data == null) return;
		if(done) return;
		done = true;
		// Passes false as the last setText argument, where the category and sub-category
		// controllers pass true.
		Mobile01UiTools.setText(holder.menu, data.getName(), false);
		holder.menu.setOnClickListener(new OnClick(data));
	}
	
	private class OnClick implements View.OnClickListener {
		
		private final Category category;
		
		public OnClick(Category category) {
			this.category = category;
		}

		@Override
		public void onClick(View v) {
			// If the activity, category or callback is missing, the tap does nothing and raises no
			// error.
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
