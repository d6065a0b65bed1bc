/*
 * Holds the notifications screen's state. loadData fetches the list through the GET API and
 * publishes Loading, Success, Empty or Error on uiState. A private copy of the items backs later
 * read-state changes. markAsRead sets an item's read flag in that copy, republishes Success at
 * once, then posts the read mark to the server. Construction starts the first load, so the screen
 * sees Loading and then a result without calling anything. isRefreshingForUI is a plain flag, not
 * a flow, so the UI has to read it rather than observe it.
 */
package com.valnolio.android.forum.activities.notifications.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.NotificationItem
import com.valnolio.android.forum.bean.NotificationsResponse
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.NotificationsGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.NotificationsPostAPIV6
import com.valnolio.android.forum.tools.UtilDefaultUI
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Notifications 頁面的 ViewModel，負責資料載入與狀態管理。
 */
class NotificationsViewModel(application: Application) : AndroidViewModel(application) {

    // 1. StateFlow for UI State
    private val _uiState = MutableStateFlow<NotificationsUiState>(NotificationsUiState.Loading)
    /**
     * Read-only view for the screen; it starts as Loading until the first reply arrives.
     */
    val uiState: StateFlow<NotificationsUiState> = _uiState.asStateFlow()

    // 2. State for Exposure Control
    var isRefreshingForUI: Boolean = false
        /**
         * Set only by a pull-to-refresh and cleared in both callbacks below; an initial load
         * leaves it false.
         */
        private set // UI 層只讀

    // API instances
    private val apiGet = NotificationsGetAPIV6(application)
    private val apiPost = NotificationsPostAPIV6(application)

    // 內部儲存的清單，用於追蹤已讀狀態
    private var currentItems: MutableList<NotificationItem> = ArrayList()

    init {
        // ViewModel 初始化時自動載入
        loadData()
    }

    /**
     * 執行資料載入。
     * @param isPullToRefresh 用於區分下拉更新與初始載入。
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        // 只有在非下拉更新時才設回 Loading
        if (!isPullToRefresh) {
            // A pull-to-refresh skips this, so the current list stays on screen instead of a
            // spinner.
            _uiState.value = NotificationsUiState.Loading
        } else {
            // ✅ 設定 isRefreshingForUI 為 true，以供外部檢查
            isRefreshingForUI = true
        }

        apiGet.getList(object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val bean = defaultBean as? NotificationsResponse
                val code = RetrofitToolsV6.getCheckCode(defaultBean)

                val items = bean?.response?.updates?.items

                // A non-200 code, a reply of another type (the cast gives null) or a 200 with no
                // items all end as Empty, not Error; only a thrown failure reaches onError.
                if (code == 200 && !items.isNullOrEmpty()) {
                    // 成功且有資料
                    currentItems.clear()
                    currentItems.addAll(items)
                    // toList gives the state its own list, so a later clear or refill of
                    // currentItems leaves it unchanged; the item objects themselves are shared.
                    _uiState.update { NotificationsUiState.Success(currentItems.toList()) }
                } else {
                    // 失敗或為空
                    currentItems.clear()
                    _uiState.update { NotificationsUiState.Empty }
                }

                // 在回調中設為 false
                isRefreshingForUI = false
            }

            override fun onError(e: Throwable) {
                // ✅ 錯誤時也要確保設為 false
                isRefreshingForUI = false

                // 目前沒有資料時才顯示錯誤
                if (currentItems.isEmpty()) {
                    // When old items are still held, the error is dropped and the screen keeps the
                    // state it had.
                    _uiState.update { NotificationsUiState.Error(e.message) }
                }
                // 如果已有舊資料，則維持目前狀態
            }
        })
    }

    /**
     * 將指定項目標記為已讀。
     */
    fun markAsRead(item: NotificationItem) {
        // An item that is already read sends no request.
        if (item.isReaded) return

        // 1. Optimistic UI update: 本地即時更新項目狀態
        val index = currentItems.indexOfFirst { it.ids == item.ids }
        // Matching is by ids; an item not found locally is still posted below, and only the screen
        // update is skipped.
        if (index != -1) {
            currentItems[index].isReaded = true
            // 更新 UI 為 Success 狀態以反映已讀變化 (不需要重新請求 API)
            _uiState.update { NotificationsUiState.Success(currentItems.toList()) }
        }

        // 2. API 請求 (背景更新伺服器狀態)
        apiPost.postReaded(item.ids, object : UtilDefaultUI() {
            override fun onNext(metaBean: DefaultBean) {
                // 更新 Message Inbox Count
                getApplication<Application>().let {
                    // The inbox count is refreshed from the POST reply; the local read flag set
                    // above is kept whatever the server answers.
                    RetrofitToolsV6.updateMessageInbox(it, metaBean)
                }
            }
        })
    }
}
