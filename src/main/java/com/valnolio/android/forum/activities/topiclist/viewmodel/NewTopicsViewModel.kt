/*
 * Loads the "new topics" list page by page and publishes loading, refresh, load-more and a history
 * counter as StateFlows. loadData (optionally resetting for pull-to-refresh) and loadMore both
 * request the current page through LoadCallback. The callback appends results, may insert an ad
 * item, advances the page and publishes a snapshot. onComplete then releases the isLoading guard
 * that blocks overlapping requests.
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
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDefaultUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NewTopicsViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<NewTopicsUiState>(NewTopicsUiState.Loading)
    val uiState: StateFlow<NewTopicsUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _canLoadMore = MutableStateFlow(true)
    val canLoadMore: StateFlow<Boolean> = _canLoadMore.asStateFlow()

    private val _historyVersion = MutableStateFlow(0)
    val historyVersion: StateFlow<Int> = _historyVersion.asStateFlow()

    fun refreshHistoryVersion() {
        // A counter gives each call a new value, since StateFlow skips emitting a value equal to
        // the current one.
        _historyVersion.value++
    }

    private val api = ForumGetAPIV6(application)
    /**
     * Set before each request and cleared only in LoadCallback.onComplete, so a second call made
     * meanwhile is ignored.
     */
    private var isLoading = false
    /**
     * Next page to request; advanced only after a successful non-empty response.
     */
    private var page = 1
    private val items = ArrayList<PopularTopicsTopicsItem>()

    val isShowAD: Boolean by lazy { KeepParamTools.isShowAD(application) }

    fun loadData(isPullToRefresh: Boolean = false) {
        if (isLoading) return

        // Paging state and cached items are reset here, but uiState keeps showing the old list
        // until the new first page arrives.
        if (isPullToRefresh) {
            _isRefreshing.value = true
            page = 1
            items.clear()
            _canLoadMore.value = true
        } else if (page == 1) {
            _uiState.value = NewTopicsUiState.Loading
        }

        isLoading = true
        viewModelScope.launch {
            api.getNewTopics(page, LoadCallback())
        }
    }

    fun loadMore() {
        // Unlike loadData, this never resets paging and is also blocked once the end of the list
        // was reached.
        if (isLoading || !_canLoadMore.value) return

        isLoading = true
        viewModelScope.launch {
            api.getNewTopics(page, LoadCallback())
        }
    }

    private inner class LoadCallback : UtilDefaultUI() {
        override fun onNext(db: DefaultBean?) {
            when {
                RetrofitToolsV6.getCheckCode(db) == 200 && db is ForumTopics -> {
                    // Null response, topics or items all become an empty list.
                    val newItems = (db.response?.topics?.items as List<PopularTopicsTopicsItem>?) ?: emptyList()

                    if (newItems.isNotEmpty()) {
                        val newItemList = newItems.toMutableList()

                        // Example: 20 items on page 1 get a TYPE2 ad at index 15, giving 21
                        // entries; page 2 would use TYPE3.
                        if (isShowAD && newItemList.size > 10) {
                            // Insert an ad five items before the end, alternating the ad type by page
                            val adType = if (page % 2 == 1) AdTools.TYPE_AD_TYPE2 else AdTools.TYPE_AD_TYPE3
                            newItemList.add(newItemList.size - 5, PopularTopicsTopicsItem(adType))
                        }

                        items.addAll(newItemList)
                        page++

                        _uiState.value = NewTopicsUiState.Success(items.toList())
                    } else {
                        // An empty first page shows the empty-content message, while an empty
                        // later page only stops further paging.
                        if (page == 1) {
                            val emptyMessage = getApplication<Application>()
                                .getString(R.string.string_empty_content)
                            _uiState.value = NewTopicsUiState.Error(emptyMessage)
                            _canLoadMore.value = false
                        } else {
                            _canLoadMore.value = false
                        }
                    }
                }
                else -> {
                    // On later pages the error keeps the existing list visible and only disables
                    // loadMore.
                    if (page == 1) {
                        // The message comes from the error helper, then the response's meta code
                        // detail, then a generic load-failed string.
                        val msg = RetrofitToolsV6.getErrorMessage(db)
                            ?: db?.meta?.codeDetail
                            ?: getApplication<Application>()
                                .getString(R.string.message_load_failed)
                        _uiState.value = NewTopicsUiState.Error(msg)
                    }
                    _canLoadMore.value = false
                }
            }
        }

        override fun onComplete() {
            // Also ends the pull-to-refresh indicator started in loadData.
            isLoading = false
            _isRefreshing.value = false
        }
    }
}
