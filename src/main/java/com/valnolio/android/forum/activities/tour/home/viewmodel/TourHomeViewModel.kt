/*
 * Loads the tour home page from the network and exposes it as a state flow of Loading, Empty,
 * Error or Success. loadData uses the isLoading flag so only one request runs at a time. Its
 * callback clears that flag and the refresh indicator, then publishes a new state. On a good
 * response, convertToUiState builds the sections in a fixed order, using the three item converters
 * to drop unusable entries. The category section comes from CategoryTools rather than from the
 * response.
 */
package com.valnolio.android.forum.activities.tour.home.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.activities.tour.entities.ContentBean
import com.valnolio.android.forum.activities.tour.entities.HomeBean
import com.valnolio.android.forum.activities.tour.tools.CategoryTools
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.TourGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 景點館首頁 ViewModel
 * 持有 UI 狀態，將 API 資料映射為 [TourHomeUiState]。
 * 版面順序：新聞 → AD → 分類 → 熱門 → 專題（各分類）→ 活動。
 */
class TourHomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as Loading, so a collector sees the loading state before the first loadData call
     * completes.
     */
    private val _uiState = MutableStateFlow<TourHomeUiState>(TourHomeUiState.Loading)
    val uiState: StateFlow<TourHomeUiState> = _uiState.asStateFlow()

    /**
     * Not observed by the UI. It is set in loadData and cleared only in onNext and onError, so
     * later loads stay blocked until the pending request calls back.
     */
    private var isLoading = false

    /** 由 [loadData] 設定，請求結束後重設為 false */
    var isRefreshingForUI: Boolean by mutableStateOf(false)
        private set

    /**
     * 載入首頁資料
     * 同時只允許一個請求在飛行中。
     * @param isPullToRefresh 是否由下拉刷新觸發，保留目前列表直到新資料回來
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        // A call made while a request is pending is dropped, not queued, so its isPullToRefresh
        // value is lost.
        if (isLoading) return
        isLoading = true
        isRefreshingForUI = isPullToRefresh
        // On pull-to-refresh the current Success list stays visible until the new state arrives;
        // otherwise it is replaced by Loading at once.
        if (!isPullToRefresh) {
            _uiState.update { TourHomeUiState.Loading }
        }

        val api = TourGetAPIV6(getApplication())
        api.getHome(object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                // The flags are cleared before the new state is published, so a collector reacting
                // to that state can start another load.
                isLoading = false
                isRefreshingForUI = false
                // This is a safe cast: a result that is not a HomeBean becomes null and falls
                // through to Empty.
                val bean = defaultBean as? HomeBean
                // The state needs both a 200 check code and a non-null response. Anything else,
                // such as another code or a missing body, shows Empty rather than Error.
                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && bean?.response != null) {
                    val sections = convertToUiState(bean)
                    _uiState.update {
                        if (sections.isEmpty()) {
                            TourHomeUiState.Empty
                        } else {
                            TourHomeUiState.Success(sections)
                        }
                    }
                } else {
                    _uiState.update { TourHomeUiState.Empty }
                }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                isRefreshingForUI = false
                // Error carries only the throwable's message, which may be null.
                _uiState.update { TourHomeUiState.Error(e.message) }
            }
        })
    }

    /**
     * 將 [HomeBean] 轉換為 [TourHomeSectionUiState] 列表
     * 順序：新聞 → AD → 分類 → 熱門 → tabs（各標題）→ 活動
     */
    private fun convertToUiState(homeBean: HomeBean): List<TourHomeSectionUiState> {
        val result = mutableListOf<TourHomeSectionUiState>()
        // A null response yields an empty list.
        val response = homeBean.response ?: return result

        // 1. 新聞（headlines）
        response.headlines?.let { headlines ->
            val items = headlines.items?.mapNotNull { c -> convertHeadlineItem(c) } ?: emptyList()
            if (items.isNotEmpty()) {
                result.add(TourHomeSectionUiState.Content("新聞", SectionType.HEADLINE, items))
            }
        }

        // 2. AD
        result.add(TourHomeSectionUiState.Ad)

        // 3. 分類（從本地分類列表取得）
        if (CategoryTools.getCategoriesSize() > 0) {
            // Null category entries are skipped, and a null name becomes an empty string.
            CategoryTools.getCategories()?.let { categories ->
                val items = categories.mapNotNull { c ->
                    c?.let { bean ->
                        TourHomeItemUiState.Category(bean.id, bean.name ?: "")
                    }
                }
                if (items.isNotEmpty()) {
                    result.add(TourHomeSectionUiState.Content("分類", SectionType.CATEGORY, items))
                }
            }
        }

        // 4. 熱門（hots）
        response.hots?.let { hots ->
            val items = hots.items?.mapNotNull { c -> convertContentItem(c) } ?: emptyList()
            if (items.isNotEmpty()) {
                result.add(TourHomeSectionUiState.Content("熱門", SectionType.CONTENT, items))
            }
        }

        // 5. 專題（tabs）各分類標題與內容
        response.tabs?.items?.forEach { tab ->
            val items = tab.content?.mapNotNull { c -> convertContentItem(c) } ?: emptyList()
            // A tab with a null or empty title is dropped even if it has items.
            if (items.isNotEmpty() && tab.title != null && tab.title!!.isNotEmpty()) {
                result.add(TourHomeSectionUiState.Content(tab.title!!, SectionType.CONTENT, items))
            }
        }

        // 6. 活動（specials）
        response.specials?.let { specials ->
            val items = specials.items?.mapNotNull { c -> convertEventItem(c) } ?: emptyList()
            if (items.isNotEmpty()) {
                result.add(TourHomeSectionUiState.Content("活動", SectionType.EVENT, items))
            }
        }

        return result
    }

    private fun convertHeadlineItem(bean: ContentBean): TourHomeItemUiState.Headline? {
        // A headline with no headlineImage is dropped entirely. A doubled slash right after ".com"
        // is collapsed to one.
        val img = bean.headlineImage?.replace(".com//", ".com/") ?: return null
        return TourHomeItemUiState.Headline(
            id = bean.id,
            topicId = bean.topicId,
            title = bean.title ?: "",
            imageUrl = img
        )
    }

    private fun convertContentItem(bean: ContentBean): TourHomeItemUiState.ContentItem? {
        // The image falls back from headlineImage to img, then to an empty string. An item is
        // dropped only when both title and name are null.
        val img = (bean.headlineImage ?: bean.img)?.replace(".com//", ".com/") ?: ""
        val title = bean.title ?: bean.name ?: return null
        return TourHomeItemUiState.ContentItem(bean.id, bean.topicId, title, img)
    }

    private fun convertEventItem(bean: ContentBean): TourHomeItemUiState.Event? {
        val img = (bean.headlineImage ?: bean.img)?.replace(".com//", ".com/") ?: ""
        val title = bean.title ?: bean.name ?: return null
        // Follows the same rules as convertContentItem but keeps no topicId.
        return TourHomeItemUiState.Event(bean.id, title, img)
    }
}
