/*
 * Hosts five screen-level composable bodies behind one two-argument Kotlin function, with classId
 * choosing which one invoke draws. The seven untyped fields hold different things per id, and each
 * constructor fills them in the layout that its id's branch casts back out. Ids 0, 1, 2 and the
 * default forward straight to the history, offline topic, favorites and listings screen
 * composables, while id 3 remembers five callbacks and hands them, with the current query, to the
 * search top bar. Only the search branch reads the incoming change flags; the others pass
 * j1.s_2.C(1) instead.
 */
package app.forum.compose;

import app.forum.MultiActionCallback;

import com.valnolio.android.forum.market.viewmodel.ListingsViewModel;

import com.valnolio.android.forum.activities.offline.compose.OfflinePageUi;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import com.valnolio.android.forum.activities.favorites.compose.FavoritesScreenKt;

import functions.DispatchLambda;

import app.gesture.ExcludeTagCallback;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.market.listings.compose.ListingsScreenKt;

import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel;

import app.offline.OfflineTopicViewModel;

import offline.OfflineSaveRequest;

import app.search.ui.SearchClickAction;
import com.valnolio.android.forum.market.search.compose.SearchScreenKt;
import app.search.ui.SearchDismissAction;

import app.forum.subscribers.TopicHistoryViewModel;

import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesViewModel;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Instances are immutable: every field is final and is set once by one of the four constructors.
 */
