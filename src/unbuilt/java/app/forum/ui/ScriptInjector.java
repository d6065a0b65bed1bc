package app.forum.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;

import org.json.JSONArray;

/**
 * Gap of the project's own (no file of the first commit holds it): one search call of
 * TopicDetailActivity (highlight, move or clear) under the request id it was made with. Every
 * search snippet answers [count, index, ...]; the answer is applied only while its id is still
 * the activity's searchRequestId, so a later call makes an earlier answer stale. Stays in
 * src/unbuilt/java beside its caller.
 */
public final class ScriptInjector implements ValueCallback<String> {
    public final TopicDetailActivity activity;
    public final int requestId;
    public final String script;

    public ScriptInjector(TopicDetailActivity activity, int requestId, String script) {
        this.activity = activity;
        this.requestId = requestId;
        this.script = script;
    }

    public final void injectScript(WebView webView) {
        // A null WebView drops the call, and onReceiveValue never runs for it.
        if (webView == null) {
            return;
        }
        // This object is its own callback, so each answer comes back paired with the requestId it
        // was sent under.
        webView.evaluateJavascript(this.script, this);
    }

    @Override
    public final void onReceiveValue(String value) {
        TopicDetailActivity topicDetailActivity = this.activity;
        // A different id means a newer search call has been made. This answer is then dropped
        // without touching the match count or index.
        if (!topicDetailActivity.isActivityAlive() || this.requestId != topicDetailActivity.searchRequestId) {
            return;
        }
        int count = 0;
        int index = -1;
        try {
            // For example, an answer of [3, 0] gives 3 matches with index 0 current. A one-element
            // answer such as [3] leaves index at -1.
            JSONArray result = new JSONArray(value);
            count = result.optInt(0, 0);
            index = result.optInt(1, -1);
        } catch (Exception e) {
            // An answer that is not an array counts as no match.
        }
        topicDetailActivity.searchMatchCount = count;
        topicDetailActivity.searchCurrentIndex = index;
        topicDetailActivity.updateSearchResultUi();
    }
}
