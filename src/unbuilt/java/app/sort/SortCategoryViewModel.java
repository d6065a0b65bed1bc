/*
 * Keeps the sort categories and publishes them as state. categories is the working list, filled by
 * SortCallback and reordered by moveItem, and publishCategories copies it into categoriesState as
 * an empty or items state; loadingState and saveState are boolean flags, and saveEvents carries
 * one-shot messages. loadCategories is called last in the constructor, after every flow and the
 * list exist for SortCallback to write into.
 */
package app.sort;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.AccountController;
import app.account.request.AccountInfoRequest;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import network.ApiClient;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class SortCategoryViewModel extends AndroidViewModel {

    public final Application application;

    public final AccountController categoryRemote;

    public final AccountController saveRemote;

    public final MutableStateFlow categoriesState;
    public final StateFlow state;

    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;

    public final MutableStateFlow saveState;
    public final StateFlow saveStateFlow;

    public final MutableSharedFlow saveEvents;
    public final SharedFlow saveEventFlow;

    public final ArrayList categories;

    public boolean isLoading;

    public SortCategoryViewModel(Application application) {
        super(application);
        this.application = Objects.requireNonNull(application);
        categoryRemote = new AccountController(application, 0);
        saveRemote = new AccountController(application, 1);
        categoriesState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(SelectionLoadingState.INSTANCE);
        state = kotlinx.coroutines.flow.FlowKt.asStateFlow(categoriesState);
        loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);
        saveState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        saveStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(saveState);
        saveEvents = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        saveEventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(saveEvents);
        categories = new ArrayList();
        // The first load passes false, so the initial SelectionLoadingState is set again rather
        // than raising loadingState.
        loadCategories(false);
    }

    /**
     * With no categories held, the whole screen switches to SortErrorState; with a list already
     * shown, that list is republished and the text goes out as a one-shot event, so a failed
     * refresh keeps the rows.
     */
    public static final void showError(SortCategoryViewModel viewModel, String message) {
        if (viewModel.categories.isEmpty()) {
            viewModel.categoriesState.setValue(new SortErrorState(message));
        } else {
            viewModel.publishCategories();
            viewModel.saveEvents.tryEmit(message);
        }
    }

    public final void loadCategories(boolean showLoading) {
        // Overlapping calls are dropped until SortCallback clears isLoading.
        if (isLoading) return;
        isLoading = true;
        // True keeps the current list on screen and only raises loadingState; false replaces the
        // screen state with SelectionLoadingState.
        if (showLoading) {
            loadingState.setValue(Boolean.TRUE);
        } else {
            categoriesState.setValue(SelectionLoadingState.INSTANCE);
        }
        Context context = categoryRemote.context;
        HashMap params = ApiHelper.buildCommonParams(context);
        RequestWrapper wrapper = new RequestWrapper(
                new AccountInfoRequest(categoryRemote, context, params, 5)
        );
        ApiClient.request("account/sort_category.php", wrapper, new SortCallback(this, 0));
    }

    public final void publishCategories() {
        ArrayList list = categories;
        Object state;
        if (list.isEmpty()) {
            state = SelectionEmptyState.INSTANCE;
        } else {
            // toList takes a copy, so later edits to categories don't change a published state; an
            // unchanged list makes an equal SortItemsSuccess, which StateFlow does not emit again.
            state = new SortItemsSuccess(CollectionsKt.toList(list));
        }
        categoriesState.setValue(state);
    }

    /**
     * The sort screen's onMove(from, to) (k0_2 variant 2). Same range-checked swap as the
     * first-commit SortCategoryModel.moveItem; the new order is then published, as the first
     * commit's adapter redrew both rows after the move.
     */
    public final void moveItem(int fromPos, int toPos) {
        // Out-of-range positions are ignored without publishing.
        if (fromPos < 0 || fromPos >= categories.size() || toPos < 0 || toPos >= categories.size()) {
            return;
        }
        // This swaps rather than moves: from 0 to 2 on [A, B, C] gives [C, B, A], not [B, C, A].
        java.util.Collections.swap(categories, fromPos, toPos);
        publishCategories();
    }
}
