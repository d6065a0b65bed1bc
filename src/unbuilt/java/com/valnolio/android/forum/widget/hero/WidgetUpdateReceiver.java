/*
 * After the app itself is updated, resets every placed hero widget to its preview layout and
 * enqueues a single refresh run. Other broadcast actions are ignored, and when no widgets are
 * placed nothing is enqueued.
 */
package com.valnolio.android.forum.widget.hero;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.valnolio.android.forum.R;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.WorkManagerImpl;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();

        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            return;
        }
        Log.d("GarvoMex", "WidgetUpdateReceiver: MY_PACKAGE_REPLACED received");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Only widgets bound to GarvoMexReceiver are listed; an empty array means none are placed.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, GarvoMexReceiver.class));
        appWidgetIds.getClass();
        if (appWidgetIds.length == 0) {
            Log.d("GarvoMex", "PackageReplacedWidgetUpdater: no widgets found, skipping");
        } else {
            // Reset each widget to the preview layout, then request a fresh update.
            for (int i : appWidgetIds) {
                appWidgetManager.updateAppWidget(i, new RemoteViews(context.getPackageName(), R.layout.hero_widget_preview));
                Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(i);
                // The unchanged options bundle is written back, which makes the system send an
                // options-changed broadcast for this widget.
                appWidgetManager.updateAppWidgetOptions(i, appWidgetOptions);
            }
            // One run covers all the widgets and is enqueued after the loop; REPLACE supersedes
            // any pending run under that name.
            final OneTimeWorkRequest oneTimeRequest = new OneTimeWorkRequest.Builder(GarvoMexWorker.class).build();
            WorkManagerImpl.getInstance(context).enqueueUniqueWork("widget_hero_update_once", ExistingWorkPolicy.REPLACE, oneTimeRequest);
        }
        // Logged on both branches, including when no widgets were found.
        Log.d("GarvoMex", "WidgetUpdateReceiver: update triggered");
    }
}
