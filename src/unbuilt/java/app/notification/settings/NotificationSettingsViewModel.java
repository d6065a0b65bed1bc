/*
 * Loads the notification option settings for the settings screen and exposes them as flows.
 * loadSettings sends the request with a SettingsObserver, which refills the shared items map and
 * then calls publishItems, or hands a message to showError. settingsFlow carries LoadingState,
 * EmptyState, SuccessState or ErrorState, loadingFlow tracks a refresh in progress, and errorFlow
 * delivers one-off messages while content stays visible. The first load starts from the
 * constructor.
 */
package app.notification.settings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.room.r0_2;

import com.valnolio.android.forum.retrofitV6.api.SettingsGetAPIV6;
import com.valnolio.android.forum.bean.NotificationBean;

import app.account.request.ApiTask;
import com.valnolio.android.forum.retrofitV6.api.SettingsPostAPIV6;
import app.api.helper.ApiHelper;
import app.forum.helper.PreferenceHelper;
import app.forum.popup.RequestWrapper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import network.ApiClient;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NotificationSettingsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Application application;
    public final SettingsGetAPIV6 client;
    public final SettingsPostAPIV6 repository;
    /**
     * Starts at LoadingState so the screen shows progress before the first response arrives.
     */
    public final MutableStateFlow settingsState;
    public final StateFlow settingsFlow;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;
    public final MutableStateFlow eventState;
    public final StateFlow eventFlow;
    /**
     * Replay 0 keeps no message for later collectors; the single extra buffer slot lets tryEmit
     * succeed without suspending while one message waits for an active collector.
     */
    public final MutableSharedFlow eventChannel;
    public final SharedFlow errorFlow;
    /**
     * Option beans by key, in the sorted order SettingsObserver inserts them; every SuccessState
     * built here is converted from this map.
     */
    public final LinkedHashMap items;

    public NotificationSettingsViewModel(Application application) {
        super(application);
        Application app = getApplication();
        this.application = app;
        client = new SettingsGetAPIV6(application);
        repository = new SettingsPostAPIV6(application);
        settingsState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        settingsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(settingsState);
        loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);
        eventState = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
        eventFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(eventState);
        eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        errorFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);
        items = new LinkedHashMap<>();
        loadSettings(false);
    }

    /**
     * Called by SettingsObserver on a non-200 status or a thrown error.
     */
    public static final void showError(NotificationSettingsViewModel viewModel, String message) {
        LinkedHashMap items = viewModel.items;
        boolean empty = items.isEmpty();
        MutableStateFlow settingsState = viewModel.settingsState;
        // An empty map means no options are held, so the error replaces the whole screen.
        if (empty) {
            ErrorState error = new ErrorState(message);
            settingsState.setValue(error);
            return;
        }
        // Keeps the loaded items visible and reports the error as an event.
        SuccessState success = new SuccessState(toItems(items));
        settingsState.setValue(success);
        viewModel.eventChannel.tryEmit(message);
    }

    /**
     * Converts entries in map iteration order, carrying key, type and status across and replacing
     * a null name or note with an empty string, so the list keeps the sorted key order.
     */
    public static ArrayList toItems(LinkedHashMap map) {
        Iterable iterable = (Iterable) map.entrySet();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            String key = (String) entry.getKey();
            NotificationBean.OptionBean option = (NotificationBean.OptionBean) entry.getValue();
            String name;
            String note;
            list.add(new NotificationSettingItem(key, option.getType(), (name = option.getName()) == null ? "" : name,
                    (note = option.getNote()) == null ? "" : note, option.isStatus()));
        }
        return list;
    }

    public final void loadSettings(boolean refresh) {
        String existingId = null;
        // A refresh keeps current content and raises only loadingState; a first load puts the
        // whole screen back to LoadingState.
        if (refresh) {
            Boolean loading = Boolean.TRUE;
            MutableStateFlow loadingState = this.loadingState;
            loadingState.setValue(loading);
        } else {
            MutableStateFlow settingsState = this.settingsState;
            settingsState.setValue(LoadingState.INSTANCE);
        }
        SettingsObserver observer = new SettingsObserver(this);
        SettingsGetAPIV6 client = this.client;
        Context context = this.application;
        HashMap params = ApiHelper.buildCommonParams(context);
        SharedPreferences preferences = PreferenceHelper.getForumPreferences(context);
        if (preferences != null) {
            existingId = preferences.getString("prefs_fcm_notify_id", null);
        }
        if (!r0_2.y(context) && !TextUtils.isEmpty(existingId)) {
            params.put("notify_id", existingId);
        }
        // The observer later resets loadingState and publishes either the items or an error.
        client.getNotifications(observer);
    }

    /**
     * Snapshots items into a new list on each call, or sets EmptyState when the map is empty;
     * SettingsObserver calls this right after refilling the map.
     */
    public final void publishItems() {
        LinkedHashMap items = this.items;
        Object content = items.isEmpty() ? EmptyState.INSTANCE : new SuccessState(toItems(items));
        MutableStateFlow settingsState = this.settingsState;
        settingsState.setValue(content);
    }
}
