/*
 * Runs one of two actions chosen at construction through kind. The one-argument constructor sets
 * kind 0, which re-posts the topic view controller's retry runnable on its handler after a short
 * delay. The two-argument constructor sets kind 1, which opens HomeActivity from the activity
 * returned by database.b(). Both branches read their collaborators from the shared TopicDetailJS
 * when run is called, not when the command is built.
 */
package app.topicdetail.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;

import app.topic.TopicDetailViewController;

import app.topic.TopicDetailScriptRunnable;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class TopicDetailHomeCommand implements TopicDetailCommand {
    /**
     * Selects the branch in run: 0 for the one-argument constructor and 1 for the two-argument
     * one. Any value other than 0 also falls to the HomeActivity branch.
     */
    public final int kind;
    public final TopicDetailJS topicDetail;

    public TopicDetailHomeCommand(TopicDetailJS topicDetailJS) {
        this.kind = 0;
        this.topicDetail = topicDetailJS;
    }

    @Override // app.topicdetail.callback.TopicDetailCommand
    public final void run() {
        switch (this.kind) {
            case 0:
                TopicDetailViewController topicDetailViewController = this.topicDetail.listener;
                TopicDetailScriptRunnable topicDetailScriptRunnable = topicDetailViewController.retryRunnable;
                Handler handler = topicDetailViewController.handler;
                // No retry is queued when the controller has no activity or its web view fails the
                // validity check.
                if (topicDetailViewController.getActivity() != null && Mobile01UiTools.isWebViewValid(topicDetailViewController.getWebView())) {
                    // Removing before posting keeps at most one pending copy of the retry runnable
                    // on this handler, so repeated calls within 150 ms push it back instead of
                    // stacking extra runs.
                    handler.removeCallbacks(topicDetailScriptRunnable);
                    handler.postDelayed(topicDetailScriptRunnable, 150L);
                }
                break;
            default:
                Activity activity = this.topicDetail.database.b();
                if (activity != null) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing HomeActivity in
                    // the task are finished instead of staying on the back stack under the new
                    // launch.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                break;
        }
    }

    /**
     * The string argument is not stored; choosing this constructor only sets kind 1.
     */
    public TopicDetailHomeCommand(TopicDetailJS topicDetailJS, String str) {
        this.kind = 1;
        this.topicDetail = topicDetailJS;
    }
}
