/*
 * Sends one account settings change through the SettingsSession service and returns the raw result
 * from execute(); every code parses as DefaultMetaBean. actionCode 0 posts postEDMSubscribe, 1
 * posts postAdDisplay, and any other value posts postTopicFilter, each with the token the session
 * holds.
 */
package app.account.request;

import android.content.Context;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.DefaultMetaBean;

import java.util.HashMap;

import network.ApiRequest;

public final class SettingsRequest extends ApiRequest {

    public final SettingsSession session;

    /**
     * Fixed at construction; chooses only the endpoint, never the bean class.
     */
    public final int actionCode;

    public SettingsRequest(SettingsSession session, Context context, HashMap<String, String> params, int actionCode) {
        super(context, DefaultMetaBean.class, params);
        this.actionCode = actionCode;
        this.session = session;
    }

    @Override
    public final String execute() {
        String result;
        // Each branch repeats the same guard: with a null context or service no call is made and
        // execute() returns null.
        switch (actionCode) {
            case 0:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postEDMSubscribe(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            case 1:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postAdDisplay(session.token, (HashMap) params)
                    );
                } else result = null;
                break;

            // Default also catches negative and unlisted codes; for example, 5 or -1 both reach
            // postTopicFilter.
            default:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postTopicFilter(session.token, (HashMap) params)
                    );
                } else result = null;
        }
        return result;
    }

}
