/*
 * Renders a wish list screen from a WishState held in a State, using two nested composable bodies
 * in one class. The caseId 0 instance, made by the MutableState constructor, emits a box layout
 * node and calls AlertDialogHost.showDialog inside it. The dialog's content is a fresh caseId 1
 * instance built from the same four fields. That inner body reads the state again and shows a
 * spinner, an error or empty message with an action, or a header plus a lazy grid of items. The
 * view model is read for pendingRefresh and otherwise only called through ToggleActionLambda
 * callbacks with selectors 0, 1 and 2.
 */
package app.compose7;

import android.content.res.Configuration;

import com.bumptech.glide.g_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import layout.ComposableHelper;
import layout.ComposeBoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import layout.ModifierFactory;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import layout.SpacingUtils;

import app.background2.ProgressIndicator;

import dialog.AlertDialogHost;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import wishlist.EmptyState;
import app.wishlist2.ErrorState;
import wishlist.LoadingState;
import app.wishlist2.SuccessState;
import app.wishlist2.WishListViewModel;
import wishlist.WishState;

import composable.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import platform.LocalContext;

import actions.MultiCaseLambda;

import clicks.ClickLambda;

import app.composables.ads.UiHelpers;

import app.forum.helper.ViewFinder;

import header.AppFiles;

import lazygrid.LazyGridHost;

/**
 * caseId is set by whichever constructor ran, so each instance keeps a single role for its whole
 * life.
 */
public final class StateContentLambda implements Function3 {

    public final int caseId;
    /**
     * Read for pendingRefresh and captured by every remembered ToggleActionLambda. A different
     * instance rebuilds those callbacks through changedInstance.
     */
    public final WishListViewModel stateHolder;
    /**
     * The same LazyGridState object is passed to both the success header and LazyGrid.
     */
    public final LazyGridState viewState;
    /**
     * Per-item callback, captured by the grid's item lambda and part of that lambda's remember
     * key.
     */
    public final Function1 onItemClick;
    /**
     * Read with getValue in both bodies and cast to WishState each time.
     */
    public final State stateFlow;

    /**
     * Builds the inner content body (caseId 1). It takes the grid state before the State, unlike
     * the caseId 0 constructor.
     */
    public StateContentLambda(WishListViewModel stateHolder, LazyGridState viewState, Function1 onItemClick, State stateFlow) {
        this.caseId = 1;
        this.stateHolder = stateHolder;
        this.viewState = viewState;
        this.onItemClick = onItemClick;
        this.stateFlow = stateFlow;
    }

    // caseId 0 lays out the refresh host around the list; any other value renders the current wish list state.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                // p0 arrives as PaddingValues and is used only to build the scope modifier.
                PaddingValues columnScope = (PaddingValues) p0;
                Composer composer = (Composer) p1;
                Integer num = (Integer) p2;

