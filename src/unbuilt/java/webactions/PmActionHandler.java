/*
 * Carries out the private-message action picked from a message's menu, as a Function1 that
 * receives a MessageAction. Revoke and remove send API requests built from the common parameters
 * plus the message id, and either the user id or the state's folder; both set the flag that makes
 * the messages list reload on resume. Edit queries the sent message through the state's existing
 * session. Each request reports to a PmResponseCallback whose mode matches the action. Reply opens
 * the editor on the UI thread, report does nothing here, and any other action calls
 * throwUnsupported and returns null.
 */
package webactions;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import com.google.android.gms.internal.ads.MessageWebState;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;

import kotlin.Unit;

import network.ApiClient;

import app.account.request.PmActionRequest;
import app.account.request.PmQueryRequest;
import app.account.request.PmSession;

import app.utils.CollectionUtils;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import messagemenu.MessageAction;
import messagemenu.RevokeAction;
import messagemenu.RemoveAction;
import messagemenu.EditAction;
import messagemenu.ReplyAction;
import messagemenu.ReportAction;

import app.settings.ui.SettingsCallbacks;

/**
 * 依選單動作執行對應的私訊操作.
 */
public final class PmActionHandler implements Function1 {
    public final MessageWebState state;
    public final long messageId;
    public final long userId;

    public PmActionHandler(final MessageWebState state, final long messageId, final long userId) {
        this.state = state;
        this.messageId = messageId;
        this.userId = userId;
    }

    @Override
    public Object invoke(final Object p1) {
        final MessageAction action = (MessageAction) p1;
        // The state's context is cast to FragmentActivity before any branch, so it must be one
        // even for actions that never use it.
        final Activity context = (FragmentActivity) this.state.context;
        if (action.equals(RevokeAction.INSTANCE)) {
            //收回.
            final PmSession mSession = new PmSession(context, 1);
            final PmResponseCallback callback = new PmResponseCallback(0, this.messageId, this.state);
            final HashMap mParams = ApiHelper.buildCommonParams(context);
            // id carries the other user's id and m the message id, each passed through
            // putLongIfAtLeast with 0 as the bound.
            CollectionUtils.putLongIfAtLeast(mParams, "id", this.userId, 0L);
            CollectionUtils.putLongIfAtLeast(mParams, "m", this.messageId, 0L);
            // The reload flag that follows is set here rather than in the callback, so it does not
            // depend on the response.
            ApiClient.request("pm/revoke.php", new RequestWrapper(new PmActionRequest(mSession, context, mParams, 6)), callback);
            //標記訊息列表需要重新載入.
            MessagesListActivity.reloadOnResume = true;
        } else if (action.equals(RemoveAction.INSTANCE)) {
            //删除.
            final PmSession mSession = new PmSession(context, 1);
            final String folder = (String) state.folder;
            final PmResponseCallback callback = new PmResponseCallback(1, this.messageId, this.state);
            final HashMap mParams = ApiHelper.buildCommonParams(context);
            // location, folder and msg_id identify the message to delete, with the folder taken
            // from the shared state.
            CollectionUtils.putStringIfNotEmpty(mParams, "location", "message");
            CollectionUtils.putStringIfNotEmpty(mParams, "folder", folder);
            CollectionUtils.putLongIfAtLeast(mParams, "msg_id", this.messageId, 0L);
            ApiClient.request("pm/delete.php", new RequestWrapper(new PmActionRequest(mSession, context, mParams, 3)), callback);
            //標記訊息列表需要重新載入.
            MessagesListActivity.reloadOnResume = true;
        } else if (action.equals(EditAction.INSTANCE)) {
            //编辑
            final PmSession session = (PmSession) state.session;
            // Edit reuses the state's session and takes its parameters from that session's context
            // instead of creating a new session. It leaves the reload flag untouched.
            final PmResponseCallback callback = new PmResponseCallback(2, this.messageId, this.state);
            final Context sessionContext = session.context;
            final HashMap mParams = ApiHelper.buildCommonParams(sessionContext);
            // These fixed values select the sent-box view of message m; the response reaches the
            // callback as an edit result.
            mParams.put("folder", "view");
            mParams.put("rdmode", "99");
            mParams.put("location", "sentbox");
            mParams.put("m", String.valueOf(this.messageId));
            ApiClient.request("account/pm/pm.php", new RequestWrapper(new PmQueryRequest(session, sessionContext, mParams, 0)), callback);
        } else if (action.equals(ReplyAction.INSTANCE)) {
            //回覆
            context.runOnUiThread(new MessageReplyRunnable(this.state, this.messageId, this.userId));
        } else if (!action.equals(ReportAction.INSTANCE)) {
            // Report never enters this branch and returns Unit without sending a request.
            SettingsCallbacks.throwUnsupported();
            return null;
        }
        return Unit.INSTANCE;
    }
}
