/*
 * Builds a column that stacks two tab rows, each driven by a selected value held in MutableState.
 * For each row the selected value is looked up in its option list to get the tab index. An
 * indicator lambda and a tab-content lambda are then remembered under fixed keys and handed to
 * TabRows.tabRow with the shared colours. The first row reads a list fixed at construction, and
 * the second reads its list from State on every invoke. The view model and the selection states
 * are passed on to the tab content classes; invoke itself only reads the selection states and
 * writes none of them.
 */
package app.topic.ui;

import app.forum.ui2.ComposableBlock;
import app.forumlist.ForumViewModel;
import app.home.hero.HeroSectionRenderer;
import app.profile.SelectionListContent;
import app.recommend.RecommendViewModel;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import java.util.List;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import material.TabRows;

import node.UiNode;
import node.UiNodeSetters;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import scope.LayoutScope;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

/**
 * Column content holding two stacked tab rows. variant decides the view model type: 0 expects a
 * RecommendViewModel and any other value a ForumViewModel. A mismatch throws ClassCastException at
 * the cast.
 */
public final class TabsContent implements Function3 {
    /**
     * Besides the view model cast, variant picks the remembered-lambda keys and the variant
     * numbers given to TabRowContent, ComposableBlock, IndicatorContent and SelectionListContent.
     */
    public final int variant;
    /**
     * Searched with indexOf against a boxed Integer, so its elements must be Integer for a
     * selection to match.
     */
    public final List firstOptions;
    /**
     * The three colours go unchanged to both tab rows; indicatorColor also goes into every
     * indicator and tab-content constructor.
     */
    public final long containerColor;
    public final long contentColor;
    /**
     * Holds a Number that invoke reads with intValue; the same state object is handed to the first
     * row's indicator and tabs.
     */
    public final MutableState firstSelection;
    public final long indicatorColor;
    /**
     * Typed as the common base so one field serves both variants; each branch downcasts it before
     * building any node.
     */
    public final androidx.lifecycle.AndroidViewModel viewModel;
    /**
     * The constructor takes a MutableState but stores it as State, so this class can only read the
     * list.
     */
    public final State secondOptions;
    public final MutableState secondSelection;
    /**
     * Not read here; it only travels to SelectionListContent for the second row.
     */
    public final MutableState extraSelection;

    /**
     * Nothing is checked at construction, so a view model of the wrong type is only detected when
     * invoke runs.
     */
    public TabsContent(List firstOptions, long containerColor, long contentColor, MutableState firstSelection,
            long indicatorColor, androidx.lifecycle.AndroidViewModel viewModel, MutableState secondOptions,
            MutableState secondSelection, MutableState extraSelection, int variant) {
        this.variant = variant;
        this.firstOptions = firstOptions;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.firstSelection = firstSelection;
        this.indicatorColor = indicatorColor;
        this.viewModel = viewModel;
        this.secondOptions = secondOptions;
        this.secondSelection = secondSelection;
        this.extraSelection = extraSelection;
    }

