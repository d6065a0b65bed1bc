/*
 * Dispatches one of seven requests for a topic screen, chosen by kind and carrying up to two
 * string arguments held in value and second. Some branches go through the TopicDetailJS listener,
 * a TopicDetailViewController, to show dialogs for scoring a post, comment actions and writing a
 * comment. Other branches use the database object to open bonus topics or a listing page, or to
 * hand the strings to its own methods. Numeric arguments arrive as strings and are parsed with
 * CollectionUtils defaults of zero. Every branch except the last does nothing when its activity is
 * null.
 */
package app.topicdetail.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.room.r0_2;
import androidx.room.s_2;

import com.valnolio.android.forum.activities.content.model.TopicDetailModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import com.valnolio.android.forum.activities.dialog.ForceVideoDialog;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;

import app.utils.CollectionUtils;

import app.topic.TopicDetailViewController;

import app.topic.CommentUpdateCallback;

import app.ui.topicdetail.WebViewHolder;

import com.valnolio.android.forum.activities.forum.ScoreDialogFragment;

import app.dialog2.CommentMoreDialog;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.util4.EmptyStateUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class TopicDetailNavigationCommand implements TopicDetailCommand {
    public final int kind;
    public final TopicDetailJS topicDetail;
    public final String value;
    public final String second;

    /**
     * For kind 5 the third string becomes second and the middle one is dropped; for every other
     * kind the middle string is kept and the third is dropped. Example: (js, "12", "x", "forum",
     * 5) stores value "12" and second "forum".
     */
    public TopicDetailNavigationCommand(TopicDetailJS topicDetailJS, String str, String str2, String str3, int i) {
        this.kind = i;
        this.topicDetail = topicDetailJS;
        this.value = str;
        switch (i) {
            case 5:
                this.second = str3;
                break;
            default:
                this.second = str2;
                break;
        }
    }

    @Override // app.topicdetail.callback.TopicDetailCommand
    public final void run() {
        // Used only by kind 5 as the listing type code; starting it at 1 lets the "forum" case
        // keep it without an assignment.
        int i = 1;
        String str = this.value;
        String str2 = this.second;
        TopicDetailJS topicDetailJS = this.topicDetail;
        switch (this.kind) {
            case 0:
                s_2 database = topicDetailJS.database;
                Activity currentActivity = database.b();
                // Both the activity and database.e must be present; the e_2 action is posted to
                // the activity's UI thread rather than run on the calling thread.
                if (currentActivity != null && database.e != null) {
                    currentActivity.runOnUiThread(new androidx.fragment.app.e_2(database, str, str2, 8));
                }
                break;
            case 1:
                s_2 database2 = topicDetailJS.database;
                database2.getClass();
                // Unparseable or missing strings become 0, and the check below rejects any value
                // that is not positive, so a year of "abc" opens nothing.
                int year = CollectionUtils.parseIntSafe(str, 0);
                int month = CollectionUtils.parseIntSafe(str2, 0);
                Activity currentActivity2 = database2.b();
                if (currentActivity2 != null && year > 0 && month > 0) {
                    Intent intent = new Intent(currentActivity2, BonusTopicsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("year", year);
                    intent.putExtra("month", month);
                    currentActivity2.startActivity(intent);
                }
                break;
            case 2:
                TopicDetailViewController topicDetailViewController = topicDetailJS.listener;
                topicDetailViewController.getClass();
                // value is the post id and second the current score; a post id that fails to parse
                // becomes 0, and then no dialog is shown.
                long pid = CollectionUtils.parseLongSafe(str, 0L);
                int score = CollectionUtils.parseIntSafe(str2, 0);
                Activity activity = topicDetailViewController.getActivity();
                if (activity != null) {
                    // When r0_2.y is false, only the toast_popplus_need_login message is shown.
                    if (!r0_2.y(activity)) {
                        Toast.makeText(activity, R.string.toast_popplus_need_login, Toast.LENGTH_LONG).show();
                    } else {
                        WebViewHolder webViewHolder = topicDetailViewController.webHolder;
                        // The dialog needs a valid web view in the controller's holder as well as
                        // a positive post id.
                        if (webViewHolder != null && Mobile01UiTools.isWebViewValid(webViewHolder.webView) && pid > 0) {
                            try {
                                ScoreDialogFragment voteDialog = new ScoreDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putLong("pid", pid);
                                bundle.putInt("score", score);
                                voteDialog.setArguments(bundle);
                                // The controller receives the dialog's score callbacks.
                                voteDialog.setScoreDialogInterface(topicDetailViewController);
                                EmptyStateUtils.showScoreDialog(activity, voteDialog);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                break;
            case 3:
                TopicDetailViewController topicDetailViewController2 = topicDetailJS.listener;
                TopicDetailModel topicDetailHolder = topicDetailViewController2.topicHolder;
                CompositeDisposable compositeSubscription = topicDetailViewController2.taskQueue;
                Activity activity2 = topicDetailViewController2.getActivity();
                if (activity2 != null && topicDetailHolder != null) {
                    TopicDetailBean topicDetailBean = topicDetailHolder.getDetail();
                    if (topicDetailBean != null) {
                        long tid = topicDetailBean.getTid();
                        int page = topicDetailHolder.getPage();
                        // Here value carries the mid and second the post id, the reverse of the
                        // order of the bundle keys below.
                        long mid = CollectionUtils.parseLongSafe(str, 0L);
                        long postId = CollectionUtils.parseLongSafe(str2, 0L);
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("tid", tid);
                        bundle2.putLong("pid", postId);
                        bundle2.putLong("mid", mid);
                        bundle2.putInt("page", page);
                        CommentMoreDialog commentMoreDialog = new CommentMoreDialog();
                        commentMoreDialog.setArguments(bundle2);
                        // Two callbacks are made for the same post, one for the report listener
                        // and one for the comment listener, each with its own message. Adding both
                        // to the controller's CompositeDisposable ties their disposal to that
                        // container.
                        CommentUpdateCallback commentUpdateCallback = new CommentUpdateCallback(topicDetailViewController2, postId, "回報完成");
                        compositeSubscription.add(commentUpdateCallback);
                        CommentUpdateCallback commentUpdateCallback2 = new CommentUpdateCallback(topicDetailViewController2, postId, "編輯完成");
                        compositeSubscription.add(commentUpdateCallback2);
                        commentMoreDialog.reportListener = commentUpdateCallback;
                        commentMoreDialog.commentListener = commentUpdateCallback2;
                        Mobile01UiTools.showDialogFragment(activity2, commentMoreDialog, "CommentMoreDialogFragment");
                    }
                }
                break;
            case 4:
                TopicDetailViewController topicDetailViewController3 = topicDetailJS.listener;
                // topicId and boardId are stored on the controller before any check, so they
                // change even when no dialog ends up shown.
                topicDetailViewController3.topicId = str;
                topicDetailViewController3.boardId = str2;
                Activity activity3 = topicDetailViewController3.getActivity();
                if (activity3 != null) {
                    TopicDetailModel topicDetailHolder2 = topicDetailViewController3.topicHolder;
                    if (topicDetailHolder2 != null && topicDetailHolder2.getDetail() != null) {
                        if (!r0_2.y(activity3)) {
                            Toast.makeText(activity3, R.string.need_login_to_post_title, Toast.LENGTH_LONG).show();
                        } else {
                            // When r0_2.x is true, the ForceVideoDialog is shown instead of the
                            // comment dialog; the inner condition repeats both checks that have
                            // already passed.
                            if (r0_2.x(activity3)) {
                                if (r0_2.y(activity3) && r0_2.x(activity3)) {
                                    ForceVideoDialog forceVideoDialog = new ForceVideoDialog();
                                    forceVideoDialog.setArguments(new Bundle());
                                    // The controller is set as the dialog's helper.
                                    forceVideoDialog.helper = topicDetailViewController3;
                                    Mobile01UiTools.showDialogFragment(activity3, forceVideoDialog, "ForceVideoDialog");
                                }
                            } else {
                                topicDetailViewController3.showCommentDialog(null);
                            }
                        }
                    }
                }
                break;
            case 5:
                Activity currentActivity3 = topicDetailJS.database.b();
                // Both the id and the listing type must be non-empty.
                if (currentActivity3 != null && !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                    Intent intent2 = new Intent(currentActivity3, ListingActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    str2.getClass();
                    // Maps the type name to an extra key: "category" to cid, "forum" to fid
                    // through the initial 1, and "subcategory" to sid. Example: value "12" with
                    // type "subcategory" sets i to 2 and puts sid "12".
                    switch (str2) {
                        case "category":
                            i = 0;
                            break;
                        case "forum":
                            break;
                        case "subcategory":
                            i = 2;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    // An unknown type leaves i at -1, so ListingActivity is still started but with
                    // no id extra.
                    switch (i) {
                        case 0:
                            intent2.putExtra("cid", str);
                            break;
                        case 1:
                            intent2.putExtra("fid", str);
                            break;
                        case 2:
                            intent2.putExtra("sid", str);
                            break;
                    }
                    currentActivity3.startActivity(intent2);
                }
                break;
            default:
                // Any kind outside 0 to 5 forwards both strings to database.c with the flag false,
                // with no null or activity check here.
                topicDetailJS.database.c(str, str2, false);
                break;
        }
    }

    public TopicDetailNavigationCommand(TopicDetailJS topicDetailJS, String str, String str2, int i) {
        this.kind = i;
        this.topicDetail = topicDetailJS;
        this.value = str;
        this.second = str2;
    }
}
