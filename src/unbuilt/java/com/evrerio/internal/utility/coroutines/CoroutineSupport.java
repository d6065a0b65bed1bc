/*
 * Base class for background helpers: it fixes the IO dispatcher, computes the WebView user agent
 * lazily on first request, and offers throttling helpers that compare the current time with a
 * last-check timestamp stored in a named preference file. isIntervalElapsed and saveLastCheckTime
 * share that key, so saving after the work restarts the interval that the check reads.
 */
package com.evrerio.internal.utility.coroutines;

import android.content.Context;

import com.evrerio.internal.utility.DeviceInfo;
import com.evrerio.internal.utility.LocationHelper;
import com.evrerio.internal.utility.NetworkInfoHelper;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.internal.utility.repository.PreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.lang.ref.WeakReference;

public abstract class CoroutineSupport {
    public final CoroutineDispatcher dispatcher;
    public final Lazy<String> userAgent;
    public final WeakReference<Context> contextRef;

    public CoroutineSupport(Context context) {
        contextRef = new WeakReference<>(context);
        dispatcher = Dispatchers.getIO();
        // The supplier runs on the first getUserAgent call, and the lazy value is reused
        // afterwards.
        userAgent = LazyKt.lazy(new UserAgentSupplier(context));
    }

    public final String getUserAgent() {
        return userAgent.getValue();
    }

    public final CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    public final DeviceInfo getAdRepository(Context context) {
        return DeviceInfo.factory.get(context);
    }

    public final LocationHelper getSdkSettings(Context context) {
        return LocationHelper.factory.get(context);
    }

    public final NetworkInfoHelper getSharedStore(Context context) {
        return NetworkInfoHelper.companion2.getInstance(context);
    }

    public final boolean isIntervalElapsed(String prefsKey, long intervalMs) {
        long lastCheckTime = PreferenceStore.INSTANCE.getLongValue(prefsKey, "_vpon_last_check_time", 0L);
        // No stored time reads as 0, so the first check passes for any realistic interval; with
        // the last check at 1,000,000 ms, now at 4,000,000 ms and an interval of 3,600,000, the
        // difference is 3,000,000, so the result is false.
        return System.currentTimeMillis() - lastCheckTime >= intervalMs;
    }

    public final void logError(String tag, String message, Exception e) {
        VponLog.logger.error(tag, message + ": " + e.getMessage(), e);
    }

    public final void saveLastCheckTime(String prefsKey) {
        PreferenceStore.INSTANCE.putLongValue(prefsKey, "_vpon_last_check_time", System.currentTimeMillis());
    }
}
