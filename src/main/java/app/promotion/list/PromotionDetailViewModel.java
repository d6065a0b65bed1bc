/*
 * Holds the promotion detail state in a MutableStateFlow that starts with id 0, an empty url and
 * title, and no headers. It exposes that flow read-only as uiState for observers.
 */
package app.promotion.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PromotionDetailViewModel extends AndroidViewModel {
    public final StateFlow uiState;
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new PromotionDetailUiState(0, "", MapsKt.emptyMap(), ""));

    public PromotionDetailViewModel(Application application) {
        super(application);
        application.getClass();
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
    }
}
