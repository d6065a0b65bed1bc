/*
 * Loads a paged, year-filtered topic list and exposes its state to the UI as state flows. loadData
 * and loadMore share the isLoading flag and start a request whose LoadCallback appends the
 * returned items, may insert an ad row, advances page and publishes Success or Error. On a first
 * page, loadData first looks up the category, subcategory and forum IDs, starting from those given
 * through setInitialParams. Changing the year resets paging and reloads.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.bean.ForumTopics
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.CategoryTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDefaultUI
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 精選主題列表 ViewModel（遵循 MVVM 架構）
 */
class SelectedTopicsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as Loading and changes to Error only when page 1 fails or is empty; later pages only
     * replace it with a longer Success.
     */
    private val _uiState = MutableStateFlow<SelectedTopicsUiState>(SelectedTopicsUiState.Loading)
    val uiState: StateFlow<SelectedTopicsUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * Set false by any empty or failed response and reset only by a pull-to-refresh, so loadMore
     * stops once a page comes back empty.
     */
    private val _canLoadMore = MutableStateFlow(true)
    val canLoadMore: StateFlow<Boolean> = _canLoadMore.asStateFlow()

    // 儲存 ID
    var categoryId: String = ""
    var subCategoryId: String = ""
    var forumId: String = ""

    private val api = ForumGetAPIV6(application)
    /**
     * Next page to request; it advances only after a non-empty success, so a failed page is
     * requested again with the same number.
     */
    private var page = 1

    // 年份狀態管理
    private val _currentYear = MutableStateFlow(Calendar.getInstance().get(Calendar.YEAR).toString())
    val currentYear: StateFlow<String> = _currentYear.asStateFlow()
    /**
     * Guard shared by loadData and loadMore so only one request runs at a time;
     * LoadCallback.onComplete clears it.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    /**
     * Holds every page loaded so far, including inserted ad rows.
     */
    private val items = mutableListOf<PopularTopicsTopicsItem>()

    // 廣告顯示控制
    val isShowAD by lazy { KeepParamTools.isShowAD(getApplication()) }

    fun setInitialParams(c: String, s: String, f: String) {
        categoryId = c
        subCategoryId = s
        forumId = f
    }

    /**
     * If a request is running, loadData returns at its guard, but that request's callback sees the
     * new year, drops its data and reloads in onComplete.
     */
    fun setYear(year: String) {
        if (_currentYear.value != year) {
            _currentYear.value = year
            loadData(isPullToRefresh = true)
        }
    }

    fun loadData(isPullToRefresh: Boolean = false) {
        // 如果已經在載入中，直接返回
        if (_isLoading.value) return
        
        // A refresh restarts at page 1 with an empty list, but leaves the current uiState shown
        // until the new result arrives.
        if (isPullToRefresh) {
            _isRefreshing.value = true
            page = 1
            items.clear()
            _canLoadMore.value = true
        } else {
            if (page == 1) _uiState.value = SelectedTopicsUiState.Loading
        }

        // 執行載入
        _isLoading.value = true
        viewModelScope.launch {
            // 首次載入時，查詢分類資料以補齊分類、子分類與版面 ID
            if (page == 1 && items.isEmpty()) {
                try {
                    val categoryList = withContext(Dispatchers.IO) {
                        // A failed lookup becomes null, so the request goes ahead with the IDs
                        // unchanged.
                        try {
                            CategoryTools(getApplication(), false)
                                .selectCategoriesByMultiType(categoryId, subCategoryId, forumId)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Each returned entry overwrites the ID matching its type; other types are
                    // ignored.
                    categoryList?.list?.forEach { category ->
                        when (category.type) {
                            "subcategory" -> subCategoryId = category.id
                            "forum" -> forumId = category.id
                            "category" -> categoryId = category.id
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 呼叫 API
            api.getArticles(categoryId, subCategoryId, forumId, _currentYear.value, page, LoadCallback())
        }
    }

    fun loadMore() {
        if (!_isLoading.value && _canLoadMore.value) {
            _isLoading.value = true
            viewModelScope.launch {
                api.getArticles(categoryId, subCategoryId, forumId, _currentYear.value, page, LoadCallback())
            }
        }
    }

    /**
     * The default captures the year when the request is made, so the callback can tell whether its
     * result is stale.
     */
    private inner class LoadCallback(private val year: String = _currentYear.value) : UtilDefaultUI() {
        override fun onComplete() {
            _isLoading.value = false
            _isRefreshing.value = false
            // The year changed while this request was running, so reload for the new year.
            if (year != _currentYear.value) loadData(isPullToRefresh = true)
        }

        override fun onNext(defaultBean: DefaultBean?) {
            // Data for an old year is dropped; onComplete then starts the reload.
            if (year != _currentYear.value) return
            val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
            
            // Success needs both an accepted code and a ForumTopics body; anything else goes to
            // the error branch.
            if ((checkCode == 200 || checkCode == 201) && defaultBean is ForumTopics) {
                val response = defaultBean.getResponse()

                val newItems = (response?.topics?.items as List<PopularTopicsTopicsItem>?)?: emptyList()

                if (newItems.isNotEmpty()) {
                    val newList = newItems.toMutableList()

                    // Only pages of more than 10 items get an ad; odd pages use TYPE2 and even
                    // pages TYPE3.
                    if(isShowAD && newList.size > 10){
                        var adType = AdTools.TYPE_AD_TYPE2
                        if(page % 2 == 0){
                            adType = AdTools.TYPE_AD_TYPE3
                        }
                        //插入廣告
                        val adItem = com.valnolio.android.forum.bean.PopularTopicsTopicsItem(adType)
                        // The ad goes five rows from the end: with 20 topics it lands at index 15,
                        // giving 21 rows.
                        val position = newList.size - 5
                        newList.add(position, adItem)
                    }

                    items.addAll(newList)

                    // Success gets a copy, so later appends don't change a list the UI already
                    // holds.
                    page++
                    _uiState.value = SelectedTopicsUiState.Success(items.toList())
                } else {
                    // 如果取得 0 筆，停止載入更多 (僅在非第一頁時，或第一頁就沒資料)
                    if (page == 1) {
                        _uiState.value = SelectedTopicsUiState.Error(getApplication<Application>().getString(R.string.string_empty_content))
                        _canLoadMore.value = false
                    } else {
                        // 載入更多沒資料，視為到底
                        _canLoadMore.value = false
                    }
                }
            } else {
                // Only a failed first page replaces the screen with an error; a failed later page
                // keeps the shown list and just stops paging.
                if (page == 1) {
                     val errorMessage = if (checkCode == 204) {
                        getApplication<Application>().getString(R.string.string_empty_content)
                    } else {
                        // Falls back from the parsed error message to the meta code detail, then
                        // to a generic load-failed text.
                        RetrofitToolsV6.getErrorMessage(defaultBean)
                            ?: defaultBean?.getMeta()?.getCodeDetail()
                            ?: getApplication<Application>().getString(R.string.message_load_failed)
                    }
                    _uiState.value = SelectedTopicsUiState.Error(errorMessage)
                }
                _canLoadMore.value = false
            }
        }
    }
}
