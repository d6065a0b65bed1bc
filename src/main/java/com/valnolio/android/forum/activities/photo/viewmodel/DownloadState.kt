/*
 * Names each stage of a download as one of four states; only Error carries a message.
 */
package com.valnolio.android.forum.activities.photo.viewmodel

/**
 * 下載狀態
 */
sealed interface DownloadState {
    data object Idle : DownloadState
    data object Downloading : DownloadState
    data object Success : DownloadState
    data class Error(val message: String) : DownloadState
}
