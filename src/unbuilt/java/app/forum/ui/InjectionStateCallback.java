package app.forum.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;

import java.util.List;

/**
 * Gap of the project's own (no file of the first commit holds it): the callback of the search
 * helper script TopicDetailActivity.evaluateScript evaluates in a WebView. When the helper has
 * run, the WebView is marked READY and the calls queued in pendingScripts while it was INJECTING
 * run in order. Stays in src/unbuilt/java beside its caller.
 */
public final class InjectionStateCallback implements ValueCallback<String> {
    public final TopicDetailActivity activity;
    public final WebView webView;

    public InjectionStateCallback(TopicDetailActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(String value) {
        TopicDetailActivity topicDetailActivity = this.activity;
        // The queue is taken off in any case, so a gone activity or WebView keeps nothing.
        List pending = (List) topicDetailActivity.pendingScripts.remove(this.webView);
        // A closed screen returns after the removal, so its queued calls are dropped and never
        // run.
        if (!topicDetailActivity.isActivityAlive()) {
            return;
        }
        // READY is set before the queued calls run, and it is set even when nothing was queued.
        topicDetailActivity.webViewStates.put(this.webView, InjectionState.READY);
        if (pending == null) {
            return;
        }
        // Queued calls run in list order, each answering under its own request id.
        for (Object injector : pending) {
            ((ScriptInjector) injector).injectScript(this.webView);
        }
    }
}
