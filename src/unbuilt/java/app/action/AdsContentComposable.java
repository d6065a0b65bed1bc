/*
 * Renders a bids screen in Compose as a three-argument composable lambda whose kind field picks
 * one of two bodies. The kind 0 body builds a full-size layout node and hands k.b a nested
 * instance of this class built with kind 1, sharing the same view model, list state, ad tools and
 * state. The kind 1 body reads the current ListState and, by its type, draws d5_2.a, an
 * EmptyContent message with a callback, or a lazy column of items. Callbacks, effects and item
 * content are remembered in the composer and rebuilt only when their keys change. Every
 * startReplaceGroup is matched by an endReplaceGroup on the same branch.
 */
package app.action;

import androidx.compose.runtime.Composer;
import androidx.room.q0_2;

import app.bids.BidsViewModel;
import app.bids.EmptyState;
import app.bids.ErrorState;
import app.bids.InitialState;
import app.bids.ListState;
import app.bids.SuccessState;
import app.common.DismissAction;
import app.forum.helper.ViewFinder;
import app.strings.StringResUtils;
import app.composables.ads.UiHelpers;
import app.widgets.LazyColumns;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;

import androidx.compose.foundation.lazy.LazyListState;

import h1.k;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import z1.n_2;

/**
 * The constructor sets kind. The MutableState overload gives kind 0, and the t_2-second overload gives
 * kind 1.
 */
public final class AdsContentComposable implements Function3 {
    /**
     * The constructors only ever set 0 or 1, and invoke treats any value other than 0 the way it
     * treats 1.
     */
    public final int kind;
    public final BidsViewModel viewModel;
    public final LazyListState lazyState;
    public final AdTools adTools;
    /**
     * Read with getValue on every run of either body; the kind 1 body throws unless the value is
     * an InitialState, ErrorState, EmptyState or SuccessState.
     */
    public final State state;

