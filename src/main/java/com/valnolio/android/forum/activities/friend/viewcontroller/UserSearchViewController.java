/*
 * Fills one search-result row from a User: name, remark, an id line and a round avatar, then shows
 * a delete button for a friend and an add button for anyone else. Add sends an "add" friend
 * request at once, while delete first asks in a dialog and then sends "del". Both requests report
 * to ChangeDoUI. On a 200 or 201 code it flips the user's friend flag, redraws the row through
 * fillData and posts a UserSearchEvent; on any other code it shows a toast. The done flag lets
 * fillData run once, until a successful change clears it.
 */
package com.valnolio.android.forum.activities.friend.viewcontroller;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.viewholder.UserSearchViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import forum.event.UserSearchEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import org.greenrobot.eventbus.EventBus;

public class UserSearchViewController {

    private final FragmentActivity ac;
    private final UserSearchViewHolder holder;
    /**
     * Set by the first fillData so that later calls return early; only ChangeDoUI clears it, right
     * before it redraws the row.
     */
    private boolean done = false;

    public UserSearchViewController(FragmentActivity ac, UserSearchViewHolder holder){
        this.ac = ac;
        this.holder = holder;
    }

    /**
     * Position is not drawn; it is captured by the click listeners and handed to the request
     * callback so the same row can be redrawn with it.
     */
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
            // Edit stays hidden in both branches, so a search row only ever offers add or delete.
            holder.edit.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.add.setVisibility(View.GONE);
        }
        else{
            holder.edit.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every fill that passes the guard, so they capture the current
        // user and position.
        holder.add.setOnClickListener(v -> add(position, user));
        holder.delete.setOnClickListener(v -> delete(position, user));
    }

    /**
     * No confirmation here; type 2000 tells the callback this was an add, which later sets the
     * friend flag to true.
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
     * The request is sent only from the positive button; the negative button has no listener and
     * just closes the dialog, and setCancelable(false) means the user must press one of the two.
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
            // Type 2001 marks a removal: in onNext, type == 2000 is false, so the friend flag
            // becomes false.
            ChangeDoUI doUI = new ChangeDoUI(2001, position, user);

            api.postFriendMGT(user.getId(), "del", null, doUI);
        });
        builder.setNegativeButton(R.string.friend_dialog_delete_cancel, null);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Per-request callback holding the action type, the row position and the user; as an inner
     * class it can clear the outer done flag and call fillData.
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
            // Runs UtilDoUI's own handling of the result before the checks below.
            super.onNext(value);

            int code = RetrofitToolsV6.getCheckCode(value);
            if (code == 200 || code == 201){
                // Must be cleared before fillData, or its guard would return at once and the row
                // would keep its old buttons.
                done = false;
                // Example: after an add (2000) the flag becomes true and the row switches to the
                // delete button; after a delete (2001) it becomes false and shows add again.
                user.setFriend(type == 2000);
                fillData(user, position);
                EventBus.getDefault().post(new UserSearchEvent());
            }
            else{
                // The server's message is shown as a short toast; a null or empty message falls
                // back to the generic failure text as a long toast.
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
