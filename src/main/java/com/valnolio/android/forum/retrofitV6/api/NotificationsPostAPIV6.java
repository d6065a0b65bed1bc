/*
 * Sends notification updates to the server: registering the device's push and advertising
 * identifiers, reporting that a notification was opened, and marking notifications as read. Each
 * method fills a parameter map from RetrofitToolsV6.getParams and passes an UtilAPIAction to
 * UtilAPI.start. The action's api() calls the matching NotificationsServiceV6 method and returns
 * the response JSON. postDevice uses the token captured in the constructor, while postOpen and
 * postReaded read the token again inside api(), so they use the account state at request time.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.firebase.FcmTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.NotificationsServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NotificationsPostAPIV6 {
    private final Context ctx;
    private final NotificationsServiceV6 service;
    private final String token;

    public NotificationsPostAPIV6(Context context) {
        ctx = context;
        service = RxToolsV6.getNotificationsServiceV6(context);
        token = AccountTools.getToken(context);
    }

    public void postDevice(Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        String fcmToken = FcmTools.getFcmNotifyId(ctx);
        // Each identifier is added only when non-empty, so notify_id and maid are sent only if
        // this device has them.
        if (!TextUtils.isEmpty(fcmToken)) {
            params.put("notify_id", fcmToken);
        }
        String maid = KeepParamTools.androidAdId(ctx);
        if (!TextUtils.isEmpty(maid)) {
            params.put("maid", maid);
        }
        UtilAPI.start("notifications/update_token.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                // Returns null without a request if the context or the service is missing.
                if (NotificationsPostAPIV6.this.ctx != null && NotificationsPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = NotificationsPostAPIV6.this.service.postUpdateToken(NotificationsPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(NotificationsPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }

    public void postOpen(String notify, String id, Observer observer) {
        // Nothing is started unless UtilTools.getInt, with -1 as its fallback, gives zero or more
        // for both notify and id; otherwise the observer is never passed on. Both values are sent
        // as the original strings.
        if (UtilTools.getInt(notify, -1) >= 0 && UtilTools.getInt(id, -1) >= 0) {
            HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
            params.put("notify_type", notify);
            params.put("push_id", id);
            UtilAPI.start("notifications/open.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
                @Override
                public String api() throws IOException {
                    // Read at call time instead of from the field, so a token changed since
                    // construction is the one sent.
                    String token = AccountTools.getToken(NotificationsPostAPIV6.this.ctx);
                    Call<ResponseBody> call = NotificationsPostAPIV6.this.service.postOpen(token, params());
                    return RxToolsV6.getJson(NotificationsPostAPIV6.this.ctx, call);
                }
            }), observer);
        }
    }

    public void postReaded(String[] ids, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        // The whole ids array is handed to UtilTools.setParam under the single key ids.
        UtilTools.setParam(params, "ids", ids);
        UtilAPI.start("notifications/readed.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, DefaultBean.class, params) {
            @Override
            public String api() throws IOException {
                String token = AccountTools.getToken(NotificationsPostAPIV6.this.ctx);
                Call<ResponseBody> call = NotificationsPostAPIV6.this.service.postReaded(token, params());
                return RxToolsV6.getJson(NotificationsPostAPIV6.this.ctx, call);
            }
        }), observer);
    }
}
