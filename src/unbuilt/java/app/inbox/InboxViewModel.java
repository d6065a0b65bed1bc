package app.inbox;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.PmQueryRequest;
import app.account.request.PmSession;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlin.collections.EmptyList;
import app.inbox.IdleState;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Paging state, loading flags and UI flows are kept in concurrent maps keyed by folder name.
 */
public final class InboxViewModel extends AndroidViewModel {
    public final ConcurrentHashMap tabsByFolder;

    public final ConcurrentHashMap folderStates;

    public final MutableStateFlow inboxState;

    public final StateFlow inboxStateFlow;

    public final PmSession pmClient;

    public final PmSession pmRemoteClient;

    public final ConcurrentHashMap loadingByFolder;

    public InboxViewModel(Application application) {
        super(application);
        this.tabsByFolder = new ConcurrentHashMap();
        this.folderStates = new ConcurrentHashMap();
        this.inboxState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.inboxStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.inboxState);

        this.pmClient = new PmSession(application, 0);
        this.pmRemoteClient = new PmSession(application, 1);
        this.loadingByFolder = new ConcurrentHashMap();
    }

    public final void loadFolder(String folder, MutableStateFlow stateFlow, boolean isRefresh) {
        // putIfAbsent makes concurrent first calls for a folder share one FolderState.
        FolderState state = (FolderState) this.folderStates.get(folder);
        if (state == null) {
            state = new FolderState();
            FolderState existingState = (FolderState) this.folderStates.putIfAbsent(folder, state);
            if (existingState != null) {
                state = existingState;
            }
        }
        // Any call for this folder, refresh or not, returns while a load for it is in flight.
        if (state.isLoading) {
            return;
        }
        MutableStateFlow mStateFlow = (MutableStateFlow) this.loadingByFolder.get(folder);
        if (mStateFlow == null) {
            mStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            MutableStateFlow existingFlow = (MutableStateFlow) this.loadingByFolder.putIfAbsent(folder, mStateFlow);
            if (existingFlow != null) {
                mStateFlow = existingFlow;
            }
        }


        // ===== 重新載入：重設分頁狀態 =====
        if (isRefresh) {
            state.items.clear();
            state.page = 1;
            state.hasMore = true;

            // refreshFolder sets this flag true, so a refresh started there shows an empty list
            // still loading rather than LoadingState.
            if ((Boolean) mStateFlow.getValue()) {
                stateFlow.setValue(new SuccessState(EmptyList.INSTANCE, false, true));
            } else {
                stateFlow.setValue(LoadingState.INSTANCE);
            }
        }
// 分頁訂閱：沒更多資料且非刷新，直接返回
        if (!state.hasMore && !isRefresh) {
            return;
        }

// ===== 標記載入中 =====
        state.isLoading = true;
        // An existing SuccessState is re-emitted with isLoading true. The copy is always built
        // from current, which is read once before the loop.
        UiState current = (UiState) stateFlow.getValue();
        if (current instanceof SuccessState) {
            Object value2;
            Object value;
            do {
                value2 = stateFlow.getValue();
                SuccessState success = (SuccessState) current;
                value = new SuccessState(success.items, success.hasMore, true);
            } while (!stateFlow.compareAndSet(value2, value));
        }

        // ===== 發送 API 請求 =====
        int p = state.page;
        // The observer mutates this same FolderState and clears mStateFlow when the response
        // arrives.
        InboxLoadObserver observer = new InboxLoadObserver(this, state, stateFlow, mStateFlow);

        PmSession pmSession = this.pmClient;
        Context app = pmSession.context;

        // A page of 0 or below is sent as 1.
        int requestPage = p > 0 ? p : 1;
        HashMap commonParams = ApiHelper.buildCommonParams(app);
        commonParams.put("folder", folder);
        commonParams.put("rdmode", String.valueOf(99));
        commonParams.put("p", String.valueOf(requestPage));
        // This limit of 50 must match the short-page check in InboxLoadObserver.
        commonParams.put("limit", String.valueOf(50));

        PmQueryRequest request = new PmQueryRequest(pmSession, app, commonParams, 1);
        RequestWrapper wrapper = new RequestWrapper(request);
        ApiClient.call("pm/list.php", wrapper, observer);
    }
    /**
     * Does nothing for a folder with no tab flow in tabsByFolder. Otherwise it marks the folder
     * loading and reloads from page 1.
     */
    public final void refreshFolder(String str) {

        MutableStateFlow flow = (MutableStateFlow) this.tabsByFolder.get(str);
        if (flow == null) {
            return;
        }

        MutableStateFlow stateFlow = (MutableStateFlow) this.loadingByFolder.get(str);

        if (stateFlow == null) {
            stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
            MutableStateFlow existing = (MutableStateFlow) this.loadingByFolder.putIfAbsent(str, stateFlow);
            if (existing != null) {
                stateFlow = existing;
            }
        }

        stateFlow.setValue(Boolean.TRUE);

        loadFolder(str,flow, true);
    }

}
