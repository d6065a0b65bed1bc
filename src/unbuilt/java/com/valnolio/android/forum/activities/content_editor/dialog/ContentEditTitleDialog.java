/*
 * Shows an AlertDialog with one text field for editing an article title. On confirm, a non-empty
 * title is published both as an EditorEvent on the default EventBus and through
 * ContentEditorInterface.updateTitle. setInterface supplies the model that prefills the field and
 * the interface that receives the result. It must be called before the dialog is created for the
 * prefill to happen, and the confirm button does nothing while the interface is null.
 */
package com.valnolio.android.forum.activities.content_editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.javascript.ContentEditorInterface;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改文章標題的Dialog
 */
public class ContentEditTitleDialog extends DialogFragment {
    private Activity ac;
    private ContentEditorModel model = null;
    private ContentEditorInterface interfaces = null;

    /**
     * No arguments are stored; the model and interface arrive only through setInterface, so they
     * are not in the arguments bundle a recreated fragment gets back.
     */
    public static ContentEditTitleDialog newInstance() {
        Bundle args = new Bundle();

        ContentEditTitleDialog fragment = new ContentEditTitleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> hashMap_action = new HashMap<String, String>();
        UtilGA.SendScreenName(ac, "/dialog/edit_title", hashMap_action);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.edit_title_dialog_fragment, null);
        ac = getActivity();

        final EditText text_title = view.findViewById(R.id.title);
        text_title.setSelection(text_title.getText().length());
        // Places the cursor after the prefilled title so typing continues at its end.
        if (model != null) {
            text_title.setText(model.getTitle());
            text_title.setSelection(text_title.getText().length());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, (dialog, which) -> {
                    if (ac == null || text_title == null || interfaces == null)
                        return;
                    String title = text_title.getText().toString();
                    // An empty title shows a toast instead of being sent. For a title such as
                    // "Hi", the event is posted first, then updateTitle runs, then the dialog is
                    // dismissed.
                    if (!TextUtils.isEmpty(title)) {
                        EventBus.getDefault().post(new EditorEvent(M01EventId.TITLE, title));
                        interfaces.updateTitle(title);
                        dismissAllowingStateLoss();
                    } else {
                        Toast.makeText(ac, R.string.editor_menu_title_empty, Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(R.string.message_cancel, null);

        builder.setView(view);
        return builder.create();
    }

    public void setInterface(ContentEditorModel model, ContentEditorInterface interfaces) {
        this.model = model;
        this.interfaces = interfaces;
    }
}
