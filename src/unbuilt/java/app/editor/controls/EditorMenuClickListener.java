/*
 * Click handler shared by several editor controls, with kind choosing the action. Kind 0 opens the
 * category menu dialog, kinds 1 and 2 schedule a delayed script that reads the editor content for
 * closing or previewing, and kind 3 opens the draft dialog. Any other value opens the title editor
 * dialog. Each dialog is shown against the editor's activity under its own fragment tag.
 */
package app.editor.controls;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;

import app.category3.CategoryMenuDialog;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditDraftDialog;
import app.dialog3.EditTitleDialogFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class EditorMenuClickListener implements View.OnClickListener {
    public final /* synthetic */ ContentEditorActivity editor;
    public final /* synthetic */ int kind;

    public /* synthetic */ EditorMenuClickListener(ContentEditorActivity contentEditorActivity, int i) {
        this.kind = i;
        this.editor = contentEditorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ContentEditorActivity contentEditorActivity = this.editor;
        switch (i) {
            case 0:
                int i2 = ContentEditorActivity.INITIAL_STATE;
                CategoryMenuDialog categoryMenuDialog = new CategoryMenuDialog();
                Bundle menuBundle = new Bundle();
                // The three ids are stored as keys with null values, so the dialog receives them
                // present but unset.
                menuBundle.putString("cid", null);
                menuBundle.putString("sid", null);
                menuBundle.putString("fid", null);
                categoryMenuDialog.setArguments(menuBundle);
                Mobile01UiTools.showDialogFragment(contentEditorActivity.activity, categoryMenuDialog, "MenuDialogFragment");
                break;
            case 1:
                int i3 = ContentEditorActivity.INITIAL_STATE;
                // Nothing happens when activity or params is null. Otherwise the close script runs
                // 500 ms later on the thread whose Looper the new Handler picks up.
                if (contentEditorActivity.activity != null && contentEditorActivity.params != null) {
                    new Handler().postDelayed(new EditorDelayedRunnable(contentEditorActivity, 0), 500L);
                }
                break;
            case 2:
                // Preview uses a shorter 100 ms delay and checks viewBinding instead of params.
                if (contentEditorActivity.activity != null && contentEditorActivity.viewBinding != null) {
                    new Handler().postDelayed(new EditorDelayedRunnable(contentEditorActivity, 1), 100L);
                }
                break;
            case 3:
                int i4 = ContentEditorActivity.INITIAL_STATE;
                Bundle bundle = new Bundle();
                ContentEditDraftDialog draftDialogFragment = new ContentEditDraftDialog();
                draftDialogFragment.setArguments(bundle);
                Mobile01UiTools.showDialogFragment(contentEditorActivity.activity, draftDialogFragment, "ContentEditDraftDialog");
                break;
            default:
                int i5 = ContentEditorActivity.INITIAL_STATE;
                Bundle bundle2 = new Bundle();
                EditTitleDialogFragment editTitleDialogFragment = new EditTitleDialogFragment();
                editTitleDialogFragment.setArguments(bundle2);
                // The title dialog receives the current params as its title and a direct reference
                // back to the editor. Both are set on fields, not passed in the arguments bundle.
                editTitleDialogFragment.title = contentEditorActivity.params;
                editTitleDialogFragment.editor = contentEditorActivity;
                Mobile01UiTools.showDialogFragment(contentEditorActivity.activity, editTitleDialogFragment, "ContentEditTitleDialog");
                break;
        }
    }
}
