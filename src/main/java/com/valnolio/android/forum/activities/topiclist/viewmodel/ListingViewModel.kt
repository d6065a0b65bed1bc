/*
 * Holds a paged topic listing for one category as state the UI collects. init resolves cid, sid,
 * fid and the saved sort; loadData and loadMore request the page at offset, and LoadCallback
 * appends results to items and publishes a snapshot through uiState. isLoading keeps one request
 * in flight, canLoadMore stops paging after an empty or failed page, and loadGeneration lets
 * changeSortBy discard callbacks from the old sort.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.Categories
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.bean.ForumTopics
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.CategoryTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDefaultUI

import java.net.HttpURLConnection

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ListingViewModel(application: Application) : AndroidViewModel(application) {
    
    private val api = ForumGetAPIV6(application)
    /**
     * Page number sent to the API, starting at 1; it advances only after a non-empty page is
     * appended, so 1 also means nothing has been shown yet.
     */
    private var offset = 1
    
    private var categories: Categories? = null
    private var flag: String? = null
    private var category: Category? = null
    private var cid: String? = null
    private var sid: String? = null
    private var fid: String? = null
    
    fun getCategories(): Categories? = categories
    fun getCid(): String? = cid
    fun getFid(): String? = fid
    
    private val _uiState = MutableStateFlow<ListingUiState>(ListingUiState.Loading)
    val uiState: StateFlow<ListingUiState> = _uiState.asStateFlow()
    
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()
    
    private val items = mutableListOf<PopularTopicsTopicsItem>()
    
    // 排序狀態
    private val _sortBy = MutableStateFlow(SortType.REPLY_TIME)
    val sortBy: StateFlow<SortType> = _sortBy.asStateFlow()

    // 是否可以加載更多
    private val _canLoadMore = MutableStateFlow(true)
    val canLoadMore: StateFlow<Boolean> = _canLoadMore.asStateFlow()

    // 歷史快取版本號
    private val _historyVersion = MutableStateFlow(0)
    val historyVersion: StateFlow<Int> = _historyVersion.asStateFlow()

    /**
     * Bumps the counter so collectors of historyVersion get a new value even though no listing
     * data changed.
     */
    fun refreshHistoryVersion() { _historyVersion.value = _historyVersion.value + 1 }

    /**
     * 是否顯示 AD
     */
    fun isShowAD(): Boolean = isShowADDelegate

    // 首次查詢時才讀取設定
    private val isShowADDelegate by lazy { KeepParamTools.isShowAD(getApplication()) }
    
    /**
     * Must run before loadData or loadMore, since the request ids cid, sid and fid stay null until
     * it resolves them; a null category passes nulls to the lookup.
     */
    fun init(category: Category?) {
        this.category = category
        this.flag = category?.flag
        
        // 初始化分類資料
        categories = CategoryTools(getApplication(), false).selectCategoriesById(
            category?.id, 
            category?.type, 
            category?.flag
        )
        
        cid = categories?.category?.id
        sid = categories?.subCategory?.id
        fid = categories?.forum?.id
        
        // 初始化排序方式
        val sortByParam = KeepParamTools.topicSortBy(getApplication())
        // Any saved value other than "topictime", including null, falls back to REPLY_TIME.
        _sortBy.value = if (sortByParam == "topictime") SortType.TOPIC_TIME else SortType.REPLY_TIME
    }
    
    fun getChildCategories(): List<Category> {
        return CategoryTools(getApplication(), false)
            .selectChildCategoryList(categories, false) ?: emptyList()
    }

    /**
     * 載入資料
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        // Drops the call while a request is pending; isLoading is cleared only by the current
        // generation's onComplete or by changeSortBy.
        if (isLoading) return

        // A refresh restarts at page 1 with an empty list and re-enables paging, while uiState
        // keeps the old list until the new page arrives; otherwise Loading is shown only for the
        // first page.
        if (isPullToRefresh) {
            _isRefreshing.value = true
            offset = 1
            items.clear()
            _canLoadMore.value = true
        } else if (offset == 1) {
            _uiState.value = ListingUiState.Loading
        }

        // 設置 loading 狀態
        isLoading = true

        viewModelScope.launch {
            api.loadListing(
                offset,
                cid,
                sid,
                fid,
                _sortBy.value.value,
                LoadCallback()
            )
        }
    }
    
    /**
     * 載入更多（檢查是否還有更多資料）
     */
    fun loadMore() {
        // Unlike loadData, this refuses to run once a page came back empty or failed, and it never
        // resets the offset or the list.
        if (!isLoading && _canLoadMore.value) {
            isLoading = true
            viewModelScope.launch {
                api.loadListing(
                    offset,
                    cid,
                    sid,
                    fid,
                    _sortBy.value.value,
                    LoadCallback()
                )
            }
        }
    }
    
    fun changeSortBy(sortType: SortType) {
        if (_sortBy.value == sortType) return
        
        _sortBy.value = sortType
        KeepParamTools.setTopicSortBy(getApplication(), sortType.value)
        // Bumping the generation makes the callback still in flight ignore its results, and
        // clearing isLoading lets the refresh below start at once instead of being dropped.
        loadGeneration++
        isLoading = false
        loadData(isPullToRefresh = true)
    }
    
    // 是否正在載入
    private var isLoading = false

    // Results from callbacks created under an older generation are ignored.
    private var loadGeneration = 0
    
    /**
     * 統一的載入回調
     */
    private inner class LoadCallback : UtilDefaultUI() {
        private val generation = loadGeneration

        override fun onNext(defaultBean: DefaultBean?) {
            if (generation != loadGeneration) return
            if (RetrofitToolsV6.getCheckCode(defaultBean) == HttpURLConnection.HTTP_OK 
                && defaultBean is ForumTopics) {
                
                var newItems: MutableList<PopularTopicsTopicsItem>? = null
                val response = defaultBean.response
                
                // 優先嘗試取得 topics
                if (response?.topics?.items != null) {
                    // topics wins; news items are used only when topics has no list, each reduced
                    // to its topic's id, title, category, user and updatedAt, which becomes 0 when
                    // missing.
                    newItems = response.topics?.items?.toMutableList()
                } else if (response?.news?.items != null) {
                    // 從 news 格式轉換
                    newItems = response.news?.items?.map { newsItem ->
                        PopularTopicsTopicsItem().apply {
                            id = newsItem.topic?.id?.toString()
                            title = newsItem.topic?.title
                            category = newsItem.topic?.category
                            user = newsItem.topic?.user
                            updatedAt = newsItem.topic?.updatedAt ?: 0L
                        }
                    }?.toMutableList()
                }
                
                if (!newItems.isNullOrEmpty()) {
                    // 是否需要插入廣告
                    if (isShowAD() && newItems.size > 10) {
                        val adType = if (offset % 2 == 1) {
                            AdTools.TYPE_AD_TYPE2
                        } else {
                            AdTools.TYPE_AD_TYPE3
                        }
                        val adItem = PopularTopicsTopicsItem(adType)
                        newItems.add(newItems.size - 5, adItem)
                    }
                    
                    // Appending before publishing a copy means each Success carries the whole list
                    // so far, unaffected by later pages.
                    items.addAll(newItems)
                    offset++

                    _uiState.value = ListingUiState.Success(items.toList())
                } else if (offset == 1) {
                    // An empty first page is shown as an error with the empty-content text, and
                    // paging stops.
                    _uiState.value = ListingUiState.Error(
                        getApplication<Application>().getString(R.string.string_empty_content)
                    )
                    _canLoadMore.value = false
                } else {
                    // 沒有更多資料
                    _canLoadMore.value = false
                }
            } else {
                // Failures after the first page keep the list on screen; on the first page the
                // message falls back from the error helper to the response's codeDetail to the
                // generic load-failed string.
                if (offset == 1) {
                    val errorMessage = RetrofitToolsV6.getErrorMessage(defaultBean)
                        ?: (defaultBean?.meta?.codeDetail)
                        ?: getApplication<Application>().getString(R.string.message_load_failed)
                    _uiState.value = ListingUiState.Error(errorMessage)
                }
                _canLoadMore.value = false
            }
        }
        
        override fun onComplete() {
            // A stale callback must not clear isLoading, or it could let a second load start while
            // the newer request is still running.
            if (generation != loadGeneration) return
            // 重置載入狀態
            isLoading = false
            _isRefreshing.value = false
        }
    }
}
