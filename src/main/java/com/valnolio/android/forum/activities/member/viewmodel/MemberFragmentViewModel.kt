/*
 * Loads a member's posts, topics or messages page by page and publishes them to the screen as a
 * StateFlow of MemberFragmentUiState. init stores the user id and action that loadData later reads
 * to choose the API call. Each call gets a LoadUI callback tied to the page it asked for. The
 * callback turns the response into topic and ad items, appends them to earlier pages, or ends the
 * list with Empty, Error or a final Success. The isLoading and isDone flags are shared by loadData
 * and the callback, and they block overlapping requests and requests past the last page.
 */
package com.valnolio.android.forum.activities.member.viewmodel

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.topiclist.tools.TransformTools
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.ForumTopics
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MemberFragmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set once a response brings no usable data, and it stops non-reset loads until a reset clears
     * it.
     */
    private var isDone = false
    /**
     * Cleared by both onNext and onError, so a new request can start only after the previous one
     * has answered.
     */
    private var isLoading = false
    /**
     * Compose state for the pull-to-refresh indicator. It turns true only on a reset with
     * isPullToRefresh, and the callback clears it.
     */
    var isRefreshingForUI by mutableStateOf(false)

    private var userId: Long = 0
    private var action: String = "posts"
    private val _uiState = MutableStateFlow<MemberFragmentUiState>(MemberFragmentUiState.Loading)
    val uiState: StateFlow<MemberFragmentUiState> = _uiState.asStateFlow()

    /**
     * The next page to request. Only onNext increments it, so after onError the next call asks for
     * the same page again.
     */
    private var page = 1
    private val isShowAD = KeepParamTools.isShowAD(application)

    fun init(userId: Long, action: String) {
        this.userId = userId
        this.action = action
    }

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        if (isLoading) return

        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            // A pull-to-refresh keeps the current list on screen instead of replacing it with
            // Loading.
            if (!isPullToRefresh) {
                _uiState.update { MemberFragmentUiState.Loading }
            }
        } else {
            if (isDone) return
            // On later pages the existing list stays visible, and Loading shows only when no list
            // is shown yet.
            if (_uiState.value !is MemberFragmentUiState.Success) {
                _uiState.update { MemberFragmentUiState.Loading }
            }
        }

        isLoading = true
        val api = UsersGetAPIV6(getApplication())

        // The sort is "replytime" only when the saved "member_sort" value equals it exactly, and
        // "topictime" otherwise.
        var sort = "topictime"
        if ("replytime" == BasicTools.getStringSP(getApplication(), "member_sort")) {
            sort = "replytime"
        }

        // Each LoadUI captures the current page, so the callback knows which page it answers. The
        // "messages" call takes no userId.
        when (action) {
            "posts" -> api.getPosts(userId, page, sort, LoadUI(page))
            "topics" -> api.getTopics(userId, page, sort, LoadUI(page))
            "messages" -> api.getMessages(page, sort, LoadUI(page))
        }
    }

    private inner class LoadUI(private val requestPage: Int) : UtilDoUI() {
        override fun onNext(defaultBean: DefaultMetaBean?) {
            val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
            // A code other than 200, or a bean that is not ForumTopics, is treated as the end of
            // the data.
            if (checkCode != 200 || defaultBean !is ForumTopics) {
                isDone = true
                val currentSuccess = _uiState.value as? MemberFragmentUiState.Success
                // Items already shown are kept with hasMore false. A failed first page with
                // nothing shown becomes Empty. A later page with no list leaves the state
                // unchanged.
                if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                    _uiState.update { MemberFragmentUiState.Success(currentSuccess.items, false) }
                } else if (requestPage == 1) {
                    _uiState.update { MemberFragmentUiState.Empty }
                }
            } else {
                processSuccess(requestPage, defaultBean)
            }
            isLoading = false
            isRefreshingForUI = false
            page++
        }

        override fun onError(e: Throwable) {
            isLoading = false
            isRefreshingForUI = false
            // Error replaces the state only while page 1 has failed and no list is shown, so an
            // existing list survives a failed next page.
            if (page == 1 && (_uiState.value !is MemberFragmentUiState.Success)) {
                _uiState.update { MemberFragmentUiState.Error(e.message) }
            }
        }

        private fun processSuccess(requestPage: Int, bean: ForumTopics) {
            // A null response returns without changing the state or isDone.
            val response = bean.response ?: return
            var transformedData: MutableList<*>? = null

            // Topics are checked first, then feed, then news, and the first non-null list is used.
            if (response.topics?.items != null) {
                transformedData = TransformTools.transformTopics(response.topics.items as ArrayList<PopularTopicsTopicsItem>)
            } else if (response.feed?.items != null) {
                transformedData = TransformTools.transformTopics(response.feed.items as ArrayList<PopularTopicsTopicsItem>)
            } else if (response.news?.items != null) {
                transformedData = TransformTools.transformNewsToTopics(response.news)
            }

            if (transformedData != null && transformedData.isNotEmpty()) {
                val processedList = mutableListOf<MemberItemUiState>()
                val mutableData = ArrayList(transformedData)

                // Ad slots are inserted as Int type markers among the topic items
                if (isShowAD) {
                    // Page 1 gets an ad at the top. A later page with at least 5 items gets one at
                    // index 2: for example, page 4 with 20 items gets TYPE_AD_TYPE2 there (even
                    // page), giving 21 entries.
                    if (requestPage == 1) {
                        mutableData.add(0, AdTools.TYPE_AD_TYPE1)
                    } else if (mutableData.size >= 5) {
                        val type = if (requestPage % 2 == 0) AdTools.TYPE_AD_TYPE2 else AdTools.TYPE_AD_TYPE3
                        mutableData.add(2, type)
                    }
                }

                // Entries that are neither topics nor Int ad markers are dropped.
                for (item in mutableData) {
                    when (item) {
                        is PopularTopicsTopicsItem -> processedList.add(MemberItemUiState.Topic(item))
                        is Int -> processedList.add(MemberItemUiState.Ad(item))
                    }
                }

                // Page 1 replaces the list, and later pages are appended to the current Success
                // items.
                val currentItems = if (requestPage == 1) emptyList<MemberItemUiState>()
                else (_uiState.value as? MemberFragmentUiState.Success)?.items ?: emptyList()

                _uiState.update {
                    MemberFragmentUiState.Success(items = currentItems + processedList, hasMore = true)
                }
            } else {
                // An empty page marks the end. It gives Empty when nothing is shown, and otherwise
                // keeps the items with hasMore false.
                isDone = true
                val currentItems = (_uiState.value as? MemberFragmentUiState.Success)?.items ?: emptyList()
                if (requestPage == 1 || currentItems.isEmpty()) {
                    _uiState.update { MemberFragmentUiState.Empty }
                } else {
                    _uiState.update { MemberFragmentUiState.Success(currentItems, false) }
                }
            }
        }
    }
}
