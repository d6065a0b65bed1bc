/*
 * Runs one of the delayed steps that CommentUserDialogFragment posts, chosen by the action code.
 * Code 0 is posted on cancel or done, 1 from onPause, and 2 from onCreateDialog. Any code other
 * than 0 or 1 focuses the keyword field and opens the soft keyboard.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.log.Logger2;

public final class DelayedAction2 implements Runnable {
    public final int action;
    public final CommentUserDialogFragment fragment;

    public DelayedAction2(CommentUserDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Actions 0 and 1 hide the keyboard; any other action shows it for the keyword field.
        switch (action) {
            case 0:
                com.bumptech.glide.f_2.H(fragment.activity);
                break;
            case 1:
                com.bumptech.glide.f_2.H(fragment.activity);
                break;
            default:
                // The local shadows the field. activity and keywordInput are checked because the
                // fragment may already be torn down when this runs 50 ms later, and any error from
                // the input manager is logged.
                CommentUserDialogFragment fragment = this.fragment;
                if (fragment.activity != null) {
                    View view = fragment.keywordInput;
                    if (view != null) {
                        try {
                            view.requestFocus();
                            InputMethodManager inputManager = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.showSoftInput(fragment.keywordInput, InputMethodManager.SHOW_IMPLICIT);
                        } catch (Exception e) {
                            Logger2.errorWithCause(e, "CommentUserDialogFragment show keyboard failed");
                        }
                    }
                }
                break;
        }
    }
}
