/*
 * One TextWatcher serving three screens, with kind choosing how target is cast and used. Kind 0
 * records the edit position in a ContentTools and refreshes it when the inserted character is an
 * angle bracket; kind 1 saves the text as a draft keyed by the post id; other kinds show or hide a
 * view of a tag-user dialog.
 */
package app.editor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.valnolio.android.forum.activities.editor.tools.ContentTools;
import com.valnolio.android.forum.tools.TextWatcherAdapter;

import app.dialog2.CommentDialog;
import app.dialog3.TagUserDialogFragment;

public final class MultiTextWatcher extends TextWatcherAdapter {

    public final int kind;

    public final Object target;

    public MultiTextWatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        switch (this.kind) {
            case 0: {
                final ContentTools editorState = (ContentTools) target;
                // Each non-empty change moves the editor's selection to the start of the change.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    editorState.selection = start;
                    try {
                        // Reads the character at start; when the change leaves no character there,
                        // such as deleting at the end, substring throws and the catch ignores it.
                        String txt = s.toString().substring(start, start + 1);
                        // Typing "<" or ">" triggers update, for example while completing a tag.
                        if ("<".equals(txt) || ">".equals(txt)) {
                            editorState.update();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1: {
                final CommentDialog dialog = (CommentDialog) target;

                if (dialog.activity != null && s != null) {
                    // cache the typed text per post
                    String text = s.toString();
                    if (CommentDialog.draftCache != null) {
                        // The map is static, so a draft outlives the dialog; a later entry for the
                        // same post id replaces the earlier one.
                        CommentDialog.draftCache.put(dialog.postId, text);

                    }
                }
                break;
            }
            default:
                TagUserDialogFragment fragment = (TagUserDialogFragment) target;
                if (fragment.activity != null && fragment.binding != null) {
                    // The view in binding.d is shown while the text has at least one character and
                    // removed from layout when it is empty.
                    int visibility = (s.length() > 0) ? View.VISIBLE : View.GONE;
                    ((ImageView) fragment.binding.d).setVisibility(visibility);
                }
                break;
        }
    }
}
