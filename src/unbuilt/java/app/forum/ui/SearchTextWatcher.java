package app.forum.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;

import app.tasks3.DelayedRunnable;

/**
 * Gap of the project's own (no file of the first commit holds it): the two text watchers of
 * TopicDetailActivity. Kind 0 watches the reply text and pushes it into searchSubject, the
 * stream TopicTitleBinder reads (as scheduleSearch does for the first value). Kind 1 watches the
 * search keyword: it replaces the pending search with DelayedRunnable kind 13, which runs
 * highlightSearch with the keyword once typing pauses (250 ms, the pause the older topic screens
 * gave typed text). Stays in src/unbuilt/java beside its caller.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final TopicDetailActivity activity;
    public final int kind;

    public SearchTextWatcher(TopicDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TopicDetailActivity topicDetailActivity = this.activity;
        // A null Editable is treated as empty text.
        String text = s != null ? s.toString() : "";
        // Kind 0 pushes the text even after the screen is closed; only the keyword path checks
        // isActivityAlive.
        if (this.kind == 0) {
            topicDetailActivity.searchSubject.onNext(text);
            return;
        }
        if (!topicDetailActivity.isActivityAlive()) {
            return;
        }
        // Cancelling first keeps only the newest keyword pending. Typing "abc" quickly runs one
        // search, for "abc", 250 ms after the last key.
        topicDetailActivity.cancelPendingSearch();
        DelayedRunnable task = new DelayedRunnable(13, this, text);
        // The task is stored so the next edit or cancelPendingSearch can remove it before it runs.
        topicDetailActivity.pendingSearchTask = task;
        topicDetailActivity.mainHandler.postDelayed(task, 250L);
    }
}
