/*
 * Inflates the forum-level category row and shrinks its menu text to two units below the user's
 * saved font setting.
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
 * 「版別」分類
 */
public class ForumViewHolder extends RecyclerView.ViewHolder {

	public TextView menu;
	
	public static ForumViewHolder newInstance(Activity activity, ViewGroup parent) {
		// A null activity yields null instead of a holder, and no layout is inflated.
		if(activity == null) return null;
		
		LayoutInflater inflater = LayoutInflater.from(activity);
		// Not attached to parent here, because RecyclerView adds the row when it lays it out.
		View view = inflater.inflate(R.layout.mage_menu_forum_item, parent, false);
		
		ForumViewHolder holder = new ForumViewHolder(activity, view);
		
		return holder;
	}
	
	public ForumViewHolder(Activity activity, View view) {
		super(view);

		menu = (TextView) view.findViewById(R.id.menu);
		
		int font = KeepParamTools.font(activity);
		// The value is used as sp; for example, a saved font of 18 would give 16sp text.
		menu.setTextSize(font - 2);
	}
	
}
