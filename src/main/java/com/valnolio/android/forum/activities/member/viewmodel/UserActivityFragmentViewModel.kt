/*
 * Loads one user's activity list through UsersGetAPIV6.getUserActivity, with the filter fixed to
 * "any", and publishes it as UserActivityUiState. init must set the uid before loadData is called.
 * An isLoading flag drops overlapping requests. isRefreshingForUI is Compose state that is true
 * only during a pull-to-refresh load. A 200 response with items gives Success. An empty list or
 * any other code gives Empty, and a thrown error gives Error.
 */
package com.valnolio.android.forum.activities.member.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.UserActivityResponse
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UserActivityFragmentViewModel(application: Application) : AndroidViewModel(application) {

    // 使用者動態列表的狀態管理
    private val _uiState = MutableStateFlow<UserActivityUiState>(UserActivityUiState.Loading)
    val uiState: StateFlow<UserActivityUiState> = _uiState.asStateFlow()

    private var isLoading = false
    /**
     * Stays 0 until init is called, and loadData sends whatever value it holds.
     */
    private var uid: Long = 0
    /**
     * Backed by mutableStateOf, so composables that read it recompose; both callbacks reset it to
     * false.
     */
    var isRefreshingForUI: Boolean by mutableStateOf(false)

    fun init(uid: Long) {
        this.uid = uid
    }

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // A load requested while another is pending is dropped, including pull-to-refresh.
        if (isLoading) return
        isRefreshingForUI = isPullToRefresh
        // Pull-to-refresh leaves the current list on screen instead of replacing it with Loading.
        if (!isPullToRefresh) _uiState.update { UserActivityUiState.Loading }
        isLoading = true
        // Builds a new API client on each call and handles the reply in LoadUI.
        UsersGetAPIV6(getApplication()).getUserActivity("any", uid, LoadUI())
    }

    private inner class LoadUI : UtilDoUI() {
        override fun onNext(defaultBean: DefaultMetaBean?) {
            val response = defaultBean as? UserActivityResponse
            when (RetrofitToolsV6.getCheckCode(defaultBean)) {
                200 -> {
                    // A null body, a failed cast or a missing items list all arrive here as null
                    // and end in Empty.
                    val items = response?.response?.items as List<com.valnolio.android.forum.bean.UserActivity>?
                    if (items.isNullOrEmpty()) {
                        _uiState.update { UserActivityUiState.Empty }
                    } else {
                        _uiState.update { UserActivityUiState.Success(items = items) }
                    }
                }
                else -> {
                    // Any non-200 code is shown as Empty rather than Error.
                    _uiState.update { UserActivityUiState.Empty }
                }
            }
            // Flags are cleared only after the new state is set.
            isLoading = false
            isRefreshingForUI = false
        }

        override fun onError(e: Throwable) {
            // The error message may be null and is passed to Error unchanged.
            isLoading = false
            isRefreshingForUI = false
            _uiState.update { UserActivityUiState.Error(e.message) }
        }
    }
}
