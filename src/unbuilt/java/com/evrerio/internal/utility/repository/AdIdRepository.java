/*
 * Keeps the Google advertising ID, the app-set ID with its scope, and a locally generated client
 * ID in one preference file, refreshing the first two from Google Play services when they are
 * missing or more than a day old. Ad ID lookups go through getAdId, which either reads the cached
 * value or fetches on a worker thread and blocks until that thread ends. App-set lookups instead
 * start a background refresh and return null at once; a success listener on the main thread saves
 * the result later. Each successful refresh writes its value and a check timestamp that the
 * staleness tests read.
 */
package com.evrerio.internal.utility.repository;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.pojo.AdInfo;

import kotlin.Unit;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dispatch7.ResultHandler;

public final class AdIdRepository extends BaseContextRepository {

    public static final Companion Companion2 = new Companion(null);

    public static final String TAG;

    static {
        TAG = "AdIdRepository";
    }

    /**
     * Only a weak reference is kept, so refreshes stop without error once the context has been
     * collected.
     */
    public AdIdRepository(Context context) {
        setContext(new WeakReference(context));
    }

    @Override
    public boolean isAdIdStale() {
        long lastTimeMark = PreferenceStore.INSTANCE.getLongValue("_vpon_advertisingId", "_vpon_last_check_time", 0L);
        VponLog.logger.verbose(TAG, "getAdidThread.lastTimeMark : " + lastTimeMark);
        // 24*60*60*1000 is 86,400,000 ms, one day; a never-saved mark of 0 makes the difference
        // the full current time, so the ID counts as stale.
        return System.currentTimeMillis() - lastTimeMark >= 24 * 60 * 60 * 1000;
    }

    @Override
    public String getAppScope() {
        // Returns null when no scope has been saved, and does not start a refresh.
        String appScope = getAppScopeFromPrefs();
        VponLog.logger.verbose(TAG, "app scope : " + (appScope == null ? "null" : appScope));
        return appScope;
    }

    @Override
    public boolean isAppSetIdStale() {
        // Uses its own timestamp key, written only by the app-set callback, so the ad ID and the
        // app-set ID age independently.
        long lastTimeMark = PreferenceStore.INSTANCE.getLongValue("_vpon_advertisingId", "_vpon_app_set_id_last_check_time", 0L);
        VponLog.logger.verbose(TAG, "getAdidThread.lastTimeMark : " + lastTimeMark);
        return System.currentTimeMillis() - lastTimeMark >= 24 * 60 * 60 * 1000;
    }

    @Override
    public boolean hasAdId() {
        // The empty string is the default, so an ID that was never saved counts as absent.
        String adIdSp = PreferenceStore.INSTANCE.getStringValue("_vpon_advertisingId", "_vpon_advertisingId", "");

        if (!"".equals(adIdSp)) {
            VponLog.logger.verbose(TAG, "Ad Id Available");
            return true;
        } else {
            VponLog.logger.verbose(TAG, "Ad Id not Available");
            return false;
        }
    }

    @Override
    public boolean hasAppSetId() {
        String appSetIdSp = PreferenceStore.INSTANCE.getStringValue("_vpon_advertisingId", "_vpon_app_set_id", "");

        if (!"".equals(appSetIdSp)) {
            VponLog.logger.verbose(TAG, "App set id Available");
            return true;
        }

        return false;
    }

    @Override
    public boolean hasAppScope() {
        String appScopeSp = PreferenceStore.INSTANCE.getStringValue("_vpon_advertisingId", "_vpon_app_scope", "");

        if (!"".equals(appScopeSp)) {
            VponLog.logger.verbose(TAG, "App scope Available");
            return true;
        }

        return false;
    }

    /**
     * Asks the App Set API for the app-set ID and registers a main-thread listener; the API call
     * returns a task at once, so run ends before the result arrives.
     */
    public final class UpdateAppScopeAndSetIdRunnable implements Runnable {

        /**
         * Volatile so other threads see the values the callback writes on the main thread.
         */
        public volatile String appScope;

        public volatile String appSetId;

        public final String tag = "UpdateAppScopeAndSetIdRunnable";

        // Called by the success listener wrapper with the task result
        public static void invokeCallback(Function1 callback, Object result) {
            callback.invoke(result);
        }

