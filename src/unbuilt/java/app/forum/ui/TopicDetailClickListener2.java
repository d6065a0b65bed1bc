/*
 * Click handler for a TopicDetailActivity with two actions chosen by action. Action 0 opens the
 * content editor in reply mode for the current topic, and any other value starts a search. Both
 * paths first require a live activity, a non-null view and a loaded topicDetail. Both also stop
 * when showBonusDialogIfNeeded(true) returns true, so the bonus dialog takes priority over the
 * action.
 */
package app.forum.ui;

import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;

public final class TopicDetailClickListener2 implements View.OnClickListener {
    public final TopicDetailActivity activity;
    public final int action;

    public TopicDetailClickListener2(TopicDetailActivity topicDetailActivity, int action) {
        this.action = action;
        this.activity = topicDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultValue = TopicDetailActivity.DEFAULT_VALUE;
                TopicDetailActivity topicDetailActivity = this.activity;
                if (!topicDetailActivity.isActivityAlive() || view == null || topicDetailActivity.topicDetail == null) {
                    return;
                }
                if (topicDetailActivity.showBonusDialogIfNeeded(true)) {
                    return;
                }
                Intent intent = new Intent(topicDetailActivity.activity, ContentEditorActivity.class);
                intent.putExtra("mode", "reply");
                intent.putExtra("fid", topicDetailActivity.topicDetail.getFid());
                // tid is converted to a String, while fid is passed exactly as getFid returns it.
                intent.putExtra("tid", String.valueOf(topicDetailActivity.topicDetail.getTid()));
                // Request code 2025 lets the activity recognize the editor's result when it
                // arrives in onActivityResult.
                topicDetailActivity.activity.startActivityForResult(intent, 2025);
                return;
            default:
                int defaultValue2 = TopicDetailActivity.DEFAULT_VALUE;
                TopicDetailActivity topicDetailActivity2 = this.activity;
                if (!topicDetailActivity2.isActivityAlive() || view == null || topicDetailActivity2.topicDetail == null) {
                    return;
                }
                // A search is scheduled only when no bonus dialog was shown.
                if (!topicDetailActivity2.showBonusDialogIfNeeded(true)) {
                    topicDetailActivity2.scheduleSearch();
                }
                return;
        }
    }
}
