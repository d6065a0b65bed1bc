/*
 * Builds and holds the row view for one activity entry in a RecyclerView. newInstance inflates
 * user_activity_item and passes it to the constructor. The constructor caches the cover, unread
 * marker, title, time and status views, plus four action groups: invitation, tag user, check in
 * and confirm invitation. Each group has its own label, and the last three also have a separate
 * driver layout. Every text size is then an offset from one base value from KeepParamTools.font,
 * so the row's sizes stay relative to each other.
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

public class UserActivityHolder  extends RecyclerView.ViewHolder{

    public LinearLayout click;
    public ImageView cover, unread;
    public TextView title, eventTime, status, invitationText, tagUserText, checkInText, confirmInvitationText;
    public LinearLayout invitation;
    public LinearLayout tagUserDriver, tagUser;
    public LinearLayout checkInDriver, checkIn;
    public LinearLayout confirmInvitationDriver, confirmInvitation;
    public View overlay;


    /**
     * Gives null when activity is null. Otherwise it inflates the row without attaching it,
     * leaving RecyclerView to attach it.
     */
    public static UserActivityHolder newInstance(Activity activity, ViewGroup parent) {
        if (activity == null)
            return null;


        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.user_activity_item, parent, false);
        return new UserActivityHolder(activity, view);
    }


    public UserActivityHolder(@NonNull Activity activity,
                                         @NonNull View itemView) {
        super(itemView);



        // When either argument is null, the holder keeps every view field null and skips text
        // sizing, so those fields must not be used.
        if (activity == null || itemView == null)
            return;


        // Every id looked up here and below must exist in user_activity_item, because the sizing
        // step dereferences title, eventTime, status and the four action labels.
        click = itemView.findViewById(R.id.click);
        cover = itemView.findViewById(R.id.cover);
        unread = itemView.findViewById(R.id.unread);
        title = itemView.findViewById(R.id.title);
        eventTime = itemView.findViewById(R.id.event_time);
        status = itemView.findViewById(R.id.status);


        invitation = itemView.findViewById(R.id.invitation);
        invitationText = itemView.findViewById(R.id.invitation_text);

        tagUserDriver = itemView.findViewById(R.id.tag_user_driver);
        tagUser = itemView.findViewById(R.id.tag_user);
        tagUserText = itemView.findViewById(R.id.tag_user_text);

        checkInDriver = itemView.findViewById(R.id.check_in_driver);
        checkIn = itemView.findViewById(R.id.check_in);
        checkInText = itemView.findViewById(R.id.check_in_text);

        confirmInvitationDriver = itemView.findViewById(R.id.confirm_invitation_driver);
        confirmInvitation = itemView.findViewById(R.id.confirm_invitation);
        confirmInvitationText = itemView.findViewById(R.id.confirm_invitation_text);


        overlay = itemView.findViewById(R.id.overlay);


        // Offsets from the base keep the relative sizes. With a base of 16, the title and the four
        // action labels get 15 sp, and eventTime and status get 13 sp.
        int font = KeepParamTools.font(activity);

        title.setTextSize(font - 1);
        eventTime.setTextSize(font - 3);
        status.setTextSize(font - 3);

        invitationText.setTextSize(font - 1);
        tagUserText.setTextSize(font - 1);
        checkInText.setTextSize(font - 1);
        confirmInvitationText.setTextSize(font - 1);

    }
}
