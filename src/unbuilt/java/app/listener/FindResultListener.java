/*
 * Passes WebView find-in-page results to the note editor. Once counting has finished and the
 * search bar is showing, it stores the active match and the total count, then refreshes the search
 * controls.
 */
package app.listener;

import android.webkit.WebView;

import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

public final class FindResultListener implements WebView.FindListener {
    public final NoteEditorActivity activity;

    public FindResultListener(NoteEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        int flag = NoteEditorActivity.FLAG_NONE;

        // Only act on the final result.
        if (!activity.isSearchBarVisible() || !isDoneCounting) return;

        // WebView reports the active match as a zero-based position, for example 0 of 3 for the
        // first hit.
        activity.currentMatchIndex = activeMatchOrdinal;
        activity.searchMatchCount = numberOfMatches;
        activity.updateSearchControls();
    }
}
