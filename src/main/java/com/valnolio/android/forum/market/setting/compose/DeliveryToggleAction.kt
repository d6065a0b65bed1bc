/*
 * Binds one delivery's id to a toggle callback, giving a no-argument action a row can call.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.DeliveryItem

internal class DeliveryToggleAction(
    private val onDeliveryToggle: (Long) -> Unit,
    private val delivery: DeliveryItem
) : () -> Unit {
    override fun invoke() {
        onDeliveryToggle(delivery.id)
    }
}
