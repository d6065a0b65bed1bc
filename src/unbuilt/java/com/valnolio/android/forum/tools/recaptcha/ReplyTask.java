/*
 * One class serving two unrelated callbacks, whose five fields change meaning with the constructor
 * used. The TopicDetailJS constructor pairs with run, which opens the reply editor with a quoted
 * post. The ActivityHolder constructor pairs with onSuccess, which continues a token request once
 * the client is ready. Calling the method that does not match the constructor throws
 * ClassCastException at the casts.
 */
package com.valnolio.android.forum.tools.recaptcha;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.room.s_2;

import app.topicdetail.callback.TopicDetailCommand;

import com.google.android.recaptcha.internal.y7_2;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReplyTask implements OnSuccessListener, TopicDetailCommand {

    /**
     * Either a TopicDetailJS or an ActivityHolder, depending on the constructor used.
     */
    public final Object target;
    /**
     * The post id, or the request id in the ActivityHolder form.
     */
    public final long postId;
    /**
     * The quote author, or the shared responded flag.
     */
    public final Serializable first;
    public final Object second;
    public final Object third;

    public ReplyTask(TopicDetailJS target, long postId, String quoteAuthor, String quoteBody, String quoteRaw) {
        this.target = target;
        this.postId = postId;
        this.first = quoteAuthor;
        this.second = quoteBody;
        this.third = quoteRaw;
    }

    /**
     * Does nothing unless there is an activity and topic data and both author and body are
     * non-empty. For example, author "A" and body "hi" give the text "A wrote:<br/>hi".
     */
    @Override
    public void run() {
        TopicDetailJS target = (TopicDetailJS) this.target;
        String quoteAuthor = (String) this.first;
        String quoteBody = (String) this.second;
        String quoteRaw = (String) this.third;
        s_2 multiInstanceClient = target.database;
        TopicDetailBean topicBean = multiInstanceClient.e;
        Activity activity = multiInstanceClient.b();
        if (activity != null && topicBean != null && !TextUtils.isEmpty(quoteAuthor) && !TextUtils.isEmpty(quoteBody)) {
            String quote = quoteAuthor + " wrote:<br/>" + quoteBody;
            Intent intent = new Intent(activity, ContentEditorActivity.class);
            intent.putExtra("mode", "reply");
            intent.putExtra("fid", topicBean.getFid());
            // tid and pid are sent as strings.
            intent.putExtra("tid", String.valueOf(topicBean.getTid()));
            intent.putExtra("pid", String.valueOf(postId));
            intent.putExtra("page", multiInstanceClient.a);
            intent.putExtra("text", quote);
            // quote_all is added only when a raw quote exists.
            if (!TextUtils.isEmpty(quoteRaw)) {
                intent.putExtra("quote_all", quoteRaw);
            }
            // The result returns to this activity under request code 2025, which its result
            // handling must match.
            activity.startActivityForResult(intent, 2025);
        }
    }

    @Override
    public void onSuccess(Object result) {
        ActivityHolder holder = (ActivityHolder) this.target;
        AtomicBoolean responded = (AtomicBoolean) this.first;
        CallbackTask timeoutTask = (CallbackTask) this.second;
        long targetRequestId = this.postId;
        com.google.android.recaptcha.RecaptchaAction action = (com.google.android.recaptcha.RecaptchaAction) this.third;
        y7_2 reCaptchaClient = (y7_2) result;
        // Another handler already claimed this request, so this callback does nothing.
        if (!responded.compareAndSet(false, true)) {
            return;
        }
        // Removing the timeout keeps it from running after the client has arrived.
        holder.handler.removeCallbacks(timeoutTask);
        if (!holder.cancelled.get()) {
            // Caching lets later requests skip the wait; a released holder does not cache.
            holder.token = reCaptchaClient;
        }
        // Called even when cancelled; executeWithToken then reports cancellation, which
        // takePendingCallback drops.
        holder.executeWithToken(targetRequestId, reCaptchaClient, action);
    }

    public ReplyTask(ActivityHolder target, AtomicBoolean responded, CallbackTask timeoutTask, long requestId, com.google.android.recaptcha.RecaptchaAction action) {
        this.target = target;
        this.first = responded;
        this.second = timeoutTask;
        this.postId = requestId;
        this.third = action;
    }
}
