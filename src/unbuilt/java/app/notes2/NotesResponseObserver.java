/*
 * Handles API responses for the notes screen as a BeanSubscriber, with the branch given at
 * construction choosing the reaction. onNext casts each emission to DefaultMetaBean and passes it
 * to onMetaBean. Branch 0 and every branch other than 0 and 1 run the response through
 * ResponseChecker with a send-failure message and reload the notes on success; the latter shows a
 * success toast first. Branch 1, created by NotesScreenContent when a note is tapped, stores the
 * fetched note in currentNote and shows a dialog of actions for it. Each read of the activity's
 * activity or viewModel fields throws UninitializedPropertyAccessException if the field is unset.
 */
package app.notes2;

import androidx.appcompat.app.AlertDialog;

import android.widget.Toast;

import androidx.room.r0_2;

import checks.ResponseChecker;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.note.NotesActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.NoteContent;
import com.valnolio.android.forum.bean.NoteContentItem;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.compose.dialogs.ActionClickListener;

import android.content.DialogInterface;

import java.util.ArrayList;

import com.valnolio.android.forum.activities.note.viewmodel.NotesViewModel;

import app.api.helper.ApiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NotesResponseObserver extends BeanSubscriber {
    public final int branch;
    public final NotesActivity activity;

    public NotesResponseObserver(NotesActivity notesActivity, int i) {
        super(1);
        this.branch = i;
        this.activity = notesActivity;
    }

    // Branch 0 reloads after a successful request, branch 1 shows the action menu of a fetched note,
    // any other branch confirms a successful send and reloads.
    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        int i = this.branch;
        NotesActivity notesActivity = this.activity;
        switch (i) {
            case 0: {
                NotesActivity notesActivity2 = notesActivity.activity;
                if (notesActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                // Only a true result from checkResponse, given the send-failure string, leads to a
                // reload; false leaves the list as it is.
                if (ResponseChecker.checkResponse(notesActivity2, defaultMetaBean, R.string.string_send_fail)) {
                    NotesViewModel notesViewModel = notesActivity.viewModel;
                    if (notesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    notesViewModel.loadData(true, false);
                }
                return;
            }
            case 1: {
                NoteContent noteContent;
                // A response of any other type is kept as null rather than cast, so the null
                // checks below end the path without a menu.
                if (defaultMetaBean instanceof NoteContent) {
                    noteContent = (NoteContent) defaultMetaBean;
                } else {
                    noteContent = null;
                }
                // The status code is read from the raw response, so a 200 without a NoteContent
                // body still shows nothing.
                if (ApiHelper.getCode(defaultMetaBean) == 200) {
                    NoteContentItem noteContentItem;
                    if (noteContent != null) {
                        noteContentItem = noteContent.getResponse();
                    } else {
                        noteContentItem = null;
                    }
                    Note note;
                    if (noteContentItem != null) {
                        note = noteContentItem.getNote();
                    } else {
                        note = null;
                    }
                    if (note != null) {
                        // The fetched note replaces the one stored at tap time, before the menu is
                        // built.
                        notesActivity.currentNote = note;
                        NotesActivity notesActivity2 = notesActivity.activity;
                        if (notesActivity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ac");
                            throw null;
                        }
                        // Only this flag changes the entries: true gives note_edit and
                        // label_delete, false gives note_edit, note_post and label_delete.
                        boolean x = r0_2.x(notesActivity2);
                        // labels and ids are parallel lists: with the flag false, position 1 is
                        // note_post in labels and R.id.post in ids, so each add to one list needs
                        // its matching add to the other.
                        ArrayList<String> labels = new ArrayList<>();
                        ArrayList<Integer> ids = new ArrayList<>();
                        String string = notesActivity.getString(R.string.note_edit);
                        string.getClass();
                        labels.add(string);
                        ids.add(Integer.valueOf(R.id.edit));
                        if (!x) {
                            String string2 = notesActivity.getString(R.string.note_post);
                            string2.getClass();
                            labels.add(string2);
                            ids.add(Integer.valueOf(R.id.post));
                        }
                        String string3 = notesActivity.getString(R.string.label_delete);
                        string3.getClass();
                        labels.add(string3);
                        ids.add(Integer.valueOf(R.id.delete));
                        try {
                            NotesActivity notesActivity3 = notesActivity.activity;
                            if (notesActivity3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ac");
                                throw null;
                            }
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(notesActivity3);
                            CharSequence[] items = labels.toArray(new CharSequence[0]);
                            // The id list goes to the listener together with the activity and the
                            // note, with the ids in the same order as the labels shown.
                            ActionClickListener actionClickListener = new ActionClickListener(ids, notesActivity, note, 6);
                            AlertDialog.Builder dialogParams = alertDialogBuilder;
                            dialogParams.setItems(items,
                                    actionClickListener);
                            alertDialogBuilder.create().show();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                NotesActivity notesActivity2 = notesActivity.activity;
                if (notesActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                if (ResponseChecker.checkResponse(notesActivity2, defaultMetaBean, R.string.string_send_fail)) {
                    NotesActivity notesActivity3 = notesActivity.activity;
                    if (notesActivity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    // The toast comes before the reload, and neither happens when checkResponse
                    // returns false.
                    Toast.makeText(notesActivity3, R.string.string_send_successfully, Toast.LENGTH_SHORT).show();
                    NotesViewModel notesViewModel = notesActivity.viewModel;
                    if (notesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    notesViewModel.loadData(true, false);
                }
                return;
            }
        }
    }

    /**
     * The cast throws ClassCastException for an emission of any other type; a null passes the cast
     * and reaches onMetaBean.
     */
    @Override
    public final void onNext(Object obj) {
        // Every branch forwards to the same onMetaBean, which then switches on branch itself.
        switch (this.branch) {
            case 0:
                onMetaBean((DefaultMetaBean) obj);
                return;
            case 1:
                onMetaBean((DefaultMetaBean) obj);
                return;
            default:
                onMetaBean((DefaultMetaBean) obj);
                return;
        }
    }
}
