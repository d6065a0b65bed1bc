package editing;

import android.app.Activity;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;

/**
 * Gap of the project's own (s11 g4), written from its callers: the content editor's vote helper, the
 * later build of the first-commit content_editor/tools/VoteTools (ac, binding, model, emInterface).
 * editor/toolbar/ContentEditorToolbar builds it as new EditorHelper(host, binding, editorState, this)
 * and runs VoteTools.start()'s vote-menu rule and VoteClick's "already voted" check on activity, params
 * and the toolbar; VoteCallback (= VoteTools.VoteInfo) stores the vote on params and opens the vote
 * dialog with the toolbar as its callback. holder is the category holder's categories, which
 * ContentEditorToolbar reads from the helper it is handed as categoryHolder.
 * Left out: owner and onHouseLoaded(), which editor/toolbar/HouseCallback reads, whose bodies no file shows.
 */
public final class EditorHelper {
    public Object activity;
    public Object viewModel;
    public Object params;
    public Object toolbar;
    public Object holder;

    public EditorHelper(Activity activity, HtmlContentEditorLayoutBinding viewModel, ContentEditorModel params, Object toolbar) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.params = params;
        this.toolbar = toolbar;
    }
}
