/*
 * Click handler whose kind picks the action on the user activity screen: kind 0 asks for
 * confirmation in a dialog before a read-all step, and any other kind opens the event filter
 * dialog fragment. Both do nothing while the screen's activity field is null.
 */
package app.useractivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.click.DialogClickListener;
import androidx.appcompat.app.AlertDialog;
import app.ui.events.EventFilterDialogFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;

public final class UserActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final UserActivityActivity activity;

    public UserActivityClickListener(UserActivityActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                UserActivityActivity ua = this.activity;
                UserActivityActivity act = ua.activity;
                // The dialog needs that activity as its context, so the click is ignored while it
                // is null.
                if(act == null) return;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(act);
                dialogBuilder.setTitle(R.string.user_activity_read_all_title);
                dialogBuilder.setMessage(R.string.user_activity_read_all_description);
                dialogBuilder.setNegativeButton(R.string.user_activity_read_all_cancel, null);
                dialogBuilder.setPositiveButton(R.string.user_activity_read_all_done, new DialogClickListener(5, ua));
                Dialog dialog = dialogBuilder.create();
                // Not cancelable, so back presses and outside taps don't close it; the user must
                // pick cancel, which only dismisses, or done, which runs DialogClickListener with
                // kind 5.
                dialog.setCancelable(false);
                dialog.show();
                return;
            }

            default: {
                UserActivityActivity act = this.activity.activity;
                if(act == null) return;
                Bundle args = new Bundle();
                EventFilterDialogFragment filterDialogFragment = new EventFilterDialogFragment();
                filterDialogFragment.setArguments(args);
                // The fragment gets the screen through this field rather than through its
                // arguments, which stay empty.
                filterDialogFragment.userActivity = this.activity;
                Mobile01UiTools.showDialogFragment(act, filterDialogFragment, "YearFilterDialog");
            }
        }
    }
}
