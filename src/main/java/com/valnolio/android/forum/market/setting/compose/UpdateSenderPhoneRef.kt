/*
 * Forwards each new sender phone string to the view model's updateSenderPhone as a function
 * object.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel

internal class UpdateSenderPhoneRef(private val viewModel: StoreSettingViewModel) : (String) -> Unit {
    override fun invoke(senderPhone: String) {
        viewModel.updateSenderPhone(senderPhone)
    }
}
