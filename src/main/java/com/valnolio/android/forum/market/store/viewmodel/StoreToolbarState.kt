/*
 * Holds the store toolbar's title plus trace flags, all false by default.
 */
package com.valnolio.android.forum.market.store.viewmodel

data class StoreToolbarState(
    val title: String,
    val traced: Boolean = false,
    val showTraceAction: Boolean = false,
    val isTraceUpdating: Boolean = false
)
