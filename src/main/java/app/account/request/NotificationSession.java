/*
 * Bundles the context, auth token and notifications service that NotificationRequest reads in
 * execute(); the token is read once at construction, so a token change after that is not seen by
 * an existing session.
 */
package app.account.request;

import android.app.Application;
import android.content.Context;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.retrofitV6.NotificationsServiceV6;

public final class NotificationSession {

    public final Context context;
    public final NotificationsServiceV6 service;

    public final String token;

    public NotificationSession(Application app) {
        context = app;
        token = AccountTools.getToken(context);
        service = ApiServices.getNotificationsService(context);
    }

    public NotificationSession(Context context) {
        this.context = context;
        service = ApiServices.getNotificationsService(context);
        token = AccountTools.getToken(context);
    }
}
