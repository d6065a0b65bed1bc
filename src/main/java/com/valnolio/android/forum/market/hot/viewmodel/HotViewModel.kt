/*
 * Pages through hot market listings for an optional cid and publishes the accumulated rows as a
 * HotUiState flow. A reset load (refresh, or loadData with reset) starts again from page 1, and
 * later plain loadData calls append the next page. Each response is checked, ads may be mixed in,
 * and the rows are merged with the current Success list. The isLoading and isDone flags are shared
 * by both callbacks and gate further requests. Pull-to-refresh is shown through isRefreshingForUI,
 * so the visible list stays in place while it runs.
 */
package com.valnolio.android.forum.market.hot.viewmodel

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.activities.topiclist.tools.AdTools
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

class HotViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts as Loading, so the first collector sees a spinner until the first response arrives.
     */
    private val _uiState = MutableStateFlow<HotUiState>(HotUiState.Loading)
    val uiState: StateFlow<HotUiState> = _uiState.asStateFlow()

    /** 用於 Pull-to-Refresh 的顯示偵測，不影響 uiState */
    var isRefreshingForUI by mutableStateOf(false)

    /**
     * One-based page sent with the request; only onNext advances it.
     */
    private var page = 1
    /**
     * Set before each request and cleared in both callbacks, so requests never overlap.
     */
    private var isLoading = false
    /**
     * Once set, plain appends return early until a reset clears it.
     */
    private var isDone = false

    /**
     * Passed to the listing request as-is and may be null; set it before calling loadData.
     */
    var cid: String? = null

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // Drops every call while a request is in flight, resets included, so a pull-to-refresh
        // during an append is ignored.
        if (isLoading) return

        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            // 如果是 Pull-to-Refresh，不將 uiState 改為 Loading
            if (!isPullToRefresh) {
                _uiState.update { HotUiState.Loading }
            }
        } else {
            if (isDone) return
            // An append from Empty, Error or Loading shows full Loading, while an append from
            // Success keeps the list visible.
            if (_uiState.value !is HotUiState.Success) {
                _uiState.update { HotUiState.Loading }
            }
        }

        isLoading = true
        MarketGetAPIV6(getApplication()).getListingsHotList(cid, page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val marketBean = defaultBean as? MarketListingsResponse
                val result = marketBean?.response
                val items = result?.items

                val check = RetrofitToolsV6.getCheckCode(defaultBean)

                // Only check codes 200 and 201 with a non-null items list count as data; anything
                // else goes to the failure branch below.
                if ((check == 200 || check == 201) && items != null) {
                    if (items.isEmpty()) {
                        isDone = true
                        // On page 1 the old rows are ignored, so an empty first page after a reset
                        // gives Empty even if a list is still shown.
                        val currentItems = if (page == 1) emptyList() else (_uiState.value as? HotUiState.Success)?.items
                            ?: emptyList()
                        if (currentItems.isNotEmpty()) {
                            _uiState.update {
                                HotUiState.Success(
                                    items = currentItems,
                                    hasMore = false
                                )
                            }
                        } else {
                            _uiState.update { HotUiState.Empty }
                        }
                    } else {
                        // 處理廣告
                        val showAD = KeepParamTools.isShowAD(getApplication())
                        val finalList = ArrayList<Any>(items)
                        val minAD = 10
                        // Ads are added only for pages with at least 10 commodities. Example: page
                        // 1 with 12 items puts LIST_1 at index 2 and LIST_2 at the end, giving 14
                        // rows; page 2 appends LIST_3 and page 3 appends LIST_2.
                        if (showAD && items.size >= minAD) {
                            val typeAdAt2 = AdTools.TYPE_AD_MARKET_LIST_1
                            if (page == 1 && finalList.size >= 2) {
                                finalList.add(2, typeAdAt2)
                            }
                            val typeAdEnd = if (page % 2 == 1)
                                AdTools.TYPE_AD_MARKET_LIST_2 else AdTools.TYPE_AD_MARKET_LIST_3
                            finalList.add(typeAdEnd)
                        }

                        // 轉換為 HotItemUiState
                        val newItems = finalList.mapNotNull { item ->
                            when (item) {
                                is MarketCommodity -> HotItemUiState.Commodity(item)
                                is Int -> HotItemUiState.Ad(item)
                                else -> null
                            }
                        }

                        // 第一頁從空列表開始，其餘頁接在目前 Success 的項目之後（必不為 null）
                        val oldItems = if (page == 1) {
                            emptyList()
                        } else {
                            (_uiState.value as? HotUiState.Success)?.items ?: emptyList()
                        }
                        val updatedItems = oldItems + newItems
                        
                        // 已累積的商品數（不含廣告）
                        val commodityCount = oldItems.count { it is HotItemUiState.Commodity } + items.size
                        // A missing total becomes 0 before it reaches the pagination policy.
                        val totalCount = result?.count ?: 0
                        val hasMore = calculateHasMoreForHot(totalCount, commodityCount)


                        
                        isDone = !hasMore

                        _uiState.update {
                            HotUiState.Success(
                                items = updatedItems,
                                hasMore = hasMore
                            )
                        }
                    }
                } else {
                    // A failed check or null items ends paging; a shown list is kept with hasMore
                    // false.
                    isDone = true
                    val currentItems = (_uiState.value as? HotUiState.Success)?.items
                    if (currentItems.isNullOrEmpty()) {
                        if (page == 1) {
                            _uiState.update { HotUiState.Empty }
                        }
                    } else {
                        _uiState.update {
                            HotUiState.Success(items = currentItems, hasMore = false)
                        }
                    }
                }

                isLoading = false
                isRefreshingForUI = false
                // The page advances even after an empty or failed response, and isDone then blocks
                // appends until a reset sets it back to 1.
                page++
                
                // 確保任何未處理的狀態都正常更新
                val finalState = _uiState.value as? HotUiState.Success
                // When done, any state other than a non-empty Success becomes Empty, including the
                // Loading left behind by a failed append.
                if (isDone) {
                    if (finalState != null && finalState.items.isNotEmpty()) {
                        if (finalState.hasMore) {
                            _uiState.update { HotUiState.Success(finalState.items, hasMore = false) }
                        }
                    } else {
                        _uiState.update { HotUiState.Empty }
                    }
                }
            }

            override fun onError(e: Throwable) {
                // Page is not advanced here, so a later append retries the same page. Without rows
                // shown, isDone stays as it was.
                isLoading = false
                isRefreshingForUI = false
                val currentState = _uiState.value
                if (currentState is HotUiState.Success && currentState.items.isNotEmpty()) {
                    isDone = true
                    _uiState.update { currentState.copy(hasMore = false) }
                } else {
                    _uiState.update { HotUiState.Error(e.message) }
                }
            }
        })
    }

    /**
     * A full reset that shows the Loading state instead of the pull-to-refresh indicator.
     */
    fun refresh() {
        loadData(reset = true, isPullToRefresh = false)
    }
}