                columnScope.getClass();
                boolean z = true;
                // When flag bits 2 and 4 are both clear, the caller did not report whether p0
                // changed. The body then asks the composer and ORs in 4 if it changed or 2 if it
                // did not.
                if ((num.intValue() & 6) == 0) {
                    boolean cond = ((ComposerImpl) composer).changed(columnScope);
                    int i = 4;
                    if (!cond) {
                        i = 2;
                    }
                    num = Integer.valueOf(i | num.intValue());
                }
                // Changed becomes false only when the masked flags equal 18, that is 2 for an
                // unchanged argument plus 16, with bit 0 clear. For example, incoming 16 with an
                // unchanged argument becomes 18 and gives false, while 17 becomes 19 and gives
                // true.
                if ((num.intValue() & 19) == 18) {
                    z = false;
                }
                boolean z2 = z;
                int i2 = num.intValue() & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, i2)) {
                    Modifier scopeModifier = ModifierFactory.scopeModifier(ColorPalette.INSTANCE, columnScope);

                    androidx.compose.ui.Alignment alignment = ComposeUtils.CENTER;
                    Modifier uiModifier = scopeModifier.align(alignment);
                    // Box measure policy built from the default alignment and false, separate from
                    // the CENTER alignment applied to the modifier.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.defaultAlignment, false);
                    // The composite key hash is folded to an int with Long.hashCode and stored on
                    // the node below.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed = ModifierComposer.composed(composerImpl, uiModifier);

                    NodeComposeKeys.INSTANCE.getClass();
                    Function0 composeModifierOp = LayoutNodeKeys.CREATE;
                    // startNode is matched by endNode at the end of this branch, and neither runs
                    // on the skip path. A node is created only while the composer is inserting;
                    // otherwise the existing one is reused.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeModifierOp);
                    } else {
                        composerImpl.useNode();
                    }


                    kotlin.jvm.functions.Function2 composeModifierOp2 = LayoutNodeKeys.SET_MEASURE_POLICY;
                    // Each setNodeField pairs a value with a LayoutNodeKeys setter. INIT runs
                    // after the hash code and before the modifier is set.
                    ComposeStates.setNodeField(composerImpl, boxMeasurePolicy, composeModifierOp2);

                    kotlin.jvm.functions.Function2 composeModifierOp3 = LayoutNodeKeys.SET_LOCAL_MAP;
                    ComposeStates.setNodeField(composerImpl, currentCompositionLocalMap, composeModifierOp3);

                    kotlin.jvm.functions.Function2 composeModifierOp4 = LayoutNodeKeys.SET_HASH_CODE;
                    ComposeStates.setNodeField(composerImpl, hashCode, composeModifierOp4);

                    ComposeStates.init(composerImpl, LayoutNodeKeys.INIT);

                    kotlin.jvm.functions.Function2 composeModifierOp5 = LayoutNodeKeys.SET_MODIFIER;
                    ComposeStates.setNodeField(composerImpl, composed, composeModifierOp5);

                    WishState value = (WishState) stateFlow.getValue();

                    // True only while loading is under way and the view model's pendingRefresh is
                    // set. A plain load leaves it false, and the inner body draws its own spinner
                    // instead.
                    boolean z3 = (value instanceof LoadingState) && stateHolder.pendingRefresh;

                    boolean holderChanged = composerImpl.changedInstance(stateHolder);
                    Object obj3 = composerImpl.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (holderChanged || obj3 == composerEmpty) {

                        // Selector 0 calls loadList(true, true); it is rebuilt only when
                        // stateHolder changes instance.
                        obj3 = new ToggleActionLambda(stateHolder, 0);
                        composerImpl.updateRememberedValue(obj3);
                    }
                    Function0 action = (Function0) obj3;
                    // Created anew on every executed pass and wrapped by composableLambda under
                    // the fixed key -949762303 as the host's content.
                    Function3 contentLambda = new StateContentLambda(stateHolder, viewState, onItemClick, stateFlow);

                    AlertDialogHost.showDialog(
                            z3,
                            action,
                            alignment,
                            null,
                            null,
                            null,
                            ComposableLambdas.composableLambda(
                                    -949762303,
                                    contentLambda,
                                    composerImpl),
                            composerImpl,
                            1573248,
                            56);
                    // Closes the node opened by startNode, after the host and its content have
                    // composed.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // p0 is a ComposeBoxScope here, used only to center the spinner.
                ComposeBoxScope boxScope = (ComposeBoxScope) p0;
                Composer composer = (Composer) p1;
                Integer num = (Integer) p2;

                boxScope.getClass();
                boolean z = true;
                // Same flag completion and skip test as case 0, applied to the box scope.
                if ((num.intValue() & 6) == 0) {
                    boolean cond2 = ((ComposerImpl) composer).changed(boxScope);
                    int i = 4;
                    if (!cond2) {
                        i = 2;
                    }
                    num = Integer.valueOf(i | num.intValue());
                }
                if ((num.intValue() & 19) == 18) {
                    z = false;
                }
                boolean z2 = z;
                int i2 = num.intValue() & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, i2)) {

                    WishState outerState = (WishState) stateFlow.getValue();
                    if (outerState instanceof LoadingState) {
                        // Each branch opens its own outer group key, and the loading branch nests
                        // a second group whose key differs between the spinner and the empty path.
                        // The two endReplaceGroup calls close the inner and the outer group.
                        composerImpl.startReplaceableGroup(875884451);

                        // With pendingRefresh set, nothing is drawn here, because the host from
                        // caseId 0 receives that same condition.
                        if (!stateHolder.pendingRefresh) {
                            composerImpl.startReplaceableGroup(875941429);
                            Modifier alignedModifier = boxScope.alignInBox(ColorPalette.INSTANCE, AlignmentHolder.center);
                            // The spinner color comes from R.color.new_green_color through g_2.j;
                            // the other arguments are passed as given.
                            ProgressIndicator.CircularProgress(
                                    alignedModifier,
                                    g_2.j(R.color.new_green_color, composerImpl),
                                    0.0f,
                                    0L,
                                    0,
                                    0.0f,
                                    composerImpl,
                                    0,
                                    60);
                        } else {
                            composerImpl.startReplaceableGroup(871324289);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                    } else if (outerState instanceof ErrorState) {
                        composerImpl.startReplaceableGroup(876278399);
                        String errorMessage = outerState.message;
                        // An empty group is opened and closed at once before the retry callback is
                        // remembered.
                        composerImpl.startReplaceableGroup(2106479229);
                        composerImpl.endReplaceGroup();
                        boolean holderChanged = composerImpl.changedInstance(stateHolder);
                        Object retryAction = composerImpl.rememberedValue();
                        Object composerEmpty = Composer.Companion.getEmpty();
                        if (holderChanged || retryAction == composerEmpty) {
                            // Selector 1 calls loadList(true, false) when the user retries after
                            // an error.
                            ToggleActionLambda typedAction = new ToggleActionLambda(stateHolder, 1);
                            composerImpl.updateRememberedValue(typedAction);
                            retryAction = typedAction;
                        }
                        Function0 action = (Function0) retryAction;
                        // EmptyContent receives the error message and the retry action, with 0 and
                        // 6 as the trailing ints.
                        UiHelpers.EmptyContent(errorMessage, null, false, action, composerImpl, 0, 6);
                        composerImpl.endReplaceGroup();
                    } else if (outerState instanceof EmptyState) {
                        composerImpl.startReplaceableGroup(876584090);
                        String emptyText = ViewFinder.getStringRes(R.string.string_empty_content, composerImpl);
                        Object refreshAction = composerImpl.rememberedValue();
                        Object composerEmpty = Composer.Companion.getEmpty();
                        // Remembered with no key, so a single ClickLambda(14) is built the first
                        // time this branch composes at this position and is reused afterward.
                        if (refreshAction == composerEmpty) {
                            ClickLambda typedAction = new ClickLambda(14);
                            composerImpl.updateRememberedValue(typedAction);
                            refreshAction = typedAction;
                        }
                        Function0 refreshActionTyped = (Function0) refreshAction;
                        UiHelpers.EmptyContent(emptyText, null, false, refreshActionTyped, composerImpl, 3456, 2);
                        composerImpl.endReplaceGroup();
                    } else if (outerState instanceof SuccessState) {
                        composerImpl.startReplaceableGroup(876969451);

                        // Wide screens get three grid columns, others two.
                        Configuration configuration = composerImpl.consume(LocalContext.INSTANCE);
                        // For example, a 411 dp wide screen gets 2 columns, while exactly 600 dp
                        // already gets 3.
                        int i3 = configuration.screenWidthDp >= 600 ? 3 : 2;

                        SuccessState successState = outerState;
                        boolean hasMore = successState.hasMore;
                        boolean holderChanged = composerImpl.changedInstance(stateHolder);
                        Object navigationAction = composerImpl.rememberedValue();
                        Object composerEmpty = Composer.Companion.getEmpty();
                        if (holderChanged || navigationAction == composerEmpty) {
                            // Selector 2 calls loadList(false, false), and the header receives it
                            // with hasMore and the shared grid state.
                            ToggleActionLambda typedAction = new ToggleActionLambda(stateHolder, 2);
                            composerImpl.updateRememberedValue(typedAction);
                            navigationAction = typedAction;
                        }
                        Function0 navigateAction = (Function0) navigationAction;
                        AppFiles.renderSuccessHeader(viewState, hasMore, navigateAction, composerImpl, 0);

                        Fixed cells = new Fixed(i3);
                        androidx.compose.ui.Alignment alignment = ComposeUtils.CENTER;

                        PaddingValues padding = layout.Dps.paddingValues(8, 8, 8, 80);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing8 = SpacingUtils.spacing(8);
                        // Two separate spacing objects of 8 are built, and LazyGrid receives them
                        // as distinct arguments.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = SpacingUtils.spacing(8);

                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so each one records its value. Using || would skip the later ones
                        // whenever an earlier one returned true.
                        boolean changed = composerImpl.changedInstance(outerState) | composerImpl.changed(onItemClick) | composerImpl.changed(i3);
                        Object headerConfig = composerImpl.rememberedValue();
                        if (changed || headerConfig == composerEmpty) {
                            // MultiCaseLambda with selector 5 captures the success state, item
                            // callback and column count, so a change in any of them, such as
                            // rotating across 600 dp, rebuilds it.
                            headerConfig = new MultiCaseLambda(successState, onItemClick, i3, 5);
                            composerImpl.updateRememberedValue(headerConfig);
                        }

                        // The grid receives the fixed cell count, center alignment, shared grid
                        // state, padding and both spacings, with the remembered item lambda as its
                        // content.
                        LazyGridHost.LazyGrid(
                                cells,
                                alignment,
                                viewState,
                                padding,
                                spacing,
                                spacing8,
                                null,
                                false,
                                null,
                                (Function1) headerConfig,
                                composerImpl,
                                1772592,
                                912);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any other WishState subtype ends the body with a thrown result from
                        // g1_2.unexpectedState.
                        throw g1_2.unexpectedState(composerImpl, 2106465175, false);
                    }
                } else {
                    // On skip, none of the state branches run and their groups are jumped over.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the outer host body (caseId 0). The MutableState is kept only as a read-only State
     * field.
     */
    public StateContentLambda(WishListViewModel stateHolder, MutableState stateFlow, LazyGridState viewState, Function1 onItemClick) {
        this.caseId = 0;
        this.stateHolder = stateHolder;
        this.stateFlow = stateFlow;
        this.viewState = viewState;
        this.onItemClick = onItemClick;
    }
}
