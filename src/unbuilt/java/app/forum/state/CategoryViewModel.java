/*
 * Keeps category screen state for the UI as read-only flows and starts category loads. loadItems
 * bumps a request counter, marks loading as started, and shows Loading unless categories are
 * already displayed. It then cancels any earlier job, launches a new coroutine, and asks
 * CategoryCache for the root categories or the children of the given category. The coroutine and
 * the load callback both receive the same request number. Subcategory and selected-category states
 * start as an empty set and null.
 */
package app.forum.state;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.categorycache.CategoryCache;

import com.google.android.recaptcha.internal.v8_2;
import com.valnolio.android.forum.bean.Category;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class CategoryViewModel extends AndroidViewModel
{
    public Category category;
    public String categoryKey;
    /**
     * While true, loadItems returns at once without starting another load.
     */
    public boolean loadingStarted;
    public Job loadJob;
    /**
     * Rises by one for each started load; the first load uses 1 and the second uses 2.
     */
    public int requestId;

    public final MutableStateFlow categoriesState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Loading.INSTANCE);
    public final StateFlow categoriesFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(categoriesState);

    /**
     * With no replay and one extra buffer slot, a collector that subscribes late gets no past
     * events. An emit suspends only when a subscriber has not yet taken the previously buffered
     * event.
     */
    public final MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);

    public final CategoryCache categoryLoader;

    public final ArrayList categoryList;

    public final MutableStateFlow subcategoryState;
    public final StateFlow subcategoryFlow;

    public final MutableStateFlow selectedCategoryState;
    public final StateFlow selectedCategoryFlow;

    public CategoryViewModel(Application application)
    {
        super(application);

        categoryLoader = new CategoryCache(application, false);
        categoryList = new ArrayList<>();

        subcategoryState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
        subcategoryFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(subcategoryState);
        selectedCategoryState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        selectedCategoryFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(selectedCategoryState);
    }

    /**
     * Joins the type, an underscore and the id; for example, type "forum" with id 12 gives
     * "forum_12". A null category gives null.
     */
    public static String categoryKey(Category category)
    {
        if (category == null)
            return null;
        String type = category.getType();
        return type + "_" + category.getId();
    }

    public final void loadItems(Category category)
    {
        if (this.loadingStarted)
            return;
        // The counter is bumped before launching, so the new job and callback carry the new number
        // rather than the one from the previous load.
        int currentRequest = this.requestId + 1;
        this.requestId = currentRequest;
        this.loadingStarted = true;

        MutableStateFlow state = this.categoriesState;
        // Keeps an existing CategoriesSuccess on screen during a reload instead of flashing
        // Loading; any other state is replaced by Loading.
        boolean shouldResetState = (state.getValue() instanceof CategoriesSuccess) == false;
        if (shouldResetState)
        {
            state.setValue(Loading.INSTANCE);
        }
        // The earlier job is cancelled before it is overwritten, because loadJob only keeps the
        // latest one.
        Job previousJob = this.loadJob;
        if (previousJob != null)
        {
            previousJob.cancel(null);
        }

        // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new v8_2(currentRequest, this, null));

        i0.u_2 callBack = new i0.u_2(currentRequest, this, 1);

        // A null category requests the root categories; otherwise the children of the given
        // category are requested. The different ConsumerCallback modes do not change delivery.
        if (category == null)
        {
            this.categoryLoader.loadRoots(new ConsumerCallback(callBack, 0));
            return;
        }
        this.categoryLoader.loadChildren(category, new ConsumerCallback(callBack, 1));
    }
}
