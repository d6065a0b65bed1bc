/*
 * Renders the body of one tour page inside the pull-refresh layout, picking a centered progress
 * indicator, an empty message, an error message or a lazy topic grid from the TourState held in
 * itemsState. renderTourList creates it with the page's collected state, the resolved title color
 * and the page index, and the composition then calls invoke with the content scope, the composer
 * and the changed flags. The three box branches each emit a layout node by hand before drawing one
 * centered child. In the Success branch the grid's item block is a TourLayoutBlock kept in a slot
 * and rebuilt only when one of its inputs changes.
 */
package app.topiclist.ads;

import android.content.res.Configuration;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import grid.LazyGridHost;

import layout.ColorSource;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.ContentScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import layout.SpacingUtils;
import layout.SpacingValue;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;

import app.background2.ProgressIndicator;
import app.background2.TextComposable;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;
import node.NodeOps;

import platform.LocalContext;

import resources.StringResUtils;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import runtime.Slots;

import app.forum.helper.ViewFinder;

import topiclist.data.EmptyState;
import topiclist.data.ErrorState;
import tourdata.LoadingState;
import topiclist.data.Success;
import topiclist.data.TopicListViewModel;
import topiclist.data.TourState;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import ui.ThemeCompositionLocal;
import androidx.compose.ui.Modifier;

/**
 * Body of the pull-refresh layout. It picks loading, empty, error or grid content from itemsState.
 * The field tourState holds the view model.
 */
public final class TourContentRenderer implements Function3 {
    /**
     * Read for its refreshing flag in the loading branch and handed to the grid block, whose
     * footer is bound to it.
     */
    public final TopicListViewModel tourState;
    public final Function2 onSelect;
    public final AdTools adTools;
    /**
     * The page index. It goes to TourLayoutBlock as offset, which the footer reads when more pages
     * exist.
     */
    public final int index;
    /**
     * The page's collected state. It is read once per invocation, so all branch choices below see
     * the same TourState.
     */
    public final MutableState itemsState;
    /**
     * Used as the text color in both the empty and the error branch, and nowhere else.
     */
    public final long textColor;

