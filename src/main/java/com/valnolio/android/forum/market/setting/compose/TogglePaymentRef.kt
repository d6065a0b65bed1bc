/*
 * Forwards a payment id to the view model's togglePayment as a function object.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel

internal class TogglePaymentRef(private val viewModel: StoreSettingViewModel) : (Long) -> Unit {
    override fun invoke(paymentId: Long) {
        viewModel.togglePayment(paymentId)
    }
}
