/*
 * Wraps another AppMeasurementApi and forwards every call to it with the same arguments, returning
 * its result unchanged. It adds no checks, caching or state beyond the wrapped instance. Because
 * it takes any AppMeasurementApi, any implementation can be placed behind it, including another
 * delegate. Callers then see it as an AppMeasurementBase.
 */
package app.measurement.bridge;

import android.os.Bundle;

import app.config2.AppMeasurementApi;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends AppMeasurementBase {
    /**
     * Receives every call. It is assigned once and never null-checked, so a null delegate only
     * fails, with a NullPointerException, on the first forwarded call.
     */
    public final AppMeasurementApi delegate;

    public AppMeasurementDelegate(AppMeasurementApi appMeasurementApi) {
        this.delegate = appMeasurementApi;
    }

    @Override
    public final void logBundle(Bundle bundle) {
        this.delegate.logBundle(bundle);
    }

    @Override
    public final void endSession(String str) {
        this.delegate.endSession(str);
    }

    @Override
    public final void logEvent(String str, Bundle bundle, String str2) {
        this.delegate.logEvent(str, bundle, str2);
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void logInternalEvent(String str, Bundle bundle, String str2) {
        this.delegate.logInternalEvent(str, bundle, str2);
    }

    @Override
    public final String getCachedAppId() {
        return this.delegate.getCachedAppId();
    }

    @Override
    public final void beginSession(String str) {
        this.delegate.beginSession(str);
    }

    @Override
    public final long getServerTimestamp() {
        return this.delegate.getServerTimestamp();
    }

    /**
     * Returns whatever list the delegate produces, with no copy and no conversion.
     */
    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final String getAppName() {
        return this.delegate.getAppName();
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    /**
     * The boolean is passed straight through. Its meaning is defined by the delegate's
     * implementation.
     */
    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }
}
