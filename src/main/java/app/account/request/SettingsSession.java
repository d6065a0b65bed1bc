package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.retrofitV6.SettingsServiceV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;

/**
 * Gap class written from its callers (SettingsRequest, NotificationSettingRequest and the settings
 * view models): the context, the member token read once at construction, and the shared
 * SettingsServiceV6, built on first use and cached in ApiServices.settingsService.
 */
public final class SettingsSession {

    public final Context context;
    public final String token;
    public final SettingsServiceV6 service;

    public SettingsSession(Context context) {
        this.context = context;
        // Read once: a session made before a sign-in or sign-out keeps the old token, so make a
        // new session after either.
        this.token = AccountTools.getToken(context);
        SettingsServiceV6 service = ApiServices.settingsService;
        // Built only while the cached field is null; later sessions reuse the stored service.
        if (service == null) {
            service = ApiHelper.createServiceClient(context).create(SettingsServiceV6.class);
            ApiServices.settingsService = service;
        }
        this.service = service;
    }
}
