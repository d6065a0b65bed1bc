/*
 * Posts the notification setting through the SettingsSession service and parses the reply as
 * DefaultMetaBean; with no context or service in the session it makes no call and returns null.
 */
package app.account.request;

import android.content.Context;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.DefaultMetaBean;

import java.util.HashMap;

import network.ApiRequest;

public final class NotificationSettingRequest extends ApiRequest {

    public final SettingsSession session;
    public final boolean enabled;

    public NotificationSettingRequest(SettingsSession session, Context context, HashMap<String, String> params, boolean on) {
        super(context, DefaultMetaBean.class, params);
        this.enabled = on;
        this.session = session;
    }

    @Override
    public final String execute() {
        String result;
        // When enabled is false, null is passed in place of session.token; params are sent either
        // way.
        if (session.context != null && session.service != null) {
            result = ApiServices.executeRequest(
                    session.context,
                    session.service.postNotificationSet(enabled ? session.token : null, (HashMap) params)
            );
        } else result = null;
        return result;
    }

}
