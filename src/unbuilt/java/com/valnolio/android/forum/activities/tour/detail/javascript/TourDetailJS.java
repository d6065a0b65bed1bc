/*
 * Exposes @JavascriptInterface methods that JavaScript in a WebView calls to open
 * ContentEditorActivity, MemberActivity or TourActivity, to show a score dialog, or to post a
 * DraftState event tagged with tourId and a code on the default EventBus. topic() stores forumId
 * and topicId. The quoting and post-menu methods do nothing until both are non-empty, so the page
 * must report its topic first. The bridge runs on a WebView thread, so postmenu hands its work to
 * runOnUiThread.
 */
package com.valnolio.android.forum.activities.tour.detail.javascript;

import com.valnolio.android.forum.activities.forum.ScoreDialogInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.room.r0_2;

import c.p_2;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;

import app.utils.CollectionUtils;

import app.draft.DraftState;

import org.greenrobot.eventbus.EventBus;

import app.util4.EmptyStateUtils;

import com.valnolio.android.forum.activities.forum.ScoreDialogFragment;

public final class TourDetailJS {
    /**
     * State shared across calls from the page: topic() sets forumId and topicId, page_now() sets
     * currentPage, and userinfo() sets userId; they start as 1, null, null and 0.
     */
    public int currentPage = 1;
    public String forumId = null;
    public String topicId = null;
    public long userId = 0;

    public final Activity activity;
    public final ScoreDialogInterface listener;
    public final long tourId;

    public TourDetailJS(Activity activity, ScoreDialogInterface listener, long tourId) {
        this.activity = activity;
        this.listener = listener;
        this.tourId = tourId;
    }

    @JavascriptInterface
    public void action_quote(String pid, String user, String content) {
        String fid = forumId;
        String tid = topicId;
        Activity activity = this.activity;
        if (activity != null && !TextUtils.isEmpty(fid) && !TextUtils.isEmpty(tid)) {
            Intent intent = new Intent(activity, ContentEditorActivity.class);
            intent.putExtra("mode", "reply");
            intent.putExtra("fid", fid);
            intent.putExtra("tid", tid);
            intent.putExtra("pid", pid);
            // The editor text is built by g1_2.appendAndClose from the user, the literal "
            // wrote:<br/>" and the content, and the result comes back to the activity's
            // onActivityResult under request code 2025.
            intent.putExtra("text", g1_2.appendAndClose(new StringBuilder(), user," wrote:<br/>", content));
            activity.startActivityForResult(intent, 2025);
        }
    }

    @JavascriptInterface
    public void action_quote(String pid, String user, String content, String all) {
        String fid = forumId;
        String tid = topicId;
        Activity activity = this.activity;
        if (activity != null && !TextUtils.isEmpty(fid) && !TextUtils.isEmpty(tid)) {
            Intent intent = new Intent(activity, ContentEditorActivity.class);
            intent.putExtra("mode", "reply");
            intent.putExtra("fid", fid);
            intent.putExtra("tid", tid);
            intent.putExtra("pid", pid);
            intent.putExtra("text", g1_2.appendAndClose(new StringBuilder(), user," wrote:<br/>", content));
            // Same as the three-argument overload, plus a quote_all extra that is added only when
            // all is non-empty.
            if (!TextUtils.isEmpty(all)) intent.putExtra("quote_all", all);
            activity.startActivityForResult(intent, 2025);
        }
    }

    @JavascriptInterface
    public void link_city_area(String cid, String aid) {
        Activity activity = this.activity;
        // cid must parse above zero, and aid is appended only when it does too: cid "12" with aid
        // "0" gives a link ending in ?cid=12, while aid "5" adds &aid=5.
        if (activity != null && CollectionUtils.parseIntSafe(cid, 0) > 0) {
            StringBuilder url = new StringBuilder("https://forum.example/tourlist.php?cid=").append(cid);
            if (CollectionUtils.parseIntSafe(aid, 0) > 0) url.append("&aid=").append(aid);
            Intent intent = new Intent(activity, TourActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing TourActivity in the back stack forward
            // and finishes the activities above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("link_tour", url.toString());
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void link_tour_index(String url) {
        Activity activity = this.activity;
        if (activity == null) return;
        Intent intent = new Intent(activity, TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void page_all(String count) {
        // 1 is the fallback passed to parseIntSafe, and the parsed number is sent in the event's
        // sortOrder field under code 1004.
        int num = CollectionUtils.parseIntSafe(count, 1);
        DraftState tourEvent = new DraftState(tourId, 1004);
        tourEvent.sortOrder = num;
        EventBus.getDefault().post(tourEvent);
    }

    @JavascriptInterface
    public void page_now(String now) {
        int num = CollectionUtils.parseIntSafe(now, 1);
        // The parsed page is kept in currentPage and also sent as pageSize in a code-1003 event.
        currentPage = num;
        DraftState tourEvent = new DraftState(tourId, 1003);
        tourEvent.pageSize = num;
        EventBus.getDefault().post(tourEvent);
    }

    @JavascriptInterface
    public void popplus(String pid, String score, String sign) {
        long pidL = CollectionUtils.parseLongSafe(pid, 0);
        int scoreI = CollectionUtils.parseIntSafe(score, 0);

        Activity activity = this.activity;
        // Only a post id that parses above zero proceeds; when r0_2.y(activity) is false, a long
        // toast is shown in place of the dialog.
        if (activity != null && pidL > 0) {
            if (r0_2.y(activity)) {
                try {
                    ScoreDialogFragment dialog = new ScoreDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("pid", pidL);
                    bundle.putInt("score", scoreI);
                    dialog.setArguments(bundle);
                    dialog.setScoreDialogInterface(listener);
                    EmptyStateUtils.showScoreDialog(activity, dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(activity, R.string.toast_popplus_need_login, Toast.LENGTH_LONG).show();
            }
        }
    }

    @JavascriptInterface
    public void postmenu(String num, String pid) {
        String fid = forumId;
        String tid = topicId;
        Activity activity = this.activity;
        // A p_2 built from this bridge, num, pid, fid, tid and 2 is posted to the UI thread,
        // because bridge methods run off that thread.
        if (activity != null && !TextUtils.isEmpty(fid) && !TextUtils.isEmpty(tid))
            activity.runOnUiThread(new p_2(this, num, pid, fid, tid, 2));
    }

    @JavascriptInterface
    public void topic(String fid, String tid) {
        forumId = fid;
        topicId = tid;
        DraftState tourEvent = new DraftState(tourId, 1002);
        // fid is carried in the event's title, and tid, parsed to a long with 0 as the fallback,
        // in timestamp, under code 1002.
        tourEvent.title = fid;
        tourEvent.timestamp = CollectionUtils.parseLongSafe(tid, 0);
        EventBus.getDefault().post(tourEvent);
    }

    @JavascriptInterface
    public void userinfo(String uid) {
        long user = CollectionUtils.parseLongSafe(uid, 0);
        // userId is stored before the check, so even a uid that parses to 0 overwrites it.
        userId = user;
        Activity activity = this.activity;
        if (activity != null && user > 0) {
            Intent intent = new Intent(activity, MemberActivity.class);
            intent.putExtra("uid", userId);
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void favorite(boolean isFavorite) {
        Activity activity = this.activity;
        // Unlike page_all and page_now, this posts no event when there is no activity; otherwise a
        // code-1001 event carries isFavorite in selected.
        if (activity == null) return;
        DraftState tourEvent = new DraftState(tourId, 1001);
        tourEvent.selected = isFavorite;
        EventBus.getDefault().post(tourEvent);
    }
}
