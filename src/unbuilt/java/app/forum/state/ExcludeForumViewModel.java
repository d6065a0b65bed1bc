/*
 * Holds the excluded-forum list state and starts the request that fills it. loadExcludeForums sets
 * the loading guard, may switch exclusionsState to LoadingState, then posts to the exclusion-list
 * endpoint with an ExcludeForumCallback bound to this view model. That callback writes
 * exclusionsState and then resets loading and loadingState. Observers read the same values through
 * the read-only exclusions and loadingFlow views.
 */
package app.forum.state;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.AccountController;
import app.account.request.AccountInfoRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

public final class ExcludeForumViewModel extends AndroidViewModel
{
    /**
     * A plain field rather than a flow, read and written only as the re-entry guard for
     * loadExcludeForums.
     */
    public boolean loading;
    /**
     * Starts in LoadingState, so observers see loading before the first call completes.
     */
    public final MutableStateFlow exclusionsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    public final StateFlow exclusions = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.exclusionsState);
    public final MutableStateFlow loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loadingState);
    /**
     * No replay and a one-slot buffer; with SUSPEND, an emitter suspends while that slot is still
     * full.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.events);

    public ExcludeForumViewModel(Application application)
    {
        super(application);
    }

    /**
     * Ignored while a request is in flight. force true always shows LoadingState; otherwise an
     * existing SuccessResult stays visible during the refresh.
     */
    public final void loadExcludeForums(boolean force)
    {
        if (this.loading) {
            return;
        }
        // Set before the request starts and cleared only by ExcludeForumCallback, on both success
        // and error.
        this.loading = true;
        MutableStateFlow mutableStateFlow = this.exclusionsState;
        // For example, with force false an ErrorResult or EmptyState is replaced by LoadingState,
        // while a SuccessResult is left as it is.
        if (force || !(mutableStateFlow.getValue() instanceof SuccessResult)) {
            mutableStateFlow.setValue(LoadingState.INSTANCE);
        }
        Application application = getApplication();
        AccountController controller = new AccountController(application, 0);
        ExcludeForumCallback callBack = new ExcludeForumCallback(this);
        HashMap commonParams = ApiHelper.buildCommonParams(application);
        AccountInfoRequest theRequest = new AccountInfoRequest(controller, application, commonParams, 2);
        RequestWrapper requestBody = new RequestWrapper(theRequest);
        ApiClient.call("account/exclude_forum_list.php", requestBody, callBack);
    }
}
