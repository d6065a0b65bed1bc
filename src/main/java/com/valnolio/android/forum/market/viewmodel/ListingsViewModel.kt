/*
 * Loads categories on the IO dispatcher and publishes Loading, Empty, Success or Error through a
 * read-only StateFlow. loadCategories records its arguments, sets Loading, cancels any earlier job
 * and starts a new one, and retry replays the last arguments. On success the initial page is the
 * first category whose id matches the argument for its type.
 */
package com.valnolio.android.forum.market.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.common.CategoryTools
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分類分頁的資料來源。載入分類清單並算出初始分頁，
 * 透過 StateFlow 輸出載入狀態。
 */
class ListingsViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<ListingsUiState>(ListingsUiState.Loading)
    val uiState: StateFlow<ListingsUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null
    /**
     * These hold the last arguments given to loadCategories, so that retry can repeat the same
     * request.
     */
    private var currentCid: String? = null
    private var currentSid: String? = null
    private var currentFid: String? = null

    /** 依要求載入分類清單，結果寫入 [uiState]。 */
    fun loadCategories(cid: String?, sid: String?, fid: String?) {
        currentCid = cid
        currentSid = sid
        currentFid = fid

        _uiState.update { ListingsUiState.Loading }

        // Cancelling the previous job first stops an older, slower request from overwriting the
        // state of the newest one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val categories = withContext(Dispatchers.IO) {
                    val categoryTools = CategoryTools(getApplication(), true)
                    val categories = categoryTools.selectCategoriesByMultiType(cid, sid, fid)
                    // A null child list becomes an empty list, which the check below turns into
                    // the Empty state.
                    categoryTools.selectChildCategoryList(categories, true)?.toList() ?: emptyList()
                }
                if (categories.isEmpty()) {
                    _uiState.update { ListingsUiState.Empty }
                } else {
                    val initialPage = resolveInitialPage(categories, cid, sid, fid)
                    _uiState.update { ListingsUiState.Success(categories, initialPage) }
                }
            } catch (cause: Throwable) {
                // Cancellation is rethrown, so a superseded or cleared load ends quietly instead
                // of showing Error.
                if (cause is CancellationException) throw cause
                _uiState.update { ListingsUiState.Error(cause.message) }
            }
        }
    }

    /** 以相同參數重新發送載入請求。 */
    fun retry() = loadCategories(currentCid, currentSid, currentFid)

    override fun onCleared() {
        loadJob?.cancel()
        super.onCleared()
    }

    /**
     * 由傳入的導流參數算出初始分頁位置：依分類類型比對對應的 id，
     * 找不到就取第一個。
     */
    private fun resolveInitialPage(
        categories: List<com.valnolio.android.forum.bean.Category>,
        cid: String?,
        sid: String?,
        fid: String?
    ): Int = categories.indexOfFirst {
        // Each category is compared only with the argument for its own type; with types [category,
        // forum] and fid equal to the forum's id the result is 1, and no match gives -1, clamped
        // to 0.
        when (it.type) {
            "category" -> it.id == cid
            "subcategory" -> it.id == sid
            "forum" -> it.id == fid
            else -> false
        }
    }.coerceAtLeast(0)
}
