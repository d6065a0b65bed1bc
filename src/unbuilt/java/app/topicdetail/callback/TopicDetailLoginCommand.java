/*
 * Runs one of three topic-page actions selected by kind, each starting from the shared
 * TopicDetailJS. Kind 0 handles a reply request on the loaded topic: without r0_2.y it shows a
 * login toast, for the value vip it may open the VIP billing settings, and otherwise it opens the
 * content editor in reply mode. Kind 1 opens sign-in with the current extras and the
 * TopicDetailActivity class name. Any other kind opens TagActivity for the tag held in value. Each
 * branch does nothing when its activity is null, and kinds other than 0 also need a non-empty
 * value.
 */
package app.topicdetail.callback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.room.r0_2;

import com.valnolio.android.forum.activities.content.model.TopicDetailModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.tag.TagActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;

import app.topic.TopicDetailViewController;

public final class TopicDetailLoginCommand implements TopicDetailCommand {
    public final int kind;
    public final TopicDetailJS topicDetail;
    public final String value;

    /**
     * The second string is not stored; this constructor always sets kind 1, the sign-in branch.
     */
    public TopicDetailLoginCommand(TopicDetailJS topicDetailJS, String str, String str2) {
        this.kind = 1;
        this.topicDetail = topicDetailJS;
        this.value = str;
    }

    @Override // app.topicdetail.callback.TopicDetailCommand
    public final void run() {
        String str = this.value;
        TopicDetailJS topicDetailJS = this.topicDetail;
        switch (this.kind) {
            case 0:
                TopicDetailViewController topicDetailViewController = topicDetailJS.listener;
                TopicDetailModel topicDetailHolder = topicDetailViewController.topicHolder;
                Activity activity = topicDetailViewController.getActivity();
                // Both the activity and a loaded topic detail are needed, because the reply extras
                // come from the TopicDetailBean.
                if (activity != null && topicDetailHolder != null) {
                    TopicDetailBean topicDetailBean = topicDetailHolder.getDetail();
                    if (topicDetailBean != null) {
                        if (!r0_2.y(activity)) {
                            // Duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(activity, R.string.need_login_to_post_title, 1).show();
                        } else if ("vip".equals(str)) {
                            // When r0_2.A is already true for the activity, the vip request does
                            // nothing.
                            if (!r0_2.A(activity)) {
                                Intent intent = new Intent(activity, AppSettingsActivity.class);
                                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
                                intent.addFlags(67108864);
                                intent.putExtra("billing_vip", true);
                                activity.startActivity(intent);
                            }
                        } else {
                            Intent intent2 = new Intent(activity, ContentEditorActivity.class);
                            intent2.putExtra("mode", "reply");
                            intent2.putExtra("fid", topicDetailBean.getFid());
                            // tid is sent as a String, while fid is passed as getFid returns it;
                            // the editor's result comes back to this activity's onActivityResult
                            // with request code 2025.
                            intent2.putExtra("tid", String.valueOf(topicDetailBean.getTid()));
                            activity.startActivityForResult(intent2, 2025);
                        }
                    }
                }
                break;
            case 1:
                Activity currentActivity = topicDetailJS.database.b();
                // value is only checked to be non-empty here; it is not put into the sign-in
                // intent.
                if (currentActivity != null && !TextUtils.isEmpty(str)) {
                    Intent intent3 = new Intent(currentActivity, SignInActivity.class);
                    // getExtras can be null, in which case REQUEST_BUNDLE holds a null bundle.
                    intent3.putExtra("REQUEST_BUNDLE", currentActivity.getIntent().getExtras());
                    intent3.putExtra("REQUEST", TopicDetailActivity.class.getName());
                    intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    currentActivity.startActivity(intent3);
                }
                break;
            default:
                Activity currentActivity2 = topicDetailJS.database.b();
                if (currentActivity2 != null && !TextUtils.isEmpty(str)) {
                    Intent intent4 = new Intent(currentActivity2, TagActivity.class);
                    intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Reached for every kind other than 0 and 1, so the three-argument constructor
                    // with a kind such as 2 lands here.
                    intent4.putExtra("tag", str);
                    currentActivity2.startActivity(intent4);
                }
                break;
        }
    }

    public TopicDetailLoginCommand(TopicDetailJS topicDetailJS, String str, int i) {
        this.kind = i;
        this.topicDetail = topicDetailJS;
        this.value = str;
    }
}
