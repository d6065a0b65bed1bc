/*
 * A composable lambda for a tour list screen with two forms, chosen by which constructor builds
 * it. The outer form (variant 0) takes the scaffold padding, lays out a full-size box and hosts
 * the list in AlertDialogHost.show with a refreshing flag and a remembered refresh callback. Its
 * content is a second HomeContent built with the first constructor, so it runs as variant 1 inside
 * the box. That inner form reads the current UiState and draws a spinner, an empty message, an
 * error message or a grid of results. Both forms share the same view model, state and item
 * callback.
 */
package home.content;

import android.content.Context;

import com.bumptech.glide.CommonUtils;
import com.google.android.recaptcha.internal.TextFormat;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import kotlin.Unit;

import layout.BoxPolicies;
import androidx.compose.foundation.layout.BoxScope;
import layout.ComposableHelper;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeSpacing;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import app.background2.ProgressIndicator;
import app.background2.TextComposable;

import dialog.AlertDialogHost;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import tour.list.Empty;
import tour.list.Error;
import tour.list.Loading;
import tour.list.TourEventSuccessState;
import tour.list.TourListViewModel;
import tour.list.UiState;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import ui.AlignmentHolder;
import ui.AlignmentValue;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import platform.LocalContext;

import app.forum.helper.ViewFinder;
import app.imagehistory.LayoutLambda;
import app.composables.ads.UiHelpers;
import groups.GroupedStrings;
import composable.ComposableLambdas;
import composable.ThemeCompositionLocal;
import lazygrid.GridLayout;

public final class HomeContent implements Function3 {
    /**
     * 0 for the outer padding-level layout and 1 for the box content; set only by the constructor
     * that is used.
     */
    public final /* synthetic */ int variant;
    /**
     * Item-level callback handed on to the grid's item content; it is never invoked directly in
     * this class.
     */
    public final /* synthetic */ Function2 callback;
    /**
     * Holds the current UiState; reading getValue during composition decides which branch draws.
     */
    public final /* synthetic */ State uiState;
    public final /* synthetic */ TourListViewModel viewModel;

    /**
     * Builds the box-content form (variant 1); the argument order differs from the other
     * constructor, and that order is what picks the variant.
     */
    public /* synthetic */ HomeContent(TourListViewModel tourListViewModel, Function2 function2, State observableValue) {
        this.variant = 1;
        this.viewModel = tourListViewModel;
        this.callback = function2;
        this.uiState = observableValue;
    }

