// Stand-in for the renamed callables.PeerFactory, an R8-merged Callable of androidx.webkit (not
// served). Its one built kind, 1, is JavaScriptReplyProxyImpl.forInvocationHandler's peer creator: the reply
// proxy's peer (webbridge.ReplyProxy) over the boundary interface it was given (webbridge/MultiCallbackAdapter).
package callables;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import webbridge.ReplyProxy;

public final class PeerFactory implements Callable<Object> {
    public final int kind;
    public final Object target;

    public PeerFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) target);
    }
}
