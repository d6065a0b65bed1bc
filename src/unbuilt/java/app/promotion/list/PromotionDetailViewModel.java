package app.promotion.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import collections.IdleState;

import stateflow.FlowFactoryKt;
import stateflow.MutableStateFlow;
import stateflow.ReadOnlyStateFlow;

public final class PromotionDetailViewModel extends AndroidViewModel {
    public final ReadOnlyStateFlow uiState;
    /**
     * Starts with id 0, empty url and title, and IdleState as headers until a new state is set.
     */
    public final MutableStateFlow mutableState = FlowFactoryKt.createStateFlow(new PromotionDetailUiState(0, "", IdleState.INSTANCE, ""));

    public PromotionDetailViewModel(Application application) {
        super(application);
        application.getClass();
        // uiState wraps the same flow read-only.
        this.uiState = new ReadOnlyStateFlow(this.mutableState);
    }
}
