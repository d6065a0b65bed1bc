/*
 * Bridges calls from the editor page's script to the native whisper editor, using the draft,
 * context and throttle state held on editorActivity. overwriteWithHtml replaces the WebView
 * content. html turns the page text and draft fields into a post request to the forum whisper
 * endpoint and shows a progress dialog. close stores the text as the draft subject, then either
 * finishes the screen with RESULT_OK when it is empty or posts a WhisperTask to the UI thread.
 * html uses the pending flag and the lastTime and delay values on editorActivity to drop repeated
 * calls.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import network.ApiClient;
import app.api.helper.ApiHelper;
import app.dialog4.ToastDialogFragment;
import app.account.request.ForumApi;
import forumapi.PostWhisperRequest;
import kotlin.text.StringsKt;
import app.utils.CollectionUtils;
import app.market.dialog.ResponseSubscriber;
import app.whisper2.WhisperTask;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.forum.popup.RequestWrapper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.HtmlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserWhisperEditorJS {
    public final Activity activity;
    public final WebView webView;
    public final UserWhisperEditorActivity editorActivity;

    /**
     * Both activity and editorActivity receive an editor activity; activity is only null-checked
     * as a guard in each callback, while editorActivity supplies every other piece of state.
     */
    public UserWhisperEditorJS(UserWhisperEditorActivity activity, WebView webView, UserWhisperEditorActivity editorActivity) {
        this.activity = activity;
        this.webView = webView;
        this.editorActivity = editorActivity;
    }

    @JavascriptInterface
    public final void overwriteWithHtml(String html) {
        if (this.activity == null) {
            return;
        }
        // Null or empty input becomes "", so HtmlUtils always receives a non-null string and
        // clears the page.
        if (TextUtils.isEmpty(html)) {
            html = "";
        }
        HtmlUtils.setHtmlContent(this.webView, html);
    }

    @JavascriptInterface
    public final void html(final String input) {
        if (activity == null) return;

        // elapsedRealtime is in milliseconds and never jumps with clock changes. With lastTime
        // 1000 and delay 500, a call at 1300 is dropped and one at 1600 goes through.
        long time = SystemClock.elapsedRealtime();
        if (editorActivity.pending) return;
        if (time - editorActivity.lastTime < editorActivity.delay) return;
        editorActivity.pending = true;
        editorActivity.lastTime = time;

        if (editorActivity.context == null || editorActivity.draft == null) {
            // pending is cleared before bailing out; otherwise every later call would return at
            // the pending check.
            editorActivity.pending = false;
            return;
        }

        final long id = editorActivity.draft.receiverId;
        // An id of 0 or less means a new whisper ("add"); a positive id edits an existing one and
        // is also sent as "id", whose threshold is 1.
        final String act = id <= 0 ? "add" : "edit";

        // replace [@user] to [@uid]
        String body = input == null ? "" : input;

        // Users are keyed by username, so duplicates collapse and a later entry replaces an
        // earlier one.
        Map<String, User> map = new HashMap<>();
        List<User> data = editorActivity.draft != null ? editorActivity.draft.images : null;
        if (data != null) {
            for (User u : data) {
                map.put(u.getUsername(), u);
            }
        }
        for (User u : map.values()) {
            String us = "[@" + u.getUsername() + "]";
            String uid = "[@" + u.getId() + "]";
            // The match is case-sensitive (ignoreCase false), so "[@amy]" for a user with id 42
            // becomes "[@42]", but "[@Amy]" stays as written.
            body = StringsKt.replace(body, us, uid, false);
        }

        ForumApi forum = new ForumApi(editorActivity.context, 1);

        int flags = 1;
        if (editorActivity.draft != null)
            flags = editorActivity.draft.flags;

        boolean anonymousMode = false;
        if (editorActivity.draft != null)
            anonymousMode = editorActivity.draft.anonymous;

        ArrayList tags = editorActivity.draft != null ? editorActivity.draft.getTags() : null;
        String location = editorActivity.draft != null ? editorActivity.draft.recipient : null;
        String latitude = editorActivity.draft != null ? editorActivity.draft.body : null;
        String longitude = editorActivity.draft != null ? editorActivity.draft.signature : null;

        ResponseSubscriber subscriber = new ResponseSubscriber(6, editorActivity);

        HashMap params = ApiHelper.buildCommonParams(editorActivity.context);
        CollectionUtils.putLongIfAtLeast(params, "id", id, 1L);
        CollectionUtils.putStringIfNotEmpty(params, "act", act);
        CollectionUtils.putStringIfNotEmpty(params, "content", body);
        CollectionUtils.putIntIfAtLeast(params, "status", flags, 1);
        // The anonymous flag is sent as the text "true" or "false" under "top".
        CollectionUtils.putStringIfNotEmpty(params, "top", String.valueOf(anonymousMode));
        // Position fields are skipped when either lat or lng is exactly "0"; null values pass this
        // check.
        if (!"0".equals(latitude) && !"0".equals(longitude)) {
            CollectionUtils.putStringIfNotEmpty(params, "position_name", location);
            CollectionUtils.putStringIfNotEmpty(params, "lat", latitude);
            CollectionUtils.putStringIfNotEmpty(params, "lng", longitude);
        }

        PostWhisperRequest request = new PostWhisperRequest(forum, editorActivity.context, params, tags);
        RequestWrapper wrapper = new RequestWrapper(request);
        // The response is handled by the subscriber bound to editorActivity, not by this method.
        ApiClient.execute("forum/whisper/userwhisper.php", wrapper, subscriber);

        String waitMessage = null;
        if (editorActivity.context != null) {
            waitMessage = editorActivity.context.getString(R.string.string_wait_for_processing);
        }
        // Any earlier dialog is disposed before the new one is stored in subscription, so only one
        // progress dialog is tracked at a time.
        editorActivity.disposeSubscription();
        ToastDialogFragment fragment = new ToastDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("outside_cancel", false);
        args.putInt("image", 0);
        args.putBoolean("progress", true);
        args.putBoolean("button", false);
        args.putString("message", waitMessage);
        args.putInt("seconds", 0);
        fragment.setArguments(args);
        editorActivity.subscription = fragment;
        Mobile01UiTools.showDialogFragment(editorActivity.context, fragment, "ToastDialog");

        // pending is cleared as soon as the request is dispatched, not when the response arrives;
        // after that, only the delay check blocks repeats.
        editorActivity.pending = false;
    }

    @JavascriptInterface
    public final void close(final String input) {
        if (activity == null) return;
        if (editorActivity.context == null) return;
        if (editorActivity.draft == null) return;

        String subject = input;
        // The subject is stored on the draft before the emptiness check, so an empty value also
        // overwrites it.
        editorActivity.draft.subject = subject;

        // Null or empty text closes the editor with an empty result Intent; any other text hands
        // off to a WhisperTask run on the UI thread.
        if (TextUtils.isEmpty(subject)) {
            // nothing left to keep: leave the editor
            if (editorActivity.context == null) return;
            Intent data = new Intent();
            if (editorActivity.context != null) editorActivity.context.setResult(Activity.RESULT_OK, data);
            if (editorActivity.context != null) editorActivity.context.finish();
        } else {
            editorActivity.runOnUiThread(new WhisperTask(editorActivity, 0));
        }
    }
}
