/*
 * Loads and saves one offline topic. resultState, read through resultFlow, starts as
 * TopicIdleState and becomes LoadErrorState when a load request fails validation; saveEvents
 * carries one-shot save messages through saveEventFlow. Both entry points require a tid above zero
 * and a non-blank fid, then pass an OfflineTopicTask to b0_2.A on the view-model scope, with 0 for
 * loading and 1 for saving.
 */
package app.offline;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.R;

import d00.b0_2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Objects;

import offline.OfflineTopicStore;
import offline.OfflineSaveRequest;

public final class OfflineTopicViewModel extends AndroidViewModel {

    public final Application application;

    public final OfflineTopicStore repository;

    public final MutableStateFlow resultState;
    public final StateFlow resultFlow;

    public final MutableSharedFlow saveEvents;
    public final SharedFlow saveEventFlow;

    public OfflineTopicViewModel(Application application) {
        super(application);
        this.application = Objects.requireNonNull(application);
        repository = OfflineTopicStore.Companion.getInstance(application);
        resultState = StateFlowKt.MutableStateFlow(TopicIdleState.INSTANCE);
        resultFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(resultState);
        saveEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        saveEventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(saveEvents);
    }

    public final void loadTopic(OfflineSaveRequest request) {
        if (request.tid <= 0L || kotlin.text.StringsKt.isBlank(request.fid)) {
            // An invalid load becomes held state rather than an event, so a screen that subscribes
            // later still sees the failure.
            resultState.setValue(
                new LoadErrorState(Objects.requireNonNull(application.getString(R.string.message_load_failed)))
            );
            return;
        }
        b0_2.A(ViewModelKt.getViewModelScope(this), null, null, new OfflineTopicTask(this, request, null, 0), 3);
    }

    public final void saveTopic(OfflineSaveRequest request) {
        if (request.tid <= 0L || kotlin.text.StringsKt.isBlank(request.fid)) {
            // An invalid save only emits a message; resultState stays as it was, and with no
            // replay the text is lost if nothing is collecting.
            saveEvents.tryEmit(Objects.requireNonNull(application.getString(R.string.offline_saved_save_failed)));
            return;
        }
        b0_2.A(ViewModelKt.getViewModelScope(this), null, null, new OfflineTopicTask(this, request, null, 1), 3);
    }
}
