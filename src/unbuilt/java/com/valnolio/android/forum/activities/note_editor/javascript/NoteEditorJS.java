/*
 * Exposes callbacks that JavaScript in a WebView can call. Each annotated method wraps the string
 * it receives in a NoteEditorCallback, built with a distinct integer code or, for
 * overwriteWithHtml, a separate constructor. It then hands that callback to postToUiThread. The
 * activity is held only weakly, so calls that arrive after it has been collected are dropped.
 */
package com.valnolio.android.forum.activities.note_editor.javascript;

import app.tasks3.DelayedRunnable;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

import app.note.model.NoteEditorModel;

import java.lang.ref.WeakReference;

import noteeditor.NoteEditorCallback;

import kotlin.jvm.functions.Function1;

public final class NoteEditorJS {

    /**
     * Read on every bridge call; once get() returns null, postToUiThread returns without
     * scheduling anything.
     */
    public final WeakReference activityRef;
    public final NoteEditorModel bridge;
    public final WeakReference hostActivityRef;
    public final WebView webView;

    public NoteEditorJS(NoteEditorActivity noteEditorActivity, WebView webView, NoteEditorModel noteEditorModel, NoteEditorActivity noteEditorActivity2) {
        this.webView = webView;
        this.bridge = noteEditorModel;
        this.activityRef = new WeakReference(noteEditorActivity);
        this.hostActivityRef = new WeakReference(noteEditorActivity2);
    }

    // Runs the callback on the UI thread while the activity is still alive.
    public final void postToUiThread(Function1 block) {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            return;
        }
        // Wraps the block together with the activity and a fixed tag of 19 before queueing it on
        // the main looper.
        activity.runOnUiThread(new DelayedRunnable(19, activity, block));
    }

    /**
     * WebView runs JavaScript interface methods on a background thread, so every entry point here
     * defers its work through postToUiThread.
     */
    @JavascriptInterface
    public final void close(String body) {
        postToUiThread(new NoteEditorCallback(this, body, 4));
    }

    @JavascriptInterface
    public final void draft(String body) {
        postToUiThread(new NoteEditorCallback(this, body, 2));
    }

    @JavascriptInterface
    public final void html(String body) {
        postToUiThread(new NoteEditorCallback(this, body, 3));
    }

    @JavascriptInterface
    public final void overwriteWithHtml(String body) {
        // Unlike its siblings, this one uses the two-argument constructor with the body first and
        // no integer code.
        postToUiThread(new NoteEditorCallback(body, this));
    }

    @JavascriptInterface
    public final void preview(String body) {
        postToUiThread(new NoteEditorCallback(this, body, 0));
    }

    @JavascriptInterface
    public final void ready(String body) {
        postToUiThread(new NoteEditorCallback(this, body, 5));
    }
}
