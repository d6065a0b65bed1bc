/*
 * Forwards each new sender name string to the view model's updateSenderName as a function object.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel

internal class UpdateSenderNameRef(private val viewModel: StoreSettingViewModel) : (String) -> Unit {
    override fun invoke(senderName: String) {
        viewModel.updateSenderName(senderName)
    }
}
