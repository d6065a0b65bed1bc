/*
 * Runs one of two deferred steps for a CommentDialog, chosen by the action number given at
 * construction. CommentDialog posts action 0 from onPause and action 1 from onCreateDialog, each
 * after 50 ms.
 */
package app.dialog2;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.f_2;
import app.log.Logger2;

public final class DelayedAction implements Runnable {

    public final int action;

    public final CommentDialog dialog;

    public DelayedAction(CommentDialog commentDialog, int i) {
        this.action = i;
        this.dialog = commentDialog;
    }

    @Override
    public final void run() {
        // Action 0 passes the dialog's activity to f_2.H. Any other value focuses commentInput and
        // asks InputMethodManager to show the keyboard with SHOW_IMPLICIT.
        switch (this.action) {
            case 0:
                f_2.H(this.dialog.activity);
                return;
            default:
                CommentDialog commentDialog = this.dialog;
                // Does nothing when the activity or the input field is missing.
                if (commentDialog.activity == null || commentDialog.commentInput == null) {
                    return;
                }
                try {
                    commentDialog.commentInput.requestFocus();
                    ((InputMethodManager) commentDialog.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(commentDialog.commentInput, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
                catch (Exception e) {
                    // The failure is logged and not rethrown, so the posted runnable ends quietly.
                    Logger2.errorWithCause(e, "CommentDialogFragment show keyboard failed");
                    return;
                }
        }
    }
}
