/*
 * Keeps leaderboard data per mode key in three concurrent maps: cached item lists, UI state flows
 * and pull-to-refresh flags. The first getUiState call for a mode creates that mode's flow and
 * starts loadData. refresh only works after that call, because it needs the existing flow.
 * loadData shows a non-empty cache unless forced, otherwise calls the API, writes Success, Empty
 * or Error into the flow and clears the refresh flag.
 */
package com.valnolio.android.forum.activities.leaderboard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.LeaderboardItem
import com.valnolio.android.forum.bean.LeaderboardsRes
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.ConcurrentHashMap

/**
 * 排行榜 ViewModel
 * 管理排行榜各頁的資料狀態
 */
class LeaderboardViewModel(application: Application) : AndroidViewModel(application) {

    private val api = UsersGetAPIV6(application)

    companion object {
        // These strings are passed to the API as the mode argument and also serve as the keys of
        // all three maps.
        const val MODE_WEEK = "week"
        const val MODE_MONTH = "month"
        const val MODE_YEAR = "year"
    }

    /** 快取的原始資料 */
    private val _cachedData = ConcurrentHashMap<String, List<LeaderboardItem>>()

    /** UI 狀態流 */
    private val _uiStates = ConcurrentHashMap<String, MutableStateFlow<LeaderboardUiState>>()

    /** 下拉刷新狀態 */
    private val _isRefreshing = ConcurrentHashMap<String, MutableStateFlow<Boolean>>()

    /** 所有的 TAB 索引列表 */
    val tabs = listOf(
        MODE_WEEK to "週",
        MODE_MONTH to "月",
        MODE_YEAR to "年"
    )

    /**
     * 獲取強型別 UI 狀態流，首次取得時開始讀取資料
     */
    fun getUiState(mode: String): StateFlow<LeaderboardUiState> {
        // getOrPut runs the lambda, and with it the first load, only when the mode has no flow
        // yet; later calls return the same flow without fetching again.
        return _uiStates.getOrPut(mode) {
            MutableStateFlow<LeaderboardUiState>(LeaderboardUiState.Loading).also {
                loadData(mode, it)
            }
        }.asStateFlow()
    }

    /**
     * 下拉刷新的狀態，用來告訴 SwipeRefresh 要不要顯示圈圈
     */
    fun getRefreshingState(mode: String): StateFlow<Boolean> {
        // The first getOrPut makes sure a flag exists and its value is discarded; the second call
        // then finds that stored flow, which starts as false.
        return _isRefreshing.getOrPut(mode) { MutableStateFlow(false) }.value.let { _ ->
            _isRefreshing.getOrPut(mode) { MutableStateFlow(false) }
        }.asStateFlow()
    }

    /**
     * 略過快取，強制重新讀取該分頁資料
     */
    fun refresh(mode: String) {
        // Returns without doing anything when getUiState was never called for this mode, so no
        // spinner is raised for a tab that was never shown.
        val stateFlow = _uiStates[mode] ?: return
        // The flag is raised before the request starts; both onNext and onError lower it again.
        _isRefreshing.getOrPut(mode) { MutableStateFlow(false) }.value = true
        loadData(mode, stateFlow, forceRefresh = true)
    }

    /**
     * 讀取對應的排行榜內容，若有快取則恢復，若是強制刷新則略過快取
     */
    private fun loadData(mode: String, stateFlow: MutableStateFlow<LeaderboardUiState>, forceRefresh: Boolean = false) {
        // 從快取回復
        if (!forceRefresh && _cachedData.containsKey(mode)) {
            // The assertion relies on the containsKey check. Only non-empty lists are ever stored,
            // so the isNotEmpty test holds for cached entries.
            val cached = _cachedData[mode]!!
            if (cached.isNotEmpty()) {
                stateFlow.value = LeaderboardUiState.Success(cached)
                return
            }
        }

        // 顯示載入中狀態
        if (!forceRefresh) stateFlow.value = LeaderboardUiState.Loading

        // On a forced refresh the current state, such as an earlier Success, stays visible until
        // the result replaces it.
        api.getLeaderboard(null, mode, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val data = (defaultBean as? LeaderboardsRes)
                    ?.response?.leaderboard?.items

                // Success needs both a 200 check code and a non-empty list. A 200 with zero items,
                // or a bean that is not LeaderboardsRes (so data is null), gives Empty and leaves
                // the cache unchanged.
                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200
                    && !data.isNullOrEmpty()
                ) {
                    _cachedData[mode] = data
                    stateFlow.update { LeaderboardUiState.Success(data) }
                } else {
                    stateFlow.update { LeaderboardUiState.Empty }
                }
                // 收尾下拉刷新
                _isRefreshing[mode]?.value = false
            }

            override fun onError(e: Throwable) {
                stateFlow.update { LeaderboardUiState.Error(e.message) }
                _isRefreshing[mode]?.value = false
            }
        })
    }
}
