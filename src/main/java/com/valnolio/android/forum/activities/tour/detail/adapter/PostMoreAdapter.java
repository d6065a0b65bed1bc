/*
 * Supplies the rows of a post's menu as string resource ids, one row each, for display in a dialog
 * list. The constructor picks the menu once through initMenus by comparing the signed-in account's
 * id with uid. getCount, getItem and getView all read that fixed array instead of the
 * ArrayAdapter's own storage.
 */
package com.valnolio.android.forum.activities.tour.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

public class PostMoreAdapter extends ArrayAdapter<Integer> {

    private final Context ctx;
    private final int resource;
    /**
     * Resource ids of the menu labels; null only when the context was null.
     */
    private final Integer[] menus;
    private final long uid;
    private final long pid;
    private final TourEvent tour;

    public PostMoreAdapter(Context context, long pid, long uid, TourEvent tour) {
        super(context, R.layout.dialog_menu_item_no_icon);
        this.ctx = context;
        this.resource = R.layout.dialog_menu_item_no_icon;
        this.pid = pid;
        this.uid = uid;
        this.tour = tour;
        menus = initMenus();
    }

    @Override
    public int getCount() {
        // Counts from menus instead of the superclass list, which stays empty. A null context
        // gives zero rows.
        return (null != menus) ? menus.length : 0;
    }

    @Nullable
    @Override
    public Integer getItem(int position) {
        // Positions past the end return null instead of throwing.
        return (null != menus && menus.length > position) ? menus[position] : null;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled row when the list supplies one and inflates a new row only when none
        // exists.
        if (null == view) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            view = inflater.inflate(resource, parent, false);
        }

        TextView title = view.findViewById(R.id.title);
        // The Integer unboxes to int, so this selects the setText overload that looks up a string
        // resource id.
        title.setText(getItem(position));
        return view;
    }

    public Integer[] getMenus() {
        return menus;
    }

    private Integer[] initMenus() {
        if (null == ctx) return null;
        // When the signed-in id equals uid, the menu has four entries, including block management
        // and edit, so getCount returns 4. Anyone else gets three entries, ending with the block
        // entry.
        return AccountTools.getUserId(ctx) == uid ? new Integer[]{
                R.string.label_share,
                R.string.label_report_recommend,
                R.string.block_management,
                R.string.title_edit_topic} :
                new Integer[]{
                        R.string.label_share,
                        R.string.label_report_recommend,
                        R.string.title_block3};
    }
}
