/*
 * Holds the forum list screen's state as mutable state flows, each paired with a read-only
 * StateFlow view. The constructor sets year and month to today's date, fills the month options and
 * starts the category load on the IO dispatcher. refresh starts the news load for the chosen year,
 * month and category. Both loads run through ForumLoader, and TopicsCallback later writes the
 * outcome to categoriesState and clears loadingState.
 */
package app.forumlist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.request.ForumApi;

import app.utils.CollectionUtils;

import kotlinx.coroutines.Dispatchers;

import app.compose.viewmodel.ConstantProvider;

import kotlin.ranges.IntProgression;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ForumViewModel extends AndroidViewModel {
    public final Lazy service;
    public final ForumApi forumApi;
    /**
     * Holds the result of the news load, starting as LoadingState. The category list itself goes
     * to refreshState.
     */
    public final MutableStateFlow categoriesState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    public final StateFlow categoriesFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(categoriesState);
    /**
     * True only while a load started by refresh(true) is running; TopicsCallback.onComplete sets
     * it back to false.
     */
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);

    /**
     * The constructor replaces these start values with the current year and month.
     */
    public final MutableStateFlow yearState = StateFlowKt.MutableStateFlow(2025);
    public final MutableStateFlow monthState = StateFlowKt.MutableStateFlow(1);
    public final StateFlow yearFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(yearState);
    public final StateFlow monthFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(monthState);
    /**
     * Holds the chosen Category or null. ForumLoader sends the category's id as the folder id, or
     * null when nothing is chosen.
     */
    public final MutableStateFlow selectedCategoryState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow selectedCategoryFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(selectedCategoryState);
    /**
     * Receives the category list built by ForumLoader mode 0, with the "All" entry at index 0.
     */
    public final MutableStateFlow refreshState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final StateFlow refreshFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(refreshState);
    public final MutableStateFlow monthOptionsState;
    public final StateFlow monthOptionsFlow;

    /**
     * loadCurrentMonth needs monthOptionsState assigned first, because it writes to it. The
     * category load is launched last and fills refreshState later on the IO dispatcher, so that
     * list is still empty right after construction.
     */
    public ForumViewModel(Application application) {
        super(application);
        this.service = kotlin.LazyKt.lazy(new ConstantProvider(18));
        // Initialize month options with 1 to 12.
        this.monthOptionsState = StateFlowKt.MutableStateFlow(CollectionsKt.toList(IntProgression.Companion.fromClosedRange(1, 12, 1)));
        this.monthOptionsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(monthOptionsState);
        this.forumApi = new ForumApi(application, 0);

        // Snap to the current month and keep dependent options aligned.
        loadCurrentMonth();

        // Load the categories in the background.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            Dispatchers.getIO(),
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new ForumLoader(this, null, 0)
        );
    }

    /**
     * Reads today's year and month in the Taiwan locale and parses them. For example, March 2025
     * gives "2025" and "03", which become 2025 and 3. It then publishes both values and rebuilds
     * the month options for that year.
     */
    public final void loadCurrentMonth() {
        // Align spinners with the current year and month.
        int currentYear = CollectionUtils.parseIntSafe(new SimpleDateFormat("yyyy", Locale.TAIWAN)
                .format(System.currentTimeMillis()), 2026);
        int currentMonth = CollectionUtils.parseIntSafe(new SimpleDateFormat("MM", Locale.TAIWAN)
                .format(System.currentTimeMillis()), 1);

        // Publish the current year and month.
        yearState.setValue(currentYear);
        monthState.setValue(currentMonth);

        // Populate month options immediately for the current year.
        updateMonthOptions(currentYear);
    }

    /**
     * With isRefresh true, the current results stay on screen and only loadingState rises; with
     * false, they are replaced by LoadingState. Either way ForumLoader mode 1 is launched in
     * viewModelScope with no extra context, so it runs on that scope's dispatcher.
     */
    public final void refresh(boolean isRefresh) {
        if (isRefresh) {
            // Set loading state as true during refresh only
            loadingState.setValue(Boolean.TRUE);
        } else {
            // Set UI to loading state while loading
            categoriesState.setValue(LoadingState.INSTANCE);
        }

        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            new ForumLoader(this, null, 1)
        );
    }

    /**
     * Builds month options in descending order. For the current year in May, 1..5 becomes [5, 4,
     * 3, 2, 1]; any other year gets [12, 11, ..., 1]. Only the option list changes here, and
     * monthState keeps its value.
     */
    public final void updateMonthOptions(int year) {
        // 根據選中的年份更新月份選項
        int currentYear = CollectionUtils.parseIntSafe(new SimpleDateFormat("yyyy", Locale.TAIWAN)
                .format(System.currentTimeMillis()), 2026);

        if (year == currentYear) {
            // 選到當前年份：只顯示到當前月份（由大到小）
            int currentMonth = CollectionUtils.parseIntSafe(new SimpleDateFormat("MM", Locale.TAIWAN)
                    .format(System.currentTimeMillis()), 12);
            Collection collection = CollectionsKt.toList(IntProgression.Companion.fromClosedRange(1, currentMonth, 1));
            List months;
            // A one-element list, which is what January gives, is copied without reversing.
            if (collection.size() <= 1) {
                months = CollectionsKt.toList(collection);
            } else {
                List reversed = CollectionsKt.toMutableList(collection);
                Collections.reverse(reversed);
                months = reversed;
            }
            monthOptionsState.setValue(months);
        } else {
            // 其他年份：顯示1-12月（由大到小）
            Collection collection = CollectionsKt.toList(IntProgression.Companion.fromClosedRange(1, 12, 1));
            List months;
            if (collection.size() <= 1) {
                months = CollectionsKt.toList(collection);
            } else {
                List reversed = CollectionsKt.toMutableList(collection);
                Collections.reverse(reversed);
                months = reversed;
            }
            monthOptionsState.setValue(months);
        }
    }
}
