/*
 * AlertDialog button listener for the description fragment that posts to users/black_mgt.php.
 * Action 0 submits the typed description, and any other value dismisses the dialog.
 */
package app.dialog4;

import android.content.DialogInterface;

public final class BlackDescDialogDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BlackDescDialogFragment fragment;

    public BlackDescDialogDialogListener(BlackDescDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The fragment passes 0 for the positive button and 1 for the negative one.
        if (action != 0) {
            this.fragment.dismissDialog();
        } else {
            this.fragment.submitDescription();
        }
    }
}