    public AdsContentComposable(BidsViewModel viewModel, LazyListState lazyState, AdTools adTools, State state) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.lazyState = lazyState;
        this.adTools = adTools;
        this.state = state;
    }

    // Kind 0 draws the pull-to-refresh box; the other kind draws the list for the current state.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Whenever a remembered slot equals this object, a fresh value is built and stored, just
        // as when one of its keys has changed.
        Object empty = l_2.a;
        switch (this.kind) {
            case 0: {
                PaddingValues composeScope = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // If the caller left the scope's change bits (mask 6) unset, they are worked out
                // here: 4 if the composer reports the scope changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(composeScope) ? 4 : 2;
                }
                // Passing false lets shouldExecute skip the body, which can only happen when the
                // bits under 0x13 equal 18; for example changed=18 masks to 18 and may skip, while
                // changed=20 masks to 16 and must run.
                boolean shouldRun = (intValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    androidx.compose.ui.Modifier scopedModifier = f0.c_2.y(n_2.a, composeScope);
                    androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                    androidx.compose.ui.Modifier boxModifier = scopedModifier.then(fillMaxSize);
                    MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, boxModifier);
                    Function0 nodeFactory = y2.g_2.b;
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and the writes that follow then refresh its values.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // after the create-or-reuse step, so a reused node also picks up the current
                    // values.
                    j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                    j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                    j1.s_2.A(composerImpl, keyHash, y2.g_2.g);
                    j1.s_2.w(composerImpl, y2.g_2.h);
                    j1.s_2.A(composerImpl, materialized, y2.g_2.d);
                    // True only while the data is still in its InitialState and the view model
                    // flags refreshing; a loaded, empty or error state always gives false.
                    boolean refreshing = this.state.getValue() instanceof InitialState && this.viewModel.refreshing;
                    boolean viewModelChanged = composerImpl.changedInstance(this.viewModel);
                    Object onRefresh = composerImpl.rememberedValue();
                    // The callback is rebuilt when a different view model instance arrives, so it
                    // never reloads a stale one; it calls load(true, true).
                    if (viewModelChanged || onRefresh == empty) {
                        onRefresh = new RetryAction(this.viewModel, 0);
                        composerImpl.updateRememberedValue(onRefresh);
                    }
                    // Each run builds a kind 1 instance over the same four values and passes it as
                    // content under key 327157054, so the list body recomposes inside k.b.
                    k.b(refreshing, (Function0) onRefresh, fillMaxSize, null, null, null,
                            t1.d_2.e(327157054, new AdsContentComposable(this.viewModel, this.lazyState, this.adTools, this.state), composerImpl),
                            composerImpl, 1573248, 56);
                    // Pairs with startReusableNode; leaving it out would leave the composer's node
                    // unclosed.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(boxScope) ? 4 : 2;
                }
                boolean shouldRun2 = (intValue2 & 0x13) != 18;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, intValue2 & 1)) {
                    // The cast throws if the state holds anything other than a ListState.
                    ListState listState = (ListState) this.state.getValue();
                    if (listState instanceof InitialState) {
                        composerImpl2.startReplaceGroup(1055106182);
                        // During a refresh the kind 0 body already passes refreshing=true to k.b,
                        // so this branch opens only an empty group; otherwise d5_2.a is aligned in
                        // the box with new_green_color.
                        if (!this.viewModel.refreshing) {
                            composerImpl2.startReplaceGroup(1055163160);
                            d5_2.a(boxScope.align(n_2.a, z1.b_2.e), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl2), 0.0F,
                                    0L, 0, 0.0F, composerImpl2, 0, 60);
                        } else {
                            composerImpl2.startReplaceGroup(1050885284);
                        }
                        composerImpl2.endReplaceGroup();
                        composerImpl2.endReplaceGroup();
                    } else if (listState instanceof ErrorState) {
                        composerImpl2.startReplaceGroup(1055499138);
                        String message = ((ErrorState) listState).message;
                        // A null message falls back to the error_loading_data string; the non-null
                        // path opens an empty group under its own key, so the two paths keep
                        // distinct group structures.
                        if (message == null) {
                            message = StringResUtils.stringResource(composerImpl2, 865336073, R.string.error_loading_data, composerImpl2, false);
                        } else {
                            composerImpl2.startReplaceGroup(865334554);
                            composerImpl2.endReplaceGroup();
                        }
                        boolean viewModelChanged = composerImpl2.changedInstance(this.viewModel);
                        Object onRetry = composerImpl2.rememberedValue();
                        // Keyed on the view model instance; the retry calls load(true, false),
                        // unlike the refresh callback's load(true, true).
                        if (viewModelChanged || onRetry == empty) {
                            onRetry = new RetryAction(this.viewModel, 1);
                            composerImpl2.updateRememberedValue(onRetry);
                        }
                        UiHelpers.EmptyContent(message, null, false, (Function0) onRetry, composerImpl2, 0, 6);
                        composerImpl2.endReplaceGroup();
                    } else if (listState instanceof EmptyState) {
                        composerImpl2.startReplaceGroup(1055833597);
                        String emptyText = ViewFinder.getStringRes(R.string.string_empty_content, composerImpl2);
                        // With no keys, this DismissAction is built once and kept for as long as
                        // this slot lives.
                        Object onClick = composerImpl2.rememberedValue();
                        if (onClick == empty) {
                            onClick = new DismissAction(14);
                            composerImpl2.updateRememberedValue(onClick);
                        }
                        UiHelpers.EmptyContent(emptyText, null, false, (Function0) onClick, composerImpl2, 3456, 2);
                        composerImpl2.endReplaceGroup();
                    } else {
                        // Any ListState subtype outside these four ends the composition with the
                        // value from g1_2.unexpectedState.
                        if (!(listState instanceof SuccessState)) {
                            throw g1_2.unexpectedState(composerImpl2, 865321135, false);
                        }
                        composerImpl2.startReplaceGroup(1056232939);
                        LazyListState lazyState = this.lazyState;
                        // The effect is rebuilt when either the list state or the view model
                        // changes, and is then passed to j1.s_2.e together with lazyState.
                        boolean effectKeysChanged = composerImpl2.changed(lazyState) | composerImpl2.changedInstance(this.viewModel);
                        Object scrollEffect = composerImpl2.rememberedValue();
                        if (effectKeysChanged || scrollEffect == empty) {
                            scrollEffect = new q0_2(lazyState, this.viewModel, null, 2);
                            composerImpl2.updateRememberedValue(scrollEffect);
                        }
                        j1.s_2.e(composerImpl2, lazyState, (Function2) scrollEffect);
                        androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                        float horizontal = 12;
                        float vertical = 8;
                        // Gives 12 on the first and third arguments and 8 on the second and
                        // fourth, matching the local names horizontal and vertical.
                        PaddingValues paddingValues = layout.Dps.paddingValues(horizontal, vertical, horizontal, vertical);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = f0.h_2.g(10);
                        // A new SuccessState instance or new ad tools rebuild the item lambda, so
                        // a reload that produces a fresh state always re-renders the list.
                        boolean contentKeysChanged = composerImpl2.changedInstance(listState) | composerImpl2.changedInstance(this.adTools);
                        Object itemsContent = composerImpl2.rememberedValue();
                        if (contentKeysChanged || itemsContent == empty) {
                            itemsContent = new ActionDispatcher(0, (SuccessState) listState, this.adTools);
                            composerImpl2.updateRememberedValue(itemsContent);
                        }
                        // The shared lazyState keeps the scroll position that the remembered
                        // effect also receives.
                        LazyColumns.lazyColumn(fillMaxSize, lazyState, paddingValues, spacing, null, null, false, null, (Function1) itemsContent, composerImpl2, 24966, 488);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public AdsContentComposable(BidsViewModel viewModel, MutableState state, LazyListState lazyState, AdTools adTools) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.state = state;
        this.lazyState = lazyState;
        this.adTools = adTools;
    }
}
