/*
 * Holds the state for a static web page screen: a title resolved from a string resource, the URL
 * and the request headers. The state lives in a MutableStateFlow exposed read-only as uiState, and
 * loadPage replaces it with a whole new state object.
 */
package app.reporting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.HashMap;
import java.util.Map;

/**
 * SettingsStaticWebViewViewModel.
 */
public final class StaticWebViewViewModel extends AndroidViewModel {
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    /**
     * SettingsStaticWebViewModel.
     *
     * @param application Application
     */
    public StaticWebViewViewModel(Application application) {
        super(application);
        // Starts with an empty title, URL and headers until loadPage runs.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new StaticWebViewUiState("", "", MapsKt.emptyMap()));
        this.mutableUiState = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
    }

    /**
     * 載入網頁頁面。
     *
     * @param titleResId int，要顯示的網頁標題的字串資源 ID。
     * @param str String，要顯示的網頁 URL。
     * @param hashMap HashMap，載入網頁時使用的 HTTP 標頭。
     */
    public final void loadPage(int titleResId, String str, HashMap hashMap) {
        Object value;
        Map headersMap;
        String string = getApplication().getString(titleResId);
        // Compare-and-set retry: if another writer changes the state between the read and the set,
        // the loop reads again and retries; the new state does not depend on the old one.
        do {
            value = mutableUiState.getValue();
            headersMap = MapsKt.toMap(hashMap); // Clone headers
        } while (!mutableUiState.compareAndSet(value, new StaticWebViewUiState(string, str, headersMap)));
    }
}
