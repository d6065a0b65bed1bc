package com.valnolio.android.forum.activities.tour.event.viewmodel

/**
 * 藝文活動列表項 UI State（扁平化資料模型）
 */
data class TourEventItemUiState(
    val id: Long,               // topic.id
    val topicId: Long,          // topic.topicId
    val title: String,
    val categoryArea: String,
    val imageUrl: String?
)
