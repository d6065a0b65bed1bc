/*
 * Drives a paged topic list with one state stream per tab. init builds the tab list once,
 * getUiState hands each tab its StateFlow, and loadData fetches one page through TourGetAPIV6 and
 * folds the result into that tab's flow. Each tab's page counter, in-flight flag and done flag
 * live in maps keyed by tab index, so a tab runs one request at a time and stops paging after an
 * empty or failed page. A single Compose-observable refreshing flag is shared by all tabs. init
 * must run before loadData, because loadData reads tabs to pick the category it sends.
 */
package com.valnolio.android.forum.activities.tour.topics.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.tour.entities.CategoryBean
import com.valnolio.android.forum.activities.tour.entities.TopicBean
import com.valnolio.android.forum.activities.tour.entities.TopicsBean
import com.valnolio.android.forum.activities.tour.tools.CategoryTools
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.TourGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class EvroRoViewModel(application: Application) : AndroidViewModel(application) {

    private var cid: Long = 0
    private var tabs: List<CategoryBean> = emptyList()
    private var initialPage: Int = 0

    // Per-tab state keyed by tab index
    private val tabStates = mutableMapOf<Int, MutableStateFlow<EvroRoUiState>>()
    private val tabPages = mutableMapOf<Int, Int>()
    private val tabLoading = mutableMapOf<Int, Boolean>()
    private val tabDone = mutableMapOf<Int, Boolean>()
    /**
     * The JvmName renames the generated getter so its JVM signature does not clash with the
     * isRefreshingForUI() function declared below.
     */
    @get:JvmName("readRefreshingForUI") private var isRefreshingForUI by mutableStateOf(false)

    fun init(cid: Long, aid: Long) {
        // Only the first call with a non-empty result takes effect; later calls with another cid
        // or aid are ignored.
        if (tabs.isNotEmpty()) return  // already initialized

        this.cid = cid
        val category: CategoryBean? = CategoryTools.getCategories(cid)

        var page = 1
        // Tab layout: index 0 is a blank CategoryBean, index 1 carries the category's name, and
        // the cities follow from index 2. Without cities there are only two tabs.
        tabs = mutableListOf<CategoryBean>().apply {
            add(CategoryBean())
            add(CategoryBean().apply { name = category?.name })
            category?.cities?.let { cities ->
                cities.forEachIndexed { i, city ->
                    if (aid > 0 && city.id == aid) page = i + 2
                }
                addAll(cities)
            }
        }
        initialPage = page
    }

    fun getTabs(): List<CategoryBean> = tabs

    fun getInitialPage(): Int = initialPage

    /**
     * Returns the StateFlow for a given tab, creating it if necessary.
     */
    fun getUiState(tabIndex: Int): StateFlow<EvroRoUiState> {
        // Shares one map with getOrCreateState, so the flow a screen collects before any load is
        // the same one loadData later updates. The caller gets a read-only view.
        return tabStates.getOrPut(tabIndex) {
            MutableStateFlow(EvroRoUiState.Loading)
        }.asStateFlow()
    }

    /**
     * Loads data for a given tab.
     *
     * @param tabIndex The tab index
     * @param reset If true, resets page to 1
     * @param isPullToRefresh If true, flags the UI refresh instead of showing Loading
     */
    fun loadData(tabIndex: Int, reset: Boolean = true, isPullToRefresh: Boolean = false) {
        // A tab with a request in flight ignores further calls, including resets.
        if (tabLoading[tabIndex] == true) return
        // Paging (reset = false) stops once a tab is marked done; a reset clears that mark and
        // always goes through.
        if (!reset && (tabDone[tabIndex] == true)) return

        if (reset) {
            tabPages[tabIndex] = 1
            tabDone[tabIndex] = false
            isRefreshingForUI = isPullToRefresh
            // Pull-to-refresh leaves the current content on screen and relies on the shared
            // refreshing flag instead of switching to Loading.
            if (!isPullToRefresh) {
                getOrCreateState(tabIndex).update {
                    EvroRoUiState.Loading
                }
            }
        }

        tabLoading[tabIndex] = true
        val currentPage = tabPages[tabIndex] ?: 1
        // Tabs 0 and 1 send a null tab; only city tabs send their CategoryBean.
        val tab = if (tabIndex in 2 until tabs.size) tabs[tabIndex] else null

        TourGetAPIV6(getApplication<Application>()).getList(
            cid,
            tab,
            currentPage,
            object : UtilDoUI() {
                override fun onNext(`object`: DefaultMetaBean?) {
                    // Both flags are cleared before any state change, so the next load can start
                    // even when this response is rejected.
                    tabLoading[tabIndex] = false
                    isRefreshingForUI = false

                    val bean = `object` as? TopicsBean
                    // A page counts as valid only when the check code is 200 and the response body
                    // is present; anything else falls through to the done branch below.
                    if (RetrofitToolsV6.getCheckCode(`object`) == 200 && bean?.response != null) {
                        val topics: List<TopicBean> = bean.response?.topics?.items ?: emptyList()

                        // An empty page ends paging. A list already shown keeps its items with
                        // hasMore = false, a first page becomes Empty, and any other state is left
                        // as it is.
                        if (topics.isEmpty()) {
                            tabDone[tabIndex] = true
                            val currentState = getOrCreateState(tabIndex).value
                            if (currentState is EvroRoUiState.Success) {
                                // Don't downgrade from Success to Empty
                                getOrCreateState(tabIndex).update {
                                    EvroRoUiState.Success(
                                        (it as? EvroRoUiState.Success)?.items ?: emptyList(),
                                        hasMore = false
                                    )
                                }
                            } else if (currentPage == 1) {
                                getOrCreateState(tabIndex).update {
                                    EvroRoUiState.Empty
                                }
                            }
                        } else {
                            val uiItems = convertToUiItems(topics)
                            // A reset replaces the list, while paging appends to it. For example,
                            // 20 items shown plus 20 new topics on page 2 gives 40 topics, plus
                            // one ad when ads are on. The page number advances only after a
                            // non-empty page.
                            val existingItems = if (reset) {
                                emptyList()
                            } else {
                                when (val currentState = getOrCreateState(tabIndex).value) {
                                    is EvroRoUiState.Success -> currentState.items
                                    else -> emptyList()
                                }
                            }
                            val mergedItems = existingItems + uiItems
                            tabPages[tabIndex] = currentPage + 1
                            getOrCreateState(tabIndex).update {
                                EvroRoUiState.Success(mergedItems, hasMore = true)
                            }
                        }
                    } else {
                        tabDone[tabIndex] = true
                        val currentState = getOrCreateState(tabIndex).value
                        // Keeps any items already shown but stops paging. An empty first page ends
                        // as Empty.
                        if (currentState is EvroRoUiState.Success && currentState.items.isNotEmpty()) {
                            getOrCreateState(tabIndex).update {
                                EvroRoUiState.Success(currentState.items, hasMore = false)
                            }
                        } else if (currentPage == 1) {
                            getOrCreateState(tabIndex).update {
                                EvroRoUiState.Empty
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    tabLoading[tabIndex] = false
                    isRefreshingForUI = false
                    // The page counter is not advanced on failure. An Error replaces the state
                    // only when the tab is on page 1, so a failed later page keeps the current
                    // list.
                    if ((tabPages[tabIndex] ?: 1) == 1) {
                        getOrCreateState(tabIndex).update {
                            EvroRoUiState.Error(e.message)
                        }
                    }
                }
            }
        )
    }

    fun isRefreshingForUI(): Boolean = isRefreshingForUI

    private fun getOrCreateState(tabIndex: Int): MutableStateFlow<EvroRoUiState> {
        return tabStates.getOrPut(tabIndex) {
            MutableStateFlow(EvroRoUiState.Loading)
        }
    }

    private fun convertToUiItems(topics: List<TopicBean>): List<EvroRoItemUiState> {
        val items = mutableListOf<EvroRoItemUiState>()
        val showAd = KeepParamTools.isShowAD(getApplication<Application>())

        topics.forEachIndexed { index, topic ->
            if (showAd) {
                // At most one ad goes into each converted page, just before the fifth topic. Ten
                // topics give eleven items, with the ad at position 4. A page with four or fewer
                // topics gets no ad.
                when (index) {
                    4 -> items.add(EvroRoItemUiState.Ad(AdTools.TYPE_AD_TOUR_GOLD1))
                }
            }
            val categoryArea = buildCategoryArea(topic)
            val imageUrl = extractImageUrl(topic)
            items.add(
                EvroRoItemUiState.Topic(
                    id = topic.id,
                    topicId = topic.topicId,
                    title = topic.title ?: "",
                    categoryArea = categoryArea,
                    imageUrl = imageUrl,
                )
            )
        }
        return items
    }

    private fun buildCategoryArea(topic: TopicBean): String {
        val categoryName = topic.category?.name
        val area = topic.area
        return when {
            // Both parts joined: category "A" and area "B" give "A - B". Either one alone is
            // returned as is, and an empty string is returned when both are missing.
            !TextUtils.isEmpty(categoryName) && !TextUtils.isEmpty(area) -> "$categoryName - $area"
            !TextUtils.isEmpty(categoryName) -> categoryName ?: ""
            !TextUtils.isEmpty(area) -> area ?: ""
            else -> ""
        }
    }

    private fun extractImageUrl(topic: TopicBean): String? {
        val photos = topic.photos?.items
        if (photos.isNullOrEmpty()) return null

        // Only the first photo is used. Its original URL is preferred, then its medium URL, and
        // null means no image.
        val photo = photos[0] as com.valnolio.android.forum.bean.NewPhoto? ?: return null
        return when {
            !TextUtils.isEmpty(photo.original) -> photo.original
            !TextUtils.isEmpty(photo.medium) -> photo.medium
            else -> null
        }
    }
}
