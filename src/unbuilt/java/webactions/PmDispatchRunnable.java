/*
 * Hands a message's menu state to the callback stored in the shared web state. run passes the
 * callback the MessageMoreState, the message id boxed as a Long, and a PmActionHandler bound to
 * the same state, message id and owner id. Whatever action that handler later receives is
 * therefore executed for this message.
 */
package webactions;

import app.forum.compose.ComposeLambda;

import com.google.android.gms.internal.ads.MessageWebState;
import app.ui.message.MessageMoreState;

/**
 * 將選單動作交給回呼處理.
 */
public final class PmDispatchRunnable implements Runnable {
    public final MessageWebState state;
    public final MessageMoreState action;
    public final long id;
    public final long ownerId;

    public PmDispatchRunnable(final MessageWebState state, final MessageMoreState action, final long id, final long ownerId) {
        this.state = state;
        this.action = action;
        this.id = id;
        this.ownerId = ownerId;
    }

    @Override
    public void run() {
        final ComposeLambda callback = (ComposeLambda) state.callback;
        final Long id = this.id;
        final PmActionHandler handler = new PmActionHandler(state, id, ownerId);
        callback.invoke(this.action, id, handler);
    }
}
