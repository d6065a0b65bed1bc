/*
 * Loads a paged list of notes through ForumGetAPIV6, one page per loadData call, and folds each
 * callback result into a NotesUiState published by uiState. The fields page, isLoading and isDone
 * are shared between loadData and the callback. A call made while a request is in flight is
 * dropped, and once the list is done, appends stop until a reset. isRefreshingForUI is Compose
 * state for a pull-to-refresh indicator and is cleared when the callback ends.
 */
package com.valnolio.android.forum.activities.note.viewmodel

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.Note
import com.valnolio.android.forum.bean.NoteList
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NotesViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<NotesUiState>(NotesUiState.Loading)
    val uiState: StateFlow<NotesUiState> = _uiState.asStateFlow()

    /**
     * Next page to request, starting at 1. It advances after every onNext, even one that ends the
     * list, but not after onError, so a failed page is asked for again.
     */
    private var page = 1
    private var isLoading = false
    private var isDone = false

    var isRefreshingForUI by mutableStateOf(false)

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        if (isLoading) return

        // A reset goes back to page 1. On pull-to-refresh the current state stays on screen
        // instead of switching to Loading, and the fetched page then replaces its items.
        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            if (!isPullToRefresh) {
                _uiState.update { NotesUiState.Loading }
            }
        } else {
            if (isDone) return
            if (_uiState.value !is NotesUiState.Success) {
                _uiState.update { NotesUiState.Loading }
            }
        }

        isLoading = true

        val forumGetV6 = ForumGetAPIV6(getApplication<Application>())
        forumGetV6.getNoteList(page, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                val bean = defaultBean as? NoteList
                val newList = bean?.response?.list?.items

                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && newList != null) {
                    if (newList.isEmpty()) {
                        isDone = true
                        val currentItems = if (page == 1) emptyList<Note>() else (_uiState.value as? NotesUiState.Success)?.items ?: emptyList()
                        if (currentItems.isNotEmpty()) {
                            _uiState.update { NotesUiState.Success(currentItems, hasMore = false) }
                        } else {
                            _uiState.update { NotesUiState.Empty }
                        }
                    } else {
                        // Success path
                        val currentItems = if (page == 1) emptyList<Note>() else (_uiState.value as? NotesUiState.Success)?.items ?: emptyList()
                        // Page 1 starts from an empty list, so a refresh replaces the old items
                        // while later pages append: 10 items and then 10 more give 20.
                        val updatedItems = currentItems + newList
                        _uiState.update { NotesUiState.Success(updatedItems, hasMore = true) }
                    }
                } else {
                    // A non-200 code or a missing list ends the list. Items already shown keep
                    // with hasMore false, and on page 1 the state becomes Empty.
                    isDone = true
                    val currentState = _uiState.value
                    if (currentState is NotesUiState.Success && currentState.items.isNotEmpty()) {
                        _uiState.update { NotesUiState.Success(currentState.items, hasMore = false) }
                    } else if (page == 1) {
                        _uiState.update { NotesUiState.Empty }
                    }
                }

                isLoading = false
                isRefreshingForUI = false
                page++

                val successState = _uiState.value as? NotesUiState.Success
                // Last pass once the list is done: with no items shown the state ends as Empty,
                // even if it was still Loading, and otherwise hasMore is forced to false.
                if (isDone) {
                    if (successState == null || successState.items.isEmpty()) {
                        _uiState.update { NotesUiState.Empty }
                    } else if (successState.hasMore) {
                        _uiState.update { NotesUiState.Success(successState.items, hasMore = false) }
                    }
                }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                // An error only replaces the state when nothing has been loaded. A failing later
                // page or refresh leaves the shown items in place.
                if (page == 1 && _uiState.value !is NotesUiState.Success) {
                    _uiState.update { NotesUiState.Error(e.message) }
                }
            }
        })
    }
}
