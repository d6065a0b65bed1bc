/*
 * Binds one user row of an activity's invitation list and handles its clicks. fillData fills the
 * name, remark and id text, styles the invite button from the sent and can-invite flags, shows the
 * friend mark, and attaches listeners. The icon toggles selection through the adapter, the text
 * views open the member page, and long clicks on friends open a friend-description dialog. The
 * button posts a one-user invite, and SendInvite then marks the entry sent, refreshes nearby rows
 * and notifies the update interface.
 */
package com.valnolio.android.forum.activities.user_activity.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.dialog.FriendDescDialog;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.user_activity.adapter.InvitationsAdapter;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateInviteUserInterface;
import com.valnolio.android.forum.activities.user_activity.viewholder.UserViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.InviteListResponse;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class UserViewController {

    private boolean done = false;
    /**
     * Called with false after a single invite succeeds.
     */
    private final UpdateInviteUserInterface updateInterface;
    private final Activity ac;
    private final UserViewHolder holder;
    /**
     * Receives selection toggles from the icon and range refreshes after a send.
     */
    private final InvitationsAdapter adapter;

    public UserViewController(Activity ac, UserViewHolder holder, InvitationsAdapter adapter, UpdateInviteUserInterface inter) {
        this.ac = ac;
        this.holder = holder;
        this.adapter = adapter;
        this.updateInterface = inter;
    }

    /**
     * Returns without touching any view if a required argument is null. position is the adapter
     * index that the selection toggle, the send refresh and the description dialog all reuse.
     */
    public void fillData(UserActivity activity, InviteListResponse response, InviteUser inviteUser, int position) {
        // The done flag records that this controller has bound at least once; every call rebinds
        // the views so they reflect the current state.
        if(ac == null || holder == null || activity == null || response == null || inviteUser == null) {
            return ;
        }
        done = true;

        User user = inviteUser.getUser();

        Mobile01UiTools.setText(holder.title, user.getUsername(), false);

        Mobile01UiTools.setText(holder.friendDesc, user.getRemark() , false);

        Mobile01UiTools.setText(holder.subtitle, ac.getString(R.string.member_userid_hint, user.getId()) , false);


        // An already-sent invitation shows the sent label in gray with no click action, whatever
        // the can-invite flag says.
        if (inviteUser.isSend()) {


            Mobile01UiTools.setText(holder.button, ac.getString(R.string.user_activity_already_send) , false);
            // Every call rebinds the views, so the listener is cleared here; a listener left from
            // an earlier binding would otherwise still send.
            holder.button.setOnClickListener(null);
            UtilTools.setTextAttrColor(ac , holder.button , R.attr.subtitleTextColor);
            holder.button.setBackgroundResource(R.drawable.textview_button_gray_border);


        } else {

            Mobile01UiTools.setText(holder.button, inviteUser.getAgreeStr() , false);
            // When inviting is not allowed, the agree label still shows, but gray and with no
            // click action.
            if(inviteUser.isCanInvite()) {
                holder.button.setOnClickListener( v -> send(activity, inviteUser, position) );
                holder.button.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                holder.button.setBackgroundResource(R.drawable.textview_button_green_border8);
            } else {
                holder.button.setOnClickListener(null);
                UtilTools.setTextAttrColor(ac , holder.button , R.attr.subtitleTextColor);
                holder.button.setBackgroundResource(R.drawable.textview_button_gray_border);
            }

        }

        if (inviteUser.isFriend()) {
            holder.friend.setVisibility(View.VISIBLE);
        } else {
            holder.friend.setVisibility(View.GONE);
        }

        Mobile01UiTools.setCircleImage(ac, holder.icon, user.getProfileImage() , R.drawable.profile_icon , 72);



        // A tap flips the user's selected flag and hands the entry back to the adapter at the same
        // position. A user who cannot be invited only gets a toast and stays unselected.
        holder.icon.setOnClickListener( v -> {
            if (inviteUser != null && user != null && adapter != null) {
                if (inviteUser.isCanInvite()) {
                    user.setSelected(!user.isSelected());
                    inviteUser.setUser(user);
                    adapter.updateUser(position, inviteUser);
                } else {
                    Toast.makeText(ac, R.string.user_activity_used_selected_can_not_invite, Toast.LENGTH_LONG).show();
                }
            }
        });
        // The highlight follows the selected flag that the icon tap toggles, so after
        // adapter.updateUser rebinds the row, the background matches the new state.
        if (user.isSelected()) {
            UtilTools.setBackground(ac , holder.click , R.attr.boxBackgroundColor);
        } else {
            UtilTools.setBackground(ac , holder.click , R.attr.customBackground);
        }


        // The title, subtitle and remark all open the same member page for this user.
        holder.title.setOnClickListener( v -> {
            initUser(user);
        });

        holder.subtitle.setOnClickListener( v -> {

            initUser(user);
        });

        holder.friendDesc.setOnClickListener( v -> {
            initUser(user);
        });

        // Only friends get the long-click dialog. Others get null, so a handler bound earlier for
        // a friend does not stay on the view.
        if(inviteUser.isFriend()) {
            FriendDescChange longClick = new FriendDescChange(position , inviteUser);
            holder.title.setOnLongClickListener( longClick );
            holder.subtitle.setOnLongClickListener( longClick );
            holder.friendDesc.setOnLongClickListener( longClick );
        } else {
            holder.title.setOnLongClickListener( null );
            holder.subtitle.setOnLongClickListener( null );
            holder.friendDesc.setOnLongClickListener( null );
        }
    }

    /**
     * Starts MemberActivity with the user's id under the extra key "uid". It does nothing when the
     * activity or the user is null.
     */
    private void initUser(User user) {
        if(ac == null || user == null)
            return ;
        Intent intent = new Intent(ac, MemberActivity.class);

        intent.putExtra("uid",user.getId());

        ac.startActivity(intent);
    }

    private void send(UserActivity activity, InviteUser inviteUser, int position) {
        if(ac == null || activity == null || inviteUser == null || inviteUser.getUser() == null) {
            return ;
        }
        // postSendInvite takes an array of ids, the same call the header uses for bulk sends, so
        // this single id is wrapped in a one-element array.
        String[] selected = {String.valueOf(inviteUser.getUser().getId())};
        UsersPostAPIV6 api = new UsersPostAPIV6(ac);

        api.postSendInvite(activity.getId(), selected , new SendInvite(inviteUser , position));
    }

    /**
     * Response handler for a one-user invite; it keeps the entry and its position to update the
     * list afterwards.
     */
    private class SendInvite extends UtilDoUI {

        private final InviteUser inviteUser;
        private final int position;
        public SendInvite(InviteUser inviteUser, int position) {
            this.inviteUser = inviteUser;
            this.position = position;
        }

        @Override
        public void onNext(DefaultMetaBean result) {
            super.onNext(result);
            // The success steps run only when toastError returns true.
            if(Mobile01UiTools.toastError(ac,result)) {
                Toast.makeText(ac, R.string.user_activity_invitation_message_finish_hint, Toast.LENGTH_LONG).show();
                if (inviteUser !=  null) {
                    // Setting the sent flag makes the next binding of this row show the gray sent
                    // style with no click action.
                    inviteUser.setSend(true);
                }
                if (adapter != null && adapter.getItemCount() > 0) {
                    int length = adapter.getItemCount();
                    // Refreshes the row and one neighbour on each side, clamped to the list. For
                    // example, position 5 of 10 gives start 4, end 6 and a count of 3, while
                    // position 0 gives start 0, end 1 and a count of 2.
                    int start = Math.max(position - 1 , 0);
                    int end = Math.min(position + 1 , length - 1);
                    adapter.notifyItemRangeChanged(start, end - start + 1);
                }

                if (updateInterface != null) {
                    updateInterface.updateInviteUser(false);
                }
            }
        }
    }

    private class FriendDescChange implements View.OnLongClickListener {

        private final InviteUser inviteUser;
        private final int position;
        private final int mode;

        public FriendDescChange(int position, InviteUser inviteUser) {
            super();
            // The mode value is fixed and passed unchanged to FriendDescDialog.newInstance along
            // with the position and user.
            this.mode = 2000;
            this.position = position;
            this.inviteUser = inviteUser;
        }

        @Override
        public boolean onLongClick(View view) {

            User user = inviteUser != null ? inviteUser.getUser() : null;
            FriendDescDialog dialog = FriendDescDialog.newInstance(mode , position , user);
            Mobile01UiTools.showDialogFragment(ac, dialog, "FriendDescDialog");
            // Returning true consumes the long press, so the click listener on the same view does
            // not also open the member page.
            return true;
        }
    }
}
