/*
 * The store settings screen is always in exactly one of three states: loading, loaded, or failed.
 */
package com.valnolio.android.forum.market.setting.viewmodel

sealed interface StoreSettingUiState {

    data object Loading : StoreSettingUiState

    /**
     * isSaving defaults to false, so a newly built Success is not saving.
     */
    data class Success(
        val description: String,
        val paymentInfo: String,
        val senderName: String,
        val senderPhone: String,
        val payments: List<PaymentItem>,
        val deliveries: List<DeliveryItem>,
        val isSaving: Boolean = false,
    ) : StoreSettingUiState

    /**
     * The message is optional and defaults to null.
     */
    data class Error(val message: String? = null) : StoreSettingUiState
}
