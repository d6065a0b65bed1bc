/*
 * Opens the message editor in reply mode for one private message. run builds a MessageItem whose
 * id and rmid both come from messageId, whose folder comes from the shared state and whose user is
 * built from userId. It then starts MessageEditorActivity for a result from the state's context.
 * PmActionHandler posts it with runOnUiThread, so the editor starts on the UI thread.
 */
package webactions;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.MessageWebState;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;

public final class MessageReplyRunnable implements Runnable {
    public final long messageId;
    public final long userId;
    public final MessageWebState state;

    public MessageReplyRunnable(final MessageWebState state, final long messageId, final long userId) {
        this.state = state;
        this.messageId = messageId;
        this.userId = userId;
    }

    @Override
    public void run() {
        final MessageItem mMessage = new MessageItem();
        mMessage.setId(messageId);
        mMessage.setRmid(String.valueOf(messageId));
        mMessage.setFolder((String) state.folder);
        mMessage.setUser(new User(userId));
        final Activity activity = (FragmentActivity) state.context;
        final Intent intent =
                new Intent(activity, MessageEditorActivity.class).putExtra("mode", "reply")
                        .putExtra("message", mMessage);
        // The result comes back to the state's activity under this fixed request code.
        activity.startActivityForResult(intent, 2025);
    }
}
