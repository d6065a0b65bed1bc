/*
 * States of a listings screen: loading, empty, categories with a starting page, or an error
 * carrying an optional message.
 */
package com.valnolio.android.forum.market.viewmodel

import com.valnolio.android.forum.bean.Category

interface ListingsUiState {
    data object Loading : ListingsUiState
    data object Empty : ListingsUiState
    data class Success(val categories: List<Category>, val initialPage: Int) : ListingsUiState
    data class Error(val message: String? = null) : ListingsUiState
}
