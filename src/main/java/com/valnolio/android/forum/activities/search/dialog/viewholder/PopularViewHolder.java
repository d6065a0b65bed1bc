/*
 * Inflates a popular-keyword row and sets its keyword text two units smaller than the user's saved
 * font setting.
 */
package com.valnolio.android.forum.activities.search.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

/**
 * 「熱門搜尋」
 */
public class PopularViewHolder extends RecyclerView.ViewHolder {
	
	public TextView keyword;

	public static PopularViewHolder newInstance(Activity activity, ViewGroup parent) {
		// Without an activity there is no inflater context, so null is returned and callers must
		// handle it.
		if(activity == null) return null;
		
		LayoutInflater inflater = LayoutInflater.from(activity);
		// attachToRoot false is required for RecyclerView items; parent only provides layout
		// params.
		View view = inflater.inflate(R.layout.keyword, parent, false);
		
		PopularViewHolder holder = new PopularViewHolder(activity, view);
		
		return holder;
	}
	
	public PopularViewHolder(Activity activity, View view) {
		super(view);
		
		keyword = (TextView) view.findViewById(R.id.keyword);
		
		int font = KeepParamTools.font(activity);
		// setTextSize(float) is in sp, so a saved font of 15 would render the keyword at 13sp.
		keyword.setTextSize(font - 2);
	}

}
