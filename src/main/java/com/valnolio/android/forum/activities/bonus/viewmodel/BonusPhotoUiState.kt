/*
 * States the photo screen can be in: loading, an error with a message, empty, or photos with a
 * starting page index.
 */
package com.valnolio.android.forum.activities.bonus.viewmodel

sealed interface BonusPhotoUiState {
    data object Loading : BonusPhotoUiState
    data class Success(val photos: List<PhotoItem>, val initialPage: Int) : BonusPhotoUiState
    data class Error(val message: String) : BonusPhotoUiState
    data object Empty : BonusPhotoUiState
}
