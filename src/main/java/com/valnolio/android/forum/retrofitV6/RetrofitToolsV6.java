package com.valnolio.android.forum.retrofitV6;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.retrofitV6.api.SettingsPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.observers.DisposableObserver;

import okhttp3.OkHttpClient;

/**
 * Gap class written from its callers (and from app.api.helper.ApiHelper, which does the same work
 * under other names): the shared request parameters, the reading of a response's meta block, the
 * message inbox counts a response carries, and the server-side logout.
 */
public class RetrofitToolsV6 {

    /**
     * Read once from the system settings; looked up again while it is still empty.
     */
    private static String androidId;

    /**
     * A new map on every call, so callers may add their own entries.
     */
    public static HashMap<String, String> getParams(Context ctx) {
        // A null context skips the lookup, so device_id stays out until a call with a context
        // finds a non-empty id. From then on the kept id is reused by every call.
        if (ctx != null && TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ver", KeepParamTools.mobile01API(ctx));
        params.put("market_ver", KeepParamTools.marketAPI(ctx));
        params.put("lang", "zh-TW");
        params.put("device_type", "1");
        // "cache"="0" is sent only when the cache tool setting is on.
        if (KeepParamTools.isToolsCache(ctx)) {
            params.put("cache", "0");
        }
        // While the id is still empty, the device_id key is left out entirely rather than sent
        // empty.
        if (!TextUtils.isEmpty(androidId)) {
            params.put("device_id", androidId);
        }
        return params;
    }

    /**
     * The meta code, or -1 when there is no bean or no meta.
     */
    public static int getCheckCode(DefaultMetaBean bean) {
        return (bean != null && bean.getMeta() != null) ? bean.getMeta().getCode() : -1;
    }

    /**
     * The meta error code, or -1 when there is no bean, meta or error.
     */
    public static int getErrorCode(DefaultMetaBean bean) {
        return (bean != null && bean.getMeta() != null && bean.getMeta().getError() != null) ? bean.getMeta().getError().getErrorCode() : -1;
    }

    /**
     * The meta error message, or null when there is no bean, meta or error.
     */
    public static String getErrorMessage(DefaultMetaBean bean) {
        return (bean != null && bean.getMeta() != null && bean.getMeta().getError() != null) ? bean.getMeta().getError().getMessage() : null;
    }

    /**
     * A 401 means the server no longer accepts the token.
     */
    public static boolean isTokenFailed(DefaultMetaBean bean) {
        return getCheckCode(bean) == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    /**
     * Copies the unread counts a response carries into KeepParamTools; a response without a
     * notifications block leaves them as they are.
     */
    public static void updateMessageInbox(Context ctx, DefaultMetaBean bean) {
        // Only a DefaultBean carries the counts. A plain DefaultMetaBean, or a DefaultBean without
        // notifications, returns before any count is touched.
        if (ctx == null || !(bean instanceof DefaultBean) || ((DefaultBean) bean).getNotifications() == null) return;
        DefaultBean defaultBean = (DefaultBean) bean;
        KeepParamTools.setUnReadCount(defaultBean.getMessageInboxUnreadCount());
        KeepParamTools.setUnreadNotificationCount(defaultBean.getNotificationUnreadCount());
        KeepParamTools.setUnreadAttendableCount(defaultBean.getAttendableCount());
    }

    /**
     * Logs out on the server with the given token: notifications are switched off first, then the
     * token is invalidated. The results are not checked.
     */
    public static void logout(Context ctx, String token) {
        if (ctx == null || TextUtils.isEmpty(token)) return;
        // This request goes out before the invalidation. Each result reaches an observer that only
        // logs errors, and neither waits for the other.
        new SettingsPostAPIV6(ctx).postNotificationSet(null, false, new IgnoreResult());
        new AccountPostAPIV6(ctx).postInvalidateToken(token, new IgnoreResult());
    }

    /**
     * The parameters as "key=value" pairs joined by '&', for the debug log.
     */
    public static String getLoggerParams(HashMap<String, String> params) {
        // A null map gives null; an empty map gives "".
        if (params == null) return null;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The separator comes before every pair but the first. For example, {a=1, b=2} gives
            // "a=1&b=2", in HashMap order. Values are not URL-encoded, and a null value prints as
            // "null".
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * The same timeout, in seconds, for connect, read and write.
     */
    public static OkHttpClient getOkHttpClient(int seconds) {
        // Each call builds a new client. RxToolsV6 passes 30, so connect, read and write may each
        // take up to 30 seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
    }

    private static class IgnoreResult extends DisposableObserver<Object> {
        @Override
        public void onNext(Object o) {
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged; nothing is retried or shown to the user.
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }
}
