/*
 * Forwards each new payment info string to the view model's updatePaymentInfo as a function
 * object.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel

internal class UpdatePaymentInfoRef(private val viewModel: StoreSettingViewModel) : (String) -> Unit {
    override fun invoke(paymentInfo: String) {
        viewModel.updatePaymentInfo(paymentInfo)
    }
}
