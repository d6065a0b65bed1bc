/*
 * Renders one of four panel bodies inside a PaddingValues scope, choosing the body by index on
 * each composition. Branches 0 to 2 come from the second constructor. Each lays out one node
 * holding a SectionBodyContent lambda passed to b7_2.a and an AppUtils.Pager that shares the same
 * PagerState and whose content lambda wraps an ItemClickHandler. These branches differ only in the
 * view model type in provider, the lambda keys and the index forwarded to both helpers. The
 * default branch, built by the first constructor with index 3, reads a CategoryUiState from
 * listener and shows a loading node, an error or empty message, or
 * ListingsComposables.ListingsPager.
 */
package app.compose4;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import app.bonus.BonusViewModel;
import app.category2.CategoriesEmpty;
import app.category2.CategoriesError;
import app.category2.CategoriesSuccess;
import app.category2.CategoryUiState;
import app.category2.CategoryViewModel;
import app.category2.LoadingCategoriesState;
import app.composables.ads.UiHelpers;
import app.events.EventViewModel;
import com.valnolio.android.forum.activities.leaderboard.viewmodel.LeaderboardViewModel;
import market.listings2.ListingsComposables;
import app.util2.AppUtils;

import kotlin.Unit;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.b7_2;
import app.background2.d5_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import app.sync.s0_2;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import z1.n_2;
import z1.t_2;

/**
 * Implements the three-argument Compose content lambda: invoke receives the PaddingValues scope,
 * the Composer and the changed-bits Integer. Every path returns Unit.INSTANCE except the throw for
 * an unknown CategoryUiState.
 */
public final class ListingsPanelContent implements Function3 {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 come from the second constructor, and the
     * first constructor fixes the value at 3. Like any other value outside 0 to 2, index 3 lands
     * in the default branch.
     */
    public final int index;
    /**
     * holder, content, action, provider and listener are typed Object because their runtime types
     * depend on index. In the default branch they hold the CategoryViewModel, the
     * ListingsActivity, the retry Function0, the AdTools and the State of CategoryUiState, in that
     * order.
     */
    public final Object holder;
    public final Object content;
    public final Object action;
    /**
     * containerColor holds the boardId constructor argument and contentColor holds categoryId.
     * Both are forwarded unchanged: to SectionBodyContent in branches 0 to 2, and to ListingsPager
     * in the default branch.
     */
    public final long containerColor;
    public final long contentColor;
    public final Object provider;
    public final Object listener;

