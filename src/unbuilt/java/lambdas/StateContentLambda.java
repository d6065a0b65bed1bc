/*
 * Renders a promotion list in Compose, with the branch chosen by kind. A kind-0 instance holds the
 * view model and a state holder, reads the current PromotionListState on each invoke, and emits a
 * box. For loading the box holds d5_2.a, for idle the empty-content string, and for an error its
 * message; on success it holds a refreshable container whose content is a new kind-1 instance.
 * That kind-1 instance carries the column count, a grid state, the success value and the item
 * callback, and lays them out as a fixed-column grid. Both kinds remember the lambdas they build
 * and rebuild them only when their inputs change.
 */
package lambdas;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import kotlin.Unit;

import app.forum.helper.d_2;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import i0.z_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import n.k;

import app.promotion.list.PromotionListIdle;
import app.promotion.list.PromotionListError;
import app.promotion.list.PromotionListLoading;
import app.promotion.list.PromotionListState;
import app.promotion.list.PromotionListSuccess;
import app.promotion.list.PromotionListViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import z1.n_2;

public final class StateContentLambda implements Function3 {
    /**
     * Selects the invoke branch: 0 for the constructor taking the view model, 1 for the one taking
     * a grid state; it also decides how host and content are cast.
     */
    public final int kind;
    /**
     * Column count passed unchanged from a kind-0 instance to the kind-1 instance it creates,
     * where it becomes GridCells.Fixed, which requires a count above zero.
     */
    public final int columns;
    /**
     * Kind 0: the PromotionListViewModel; kind 1: the LazyGridState of the grid.
     */
    public final Object host;
    /**
     * Kind 0: the State whose value is the PromotionListState; kind 1: the PromotionListSuccess
     * being shown.
     */
    public final Object content;
    /**
     * Item callback, not called in this class; it is passed into the kind-1 instance and from
     * there into ou.c_2 together with the success value.
     */
    public final Function1 callback;

