/*
 * Wraps one notification API call as an ApiRequest. actionCode picks both the bean class handed to
 * the superclass for the response and the NotificationsServiceV6 endpoint that execute() calls.
 * NotificationSession supplies the context and the service, and for code 0 it also supplies the
 * token captured when the session was built. Code 0 posts postUpdateToken, code 1 posts postOpen,
 * and any other code posts postReaded.
 */
package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;

import java.util.HashMap;

import network.ApiRequest;

public final class NotificationRequest extends ApiRequest {

    public final NotificationSession session;

    /**
     * Read by both beanClass and execute, so one value decides both the parse type and the
     * endpoint; for example, 2 gives DefaultBean and falls to the default postReaded branch.
     */
    public final int actionCode;

    public NotificationRequest(NotificationSession session, Context context, HashMap<String, String> params, int actionCode) {
        super(context, beanClass(actionCode), params);
        this.actionCode = actionCode;
        this.session = session;
    }

    /**
     * Only code 2 maps to DefaultBean; 0, 1 and every other code get DefaultMetaBean.
     */
    private static Class<?> beanClass(int actionCode) {
        switch (actionCode) {
            case 2:
                return DefaultBean.class;
        }
        return DefaultMetaBean.class;
    }

    @Override
    public final String execute() {
        String result;
        switch (actionCode) {
            case 0:
                // When the session lacks a context or a service, no call is made and execute()
                // returns null.
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postUpdateToken(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            // Unlike case 0, this branch and the default pass AccountTools.getToken(session.context) instead of
            // session.token. They also call the service without first checking context or service.
            case 1:
                result = ApiServices.executeRequest(
                        session.context,
                        session.service.postOpen(AccountTools.getToken(session.context), (HashMap) params)
                );
                break;

            default:
                result = ApiServices.executeRequest(
                        session.context,
                        session.service.postReaded(AccountTools.getToken(session.context), (HashMap) params)
                );
        }
        return result;
    }

}
