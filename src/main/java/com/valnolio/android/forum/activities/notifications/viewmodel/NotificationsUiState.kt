package com.valnolio.android.forum.activities.notifications.viewmodel

import com.valnolio.android.forum.bean.NotificationItem

/**
 * Notifications 頁面的 UI 狀態。
 */
sealed interface NotificationsUiState {
    /** 初始載入狀態 (顯示 Spinner) */
    data object Loading : NotificationsUiState

    /** 結果為空 (顯示 Empty View) */
    data object Empty : NotificationsUiState

    /** 發生錯誤 (可選: 攜帶錯誤訊息以供 Log 或顯示) */
    data class Error(val message: String? = null) : NotificationsUiState

    /** 載入成功 (包含最終要顯示的資料列表) */
    data class Success(val items: List<NotificationItem>) : NotificationsUiState
}
