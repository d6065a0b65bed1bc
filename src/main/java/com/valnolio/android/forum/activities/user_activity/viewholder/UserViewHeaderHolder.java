/*
 * Builds and holds the header row shown above a user list in a RecyclerView. newInstance inflates
 * invitations_user_header_item. The constructor records the caller's containerType, caches the
 * header container and its filter, invite count and send labels, and scales the labels from
 * KeepParamTools.font.
 */
package com.valnolio.android.forum.activities.user_activity.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class UserViewHeaderHolder extends RecyclerView.ViewHolder {

    public int containerType;

    public LinearLayout header;
    public TextView filter, inviteCount, send;

    /**
     * A null activity yields null instead of a holder. Inflation does not attach the view to
     * parent, as RecyclerView requires.
     */
    public static UserViewHeaderHolder newInstance(Activity activity,
                                                   ViewGroup parent,
                                                   int containerType) {
        if (activity == null)
            return null;



        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.invitations_user_header_item, parent, false);
        return new UserViewHeaderHolder(activity, view, containerType);
    }


    public UserViewHeaderHolder(final Activity activity,
                             @NonNull final View itemView,
                             int containerType) {
        super(itemView);


        this.containerType = containerType;


        // filter, inviteCount and send must exist in the layout because their text sizes are set
        // below.
        header = itemView.findViewById(R.id.header);
        filter = itemView.findViewById(R.id.filter);
        inviteCount = itemView.findViewById(R.id.invite_count);
        send = itemView.findViewById(R.id.send);
        filter = itemView.findViewById(R.id.filter);


        // The filter label is one step smaller than the other two. A base of 16 gives 12 sp for
        // filter and 13 sp for inviteCount and send.
        int font = KeepParamTools.font(activity);
        filter.setTextSize(font - 4);
        inviteCount.setTextSize(font - 3);
        send.setTextSize(font - 3);
    }
}
