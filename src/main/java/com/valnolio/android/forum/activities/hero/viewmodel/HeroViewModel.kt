/*
 * Keeps the selected year and month for recommended articles, limits the selectable months to suit
 * that year, and turns API callbacks into HeroUiState. initDate selects today's year and month at
 * construction; selectYear, selectMonth and resetToCurrentMonth change the selection, then call
 * loadData, which sends the year and month to getRecommendArticle. Construction fetches nothing,
 * so uiState stays Loading until loadData runs.
 */
package com.valnolio.android.forum.activities.hero.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.RecommendArticle
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HeroViewModel(application: Application) : AndroidViewModel(application) {

    // 狀態管理
    private val _uiState = MutableStateFlow<HeroUiState>(HeroUiState.Loading)
    val uiState: StateFlow<HeroUiState> = _uiState.asStateFlow()

    // 選中的年份和月份
    private val _year = MutableStateFlow(2025)
    val year: StateFlow<Int> = _year.asStateFlow()

    private val _month = MutableStateFlow(1)
    val month: StateFlow<Int> = _month.asStateFlow()

    // 可選擇的年份列表
    val years: List<Int> = generateYears()

    // 可用的月份列表（根據年份動態變化）
    private val _availableMonths = MutableStateFlow((1..12).toList())
    val availableMonths: StateFlow<List<Int>> = _availableMonths.asStateFlow()

    // 是否正在下拉刷新
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    // API
    private val api: ForumGetAPIV6 = ForumGetAPIV6(application)

    // 實際當前年份和月份（用於限制選擇）
    private var actualCurrentYear: Int = 2026
    /**
     * Upper bounds for selection, both set by initDate from the clock along with
     * actualCurrentYear.
     */
    private var actualCurrentMonth: Int = 1

    init {
        initDate()
    }

    /**
     * 初始化日期
     */
    private fun initDate() {
        val simpleDateFormatYear = SimpleDateFormat("yyyy", Locale.TAIWAN)
        val simpleDateFormatMonth = SimpleDateFormat("MM", Locale.TAIWAN)
        actualCurrentYear = UtilTools.getInt(simpleDateFormatYear.format(System.currentTimeMillis()), 2026)
        actualCurrentMonth = UtilTools.getInt(simpleDateFormatMonth.format(System.currentTimeMillis()), 1)

        _year.value = actualCurrentYear
        _month.value = actualCurrentMonth

        // 更新可用月份
        updateAvailableMonths()
    }

    /**
     * 更新可用月份列表
     */
    private fun updateAvailableMonths() {
        // With today in March 2026 and 2026 selected, months become 1..3 and a selected 11 drops
        // to 3; picking 2004 gives 8..12 and lifts 5 to 8; other years allow all 12 without
        // touching the month.
        val currentSelectedYear = _year.value

        if (currentSelectedYear == actualCurrentYear) {
            // 如果選擇當前年份，只顯示到當前月份
            _availableMonths.value = (1..actualCurrentMonth).toList()
            // 如果當前選中的月份大於最大可選月份，調整為最大可選月份
            if (_month.value > actualCurrentMonth) {
                _month.value = actualCurrentMonth
            }
        } else {
            // 其他年份：2004 年從 8 月開始，其餘年份可選擇所有月份
            when (currentSelectedYear) {
                2004 -> {
                    _availableMonths.value = (8..12).toList()
                    // 如果當前選中的月份小於最小可選月份，調整為最小可選月份
                    if (_month.value < 8) {
                        _month.value = 8
                    }
                }
                else -> {
                    _availableMonths.value = (1..12).toList()
                }
            }
        }
    }

    /**
     * 選擇年份
     */
    fun selectYear(year: Int) {
        // Selecting the same year returns early, so no reload is sent.
        if (_year.value == year) return

        _year.value = year
        // Months are recomputed before loadData so the request uses a month already clamped for
        // the new year.
        updateAvailableMonths()
        // 自動加載伺服器最新資料
        loadData()
    }

    /**
     * 選擇月份
     */
    fun selectMonth(month: Int) {
        if (_month.value == month) return

        _month.value = month
        // 自動加載伺服器最新資料
        loadData()
    }

    /**
     * 重置為當前年月並重新載入數據
     */
    fun resetToCurrentMonth() {
        // Does nothing, including no reload, when today's year and month are already selected.
        if (_year.value != actualCurrentYear || _month.value != actualCurrentMonth) {
            _year.value = actualCurrentYear
            _month.value = actualCurrentMonth
            updateAvailableMonths()
            loadData()
        }
    }

    /**
     * 生成年份列表
     */
    private fun generateYears(): List<Int> {
        // Lists years newest first, from the clock's year down to 2004; in 2026 that gives 23
        // entries.
        val thisY = Calendar.getInstance().get(Calendar.YEAR)
        val yearIndex = 2003
        val list = ArrayList<Int>()
        var y = thisY
        while (y > yearIndex) {
            list.add(y)
            y--
        }
        return list
    }

    /**
     * 加載數據（從伺服器重新獲取）
     */
    fun loadData(isPullToRefresh: Boolean = false) {
        // A pull-to-refresh keeps the current uiState on screen and only raises isRefreshing; any
        // other load swaps in Loading.
        if (isPullToRefresh) {
            _isRefreshing.value = true
        } else {
            _uiState.value = HeroUiState.Loading
        }

        val genListener = object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean?) {
                // Both callbacks clear isRefreshing, so the refresh indicator ends on success,
                // empty or error.
                _isRefreshing.value = false

                // 處理返回數據
                val article = defaultBean as? RecommendArticle
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
                // Code 200 with no topics, because the response is not a RecommendArticle or its
                // list is null or empty, yields Empty; any other code yields Error without a
                // message.
                if (checkCode == 200) {
                    val topics = article?.response?.topics?.items

                    // 更新狀態
                    if (!topics.isNullOrEmpty()) {
                        _uiState.update { HeroUiState.Success(topics) }
                    } else {
                        _uiState.update { HeroUiState.Empty }
                    }
                } else {
                    _uiState.update { HeroUiState.Error() }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _isRefreshing.value = false
                // A failure of the call itself becomes Error carrying the exception message.
                _uiState.update { HeroUiState.Error(e.message) }
            }
        }

        // 呼叫API
        api.getRecommendArticle(_year.value, _month.value, genListener)
    }
}
