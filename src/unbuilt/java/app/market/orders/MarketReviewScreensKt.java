/*
 * Composables that make up a market order screen and its review dialog. MarketOrderStatus reads
 * the view model's uiState and picks one of three outcomes: a spinner, an error view with a
 * remembered retry, or OrderContent. OrderContent remembers one ItemClickHandler per Context and
 * passes the order, date format and callbacks into OrderContentLambda. Every function uses the
 * same restart pattern. It opens a restart group, builds a dirty mask from changed plus its own
 * parameter comparisons, skips the body when nothing changed and nothing forces it, and registers
 * a lambda that calls it again with the same arguments.
 */
package app.market.orders;

import android.app.Activity;
import android.content.Context;

import app.actions.ActivityAction;
import app.async.ForumContentRouter;
import app.async.ScreenContentLambda;
import app.compose3.ComposeLambda;
import app.composables.ads.UiHelpers;
import app.dialog.DialogRestartLambda;
import app.dispatch.NullaryDispatcher;
import app.forum.compose.ComposeSlotLambda;
import app.market.orders.OrderContentLambda;
import app.market.ui.ContentLambda;
import app.slots.SlotContentLambda;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.OrderBean;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.t_2;
import f0.y1_2;

import app.background2.d5_2;
import app.background2.s8_2;
import app.background2.u_2;

import g2.b0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import z0.v0_2;

import z2.h0_2;

