/*
 * Same pipeline as OtherUtilAPI, except JsonToClass reads the response's meta status code before
 * parsing. Only a success code leads to parsing into the service's target class. Other codes
 * return the DefaultMetaBean, which carries the raw JSON, so the observer can inspect the error.
 * The four-argument start adds a second mapping step on the IO thread. getMetaBean builds an error
 * bean locally with no request.
 */
package com.valnolio.android.forum.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.DebugTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.net.HttpURLConnection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UtilAPI {
    public static class LoadAPI implements Function<String, Object> {
        private final Context ctx;
        private final UtilAPIService service;

        public LoadAPI(UtilAPIService service) {
            this.service = service;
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
     * Subscribes at once. The map runs on an IO thread and the observer is called on the main
     * thread.
     */
    public static void start(String support_club, LoadAPI loadAPI, Observer observer) {
        Observable.just(support_club)
                .observeOn(Schedulers.io())
                .map(loadAPI)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * loadAPI2 receives whatever loadAPI produced, including the plain fallback Object or a
     * DefaultMetaBean, so it must handle those types too.
     */
    public static void start(String support_club, LoadAPI loadAPI, Function<Object, Object> loadAPI2, Observer observer) {
        Observable.just(support_club)
                .observeOn(Schedulers.io())
                .map(loadAPI)
                .observeOn(Schedulers.io())
                .map(loadAPI2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static Object JsonToClass(Context ctx, UtilAPIService service, String s) {
        if (ctx == null) {
            return new Object();
        }
        try {
            String newS = service.api();
            DefaultMetaBean mDefaultMetaBean = RxToolsV6.getDefaultMetaBean(newS);
            int checkCode = RetrofitToolsV6.getCheckCode(mDefaultMetaBean);
            // Attaching the raw body lets callers that get the meta bean back still read the full
            // response.
            if (mDefaultMetaBean != null && !TextUtils.isEmpty(newS))
                mDefaultMetaBean.setJson(newS);
            // Because && binds tighter than ||, codes 200 and 201 always count as success, while
            // 204 counts only when format204 is true. For example, 204 with format204 false skips
            // parsing and returns the meta bean if one was read.
            if (service.format204() && (checkCode == 200 || checkCode == 201 || checkCode == HttpURLConnection.HTTP_NO_CONTENT) || checkCode == 200 || checkCode == HttpURLConnection.HTTP_CREATED) {
                Object mObject = M01GSON.getGson().fromJson(newS, service.classOfT());
                if (mObject != null) {
                    return mObject;
                } else {
                    return new Object();
                }
            } else if (mDefaultMetaBean != null) {
                // Non-success responses return the meta bean so observers can read its code and
                // error.
                return mDefaultMetaBean;
            } else {
                return new Object();
            }
        } catch (Exception e) {
            EventTools.sendAPIError(ctx, s, e.getMessage());
            e.printStackTrace();
            return new Object();
        }
    }

    /**
     * Builds an error response without a request: code goes into the meta and error into the
     * nested error bean. For example, (400, 7, "x") gives meta code 400 and error code 7.
     */
    public static DefaultMetaBean getMetaBean(int code, int error, String message) {
        DefaultMetaBean.MetaBean.ErrorBean errorBean = new DefaultMetaBean.MetaBean.ErrorBean();
        errorBean.setErrorCode(error);
        errorBean.setMessage(message);
        DefaultMetaBean.MetaBean metaBean = new DefaultMetaBean.MetaBean();
        metaBean.setCode(code);
        metaBean.setError(errorBean);
        return new DefaultMetaBean(metaBean);
    }

}
