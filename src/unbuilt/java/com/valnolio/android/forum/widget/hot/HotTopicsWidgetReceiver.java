/*
 * Connects the hot-topics Glance widget to WorkManager, and HotTopicsWidgetWorker does the actual
 * refresh. When the first widget is enabled, a periodic job that needs a network is scheduled
 * along with an immediate one-off run. On each system update, WidgetUpdateTracker is asked whether
 * a fallback refresh is due, and if so the same one-off run is queued. When the last widget is
 * disabled, the periodic work is cancelled by name and the cached content is dropped. Every
 * one-off run, including those from HotTopicsRefreshAction, uses widget_hot_topics_update_once
 * with REPLACE, so at most one is pending.
 */
package com.valnolio.android.forum.widget.hot;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.util.Log;

import androidx.work.impl.utils.SerialExecutorImpl;

import kotlin.collections.CollectionsKt;

import app.categorycache.DisplaySettings;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.Tracer;
import androidx.work.ExistingPeriodicWorkPolicy;

import androidx.work.impl.WorkManagerImpl;

import app.dispatch3.SwitchCallable;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.work.impl.utils.NetworkRequestCompat;

import com.valnolio.android.forum.widget.common.scheduler.WidgetWorkScheduler;

import widget.TopicWidgetPlaceholder;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import com.valnolio.android.forum.widget.common.scheduler.WidgetUpdateTracker;

public final class HotTopicsWidgetReceiver extends GlanceAppWidgetReceiver {
    private static final long COOLDOWN_MS = 1800000;
    /**
     * One hour, which is the same value onUpdate passes as a literal.
     */
    private static final long GRACE_MS = 3600000;
    /**
     * Six hours, passed to the fallback check in onUpdate. The 6 that onEnabled hands to
     * schedulePeriodic equals this value counted in hours.
     */
    private static final long INTERVAL_MS = 21600000;
    /**
     * The same preferences file holds the widget cache and is passed to the tracker.
     */
    private static final String PREFS_NAME = "hot_topics_widget_prefs";
    public static final TopicWidgetPlaceholder Companion = new TopicWidgetPlaceholder();
    /**
     * The one widget instance that Glance renders for every update this receiver handles.
     */
    private final GlanceAppWidget glanceAppWidget = new HotTopicsWidget();

    @Override // widgethost.SyncStateHolder
    public final GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }

    @Override // widgethost.SyncStateHolder, android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        context.getClass();
        super.onDisabled(context);
        WorkManagerImpl instance = WorkManagerImpl.getInstance(context);
        Tracer workExecutor = instance.getConfiguration().getTracer();
        String str = "CancelWorkByName_".concat("widget_hot_topics_update");
        SerialExecutorImpl queryExecutor = ((WorkManagerTaskExecutor) instance.getWorkTaskExecutor()).getSerialTaskExecutor();
        queryExecutor.getClass();
        // Passes the tracer, a label built from the work name, WorkManager's serial task executor
        // and a SwitchCallable carrying the name to DisplaySettings.cancelUniqueWork. The one-off
        // name with the _once suffix is not passed.
        DisplaySettings.cancelUniqueWork(workExecutor, str, queryExecutor, new SwitchCallable("widget_hot_topics_update", instance, 17));
        // Clears the cached content once no widget remains, and apply() writes it asynchronously.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove("widget_cache").apply();
    }

    @Override // widgethost.SyncStateHolder, android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        context.getClass();
        super.onEnabled(context);
        LinkedHashSet triggers = new LinkedHashSet<>();
        // No specific network request is given, so only the CONNECTED network type constrains the
        // job.
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        NetworkType networkType = NetworkType.CONNECTED;
        // The four boolean requirements are off, -1 leaves the content-trigger delays unset, and
        // the trigger set is empty. KEEP leaves an existing periodic job untouched.
        WidgetWorkScheduler.INSTANCE.schedulePeriodic(context, "hot_topics", HotTopicsWidgetWorker.class, 6L, new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggerSet), ExistingPeriodicWorkPolicy.KEEP);
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(HotTopicsWidgetWorker.class).build();
        // Fills the widget straight away instead of waiting for the first periodic run.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork("widget_hot_topics_update_once", ExistingWorkPolicy.REPLACE, workRequest);
    }

    @Override // widgethost.SyncStateHolder, android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        // Glance renders first, and the fallback check then runs on every update broadcast.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The arguments are the six-hour interval and two windows, one hour and fifteen minutes,
        // all in milliseconds.
        if (WidgetUpdateTracker.INSTANCE.shouldFallbackUpdate(context, PREFS_NAME, INTERVAL_MS, 3600000L, 900000L)) {
            Log.w("HotTopicsWidget", "WorkManager overdue, trigger fallback update");
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(HotTopicsWidgetWorker.class).build();
            WorkManagerImpl.getInstance(context).enqueueUniqueWork("widget_hot_topics_update_once", ExistingWorkPolicy.REPLACE, workRequest);
            // The fallback is recorded only when it fired, and only after the work was enqueued.
            WidgetUpdateTracker.INSTANCE.recordFallback(context, PREFS_NAME);
        }
    }
}
