/*
 * Handles a button press in a LotteryDialogFragment's dialog, choosing its behaviour by the action
 * code given at construction.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnolio.android.forum.activities.messages.MessagesListActivity;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LotteryDialogFragment owner;

    public ConfirmDialogListener(LotteryDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 only dismisses the owner. Any other code opens MessagesListActivity with
        // CLEAR_TOP, so an existing instance in the task comes forward, and then dismisses. Both
        // paths do nothing while the owner has no activity, and dismiss errors are printed rather
        // than thrown.
        switch (this.action) {
            case 0:
                if (this.owner.activity != null) {
                    try {
                        this.owner.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                if (this.owner.activity != null) {
                    Intent intent = new Intent(this.owner.activity, MessagesListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.owner.activity.startActivity(intent);
                    try {
                        this.owner.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
