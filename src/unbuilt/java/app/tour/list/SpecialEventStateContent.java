/*
 * Renders the body of the special event list screen in two stages. Case 0 runs inside the
 * scaffold: it builds a box padded by the scaffold's inner padding, remembers a refresh callback
 * bound to the view model, and places a pull-to-refresh box whose content is a second instance
 * built with caseIndex 1. That second instance reads the shared uiState and shows a spinner, an
 * error message, an empty message or a lazy column of events, and it throws for any other state
 * type. Both stages share the view model, the uiState holder and the click handler passed in at
 * construction.
 */
package app.tour.list;

import app.composables.ads.UiHelpers;
import app.specialevent.ListEmpty;
import app.specialevent.ListError;
import app.specialevent.ListLoading;
import app.specialevent.ListState;
import app.specialevent.SpecialEventListSuccess;
import app.specialevent.SpecialEventListViewModel;

import com.bumptech.glide.ColorResources;
import com.google.android.recaptcha.internal.ComposeErrors;
import com.valnolio.android.forum.R;

import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.BoxContentScope;
import layout.Boxes;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ModifierFactory;
import layout.Sizes;

import listcontent.ListContentBuilder;

import lists.LazyLists;

import material.ProgressIndicators;
import material.Texts;

import androidx.compose.ui.layout.MeasurePolicy;

import node.UiNodeSetters;

import pullrefresh.PullRefresh;

import refresh.RefreshLambda;

import resources.StringResUtils;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.Remembered;

import strings.StringResources;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;

/**
 * Body of the special event list scaffold: case 0 lays out the pull-to-refresh box,
 * the other case renders the current list state inside it.
 */
public final class SpecialEventStateContent implements Function3 {
    /**
     * The constructor whose second parameter is a MutableState sets 0, and the one whose second
     * parameter is the click handler sets 1; only the argument order tells them apart.
     */
    public final int caseIndex;
    public final SpecialEventListViewModel viewModel;
    /**
     * Holds the current ListState. Case 0 reads it to decide the refreshing flag, and case 1 reads
     * it to choose what to show.
     */
    public final State uiState;
    public final Function1 onEventClick;

