/*
 * Composes the favorites screen body in two steps held in one class, chosen by switching_field,
 * which only the constructors set. In mode 0, inside BoxWithConstraints, it opens a layout node
 * and derives the refreshing flag from the LoadingState and the view model. It then passes that
 * flag, a remembered refresh callback and a mode-1 copy of itself to AlertDialogHost.b. In mode 1,
 * inside a BoxContentScope, it picks content by FavoritesState: a progress indicator while loading
 * and not refreshing, text for the error and empty states, and, for PagedSuccessState, a
 * remembered FavoriteListBuilder handed to PriceFormatter.d with the list state; any other state
 * throws. Both modes read uiState during composition, so state changes recompose them.
 */
package app.topiclist.favorite;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import f0.BoxContentScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import f0.ComposeUtils;
import f0.ComposableHelper;

import app.background2.ProgressIndicator;
import app.background2.TextComposable;

import androidx.compose.foundation.lazy.LazyListState;

import h1.AlertDialogHost;

import ig.PriceFormatter;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.ComposeStates;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import n.StringResUtils;

import app.ui.topics.FavoriteTopicsViewModel;
import app.ui.topics.FavoritesEmptyState;
import app.ui.topics.FavoritesErrorState;
import app.ui.topics.FavoritesState;
import app.ui.topics.LoadingState;
import app.ui.topics.PagedSuccessState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;
import t1.ComposableLambdas;

import w2.PaddingModifier;

import y2.LayoutNodeKeys;
import y2.NodeComposeKeys;

import z1.AlignmentHolder;
import z1.ColorPalette;
import z1.ModifierComposer;
import androidx.compose.ui.Modifier;

import media.bitmap.ComposeCallbackLambda;

import app.composables.ads.UiHelpers;

import app.forum.helper.ViewFinder;

public final class FavoriteStateContent implements Function3 {
    /**
     * 0 selects the outer wrapper and 1 the inner content; the chosen constructor sets it and it
     * never changes afterwards.
     */
    public final int switching_field;
    public final FavoriteTopicsViewModel var$state;
    /**
     * A LazyListState, handed to PriceFormatter.d in mode 1 as the list's state.
     */
    public final LazyListState var$modifier;
    /**
     * Holds the FavoritesState; its value is cast to FavoritesState on read, so a value of another
     * type throws ClassCastException.
     */
    public final State var$uiState;
    public final Function0 var$onRetry;
    /**
     * Like var$onRetry, var$footer and var$adTools, it is only forwarded to FavoriteListBuilder,
     * where it becomes the header.
     */
    public final Function1 var$content;
    public final Function1 var$footer;
    public final AdTools var$adTools;

