/*
 * Runs one of two delayed actions for a WhisperSummaryDialog, selected by the mode given at
 * construction. Mode 0 focuses the dialog's summary field and asks the input method manager to
 * show the soft keyboard for it. Every other mode passes the dialog's activity to f_2.H. The
 * dialog posts these runnables with a 50 ms delay from onCreateView, onPause and dismissDelayed.
 */
package app.whisper;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.content.Context;

import com.bumptech.glide.f_2;

import com.valnolio.android.forum.databinding.WhisperSummaryDialogFragmentBinding;

public final class ShowKeyboardRunnable implements Runnable {
    public final int mode;
    public final WhisperSummaryDialog owner;

    public ShowKeyboardRunnable(WhisperSummaryDialog whisperSummaryDialog, int i) {
        this.mode = i;
        this.owner = whisperSummaryDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InputMethodManager inputMethodManager;
        switch (this.mode) {
            case 0:
                WhisperSummaryDialog whisperSummaryDialog = this.owner;
                // Because the runnable fires after a delay, the dialog's activity or binding may
                // be null by then, and either case turns it into a no-op.
                if (whisperSummaryDialog.activity != null) {
                    WhisperSummaryDialogFragmentBinding draftDialogBinding = whisperSummaryDialog.binding;
                    if (draftDialogBinding != null) {
                        try {
                            draftDialogBinding.summary.requestFocus();
                            Activity activity = whisperSummaryDialog.activity;
                            Object systemService = activity != null ? activity.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
                            if (systemService instanceof InputMethodManager) {
                                inputMethodManager = (InputMethodManager) systemService;
                            } else {
                                inputMethodManager = null;
                            }
                            if (inputMethodManager != null) {
                                WhisperSummaryDialogFragmentBinding draftDialogBinding2 = whisperSummaryDialog.binding;
                                // SHOW_IMPLICIT makes an implicit rather than forced keyboard
                                // request; any exception during focusing or showing is printed and
                                // swallowed.
                                inputMethodManager.showSoftInput(draftDialogBinding2 == null ? null : draftDialogBinding2.summary, InputMethodManager.SHOW_IMPLICIT);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                f_2.H(this.owner.activity);
                return;
        }
    }
}
