/*
 * Drives a paged wish list screen: loadData asks MarketGetAPIV6 for one page at a time and folds
 * each callback into one StateFlow of WishListUiState. Pages build up into Success until the
 * server count, an empty page, an error or MAX_PAGES ends paging. The isLoading flag lets only one
 * request run at a time, so a call made while one is in flight is dropped, not queued.
 */
package com.valnolio.android.forum.market.wishlist.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.WelveVan
import com.valnolio.android.forum.bean.WelveVanListResponse
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WishListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as Loading so the screen shows a spinner before the first response arrives.
     */
    private val _uiState = MutableStateFlow<WishListUiState>(WishListUiState.Loading)
    val uiState: StateFlow<WishListUiState> = _uiState.asStateFlow()

    /**
     * Compose state for the pull-to-refresh indicator, kept apart from uiState so a pull refresh
     * can spin while the old list stays on screen.
     */
    var isRefreshingForUI: Boolean by mutableStateOf(false)

    /**
     * Next page to request, starting at 1 and incremented after every onNext, so after page 3
     * arrives it holds 4.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Set once paging has ended; only a reset clears it.
     */
    private var isDone = false

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // Drops every call while a request is in flight, resets included, so a refresh during a
        // load-more is ignored.
        if (isLoading) return
        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            if (!isPullToRefresh) {
                // 第一次載入 or refresh() 呼叫：顯示載入中畫面
                _uiState.update { WishListUiState.Loading }
            }
            // isPullToRefresh = true：保持現有畫面
        } else {
            // With MAX_PAGES at 10, load-more stops here and page 11 is never requested.
            if (isDone || page > MAX_PAGES) return
            val currentState = _uiState.value
            // Keeps an existing list on screen while the next page loads; only a state that is not
            // Success switches to Loading.
            if (currentState !is WishListUiState.Success) {
                _uiState.update { WishListUiState.Loading }
            }
        }
        isLoading = true

        MarketGetAPIV6(getApplication<Application>()).getWishList(page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val response = defaultBean as? WelveVanListResponse
                // A null list, like a non-200 code, takes the failure branch below.
                val list = response?.response?.wish?.items as List<WelveVan>?
                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && list != null) {
                    if (list.isEmpty()) {
                        isDone = true
                        // On page 1 an empty result means an empty list, even if an older Success
                        // is still shown from before a pull refresh.
                        val current = if (page == 1) emptyList()
                                      else (_uiState.value as? WishListUiState.Success)?.items ?: emptyList()
                        if (current.isNotEmpty()) {
                            _uiState.update { WishListUiState.Success(current, false) }
                        } else {
                            _uiState.update { WishListUiState.Empty }
                        }
                    } else {
                        // Page 1 drops old items, so a reset replaces the list instead of
                        // appending to it.
                        val existingItems = if (page == 1) emptyList()
                                            else (_uiState.value as? WishListUiState.Success)?.items ?: emptyList()
                        val newItems = existingItems + list
                        val totalCount = response?.response?.wish?.count ?: 0
                        // When the count is 0 or missing, the fallback is page < MAX_PAGES, so
                        // page 3 reports more.
                        val hasMore = calculateHasMoreForWishList(totalCount, existingItems, list.size, page, MAX_PAGES)
                        isDone = !hasMore
                        _uiState.update { WishListUiState.Success(newItems, hasMore) }
                    }
                } else {
                    // A failed code keeps any shown items but stops paging; on later pages with
                    // nothing shown, the state is left as it is.
                    isDone = true
                    val previous = _uiState.value as? WishListUiState.Success
                    if (previous != null && previous.items.isNotEmpty()) {
                        _uiState.update { WishListUiState.Success(previous.items, false) }
                    } else if (page == 1) {
                        _uiState.update { WishListUiState.Empty }
                    }
                }
                isLoading = false
                isRefreshingForUI = false
                // Advances after empty and failed pages too.
                page++
                // 達到最大頁數：停止 hasMore 標記以停用無限捲動
                val currentAfterPage = (_uiState.value as? WishListUiState.Success)
                // Example: after page 10 arrives, page becomes 11, so hasMore is forced false even
                // if the server count says more remain.
                if (currentAfterPage != null && currentAfterPage.hasMore && page > MAX_PAGES) {
                    _uiState.update { WishListUiState.Success(currentAfterPage.items, hasMore = false) }
                } else if (isDone) {
                    val currentAfterDone = _uiState.value as? WishListUiState.Success
                    if (currentAfterDone != null && currentAfterDone.items.isNotEmpty()) {
                        if (currentAfterDone.hasMore) {
                            // 強制停止無限捲動（到達資料末尾或錯誤）
                            _uiState.update { WishListUiState.Success(currentAfterDone.items, hasMore = false) }
                        }
                    } else {
                        // Reached when paging is done and no non-empty Success is shown, including
                        // a Success with zero items.
                        _uiState.update { WishListUiState.Empty }
                    }
                }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                val previous = _uiState.value as? WishListUiState.Success
                // Here page is not advanced, and isDone is set only when a list is already shown,
                // so a retry after a first-page error asks for the same page.
                if (previous != null && previous.items.isNotEmpty()) {
                    // 已有資料：載入更多失敗，保留現有列表，停止無限捲動
                    isDone = true
                    _uiState.update { previous.copy(hasMore = false) }
                } else {
                    // 初次載入失敗：顯示全頁錯誤
                    _uiState.update {
                        // Uses the localized string when the throwable has no message.
                        WishListUiState.Error(
                            e.message ?: getApplication<Application>().getString(R.string.error_loading_data)
                        )
                    }
                }
            }
        })
    }

    /**
     * Full reload that puts Loading on screen, unlike a pull refresh, which passes isPullToRefresh
     * true.
     */
    fun refresh() = loadData(reset = true, isPullToRefresh = false)

    companion object {
        // Cap on pages fetched per reset, whatever the server count says.
        private const val MAX_PAGES = 10
    }
}
