/*
 * Shows a dialog with two fields, a link title and a URL, in a layout chosen by night mode. On
 * confirm it hands both texts to the editor through the interface given to setInterface.
 * onCreateDialog inflates the view, caches the activity and both fields, and builds the
 * AlertDialog. onResume reports the screen name using that cached activity. A caller must call
 * setInterface before the user confirms, or the confirm press does nothing.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.HashMap;

public class LinkDialog extends DialogFragment {

    /**
     * Cached in onCreateDialog, which the fragment lifecycle runs before onResume, so the
     * screen-name report gets the activity.
     */
    private Activity ac;
    private EditText title = null;
    private EditText link = null;
    private EditorMenuInterface editorMenuInterface = null;

    public static LinkDialog newInstance() {
        Bundle args = new Bundle();
        LinkDialog fragment = new LinkDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        ForumGA.SendScreenName(ac, "/dialog/link", params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v;

        // Only the layout resource differs by theme; both layouts must hold EditText views with
        // the ids title and link.
        if (KeepParamTools.isNight(getActivity())) {
            v = inflater.inflate(R.layout.black_link_dialog_fragment, null);
        } else {
            v = inflater.inflate(R.layout.light_link_dialog_fragment, null);
        }

        ac = getActivity();

        title = (EditText) v.findViewById(R.id.title);
        // Puts the cursor after any text the layout already holds.
        title.setSelection(title.getText().length());

        link = (EditText) v.findViewById(R.id.link);
        link.setSelection(link.getText().length());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.message_confirm, (dialogInterface, i) -> {
                    // A null in any of these, such as an interface that was never set, makes the
                    // press a silent no-op.
                    if (ac != null && link != null && title != null && editorMenuInterface != null) {
                        String t = title.getText().toString();
                        String l = link.getText().toString();
                        // Only the URL is required; an empty title is still passed along as an
                        // empty string.
                        if (!TextUtils.isEmpty(l)) {
                            // 7704: insert link
                            editorMenuInterface.menuEvent(M01EventId.LINKS, t, l);
                            dismissAllowingStateLoss();
                        } else {
                            Toast.makeText(ac, "連結請勿空白", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(R.string.message_cancel, null);

        builder.setView(v);
        return builder.create();
    }

    public void setInterface(EditorMenuInterface editorMenuInterface) {
        this.editorMenuInterface = editorMenuInterface;
    }
}
