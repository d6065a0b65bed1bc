package com.valnolio.android.forum.widget.latest

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.widget.update.refreshLatestTopicsWidgets

/**
 * Gap class written from its callers: no first-commit file holds it. LatestTopicsWidgetReceiver and
 * LatestTopicsRefreshAction enqueue it through WorkManager (periodic "latest_topics" work and one-time
 * refreshes); the refresh itself is app/widget/update/WidgetRefreshCoroutine.kt's
 * refreshLatestTopicsWidgets, declared as an extension of this worker (as HotTopicsWidgetWorker).
 */
class LatestTopicsWidgetWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * All work, including the Result that WorkManager uses to record success, retry or failure,
     * comes from refreshLatestTopicsWidgets; this class adds nothing of its own.
     */
    override suspend fun doWork(): Result = refreshLatestTopicsWidgets()
}
