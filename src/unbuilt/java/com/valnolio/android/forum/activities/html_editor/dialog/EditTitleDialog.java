/*
 * Shows an alert dialog whose text field is prefilled from the editor model's title. On confirm,
 * non-empty text is posted on the default EventBus as an EditorEvent with code 1005 and is also
 * passed to the editor interface's updateTitle; empty text only shows a toast. setInterface has to
 * be called before the dialog is created so the field is prefilled, and before confirming, since
 * the confirm handler returns quietly while interfaces is null.
 */
package com.valnolio.android.forum.activities.html_editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.html_editor.javascript.HtmlEditorInterface;
import com.valnolio.android.forum.activities.html_editor.model.EditorModel;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.event.EditorEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EditTitleDialog extends DialogFragment {

    private EditorModel model = null;
    private HtmlEditorInterface interfaces = null;
    /**
     * Captured in onCreateDialog; onResume uses it for the screen report and the confirm handler
     * uses it for the toast.
     */
    private Activity ac;

    public static EditTitleDialog newInstance() {
        Bundle args = new Bundle();

        EditTitleDialog fragment = new EditTitleDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        HashMap<String, String> params = new HashMap<>();
        UtilGA.SendScreenName(ac, "/dialog/edit_title", params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.edit_title_dialog_fragment, null);
        // onCreateDialog runs before onResume in the fragment lifecycle, so ac is set by the time
        // the screen name is reported.
        ac = getActivity();

        EditText title = view.findViewById(R.id.title);

        if (model != null)
            title.setText(model.getTitle());

        // Puts the cursor after the prefilled title; with no model the field is empty and the
        // cursor sits at 0.
        title.setSelection(title.getText().length());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, (dialog, which) -> {
                    if (ac == null)
                        return;

                    if (title == null)
                        return;

                    if (interfaces == null)
                        return;

                    // The text is read at click time from the view captured by the lambda, so
                    // every edit made up to the tap is included.
                    String text = title.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        // The event is posted before updateTitle runs, so bus subscribers receive
                        // the text even if the interface call throws.
                        EventBus.getDefault().post(new EditorEvent(1005, text));
                        interfaces.updateTitle(text);
                        dismissAllowingStateLoss();
                    } else {
                        Toast.makeText(ac, R.string.editor_menu_title_empty, Toast.LENGTH_SHORT).show();
                    }


                })
                .setNegativeButton(R.string.message_cancel, null);
        builder.setView(view);

        return builder.create();
    }

    /**
     * Stores both references for later reads; neither is checked here, and null values simply
     * disable the prefill or the update.
     */
    public void setInterface(EditorModel model, HtmlEditorInterface interfaces) {
        this.model = model;
        this.interfaces = interfaces;
    }
}
