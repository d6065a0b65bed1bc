/*
 * Handles the response to a score submission; on success it reports the score to the page in the
 * holder's web view by running a small script.
 */
package app.webview;

import app.core2.ItemActionState;

import android.app.Activity;
import android.webkit.WebView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.entities.TopicScoreBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import ads.WebViewHolder;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class ScoreCallback extends BeanSubscriber {

    public final ItemActionState holder;
    public final long targetId;

    public final int score;

    public ScoreCallback(ItemActionState itemActionState, long targetId, int score) {
        super(1);
        this.holder = itemActionState;
        this.targetId = targetId;
        this.score = score;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean metaBean) {
        ItemActionState itemActionState = this.holder;
        // Nothing further happens unless toastError returns true for this bean with the send-fail
        // message.
        if (Mobile01UiTools.toastError((Activity) itemActionState.holder, metaBean, R.string.string_send_fail)) {
            TopicScoreBean.ResponseBean response = null;
            // Only a TopicScoreBean carries a response; any other bean type leaves response null
            // and ends here.
            if (metaBean instanceof TopicScoreBean) {
                TopicScoreBean topicScoreBean = (TopicScoreBean) metaBean;
                response = topicScoreBean.getResponse();
            }
            if (response != null && response.getResult() != null) {
                WebView webView = ((WebViewHolder) itemActionState.target).webView;
                if (webView != null) {
                    int i = this.score;
                    // For score 3 and target id 42 the script is (function(){ score(3, '42');})();
                    // the id is quoted as a string.
                    StringBuilder sb = new StringBuilder("(function(){ score(");
                    sb.append(i);
                    sb.append(", '");
                    sb.append(this.targetId);
                    sb.append("');})();");
                    Mobile01UiTools.runJavaScript(webView, sb.toString());
                }
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Casts every emitted item to DefaultMetaBean; any other type throws ClassCastException.
        onMetaBean((DefaultMetaBean) obj);
    }
}
