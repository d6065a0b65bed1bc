/*
 * Loads one special event, chosen by the id stored through setEventId, and publishes it as a
 * StateFlow of SpecialEventUiState. setEventId must be called before loadData, because the request
 * reads eventId when it starts. Until then eventId stays 0. loadData uses the same in-flight guard
 * and refresh flags as the list view model. It maps the reply to Success (an optional header plus
 * its news items), Empty or Error.
 */
package com.valnolio.android.forum.activities.special_event.viewmodel

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.SpecialEvent
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manages data fetching for a specific special event by ID via the V6 endpoint.
 */
class SpecialEventViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<SpecialEventUiState>(SpecialEventUiState.Loading)
    val uiState: StateFlow<SpecialEventUiState> = _uiState.asStateFlow()

    private var eventId: Long = 0L
    private var isLoading = false
    var isRefreshingForUI by mutableStateOf(false)
        private set

    fun setEventId(id: Long) {
        this.eventId = id
    }

    /**
     * Fetches the special event with [eventId] and its news items via the V6 endpoint.
     */
    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // Calls made while a request is pending are dropped, along with any reset they carry.
        if (isLoading) return

        // A pull-to-refresh reset keeps the shown content and raises only the indicator, while a
        // plain reset shows Loading again.
        if (reset) {
            isRefreshingForUI = isPullToRefresh
            if (!isPullToRefresh) {
                _uiState.value = SpecialEventUiState.Loading
            }
        }

        isLoading = true

        ForumGetAPIV6(getApplication()).getSpecialEvent(eventId, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val result = defaultBean as? SpecialEvent
                val errorCode = RetrofitToolsV6.getCheckCode(defaultBean)

                if (result != null && errorCode == 200) {
                    val responseBean = result.getSpecialEventItem()
                    val items = responseBean?.news?.items.orEmpty()

                    // Success needs either a header or at least one news item. A header with no
                    // news gives Success with an empty list, and no header with no news gives
                    // Empty.
                    _uiState.value = if (responseBean != null || items.isNotEmpty()) {
                        SpecialEventUiState.Success(
                            header = responseBean,
                            items = items
                        )
                    } else {
                        SpecialEventUiState.Empty
                    }
                } else {
                    // A bad check code replaces only non-Success states, so a failed refresh keeps
                    // the event already on screen.
                    if (_uiState.value !is SpecialEventUiState.Success) {
                        _uiState.value = SpecialEventUiState.Empty
                    }
                }

                isLoading = false
                isRefreshingForUI = false
            }

            // Both flags are cleared before the state check so that a retry can start.
            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false

                if (_uiState.value !is SpecialEventUiState.Success) {
                    _uiState.value = SpecialEventUiState.Error(e.message)
                }
            }
        })
    }
}
