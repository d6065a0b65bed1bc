/*
 * Drives a seller's store screen by paging through the seller's commodities into a StoreUiState
 * flow, while a separate StoreToolbarState flow carries the title and the trace toggle.
 * initializeSeller must run first: it resets paging, bumps a generation counter and fetches the
 * seller's name for the title. loadData then requests one page at a time, and its callbacks drop
 * results that belong to an older generation. Both load callbacks end in finishLoading, which
 * clears the in-flight flag and moves to the next page unless the list is done.
 */
package com.valnolio.android.forum.market.store.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketStoresCommoditiesResponse
import com.valnolio.android.forum.bean.ProfileUserDetail
import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import com.valnolio.android.forum.tools.authenticator.AccountTools
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StoreViewModel(application: Application) : AndroidViewModel(application) {

    private val defaultTitle = application.getString(R.string.home_menu_market)
    /**
     * Zero means no seller is set; loadData, toggleTrace and loadSellerTitle all return early
     * while it is zero or negative.
     */
    private var sellerId: Long = 0L
    private var page = 1
    private var isLoading = false
    private var isDone = false
    /**
     * Incremented on every seller change; each loadData captures it so late results for a previous
     * seller are discarded.
     */
    private var loadGeneration = 0
    var isRefreshingForUI by mutableStateOf(false)
        private set

    private val _uiState = MutableStateFlow<StoreUiState>(StoreUiState.Loading)
    val uiState: StateFlow<StoreUiState> = _uiState.asStateFlow()

    private val _toolbarState = MutableStateFlow(
        StoreToolbarState(title = defaultTitle)
    )
    val toolbarState: StateFlow<StoreToolbarState> = _toolbarState.asStateFlow()

    fun initializeSeller(sellerId: Long) {
        // Calling again with the same id keeps the current list, page and toolbar untouched.
        if (this.sellerId == sellerId) {
            return
        }

        this.sellerId = sellerId
        // Bumping the generation orphans any request still in flight, and clearing isLoading lets
        // the new seller load at once instead of waiting for it.
        loadGeneration++
        page = 1
        isLoading = false
        isDone = false
        isRefreshingForUI = false
        _uiState.value = StoreUiState.Loading
        _toolbarState.value = StoreToolbarState(
            title = defaultTitle,
            showTraceAction = sellerId != AccountTools.getUserId(getApplication())
        )
        loadSellerTitle()
    }

    fun loadData(reset: Boolean = false, isPullToRefresh: Boolean = false) {
        // Only one page request may be in flight; extra calls while loading are ignored rather
        // than queued.
        if (sellerId <= 0 || isLoading) {
            return
        }

        if (reset) {
            page = 1
            isDone = false
            isRefreshingForUI = isPullToRefresh
            // A pull-to-refresh keeps the old content visible under the refresh indicator; any
            // other reset switches the screen to Loading.
            if (!isPullToRefresh) {
                _uiState.update { StoreUiState.Loading }
            }
        } else if (isDone) {
            return
        } else if (_uiState.value !is StoreUiState.Success) {
            _uiState.update { StoreUiState.Loading }
        }

        isLoading = true
        val generation = loadGeneration
        MarketGetAPIV6(getApplication()).getStoresCommodities(
            sellerId,
            page,
            object : UtilDoUI() {
                override fun onNext(metaBean: DefaultMetaBean) {
                    if (generation != loadGeneration) {
                        return
                    }
                    val response = metaBean as? MarketStoresCommoditiesResponse
                    // The traced flag is taken from any parsed response before the status code is
                    // checked.
                    response?.response?.let { storeData ->
                        updateToolbarState(traced = storeData.isTraced)
                    }

                    // 200 merges the page, 204 ends paging, and any other code also ends paging,
                    // keeping existing items or showing Empty.
                    when (RetrofitToolsV6.getCheckCode(metaBean)) {
                        200 -> {
                            handleSuccess(response)
                        }

                        204 -> {
                            handleNoContent()
                        }

                        else -> {
                            handleNoMoreDataOrEmpty()
                        }
                    }

                    finishLoading()
                }

                override fun onError(throwable: Throwable) {
                    if (generation != loadGeneration) {
                        return
                    }
                    val currentSuccess = _uiState.value as? StoreUiState.Success
                    // An error after items have loaded keeps them and just stops paging; with
                    // nothing shown it becomes an Error state.
                    if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
                        isDone = true
                        _uiState.update { currentSuccess.copy(hasMore = false) }
                    } else {
                        _uiState.update { StoreUiState.Error(throwable.message) }
                    }
                    finishLoading()
                }
            }
        )
    }

    fun toggleTrace() {
        val currentState = _toolbarState.value
        // Ignored while a previous toggle is still pending, which also prevents double taps from
        // sending two requests.
        if (sellerId <= 0 || !currentState.showTraceAction || currentState.isTraceUpdating) {
            return
        }

        updateToolbarState(isTraceUpdating = true)
        // Computed from the snapshot taken before the request; the toolbar's traced value changes
        // only after a 200 reply.
        val nextTraced = !currentState.traced
        MarketPostAPIV6(getApplication()).run {
            val observer = object : UtilDoUI() {
                override fun onNext(metaBean: DefaultMetaBean) {
                    if (RetrofitToolsV6.getCheckCode(metaBean) == 200) {
                        updateToolbarState(
                            traced = nextTraced,
                            isTraceUpdating = false
                        )
                    } else {
                        updateToolbarState(isTraceUpdating = false)
                    }
                }

                override fun onError(throwable: Throwable) {
                    updateToolbarState(isTraceUpdating = false)
                }
            }

            // The endpoint follows the state at tap time: a traced store gets the delete call, an
            // untraced one the add call.
            if (currentState.traced) {
                postStoresDeleteTrace(sellerId, observer)
            } else {
                postStoresAddTrace(sellerId, observer)
            }
        }
    }

    private fun handleSuccess(response: MarketStoresCommoditiesResponse?) {
        val items = response?.response?.items.orEmpty()
        // Page 1 replaces the list; later pages append to the items already held in Success.
        val mergedItems = if (page == 1) {
            emptyList()
        } else {
            (_uiState.value as? StoreUiState.Success)?.items.orEmpty()
        } + items

        val totalCount = response?.response?.traderList?.count ?: 0
        // With a positive total, MarketPaginationPolicy compares it with the accumulated count;
        // without one, a non-empty page implies more may follow, so an empty page 3 ends paging.
        val hasMore = if (totalCount > 0) {
            MarketPaginationPolicy.hasMoreByTotalCount(
                totalCount = totalCount,
                accumulatedCount = mergedItems.size
            )
        } else {
            items.isNotEmpty()
        }

        // Paging stops when nothing has accumulated or no more is expected, which also freezes the
        // page number in finishLoading.
        isDone = mergedItems.isEmpty() || !hasMore

        _uiState.update {
            when {
                mergedItems.isEmpty() -> StoreUiState.Empty
                else -> StoreUiState.Success(
                    items = mergedItems,
                    hasMore = hasMore
                )
            }
        }
    }

    private fun handleNoContent() {
        isDone = true
        // Beyond page 1 the loaded items stay and only hasMore is cleared; if the state is not
        // Success it is left as it is.
        if (page == 1) {
            _uiState.update { StoreUiState.Empty }
        } else {
            (_uiState.value as? StoreUiState.Success)?.let { currentSuccess ->
                _uiState.update { currentSuccess.copy(hasMore = false) }
            }
        }
    }

    private fun handleNoMoreDataOrEmpty() {
        isDone = true
        val currentSuccess = _uiState.value as? StoreUiState.Success
        if (currentSuccess != null && currentSuccess.items.isNotEmpty()) {
            _uiState.update { currentSuccess.copy(hasMore = false) }
        } else {
            _uiState.update { StoreUiState.Empty }
        }
    }

    /**
     * The page advances only while more data is expected: after page 2 succeeds with hasMore true,
     * the next loadData asks for page 3.
     */
    private fun finishLoading() {
        isLoading = false
        isRefreshingForUI = false
        if (!isDone) {
            page++
        }
    }

    private fun loadSellerTitle() {
        if (sellerId <= 0) {
            return
        }

        // The title changes only on a 200 reply with a non-empty username; otherwise the default
        // market title stays.
        UsersGetAPIV6(getApplication()).getInfo(
            sellerId,
            object : UtilDoUI() {
                override fun onNext(metaBean: DefaultMetaBean) {
                    if (RetrofitToolsV6.getCheckCode(metaBean) == 200) {
                        val profileDetail = (metaBean as? ProfileUserDetail)
                            ?.response
                            ?.profileDetail
                        val sellerName = profileDetail?.username
                        if (!TextUtils.isEmpty(sellerName)) {
                            updateToolbarState(
                                title = getApplication<Application>()
                                    .getString(R.string.label_seller_store, sellerName)
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Each null argument keeps the current field, so a call such as
     * updateToolbarState(isTraceUpdating = false) changes that flag alone.
     */
    private fun updateToolbarState(
        title: String? = null,
        traced: Boolean? = null,
        showTraceAction: Boolean? = null,
        isTraceUpdating: Boolean? = null
    ) {
        _toolbarState.update { current ->
            current.copy(
                title = title ?: current.title,
                traced = traced ?: current.traced,
                showTraceAction = showTraceAction ?: current.showTraceAction,
                isTraceUpdating = isTraceUpdating ?: current.isTraceUpdating
            )
        }
    }
}
