/*
 * Loads a paged list of topics for one event id and publishes it to the UI as a TourEventUiState
 * flow. init must set the id before loadData is called. Each loadData call fetches the page held
 * in currentPage, then replaces or appends the items, and moves to the next page only when the
 * page is non-empty. The isLoading flag drops overlapping calls. Pull-to-refresh is reported
 * through a separate Compose state, so the current list can stay visible while it reloads.
 */
package com.valnolio.android.forum.activities.tour.event.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.activities.tour.entities.TopicBean
import com.valnolio.android.forum.activities.tour.entities.TopicsBean
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.TourGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 藝文活動頁面 ViewModel
 */
class TourEventViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as Loading before any request has been made.
     */
    private val _uiState = MutableStateFlow<TourEventUiState>(TourEventUiState.Loading)
    val uiState: StateFlow<TourEventUiState> = _uiState.asStateFlow()

    /**
     * Stays 0 until init is called, and loadData sends whatever value is here.
     */
    private var eventId: Long = 0
    /**
     * The next page to request, counted from 1; a reset sets it back to 1 and each non-empty
     * response increments it.
     */
    private var currentPage = 1
    /**
     * Guards against overlapping requests and is cleared in both callbacks.
     */
    private var isLoading = false
    /**
     * Set false by an error code, a missing response or an empty page; after that only a reset can
     * load again.
     */
    private var hasMorePages = true

    /**
     * Compose-observable flag that is true only while a pull-to-refresh request is in flight.
     */
    var isRefreshingForUI by mutableStateOf(false)
        private set

    fun init(id: Long) {
        eventId = id
    }

    /**
     * 載入列表資料
     * @param reset 是否重置（第一次載入或全部刷新）
     * @param isPullToRefresh 是否為下拉刷新（區別於首次載入）
     */
    fun loadData(reset: Boolean = true, isPullToRefresh: Boolean = false) {
        // Drops the call while a request is pending, and drops a load-more once the end was
        // reached; a reset is still allowed after the end.
        if (isLoading || (!reset && !hasMorePages)) return

        isLoading = true
        isRefreshingForUI = isPullToRefresh

        if (reset) {
            currentPage = 1
            hasMorePages = true
            // 首次載入時顯示 Loading
            if (!isPullToRefresh) {
                // Pull-to-refresh keeps the current list on screen instead of replacing it with
                // Loading.
                _uiState.value = TourEventUiState.Loading
            }
        }

        val api = TourGetAPIV6(getApplication())

        api.getSpecialList(eventId, currentPage, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                isLoading = false
                isRefreshingForUI = false

                val bean = defaultBean as? TopicsBean

                val resultCode = RetrofitToolsV6.getCheckCode(defaultBean)
                // Any code other than 200 or 201 ends paging: an existing list keeps its items
                // with hasMore off, while a first page with no list shows Empty.
                if (resultCode != 200 && resultCode != 201) {
                    hasMorePages = false
                    val currentSuccess = _uiState.value as? TourEventUiState.Success
                    if (currentSuccess != null) {
                        // 翻頁失敗時，維持當前列表，只隱藏 Loadmore
                        _uiState.value = currentSuccess.copy(hasMore = false)
                    } else if (currentPage == 1) {
                        _uiState.value = TourEventUiState.Empty
                    }
                    return
                }

                // A valid code with no response body counts as the end; on page 1 this shows
                // Empty, otherwise the state is left unchanged.
                if (bean?.response == null) {
                    hasMorePages = false
                    if (currentPage == 1) {
                        _uiState.value = TourEventUiState.Empty
                    }
                    return
                }

                val topicsResult = bean.response.topics
                val items = topicsResult?.items ?: emptyList()

                if (items.isEmpty()) {
                    hasMorePages = false
                    val currentSuccess = _uiState.value as? TourEventUiState.Success
                    // On reset, currentPage is 1, so an empty result replaces the old list with
                    // Empty; when loading more, the existing list only loses its more flag.
                    if (currentSuccess != null && !reset) {
                        _uiState.value = currentSuccess.copy(hasMore = false)
                    } else if (currentPage == 1) {
                        _uiState.value = TourEventUiState.Empty
                    }
                } else {
                    val newItems = items.map { item -> convertToUiItem(item) }
                    // A reset discards the previous items, e.g. after pages 1 and 2 of 10 items
                    // each, page 3 appends to make 30.
                    val currentItems = if (reset) emptyList() else {
                        val currentSuccess = _uiState.value as? TourEventUiState.Success
                        currentSuccess?.items ?: emptyList()
                    }

                    // hasMore is set true even for a short page; the end is only detected when a
                    // later request returns no items.
                    currentPage++ // 成功抓取才把分頁加 1
                    _uiState.value = TourEventUiState.Success(currentItems + newItems, true)
                }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                // Errors on later pages leave the list and hasMorePages unchanged, so the next
                // load-more retries the same page.
                if (currentPage == 1) {
                    _uiState.value = TourEventUiState.Error(e.message)
                }
            }
        })
    }

    private fun convertToUiItem(topic: TopicBean): TourEventItemUiState {
        val id = topic.id
        val topicId = topic.topicId
        val categoryArea = buildCategoryArea(topic)
        val imageUrl = extractImageUrl(topic)
        // A missing title becomes an empty string so the item always has text.
        val title = topic.title ?: ""

        return TourEventItemUiState(
            id = id,
            topicId = topicId,
            title = title,
            categoryArea = categoryArea,
            imageUrl = imageUrl
        )
    }

    private fun buildCategoryArea(topic: TopicBean): String {
        val category = topic.category?.name
        val area = topic.area

        return when {
            // Joins both with a dash, e.g. category Concert and area Taipei give Concert - Taipei;
            // either one alone is used as is, otherwise the result is empty.
            !TextUtils.isEmpty(category) && !TextUtils.isEmpty(area) -> "${category} - ${area}"
            !TextUtils.isEmpty(category) -> category!!
            !TextUtils.isEmpty(area) -> area!!
            else -> ""
        }
    }

    /**
     * Uses only the first photo, preferring original over medium, and returns null when there is
     * no photo or both URLs are empty.
     */
    private fun extractImageUrl(topic: TopicBean): String? {
        (topic.photos?.items?.firstOrNull() as com.valnolio.android.forum.bean.NewPhoto?)?.let { photo ->
            return when {
                !TextUtils.isEmpty(photo.original) -> photo.original
                !TextUtils.isEmpty(photo.medium) -> photo.medium
                else -> null
            }
        }
        return null
    }
}
