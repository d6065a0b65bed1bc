/*
 * Fills one blocked-user row from a User: the same texts and avatar, with edit and delete always
 * shown and add hidden. A tap on the row opens the member page for the user's id, edit opens a
 * BlackDescDialog, and delete asks for confirmation before sending a "del" block-list request. On
 * success the callback does not redraw the row. It shows a success toast and posts a
 * BlackChangeEvent with the type, position and user, so the list update is left to whoever
 * receives that event. On failure it toasts the server message or a generic text.
 */
package com.valnolio.android.forum.activities.friend.viewcontroller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.dialog.BlackDescDialog;
import com.valnolio.android.forum.activities.friend.viewholder.BlackViewHolder;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import forum.event.BlackChangeEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import org.greenrobot.eventbus.EventBus;

public class BlackViewController {

    private final FragmentActivity ac;
    private final BlackViewHolder holder;
    /**
     * Set by the first fillData; nothing in this class clears it, so each controller draws its row
     * once.
     */
    private boolean done = false;

    public BlackViewController(FragmentActivity ac, BlackViewHolder holder){
        this.ac = ac;
        this.holder = holder;
    }

    /**
     * Position is not drawn; it is captured for the edit and delete actions.
     */
    public void fillData(final User user, final int position){
        if(ac == null || holder == null || user == null || done){
            return;
        }
        done = true;

        Mobile01UiTools.setText(holder.title, user.getUsername(), false);
        Mobile01UiTools.setText(holder.remark, user.getRemark(), false);
        Mobile01UiTools.setText(holder.subtitle, ac.getString(R.string.member_userid_hint, user.getId()), false);
        Mobile01UiTools.setCircleImage(ac, holder.icon, user.getProfileImage(), R.drawable.profile_icon, 72);
        // Button visibility does not depend on the friend flag: every blocked row offers edit and
        // delete, never add.
        holder.edit.setVisibility(View.VISIBLE);
        holder.delete.setVisibility(View.VISIBLE);
        holder.add.setVisibility(View.GONE);
        // The whole row is clickable through holder.click and opens the member page.
        holder.click.setOnClickListener(v -> detail(user));
        holder.edit.setOnClickListener(v -> edit(position, user));
        holder.delete.setOnClickListener(v -> delete(position, user));
    }

    /**
     * Sends the user's id to MemberActivity in the "uid" extra.
     */
    private void detail(User user){
        if (ac == null || user == null){
            return;
        }
        Intent intent = new Intent(ac, MemberActivity.class);
        intent.putExtra("uid", user.getId());
        ac.startActivity(intent);
    }

    /**
     * The position and user go into the dialog, which is shown under the tag "BlackDescDialog".
     */
    private void edit(int position, User user){
        if (ac == null || user == null){
            return;
        }
        BlackDescDialog dialog = BlackDescDialog.newInstance(position, user);
        Mobile01UiTools.showDialogFragment(ac, dialog, "BlackDescDialog");
    }

    /**
     * Only the positive button sends the request; cancel closes the dialog with no call, and a
     * non-cancelable dialog forces one of the two choices.
     */
    private void delete(int position, User user){
        AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setTitle(R.string.black_dialog_delete_title);
        builder.setMessage(R.string.black_dialog_delete_description);
        builder.setPositiveButton(R.string.black_dialog_delete_done, (dialog, which) -> {
            if (ac == null || user == null){
                return;
            }
            UsersPostAPIV6 api = new UsersPostAPIV6(ac);
            // 2001 is the only type this controller sends, and it is forwarded in the event.
            // postBlackMGT takes the action before the id, the reverse of postFriendMGT.
            ChangeDoUI doUI = new ChangeDoUI(2001, position, user);
            api.postBlackMGT("del", user.getId(), doUI);
        });
        builder.setNegativeButton(R.string.black_dialog_delete_cancel, null);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Per-request callback holding the type, row position and user so it can report them in the
     * change event.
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
            // A 200 or 201 code counts as success: long success toast, then the event; the row
            // itself is left unchanged here.
            if (code == 200 || code == 201){
                Toast.makeText(ac, R.string.message_load_success, Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(new BlackChangeEvent(type, position, user));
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
