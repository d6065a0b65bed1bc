/*
 * Passes a delivery id and the fee text, still unparsed, straight to the view model's
 * updateDeliveryFee.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel

internal class UpdateDeliveryFeeRef(private val viewModel: StoreSettingViewModel) : (Long, String) -> Unit {
    override fun invoke(deliveryId: Long, fee: String) {
        viewModel.updateDeliveryFee(deliveryId, fee)
    }
}
