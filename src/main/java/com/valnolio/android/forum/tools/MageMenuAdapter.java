/*
 * RecyclerView adapter that shows a row of category tabs and turns a ViewPager when one is tapped.
 * The constructor copies the categories, skipping a leading entry with an empty name and recording
 * that offset in add. Each bound row picks a display name and colors the tab at tabPosition green
 * and bold, others by night or light theme. A tap moves the pager, hides box and sends an
 * analytics event.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.EventTools;

import java.util.ArrayList;

public class MageMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private Activity ac = null;
	private ViewPager pager = null;
	private ArrayList<Category> list = null;
	/**
	 * 1 when the first category was skipped, else 0; added to a tab position to get the pager
	 * index. Example: categories ["", A, B] give tabs A, B and add 1, so tapping B at position 1
	 * selects page 2.
	 */
	private int add = 0;
	private int font = 0;
	private View box = null;
	private int tabPosition = 0;

	public MageMenuAdapter(Activity ac, ViewPager pager, View box, ArrayList<Category> list, int font, int tabPosition){
		this.ac = ac;
		this.pager = pager;
		this.box = box;
		this.font = font;
		this.tabPosition = tabPosition;
		this.list = new ArrayList<Category>();
		// A null or empty input leaves the adapter with no items; only the first entry's name
		// decides whether it is treated as a hidden placeholder.
		if (list != null && list.size() > 0){
			if (TextUtils.isEmpty(list.get(0).getName())){
				for (int i = 1; i < list.size(); i++){
					this.list.add(list.get(i));
				}
				add = 1;
			}else{
				if (list != null) {
					this.list.addAll(list);
				}
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = null;
		if (KeepParamTools.isNight(ac)) {
			v = LayoutInflater.from(ac).inflate(R.layout.black_home_category_item_border, parent, false);
		} else {
			v = LayoutInflater.from(ac).inflate(R.layout.light_home_category_item_border, parent, false);
		}
		return new MenuHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		// Uses the holder's layout position rather than the passed index, and the click listener
		// below captures this value at bind time.
		int position = holder.getLayoutPosition();
		if (list != null && list.size() > position) {
			final Category category = list.get(position);
			MenuHolder menuHolder = ((MenuHolder) holder);
			// Prefers the original name, then the name, else blanks the text so a recycled row
			// does not keep an old label.
			if (!TextUtils.isEmpty(category.getOriginalName())) {
				menuHolder.menu.setText(category.getOriginalName());
			} else if (!TextUtils.isEmpty(category.getName())) {
				menuHolder.menu.setText(category.getName());
			} else {
				menuHolder.menu.setText("");
			}
			if (ac != null) {
				// Highlight the currently selected tab
				if (tabPosition == position) {
					menuHolder.menu.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
					// Both branches set the bold flag explicitly because a recycled row may carry
					// the previous row's state.
					menuHolder.menu.getPaint().setFakeBoldText(true);
				} else {
					if (KeepParamTools.isNight(ac)) {
						menuHolder.menu.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
					} else {
						menuHolder.menu.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
					}
					menuHolder.menu.getPaint().setFakeBoldText(false);
				}
			}
			menuHolder.menu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (pager != null) {
						if (pager.getAdapter() != null) {
							// Skips RecyclerView.NO_POSITION, which is -1.
							if (position >= 0) {
								pager.setCurrentItem(position + add);
								if (box != null){
									box.setVisibility(View.GONE);
								}
								if (ac != null){
									EventTools.sendGaEvent(ac, "Home Root", "Tapped tab to change page", "");
								}
							}
						}
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		if (list != null){
			return list.size();
		}
		return 0;
	}

	class MenuHolder extends RecyclerView.ViewHolder{
		public TextView menu = null;

		public MenuHolder(View view) {
			super(view);
			menu = (TextView) view.findViewById(R.id.menu);
			// Tab text is 4 below the font passed to the adapter; for example, font 18 gives 14.
			menu.setTextSize(font - 4);
		}
	}
}
