package user;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import com.valnolio.android.forum.activities.member.MemberActivity;

import app.topicdetail.callback.TopicDetailCommand;

/**
 * Gap of the project's own, written from its caller: TopicDetailJS.userinfo hands
 * `new UserInfoCommand(this, userNo)` to runOnMainThread. run opens the member page of that user,
 * as the first-commit TopicDetailControl.userinfo did (no activity or an id of 0 or less: nothing;
 * else MemberActivity with CLEAR_TOP and "uid"); the activity comes from the page's database
 * holder, as the sibling tag/sign-in commands read it (TopicDetailLoginCommand).
 */
public final class UserInfoCommand implements TopicDetailCommand {
    public final TopicDetailJS topicDetail;
    public final long userNo;

    public UserInfoCommand(TopicDetailJS topicDetail, long userNo) {
        this.topicDetail = topicDetail;
        this.userNo = userNo;
    }

    @Override
    public final void run() {
        Activity activity = this.topicDetail.database.b();
        // No activity, or an id of 0 or less, opens nothing.
        if (activity == null || this.userNo <= 0) {
            return;
        }
        Intent intent = new Intent(activity, MemberActivity.class);
        // CLEAR_TOP brings back a MemberActivity already in the task and closes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Stored as a long under "uid", so the reader must read a long extra.
        intent.putExtra("uid", this.userNo);
        activity.startActivity(intent);
    }
}
