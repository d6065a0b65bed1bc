/*
 * Renders a content screen for a ContentViewModel as a two-level composable picked by the variant
 * field. Variant 0 receives PaddingValues and emits a padded layout node. It passes k.b the
 * refreshing flag, a refresh callback remembered per view model, and a keyed composable that wraps
 * a new variant-1 StateContent. Variant 1 receives a BoxScope and draws one thing for the current
 * ContentState: a centered d5_2 element while loading, centered text for an error or empty
 * content, or a t1_2.d list when loaded. Each outer instance passes its list state, item actions
 * and view model on to the inner one, and the two State fields swap roles between variants.
 */
package app.ui;

import callbacks.ModelCallback;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import content.ContentEmpty;
import content.ContentError;
import content.ContentLoaded;
import content.ContentLoading;
import content.ContentState;
import content.ContentViewModel;

import kotlin.Unit;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.foundation.lazy.LazyListState;

import h1.k;

import ig.t1_2;

import items.ContentItems;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import t1.d_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.ui.Alignment;
import z1.n_2;

public final class StateContent implements Function3 {
    // 0: pull-to-refresh container, 1: body for the current content state
    public final int variant;
    public final ContentViewModel viewModel;
    /**
     * In variant 0 this holds the Boolean refreshing flag and secondaryState holds the
     * ContentState; the variant-1 constructor stores them the other way round, so every read has
     * to match the variant.
     */
    public final State primaryState;
    /**
     * The same LazyListState reference is handed from each variant-0 instance to the variant-1
     * instance it builds, so every inner list is driven by one state object.
     */
    public final LazyListState listState;
    public final Function1 primaryItemAction;
    public final Function1 secondaryItemAction;
    public final State secondaryState;

