/*
 * Holds the filters for a monthly news list (year, month and category) and loads the matching
 * items into a UI state flow. Each public setter updates its state flows and then calls loadData.
 * loadData formats the year and month as a yyyyMM string, sends it with the category id to the
 * API, and maps the callback result to Success, Empty or Error. A request counter drops replies
 * from requests that newer ones have replaced. Construction sets the current date and loads
 * categories on the IO dispatcher, but it fetches no news until a setter or loadData is called.
 */
package com.valnolio.android.forum.activities.news_list.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.ForumTopics
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.daos.CategoryDao
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class NewsListViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<NewsListUiState>(NewsListUiState.Loading)
    val uiState: StateFlow<NewsListUiState> = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val api = ForumGetAPIV6(application)

    /**
     * Each loadData call increments this counter, and a reply is applied only while its captured
     * value still matches, so a slow older reply cannot overwrite newer results.
     */
    private var requestSeq = 0

    private val _year = MutableStateFlow(2025)
    val year: StateFlow<Int> = _year.asStateFlow()

    private val _month = MutableStateFlow(1)
    val month: StateFlow<Int> = _month.asStateFlow()

    private val _category = MutableStateFlow<Category?>(null)
    val category: StateFlow<Category?> = _category.asStateFlow()

    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()

    /**
     * Lists the years from the current one (getInt is given 2026 as its fallback) down to 2003,
     * newest first. The list is built once on first access and stays fixed for the life of the
     * view model.
     */
    val years by lazy { (UtilTools.getInt(SimpleDateFormat("yyyy", Locale.TAIWAN).format(System.currentTimeMillis()), 2026) downTo 2003).toList() }
    
    private val _availableMonths = MutableStateFlow<List<Int>>((1..12).toList())
    val availableMonths: StateFlow<List<Int>> = _availableMonths.asStateFlow()

    init {
        initDate()
        loadCategories()
    }

    private fun loadCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dao = CategoryDao(getApplication())
                // A null list from the DAO becomes an empty list, so the "all" entry can still be
                // inserted at index 0.
                val cateList = dao.selectTopCategoryList() ?: arrayListOf()
                val title = getApplication<Application>().getString(R.string.search_select_categories_all)
                // "All categories" entry shown first
                val all = Category("0", title, "forum")
                cateList.add(0, all)
                _categories.value = cateList
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves year and month to today's date and trims the month list to match, but does not fetch
     * data itself.
     */
    private fun initDate() {
        val currentYear = UtilTools.getInt(SimpleDateFormat("yyyy", Locale.TAIWAN).format(System.currentTimeMillis()), 2026)
        val currentMonth = UtilTools.getInt(SimpleDateFormat("MM", Locale.TAIWAN).format(System.currentTimeMillis()), 1)
        _year.value = currentYear
        _month.value = currentMonth
        updateAvailableMonths(currentYear)
    }

    /**
     * For the current year only months up to now are offered, e.g. in March it gives [3, 2, 1];
     * any other year gets 12 down to 1.
     */
    private fun updateAvailableMonths(selectedYear: Int) {
        val currentRealYear = UtilTools.getInt(SimpleDateFormat("yyyy", Locale.TAIWAN).format(System.currentTimeMillis()), 2026)
        if (selectedYear == currentRealYear) {
            val currentRealMonth = UtilTools.getInt(SimpleDateFormat("MM", Locale.TAIWAN).format(System.currentTimeMillis()), 12)
            _availableMonths.value = (1..currentRealMonth).toList().reversed()
        } else {
            _availableMonths.value = (1..12).toList().reversed()
        }
    }

    /**
     * Sets both values as given, without checking the month against the available months as
     * selectYear does.
     */
    fun setDate(year: Int, month: Int) {
        _year.value = year
        _month.value = month
        updateAvailableMonths(year)
        loadData()
    }

    fun selectYear(year: Int) {
        _year.value = year
        updateAvailableMonths(year)
        val months = _availableMonths.value
        // If the kept month lies outside the new range, e.g. month 11 after switching to the
        // current year in May, it moves to the first entry, the latest month offered (5).
        if (!months.contains(_month.value)) {
            _month.value = months.firstOrNull() ?: 1
        }
        loadData()
    }

    fun selectMonth(month: Int) {
        _month.value = month
        loadData()
    }

    fun resetToCurrentMonth() {
        initDate()
        loadData()
    }

    fun setCategory(category: Category?) {
        _category.value = category
        loadData()
    }

    /**
     * A pull-to-refresh keeps the current content visible and only raises the refresh flag; any
     * other load replaces the state with Loading.
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        if (isPullToRefresh) {
            _isRefreshing.value = true
        } else {
            _uiState.value = NewsListUiState.Loading
        }
        val seq = ++requestSeq
        viewModelScope.launch {
            val dfs = DecimalFormat("00")
            // E.g. year 2025 and month 3 give "202503", because DecimalFormat("00") pads the month
            // to two digits.
            val yearStr = "" + _year.value + dfs.format(_month.value)
            // This is null when no category is set; the "all" entry from loadCategories sends its
            // id "0".
            val category = _category.value?.id
            api.getNewsList(2, yearStr, category, object : UtilDoUI() {
                override fun onNext(defaultBean: DefaultMetaBean?) {
                    // Only the reply to the latest request may update the state.
                    if (seq != requestSeq) return
                    val newsList = defaultBean as? ForumTopics
                    val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
                    // Success needs status 200 and a non-null items list; a 200 reply with an
                    // empty list shows Empty instead.
                    if (checkCode == 200 && newsList?.response?.news?.items != null) {
                        val items = newsList.response.news.items as List<com.valnolio.android.forum.bean.PopularTopicsNewsItem>
                        if (items.isNotEmpty()) {
                            _uiState.value = NewsListUiState.Success(items)
                        } else {
                            _uiState.value = NewsListUiState.Empty
                        }
                    } else if (checkCode == 204) {
                        // A 204 status becomes an Error carrying the empty-content string, not the
                        // Empty state.
                        _uiState.value = NewsListUiState.Error(getApplication<Application>().getString(R.string.string_empty_content))
                    } else {
                        // Uses the parsed error message first, then the meta code detail, then a
                        // generic load-failed string.
                        val errorMsg = RetrofitToolsV6.getErrorMessage(defaultBean) 
                            ?: defaultBean?.meta?.codeDetail 
                            ?: getApplication<Application>().getString(R.string.message_load_failed)
                        _uiState.value = NewsListUiState.Error(errorMsg)
                    }
                }

                // This runs without the sequence check, so any request that completes clears the
                // refresh indicator.
                override fun onComplete() {
                    _isRefreshing.value = false
                }
            })
        }
    }
}
