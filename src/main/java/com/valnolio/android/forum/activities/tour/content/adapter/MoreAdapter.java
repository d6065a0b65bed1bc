/*
 * Feeds a list dialog a fixed two-entry menu of string resource IDs, share then report, and shows
 * each as text in a row inflated from dialog_menu_item_no_icon. getMenus hands out the same array,
 * so a click listener can map a clicked position back to the resource ID the row displayed.
 */
package com.valnolio.android.forum.activities.tour.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class MoreAdapter extends ArrayAdapter<Integer> {
    private Context ctx;
    private Integer[] menus;
    private int resource;

    public MoreAdapter(@NonNull Context context) {
        super(context, R.layout.dialog_menu_item_no_icon);

        ctx = context;
        resource = R.layout.dialog_menu_item_no_icon;
        menus = initMenus();
    }

    @Override
    public int getCount() {
        return menus == null ? 0 : menus.length;
    }

    @Nullable
    @Override
    public Integer getItem(int position) {
        return menus == null || menus.length <= position ? null : menus[position];
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(resource, parent, false);
        }
        M01TextView title = view.findViewById(R.id.title);
        // The Integer is a string resource ID, so setText looks up the localized label instead of
        // printing the number.
        title.setText(getItem(position).intValue());

        return view;
    }

    public Integer[] getMenus() {
        return menus;
    }

    private Integer[] initMenus() {
        // Without a context the menu array stays null and getCount reports 0 rows.
        if (ctx == null) return null;
        return new Integer[]{R.string.label_share, R.string.label_report_recommend};
    }
}
