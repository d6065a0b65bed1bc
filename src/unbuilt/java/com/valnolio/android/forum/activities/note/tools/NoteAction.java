/*
 * Carries out the note menu action whose view id arrives from the popup. Edit opens the note
 * editor, post fetches the note's latest content and then opens a menu dialog for its row, and
 * delete asks for confirmation before sending a delete request. The fetched note replaces the held
 * one, both here and in the model at `menuPosition`, so later actions use it.
 */
package com.valnolio.android.forum.activities.note.tools;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.menu.MenuDialogFragment;
import com.valnolio.android.forum.activities.note.model.NotesModel;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.NoteContent;
import com.valnolio.android.forum.bean.NoteContentItem;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import io.reactivex.rxjava3.functions.Consumer;

public class NoteAction implements Consumer<Integer> {
    private final Activity ac;
    private final UtilDoUI doUI;
    private final NotesModel model;
    private final int menuPosition;
    /**
     * Not final: `LoadUI` replaces it with the freshly fetched note.
     */
    private Note itemBean;

    public NoteAction(Activity activity, NotesModel model, UtilDoUI doUI, Note itemBean, int menuPosition) {
        this.ac = activity;
        this.model = model;
        this.doUI = doUI;
        this.itemBean = itemBean;
        this.menuPosition = menuPosition;
    }

    @Override
    public void accept(Integer actionID) {
        // `actionID` must be non-null, because the comparisons below unbox it. Ids other than the
        // three menu ids are ignored.
        if (ac == null || doUI == null || itemBean == null) {
            return;
        }

        if (actionID == R.id.edit) {
            this.edit();

        } else if (actionID == R.id.post) {
            this.post();

        } else if (actionID == R.id.delete) {
            this.delete();

        }
    }

    private void edit() {

        if (ac == null || itemBean == null) {
            return;
        }

        Intent intent = new Intent(ac, NoteEditorActivity.class);
        intent.putExtra("nid", itemBean.getId());
        intent.putExtra("title", itemBean.getTitle());
        intent.putExtra("content", itemBean.getText());
        // Request code 2000 lets the calling activity tell this editor result apart in
        // `onActivityResult`.
        ac.startActivityForResult(intent, 2000);
    }

    private void post() {
        if (ac == null || itemBean == null) {
            return;
        }

        // The result arrives asynchronously in `LoadUI.onNext`, which shows the menu only after a
        // valid note is loaded.
        new ForumGetAPIV6(ac).getNote(itemBean.getId(), new LoadUI(menuPosition));
    }

    private void delete() {

        if (ac == null || itemBean == null) {
            return;
        }

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.label_delete);
            builder.setMessage(R.string.dialog_delete_note_title);
            // A null listener makes cancel just close the dialog without sending anything.
            builder.setNegativeButton(R.string.dialog_delete_note_cancel, null);
            builder.setPositiveButton(R.string.dialog_delete_note_confirm, (dialog, which) -> {
                        // Checked again at tap time because the dialog outlives this call and
                        // `itemBean` may have been replaced since.
                        if (ac == null || itemBean == null) {
                            return;
                        }
                        // The caller's `doUI` receives the delete response, so any list refresh
                        // happens there.
                        new ForumPostAPIV6(ac).postDeleteNoteMGT(itemBean.getId(), doUI);
                    }
            );
            builder.create().show();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Callback for the fetch started by `post()`; keeps the row index it was created for.
     */
    private class LoadUI extends UtilDoUI {
        private final int menuPosition;

        public LoadUI(int position) {
            this.menuPosition = position;
        }

        @Override
        public void onNext(DefaultMetaBean metaBean) {



            NoteContent bean = (metaBean instanceof NoteContent) ? (NoteContent) metaBean : null;

            // Any check code other than 200, or a response that is not a `NoteContent`, ends
            // silently with no dialog.
            int code = RetrofitToolsV6.getCheckCode(metaBean);

            if (code != 200 || bean == null) {
                return;
            }

            NoteContentItem contentItem = bean.getResponse();

            if (contentItem == null) {
                return;
            }

            // This local shadows the outer field, hence the explicit `NoteAction.this` on the
            // assignments below.
            Note itemBean = contentItem.getNote();

            if (itemBean == null) {
                return;
            }

            NoteAction.this.itemBean = itemBean;

            // The model is updated before the dialog is shown, and the dialog receives only
            // `menuPosition`.
            NoteAction.this.model.setItemBean(menuPosition, itemBean);

            MenuDialogFragment menuDialogFragment = MenuDialogFragment.newInstance(menuPosition);

            Mobile01UiTools.showDialogFragment(NoteAction.this.ac, menuDialogFragment, "MenuDialogFragment");

        }
    }
}
