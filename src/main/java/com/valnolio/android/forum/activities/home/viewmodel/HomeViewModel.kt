/*
 * Loads the home index from the forum API and exposes the result as screen state. loadData raises
 * a loading or refreshing flag and hands a LoadCallback to the API. The callback maps the response
 * into HomeData, publishes Success or Error through uiState, and lowers isRefreshing when done.
 */
package com.valnolio.android.forum.activities.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.bean.Index
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDefaultUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("unused")
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val api = ForumGetAPIV6(application)
    /**
     * Evaluated once, on first access, and cached for the view model's lifetime.
     */
    val isShowAD: Boolean by lazy { KeepParamTools.isShowAD(getApplication()) }

    /**
     * Called after each Success is published, never on errors; null means nothing is notified.
     */
    var onDataLoaded: (() -> Unit)? = null

    fun loadData(isPullToRefresh: Boolean = false) {
        // A pull-to-refresh keeps the current state, such as earlier content, on screen and only
        // raises the refresh flag; a normal load replaces the state with Loading.
        if (isPullToRefresh) {
            _isRefreshing.value = true
        } else {
            _uiState.value = HomeUiState.Loading
        }
        viewModelScope.launch {
            api.getIndex(LoadCallback())
        }
    }

    private inner class LoadCallback : UtilDefaultUI() {
        override fun onNext(defaultBean: DefaultBean?) {
            // Success needs both a 200 check code and an Index bean; a 200 carrying any other bean
            // type falls to the error branch.
            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && defaultBean is Index) {
                val response = defaultBean.response
                if (response != null) {
                    // Each absent section becomes an empty list, so a response carrying only
                    // headlines still gives Success with the other lists empty.
                    val data = HomeData(
                        isDualHomepage = response.isDualHomepage,
                        headlines = (response.headlines?.items as List<com.valnolio.android.forum.bean.TopicItem>?) ?: emptyList(),
                        tourList = (response.tourList?.items as List<com.valnolio.android.forum.bean.TourItem>?) ?: emptyList(),
                        tops = (response.top?.items as List<com.valnolio.android.forum.bean.Top>?) ?: emptyList(),
                        news = (response.news?.items as List<com.valnolio.android.forum.bean.TopicItem>?) ?: emptyList(),
                        videos = response.videos?.items ?: emptyList(),
                        categoryHeadlines = response.categoryHeadlines?.items ?: emptyList(),
                        specialFeatures = response.specialFeatures?.items ?: emptyList(),
                        promotionList = response.promotionList?.items ?: emptyList(),
                        leaderboards = (response.leaderboard?.items as List<com.valnolio.android.forum.bean.LeaderboardItem>?) ?: emptyList(),
                    )
                    _uiState.value = HomeUiState.Success(data)
                    onDataLoaded?.invoke()
                } else {
                    _uiState.value = HomeUiState.Error(
                        getApplication<Application>().getString(R.string.string_empty_content)
                    )
                }
            } else {
                // The message is the first non-null of the parsed error message, the meta code
                // detail, and then the generic load-failed string.
                val errorMsg = RetrofitToolsV6.getErrorMessage(defaultBean)
                    ?: defaultBean?.meta?.codeDetail
                    ?: getApplication<Application>().getString(R.string.message_load_failed)
                _uiState.value = HomeUiState.Error(errorMsg)
            }
        }

        /**
         * Runs for pull and normal loads alike, lowering the refresh flag that only loadData
         * raises.
         */
        override fun onComplete() {
            _isRefreshing.value = false
        }
    }
}
