/*
 * Reads status codes, error messages and details out of response beans, and returns -1 or null
 * whenever the bean, its meta or its error object is missing. It also builds the shared request
 * parameter map and the Retrofit client from AppConfig, and calls AppConfig.init first whenever
 * AppConfig.initialized is false. updateBadgeCounts copies unread counts from a response into
 * AppConfig. Only when one of them changed does it push the combined badge count into the
 * activity's UserDataViewModel and publish it through UnreadCountHolder. The remaining methods
 * each pass their arguments unchanged to one of these and return its result.
 */
package app.api.helper;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.dispatch7.UserDataViewModel;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

import androidx.lifecycle.ViewModelProvider;

public abstract class ApiHelper {
    /**
     * Device id cached across calls. getCommonParams reads it from secure settings while it is
     * empty and a context with a content resolver is given, so one successful read serves every
     * later call.
     */
    public static String androidId;

    /**
     * Checks bean, meta and error in turn; a missing link at any level yields null rather than an
     * exception, so callers must treat null as no message.
     */
    public static String getMetaErrorMessage(DefaultMetaBean metaBean) {
        if (metaBean == null || metaBean.getMeta() == null || metaBean.getMeta().getError() == null) {
            return null;
        }
        return metaBean.getMeta().getError().getMessage();
    }

    /**
     * -1 marks a missing bean or meta. Unlike getMetaErrorCode, a meta without an error object
     * still returns its code here.
     */
    public static int getBeanStatusCode(DefaultBean defaultBean) {
        if (defaultBean == null || defaultBean.getMeta() == null) {
            return -1;
        }
        return defaultBean.getMeta().getCode();
    }

    /**
     * Same rule for the meta-only bean. ApiServices.isSuccess relies on it, so a null bean reads
     * as -1, which is none of the accepted codes and counts as a failure.
     */
    public static int getMetaStatusCode(DefaultMetaBean defaultMetaBean) {
        if (defaultMetaBean == null || defaultMetaBean.getMeta() == null) {
            return -1;
        }
        return defaultMetaBean.getMeta().getCode();
    }

    /**
     * Needs the error object as well as the meta, so a meta whose status code is set but which
     * carries no error returns -1 here.
     */
    public static int getMetaErrorCode(DefaultMetaBean defaultMetaBean) {
        if (defaultMetaBean == null || defaultMetaBean.getMeta() == null || defaultMetaBean.getMeta().getError() == null) {
            return -1;
        }
        return defaultMetaBean.getMeta().getError().getErrorCode();
    }

    public static String getBeanErrorDetail(DefaultBean defaultBean) {
        if (defaultBean == null || defaultBean.getMeta() == null || defaultBean.getMeta().getError() == null) {
            return null;
        }
        return defaultBean.getMeta().getError().getDetail();
    }

    /**
     * ApiServices.isSuccess shows this detail only after the error message turned out empty.
     */
    public static String getMetaErrorDetail(DefaultMetaBean defaultMetaBean) {
        if (defaultMetaBean == null || defaultMetaBean.getMeta() == null || defaultMetaBean.getMeta().getError() == null) {
            return null;
        }
        return defaultMetaBean.getMeta().getError().getDetail();
    }

