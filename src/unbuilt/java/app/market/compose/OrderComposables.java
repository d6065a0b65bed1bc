/*
 * Compose UI for market orders. DetailRow lays out a themed title text and a value text in one
 * row. OrderCard builds a clickable card for one order after working out the counterpart, a
 * numeric id, the total with delivery and a status label. ConfirmDialog watches an
 * OrdersViewModel's state and wraps its content with a refreshing flag and a remembered refresh
 * action. Each function opens a restart group, runs or skips its body based on the dirty flags,
 * and on closing the group registers a lambda that re-invokes it with the same arguments.
 */
package app.market.compose;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.MarketSeller;

import app.action.ActionSwitch;
import app.composables.ads.UiHelpers;
import app.compose.ComposeBlocks;
import app.compose.ComposeLambdaSwitch;
import market.orders.OrdersState;
import market.orders.OrdersUiState;
import market.orders.OrdersViewModel;
import com.valnolio.android.forum.market.tools.MarketUITools;
import app.compose2.ComposeLambda;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import f0.y1_2;

import app.background2.s8_2;
import app.background2.u_2;

import g2.b0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import java.text.SimpleDateFormat;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;

import y2.g_2;

import z.o_2;

import androidx.compose.ui.Alignment.Vertical;
import z1.n_2;
import androidx.compose.ui.Modifier;

import z2.h0_2;

public abstract class OrderComposables {

