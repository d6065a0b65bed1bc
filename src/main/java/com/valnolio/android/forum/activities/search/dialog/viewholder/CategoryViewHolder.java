/*
 * Inflates the top-level category row and sizes its menu text two units below the user's saved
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
 * 「大類」分類
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {

	public TextView menu;
	
	public static CategoryViewHolder newInstance(Activity activity, ViewGroup parent) {
		// Returns null without inflating when the activity is null, so callers must check the
		// result before using it.
		if(activity == null) return null;
		
		LayoutInflater inflater = LayoutInflater.from(activity);
		// attachToRoot is false so RecyclerView can attach the row itself, while parent still
		// supplies the layout params.
		View view = inflater.inflate(R.layout.mage_menu_category_item, parent, false);
		
		CategoryViewHolder holder = new CategoryViewHolder(activity, view);
		
		return holder;
	}
	
	public CategoryViewHolder(Activity activity, View view) {
		super(view);

		menu = (TextView) view.findViewById(R.id.menu);
		
		int font = KeepParamTools.font(activity);
		// setTextSize(float) takes scaled pixels, so if the saved font were 16, the text would be
		// 14sp.
		menu.setTextSize(font - 2);
	}
	
}
