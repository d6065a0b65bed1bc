/*
 * Loads a category's market listings page by page and publishes them as a StateFlow of TagsUiState
 * that moves between Loading, Success, Empty and Error. In loadData, isLoading blocks overlapping
 * requests and isDone stops further paging until a reset. Each successful page with items goes
 * through applyAdLogic, which may insert ad markers. The result then replaces the shown items on
 * page 1 or is appended after them on later pages. calculateHasMoreForTags decides whether more
 * remains, using the response's total count and the commodities accumulated so far. The category
 * set by setCategoryId is read each time a request is built.
 */
package com.valnolio.android.forum.market.tags.viewmodel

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

class TagsViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<TagsUiState>(TagsUiState.Loading)
    val uiState: StateFlow<TagsUiState> = _uiState.asStateFlow()

    /**
     * Next page to request; it advances only after a page with items arrives, so the ad logic and
     * the replace-or-append choice see the page just loaded.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Once true, non-reset loads return early until a reset clears it.
     */
    private var isDone = false

    private var categoryId: String? = null
    /**
     * Compose state for the pull-to-refresh indicator; both callbacks clear it.
     */
    var isRefreshingForUI by mutableStateOf(false)

    fun setCategoryId(cid: String?) {
        categoryId = cid
    }

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // A reset requested while a load is in flight is also dropped, since this check comes
        // first.
        if (isLoading) return

        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            // Pull-to-refresh keeps the current items on screen instead of replacing them with
            // Loading.
            if (!isPullToRefresh) {
                _uiState.update { TagsUiState.Loading }
            }
        } else {
            if (isDone) return
            if (_uiState.value !is TagsUiState.Success) {
                _uiState.update { TagsUiState.Loading }
            }
        }

        isLoading = true
        val api = MarketGetAPIV6(getApplication<Application>())
        api.getListingsTag(categoryId, page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                val response = defaultBean as? MarketListingsResponse
                val items = response?.response?.items
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)

                if ((checkCode == 200 || checkCode == 201) && !items.isNullOrEmpty()) {
                    val uiItems = applyAdLogic(items, page)
                    // The first page replaces the items already shown; later pages are
                    // appended to them.
                    val currentItems = (_uiState.value as? TagsUiState.Success)?.takeIf { page > 1 }?.items ?: emptyList()
                    val totalCommodityCount = currentItems.count { it is TagsItemUiState.Commodity }
                    // Only Commodity entries are counted so ads don't inflate the total: 20
                    // commodities already shown plus a page of 20 gives 40 to compare with the
                    // count.
                    val accumulatedCommodityCount = totalCommodityCount + items.size
                    val hasMore = calculateHasMoreForTags(response?.response?.count ?: 0, accumulatedCommodityCount)
                    if (hasMore) {
                        isDone = false
                        _uiState.update { TagsUiState.Success(currentItems + uiItems, hasMore = true) }
                    } else {
                        isDone = true
                        _uiState.update { TagsUiState.Success(currentItems + uiItems, hasMore = false) }
                    }
                    page++
                } else {
                    // No more data: empty list or error code; an empty first page drops the
                    // items already shown
                    isDone = true
                    // On page 1 an empty but non-null item list discards the shown items and leads
                    // to Empty, while a null list keeps them.
                    val currentSuccess = (_uiState.value as? TagsUiState.Success)?.takeIf { page > 1 || items == null }
                    if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                        // Keep existing items, just turn off hasMore
                        _uiState.update { currentSuccess.copy(hasMore = false) }
                    } else {
                        _uiState.update { TagsUiState.Empty }
                    }
                }
                isLoading = false
                isRefreshingForUI = false
                
                // Final check: if we turned isDone on but have no items, show the empty state
                if (isDone && (_uiState.value as? TagsUiState.Success)?.items.isNullOrEmpty()) {
                    _uiState.update { TagsUiState.Empty }
                }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                val currentSuccess = _uiState.value as? TagsUiState.Success
                if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                    // Keep existing items, stop loading more and pass the error message
                    isDone = true
                    _uiState.update { currentSuccess.copy(hasMore = false, appendError = e.message) }
                } else {
                    // With no items to keep, the failure replaces the whole state with Error.
                    _uiState.update { TagsUiState.Error(e.message) }
                }
            }
        })
    }

    /**
     * With ads off or fewer than 10 items, only commodities are returned. Otherwise page 1 with 10
     * items becomes 12 entries (two items, TYPE_AD_MARKET_LIST_1, eight items,
     * TYPE_AD_MARKET_LIST_2), and page 2 with 10 items becomes 11 entries ending in
     * TYPE_AD_MARKET_LIST_3.
     */
    private fun applyAdLogic(items: List<MarketCommodity>, currentPage: Int): List<TagsItemUiState> {
        // An Any list lets Int ad markers sit among commodities; the map below turns each into an
        // Ad entry.
        val list = ArrayList<Any>(items)
        if (KeepParamTools.isShowAD(getApplication<Application>())) {
            if (list.size < 10) {
                return list.map { TagsItemUiState.Commodity(it as MarketCommodity) }
            }
            // First page gets an extra ad at index 2
            if (currentPage == 1 && list.size >= 2) {
                list.add(2, AdTools.TYPE_AD_MARKET_LIST_1)
            }
            // Append trailing ad; its type alternates with page parity
            list.add(if (currentPage % 2 == 1) AdTools.TYPE_AD_MARKET_LIST_2 else AdTools.TYPE_AD_MARKET_LIST_3)
        }

        return list.map {
            when (it) {
                is MarketCommodity -> TagsItemUiState.Commodity(it)
                is Int -> TagsItemUiState.Ad(it)
                else -> throw IllegalStateException("Unexpected type in ad logic")
            }
        }
    }
}
