package app.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.account.request.ForumApi;
import app.categorycache.CategoryCache;
import app.ui.CategoryLazyValue;
import app.useractivity.BeanObserver;
import app.utils.CollectionUtils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel holding the category, year and topic list state of the
 * category topics screen. A reload is started through {@link #reload(boolean, boolean)}.
 */
@SuppressWarnings("ALL")
public final class CategoryTopicsViewModel extends AndroidViewModel {

    /** Load state of the topic list. */
    public final MutableStateFlow<Object> loadingState =
            StateFlowKt.MutableStateFlow(InitialState.INSTANCE);

    @NotNull
    public final StateFlow<Object> loadingStateFlow =
            FlowKt.asStateFlow(loadingState);

    /** True while a refresh started with the refresh indicator is running. */
    public final MutableStateFlow<Boolean> refreshingState =
            StateFlowKt.MutableStateFlow(false);

    @NotNull
    public final StateFlow<Boolean> refreshingFlow =
            FlowKt.asStateFlow(refreshingState);

    /** Title, initially the headline label. */
    @NotNull
    public final StateFlow<String> titleFlow;

    /** Available categories; empty until loaded. */
    @NotNull
    public final MutableStateFlow<List<Category>> categoriesState =
            StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    @NotNull
    public final StateFlow<List<Category>> categoriesFlow =
            FlowKt.asStateFlow(categoriesState);

    /** Index into {@link #categoriesState}; defaults to 0. */
    @NotNull
    public final MutableStateFlow<Integer> selectedIndex = StateFlowKt.MutableStateFlow(0);

    @NotNull
    public final StateFlow<Integer> selectedIndexFlow =
            FlowKt.asStateFlow(selectedIndex);

    /** Selected year, initialised to the current year. */
    @NotNull
    public final MutableStateFlow<Integer> yearState;

    @NotNull
    public final StateFlow<Integer> yearFlow;

    @NotNull
    public final ForumApi topicsRepository;

    @NotNull
    public final CategoryCache sessionRepository;

    public final Lazy lazyValue;

    /** Topics of the current selection; cleared on every reload. */
    public final ArrayList allTopics = new ArrayList<>();

    public String currentCategoryName;

    @SuppressWarnings("NullableProblems")
    public CategoryTopicsViewModel(@NonNull Application application) {
        super(application);

        topicsRepository = new ForumApi(application, 0);
        sessionRepository = new CategoryCache(application, false);

        // Only the read-only view of the title is kept, so nothing in this class moves it off the
        // headline label.
        MutableStateFlow<String> titleState = StateFlowKt.MutableStateFlow(
                application.getString(R.string.label_headline));
        titleFlow = FlowKt.asStateFlow(titleState);

        // A fixed locale keeps the four-digit year independent of the device's locale settings.
        String defaultYear = new SimpleDateFormat("yyyy", Locale.TAIWAN)
                .format(System.currentTimeMillis());
        yearState = StateFlowKt.MutableStateFlow(
                CollectionUtils.parseIntSafe(defaultYear, 2026));
        yearFlow = FlowKt.asStateFlow(yearState);

        lazyValue = LazyKt.lazy(new CategoryLazyValue(this));
    }

    /**
     * Reload topics for the current (category, year) selection.
     *
     * @param force           not read by this method.
     * @param isSilentRefresh true to show the refresh indicator instead of
     *                        resetting the load state.
     */
    public final void reload(boolean force, boolean isSilentRefresh) {
        // Cleared before the request, so topics of the previous selection are gone even if the
        // request fails.
        allTopics.clear();

        // A silent refresh leaves the current load state on screen and only raises the indicator;
        // otherwise the state returns to Initial.
        if (isSilentRefresh) {
            refreshingState.setValue(true);
        } else {
            loadingState.setValue(InitialState.INSTANCE);
        }

        List<Category> categories = categoriesState.getValue();
        int idx = selectedIndex.getValue();
        // An empty category list or an index past its end yields a null category rather than an
        // exception, and the request is still sent with a null id.
        Category selected = CollectionsKt.getOrNull(categories, idx);
        String id = selected != null ? selected.getId() : null;
        // Sent as a decimal string, e.g. 2024 becomes "2024".
        String year = String.valueOf(yearState.getValue());

        // Always page 1; the force flag has no effect on the request.
        topicsRepository.fetchNewsList(1, year, id, new BeanObserver(1, this));
    }
}
