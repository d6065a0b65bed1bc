/*
 * Exposes the offline saved topics as a shared state flow and starts saves on request. The
 * constructor takes the store singleton, builds saveEvents with its read-only view saveEventFlow
 * for one-shot messages, and turns the DAO's topic flow into topicsState through ProxyCollector,
 * i0_2, p_2 and w_2 and then stateIn on the view-model scope. saveTopic checks the request first
 * and either emits a failure text or hands an OfflineListSaveTask to b0_2.A.
 */
package app.offline;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.R;

import d00.b0_2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import g00.i0_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import g00.p_2;
import kotlinx.coroutines.flow.SharingStarted;
import g00.w_2;

import java.util.Objects;

import offline.OfflineTopicStore;
import offline.OfflineSaveRequest;
import offline.ProxyCollector;

public final class OfflineListViewModel extends AndroidViewModel {

    public final Application application;

    public final OfflineTopicStore repository;

    public final StateFlow topicsState;

    public final MutableSharedFlow saveEvents;
    public final SharedFlow saveEventFlow;

    public OfflineListViewModel(Application application) {
        super(application);
        this.application = Objects.requireNonNull(application);
        repository = OfflineTopicStore.Companion.getInstance(application);
        // No replay and one buffer slot: a tryEmit made while nothing is collecting is not kept
        // for a later collector.
        saveEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        saveEventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(saveEvents);
        // Shared topic list, kept alive for 5 seconds after the last subscriber leaves
        topicsState = FlowKt.stateIn(
                new p_2(
                    new i0_2(3, new ProxyCollector(repository.dao.getAllTopicsFlow(), 0)),
                    new w_2(this, null, 2)
                ),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                ThemeUtils.INSTANCE
        );
    }

    public final void saveTopic(OfflineSaveRequest request) {
        Objects.requireNonNull(request);
        // A tid of zero or less, or a blank fid, is rejected before any work is started.
        if (request.tid <= 0L || kotlin.text.StringsKt.isBlank(request.fid)) {
            saveEvents.tryEmit(Objects.requireNonNull(application.getString(R.string.offline_saved_save_failed)));
            return;
        }
        b0_2.A(ViewModelKt.getViewModelScope(this), null, null, new OfflineListSaveTask(this, request, null, 1), 3);
    }
}
