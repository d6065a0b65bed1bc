/*
 * Holds the title and bookmark image of a forum row, inflating the night or light forum layout by
 * the night-mode setting.
 */
package com.valnolio.android.forum.activities.menu.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MenuForumViewHolder extends RecyclerView.ViewHolder {
	
	public TextView title;
	public ImageView favorite;
	
	public static MenuForumViewHolder newInstance(Activity ac, ViewGroup viewGroup) {
		if (ac == null) {
			return null;
		}
		
		int layoutId = KeepParamTools.isNight(ac) ?
				R.layout.black_menu_forum_item : R.layout.light_menu_forum_item;
		
		LayoutInflater inflater = LayoutInflater.from(ac);
		return new MenuForumViewHolder(ac, inflater.inflate(layoutId, viewGroup, false));
	}
	
	public MenuForumViewHolder(Activity ac, @NonNull View itemView) {
		super(itemView);
		
		this.title = (TextView) itemView.findViewById(R.id.title);
		this.favorite = (ImageView) itemView.findViewById(R.id.favorite);
		
		int fontSize = KeepParamTools.font(ac);
		// Forum titles are 4 below the font setting: a setting of 18 gives 14, two smaller than
		// subcategories and four smaller than categories; the float setTextSize reads the value in
		// sp.
		this.title.setTextSize(fontSize - 4);
	}
}
