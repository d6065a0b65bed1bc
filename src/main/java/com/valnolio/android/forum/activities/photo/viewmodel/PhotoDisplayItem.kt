package com.valnolio.android.forum.activities.photo.viewmodel

/**
 * 統一的照片顯示資料
 */
data class PhotoDisplayItem(
    val displayUrl: String,       // 目前顯示的圖片 URL
    val originalUrl: String?,     // 原圖 URL
    val mediumUrl: String?,       // 中尺寸 URL
    val hasOriginal: Boolean,     // 是否有原圖可切換
    val isShowingOriginal: Boolean = false  // 是否正在顯示原圖
)
