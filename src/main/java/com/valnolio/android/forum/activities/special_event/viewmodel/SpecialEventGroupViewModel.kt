/*
 * Loads the special-event list and publishes it as a StateFlow of SpecialEventGroupUiState for the
 * screen to collect. loadData starts a ForumGetAPIV6 request, and its UtilDoUI callback maps the
 * reply to Success, Empty or Error. The isLoading flag drops calls made while a request is in
 * flight. The Compose state isRefreshingForUI drives the pull-to-refresh indicator. Once a Success
 * is shown, later failures leave it in place.
 */
package com.valnolio.android.forum.activities.special_event.viewmodel

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.SpecialEventList
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manages data fetching for the list of special events.
 */
class SpecialEventGroupViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<SpecialEventGroupUiState>(SpecialEventGroupUiState.Loading)
    val uiState: StateFlow<SpecialEventGroupUiState> = _uiState.asStateFlow()

    private var isLoading = false
    var isRefreshingForUI by mutableStateOf(false)
        private set

    /**
     * Fetches the list of special events from the API via the V6 endpoint.
     */
    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // A call made while a request is pending returns without effect, so any reset flags it
        // carries are ignored too.
        if (isLoading) return

        // On reset, a pull-to-refresh keeps the current list visible and only raises the
        // indicator, while any other reset returns the screen to Loading.
        if (reset) {
            isRefreshingForUI = isPullToRefresh
            if (!isPullToRefresh) {
                _uiState.value = SpecialEventGroupUiState.Loading
            }
        }

        isLoading = true

        ForumGetAPIV6(getApplication()).getSpecialEventList(object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val result = defaultBean as? SpecialEventList
                val errorCode = RetrofitToolsV6.getCheckCode(defaultBean)

                // Success needs a SpecialEventList with a non-null response and a check code of
                // 200. A null item list counts as empty.
                if (result?.response != null && errorCode == 200) {
                    val items = result.response?.specialEvent?.items.orEmpty()
                    _uiState.value = if (items.isNotEmpty()) {
                        SpecialEventGroupUiState.Success(items)
                    } else {
                        SpecialEventGroupUiState.Empty
                    }
                } else {
                    if (_uiState.value !is SpecialEventGroupUiState.Success) {
                        _uiState.value = SpecialEventGroupUiState.Empty
                    }
                }

                // Both flags are cleared on every path so that the next loadData can run.
                isLoading = false
                isRefreshingForUI = false
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false

                if (_uiState.value !is SpecialEventGroupUiState.Success) {
                    _uiState.value = SpecialEventGroupUiState.Error(e.message)
                }
            }
        })
    }
}
