/*
 * Binds one delivery's id to a fee callback, so each new text-field string reaches it with that
 * id.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.DeliveryItem

internal class DeliveryFeeChangeAction(
    private val onDeliveryFeeChange: (Long, String) -> Unit,
    private val delivery: DeliveryItem
) : (String) -> Unit {
    override fun invoke(it: String) {
        onDeliveryFeeChange(delivery.id, it)
    }
}