        @Override
        public void run() {
            VponLog.logger.verbose(tag, "UpdateAppScopeAndSetIdRunnable invoked!!");

            VponLog.logger.verbose(tag, "getAppSetIdThread:enter update id process...");

            // Returns on the main thread; on the plain thread started by refreshAppScopeAndSetId,
            // myLooper returns null, so this check passes.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                return;
            }

            try {
                Reference<Context> mContext = getContext();
                if (mContext != null) {
                    Context context = mContext.get();

                    if (null != context) {
                        Task<AppSetIdInfo> appSetIdInfoTask = AppSet.getClient(context).getAppSetIdInfo();

                        final var callback = new AppSetIdCallback();
                        // ResultHandler adapts the Kotlin callback to the task's success-listener
                        // interface.
                        final var resultHandler = new ResultHandler(23, callback);
                        // Only success is handled; a failed task leaves the stored values and
                        // timestamp as they were, so the next getAppSetId sees them as stale
                        // again.
                        appSetIdInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resultHandler);
                    }
                }
            } catch (Exception e) {
                //ignore
            }
        }

        final class AppSetIdCallback extends Lambda implements Function1 {

            AppSetIdCallback() {
                super(1);
            }

            public final void onAppSetIdResult(AppSetIdInfo appInfo) {

                // The scope is an int, so String.valueOf never yields null here, and only a null
                // id sends the code to the fail branch.
                appScope = String.valueOf(appInfo.getScope());

                appSetId = appInfo.getId();

                if (appScope != null && appSetId != null) {
                    //save app set ID
                    PreferenceStore preference = PreferenceStore.INSTANCE;

                    preference.putStringValue("_vpon_advertisingId", "_vpon_app_scope", appScope);
                    preference.putStringValue("_vpon_advertisingId", "_vpon_app_set_id", appSetId);
                    // The timestamp is written last and only on success, restarting the one-day
                    // window that isAppSetIdStale reads.
                    preference.putLongValue("_vpon_advertisingId", "_vpon_app_set_id_last_check_time", System.currentTimeMillis());

                    VponLog.logger.verbose(tag, "UpdateAppScopeAndSetIdRunnable done");
                } else {
                    VponLog.logger.verbose(tag, "UpdateAppScopeAndSetIdRunnable fail");
                }
            }

            @Override
            public Object invoke(Object obj) {
                onAppSetIdResult((AppSetIdInfo) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Reads the advertising ID info off the main thread, where the Play services client must not
     * be called, and leaves the ID in adId for the caller that joined the thread.
     */
    public final class UpdateAdIdRunnable implements Runnable {

        public volatile String adId;

        public final String tag = "UpdateAdIdRunnable";

        public final String getAdId() {
            return adId;
        }

        @Override
        public void run() {
            VponLog.logger.verbose(tag, "updateAdIdThread invoked!!");

            VponLog.logger.verbose(tag, "getAdidThread:enter update AdInfo process...");

            Reference<Context> mContext = getContext();
            if (mContext != null) {
                Context context = mContext.get();

                if (null != context) {

                    // Returns before the blocking call if running on the main thread; adId then
                    // stays null.
                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        return;
                    }

                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

                        adId = adInfo.getId();
                        VponLog.logger.verbose(tag, ">>>> getAdidThread.adid : " + adId);

                        boolean isLimitTracking = adInfo.isLimitAdTrackingEnabled();
                        VponLog.logger.verbose(tag, ">>>> getAdidThread.isLimitTracking ? " + isLimitTracking);

                        // A null ID saves nothing, so the old timestamp stays and the next getAdId
                        // fetches again.
                        if (null != adId) {
                            //save Ad ID
                            PreferenceStore preference = PreferenceStore.INSTANCE;

                            preference.putStringValue("_vpon_advertisingId", "_vpon_advertisingId", adId);
                            preference.putBooleanValue("_vpon_advertisingId", "_vpon_limit_ad_tracking", isLimitTracking);
                            preference.putLongValue("_vpon_advertisingId", "_vpon_last_check_time", System.currentTimeMillis());

                            VponLog.logger.verbose(tag, "UpdateAdIdRunnable done");
                        } else {
                            VponLog.logger.verbose(tag, "UpdateAdIdRunnable fail, adId is null");
                        }
                    } catch (Exception e) {
                        // Any exception from the Play services call is logged and leaves adId
                        // null.
                        VponLog.logger.error(tag, e.toString());
                    }
                }
            }
        }
    }

    @Override
    public void refreshAppScopeAndSetId() {
        VponLog.logger.verbose(TAG, "updateAppScopeAndSetId invoked!!");
        UpdateAppScopeAndSetIdRunnable appScopeAndSetIdRunnable = new UpdateAppScopeAndSetIdRunnable();
        // The caller does not wait; the values appear in preferences only after the listener runs.
        Thread updateAppScopeAndSetIdThread = new Thread(appScopeAndSetIdRunnable);
        updateAppScopeAndSetIdThread.start();
    }

    @Override
    public String fetchGoogleAdId() {
        VponLog.logger.verbose(TAG, "updateGoogleAdId invoked!!");

        UpdateAdIdRunnable updateAdIdRunnable = new UpdateAdIdRunnable();
        Thread updateAdIdThread = new Thread(updateAdIdRunnable);
        updateAdIdThread.start();

        String returnAdid = null;
        try {
            // join blocks the calling thread until the lookup finishes, and the thread's
            // termination makes its adId write visible here.
            updateAdIdThread.join();
            returnAdid = updateAdIdRunnable.getAdId();
        } catch (InterruptedException ex) {
            //ignore
        }

        // Null on interrupt, on the main-thread early return or on failure; getAdId turns null
        // into an empty string.
        return returnAdid;
    }

    @Override
    public String getAppSetId() {
        // Staleness is judged by the stored scope, not by the ID; while a refresh is pending this
        // returns null, and a later call reads the saved value.
        if (!hasAppScope() || isAppSetIdStale()) {
            refreshAppScopeAndSetId();
            return null;
        } else {
            String appSetId = getAppSetIdFromPrefs();
            VponLog.logger.verbose(TAG, "app set id : " + (appSetId == null ? "null" : appSetId));
            return appSetId;
        }
    }

    @Override
    public String getOrCreateCtid() {

        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;

        // A null default marks a client ID that was never created; once one is saved, later calls
        // return the stored value.
        String ctid = preferenceStore.getStringValue("_vpon_advertisingId", "_vpon_ctid", null);

        if (ctid != null) {
            return ctid;
        } else {
            UUID uuid = UUID.randomUUID();
            long timestamp = System.currentTimeMillis();

            // Format: v1_, a random UUID, a dot, then the creation time in epoch milliseconds.
            String ctidName = "v1_" + uuid + "." + timestamp;

            preferenceStore.putStringValue("_vpon_advertisingId", "_vpon_ctid", ctidName);

            return ctidName;
        }
    }

    @Override
    public AdInfo getIdInfo() {
        // May block while a worker thread fetches the ID, when the cached one is missing or stale.
        String googleAdId = getAdId();
        boolean isLimitTracking = getLimitAdTracking();
        return new AdInfo(googleAdId, isLimitTracking);
    }

    public final String getAdId() {
        String googleAdId;

        // Either no stored ID or a last check more than a day old triggers a blocking fetch.
        if (!hasAdId() || isAdIdStale()) {
            googleAdId = fetchGoogleAdId();
        } else {
            googleAdId = getAdIdFromPrefs();
        }

        VponLog.logger.verbose(TAG, "google ad id : " + (googleAdId == null ? "" : googleAdId));

        return googleAdId == null ? "" : googleAdId;
    }

    public final String getAdIdFromPrefs() {
        VponLog.logger.verbose(TAG, "getAdIdFromSP invoked!!");
        return PreferenceStore.INSTANCE.getStringValue("_vpon_advertisingId", "_vpon_advertisingId", "");
    }

    public final String getAppScopeFromPrefs() {
        VponLog.logger.verbose(TAG, "getAppScopeFromSP invoked!!");
        return PreferenceStore.INSTANCE.getStringValue("_vpon_advertisingId", "_vpon_app_scope", null);
    }

    public final String getAppSetIdFromPrefs() {
        VponLog.logger.verbose(TAG, "getAppSetIdFromSP invoked!!");
        return PreferenceStore.INSTANCE.getStringValue("_vpon_advertisingId", "_vpon_app_set_id", null);
    }

    public final boolean getLimitAdTracking() {
        // Defaults to true when no lookup has succeeded, so tracking counts as limited until a
        // value is known.
        return PreferenceStore.INSTANCE.getBooleanValue("_vpon_advertisingId", "_vpon_limit_ad_tracking", true);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