    public TourContentRenderer(TopicListViewModel topicListViewModel, Function2 onSelect, AdTools adTools, int index, MutableState itemsState, long textColor) {
        this.tourState = topicListViewModel;
        this.onSelect = onSelect;
        this.adTools = adTools;
        this.index = index;
        this.itemsState = itemsState;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive in Function3 order: content scope, composer, then the boxed changed
        // flags.
        ContentScope outPadding = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Both alignments are Center. The first aligns the child inside the box, and the second is
        // given to the box measure policy.
        androidx.compose.ui.Alignment themeCompositionLocal = AlignmentHolder.Center;
        androidx.compose.ui.Alignment themeCompositionLocal2 = AlignmentHolder.Center;
        // A null scope throws NullPointerException here, before any group is opened.
        outPadding.getClass();
        // Bit 4 (16) marks the first argument as unchanged. Content may be skipped only when that
        // bit is set and bit 0 is clear.
        boolean shouldRun = (changed & 0x11) != 16;
        // Bit 0 of changed forces execution even when shouldRun is false.
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            TourState state = (TourState) itemsState.getValue();
            boolean loading = state instanceof LoadingState;
            Modifier.Companion modifier = ColorPalette.Default;
            TopicListViewModel viewModel = this.tourState;
            androidx.compose.foundation.layout.BoxScope boxScope = ColorSource.Default;
            // Each state opens a replace group with its own key, so switching states does not
            // reuse the previous branch's slots.
            if (loading) {
                composerImpl.startReplaceGroup(-820082796);
                // While refreshing, the pull-refresh indicator from renderTourList is shown
                // instead, so this centered icon appears only for loads that are not refreshes.
                if (!viewModel.refreshing) {
                    composerImpl.startReplaceGroup(-820033258);
                    Modifier fillSize = ComposeUtils.DefaultSpec;
                    MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(themeCompositionLocal2, false);
                    // The composite key hash is a long, and Long.hashCode folds it to an int by
                    // XOR-ing its upper and lower halves.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier uiModifier = ModifierComposer.composeModifier(composerImpl, fillSize);
                    NodeComposeKeys.Check.getClass();
                    kotlin.jvm.functions.Function0 layoutNodeKeys = NodeOps.CONSTRUCTOR;
                    // Each startReusableNode must be matched by the endNode after the child is
                    // drawn, or the node tree goes out of step.
                    composerImpl.startReusableNode();
                    // A new layout node is created when inserting. On recomposition the existing
                    // node is reused and its properties are set again in the same order.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(layoutNodeKeys);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.setNodeProperty(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY);
                    ComposeStates.setNodeProperty(composerImpl, locals, NodeOps.SET_LOCALS);
                    ComposeStates.setNodeProperty(composerImpl, keyHash, NodeOps.SET_KEY_HASH);
                    // The reset step runs after the key hash and before the modifier, the same
                    // order used in the empty and error branches.
                    ComposeStates.resetNode(composerImpl, NodeOps.RESET);
                    ComposeStates.setNodeProperty(composerImpl, uiModifier, NodeOps.SET_MODIFIER);
                    // The indicator is placed in the center of the full-size box through
                    // boxScope.align.
                    ProgressIndicator.CircularProgress(boxScope.align(modifier, themeCompositionLocal), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl,
                            0, 60);
                    // Closes the box node. The replace groups opened above are closed after this.
                    composerImpl.endNode();
                } else {
                    // The refreshing branch still opens a group, under a different key, and draws
                    // nothing.
                    composerImpl.startReplaceGroup(-828396035);
                }
                // Closes the inner replace group first, then the outer loading group.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                // Checked before ErrorState, so EmptyState wins if a state were both.
                boolean empty = state instanceof EmptyState;
                long color = textColor;
                if (empty) {
                    composerImpl.startReplaceGroup(-819651400);
                    Modifier fillSize = ComposeUtils.DefaultSpec;
                    MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(themeCompositionLocal2, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier uiModifier = ModifierComposer.composeModifier(composerImpl, fillSize);
                    NodeComposeKeys.Check.getClass();
                    kotlin.jvm.functions.Function0 layoutNodeKeys = NodeOps.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(layoutNodeKeys);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.setNodeProperty(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY);
                    ComposeStates.setNodeProperty(composerImpl, locals, NodeOps.SET_LOCALS);
                    ComposeStates.setNodeProperty(composerImpl, keyHash, NodeOps.SET_KEY_HASH);
                    ComposeStates.resetNode(composerImpl, NodeOps.RESET);
                    ComposeStates.setNodeProperty(composerImpl, uiModifier, NodeOps.SET_MODIFIER);
                    // The empty message comes from the tour_home_empty string and is centered in
                    // the full-size box.
                    TextComposable.show(ViewFinder.getStringRes(R.string.tour_home_empty, composerImpl), boxScope.align(modifier, themeCompositionLocal), color, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 262136);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else if (state instanceof ErrorState) {
                    // The error branch builds the same full-size box as the empty branch, under
                    // its own group key.
                    composerImpl.startReplaceGroup(-819284732);
                    Modifier fillSize = ComposeUtils.DefaultSpec;
                    MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(themeCompositionLocal2, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier uiModifier = ModifierComposer.composeModifier(composerImpl, fillSize);
                    NodeComposeKeys.Check.getClass();
                    kotlin.jvm.functions.Function0 layoutNodeKeys = NodeOps.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(layoutNodeKeys);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.setNodeProperty(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY);
                    ComposeStates.setNodeProperty(composerImpl, locals, NodeOps.SET_LOCALS);
                    ComposeStates.setNodeProperty(composerImpl, keyHash, NodeOps.SET_KEY_HASH);
                    ComposeStates.resetNode(composerImpl, NodeOps.RESET);
                    ComposeStates.setNodeProperty(composerImpl, uiModifier, NodeOps.SET_MODIFIER);
                    // The message stored in the ErrorState is shown as it is when not null.
                    String str = ((ErrorState) state).message;
                    // A null message falls back to the error_loading_data string. The other branch
                    // opens and closes an empty group under a different key.
                    if (str == null) {
                        // The lookup runs in its own group, keyed -197816522, so both outcomes of
                        // the null check keep the slot table the same shape.
                        str = StringResUtils.resolveString(composerImpl, -197816522, R.string.error_loading_data, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(-197817049);
                        composerImpl.endReplaceGroup();
                    }
                    TextComposable.show(str, boxScope.align(modifier, themeCompositionLocal), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    // Any state other than Loading, Empty, Error or Success throws here.
                    if (!(state instanceof Success)) {
                        throw com.google.android.recaptcha.internal.g1_2.unexpectedState(composerImpl, 1913209336, false);
                    }
                    composerImpl.startReplaceGroup(-818832566);
                    // Three grid columns on wide screens, two otherwise.
                    int columns = composerImpl.consume(LocalContext.configuration).screenWidthDp >= 600 ? 3 : 2;
                    // The width threshold is inclusive: 600 dp gives 3 columns and 599 dp gives 2.
                    Fixed gridCells = new Fixed(columns);
                    // The grid fills the whole area given by the pull-refresh layout.
                    Modifier fillSize = ComposeUtils.DefaultSpec;
                    // The value 8 is used for all four paddings and for both the item and line
                    // spacing.
                    float f = 8;
                    PaddingValues paddingValues = layout.Dps.paddingValues(f, f, f, f);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = SpacingUtils.spacing(f);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical lineSpacing = SpacingUtils.spacing(f);
                    // The non-short-circuit | makes every changed call run on every pass. Each
                    // call reads one slot, so skipping one after an earlier true would shift the
                    // later comparisons onto the wrong slots.
                    boolean stateOrColumnsChanged = composerImpl.changedInstance(state) | composerImpl.changed(columns);
                    Function2 onSelect = this.onSelect;
                    boolean selectChanged = stateOrColumnsChanged | composerImpl.changed(onSelect);
                    AdTools adTools = this.adTools;
                    // The view model is compared by identity, like adTools and state, while
                    // onSelect, columns and index go through changed.
                    boolean toolsChanged = selectChanged | composerImpl.changedInstance(adTools) | composerImpl.changedInstance(viewModel);
                    int index = this.index;
                    // The item block is rebuilt when state, columns, onSelect, adTools, the view
                    // model or index changes; otherwise the stored block is reused.
                    boolean invalid = toolsChanged | composerImpl.changed(index);
                    // The slot holds the remembered item block from the last pass, or Slots.EMPTY
                    // on first composition.
                    Object nextSlot = composerImpl.nextSlot();
                    if (invalid || nextSlot == Slots.EMPTY) {
                        // columns is passed as startIndex, which kind 0 of TourLayoutBlock reads
                        // as the column count. index is passed as offset.
                        TourLayoutBlock layoutBlock = new TourLayoutBlock((Success) state, columns, onSelect, adTools, viewModel, index);
                        // The new block is stored in the slot just read, so the next pass compares
                        // against it.
                        composerImpl.updateRememberedValue(layoutBlock);
                        nextSlot = layoutBlock;
                    }
                    // The remembered block fills the grid. Padding, line spacing and item spacing
                    // are all 8, and the column count comes from gridCells.
                    LazyGridHost.render(gridCells, fillSize, null, paddingValues, lineSpacing, itemSpacing, null, false, null, (Function1) nextSlot, composerImpl, 1772592, 916);
                    // Closes the Success group. Unlike the box branches, this one emits no layout
                    // node of its own.
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            // When nothing changed and execution is not forced, the earlier output of this lambda
            // is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // Every path that does not throw returns Unit, whichever branch was drawn.
        return Unit.INSTANCE;
    }
}
