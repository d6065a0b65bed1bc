package app.offline;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.R;

import d00.b0_2;

import g00.g0_2;
import g00.h0_2;
import g00.j_2;
import g00.m0_2;
import g00.w0_2;

import java.util.Objects;

import offline.OfflineTopicStore;
import offline.OfflineSaveRequest;

/**
 * Loads or saves a single offline topic. Load results go to resultState, and save outcomes go to
 * saveEvents.
 */
public final class OfflineTopicViewModel extends AndroidViewModel {

    public final Application application;

    public final OfflineTopicStore repository;

    public final w0_2 resultState;
    public final h0_2 resultFlow;

    public final m0_2 saveEvents;
    public final g0_2 saveEventFlow;

    public OfflineTopicViewModel(Application application) {
        super(application);
        this.application = Objects.requireNonNull(application);
        // Every view model takes the store from getInstance rather than creating its own.
        repository = OfflineTopicStore.Companion.getInstance(application);
        resultState = j_2.c(TopicIdleState.INSTANCE);
        resultFlow = new h0_2(resultState);
        saveEvents = j_2.b(0, 1, null, 5);
        saveEventFlow = new g0_2(saveEvents);
    }

    public final void loadTopic(OfflineSaveRequest request) {
        // A tid of 0 or below, or a fid that fails the z0 check, ends here with the load-failed
        // message and starts no task. A null request throws on request.tid.
        if (request.tid <= 0L || b00.i_2.z0(request.fid)) {
            resultState.k(
                null, new LoadErrorState(Objects.requireNonNull(application.getString(R.string.message_load_failed)))
            );
            return;
        }
        // One task class serves both paths: the last argument is 0 for load and 1 for save.
        b0_2.A(ViewModelKt.getViewModelScope(this), null, null, new OfflineTopicTask(this, request, null, 0), 3);
    }

    public final void saveTopic(OfflineSaveRequest request) {
        // A rejected save is reported through saveEvents, so the current resultState is left as it
        // is.
        if (request.tid <= 0L || b00.i_2.z0(request.fid)) {
            saveEvents.r(Objects.requireNonNull(application.getString(R.string.offline_saved_save_failed)));
            return;
        }
        b0_2.A(ViewModelKt.getViewModelScope(this), null, null, new OfflineTopicTask(this, request, null, 1), 3);
    }
}
