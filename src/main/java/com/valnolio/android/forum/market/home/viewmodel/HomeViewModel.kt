/*
 * Fetches the market home index and exposes it as a HomeUiState flow, plus a Compose flag for the
 * refresh indicator. loadData runs one request at a time. Its callback stores the response in
 * HomeModel, and buildHomeData then reads that model into a HomeData snapshot. Once content is on
 * screen, later failures leave it in place instead of replacing it with Error or Empty.
 */
package com.valnolio.android.forum.market.home.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketIndexResponse
import com.valnolio.android.forum.market.home.model.HomeModel
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val model = HomeModel()

    private val _uiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    /**
     * Makes loadData drop calls while a request is in flight; both callback paths clear it.
     */
    private var isLoading = false
    /**
     * Compose-observable and true only while a pull-to-refresh request is pending, so a plain load
     * never shows the refresh indicator.
     */
    var isRefreshingForUI by mutableStateOf(false)
        private set
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    fun loadData(isPullToRefresh: Boolean = false) {
        if (isLoading) return
        isLoading = true
        isRefreshingForUI = isPullToRefresh

        // A pull-to-refresh keeps showing the current content instead of the loading state
        if (!isPullToRefresh || _uiState.value !is HomeUiState.Success) {
            _uiState.value = HomeUiState.Loading
        }

        val api = MarketGetAPIV6(getApplication())
        api.getIndex(object : UtilDoUI() {
            override fun onNext(baseModel: DefaultMetaBean?) {
                val indexResponse = baseModel as? MarketIndexResponse
                // Success needs a 200 check code and a MarketIndexResponse with a non-null
                // response; any other bean goes to the else branch.
                if (RetrofitToolsV6.getCheckCode(baseModel) == 200
                    && indexResponse?.response != null
                ) {
                    // Must run before buildHomeData, which reads its lists back from the model.
                    model.setResponse(indexResponse)
                    val homeData = buildHomeData()
                    _uiState.value = if (homeData.hasContent()) {
                        HomeUiState.Success(homeData)
                    } else {
                        HomeUiState.Empty
                    }
                } else {
                    val errorMessage = baseModel.getMarketMessage()
                    // A failed refresh keeps existing content; otherwise a message yields Error
                    // and no message yields Empty.
                    if (_uiState.value !is HomeUiState.Success) {
                        _uiState.value = if (!errorMessage.isNullOrEmpty()) {
                            HomeUiState.Error(errorMessage)
                        } else {
                            HomeUiState.Empty
                        }
                    }
                }
                isLoading = false
                isRefreshingForUI = false
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                // As in onNext, a Success already shown is kept, and only other states switch to
                // Error.
                if (_uiState.value !is HomeUiState.Success) {
                    _uiState.value = HomeUiState.Error(e.message)
                }
            }
        })
    }

    private fun buildHomeData(): HomeData {
        val categoriesList = model.categoriesList ?: emptyList()
        return HomeData(
            officialItems = model.officialList ?: emptyList(),
            categories = categoriesList.filter {
                it.category != null && !it.items.isNullOrEmpty()
            }.mapNotNull { it.category },
            newItems = model.newList ?: emptyList(),
            hotItems = model.hotList ?: emptyList(),
            bidItems = model.bidList ?: emptyList(),
            exchangeItems = model.exchangeList ?: emptyList(),
            garminItems = model.garminList ?: emptyList(),
            categorySections = categoriesList.filter {
                it.category != null && !it.items.isNullOrEmpty()
            },
            isShowAd = KeepParamTools.isShowAD(getApplication())
        )
    }
}
