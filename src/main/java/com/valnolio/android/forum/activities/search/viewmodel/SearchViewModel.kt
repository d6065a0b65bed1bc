/*
 * Runs a paged topic search and exposes the result as a SearchUiState flow, together with popular
 * keywords and the chosen category name. Each update method edits the shared SearchParam and calls
 * loadData with reset, which restarts paging from page 1. Pages are gathered in topicsList, with
 * ad markers inserted into long pages. updateSuccessState then rebuilds the full row list behind a
 * leading category filter row. A request counter makes replies from superseded searches ignored,
 * and isLoading drops paging calls while a request is pending.
 */
package com.valnolio.android.forum.activities.search.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.search.event.SearchParam
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.PopularSearch
import com.valnolio.android.forum.bean.SearchList
import com.valnolio.android.forum.bean.SearchTopicsItem
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<SearchUiState>(SearchUiState.Empty())
    val uiState = _uiState.asStateFlow()

    // Popular Search
    private val _popularKeywords = MutableStateFlow<List<String>>(emptyList())
    val popularKeywords = _popularKeywords.asStateFlow()

    private val _searchParam = MutableStateFlow(SearchParam())
    val searchParam = _searchParam.asStateFlow()

    private val _selectedCategoryName = MutableStateFlow<String?>(null)
    val selectedCategoryName = _selectedCategoryName.asStateFlow()

    /**
     * Set while a request is pending so that non-reset paging calls return at once.
     */
    private var isLoading = false
    /**
     * Incremented on every reset. Each callback compares it with the value it captured and
     * discards its reply if they differ.
     */
    private var requestId = 0
    /**
     * Compose state for the pull-to-refresh indicator. It is true only during resets started by
     * pull-to-refresh and is cleared when a reply, an error or the keyword check ends the load.
     */
    var isRefreshingForUI by mutableStateOf(false)
        private set

    /**
     * Next page to request. It advances only after a non-empty successful page.
     */
    private var page = 1
    private var topicsList = ArrayList<SearchTopicsItem>()
    /**
     * Once true, paging calls return early. It is set by an empty page, a non-200 reply or a
     * missing keyword, and cleared only by a reset.
     */
    private var isDone = false

    private val api = ForumGetAPIV6(application)
    /**
     * Read once when the model is created, so later changes to the setting are not seen by this
     * instance.
     */
    private val isShowAD = KeepParamTools.isShowAD(application)

    fun updateSearchParam(param: SearchParam) {
        _searchParam.value = param
        loadData(reset = true)
    }

    /**
     * Edits the current SearchParam object in place and writes the same instance back, then
     * reloads from page 1.
     */
    fun updateKeyword(keyword: String) {
        val value = _searchParam.value
        value.keyword = keyword
        _searchParam.value = value
        loadData(reset = true)
    }

    fun updateSort(sort: String, order: String) {
        val value = _searchParam.value
        value.sort = sort
        value.order = order
        _searchParam.value = value
        loadData(reset = true)
    }

    /**
     * Keeps the name for display and narrows the search to forumId, clearing categoryId and
     * subcatId.
     */
    fun updateCategory(categoryId: String?, categoryName: String?, forumId: String? = null) {
        _selectedCategoryName.value = categoryName
        val value = _searchParam.value
        value.categoryId = null
        value.subcatId = null
        value.forumId = forumId
        _searchParam.value = value
        loadData(reset = true)
    }

    fun clearCategory() {
        _selectedCategoryName.value = null
        val value = _searchParam.value
        value.categoryId = null
        value.subcatId = null
        value.forumId = null
        _searchParam.value = value
        loadData(reset = true)
    }

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // Paging calls made during a request are dropped; a reset starts a new request and the
        // reply to the earlier one is ignored.
        if (isLoading && !reset) return
        
        if (reset) {
            requestId++
            page = 1
            isDone = false
            topicsList.clear()
            // A pull-to-refresh keeps the current rows visible instead of switching to Loading.
            isRefreshingForUI = isPullToRefresh
            if (!isPullToRefresh) {
                _uiState.value = SearchUiState.Loading
            }
        } else if (isDone) {
            return
        }

        // With no keyword no request is sent. The hint becomes the Empty message, and isDone stops
        // later paging calls.
        if (_searchParam.value.keyword.isNullOrEmpty()) {
            val context = getApplication<Application>()
            val hint = context.getString(R.string.search_keyword_hint)
            topicsList.clear()
            isDone = true
            isRefreshingForUI = false
            isLoading = false
            _uiState.value = SearchUiState.Empty(hint)
            return
        }

        isLoading = true
        
        val currentRequest = requestId
        api.getSearch(page, _searchParam.value, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                if (currentRequest != requestId) return
                // A reply that is not a SearchList leaves search null, so a 200 code then counts
                // as an empty page.
                val search: SearchList? = if (defaultBean is SearchList) defaultBean else null
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)

                if (checkCode == 200) {
                    val resultList = search?.response?.topics?.items
                    // An empty page ends paging but keeps the rows already loaded. If none were
                    // loaded, updateSuccessState reports Empty.
                    if (resultList.isNullOrEmpty()) {
                        isDone = true
                        updateSuccessState(false)
                    } else {
                        if (isShowAD) {
                            // Pages of at least 10 items get one ad marker at index 8, making it
                            // the ninth row of that page. The first page uses TYPE1, later pages
                            // use TYPE2 on even pages and TYPE3 on odd ones: page 2 gets TYPE2 and
                            // page 3 gets TYPE3.
                            if (resultList.size >= 10) {
                                val item = SearchTopicsItem()
                                item.markAsAd()
                                item.adType = when {
                                    page != 1 && topicsList.isNotEmpty() -> {
                                        if (page % 2 == 0) AdTools.TYPE_AD_TYPE2 else AdTools.TYPE_AD_TYPE3
                                    }
                                    else -> AdTools.TYPE_AD_TYPE1
                                }
                                resultList.add(8, item)
                            }
                        }

                        topicsList.addAll(resultList)
                        updateSuccessState(true)
                        page++
                    }
                } else if (page == 1 && checkCode == 204) {
                    topicsList.clear()
                    isDone = true
                    _uiState.value = SearchUiState.Empty()
                } else {
                    // Any other code stops paging and still shows the rows gathered so far.
                    isDone = true
                    updateSuccessState(false)
                }
                isLoading = false
                isRefreshingForUI = false
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // The check comes after super.onError, so the base handling also runs for stale
                // replies.
                if (currentRequest != requestId) return
                isLoading = false
                isRefreshingForUI = false
                
                val currentState = _uiState.value
                // A failed later page keeps the visible list. Since isDone stays false, a later
                // loadData call retries the same page.
                if (currentState !is SearchUiState.Success || currentState.items.isEmpty()) {
                    _uiState.value = SearchUiState.Error(e.message)
                }
            }
        })
    }

    fun loadPopularKeywords() {
        // No request counter is used here. A failed or non-200 reply leaves the previous keywords
        // in place, and a null keyword list becomes an empty one.
        api.getPopularSearch(object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val popularSearch: PopularSearch? = if (defaultBean is PopularSearch) defaultBean else null
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)

                if (checkCode == 200 && popularSearch != null) {
                    _popularKeywords.value = popularSearch.keywords as List<String>? ?: emptyList()
                }
            }
        })
    }

    /**
     * Rebuilds every row from topicsList on each call, so the emitted list always reflects all
     * pages loaded since the last reset.
     */
    private fun updateSuccessState(hasMore: Boolean) {
        val items = mutableListOf<SearchItemUiState>()
        
        // 固定第一個為分類搜尋頭部
        items.add(SearchItemUiState.CategoryFilter)

        // 轉換文章與廣告
        topicsList.forEach { topic ->
            if (topic.isAd) {
                items.add(SearchItemUiState.Ad(topic.adType))
            } else {
                items.add(SearchItemUiState.Topic(topic))
            }
        }

        if (items.size <= 1) { // 結果為空，只包含標頭
            _uiState.value = SearchUiState.Empty()
            return
        }

        // hasMore is true only after a non-empty page. Empty pages and error codes pass false.
        val newState = SearchUiState.Success(
            items = items,
            hasMore = hasMore
        )
        _uiState.value = newState
    }
}
