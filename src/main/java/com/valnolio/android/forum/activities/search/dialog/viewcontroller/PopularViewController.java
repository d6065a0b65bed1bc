/*
 * Binds one popular-search keyword to a row's text view. When the row is tapped, the controller
 * writes the keyword into the activity's current SearchParam and hands that param back through
 * SearchListener.setSearchParam. fillData binds only once per controller, and later calls are
 * ignored.
 */
package com.valnolio.android.forum.activities.search.dialog.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.search.dialog.viewholder.PopularViewHolder;
import com.valnolio.android.forum.activities.search.event.SearchParam;
import com.valnolio.android.forum.activities.search.interfaces.SearchListener;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * 「熱門搜尋」的 ViewController
 */
public class PopularViewController {
	
	/**
	 * Guards against rebinding; it is set only when fillData gets past all its checks.
	 */
	private boolean done = false;
	
	private final Activity ac;
	private final PopularViewHolder holder;
	private final SearchListener activityListener;
	
	public PopularViewController(
			Activity activity,
			SearchListener listener,
			PopularViewHolder viewHolder
	) {
		this.ac = activity;
		this.activityListener = listener;
		this.holder = viewHolder;
	}
	
	public void fillData(String data) {
		// TextUtils.isEmpty rejects both null and "", so a blank keyword leaves the row unbound
		// and done still false.
		if(ac == null || holder ==  null || TextUtils.isEmpty(data)) return;
		if (done) return;
		done = true;
		Mobile01UiTools.setText(holder.keyword, data, false);
		holder.keyword.setOnClickListener(new OnClick(data));
	}
	
	private class OnClick implements View.OnClickListener {

		private final String keyword;
		
		public OnClick(String keyword) {
			this.keyword = keyword;
		}
		
		@Override
		public void onClick(View v) {
			// A tap is skipped when the activity or listener is null, or the keyword is empty.
			if(ac != null && activityListener != null && !TextUtils.isEmpty(keyword)) {
				// 更新搜尋關鍵字
				SearchParam param = activityListener.getSearchParam();
				// Changes the activity's existing param object, so its other search fields carry
				// over; a null from getSearchParam would throw here.
				param.setKeyword(keyword);
				// 回去請求資料
				activityListener.setSearchParam(param);
			}
		}
		
	}
	
}
