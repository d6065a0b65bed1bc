/*
 * Forwards each new description string to the view model's updateDescription as a function object.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel

internal class UpdateDescriptionRef(private val viewModel: StoreSettingViewModel) : (String) -> Unit {
    override fun invoke(description: String) {
        viewModel.updateDescription(description)
    }
}
