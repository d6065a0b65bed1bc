package app.dialog5;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.categorycache.ScreenTracker;
import app.compose.dialogs.ActionClickListener;
import app.note.model.NoteEditorModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

import java.util.HashMap;

/**
 * Gap of the project's own, written from its callers: the note title dialog that
 * NoteEditorClickListener opens under the tag "ContentEditTitleDialog", the later form of the
 * first-commit note_editor/dialog/NoteEditTitleDialog. The caller hands it the note and the
 * activity; confirm runs ActionClickListener kind 1 (EditText, this dialog, activity), which posts
 * the title with code 7712, writes it into the activity's model and dismisses the dialog, or
 * refuses an empty title with a toast. The screen name goes through ScreenTracker, as the sibling
 * VideoDialogFragment.
 */
public final class NoteEditorDialog extends DialogFragment {
    /**
     * The caller sets these after construction, and they are not kept in arguments. After the
     * fragment is recreated they are null and the title starts from the layout's text.
     */
    public NoteEditorModel note;
    public NoteEditorActivity editorActivity;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog tracks the screen again.
        ScreenTracker.trackScreen(getActivity(), 1, "/dialog/edit_title", new HashMap<>());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        View view = activity.getLayoutInflater().inflate(R.layout.edit_title_dialog_fragment, null);
        EditText title = view.findViewById(R.id.title);
        // Runs before note.title is written, so it covers only the layout's initial text and does
        // not put the cursor at the end of the title.
        title.setSelection(title.getText().length());

        if (note != null) {
            title.setText(note.title);
        }

        // Confirm goes to ActionClickListener kind 1. Cancel has no listener, so it only closes
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.message_confirm, new ActionClickListener(title, this, activity, 1))
                .setNegativeButton(R.string.message_cancel, null);
        builder.setView(view);
        return builder.create();
    }
}