    /**
     * Builds the grid-rendering instance (kind 1); the success branch of kind 0 creates one on
     * each pass through that branch.
     */
    public StateContentLambda(int columns, LazyGridState gridState, PromotionListSuccess success, Function1 callback) {
        this.kind = 1;
        this.columns = columns;
        this.host = gridState;
        this.content = success;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Compared with rememberedValue to tell that nothing has been remembered yet in the slot,
        // which forces each lambda to be built on first composition.
        Object empty = j1.l_2.a;
        // Flag recorded for the padding when the composer reports it differs; 2 is recorded when
        // it is the same.
        int changedFlag = 4;
        boolean noChange = false;
        Function1 callback = this.callback;
        Object content = this.content;
        Object host = this.host;
        int columns = this.columns;
        switch (kind) {
            case 0:
                {
                    // Content for the current promotion list state
                    PromotionListViewModel viewModel = (PromotionListViewModel) host;
                    State stateHolder = (State) content;
                    PaddingValues padding = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    androidx.compose.ui.Alignment alignment = z1.b_2.e;
                    padding.getClass();
                    // The composer compares the padding only when the caller left its bits (mask
                    // 6) unset, so a state the caller already supplied is not checked again.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedFlag;
                    }
                    // Skipping is allowed only when bits 0, 1 and 4 read exactly 18. For example,
                    // incoming 16 with unchanged padding becomes 18 and may skip, while changed
                    // padding gives 20, and 20 & 19 = 16, so the body runs.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, skipToGroupEnd keeps the previous output
                    // for this group.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Reading the State's value during composition ties this body to it, so a
                        // new state re-runs the branch selection below.
                        PromotionListState value = (PromotionListState) stateHolder.getValue();
                        boolean loading = value instanceof PromotionListLoading;
                        androidx.compose.ui.Modifier modifier = n_2.a;
                        if (loading) {
                            // Each state uses its own replace-group key, so switching states
                            // replaces the group instead of reusing slots laid down by another
                            // branch.
                            composerImpl.startReplaceGroup(810496393);
                            androidx.compose.ui.Modifier boxModifier = f0.c_2.y(modifier, padding).then(f2_2.c);
                            MeasurePolicy measurePolicy = p_2.d(alignment, false);
                            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, boxModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
                            // Emits one layout node: a new node is created through the constructor
                            // while inserting, otherwise the existing one is reused. Then the
                            // measure policy, locals, key hash and modifier are written through
                            // s_2.A and s_2.w in the same order as in the other two branches.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                            j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                            j1.s_2.w(composerImpl, y2.g_2.h);
                            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
                            // Loading body: d5_2.a with the new_green_color resource, the
                            // remaining arguments passed as null or zero.
                            d5_2.a(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl,
                                    0, 61);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else if (value instanceof PromotionListIdle) {
                            // The idle state uses the same box, showing the string_empty_content
                            // text coloured with the titleTextColor attribute.
                            composerImpl.startReplaceGroup(810914211);
                            androidx.compose.ui.Modifier boxModifier = f0.c_2.y(modifier, padding).then(f2_2.c);
                            MeasurePolicy measurePolicy = p_2.d(alignment, false);
                            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, boxModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                            j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                            j1.s_2.w(composerImpl, y2.g_2.h);
                            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
                            s8_2.b(d_2.P(R.string.string_empty_content, composerImpl), null,
                                    gs.e_2.t(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262138);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else if (value instanceof PromotionListError) {
                            // Error state: same box, showing the error's own message when it has
                            // one.
                            composerImpl.startReplaceGroup(811430516);
                            androidx.compose.ui.Modifier boxModifier = f0.c_2.y(modifier, padding).then(f2_2.c);
                            MeasurePolicy measurePolicy = p_2.d(alignment, false);
                            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, boxModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                            j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                            j1.s_2.w(composerImpl, y2.g_2.h);
                            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
                            String message = ((PromotionListError) value).message;
                            // A null message is replaced by the result of k.l on
                            // error_page_subtitle; the non-null path opens and closes an empty
                            // group under its own key, distinct from the one passed to k.l.
                            if (message == null) {
                                message = k.l(composerImpl, -286889879, R.string.error_page_subtitle, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(-286890406);
                                composerImpl.endReplaceGroup();
                            }
                            s8_2.b(message, null, gs.e_2.t(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composerImpl, 0, 0, 262138);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any PromotionListState subtype other than the four handled ends in a
                            // throw from g1_2.unexpectedState.
                            if (!(value instanceof PromotionListSuccess)) {
                                throw g1_2.unexpectedState(composerImpl, 164692936, false);
                            }
                            composerImpl.startReplaceGroup(812001040);
                            // The grid state is obtained from z_2.a inside this group, so it
                            // exists only while the success branch is composed.
                            LazyGridState gridState = z_2.a(composerImpl);
                            // The non-short-circuit | makes all three changed calls run on every
                            // pass, keeping the composer's reads in step. The effect block is
                            // rebuilt when the grid state, success value or view model changes, or
                            // on first composition, and is then handed to s_2.e with gridState.
                            boolean effectInputsChanged = composerImpl.changed(gridState) | composerImpl.changedInstance(value) | composerImpl.changedInstance(viewModel);
                            Object effect = composerImpl.rememberedValue();
                            if (effectInputsChanged || effect == empty) {
                                g1.k effectBlock = new g1.k(gridState, (PromotionListSuccess) value, viewModel, null, 23);
                                composerImpl.updateRememberedValue(effectBlock);
                                effect = effectBlock;
                            }
                            j1.s_2.e(composerImpl, gridState, (kotlin.jvm.functions.Function2) effect);
                            // refreshing is read straight from the view model field on each pass
                            // through this branch.
                            boolean refreshing = viewModel.refreshing;
                            // The refresh action, an nv.a_2 around the view model, is rebuilt only
                            // when the view model instance changes.
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            Object onRefresh = composerImpl.rememberedValue();
                            if (viewModelChanged || onRefresh == empty) {
                                onRefresh = new nv.a_2(24, viewModel);
                                composerImpl.updateRememberedValue(onRefresh);
                            }
                            // h1.k.b receives the refresh flag and action and the same modifier as
                            // the other states. Its content is a kind-1 instance carrying columns,
                            // the grid state, the success value and the callback, wrapped by
                            // t1.d_2.e under key 944260010.
                            h1.k.b(refreshing, (kotlin.jvm.functions.Function0) onRefresh, f0.c_2.y(modifier, padding).then(f2_2.c), null, null, null,
                                    t1.d_2.e(944260010, new StateContentLambda(columns, gridState, (PromotionListSuccess) value, callback), composerImpl),
                                    composerImpl, 1572864, 56);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Grid of the loaded promotions
                    LazyGridState gridState = (LazyGridState) host;
                    PromotionListSuccess success = (PromotionListSuccess) content;
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    boxScope.getClass();
                    // Kind 1 makes no parameter comparison of its own: skipping is allowed only
                    // when bits 0 and 4 read exactly 16, so changed 16 may skip while 17 forces
                    // the body.
                    boolean shouldCompose = (changed & 0x11) != 16 ? true : noChange;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.foundation.lazy.grid.GridCells.Fixed cells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(columns);
                        androidx.compose.ui.Modifier gridModifier = f0.c_2.A(f2_2.c, 8, 4);
                        // The grid content lambda is remembered and rebuilt only when the success
                        // value or callback changes; | again keeps both checks running on every
                        // pass.
                        boolean contentInputsChanged = composerImpl.changedInstance(success) | composerImpl.changed(callback);
                        Object gridContent = composerImpl.rememberedValue();
                        if (contentInputsChanged || gridContent == empty) {
                            gridContent = new ou.c_2(12, success, callback);
                            composerImpl.updateRememberedValue(gridContent);
                        }
                        // a_2.c receives the fixed cells, the modifier and the gridState made in
                        // the kind-0 success branch, so the grid's scroll position lives in that
                        // state.
                        a.a_2.c(cells, gridModifier, gridState, null, null, null, null, false, null, (Function1) gridContent, composerImpl, 48, 1016);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the state-switching instance (kind 0); columns and callback are only stored here and
     * passed on to the kind-1 instances it creates.
     */
    public StateContentLambda(PromotionListViewModel viewModel, MutableState state, int columns, Function1 callback) {
        this.kind = 0;
        this.host = viewModel;
        this.content = state;
        this.columns = columns;
        this.callback = callback;
    }
}
