/*
 * Renders the notifications screen from NotificationsViewModel state. Variant 0 calls
 * AlertDialogHost.show with a refreshing flag, a remembered RefreshLambda and a remembered
 * variant-1 instance, built from the same fields, as its content. Variant 1 reads the state on
 * each render and emits one branch: a centered progress indicator while idle (omitted when
 * pull-to-refresh is on), the error text, the empty-content text, or a column built by
 * ListContentLambda. Each branch has its own replace group key, and a state outside these four
 * throws.
 */
package app.ui.content;

import android.content.Context;

import app.notification.state.NotificationState;
import app.notification.state.NotificationsEmpty;
import app.notification.state.NotificationsError;
import app.notification.state.NotificationsIdle;
import app.notification.state.NotificationsSuccess;
import app.notification.state.NotificationsViewModel;

import app.composables.ads.UiHelpers;

import app.forum.helper.ViewFinder;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import layout.ComposableHelper;
import layout.ComposeDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import layout.ModifierFactory;

import app.background2.ProgressIndicator;
import app.background2.TextComposable;

import refresh.AlertDialogHost;

import lists.PriceFormatter;

import handlers.RefreshLambda;

import lambdas.ListContentLambda;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import resources.StringResUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import ui.ThemeCompositionLocal;
import androidx.compose.ui.Modifier;

/**
 * Two composable lambdas in one class, chosen by `variant`. The constructors differ only in
 * argument order. Passing (MutableState, Context) builds the pull-to-refresh container (0).
 * Passing (Context, State) builds the state content (1).
 */
public final class StateContentLambda implements Function3 {
    // 0: pull-to-refresh container, 1: content for the current notification state
    public final int variant;
    /**
     * When true, the idle state is shown through the container's refreshing flag and the content
     * branch draws no spinner of its own.
     */
    public final boolean pullToRefresh;
    public final NotificationsViewModel viewModel;
    public final Context context;
    /**
     * Variant 1 casts its value to NotificationState, so it must hold one.
     */
    public final State state;

    /**
     * Builds variant 1; variant 0 creates one of these from its own fields for the content lambda
     * it passes down.
     */
    public StateContentLambda(boolean pullToRefresh, NotificationsViewModel viewModel, Context context, State state) {
        variant = 1;
        this.pullToRefresh = pullToRefresh;
        this.viewModel = viewModel;
        this.context = context;
        this.state = state;
    }

