/*
 * Forwards a delivery id to the view model's toggleDelivery as a function object.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel

internal class ToggleDeliveryRef(private val viewModel: StoreSettingViewModel) : (Long) -> Unit {
    override fun invoke(deliveryId: Long) {
        viewModel.toggleDelivery(deliveryId)
    }
}
