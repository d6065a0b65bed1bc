/*
 * Holds the views of one invitation search row and sizes its text from the stored font setting.
 * The static factory inflates invitations_user_item without attaching it to the parent, then the
 * constructor looks up each child view once and applies text sizes relative to
 * KeepParamTools.font.
 */
package com.valnolio.android.forum.activities.user_activity.dialog.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class SearchViewHolder extends RecyclerView.ViewHolder {

    public static SearchViewHolder newInstance(Activity ac, ViewGroup viewGroup, int i) {

        // Returns null when there is no activity, so a caller must cope with getting no holder.
        if(ac == null) return null;

        View view = LayoutInflater.from(ac).inflate(R.layout.invitations_user_item,
                viewGroup, false);

        return new SearchViewHolder(ac, view, i);
    }

    /**
     * View type from the adapter's onCreateViewHolder, kept as given.
     */
    public int containerType;

    public LinearLayout click;

    public TextView title;
    public TextView subtitle;
    public TextView friendDesc;

    public ImageView friend;
    public TextView button;
    public ImageView icon;

    public SearchViewHolder(Activity ac, View itemView, int viewType) {
        super(itemView);

        this.containerType = viewType;

        click = itemView.findViewById(R.id.click);

        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        friendDesc = itemView.findViewById(R.id.friend_desc);
        friend = itemView.findViewById(R.id.friend);
        button = itemView.findViewById(R.id.button);
        icon = itemView.findViewById(R.id.icon);

        // For example, a font value of 16 gives the title and button 14 and the subtitle and
        // friend note 12, in sp since the float setTextSize overload is used.
        int font = KeepParamTools.font(ac);

        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
        friendDesc.setTextSize(font - 4);
        button.setTextSize(font - 2);
    }




}
