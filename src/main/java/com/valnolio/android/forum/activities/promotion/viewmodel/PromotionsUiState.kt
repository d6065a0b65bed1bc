/*
 * Four states of the promotion list page; Success carries the accumulated items and whether
 * further pages may still be requested.
 */
package com.valnolio.android.forum.activities.promotion.viewmodel

import com.valnolio.android.forum.bean.PromotionItem

sealed interface PromotionsUiState {
    data object Loading : PromotionsUiState
    data class Success(
        val items: List<PromotionItem>,
        val hasMore: Boolean = true
    ) : PromotionsUiState
    data class Error(val message: String? = null) : PromotionsUiState
    data object Empty : PromotionsUiState
}
