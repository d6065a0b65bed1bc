/*
 * Response subscriber for a comment update. onNext casts each item to DefaultMetaBean and hands it
 * to onMetaBean. That method returns early when the activity is gone, the WebView fails its
 * validity check, or the message is empty. Otherwise, only when toastError returns true, it asks
 * the page script to refresh the comment's item and shows the message as a long toast.
 */
package app.topic;

import com.valnolio.android.forum.bean.DefaultMetaBean;

public final class CommentUpdateCallback extends com.valnolio.android.forum.tools.BeanSubscriber {
    public final TopicDetailViewController controller;
    public final long commentId;
    public final java.lang.String message;

    public CommentUpdateCallback(TopicDetailViewController controller, long commentId, java.lang.String message) {
        super(1);
        this.controller = controller;
        this.commentId = commentId;
        this.message = message;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        android.app.Activity activity = this.controller.getActivity();
        android.webkit.WebView webView = this.controller.getWebView();
        if (activity == null || !com.valnolio.android.forum.tools.Mobile01UiTools.isWebViewValid(webView) || android.text.TextUtils.isEmpty(this.message)) {
            return;
        }
        if (com.valnolio.android.forum.tools.Mobile01UiTools.toastError(activity, defaultMetaBean, com.valnolio.android.forum.R.string.string_send_fail)) {
            // commentId is inserted as a quoted JavaScript string; for example, 42 gives
            // updateCommentItem('42').
            com.valnolio.android.forum.tools.Mobile01UiTools.runJavaScript(webView, "(function(){ updateCommentItem('" + this.commentId + "');})();");
            android.widget.Toast.makeText(activity, this.message, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onNext(Object o) {
        onMetaBean((DefaultMetaBean) o);
    }
}
