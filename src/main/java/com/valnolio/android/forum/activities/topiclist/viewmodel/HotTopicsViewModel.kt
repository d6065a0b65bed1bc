/*
 * Fetches the hot topics for an optional cid in a single request and publishes loading, list or
 * error through uiState, with isRefreshing tracking pull-to-refresh. init must store the cid
 * before loadData, because each request reads the cid held at that moment. Each load replaces the
 * whole list; there is no paging and no offset.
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
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDefaultUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 熱門話題 ViewModel (v6 ForumGetAPIV6).
 */
class HotTopicsViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<HotTopicsUiState>(HotTopicsUiState.Loading)
    val uiState: StateFlow<HotTopicsUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _historyVersion = MutableStateFlow(0)
    val historyVersion: StateFlow<Int> = _historyVersion.asStateFlow()

    fun refreshHistoryVersion() {
        _historyVersion.value++
    }

    private val api = ForumGetAPIV6(application)
    /**
     * Null until init is called; it is passed to getHotTopics as is, null included.
     */
    private var cid: String? = null

    val isShowAD: Boolean by lazy {
        KeepParamTools.isShowAD(getApplication())
    }

    fun init(cid: String?) {
        this.cid = cid
    }

    /**
     * A pull-to-refresh keeps the current state on screen and only raises isRefreshing; any other
     * call switches uiState to Loading first.
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        if (isPullToRefresh) {
            _isRefreshing.value = true
        } else {
            _uiState.value = HotTopicsUiState.Loading
        }
        viewModelScope.launch {
            api.getHotTopics(cid, LoadCallback())
        }
    }

    private inner class LoadCallback : UtilDefaultUI() {
        override fun onNext(defaultBean: DefaultBean?) {
            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && defaultBean is ForumTopics) {
                var items = (defaultBean.response?.topics?.items as List<PopularTopicsTopicsItem>?).orEmpty()
                if (items.isNotEmpty()) {
                    val mutableItems = items.toMutableList()

                    // Inject Ad
                    if (isShowAD && mutableItems.size > 10) {
                        val adType = AdTools.TYPE_AD_TYPE2
                        val nAdBean = PopularTopicsTopicsItem(adType)
                        mutableItems.add(mutableItems.size - 5, nAdBean)
                    }

                    items = mutableItems.toList()
                    _uiState.value = HotTopicsUiState.Success(items)
                } else {
                    // A successful but empty response shows the empty-content message as an error.
                    val msg = getApplication<Application>().getString(com.valnolio.android.forum.R.string.string_empty_content)
                    _uiState.value = HotTopicsUiState.Error(msg)
                }
            } else {
                // The message is the first non-null of getErrorMessage, meta.codeDetail and the
                // generic load-failed string.
                val msg = com.valnolio.android.forum.retrofitV6.RetrofitToolsV6.getErrorMessage(defaultBean)
                    ?: defaultBean?.meta?.codeDetail ?: getApplication<Application>().getString(com.valnolio.android.forum.R.string.message_load_failed)
                _uiState.value = HotTopicsUiState.Error(msg)
            }
        }

        /**
         * Only the refresh indicator is reset here; the Loading state set by a plain loadData is
         * replaced only in onNext.
         */
        override fun onComplete() {
            _isRefreshing.value = false
        }
    }
}
