/*
 * Handles the widget's refresh tap by enqueueing one GarvoMexWorker run under the unique name
 * widget_hero_update_once. REPLACE means repeated taps leave a single pending run rather than a
 * queue.
 */
package com.valnolio.android.forum.widget.hero;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.WorkManagerImpl;

import androidx.glance.GlanceId;
import androidx.glance.action.ActionParameters;
import androidx.glance.appwidget.action.ActionCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RefreshAction implements ActionCallback {

    @Override
    public Object onAction(Context context, GlanceId glanceId, ActionParameters parameters, Continuation<? super Unit> continuation) {
        context.getClass();

        final ExistingWorkPolicy existingPolicy = ExistingWorkPolicy.REPLACE;
        final OneTimeWorkRequest oneTimeRequest = new OneTimeWorkRequest.Builder(GarvoMexWorker.class).build();
        WorkManagerImpl.getInstance(context).enqueueUniqueWork("widget_hero_update_once", existingPolicy, oneTimeRequest);
        // Returns at once without suspending; the work runs later in WorkManager, not inside this
        // callback.
        return Unit.INSTANCE;
    }
}
