package com.valnolio.android.forum.activities.promotion.viewmodel

/**
 * Values for the promotion detail page: the page URL, its request headers and the title.
 * They are built in [PromotionDetailViewModel.init].
 */
data class PromotionDetailUiState(
    val promotionId: Long = 0L,
    val url: String = "",
    val headers: Map<String, String> = emptyMap(),
    val title: String = ""
)
