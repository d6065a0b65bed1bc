// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (androidx.webkit is not served), the peer
// that webbridge/MultiCallbackAdapter's R8 copy of WebMessageListener.onPostMessage gets for the reply proxy of each
// page message: it only keeps the reply proxy's boundary interface (nothing here posts to a page).
package webbridge;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundaryInterface;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }
}
