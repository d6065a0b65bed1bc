/*
 * Handles the note editor's search bar and title buttons, with the behaviour chosen by the action
 * code. The buttons open the bar, close it, step through matches in either direction, toggle the
 * bar after a delay, or open the title dialog. Every branch reads or calls into the same
 * NoteEditorActivity, whose binding and model must already be set. The search branches share its
 * match state with the editor action and find result listeners.
 */
package app.listener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ql_2;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

import app.dialog5.NoteEditorDialog;
import app.note.model.NoteEditorModel;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditorClickListener implements View.OnClickListener {
    public final int action;
    public final NoteEditorActivity activity;

    public NoteEditorClickListener(NoteEditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Show the search bar
                ql_2 detailViews = activity.binding;
                if (detailViews == null) {
                    // Each step re-reads binding, and the helper throws if it has not been
                    // assigned yet.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) detailViews.c).setVisibility(View.VISIBLE);

                detailViews = activity.binding;
                if (detailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) detailViews.e).requestFocus();

                detailViews = activity.binding;
                if (detailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) detailViews.e).selectAll();

                detailViews = activity.binding;
                if (detailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                f_2.s(activity, ((EditText) detailViews.e));

                detailViews = activity.binding;
                if (detailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Text already in the field is searched at once. An empty field only refreshes the
                // controls.
                Editable text = ((EditText) detailViews.e).getText();
                String existing = text == null ? null : text.toString();

                if (existing != null && existing.length() != 0) {
                    activity.startSearch(existing);
                } else {
                    activity.updateSearchControls();
                }
                break;

            case 1:
                int flag = NoteEditorActivity.FLAG_NONE;
                // Close the search bar
                activity.closeSearchBar();
                break;

            case 2: {
                int flag1 = NoteEditorActivity.FLAG_NONE;

                // Steps through matches with false, the opposite direction from case 3.
                activity.findNextMatch(false);
                break;
            }

            case 3:
                int flag2 = NoteEditorActivity.FLAG_NONE;

                // Move forward through matches
                activity.findNextMatch(true);
                break;
            case 4:
                int flag3 = NoteEditorActivity.FLAG_NONE;

                // Toggle the search bar
                if (activity.isSearchBarVisible()) {
                    activity.closeSearchBar();
                }else{
                    // Opening is delayed: runnable action 5 is posted to the main looper and runs
                    // after 500 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new NoteEditorRunnable(activity, 5), 500);
                }
                break;
            case 5:
                int flag4 = NoteEditorActivity.FLAG_NONE;

                // Runnable action 4 runs on the main looper after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new NoteEditorRunnable(activity, 4), 100);
                break;

            default:
                int flag5 = NoteEditorActivity.FLAG_NONE;

                Bundle bundle;
                // The dialog gets an empty argument bundle, and the model and activity are handed
                // over through its fields instead.
                bundle = new Bundle();

                NoteEditorDialog dialog = new NoteEditorDialog();
                dialog.setArguments(bundle);
                NoteEditorModel note = activity.model;
                if (note == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                dialog.note = note;
                dialog.editorActivity = activity;
                // The dialog is shown under the tag ContentEditTitleDialog through the UI tools
                // helper.
                Mobile01UiTools.showDialogFragment(activity, dialog, "ContentEditTitleDialog");
                break;
        }
    }
}
