package app.forum.ui;

import android.os.Bundle;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;

import app.dialog2.MoreDialogFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import kotlin.Unit;

/**
 * Gap of the project's own (no file of the first commit holds it): the toolbar and search-bar
 * clicks of TopicDetailActivity, selected by kind. 0 favorite: the click goes into
 * favoriteSubject, whose throttled subscriber (TopicDetailConsumer kind 0) acts on it; 1 back:
 * closes the screen; 2 refresh: reloads the page shown, as the tour detail screen's refresh does
 * (TopicDetailFragment.onRefresh reloads the content and updates the refresh indicator); 3 more:
 * opens the topic menu MoreDialogFragment with its "detail" and "event" arguments; 4 closes the
 * search bar; 5 and 6 step to the previous and next match. Stays in src/unbuilt/java beside its
 * caller.
 */
public final class TopicDetailClickListener implements View.OnClickListener {
    public final TopicDetailActivity activity;
    public final int kind;

    public TopicDetailClickListener(TopicDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TopicDetailActivity topicDetailActivity = this.activity;
        // Clicks that arrive after the screen is gone do nothing, for every kind.
        if (!topicDetailActivity.isActivityAlive()) {
            return;
        }
        switch (this.kind) {
            case 0:
                // Only a signal is sent here. Whether to add or remove is decided later by the
                // throttled subscriber, from the loaded flag.
                topicDetailActivity.favoriteSubject.onNext(Unit.INSTANCE);
                return;
            case 1:
                topicDetailActivity.finish();
                return;
            case 2:
                // With no page fragment yet, refresh does nothing.
                TopicDetailFragment fragment = topicDetailActivity.getCurrentPageFragment();
                if (fragment != null) {
                    fragment.onRefresh();
                }
                return;
            case 3:
                // Before the topic loads, the more button does nothing. bonusState is passed as it
                // stands, null or not.
                if (topicDetailActivity.topicDetail == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("detail", topicDetailActivity.topicDetail);
                bundle.putParcelable("event", topicDetailActivity.bonusState);
                MoreDialogFragment dialog = new MoreDialogFragment();
                dialog.setArguments(bundle);
                Mobile01UiTools.showDialogFragment(topicDetailActivity, dialog, "MoreDialogFragment");
                return;
            case 4:
                topicDetailActivity.closeSearch();
                return;
            case 5:
                topicDetailActivity.moveSearchMatch(false);
                return;
            // Kind 6 and any other value step forward; only kind 5 steps back.
            default:
                topicDetailActivity.moveSearchMatch(true);
        }
    }
}
