/*
 * Inflates a sub-category row and sets its menu text size two units below the user's saved font
 * setting.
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
 * 「次類」分類
 */
public class SubCategoryViewHolder extends RecyclerView.ViewHolder {

	public TextView menu;
	
	public static SubCategoryViewHolder newInstance(Activity activity, ViewGroup parent) {
		// Returns null, and inflates nothing, when no activity is given; callers must test for
		// null.
		if(activity == null) return null;
		
		LayoutInflater inflater = LayoutInflater.from(activity);
		// Left unattached so that RecyclerView, not this factory, adds the view to parent.
		View view = inflater.inflate(R.layout.mage_menu_subcategory_item, parent, false);
		
		SubCategoryViewHolder holder = new SubCategoryViewHolder(activity, view);
		
		return holder;
	}
	
	public SubCategoryViewHolder(Activity activity, View view) {
		super(view);

		menu = (TextView) view.findViewById(R.id.menu);
		
		int font = KeepParamTools.font(activity);
		// Interpreted as sp by setTextSize(float); for example, a saved font of 14 would give
		// 12sp.
		menu.setTextSize(font - 2);
	}
	
}
