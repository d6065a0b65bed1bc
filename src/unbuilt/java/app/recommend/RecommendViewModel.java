/*
 * Holds the recommended-articles screen's state: year and month choices, the option lists behind
 * them, a loading flag and the last load's result. The constructor fixes selectedYear and
 * selectedMonth to today's date and uses them as the upper limit for month options.
 * loadRecommendArticles sends the chosen year and month to the recommend-article endpoint, and
 * RecommendCallback writes the outcome to recommendState and loadingState.
 */
package app.recommend;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;

import app.utils.CollectionUtils;

import kotlin.ranges.IntProgression;

import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import network.ApiClient;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class RecommendViewModel extends AndroidViewModel {
    public final ForumApi repository;
    public final MutableStateFlow recommendState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    public final StateFlow recommendFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(recommendState);

    // 年月狀態
    public final MutableStateFlow yearState = StateFlowKt.MutableStateFlow(2025);
    public final MutableStateFlow monthState = StateFlowKt.MutableStateFlow(1);
    public final StateFlow yearFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(yearState);
    public final StateFlow monthFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(monthState);

    // 月份選項
    public final MutableStateFlow monthOptions;
    public final StateFlow monthOptionsFlow;

    // Loading 狀態
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);

    /**
     * Set in the constructor to the date at construction. updateMonthOptions compares yearState
     * against selectedYear and caps the months at selectedMonth.
     */
    public int selectedYear;
    public int selectedMonth;
    /**
     * Years in descending order from the current one down to 2004. For example, a current year of
     * 2025 gives 22 entries: [2025, 2024, ..., 2004].
     */
    public final ArrayList yearOptions;

    public RecommendViewModel(Application application) {
        super(application);
        // 初始化年份選項：從當年年份到 2004（排除 2003 年）
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // 反向排列：從大到小
        ArrayList<Integer> years = new ArrayList<>();
        for (int y = currentYear; y > 2003; y--) {
            years.add(y);
        }
        this.yearOptions = years;

        // 初始化月份選項：1到12
        this.monthOptions = StateFlowKt.MutableStateFlow(CollectionsKt.toList(IntProgression.Companion.fromClosedRange(1, 12, 1)));
        this.monthOptionsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(monthOptions);

        this.repository = new ForumApi(application, 0);

        // These start values are overwritten just below by today's year and month, parsed in the
        // Taiwan locale.
        this.selectedYear = 2026;
        this.selectedMonth = 1;

        // 設定當前年月並同步狀態
        this.selectedYear = CollectionUtils.parseIntSafe(new SimpleDateFormat("yyyy", Locale.TAIWAN)
                .format(System.currentTimeMillis()), 2026);
        this.selectedMonth = CollectionUtils.parseIntSafe(new SimpleDateFormat("MM", Locale.TAIWAN)
                .format(System.currentTimeMillis()), 1);
        
        // 同步初始狀態到下拉選單
        yearState.setValue(selectedYear);
        monthState.setValue(selectedMonth);
        
        // 更新月份選項
        updateMonthOptions();
    }

    /**
     * With isRefresh true, the shown result stays and loadingState rises; with false,
     * recommendState resets to LoadingState. RecommendCallback clears loadingState on any response
     * or error.
     */
    public final void loadRecommendArticles(boolean isRefresh) {
        if (isRefresh) {
            // Set loading state as true during refresh only
            loadingState.setValue(Boolean.TRUE);
        } else {
            // Set UI to loading state while loading
            recommendState.setValue(LoadingState.INSTANCE);
        }

        int year = ((Number) yearState.getValue()).intValue();
        int month = ((Number) monthState.getValue()).intValue();
        var callback = new RecommendCallback(this);
        Context context = repository.context;
        
        // Format date: YYYYMM - 如果無效，使用當前系統日期
        String dateStr = new SimpleDateFormat("yyyyMM", Locale.TAIWAN).format(System.currentTimeMillis());
        // The chosen year and month replace the default only when the year is at least 2000 and
        // the month is positive. For example, 2024 and 7 give "2024" + "07" = "202407". Otherwise
        // the request uses the current system month.
        if (year >= 2000 && month > 0) {
            try {
                DecimalFormat df = new DecimalFormat("00");
                String monthVal = df.format(month);
                dateStr = year + monthVal;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // Build API request parameters.
        HashMap<String, String> commonParams = ApiHelper.buildCommonParams(context);
        // The date is the only parameter added here; ApiHelper.buildCommonParams supplies the rest
        // from the repository's context.
        commonParams.put("date", dateStr);
        
        // Call API.
        ApiClient.request(
            "forum/recommendarticle.php",
            new RequestWrapper(new ForumRequest(repository, context, commonParams, 25)),
            callback
        );
    }

    /**
     * Limits the month options to the chosen year, in ascending order. In the current year, months
     * run 1..selectedMonth and a later month is pulled back: in March with month 5 chosen, the
     * options become [1, 2, 3] and monthState becomes 3. In 2004 they run 8..12 and an earlier
     * month is raised to 8. Any other year gets 1..12, and monthState is left unchanged.
     */
    public final void updateMonthOptions() {
        int currentYear = ((Number) yearState.getValue()).intValue();

        if (currentYear == selectedYear) {
            // 選到當前年份：只顯示到當前月份
            List<Integer> months = CollectionsKt.toList(IntProgression.Companion.fromClosedRange(1, selectedMonth, 1));
            monthOptions.setValue(months);
            // 檢查當前選中的月份是否超出範圍
            int currentMonth = ((Number) monthState.getValue()).intValue();
            if (currentMonth > selectedMonth) {
                monthState.setValue(selectedMonth);
            }
        } else if (currentYear == 2004) {
            // 2004年：只顯示8-12月
            List<Integer> months = CollectionsKt.toList(IntProgression.Companion.fromClosedRange(8, 12, 1));
            monthOptions.setValue(months);
            // 檢查當前選中的月份是否超出範圍
            int currentMonth = ((Number) monthState.getValue()).intValue();
            if (currentMonth < 8) {
                monthState.setValue(8);
            }
        } else {
            // 其他年份：顯示1-12月
            List<Integer> months = CollectionsKt.toList(IntProgression.Companion.fromClosedRange(1, 12, 1));
            monthOptions.setValue(months);
        }
    }

}