    /**
     * Builds the outer padding-level form (variant 0).
     */
    public /* synthetic */ HomeContent(TourListViewModel tourListViewModel, MutableState mutableState, Function2 function2) {
        this.variant = 0;
        this.viewModel = tourListViewModel;
        this.uiState = mutableState;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared with rememberedValue to tell an empty slot from a stored value.
        Object composerEmpty = Composer.Companion.getEmpty();
        final State observableValue = this.uiState;
        final Function2 function2 = this.callback;
        final TourListViewModel tourListViewModel = this.viewModel;
        Modifier.Companion colorPalette = ColorPalette.INSTANCE;
        switch (i) {
            case 0:
                PaddingValues Column = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the caller gave no change bits for the first argument (bits 1 and 2 both
                // clear), the composer compares it itself and sets 4 for changed or 2 for same.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(Column) ? 4 : 2;
                }
                // Worked number: with 18, 18 & 19 = 18, so shouldRender is false and the group may
                // be skipped. With 20 (argument changed), 20 & 19 = 16, so it renders. Bit 0 is
                // passed to shouldExecute separately.
                boolean shouldRender = (intValue & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    Modifier uiModifier = ComposableHelper.weight(colorPalette, Column);
                    Modifier fillModifier = ComposeUtils.fillMaxSize;
                    Modifier uiModifier2 = uiModifier.then(fillModifier);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(AlignmentHolder.topStart, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierComposer.materialize(composerImpl, uiModifier2);
                    NodeComposeKeys.instance.getClass();
                    Function0 composeModifierOp = LayoutNodeKeys.constructor;
                    // A node is created only on first insertion and reused on recomposition.
                    // Either way, the measure policy, composition locals, key hash and modifier
                    // are applied to it afterwards.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeModifierOp);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.set(composerImpl, measurePolicy, LayoutNodeKeys.materializer);
                    ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.density);
                    ComposeStates.set(composerImpl, keyHash, LayoutNodeKeys.hashKey);
                    ComposeStates.applyKeyHash(composerImpl, LayoutNodeKeys.compose);
                    ComposeStates.set(composerImpl, modifier, LayoutNodeKeys.modifier);
                    // The refreshing flag sent to the host is true only while the state is Loading
                    // and the view model reports refreshing.
                    boolean refreshing = ((UiState) observableValue.getValue()) instanceof Loading && tourListViewModel.refreshing;
                    boolean viewModelChanged = composerImpl.changedInstance(tourListViewModel);
                    // The refresh callback, an ActionCallback of variant 0 wrapping the view
                    // model, is rebuilt only when the view model instance changes or the slot is
                    // still empty, so the same object survives recompositions.
                    Object onRefresh = composerImpl.rememberedValue();
                    if (viewModelChanged || onRefresh == composerEmpty) {
                        onRefresh = new ActionCallback(0, tourListViewModel);
                        composerImpl.updateRememberedValue(onRefresh);
                    }
                    // The last lambda is this class's variant 1, created with the same view model,
                    // callback and state and wrapped under a fixed key.
                    AlertDialogHost.show(refreshing, (Function0) onRefresh, fillModifier, null, null, null, ComposableLambdas.composableLambda(152149289, new HomeContent(tourListViewModel, function2, observableValue), composerImpl), composerImpl, 1573248, 56);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                BoxScope BoxComposable = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                androidx.compose.ui.Alignment center = AlignmentHolder.center;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(BoxComposable) ? 4 : 2;
                }
                boolean shouldRender2 = (intValue2 & 19) != 18;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRender2, intValue2 & 1)) {
                    UiState uiState = (UiState) observableValue.getValue();
                    // Each state opens its own replace group with a distinct key, so switching
                    // state replaces the previous content instead of being matched against it.
                    if (uiState instanceof Loading) {
                        ((ComposerImpl) composer2).startReplaceGroup(1489079387);
                        // The centered spinner shows only for an initial load; during a refresh
                        // the inner group stays empty, and both groups are closed below.
                        if (!tourListViewModel.refreshing) {
                            ((ComposerImpl) composer2).startReplaceGroup(1489136365);
                            ProgressIndicator.CircularProgress(BoxComposable.align(colorPalette, center), CommonUtils.getThemeColor(R.color.new_green_color, composer2), 0.0f, 0L, 0, 0.0f, composer2, 0, 60);
                        } else {
                            ((ComposerImpl) composer2).startReplaceGroup(1485218585);
                        }
                        ((ComposerImpl) composer2).endReplaceGroup();
                        ((ComposerImpl) composer2).endReplaceGroup();
                    } else if (uiState instanceof Empty) {
                        ((ComposerImpl) composer2).startReplaceGroup(1489475722);
                        TextComposable.render(ViewFinder.getStringRes(R.string.tour_home_empty, composer2), BoxComposable.align(colorPalette, center), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262136);
                        ((ComposerImpl) composer2).endReplaceGroup();
                    } else if (uiState instanceof Error) {
                        ((ComposerImpl) composer2).startReplaceGroup(1489827510);
                        String str = ((Error) uiState).message;
                        // A null error message falls back to the error_loading_data string; the
                        // empty group on the other path keeps the group structure alike on both
                        // paths.
                        if (str == null) {
                            str = GroupedStrings.stringResource((ComposerImpl) composer2, 186608692, R.string.error_loading_data, (ComposerImpl) composer2, false);
                        } else {
                            ((ComposerImpl) composer2).startReplaceGroup(186608165);
                            ((ComposerImpl) composer2).endReplaceGroup();
                        }
                        TextComposable.render(str, BoxComposable.align(colorPalette, center), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262136);
                        ((ComposerImpl) composer2).endReplaceGroup();
                    } else {
                        // Any state that is not one of the four known types ends composition with
                        // the exception built by TextFormat.unexpectedState.
                        if (!(uiState instanceof TourEventSuccessState)) {
                            throw TextFormat.unexpectedState((ComposerImpl) composer2, 186582419, false);
                        }
                        ((ComposerImpl) composer2).startReplaceGroup(1490250908);
                        int columnCount;
                        // Column count example: a context that AppConfig reports as a tablet gives
                        // 4 columns, any other gives 2.
                        if (AppConfig.isTablet(((ComposerImpl) composer2).consume(LocalContext.local))) {
                            columnCount = 4;
                        } else {
                            columnCount = 2;
                        }
                        Fixed lazyGridSpec = new Fixed(columnCount);
                        Modifier gridModifier = ComposeUtils.fillMaxSize;
                        // The value 8 is used for all four padding sides and for both spacings.
                        float f = 8;
                        PaddingValues paddingValues = layout.Dps.paddingValues(f, f, f, f);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeSpacing.spacedBy(f);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing2 = ComposeSpacing.spacedBy(f);
                        // Uses | rather than || so every changed check runs and records its
                        // current input; the item content is rebuilt when the state, callback,
                        // column count or view model differs.
                        boolean inputsChanged = composerImpl2.changedInstance(uiState) | composerImpl2.changed(function2) | composerImpl2.changed(columnCount) | composerImpl2.changedInstance(tourListViewModel);
                        Object itemContent = composerImpl2.rememberedValue();
                        if (inputsChanged || itemContent == composerEmpty) {
                            itemContent = new LayoutLambda((TourEventSuccessState) uiState, function2, columnCount, tourListViewModel);
                            composerImpl2.updateRememberedValue(itemContent);
                        }
                        // Draws a fixed-column grid filling the box, with items produced by the
                        // remembered lambda.
                        GridLayout.render(lazyGridSpec, gridModifier, null, paddingValues, spacing2, spacing, null, false, null, (Function1) itemContent, composer2, 1772592, 916);
                        ((ComposerImpl) composer2).endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}
