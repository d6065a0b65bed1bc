/*
 * Pages through the user's trace list from the market API and publishes the result as a
 * FavoriteUiState flow, plus a Compose-backed pull-to-refresh flag. The fields page, isLoading and
 * isDone are shared between loadData and its callback. A call with reset = true starts again from
 * page 1, and later calls without reset append the next page. onNext merges the items, inserts ad
 * markers, derives hasMore through calculateHasMoreForFavorite and advances page. onError keeps
 * any list already shown, or else publishes Error.
 */
package com.valnolio.android.forum.market.favorite.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.bean.MarketListingsResponse
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 主題追蹤清單 ViewModel
 */
class FavoriteViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /** 最大分頁數限制 */
        private const val MAX_PAGES = 10
    }

    /**
     * Held in Compose state, so composables that read isRefreshingForUI recompose when a refresh
     * starts or ends.
     */
    private var _isRefreshingForUI by mutableStateOf(false)
    val isRefreshingForUI: Boolean
        get() = _isRefreshingForUI

    private val _uiState = MutableStateFlow<FavoriteUiState>(FavoriteUiState.Loading)
    val uiState: StateFlow<FavoriteUiState> = _uiState.asStateFlow()

    /**
     * Next page to request. It is advanced only in onNext, so after onError the same page is
     * requested again.
     */
    private var page = 1
    /**
     * Set just before the request and cleared in both callbacks. It keeps a second request from
     * starting while one is in flight.
     */
    private var isLoading = false
    /**
     * Set once the list is known to be finished. Only a reset clears it again.
     */
    private var isDone = false

    /**
     * 載入資料
     * @param reset 是否從第一頁重新載入
     * @param isPullToRefresh 是否為手動下拉刷新
     */
    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // Every call made during a load is dropped, a reset or pull-to-refresh included, so the
        // refresh flag keeps its current value.
        if (isLoading) return

        if (reset) {
            page = 1
            isDone = false
            // A pull-to-refresh keeps the current list on screen and shows only the refresh
            // indicator. A plain reset replaces the list with Loading.
            _isRefreshingForUI = isPullToRefresh
            if (!isPullToRefresh) _uiState.update { FavoriteUiState.Loading }
        } else {
            // For example, after page 10 succeeds, page is 11, so further appends stop until a
            // reset.
            if (isDone || page > MAX_PAGES) return
            // 第一次載入時顯示 loading
            if (_uiState.value !is FavoriteUiState.Success) {
                // Applies after Error, Empty or the initial Loading. An existing Success list
                // stays visible while the next page loads.
                _uiState.update { FavoriteUiState.Loading }
            }
        }

        isLoading = true

        // A new API object is created for every request.
        val marketGetAPIV6 = MarketGetAPIV6(getApplication())

        marketGetAPIV6.getMyTraceList(page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                // If the response is another bean type, the cast yields null, dataArray is null,
                // and the failure branch below runs.
                val temp = defaultBean as? MarketListingsResponse
                @Suppress("DEPRECATION")
                val dataArray = temp?.response?.items

                // Success needs both check code 200 and a non-null item list. An empty list is
                // handled as the end of the data.
                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && dataArray != null) {
                    // 檢查是否為空陣列（代表沒有更多資料了）
                    if (dataArray.isEmpty()) {
                        // API 回傳空陣列，沒有更多資料
                        isDone = true
                        // 取得現有資料，確保不會遺失
                        val existingItems = (_uiState.value as? FavoriteUiState.Success)?.items ?: emptyList()
                        // A first page that comes back empty replaces any earlier list with Empty.
                        if (page > 1 && existingItems.isNotEmpty()) {
                            _uiState.update {
                                FavoriteUiState.Success(
                                    items = existingItems,
                                    hasMore = false
                                )
                            }
                        } else if (page == 1) {
                            _uiState.update { FavoriteUiState.Empty }
                        }
                        // 如果沒有現有資料，保持當前狀態（可能是 Loading 或 Empty）
                    } else {
                        // 有新資料，插入廣告並合併到現有清單
                        val dataArrayWithAD = mutableListOf<Any>()

                        // 判斷是否顯示廣告
                        if (KeepParamTools.isShowAD(getApplication())) {
                            // Pages with fewer than 10 commodities get no ads at all.
                            val minValue = 10

                            // 定義廣告類型
                            val adType1 = com.valnolio.android.forum.activities.topiclist.tools.AdTools.TYPE_AD_MARKET_LIST_1
                            val adType2 = com.valnolio.android.forum.activities.topiclist.tools.AdTools.TYPE_AD_MARKET_LIST_2
                            val adType3 = com.valnolio.android.forum.activities.topiclist.tools.AdTools.TYPE_AD_MARKET_LIST_3

                            // Worked example: page 1 with 12 items puts adType1 at index 2 (13
                            // entries), then appends adType2 (14 entries). Page 2 appends only
                            // adType3, because (2 - 1) % 2 is 1, and page 3 appends adType2 again.
                            if (dataArray.size >= minValue) {
                                // 複製原始資料列表
                                val dataArrayTemp = dataArray.toMutableList<Any>()

                                // 在 index 2 插入第一個廣告（僅在 page == 1 時）
                                if (page == 1 && dataArrayTemp.size >= 2) {
                                    dataArrayTemp.add(2, adType1)
                                }

                                // 插入廣告（每頁插入一次）
                                val minIndex0 = page - 1
                                val adType = if (minIndex0 % 2 == 0) adType2 else adType3

                                dataArrayTemp.add(adType)
                                dataArrayWithAD.addAll(dataArrayTemp)
                            } else {
                                dataArrayWithAD.addAll(dataArray.toMutableList<Any>())
                            }
                        } else {
                            dataArrayWithAD.addAll(dataArray.toMutableList<Any>())
                        }

                        // 將 data 轉換為 FavoriteItemUiState 並合併資料
                        val newItems = dataArrayWithAD.map { item ->
                            when (item) {
                                is MarketCommodity -> FavoriteItemUiState.Commodity(item)
                                is Int -> FavoriteItemUiState.Ad(item)
                                else -> null
                            }
                        }.filterNotNull()

                        // 合併資料（第一頁從 response 取得，後續頁面從現有資料取得）
                        val currentItems = if (page == 1) {
                            // Page 1 discards earlier items, so a reset replaces the list instead
                            // of appending to it.
                            emptyList()
                        } else {
                            (_uiState.value as? FavoriteUiState.Success)?.items ?: emptyList()
                        }
                        // Existing items come first, so new pages are appended in request order.
                        val allItems = currentItems + newItems

                        // 根據 API 回傳的 count 判斷是否還有更多資料
                        // count 是 API 的 total count，表示所有資料的總數
                        val totalCount = temp?.response?.count ?: 0
                        // The count passed on includes only commodities, because ad entries are
                        // left out of existingItems' count. When totalCount is 0 or missing, the
                        // result is page < MAX_PAGES; for example, page 3 gives true.
                        val hasMore = calculateHasMoreForFavorite(
                            totalCount,
                            currentItems,
                            dataArray.size,
                            page,
                            MAX_PAGES
                        )

                        // 更新 isDone 狀態
                        isDone = !hasMore


                        _uiState.update {
                            FavoriteUiState.Success(
                                items = allItems,
                                hasMore = hasMore
                            )
                        }
                    }
                } else {
                    // API 失敗或返回空資料
                    // 設置 isDone 為 true
                    isDone = true
                    // Reached on a non-200 code, an unexpected bean type or null items. Listing
                    // ends in each of these cases, while items already loaded are kept.
                    val currentItems = (_uiState.value as? FavoriteUiState.Success)?.items

                    if (currentItems != null && currentItems.isNotEmpty()) {
                        // 有現有資料，只更新 hasMore
                        _uiState.update {
                            FavoriteUiState.Success(
                                items = currentItems,
                                hasMore = false
                            )
                        }
                    } else if (page == 1) {
                        // 沒有現有資料，顯示空狀態
                        _uiState.update { FavoriteUiState.Empty }
                    }
                }

                // Cleared before the final check, so a following call is accepted once this
                // callback returns.
                isLoading = false
                _isRefreshingForUI = false

                // 遞增頁數
                page++


                // 最終檢查：確保分頁控制正確
                val finalState = _uiState.value
                // Final check after page was advanced. It makes sure hasMore agrees with the page
                // limit and with isDone.
                if (finalState is FavoriteUiState.Success) {
                    val currentHasMore = finalState.hasMore

                    // 如果已達到最大頁數限制，強制設置 hasMore 為 false
                    if (currentHasMore && page > MAX_PAGES) {
                        // When page 10 has just loaded, page is now 11, so hasMore is forced to
                        // false even if the total count suggested more.
                        _uiState.update {
                            FavoriteUiState.Success(
                                items = finalState.items,
                                hasMore = false
                            )
                        }
                    } else if (isDone) {
                        // 如果 isDone 為 true，確保 hasMore 為 false
                        val currentItems = finalState.items
                        if (currentItems.isNotEmpty()) {
                            if (currentHasMore) {
                                _uiState.update {
                                    FavoriteUiState.Success(
                                        items = currentItems,
                                        hasMore = false
                                    )
                                }
                            }
                        } else {
                            // A Success with no items and a finished list is shown as Empty.
                            _uiState.update { FavoriteUiState.Empty }
                        }
                    }
                } else if (isDone) {
                    // 如果狀態不是 Success 但 isDone 為 true，設置為 Empty
                    _uiState.update { FavoriteUiState.Empty }
                }
            }

            // Unlike onNext, this does not advance page.
            override fun onError(e: Throwable) {
                isLoading = false
                _isRefreshingForUI = false

                val currentItems = (_uiState.value as? FavoriteUiState.Success)?.items

                // If nothing is shown yet, isDone stays false. A later non-reset call then retries
                // the same page after the Error state.
                if (currentItems != null && currentItems.isNotEmpty()) {
                    // 有現有資料，只更新 hasMore
                    isDone = true
                    _uiState.update {
                        FavoriteUiState.Success(
                            items = currentItems,
                            hasMore = false
                        )
                    }
                } else {
                    // 沒有現有資料，顯示錯誤狀態
                    _uiState.update {
                        // Uses the exception message when there is one, otherwise the app's
                        // generic loading-error string.
                        FavoriteUiState.Error(
                            message = e.message
                                ?: getApplication<Application>().getString(R.string.error_loading_data)
                        )
                    }
                }
            }
        })
    }
}
