/*
 * Holds the views of a top category row in the drawer menu. newInstance inflates the night or
 * light layout by the night-mode setting and passes the view to the constructor. The constructor
 * looks up the menu container, title, arrow icon and bookmark image, and sets the title to the
 * full font-size setting.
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

public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {
	
	public LinearLayout menu;
	public TextView title;
	public ImageView favorite, icon;
	
	public static MenuCategoryViewHolder newInstance(Activity ac, ViewGroup viewGroup) {
		if (ac == null) {
			return null;
		}
		
		int layoutId = KeepParamTools.isNight(ac) ?
				R.layout.black_menu_category_item : R.layout.light_menu_category_item;
		
		LayoutInflater inflater = LayoutInflater.from(ac);
		// Inflated without attaching to the parent, since the RecyclerView adds the row itself; a
		// null activity returns null instead.
		return new MenuCategoryViewHolder(ac, inflater.inflate(layoutId, viewGroup, false));
	}
	
	public MenuCategoryViewHolder(Activity ac, @NonNull View itemView) {
		super(itemView);
		
		this.menu = (LinearLayout) itemView.findViewById(R.id.menu);
		this.title = (TextView) itemView.findViewById(R.id.title);
		this.icon = (ImageView) itemView.findViewById(R.id.icon);
		this.favorite = (ImageView) itemView.findViewById(R.id.favorite);
		
		int fontSize = KeepParamTools.font(ac);
		this.title.setTextSize(fontSize);
	}
}
