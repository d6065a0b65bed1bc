/*
 * Routes a dialog click to one of several handlers, chosen by the integer action given at
 * construction. The three Object fields carry that handler's collaborators, and each branch casts
 * them to the types it expects. Actions 0 and 1 read an EditText and, when it is not empty, post a
 * PostDraft event and dismiss the dialog. Actions 2 and 3 act on a whisper item by the clicked
 * index, action 4 deletes a friend through the search view model, and action 5 submits a request
 * to add a note. Any other action treats target as a list of menu ids indexed by which.
 */
package app.compose.dialogs;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import app.account.request.ForumApi;
import app.account.request.UserApi;
import app.api.helper.ApiHelper;
import app.category3.CategoryMenuDialog;
import app.dialog5.NoteEditorDialog;
import app.listener.ConfirmClickListener;
import app.listeners.CancelListener;
import app.market.ui2.ComposeDispatchLambda;
import app.note.model.NoteEditorModel;
import app.notes2.NotesResponseObserver;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;
import app.videos.VideoListSubscriber;
import forum.event.PostDraft;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.UserSearchActivity;
import com.valnolio.android.forum.activities.note.NotesActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.WhisperDetailItem;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import whisper.UserWhisperFragment;
import whisper.WhisperCallback;
import whisper.WhisperDeleteCallback;
import whisper.WhisperDeleteListener;
import whisper.WhisperDetailFragment;
import whisper.WhisperHolder;

import kotlin.jvm.functions.Function2;

