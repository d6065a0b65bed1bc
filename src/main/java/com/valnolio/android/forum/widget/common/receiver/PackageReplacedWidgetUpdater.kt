/*
 * Redraws every existing instance of one widget provider after an app update. Each widget first
 * gets the preview layout, and then its current options are sent back, which makes the framework
 * deliver an options-changed callback so the provider can re-render. onUpdated runs only when at
 * least one widget exists.
 */
package com.valnolio.android.forum.widget.common.receiver

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.widget.RemoteViews

internal object PackageReplacedWidgetUpdater {
    fun refresh(
        context: Context,
        receiverClass: Class<*>,
        previewLayoutResId: Int,
        logTag: String,
        onUpdated: () -> Unit
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, receiverClass)
        )

        if (widgetIds.isEmpty()) {
            Log.d(logTag, "PackageReplacedWidgetUpdater: no widgets found, skipping")
            return
        }

        widgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(
                widgetId,
                RemoteViews(context.packageName, previewLayoutResId)
            )
            // The options are unchanged; they are re-sent only to trigger the provider's
            // options-changed handling.
            appWidgetManager.updateAppWidgetOptions(
                widgetId,
                appWidgetManager.getAppWidgetOptions(widgetId)
            )
        }

        onUpdated()
    }
}
