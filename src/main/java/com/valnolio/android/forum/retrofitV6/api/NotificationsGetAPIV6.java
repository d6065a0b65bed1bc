/*
 * Fetches the notification list. The constructor captures the account token and the notifications
 * service. getList starts a UtilAPIAction whose api() calls the service with that token and
 * returns the JSON text, parsed as NotificationsResponse.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;

import com.valnolio.android.forum.bean.NotificationsResponse;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.NotificationsServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotificationsGetAPIV6 {
    private final Context ctx;
    private final NotificationsServiceV6 service;
    private final String token;

    public NotificationsGetAPIV6(Context context) {
        ctx = context;
        token = AccountTools.getToken(context);
        service = RxToolsV6.getNotificationsServiceV6(context);
    }

    public void getList(Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // The action gets the common parameters from RetrofitToolsV6.getParams, but the service
        // call itself takes only the token, not params().
        UtilAPI.start("notifications/list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, NotificationsResponse.class, params) {
            @Override
            public String api() throws IOException {
                // With no context or service, api() returns null and no request is made.
                if (NotificationsGetAPIV6.this.ctx != null && NotificationsGetAPIV6.this.service != null) {
                    Call<ResponseBody> call = NotificationsGetAPIV6.this.service.getList(NotificationsGetAPIV6.this.token);
                    return RxToolsV6.getJson(NotificationsGetAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }
}
