package tasks;

import com.valnolio.android.forum.common.BasicTools;

import app.dialog2.CommentDialog;
import vip.billing.DialogClickHandler;

/**
 * Gap class, written from its caller: the R8-merged Runnable that vip.billing.DialogClickHandler
 * (type 1, the comment dialog's send button) posts 50 ms later on the main thread as
 * {@code new DelayedAction(15, this)}, just before the dialog is dismissed. Kind 15, the only one
 * any file builds, hides the soft keyboard of the dialog's activity, as the earlier first-commit
 * CommentDialog (user_whisper_editor/dialog) does at the same point
 * ({@code handler.postDelayed(() -> BasicTools.hideKeyboard(activity), 50)}).
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CommentDialog commentDialog = (CommentDialog) ((DialogClickHandler) this.target).target;
        BasicTools.hideKeyboard(commentDialog.activity);
    }
}