    /**
     * Builds the outer variant: refreshingState goes to primaryState and contentState to
     * secondaryState.
     */
    public StateContent(ContentViewModel viewModel, MutableState refreshingState, LazyListState listState, Function1 primaryItemAction,
            Function1 secondaryItemAction, MutableState contentState) {
        variant = 0;
        this.viewModel = viewModel;
        primaryState = refreshingState;
        this.listState = listState;
        this.primaryItemAction = primaryItemAction;
        this.secondaryItemAction = secondaryItemAction;
        secondaryState = contentState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variantIndex = variant;
        Unit unit = Unit.INSTANCE;
        // The value rememberedValue is compared against to tell that a remember slot has not been
        // filled yet, so both cached objects get built on first composition.
        Object emptySlot = j1.l_2.a;
        int changedFlag = 2;
        androidx.compose.ui.Modifier modifier = n_2.a;
        switch (variantIndex) {
            case 0:
                {
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Calling getClass here throws NullPointerException at once if the scope
                    // argument is null.
                    padding.getClass();
                    // When the caller left the parameter bits (mask 6) at zero, they are filled
                    // from composer.changed: 4 for a changed padding, 2 (changedFlag) for an
                    // unchanged one.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(padding) ? 4 : changedFlag;
                    }
                    // Skipping is allowed only when the masked bits equal 18. For example, changed
                    // = 16 with unchanged padding becomes 18, so the body may skip. A changed
                    // padding gives 20, which masks to 16, so the body runs.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // The padding is applied first and fillModifier is chained after it, so
                        // the padding sits outside whatever fillModifier adds.
                        androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(modifier, padding);
                        androidx.compose.ui.Modifier fillModifier = f2_2.c;
                        androidx.compose.ui.Modifier boxModifier = paddedModifier.then(fillModifier);
                        MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                        // emit the layout node, creating it on first composition
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written
                        // onto the node between starting it and emitting children, so a reused
                        // node gets refreshed values too.
                        j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                        j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                        j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                        j1.s_2.w(composerImpl, y2.g_2.h);
                        j1.s_2.A(composerImpl, materializedModifier, y2.g_2.d);
                        State refreshingState = primaryState;
                        // Reading the State value during composition subscribes this scope, so a
                        // change in the refreshing flag recomposes this body.
                        boolean refreshing = (Boolean) refreshingState.getValue();
                        ContentViewModel model = viewModel;
                        // The callback is rebuilt only when a different view model instance
                        // arrives or the slot is still empty; otherwise the cached ModelCallback
                        // is reused.
                        boolean modelChanged = composerImpl.changedInstance(model);
                        Object onRefresh = composerImpl.rememberedValue();
                        if (modelChanged || onRefresh == emptySlot) {
                            onRefresh = new ModelCallback(7, model);
                            composerImpl.updateRememberedValue(onRefresh);
                        }
                        // The inner instance is built with contentState before refreshingState,
                        // which puts the ContentState in its primaryState.
                        k.b(refreshing, (kotlin.jvm.functions.Function0) onRefresh, fillModifier, null, null, null,
                                d_2.e(1065687583, new StateContent(this.listState, this.primaryItemAction, secondaryItemAction, model, secondaryState, refreshingState), composerImpl), composerImpl, 1573248, 56);
                        // The node closes only after k.b returns, so everything k.b emits becomes
                        // a child of this padded node.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.ui.Alignment centerAlignment = z1.b_2.e;
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : changedFlag;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // In variant 1 primaryState holds the ContentState, so reading it here
                        // recomposes this body whenever the state object changes.
                        ContentState state = (ContentState) primaryState.getValue();
                        // Each branch opens a replace group under its own key, so moving between
                        // states swaps the whole group instead of reusing slots laid out for
                        // another state.
                        if (state instanceof ContentLoading) {
                            composerImpl.startReplaceGroup(-499365228);
                            // the pull-to-refresh indicator already shows progress while refreshing
                            if (!(Boolean) secondaryState.getValue()) {
                                composerImpl.startReplaceGroup(-499322665);
                                d5_2.a(boxScope.align(modifier, centerAlignment), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L,
                                        0, 0.0F, composerImpl, 0, 60);
                            } else {
                                // The refreshing case still opens and closes a group under a
                                // different key, so the two loading sub-cases never share slot
                                // content.
                                composerImpl.startReplaceGroup(-503532093);
                            }
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof ContentError) {
                            composerImpl.startReplaceGroup(-498988640);
                            String message = ((ContentError) state).message;
                            // A null message falls back to the error_loading_data string resource;
                            // a non-null message opens and closes an empty group under its own key
                            // before the text is drawn.
                            if (message == null) {
                                message = n.k.l(composerImpl, 1923568650, R.string.error_loading_data, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(1923568123);
                                composerImpl.endReplaceGroup();
                            }
                            s8_2.b(message, boxScope.align(modifier, centerAlignment), gs.e_2.t(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof ContentEmpty) {
                            composerImpl.startReplaceGroup(-498624049);
                            s8_2.b(e10.d_2.P(R.string.string_empty_content, composerImpl), boxScope.align(modifier, centerAlignment),
                                    gs.e_2.t(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262136);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any ContentState outside the four handled subtypes ends composition
                            // with the exception that g1_2.unexpectedState returns.
                            if (!(state instanceof ContentLoaded)) {
                                throw g1_2.unexpectedState(composerImpl, 1923554318, false);
                            }
                            composerImpl.startReplaceGroup(-498203441);
                            androidx.compose.ui.Modifier fillModifier = f2_2.c;
                            // The list builder is rebuilt when the loaded state instance, either
                            // action, or the view model instance changes. The results are combined
                            // with a non-short-circuit OR, so every changed call still runs and
                            // keeps its remember slot.
                            boolean stateChanged = composerImpl.changedInstance(state);
                            Function1 primaryAction = this.primaryItemAction;
                            boolean primaryChanged = stateChanged | composerImpl.changed(primaryAction);
                            Function1 secondaryAction = secondaryItemAction;
                            boolean secondaryChanged = primaryChanged | composerImpl.changed(secondaryAction);
                            ContentViewModel model = viewModel;
                            boolean anyChanged = secondaryChanged | composerImpl.changedInstance(model);
                            Object cached = composerImpl.rememberedValue();
                            if (anyChanged || cached == emptySlot) {
                                ContentItems itemsContent = new ContentItems((ContentLoaded) state, primaryAction, secondaryAction, model, 1);
                                composerImpl.updateRememberedValue(itemsContent);
                                cached = itemsContent;
                            }
                            Function1 listContent = (Function1) cached;
                            // The cached ContentItems is passed as the list's content function,
                            // together with the shared listState and fillModifier.
                            t1_2.d(fillModifier, this.listState, null, null, null, null, false, null, listContent, composerImpl, 6, 508);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the inner variant. contentState goes to primaryState and refreshingState to
     * secondaryState, the reverse of the first constructor.
     */
    public StateContent(LazyListState listState, Function1 primaryItemAction, Function1 secondaryItemAction, ContentViewModel viewModel,
            State contentState, State refreshingState) {
        variant = 1;
        this.listState = listState;
        this.primaryItemAction = primaryItemAction;
        this.secondaryItemAction = secondaryItemAction;
        this.viewModel = viewModel;
        primaryState = contentState;
        secondaryState = refreshingState;
    }
}
