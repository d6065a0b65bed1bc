package whisper;

import android.content.DialogInterface;

import app.account.request.ForumApi;

/**
 * Gap of the project's own, written from its callers: the R8-merged dialog click listener of
 * UserWhisperFragment's whisper menus, built as new WhisperDeleteCallback(kind, whisperId, fragment).
 * kind 0 (UserWhisperListJS): the chooser holds only the share item, so a click shares the whisper.
 * kind 1 (ActionClickListener, the delete confirmation's OK button): the dialog is dismissed and the
 *   whisper deleted through ForumApi.deleteWhisper, whose result WhisperCallback's delete mode (any
 *   mode but 0) handles (toast, WhisperEvent 6600), as the first-commit UserWhisperDetailFragment's
 *   delete confirmation does with ForumPostAPIV6.
 */
public final class WhisperDeleteCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final long whisperId;
    public final UserWhisperFragment fragment;

    public WhisperDeleteCallback(int kind, long whisperId, UserWhisperFragment fragment) {
        this.kind = kind;
        this.whisperId = whisperId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 only shares; the dialog is not dismissed here.
        if (this.kind == 0) {
            this.fragment.shareWhisper(this.whisperId);
            return;
        }
        // Kind 1, and any kind other than 0, dismisses and deletes.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is dismissed before this check, so a fragment without a host closes the
        // dialog without deleting.
        if (this.fragment.host == null) {
            return;
        }
        // Mode 1 selects WhisperCallback's delete handling.
        new ForumApi(this.fragment.host, 0).deleteWhisper(this.whisperId, new WhisperCallback(this.fragment, 1));
    }
}