    /**
     * Builds the default-branch variant with index fixed at 3. The MutableState stored in listener
     * is read back only as a State through getValue() during invoke.
     */
    public ListingsPanelContent(CategoryViewModel viewModel, ListingsActivity activity, kotlin.jvm.functions.Function0 onRetry, long boardId, long categoryId, AdTools adTools, MutableState state) {
        index = 3;
        this.holder = viewModel;
        content = activity;
        action = onRetry;
        containerColor = boardId;
        contentColor = categoryId;
        this.provider = adTools;
        listener = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        int index = this.index;
        // Branches 0 to 2 start their node modifier from n_2.a, while every arm of the default
        // branch starts from f2_2.c instead.
        androidx.compose.ui.Modifier palette = n_2.a;
        Unit unit = Unit.INSTANCE;
        // stableBit and unstableBit are the two values OR-ed into changed for the scope argument.
        // Only the default branch uses stableBit by name; branches 0 to 2 write the literal 4.
        int stableBit = 4;
        Object stateValue = listener;
        Object adToolsValue = provider;
        Object onRetryValue = action;
        Object activityValue = content;
        Object viewModelValue = holder;
        int unstableBit = 2;
        switch (index) {
            case 0:
                {
                    PagerState lazyState = (PagerState) viewModelValue;
                    List items = (List) activityValue;
                    kotlinx.coroutines.CoroutineScope scopeValue = (kotlinx.coroutines.CoroutineScope) onRetryValue;
                    BonusViewModel bonus = (BonusViewModel) adToolsValue;
                    kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) stateValue;
                    PaddingValues composeScope = (PaddingValues) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Calling getClass() throws NullPointerException when the scope is null, so a
                    // null PaddingValues fails here before any composer work.
                    composeScope.getClass();
                    // When bits 2 and 4 of changed (mask 6) are both clear, the caller gave no
                    // verdict on the scope, so it is checked here. 4 is OR-ed in when
                    // impl.changed(composeScope) reports a change, and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(composeScope) ? 4 : unstableBit;
                    }
                    // valid is false only when changed & 0x13 equals 18, that is bits 16 and 2 set
                    // and bit 1 clear. Example: with an unchanged scope, changed 0 becomes 2 after
                    // the check above, and 2 & 0x13 = 2, so valid is true. changed 16 becomes 18,
                    // which gives valid false and flags 0, leaving shouldExecute to decide.
                    boolean valid = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // When shouldExecute returns false, the whole body is skipped through
                    // skipToGroupEnd, so no node is created or updated.
                    if (impl.shouldExecute(valid, flags)) {
                        androidx.compose.ui.Modifier modifierFactory = f0.c_2.y(palette, composeScope);
                        MeasurePolicy policy = w_2.a(f0.h_2.c, z1.b_2.m, impl, 0);
                        // Long.hashCode folds the 64-bit composite key into the int that is stored
                        // under y2.g_2.g below.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier uiModifier = z1.a_2.c(impl, modifierFactory);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeOp = y2.g_2.b;
                        // impl.e0 here is matched by impl.endNode() at the end of this branch. The
                        // five j1.s_2 calls in between pair values with the y2.g_2 keys f, e, g, h
                        // and d, in that fixed order.
                        impl.startReusableNode();
                        // getInserting() decides whether a new node is built from nodeOp or the
                        // existing node at this position is reused. The five keyed updates that
                        // follow run in both cases.
                        if (impl.getInserting()) {
                            impl.createNode(nodeOp);
                        } else {
                            impl.useNode();
                        }
                        j1.s_2.A(impl, policy, y2.g_2.f);
                        j1.s_2.A(impl, locals, y2.g_2.e);
                        j1.s_2.A(impl, hashCode, y2.g_2.g);
                        j1.s_2.w(impl, y2.g_2.h);
                        j1.s_2.A(impl, uiModifier, y2.g_2.d);
                        // t1.d_2.e receives an integer key and a SectionBodyContent built with
                        // this branch's index 0, the two long fields, the coroutine scope, the
                        // items and the pager state. The key differs per branch: 485801135,
                        // -136773592 and -1100177918.
                        b7_2.a(new t_2(), null, 0L, 0L, 0.0f, 4, null,
                                t1.d_2.e(485801135, new SectionBodyContent(0, containerColor, contentColor, scopeValue, items, lazyState), impl), impl, 12779526, 94);
                        androidx.compose.ui.Modifier c3 = f2_2.c;
                        // The pager receives the same lazyState object given to SectionBodyContent
                        // above. Its lambda wraps an ItemClickHandler over items, the bonus view
                        // model and onItem, tagged with index 0.
                        AppUtils.Pager(0.0f, 0, 48, 16380, null, null, null, impl, null, lazyState, null,
                                t1.d_2.e(1682729877, new ItemClickHandler(items, bonus, onItem, 0), impl), null, null, c3, false);
                        // endNode closes the node opened by startReusableNode. It must stay after
                        // both children so that they are emitted inside this node.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same layout as branch 0, with a LeaderboardViewModel in provider and index 1
            // forwarded to SectionBodyContent and ItemClickHandler.
            case 1:
                {
                    PagerState lazyState = (PagerState) viewModelValue;
                    List items = (List) activityValue;
                    kotlinx.coroutines.CoroutineScope scopeValue = (kotlinx.coroutines.CoroutineScope) onRetryValue;
                    LeaderboardViewModel leaderboard = (LeaderboardViewModel) adToolsValue;
                    kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) stateValue;
                    PaddingValues composeScope = (PaddingValues) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    composeScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(composeScope) ? 4 : unstableBit;
                    }
                    boolean valid = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        androidx.compose.ui.Modifier modifierFactory = f0.c_2.y(palette, composeScope);
                        MeasurePolicy policy = w_2.a(f0.h_2.c, z1.b_2.m, impl, 0);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier uiModifier = z1.a_2.c(impl, modifierFactory);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeOp = y2.g_2.b;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeOp);
                        } else {
                            impl.useNode();
                        }
                        j1.s_2.A(impl, policy, y2.g_2.f);
                        j1.s_2.A(impl, locals, y2.g_2.e);
                        j1.s_2.A(impl, hashCode, y2.g_2.g);
                        j1.s_2.w(impl, y2.g_2.h);
                        j1.s_2.A(impl, uiModifier, y2.g_2.d);
                        b7_2.a(new t_2(), null, 0L, 0L, 0.0f, 4, null,
                                t1.d_2.e(-136773592, new SectionBodyContent(1, containerColor, contentColor, scopeValue, items, lazyState), impl), impl, 12779526, 94);
                        androidx.compose.ui.Modifier c3 = f2_2.c;
                        AppUtils.Pager(0.0f, 0, 48, 16380, null, null, null, impl, null, lazyState, null,
                                t1.d_2.e(1425857666, new ItemClickHandler(items, leaderboard, onItem, 1), impl), null, null, c3, false);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same layout as branch 0, with an EventViewModel in provider and index 2 forwarded to
            // both helpers.
            case 2:
                {
                    PagerState lazyState = (PagerState) viewModelValue;
                    List items = (List) activityValue;
                    kotlinx.coroutines.CoroutineScope scopeValue = (kotlinx.coroutines.CoroutineScope) onRetryValue;
                    EventViewModel events = (EventViewModel) adToolsValue;
                    kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) stateValue;
                    PaddingValues composeScope = (PaddingValues) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    composeScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(composeScope) ? 4 : unstableBit;
                    }
                    boolean valid = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        androidx.compose.ui.Modifier modifierFactory = f0.c_2.y(palette, composeScope);
                        MeasurePolicy policy = w_2.a(f0.h_2.c, z1.b_2.m, impl, 0);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier uiModifier = z1.a_2.c(impl, modifierFactory);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeOp = y2.g_2.b;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeOp);
                        } else {
                            impl.useNode();
                        }
                        j1.s_2.A(impl, policy, y2.g_2.f);
                        j1.s_2.A(impl, locals, y2.g_2.e);
                        j1.s_2.A(impl, hashCode, y2.g_2.g);
                        j1.s_2.w(impl, y2.g_2.h);
                        j1.s_2.A(impl, uiModifier, y2.g_2.d);
                        b7_2.a(new t_2(), null, 0L, 0L, 0.0f, 4, null,
                                t1.d_2.e(-1100177918, new SectionBodyContent(2, containerColor, contentColor, scopeValue, items, lazyState), impl), impl, 12779526, 94);
                        androidx.compose.ui.Modifier c3 = f2_2.c;
                        AppUtils.Pager(0.0f, 0, 48, 16380, null, null, null, impl, null, lazyState, null,
                                t1.d_2.e(-674011044, new ItemClickHandler(items, events, onItem, 2), impl), null, null, c3, false);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    CategoryViewModel viewModel = (CategoryViewModel) viewModelValue;
                    ListingsActivity activity = (ListingsActivity) activityValue;
                    kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) onRetryValue;
                    AdTools tools = (AdTools) adToolsValue;
                    State uiStateSource = (State) stateValue;
                    PaddingValues composeScope = (PaddingValues) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int changed = (Integer) changedObj;
                    composeScope.getClass();
                    if ((changed & 6) == 0) {
                        // Same scope check as the other branches, written with the negation: an
                        // unchanged scope ORs in 2 and a changed one ORs in 4.
                        changed |= !((ComposerImpl) composer).changed(composeScope) ? unstableBit : stableBit;
                    }
                    boolean valid = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(valid, flags)) {
                        // shows loading, error, empty or the listings pager depending on the state
                        CategoryUiState value = (CategoryUiState) uiStateSource.getValue();
                        // sz.k.b is called with the current value and the LoadingCategoriesState
                        // singleton. A true result shows the loading node; otherwise the error,
                        // empty and success cases are tried in that order.
                        if (sz.k.b(value, LoadingCategoriesState.INSTANCE)) {
                            // Each state arm starts with impl.a0 and its own integer and ends with
                            // impl.endReplaceGroup(). This arm also closes its inner impl.e0 with
                            // impl.endNode().
                            impl.startReplaceGroup(-1414697561);
                            // The loading node's modifier comes from f0.c_2.y over f2_2.c and the
                            // scope. The error, empty and success arms make the same call for
                            // their own content.
                            androidx.compose.ui.Modifier modifierFactory = f0.c_2.y(f2_2.c, composeScope);
                            MeasurePolicy padding = p_2.d(z1.b_2.e, false);
                            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier uiModifier = z1.a_2.c(impl, modifierFactory);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeOp = y2.g_2.b;
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(nodeOp);
                            } else {
                                impl.useNode();
                            }
                            j1.s_2.A(impl, padding, y2.g_2.f);
                            j1.s_2.A(impl, locals, y2.g_2.e);
                            j1.s_2.A(impl, hashCode, y2.g_2.g);
                            j1.s_2.w(impl, y2.g_2.h);
                            j1.s_2.A(impl, uiModifier, y2.g_2.d);
                            d5_2.a(null, com.bumptech.glide.g_2.j(R.color.new_green_color, impl), 0.0f, 0L, 0, 0.0f, impl,
                                    0, 61);
                            impl.endNode();
                            impl.endReplaceGroup();
                        } else {
                            boolean isError = value instanceof CategoriesError;
                            // empty is the j1.l_2.a marker shared by the error, empty and success
                            // arms when they test their remembered slots.
                            Object empty = j1.l_2.a;
                            if (isError) {
                                impl.startReplaceGroup(-1414291616);
                                String message = ((CategoriesError) value).message;
                                // A null error message falls back to the error_loading_data
                                // string. The non-null arm still makes its own impl.a0 and
                                // impl.endReplaceGroup() calls.
                                if (message == null) {
                                    message = n.k.l(impl, 231473959, R.string.error_loading_data, impl, false);
                                } else {
                                    impl.startReplaceGroup(231473432);
                                    impl.endReplaceGroup();
                                }
                                // The retry action is cached in impl. It is rebuilt when
                                // impl.changedInstance(viewModel) is true or when nothing is stored yet (N
                                // returns j1.l_2.a); otherwise the stored one is reused. It binds
                                // viewModel's retry() method.
                                boolean changedRetry = impl.changedInstance(viewModel);
                                Object retryValue = impl.rememberedValue();
                                if (changedRetry || retryValue == empty) {
                                    t0.k retryAction = new t0.k(0, viewModel, CategoryViewModel.class, "retry", "retry()V", 0, 0, 4);
                                    impl.updateRememberedValue(retryAction);
                                    retryValue = retryAction;
                                }
                                kotlin.jvm.internal.FunctionReference task = (kotlin.jvm.internal.FunctionReference) retryValue;
                                // EmptyContent gets the message, the scope-based modifier, false,
                                // and the cached retry reference cast to Function0, so invoking it
                                // calls viewModel.retry().
                                UiHelpers.EmptyContent(message, f0.c_2.y(f2_2.c, composeScope), false, (kotlin.jvm.functions.Function0) task, impl, 0, 4);
                                impl.endReplaceGroup();
                            } else if (sz.k.b(value, CategoriesEmpty.INSTANCE)) {
                                impl.startReplaceGroup(-1413929040);
                                String emptyText = e10.d_2.P(R.string.string_empty_content, impl);
                                androidx.compose.ui.Modifier emptyModifier = f0.c_2.y(f2_2.c, composeScope);
                                // Unlike the error arm, this slot has no changedInstance check.
                                // The NoOpCallback(14) is built only while the slot still holds
                                // empty, and is reused after that.
                                Object emptyAction = impl.rememberedValue();
                                if (emptyAction == empty) {
                                    emptyAction = new callbacks.NoOpCallback(14);
                                    impl.updateRememberedValue(emptyAction);
                                }
                                UiHelpers.EmptyContent(emptyText, emptyModifier, false, (kotlin.jvm.functions.Function0) emptyAction, impl, 3456, 0);
                                impl.endReplaceGroup();
                            } else {
                                // A CategoryUiState of any kind other than the four handled here
                                // ends in the throw from g1_2.unexpectedState.
                                if (!(value instanceof CategoriesSuccess)) {
                                    throw g1_2.unexpectedState(impl, 231458637, false);
                                }
                                impl.startReplaceGroup(-1413552421);
                                CategoriesSuccess success = (CategoriesSuccess) value;
                                List categoryList = success.categories;
                                // The joinToString transform is remembered the same way, so one
                                // s0_2(24) instance is reused across recompositions of this arm.
                                Object joinFn = impl.rememberedValue();
                                if (joinFn == empty) {
                                    joinFn = new s0_2(24);
                                    impl.updateRememberedValue(joinFn);
                                }
                                // The movable group key is the categories joined with "_", with no
                                // prefix or postfix and no limit (-1), each mapped through joinFn.
                                // For example, if joinFn yields "a" and "b" for two categories,
                                // the key is "a_b". A different list or order therefore gives a
                                // different key.
                                impl.startMovableGroup(231496743, kotlin.collections.CollectionsKt.joinToString(categoryList, "_", "", "", -1, "...", (kotlin.jvm.functions.Function1) joinFn));
                                int initialPage = success.initialPage;
                                androidx.compose.ui.Modifier modifierFactory = f0.c_2.y(f2_2.c, composeScope);
                                // ListingsPager gets the activity, the category list and the
                                // initial page from the success state. It also gets the retry
                                // Function0, boardId and categoryId through containerColor and
                                // contentColor, the AdTools and the scope-based modifier.
                                ListingsComposables.ListingsPager(activity, categoryList, initialPage, onRetry, containerColor, contentColor, tools, modifierFactory, impl, 0);
                                // These two closing calls balance the movable group and the
                                // -1413552421 group opened in this arm, innermost first.
                                impl.endReplaceGroup();
                                impl.endReplaceGroup();
                            }
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * In branches 0 to 2, holder is read as z_2 and content as the item List. action is read as
     * kotlinx.coroutines.CoroutineScope, provider as that branch's view model and listener as kotlin.jvm.functions.Function1. The arguments must
     * have those runtime types. Passing index 3 sends them to the default branch, whose casts
     * expect different types.
     */
    public ListingsPanelContent(androidx.compose.foundation.pager.PagerState boardIdSource, long boardId, long categoryId, List items, kotlinx.coroutines.CoroutineScope scope, androidx.lifecycle.AndroidViewModel owner, kotlin.jvm.functions.Function1 state, int index) {
        // boardIdSource, items, scope, owner and state fill holder, content, action, provider and
        // listener, and boardId and categoryId fill the two long fields as in the first
        // constructor. owner is stored only as an AndroidViewModel, so the narrower view model
        // cast happens in invoke.
        this.index = index;
        holder = boardIdSource;
        containerColor = boardId;
        contentColor = categoryId;
        content = items;
        action = scope;
        provider = owner;
        listener = state;
    }
}
