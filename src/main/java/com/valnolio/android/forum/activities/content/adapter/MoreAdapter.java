/*
 * Supplies the rows of a "more" menu dialog as string resource ids. The constructor picks five ids
 * from the topic's favorite state, getCount and getItem read that array, and getView shows each id
 * as its row's text. The order is positional because MoreListener acts on the clicked index: 0 is
 * environment settings, 1 the favorite toggle, 2 the favorites list, 3 history and 4 share.
 */
package com.valnolio.android.forum.activities.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.NewTopic;
import com.valnolio.android.forum.tools.M01TextView;

public class MoreAdapter extends ArrayAdapter<Integer> {

    private Context context;
    private int resource = R.layout.dialog_menu_item_no_icon;
    /**
     * Null when the context or topic was null, in which case the list shows no rows.
     */
    private Integer[] menus = null;
    private NewTopic topic = null;

    public MoreAdapter(Context context, NewTopic topic) {
        super(context, R.layout.dialog_menu_item_no_icon);
        this.context = context;
        this.resource = R.layout.dialog_menu_item_no_icon;
        this.topic = topic;
        this.menus = initMenus();
    }

    @Override
    public int getCount() {
        return menus != null ? menus.length : 0;
    }

    @Override
    public Integer getItem(int position) {
        // An index past the end yields null instead of throwing.
        return menus != null && menus.length > position ? menus[position] : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a view is inflated only when no convertView is offered, and its title
        // text is reset on every call.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(resource, parent, false);
        }
        M01TextView text = (M01TextView) convertView.findViewById(R.id.title);
        int resId = getItem(position);
        // The int overload of setText treats the value as a string resource id.
        text.setText(resId);
        return convertView;
    }

    private Integer[] initMenus() {
        if (context == null || topic == null) {
            return null;
        }
        // Only index 1 differs between the two arrays: remove favorite when the topic is already a
        // favorite, add favorite otherwise.
        if (topic.isFavorite()) {
            Integer[] r = new Integer[] {
                    R.string.hometab_more_environment,
                    R.string.label_remove_favorite,
                    R.string.label_my_favorite,
                    R.string.label_my_history,
                    R.string.label_share
            };
            return r;
        }
        Integer[] r = new Integer[] {
                R.string.hometab_more_environment,
                R.string.label_add_favorite,
                R.string.label_my_favorite,
                R.string.label_my_history,
                R.string.label_share
        };
        return r;
    }
}
