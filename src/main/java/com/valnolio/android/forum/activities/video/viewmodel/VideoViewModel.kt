/*
 * Keeps a separate paged video list and UI state flow for each category id, loaded from the forum
 * API. loadCategories fills the category list with an "all" entry (id "0") at index 0, and the
 * index-based calls turn a tab position into an id through that list. getUiState creates a
 * category's flow on first request and starts its first page load. Refresh and load-more then
 * reuse that flow and the PageState kept in _pageStates. Every load goes through
 * loadDataForCategory, whose API callback updates the PageState and then publishes Loading,
 * Success, Empty or Error to the flow.
 */
package com.valnolio.android.forum.activities.video.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.VideosList
import com.valnolio.android.forum.daos.CategoryDao
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * VideoViewModel: 每個分類有自己獨立的分頁資料與 MutableStateFlow
 */
class VideoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays empty until loadCategories succeeds; while it is empty, every index resolves to id
     * "0".
     */
    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()

    // 每個 category 獨立的 UI state
    private val _uiStates = ConcurrentHashMap<String, MutableStateFlow<VideoUiState>>()

    // 每個 category 的分頁狀態
    private val _pageStates = ConcurrentHashMap<String, PageState>()

    /**
     * 載入分類列表
     */
    fun loadCategories() {
        // Any exception from the DAO or the resource lookup is printed and leaves the previous
        // category list in place.
        try {
            val context = getApplication<Application>()
            val dao = CategoryDao(context)
            val topCategories = dao.selectTopCategoryList() ?: ArrayList()

            // 在列表開頭插入「全部」
            val allCategory = Category(
                "0",
                context.getString(R.string.search_select_categories_all),
                "forum"
            )
            // The "all" entry goes to index 0, so position 0 maps to id "0" once categories are
            // loaded.
            topCategories.add(0, allCategory)

            _categories.value = topCategories
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 取得指定分類的 UI 狀態 flow
     */
    fun getUiState(categoryId: String): StateFlow<VideoUiState> {
        // The first request for an id creates the flow in Loading and starts page 1 at once; later
        // requests return the same flow without reloading.
        val stateFlow = _uiStates.getOrPut(categoryId) {
            val newFlow = MutableStateFlow<VideoUiState>(VideoUiState.Loading)
            // 自動觸發首次載入
            loadDataForCategory(categoryId, newFlow, reset = true, isPullToRefresh = false)
            newFlow
        }
        return stateFlow.asStateFlow()
    }

    /**
     * 使用 category index 取得 UI 狀態
     */
    fun getUiStateForIndex(index: Int): StateFlow<VideoUiState> {
        val categoryId = getCategoryIdByIndex(index)
        return getUiState(categoryId)
    }

    /**
     * 下拉更新（使用 categoryId）
     */
    fun refresh(categoryId: String) {
        // Does nothing for an id whose flow was never created through getUiState.
        val stateFlow = _uiStates[categoryId] ?: return
        // Set before the load so the UI can show the refresh indicator; the response callbacks set
        // it back to false.
        isRefreshingForUI = true
        loadDataForCategory(categoryId, stateFlow, reset = true, isPullToRefresh = true)
    }

    /**
     * 下拉更新（使用 category index）
     */
    fun refreshForIndex(index: Int) {
        val categoryId = getCategoryIdByIndex(index)
        refresh(categoryId)
    }

    /**
     * 載入更多（使用 category index）
     */
    fun loadMoreForIndex(index: Int) {
        val categoryId = getCategoryIdByIndex(index)
        val stateFlow = _uiStates[categoryId] ?: return
        val pageState = _pageStates[categoryId] ?: return
        // Load-more is sent only while no request is running for this id and the last response did
        // not end the paging.
        if (!pageState.isLoading && pageState.hasMore) {
            loadDataForCategory(categoryId, stateFlow, reset = false, isPullToRefresh = false)
        }
    }

    /**
     * 由 index 取得 category id
     */
    private fun getCategoryIdByIndex(position: Int): String {
        val categories = _categories.value
        return if (position in categories.indices) {
            // A null id and an out-of-range position both fall back to "0", which loads all
            // videos; for example, position 5 with three categories gives "0".
            categories[position].id ?: "0"
        } else {
            "0"
        }
    }

    /**
     * 由 index 取得 category（全部返回 null）
     */
    private fun getCategoryByIndex(position: Int): Category? {
        val categories = _categories.value
        if (position !in categories.indices) return null
        val category = categories[position]
        // 「全部」category (id="0") 傳 null，載入所有影片
        if (category.id == "0") return null
        return category
    }

    // 標記是否為 pull-to-refresh 觸發的載入
    var isRefreshingForUI: Boolean by mutableStateOf(false)
        /**
         * Compose-observed flag that only this ViewModel can change.
         */
        private set

    /**
     * 載入指定分類的影片資料
     */
    private fun loadDataForCategory(
        categoryId: String,
        stateFlow: MutableStateFlow<VideoUiState>,
        reset: Boolean,
        isPullToRefresh: Boolean
    ) {
        // Created on the first load for the id and kept for the ViewModel's lifetime, so the page
        // and list survive between calls.
        val pageState = _pageStates.getOrPut(categoryId) { PageState() }

        // If a request is already in flight for this id, the new call is dropped, including a
        // reset or refresh.
        if (pageState.isLoading) return

        // A reset starts paging again from page 1; on pull-to-refresh the old list is kept until
        // a successful response replaces it.
        if (reset) {
            // A plain reset empties the list at once, while pull-to-refresh keeps it so the old
            // items stay on screen until a good response replaces them.
            if (!isPullToRefresh) pageState.videos.clear()
            pageState.page = 1
            pageState.hasMore = true
            isRefreshingForUI = isPullToRefresh

            // pull-to-refresh 時保留現有內容，其餘重新載入設為 Loading
            if (!isPullToRefresh) {
                stateFlow.update { VideoUiState.Loading }
            }
        }

        // 如果已經沒有更多資料且不是 reset，直接返回
        if (!pageState.hasMore && !reset) return

        // Marked before the async call so a second load for the same id returns early until a
        // callback clears it.
        pageState.isLoading = true

        // 取得分類物件（「全部」會傳 null，call API 取全部影片）
        val category = if (categoryId == "0") null else _categories.value.firstOrNull { it.id == categoryId }

        // The category object, null for "all", chooses which videos are requested, and page is the
        // next page to fetch.
        val api = ForumGetAPIV6(getApplication())
        api.getVideosList(category, pageState.page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                val videosList = defaultBean as? VideosList
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)

                // A page counts as good only with both a videos payload and check code 200; any
                // other response ends the paging.
                if (videosList?.response?.videos != null && checkCode == 200) {
                    val newVideos = videosList.response!!.videos!!.items ?: emptyList()
                    // On reset the old list is replaced only at this point, so a failed
                    // pull-to-refresh keeps the previous items.
                    if (reset) pageState.videos.clear()

                    // An empty page stops paging, and a non-empty one is appended and advances the
                    // page; for example, page 1 with 20 items leaves 20 videos and page set to 2.
                    if (newVideos.isEmpty()) {
                        pageState.hasMore = false
                    } else {
                        pageState.videos.addAll(newVideos)
                        pageState.page++
                    }

                    // 更新 state flow
                    if (pageState.videos.isEmpty()) {
                        stateFlow.update { VideoUiState.Empty }
                    } else {
                        stateFlow.update {
                            // A copy of the list is published so later appends do not change a
                            // state that was already emitted.
                            VideoUiState.Success(pageState.videos.toList(), pageState.hasMore)
                        }
                    }
                } else {
                    // A bad response keeps what was already loaded and shows it as the last page,
                    // or shows Empty if nothing was loaded.
                    pageState.hasMore = false
                    if (pageState.videos.isEmpty()) {
                        stateFlow.update { VideoUiState.Empty }
                    } else {
                        stateFlow.update {
                            VideoUiState.Success(pageState.videos.toList(), pageState.hasMore)
                        }
                    }
                }

                // Cleared only after the new state is published.
                pageState.isLoading = false
                isRefreshingForUI = false
            }

            override fun onError(e: Throwable) {
                pageState.isLoading = false
                isRefreshingForUI = false
                // An error stops paging; if items are already shown, the flow keeps its last
                // state, and only an empty list turns into Error.
                pageState.hasMore = false

                if (pageState.videos.isEmpty()) {
                    stateFlow.update { VideoUiState.Error(e.message) }
                }
            }
        })
    }
}
