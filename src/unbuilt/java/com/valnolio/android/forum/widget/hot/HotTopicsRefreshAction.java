/*
 * Handles the refresh action on the hot-topics widget. It queues one immediate run of
 * HotTopicsWidgetWorker under a unique name, and a newer tap replaces a run that is still pending.
 */
package com.valnolio.android.forum.widget.hot;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.ExistingWorkPolicy;


import androidx.work.impl.WorkManagerImpl;

import androidx.glance.GlanceId;
import androidx.glance.action.ActionParameters;
import androidx.glance.appwidget.action.ActionCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HotTopicsRefreshAction implements ActionCallback {
    @Override
    public final Object onAction(Context context, GlanceId glanceId, ActionParameters parameters, Continuation<? super Unit> continuation) {
        // A null context throws here, before any work is queued.
        context.getClass();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(HotTopicsWidgetWorker.class).build();
        // HotTopicsWidgetReceiver uses this same unique name, so a tap and a fallback refresh
        // collapse into a single pending run.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork("widget_hot_topics_update_once", ExistingWorkPolicy.REPLACE, workRequest);
        // The method returns without suspending, because enqueueing does not wait for the worker.
        return Unit.INSTANCE;
    }
}
