/*
 * Drives the recent market listings screen by requesting one page at a time through
 * MarketGetAPIV6, turning the commodities into rows with ad slots mixed in, and publishing
 * Loading, Success, Empty or Error through uiState. The page counter, in-flight flag and done flag
 * are shared between loadData and its callbacks. A reset call restarts at page 1, while a plain
 * call appends the next page until the server returns nothing, a response fails, or ten pages have
 * been loaded.
 */
package com.valnolio.android.forum.market.recent.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.bean.MarketListingsResponse
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RecentViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<RecentUiState>(RecentUiState.Loading)
    val uiState: StateFlow<RecentUiState> = _uiState.asStateFlow()

    /**
     * Set just before a request and cleared in both callbacks, so at most one request is in
     * flight; while it is set, calls are dropped, including resets.
     */
    private var isLoading = false
    /**
     * Set once paging has ended (empty page, failed check, no more per hasMore, or an error after
     * rows were shown); only a reset clears it.
     */
    private var isDone = false
    /**
     * 1-based page to request next; it advances after every onNext, even a failed one, but not
     * after onError.
     */
    private var page = 1

    /**
     * Compose state for the pull-to-refresh indicator; true only during a pull-to-refresh reset
     * and cleared by either callback.
     */
    var isRefreshingForUI by mutableStateOf(false)

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        if (isLoading) return

        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            // A pull-to-refresh keeps the current list on screen instead of switching to Loading.
            if (!isPullToRefresh) {
                _uiState.value = RecentUiState.Loading
            }
        } else {
            // Appending stops once paging is done or ten pages have been requested.
            if (isDone || page > 10) return
            // Rows already shown stay visible while the next page loads; Loading appears only when
            // there is no list yet.
            if (_uiState.value !is RecentUiState.Success) {
                _uiState.value = RecentUiState.Loading
            }
        }

        isLoading = true

        MarketGetAPIV6(getApplication()).getListingsNewList(page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                // A response of any other type yields null items and falls into the failure branch
                // below.
                val response = defaultBean as? MarketListingsResponse
                val items = response?.response?.items
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)

                if (checkCode == HttpURLConnection.HTTP_OK && items != null) {
                    if (items.isEmpty()) {
                        isDone = true
                        val currentSuccess = _uiState.value as? RecentUiState.Success
                        // Page 1 ignores any old list, which can still be showing during a
                        // pull-to-refresh.
                        val currentItems = if (page == 1) emptyList() else currentSuccess?.items ?: emptyList()
                        if (currentItems.isNotEmpty()) {
                            _uiState.value = RecentUiState.Success(currentItems, hasMore = false)
                        } else {
                            _uiState.value = RecentUiState.Empty
                        }
                    } else {
                        // 判斷是否顯示廣告
                        val isShowAD = KeepParamTools.isShowAD(getApplication())

                        // 將商品與廣告混合
                        val newItems = mutableListOf<RecentItemUiState>()
                        // Typed as Any so Int ad types can sit among the commodities; the loop
                        // below keeps only commodities and Ints.
                        val mixedList = ArrayList<Any>(items)

                        // Ads are added only when enabled and the page holds at least 10
                        // commodities; 10 items become 12 rows on page 1 and 11 on later pages.
                        if (isShowAD && items.size >= 10) {
                            // 第一頁在索引 2 的位置放 AD 1
                            if (page == 1 && mixedList.size >= 2) {
                                // Index 2 puts ad 1 after the first two commodities.
                                mixedList.add(2, com.valnolio.android.forum.activities.topiclist.tools.AdTools.TYPE_AD_MARKET_LIST_1)
                            }
                            // 每頁結尾放 AD 2 或 AD 3 (交替循環)
                            val adType = if (page % 2 == 1) {
                                com.valnolio.android.forum.activities.topiclist.tools.AdTools.TYPE_AD_MARKET_LIST_2
                            } else {
                                com.valnolio.android.forum.activities.topiclist.tools.AdTools.TYPE_AD_MARKET_LIST_3
                            }
                            mixedList.add(adType)
                        }

                        for (item in mixedList) {
                            if (item is MarketCommodity) {
                                newItems.add(RecentItemUiState.Commodity(item))
                            } else if (item is Int) {
                                // Ad type
                                newItems.add(RecentItemUiState.Ad(item))
                            }
                        }

                        // Page 1 replaces the list; later pages append to the rows of the current
                        // Success.
                        val existingItems = if (page == 1) {
                            emptyList()
                        } else {
                            (_uiState.value as? RecentUiState.Success)?.items ?: emptyList()
                        }

                        val updatedItems = existingItems + newItems

                        // 根據總數量計算 hasMore
                        val totalCount = response?.response?.count ?: 0
                        // Passes items.size, so ads are not counted as loaded commodities.
                        val hasMore = calculateHasMoreForRecent(
                            totalCount = totalCount,
                            existingItems = existingItems,
                            newCommodityCount = items.size,
                            currentPage = page,
                            maxPages = 10
                        )

                        isDone = !hasMore

                        _uiState.value = RecentUiState.Success(updatedItems, hasMore)
                    }
                } else {
                    // A bad check code or missing items ends paging; shown rows are kept without
                    // load-more, and an empty first page becomes Empty.
                    isDone = true
                    val currentSuccess = _uiState.value as? RecentUiState.Success
                    if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                        _uiState.value = RecentUiState.Success(currentSuccess.items, hasMore = false)
                    } else {
                        if (page == 1) _uiState.value = RecentUiState.Empty
                    }
                }
                isLoading = false
                isRefreshingForUI = false
                // Advancing even on failure means the next reset, not a retry, is how this page is
                // fetched again.
                page++

                // 達到最後一頁時關閉 loadMore
                val currentSuccess = _uiState.value as? RecentUiState.Success
                // After page 10 the counter reads 11, so load-more is switched off even if the
                // total count says more exist.
                if (currentSuccess != null && currentSuccess.hasMore && page > 10) {
                    _uiState.value = RecentUiState.Success(currentSuccess.items, hasMore = false)
                }
                // 沒有下一頁時關閉 loadMore
                else if (isDone && currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                    if (currentSuccess.hasMore) {
                        _uiState.value = RecentUiState.Success(currentSuccess.items, hasMore = false)
                    }
                }
                // 沒有資料時顯示空畫面
                else if (isDone && (currentSuccess == null || currentSuccess.items.isEmpty())) {
                    _uiState.value = RecentUiState.Empty
                }
            }

            // The page is not advanced, so with no rows shown a plain loadData retries the same
            // page; with rows shown paging is closed instead.
            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false

                val currentSuccess = _uiState.value as? RecentUiState.Success
                if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                    isDone = true
                    _uiState.value = RecentUiState.Success(currentSuccess.items, hasMore = false)
                } else {
                    _uiState.value = RecentUiState.Error(e.message)
                }
            }
        })
    }

    fun refresh() {
        // Full reset that shows the Loading state rather than the pull-to-refresh indicator.
        loadData(reset = true, isPullToRefresh = false)
    }

    companion object {
        private const val MAX_PAGES = 10
    }
}
