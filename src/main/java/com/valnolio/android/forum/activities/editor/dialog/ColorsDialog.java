/*
 * Shows twelve fixed color buttons and, when one is tapped, passes that button's hex color string
 * to the editor through the menu interface and closes. onCreateDialog stores the activity before
 * binding one listener per button, each listener holding its own color. setInterface must be
 * called before a tap for the tap to do anything.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.HashMap;

public class ColorsDialog extends DialogFragment {
    private Activity ac;
    private EditorMenuInterface editorMenuInterface = null;

    public static ColorsDialog newInstance() {
        Bundle arg = new Bundle();
        ColorsDialog fragment = new ColorsDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater li = getActivity().getLayoutInflater();
        View view = li.inflate(R.layout.compose_colors_dialog, null);
        // init returns early while ac is null, so ac has to be set before the init calls below or
        // no button gets a listener.
        ac = getActivity();

        init(view, R.id.color_000000_button, "#000000");
        init(view, R.id.color_ff0000_button, "#ff0000");
        init(view, R.id.color_800000_button, "#800000");
        init(view, R.id.color_800080_button, "#800080");
        init(view, R.id.color_0000ff_button, "#0000ff");
        init(view, R.id.color_32cd32_button, "#32cd32");
        init(view, R.id.color_ffff00_button, "#ffff00");
        init(view, R.id.color_a52a2a_button, "#a52a2a");
        init(view, R.id.color_0a246a_button, "#0a246a");
        init(view, R.id.color_000080_button, "#000080");
        init(view, R.id.color_008000_button, "#008000");
        init(view, R.id.color_ffa500_button, "#ffa500");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<String, String>();
        ForumGA.SendScreenName(ac, "/dialog/colors", map);
    }

    private void init(View view, int id, String color) {
        if (ac == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // Each button gets its own listener instance so the color string travels with the click,
        // e.g. the #ff0000 button sends "#ff0000".
        view.findViewById(id).setOnClickListener(new OnClick(color));
    }

    public void setInterface(EditorMenuInterface editorMenuInterface) {
        this.editorMenuInterface = editorMenuInterface;
    }

    private class OnClick implements View.OnClickListener {
        private final String color;

        public OnClick(String color) {
            this.color = color;
        }

        @Override
        public void onClick(View view) {
            // With no interface set the tap is ignored and the dialog stays open.
            if (ac != null && editorMenuInterface != null) {
                // 7702: color menu event
                editorMenuInterface.menuEvent(M01EventId.COLORS, color, null);
                // Dismissing with state loss allowed lets the tap close the dialog even if the
                // activity has already saved its state.
                dismissAllowingStateLoss();
            }
        }
    }

}