    /**
     * Takes the LazyListState second and sets mode 1; the other constructor takes the MutableState
     * second and sets mode 0, so argument order alone picks the mode.
     */
    public FavoriteStateContent(FavoriteTopicsViewModel state, LazyListState modifier, State uiState, Function0 onRetry, Function1 content, Function1 footer, AdTools adTools) {
        this.switching_field = 1;
        this.var$state = state;
        this.var$modifier = modifier;
        this.var$uiState = uiState;
        this.var$onRetry = onRetry;
        this.var$content = content;
        this.var$footer = footer;
        this.var$adTools = adTools;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.switching_field;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (mode) {
            case 0: {
                // Pull-to-refresh wrapper around the favorite list
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed$iv = (Integer) obj3;
                BoxWithConstraints.getClass();
                // Unless the caller set the scope bits (mask 6), the composer compares the scope:
                // 4 if changed, 2 if not.
                if (($changed$iv & 6) == 0) {
                    $changed$iv |= ((ComposerImpl) $composer).changed(BoxWithConstraints) ? 4 : 2;
                }
                // Skipping needs bits 2 and 16 set and bit 1 clear; for example, flags 16 plus an
                // unchanged scope give 18, and 18 & 19 = 18.
                boolean shouldCompose = ($changed$iv & 19) != 18;
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                if ($composer2.shouldExecute(shouldCompose, $changed$iv & 1)) {
                    Modifier modifier = f0.ModifierFactory.y(ColorPalette.INSTANCE, BoxWithConstraints);
                    Modifier modifierSpec = ComposeUtils.c;
                    Modifier composed = modifier.then(modifierSpec);
                    androidx.compose.ui.layout.MeasurePolicy contentPadding = ComposableHelper.d(AlignmentHolder.a, false);
                    // Same node setup as the box in FavoriteScreenContent: the key hash folds to
                    // an int, a node is created only while inserting, and endNode below closes it.
                    int bundleHash = Long.hashCode($composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer2.getCurrentCompositionLocalMap();
                    Modifier finalModifier = ModifierComposer.c($composer2, composed);
                    NodeComposeKeys.P.getClass();
                    Function0 factory = LayoutNodeKeys.b;
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(factory);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeStates.A($composer2, contentPadding, LayoutNodeKeys.f);
                    ComposeStates.A($composer2, locals, LayoutNodeKeys.e);
                    ComposeStates.A($composer2, bundleHash, LayoutNodeKeys.g);
                    ComposeStates.w($composer2, LayoutNodeKeys.h);
                    ComposeStates.A($composer2, finalModifier, LayoutNodeKeys.d);
                    State uiState = this.var$uiState;
                    // The cast runs before instanceof, so a value that is not a FavoritesState
                    // throws here.
                    boolean loading = (FavoritesState) uiState.getValue() instanceof LoadingState;
                    FavoriteTopicsViewModel state = this.var$state;
                    // LoadingState with state.refreshing true gives true; LoadingState with it
                    // false, or any other state, gives false whatever the view model holds.
                    boolean refreshing = loading && state.refreshing;
                    boolean stateChanged = $composer2.changedInstance(state);
                    Object onRefresh = $composer2.rememberedValue();
                    // Rebuilt only when the view model instance changes, so the refresh callback
                    // stays the same object across passes.
                    if (stateChanged || onRefresh == empty) {
                        onRefresh = new ComposeCallbackLambda(5, state);
                        $composer2.updateRememberedValue(onRefresh);
                    }
                    // A new mode-1 instance sharing all of this one's fields is built on every
                    // pass and passed through ComposableLambdas.e to AlertDialogHost.b, along with
                    // refreshing and the remembered callback.
                    AlertDialogHost.b(refreshing, (Function0) onRefresh, modifierSpec, null, null, null,
                            ComposableLambdas.e(-1893302707, new FavoriteStateContent(state, this.var$modifier, uiState, this.var$onRetry, this.var$content, this.var$footer, this.var$adTools), $composer2),
                            $composer2, 1573248, 56);
                    // Closes the node opened by startReusableNode above; it is only reached when
                    // the body was not skipped.
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Mode 1 receives a BoxContentScope, whose a method is given AlignmentHolder.e to
                // place the progress and text.
                BoxContentScope boxScope = (BoxContentScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed$iv = (Integer) obj3;
                boxScope.getClass();
                if (($changed$iv & 6) == 0) {
                    $changed$iv |= ((ComposerImpl) $composer).changed(boxScope) ? 4 : 2;
                }
                boolean shouldCompose = ($changed$iv & 19) != 18;
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                if ($composer2.shouldExecute(shouldCompose, $changed$iv & 1)) {
                    State uiState = this.var$uiState;
                    // Read during composition, so a new FavoritesState recomposes this body and
                    // changes the branch; the same value decides here and in mode 0.
                    FavoritesState value = (FavoritesState) uiState.getValue();
                    FavoriteTopicsViewModel state = this.var$state;
                    if (value instanceof LoadingState) {
                        $composer2.startReplaceGroup(-1870305097);
                        // While the view model is refreshing, ProgressIndicator.CircularProgress is not called; this
                        // is the case where mode 0 passes refreshing as true. The inner a0 uses a
                        // different key on each side, and both a0 calls are matched by the two
                        // p(false) calls below.
                        if (!state.refreshing) {
                            $composer2.startReplaceGroup(-1870248119);
                            ProgressIndicator.CircularProgress(boxScope.a(ColorPalette.INSTANCE, AlignmentHolder.e),
                                    com.bumptech.glide.g_2.j(R.color.new_green_color, $composer2), 0.0f, 0L, 0, 0.0f,
                                    $composer2, 0, 60);
                        } else {
                            $composer2.startReplaceGroup(-1874535915);
                        }
                        $composer2.endReplaceGroup();
                        $composer2.endReplaceGroup();
                    } else if (value instanceof FavoritesErrorState) {
                        $composer2.startReplaceGroup(-1869908142);
                        String message = ((FavoritesErrorState) value).message;
                        // A null message falls back to error_loading_data; a present message
                        // instead opens and closes an empty group with its own key.
                        if (message == null) {
                            message = StringResUtils.l($composer2, 1602250776, R.string.error_loading_data, $composer2, false);
                        } else {
                            $composer2.startReplaceGroup(1602250249);
                            $composer2.endReplaceGroup();
                        }
                        // Unlike the empty-state text in FavoriteScreenContent, the fourth
                        // argument is 0L here and in the empty branch below.
                        TextComposable.b(message, boxScope.a(ColorPalette.INSTANCE, AlignmentHolder.e),
                                UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer2), 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, $composer2, 0, 0, 262136);
                        $composer2.endReplaceGroup();
                    } else if (value instanceof FavoritesEmptyState) {
                        $composer2.startReplaceGroup(-1869537599);
                        TextComposable.b(ViewFinder.getStringRes(R.string.string_empty_content, $composer2),
                                boxScope.a(ColorPalette.INSTANCE, AlignmentHolder.e),
                                UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer2), 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, $composer2, 0, 0, 262136);
                        $composer2.endReplaceGroup();
                    } else {
                        // Any FavoritesState outside the four handled types throws the value built
                        // by g1_2.unexpectedState.
                        if (!(value instanceof PagedSuccessState)) {
                            throw g1_2.unexpectedState($composer2, 1602237813, false);
                        }
                        $composer2.startReplaceGroup(-1869043025);
                        Modifier modifierSpec = ComposeUtils.c;
                        // The bitwise | makes every check below run on each pass, each against its
                        // own stored slot; uiState and the three callbacks are compared with
                        // changed, the rest by instance.
                        boolean valueChanged = $composer2.changedInstance(value) | $composer2.changed(uiState);
                        Function0 onRetry = this.var$onRetry;
                        boolean onRetryChanged = valueChanged | $composer2.changed(onRetry);
                        Function1 content = this.var$content;
                        boolean contentChanged = onRetryChanged | $composer2.changed(content);
                        Function1 footer = this.var$footer;
                        boolean footerChanged = contentChanged | $composer2.changed(footer);
                        AdTools adTools = this.var$adTools;
                        boolean changed = footerChanged | $composer2.changedInstance(adTools) | $composer2.changedInstance(state);
                        Object builder = $composer2.rememberedValue();
                        // Example: paging delivers a new PagedSuccessState instance, so a new
                        // FavoriteListBuilder is made and the list gets the new item count; with
                        // nothing changed, the cached builder is reused.
                        if (changed || builder == empty) {
                            builder = new FavoriteListBuilder((PagedSuccessState) value, onRetry, content, footer, adTools, uiState, state);
                            $composer2.updateRememberedValue(builder);
                        }
                        Function1 listBuilder = (Function1) builder;
                        // The same ComposeUtils.c modifier used by the mode-0 box is passed here,
                        // with var$modifier as the list state.
                        PriceFormatter.d(modifierSpec, this.var$modifier, null, null, null, null, false, null, listBuilder, $composer2, 6, 508);
                        $composer2.endReplaceGroup();
                    }
                } else {
                    // Skipped passes keep the previously composed content and the cached builder.
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets mode 0: the outer wrapper that creates the mode-1 instance it composes.
     */
    public FavoriteStateContent(FavoriteTopicsViewModel state, MutableState uiState, LazyListState modifier, Function0 onRetry, Function1 content, Function1 footer, AdTools adTools) {
        this.switching_field = 0;
        this.var$state = state;
        this.var$uiState = uiState;
        this.var$modifier = modifier;
        this.var$onRetry = onRetry;
        this.var$content = content;
        this.var$footer = footer;
        this.var$adTools = adTools;
    }
}
