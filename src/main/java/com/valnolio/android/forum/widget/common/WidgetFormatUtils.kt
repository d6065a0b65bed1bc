/*
 * Builds the widget's last-update label: a not-yet-updated string for non-positive timestamps,
 * otherwise the epoch-millisecond time formatted as 24-hour HH:mm.
 */
package com.valnolio.android.forum.widget.common

import android.content.Context
import com.valnolio.android.forum.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatLastUpdateText(context: Context, lastUpdateTime: Long): String {
    if (lastUpdateTime <= 0L) {
        return context.getString(R.string.widget_not_yet_updated)
    }
    val formatter = SimpleDateFormat("HH:mm", Locale.TAIWAN)
    return context.getString(R.string.widget_last_update, formatter.format(Date(lastUpdateTime)))
}
