/*
 * Holds the single title of an empty menu row. It reuses the night or light forum row layout
 * chosen by the night-mode setting, looks up only the title and sets it to the font-size setting.
 */
package com.valnolio.android.forum.activities.menu.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MenuEmptyViewHolder extends RecyclerView.ViewHolder {
	
	public TextView title;
	
	public static MenuEmptyViewHolder newInstance(Activity ac, ViewGroup viewGroup) {
		// With no activity there is nothing to inflate from, so callers get null and must check
		// for it.
		if (ac == null) {
			return null;
		}
		
		int layoutId = KeepParamTools.isNight(ac) ?
				R.layout.black_menu_forum_item : R.layout.light_menu_forum_item;
		
		LayoutInflater inflater = LayoutInflater.from(ac);
		return new MenuEmptyViewHolder(ac, inflater.inflate(layoutId, viewGroup, false));
	}
	
	public MenuEmptyViewHolder(Activity ac, @NonNull View itemView) {
		super(itemView);
		
		this.title = (TextView) itemView.findViewById(R.id.title);
		
		int fontSize = KeepParamTools.font(ac);
		this.title.setTextSize(fontSize);
	}
}
