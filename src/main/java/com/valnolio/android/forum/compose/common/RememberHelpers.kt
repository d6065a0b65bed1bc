/*
 * Caches values across recompositions with remember: a font size from KeepParamTools only when the
 * context is an Activity, otherwise 16, and date formatters built once per call site.
 */
package com.valnolio.android.forum.compose.common

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.tools.KeepParamTools
import java.text.SimpleDateFormat
import java.util.Locale

/** 動態字體大小 — 從 [KeepParamTools.font] 讀取，非 Activity 時為 16 */
@Composable
fun rememberSize(context: Context): Float = remember(context) {
    (context as? Activity)?.let { KeepParamTools.font(it).toFloat() } ?: 16f
}

@Composable
fun rememberDateFormat(): SimpleDateFormat = remember {
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
}

/**
 * Keyed on showTime, so toggling it builds a new formatter.
 */
@Composable
fun rememberBasicDateFormat(showTime: Boolean = true): SimpleDateFormat = remember(showTime) {
    BasicTools.getSimpleDateFormat(showTime)
}
