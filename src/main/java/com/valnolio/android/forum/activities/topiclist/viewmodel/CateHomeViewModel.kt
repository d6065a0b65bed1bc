/*
 * Turns a chosen category into forum ids, fetches that category's home page, and publishes the
 * result as observable state for the UI. Call init first: it looks up the category tree, and
 * loadData then requests the page for the resolved cid. LoadCallback receives the response. It
 * maps the response into CateHomeData and publishes Success or Error through uiState.
 * Pull-to-refresh progress is tracked separately in isRefreshing, which the callback clears when
 * the request completes or errors.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.Categories
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.CategoryHome
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.common.CategoryTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDefaultUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CateHomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * cid, sid and fid are written only by init, from the category, sub-category and forum of the
     * lookup result; they stay null before init or when the lookup finds nothing.
     */
    var cid: String? = null
        private set
    var sid: String? = null
        private set
    var fid: String? = null
        private set
    var categories: Categories? = null
        private set

    private val _uiState = MutableStateFlow<CateHomeUiState>(CateHomeUiState.Loading)
    val uiState: StateFlow<CateHomeUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    var onDataLoaded: (() -> Unit)? = null

    private val api = ForumGetAPIV6(application)
    private var category: Category? = null

    /**
     * Lazy, so the setting is read once on first access and later changes to it are not picked up.
     */
    val isShowAD: Boolean by lazy { KeepParamTools.isShowAD(getApplication()) }

    /**
     * Must run before loadData, which sends whatever cid holds at that moment, null if init has
     * not run.
     */
    fun init(category: Category?) {
        this.category = category
        val cate = CategoryTools(getApplication(), false)
        val categories = cate.selectCategoriesById(category?.id, category?.type, category?.flag)
        this.categories = categories
        cid = categories?.category?.id
        sid = categories?.subCategory?.id
        fid = categories?.forum?.id
    }

    /**
     * A pull-to-refresh keeps the current content on screen and only raises the refresh flag; a
     * normal load replaces it with Loading. The flag is lowered only by the callback's onComplete
     * or onError.
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        if (isPullToRefresh) {
            _isRefreshing.value = true
        } else {
            _uiState.value = CateHomeUiState.Loading
        }
        viewModelScope.launch {
            api.getCategory(cid, LoadCallback())
        }
    }

    /**
     * A null result from the lookup becomes an empty list, so callers never need a null check.
     */
    fun getChildCategories(): List<Category> {
        val cate = CategoryTools(getApplication(), false)
        return cate.selectChildCategoryList(categories, false) ?: emptyList()
    }

    private inner class LoadCallback : UtilDefaultUI() {
        override fun onNext(defalutBean: DefaultBean?) {
            // Success needs both a check code of 200 and a CategoryHome bean; anything else falls
            // through to the error message below.
            if (RetrofitToolsV6.getCheckCode(defalutBean) == 200 && defalutBean is CategoryHome) {
                val response = defalutBean.response
                // A 200 reply without a body is shown as empty content, not as a load failure.
                if (response == null) {
                    _uiState.value = CateHomeUiState.Error(
                        getApplication<Application>().getString(R.string.string_empty_content)
                    )
                    return
                }
                // Each missing section becomes an empty list, so the UI always receives non-null
                // lists.
                val data = CateHomeData(
                    isDualHomepage = response.isDualHomepage,
                    headlines = response.headlines?.items ?: emptyList(),
                    news = response.news?.items ?: emptyList(),
                    videos = response.videos?.items ?: emptyList(),
                    popular = response.popular?.items ?: emptyList(),
                    topics = response.topics?.items ?: emptyList(),
                    leaderboard = response.leaderboard?.items ?: emptyList(),
                    promotions = response.promotionList?.items ?: emptyList()
                )
                _uiState.value = CateHomeUiState.Success(data)
                // Runs after Success is published, so the listener sees the new state.
                onDataLoaded?.invoke()
                return
            }
            // The message comes from the first non-null source: the parsed error message, then the
            // meta code detail, then the generic load-failed string.
            val message = RetrofitToolsV6.getErrorMessage(defalutBean)
                ?: (defalutBean?.meta?.codeDetail)
                ?: getApplication<Application>().getString(R.string.message_load_failed)
            _uiState.value = CateHomeUiState.Error(message)
        }


        /**
         * Publishes a load failure and clears the refresh flag, since onComplete does not follow
         * an error.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            _uiState.value = CateHomeUiState.Error(
                getApplication<Application>().getString(R.string.message_load_failed)
            )
            _isRefreshing.value = false
        }

        override fun onComplete() {
            _isRefreshing.value = false
        }
    }
}
