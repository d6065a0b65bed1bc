/*
 * Receives calls from page JavaScript running in a WebView and turns each into a command object
 * that runs on the Android main thread. Each bridge method first returns early if the field it
 * relies on is null (the listener, the database or the RecyclerView), converts string arguments to
 * booleans or numbers where needed, and passes the command to runOnMainThread. runOnMainThread
 * either runs the command at once through runIfActivityAlive or posts it to mainHandler wrapped in
 * a DelayedRunnable built with this instance. The activity is held only weakly, so every command
 * is skipped once the activity is gone, finishing or destroyed.
 */
package com.valnolio.android.forum.activities.content.javascript;

import app.tasks3.DelayedRunnable;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.s_2;

import com.valnolio.android.forum.tools.recaptcha.ReplyTask;
import com.valnolio.android.forum.tools.StringListCommand;

import commands.BooleanCommand;

import app.compose5.DeferredAction;

import app.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import app.topicdetail.callback.TopicDetailNavigationCommand;
import app.topicdetail.callback.TopicDetailHomeCommand;
import app.topicdetail.callback.TopicDetailLoadCallback;
import app.topicdetail.callback.TopicDetailLoginCommand;
import app.topicdetail.callback.TopicDetailCommand;
import app.topicdetail.callback.TopicDetailPageCommand;
import app.topicdetail.callback.TopicDetailSideSheetCommand;

import app.topic.TopicDetailViewController;

import user.UserInfoCommand;

public class TopicDetailJS {
    /**
     * Held weakly so the bridge, which the WebView keeps alive, does not keep a closed activity
     * from being collected; it is read again before each command runs.
     */
    public final WeakReference<Activity> activityRef;
    public final RecyclerView recyclerView;
    public final WebView webView;
    public final s_2 database;
    public final TopicDetailViewController listener;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DeferredAction pendingCallback = null;

    public TopicDetailJS(Activity activity, RecyclerView recyclerView, WebView webView, s_2 database, TopicDetailViewController listener) {
        this.activityRef = new WeakReference<>(activity);
        this.recyclerView = recyclerView;
        this.webView = webView;
        this.database = database;
        this.listener = listener;
    }

    /**
     * Removes the stored action from the main handler's queue and clears the field, so a second
     * call does nothing; nothing in this class assigns pendingCallback.
     */
    public final void cancelPendingCallback() {
        DeferredAction callback = this.pendingCallback;
        if (callback != null) {
            mainHandler.removeCallbacks(callback);
            pendingCallback = null;
        }
    }

    @JavascriptInterface
    public void comment(String fuid, String commentNoStr) {
        if (listener == null) return;

        runOnMainThread(new TopicDetailNavigationCommand(this, fuid, commentNoStr, 4));
    }

    @JavascriptInterface
    public void contentHeightChanged() {
        if (listener == null) return;

        runOnMainThread(new TopicDetailHomeCommand(this));
    }

    @JavascriptInterface
    public void favorite(boolean toggle) {
        if (database == null) return;

        runOnMainThread(new BooleanCommand(this, toggle, 1));
    }

    @JavascriptInterface
    public void hideExtraReply(String notReplyTo, String hideReplyToReply, String fuid, String commentNoStr) {
        if (database == null) return;

        // Only the exact string "1" gives true; "0", "true" and null all give false, since
        // "1".equals(null) is false.
        boolean notReplyToBool = "1".equals(notReplyTo);
        boolean hideReplyToReplyBool = "1".equals(hideReplyToReply);
        // Both ids use 0 as the fallback argument passed to the parser, for example when the page
        // sends an empty or non-numeric string.
        long fuid_long = CollectionUtils.parseLongSafe(fuid, 0L);
        long commentNo_long = CollectionUtils.parseLongSafe(commentNoStr, 0L);

        runOnMainThread(new TopicDetailPageCommand(this, notReplyToBool, hideReplyToReplyBool, fuid_long, commentNo_long));
    }

    @JavascriptInterface
    public void link_bonusarticles(String fuid, String commentNoStr) {
        if (database == null) return;

        runOnMainThread(new TopicDetailNavigationCommand(this, fuid, commentNoStr, 1));
    }

    @JavascriptInterface
    public void link_forum_cat(String type, String forum, String cat) {
        if (database == null) return;

        runOnMainThread(new TopicDetailNavigationCommand(this, type, forum, cat, 5));
    }

    @JavascriptInterface
    public void link_index(String forumStr) {
        if (database == null) return;

        runOnMainThread(new TopicDetailHomeCommand(this, forumStr));
    }

    @JavascriptInterface
    public void page_all(String pageStr) {
        if (database == null) return;

        // A page string that cannot be parsed falls back to page 1. page_now below does the same
        // and differs only in the final constructor argument.
        int pageNo = CollectionUtils.parseIntSafe(pageStr, 1);

        runOnMainThread(new TopicDetailSideSheetCommand(this, pageNo, 0));
    }