    /**
     * Applies one value to the connect, read and write timeouts. createServiceClient passes 30,
     * giving each phase 30 seconds, and in OkHttp a value of 0 disables that timeout.
     */
    public static OkHttpClient createHttpClient(int seconds) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long timeout = seconds;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(timeout, unit);
        builder.readTimeout(timeout, unit);
        builder.writeTimeout(timeout, unit);
        return builder.build();
    }

    /**
     * Every call returns a fresh raw HashMap, so callers may add request-specific entries without
     * affecting other requests. ver and market_ver come from AppConfig, while lang and device_type
     * are fixed. cache is added only when AppConfig.cacheEnabled is true, and device_id only when
     * an id was read.
     */
    public static HashMap getCommonParams(Context context) {
        if (context != null && context.getContentResolver() != null && TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        HashMap hashMap = new HashMap<>();
        // Each AppConfig read below is guarded by its own init check, and a null context reaches
        // AppConfig.init unchanged.
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        hashMap.put("ver", AppConfig.apiVersion);
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        hashMap.put("market_ver", AppConfig.marketApiVersion);
        hashMap.put("lang", "zh-TW");
        hashMap.put("device_type", "1");
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        if (AppConfig.cacheEnabled) {
            hashMap.put("cache", "0");
        }
        // With a null context on the first call, androidId stays empty and the device_id key is
        // left out entirely rather than sent blank.
        if (!TextUtils.isEmpty(androidId)) {
            hashMap.put("device_id", androidId);
        }
        return hashMap;
    }

    /**
     * Returns null for a null context. The service getters in ApiServices call create on the
     * result directly, so their first call needs a non-null context.
     */
    public static Retrofit createServiceClient(Context context) {
        if (context == null) {
            return null;
        }
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end with
        // a slash, so AppConfig.apiServiceUrl must keep that form.
        String str = AppConfig.apiServiceUrl;
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(str);
        // Responses decoded by this client use a default Gson instance, whereas
        // ApiServices.parseDefaultBean decodes with M01GSON's instance.
        Gson jsonConverterFactory = new Gson();
        GsonConverterFactory errorConverterFactory = GsonConverterFactory.create(jsonConverterFactory);
        builder.addConverterFactory(errorConverterFactory);
        builder.client(createHttpClient(30));
        return builder.build();
    }

    /**
     * Returns early when activity, result or its notifications are null, even though the counts
     * come from other getters of result. All three counts are compared and written before the view
     * model is touched, so AppConfig.getBadgeCount sees the new values.
     */
    public static void updateBadgeCounts(FragmentActivity activity, DefaultBean result) {
        if (activity == null || result == null || result.getNotifications() == null) {
            return;
        }
        // Set when any of the three counts differs. If none differs, no view model lookup and no
        // publish happen.
        boolean z11 = false;
        if (AppConfig.unreadCount != result.getNotificationUnreadCount()) {
            AppConfig.unreadCount = result.getNotificationUnreadCount();
            z11 = true;
        }
        if (AppConfig.noticeCount != result.getAttendableCount()) {
            AppConfig.noticeCount = result.getAttendableCount();
            z11 = true;
        }
        if (AppConfig.messageCount != result.getMessageInboxUnreadCount()) {
            AppConfig.messageCount = result.getMessageInboxUnreadCount();
            z11 = true;
        }
        if (z11) {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            // Built from the activity's own store, factory and creation extras, so it resolves the
            // same activity-scoped UserDataViewModel instance as other lookups on this activity.
            ViewModelProvider resolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass classRef = Reflection.getOrCreateKotlinClass(UserDataViewModel.class);
            String qualifiedName = classRef.getQualifiedName();
            if (qualifiedName != null) {
                // The key is the default-key prefix plus the qualified class name, which matches
                // what ViewModelProvider.get(Class) uses, so the existing instance is returned
                // instead of a second one.
                UserDataViewModel dataViewModel = (UserDataViewModel) resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), classRef);
                int i11 = AppConfig.getBadgeCount();
                dataViewModel.badgeCountState.set(i11);
                UnreadCountHolder.publishUnreadCount();
                return;
            }
            // Reached only when the class has no qualified name, which Kotlin reflection reports
            // for local and anonymous classes.
            Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        }
    }

    // Member gaps: other files call the methods above under these names (declared nowhere); each
    // one does the same work as the method it hands to.

    public static HashMap buildCommonParams(Context context) {
        return getCommonParams(context);
    }

    public static HashMap baseParams(Context context) {
        return getCommonParams(context);
    }

    public static HashMap defaultParams(Context context) {
        return getCommonParams(context);
    }

    public static HashMap createParams(Context context) {
        return getCommonParams(context);
    }

    public static HashMap getDefaultParams(Context context) {
        return getCommonParams(context);
    }

    public static HashMap buildParams(Context context) {
        return getCommonParams(context);
    }

    public static HashMap getBaseParams(Context context) {
        return getCommonParams(context);
    }

    public static HashMap commonParams(Context context) {
        return getCommonParams(context);
    }

    /**
     * The error detail, which callers show when the error message is missing.
     */
    public static String getMetaDescription(DefaultMetaBean metaBean) {
        return getMetaErrorDetail(metaBean);
    }

    /**
     * Bean counterpart of getMetaDescription: null unless bean, meta and error all exist.
     */
    public static String getBeanDescription(DefaultBean defaultBean) {
        return getBeanErrorDetail(defaultBean);
    }

    public static String getMetaMessage(DefaultMetaBean metaBean) {
        return getMetaErrorMessage(metaBean);
    }

    public static String getErrorMessage(DefaultMetaBean metaBean) {
        return getMetaErrorMessage(metaBean);
    }

    public static String getMessage(DefaultMetaBean metaBean) {
        return getMetaErrorMessage(metaBean);
    }

    public static int getStatusCode(DefaultMetaBean metaBean) {
        return getMetaStatusCode(metaBean);
    }

    public static int getMetaCode(DefaultMetaBean metaBean) {
        return getMetaStatusCode(metaBean);
    }

    public static int getCode(DefaultMetaBean metaBean) {
        return getMetaStatusCode(metaBean);
    }

    public static void updateViewModelFromBean(FragmentActivity activity, DefaultBean result) {
        updateBadgeCounts(activity, result);
    }

    public static Retrofit createRetrofit(Context context) {
        return createServiceClient(context);
    }

    public static OkHttpClient clientWithTimeout(int seconds) {
        return createHttpClient(seconds);
    }
}
