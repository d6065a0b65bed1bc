/*
 * Hands four values from the web page to the TopicDetailActivity hosting the topic. run copies the
 * two flags and two ids into a new BonusState and stores it on the activity while the activity is
 * alive. It then either wires the reply submit button through showBonusDialogIfNeeded or calls
 * scheduleSearch. Nothing happens when database.b() does not return a TopicDetailActivity.
 */
package app.topicdetail.callback;

import android.app.Activity;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;

import app.forum.ui.TopicDetailClickListener2;

import bonus.BonusState;

public final class TopicDetailPageCommand implements TopicDetailCommand {
    public final TopicDetailJS topicDetail;
    public final boolean flagA;
    public final boolean flagB;
    public final long idA;
    public final long idB;

    public TopicDetailPageCommand(TopicDetailJS topicDetailJS, boolean z, boolean z2, long j, long j2) {
        this.topicDetail = topicDetailJS;
        this.flagA = z;
        this.flagB = z2;
        this.idA = j;
        this.idB = j2;
    }

    @Override // app.topicdetail.callback.TopicDetailCommand
    public final void run() {
        Activity activity = this.topicDetail.database.b();
        if (activity instanceof TopicDetailActivity) {
            TopicDetailActivity topicDetailActivity = (TopicDetailActivity) activity;
            boolean z = this.flagA;
            boolean z2 = this.flagB;
            long j = this.idA;
            long j2 = this.idB;
            BonusState bonusState = new BonusState();
            bonusState.flagA = z;
            bonusState.flagB = z2;
            bonusState.idA = j;
            bonusState.idB = j2;
            // The state is stored only on a live activity, so a finished one keeps its previous
            // bonusState and nothing further runs.
            if (topicDetailActivity.isActivityAlive()) {
                topicDetailActivity.bonusState = bonusState;
                // When this returns true, the reply button gets a TopicDetailClickListener2 with
                // argument 1 and scheduleSearch is skipped; when it returns false, only
                // scheduleSearch runs.
                if (topicDetailActivity.showBonusDialogIfNeeded(false)) {
                    topicDetailActivity.replySubmitButton.setOnClickListener(new TopicDetailClickListener2(topicDetailActivity, 1));
                    return;
                }
                topicDetailActivity.scheduleSearch();
            }
        }
    }
}
