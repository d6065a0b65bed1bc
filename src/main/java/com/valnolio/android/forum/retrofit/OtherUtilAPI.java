/*
 * Runs a UtilAPIService request off the main thread and turns its response into an object of the
 * service's target class with the shared Gson. LoadAPI is the map step: it checks its inputs, logs
 * the parameters and account token through DebugTools, then parses. Unlike UtilAPI, it never
 * inspects a status code. Any failure yields a plain new Object instead of null, so observers must
 * check the result's type.
 */
package com.valnolio.android.forum.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.DebugTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OtherUtilAPI {
    public static class LoadAPI implements Function<String, Object> {
        private final Context ctx;
        private final UtilAPIService service;

        public LoadAPI(UtilAPIService service) {
            this.service = service;
            // The context is taken from the service once, so a null service leaves both fields
            // null and apply always returns the fallback.
            this.ctx = this.service != null ? this.service.ctx() : null;
        }

        @Override
        public Object apply(String s) {
            if (ctx == null || service == null || TextUtils.isEmpty(s)) {
                return new Object();
            }
            String token = AccountTools.getToken(ctx);
            DebugTools.show(ctx, service.params(), s, token, null);
            Object mObject = JsonToClass(ctx, service, s);
            if (mObject != null)
                return mObject;
            else
                return new Object();
        }
    }

    /**
     * The string is emitted when this method subscribes. The map then runs on an IO thread, and
     * the observer receives the result on the Android main thread.
     */
    public static void start(String support_club, LoadAPI loadAPI, Observer observer) {
        Observable.just(support_club)
                .observeOn(Schedulers.io())
                .map(loadAPI)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static Object JsonToClass(Context ctx, UtilAPIService service, String s) {
        if (ctx == null) {
            return new Object();
        }
        try {
            String newS = service.api();
            Object mObject = M01GSON.getGson().fromJson(newS, service.classOfT());
            if (mObject != null) {
                return mObject;
            } else {
                return new Object();
            }
        } catch (Exception e) {
            // Exceptions from api() or from parsing are reported with the input string and their
            // message, then replaced by the fallback object.
            EventTools.sendAPIError(ctx, s, e.getMessage());
            e.printStackTrace();
            return new Object();
        }
    }
}
