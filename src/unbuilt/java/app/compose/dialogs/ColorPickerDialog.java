/*
 * Shows a dialog with a palette of twelve colour buttons. Each button found in the inflated layout
 * gets a ComposeClickListener of kind 0 carrying its hex string. On click, that listener passes
 * the colour to this dialog's listener and then dismisses the dialog. The caller must set listener
 * before a click for the colour to be delivered. Screen tracking runs on every resume.
 */
package app.compose.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.categorycache.ScreenTracker;

import com.valnolio.android.forum.R;

import java.util.HashMap;

public final class ColorPickerDialog extends DialogFragment {

    /**
     * Typed as Object, but ComposeClickListener casts it to ActionCallback. While it is null, a
     * colour click only closes the dialog.
     */
    public Object listener;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog is tracked again.
        ScreenTracker.trackScreen(getActivity(), 1, "/dialog/colors", new HashMap());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Activity activity = requireActivity();
        // No parent is given because the AlertDialog hosts the view.
        View view = activity.getLayoutInflater().inflate(R.layout.compose_colors_dialog, (ViewGroup) null);
        bindColorButton(view, R.id.color_000000_button, "#000000");
        bindColorButton(view, R.id.color_ff0000_button, "#ff0000");
        bindColorButton(view, R.id.color_800000_button, "#800000");
        bindColorButton(view, R.id.color_800080_button, "#800080");
        bindColorButton(view, R.id.color_0000ff_button, "#0000ff");
        bindColorButton(view, R.id.color_32cd32_button, "#32cd32");
        bindColorButton(view, R.id.color_ffff00_button, "#ffff00");
        bindColorButton(view, R.id.color_a52a2a_button, "#a52a2a");
        bindColorButton(view, R.id.color_0a246a_button, "#0a246a");
        bindColorButton(view, R.id.color_000080_button, "#000080");
        bindColorButton(view, R.id.color_008000_button, "#008000");
        bindColorButton(view, R.id.color_ffa500_button, "#ffa500");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    public final void bindColorButton(View view, int buttonId, String color) {
        View button = view.findViewById(buttonId);
        // Button ids missing from the layout are skipped without error, so the layout may leave
        // out colours.
        if (button != null) {
            button.setOnClickListener(new ComposeClickListener(0, this, color));
        }
    }
}
