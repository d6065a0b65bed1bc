/*
 * Loads a paged promotion list, optionally filtered by keyword, into a PromotionsUiState flow.
 * loadData checks isLoading, reset and isDone before requesting the current page, and the UtilDoUI
 * callbacks merge each response into the state. page advances only in onNext, so after onError the
 * next call asks for the same page.
 */
package com.valnolio.android.forum.activities.promotion.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.Promotion
import com.valnolio.android.forum.bean.PromotionItem
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromotionsViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<PromotionsUiState>(PromotionsUiState.Loading)
    val uiState: StateFlow<PromotionsUiState> = _uiState.asStateFlow()

    private var page = 1
    private var isDone = false
    private var isLoading = false
    var isRefreshingForUI = false
    var keyword: String? = null
        private set

    fun loadData(
        reset: Boolean = false,
        isPullToRefresh: Boolean = false,
        newKeyword: String? = null
    ) {
        // Calls made while a request is pending are ignored entirely, including their keyword and
        // reset arguments.
        if (isLoading) return
        
        // A null newKeyword keeps the current keyword, and an empty one clears it to null.
        if (newKeyword != null) {
            keyword = if (newKeyword.isEmpty()) null else newKeyword
        }

        if (reset) {
            page = 1
            isDone = false
            // A pull-to-refresh keeps the current list on screen instead of switching to Loading;
            // isRefreshingForUI stays true until a response arrives.
            isRefreshingForUI = isPullToRefresh
            if (!isPullToRefresh) {
                _uiState.value = PromotionsUiState.Loading
            }
        } else if (isDone) {
            // Once the last page has been reached, only a reset can request again.
            return
        } else if (_uiState.value !is PromotionsUiState.Success) {
            _uiState.value = PromotionsUiState.Loading
        }

        isLoading = true
        
        ForumGetAPIV6(getApplication()).getPromotionList(page, keyword, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                val bean = defaultBean as? Promotion
                val items = bean?.response?.promo?.items
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)

                // A 200 check code with a non-null list is a normal page, and an empty list marks
                // the end. Page 1 replaces the list while later pages append to it: 20 items shown
                // plus 10 from page 2 gives 30.
                if (checkCode == 200 && items != null) {
                    if (items.isEmpty()) {
                        isDone = true
                        val currentItems = (_uiState.value as? PromotionsUiState.Success)?.items ?: emptyList()
                        if (page == 1) {
                            _uiState.value = PromotionsUiState.Empty
                        } else if (currentItems.isNotEmpty()) {
                            _uiState.value = PromotionsUiState.Success(currentItems, hasMore = false)
                        }
                    } else {
                        val newList = (if (page == 1) emptyList() else (_uiState.value as? PromotionsUiState.Success)?.items ?: emptyList()) + items
                        _uiState.value = PromotionsUiState.Success(newList, hasMore = true)
                    }
                } else {
                    // Any other check code, or a missing list, also ends paging and keeps whatever
                    // is already shown.
                    isDone = true
                    val currentItems = (_uiState.value as? PromotionsUiState.Success)?.items ?: emptyList()
                    if (currentItems.isNotEmpty()) {
                        _uiState.value = PromotionsUiState.Success(currentItems, hasMore = false)
                    } else if (page == 1) {
                        _uiState.value = PromotionsUiState.Empty
                    }
                }
                
                isLoading = false
                isRefreshingForUI = false
                // The page advances after every onNext, so the next loadData asks for the
                // following page.
                page++

                // Once done: show the empty state if there are no items, otherwise mark no more pages
                val successState = _uiState.value as? PromotionsUiState.Success
                // This final pass leaves a finished list consistent: Empty when no items remain,
                // otherwise hasMore set to false.
                if (isDone && (successState == null || successState.items.isEmpty())) {
                    _uiState.value = PromotionsUiState.Empty
                } else if (isDone && successState != null && successState.hasMore) {
                    _uiState.value = PromotionsUiState.Success(successState.items, hasMore = false)
                }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                // The Error state appears only when nothing has loaded yet; an existing list stays
                // visible.
                if (page == 1 && _uiState.value !is PromotionsUiState.Success) {
                    _uiState.value = PromotionsUiState.Error(e.message)
                }
            }
        })
    }
}
