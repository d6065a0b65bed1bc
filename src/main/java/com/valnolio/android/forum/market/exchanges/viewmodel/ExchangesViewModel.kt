/*
 * Loads the hot-exchanges market listings page by page, up to MAX_PAGES, and publishes them as
 * ExchangesUiState through a StateFlow, with a separate Compose flag for pull-to-refresh. loadData
 * decides between starting over and appending, then calls the market API. Its callback turns each
 * page into commodity and ad rows, appends them to the rows already shown, and derives hasMore
 * through calculateHasMoreForExchanges. page, isLoading and isDone are shared between the call and
 * its callback, and they gate every further load.
 */
package com.valnolio.android.forum.market.exchanges.viewmodel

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

class ExchangesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts at Loading so the screen shows progress before the first response arrives.
     */
    private val _uiState = MutableStateFlow<ExchangesUiState>(ExchangesUiState.Loading)
    val uiState: StateFlow<ExchangesUiState> = _uiState.asStateFlow()

    /**
     * Compose-observable flag, set true only by a reset that came from pull-to-refresh and cleared
     * in both callbacks.
     */
    var isRefreshingForUI by mutableStateOf(false)
    /**
     * 1-based number of the next page to request; it advances in onNext only, so after onError the
     * same page is requested again.
     */
    private var page = 1
    /**
     * Prevents overlapping requests; it is set just before the API call and cleared in both
     * callbacks.
     */
    private var isLoading = false
    /**
     * Stops non-reset loads once a page comes back empty or failed or hasMore turns false; only a
     * reset clears it.
     */
    private var isDone = false

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // A reset is dropped too while a request is in flight.
        if (isLoading) return
        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            // A pull-to-refresh keeps the current list on screen instead of switching to Loading.
            if (!isPullToRefresh) {
                _uiState.update { ExchangesUiState.Loading }
            }
        } else {
            // Example: after page 10 returns, page becomes 11, so every further append call
            // returns here.
            if (isDone || page > MAX_PAGES) return
            // An existing list stays visible while the next page loads; the full Loading state
            // appears only when nothing is shown.
            if (_uiState.value !is ExchangesUiState.Success) {
                _uiState.update { ExchangesUiState.Loading }
            }
        }

        isLoading = true

        val marketApiV6 = MarketGetAPIV6(getApplication())
        marketApiV6.getListingsHotExchanges(page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val bean = defaultBean as? MarketListingsResponse
                val srcList = bean?.response?.items

                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && srcList != null) {
                    // An empty page ends paging. Rows from earlier pages are kept with hasMore
                    // false, and on page 1 the old rows are ignored so that a reset shows Empty
                    // rather than stale data.
                    if (srcList.isEmpty()) {
                        isDone = true
                        val currentSuccess = _uiState.value as? ExchangesUiState.Success
                        val currentItems = if (page == 1) emptyList() else currentSuccess?.items ?: emptyList()
                        if (currentItems.isNotEmpty()) {
                            _uiState.update { ExchangesUiState.Success(currentItems, hasMore = false) }
                        } else {
                            _uiState.update { ExchangesUiState.Empty }
                        }
                    } else {
                        val isShowAd = KeepParamTools.isShowAD(getApplication())

                        val newUiList = ArrayList<ExchangesItemUiState>()
                        // Holds commodities and Int ad types together so that the single pass
                        // below converts each element by its type.
                        val mergedList = ArrayList<Any>(srcList)

                        // Example: page 1 with 20 commodities becomes c0, c1, LIST_1 ad, c2 to
                        // c19, then a LIST_2 ad; page 2 only gets a trailing LIST_3 ad; pages with
                        // fewer than 10 commodities get no ads.
                        if (isShowAd && srcList.size >= 10) {
                            val midAdType = AdTools.TYPE_AD_MARKET_LIST_1
                            val bottomAdType = if (page % 2 == 1) AdTools.TYPE_AD_MARKET_LIST_2 else AdTools.TYPE_AD_MARKET_LIST_3

                            if (page == 1 && mergedList.size >= 2) {
                                mergedList.add(2, midAdType)
                            }
                            mergedList.add(bottomAdType)
                        }

                        mergedList.forEach { item ->
                            when (item) {
                                is MarketCommodity -> newUiList.add(ExchangesItemUiState.Commodity(item))
                                is Int -> newUiList.add(ExchangesItemUiState.Ad(item))
                            }
                        }

                        // Page 1 replaces everything, while later pages append to the rows shown
                        // now, so earlier ads keep their places.
                        val accumulated = if (page == 1) emptyList() else {
                            (_uiState.value as? ExchangesUiState.Success)?.items ?: emptyList()
                        }

                        val finalUiList = accumulated + newUiList

                        // A missing count becomes 0, which makes the hasMore check fall back to
                        // the page cap.
                        val total = bean?.response?.count ?: 0
                        // Passes the earlier rows rather than finalUiList, so the new commodities
                        // are counted once through srcList.size and ad rows are left out.
                        val hasMore = calculateHasMoreForExchanges(
                            totalCount = total,
                            existingItems = accumulated,
                            newCommodityCount = srcList.size,
                            currentPage = page,
                            maxPages = MAX_PAGES
                        )
                        isDone = !hasMore

                        _uiState.update { ExchangesUiState.Success(finalUiList, hasMore = hasMore) }
                    }
                } else {
                    // A non-200 code or a missing list ends paging. Rows already shown are kept
                    // with hasMore false, and a first page with nothing shown becomes Empty.
                    isDone = true
                    val currentSuccess = _uiState.value as? ExchangesUiState.Success
                    if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                        _uiState.update { ExchangesUiState.Success(currentSuccess.items, hasMore = false) }
                    } else if (page == 1) {
                        _uiState.update { ExchangesUiState.Empty }
                    }
                }

                isLoading = false
                isRefreshingForUI = false
                // Advances after every onNext outcome, so the next append asks for the following
                // page.
                page++

                val currentUiState = _uiState.value as? ExchangesUiState.Success
                // Final pass: once page has passed MAX_PAGES the list is closed. Otherwise a
                // finished state with no rows becomes Empty, and a finished list is forced to
                // hasMore false.
                if (currentUiState != null && currentUiState.hasMore && page > MAX_PAGES) {
                    _uiState.update { ExchangesUiState.Success(currentUiState.items, hasMore = false) }
                } else if (isDone) {
                    if (currentUiState == null || currentUiState.items.isEmpty()) {
                        _uiState.update { ExchangesUiState.Empty }
                    } else if (currentUiState.hasMore) {
                        _uiState.update { ExchangesUiState.Success(currentUiState.items, hasMore = false) }
                    }
                }
            }

            // Rows already shown survive a transport failure and paging stops; with nothing shown,
            // Error carries the throwable's message, which may be null.
            override fun onError(throwable: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                val currentSuccess = _uiState.value as? ExchangesUiState.Success
                if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                    isDone = true
                    _uiState.update { currentSuccess.copy(hasMore = false) }
                } else {
                    _uiState.update { ExchangesUiState.Error(throwable.message) }
                }
            }
        })
    }

    /**
     * Full reload that shows Loading instead of the pull indicator.
     */
    fun refresh() {
        loadData(reset = true, isPullToRefresh = false)
    }

    companion object {
        /**
         * Caps the number of requested pages and is the limit used when the server gives no total.
         */
        private const val MAX_PAGES = 10
    }
}
