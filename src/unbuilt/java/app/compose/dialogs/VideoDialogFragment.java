/*
 * Shows a confirm/cancel dialog holding a themed link field. Confirm runs ActionClickListener
 * action 0, which reads the field and notifies listener, and each resume reports the /dialog/video
 * screen.
 */
package app.compose.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.categorycache.ScreenTracker;
import callbacks.ActionCallback;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.HashMap;

/**
 * Dialog fragment for entering a video link.
 */
public final class VideoDialogFragment extends DialogFragment {
    /**
     * Optional: action 0 calls it only when it is non-null, after posting the link event.
     */
    public ActionCallback listener;

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(getActivity(), 1, "/dialog/video", new HashMap<>());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = requireActivity();

        LayoutInflater inflater = activity.getLayoutInflater();

        final View root;
        boolean isBlack = AppConfig.isThemeBlack(activity);

        if (isBlack) {
            root = inflater.inflate(R.layout.black_video_dialog_fragment, null);
        } else {
            root = inflater.inflate(R.layout.light_video_dialog_fragment, null);
        }

        // Moves the cursor to the end of any text the layout prefills.
        EditText editText = (EditText) root.findViewById(R.id.link);

        editText.setSelection(editText.getText().length());

        // The activity is passed as holder so action 0 can show the empty-link toast.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setPositiveButton(R.string.message_confirm, new ActionClickListener(editText, this, activity, 0))
                .setNegativeButton(R.string.message_cancel, null)
                .setView(root)
                .create();

        return dialog;
    }
}
