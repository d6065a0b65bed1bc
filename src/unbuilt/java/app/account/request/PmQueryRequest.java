/*
 * Fetches private message data as an ApiRequest: actionCode picks the response bean and the
 * PMServiceV6 get method, and PmSession supplies the context, service and token. Code 0 calls
 * getPM, 1 calls getList, and any other value calls getView; PmSession.viewMessage uses code 2.
 */
package app.account.request;

import android.content.Context;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.MessagesDetail;
import com.valnolio.android.forum.bean.MessagesList;
import com.valnolio.android.forum.bean.MessagesView;

import java.util.HashMap;

import network.ApiRequest;

public final class PmQueryRequest extends ApiRequest {

    public final PmSession session;

    public final int actionCode;

    public PmQueryRequest(PmSession session, Context context, HashMap<String, String> params, int actionCode) {
        super(context, beanClass(actionCode), params);
        this.actionCode = actionCode;
        this.session = session;
    }

    /**
     * Code 1 maps to MessagesList and 2 to MessagesView. Everything else, code 0 included, maps to
     * MessagesDetail, so code 0 pairs getPM with MessagesDetail.
     */
    private static Class<?> beanClass(int actionCode) {
        switch (actionCode) {
            case 1:
                return MessagesList.class;
            case 2:
                return MessagesView.class;
        }
        return MessagesDetail.class;
    }

    @Override
    public final String execute() {
        String result;
        switch (actionCode) {
            case 0:
                // Returns null, making no call, when the context or the service is missing.
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.getPM(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            case 1:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.getList(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            // Code 2 reaches this default, so it pairs getView with MessagesView. Other unlisted
            // codes, for example 3, also call getView but parse as MessagesDetail.
            default:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.getView(session.token, (HashMap) params)
                    );
                } else result = null;
        }
        return result;
    }

}
