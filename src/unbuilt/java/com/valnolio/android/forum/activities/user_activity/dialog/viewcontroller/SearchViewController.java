/*
 * Fills one row of the invitation search for a user who may be invited to an activity, and wires
 * its taps. SearchAdapter builds one controller per bind, and the done flag lets fillData run only
 * once per controller. The action button shows one of three states: already sent, invitable in
 * green with a send action, or disabled in gray. Tapping the avatar toggles selection through
 * SearchAdapter.updateUser. A successful send marks the entry sent and has the adapter rebind the
 * row, and long presses on friend rows open FriendDescDialog.
 */
package com.valnolio.android.forum.activities.user_activity.dialog.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.dialog.FriendDescDialog;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.user_activity.dialog.adapter.SearchAdapter;
import com.valnolio.android.forum.activities.user_activity.dialog.viewholder.SearchViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.InviteListResponse;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class SearchViewController {

    private final Activity ac;

    private final SearchViewHolder holder;

    /**
     * One-shot guard; after the first fillData call this controller ignores later calls.
     */
    private boolean done = false;

    private final SearchAdapter adapter;

    public SearchViewController(Activity ac, SearchViewHolder holder, SearchAdapter adapter) {
        this.ac = ac;
        this.holder = holder;
        this.adapter = adapter;
    }

    public void fillData(UserActivity activity, InviteListResponse response, InviteUser inviteUser, int position) {

        // Returns before touching any view when an input is missing, so the recycled holder keeps
        // whatever the previous row drew.
        if(this.ac == null
                || this.holder == null
                || activity == null
                || response == null
                || inviteUser == null) return;

        // Once done is set, later fillData calls on this controller return here without redrawing.
        if(done) return;

        done = true;

        User user = inviteUser.getUser();

        Mobile01UiTools.setText(holder.title, user.getUsername(), false);
        Mobile01UiTools.setText(holder.friendDesc, user.getRemark(), false);

        String uid = ac.getString(R.string.member_userid_hint, user.getId());

        Mobile01UiTools.setText(holder.subtitle, uid, false);

        if(inviteUser.isSend()) {
            String aready = ac.getString(R.string.user_activity_already_send);
            Mobile01UiTools.setText(holder.button, aready, false);
            // Clearing the listener matters because holders are recycled; a send listener from an
            // earlier row would otherwise stay on the button.
            holder.button.setOnClickListener(null);

            UtilTools.setTextAttrColor(this.ac, holder.button, R.attr.subtitleTextColor);
            holder.button.setBackgroundResource(R.drawable.textview_button_gray_border);

        } else {
            // Not yet sent: the label comes from getAgreeStr, and only isCanInvite decides whether
            // the button sends.
            String agree = inviteUser.getAgreeStr();
            Mobile01UiTools.setText(holder.button, agree, false);

            if(inviteUser.isCanInvite()) {
                holder.button.setOnClickListener(v -> {

                    send(activity, inviteUser, position);
                });

                holder.button.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                holder.button.setBackgroundResource(R.drawable.textview_button_green_border8);

            } else {

                holder.button.setOnClickListener(null);

                UtilTools.setTextAttrColor(this.ac, holder.button, R.attr.subtitleTextColor);
                holder.button.setBackgroundResource(R.drawable.textview_button_gray_border);
            }
        }

        holder.friend.setVisibility(inviteUser.isFriend() ? View.VISIBLE : View.GONE);

        String icon = user.getProfileImage();

        Mobile01UiTools.setCircleImage(ac, holder.icon, icon, R.drawable.profile_icon, 72);

        // The position captured here is the bind-time position and is later passed to updateUser
        // and to send.
        holder.icon.setOnClickListener( v -> {

            if(inviteUser == null || user == null || adapter == null) return;

            // Flips the selection flag on the User and stores the entry back through updateUser.
            // That redraws the row so the background choice below reflects the new state. Users
            // who cannot be invited get a toast instead.
            if(inviteUser.isCanInvite()) {
                user.setSelected(!user.isSelected());
                inviteUser.setUser(user);
                adapter.updateUser(position, inviteUser);
            } else  {
                Toast.makeText(ac, R.string.user_activity_used_selected_can_not_invite, Toast.LENGTH_LONG).show();
            }
        });

        // Selected rows use the boxBackgroundColor theme attribute, and all others use
        // customBackground.
        if(user.isSelected()) {

            UtilTools.setBackground(ac, holder.click, R.attr.boxBackgroundColor);

        } else {

            UtilTools.setBackground(ac, holder.click, R.attr.customBackground);
        }

        // A short tap on any of the three texts opens MemberActivity for this user.
        holder.title.setOnClickListener(view -> initUser(user));
        holder.subtitle.setOnClickListener(view -> initUser(user));
        holder.friendDesc.setOnClickListener(view -> initUser(user));

        // Only friend rows get the long-press dialog; other rows clear the listeners so none carry
        // over from a recycled row.
        if(inviteUser.isFriend()) {

            FriendDescChange friendDescChange = new FriendDescChange(position, inviteUser);

            holder.title.setOnLongClickListener(friendDescChange);
            holder.subtitle.setOnLongClickListener(friendDescChange);
            holder.friendDesc.setOnLongClickListener(friendDescChange);

        } else {
            holder.title.setOnLongClickListener(null);
            holder.subtitle.setOnLongClickListener(null);
            holder.friendDesc.setOnLongClickListener(null);
        }
    }

    private void initUser(User user) {
        if(this.ac == null || user == null) return;
        Intent intent = new Intent(this.ac, MemberActivity.class);
        // The "uid" extra carries the user id as returned by getId.
        intent.putExtra("uid", user.getId());
        ac.startActivity(intent);
    }

    /**
     * Long-press handler that opens FriendDescDialog for the row's user, passing mode 2000 and the
     * row position unchanged. A missing entry passes a null user to the dialog. Returning true
     * marks the long press as handled.
     */
    private class FriendDescChange implements View.OnLongClickListener {

        private final int position;
        private final InviteUser inviteUser;

        private final int mode;

        public FriendDescChange(int position, InviteUser inviteUser) {
            this.mode = 2000;
            this.position = position;
            this.inviteUser = inviteUser;
        }

        @Override
        public boolean onLongClick(View view) {

            User user = inviteUser != null ? inviteUser.getUser() : null;

            FriendDescDialog dialog = FriendDescDialog.newInstance(mode, position, user);

            Mobile01UiTools.showDialogFragment(ac, dialog, "FriendDescDialog");

            return true;
        }
    }

    /**
     * Posts an invite for one user; the single-element array holds that user's id as a string. Any
     * missing activity, entry or user makes it return without a request.
     */
    private void send(UserActivity activity, InviteUser inviteUser, int position) {

        if(ac == null || activity == null || inviteUser == null || inviteUser.getUser() == null) return;

        String[] usernames = new String[1];
        usernames[0] = String.valueOf(inviteUser.getUser().getId());

        UsersPostAPIV6 api = new UsersPostAPIV6(ac);
        api.postSendInvite(activity.getId(), usernames, new SendInvite(inviteUser, position));
    }

    /**
     * Callback for one invite request, remembering which entry and row to update.
     */
    private class SendInvite extends UtilDoUI {

        private final InviteUser inviteUser;
        private final int position;

        public SendInvite(InviteUser inviteUser, int position) {
            this.inviteUser = inviteUser;
            this.position = position;
        }

        @Override
        public void onNext(DefaultMetaBean metaBean) {
            super.onNext(metaBean);

            // The finish toast, the sent flag and the row refresh happen only when toastError
            // returns true.
            if(Mobile01UiTools.toastError(ac, metaBean)) {

                Toast.makeText(ac, R.string.user_activity_invitation_message_finish_hint, Toast.LENGTH_LONG).show();

                if(this.inviteUser != null) {
                    // Marks this entry object as sent. The rebind below then shows the sent label
                    // with no click action, provided the model hands back this same object.
                    this.inviteUser.setSend(true);
                }

                if(adapter != null) {
                    adapter.notifyItemChanged(position);
                }

            }
        }
    }

}
