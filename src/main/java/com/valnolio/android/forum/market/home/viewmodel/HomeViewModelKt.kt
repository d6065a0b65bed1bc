/*
 * Extracts an error message from a meta bean, preferring marketMessage over message, or null when
 * absent.
 */
@file:JvmName("HomeViewModelKt")

package com.valnolio.android.forum.market.home.viewmodel

import com.valnolio.android.forum.bean.DefaultMetaBean

internal fun DefaultMetaBean?.getMarketMessage(): String? {
    val error = this?.meta?.error ?: return null
    return error.marketMessage ?: error.message
}
