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
import f0.s1_2;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.foundation.lazy.LazyListState;

import h1.k;

import ig.t1_2;

import items.ContentItems;

import androidx.compose.runtime.MutableState;
import j1.e_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import t1.d_2;
import t1.h_2;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.f_2;

import z1.i_2;
import z1.n_2;

/**
 * One class with two bodies picked by the constructor: variant 0 wraps the content in
 * pull-to-refresh, variant 1 draws the body for the current content state. The two constructors
 * fill primaryState and secondaryState in opposite roles, so check which one built the instance
 * before reading them.
 */
public final class StateContent implements q_2 {
    // 0: pull-to-refresh container, 1: body for the current content state
    public final int variant;
    public final ContentViewModel viewModel;
    public final n2_2 primaryState;
    public final LazyListState listState;
    public final l_2 primaryItemAction;
    public final l_2 secondaryItemAction;
    public final n2_2 secondaryState;

    /**
     * Here primaryState is the refreshing flag and secondaryState the content state; variant 1
     * takes them in the reverse order.
     */
    public StateContent(ContentViewModel viewModel, a1_2 refreshingState, LazyListState listState, l_2 primaryItemAction,
            l_2 secondaryItemAction, a1_2 contentState) {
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
        s_2 unit = s_2.a;
        e_2 emptySlot = j1.l_2.a;
        int changedFlag = 2;
        n_2 modifier = n_2.a;
        switch (variantIndex) {
            case 0:
                {
                    s1_2 padding = (s1_2) scopeArg;
                    m_2 composer = (m_2) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    // When the caller left bits 6 clear, record 4 if the padding differs from the
                    // last composition and 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= ((i0_2) composer).f(padding) ? 4 : changedFlag;
                    }
                    // The mask 0x13 keeps bits 1, 2 and 16. Only 18 (2 | 16) with the force bit 1
                    // clear lets Q skip to T(). For example, changed = 2 gives 2 & 0x13 = 2, which
                    // is not 18, so the body composes.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    i0_2 composerImpl = (i0_2) composer;
                    if (composerImpl.Q(forceFlag, shouldCompose)) {
                        androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(modifier, padding);
                        f0.i0_2 fillModifier = f2_2.c;
                        androidx.compose.ui.Modifier boxModifier = paddedModifier.f(fillModifier);
                        MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        h_2 localMap = composerImpl.l();
                        androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, boxModifier);
                        y2.h_2.P.getClass();
                        f_2 nodeFactory = y2.g_2.b;
                        // emit the layout node, creating it on first composition
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                        j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                        j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                        j1.s_2.w(composerImpl, y2.g_2.h);
                        j1.s_2.A(composerImpl, materializedModifier, y2.g_2.d);
                        n2_2 refreshingState = primaryState;
                        boolean refreshing = (Boolean) refreshingState.getValue();
                        ContentViewModel model = viewModel;
                        // The refresh callback is kept in the slot table and rebuilt only when the
                        // view model changes or the slot is still empty. Otherwise the same
                        // instance is passed on every recomposition.
                        boolean modelChanged = composerImpl.h(model);
                        Object onRefresh = composerImpl.N();
                        if (modelChanged || onRefresh == emptySlot) {
                            onRefresh = new ModelCallback(7, model);
                            composerImpl.l0(onRefresh);
                        }
                        // The inner body gets secondaryState as its content state and the
                        // refreshing flag second, matching the variant 1 constructor.
                        k.b(refreshing, (kotlin.jvm.functions.Function0) onRefresh, fillModifier, null, null, null,
                                d_2.e(1065687583, new StateContent(this.listState, this.primaryItemAction, secondaryItemAction, model, secondaryState, refreshingState), composerImpl), composerImpl, 1573248, 56);
                        composerImpl.p(true);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            default:
                {
                    f0.s_2 boxScope = (f0.s_2) scopeArg;
                    m_2 composer = (m_2) composerArg;
                    int changed = (Integer) changedArg;
                    i_2 centerAlignment = z1.b_2.e;
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((i0_2) composer).f(boxScope) ? 4 : changedFlag;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    i0_2 composerImpl = (i0_2) composer;
                    if (composerImpl.Q(forceFlag, shouldCompose)) {
                        // Here primaryState is the content state and secondaryState the refreshing
                        // flag.
                        ContentState state = (ContentState) primaryState.getValue();
                        if (state instanceof ContentLoading) {
                            composerImpl.a0(-499365228);
                            // the pull-to-refresh indicator already shows progress while refreshing
                            if (!(Boolean) secondaryState.getValue()) {
                                composerImpl.a0(-499322665);
                                d5_2.a(boxScope.a(modifier, centerAlignment), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L,
                                        0, 0.0F, composerImpl, 0, 60);
                            } else {
                                composerImpl.a0(-503532093);
                            }
                            // Two closes are needed because the loading branch opens an outer
                            // group and one of two inner groups.
                            composerImpl.p(false);
                            composerImpl.p(false);
                        } else if (state instanceof ContentError) {
                            composerImpl.a0(-498988640);
                            String message = ((ContentError) state).message;
                            // A null message falls back to the default error string. The non-null
                            // path opens and closes its own group, so both paths emit one group.
                            if (message == null) {
                                message = n.k.l(composerImpl, 1923568650, R.string.error_loading_data, composerImpl, false);
                            } else {
                                composerImpl.a0(1923568123);
                                composerImpl.p(false);
                            }
                            s8_2.b(message, boxScope.a(modifier, centerAlignment), gs.e_2.t(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                            composerImpl.p(false);
                        } else if (state instanceof ContentEmpty) {
                            composerImpl.a0(-498624049);
                            s8_2.b(e10.d_2.P(R.string.string_empty_content, composerImpl), boxScope.a(modifier, centerAlignment),
                                    gs.e_2.t(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262136);
                            composerImpl.p(false);
                        } else {
                            // A ContentState outside the four handled types ends in a thrown
                            // exception instead of drawing nothing.
                            if (!(state instanceof ContentLoaded)) {
                                throw g1_2.g(composerImpl, 1923554318, false);
                            }
                            composerImpl.a0(-498203441);
                            f0.i0_2 fillModifier = f2_2.c;
                            // The checks use non-short-circuit | so every one runs on each pass.
                            // This keeps the slot reads in the same order whichever value changed.
                            boolean stateChanged = composerImpl.h(state);
                            l_2 primaryAction = this.primaryItemAction;
                            boolean primaryChanged = stateChanged | composerImpl.f(primaryAction);
                            l_2 secondaryAction = secondaryItemAction;
                            boolean secondaryChanged = primaryChanged | composerImpl.f(secondaryAction);
                            ContentViewModel model = viewModel;
                            boolean anyChanged = secondaryChanged | composerImpl.h(model);
                            Object cached = composerImpl.N();
                            // The items lambda is rebuilt when the state, either item action or
                            // the view model changes. Otherwise the cached one is reused.
                            if (anyChanged || cached == emptySlot) {
                                ContentItems itemsContent = new ContentItems((ContentLoaded) state, primaryAction, secondaryAction, model, 1);
                                composerImpl.l0(itemsContent);
                                cached = itemsContent;
                            }
                            l_2 listContent = (l_2) cached;
                            // The list state comes from the caller, so it outlives changes between
                            // content states.
                            t1_2.d(fillModifier, this.listState, null, null, null, null, false, null, listContent, composerImpl, 6, 508);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
        }
    }

    public StateContent(LazyListState listState, l_2 primaryItemAction, l_2 secondaryItemAction, ContentViewModel viewModel,
            n2_2 contentState, n2_2 refreshingState) {
        variant = 1;
        this.listState = listState;
        this.primaryItemAction = primaryItemAction;
        this.secondaryItemAction = secondaryItemAction;
        this.viewModel = viewModel;
        primaryState = contentState;
        secondaryState = refreshingState;
    }
}
