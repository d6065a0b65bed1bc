package com.valnolio.android.forum.widget.hero;

import android.content.Context;

import work.ExistingWorkPolicy;
import work.OneTimeRequestBuilder;
import work.WorkRequest;

import workimpl.SavedPageMissingContent;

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
        final WorkRequest oneTimeRequest = (WorkRequest) new OneTimeRequestBuilder(0, GarvoMexWorker.class).build();
        SavedPageMissingContent.getInstance(context).enqueueUnique("widget_hero_update_once", existingPolicy, oneTimeRequest);
    }
}
