/*
 * Binds one taggable user row, showing the avatar, username and selected state. Clicks on the row
 * and on its checkbox both go to the selection callback with the row position.
 */
package com.valnolio.android.forum.activities.user_activity.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.interfaces.SelectTagUserInterfaces;
import com.valnolio.android.forum.activities.user_activity.viewholder.TagUserViewHolder;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class TagUserViewController {
    private final Activity ac;
    private final TagUserViewHolder holder;
    private final SelectTagUserInterfaces selectTagUserInterfaces;

    public TagUserViewController(Activity ac, TagUserViewHolder holder, SelectTagUserInterfaces selectTagUserInterfaces) {
        this.ac = ac;
        this.holder = holder;
        this.selectTagUserInterfaces = selectTagUserInterfaces;
    }

    /**
     * Nothing is bound when the activity, holder or user is null. The checkbox shows isSelected()
     * as it was at this bind.
     */
    public void fillData(int position, User user) {
        if (ac != null && holder != null && user != null) {
            Mobile01UiTools.setImage(ac, holder.avatar, user.getProfileImage(), R.drawable.icon_profile_xml);
            Mobile01UiTools.setText(holder.username, user.getUsername(), false);
            holder.check.setChecked(user.isSelected());
            holder.click.setOnClickListener((v) -> click(position, user));
            holder.check.setOnClickListener((v) -> click(position, user));
        }
    }

    /**
     * Only the position is passed on; the user is checked solely for null.
     */
    public void click(int position, User user) {
        if (user != null) {
            if (selectTagUserInterfaces != null) {
                selectTagUserInterfaces.switchTagUser(position);
            }
        }
    }
}
