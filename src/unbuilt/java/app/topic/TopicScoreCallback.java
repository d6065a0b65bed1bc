/*
 * Response subscriber for a topic score submission. onNext casts each item to DefaultMetaBean and
 * hands it to onMetaBean. For a live activity, and only when toastError returns true, onMetaBean
 * runs the page's score function in the topic WebView. The script runs only when the bean is a
 * TopicScoreBean whose response and result are both non-null. The activity and WebView are checked
 * again just before the script runs.
 */
package app.topic;

import com.valnolio.android.forum.bean.DefaultMetaBean;

public final class TopicScoreCallback extends com.valnolio.android.forum.tools.BeanSubscriber {
    public final TopicDetailViewController controller;
    public final int score;
    public final long topicId;

    /**
     * The parameters arrive as topicId then score, in the opposite order from the field
     * declarations.
     */
    public TopicScoreCallback(TopicDetailViewController controller, long topicId, int score) {
        super(1);
        this.controller = controller;
        this.topicId = topicId;
        this.score = score;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        android.app.Activity activity = this.controller.getActivity();
        if (activity != null && com.valnolio.android.forum.tools.Mobile01UiTools.toastError(activity, defaultMetaBean, com.valnolio.android.forum.R.string.string_send_fail)) {
            com.valnolio.android.forum.activities.tour.entities.TopicScoreBean.ResponseBean responseBean = null;
            // Any other DefaultMetaBean subtype leaves responseBean null, so nothing is run for
            // it.
            if (defaultMetaBean instanceof com.valnolio.android.forum.activities.tour.entities.TopicScoreBean) {
                responseBean = ((com.valnolio.android.forum.activities.tour.entities.TopicScoreBean) defaultMetaBean).getResponse();
            }
            if (responseBean == null || responseBean.getResult() == null) {
                return;
            }
            android.webkit.WebView webView = this.controller.getWebView();
            if (this.controller.getActivity() == null || !com.valnolio.android.forum.tools.Mobile01UiTools.isWebViewValid(webView)) {
                return;
            }
            // For example, a score of 5 on topic 1234 runs score(5, '1234'), with the id passed as
            // a quoted string.
            com.valnolio.android.forum.tools.Mobile01UiTools.runJavaScript(webView, "(function(){ score(" + this.score + ", '" + this.topicId + "');})();");
        }
    }

    @Override
    public final void onNext(Object o) {
        onMetaBean((DefaultMetaBean) o);
    }
}
