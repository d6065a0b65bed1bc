/*
 * Builds and holds one user row in a RecyclerView. newInstance inflates invitations_user_item and
 * hands it to the constructor. The constructor records containerType and caches the row's
 * container, title, subtitle, friend description, button, friend image and icon. It then scales
 * the four text views from KeepParamTools.font.
 */
package com.valnolio.android.forum.activities.user_activity.viewholder;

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

public class UserViewHolder extends RecyclerView.ViewHolder {

    public int containerType;

    public LinearLayout click;
    public TextView title, subtitle, friendDesc, button;
    public ImageView friend, icon;


    /**
     * Returns null for a null activity, so the caller must handle that before using the result.
     * The row is inflated unattached for RecyclerView to add.
     */
    public static UserViewHolder newInstance(Activity activity,
                                                   ViewGroup parent,
                                                   int containerType) {
        if (activity == null)
            return null;



        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.invitations_user_item, parent, false);
        return new UserViewHolder(activity, view, containerType);
    }


    public UserViewHolder(final Activity activity,
                               @NonNull final View itemView,
                               int containerType) {
        super(itemView);


        this.containerType = containerType;


        // The four text views looked up here must be present in invitations_user_item, because
        // each gets a text size below. The friend and icon images are only cached.
        click = itemView.findViewById(R.id.click);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        friendDesc = itemView.findViewById(R.id.friend_desc);
        friend = itemView.findViewById(R.id.friend);
        button = itemView.findViewById(R.id.button);
        icon = itemView.findViewById(R.id.icon);


        // Title and button share the larger size, and subtitle and friendDesc share the smaller
        // one. A base of 16 gives 14 sp and 12 sp.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 4);
        friendDesc.setTextSize(font - 4);
        button.setTextSize(font - 2);
    }
}
