/*
 * Wraps one UtilAPIService request as an RxJava Function that runs only when its Boolean input is
 * true. It reads the account token and logs the call, then fetches the response body and reads its
 * status code from the meta bean. An accepted code makes it decode the body into the service's
 * target class; any other code returns the meta bean. Exceptions are reported as an API error
 * event and end in a plain Object.
 */
package com.valnolio.android.forum.activities.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.UtilAPIService;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.DebugTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.functions.Function;

public class WelcomeAPI {

    public static class LoadAPI implements Function<Boolean, Object> {
        private final Context ctx;
        private final UtilAPIService service;
        private final String apiPath;

        public LoadAPI(UtilAPIService apiService, String path) {
            this.service = apiService;
            // ctx comes from the service, so a null service leaves both null and apply does
            // nothing.
            this.ctx = (service != null) ? service.ctx() : null;
            this.apiPath = path;
        }

        @Override
        public Object apply(Boolean flag) {
            // flag is unboxed before the try, so it must be non-null. A false flag, missing
            // service or empty path returns a bare Object with no request made.
            if (flag && ctx != null && service != null && !TextUtils.isEmpty(apiPath)) {
                try {
                    String account_token = AccountTools.getToken(ctx);
                    DebugTools.show(ctx, service.params(), apiPath, account_token, null);

                    String responseBody = service.api();
                    DefaultBean defaultMetaBean = RxToolsV6.getDefaultMetaBean(responseBody);
                    int check_code = RetrofitToolsV6.getCheckCode(defaultMetaBean);
                    // format204 widens the accepted codes. For example, code 204 is decoded when
                    // format204 is true, but the meta bean is returned when it is false.
                    if ((service.format204() && (check_code == 200 || check_code == 204))
                            || (check_code == 200)) {
                        Object object = M01GSON.getGson().fromJson(responseBody, service.classOfT());
                        // Every exit returns a non-null value, because RxJava 3 does not let a
                        // function emit null.
                        return (object != null) ? object : new Object();
                    }
                    return (defaultMetaBean != null) ? defaultMetaBean : new Object();
                } catch (Exception e) {
                    String errorDesc = e.getMessage();
                    EventTools.sendAPIError(ctx, apiPath, errorDesc);
                    e.printStackTrace();
                }
            }
            return new Object();
        }
    }
}
