/*
 * Loads the following feed page by page into one accumulated list and publishes it, with refresh
 * and paging flags, through StateFlows. loadData starts or restarts from page 1 and loadMore asks
 * for the next page. Both hand the response to LoadCallback, which appends items, advances offset
 * and publishes a copy of the list. isLoading is set before each request and cleared in
 * onComplete, so only one request runs at a time. canLoadMore turns false once a page is empty or
 * fails.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.bean.ForumTopics
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDefaultUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 我的追蹤 (Following Feed) ViewModel.
 * Page-based pagination: offset starts at 1; loading more stops once a page comes back empty or fails.
 */
class FollowingViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<FollowingUiState>(FollowingUiState.Loading)
    val uiState: StateFlow<FollowingUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _canLoadMore = MutableStateFlow(true)
    val canLoadMore: StateFlow<Boolean> = _canLoadMore.asStateFlow()

    private val _historyVersion = MutableStateFlow(0)
    val historyVersion: StateFlow<Int> = _historyVersion.asStateFlow()

    fun refreshHistoryVersion() {
        _historyVersion.value++
    }

    private val api = UsersGetAPIV6(application)

    /**
     * Page number for the next request, starting at 1 and advancing only after a page that
     * returned items.
     */
    private var offset = 1
    /**
     * Every item loaded since the last refresh, ad rows included; the UI state receives a copy, so
     * later appends do not change a list already published.
     */
    private val items = mutableListOf<PopularTopicsTopicsItem>()
    private var isLoading = false

    val isShowAD: Boolean by lazy {
        KeepParamTools.isShowAD(getApplication())
    }

    /**
     * A pull-to-refresh resets paging and drops loaded items before the request. A plain call on
     * page 1 shows Loading. A plain call past page 1 refetches the current offset without touching
     * uiState.
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        if (isLoading) return

        if (isPullToRefresh) {
            _isRefreshing.value = true
            offset = 1
            items.clear()
            _canLoadMore.value = true
        } else if (offset == 1) {
            _uiState.value = FollowingUiState.Loading
        }

        isLoading = true
        viewModelScope.launch {
            api.getFollowingFeed(offset, LoadCallback())
        }
    }

    /**
     * Leaves uiState alone so the shown list stays visible while the next page loads; does nothing
     * once canLoadMore is false.
     */
    fun loadMore() {
        if (isLoading || !_canLoadMore.value) return
        isLoading = true
        viewModelScope.launch {
            api.getFollowingFeed(offset, LoadCallback())
        }
    }

    private inner class LoadCallback : UtilDefaultUI() {
        override fun onNext(defaultBean: DefaultBean?) {
            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && defaultBean is ForumTopics) {
                // A missing response, feed or item list becomes empty and is treated as the end of
                // the data.
                val newItems = (defaultBean.response?.feed?.items as List<PopularTopicsTopicsItem>?).orEmpty()
                if (newItems.isNotEmpty()) {
                    val mutableNewItems = newItems.toMutableList()

                    // Inject Ad
                    if (isShowAD && mutableNewItems.size > 10) {
                        // Read before offset is incremented, so page 1 gets TYPE2, page 2 TYPE3,
                        // page 3 TYPE2 again.
                        val adType = if (offset % 2 == 1) {
                            AdTools.TYPE_AD_TYPE2
                        } else {
                            AdTools.TYPE_AD_TYPE3
                        }
                        val nAdBean = PopularTopicsTopicsItem(adType)
                        // Only pages with more than 10 items get an ad, placed five rows from the
                        // end: with 12 items it goes to index 7.
                        mutableNewItems.add(mutableNewItems.size - 5, nAdBean)
                    }

                    items.addAll(mutableNewItems)
                    offset++
                    _uiState.value = FollowingUiState.Success(items.toList())
                } else {
                    // An empty first page shows the empty-content message as an error; an empty
                    // later page keeps the shown list and only stops paging.
                    if (offset == 1) {
                        // First page empty
                        val msg = getApplication<Application>().getString(com.valnolio.android.forum.R.string.string_empty_content)
                        _uiState.value = FollowingUiState.Error(msg)
                        _canLoadMore.value = false
                    } else {
                        // No more items
                        _canLoadMore.value = false
                    }
                }
            } else {
                // Only a failing first page becomes an error, using the server message, then
                // meta.codeDetail, then the generic load-failed string; later failures just stop
                // paging.
                if (offset == 1) {
                    val msg = com.valnolio.android.forum.retrofitV6.RetrofitToolsV6.getErrorMessage(defaultBean)
                        ?: defaultBean?.meta?.codeDetail ?: getApplication<Application>().getString(com.valnolio.android.forum.R.string.message_load_failed)
                    _uiState.value = FollowingUiState.Error(msg)
                }
                _canLoadMore.value = false
            }
        }

        override fun onComplete() {
            isLoading = false
            _isRefreshing.value = false
        }
    }
}
