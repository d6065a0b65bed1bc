package com.valnolio.android.forum.widget.hero;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.WorkManagerImpl;

import actions.Refreshable;

/**
 * User-triggered refresh of the hero widget.
 */
public final class RefreshAction implements Refreshable {

    @Override
    public void refresh(Context context) {
        context.getClass();

        // This uses the same unique name and REPLACE as the receivers, so repeated taps collapse
        // into one pending run.
        final ExistingWorkPolicy existingPolicy = ExistingWorkPolicy.REPLACE;
        final OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(GarvoMexWorker.class).build();
        WorkManagerImpl.getInstance(context).enqueueUniqueWork("widget_hero_update_once", existingPolicy, oneTimeRequest);
    }
}