public abstract class MarketReviewScreensKt {
    /**
     * These four slot lambdas are built once in the static initializer below. In this file, only
     * ReviewFooterLambda is read, when QuickReviewChips passes it to u_2.a.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ReviewHeaderLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda ReviewBodyLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda ReviewFooterLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda ReviewDividerLambda;

    static {
        // Each slot wraps a shared lambda class whose kind number picks its content. That slot is
        // then wrapped in a ComposableLambdaImpl with a fixed key and tracked set to false.
        SlotContentLambda headerSlot = new SlotContentLambda(5);
        ReviewHeaderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(637182154, false, headerSlot);
        SlotContentLambda bodySlot = new SlotContentLambda(6);
        ReviewBodyLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1760805684, false, bodySlot);
        ComposeSlotLambda footerSlot = new ComposeSlotLambda(9);
        ReviewFooterLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1549709137, false, footerSlot);
        ComposeSlotLambda dividerSlot = new ComposeSlotLambda(10);
        ReviewDividerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1249618429, false, dividerSlot);
    }

    // Clickable row: label at a fixed width, value in green filling the rest.
    public static final void SectionItem(String labelResId, String value, Function0 onTap, androidx.compose.runtime.Composer composer, int changed) {
        // The Composer is cast to ComposerImpl so its group and node methods can be called
        // directly; any other Composer implementation fails here with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1724431249);
        // Each parameter gets a three-bit slot in dirty: label uses bits 1-3, value bits 4-6 and
        // onTap bits 7-9. The markers 4, 32 and 256 mean changed, and 2, 16 and 128 mean equal.
        // Bit 0 of changed forces execution.
        int dirty = changed | (composerImpl.changed(labelResId) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changedInstance(onTap) ? 256 : 128);
        // The body is skipped only when all three slots read equal and bit 0 is clear, because
        // 0x93 keeps bit 0 plus each slot's low marker bit and 146 = 2 + 16 + 128. Example: label
        // and onTap equal but value changed gives 2 + 32 + 128 = 162, which masks to 130, so the
        // row recomposes.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier modifierCompanion = z1.n_2.a;
            // onTap goes into the row modifier rather than into either text call, so the row
            // itself carries the click.
            androidx.compose.ui.Modifier rowModifier = f0.c_2.B(z.o_2.j(f2_2.c(modifierCompanion, 1.0F), false, null, onTap, 15), 0.0F, 3, 1);
            MeasurePolicy measurePolicy = y1_2.a(f0.h_2.a, z1.b_2.j, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, rowModifier);
            Function0 constructor = y2.g_2.b;
            // A new layout node is created only while the composer is inserting; otherwise the
            // node already at this position is reused. The measure policy, composition locals, key
            // hash and materialized modifier are then each written through s_2.A with their y2.g_2
            // setter, before any child is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, measurePolicy, y2.g_2.f);
            s_2.A(composerImpl, localMap, y2.g_2.e);
            s_2.A(composerImpl, keyHash, y2.g_2.g);
            s_2.w(composerImpl, y2.g_2.h);
            s_2.A(composerImpl, materialized, y2.g_2.d);
            // The label has a fixed width of 80 from f2_2.o. The value gets a LayoutWeightElement
            // of 1.0 with fill set to true, so it takes whatever width is left.
            long labelColor = UiHelpers.attrColor(R.attr.subtitleTextColor, composerImpl);
            long labelSize = com.bumptech.glide.d_2.r(13);
            // dirty & 0xe forwards only the label's change bits, into the first slot, because
            // label is the first argument of this call.
            s8_2.b(labelResId, f2_2.o(modifierCompanion, 80), labelColor, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, dirty & 0xe | 0x6030, 0, 262120);
            // Unlike ReviewTextItem, this row always uses the new_green_color resource and Medium
            // weight for the value; callers cannot override them.
            long valueColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long valueSize = com.bumptech.glide.d_2.r(13);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            // With the constant 1.0 this check never fails. It keeps the rule that the LayoutWeightElement weight
            // below must be positive.
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty >> 3 & 0xe moves the value's slot (bits 4-6) down into the first slot, because
            // value is the first argument here.
            s8_2.b(value, new LayoutWeightElement(1.0F, true), valueColor, valueSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty >> 3 & 0xe | 0x186000, 0, 262056);
            // endNode closes the node opened by startReusableNode, so both texts become its
            // children.
            composerImpl.endNode();
        } else {
            // Skipping leaves the earlier output in place. The restart scope is still registered
            // below, so a later invalidation can rerun the row.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup can return null, so the scope is updated only when one exists. The
        // lambda re-invokes this function with the original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(labelResId, value, onTap, changed, 5));
        }
    }

    // Row with a fixed-width label; value color and weight fall back to defaults when not given.
    public static final void ReviewTextItem(String label, String value, long valueColor, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(60672805);
        // Slots: label uses bits 1-3, value 4-6, valueColor 7-9 and fontWeight 10-12. In defaults,
        // bit 4 means valueColor was not supplied and bit 8 means fontWeight was not supplied.
        int labelAndValue = (composerImpl.changed(label) ? 4 : 2) | changed | (composerImpl.changed(value) ? 32 : 16);
        int colorBits;
        // A defaulted color is never compared, because the && short-circuits. Its slot then gets
        // the equal marker 128.
        if ((defaults & 4) == 0 && composerImpl.changed(valueColor)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirty = labelAndValue | colorBits;
        int weightDefault = defaults & 8;
        androidx.compose.ui.text.font.FontWeight weight;
        // A defaulted weight sets both bits of 0xc00. A weight whose change state the caller
        // already put into changed keeps that state, and only the remaining case calls changed. In
        // every branch, weight starts as the passed fontWeight.
        if (weightDefault != 0) {
            dirty |= 0xc00;
            weight = fontWeight;
        } else if ((changed & 0xc00) == 0) {
            weight = fontWeight;
            dirty |= composerImpl.changed(fontWeight) ? 2048 : 1024;
        } else {
            weight = fontWeight;
        }
        // 0x493 keeps bit 0 and the low marker bit of each of the four slots. 1170 = 2 + 16 + 128
        // + 1024 means all four are equal and execution is not forced.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed
            // is set and the defaults are still valid, the earlier resolved values are kept. For
            // that reason the restart lambda captures the resolved valueColor and weight, not the
            // raw arguments.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // The color's change bits are cleared because, once the color is defaulted,
                    // they no longer describe the value actually drawn.
                    dirty &= ~0x380;
                }
            } else {
                // Example: defaults = 12 (4 | 8) with 0L and null draws the value in
                // titleTextColor at Normal weight; the 0L and null passed in are ignored.
                if ((defaults & 4) != 0) {
                    valueColor = UiHelpers.attrColor(R.attr.titleTextColor, composerImpl);
                    dirty &= ~0x380;
                }
                if (weightDefault != 0) {
                    weight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                }
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier modifierCompanion = z1.n_2.a;
            androidx.compose.ui.Modifier rowModifier = f0.c_2.B(f2_2.c(modifierCompanion, 1.0F), 0.0F, 3, 1);
            MeasurePolicy measurePolicy = y1_2.a(f0.h_2.a, z1.b_2.j, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, rowModifier);
            Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, measurePolicy, y2.g_2.f);
            s_2.A(composerImpl, localMap, y2.g_2.e);
            s_2.A(composerImpl, keyHash, y2.g_2.g);
            s_2.w(composerImpl, y2.g_2.h);
            s_2.A(composerImpl, materialized, y2.g_2.d);
            long labelColor = UiHelpers.attrColor(R.attr.subtitleTextColor, composerImpl);
            long labelSize = com.bumptech.glide.d_2.r(13);
            s8_2.b(label, f2_2.o(modifierCompanion, 80), labelColor, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, dirty & 0xe | 0x6030, 0, 262120);
            long valueSize = com.bumptech.glide.d_2.r(13);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // The flags combine three parts: the value's slot moved into the first slot, the color
            // slot kept at bits 7-9, and the weight slot shifted left by 9.
            s8_2.b(value, new LayoutWeightElement(1.0F, true), valueColor, valueSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty >> 3 & 0xe | 0x6000 | dirty & 0x380 | dirty << 9 & 0x380000, 0, 262056);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This six-argument ReviewContentLambda constructor fixes kind 0, so a restart calls
            // ReviewTextItem again with changed | 1 and the same defaults.
            scope.updateScope(new ReviewContentLambda(label, value, valueColor, weight, changed, defaults));
        }
    }

    public static final void OrderContent(OrderBean bean, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-463631112);
        // bean is compared by instance, so a new OrderBean object with equal content still counts
        // as changed and reruns the body.
        int dirty = (composerImpl.changedInstance(bean) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The Context is read from the composition local h0_2.b. When it is not an Activity,
            // both activity and activityAction are null, and that null is what OrderContentLambda
            // receives.
            Context context = composerImpl.consume(h0_2.b);
            Activity activity = context instanceof Activity ? (Activity) context : null;
            ActivityAction activityAction = activity != null ? new ActivityAction(10) : null;
            // dateFormat is not remembered; a new one is obtained each time this body runs.
            SimpleDateFormat dateFormat = com.bumptech.glide.f_2.E(true);
            // The click handler is rebuilt only when the Context instance changes or the slot
            // still holds j1.l_2.a. Recompositions with the same Context therefore reuse one
            // ItemClickHandler.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (contextChanged || rememberedHandler == j1.l_2.a) {
                rememberedHandler = new ItemClickHandler(context, 0);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 onItemClick = (Function1) rememberedHandler;
            // The content lambda is keyed through t1.d_2.e and handed to v0_2.b. All five captured
            // values flow into OrderContentLambda.
            v0_2.b(null, t1.d_2.e(2037391541,
                    new OrderContentLambda(bean, context, dateFormat, activityAction, onItemClick), composerImpl),
                    composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(bean, changed, 8));
        }
    }

    // Shows a spinner while loading, an error with retry, or the loaded order.
    public static final void MarketOrderStatus(OrderViewModel orderViewModel, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(358770954);
        int dirty = (composerImpl.changedInstance(orderViewModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // A fresh state value is read each time the body runs, and exactly one of the branches
            // below handles it.
            OrderState orderState = (OrderState) s_2.k(orderViewModel.uiState, composerImpl).getValue();
            if (orderState instanceof OrderLoading) {
                // Each branch opens its own replace group with a distinct key. A move from loading
                // to failure or success therefore replaces the previous branch's content instead
                // of reusing its slots.
                composerImpl.startReplaceGroup(-2027912371);
                // The loading branch emits one box node on the customBackground color. Its single
                // child is aligned to z1.b_2.e through BoxScope.align.
                androidx.compose.ui.Modifier boxModifier = z.o_2.e(f2_2.c, UiHelpers.attrColor(R.attr.customBackground, composerImpl), b0_2.b);
                MeasurePolicy measurePolicy = f0.p_2.d(z1.b_2.a, false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, boxModifier);
                Function0 constructor = y2.g_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                s_2.A(composerImpl, localMap, y2.g_2.e);
                s_2.A(composerImpl, keyHash, y2.g_2.g);
                s_2.w(composerImpl, y2.g_2.h);
                s_2.A(composerImpl, materialized, y2.g_2.d);
                androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
                androidx.compose.ui.Alignment center = z1.b_2.e;
                d5_2.a(boxScope.align(z1.n_2.a, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F,
                        0L, 0, 0.0F, composerImpl, 0, 60);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (orderState instanceof OrderFailure) {
                composerImpl.startReplaceGroup(-2027486090);
                String message = ((OrderFailure) orderState).message;
                // A null failure message falls back to the market_toast_order_failed string, whose
                // lookup passes its own key to n.k.l. The non-null path records an empty replace
                // group under a different key.
                if (message == null) {
                    message = n.k.l(composerImpl, 1181525244, R.string.market_toast_order_failed, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(1181524717);
                    composerImpl.endReplaceGroup();
                }
                // The retry is a NullaryDispatcher over the view model, rebuilt only when a
                // different view model instance arrives. EmptyContent therefore gets the same
                // lambda across recompositions.
                boolean viewModelChanged = composerImpl.changedInstance(orderViewModel);
                Object rememberedRetry = composerImpl.rememberedValue();
                if (viewModelChanged || rememberedRetry == j1.l_2.a) {
                    rememberedRetry = new NullaryDispatcher(10, orderViewModel);
                    composerImpl.updateRememberedValue(rememberedRetry);
                }
                UiHelpers.EmptyContent(message, null, false, (Function0) rememberedRetry, composerImpl, 0, 6);
                composerImpl.endReplaceGroup();
            } else {
                // Any state other than the three handled here throws through g1_2.unexpectedState.
                if (!(orderState instanceof OrderSuccess)) {
                    throw g1_2.unexpectedState(composerImpl, 1181507638, false);
                }
                composerImpl.startReplaceGroup(-2027255047);
                // OrderContent is called with changed 0, so it compares the order itself instead
                // of relying on change bits from this caller.
                OrderContent(((OrderSuccess) orderState).order, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(orderViewModel, changed, 7));
        }
    }

    public static final void ClickableLabel(String label, Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1365315982);
        // Slots: label uses bits 1-3 and onClick bits 4-6. The body is skipped only when both read
        // equal (2 + 16 = 18) and bit 0 is clear.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long textColor = UiHelpers.attrColor(R.attr.titleTextColor, composerImpl);
            long textSize = com.bumptech.glide.d_2.r(10);
            androidx.compose.foundation.shape.RoundedCornerShape shape = n0.e_2.a(14);
            s8_2.b(label,
                    f0.c_2.A(z.o_2.j(z.o_2.e(d2.h_2.b(z1.n_2.a, shape),
                            UiHelpers.attrColor(R.attr.line_color, composerImpl), b0_2.b), false, null, onClick, 15), 10, 6),
                    textColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x6000, 0, 262120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda is given the original label, onClick and changed, not the dirty
            // mask.
            scope.updateScope(new ComposeActionLambda(label, onClick, changed, 0));
        }
    }

    // Review dialog; the quick-review texts depend on whether the reviewer is the seller.
    public static final void QuickReviewChips(MarketOrder marketOrder, String role, Function0 onDismiss, Function2 onSubmit,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-21997307);
        int dirty = changed | (composerImpl.changedInstance(marketOrder) ? 4 : 2) | (composerImpl.changed(role) ? 32 : 16)
                | (composerImpl.changedInstance(onSubmit) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Both text states are remembered without a key, so they are seeded from marketOrder
            // only the first time this call site composes. A later marketOrder with a different
            // review leaves the current text as it is. A null review or reviewDesc starts as an
            // empty string.
            Object rememberedReview = composerImpl.rememberedValue();
            Object emptyMarker = j1.l_2.a;
            if (rememberedReview == emptyMarker) {
                String review = marketOrder.getReview();
                rememberedReview = s_2.t(review == null ? "" : review);
                composerImpl.updateRememberedValue(rememberedReview);
            }
            MutableState reviewState = (MutableState) rememberedReview;
            Object rememberedReviewDesc = composerImpl.rememberedValue();
            if (rememberedReviewDesc == emptyMarker) {
                String reviewDesc = marketOrder.getReviewDesc();
                rememberedReviewDesc = s_2.t(reviewDesc != null ? reviewDesc : "");
                composerImpl.updateRememberedValue(rememberedReviewDesc);
            }
            MutableState reviewDescState = (MutableState) rememberedReviewDesc;
            List quickReviews;
            // role must equal "seller" exactly to get the seller texts; any other value, null
            // included, gets the general list. The two lists sit in separate replace groups, so a
            // change of role swaps the five string lookups as a whole.
            if (Intrinsics.areEqual(role, "seller")) {
                composerImpl.startReplaceGroup(1808598894);
                quickReviews = com.bumptech.glide.f_2.Q(new String[]{
                        e10.d_2.P(R.string.market_review_quick_seller_1, composerImpl),
                        e10.d_2.P(R.string.market_review_quick_seller_2, composerImpl),
                        e10.d_2.P(R.string.market_review_quick_seller_3, composerImpl),
                        e10.d_2.P(R.string.market_review_quick_seller_4, composerImpl),
                        e10.d_2.P(R.string.market_review_quick_seller_5, composerImpl)});
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1808967825);
                quickReviews = com.bumptech.glide.f_2.Q(new String[]{
                        e10.d_2.P(R.string.market_review_quick_1, composerImpl),
                        e10.d_2.P(R.string.market_review_quick_2, composerImpl),
                        e10.d_2.P(R.string.market_review_quick_3, composerImpl),
                        e10.d_2.P(R.string.market_review_quick_4, composerImpl),
                        e10.d_2.P(R.string.market_review_quick_5, composerImpl)});
                composerImpl.endReplaceGroup();
            }
            long containerColor = UiHelpers.attrColor(R.attr.customBackground, composerImpl);
            // confirmButton is built from onSubmit and the two MutableState objects themselves,
            // not from their current values. dismissButton only receives onDismiss.
            androidx.compose.runtime.internal.ComposableLambda confirmButton = t1.d_2.e(2050717517, new ScreenContentLambda(onSubmit, reviewState, reviewDescState, 6),
                    composerImpl);
            androidx.compose.runtime.internal.ComposableLambda dismissButton = t1.d_2.e(-347270321, new ForumContentRouter(1, onDismiss), composerImpl);
            androidx.compose.runtime.internal.ComposableLambda dialogContent = t1.d_2.e(-1796768430,
                    new ScreenContentLambda(reviewState, reviewDescState, quickReviews, 7), composerImpl);
            // onDismiss is also passed as the first argument of u_2.a. ReviewFooterLambda and
            // dialogContent (built from both states and the quick-review list) fill two of the
            // dialog's content slots.
            u_2.a(onDismiss, confirmButton, null, dismissButton, ReviewFooterLambda, dialogContent, null, containerColor, 0L,
                    0L, 0L, 0.0F, null, composerImpl, 1772598, 0, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestartLambda(marketOrder, role, onDismiss, onSubmit, changed, 2));
        }
    }

    // Chip-like option; a selected one is bold, bordered and tinted with the given color.
    public static final void SelectableOption(String text, boolean selected, long color, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-435976953);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(color) ? 256 : 128);
        // Slots: text uses bits 1-3, selected 4-6 and color 7-9. Example: flipping only selected
        // gives 2 + 32 + 128 = 162, which masks to 130, not 1170, so the chip redraws.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long borderColor;
            // The selected path records an empty replace group under its own key. The unselected
            // path passes a different key to n.k.z, which is given subtitleTextColor for the
            // border and titleTextColor for the text.
            if (selected) {
                composerImpl.startReplaceGroup(1932947756);
                composerImpl.endReplaceGroup();
                borderColor = color;
            } else {
                borderColor = n.k.z(composerImpl, 1932948143, R.attr.subtitleTextColor, composerImpl, false);
            }
            long backgroundColor = selected ? g2.u_2.b(0.12F, color) : g2.u_2.h;
            long textColor;
            if (selected) {
                composerImpl.startReplaceGroup(1932953484);
                composerImpl.endReplaceGroup();
                textColor = color;
            } else {
                textColor = n.k.z(composerImpl, 1932953868, R.attr.titleTextColor, composerImpl, false);
            }
            long textSize = com.bumptech.glide.d_2.r(14);
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            // The radius of 6 builds two separate shapes. One goes to d2.h_2.b; the other is
            // passed to z.o_2.f along with 1 and borderColor.
            float cornerRadius = 6;
            androidx.compose.foundation.shape.RoundedCornerShape shape = n0.e_2.a(cornerRadius);
            s8_2.b(text,
                    f0.c_2.A(z.o_2.j(z.o_2.e(z.o_2.f(d2.h_2.b(z1.n_2.a, shape), 1, borderColor, n0.e_2.a(cornerRadius)),
                            backgroundColor, b0_2.b), false, null, onClick, 15), 20, 8),
                    textColor, textSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x6000, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(text, selected, color, onClick, changed, 0));
        }
    }

    public static final void PlainTitle(String s, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1872081648);
        int dirty = changed | (composerImpl.changed(s) ? 4 : 2);
        // s is the only slot, at bits 1-3. Mask 3 keeps bit 0 and its low marker bit, and 2 means
        // s is equal and execution is not forced.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            s8_2.b(s, null, UiHelpers.attrColor(R.attr.titleTextColor, composerImpl), com.bumptech.glide.d_2.r(14), androidx.compose.ui.text.font.FontWeight.Companion.getMedium(),
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0xe & dirty | 0x186000, 0, 262058);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(s, changed, 3));
        }
    }

    /**
     * Divider takes changed before the composer, unlike the other functions here.
     */
    public static final void Divider(int changed, androidx.compose.runtime.Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-521597824);
        // Divider has no parameters to compare, so it runs whenever changed is non-zero; with
        // changed 0 it skips if the composer allows skipping.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            long lineColor = UiHelpers.attrColor(R.attr.line_color, composerImpl);
            u_2.g(f0.c_2.B(z1.n_2.a, 0.0F, 12, 1), (float) 0.5, lineColor, composerImpl, 54, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSlotLambda(changed, 11));
        }
    }

    public static final void GreenText(String text, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2141689262);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long textColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long textSize = com.bumptech.glide.d_2.r(13);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            s8_2.b(text, f0.c_2.D(z1.n_2.a, 0.0F, 0.0F, 0.0F, 10, 7), textColor, textSize, fontWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x186030, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ContentLambda kind 2 restarts GreenText, while PlainTitle uses kind 3 of the same
            // class.
            scope.updateScope(new ContentLambda(text, changed, 2));
        }
    }
}
