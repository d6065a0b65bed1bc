/*
 * Loads bonus topics month by month, keeping one state flow per month key plus a cache of
 * non-empty results. getUiState creates a month's flow on first request and starts its load.
 * refresh reloads only months already requested, skipping the cache. The API callback then posts
 * Success, Empty or Error.
 */
package com.valnolio.android.forum.activities.bonus_topics.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.bean.BonusArticles
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.TopicBean
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI

import java.time.YearMonth
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BonusTopicsViewModel(application: Application) : AndroidViewModel(application) {

    private val api = ForumGetAPIV6(application)

    /**
     * One flow per month key, created lazily by getUiState and never removed.
     */
    private val uiStates = ConcurrentHashMap<String, MutableStateFlow<BonusTopicsUiState>>()
    private val cachedData = ConcurrentHashMap<String, List<TopicBean>>()
    /**
     * Computed once at construction, so the tabs do not move to a new month while the view model
     * lives.
     */
    val tabs = generateTabs()

    fun getUiState(yearMonth: String): StateFlow<BonusTopicsUiState> {
        // Loading starts only when the flow is first created; later calls return the same flow.
        return uiStates.getOrPut(yearMonth) {
            MutableStateFlow<BonusTopicsUiState>(BonusTopicsUiState.Loading).also {
                loadData(yearMonth, it)
            }
        }.asStateFlow()
    }

    fun refresh(yearMonth: String) {
        val flow = uiStates[yearMonth]
        if (flow != null) {
            loadData(yearMonth, flow, isRefresh = true)
        }
    }

    private fun loadData(
        yearMonth: String,
        stateFlow: MutableStateFlow<BonusTopicsUiState>,
        isRefresh: Boolean = false
    ) {
        // A cached list is shown at once, without a network call, unless refreshing.
        if (!isRefresh && cachedData.containsKey(yearMonth)) {
            val data = cachedData[yearMonth]!!
            if (data.isNotEmpty()) {
                stateFlow.value = BonusTopicsUiState.Success(data)
                return
            }
        }
        stateFlow.value = BonusTopicsUiState.Loading
        // A tab key such as 2024-03 is sent as 202403.
        val yearMonthClean = yearMonth.replace("/", "").replace("-", "")

        api.getBonusArticles(yearMonthClean, null, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                val list = (defaultBean as? BonusArticles)?.items
                val isSuccess = RetrofitToolsV6.getCheckCode(defaultBean) == 200
                // A non-200 code, no items, or a response that is not BonusArticles gives Empty
                // and leaves the cache unchanged.
                if (isSuccess && !list.isNullOrEmpty()) {
                    cachedData[yearMonth] = list
                    stateFlow.update { BonusTopicsUiState.Success(list) }
                } else {
                    stateFlow.update { BonusTopicsUiState.Empty }
                }
            }

            override fun onError(e: Throwable) {
                stateFlow.update { BonusTopicsUiState.Error(e.message) }
            }
        })
    }

    // Months from now back to April 2022, newest first.
    private fun generateTabs(): List<String> {
        val result = mutableListOf<String>()
        var current = YearMonth.now()
        val start = YearMonth.of(2022, 4)
        // isBefore keeps the start month, so in May 2022 the tabs are 2022-05 then 2022-04.
        while (!current.isBefore(start)) {
            result += current.toString()
            current = current.minusMonths(1)
        }
        return result
    }
}
