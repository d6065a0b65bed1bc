/*
 * A WorkManager worker reads five values from its input data: a widget receiver class name, a
 * preview layout id, a log tag, a widget key and a refresh worker class name. With them it finds
 * every home-screen widget bound to that receiver and resets each one to the preview layout. It
 * then schedules periodic refresh work under the given key with the named worker class. Class
 * loading, widget updates and scheduling share one try block, so any exception there leads to a
 * retry or a final failure, depending on the attempt count.
 */
package com.valnolio.android.forum.widget.common.receiver;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import widgetrefresh.WidgetRefreshScheduler;

public final class PackageReplacedWidgetRefreshWorker extends Worker {
    public PackageReplacedWidgetRefreshWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Object result;
        String receiverClassName = getInputData().getString("input_receiver_class_name");
        Data inputData = getInputData();
        inputData.getClass();
        Object layoutValue = inputData.getKeyValueMap().get("input_preview_layout_res_id");
        // A layout id stored under another type is treated as missing rather than causing a cast
        // error.
        if (!(layoutValue instanceof Integer)) {
            layoutValue = null;
        }
        Integer num = (Integer) layoutValue;
        // A missing or non-Integer id becomes 0, which the input check below then rejects.
        int previewLayoutResId = num != null ? num.intValue() : 0;
        String logTag = getInputData().getString("input_log_tag");
        String widgetKey = getInputData().getString("input_widget_key");
        String refreshWorkerClassName = getInputData().getString("input_refresh_worker_class_name");
        // All five inputs are required, and empty strings count as missing.
        if (receiverClassName != null && receiverClassName.length() != 0 && previewLayoutResId != 0 && logTag != null && logTag.length() != 0 && widgetKey != null && widgetKey.length() != 0 && refreshWorkerClassName != null && refreshWorkerClassName.length() != 0) {
            try {
                Class<?> cls = Class.forName(receiverClassName);
                // asSubclass throws ClassCastException if the named class is not a
                // ListenableWorker. The catch below handles it like any other failure.
                Class<? extends ListenableWorker> workerClass = Class.forName(refreshWorkerClassName).asSubclass(ListenableWorker.class);
                Context applicationContext = getApplicationContext();
                applicationContext.getClass();
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(applicationContext);
                // The ComponentName pairs the app context with the receiver class, so only widgets
                // hosted by that provider are returned.
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(applicationContext, cls));
                appWidgetIds.getClass();
                if (appWidgetIds.length == 0) {
                    Log.d(logTag, "PackageReplacedWidgetUpdater: no widgets found, skipping");
                } else {
                    int length = appWidgetIds.length;
                    int i = 0;
                    while (i < length) {
                        int appWidgetId = appWidgetIds[i];
                        // Each widget is reset to the preview layout, then its own options are
                        // written back to it.
                        appWidgetManager.updateAppWidget(appWidgetId, new RemoteViews(applicationContext.getPackageName(), previewLayoutResId));
                        appWidgetManager.updateAppWidgetOptions(appWidgetId, appWidgetManager.getAppWidgetOptions(appWidgetId));
                        i++;
                    }
                    Context applicationContext2 = getApplicationContext();
                    applicationContext2.getClass();
                    workerClass.getClass();
                    // Periodic refresh is scheduled only when at least one widget exists.
                    WidgetRefreshScheduler.schedule(applicationContext2, widgetKey, workerClass, null, 24);
                }
                // Success is returned both when no widgets exist and after every widget was
                // updated and refresh work was scheduled.
                return ListenableWorker.Result.success();
            } catch (Exception e) {
                // Up to three runs in total: attempts 1 and 2 retry, the third failure is final.
                int runAttemptCount = getRunAttemptCount() + 1;
                // getRunAttemptCount starts at 0. The first run (count 0) logs "attempt 1/3" and
                // retries, while the third run (count 2) logs "after 3 attempts" and fails.
                if (getRunAttemptCount() < 2) {
                    Log.w(logTag, "Package replaced widget refresh failed on attempt " + runAttemptCount + "/3", e);
                    result = new ListenableWorker.Result.Retry();
                } else {
                    Log.e(logTag, "Package replaced widget refresh failed after " + runAttemptCount + " attempts", e);
                    result = new ListenableWorker.Result.Failure();
                }
                return (ListenableWorker.Result) result;
            }
        }
        // A fixed tag is used here because the supplied log tag may itself be the missing input.
        // This failure is not retried.
        Log.e("WidgetPackageRefresh", "PackageReplacedWidgetRefreshWorker missing required input");
        return new ListenableWorker.Result.Failure();
    }
}