    @JavascriptInterface
    public void page_now(String pageStr) {
        if (database == null) return;

        int pageNo = CollectionUtils.parseIntSafe(pageStr, 1);

        runOnMainThread(new TopicDetailSideSheetCommand(this, pageNo, 1));
    }

    @JavascriptInterface
    public void photos(String imgUrls, String selectedUrl) {
        if (database == null) return;

        runOnMainThread(new TopicDetailNavigationCommand(this, imgUrls, selectedUrl, 6));
    }

    /**
     * Overload of photos: JavaScript picks this version by sending three arguments, the third a
     * boolean, instead of the two strings of the version above.
     */
    @JavascriptInterface
    public void photos(String tag, String imgUrl, boolean isTwGif) {
        if (database == null) return;

        runOnMainThread(new TopicDetailLoadCallback(this, tag, imgUrl, isTwGif));
    }

    @JavascriptInterface
    public void popplus(String fuid, String commentNoStr, String mode) {
        if (listener == null) return;

        runOnMainThread(new TopicDetailNavigationCommand(this, fuid, commentNoStr, mode, 2));
    }

    @JavascriptInterface
    public void postmenu(String mode, String fuid) {
        if (database == null) return;

        runOnMainThread(new TopicDetailNavigationCommand(this, mode, fuid, 0));
    }

    @JavascriptInterface
    public void report_comment(String fuid, String commentNoStr) {
        if (listener == null) return;

        runOnMainThread(new TopicDetailNavigationCommand(this, fuid, commentNoStr, 3));
    }

    @JavascriptInterface
    public void scrollPosition(int y) {
        // Unlike most bridge methods, this one is guarded on the RecyclerView rather than on the
        // database or the listener.
        if (recyclerView == null) return;

        runOnMainThread(new TopicDetailSideSheetCommand(this, y, 2));
    }

    @JavascriptInterface
    public void tag(String urlPath) {
        if (database == null) return;

        runOnMainThread(new TopicDetailLoginCommand(this, urlPath, 2));
    }

    @JavascriptInterface
    public void userinfo(String userNoStr) {
        if (database == null) return;

        // The fallback here is 1, not the 0 used for ids elsewhere in this class.
        long userNo = CollectionUtils.parseLongSafe(userNoStr, 1L);

        runOnMainThread(new UserInfoCommand(this, userNo));
    }

    @JavascriptInterface
    public void vote(String type, String[] from_vote) {
        if (listener == null) return;
        // TextUtils.isEmpty treats null and "" alike, so a missing type or an absent or empty vote
        // array drops the call before any command is built.
        if (TextUtils.isEmpty(type) || from_vote == null || from_vote.length == 0) return;

        // Copies the JavaScript array into a resizable ArrayList, which is the form the command
        // takes.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(from_vote));
        runOnMainThread(new StringListCommand(this, type, list, 12));
    }

    @JavascriptInterface
    public void vote_error(String type, String message) {
        // Errors whose type is "rank" are dropped here, as are calls with an empty type.
        if (database == null || TextUtils.isEmpty(type) || "rank".equals(type)) return;

        runOnMainThread(new TopicDetailLoginCommand(this, type, message));
    }

    @JavascriptInterface
    public void action_quote(String fuid, String userName, String userNameStr, String commentNoStr) {
        if (database == null) return;

        long fuid_long = CollectionUtils.parseLongSafe(fuid, 0L);
        runOnMainThread(new ReplyTask(this, fuid_long, userName, userNameStr, commentNoStr));
    }

    @JavascriptInterface
    public void action_vendor(String urlPath) {
        if (listener == null) return;

        runOnMainThread(new TopicDetailLoginCommand(this, urlPath, 0));
    }

    /**
     * Exposed to JavaScript but has an empty body, so calls to it have no effect.
     */
    @JavascriptInterface
    public void allow_reply(String allowReply) {}

    // JavaScript bridge calls arrive on a background thread; hop to the main looper if needed.
    public final void runOnMainThread(TopicDetailCommand callback) {
        // On the main thread the command runs at once, so it is never queued behind work already
        // posted to mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runIfActivityAlive(callback);
        } else {
            // From any other thread the command is wrapped together with this bridge and the value
            // 25 and posted to the main queue; the activity check then happens inside the wrapper,
            // not here.
            DelayedRunnable run = new DelayedRunnable(25, this, callback);
            mainHandler.post(run);
        }
    }

    public final void runIfActivityAlive(TopicDetailCommand callback) {
        Activity activity = activityRef.get();
        // A cleared weak reference, a finishing activity and a destroyed activity are all treated
        // the same way, so any of them skips the command.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) activity = null;
        if (activity == null) return;

        callback.run();
    }

}
