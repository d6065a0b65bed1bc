/*
 * Draws one of two screen bodies, chosen by kind. Kind 0 lays out a padded full-size column: a
 * raised title surface built from the category-topics view model, then topic cards fed from a
 * paged state, an enabled flag, a remembered refresh callback and a remembered item-click handler.
 * Kind 1 reads a UiState inside a BoxScope and shows a centred progress indicator, an error
 * message, an empty-content message, or a lazy message list with a launched effect keyed on a
 * derived Boolean. The shared fields hold different types per kind, so each branch casts them to
 * what its own constructor stored.
 */
package app.home.compose;

import android.content.Context;

import com.google.android.recaptcha.internal.g1_2;
import com.google.android.recaptcha.internal.s5_2;
import com.valnolio.android.forum.R;

import layout.ComposeUtils;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposableHelper;
import layout.ColorSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import app.background2.SurfaceComposable;
import app.background2.ProgressIndicator;
import app.background2.TextComposable;

import widgets.LazyColumns;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.dispatch.NullaryDispatcher;
import app.dispatch3.SwitchCallable;
import app.forum.ui2.MessageListBuilder;
import app.home.CategoryTopicsViewModel;
import app.home.PagedState;
import app.inbox.EmptyState;
import app.inbox.ErrorState;
import app.inbox.InboxViewModel;
import app.inbox.LoadingState;
import app.inbox.SuccessState;
import app.inbox.UiState;
import app.market.orders.ItemClickHandler;
import androidx.compose.foundation.lazy.LazyListState;
import lazy.PagerStates;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import node.LayoutNodeKeys;

public final class ResultStateContent implements kotlin.jvm.functions.Function3 {
    /**
     * The first constructor stores 0 and the second stores 1; invoke treats any value other than 0
     * as the inbox variant.
     */
    public final int kind;

    /**
     * Kind 0: state must hold a PagedState and enabled a Boolean, because invoke casts their
     * values. function0 becomes the retry callback handed to the topic cards.
     */
    public ResultStateContent(long color, CategoryTopicsViewModel categoryTopicsViewModel, Context context, kotlin.jvm.functions.Function0 function0, MutableState state, MutableState enabled) {
        this.kind = 0;
        this.color = color;
        this.model = categoryTopicsViewModel;
        this.context = context;
        this.callback = function0;
        this.state = state;
        this.enabled = enabled;
    }

    /**
     * Kind 1: the roles are swapped. enabled holds the UiState, and state holds a Boolean that
     * suppresses the progress indicator when true. str is the query forwarded to the effect and
     * the message list.
     */
    public ResultStateContent(InboxViewModel inboxViewModel, String str, kotlin.jvm.functions.Function1 function1, long color, MutableState enabled, MutableState state) {
        this.kind = 1;
        this.model = inboxViewModel;
        this.context = str;
        this.callback = function1;
        this.color = color;
        this.enabled = enabled;
        this.state = state;
    }

    public final long color;

    /**
     * Holds a CategoryTopicsViewModel for kind 0 and an InboxViewModel for kind 1.
     */
    public final androidx.lifecycle.AndroidViewModel model;

    /**
     * Holds a Context for kind 0 and a String query for kind 1.
     */
    public final Object context;

    /**
     * Holds a Function0 retry callback for kind 0 and a Function1 item-click callback for kind 1.
     */
    public final kotlin.Function callback;

    public final State state;

