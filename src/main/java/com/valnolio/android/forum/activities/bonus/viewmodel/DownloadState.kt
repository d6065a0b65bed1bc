/*
 * These are the states BonusPhotoViewModel.downloadState moves through during one image save.
 */
package com.valnolio.android.forum.activities.bonus.viewmodel

sealed interface DownloadState {
    data object Idle : DownloadState
    data object Downloading : DownloadState
    data object Success : DownloadState
    data class Error(val message: String) : DownloadState
}
