/*
 * Binds the header above the invitation list: a filter label with a popup chooser, the invite
 * count or the selected count, and a send button for bulk invites. fillData first refreshes the
 * filter label. Once the activity and response are present, it reads the adapter's selected size
 * to choose the count text and whether the send button shows. Send opens a confirmation dialog,
 * and on confirm it posts invites for the ids from adapter.getSelected(). SendSelectedInvite then
 * calls adapter.getList(true) on success.
 */
package com.valnolio.android.forum.activities.user_activity.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.adapter.InvitationsAdapter;
import com.valnolio.android.forum.activities.user_activity.dialog.UserViewFilterPopup;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateFilterInterface;
import com.valnolio.android.forum.activities.user_activity.viewholder.UserViewHeaderHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.InviteListResponse;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class UserViewHeaderController {

    private boolean done = false;
    private final UpdateFilterInterface filterInterface;
    private final Activity ac;
    private final UserViewHeaderHolder holder;
    private final InvitationsAdapter adapter;
    /**
     * Filter key used for the label; only the constructor assigns it in the code shown.
     */
    private String filter;

    public UserViewHeaderController(Activity ac, UserViewHeaderHolder holder, InvitationsAdapter adapter, UpdateFilterInterface filterInterface, String filter) {
        this.ac = ac;
        this.holder = holder;
        this.adapter = adapter;
        this.filterInterface = filterInterface;
        this.filter = filter;
    }

    /**
     * Maps a filter key to its label: "checked", "invited" and "accepted" have their own strings.
     * A null, empty or unknown key falls to the default label, because null is turned into ""
     * before the switch.
     */
    private void updateFilter(String filter) {
        if(ac == null) {
            return ;
        }

        String used = filter;
        if (TextUtils.isEmpty(used)) {
            used = "";
        }

        String s;
        switch (used) {
            case "checked":
                s = ac.getString(R.string.user_activity_invitation_filter_checked);
                break;
            case "invited":
                s = ac.getString(R.string.user_activity_invitation_filter_invited);
                break;
            case "accepted":
                s = ac.getString(R.string.user_activity_invitation_filter_accepted);
                break;
            default:
                s = ac.getString(R.string.user_activity_invitation_filter_default);
                break;

        }

        Mobile01UiTools.setText(holder.filter, s, false);
    }

    public void fillData(UserActivity activity, InviteListResponse response, String str) {

        // The filter label is refreshed before the null checks, so it updates on every
        // call, even after the first full bind.
        updateFilter(filter);

        if(ac == null || holder == null) {
            return ;
        }

        // An empty str leaves the previous count text in place, though the full bind below may
        // still overwrite it.
        if(!TextUtils.isEmpty(str)) {
            Mobile01UiTools.setText(holder.inviteCount, str, false);
        }

        // The send button is hidden and inert by default, so it stays hidden whenever data is
        // missing or nothing is selected.
        holder.send.setVisibility(View.GONE);
        holder.send.setOnClickListener(null);

        // Everything below runs on each call that has both the activity and the response, so the
        // selection count and send button follow the current selection.
        if(activity == null || response == null) {
            return ;
        }
        done = true;
        holder.header.setVisibility(View.VISIBLE);


        holder.filter.setOnClickListener( v -> {
            popup();
        });

        // With no adapter the count stays 0. In that case the plain str is shown and the send
        // button stays hidden.
        int selectedSize = 0;
        if(adapter != null) {
            selectedSize = adapter.getSelectedSize();
        }

        String text;
        // For example, 3 selected users show the selected-count string with 3 and reveal the send
        // button, while 0 selected shows str.
        if (selectedSize > 0) {
            text = ac.getString(R.string.user_activity_used_selected_count, selectedSize);
        } else {
            text = str;
        }

        Mobile01UiTools.setText(holder.inviteCount, text, false);


        if (selectedSize > 0) {
            holder.send.setVisibility(View.VISIBLE);

            // The lambda needs an effectively final copy of the count, which it uses only for the
            // confirmation message.
            int finalSelectedSize = selectedSize;
            holder.send.setOnClickListener( v -> {
                send(activity, finalSelectedSize);
            });

        }
    }

    private void popup() {
        if(ac == null) {
            return ;
        }

        new UserViewFilterPopup(ac, filterInterface).init(holder.filter);
    }


    /**
     * Asks for confirmation before sending. The message shows the count captured at bind time, but
     * the ids are read from adapter.getSelected() only when the user confirms.
     */
    private void send(UserActivity activity, int selectedSize) {
        if(ac == null || activity == null || adapter == null) {
            return ;
        }

        String msg = ac.getString(R.string.user_activity_used_selected_send_check, selectedSize);
        AlertDialog.Builder build = new AlertDialog.Builder(ac);
        build.setTitle(R.string.user_activity_invitation_message_button);
        build.setMessage(msg);

        build.setPositiveButton(R.string.friend_dialog_delete_done, (dialogInterface, i) -> {
            if(ac == null || activity == null || adapter == null) {
                return ;
            }

            String[] selected = adapter.getSelected();

            UsersPostAPIV6 api = new UsersPostAPIV6(ac);
            api.postSendInvite(activity.getId(), selected , new SendSelectedInvite());
        });
        build.setNegativeButton(R.string.friend_dialog_delete_cancel, null);

        AlertDialog dialog = build.create();

        // Not cancelable, so the dialog closes only through the confirm or cancel button.
        dialog.setCancelable(false);

        dialog.show();

    }

    private class SendSelectedInvite extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean result) {
            super.onNext(result);
            // The success steps run only when toastError returns true.
            if(Mobile01UiTools.toastError(ac,result)) {
                Toast.makeText(ac, R.string.user_activity_invitation_message_finish_hint, Toast.LENGTH_LONG).show();
                if (adapter != null) {
                    // Calls getList(true) on the adapter after a bulk send, instead of marking
                    // entries one by one as the row controller does.
                    adapter.getList(true);
                }
            }
        }
    }
}
