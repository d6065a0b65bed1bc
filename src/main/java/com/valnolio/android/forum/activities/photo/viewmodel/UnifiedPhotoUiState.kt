/*
 * Gives the photo screen one of four states: only Success holds the photos, the starting page
 * index and the grid-mode flag, and only Error holds a message.
 */
package com.valnolio.android.forum.activities.photo.viewmodel

/**
 * UI 狀態
 */
sealed interface UnifiedPhotoUiState {
    data object Loading : UnifiedPhotoUiState
    data class Success(
        val photos: List<PhotoDisplayItem>,
        val initialPage: Int,         // 初始顯示的頁面索引
        val isGridMode: Boolean       // 是否為網格模式
    ) : UnifiedPhotoUiState
    data class Error(val message: String) : UnifiedPhotoUiState
    data object Empty : UnifiedPhotoUiState
}
