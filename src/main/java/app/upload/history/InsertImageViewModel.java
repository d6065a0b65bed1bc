/*
 * Keeps the uploaded-image history list for a screen. The constructor starts a first load, and
 * fetchPage launches LoadHistoryPageAction on the IO dispatcher within viewModelScope. publishList
 * turns the accumulated uploadedImages and the reachedEnd flag into the ImageListState exposed
 * through the read-only state flow. refresh uses isLoading to avoid overlapping loads, recording a
 * second request in refreshPending instead. A one-slot shared flow carries one-off events, and the
 * history DAO is closed when the view model is cleared.
 */
package app.upload.history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.log.Logger2;

import com.valnolio.android.forum.daos.NoteCacheHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import java.util.ArrayList;

public final class InsertImageViewModel extends AndroidViewModel {
    public final NoteCacheHelper historyDao;
    public final Mutex lock;
    public boolean isLoading;
    public boolean reachedEnd;
    public boolean refreshPending;
    public final ArrayList uploadedImages;
    public final MutableStateFlow state;
    public final StateFlow readonlyState;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;

    public InsertImageViewModel(Application context) {
        super(context);
        this.historyDao = new NoteCacheHelper(context.getApplicationContext());
        this.lock = MutexKt.Mutex(false);
        this.uploadedImages = new ArrayList();
        MutableStateFlow value = StateFlowKt.MutableStateFlow(ImageListLoading.INSTANCE);
        this.state = value;
        StateFlow value2 = FlowKt.asStateFlow(value);
        this.readonlyState = value2;
        // No replay, one extra buffer slot and SUSPEND, so one event can wait for a slow collector
        // before emitters suspend, and a collector that subscribes later misses earlier events.
        MutableSharedFlow value3 = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.events = value3;
        SharedFlow eventFlowWrapper = FlowKt.asSharedFlow(value3);
        this.eventFlow = eventFlowWrapper;
        // Runs last because refresh writes to state, which must already be assigned.
        refresh();
    }

    public static final void publishList(InsertImageViewModel viewModel) {
        ArrayList items = viewModel.uploadedImages;
        MutableStateFlow value = viewModel.state;
        while (true) {
            Object value2 = value.getValue();
            ImageListState state = (ImageListState) value2;
            Object update;
            if (items.isEmpty()) {
                update = ImageListEmpty.INSTANCE;
            } else {
                // hasMore is true only while reachedEnd is false and fewer than 500 items are
                // held: 120 items gives true, 500 gives false, and once reachedEnd is set the
                // trailing check forces false. isLoadingMore is always false here, and toList
                // snapshots the items so later changes to uploadedImages don't alter a published
                // state.
                update = new ImageListSuccess(CollectionsKt.toList(items), (viewModel.reachedEnd ? -1 : 0) + items.size() < 500 && !viewModel.reachedEnd, false);
            }
            // Compare-and-set loop: if another writer replaced the value between the read and the
            // set, it re-reads and tries again.
            if (value.compareAndSet(value2, update)) {
                break;
            }
        }
    }

    @Override
    public final void onCleared() {
        try {
            this.historyDao.close();
        } catch (Exception ex) {
            Logger2.errorWithCause(ex, "close uploaded image history dao failed");
        }
    }

    public final void refresh() {
        if (this.isLoading) {
            this.refreshPending = true;
            return;
        }
        this.isLoading = true;
        this.reachedEnd = false;
        MutableStateFlow value = this.state;
        while (true) {
            Object value2 = value.getValue();
            if (value.compareAndSet(value2, ImageListLoading.INSTANCE)) {
                break;
            }
        }
        fetchPage(true);
    }

    public final void fetchPage(boolean isFirstPage) {
        int startIndex;
        if (isFirstPage) {
            startIndex = 0;
        } else {
            // A later page starts after what is already held: with 40 images loaded, the request
            // begins at index 40.
            startIndex = this.uploadedImages.size();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadHistoryPageAction(this, isFirstPage, startIndex).invoke(continuation));
    }
}
