/*
 * Builds the dialog where the user enters a link title and address. onCreateDialog inflates a
 * black or light layout according to the app theme and puts the cursor after any prefilled text.
 * It then wires a LinkConfirmListener to the confirm button, so the result reaches editor only
 * when the user confirms. onResume records a screen view each time the dialog comes back to the
 * foreground.
 */
package app.compose.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import callbacks.ActionCallback;
import app.categorycache.ScreenTracker;

import java.util.HashMap;

public final class LinkDialog extends DialogFragment {

    /**
     * Receives the confirmed title and link. LinkConfirmListener reads it at click time, so it may
     * be set any time before confirm. If it is still null then, the link is dropped and the dialog
     * still dismisses.
     */
    public ActionCallback editor;

    @Override
    public final void onResume() {
        super.onResume();

        HashMap<String, String> params = new HashMap<>();

        ScreenTracker.trackScreen(getActivity(), 1, "/dialog/link", params);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View view;
        FragmentActivity activity = this.requireActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        if (AppConfig.isThemeBlack(activity)) {
            view = inflater.inflate(R.layout.black_link_dialog_fragment, null);
        } else {
            view = inflater.inflate(R.layout.light_link_dialog_fragment, null);
        }

        EditText titleField = view.findViewById(R.id.title);
        // Setting the selection to the text length places the cursor after any text the layout
        // prefills.
        titleField.setSelection(titleField.getText().length());
        EditText linkField = view.findViewById(R.id.link);
        linkField.setSelection(linkField.getText().length());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.message_confirm, new LinkConfirmListener(titleField, linkField, this, activity))
                .setNegativeButton(R.string.message_cancel, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        return dialog;
    }
}
