/*
 * Connects the hero widget's lifecycle broadcasts to WorkManager. Enabling the first widget
 * schedules a periodic refresh that needs a network, through WidgetWorkScheduler, and also
 * enqueues one immediate run. Disabling the last widget cancels the named work and wipes the
 * cached preference entry and the cache files. Each onUpdate asks WidgetUpdateTracker whether the
 * work looks overdue; if it does, onUpdate enqueues the same one-time refresh and records the
 * fallback. Every immediate run uses the unique name widget_hero_update_once with REPLACE, so a
 * new request supersedes a pending one.
 */
package com.valnolio.android.forum.widget.hero;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.impl.utils.SerialExecutorImpl;

import kotlin.Lazy;

import app.categorycache.DisplaySettings;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Tracer;
import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.WorkManagerImpl;

import app.dispatch3.SwitchCallable;

import java.io.File;
import java.util.LinkedHashSet;

import com.valnolio.android.forum.widget.common.scheduler.WidgetWorkScheduler;

import app.garvomex.ui.GarvoMexPlaceholder;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.ui.binding.ActivityBinding;

import kotlin.collections.CollectionsKt;

import com.valnolio.android.forum.widget.common.scheduler.WidgetUpdateTracker;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/**
 * Provider for GarvoMex. It keeps the background refresh scheduled for as long as at least one
 * hero widget exists, and tears it down when the last one goes.
 */
public final class GarvoMexReceiver extends GlanceAppWidgetReceiver {

    public static final int $stable = GlanceAppWidgetReceiver.$stable | 8;

    public static final GarvoMexPlaceholder Companion = new GarvoMexPlaceholder();

    private static final long COOLDOWN_MS = 1800000L;

    /**
     * 90 minutes, passed to WidgetUpdateTracker.shouldFallbackUpdate as its grace value.
     */
    private static final long GRACE_MS = 5400000L;

    private static final long INTERVAL_MS = 43200000L;

    /**
     * Passed to both WidgetUpdateTracker calls in onUpdate.
     */
    private static final String PREFS_NAME = "hero_widget_prefs";

    private final GlanceAppWidget glanceAppWidget = new GarvoMex();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }

    @Override
    public void onDisabled(Context context) {
        // Fails fast with a NullPointerException if context is null; the same idiom guards the
        // arguments in the other callbacks.
        context.getClass();
        super.onDisabled(context);

        // Cancel the scheduled update work, then clear the cached widget data and files.
        final WorkManagerImpl savedPageMissingContent = WorkManagerImpl.getInstance(context);

        // The cancel runs on WorkManager's serial task executor and is traced under the tag
        // CancelWorkByName_widget_hero_update.
        Tracer workDatabase = savedPageMissingContent.getConfiguration().getTracer();
        String tag = "CancelWorkByName_".concat("widget_hero_update");
        SerialExecutorImpl queryExecutor = ((WorkManagerTaskExecutor) savedPageMissingContent.getWorkTaskExecutor()).getSerialTaskExecutor();
        queryExecutor.getClass();
        DisplaySettings.cancelUniqueWork(workDatabase, tag, queryExecutor, new SwitchCallable("widget_hero_update", savedPageMissingContent, 17));

        final ActivityBinding cleaner = new ActivityBinding(context, 15);
        ((SharedPreferences) ((Lazy) cleaner.third).getValue()).edit().remove("widget_cache").apply();
        // listFiles returns null when the path is not a directory or can't be read, and then
        // nothing is deleted; otherwise only the directory's direct entries are removed.
        File[] listFiles = ((File) ((Lazy) cleaner.first).getValue()).listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                file2.delete();
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        context.getClass();
        super.onEnabled(context);

        Constraints common = Constraints.NONE;
        NetworkRequestCompat policy = new NetworkRequestCompat(null);
        Class<GarvoMexWorker> workerClass = GarvoMexWorker.class;
        long repeatInterval = 12;
        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        // Requires a connected network. The charging, idle, battery and storage requirements are
        // off, both content-trigger delays are -1, and the content URI trigger set is empty.
        Constraints config = new Constraints(policy, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, CollectionsKt.toSet(contentUriTriggers));
        // KEEP leaves periodic work already scheduled for the hero key untouched, so enabling
        // again doesn't restart its period; schedulePeriodic decides the unit of the 12.
        WidgetWorkScheduler.INSTANCE.schedulePeriodic(context, "hero", workerClass, repeatInterval, config, ExistingPeriodicWorkPolicy.KEEP);

        final ExistingWorkPolicy existingPolicy = ExistingWorkPolicy.REPLACE;
        // One run is also enqueued right away, apart from the periodic schedule; REPLACE drops any
        // pending run under the same name.
        final OneTimeWorkRequest oneTimeRequest = new OneTimeWorkRequest.Builder(GarvoMexWorker.class).build();
        WorkManagerImpl.getInstance(context).enqueueUniqueWork("widget_hero_update_once", existingPolicy, oneTimeRequest);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The tracker gets a 12-hour interval (43200000 ms), the 90-minute grace and a 15-minute
        // value; when it reports the work as overdue, one refresh is forced.
        if (WidgetUpdateTracker.INSTANCE.shouldFallbackUpdate(context, PREFS_NAME, 43200000L, GRACE_MS, 900000L)) {
            Log.w("GarvoMex", "WorkManager overdue, trigger fallback update");
            final ExistingWorkPolicy existingPolicy = ExistingWorkPolicy.REPLACE;
            final OneTimeWorkRequest oneTimeRequest = new OneTimeWorkRequest.Builder(GarvoMexWorker.class).build();
            WorkManagerImpl.getInstance(context).enqueueUniqueWork("widget_hero_update_once", existingPolicy, oneTimeRequest);
            // Recorded after the enqueue, under the same prefs name the check used.
            WidgetUpdateTracker.INSTANCE.recordFallback(context, PREFS_NAME);
        }
    }
}
