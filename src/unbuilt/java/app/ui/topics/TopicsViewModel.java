/*
 * Holds the topics state flow, which starts at InitialState, and loads favorites as soon as it is
 * created. loadTopics resets the state and starts an async favorites load whose mode 2 observer
 * writes the result and clears isLoading.
 */
package app.ui.topics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.request.ForumApi;

import java.util.Objects;

import loader.FavoriteLoader;

public final class TopicsViewModel extends AndroidViewModel {
    public final ForumApi repository;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
    public final StateFlow stateFlow;
    public boolean isLoading;

    public TopicsViewModel(Application application) {
        super(application);
        MutableStateFlow flw = state;
        stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(flw);
        application.getClass();
        ForumApi forumRepo = new ForumApi(Objects.requireNonNull(getApplication()), 1);
        repository = forumRepo;
        // The load starts in the constructor, so no call from the screen is needed for the first
        // load.
        loadTopics();
    }

    public final void loadTopics() {
        // Repeated calls are ignored until the observer clears isLoading on success or on error.
        if (isLoading) return;
        isLoading = true;
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, InitialState.INSTANCE));
        getApplication().getClass();
        FavoriteLoader.loadAsync(getApplication(), new TopicsLoadObserver(this, 2), false);
    }
}
