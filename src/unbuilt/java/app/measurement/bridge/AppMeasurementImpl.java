/*
 * Implements the measurement API on top of an AppComponent and the ComponentHolder it owns. Event
 * logging and session calls go directly to the holder or the event store, with timestamps from the
 * system clocks. Identity getters read the session's consent record and return null until one
 * exists. The two property queries hand a task to the component's executor and block until it
 * finishes or times out. They refuse to block on the main thread or on the analytics worker
 * thread, and instead return an empty result with a warning.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.m_2;

import app.config2.AppComponent;
import app.config2.AppMeasurementTaskExecutor;
import app.config2.ComponentHolder;
import app.config2.ConditionalUserPropertiesTask;
import app.config2.ConsentRecord;
import app.config2.EventStore;
import config.Logger;
import app.config2.MeasurementBundleUtils;
import app.config2.SessionRecord;
import app.config2.UserAttributeParcel;
import app.flags.FlagHelper;

import bytes.AdComposables;

import tasks.ConditionalPropertiesRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import common.Preconditions;

public final class AppMeasurementImpl extends AppMeasurementBase {
    public final AppComponent appMeasurement;
    /**
     * The component's ComponentHolder, cached at construction so that most methods reach it
     * without going through appMeasurement again.
     */
    public final ComponentHolder appEvents;

    /**
     * A null component is rejected. The holder is passed through AppComponent.checkComponent once,
     * before it is cached.
     */
    public AppMeasurementImpl(AppComponent appComponent) {
        Preconditions.checkNotNull(appComponent);
        this.appMeasurement = appComponent;
        ComponentHolder componentHolder = appComponent.componentHolder;
        AppComponent.checkComponent(componentHolder);
        this.appEvents = componentHolder;
    }

    @Override
    public final void logBundle(Bundle bundle) {
        ComponentHolder componentHolder = this.appEvents;
        // Calling getClass() throws if the clock is null, so this acts only as a null check. The
        // timestamp itself comes from System.currentTimeMillis().
        componentHolder.a_4.clock.getClass();
        componentHolder.recordBundle(bundle, System.currentTimeMillis());
    }

    @Override
    public final void endSession(String str) {
        AppComponent appComponent = this.appMeasurement;
        EventStore eventStore = appComponent.eventStore;
        AppComponent.checkEventStore(eventStore);
        appComponent.clock.getClass();
        // Sessions are timed with elapsedRealtime(), a monotonic count since boot, so wall-clock
        // changes do not shift them.
        eventStore.endSession(SystemClock.elapsedRealtime(), str);
    }

    @Override
    public final void logEvent(String str, Bundle bundle, String str2) {
        this.appEvents.recordEvent(str, bundle, str2);
    }

    @Override
    public final String getGmpAppId() {
        SessionRecord sessionRecord = this.appEvents.a_4.sessionRecord;
        AppComponent.checkComponent(sessionRecord);
        ConsentRecord consentRecord = sessionRecord.consent;
        // With no consent record yet, the app id is reported as null rather than failing.
        if (consentRecord != null) {
            return consentRecord.gmpAppId;
        }
        return null;
    }

    @Override
    public final void logInternalEvent(String str, Bundle bundle, String str2) {
        // Unlike most methods, this one reads the holder from the component again instead of using
        // the cached appEvents.
        ComponentHolder componentHolder = this.appMeasurement.componentHolder;
        AppComponent.checkComponent(componentHolder);
        componentHolder.recordInternalEvent(str, bundle, str2);
    }

    @Override
    public final String getCachedAppId() {
        return this.appEvents.cachedAppId.get();
    }

    @Override
    public final void beginSession(String str) {
        AppComponent appComponent = this.appMeasurement;
        EventStore eventStore = appComponent.eventStore;
        AppComponent.checkEventStore(eventStore);
        appComponent.clock.getClass();
        eventStore.beginSession(SystemClock.elapsedRealtime(), str);
    }

    @Override
    public final long getServerTimestamp() {
        MeasurementBundleUtils measurementBundleUtils = this.appMeasurement.bundleUtils;
        AppComponent.checkBundleUtils(measurementBundleUtils);
        return measurementBundleUtils.getServerTimestamp();
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        ComponentHolder componentHolder = this.appEvents;
        AppMeasurementTaskExecutor appMeasurementTaskExecutor = componentHolder.a_4.executor;
        Logger logger = componentHolder.a_4.logger;
        AppComponent.checkService(appMeasurementTaskExecutor);
        // The result is only available by blocking on a task run by this executor. The call is
        // therefore refused on the executor's own worker thread and on the main thread, each time
        // returning an empty list.
        if (appMeasurementTaskExecutor.isAnalyticsThread()) {
            AppComponent.checkService(logger);
            logger.sink.warn("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        } else if (FlagHelper.isMainThread()) {
            AppComponent.checkService(logger);
            logger.sink.warn("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        } else {
            AtomicReference atomicReference = new AtomicReference();
            AppMeasurementTaskExecutor taskExecutor = componentHolder.a_4.executor;
            AppComponent.checkService(taskExecutor);
            // The runnable stores its result in atomicReference. runAndWait is given 5000L as its
            // wait limit, along with a label for the task.
            taskExecutor.runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesRunnable(componentHolder, atomicReference, str, str2));
            List list = (List) atomicReference.get();
            // A reference still null after the wait is treated as a timeout, and a new empty
            // mutable list is returned.
            if (list == null) {
                AppComponent.checkService(logger);
                logger.sink.warnWithDetail("Timed out waiting for get conditional user properties", null);
                return new ArrayList();
            }
            // The raw list from the task is converted before being returned.
            return MeasurementBundleUtils.toConditionalPropertyList(list);
        }
    }

    @Override
    public final String getAppName() {
        return this.appEvents.readAppName();
    }

    @Override
    public final int getMaxUserProperties(String str) {
        // getClass() acts only as a null check on the holder.
        m_2 componentHolder = this.appEvents;
        componentHolder.getClass();
        // Rejects a null or empty name. Any other name, whatever its value, yields the fixed limit
        // of 25.
        Preconditions.checkNotEmpty(str);
        componentHolder.a_4.getClass();
        return 25;
    }

    @Override
    public final String getAppInstanceId() {
        // Same lookup as getGmpAppId, returning the instance id instead, or null when no consent
        // record exists.
        SessionRecord sessionRecord = this.appEvents.a_4.sessionRecord;
        AppComponent.checkComponent(sessionRecord);
        ConsentRecord consentRecord = sessionRecord.consent;
        if (consentRecord != null) {
            return consentRecord.appInstanceId;
        }
        return null;
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        ComponentHolder componentHolder = this.appEvents;
        AppMeasurementTaskExecutor appMeasurementTaskExecutor = componentHolder.a_4.executor;
        Logger logger = componentHolder.a_4.logger;
        AppComponent.checkService(appMeasurementTaskExecutor);
        // Applies the same thread guard as getConditionalUserProperties. The fallback here is the
        // immutable Collections.EMPTY_MAP.
        if (appMeasurementTaskExecutor.isAnalyticsThread()) {
            AppComponent.checkService(logger);
            logger.sink.warn("Cannot get user properties from analytics worker thread");
            return Collections.EMPTY_MAP;
        } else if (FlagHelper.isMainThread()) {
            AppComponent.checkService(logger);
            logger.sink.warn("Cannot get user properties from main thread");
            return Collections.EMPTY_MAP;
        } else {
            AtomicReference atomicReference = new AtomicReference();
            AppMeasurementTaskExecutor taskExecutor = componentHolder.a_4.executor;
            AppComponent.checkService(taskExecutor);
            taskExecutor.runAndWait(atomicReference, 5000L, "get user properties", new ConditionalUserPropertiesTask(componentHolder, atomicReference, str, str2, z));
            List<UserAttributeParcel> list = (List) atomicReference.get();
            if (list == null) {
                AppComponent.checkService(logger);
                // The timeout warning also records the includeInternal flag z.
                logger.sink.warnWithDetail("Timed out waiting for handle get user properties, includeInternal", Boolean.valueOf(z));
                return Collections.EMPTY_MAP;
            }
            // Presized to the list length. Attributes with a null value are skipped, so for
            // example three parcels where one value is null give two entries.
            AdComposables adComposables = new AdComposables(list.size());
            for (UserAttributeParcel userAttributeParcel : list) {
                Object value = userAttributeParcel.getValue();
                if (value != null) {
                    adComposables.put(userAttributeParcel.name, value);
                }
            }
            return adComposables;
        }
    }
}
