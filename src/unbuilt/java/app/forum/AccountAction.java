/*
 * Runs one of three settings-screen actions, chosen by which constructor built the object. Variant
 * 0 steps back one level in a category list and reloads its categories. Variant 1 asks the server
 * to close the account. Variant 2 saves and uploads the topic filter. The generic fields context,
 * payload and target hold different types per variant and are cast back in invoke, so each
 * constructor's argument order must match the casts in its branch. The two MutableState fields are
 * shared with the caller, which sees the values written here.
 */
package app.forum;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import app.account.request.SettingsRequest;
import app.account.request.SettingsSession;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.helper.PreferenceHelper;
import app.forum.popup.RequestWrapper;
import app.reporting.AppSettingsUiState;
import app.reporting.SettingsResultObserver;
import app.reporting.SettingsViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class AccountAction implements Function0 {
    /**
     * Holds 0, 1 or 2, fixed by the constructor; any value other than 0 and 1 runs the
     * topic-filter branch.
     */
    public final int variant;
    public final Object context;
    public final Object payload;
    public final Object target;
    public final MutableState enabledState;
    public final MutableState readyState;

    /**
     * Variant 1: enabledState decides whether the close request may be sent, and readyState is set
     * to false when it is sent.
     */
    public AccountAction(Context context, String message, SettingsViewModel viewModel, MutableState enabledState,
            MutableState readyState) {
        variant = 1;
        this.context = context;
        payload = message;
        this.target = viewModel;
        this.enabledState = enabledState;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    SnapshotStateList list = (SnapshotStateList) this.context;
                    SnapshotStateList results = (SnapshotStateList) payload;
                    com.valnolio.android.forum.common.CategoryTools categoryCache = (com.valnolio.android.forum.common.CategoryTools) this.target;
                    // removeLast throws NoSuchElementException on an empty list, so this path
                    // needs at least one open level. With levels [root, sub], sub is dropped and
                    // root becomes the selection; with only [root], the list empties and the
                    // selection becomes null.
                    kotlin.collections.CollectionsKt.removeLast(list);
                    Category category = (Category) kotlin.collections.CollectionsKt.lastOrNull(list);
                    MutableState selected = this.enabledState;
                    selected.setValue(category);
                    // The selection is read back from the state and passed to loadCategories. Its
                    // loading callback writes each loading flag it receives into readyState.
                    Category value = (Category) selected.getValue();
                    com.valnolio.android.forum.activities.search.compose.CategoryDialogContentKt.loadCategories(results, categoryCache, loading -> { this.readyState.setValue(loading); return Unit.INSTANCE; }, value);
                    break;
                }
            case 1:
                {
                    Context context = (Context) this.context;
                    String message = (String) payload;
                    SettingsViewModel viewModel = (SettingsViewModel) this.target;
                    // Unboxing means enabledState must hold a non-null Boolean. When it is false,
                    // only a long toast with the message is shown and no request is made.
                    if (!(Boolean) this.enabledState.getValue()) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    } else {
                        Boolean done = Boolean.FALSE;
                        // readyState goes false before the call is issued. The
                        // SettingsResultObserver built over the view model receives the reply to
                        // account/close.php, which is sent with the app's base parameters.
                        this.readyState.setValue(done);
                        Application application = viewModel.getApplication();
                        AccountController controller = new AccountController(application, 1);
                        SettingsResultObserver observer = new SettingsResultObserver(viewModel, 0);
                        HashMap map = ApiHelper.baseParams(application);
                        ApiClient.call("account/close.php",
                                new RequestWrapper(new AccountActionRequest(controller, application, map, 24)), observer);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Saves the topic filter locally, sends it to the server and updates the UI state
                    SettingsViewModel viewModel = (SettingsViewModel) this.context;
                    State recommendState = (MutableState) payload;
                    MutableState dialogState = (MutableState) this.target;
                    // Each of these states must hold a non-null Boolean: enabledState is the hot
                    // flag, readyState the recent flag and payload the recommend flag.
                    boolean hot = (Boolean) this.enabledState.getValue();
                    boolean recent = (Boolean) this.readyState.getValue();
                    boolean recommend = (Boolean) recommendState.getValue();
                    Application application = viewModel.getApplication();
                    // Each flag is written through its own editor and apply call, each guarded
                    // separately. A null editor or an exception for one key still lets the other
                    // keys be saved and the request be sent.
                    SharedPreferences.Editor editor = PreferenceHelper.getPreferencesEditor(application);
                    if (editor != null) {
                        try {
                            editor.putBoolean("prefs_topic_all_hot", hot);
                            editor.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SharedPreferences.Editor editor1 = PreferenceHelper.getPreferencesEditor(application);
                    if (editor1 != null) {
                        try {
                            editor1.putBoolean("prefs_topic_all_recent", recent);
                            editor1.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SharedPreferences.Editor editor2 = PreferenceHelper.getPreferencesEditor(application);
                    if (editor2 != null) {
                        try {
                            editor2.putBoolean("prefs_topic_all_recommend", recommend);
                            editor2.apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SettingsSession session = new SettingsSession(application);
                    BeanSubscriber subscriber = new BeanSubscriber(1);
                    HashMap map = ApiHelper.baseParams(application);
                    // Booleans reach the server as the strings "true" or "false", added to the
                    // base parameters; the BeanSubscriber receives the reply.
                    map.put("hot", String.valueOf(hot));
                    map.put("recent", String.valueOf(recent));
                    map.put("recommend_mode", String.valueOf(recommend));
                    ApiClient.call("settings/topic_filter.php",
                            new RequestWrapper(new SettingsRequest(session, application, map, 2)), subscriber);
                    MutableStateFlow uiState = viewModel.mutableUiState;
                    Object value;
                    AppSettingsUiState current;
                    // This is a compare-and-set loop. If another writer changes uiState between
                    // the read and the set, the copy is rebuilt from the newer value, so that
                    // write is not overwritten. hot, recent and recommend are passed into the
                    // copy.
                    do {
                        value = uiState.getValue();
                        current = (AppSettingsUiState) value;
                    } while (!uiState.compareAndSet(value,
                            AppSettingsUiState.copy$default(current, false, false, false, false, false, null, false, null, false,
                            null, false, 0L, false, 0L, false, null, 0, hot, recent, recommend, 0, false, false,
                            false, 32636927)));
                    // The dialog is closed right after the request starts, without waiting for its
                    // reply.
                    dialogState.setValue(Boolean.FALSE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 2: context is the view model, payload the recommend flag and target the dialog
     * visibility state.
     */
    public AccountAction(SettingsViewModel viewModel, MutableState enabledState, MutableState readyState,
            MutableState payload, MutableState target) {
        variant = 2;
        this.context = viewModel;
        this.enabledState = enabledState;
        this.readyState = readyState;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Variant 0. Here context is the category list, payload holds the results, target is the
     * CategoryTools, and enabledState holds the selected category.
     */
    public AccountAction(SnapshotStateList list, MutableState enabledState, SnapshotStateList results,
            com.valnolio.android.forum.common.CategoryTools categoryCache, MutableState readyState) {
        variant = 0;
        this.context = list;
        this.enabledState = enabledState;
        payload = results;
        this.target = categoryCache;
        this.readyState = readyState;
    }
}
