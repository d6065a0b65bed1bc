/*
 * Loads a bonus photo gallery for each month and exposes each month's result as its own StateFlow.
 * `tabs` lists the months. `getUiState` creates one flow per month on first request and starts its
 * fetch. `refresh` resets that same flow to Loading and fetches again. `fetchBonusGallery` turns
 * the response into either a grid list of category headers, each followed by its photos, plus a
 * flat photo list, or an Error state.
 */
package com.valnolio.android.forum.activities.bonus.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.BonusGallery
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.NewPhoto
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.tools.UtilDoUI
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BonusViewModel(application: Application) : AndroidViewModel(application) {

    private val api = ForumGetAPIV6(application)
    /**
     * Keyed by the same month string passed to getUiState; refresh only acts on keys already
     * created here.
     */
    private val _tabStates = mutableMapOf<String, MutableStateFlow<BonusUiState>>()

    val tabs: List<String> = generateTabs()

    fun getUiState(yearMonth: String): StateFlow<BonusUiState> {
        // getOrPut returns the existing flow for a month already requested, so the fetch inside
        // the factory starts only once per month.
        return _tabStates.getOrPut(yearMonth) {
            MutableStateFlow<BonusUiState>(BonusUiState.Loading).also {
                fetchBonusGallery(yearMonth, it)
            }
        }.asStateFlow()
    }

    fun refresh(yearMonth: String) {
        // A month never requested through getUiState is ignored rather than fetched.
        _tabStates[yearMonth]?.let { stateFlow ->
            stateFlow.value = BonusUiState.Loading
            fetchBonusGallery(yearMonth, stateFlow)
        }
    }

    private fun fetchBonusGallery(
        yearMonth: String,
        stateFlow: MutableStateFlow<BonusUiState>
    ) {
        // The API expects the month as digits only, e.g. "2022-04" -> "202204"
        val mmyy = yearMonth.replace("/", "").replace("-", "")
        api.getBonusGallery(
            mmyy, null,
            object : UtilDoUI() {
                override fun onNext(defaultBean: DefaultMetaBean) {
                    if (defaultBean is BonusGallery) {
                        val code = RetrofitToolsV6.getCheckCode(defaultBean)
                        if (code == 200) {
                            // Example: category A with photos p1, p2 and category B with p3 give
                            // the grid list [A, p1, p2, B, p3] and the photo list [p1, p2, p3];
                            // null item or photo lists add nothing.
                            val gridItems = mutableListOf<BonusGridItem>()
                            val allPhotos = arrayListOf<NewPhoto>()
                            defaultBean.items?.forEach { category ->
                                gridItems.add(BonusGridItem.Category(category))
                                category.photos?.forEach { photo ->
                                    gridItems.add(BonusGridItem.Photo(photo, category))
                                    allPhotos.add(photo)
                                }
                            }
                            stateFlow.value = BonusUiState.Success(gridItems, allPhotos)
                            // Skips the error handling below once Success is set.
                            return
                        }
                    }

                    // Reached when the bean is not a BonusGallery or its check code is not 200.
                    val code = RetrofitToolsV6.getCheckCode(defaultBean)
                    val errorCode = RetrofitToolsV6.getErrorCode(defaultBean)
                    // Only code 403 together with error code 183 marks the error as a permission
                    // problem; the message text is the same in both cases.
                    val isNoPermission = (code == 403 && errorCode == 183)
                    stateFlow.value = BonusUiState.Error(
                        getApplication<Application>().getString(R.string.error_loading_data),
                        isNoPermission
                    )
                }

                // Failures reported here never set the permission flag.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    stateFlow.value = BonusUiState.Error(
                        getApplication<Application>().getString(R.string.error_loading_data),
                        false
                    )
                }

                override fun onComplete() {}
            }
        )
    }

    // One tab per month, from the current month back to April 2022
    private fun generateTabs(): List<String> {
        val now = YearMonth.now()
        val earliest = YearMonth.of(2022, 4)
        val list = mutableListOf<String>()
        var current = now
        // isBefore is strict, so April 2022 itself is included; the list runs newest month first.
        while (!current.isBefore(earliest)) {
            // YearMonth.toString gives "yyyy-MM", e.g. "2022-04", which fetchBonusGallery reduces
            // to "202204".
            list.add(current.toString())
            current = current.minusMonths(1)
        }
        return list
    }
}
