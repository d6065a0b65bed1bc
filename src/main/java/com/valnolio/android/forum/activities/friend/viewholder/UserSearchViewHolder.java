/*
 * Wraps one user_item row for user search results. The constructor finds the clickable container,
 * the three text lines, the icon and the edit, delete and add labels, and then resizes the text
 * against a base font value from KeepParamTools. newInstance inflates the row and builds the
 * holder in one step.
 */
package com.valnolio.android.forum.activities.friend.viewholder;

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

public class UserSearchViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;
    public TextView title;
    public TextView subtitle;
    public TextView remark;
    public ImageView icon;
    public TextView edit;
    public TextView delete;
    public TextView add;

    public UserSearchViewHolder(Activity ac, @NonNull View itemView) {
        super(itemView);

        click = itemView.findViewById(R.id.click);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        remark = itemView.findViewById(R.id.remark);
        icon = itemView.findViewById(R.id.icon);
        edit = itemView.findViewById(R.id.edit);
        delete = itemView.findViewById(R.id.delete);
        add = itemView.findViewById(R.id.add);

        // The offsets are relative, so changing the base moves every label together. A base of 16
        // yields a title of 14, a subtitle and remark of 12, and action labels of 8, in scaled
        // pixels.
        int pxFont = KeepParamTools.font(ac);

        title.setTextSize(pxFont - 2);
        subtitle.setTextSize(pxFont - 4);
        remark.setTextSize(pxFont - 4);
        edit.setTextSize(pxFont - 8);
        delete.setTextSize(pxFont - 8);
        add.setTextSize(pxFont - 8);
    }

    /**
     * Gives back null for a null Activity, and callers must guard against it. Otherwise the layout
     * is inflated with the parent passed only for its layout params, because attachToRoot false
     * leaves attaching to RecyclerView.
     */
    public static UserSearchViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null)
            return null;

        LayoutInflater layoutInflater = LayoutInflater.from(ac);

        View view = layoutInflater.inflate(R.layout.user_item, parent, false);
        UserSearchViewHolder holder = new UserSearchViewHolder(ac, view);

        return holder;
    }
}
