/*
 * Fetches favorite topics one page at a time through UsersGetAPIV6 and publishes the growing list
 * as a FavoritesUiState flow. loadData starts a request unless one is already running, and the
 * callback merges the page into the current Success list. Page 1 is rebuilt with a Sort header,
 * while later pages are appended. An ad marker may be inserted into full pages. An empty page or a
 * non-200 response ends paging until the next reset.
 */
package com.valnolio.android.forum.activities.favorites.viewmodel

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.FavoriteList
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FavoritesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The state starts as Loading, so the first screen shows a spinner before any data arrives.
     */
    private val _uiState = MutableStateFlow<FavoritesUiState>(FavoritesUiState.Loading)
    val uiState: StateFlow<FavoritesUiState> = _uiState.asStateFlow()

    /**
     * This is the next page to request; it advances only in onNext, so after an error the same
     * page is requested again.
     */
    private var page = 1
    /**
     * This flag blocks overlapping requests and is cleared in both onNext and onError.
     */
    private var isLoading = false
    /**
     * Once the end of the list has been seen, non-reset calls return at once until loadData(reset
     * = true) clears this flag.
     */
    private var isDone = false
    /**
     * This is Compose state for the pull-to-refresh indicator and is cleared when either callback
     * finishes.
     */
    var isRefreshingForUI by mutableStateOf(false)

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        if (isLoading) return
        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            // A pull-to-refresh keeps the current list on screen instead of switching to Loading.
            if (!isPullToRefresh) _uiState.update { FavoritesUiState.Loading }
        } else {
            if (isDone) return
            // When paging further, the visible list is kept and only an empty screen shows
            // Loading.
            if (_uiState.value !is FavoritesUiState.Success) _uiState.update { FavoritesUiState.Loading }
        }
        isLoading = true
        UsersGetAPIV6(getApplication()).getFavoriteTopicsList(page, object :
            UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                val response = defaultBean as? FavoriteList
                val items = response?.response?.topics?.items

                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && items != null) {
                    if (items.isEmpty()) {
                        isDone = true
                        // Notify UI that we reached the end
                        val currentItems = _uiState.value as? FavoritesUiState.Success
                        // An empty first page means there are no favorites, even if a list from
                        // before a reset is still shown.
                        val list = if (page == 1) emptyList() else currentItems?.items ?: emptyList()
                        if (list.isNotEmpty()) {
                            _uiState.update { FavoritesUiState.Success(list, hasMore = false, sortType = KeepParamTools.favoriteSortBy(getApplication())) }
                        } else {
                            _uiState.update { FavoritesUiState.Empty }
                        }
                    } else {
                        // Process items
                        val isShowAD = KeepParamTools.isShowAD(getApplication())
                        val uiItems = mutableListOf<FavoritesItemUiState>()
                        val rawList = ArrayList<Any>(items)

                        // For example, with 12 items on page 3, TYPE_AD_TYPE1 goes in at index 2,
                        // giving two topics, the ad, then ten topics; even pages use
                        // TYPE_AD_TYPE2.
                        if (isShowAD && items.size >= 10) {
                            val type = if ((page % 2 != 0)) AdTools.TYPE_AD_TYPE1 else AdTools.TYPE_AD_TYPE2
                            if (rawList.size >= 2) {
                                rawList.add(2, type)
                            }
                        }

                        // Entries that are neither topics nor ad type numbers are dropped.
                        for (it in rawList) {
                            when (it) {
                                is PopularTopicsTopicsItem -> uiItems.add(FavoritesItemUiState.Topic(it))
                                is Int -> uiItems.add(FavoritesItemUiState.Ad(it))
                            }
                        }

                        val currentItems = if (page == 1) emptyList() else (_uiState.value as? FavoritesUiState.Success)?.items ?: emptyList()
                        
                        // Add the sort button at the top of the first page
                        var newItems = currentItems + uiItems
                        // Page 1 replaces everything with Sort plus the new items, so a reset
                        // discards the old list instead of appending to it.
                        if (page == 1) {
                            newItems = listOf(FavoritesItemUiState.Sort) + uiItems
                        }
                        
                        // hasMore stays true even for a short page, because the end is only
                        // detected when a later request returns nothing.
                        _uiState.update { FavoritesUiState.Success(newItems, hasMore = true, sortType = KeepParamTools.favoriteSortBy(getApplication())) }
                    }
                } else {
                    isDone = true
                    val currentSuccess = _uiState.value as? FavoritesUiState.Success
                    if (currentSuccess == null || currentSuccess.items.isEmpty()) {
                        // On a later page with nothing shown, the state is left alone here; the
                        // check below turns it into Empty.
                        if (page == 1) _uiState.update { FavoritesUiState.Empty }
                    } else {
                        // Reached end but we have existing items
                        _uiState.update { FavoritesUiState.Success(currentSuccess.items, hasMore = false, sortType = KeepParamTools.favoriteSortBy(getApplication())) }
                    }
                }

                isLoading = false
                isRefreshingForUI = false
                // The page counter also advances after the end is reached; a reset sets it back to
                // 1.
                page++

                // Once the list has ended, show either the final items or the empty state
                val updatedState = _uiState.value as? FavoritesUiState.Success
                if (isDone) {
                    if (updatedState != null && updatedState.items.isNotEmpty()) {
                        if (updatedState.hasMore) {
                            _uiState.update { FavoritesUiState.Success(updatedState.items, hasMore = false, sortType = KeepParamTools.favoriteSortBy(getApplication())) }
                        }
                    } else {
                        _uiState.update { FavoritesUiState.Empty }
                    }
                }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                // Errors replace the screen only on the first page while nothing is shown;
                // otherwise the current list stays.
                if (page == 1 && _uiState.value !is FavoritesUiState.Success) {
                    _uiState.update { FavoritesUiState.Error(e.message) }
                }
            }
        })
    }
}