    public SpecialEventStateContent(SpecialEventListViewModel viewModel, MutableState uiState, Function1 onEventClick) {
        caseIndex = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onEventClick = onEventClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object empty = Remembered.EMPTY;
        State uiState = this.uiState;
        Function1 onEventClick = this.onEventClick;
        SpecialEventListViewModel viewModel = this.viewModel;
        Modifier modifier = EmptyModifier.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    PaddingValues innerPadding = (PaddingValues) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // When the caller left bits 1 and 2 clear, the padding's change state is
                    // unknown, so it is compared here: 4 if changed, 2 if equal. For example,
                    // changed 16 becomes 18 when the padding is equal, and 18 & 0x13 = 18 then
                    // skips.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(innerPadding) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        // Scaffold padding comes first and fill max size after it, so the box
                        // fills the space remaining inside the padding.
                        Modifier paddedModifier = ModifierFactory.withPadding(modifier, innerPadding);
                        Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
                        Modifier boxModifier = paddedModifier.then(fillMaxSize);
                        // Inline box: create or reuse the layout node, then apply its properties
                        MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
                        Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeStates.update(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                        ComposeStates.update(composerImpl, localMap, UiNodeSetters.SET_LOCALS);
                        ComposeStates.update(composerImpl, keyHash, UiNodeSetters.SET_KEY_HASH);
                        ComposeStates.applyKeyHash(composerImpl, UiNodeSetters.APPLY_KEY_HASH);
                        ComposeStates.update(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                        // True only while the state is ListLoading and the view model's refreshing
                        // flag is set; a load with the flag clear leaves the pull indicator idle.
                        boolean refreshing = uiState.getValue() instanceof ListLoading && viewModel.refreshing;
                        // The refresh callback is remembered and rebuilt only when the view model
                        // instance changes, so PullRefresh.box receives the same function across
                        // recompositions.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onRefresh = composerImpl.rememberedValue();
                        if (viewModelChanged || onRefresh == empty) {
                            onRefresh = new RefreshLambda(10, viewModel);
                            composerImpl.updateRememberedValue(onRefresh);
                        }
                        // The child lambda is the list stage, built through the other constructor
                        // so that its caseIndex is 1.
                        PullRefresh.box(refreshing, (Function0) onRefresh, fillMaxSize, null, null, null, ComposableLambdas.rememberLambda(606098874, new SpecialEventStateContent(viewModel, onEventClick, uiState), composerImpl), composerImpl,
                                1573248, 56);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    BoxContentScope boxScope = (BoxContentScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    androidx.compose.ui.Alignment center = AlignmentHolder.CENTER;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        // The state is read once here. Each branch below opens its own replace
                        // group with a distinct key, so switching state replaces the previous
                        // branch's content.
                        ListState state = (ListState) uiState.getValue();
                        if (state instanceof ListLoading) {
                            composerImpl.startReplaceGroup(249158954);
                            // The pull-to-refresh indicator already shows a refresh in progress
                            if (!viewModel.refreshing) {
                                composerImpl.startReplaceGroup(249215932);
                                ProgressIndicators.circular(boxScope.align(modifier, center), ColorResources.colorResource(R.color.new_green_color, composerImpl), 0.0F, 0L,
                                        0, 0.0F, composerImpl, 0, 60);
                            } else {
                                // The empty group in the refreshing case mirrors the spinner's
                                // group. The two endReplaceGroup calls that follow close this
                                // inner group and then the outer one.
                                composerImpl.startReplaceGroup(245167208);
                            }
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof ListError) {
                            composerImpl.startReplaceGroup(249563845);
                            String message = ((ListError) state).message;
                            // A null message falls back to the error_loading_data string, loaded
                            // inside its own group. The else path opens and closes an empty group
                            // under a different key, so both paths leave a matching group
                            // structure.
                            if (message == null) {
                                message = StringResUtils.loadInGroup(composerImpl, -1654515131, R.string.error_loading_data, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(-1654515658);
                                composerImpl.endReplaceGroup();
                            }
                            Texts.text(message, boxScope.align(modifier, center), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof ListEmpty) {
                            composerImpl.startReplaceGroup(249942324);
                            // The empty-list text uses the same centred placement and title colour
                            // as the error text.
                            Texts.text(StringResources.get(R.string.string_empty_content, composerImpl), boxScope.align(modifier, center),
                                    UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262136);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any ListState other than the four handled types reaches this throw,
                            // so a state type added without its own branch here fails at
                            // composition.
                            if (!(state instanceof SpecialEventListSuccess)) {
                                throw ComposeErrors.unmatchedBranch(composerImpl, -1654531924, false);
                            }
                            composerImpl.startReplaceGroup(250316680);
                            Modifier listModifier = ModifierFactory.paddingSymmetric(Sizes.FILL_MAX_SIZE, 12, 0.0F, 2);
                            // The item content is rebuilt when the success state instance changes
                            // or when onEventClick differs by equality; otherwise the remembered
                            // builder is reused.
                            boolean invalid = composerImpl.changedInstance(state) | composerImpl.changed(onEventClick);
                            Object content = composerImpl.rememberedValue();
                            if (invalid || content == empty) {
                                content = new ListContentBuilder(26, (SpecialEventListSuccess) state, onEventClick);
                                composerImpl.updateRememberedValue(content);
                            }
                            // The remembered builder is passed as the column's content function,
                            // inside a modifier that fills the box.
                            LazyLists.column(listModifier, null, null, null, null, null, false, null, (Function1) content, composerImpl, 6, 510);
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
     * Constructor for the list stage, called from case 0; it sets caseIndex to 1.
     */
    public SpecialEventStateContent(SpecialEventListViewModel viewModel, Function1 onEventClick, State uiState) {
        caseIndex = 1;
        this.viewModel = viewModel;
        this.onEventClick = onEventClick;
        this.uiState = uiState;
    }
}
