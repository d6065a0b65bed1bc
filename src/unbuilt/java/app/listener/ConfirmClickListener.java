package app.listener;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import app.dialog3.EditTitleDialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.tools.M01EventId;

import forum.event.PostDraft;

import org.greenrobot.eventbus.EventBus;

/**
 * Gap of the project's own, written from its callers: the R8-merged positive-button listener
 * built as new ConfirmClickListener(kind, host, value).
 * kind 6 (EditTitleDialogFragment, the content editor's title dialog): a non-empty title is posted
 *   as PostDraft 7712, written to the editor's params and shown by updateTitleText, then the dialog
 *   closes; an empty one is refused with editor_menu_title_empty. This is the first-commit
 *   ContentEditTitleDialog's confirm, in the shape ActionClickListener kind 1 gives the note
 *   editor's title dialog (model title, updateTitle, dismissAllowingStateLoss).
 * Kind left out (no file shows its body): 8 (NotesActivity's delete-note confirmation: which
 *   NotesResponseObserver kind takes the delete result is not shown); it does nothing.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object value;

    public ConfirmClickListener(int kind, Object host, Object value) {
        this.kind = kind;
        this.host = host;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 6 acts; kind 8 and any other value return without doing anything.
        if (this.kind != 6) {
            return;
        }
        EditTitleDialogFragment fragment = (EditTitleDialogFragment) this.host;
        String title = ((EditText) this.value).getText().toString();
        // TextUtils.isEmpty refuses only a zero-length title, so a title of " " passes and is
        // posted.
        if (!TextUtils.isEmpty(title)) {
            // The event is posted even when the editor is gone. The editor's params and title view
            // change only when an editor is present.
            EventBus.getDefault().post(new PostDraft(M01EventId.TITLE, title));
            ContentEditorActivity editor = fragment.editor;
            if (editor != null) {
                editor.params.setTitle(title);
                editor.updateTitleText();
            }
            // dismissAllowingStateLoss lets the close go through even after the host has saved its
            // state.
            fragment.dismissAllowingStateLoss();
        } else {
            Toast.makeText(fragment.activity, R.string.editor_menu_title_empty, Toast.LENGTH_SHORT).show();
        }
    }
}
