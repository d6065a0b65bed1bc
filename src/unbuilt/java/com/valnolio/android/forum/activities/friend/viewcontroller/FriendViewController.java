/*
 * Fills one row of a friend list from a User, where mode names the list ("following" or
 * "followers"). Friends get edit and delete buttons, and anyone else gets add. A tap on the row
 * opens the member page, and edit opens a FriendDescDialog with a type worked out from mode. Add
 * sends an "add" request at once, while delete asks for confirmation first and then sends "del".
 * On success the callback shows a toast and posts a FriendChangeEvent carrying mode, type,
 * position and user, without redrawing the row. On failure it shows the server's message or a
 * generic failure text.
 */
package com.valnolio.android.forum.activities.friend.viewcontroller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.dialog.FriendDescDialog;
import com.valnolio.android.forum.activities.friend.viewholder.FriendViewHolder;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import forum.event.FriendChangeEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import org.greenrobot.eventbus.EventBus;

public class FriendViewController {

    private final FragmentActivity ac;
    private final FriendViewHolder holder;
    /**
     * Compared with "following" and "followers" in edit, and passed unchanged in every
     * FriendChangeEvent.
     */
    private final String mode;
    /**
     * Set by the first fillData; nothing here clears it, so each controller draws its row once.
     */
    private boolean done = false;

    public FriendViewController(FragmentActivity ac, FriendViewHolder holder, String mode){
        this.ac = ac;
        this.holder = holder;
        this.mode = mode;
    }

    public void fillData(User user, final int position){
        if(ac == null || holder == null || user == null || done){
            return;
        }
        done = true;

        Mobile01UiTools.setText(holder.title, user.getUsername(), false);
        Mobile01UiTools.setText(holder.remark, user.getRemark(), false);
        Mobile01UiTools.setText(holder.subtitle, ac.getString(R.string.member_userid_hint, user.getId()), false);
        Mobile01UiTools.setCircleImage(ac, holder.icon, user.getProfileImage(), R.drawable.profile_icon, 72);

        //是否為好友，決定觀示
        if(user.isFriend()) {
            // A friend gets edit and delete; add is hidden so the same user cannot be added twice
            // from this row.
            holder.edit.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.add.setVisibility(View.GONE);
        }
        else{
            holder.edit.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
        }

        // All four listeners are set whatever the friend flag is; buttons set to GONE are not
        // shown, so they cannot be tapped.
        holder.click.setOnClickListener(v -> detail(user));
        holder.edit.setOnClickListener(v -> edit(position, user));
        holder.add.setOnClickListener(v -> add(position, user));
        holder.delete.setOnClickListener(v -> delete(position, user));
    }

    private void detail(User user){
        if (ac == null || user == null){
            return;
        }
        Intent intent = new Intent(ac, MemberActivity.class);
        intent.putExtra("uid", user.getId());
        ac.startActivity(intent);
    }

    /**
     * A null or empty mode returns before any dialog is built.
     */
    private void edit(int position, User user){
        if (ac == null || user == null || TextUtils.isEmpty(mode)){
            return;
        }
        // Example: mode "following" gives 2001 and "followers" gives 2002; any other non-empty
        // mode leaves 0, and the dialog still opens with type 0.
        int type = 0;
        switch (mode){
            case "following":
                type = 2001;
                break;
            case "followers":
                type = 2002;
                break;
        }
        FriendDescDialog dialog = FriendDescDialog.newInstance(type, position, user);
        Mobile01UiTools.showDialogFragment(ac, dialog, "FriendDescDialog");
    }

    /**
     * No confirmation; type 2000 marks the event as an add.
     */
    private void add(int position, User user){
        if (ac == null || user == null){
            return;
        }
        UsersPostAPIV6 api = new UsersPostAPIV6(ac);
        ChangeDoUI doUI = new ChangeDoUI(2000, position, user);
        api.postFriendMGT(user.getId(), "add", null, doUI);
    }

    /**
     * The request goes out only from the positive button; the negative button just closes, and
     * setCancelable(false) means back or an outside tap will not dismiss it.
     */
    private void delete(int position, User user){
        AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setTitle(R.string.friend_dialog_delete_title);
        builder.setMessage(R.string.friend_dialog_delete_description);
        builder.setPositiveButton(R.string.friend_dialog_delete_done, (dialog, which) -> {
            if (ac == null || user == null){
                return;
            }
            UsersPostAPIV6 api = new UsersPostAPIV6(ac);
            // Type 2001 marks a removal in the event that follows success.
            ChangeDoUI doUI = new ChangeDoUI(2001, position, user);

            api.postFriendMGT(user.getId(), "del", null, doUI);
        });
        builder.setNegativeButton(R.string.friend_dialog_delete_cancel, null);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Per-request callback holding the type, position and user; it reads the outer mode so the
     * event names the list the change came from.
     */
    private class ChangeDoUI extends UtilDoUI {

        private final int type;
        private final int position;
        private final User user;

        public ChangeDoUI(int type, int position, User user) {
            this.type = type;
            this.position = position;
            this.user = user;
        }

        @Override
        public void onNext(DefaultMetaBean value) {
            super.onNext(value);

            int code = RetrofitToolsV6.getCheckCode(value);
            // A 200 or 201 code counts as success: long success toast, then the event.
            if (code == 200 || code == 201){
                Toast.makeText(ac, R.string.message_load_success, Toast.LENGTH_LONG).show();
                // Receivers get mode, type, position and user, enough to tell which list and row
                // to update.
                EventBus.getDefault().post(new FriendChangeEvent(mode, type, position, user));
            }
            else{
                // The server's message goes in a short toast; if it is null or empty, the generic
                // failure text is shown as a long toast.
                String message = RetrofitToolsV6.getErrorMessage(value);
                if(!TextUtils.isEmpty(message)) {
                    Toast.makeText(ac, message, Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

}
