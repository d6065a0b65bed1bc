/*
 * Holds the state of a news list filtered by a top-level category and a year, exposed as read-only
 * StateFlows backed by private mutable ones. init starts the flow: it reads the top categories,
 * picks the starting index and fetches the first page. Category or year changes refetch through
 * loadData, whose callback turns news items into topic items and publishes Loading, Success, Empty
 * or Error. A generation counter lets only the latest request's callbacks change state.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.bean.ForumTopics
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.CategoryTools
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDefaultUI

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CategoryNewsViewModel(application: Application) : AndroidViewModel(application) {

    private val api = ForumGetAPIV6(application)
    private val categoryTools = CategoryTools(application, false)

    private val _uiState = MutableStateFlow<CategoryNewsUiState>(CategoryNewsUiState.Loading)
    val uiState: StateFlow<CategoryNewsUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _title = MutableStateFlow(application.getString(R.string.label_headline))
    val title: StateFlow<String> = _title.asStateFlow()

    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()

    private val _currentCategoryIndex = MutableStateFlow(0)
    val currentCategoryIndex: StateFlow<Int> = _currentCategoryIndex.asStateFlow()

    private val _selectedYear = MutableStateFlow(getCurrentYear())
    val selectedYear: StateFlow<Int> = _selectedYear.asStateFlow()

    /**
     * Built once, newest first, from the current year down to 2000 inclusive; a current year of
     * 2025 gives 26 entries starting at 2025.
     */
    val availableYears: List<Int> by lazy {
        val currentYear = getCurrentYear()
        (currentYear downTo 2000).toList()
    }

    /**
     * Category id from init, used only to choose the starting index once categories load.
     */
    private var initialCid: String? = null
    /**
     * Items from the last successful load; onError checks them to decide whether a failure
     * replaces the screen.
     */
    private var currentItems: MutableList<PopularTopicsTopicsItem> = mutableListOf()
    /**
     * Bumped by every loadData call so that callbacks from superseded requests are ignored.
     */
    private var requestGeneration = 0

    /**
     * Returns an empty string when no category exists at the current index.
     */
    fun getCurrentCategoryName(): String {
        val index = _currentCategoryIndex.value
        return _categories.value.getOrNull(index)?.name ?: ""
    }

    fun init(cid: String?) {
        initialCid = cid
        loadCategories()
    }

    private fun loadCategories() {
        val list = categoryTools.selectTopCategoryList()
        // With no categories the state goes straight to Empty and no request is sent.
        if (!list.isNullOrEmpty()) {
            _categories.value = list

            // Start at the requested category, falling back to the first one
            val targetIndex = if (!initialCid.isNullOrEmpty()) {
                // An unknown id makes indexOfFirst return -1, which takeIf rejects, so the list
                // starts at index 0.
                list.indexOfFirst { it.id == initialCid }.takeIf { it >= 0 } ?: 0
            } else {
                0
            }
            _currentCategoryIndex.value = targetIndex

            loadData(reset = true)
        } else {
            _uiState.value = CategoryNewsUiState.Empty
        }
    }

    fun selectCategory(index: Int) {
        // Reselecting the current index does nothing, so no refetch happens.
        if (index == _currentCategoryIndex.value) return
        _currentCategoryIndex.value = index
        loadData(reset = true)
    }

    fun setYear(year: Int) {
        // An unchanged year likewise sends no request.
        if (year == _selectedYear.value) return
        _selectedYear.value = year
        loadData(reset = true)
    }

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        if (reset) {
            // Pull-to-refresh keeps the current items and state so the list stays visible under
            // the spinner; other resets clear them and show Loading.
            if (!isPullToRefresh) currentItems.clear()
            if (isPullToRefresh) {
                _isRefreshing.value = true
            } else {
                _uiState.value = CategoryNewsUiState.Loading
            }
        }

        val index = _currentCategoryIndex.value
        // cid is null when the index has no category, and the request is still sent.
        val cid = _categories.value.getOrNull(index)?.id
        val utime = _selectedYear.value.toString()

        // Only page 1 is requested; the pre-increment gives this request a fresh generation before
        // its callback is built.
        val callback = NewsLoadCallback(++requestGeneration)
        api.getNewsList(1, utime, cid, callback)
    }

    private fun getCurrentYear(): Int {
        val year = SimpleDateFormat("yyyy", Locale.TAIWAN)
        return UtilTools.getInt(year.format(System.currentTimeMillis()), 2026)
    }

    /**
     * Inner class so it can read requestGeneration and write the view model's flows; each handler
     * first compares its captured generation with the latest one.
     */
    private inner class NewsLoadCallback(private val generation: Int) : UtilDefaultUI() {

        override fun onNext(defaultBean: DefaultBean) {
            if (generation != requestGeneration) return
            val forumTopics = defaultBean as? ForumTopics
            val newsItems = forumTopics?.response?.news?.items
            val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)

            // Success needs code 200 and a non-null item list; 204 means Empty, and any other code
            // becomes Error with the server message or a default string.
            if (checkCode == 200 && newsItems != null) {
                if (newsItems.isEmpty()) {
                    _uiState.value = CategoryNewsUiState.Empty
                } else {
                    // Each response is page 1, so earlier items are replaced rather than appended.
                    currentItems.clear()

                    val convertedItems = newsItems.map { newsItem ->
                        PopularTopicsTopicsItem().apply {
                            id = newsItem.id
                            title = newsItem.title
                            cover = newsItem.cover
                            updatedAt = newsItem.updatedAt
                            category = newsItem.category
                        }
                    }

                    currentItems.addAll(convertedItems)
                    // A copy is published so later clears of currentItems leave the list held by
                    // observers unchanged.
                    _uiState.value = CategoryNewsUiState.Success(currentItems.toList(), false)
                }
            } else if (checkCode == 204) {
                _uiState.value = CategoryNewsUiState.Empty
            } else {
                val message = RetrofitToolsV6.getErrorMessage(defaultBean)
                    ?: getApplication<Application>().getString(R.string.message_load_failed)
                _uiState.value = CategoryNewsUiState.Error(message)
            }
        }

        override fun onError(e: Throwable) {
            if (generation != requestGeneration) return
            // An error after a successful load leaves the existing list shown and only stops the
            // refresh indicator.
            _isRefreshing.value = false
            if (currentItems.isEmpty()) {
                _uiState.value = CategoryNewsUiState.Error(e.message)
            }
        }

        override fun onComplete() {
            if (generation != requestGeneration) return
            // The refresh indicator is cleared here, since onNext does not reset it.
            _isRefreshing.value = false
        }
    }
}