    /**
     * Built once when the class loads, with a fixed key and tracking off, so every use shares this
     * one instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultTheme = new androidx.compose.runtime.internal.ComposableLambdaImpl(-948572276, false, new ComposeLambdaSwitch(8));

    public static void DetailRow(String title, String value, long valueColor, FontWeight fontStyle, long titleFontSize, long valueFontSize, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1213596860);
        // Each tracked parameter adds one of two bit values, depending on whether the composer
        // reports it changed, merged with the caller's flags.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changed(valueColor) ? 256 : 128) | (composerImpl.changed(titleFontSize) ? 16384 : 8192)
                | (composerImpl.changed(valueFontSize) ? 131072 : 65536);
        // When shouldExecute is false the body is skipped and skipToGroupEnd keeps the earlier
        // output.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            androidx.compose.ui.Alignment.Vertical verticalAlignment = z1.b_2.k;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y1_2.a(f0.h_2.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier emptyModifier = n_2.a;
            Modifier modifier = z1.a_2.c(composerImpl, emptyModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = g_2.b;
            // On first composition the row node is created from nodeFactory; on recomposition the
            // existing node is reused, and endNode below closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            s_2.A(composerImpl, rowPolicy, g_2.f);
            s_2.A(composerImpl, compositionLocalMap, g_2.e);
            s_2.A(composerImpl, keyHash, g_2.g);
            s_2.w(composerImpl, g_2.h);
            s_2.A(composerImpl, modifier, g_2.d);

            // The title color comes from the theme's subtitleTextColor attribute; only the value
            // text uses valueColor and fontStyle.
            s8_2.b(title, null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), titleFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty & 0xe00e, 0, 262122);
            f0.c_2.h(composerImpl, f2_2.o(emptyModifier, 8));
            // The value text's flags are taken from dirty shifted right by 3 and masked, plus a
            // fixed bit, rather than passing dirty whole.
            int shifted = dirty >> 3;
            s8_2.b(value, null, valueColor, valueFontSize, fontStyle, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0x380 | shifted & 0xe | shifted & 0xe000 | 0x180000, 0, 262058);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup pairs with startRestartGroup on every path; a non-null scope gets a
        // DetailRowContent with index 0, so recomposition calls DetailRow again.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DetailRowContent(title, value, valueColor, fontStyle, titleFontSize, valueFontSize, changed, 0));
        }
    }

    public static final void OrderCard(MarketOrder order, String str, Function0 onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1336921886);
        int dirty = i | (composerImpl.changedInstance(order) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        ScopeUpdateScope scopeUpdate;
        OrderCardContent content;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = composerImpl.consume(h0_2.b);
            // Without an Activity context nothing is drawn: the group is closed at once and a
            // restart lambda with index 0 is still registered, keeping the groups balanced.
            if ((context instanceof Activity
                    ? (Activity) context
                    : null) == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    content = new OrderCardContent(order, str, onClick, i, 0);
                    scopeUpdate.updateScope(content);
                    return;
                }
                return;
            }
            SimpleDateFormat dateFormat = com.bumptech.glide.f_2.E(false);
            float screenDensity = UiHelpers.rememberScreenDensity(context, composerImpl);

            // The counterpart flips with the role: when str is "buyer" the seller is shown, and
            // for any other value, including null, the buyer.
            MarketSeller seller = "buyer".equals(str) ? order.getSeller() : order.getBuyer();
            // The id is parsed as a long and falls back to 0 when the seller or its id is missing
            // or not numeric; for example "12345" gives 12345 and "abc" gives 0.
            long sellerId = seller != null
                    && seller.getId() != null
                    && kotlin.text.StringsKt.toLongOrNull(seller.getId()) != null
                    ? kotlin.text.StringsKt.toLongOrNull(seller.getId()).longValue() : 0L;
            // The delivery fee is added before formatting, so a total of 1000 with a fee of 60 is
            // shown as the formatted 1060.
            String totalText = MarketUITools.getFormatPrice(context, order.getTotal() + order.getDeliveryFee(), false, true);
            String status = order.getStatus();
            // A null or empty status becomes null; known codes become display labels, the two
            // auction-closing codes share one label, and unknown codes pass through unchanged.
            if (TextUtils.isEmpty(status)) {
                status = null;
            } else {

                if (status != null) {
                    switch (status) {
                        case "closed-auction":
                        case "early-closed-auction":
                            status = "結束拍賣";
                            break;
                        case "pending":
                            status = "待確認";
                            break;
                        case "closed":
                            status = "結束";
                            break;
                        case "cancelled":
                            status = "取消";
                            break;
                        case "created":
                            status = "訂單成立";
                            break;
                        case "failure":
                            status = "失敗";
                            break;
                        case "buyer-non-paying":
                            status = "無付款資料";
                            break;
                        case "sold-out":
                            status = "售完";
                            break;
                        case "selling":
                            status = "販售中";
                            break;
                        case "complete":
                            status = "成交";
                            break;
                        case "shipped-with-paid":
                            status = "已付款已出貨";
                            break;
                        default:
                            break;
                    }

                }
            }
            final String statusText = status;
            Modifier modifier = f2_2.c(n_2.a, 1.0F);
            // The click action is rebuilt only when the order or context instance changes or the
            // slot still holds l_2.a; otherwise the remembered one is reused across
            // recompositions.
            boolean changed = composerImpl.changedInstance(order) | composerImpl.changedInstance(context);
            Object cardClick = composerImpl.rememberedValue();
            if (changed || cardClick == l_2.a) {
                cardClick = new ActionSwitch(6, order, context);
                composerImpl.updateRememberedValue(cardClick);
            }
            // The card's own click runs the remembered action, while onClick goes to
            // MarketOrderItem along with the precomputed density, id, date format, counterpart,
            // total and status.
            u_2.f(o_2.j(modifier, false, null, (Function0) cardClick, 15), n0.e_2.a(12),
                    u_2.v(UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl), composerImpl), u_2.w(62, 2),
                    t1.d_2.e(357471645, new MarketOrderItem(order, screenDensity, sellerId, context, dateFormat, seller, onClick, totalText, statusText), composerImpl),
                    composerImpl, 24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Unlike the early exit, a normal or skipped run registers its restart lambda with index
        // 1.
        content = new OrderCardContent(order, str, onClick, i, 1);
        scopeUpdate.updateScope(content);
    }

    public static void ConfirmDialog(OrdersViewModel controller, String message, kotlin.jvm.functions.Function1 onAction, Modifier modifier, Composer composer, int flag) {
        // Each getClass call throws a NullPointerException when controller, message or onAction is
        // null, before the restart group opens.
        controller.getClass();
        message.getClass();
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(460589153);
        int dirty = flag | (composerImpl.changedInstance(controller) ? 4 : 2) | (composerImpl.changed(message) ? 32 : 16) | 0xc00;
        boolean refreshing = true;
        Modifier scopeModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            State state = s_2.k(controller.state, composerImpl);
            // refreshing stays true only when the observed value is an OrdersState and the
            // controller's refreshing field is set; either condition failing clears it.
            if (!((OrdersUiState) state.getValue() instanceof OrdersState) || !controller.refreshing) {
                refreshing = false;
            }
            boolean controllerChanged = composerImpl.changedInstance(controller);
            Object refreshAction = composerImpl.rememberedValue();
            // The refresh action is remembered and rebuilt only when the controller instance
            // changes, so recompositions reuse one ControllerAction.
            if (controllerChanged || refreshAction == l_2.a) {
                refreshAction = new ControllerAction(controller, 0);
                composerImpl.updateRememberedValue(refreshAction);
            }
            // The content lambda is given the controller, message, onAction and the observed State
            // object.
            h1.k.b(refreshing, (Function0) refreshAction,
                    o_2.e(f2_2.c, UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl), b0_2.b), null, null, null,
                    t1.d_2.e(1349166523, new ComposeBlocks(controller, message, onAction, state, 3), composerImpl),
                    composerImpl, 1572864, 56);
            // After a run the restart lambda receives n_2.a instead of the caller's modifier;
            // after a skip it receives the caller's modifier.
            scopeModifier = n_2.a;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(controller, message, onAction, scopeModifier, flag, 4));
        }
    }
}
