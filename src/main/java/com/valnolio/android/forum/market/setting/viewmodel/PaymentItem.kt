/*
 * An immutable payment option holding its id, title and enabled flag.
 */
package com.valnolio.android.forum.market.setting.viewmodel

data class PaymentItem(
    val id: Long,
    val title: String,
    val enabled: Boolean,
)
