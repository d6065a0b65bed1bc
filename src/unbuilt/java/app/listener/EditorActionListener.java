/*
 * Reacts to the keyboard action key in search and keyword fields, with the behaviour chosen by the
 * action code. Note and topic search step to the next match when matches exist, or else start a
 * new search. The comment user dialog searches post users by keyword, and the map dialog searches
 * for a location. Returning true tells the TextView the action was consumed; false lets its
 * default handling run.
 */
package app.listener;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ql_2;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;

import app.compose5.UserSearchCallback;
import app.dialog2.CommentUserDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * 0 is note editor search, 1 is topic search, 2 is the comment user keyword, and 3 or any
     * other value is map search.
     */
    public final int action;
    public final Object target;

    public EditorActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (action) {
            case 0:
                NoteEditorActivity activity = (NoteEditorActivity) target;
                // Only the search action or an Enter key-down counts. The event can be null when
                // the action comes from the keyboard's action button, and ignoring Enter's key-up
                // stops one press from being handled twice.
                boolean enterPressed = actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);

                if (!enterPressed) return false;

                // With matches already found, the key moves to the next one instead of searching
                // again. With none, the field's current text starts a new search.
                if (activity.searchMatchCount > 0) {
                    activity.findNextMatch(true);
                } else {
                    ql_2 detailViews = activity.binding;
                    if (detailViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = ((EditText) detailViews.e).getText();
                    activity.startSearch(text != null ? text.toString() : null);
                }
                return true;

            case 1:
                TopicDetailActivity activity2 = (TopicDetailActivity) target;
                boolean enterPressed2 = actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
                if (!enterPressed2) return false;

                String query = null;
                // The query is read first but only used when there are no matches yet.
                if (activity2.searchKeyword.getText() != null) {
                    query = activity2.searchKeyword.getText().toString();
                }

                if (activity2.searchMatchCount > 0) {
                    activity2.moveSearchMatch(true);
                } else {
                    activity2.highlightSearch(query);
                }
                return true;

            case 2:
                CommentUserDialogFragment dialogFragment = (CommentUserDialogFragment) target;
                boolean handled = false;

                // This branch accepts more actions than the search branches: go, search, send,
                // done, next, or an Enter key-down.
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    handled = true; // assume handled, since we're consuming the action

                    // If the dialog has lost its activity or adapter, or has no input field, the
                    // action is still consumed but no search runs.
                    if (dialogFragment.activity != null && dialogFragment.adapter != null) {
                        EditText editText = dialogFragment.keywordInput;
                        if (editText != null) {
                            String keyword = editText.getText().toString();
                            // The search uses the adapter's topic id and the typed keyword, and
                            // its callback is bound to the same adapter.
                            dialogFragment.adapter.loader.getPostUsers(
                                    dialogFragment.adapter.topicId,
                                    keyword,
                                    new UserSearchCallback(dialogFragment.adapter)
                            );
                        }
                    }
                }
                return handled;

            case 3:
            default:
                boolean handled2 = false;
                MapDialog dialog = (MapDialog) target;

                int actionId2 = actionId;

                // This branch accepts the same actions as the comment user branch, and only these
                // consume the event.
                if (actionId2 == EditorInfo.IME_ACTION_GO ||
                        actionId2 == EditorInfo.IME_ACTION_SEARCH ||
                        actionId2 == EditorInfo.IME_ACTION_SEND ||
                        actionId2 == EditorInfo.IME_ACTION_DONE ||
                        actionId2 == EditorInfo.IME_ACTION_NEXT ||
                        (event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                ) {
                    dialog.searchLocation();
                    handled2 = true;
                }
                return handled2;
        }
    }
}