    /**
     * o is the PaddingValues scope for variant 0 and unused by variant 1, o1 is the Composer and
     * o2 the changed bit mask.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerCompanion.EMPTY;
        State state = this.state;
        Context context = this.context;
        NotificationsViewModel viewModel = this.viewModel;
        boolean pullToRefresh = this.pullToRefresh;
        switch (variant) {
            case 0:
                {
                    // Variant 0 casts o to the PaddingValues scope; it feeds the changed check and
                    // the fill modifier.
                    PaddingValues scope = (PaddingValues) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // When the caller left the scope bits unset, they are filled in: 4 if the
                    // scope instance changed, 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changedInstance(scope) ? 4 : 2;
                    }
                    // Rendering is requested unless changed & 0x13 equals 18; for example changed
                    // = 16 with an unchanged scope becomes 18 and allows skipping, while changed =
                    // 0 becomes 2 and asks for a render.
                    boolean shouldRender = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // When execution is not needed, skipToGroupEnd below keeps the previous
                    // output.
                    if (impl.shouldExecute(shouldRender, skipFlag)) {
                        // Idle counts as refreshing only with pull-to-refresh on; with it off,
                        // variant 1 draws its own spinner instead.
                        boolean refreshing = state.getValue() instanceof NotificationsIdle && pullToRefresh;
                        boolean viewModelChanged = impl.changed(viewModel);
                        Object onRefresh = impl.rememberedValue();
                        // The refresh callback is rebuilt only on first composition or when
                        // viewModel changes, so recompositions pass the same instance.
                        if (viewModelChanged || onRefresh == empty) {
                            onRefresh = new RefreshLambda(19, viewModel);
                            impl.updateRememberedValue(onRefresh);
                        }
                        // The content is a keyed, remembered variant-1 instance sharing
                        // pullToRefresh, viewModel, context and state, so both levels observe the
                        // same state holder.
                        AlertDialogHost.show(refreshing, (Function0) onRefresh, ModifierFactory.forScope(ComposeUtils.fill, scope), null, null, null,
                                ComposableLambdas.rememberLambda(-372909662, new StateContentLambda(pullToRefresh, viewModel, context, state), impl), impl, 1572864, 56);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    androidx.compose.ui.Alignment center = AlignmentHolder.center;
                    androidx.compose.ui.Alignment start = AlignmentHolder.TopStart;
                    // This variant has no scope parameter, so only bits 0 and 16 are tested; it
                    // may skip only when bit 16 is set and bit 0 is clear.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRender, skipFlag)) {
                        // Read inside composition, so a state change recomposes this lambda and
                        // picks the matching branch.
                        NotificationState value = (NotificationState) state.getValue();
                        boolean idle = value instanceof NotificationsIdle;
                        Modifier.Companion modifier = ColorPalette.INSTANCE;
                        BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;
                        if (idle) {
                            impl.startReplaceGroup(1728760194);
                            // Both inner paths open a replace group, so the two endReplaceGroup
                            // calls below always balance the outer and inner groups.
                            if (!pullToRefresh) {
                                impl.startReplaceGroup(1728799037);
                                Modifier fill = ComposeUtils.fill;
                                // The steps through endNode emit one layout node by hand: the
                                // existing node is reused during recomposition and created only
                                // while inserting, and measure policy, composition locals, key
                                // hash and modifier are set before the child is emitted.
                                androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(start, false);
                                int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                                Modifier materialized = ModifierComposer.materialize(impl, fill);
                                Function0 constructor = LayoutNodeKeys.constructor;
                                impl.startNode();
                                if (impl.getInserting()) {
                                    impl.createNode(constructor);
                                } else {
                                    impl.useNode();
                                }
                                ComposeStates.set(impl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                                ComposeStates.set(impl, locals, LayoutNodeKeys.setLocals);
                                ComposeStates.set(impl, hashCode, LayoutNodeKeys.setKeyHash);
                                ComposeStates.apply(impl, LayoutNodeKeys.applyKeyHash);
                                ComposeStates.set(impl, materialized, LayoutNodeKeys.setModifier);
                                // Spinner centered in the box, tinted with the new_green_color
                                // resource.
                                ProgressIndicator.CircularProgress(alignScope.align(modifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, impl), 0.0F, 0L,
                                        0, 0.0F, impl, 0, 60);
                                impl.endNode();
                            } else {
                                // Empty group with a different key, so switching pullToRefresh
                                // replaces the spinner group instead of reusing it.
                                impl.startReplaceGroup(1724695040);
                            }
                            impl.endReplaceGroup();
                            impl.endReplaceGroup();
                        } else if (value instanceof NotificationsError) {
                            // Same hand-built box as the idle branch, holding the error text
                            // centered in titleTextColor.
                            impl.startReplaceGroup(1729221102);
                            Modifier fill = ComposeUtils.fill;
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(start, false);
                            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierComposer.materialize(impl, fill);
                            Function0 constructor = LayoutNodeKeys.constructor;
                            impl.startNode();
                            if (impl.getInserting()) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            ComposeStates.set(impl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                            ComposeStates.set(impl, locals, LayoutNodeKeys.setLocals);
                            ComposeStates.set(impl, hashCode, LayoutNodeKeys.setKeyHash);
                            ComposeStates.apply(impl, LayoutNodeKeys.applyKeyHash);
                            ComposeStates.set(impl, materialized, LayoutNodeKeys.setModifier);
                            String message = ((NotificationsError) value).message;
                            // A state without a message falls back to error_loading_data; when a
                            // message is present, an empty group of its own key is recorded in
                            // that place.
                            if (message == null) {
                                message = StringResUtils.groupedString(impl, -1682975052, R.string.error_loading_data, impl, false);
                            } else {
                                impl.startReplaceGroup(-1682975579);
                                impl.endReplaceGroup();
                            }
                            TextComposable.text(message, alignScope.align(modifier, center), UiHelpers.colorAttr(R.attr.titleTextColor, impl), 0L, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, impl, 0, 0, 262136);
                            impl.endNode();
                            impl.endReplaceGroup();
                        } else if (value instanceof NotificationsEmpty) {
                            // Box with the string_empty_content text centered in titleTextColor.
                            impl.startReplaceGroup(1729670013);
                            Modifier fill = ComposeUtils.fill;
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(start, false);
                            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierComposer.materialize(impl, fill);
                            Function0 constructor = LayoutNodeKeys.constructor;
                            impl.startNode();
                            if (impl.getInserting()) {
                                impl.createNode(constructor);
                            } else {
                                impl.useNode();
                            }
                            ComposeStates.set(impl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                            ComposeStates.set(impl, locals, LayoutNodeKeys.setLocals);
                            ComposeStates.set(impl, hashCode, LayoutNodeKeys.setKeyHash);
                            ComposeStates.apply(impl, LayoutNodeKeys.applyKeyHash);
                            ComposeStates.set(impl, materialized, LayoutNodeKeys.setModifier);
                            TextComposable.text(ViewFinder.getStringRes(R.string.string_empty_content, impl), alignScope.align(modifier, center),
                                    UiHelpers.colorAttr(R.attr.titleTextColor, impl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, impl, 0, 0, 262136);
                            impl.endNode();
                            impl.endReplaceGroup();
                        } else {
                            // The four NotificationState types are handled above; any other value
                            // throws.
                            if (!(value instanceof NotificationsSuccess)) {
                                throw g1_2.unexpectedState(impl, -1883893965, false);
                            }
                            impl.startReplaceGroup(1730210715);
                            Modifier fill = ComposeUtils.fill;
                            // Bitwise | instead of || makes all three changed calls run on every
                            // render, so each keeps its slot even when an earlier input already
                            // changed.
                            boolean inputsChanged = impl.changed(value) | impl.changed(viewModel) | impl.changed(context);
                            Object content = impl.rememberedValue();
                            // The item content is rebuilt only when the success value, viewModel
                            // or context changes, or on first composition.
                            if (inputsChanged || content == empty) {
                                content = new ListContentLambda((NotificationsSuccess) value, viewModel, context, 11);
                                impl.updateRememberedValue(content);
                            }
                            // The remembered content is handed to PriceFormatter.column with the
                            // fill modifier.
                            PriceFormatter.column(fill, null, null, null, null, null, false, null, (Function1) content, impl, 6, 510);
                            impl.endReplaceGroup();
                        }
                    } else {
                        // Skipping leaves the last emitted branch in place.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 0; the MutableState is kept as the shared state field that the nested
     * variant-1 content reads too.
     */
    public StateContentLambda(boolean pullToRefresh, NotificationsViewModel viewModel, MutableState state, Context context) {
        variant = 0;
        this.pullToRefresh = pullToRefresh;
        this.viewModel = viewModel;
        this.state = state;
        this.context = context;
    }
}
