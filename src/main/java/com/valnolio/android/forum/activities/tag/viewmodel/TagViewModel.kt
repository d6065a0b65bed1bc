/*
 * Loads the topics for one tag page by page and publishes them as a TagUiState flow plus a
 * pull-to-refresh flag. loadData either restarts at page 1 or asks for the next page, and its
 * callback merges each response onto the current Success list, marks the end of paging and
 * advances the page counter. The page, isLoading and isDone fields are shared by loadData,
 * loadMore and the callback, and setTag has to come before loading because each request sends the
 * stored tag.
 */
package com.valnolio.android.forum.activities.tag.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.DalmeLio
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TagViewModel(application: Application) : AndroidViewModel(application) {

    private var tag: String? = null

    private val _uiState = MutableStateFlow<TagUiState>(TagUiState.Loading)
    val uiState: StateFlow<TagUiState> = _uiState.asStateFlow()

    /**
     * Next page to request; onNext advances it, onError does not, so a failed request asks for the
     * same page again.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Set after an empty page or a bad response and cleared only by a reset, so it stops further
     * appends.
     */
    private var isDone = false

    fun setTag(tag: String?) {
        this.tag = tag
    }

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // Only one request runs at a time; calls made while one is in flight are dropped rather
        // than queued.
        if (isLoading) return
        if (reset) {
            page = 1
            isDone = false
            // A pull-to-refresh keeps the current list on screen and shows only the refresh flag
            // instead of the Loading state.
            _isRefreshing.value = isPullToRefresh
            if (!isPullToRefresh) _uiState.update { TagUiState.Loading }
        } else {
            if (isDone) return
            // When appending, an existing list stays visible; Loading is shown only if nothing has
            // loaded yet.
            if (_uiState.value !is TagUiState.Success) {
                _uiState.update { TagUiState.Loading }
            }
        }
        isLoading = true
        ForumGetAPIV6(getApplication<Application>()).getTag(page, tag, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val dalmeLio = defaultBean as? DalmeLio
                val topicsItem = dalmeLio?.response?.list?.items as List<com.valnolio.android.forum.bean.PopularTopicsTopicsItem>?

                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && topicsItem != null) {
                    if (topicsItem.isEmpty()) {
                        isDone = true
                        // On page 1 the old items are ignored even if a refresh kept them on
                        // screen, so a refresh that returns nothing shows Empty.
                        val currentItems = if (page == 1) emptyList() else (_uiState.value as? TagUiState.Success)?.items ?: emptyList()
                        if (currentItems.isNotEmpty()) {
                            _uiState.update { TagUiState.Success(currentItems, hasMore = false) }
                        } else if (page == 1) {
                            _uiState.update { TagUiState.Empty }
                        }
                    } else {
                        val previousItems = if (page == 1) emptyList()
                            else (_uiState.value as? TagUiState.Success)?.items ?: emptyList()
                        // For example, 20 items already shown plus 20 from page 2 gives a Success
                        // with 40 items.
                        val allItems = previousItems + topicsItem
                        _uiState.update { TagUiState.Success(allItems, hasMore = true) }
                    }
                } else {
                    // A non-200 code or a missing list ends paging, but unlike an empty page it
                    // keeps the items shown, even on page 1.
                    isDone = true
                    val currentItems = (_uiState.value as? TagUiState.Success)?.items ?: emptyList()
                    if (currentItems.isNotEmpty()) {
                        _uiState.update { TagUiState.Success(currentItems, hasMore = false) }
                    } else if (page == 1) {
                        _uiState.update { TagUiState.Empty }
                    }
                }

                isLoading = false
                _isRefreshing.value = false
                page++
            }

            override fun onError(e: Throwable) {
                isLoading = false
                _isRefreshing.value = false
                // Existing items stay visible; only a first-page failure without data shows the error
                if (page == 1 && _uiState.value !is TagUiState.Success) {
                    _uiState.update { TagUiState.Error(e.message) }
                }
            }
        })
    }

    /**
     * Property initializers run at construction, so this flow exists before loadData can be called
     * even though it is declared below it.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    fun loadMore() {
        if (!isLoading && !isDone) {
            loadData(reset = false)
        }
    }
}
