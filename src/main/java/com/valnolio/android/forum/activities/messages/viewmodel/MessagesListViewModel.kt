package com.valnolio.android.forum.activities.messages.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.bean.MessageItem
import com.valnolio.android.forum.bean.MessagesList
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.PMGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.PMPostAPIV6
import com.valnolio.android.forum.tools.DefaultUI
import com.valnolio.android.forum.tools.KeepParamTools
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.ConcurrentHashMap

/**
 * 訊息列表 ViewModel (管理多個分頁狀態)
 */
class MessagesListViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiStates = ConcurrentHashMap<String, MutableStateFlow<MessageTabUiState>>()
    private val _tabStates = ConcurrentHashMap<String, TabInternalState>()

    // 未讀數量狀態
    internal val _unreadCounts = MutableStateFlow<Map<String, Int>>(emptyMap())
    val unreadCounts: StateFlow<Map<String, Int>> = _unreadCounts.asStateFlow()

    private val apiGet = PMGetAPIV6(application)
    private val apiPost = PMPostAPIV6(application)

    private val _refreshingStates = ConcurrentHashMap<String, MutableStateFlow<Boolean>>()

    fun getRefreshingState(folder: String): StateFlow<Boolean> {
        return _refreshingStates.getOrPut(folder) { MutableStateFlow(false) }.asStateFlow()
    }

    fun getUiState(folder: String): StateFlow<MessageTabUiState> {
        return _uiStates.getOrPut(folder) {
            val flow = MutableStateFlow<MessageTabUiState>(MessageTabUiState.Loading)
            loadData(folder, flow, isReset = true)
            flow
        }.asStateFlow()
    }

    fun refresh(folder: String) {
        val stateFlow = _uiStates[folder] ?: return
        val refFlow = _refreshingStates.getOrPut(folder) { MutableStateFlow(false) }
        refFlow.value = true
        loadData(folder, stateFlow, isReset = true)
    }

    fun loadMore(folder: String) {
        val stateFlow = _uiStates[folder] ?: return
        val internal = _tabStates[folder] ?: return

        if (!internal.isLoading && internal.hasMore) {
            loadData(folder, stateFlow, isReset = false)
        }
    }

    private fun loadData(folder: String, stateFlow: MutableStateFlow<MessageTabUiState>, isReset: Boolean) {
        val internal = _tabStates.getOrPut(folder) { TabInternalState() }

        if (internal.isLoading) return

        val refreshingFlow = _refreshingStates.getOrPut(folder) { MutableStateFlow(false) }

        if (isReset) {
            internal.items.clear()
            internal.page = 1
            internal.hasMore = true
            if (refreshingFlow.value) {
                stateFlow.value = MessageTabUiState.Success(emptyList(), false, true)
            } else {
                stateFlow.value = MessageTabUiState.Loading
            }
        }

        if (!internal.hasMore && !isReset) return

        internal.isLoading = true

        val currentState = stateFlow.value
        if (currentState is MessageTabUiState.Success) {
            stateFlow.update { currentState.copy(isLoading = true) }
        }

        val limit = 50
        apiGet.getList(folder, 99, internal.page, limit, object : DefaultUI() {
            override fun onNext(data: DefaultBean) {
                val listBean = data as? MessagesList
                val checkCode = RetrofitToolsV6.getCheckCode(data)

                if (checkCode == 200 || checkCode == 204) {
                    listBean?.notifications?.messageInboxItem?.let { inbox ->
                        _unreadCounts.value = mapOf(
                            "inbox" to inbox.unreadInbox,
                            "sysinbox" to inbox.unreadSysInbox,
                            "lotteryinbox" to inbox.unreadLotteryInbox
                        )
                    }
                }

                if (checkCode == 200 && listBean?.response?.message?.items != null) {

                    val newItems = listBean.response.message.items ?: emptyList()

                    if (newItems.isEmpty()) {
                        internal.hasMore = false
                    } else {
                        internal.items.addAll(newItems)
                        internal.page++
                        if (newItems.size < limit) {
                            internal.hasMore = false
                        }
                    }

                    if (internal.items.isEmpty()) {
                        stateFlow.update { MessageTabUiState.Empty }
                    } else {
                        stateFlow.update {
                            MessageTabUiState.Success(internal.items.toList(), internal.hasMore, isLoading = false)
                        }
                    }
                } else {
                    internal.hasMore = false
                    if (internal.items.isEmpty()) {
                        stateFlow.update { MessageTabUiState.Empty }
                    } else {
                        stateFlow.update { MessageTabUiState.Success(internal.items.toList(), false, isLoading = false) }
                    }
                }
                internal.isLoading = false
                refreshingFlow.value = false
                updateGlobalBadgeCounts(data)
            }

            override fun onError(e: Throwable) {
                internal.isLoading = false
                refreshingFlow.value = false
                internal.hasMore = false
                if (internal.items.isEmpty()) {
                    stateFlow.update { MessageTabUiState.Error(e.message) }
                }
            }
        })
    }

    fun toggleReadStatus(folder: String, item: MessageItem) {
        val updateType = if (item.isRead) "unread" else "readed"
        val ids = arrayOf(item.user.id.toString())
        val state = _tabStates[folder] ?: return
        val stateFlow = _uiStates[folder] ?: return

        val index = state.items.indexOfFirst { it.id == item.id }
        if (index != -1) {
            state.items[index].isRead = !item.isRead
            stateFlow.update { MessageTabUiState.Success(state.items.toList(), state.hasMore, state.isLoading) }
        }
        apiPost.postUpdate(updateType, folder, ids, object : DefaultUI() {
            override fun onNext(data: DefaultBean) { updateGlobalBadgeCounts(data) }
        })
    }

    fun deleteMessage(folder: String, item: MessageItem) {
        val ids = arrayOf(item.user.id.toString())
        apiPost.postListDelete(folder, ids, object : DefaultUI() {
            override fun onNext(data: DefaultBean) {
                updateGlobalBadgeCounts(data)
                refresh(folder)
            }
        })
    }

    internal fun updateGlobalBadgeCounts(bean: DefaultBean?) {
        if (bean?.notifications == null) return
        val oldUnreadNotificationCount = KeepParamTools.getUnreadNotificationCount()
        val oldUnreadAttendableCount = KeepParamTools.getUnreadAttendableCount()
        val oldUnReadCount = KeepParamTools.getUnReadCount()

        if (oldUnreadNotificationCount != bean.notificationUnreadCount) KeepParamTools.setUnreadNotificationCount(bean.notificationUnreadCount)
        if (oldUnreadAttendableCount != bean.attendableCount) KeepParamTools.setUnreadAttendableCount(bean.attendableCount)
        if (oldUnReadCount != bean.messageInboxUnreadCount) KeepParamTools.setUnReadCount(bean.messageInboxUnreadCount)
    }
}
