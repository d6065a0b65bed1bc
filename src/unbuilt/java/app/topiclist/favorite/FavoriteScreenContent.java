/*
 * Composes the topic screen body inside BoxWithConstraints by setting up one layout node and then
 * picking its child from the current TopicsState. InitialState shows a CircularProgress, and
 * ErrorState shows UiHelpers.EmptyContent with a remembered retry callback. EmptyState shows a
 * text, and SuccessState hands a remembered FavoriteListContent to PriceFormatter.d with
 * scaffoldState; any other state throws. The node is opened before the branch and closed after it,
 * so every branch composes into the same node. The click, scroll and load state holders are not
 * read here; they are only forwarded to FavoriteListContent.
 */
package app.topiclist.favorite;

import android.content.Context;

import com.valnolio.android.forum.R;

import app.forum.helper.ViewFinder;
import app.ui.topics.EmptyState;
import app.ui.topics.ErrorState;
import app.ui.topics.InitialState;
import app.ui.topics.SuccessState;
import app.ui.topics.TopicsState;
import app.ui.topics.TopicsViewModel;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import f0.ComposeUtils;
import f0.ColorSource;
import f0.ComposableHelper;

import app.background2.ProgressIndicator;
import app.background2.TextComposable;

import androidx.compose.foundation.lazy.LazyListState;

import ig.PriceFormatter;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.ComposeStates;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import n.StringResUtils;

import androidx.compose.runtime.CompositionLocalMap;

import w2.PaddingModifier;

import y2.LayoutNodeKeys;
import y2.NodeComposeKeys;

import z1.AlignmentHolder;
import z1.ColorPalette;
import z1.ModifierComposer;

import media.bitmap.ComposeCallbackLambda;

import app.composables.ads.UiHelpers;

public final class FavoriteScreenContent implements kotlin.jvm.functions.Function3 {
    public final TopicsViewModel viewModel;
    /**
     * Passed only into com.bumptech.glide.d_2.v for the empty-state text.
     */
    public final float textAlpha;
    /**
     * List state handed to PriceFormatter.d in the SuccessState branch.
     */
    public final LazyListState scaffoldState;
    public final Context context;
    /**
     * Read on each composition to choose the branch; the constructor takes a MutableState, but
     * only reads are made here.
     */
    public final State uiState;
    public final MutableIntState onItemClick;
    public final MutableIntState onItemLongClick;
    public final MutableFloatState onSelect;
    public final MutableFloatState onScroll;
    public final MutableIntState onRefresh;
    public final MutableState onRetry;
    public final MutableState onLoadMore;

