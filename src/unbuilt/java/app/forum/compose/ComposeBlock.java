/*
 * Packs several small Compose pieces into one two-argument function, so one object can serve
 * wherever a composable body taking a composer and a change mask is expected. Each instance holds
 * a kind selector, two untyped payloads and a color. invoke casts the payloads to the types its
 * kind needs and draws that piece with the shared color. Some kinds read the change mask and
 * either skip to the group end or build nodes and remember click callbacks in the composer's
 * slots; others forward straight to another composable with a computed flag value. The
 * constructors differ in argument order, so callers must place each payload where its kind reads
 * it.
 */
package app.forum.compose;

import app.checkout.StoreUpdateAction;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeAction2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import f0.f2_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.p7_2;
import app.background2.s8_2;
import app.background2.u_2;

import g2.b0_2;

import app.forum.compose2.TextActionHandler;

import app.forum.helper.PreferenceHelper;
import app.forum.helper.ViewFinder;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.offline.OfflineListViewModel;

import app.profile2.PhotoEventBean;

import app.profile.ForumComposables;
import app.profile.SortTimeCallback;

import app.settings.LaunchAction;
import app.settings.SettingsTab;
import app.settings.SettingsScreenKt;
import settings.SettingsTabContent;

import market.store.ProfileStateBase;
import market.store.StoreSettings;
import market.store.StoreViewModel;

import app.composables.ads.UiHelpers;

import androidx.compose.ui.layout.MeasurePolicy;

import app.compose.ComposeLambda;

import androidx.compose.ui.Modifier;

import java.util.Iterator;

/**
 * Called as (composer, change mask); every branch of invoke returns Unit.INSTANCE, so the result
 * carries no data.
 */
public final class ComposeBlock implements kotlin.jvm.functions.Function2 {
    /** Selects which composable body {@link #invoke} renders. */
    public final int kind;

    /**
     * Primary payload, cast per kind: the expanded MutableState for kind 0, a PagerState for kind
     * 3, the StoreViewModel for any unlisted kind. A payload of the wrong type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;

    /**
     * Shared color handed to each kind's content, either through a content lambda such as
     * MenuItemContent or OfflineButtonContent, or as a direct argument to the delegated
     * composable.
     */
    public final long color;

    /**
     * Secondary payload, cast per kind: the menu action for kind 0, a CoroutineScope for kind 3,
     * the uiState State for the default branch.
     */
    public final Object second;

    /**
     * Always builds kind 0. The expanded state goes to first and the menu action to second,
     * matching the casts in case 0.
     */
    public ComposeBlock(MutableState expanded, long color, kotlin.jvm.functions.Function0 menuAction) {
        this.kind = 0;
        this.first = expanded;
        this.color = color;
        this.second = menuAction;
    }

