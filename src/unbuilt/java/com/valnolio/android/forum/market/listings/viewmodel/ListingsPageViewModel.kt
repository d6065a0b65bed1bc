/*
 * Drives a paged market listings screen for one category, exposing UI state, a refresh flag and a
 * reset counter as state flows. Callers start with ensureInitialLoad, then call loadData for later
 * pages or with reset for a reload. loadData updates the page, isLoading and isDone fields, sends
 * analytics and requests the current page. The callback builds rows via buildPageItems, appends
 * them to existing Success items and sets hasMore through calculateHasMoreForListings, while
 * failures keep any items already shown.
 */
package com.valnolio.android.forum.market.listings.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.Categories
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.bean.MarketListingsResponse
import com.valnolio.android.forum.common.CategoryTools
import com.valnolio.android.forum.common.MarketGA
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ListingsPageViewModel(
    application: Application,
    private val category: Category
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<ListingsPageUiState>(ListingsPageUiState.Loading)
    val uiState: StateFlow<ListingsPageUiState> = _uiState.asStateFlow()

    /**
     * True only while a pull-to-refresh reset is in flight; both callbacks clear it.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * Increments each time loadData(reset = true) is called, including pull-to-refresh.
     */
    private val _loadGeneration = MutableStateFlow(0)
    val loadGeneration: StateFlow<Int> = _loadGeneration.asStateFlow()

    private val api = MarketGetAPIV6(application)
    private val categoryTools = CategoryTools(application, true)

    /**
     * Next page to request; it advances only after a non-empty 200 response, so a failed page is
     * requested again on retry.
     */
    private var page = 1
    /**
     * Guards against overlapping requests: it is set before the call and cleared in both onNext
     * and onError.
     */
    private var isLoading = false
    /**
     * Set when onNext ends pagination or gets an empty or non-200 response; onError leaves it
     * alone, so a later non-reset call can retry.
     */
    private var isDone = false
    private var childCategories: List<Category> = emptyList()

    fun ensureInitialLoad(activity: Activity) {
        // hasLoadedOnce becomes true only in onNext, so after a network error the next call loads
        // again.
        if (!hasLoadedOnce && !isLoading) {
            loadData(activity, reset = true)
        }
    }

    fun loadData(activity: Activity, reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // Any call, including a reset or pull-to-refresh, is dropped while a request is in flight.
        if (isLoading) return
        if (reset) {
            page = 1
            isDone = false
            _isRefreshing.value = isPullToRefresh
            _loadGeneration.update { it + 1 }
            // A pull-to-refresh keeps the current items visible instead of switching to Loading;
            // the page-1 response then replaces them.
            if (!isPullToRefresh) {
                _uiState.update { ListingsPageUiState.Loading }
            }
        } else {
            if (isDone) return
            // Only a non-Success state is replaced by Loading, so an existing list stays on screen
            // while the next page loads.
            if (_uiState.value !is ListingsPageUiState.Success) {
                _uiState.update { ListingsPageUiState.Loading }
            }
        }
        isLoading = true
        // Child categories are fetched once and cached; an empty result is looked up again on
        // every load.
        if (childCategories.isEmpty()) {
            childCategories = loadChildCategories(category)
        }
        val param = getApiCategories(category)

        // Sends page and category info to analytics.
        val gaParams = HashMap<String, String>()
        // p is the page about to be requested, counted from 1.
        gaParams["p"] = page.toString()
        category.id?.takeIf { it.isNotEmpty() }?.let { gaParams["category_id"] = it }
        category.type?.takeIf { it.isNotEmpty() }?.let { gaParams["category_type"] = it }
        MarketGA.SendScreenName(activity, null, gaParams)

        api.getListingsList(param, page, null, null, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                val response = (defaultBean as? MarketListingsResponse)?.response
                val commodities = response?.items ?: emptyList()
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
                val isSuccess = checkCode == 200
                val isEmptyResponse = checkCode == 204
                // A 200 with no items falls through to the else branch, which ends pagination.
                if (isSuccess && commodities.isNotEmpty()) {
                    val incoming = buildPageItems(commodities, page)
                    // Page 1 discards prior items, which is how a reset or pull-to-refresh
                    // replaces the list.
                    val existing = if (page == 1) emptyList()
                    else (_uiState.value as? ListingsPageUiState.Success)?.items ?: emptyList()
                    val serverTotalCount = response?.count ?: 0
                    // For example, 20 commodities already shown plus 20 new give an accumulated
                    // count of 40, checked against response count, or 0 when it is missing.
                    isDone = !calculateHasMoreForListings(
                        totalCount = serverTotalCount,
                        existingItems = existing,
                        newCommodityCount = commodities.size,
                    )
                    _uiState.update {
                        ListingsPageUiState.Success(
                            items = existing + incoming,
                            hasMore = !isDone,
                        )
                    }
                    hasLoadedOnce = true
                    page++
                } else {
                    isDone = true
                    val existing = (_uiState.value as? ListingsPageUiState.Success)?.items
                        ?: emptyList()
                    // Items already shown win over Empty or Error, with hasMore turned off.
                    if (existing.isNotEmpty()) {
                        _uiState.update {
                            ListingsPageUiState.Success(
                                items = existing,
                                hasMore = false,
                            )
                        }
                    } else if (page == 1 && isEmptyResponse) {
                        _uiState.update { ListingsPageUiState.Empty }
                    } else if (isSuccess || isEmptyResponse) {
                        _uiState.update { ListingsPageUiState.Empty }
                    } else {
                        // Any other check code with nothing on screen shows the server error
                        // message, which may be null.
                        _uiState.update {
                            ListingsPageUiState.Error(defaultBean?.meta?.error?.message)
                        }
                    }
                    hasLoadedOnce = true
                }
                isLoading = false
                _isRefreshing.value = false
            }

            override fun onError(e: Throwable) {
                isLoading = false
                _isRefreshing.value = false
                val existing = (_uiState.value as? ListingsPageUiState.Success)?.items
                    ?: emptyList()
                // Error is shown only when no list is on screen; otherwise the list stays with
                // hasMore off, and isDone is unchanged.
                if (existing.isEmpty()) {
                    _uiState.update { ListingsPageUiState.Error(e.message) }
                } else {
                    _uiState.update {
                        ListingsPageUiState.Success(
                            items = existing,
                            hasMore = false,
                        )
                    }
                }
            }
        })
    }

    private fun buildPageItems(
        commodities: List<MarketCommodity>,
        page: Int
    ): List<ListingsPageItemUiState> {
        val items = mutableListOf<ListingsPageItemUiState>()
        // The MegaMenu of child categories leads only the first page.
        if (page == 1 && childCategories.isNotEmpty()) {
            items.add(ListingsPageItemUiState.MegaMenu(childCategories))
        }
        val itemList = ArrayList<Any>(commodities)
        // With ads on and more than 5 commodities, one ad goes first: page 1 uses LIST_1, even
        // pages LIST_2, others LIST_3; page 1 with 8 items gives MegaMenu, Ad, then 8 Commodity
        // rows.
        if (KeepParamTools.isShowAD(getApplication<Application>()) && commodities.size > 5) {
            val adType = when {
                page == 1 -> AdTools.TYPE_AD_MARKET_LIST_1
                page % 2 == 0 -> AdTools.TYPE_AD_MARKET_LIST_2
                else -> AdTools.TYPE_AD_MARKET_LIST_3
            }
            itemList.add(0, adType)
        }
        itemList.forEach { item ->
            when (item) {
                is MarketCommodity -> items.add(ListingsPageItemUiState.Commodity(item))
                is Int -> items.add(ListingsPageItemUiState.Ad(item))
            }
        }
        return items
    }

    private fun loadChildCategories(category: Category): List<Category> {
        val categories = Categories(category)
        return categoryTools.selectChildCategoryList(categories, false)?.toList() ?: emptyList()
    }

    private fun getApiCategories(category: Category): Categories? {
        val categoryId = category.id ?: return null
        val categoryType = category.type ?: return null
        return categoryTools.selectCategoriesById(categoryId, categoryType, null)
    }

    private var hasLoadedOnce = false

    class Factory(
        private val application: Application,
        private val category: Category
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds only ListingsPageViewModel, with the category passed to the factory; any
            // other class throws.
            if (modelClass.isAssignableFrom(ListingsPageViewModel::class.java)) {
                return ListingsPageViewModel(application, category) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
