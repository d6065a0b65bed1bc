/*
 * Holds a subcategory row's menu container, title, arrow icon and bookmark image. newInstance
 * picks the night or light subcategory layout by the night-mode setting, inflates it without
 * attaching and hands it to the constructor, which finds the views by id.
 */
package com.valnolio.android.forum.activities.menu.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MenuSubCategoryViewHolder extends RecyclerView.ViewHolder {
	
	public LinearLayout menu;
	public TextView title;
	public ImageView favorite, icon;
	
	public static MenuSubCategoryViewHolder newInstance(Activity ac, ViewGroup viewGroup) {
		if (ac == null) {
			return null;
		}
		
		int layoutId = KeepParamTools.isNight(ac) ?
				R.layout.black_menu_subcategory_item : R.layout.light_menu_subcategory_item;
		
		LayoutInflater inflater = LayoutInflater.from(ac);
		return new MenuSubCategoryViewHolder(ac, inflater.inflate(layoutId, viewGroup, false));
	}
	
	public MenuSubCategoryViewHolder(Activity ac, @NonNull View itemView) {
		super(itemView);
		
		this.menu = (LinearLayout) itemView.findViewById(R.id.menu);
		this.title = (TextView) itemView.findViewById(R.id.title);
		this.icon = (ImageView) itemView.findViewById(R.id.icon);
		this.favorite = (ImageView) itemView.findViewById(R.id.favorite);
		
		int fontSize = KeepParamTools.font(ac);
		// Subcategory titles sit 2 below the font setting, between categories at full size and
		// forums at 4 below: a setting of 18 gives 16.
		this.title.setTextSize(fontSize - 2);
	}
}
