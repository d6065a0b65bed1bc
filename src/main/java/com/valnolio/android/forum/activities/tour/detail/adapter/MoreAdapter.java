/*
 * Builds the option list for a post's "more" dialog, with each item a string resource ID that also
 * serves as its label. The constructor parses the post and author IDs, reads the current user ID,
 * and then builds the array once, so the order of those assignments matters. An edit item is put
 * first only when the user owns the post. getMenus exposes the same array so a click handler can
 * resolve a clicked position against the same order.
 */
package com.valnolio.android.forum.activities.tour.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

public class MoreAdapter extends ArrayAdapter<Integer> {

    private final Context ctx;
    /**
     * Fixed at construction; null only when ctx was null, in which case the adapter shows no rows.
     */
    private final Integer[] menus;

    private final int resource;
    private final long userId;
    private final long postId;
    private final long postUid;

    public MoreAdapter(final Context ctx, final String sPostId, final String sPostUid) {
        super(ctx, R.layout.dialog_menu_item_no_icon);

        this.ctx = ctx;
        this.resource = R.layout.dialog_menu_item_no_icon;

        this.userId = AccountTools.getUserId(ctx);
        this.postId = UtilTools.getLong(sPostId, 0);
        this.postUid = UtilTools.getLong(sPostUid, 0);

        this.menus = initMenus();
    }

    @Override
    public int getCount() {
        if (null != menus) {
            return menus.length;
        }
        return 0;
    }

    @Override
    public Integer getItem(int position) {
        if (null != menus && menus.length > position) {
            return menus[position];
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView)
            convertView = LayoutInflater.from(ctx).inflate(resource, parent, false);

        // Unboxes the stored resource ID, and setText(int) then resolves it as a string resource
        // rather than literal text.
        final int title = getItem(position);

        final TextView titleView = convertView.findViewById(R.id.title);
        titleView.setText(title);

        return convertView;
    }

    public Integer[] getMenus() {
        return menus;
    }

    /**
     * Must run after userId and postUid are set, since both feed the ownership test.
     */
    private Integer[] initMenus() {
        if (null == ctx) return null;

        final Integer[] menus;

        // The 0 < userId guard stops 0 == 0 from counting as ownership. For example, userId 42 and
        // postUid 42 give four items with edit at position 0, while userId 0 and postUid 0 give
        // three items.
        if (0 < userId && userId == postUid)
            menus = new Integer[]{R.string.label_edit, R.string.label_share, R.string.label_recommend_topic, R.string.label_report_recommend};
        else menus = new Integer[]{R.string.label_share, R.string.label_recommend_topic, R.string.label_report_recommend};

        return menus;
    }
}
