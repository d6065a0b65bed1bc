/*
 * Pages through topic recommendations from the forum API and publishes them to a UI as state
 * flows. loadData starts or restarts paging, and loadMore fetches the next page. Both hand the API
 * a LoadCallback. Its onNext appends results, advances page and publishes a Success snapshot or an
 * Error, and its onComplete clears the loading and refreshing flags. isLoading blocks new requests
 * until onComplete runs. historyVersion is a counter that callers bump on demand.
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

class RecommendationsViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<RecommendationsUiState>(RecommendationsUiState.Loading)
    val uiState: StateFlow<RecommendationsUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _canLoadMore = MutableStateFlow(true)
    val canLoadMore: StateFlow<Boolean> = _canLoadMore.asStateFlow()

    private val _historyVersion = MutableStateFlow(0)
    val historyVersion: StateFlow<Int> = _historyVersion.asStateFlow()

    private val api = ForumGetAPIV6(application)
    /**
     * Next page to request. It advances only after a non-empty successful response, so a later
     * loadData call asks for the same page again.
     */
    private var page = 1
    private var isLoading = false
    /**
     * Holds every loaded page, ad placeholders included. Success gets a toList copy, so lists
     * already emitted do not change when later pages are appended.
     */
    private val items = mutableListOf<PopularTopicsTopicsItem>()

    /**
     * Lazy, so the ad setting is read on first access and then stays fixed for this ViewModel.
     */
    private val isShowAdLazy = lazy { KeepParamTools.isShowAD(getApplication<Application>()) }
    val isShowAD: Boolean get() = isShowAdLazy.value

    fun refreshHistoryVersion() {
        _historyVersion.value++
    }

    /**
     * Pull-to-refresh resets paging to page 1 and clears items. A plain call on page 1 shows
     * Loading, while a plain call later fetches the current page and leaves uiState alone.
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        if (isLoading) return
        if (isPullToRefresh) {
            _isRefreshing.value = true
            page = 1
            items.clear()
            // Re-enables paging, which an earlier empty or failed page may have turned off.
            _canLoadMore.value = true
        } else if (page == 1) {
            _uiState.value = RecommendationsUiState.Loading
        }
        isLoading = true
        viewModelScope.launch {
            api.getTopicsRecommendations(page, LoadCallback())
        }
    }

    fun loadMore() {
        // Unlike loadData, this never resets state or shows Loading.
        if (isLoading || !_canLoadMore.value) return
        isLoading = true
        viewModelScope.launch {
            api.getTopicsRecommendations(page, LoadCallback())
        }
    }

    private inner class LoadCallback : UtilDefaultUI() {
        override fun onNext(defaultBean: DefaultBean?) {
            // Only a code 200 ForumTopics response counts as success; anything else stops paging.
            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && defaultBean is ForumTopics) {
                val newItems = (defaultBean.response?.topics?.items as List<PopularTopicsTopicsItem>?).orEmpty()
                if (newItems.isNotEmpty()) {
                    val mutableItems = newItems.toMutableList()
                    // Insert an ad placeholder five items before the end, alternating ad type per page
                    if (isShowAD && mutableItems.size > 10) {
                        // For example, a 20-item page 1 gets a TYPE_AD_TYPE2 placeholder at index
                        // 15, and page 2 uses TYPE_AD_TYPE3. Pages of ten or fewer items get no
                        // ad.
                        val adType = if (page % 2 == 1) AdTools.TYPE_AD_TYPE2 else AdTools.TYPE_AD_TYPE3
                        mutableItems.add(mutableItems.size - 5, PopularTopicsTopicsItem(adType))
                    }
                    items.addAll(mutableItems)
                    page++
                    _uiState.value = RecommendationsUiState.Success(items.toList())
                } else if (page == 1) {
                    val empty = getApplication<Application>().getString(R.string.string_empty_content)
                    _uiState.value = RecommendationsUiState.Error(empty)
                    _canLoadMore.value = false
                } else {
                    _canLoadMore.value = false
                }
            } else {
                // On later pages the Success list already shown stays in place.
                if (page == 1) {
                    // Falls back from the parsed error, to the meta code detail, to a generic
                    // load-failed string.
                    val errorMessage = RetrofitToolsV6.getErrorMessage(defaultBean)
                        ?: defaultBean?.meta?.codeDetail
                        ?: getApplication<Application>().getString(R.string.message_load_failed)
                    _uiState.value = RecommendationsUiState.Error(errorMessage)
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