    /**
     * Selects a body by kind. Kinds 0 to 9 have their own case, and any other value, negative ones
     * included, falls to the default store branch.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Modifier modifier = z1.n_2.a;
        long color = this.color;
        // Each rememberedValue result is compared with this marker by identity; a match means the
        // slot holds nothing yet, so a fresh callback is built and stored with
        // updateRememberedValue.
        Object empty = j1.l_2.a;
        // Only kind 8 reads this. Its ternary gives the same value as the plain comparison used in
        // the other kinds.
        boolean defaultChanged = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    MutableState expanded = (MutableState) first;
                    kotlin.jvm.functions.Function0 menuAction = (kotlin.jvm.functions.Function0) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // The low two bits of the mask decide skipping. For example, changed = 6 gives
                    // 6 & 3 = 2, so mustRun is false; changed = 7 gives 3, so mustRun is true.
                    boolean mustRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, skipToGroupEnd keeps the previous output
                    // and nothing below runs. Remembered slots are read in call order, so the
                    // sequence of rememberedValue calls in a branch must stay the same on every
                    // pass.
                    if (composerImpl.shouldExecute(mustRun, forced)) {
                        MeasurePolicy measurePolicy = f0.p_2.d(z1.b_2.a, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = z1.a_2.c(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = y2.g_2.b;
                        // startReusableNode must be matched by the endNode call further down.
                        // While inserting, a new node is made through factory; otherwise the
                        // existing node is reused. The updater calls then write the measure
                        // policy, locals, key hash and materialized modifier into that node.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                        j1.s_2.A(composerImpl, locals, y2.g_2.e);
                        j1.s_2.A(composerImpl, keyHash, y2.g_2.g);
                        j1.s_2.w(composerImpl, y2.g_2.h);
                        j1.s_2.A(composerImpl, materialized, y2.g_2.d);
                        Object onIconClick = composerImpl.rememberedValue();
                        if (onIconClick == empty) {
                            // Built only when the slot is empty. No changed() key is checked here,
                            // so the setter stays bound to the expanded state seen when it was
                            // first stored; the dismiss setter below follows the same rule.
                            onIconClick = new StateValueSetter(expanded, 0);
                            composerImpl.updateRememberedValue(onIconClick);
                        }
                        u_2.h((kotlin.jvm.functions.Function0) onIconClick, null, false, null, null,
                                t1.d_2.e(-1799917926, new MenuItemContent(color, 0), composerImpl), composerImpl,
                                1572870, 62);
                        // Reading the MutableState during composition makes a later change to it
                        // schedule recomposition of this body.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composerImpl.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateValueSetter(expanded, 1);
                            composerImpl.updateRememberedValue(onDismiss);
                        }
                        // The second composable gets the expanded flag, the dismiss setter, and a
                        // modifier whose background color is resolved from the theme attribute
                        // customBackground. Its content lambda receives both menuAction and
                        // expanded.
                        f1.o_2.a(isExpanded, (kotlin.jvm.functions.Function0) onDismiss,
                                z.o_2.e(modifier, UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl),
                                        b0_2.b),
                                0L, null, null, null, 0L, 0.0F, 0.0F,
                                t1.d_2.e(-529752717, new ComposeLambda(1, menuAction, expanded), composerImpl),
                                composerImpl, 48, 2040);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    OfflineListViewModel viewModel = (OfflineListViewModel) second;
                    MutableState state = (MutableState) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean mustRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, forced)) {
                        // Keyed only on the view model's identity. State is captured in the
                        // callback but is not a key, so a new state object with the same view
                        // model keeps the old callback.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onClick = composerImpl.rememberedValue();
                        if (viewModelChanged || onClick == empty) {
                            onClick = new OfflineComposeAction2(3, viewModel, state);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        u_2.q((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null,
                                t1.d_2.e(-855934775, new OfflineButtonContent(color, 7), composerImpl), composerImpl,
                                805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    d1.m_2 icon = (d1.m_2) first;
                    Modifier iconModifier = (Modifier) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // No skip check in this kind. The incoming mask is only unboxed, which throws
                    // on null, and the flag passed on comes from j1.s_2.C with a constant rather
                    // than from the mask. Kinds 5, 6, 7 and 9 follow the same pattern.
                    int flags = j1.s_2.C(385);
                    d1.h_2.a(icon, this.color, iconModifier, composer, flags);
                    return unit;
                }
            case 3:
                {
                    androidx.compose.foundation.pager.PagerState tabState = (androidx.compose.foundation.pager.PagerState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean mustRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, forced)) {
                        // Emits one tab per entry of settingsItems, in list order. Each iteration
                        // reads its own remembered slot, so the slot layout follows the list
                        // length.
                        Iterator iterator = SettingsScreenKt.settingsItems.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only if the count wraps past Integer.MAX_VALUE.
                            // The helper is then called, and if it returns, throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                com.bumptech.glide.f_2.k0();
                                throw null;
                            }
                            SettingsTab item = (SettingsTab) next;
                            // A tab is selected when its position equals the pager's current page.
                            // For example, with currentPage 2 the third item is selected.
                            boolean selected = tabState.getCurrentPage() == index;
                            Modifier tabModifier = f2_2.d(modifier, 50);
                            // Bitwise | instead of || makes all three changed calls run on every
                            // pass, so each records its key in its slot. A short-circuit would
                            // skip slots and shift later remembered reads.
                            boolean keysChanged = composerImpl.changedInstance(scope) | composerImpl.changed(tabState) | composerImpl.changed(index);
                            Object onTabClick = composerImpl.rememberedValue();
                            if (keysChanged || onTabClick == empty) {
                                onTabClick = new LaunchAction(scope, tabState, index, 0);
                                composerImpl.updateRememberedValue(onTabClick);
                            }
                            kotlin.jvm.functions.Function0 tabClick = (kotlin.jvm.functions.Function0) onTabClick;
                            // The tab content gets the item, the pager state, the tab's index and
                            // the shared color.
                            SettingsTabContent tabContent = new SettingsTabContent(item, tabState, index, this.color, 0);
                            p7_2.b(selected, tabClick, tabModifier, false, t1.d_2.e(-1261869960, tabContent, composerImpl),
                                    0L, 0L, composerImpl, 24960, 488);
                            // nextIndex was taken before the body, so the counter advances even
                            // though index is used throughout the iteration.
                            index = nextIndex;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    kotlin.jvm.functions.Function1 onSortSelected = (kotlin.jvm.functions.Function1) first;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean mustRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, forced)) {
                        // Builds a vertical container node with the same start, update and end
                        // steps as case 0, holding two clickable text rows.
                        MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = z1.a_2.c(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = y2.g_2.b;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        j1.s_2.A(composerImpl, columnPolicy, y2.g_2.f);
                        j1.s_2.A(composerImpl, locals, y2.g_2.e);
                        j1.s_2.A(composerImpl, keyHash, y2.g_2.g);
                        j1.s_2.w(composerImpl, y2.g_2.h);
                        j1.s_2.A(composerImpl, materialized, y2.g_2.d);
                        // The first row is labelled by the string resource member_sort_topictime,
                        // at a text size derived from 16.
                        String topicTimeLabel = ViewFinder.getStringRes(R.string.member_sort_topictime, composerImpl);
                        long topicTextSize = com.bumptech.glide.d_2.r(16);
                        Modifier topicModifier = f2_2.c(modifier, 1.0F);
                        // Both rows are keyed on the same two lambdas, so replacing either one
                        // rebuilds both callbacks on the next pass.
                        boolean topicKeysChanged = composerImpl.changed(onSortSelected) | composerImpl.changed(onDismiss);
                        Object onTopicClick = composerImpl.rememberedValue();
                        if (topicKeysChanged || onTopicClick == empty) {
                            // SortTimeCallback takes mode 0 here and mode 1 for the reply row;
                            // only this mode separates the two callbacks.
                            onTopicClick = new SortTimeCallback(onSortSelected, onDismiss, 0);
                            composerImpl.updateRememberedValue(onTopicClick);
                        }
                        s8_2.b(topicTimeLabel,
                                f0.c_2.B(z.o_2.j(topicModifier, false, null, (kotlin.jvm.functions.Function0) onTopicClick, 15), 0.0F, 12, 1),
                                color, topicTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576,
                                0, 262120);
                        // The second row repeats the first with the member_sort_replytime label
                        // and its own remembered slot, read after the topic slot.
                        String replyTimeLabel = ViewFinder.getStringRes(R.string.member_sort_replytime, composerImpl);
                        long replyTextSize = com.bumptech.glide.d_2.r(16);
                        Modifier replyModifier = f2_2.c(modifier, 1.0F);
                        boolean replyKeysChanged = composerImpl.changed(onSortSelected) | composerImpl.changed(onDismiss);
                        Object onReplyClick = composerImpl.rememberedValue();
                        if (replyKeysChanged || onReplyClick == empty) {
                            onReplyClick = new SortTimeCallback(onSortSelected, onDismiss, 1);
                            composerImpl.updateRememberedValue(onReplyClick);
                        }
                        s8_2.b(replyTimeLabel,
                                f0.c_2.B(z.o_2.j(replyModifier, false, null, (kotlin.jvm.functions.Function0) onReplyClick, 15), 0.0F, 12, 1),
                                color, replyTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576,
                                0, 262120);
                        // Closes the node opened by startReusableNode; the two text rows above
                        // become its children.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Passes the title and text strings with the color to labeledText, with a flag
                    // computed from the constant 1.
                    String title = (String) first;
                    String text = (String) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = j1.s_2.C(1);
                    ForumComposables.labeledText(title, text, this.color, composer, flags);
                    return unit;
                }
            case 6:
                {
                    // Forwards the photo event bean, color and click callback to TitledText.
                    PhotoEventBean photoEventBean = (PhotoEventBean) first;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = j1.s_2.C(1);
                    ForumComposables.TitledText(photoEventBean, this.color, onClick, composer, flags);
                    return unit;
                }
            case 7:
                {
                    // Forwards the offset provider and modifier with the color to o0.a_2.a.
                    androidx.compose.foundation.text.selection.OffsetProvider content = (androidx.compose.foundation.text.selection.OffsetProvider) first;
                    Modifier contentModifier = (Modifier) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = j1.s_2.C(1);
                    o0.a_2.a(content, contentModifier, this.color, composer, flags);
                    return unit;
                }
            case 8:
                {
                    kotlin.jvm.functions.Function1 onTextAction = (kotlin.jvm.functions.Function1) second;
                    MutableState state = (MutableState) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean mustRun = (changed & 3) != 2 ? true : defaultChanged;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, forced)) {
                        // changed compares the lambda by equality, unlike changedInstance in kind
                        // 1. The rebuilt TextActionHandler captures both the action and state,
                        // with mode 6.
                        boolean actionChanged = composerImpl.changed(onTextAction);
                        Object onClick = composerImpl.rememberedValue();
                        if (actionChanged || onClick == empty) {
                            onClick = new TextActionHandler(onTextAction, state, 6);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        u_2.q((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null,
                                t1.d_2.e(890805202, new OfflineButtonContent(color, 21), composerImpl), composerImpl,
                                805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Hands the title, color and click callback to renderTimedLabel, using the
                    // same 385-based flag as kind 2.
                    String title = (String) first;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = j1.s_2.C(385);
                    PreferenceHelper.renderTimedLabel(title, this.color, onClick, composer, flags);
                    return unit;
                }
            default:
                {
                    // Reached for any kind outside 0 to 9. The payloads must be a StoreViewModel
                    // in first and a State in second.
                    StoreViewModel storeViewModel = (StoreViewModel) first;
                    State uiState = (State) second;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    boolean mustRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, forced)) {
                        ProfileStateBase profileStateBase = (ProfileStateBase) uiState.getValue();
                        // Trace: while the state is not StoreSettings, storeSettings is null and
                        // saving is false, yet the button below stays disabled because its
                        // instanceof test also fails. With StoreSettings and isSaving true, saving
                        // is true and the button is disabled.
                        StoreSettings storeSettings = profileStateBase instanceof StoreSettings ? (StoreSettings) profileStateBase : null;
                        boolean saving = storeSettings != null && storeSettings.isSaving;
                        boolean viewModelChanged = composerImpl.changedInstance(storeViewModel);
                        Object onClick = composerImpl.rememberedValue();
                        // Keyed only on the view model's identity; StoreUpdateAction is built with
                        // mode 1.
                        if (viewModelChanged || onClick == empty) {
                            onClick = new StoreUpdateAction(storeViewModel, 1);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // Enabled only once settings are loaded and no save is in progress.
                        u_2.q((kotlin.jvm.functions.Function0) onClick, null, (ProfileStateBase) uiState.getValue() instanceof StoreSettings && !saving,
                                null, null, null,
                                t1.d_2.e(-425434764, new OfflineButtonContent(color, 28), composerImpl), composerImpl,
                                805306368, 506);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The fourth parameter is never stored; only kind selects the body.
     */
    public ComposeBlock(Object first, long color, Object second, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.color = color;
        this.second = second;
    }

    /**
     * Argument order differs from the other constructors: the first parameter goes to second and
     * the state to first. This fits kinds 1 and 8, which read a MutableState from first.
     */
    public ComposeBlock(Object second, MutableState state, long color, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = state;
        this.color = color;
    }

    /**
     * Stores the payloads in the order given, as kinds 2 through 7 and 9 read them.
     */
    public ComposeBlock(Object first, Object second, long color, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.color = color;
    }

    /**
     * Same as the four-argument form. The extra int is dropped.
     */
    public ComposeBlock(Object first, Object second, long color, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.color = color;
    }
}
