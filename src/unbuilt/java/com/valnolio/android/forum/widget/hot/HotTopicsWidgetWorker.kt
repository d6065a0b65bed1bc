package com.valnolio.android.forum.widget.hot

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.widget.update.refreshHotTopicsWidgets

/**
 * Gap class written from its callers: no first-commit file holds it. HotTopicsWidgetReceiver and
 * HotTopicsRefreshAction enqueue it through WorkManager (periodic "hot_topics" work and one-time
 * refreshes); the refresh itself is app/widget/update/WidgetRefreshCoroutine.kt's
 * refreshHotTopicsWidgets, declared as an extension of this worker.
 */
class HotTopicsWidgetWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * All work, including the Result that WorkManager uses to record success, retry or failure,
     * comes from refreshHotTopicsWidgets; this class adds nothing.
     */
    override suspend fun doWork(): Result = refreshHotTopicsWidgets()
}
