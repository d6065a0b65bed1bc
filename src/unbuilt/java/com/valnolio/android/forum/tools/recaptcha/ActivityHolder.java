/*
 * Runs at most one reCAPTCHA token request at a time for an activity that it holds only weakly.
 * The constructor starts creating the client asynchronously and exposes the coroutine result as a
 * Play services Task in client. requestToken reserves the requestInProgress gate and takes a new
 * id from requestCounter. It then either uses the cached client in token or waits on client with a
 * 5-second timeout. executeWithToken runs the action, and results go back through
 * takePendingCallback. That method hands out the stored callback only for the newest id, before
 * release and while the activity is alive.
 */
package com.valnolio.android.forum.tools.recaptcha;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.room.q0_2;

import com.google.android.recaptcha.RecaptchaAction;
import app.async.CallbackAdapter;
import app.click.StringCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import com.google.android.gms.tasks.CancellationToken;
import java.util.concurrent.Executor;
import handlers.FailureRelay;
import callbacks.ImageHistoryCallback;
import app.log.Logger2;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.recaptcha.internal.k0_2;
import com.google.android.recaptcha.internal.ld;
import com.google.android.recaptcha.internal.y7_2;
import com.valnolio.android.forum.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActivityHolder {

    /**
     * Weak so this holder never keeps the activity alive; release clears it, after which
     * isActivityAlive is always false.
     */
    public final WeakReference activityRef;

    /**
     * Main-looper handler used only for the request timeout; release drops every pending post with
     * removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays null if the Application was null in the constructor, and becomes null again after
     * release; requestToken then reports "not initialized".
     */
    public volatile Task client;
    /**
     * Cached client, set by ReplyTask.onSuccess unless cancelled; once set, requestToken skips
     * waiting on client entirely.
     */
    public volatile y7_2 token;

    /**
     * Single-flight gate: set by compareAndSet in requestToken, cleared in takePendingCallback and
     * release.
     */
    public final AtomicBoolean requestInProgress = new AtomicBoolean(false);
    /**
     * Set only in release and never reset here, so a released holder ignores all later requests.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Only the current value is a live request id. For example, a request gets id 3, then release
     * bumps the counter to 4, so any result for 3 fails the id check in takePendingCallback.
     */
    public final AtomicLong requestCounter = new AtomicLong(0L);
    /**
     * getAndSet(null) in takePendingCallback ensures a request's callback is handed out at most
     * once.
     */
    public final AtomicReference pendingCallback = new AtomicReference<>();

    /**
     * Reads the site key from resources. With no Application it logs and returns early, leaving
     * client null.
     */
    public ActivityHolder(FragmentActivity composerImpl) {
        this.activityRef = new WeakReference<>(composerImpl);
        String siteKey = composerImpl.getString(R.string.google_recaptcha_v3_key);
        Application applicationContext = composerImpl.getApplication();
        if (applicationContext == null) {
            Logger2.debug("Application context is null!");
            return;
        }
        CoroutineScope cancellationSignal = (CoroutineScope) ((ld) k0_2.h(applicationContext).i).c;
        // The Deferred is passed with a TaskCompletionSource to CallbackAdapter, registered via
        // invokeOnCompletion; listeners below observe the source's Task.
        Deferred deferred = BuildersKt.async(cancellationSignal, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new q0_2(applicationContext, siteKey, null, 15));
        // The CancellationTokenSource is not kept, so nothing in this class cancels through this
        // token.
        CancellationToken delegate = new com.google.android.gms.tasks.CancellationTokenSource().getToken();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(delegate);
        CallbackAdapter adapter = new CallbackAdapter(6, taskCompletionSource, deferred);
        deferred.invokeOnCompletion(adapter);
        Task listener = taskCompletionSource.getTask();
        ImageHistoryCallback callback = new ImageHistoryCallback(8, this);
        Executor executor = TaskExecutors.MAIN_THREAD;
        listener.addOnSuccessListener(executor, callback);
        ClientInitFailureListener callbackM = new ClientInitFailureListener(0);

        listener.addOnFailureListener(executor, callbackM);
        // Assigned after the listeners are attached; requestToken adds more listeners later, and a
        // completed Play services Task still calls listeners added afterwards.
        this.client = listener;
    }

    public final void release() {
        // cancelled is set first so any result arriving mid-release already fails the checks in
        // executeWithToken and takePendingCallback.
        cancelled.set(true);
        requestCounter.incrementAndGet();
        handler.removeCallbacksAndMessages(null);
        requestInProgress.set(false);
        pendingCallback.set(null);
        token = null;
        client = null;
        activityRef.clear();
    }

    /**
     * The message is dropped silently when the id is stale, the holder is released or the activity
     * is gone; it may be null when it comes from an exception without a message.
     */
    public final void notifyError(long requestId, String message) {
        StringCallback stringCallback = takePendingCallback(requestId);
        if (stringCallback != null) {
            stringCallback.onResult(message);
        }
    }

    public final void requestToken(StringCallback callback, RecaptchaAction action) {
        // Returns without calling back when released or when the activity is dead; a busy holder
        // instead answers at once and does not bump the counter.
        if (cancelled.get()) return;
        if (isActivityAlive()) {
            if (!requestInProgress.compareAndSet(false, true)) {
                callback.onResult("reCAPTCHA request is already in progress.");
                return;
            }
            long requestId = requestCounter.incrementAndGet();
            pendingCallback.set(callback);
            // A cached client skips the wait and the timeout entirely.
            y7_2 reCaptchaClient = this.token;
            if (reCaptchaClient != null) {
                executeWithToken(requestId, reCaptchaClient, action);
                return;
            }
            Task client = this.client;
            if (client == null) {
                notifyError(requestId, "reCAPTCHA client is not initialized.");
                return;
            }
            // Shared by the timeout, success and failure handlers; ReplyTask proceeds only if it
            // flips this from false to true.
            AtomicBoolean responded = new AtomicBoolean(false);
            // Timeout guard while waiting for the client to become ready
            CallbackTask timeoutTask = new CallbackTask(this, responded, requestId);
            handler.postDelayed(timeoutTask, 5000L);
            ReplyTask successCallback = new ReplyTask(this, responded, timeoutTask, requestId, action);
            Executor executor = TaskExecutors.MAIN_THREAD;
            client.addOnSuccessListener(executor, successCallback);
            client.addOnFailureListener(executor, new FailureRelay(2, requestId, this, responded, timeoutTask));
        }
    }

    public final void executeWithToken(long requestId, y7_2 reCaptchaClient, RecaptchaAction action) {
        if (reCaptchaClient == null) {
            notifyError(requestId, "reCAPTCHA client is not initialized.");
            return;
        }
        // Rechecked because this can run long after requestToken. If release bumped the counter
        // meanwhile, notifyError is called, but takePendingCallback then returns null, so nothing
        // is delivered.
        if (cancelled.get() || requestId != requestCounter.get() || !isActivityAlive()) {
            notifyError(requestId, "reCAPTCHA request was cancelled.");
            return;
        }
        Deferred deferred = BuildersKt.async(reCaptchaClient.e.a, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new q0_2(reCaptchaClient, action, null, 14));
        CancellationToken taggedDelegate = new com.google.android.gms.tasks.CancellationTokenSource().getToken();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(taggedDelegate);
        CallbackAdapter callbackAdapter = new CallbackAdapter(6, taskCompletionSource, deferred);
        deferred.invokeOnCompletion(callbackAdapter);
        // Separate instances for success and failure, both bound to the same requestId so either
        // outcome is matched against the counter.
        RecaptchaTokenCallback successCallback = new RecaptchaTokenCallback(this, requestId);
        Task listener = taskCompletionSource.getTask();
        Executor executor = TaskExecutors.MAIN_THREAD;
        listener.addOnSuccessListener(executor, successCallback);
        RecaptchaTokenCallback failureCallback = new RecaptchaTokenCallback(this, requestId);
        listener.addOnFailureListener(executor, failureCallback);
    }

    public final boolean isActivityAlive() {
        Activity composer = (Activity) activityRef.get();
        return composer != null && !composer.isFinishing() && !composer.isDestroyed();
    }

    /**
     * A stale id or a released holder changes nothing. Otherwise the gate is freed before the
     * activity check, so a dead activity still unblocks later requests, but its callback is
     * discarded.
     */
    public final StringCallback takePendingCallback(long requestId) {
        if (cancelled.get() || requestId != requestCounter.get()) return null;
        requestInProgress.set(false);
        StringCallback stringCallback = (StringCallback) pendingCallback.getAndSet(null);
        if (isActivityAlive()) {
            return stringCallback;
        }
        return null;
    }
}
