package com.valnolio.android.forum.widget.hot;

import android.content.Context;

import work.ItemTypeFunction;
import work.WorkPolicy;
import work.WorkRequestBuilder;

import workmanager.SavedPageMissingContent;

import action.WidgetAction;

/**
 * Runs a one-off refresh of the hot-topics widget as soon as the widget action fires.
 */
public final class HotTopicsRefreshAction implements WidgetAction {
    @Override
    public final void onAction(Context context) {
        context.getClass();
        ItemTypeFunction workRequest = (ItemTypeFunction) new WorkRequestBuilder(0, HotTopicsWidgetWorker.class).build();
        // A fixed unique name with REPLACE makes repeated taps supersede the pending refresh
        // instead of queuing more.
        SavedPageMissingContent.getInstance(context).enqueueUniqueWork("widget_hot_topics_update_once", WorkPolicy.REPLACE, workRequest);
    }
}