public final class MultiActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Screen owner for ids 0, 1, 2 and the default (history, offline or favorites view model, or
     * the listings activity), but the FocusRequester for id 3.
     */
    public final Object host;
    /**
     * A String title for the forwarding ids, but the query MutableState for id 3.
     */
    public final Object label;
    /**
     * A Function1 for ids 0 to 2, the SearchViewModel for id 3 and the ListingsViewModel for the
     * default id.
     */
    public final Object onClick;
    /**
     * A Function1 for ids 0 to 2, the keyboard controller for id 3 and a zero-argument action for
     * the default id.
     */
    public final Object onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * A zero-argument action for every id except 3, where it holds the FocusManager.
     */
    public final Object onConfirm;
    /**
     * AdTools for ids 0, 2 and the default, the OfflineSaveRequest for id 1 and a second
     * MutableState for id 3.
     */
    public final Object extra;
    // Selects which screen content this lambda renders.
    public final int classId;

    /**
     * Always builds the default variant. onClick holds the ListingsViewModel and extra holds the
     * AdTools, and onChange is read as a zero-argument action.
     */
    public MultiActionLambda(ListingsActivity listingsActivity, ListingsViewModel categoryViewModel, AdTools adTools,
            String label, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onChange, int changed) {
        // The value 4 has no case label, so invoke reaches the listings screen through the default
        // branch.
        this.classId = 4;
        this.host = listingsActivity;
        this.onClick = categoryViewModel;
        this.extra = adTools;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
    }

    /**
     * General constructor; with non-null arguments its types fit only the casts of ids 0 and 2,
     * e.g. id 1 would cast the AdTools in extra to OfflineSaveRequest and id 3 the String label to
     * MutableState, both throwing.
     */
    public MultiActionLambda(androidx.lifecycle.AndroidViewModel host, String label, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onConfirm, AdTools adTools, int changed, int classId) {
        this.classId = classId;
        this.host = host;
        this.label = label;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.extra = adTools;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                com.valnolio.android.forum.activities.history.viewmodel.HistoryViewModel topicHistoryViewModel = (com.valnolio.android.forum.activities.history.viewmodel.HistoryViewModel) this.host;
                String str = (String) this.label;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.onChange;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onConfirm;
                AdTools adTools = (AdTools) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 is not read here; the flags handed to the history screen come from
                // j1.s_2.C(1).
                int changed = j1.s_2.C(1);
                com.valnolio.android.forum.activities.history.compose.HistoryScreenKt.HistoryScreen(topicHistoryViewModel, str, function1, function12, this.onDismiss,
                        function0, adTools, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                OfflineTopicViewModel offlineTopicViewModel = (OfflineTopicViewModel) this.host;
                OfflineSaveRequest offlineSaveRequest = (OfflineSaveRequest) this.extra;
                String str = (String) this.label;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onConfirm;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.onChange;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = j1.s_2.C(1);
                // Argument order differs from the other screens: the save request and title come
                // first, then dismiss and confirm, with the two Function1 callbacks last.
                OfflinePageUi.OfflineTopicScreen(offlineTopicViewModel, offlineSaveRequest, str, this.onDismiss, function0,
                        function1, function12, composer, changed);
                return Unit.INSTANCE;
            }
            case 2:
                FavoritesScreenKt.FavoritesScreen((FavoritesViewModel) this.host, (String) this.label,
                        (kotlin.jvm.functions.Function1) this.onClick, (kotlin.jvm.functions.Function1) this.onChange, this.onDismiss, (kotlin.jvm.functions.Function0) this.onConfirm,
                        (AdTools) this.extra, (androidx.compose.runtime.Composer) obj, j1.s_2.C(1));
                return Unit.INSTANCE;
            case 3: {
                FocusRequester focusRequester = (FocusRequester) this.host;
                MutableState query = (MutableState) this.label;
                SearchViewModel searchViewModel = (SearchViewModel) this.onClick;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.onChange;
                androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) this.onConfirm;
                MutableState extraState = (MutableState) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only the low two flag bits are checked: the value 2 passes false, letting the
                // composer skip the body, while 0, 1 or 3 there passes true and the body runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The query text is read during composition, so a change to that MutableState
                    // brings this body back with the new value.
                    String value = (String) query.getValue();
                    // Each callback below is remembered in its own slot in a fixed order and
                    // rebuilt only when a value it captures changes; the | operator keeps every
                    // changed check running so the slot reads stay aligned.
                    boolean changed = composerImpl.changed(query) | composerImpl.changedInstance(searchViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = j1.l_2.a;
                    if (changed || rememberedValue == empty) {
                        // DispatchLambda id 11 captures the view model and the query state and
                        // becomes the top bar's query-change handler.
                        rememberedValue = new DispatchLambda(11, searchViewModel, query);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) rememberedValue;
                    boolean changed2 = composerImpl.changed(keyboardController) | composerImpl.changedInstance(focusManager);
                    kotlin.jvm.functions.Function0 dismiss = this.onDismiss;
                    boolean changed3 = changed2 | composerImpl.changed(dismiss);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue2 == empty) {
                        // The dismiss action captures the keyboard controller, the focus manager
                        // and the caller's onDismiss, so a change to any of the three rebuilds it.
                        rememberedValue2 = new SearchDismissAction(keyboardController, focusManager, dismiss, 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) rememberedValue2;
                    boolean changed4 = composerImpl.changed(keyboardController) | composerImpl.changedInstance(focusManager)
                            | composerImpl.changedInstance(searchViewModel);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed4 || rememberedValue3 == empty) {
                        rememberedValue3 = new SearchClickAction(keyboardController, focusManager, searchViewModel, 0);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedValue3;
                    boolean changed5 = composerImpl.changed(query) | composerImpl.changed(keyboardController) | composerImpl.changedInstance(focusManager)
                            | composerImpl.changedInstance(searchViewModel);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed5 || rememberedValue4 == empty) {
                        // The submit action is the only callback that also captures the query
                        // state, so it is rebuilt when the query holder changes as well.
                        rememberedValue4 = new MultiActionCallback(keyboardController, focusManager, searchViewModel, query);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 submitAction = (kotlin.jvm.functions.Function0) rememberedValue4;
                    boolean changed6 = composerImpl.changed(keyboardController) | composerImpl.changedInstance(focusManager)
                            | composerImpl.changed(extraState);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (changed6 || rememberedValue5 == empty) {
                        // ExcludeTagCallback id 24 captures the second MutableState instead of the
                        // view model and fills the seventh top-bar parameter.
                        rememberedValue5 = new ExcludeTagCallback(keyboardController, focusManager, extraState, 24);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    SearchScreenKt.SearchTopBar(value, focusRequester, onQueryChange, dismissAction, clickAction,
                            submitAction, (kotlin.jvm.functions.Function0) rememberedValue5, null, composerImpl, 48, 128);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for id 4 from the listings constructor and for any other unlisted id; the
            // activity and listings view model come from host and onClick.
            default: {
                ListingsActivity listingsActivity = (ListingsActivity) this.host;
                ListingsViewModel categoryViewModel = (ListingsViewModel) this.onClick;
                AdTools adTools = (AdTools) this.extra;
                String str = (String) this.label;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onConfirm;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.onChange;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = j1.s_2.C(1);
                ListingsScreenKt.ListingsScreen(listingsActivity, categoryViewModel, adTools, str, this.onDismiss,
                        function0, function02, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Search top-bar constructor; fixes classId at 3 and spreads its arguments over the untyped
     * fields in the pattern case 3 reads them back.
     */
    public MultiActionLambda(FocusRequester focusRequester, MutableState query, SearchViewModel searchViewModel,
            SoftwareKeyboardController keyboardController, androidx.compose.ui.focus.FocusManager focusManager, kotlin.jvm.functions.Function0 onDismiss, MutableState extraState) {
        this.classId = 3;
        this.host = focusRequester;
        this.label = query;
        this.onClick = searchViewModel;
        this.onChange = keyboardController;
        this.onConfirm = focusManager;
        this.onDismiss = onDismiss;
        this.extra = extraState;
    }

    /**
     * Offline topic constructor; fixes classId at 1 and puts the save request in extra, the slot
     * the other screens use for AdTools.
     */
    public MultiActionLambda(OfflineTopicViewModel offlineTopicViewModel, OfflineSaveRequest offlineSaveRequest, String label,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onChange, int changed) {
        this.classId = 1;
        this.host = offlineTopicViewModel;
        this.extra = offlineSaveRequest;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onClick = onClick;
        this.onChange = onChange;
    }
}