    /**
     * changedArg is cast but never used to skip work, so every call rebuilds both rows and returns
     * Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Both branches build the same layout. They differ only in lambda keys, content variants
        // and the lambda passed between the indicator and the tabs.
        switch (variant) {
            case 0:
                {
                    // The cast runs before startReusableNode, so a mismatched view model throws
                    // before any node is opened and none is left unclosed.
                    RecommendViewModel viewModel = (RecommendViewModel) this.viewModel;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Only a null check; the layout scope is not otherwise used.
                    scope.getClass();
                    // Children are stacked from the top and aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top,
                            Alignments.start, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Long.hashCode folds the 64-bit key into an int as (int)(x ^ (x >>> 32)),
                    // e.g. 0x100000002 gives 3.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // The column gets the empty modifier, so it carries no size or padding of its
                    // own.
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    UiNode.companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = UiNodeSetters.constructor;
                    // Creates the column node on first composition and reuses it afterwards.
                    // end(true) closes it once both tab rows are added.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each property is handed to ComposeStates with its setter: measure policy,
                    // locals, key hash, then the afterKeyHash hook, and the modifier last.
                    ComposeStates.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                    ComposeStates.set(composer, locals, UiNodeSetters.setLocalMap);
                    ComposeStates.set(composer, keyHash, UiNodeSetters.setKeyHash);
                    ComposeStates.apply(composer, UiNodeSetters.afterKeyHash);
                    ComposeStates.set(composer, columnModifier, UiNodeSetters.setModifier);
                    MutableState firstSelection = this.firstSelection;
                    // intValue followed by boxing turns any Number into an Integer, e.g. a stored
                    // Long 5 becomes Integer 5 before the lookup.
                    Integer selected = ((Number) firstSelection.getValue()).intValue();
                    List options = this.firstOptions;
                    // indexOf matches by equals, so options must hold Integer values; a Long with
                    // the same number does not match. A selection not in the list falls back to
                    // tab 0, e.g. selection 7 in [3, 5] gives index 0.
                    int indexOf = options.indexOf(selected);
                    int firstIndex = indexOf < 0 ? 0 : indexOf;
                    // Both rows use zero edge padding.
                    float edgePadding = 0;
                    long indicatorColor = this.indicatorColor;
                    // Each rememberLambda call has its own key, so the two indicators and the two
                    // tab sets keep separate remembered state.
                    ComposableLambda firstIndicator = ComposableLambdas.rememberLambda(1075632565,
                            new TabRowContent(options, indicatorColor, firstSelection, 0), composer);
                    long contentColor = this.contentColor;
                    // The tab content receives the view model as well as the selection state; here
                    // it is built as ComposableBlock variant 1.
                    ComposableLambda firstTabs = ComposableLambdas.rememberLambda(-1806148866,
                            new ComposableBlock(options, viewModel, firstSelection, indicatorColor, contentColor, 1),
                            composer);
                    long containerColor = this.containerColor;
                    // Both rows share colours and edge padding. The first row's options are a
                    // plain list fixed at construction.
                    TabRows.tabRow(firstIndex, null, null, containerColor, contentColor, edgePadding, firstIndicator,
                            HomeScreens.topicItemContent, 0.0F, firstTabs, composer, 819658752, 262);
                    State secondOptionsState = this.secondOptions;
                    // The second options are read from observable state on every call, so the
                    // second row follows list changes and its index is recomputed against the
                    // current list.
                    List secondOptions = (List) secondOptionsState.getValue();
                    MutableState secondSelection = this.secondSelection;
                    // The int argument is boxed to Integer for indexOf, so the same Integer-only
                    // matching applies to the second list.
                    int secondIndexOf = secondOptions.indexOf(((Number) secondSelection.getValue()).intValue());
                    // An empty second list also lands here: indexOf gives -1, so index 0 goes to
                    // tabRow.
                    int secondIndex = secondIndexOf < 0 ? 0 : secondIndexOf;
                    // The indicator receives the State itself rather than the list just read, so
                    // it reads the options on its own.
                    ComposableLambda secondIndicator = ComposableLambdas.rememberLambda(161950956,
                            new IndicatorContent(indicatorColor, secondOptionsState, secondSelection, 0), composer);
                    // Only the second row's content gets extraSelection, passed as
                    // SelectionListContent variant 2.
                    ComposableLambda secondTabs = ComposableLambdas.rememberLambda(1023901685,
                            new SelectionListContent(secondOptionsState, viewModel, secondSelection,
                                    this.extraSelection, indicatorColor, contentColor, 2),
                            composer);
                    // The slot between indicator and tabs takes HomeScreens.heroContent here,
                    // where the first row used HomeScreens.topicItemContent.
                    TabRows.tabRow(secondIndex, null, null, containerColor, contentColor, edgePadding,
                            secondIndicator, HomeScreens.heroContent, 0.0F, secondTabs, composer, 819658752, 262);
                    // Closes the column node opened above.
                    composerImpl.endNode();
                    break;
                }
            default:
                {
                    // Same layout as variant 0, but backed by a ForumViewModel, with different
                    // lambda keys and content variants 1 and 3.
                    ForumViewModel viewModel = (ForumViewModel) this.viewModel;
                    // From here the steps match variant 0 one for one.
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top,
                            Alignments.start, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                    UiNode.companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = UiNodeSetters.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                    ComposeStates.set(composer, locals, UiNodeSetters.setLocalMap);
                    ComposeStates.set(composer, keyHash, UiNodeSetters.setKeyHash);
                    ComposeStates.apply(composer, UiNodeSetters.afterKeyHash);
                    ComposeStates.set(composer, columnModifier, UiNodeSetters.setModifier);
                    MutableState firstSelection = this.firstSelection;
                    Integer selected = ((Number) firstSelection.getValue()).intValue();
                    List options = this.firstOptions;
                    // Lookup and fallback to tab 0 work exactly as in variant 0.
                    int indexOf = options.indexOf(selected);
                    int firstIndex = indexOf < 0 ? 0 : indexOf;
                    float edgePadding = 0;
                    long indicatorColor = this.indicatorColor;
                    // These keys differ from variant 0's, so each variant keeps its own remembered
                    // lambdas.
                    ComposableLambda firstIndicator = ComposableLambdas.rememberLambda(-1304655149,
                            new TabRowContent(options, indicatorColor, firstSelection, 1), composer);
                    long contentColor = this.contentColor;
                    // ComposableBlock is built as variant 3 and receives the ForumViewModel.
                    ComposableLambda firstTabs = ComposableLambdas.rememberLambda(-1854700566,
                            new ComposableBlock(options, viewModel, firstSelection, indicatorColor, contentColor, 3),
                            composer);
                    long containerColor = this.containerColor;
                    // The first row gets HeroSectionRenderer.topicListLambda where variant 0
                    // passes HomeScreens.topicItemContent.
                    TabRows.tabRow(firstIndex, null, null, containerColor, contentColor, edgePadding, firstIndicator,
                            HeroSectionRenderer.topicListLambda, 0.0F, firstTabs, composer, 819658752, 262);
                    State secondOptionsState = this.secondOptions;
                    List secondOptions = (List) secondOptionsState.getValue();
                    MutableState secondSelection = this.secondSelection;
                    // As in variant 0, the second list is read from State on every call and a
                    // missing selection falls back to tab 0.
                    int secondIndexOf = secondOptions.indexOf(((Number) secondSelection.getValue()).intValue());
                    int secondIndex = secondIndexOf < 0 ? 0 : secondIndexOf;
                    ComposableLambda secondIndicator = ComposableLambdas.rememberLambda(-994120388,
                            new IndicatorContent(indicatorColor, secondOptionsState, secondSelection, 1), composer);
                    // SelectionListContent is built as variant 3 here, against variant 2 in the
                    // other branch.
                    ComposableLambda secondTabs = ComposableLambdas.rememberLambda(-1306788717,
                            new SelectionListContent(secondOptionsState, viewModel, secondSelection,
                                    this.extraSelection, indicatorColor, contentColor, 3),
                            composer);
                    // HeroSectionRenderer.heroLambda takes the place of HomeScreens.heroContent.
                    TabRows.tabRow(secondIndex, null, null, containerColor, contentColor, edgePadding,
                            secondIndicator, HeroSectionRenderer.heroLambda, 0.0F, secondTabs, composer, 819658752,
                            262);
                    // Closes the column node, mirroring the startReusableNode call above.
                    composerImpl.endNode();
                    break;
                }
        }
        // Both branches fall through to here, so the result is Unit whichever variant ran.
        return Unit.INSTANCE;
    }
}
