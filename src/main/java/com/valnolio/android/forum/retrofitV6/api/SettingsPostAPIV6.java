/*
 * Saves user settings on the server: notification switches, EDM subscription, ad-display flags and
 * topic-filter flags. Each method builds a map from RetrofitToolsV6.getParams, adds its values as
 * "true" or "false" strings, and starts an UtilAPIAction through UtilAPI.start. The action's api()
 * calls the matching SettingsServiceV6 method and returns the JSON, read as DefaultMetaBean. All
 * methods except postNotificationSet send the token captured in the constructor;
 * postNotificationSet chooses between that token and the push id by its isToken flag.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultMetaBean;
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
import java.util.Iterator;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SettingsPostAPIV6 {
    private final Context ctx;
    private final String token;
    private final SettingsServiceV6 service;

    public SettingsPostAPIV6(Context context) {
        ctx = context;
        token = AccountTools.getToken(context);
        service = RxToolsV6.getSettingsServiceV6(context);
    }

    public void postNotificationSet(Map<String, NotificationBean.OptionBean> options, boolean isToken, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        String fcmToken = FcmTools.getFcmNotifyId(ctx);
        // When isToken is false, the FCM id is sent as notify_id and api() passes null in place of
        // the account token. When it is true, no notify_id is added and the token is used. With
        // isToken false and no FCM id, neither is sent.
        if (!isToken && !TextUtils.isEmpty(fcmToken)) {
            params.put("notify_id", fcmToken);
        }

        // A null options map leaves iterator null, so the loop is skipped and only the base
        // parameters are posted.
        Iterator<String> iterator = null;
        if (options != null) {
            iterator = options.keySet().iterator();
        }
        while (iterator != null && iterator.hasNext()) {
            String next = iterator.next();
            NotificationBean.OptionBean optionBean = options.get(next);
            // Options with a null bean or an empty note are left out. The rest go in under their
            // own key as "true" or "false" from isStatus(); for example, key reply with status
            // true and note "Replies" adds reply=true. Options are added after notify_id, so an
            // option keyed notify_id would replace it.
            if (optionBean != null && !TextUtils.isEmpty(optionBean.getNote())) {
                params.put(next, String.valueOf(optionBean.isStatus()));
            }
        }
        UtilAPI.start("settings/notification_set.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (SettingsPostAPIV6.this.ctx != null && SettingsPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = SettingsPostAPIV6.this.service.postNotificationSet(isToken ? SettingsPostAPIV6.this.token : null, params());
                    return RxToolsV6.getJson(SettingsPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }

    public void postEDMSubscribe(boolean flag, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // The flag is sent as "true" or "false" under subscribe.
        params.put("subscribe", String.valueOf(flag));
        UtilAPI.start("settings/edm_subscribe.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (SettingsPostAPIV6.this.ctx != null && SettingsPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = SettingsPostAPIV6.this.service.postEDMSubscribe(SettingsPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(SettingsPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }

    public void postAdDisplay(boolean flag1, boolean flag2, boolean flag3, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // flag1, flag2 and flag3 map in order to web, mobile and app; for example, (true, false,
        // true) sends web=true, mobile=false, app=true.
        params.put("web", String.valueOf(flag1));
        params.put("mobile", String.valueOf(flag2));
        params.put("app", String.valueOf(flag3));

        UtilAPI.start("settings/ad_display.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (SettingsPostAPIV6.this.ctx != null && SettingsPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = SettingsPostAPIV6.this.service.postAdDisplay(SettingsPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(SettingsPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }

    public void postTopicFilter(boolean flag1, boolean flag2, boolean flag3, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // flag1, flag2 and flag3 map in order to hot, recent and recommend_mode.
        params.put("hot", String.valueOf(flag1));
        params.put("recent", String.valueOf(flag2));
        params.put("recommend_mode", String.valueOf(flag3));
        UtilAPI.start("settings/topic_filter.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (SettingsPostAPIV6.this.ctx != null && SettingsPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = SettingsPostAPIV6.this.service.postTopicFilter(SettingsPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(SettingsPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }
}