    public FavoriteScreenContent(TopicsViewModel viewModel, float textAlpha, LazyListState scaffoldState, Context context, MutableState uiState, MutableIntState onItemClick, MutableIntState onItemLongClick, MutableFloatState onSelect, MutableFloatState onScroll, MutableIntState onRefresh, MutableState onRetry, MutableState onLoadMore) {
        this.viewModel = viewModel;
        this.textAlpha = textAlpha;
        this.scaffoldState = scaffoldState;
        this.context = context;
        this.uiState = uiState;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelect = onSelect;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed$iv = (Integer) obj3;

        BoxWithConstraints.getClass();
        // Unless the caller set the scope bits (mask 6), the composer compares the scope: 4 marks
        // it changed, 2 marks it unchanged.
        if (($changed$iv & 6) == 0) {
            $changed$iv |= ((ComposerImpl) $composer).changed(BoxWithConstraints) ? 4 : 2;
        }

        // Skipping needs bits 2 and 16 set and bit 1 clear, and bit 16 only comes from the caller.
        // Example: an unchanged scope adds 2, and with caller flags 16 the value is 18, so 18 & 19
        // = 18 and the body may be skipped.
        boolean shouldCompose = ($changed$iv & 19) != 18;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // Returning here also skips the node setup, so no node is opened that would need endNode.
        if (!$composer2.shouldExecute(shouldCompose, $changed$iv & 1)) {
            $composer2.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        androidx.compose.ui.Modifier modifier = f0.ModifierFactory.y(ColorPalette.INSTANCE, BoxWithConstraints);
        // Also reused as the list's modifier in the SuccessState branch.
        androidx.compose.ui.Modifier modifierSpec = ComposeUtils.c;
        androidx.compose.ui.Modifier composed = modifier.then(modifierSpec);
        androidx.compose.ui.layout.MeasurePolicy contentPadding = ComposableHelper.d(AlignmentHolder.a, false);

        // Folds the 64-bit key to an int by xoring its high and low halves: a key of 0x100000002
        // gives 1 ^ 2 = 3.
        int bundleHash = Long.hashCode($composer2.getCompositeKeyHashCode());
        CompositionLocalMap locals = $composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier finalModifier = ModifierComposer.c($composer2, composed);
        NodeComposeKeys.P.getClass();
        kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.b;

        $composer2.startReusableNode();
        // A fresh node is created only while inserting; on later passes the existing node is
        // reused, and endNode at the end closes either one.
        if ($composer2.getInserting()) {
            $composer2.createNode(factory);
        } else {
            $composer2.useNode();
        }

        // These five writes run on every pass, not only on insert, each paired with its own
        // LayoutNodeKeys entry.
        ComposeStates.A($composer2, contentPadding, LayoutNodeKeys.f);
        ComposeStates.A($composer2, locals, LayoutNodeKeys.e);
        ComposeStates.A($composer2, bundleHash, LayoutNodeKeys.g);
        ComposeStates.w($composer2, LayoutNodeKeys.h);
        ComposeStates.A($composer2, finalModifier, LayoutNodeKeys.d);

        // Reading the State here subscribes this composition to it, so a new TopicsState
        // recomposes and changes the branch.
        TopicsState state = (TopicsState) this.uiState.getValue();
        Object composerEmpty2 = Composer.Companion.getEmpty();
        if (state instanceof InitialState) {
            // Each branch has its own replace group key, so switching states discards the old
            // branch's slots instead of reusing them.
            $composer2.startReplaceGroup(1074579828);
            ProgressIndicator.CircularProgress(
                    ColorSource.INSTANCE.align(ColorPalette.INSTANCE, AlignmentHolder.e),
                    com.bumptech.glide.g_2.j(R.color.new_green_color, $composer2),
                    0.0f, 0L, 0, 0.0f,
                    $composer2, 0, 60);
            $composer2.endReplaceGroup();
        } else if (state instanceof ErrorState) {
            $composer2.startReplaceGroup(1074859696);
            String message = ((ErrorState) state).message;
            // A null message falls back to the error_loading_data string; a present message
            // instead opens and closes an empty group with its own key.
            if (message == null) {
                message = StringResUtils.l($composer2, 727412053, R.string.error_loading_data, $composer2, false);
            } else {
                $composer2.startReplaceGroup(727411526);
                $composer2.endReplaceGroup();
            }

            boolean viewModelChanged = $composer2.changedInstance(this.viewModel);
            Object lambda = $composer2.rememberedValue();
            // Rebuilt only when a different viewModel instance arrives; otherwise the same retry
            // callback is kept.
            if (viewModelChanged || lambda == composerEmpty2) {
                lambda = new ComposeCallbackLambda(4, this.viewModel);
                $composer2.updateRememberedValue(lambda);
            }
            UiHelpers.EmptyContent(message, null, false, (kotlin.jvm.functions.Function0) lambda, $composer2, 0, 6);
            $composer2.endReplaceGroup();
        } else if (state instanceof EmptyState) {
            $composer2.startReplaceGroup(1075146384);
            String stringRes = ViewFinder.getStringRes(R.string.string_empty_content, $composer2);
            TextComposable.b(
                    stringRes,
                    ColorSource.INSTANCE.align(ColorPalette.INSTANCE, AlignmentHolder.e),
                    UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer2),
                    com.bumptech.glide.d_2.v(this.textAlpha, 4294967296L),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer2, 0, 0, 262120);
            $composer2.endReplaceGroup();
        } else if (state instanceof SuccessState) {
            $composer2.startReplaceGroup(1075664518);

            // The bitwise | runs all three changedInstance checks on each pass, since each reads
            // its own slot. A new SuccessState, context or viewModel instance rebuilds the block,
            // while new holder objects for the click, scroll or load states alone do not.
            boolean dataChanged = $composer2.changedInstance(state);
            Context contextCapture = this.context;
            boolean contextChanged = ($composer2.changedInstance(contextCapture) | dataChanged) | $composer2.changedInstance(this.viewModel);

            Object result = $composer2.rememberedValue();
            if (contextChanged || result == composerEmpty2) {
                FavoriteListContent block = new FavoriteListContent(
                        (SuccessState) state,
                        contextCapture,
                        this.viewModel,
                        this.onItemClick,
                        this.onItemLongClick,
                        this.onSelect,
                        this.onScroll,
                        this.onRefresh,
                        this.onRetry,
                        this.onLoadMore);

                $composer2.updateRememberedValue(block);
                result = block;
            }

            kotlin.jvm.functions.Function1 contentBuilder = (kotlin.jvm.functions.Function1) result;

            // The remembered builder and scaffoldState go to PriceFormatter.d, along with the same
            // modifierSpec used for the box.
            PriceFormatter.d(modifierSpec, this.scaffoldState, null, null,
                    null, null, false, null, contentBuilder,
                    $composer2, 6, 508);
            $composer2.endReplaceGroup();
        } else {
            // Any other TopicsState subtype ends composition by throwing the value built by
            // g1_2.unexpectedState.
            throw com.google.android.recaptcha.internal.g1_2.unexpectedState($composer2, 727402781, false);
        }

        // Closes the node opened at startReusableNode; every non-throwing branch reaches it.
        $composer2.endNode();

        return kotlin.Unit.INSTANCE;
    }
}