    public final State enabled;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the scope (PaddingValues for kind 0, BoxScope for kind 1), obj2 is the Composer,
        // and obj3 holds the changed flags.
        switch (this.kind) {
            case 0:
                CategoryTopicsViewModel viewModel = (CategoryTopicsViewModel) this.model;
                Context context = (Context) this.context;
                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) this.callback;
                PaddingValues composeScope = (PaddingValues) obj;
                androidx.compose.runtime.Composer rawComposer = (androidx.compose.runtime.Composer) obj2;
                int dirty = (Integer) obj3;
                // When bits 1 and 2 say nothing yet about the padding scope, the composer is
                // asked: 4 marks it changed and 2 unchanged. Example: dirty 0x10 with unchanged
                // padding becomes 0x12, so dirty & 0x13 equals 18 and active is false.
                if ((dirty & 6) == 0) {
                    dirty |= ((ComposerImpl) rawComposer).changed(composeScope) ? 4 : 2;
                }
                boolean active = (dirty & 0x13) != 18;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                if (composer.shouldExecute(active, dirty & 1)) {
                    // The PaddingValues received as the scope pad the full-size modifier before
                    // the column node takes it.
                    Modifier paddedModifier = layout.Paddings.padding(ComposeUtils.fillMaxSize, composeScope);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnLayout.measurePolicy(layout.Arrangements.top, AlignmentHolder.start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(composer, paddedModifier);
                    kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.constructor;
                    // emit the column node
                    composer.startNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters write to the node just started. The surface and the topic
                    // cards emitted after them become its children until endNode.
                    runtime.ComposeOps.set(composer, columnPolicy, LayoutNodeKeys.setMeasurePolicy);
                    runtime.ComposeOps.set(composer, locals, LayoutNodeKeys.setLocals);
                    runtime.ComposeOps.set(composer, keyHash, LayoutNodeKeys.setKeyHash);
                    runtime.ComposeOps.applyKeyHash(composer, LayoutNodeKeys.applyKeyHash);
                    runtime.ComposeOps.set(composer, materialized, LayoutNodeKeys.setModifier);
                    // ZIndexElement(1.0F) draws the title surface above siblings left at the
                    // default z-index, such as the topic cards.
                    androidx.compose.ui.Modifier options = new androidx.compose.ui.ZIndexElement(1.0F);
                    androidx.compose.runtime.internal.ComposableLambda title = lambdas.ComposableLambdas.create(-816237499, new CategoryTitleContent(viewModel), composer);
                    SurfaceComposable.show(options, null, this.color, 0L, 0.0F, 4, null, title, composer, 12779526, 90);
                    // Reading both State values here subscribes this scope, so a new paged state
                    // or enabled flag recomposes the column.
                    PagedState pagedState = (PagedState) this.state.getValue();
                    boolean isEnabled = (Boolean) this.enabled.getValue();
                    // The NullaryDispatcher is rebuilt only when the view model instance changes
                    // or the slot is still empty. Otherwise the same refresh callback object is
                    // reused across recompositions.
                    boolean modelChanged = composer.changedInstance(viewModel);
                    Object rememberedRefresh = composer.rememberedValue();
                    if (modelChanged || rememberedRefresh == runtime.Slots.EMPTY) {
                        rememberedRefresh = new NullaryDispatcher(20, viewModel);
                        composer.updateRememberedValue(rememberedRefresh);
                    }
                    kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) rememberedRefresh;
                    boolean contextChanged = composer.changedInstance(context);
                    Object rememberedHandler = composer.rememberedValue();
                    if (contextChanged || rememberedHandler == runtime.Slots.EMPTY) {
                        // Uses the same remember pattern for the click handler, keyed on the
                        // Context instance.
                        rememberedHandler = new ItemClickHandler(context, 20);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    TopicCardsKt.topicCards(pagedState, isEnabled, onRefresh, (kotlin.jvm.functions.Function1) rememberedHandler, onRetry, composer, 0);
                    // Closes the column started above. Each startNode needs a matching endNode, or
                    // the composer's node nesting is left unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                InboxViewModel inboxViewModel = (InboxViewModel) this.model;
                String query = (String) this.context;
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.callback;
                // For kind 1 the UiState lives in the enabled field, while state holds the Boolean
                // that gates the spinner.
                State uiStateHolder = (MutableState) this.enabled;
                BoxScope layoutScope = (BoxScope) obj;
                androidx.compose.runtime.Composer rawComposer2 = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                androidx.compose.ui.Alignment local = AlignmentHolder.center;
                androidx.compose.ui.Alignment local2 = AlignmentHolder.topStart;
                // active is false only when changed & 0x11 is exactly 16. Example: 16 gives false,
                // while 0 or 17 gives true.
                boolean active2 = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composer2 = (ComposerImpl) rawComposer2;
                if (composer2.shouldExecute(active2, forceFlag)) {
                    // Reading the UiState here subscribes this scope, so each new state recomposes
                    // the box and picks the branch again.
                    UiState uiState = (UiState) uiStateHolder.getValue();
                    boolean isLoading = uiState instanceof LoadingState;
                    Modifier.Companion palette = ColorPalette.INSTANCE;
                    long color = this.color;
                    androidx.compose.foundation.layout.BoxScope source = ColorSource.INSTANCE;
                    // Each branch opens a replace group with its own key, so a move between
                    // loading, error, empty and success replaces the previous branch's content
                    // instead of reusing its slots.
                    if (isLoading) {
                        composer2.startReplaceGroup(1007989955);
                        // When the Boolean in state is true, an empty inner group with a different
                        // key stands in for the spinner. Both paths then close the inner group and
                        // the outer one.
                        if (!(Boolean) this.state.getValue()) {
                            composer2.startReplaceGroup(1008025078);
                            Modifier spec = ComposeUtils.fillMaxSize;
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxPolicy(local2, false);
                            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierComposer.materialize(composer2, spec);
                            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.constructor;
                            composer2.startNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(constructor);
                            } else {
                                composer2.useNode();
                            }
                            runtime.ComposeOps.set(composer2, boxPolicy, LayoutNodeKeys.setMeasurePolicy);
                            runtime.ComposeOps.set(composer2, locals, LayoutNodeKeys.setLocals);
                            runtime.ComposeOps.set(composer2, keyHash, LayoutNodeKeys.setKeyHash);
                            runtime.ComposeOps.applyKeyHash(composer2, LayoutNodeKeys.applyKeyHash);
                            runtime.ComposeOps.set(composer2, materialized, LayoutNodeKeys.setModifier);
                            // The spinner is centred through BoxScope.align with the center
                            // alignment, while the box itself places content at top-start.
                            ProgressIndicator.CircularProgress(source.align(palette, local), color, 0.0F, 0L, 0, 0.0F, composer2, 0, 60);
                            composer2.endNode();
                        } else {
                            composer2.startReplaceGroup(998188933);
                        }
                        composer2.endReplaceGroup();
                        composer2.endReplaceGroup();
                    } else if (uiState instanceof ErrorState) {
                        composer2.startReplaceGroup(1008385267);
                        Modifier spec = ComposeUtils.fillMaxSize;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxPolicy(local2, false);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composer2, spec);
                        kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.constructor;
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        runtime.ComposeOps.set(composer2, boxPolicy, LayoutNodeKeys.setMeasurePolicy);
                        runtime.ComposeOps.set(composer2, locals, LayoutNodeKeys.setLocals);
                        runtime.ComposeOps.set(composer2, keyHash, LayoutNodeKeys.setKeyHash);
                        runtime.ComposeOps.applyKeyHash(composer2, LayoutNodeKeys.applyKeyHash);
                        runtime.ComposeOps.set(composer2, materialized, LayoutNodeKeys.setModifier);
                        String message = ((ErrorState) uiState).message;
                        // A null message falls back to the error_loading_data string resource. The
                        // else path emits an empty group with its own key, so either path leaves
                        // the group structure consistent before the text.
                        if (message == null) {
                            message = textres.GroupedStrings.stringInGroup(composer2, -1845339519, R.string.error_loading_data, composer2, false);
                        } else {
                            composer2.startReplaceGroup(-1845340046);
                            composer2.endReplaceGroup();
                        }
                        // The text colour comes from the theme's titleTextColor attribute, and the
                        // text is centred in the full-size box.
                        TextComposable.show(message, source.align(palette, local), theme.ThemeColors.fromAttr(R.attr.titleTextColor, composer2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262136);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else if (uiState instanceof EmptyState) {
                        composer2.startReplaceGroup(1008795490);
                        Modifier spec = ComposeUtils.fillMaxSize;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxPolicy(local2, false);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composer2, spec);
                        kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.constructor;
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        runtime.ComposeOps.set(composer2, boxPolicy, LayoutNodeKeys.setMeasurePolicy);
                        runtime.ComposeOps.set(composer2, locals, LayoutNodeKeys.setLocals);
                        runtime.ComposeOps.set(composer2, keyHash, LayoutNodeKeys.setKeyHash);
                        runtime.ComposeOps.applyKeyHash(composer2, LayoutNodeKeys.applyKeyHash);
                        runtime.ComposeOps.set(composer2, materialized, LayoutNodeKeys.setModifier);
                        // Shows the string_empty_content resource, centred and coloured the same
                        // way as the error message.
                        TextComposable.show(resources.StringResources.string(R.string.string_empty_content, composer2), source.align(palette, local), theme.ThemeColors.fromAttr(R.attr.titleTextColor, composer2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262136);
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        // Only the four known UiState types are handled. Any other type ends
                        // composition with the exception built by g1_2.unexpectedState.
                        if (!(uiState instanceof SuccessState)) {
                            throw g1_2.unexpectedState(composer2, -2045693255, false);
                        }
                        composer2.startReplaceGroup(1009254073);
                        // The remembered list state is also handed to lazyList below, so the
                        // derived state reads the same list the user scrolls.
                        LazyListState listState = PagerStates.remember(composer2);
                        boolean derivedChanged = composer2.changed(listState) | composer2.changedInstance(uiState);
                        Object rememberedDerived = composer2.rememberedValue();
                        // Rebuilt when the listState or the SuccessState instance changes, so the
                        // derived value always reads the current items.
                        if (derivedChanged || rememberedDerived == runtime.Slots.EMPTY) {
                            rememberedDerived = runtime.ComposeOps.derived(new SwitchCallable(22, listState, (SuccessState) uiState));
                            composer2.updateRememberedValue(rememberedDerived);
                        }
                        State reachedEnd = (State) rememberedDerived;
                        // Reading the derived value subscribes this scope, but recomposition
                        // follows only when the derived Boolean changes, not on every change of
                        // listState.
                        Boolean reachedEndValue = (Boolean) reachedEnd.getValue();
                        boolean effectChanged = composer2.changedInstance(inboxViewModel) | composer2.changed(query) | composer2.changed(reachedEnd);
                        Object rememberedEffect = composer2.rememberedValue();
                        if (effectChanged || rememberedEffect == runtime.Slots.EMPTY) {
                            // s5_2 receives the derived State object itself rather than its
                            // current Boolean, along with the view model and query.
                            rememberedEffect = new s5_2(inboxViewModel, query, reachedEnd, null, 9);
                            composer2.updateRememberedValue(rememberedEffect);
                        }
                        // The effect is relaunched whenever the key changes, or when the
                        // remembered effect was rebuilt for a new view model, query or derived value.
                        runtime.ComposeOps.launchEffect(composer2, reachedEndValue, (kotlin.jvm.functions.Function2) rememberedEffect);
                        Modifier listModifier = ComposeUtils.fillMaxSize;
                        // The MessageListBuilder is rebuilt when the success data, click callback,
                        // view model, query or colour changes; otherwise the remembered instance
                        // is passed to lazyList again.
                        boolean contentChanged = composer2.changedInstance(uiState) | composer2.changed(onItemClick) | composer2.changedInstance(inboxViewModel) | composer2.changed(query) | composer2.changed(color);
                        Object rememberedContent = composer2.rememberedValue();
                        if (contentChanged || rememberedContent == runtime.Slots.EMPTY) {
                            rememberedContent = new MessageListBuilder((SuccessState) uiState, onItemClick, inboxViewModel, query, color);
                            composer2.updateRememberedValue(rememberedContent);
                        }
                        // The list fills the box and shares listState with the derived state
                        // computed above.
                        LazyColumns.lazyList(listModifier, listState, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedContent, composer2, 6, 508);
                        composer2.endReplaceGroup();
                    }
                } else {
                    // When the body is skipped, the composer keeps the output from the previous
                    // composition of this group.
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
