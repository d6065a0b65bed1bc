package app.listeners;

import android.content.DialogInterface;

/**
 * Gap of the project's own (no file of the first commit holds it): the click listener of the
 * negative "cancel" button of the app's alert dialogs. R8 merged the one listener of each dialog
 * into this class, told apart by kind (2 avatar menu, 3 member screen, 4 result handler, 5 topic
 * action dialog, 7 reply sign-in prompt, 8 checkout, 9 history menu); in every caller the button
 * only cancels, so every kind closes the dialog and does nothing else.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every kind only dismisses. which and kind are not read, so the listener acts the same on
        // whichever button it is set.
        dialog.dismiss();
    }
}
