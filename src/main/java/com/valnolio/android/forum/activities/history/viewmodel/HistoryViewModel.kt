/*
 * Loads the user's topic history page by page through ForumGetAPIV6 and exposes it to the screen
 * as a HistoryUiState flow. loadData is the only entry point: the constructor calls it for page 1,
 * and callers call it again to append the next page, or with reset to start over. Each response
 * callback builds rows, may insert one ad slot, merges them with the current list and then
 * advances page. page, isLoading and isDone are shared by loadData and the callbacks and block
 * overlapping or exhausted requests. isRefreshingForUI is separate Compose state that drives a
 * pull-to-refresh indicator.
 */
package com.valnolio.android.forum.activities.history.viewmodel

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.HistoryTopics
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val api = ForumGetAPIV6(application)

    private val _uiState = MutableStateFlow<HistoryUiState>(HistoryUiState.Loading)
    val uiState: StateFlow<HistoryUiState> = _uiState.asStateFlow()

    private var page: Int = 1
    /**
     * Set before each request and cleared in both callbacks; while it is true every loadData call
     * returns at once, resets included.
     */
    private var isLoading: Boolean = false
    /**
     * Set when a page comes back empty or fails the code check; it stops non-reset loads until a
     * reset clears it.
     */
    private var isDone: Boolean = false
    var isRefreshingForUI : Boolean by mutableStateOf(false)
        private set

    init {
        loadData(true , false)
    }

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        if (isLoading) return

        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            // A pull-to-refresh keeps the current list visible instead of switching the screen to
            // Loading.
            if (!isPullToRefresh) {
                _uiState.value = HistoryUiState.Loading
            }
        } else if (isDone) {
            return
        }

        isLoading = true

        api.getTopicHistory(page, object : UtilDoUI() {
            override fun onNext(defaultMetaBean: DefaultMetaBean) {
                val beanReal = defaultMetaBean as? HistoryTopics
                val items = beanReal?.response?.topics?.items

                // Any response that is not code 200 with a topic list, including a bean of another
                // type, is treated as the end of the data.
                if (RetrofitToolsV6.getCheckCode(defaultMetaBean) == 200 && items != null) {
                    if (items.isEmpty()) {
                        isDone = true
                        // 當沒有更多資料時，將目前列表的 hasMore 設為 false
                        val currentItems = if (page == 1) emptyList() else (_uiState.value as? HistoryUiState.Success)?.items ?: emptyList()
                        if (currentItems.isNotEmpty()) {
                            _uiState.update { HistoryUiState.Success(currentItems, hasMore = false) }
                        } else if (page == 1) {
                            _uiState.update { HistoryUiState.Empty }
                        }
                    } else {
                        val isShowAD = KeepParamTools.isShowAD(getApplication<Application>())
                        val newItems = mutableListOf<HistoryItemUiState>()

                        val tempAT: MutableList<Any?> = ArrayList(items)
                        // An ad slot is inserted at index 2 only when ads are enabled and the page
                        // has at least 10 topics. Odd pages use TYPE_AD_TYPE1 and even pages
                        // TYPE_AD_TYPE2, so page 3 gets TYPE_AD_TYPE1 between its second and third
                        // topic.
                        if (isShowAD && items.size >= 10) {
                            val adType = if (page % 2 != 0) AdTools.TYPE_AD_TYPE1 else AdTools.TYPE_AD_TYPE2
                            if (tempAT.size >= 2) {
                                tempAT.add(2, adType)
                            }
                        }

                        // Elements that are neither a topic nor an Int are dropped.
                        for (obj in tempAT) {
                            when (obj) {
                                is PopularTopicsTopicsItem -> newItems.add(HistoryItemUiState.Topic(obj))
                                is Int -> newItems.add(HistoryItemUiState.Ad(obj))
                            }
                        }

                        // Page 1 replaces the list, so a reset discards the old rows; later pages
                        // append to the current Success items.
                        val currentItems = if (page == 1) emptyList() else (_uiState.value as? HistoryUiState.Success)?.items ?: emptyList()
                        val updatedItems = currentItems + newItems

                        // 載入成功且有資料，表示還有更多
                        _uiState.update { HistoryUiState.Success(updatedItems, hasMore = true) }
                    }
                } else {
                    isDone = true
                    val currentState = _uiState.value as? HistoryUiState.Success
                    if (currentState != null && currentState.items.isNotEmpty()) {
                        _uiState.update { HistoryUiState.Success(currentState.items, hasMore = false) }
                    } else if (page == 1) {
                        _uiState.update { HistoryUiState.Empty }
                    }
                }

                isLoading = false
                isRefreshingForUI = false
                // page advances after every successful callback, even when the page was empty or
                // failed the check.
                page++

                // 根據載入結果決定最終的 hasMore 狀態
                val finalState = _uiState.value as? HistoryUiState.Success
                // Once done, any state without rows becomes Empty, and a list still flagged
                // hasMore is switched to false.
                if (isDone) {
                    if (finalState == null || finalState.items.isEmpty()) {
                        _uiState.update { HistoryUiState.Empty }
                    } else if (finalState.hasMore) {
                        _uiState.update { HistoryUiState.Success(finalState.items, hasMore = false) }
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                // Errors neither set isDone nor advance page, so the next loadData retries the
                // same page. A list that is already shown stays on screen; only a missing or empty
                // list turns into Error.
                super.onError(throwable)
                isLoading = false
                isRefreshingForUI = false
                if ((_uiState.value as? HistoryUiState.Success)?.items.isNullOrEmpty()) {
                    _uiState.update { HistoryUiState.Error(throwable.message) }
                }
            }
        })
    }
}
