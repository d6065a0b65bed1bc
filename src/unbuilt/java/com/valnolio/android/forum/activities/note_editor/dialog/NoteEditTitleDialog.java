/*
 * Shows a dialog for editing a note's title. setInterface must be called before the dialog is
 * created to prefill the text from the model and to give the confirm button a target. On confirm,
 * non-empty text is posted as an EditorEvent on the default EventBus and passed to updateTitle;
 * empty text shows a toast instead.
 */
package com.valnolio.android.forum.activities.note_editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note_editor.javascript.NoteEditorInterface;
import app.note.model.NoteEditorModel;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NoteEditTitleDialog extends DialogFragment {
    private Activity ac;
    private NoteEditorModel model = null;
    private NoteEditorInterface interfaces = null;

    /**
     * The arguments bundle stays empty; the model and callback arrive only through setInterface.
     */
    public static NoteEditTitleDialog newInstance() {
        NoteEditTitleDialog dialog = new NoteEditTitleDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> customVarForDialog = new HashMap<>();
        // Sends the dialog's screen name on every resume with an empty custom map; ac was already
        // set in onCreateDialog.
        UtilGA.SendScreenName(ac, "/dialog/edit_title", customVarForDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.edit_title_dialog_fragment, null);
        ac = getActivity();
        EditText title = view.findViewById(R.id.title);
        title.setSelection(title.getText().length());

        if (model != null)
            title.setText(model.title);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, (dialog, which) -> {
                    // With no callback set, confirming does nothing beyond the button's usual
                    // dismissal.
                    if (ac != null && title != null && interfaces != null) {
                        String text = title.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            EventBus.getDefault().post(new EditorEvent(M01EventId.TITLE, text));
                            interfaces.updateTitle(text);
                            // Allows state loss so that dismissing still works if the host's state
                            // has already been saved.
                            dismissAllowingStateLoss();
                        } else {
                            Toast.makeText(ac, R.string.editor_menu_title_empty, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(R.string.message_cancel, null);
        builder.setView(view);
        return builder.create();
    }

    public void setInterface(NoteEditorModel model, NoteEditorInterface interfaces) {
        this.model = model;
        this.interfaces = interfaces;
    }
}
