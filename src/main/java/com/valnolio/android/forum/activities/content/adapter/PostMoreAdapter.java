/*
 * Supplies the rows of the post's extra-actions menu as string resource IDs, with each row
 * rendered as a single text line. The constructor builds the ID array once. Its entries depend on
 * whether only-poster filtering is on and whether the signed-in user's ID equals `userId`.
 * `getCount`, `getItem` and `getMenus` all read that same array, so a clicked position can be
 * mapped back to its resource ID through `getMenus`.
 */
package com.valnolio.android.forum.activities.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

/**
 * 文章更多功能的 Adapter
 */
public class PostMoreAdapter extends ArrayAdapter<Integer> {

    private final Context ctx;
    private final int resource;
    private final long uid;
    private final TopicDetailBean detailBean;

    private final Integer[] menus;

    public PostMoreAdapter(Context context, long userId, TopicDetailBean bean) {
        // No backing list is handed to `super`; the count and the items come from `menus` through
        // the overrides below.
        super(context, R.layout.dialog_menu_item_no_icon);
        ctx = context;
        resource = R.layout.dialog_menu_item_no_icon;
        uid = userId;
        detailBean = bean;
        menus = initMenus();
    }

    @Override
    public int getCount() {
        if(menus != null){
            return menus.length;
        }
        return 0;
    }

    @Override
    public Integer getItem(int position) {
        if(menus != null && menus.length > position){
            return menus[position];
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(ctx).inflate(resource, parent, false);
        }
        TextView title = v.findViewById(R.id.title);
        // The `Integer` is unboxed and passed to `setText(int)`, so it is treated as a string
        // resource ID.
        title.setText(getItem(position));
        return v;
    }

    public Integer[] getMenus(){
        return menus;
    }

    private Integer[] initMenus(){
        if(ctx == null) return null;
        // The first entry is a toggle: when `getOnlyShowUser()` is above zero it shows the cancel
        // label.
        int normalUser = detailBean.getOnlyShowUser()>0? R.string.label_only_poster_cancel: R.string.label_only_poster;
        long currentUserId = AccountTools.getUserId(ctx);
        // The topic owner gets six entries, ending with block management and edit. Everyone else
        // gets five entries, ending with a different block label.
        if(currentUserId == uid){
            return new Integer[]{normalUser, R.string.label_share, R.string.label_recommend_topic, R.string.label_report_recommend, R.string.block_management, R.string.title_edit_topic};
        }else{
            return new Integer[]{normalUser, R.string.label_share, R.string.label_recommend_topic, R.string.label_report_recommend, R.string.title_block3};
        }
    }
}
