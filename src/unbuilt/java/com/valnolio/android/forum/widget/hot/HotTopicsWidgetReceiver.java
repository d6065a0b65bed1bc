package com.valnolio.android.forum.widget.hot;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.util.Log;

import androidx.room.e1_2;

import collections.CollectionUtilsKt;

import app.categorycache.DisplaySettings;

import work.ItemTypeFunction;
import work.WorkConstraints;
import work.WorkPolicy;
import work.NetworkType;
import work.WorkExecutor;
import work.WorkRequestBuilder;

import workmanager.SavedPageMissingContent;

import app.dispatch3.SwitchCallable;

import java.util.LinkedHashSet;
import java.util.Set;

import network.NetworkRequestSpec;

import scheduling.WidgetWorkScheduler;

import widget.TopicWidgetPlaceholder;

import taskexecutor.OfflineWebView;

import widgethost.EmptyWebViewClient;
import widgethost.SyncStateHolder;

import utils.DeviceUtils;

/**
 * Keeps hot topics fresh with periodic background work while any widget instance exists, plus a
 * one-off fallback when updates run late.
 */
public final class HotTopicsWidgetReceiver extends SyncStateHolder {
    private static final long COOLDOWN_MS = 1800000;
    private static final long GRACE_MS = 3600000;
    /**
     * 21,600,000 ms is 6 hours, the expected gap between scheduled refreshes.
     */
    private static final long INTERVAL_MS = 21600000;
    private static final String PREFS_NAME = "hot_topics_widget_prefs";
    public static final TopicWidgetPlaceholder Companion = new TopicWidgetPlaceholder();
    private final EmptyWebViewClient glanceAppWidget = new HotTopicsWidget();

    @Override // widgethost.SyncStateHolder
    public final EmptyWebViewClient getGlanceAppWidget() {
        return this.glanceAppWidget;
    }

    @Override // widgethost.SyncStateHolder, android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        // A null context fails here with NullPointerException before any work is touched.
        context.getClass();
        super.onDisabled(context);
        SavedPageMissingContent instance = SavedPageMissingContent.getInstance(context);
        WorkExecutor workExecutor = instance.config.executor;
        String str = "CancelWorkByName_".concat("widget_hot_topics_update");
        e1_2 queryExecutor = ((OfflineWebView) instance.taskExecutor).queryExecutor;
        queryExecutor.getClass();
        DisplaySettings.cancelUniqueWork(workExecutor, str, queryExecutor, new SwitchCallable("widget_hot_topics_update", instance, 17));
        // Android calls onDisabled when the last instance is removed, so the cached content is
        // dropped along with the widget.
        context.getSharedPreferences(PREFS_NAME, 0).edit().remove("widget_cache").apply();
    }

    @Override // widgethost.SyncStateHolder, android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        context.getClass();
        super.onEnabled(context);
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
        Set triggerSet = CollectionUtilsKt.toSet(triggers);
        NetworkType networkType = NetworkType.CONNECTED;
        // The value 6 lines up with INTERVAL_MS of 6 hours, and the work runs only on a connected
        // network.
        WidgetWorkScheduler.schedule(context, "hot_topics", HotTopicsWidgetWorker.class, 6L, new WorkConstraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggerSet));
        // The first periodic run may not start for a while, so an immediate one-off refresh fills
        // the new widget.
        ItemTypeFunction workRequest = (ItemTypeFunction) new WorkRequestBuilder(0, HotTopicsWidgetWorker.class).build();
        SavedPageMissingContent.getInstance(context).enqueueUniqueWork("widget_hot_topics_update_once", WorkPolicy.REPLACE, workRequest);
    }

    @Override // widgethost.SyncStateHolder, android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Fallback for when scheduled work has fallen behind INTERVAL_MS. The 3,600,000 ms (1
        // hour) argument equals GRACE_MS.
        if (DeviceUtils.isWorkOverdue(context, PREFS_NAME, INTERVAL_MS, 3600000L)) {
            Log.w("HotTopicsWidget", "WorkManager overdue, trigger fallback update");
            ItemTypeFunction workRequest = (ItemTypeFunction) new WorkRequestBuilder(0, HotTopicsWidgetWorker.class).build();
            // This uses the same unique name as the refresh action, so a fallback and a tap never
            // stack.
            SavedPageMissingContent.getInstance(context).enqueueUniqueWork("widget_hot_topics_update_once", WorkPolicy.REPLACE, workRequest);
            DeviceUtils.markFallbackUpdate(context, PREFS_NAME);
        }
    }
}
