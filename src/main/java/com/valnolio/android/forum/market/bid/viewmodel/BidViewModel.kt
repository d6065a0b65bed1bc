/*
 * Loads the market bid listings page by page through MarketGetAPIV6 and publishes them as a
 * BidUiState flow, with ad rows mixed among the commodity rows. Each loadData call sends one
 * request for the current page. Its callback merges the result into the shown list, decides
 * whether more pages remain and then advances page. The page, isLoading and isDone fields carry
 * paging state from one call to the next.
 */
package com.valnolio.android.forum.market.bid.viewmodel

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketBidListingsResponse
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BidViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<BidUiState>(BidUiState.Loading)
    val uiState: StateFlow<BidUiState> = _uiState.asStateFlow()

    /**
     * Compose state for the pull-to-refresh indicator: it is set only by a reset made with
     * isPullToRefresh, and both callbacks clear it.
     */
    var isRefreshingForUI by mutableStateOf(false)

    /**
     * Next page to request, starting at 1. Only onNext advances it, so the request that follows an
     * onError asks for the same page.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Set when a page comes back empty, when hasMore turns false, or when the server reports a
     * failure. While it is set, load-more calls return at once until a reset clears it.
     */
    private var isDone = false

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // A call made while a request is in flight is dropped, not queued, and this holds for a
        // reset too.
        if (isLoading) return

        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            if (!isPullToRefresh) {
                _uiState.update { BidUiState.Loading }
            }
        } else {
            // Load more logic
            if (isDone || page > MAX_PAGES) return
            // A load-more made while no list is shown, for example after an Error, shows Loading
            // because there is nothing to append to.
            if (_uiState.value !is BidUiState.Success) {
                 _uiState.update { BidUiState.Loading }
            }
        }

        isLoading = true

        MarketGetAPIV6(getApplication<Application>()).getListingsBidList(page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                val bean = defaultBean as? MarketBidListingsResponse
                val list = bean?.response?.listings?.items

                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && list != null) {
                    if (list.isEmpty()) {
                        // An empty later page ends paging; a list shown from earlier pages just
                        // loses its hasMore flag, while an empty first page shows Empty.
                        isDone = true
                        // If reached end, stop loading more
                        val currentList = if (page == 1) emptyList() else (_uiState.value as? BidUiState.Success)?.items.orEmpty()
                        if (currentList.isNotEmpty()) {
                             _uiState.update { BidUiState.Success(currentList, hasMore = false) }
                        } else {
                             _uiState.update { BidUiState.Empty }
                        }
                    } else {
                        val isShowAD = KeepParamTools.isShowAD(getApplication<Application>())
                        val newItems = mutableListOf<BidItemUiState>()

                        val listData: MutableList<Any> = mutableListOf()
                        listData.addAll(list)

                        // Ads are added only to pages with at least ten items. Example: a ten-item
                        // page 1 gets LIST_1 at index 2, after two commodities, and LIST_2 at the
                        // end, giving 12 rows. A ten-item page 2 gets only LIST_3 at the end,
                        // giving 11 rows.
                        if (isShowAD && list.size >= 10) {
                            val adType = AdTools.TYPE_AD_MARKET_LIST_1
                            if (page == 1 && listData.size >= 2) {
                                listData.add(2, adType)
                            }
                            listData.add(if ((page % 2) == 1) AdTools.TYPE_AD_MARKET_LIST_2 else AdTools.TYPE_AD_MARKET_LIST_3)
                        }

                        // Commodities become Commodity rows and Int ad types become Ad rows; any
                        // other entry is skipped.
                        listData.forEach { item ->
                            when (item) {
                                is MarketCommodity -> newItems.add(BidItemUiState.Commodity(item))
                                is Int -> newItems.add(BidItemUiState.Ad(item))
                            }
                        }

                        // Page 1 drops whatever was shown before, so a reset replaces the list
                        // instead of appending to it.
                        val existingItems = if (page == 1) emptyList() else (_uiState.value as? BidUiState.Success)?.items.orEmpty()
                        val combinedItems = existingItems + newItems

                        // Calculate hasMore using deterministic totalCount first.
                        val totalCount = bean?.response?.listings?.count ?: 0
                        val hasMore = calculateHasMoreForBid(
                            totalCount = totalCount,
                            existingItems = existingItems,
                            newCommodityCount = list.size,
                            currentPage = page,
                            maxPages = MAX_PAGES
                        )

                        // Update isDone based on hasMore
                        isDone = !hasMore

                        _uiState.update { BidUiState.Success(combinedItems, hasMore = hasMore) }
                    }
                } else {
                     // API error: stop paging, keep existing items or show the empty state on the first page.
                     isDone = true
                     val currentSuccess = _uiState.value as? BidUiState.Success
                     if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                         _uiState.update { currentSuccess.copy(hasMore = false) }
                     } else {
                         if (page == 1) {
                             _uiState.update { BidUiState.Empty }
                         }
                     }
                }

                isLoading = false
                isRefreshingForUI = false
                // This runs after all the branches above, so the page advances after every
                // response, including empty or failed ones.
                page++

                val latestState = _uiState.value as? BidUiState.Success
                // Once page MAX_PAGES has loaded, page is past the cap, so hasMore is turned off
                // even if the server reports more.
                if (latestState != null && latestState.hasMore && page > MAX_PAGES) {
                    _uiState.update { latestState.copy(hasMore = false) }
                    return
                }
                
                // When paging has ended, a list with items is kept with hasMore off; if no list is
                // shown, the state becomes Empty.
                if (isDone) {
                    val finalState = _uiState.value as? BidUiState.Success
                    if (finalState != null && finalState.items.isNotEmpty()) {
                        if (finalState.hasMore) {
                            _uiState.update { finalState.copy(hasMore = false) }
                        }
                        // Otherwise keep current success state.
                    } else {
                        _uiState.update { BidUiState.Empty }
                    }
                }
            }

            // This callback never advances page, so the next call requests the same page again.
            // isDone is set only when items are kept on screen.
            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                val currentSuccess = _uiState.value as? BidUiState.Success
                if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                    // Treat error as end of list.
                    isDone = true
                    _uiState.update { currentSuccess.copy(hasMore = false) }
                } else {
                    _uiState.update { BidUiState.Error(e.message) }
                }
            }
        })
    }

    fun refresh() {
        // A full reset that replaces the screen with Loading and does not show the pull indicator.
        loadData(reset = true, isPullToRefresh = false)
    }
    
    companion object {
        /**
         * Caps paging at ten pages; loadData refuses to load more once page passes this value.
         */
        private const val MAX_PAGES = 10
    }
}
