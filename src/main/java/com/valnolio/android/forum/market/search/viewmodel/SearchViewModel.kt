/*
 * Drives the market search screen: keyword, filter, refresh flag and UI state live in StateFlows,
 * and listings are fetched page by page through MarketGetAPIV6. search, refresh and applyFilter
 * start again from page 1, while loadMore appends the next page to the current Success list. Every
 * fresh load or clear bumps loadGeneration, and a response whose captured generation no longer
 * matches is dropped, so only the newest request changes state. page, isLoading and isDone are
 * plain fields shared by the callers and the callbacks.
 */
package com.valnolio.android.forum.market.search.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketListingsResponse
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 交易市場搜尋 ViewModel
 * 支援商品名稱搜尋 + 模式/排序/順序篩選
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {

    private companion object {
        /**
         * Used only when a response has no positive count: a page of 10 or more items is taken to
         * mean more may follow.
         */
        const val SEARCH_PAGE_SIZE = 10
    }

    // === 搜尋狀態 ===
    private val _uiState = MutableStateFlow<SearchUiState>(SearchUiState.Idle)
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()

    // === 搜尋關鍵字 ===
    private val _keyword = MutableStateFlow("")
    val keyword: StateFlow<String> = _keyword.asStateFlow()

    // === 篩選狀態 ===
    private val _filterState = MutableStateFlow(SearchFilterState())
    val filterState: StateFlow<SearchFilterState> = _filterState.asStateFlow()

    // === 下拉刷新狀態 ===
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    // === 無限捲動控制 ===
    private var page = 1
    private var isLoading = false
    private var isDone = false
    /**
     * Counter naming the newest load; callbacks compare the value they captured against it before
     * applying anything.
     */
    private val _loadGeneration = MutableStateFlow(0)
    val loadGeneration: StateFlow<Int> = _loadGeneration.asStateFlow()

    fun updateKeyword(value: String) {
        _keyword.value = value
    }

    fun clearSearch() {
        _loadGeneration.update { it + 1 } // 使在途請求失效
        page = 1
        // isLoading is cleared here because the invalidated request's callback returns early and
        // would never reset it.
        isLoading = false
        isDone = false
        _keyword.value = ""
        _isRefreshing.value = false
        _uiState.value = SearchUiState.Idle
    }

    /**
     * 套用篩選並觸發重新搜尋
     */
    fun applyFilter(mode: String, sort: String, order: String) {
        _filterState.value = SearchFilterState(mode = mode, sort = sort, order = order)
        // With a blank keyword the new filter is only stored for the next search; any pending
        // request is invalidated and the screen returns to Idle without a fetch.
        if (_keyword.value.isBlank()) {
            _loadGeneration.update { it + 1 }
            _uiState.value = SearchUiState.Idle
            page = 1
            isLoading = false
            isDone = false
            return
        }
        search(reset = true)
    }

    fun search(reset: Boolean = true) {
        if(_keyword.value.isBlank()) {
            clearSearch()
            return
        }

        loadData(reset, isPullToRefresh = false)
    }

    fun refresh() {
        if (_keyword.value.isBlank()) {
            clearSearch()
            return
        }
        loadData(reset = true, isPullToRefresh = true)
    }

    /**
     * No keyword check here; the isLoading and isDone guards in loadData decide whether a next
     * page is fetched.
     */
    fun loadMore() {
        loadData(reset = false, isPullToRefresh = false)
    }

    private fun loadData(reset: Boolean, isPullToRefresh: Boolean) {
        // An append is skipped while a request is running, but a reset always proceeds and relies
        // on the generation bump to drop the older response.
        if (isLoading && !reset) return

        if (reset) {
            _loadGeneration.update { it + 1 } // 使在途的舊請求失效
            page = 1
            isDone = false
            _isRefreshing.value = isPullToRefresh
            // A pull-to-refresh keeps the current list on screen with only the refresh indicator;
            // other resets switch to Loading.
            if (!isPullToRefresh) _uiState.value = SearchUiState.Loading
        } else {
            if (isDone) return
            // When appending, an existing list stays visible; Loading is shown only if there is
            // nothing to append to.
            if (_uiState.value !is SearchUiState.Success) {
                _uiState.value = SearchUiState.Loading
            }
        }

        // Read after any bump above, so this request's callbacks can tell whether a newer load has
        // replaced it.
        val thisGeneration = _loadGeneration.value
        isLoading = true
        val apiV6 = MarketGetAPIV6(getApplication())

        apiV6.getListingsSearch(
            _keyword.value,
            _filterState.value.mode,
            _filterState.value.sort,
            _filterState.value.order,
            page,
            object : UtilDoUI() {
                override fun onNext(defaultBean: DefaultMetaBean) {
                    // 如果這個請求不再是最新要求，直接丟棄結果
                    if (thisGeneration != _loadGeneration.value) return

                    val response = defaultBean as? MarketListingsResponse
                    val items = response?.response?.items
                    val code = RetrofitToolsV6.getCheckCode(defaultBean)

                    if (code == 200 || code == 201) {
                        if (items != null) {
                            if (items.isEmpty()) {
                                isDone = true
                                // On page 1 the old Success list, which a pull-to-refresh leaves
                                // in place, is ignored, so an empty first page yields Empty.
                                val currentList = if (page == 1) emptyList() else (_uiState.value as? SearchUiState.Success)?.items ?: emptyList()
                                if (currentList.isNotEmpty()) {
                                    _uiState.value = SearchUiState.Success(currentList, hasMore = false)
                                } else {
                                    _uiState.value = SearchUiState.Empty
                                }
                            } else {
                                val currentList = if (page == 1) {
                                    emptyList()
                                } else {
                                    (_uiState.value as? SearchUiState.Success)?.items ?: emptyList()
                                }
                                val mergedList = currentList + items
                                val total = response?.response?.count ?: 0
                                // Example: with count 25 and 10 items per page, hasMore is true
                                // after 10 and 20 items and false at 25; with no count, a page of
                                // 7 items ends paging.
                                val hasMore = if (total > 0) {
                                    mergedList.size < total
                                } else {
                                    items.size >= SEARCH_PAGE_SIZE
                                }
                                isDone = !hasMore
                                _uiState.value = SearchUiState.Success(mergedList, hasMore = hasMore)
                            }
                        } else {
                            isDone = true
                            // This branch does not check page, so any list already shown,
                            // including one left by a pull-to-refresh, is kept with hasMore false.
                            val currentList = (_uiState.value as? SearchUiState.Success)?.items ?: emptyList()
                            if (currentList.isNotEmpty()) {
                                _uiState.value = SearchUiState.Success(currentList, hasMore = false)
                            } else {
                                _uiState.value = SearchUiState.Error(RetrofitToolsV6.getErrorMessage(defaultBean))
                            }
                        }
                    } else if (code == 204) {
                        // A 204 is handled like an empty page: paging ends, keeping the list or
                        // showing Empty when there is none.
                        isDone = true
                        val currentList = if (page == 1) emptyList() else (_uiState.value as? SearchUiState.Success)?.items ?: emptyList()
                        if (currentList.isNotEmpty()) {
                            _uiState.value = SearchUiState.Success(currentList, hasMore = false)
                        } else {
                            _uiState.value = SearchUiState.Empty
                        }
                    } else {
                        isDone = true
                        val currentList = (_uiState.value as? SearchUiState.Success)?.items ?: emptyList()
                        if (currentList.isNotEmpty()) {
                            _uiState.value = SearchUiState.Success(currentList, hasMore = false)
                        } else {
                            _uiState.value = SearchUiState.Error(RetrofitToolsV6.getErrorMessage(defaultBean))
                        }
                    }
                    isLoading = false
                    _isRefreshing.value = false
                    // Advanced after every accepted response; all branches except one with more
                    // results set isDone, so only that case lets loadMore request the following
                    // page.
                    page++
                }

                override fun onError(e: Throwable) {
                    if (thisGeneration != _loadGeneration.value) return

                    // page is not advanced on a transport failure, so if isDone stays false a
                    // later loadMore asks for the same page again.
                    isLoading = false
                    _isRefreshing.value = false
                    val currentList = (_uiState.value as? SearchUiState.Success)?.items
                    if (currentList != null && currentList.isNotEmpty()) {
                        isDone = true
                        (_uiState.value as? SearchUiState.Success)?.let {
                            _uiState.value = it.copy(hasMore = false)
                        }
                    } else {
                        _uiState.value = SearchUiState.Error(e.message)
                    }
                }
            }
        )
    }
}
