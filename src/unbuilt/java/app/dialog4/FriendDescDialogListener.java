/*
 * AlertDialog button listener for the friend-description fragment: action 0 submits the edited
 * description, and any other value dismisses the dialog.
 */
package app.dialog4;

import android.content.DialogInterface;

public final class FriendDescDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final FriendDescDialogFragment fragment;

    public FriendDescDialogListener(FriendDescDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (action != 0) {
            this.fragment.dismissDialog();
        } else {
            this.fragment.submitDescription();
        }
    }
}
