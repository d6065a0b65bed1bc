/*
 * An immutable delivery option holding its id, title, fee and enabled flag.
 */
package com.valnolio.android.forum.market.setting.viewmodel

data class DeliveryItem(
    val id: Long,
    val title: String,
    val fee: Long,
    val enabled: Boolean,
)
