/*
 * Runs one private message write action as an ApiRequest and always parses the reply as
 * DefaultBean. actionCode chooses the PMServiceV6 post method, and PmSession supplies the context,
 * service and token. A missing context or service makes execute() return null without a call.
 * PmSession uses code 0 to send a new message through postMGT and code 5 to send a reply through
 * postReply.
 */
package app.account.request;

import android.content.Context;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.DefaultBean;

import java.util.HashMap;

import network.ApiRequest;

public final class PmActionRequest extends ApiRequest {

    public final PmSession session;

    /**
     * Codes 0 to 5 each have a case; any other value, negative ones included, reaches postRevoke.
     */
    public final int actionCode;

    public PmActionRequest(PmSession session, Context context, HashMap<String, String> params, int actionCode) {
        // Unlike PmQueryRequest, the bean class does not depend on actionCode, so every code
        // parses as DefaultBean.
        super(context, DefaultBean.class, params);
        this.actionCode = actionCode;
        this.session = session;
    }

    @Override
    public final String execute() {
        String result;
        switch (actionCode) {
            case 0:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postMGT(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            case 1:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postReport(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            // Codes 2 and 3 both call postDelete with the same token and params, so nothing in
            // this class tells the two apart after dispatch.
            case 2:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postDelete(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            case 3:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postDelete(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            case 4:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postUpdate(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            // Reached from PmSession.replyMessage, whose params carry the content and any id, m
            // and rmid values it added.
            case 5:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postReply(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            // Default covers 6 and any unlisted code, for example 9 or -1, and calls postRevoke.
            default:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postRevoke(session.token, (HashMap) params)
                    );
                } else result = null;
        }
        return result;
    }

}