/**
 * Click listener shared by several dialogs; {@code action} selects which handler runs.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick: values 0 to 5 have their own branches, and every other
     * value falls to the menu-id branch.
     */
    public final int action;
    /**
     * Each branch casts holder, target and payload to different types, so objects that do not
     * match the branch for action throw ClassCastException on click.
     */
    public final Object holder;
    public final Object target;
    public final Object payload;

    /**
     * The parameters come in a different order from the fields: target, payload, holder, then
     * action. For example, VideoDialogFragment passes (EditText, itself, activity, 0).
     */
    public ActionClickListener(Object target, Object payload, Object holder, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = action;

        switch (i) {
            case 0: {
                EditText text = (EditText) target;
                VideoDialogFragment holder2 = (VideoDialogFragment) payload;
                FragmentActivity context = (FragmentActivity) holder;
                // An empty link only shows a toast. The event post, the listener callback and the
                // explicit dismiss happen only for non-empty text.
                String filePath = text.getText().toString();
                if (!TextUtils.isEmpty(filePath)) {
                    // The event is posted before the optional listener callback, so default
                    // EventBus subscribers get the link even when listener is null.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PostDraft(M01EventId.VIDEO, filePath));
                    if (holder2.listener != null) {
                        holder2.listener.notifyMessage(filePath, M01EventId.VIDEO, null);
                    }
                    holder2.dismiss();
                } else {
                    Toast.makeText(context, R.string.editor_video_empty, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                EditText text2 = (EditText) target;
                NoteEditorDialog holder3 = (NoteEditorDialog) payload;
                FragmentActivity context2 = (FragmentActivity) holder;
                String filePath2 = text2.getText().toString();
                if (!TextUtils.isEmpty(filePath2)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PostDraft(M01EventId.TITLE, filePath2));
                    // editorActivity may be null. In that case only the event is posted and the
                    // dialog is dismissed.
                    NoteEditorActivity activity = holder3.editorActivity;
                    if (activity != null) {
                        NoteEditorModel model = activity.model;
                        model.title = filePath2;
                        activity.updateTitle();
                        // A save is scheduled with argument 100L after the title is updated, but
                        // only when draftSaveSuppressed is false.
                        if (!activity.draftSaveSuppressed) {
                            activity.scheduleSave(100L);
                        }
                    }
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the
                    // fragment's state has been saved.
                    holder3.dismissAllowingStateLoss();
                } else {
                    Toast.makeText(context2, R.string.editor_menu_title_empty, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                WhisperDetailFragment holder4 = (WhisperDetailFragment) target;
                WhisperDetailItem whisper = (WhisperDetailItem) payload;
                WhisperHolder viewHolder = (WhisperHolder) holder;
                // Without a host nothing happens, and the list dialog is not dismissed either.
                if (holder4.host != null) {
                    // which is the clicked item index. 0 opens the editor with the item, 1 asks to
                    // confirm a delete, and any other index (for example 2) shares the whisper by
                    // id.
                    if (which == 0) {
                        Intent intent = new Intent(holder4.host, UserWhisperEditorActivity.class);
                        intent.putExtra("item", whisper);
                        if (holder4.host != null) {
                            holder4.host.startActivity(intent);
                        }
                    } else if (which != 1) {
                        holder4.shareWhisper(whisper.getId());
                    } else {
                        long whisperId = whisper.getId();
                        WhisperDetailFragment whisper2 = viewHolder.fragment;
                        // The confirmation is built on the view holder's fragment, not holder4.
                        // Its positive button gives the id to WhisperDeleteListener with the
                        // constant 1.
                        AlertDialog.Builder builder = new AlertDialog.Builder(whisper2.host);
                        builder.setCancelable(true);
                        builder.setTitle(R.string.user_whisper_delete_title);
                        builder.setMessage(R.string.user_whisper_delete_message);
                        CharSequence text4 = whisper2.w().getText(android.R.string.ok);
                        long finalWhisperId = whisperId;
                        builder.setPositiveButton(text4, new WhisperDeleteListener(whisper2, finalWhisperId, 1));
                        builder.setNegativeButton(whisper2.w().getText(android.R.string.cancel), new CancelListener(5));
                        builder.create().show();
                    }
                    // The list dialog is dismissed after any of the three choices, even while the
                    // delete confirmation is showing.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 3: {
                // Uses the same index mapping as action 2, applied to UserWhisperFragment. The
                // confirmation takes its button labels from the fragment's Resources and uses
                // WhisperDeleteCallback for the positive button.
                UserWhisperFragment whisper3 = (UserWhisperFragment) target;
                WhisperDetailItem whisper4 = (WhisperDetailItem) payload;
                WhisperCallback viewHolder2 = (WhisperCallback) holder;
                if (whisper3.host != null) {
                    if (which == 0) {
                        Intent intent2 = new Intent(whisper3.host, UserWhisperEditorActivity.class);
                        intent2.putExtra("item", whisper4);
                        if (whisper3.host != null) {
                            whisper3.host.startActivity(intent2);
                        }
                    } else if (which != 1) {
                        whisper3.shareWhisper(whisper4.getId());
                    } else {
                        long id = whisper4.getId();
                        UserWhisperFragment whisper5 = viewHolder2.fragment;
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(whisper5.host);
                        builder2.setCancelable(true);
                        builder2.setTitle(R.string.user_whisper_delete_title);
                        builder2.setMessage(R.string.user_whisper_delete_message);
                        builder2.setPositiveButton(whisper5.getResources().getText(android.R.string.ok), new WhisperDeleteCallback(1, id, whisper5));
                        builder2.setNegativeButton(whisper5.getResources().getText(android.R.string.cancel), new CancelListener(6));
                        builder2.create().show();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            case 4: {
                UserSearchActivity viewHolder3 = (UserSearchActivity) target;
                User user = (User) payload;
                Function2 onResult = (Function2) holder;
                AndroidViewModel viewModel = viewHolder3.userSearchViewModel;
                // The delete result goes to this lambda (constant 27), which is bound to the
                // activity and the caller's onResult; nothing here waits for it.
                ComposeDispatchLambda composeDispatchLambda = new ComposeDispatchLambda(27, viewHolder3, onResult);
                Application application = viewModel.getApplication();
                ((com.valnolio.android.forum.activities.friend.viewmodel.UserSearchViewModel) viewModel).deleteFriend(user, composeDispatchLambda);
                return;
            }
            case 5: {
                Note note = (Note) target;
                NotesActivity twoChoice = (NotesActivity) payload;
                String addNote = (String) holder;
                int flag = NotesActivity.defaultFlag;
                // A null title or text is replaced by an empty string before it is passed to
                // putStringIfNotEmpty.
                String title = note.getTitle();
                if (title == null) {
                    title = "";
                }
                String text2 = note.getText();
                if (text2 == null) {
                    text2 = "";
                }
                NotesActivity notesActivity = twoChoice.activity;
                ForumApi api = new ForumApi(notesActivity, 1);

                NotesResponseObserver success = new NotesResponseObserver(twoChoice, 2);

                // The request starts from the common parameters for the activity, adds act=add and
                // the forum id carried in holder, and is sent with an observer bound to the notes
                // activity (constant 2).
                HashMap params = ApiHelper.buildCommonParams(notesActivity);
                params.put("act", "add");
                CollectionUtils.putStringIfNotEmpty(params, "forum_id", addNote);
                CollectionUtils.putStringIfNotEmpty(params, "title", title);
                CollectionUtils.putStringIfNotEmpty(params, "content", text2);

                api.submitPost(params, success);
                return;
            }
            default: {
                ArrayList menuItems = (ArrayList) target;
                NotesActivity viewlink = (NotesActivity) payload;
                Note note2 = (Note) holder;
                int flag = NotesActivity.defaultFlag;
                // which indexes menuItems, whose entries are Numbers holding menu ids. For
                // example, with [edit, delete] and which 1, the delete branch runs; an index
                // outside the list throws IndexOutOfBoundsException.
                int itemId = ((Number) menuItems.get(which)).intValue();
                if (itemId == R.id.edit) {
                    viewlink.openEditor(note2);
                    return;
                } else if (itemId == R.id.post) {
                    CategoryMenuDialog categoryMenuDialog = new CategoryMenuDialog();
                    Bundle bundle = new Bundle();
                    // selectedId reaches the category dialog as its menu_position argument.
                    bundle.putInt("menu_position", viewlink.selectedId);
                    categoryMenuDialog.setArguments(bundle);
                    NotesActivity notesActivity2 = viewlink.activity;
                    Mobile01UiTools.showDialogFragment(notesActivity2, categoryMenuDialog, "MenuDialogFragment");
                    return;
                } else if (itemId == R.id.delete) {
                    // If building or showing the confirmation throws, the stack trace is printed
                    // and the click ends there.
                    try {
                        NotesActivity notesActivity3 = viewlink.activity;
                        androidx.appcompat.app.AlertDialog.Builder notEdit = new androidx.appcompat.app.AlertDialog.Builder(notesActivity3);
                        notEdit.setTitle(R.string.label_delete);
                        notEdit.setMessage(R.string.dialog_delete_note_title);
                        notEdit.setNegativeButton(R.string.dialog_delete_note_cancel, null);
                        // Cancel has no listener. Only confirm passes the note on, through
                        // ConfirmClickListener with constant 8.
                        notEdit.setPositiveButton(R.string.dialog_delete_note_confirm, new ConfirmClickListener(8, viewlink, note2));
                        notEdit.create().show();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // Menu ids other than edit, post and delete are ignored.
                    return;
                }
            }
        }
    }
}
