/*
 * Loads the notification settings. The constructor captures the account token and the settings
 * service. getNotifications starts a UtilAPIAction whose api() calls getNotification with that
 * token and the parameters and returns JSON read as NotificationBean.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.NotificationBean;
import com.valnolio.android.forum.firebase.FcmTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.SettingsServiceV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SettingsGetAPIV6 {
    public final Context ctx;
    public final String token;
    public final SettingsServiceV6 service;

    public SettingsGetAPIV6(Context activity) {
        ctx = activity;
        // Read once here, while getNotifications checks isLogin at call time, so the two can
        // disagree if the login state changes after construction.
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getSettingsServiceV6(ctx);
    }

    public void getNotifications(Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        String fcmToken = FcmTools.getFcmNotifyId(ctx);
        // notify_id is added only when no account is logged in and the FCM token is non-empty. A
        // logged-in user's request carries just the account token and the base parameters.
        if (!AccountTools.isLogin(ctx) && !TextUtils.isEmpty(fcmToken)) {
            params.put("notify_id", fcmToken);
        }
        UtilAPI.start("settings/notification.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, NotificationBean.class, params) {
            @Override
            public String api() throws IOException {
                if (SettingsGetAPIV6.this.ctx != null && SettingsGetAPIV6.this.service != null) {
                    Call<ResponseBody> call = SettingsGetAPIV6.this.service.getNotification(SettingsGetAPIV6.this.token, params());
                    return RxToolsV6.getJson(SettingsGetAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }
}
