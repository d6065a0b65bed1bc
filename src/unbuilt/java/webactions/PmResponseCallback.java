/*
 * Forwards the DefaultBean answer of a private-message request to MessageWebState.notifyResult,
 * together with the message id and a label for the action. The mode picks the label: 0 gives
 * revoke, 1 gives delete and any other value gives edit. These match the modes PmActionHandler
 * passes for each request.
 */
package webactions;

import com.google.android.gms.internal.ads.MessageWebState;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

/**
 * PM 操作回應.
 */
public final class PmResponseCallback extends BeanSubscriber {
    public final MessageWebState state;
    public final long messageId;
    public final int mode;

    public PmResponseCallback(final int mode, final long messageId, final MessageWebState state) {
        super(0);
        this.mode = mode;
        this.state = state;
        this.messageId = messageId;
    }

    public final void onBean(final DefaultBean bean) {
        switch (mode) {
            case 0:
                MessageWebState.notifyResult(state, bean, "revoke", messageId);
                break;
            case 1:
                MessageWebState.notifyResult(state, bean, "delete", messageId);
                break;
            default:
                MessageWebState.notifyResult(state, bean, "edit", messageId);
        }
    }

    /**
     * Every mode casts the item to DefaultBean, so a response of another type throws a
     * ClassCastException.
     */
    @Override
    public final void onNext(final Object p1) {
        switch (mode) {
            case 0:
                onBean((DefaultBean) p1);
                break;
            case 1:
                onBean((DefaultBean) p1);
                break;
            default:
                onBean((DefaultBean) p1);
        }
    }
}
