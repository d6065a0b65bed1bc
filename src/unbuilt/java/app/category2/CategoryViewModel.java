/*
 * Keeps the category screen state in a flow that starts in the loading state and is exposed
 * read-only through stateFlow. loadCategories records the three selection ids, resets the state
 * and replaces any running load with a new coroutine in the view model scope. It keeps that Job so
 * onCleared can cancel it. findSelectedIndex turns the selection ids into a list position.
 */
package app.category2;

import android.app.Application;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.bean.Category;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CategoryViewModel extends androidx.lifecycle.AndroidViewModel {

    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(LoadingCategoriesState.INSTANCE);
    public final StateFlow stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);

    /**
     * Only the most recent launch is kept; loadCategories cancels the previous one before
     * replacing it.
     */
    public Job loadJob;
    public String categoryId;
    public String subcategoryId;
    public String forumId;

    public CategoryViewModel(Application application) {
        super(application);
    }

    /**
     * Resets the state to loading and starts a new load, cancelling a running one.
     */
    public final void loadCategories(String selectedType, String selectedId, String showAllId) {
        this.categoryId = selectedType;
        this.subcategoryId = selectedId;
        this.forumId = showAllId;
        MutableStateFlow loadingState;
        Object currentState;
        // The loop retries until the swap succeeds, so the loading state is set even if another
        // writer changes the value at the same moment.
        do {
            loadingState = this.state;
            currentState = loadingState.getValue();
        } while (!loadingState.compareAndSet(currentState, LoadingCategoriesState.INSTANCE));
        // Cancelling the earlier job means at most one load started by this method is running at a
        // time.
        Job previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        Job job = BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m0_2(this, selectedType, selectedId, showAllId, null, 24)
        );
        this.loadJob = job;
    }

    /**
     * Returns the position of the first entry whose id matches the id for its type: "category"
     * checks selectedType, "subcategory" checks selectedId and "forum" checks showAllId. For
     * entries [forum "3", subcategory "8", category "8"] with selectedId "8", the result is 1. No
     * match, or an empty list, gives 0, the same as a match at the first entry. Entries with a
     * null type or any other type are skipped.
     */
    public static final int findSelectedIndex(CategoryViewModel viewModel, List categories, String selectedType, String selectedId, String showAllId) {
        Iterator iterator = categories.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int currentIndex = index;
            index++;
            if (currentIndex < 0) {
                com.bumptech.glide.f_2.k0();
                throw null;
            }
            Category category = (Category) item;
            String type = category.getType();
            if (type != null) {
                // The hash cases only narrow the choice; the equals check decides, so another
                // string with the same hash cannot match.
                switch (type.hashCode()) {
                    case 50511102:
                        if (type.equals("category")) {
                            // areEqual accepts nulls, so a null id matches a null selectedType.
                            if (Intrinsics.areEqual(category.getId(), selectedType)) {
                                return currentIndex;
                            }
                        }
                        break;
                    case 97619233:
                        if (type.equals("forum")) {
                            if (Intrinsics.areEqual(category.getId(), showAllId)) {
                                return currentIndex;
                            }
                        }
                        break;
                    case 1300380478:
                        if (type.equals("subcategory")) {
                            if (Intrinsics.areEqual(category.getId(), selectedId)) {
                                return currentIndex;
                            }
                        }
                        break;
                }
            }
        }
        return 0;
    }

    @Override
    public final void onCleared() {
        // Stops the outstanding load when the view model is cleared.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
