/*
 * Compose UI for market listings. CommodityItem draws one commodity as a clickable card, with a
 * dialog composed while a remembered flag is true; CommodityDetails hosts a presenter-driven
 * screen; ActionLabel draws clickable text on a colored rounded background. Each function opens a
 * restart group and builds dirty flags from which arguments changed. It skips its body when those
 * flags show no change, and on exit it registers a restart object that calls it again with the
 * same arguments. Callbacks and the dialog flag live in the composer's remembered slots and are
 * rebuilt only when their inputs change.
 */
package ui.market;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;

import compose.ColorPalette;
import androidx.compose.ui.Modifier;

import app.dialog.ConfirmDialogContent;
import app.dialog.DialogHostContent;
import app.dialog.DialogTextContent;

import draw.ClipModifiers;

import com.valnolio.android.forum.market.tools.MarketUITools;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import hosts.AlertDialogHost;

import java.text.DateFormat;
import java.util.Date;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.ComposeUtils;
import layout.ViewComposables;

import app.background2.DividerComposables;
import material.TextComposables;

import app.market.orders.CommodityLaunchAction;
import app.market.orders.ReviewContentLambda;

import platform.LocalContext;

import presenter.LoadedState;
import presenter.Presenter;

import restarts.PresenterContentRestart;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import actions.ScreenContentLambda;

import shape.AdComposables;
import androidx.compose.foundation.shape.RoundedCornerShape;

import app.category.ui.ComposeSlotContent;

import strings.Strings;

import app.composables.ads.UiHelpers;

import app.ui.compose2.StateToggleAction;

import typography.TextDefaults;

public abstract class MarketViewsKt {
    public static final ComposableLambda CONTENT_CACHE;

    static {
        ComposeSlotContent slotContent = new ComposeSlotContent(22);
        CONTENT_CACHE = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1338067932, false, slotContent);
    }

    /**
     * Draws medium-weight white text at fontSize on a rounded, radius-4 background of colorRes,
     * padded by 12 and 4, and calls onClick when tapped.
     */
    public static final void ActionLabel(String text, int colorRes, long fontSize, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(662739317);
        // Recomposition flags: which arguments changed since the last composition
        int flags = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changed(colorRes) ? 32 : 16) | (composerImpl.changed(fontSize) ? 256 : 128);
        // When bits 0xc00 of changed are zero, the onClick slot gets 2048 or 1024 from its own
        // changedInstance check; otherwise the caller's bits stand. 0x6000 is always added for the
        // modifier slot, which is never compared.
        int dirty = ((changed & 0xc00) == 0 ? flags | (composerImpl.changedInstance(onClick) ? 2048 : 1024) : flags) | 0x6000;
        Modifier resultModifier;
        // The mask keeps bit 0 and the "unchanged" bit of each slot. For example, if only text
        // changed, the text slot holds 4 instead of 2, the masked value is 0x2490 rather than
        // 0x2492, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            long textColor = g_2.j(R.color.color_white, composerImpl);
            androidx.compose.ui.text.font.FontWeight weight = TextDefaults.medium;
            float radius = 4;
            RoundedCornerShape shape = AdComposables.rounded(radius);
            // ColorPalette.INSTANCE becomes the base of the modifier chain, so the modifier
            // argument is not applied here, and this reset value is what the restart receives.
            resultModifier = ColorPalette.INSTANCE;
            // Modifiers apply in order: clip to the shape, fill with colorRes, make clickable,
            // then pad. The flags forward the text bits (dirty & 0xe) and shift the fontSize bits
            // 0x380 up to 0xe000.
            TextComposables.Text(text, ViewComposables.paddedXY(ModifierBuilder.clickable(ModifierBuilder.background(ClipModifiers.clipWith(resultModifier, shape), g_2.j(colorRes, composerImpl), graphics.ColorPalette.rectangle), false, null, onClick, 15), 12, radius), textColor, fontSize, weight,
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0x180000 | dirty & 0xe | dirty << 6 & 0xe000, 0, 262056);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skipped pass, the incoming modifier is what gets passed to the restart.
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ReviewContentLambda lets the composer rerun ActionLabel with these same arguments.
            scopeUpdate.updateScope(new ReviewContentLambda(text, colorRes, fontSize, onClick, resultModifier, changed));
        }
    }

    /**
     * Draws one commodity as a full-width card that opens the commodity on click. status is
     * compared with "selling" to decide which actions apply, and onStatusClick and onCloseConfirm
     * are passed on to the card content and the dialog.
     */
    public static final void CommodityItem(MarketCommodity commodity, String status, Function1 onStatusClick, Function0 onCloseConfirm, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1819085878);
        // Each slot adds 4, 32, 256 or 2048 when its argument changed and half that when it did
        // not, so four unchanged arguments give 2|16|128|1024 = 1170.
        int dirty = changed | (composerImpl.changedInstance(commodity) ? 4 : 2) | (composerImpl.changed(status) ? 32 : 16) | (composerImpl.changedInstance(onStatusClick) ? 256 : 128)
                | (composerImpl.changedInstance(onCloseConfirm) ? 2048 : 1024);
        ScopeUpdateScope scopeUpdate;
        MarketCommodityItem restart;
        // The body is skipped only when the masked flags equal 1170, meaning all four arguments
        // are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = composerImpl.consume(LocalContext.current);
            // Without an Activity as context nothing is drawn: the group is closed early and a
            // kind 1 restart is registered so a later recomposition can try again.
            if ((context instanceof Activity ? (Activity) context : null) == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new MarketCommodityItem(commodity, status, onStatusClick, onCloseConfirm, changed, 1);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            MarketPrice price = commodity.getPrice();
            // A commodity without a price also draws nothing and registers a kind 2 restart.
            if (price == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new MarketCommodityItem(commodity, status, onStatusClick, onCloseConfirm, changed, 2);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            MarketBid bidObj = price.getBid();
            float baseSize = UiHelpers.baseFontSize(context, composerImpl);
            DateFormat dateFormat = f_2.E(false);
            Object next = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the slot holds Composer's empty marker, so the dialog flag is
            // created as false and remembered across recompositions.
            if (next == empty) {
                next = ComposeStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(next);
            }
            MutableState mutableState = (MutableState) next;
            // The dialog is composed only while the flag is true. The other branch opens a
            // different replaceable group, and both are closed by the endReplaceGroup below.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceableGroup(1510537130);
                Object next2 = composerImpl.rememberedValue();
                if (next2 == empty) {
                    // The toggle over the flag is remembered once, so the dialog gets the same
                    // callback instance on every pass.
                    next2 = new StateToggleAction(mutableState, 5);
                    composerImpl.updateRememberedValue(next2);
                }
                // onCloseConfirm reaches the dialog only through DialogHostContent, along with the
                // flag and the base font size.
                DividerComposables.dialog((Function0) next2, ComposableLambdas.remember(1769011735, new DialogHostContent(onCloseConfirm, mutableState, baseSize, 1), composerImpl), null,
                        ComposableLambdas.remember(-1623034983, new ConfirmDialogContent(mutableState, baseSize, 1), composerImpl), ComposableLambdas.remember(-720114405, new DialogTextContent(2, baseSize), composerImpl),
                        ComposableLambdas.remember(1878829532, new DialogTextContent(3, baseSize), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 0,
                        16276);
            } else {
                composerImpl.startReplaceableGroup(1502637400);
            }
            composerImpl.endReplaceGroup();
            String mode = commodity.getMode();
            // A null or empty mode becomes null. Each of the four known mode keys is replaced by a
            // display label, and any other value passes through unchanged.
            if (TextUtils.isEmpty(mode)) {
                mode = null;
            } else {
                switch (mode) {
                    case "preorder":
                        mode = "\u9810\u8cfc";
                        break;
                    case "bid":
                        mode = "\u7af6\u6a19";
                        break;
                    case "buy":
                        mode = "\u76f4\u8cfc";
                        break;
                    case "exchange":
                        mode = "\u4ea4\u63db";
                        break;
                    default:
                        break;
                }
            }
            // The end time is multiplied by 1000 before it goes to Date, so an end time of 60
            // becomes 60000 ms, one minute after the epoch.
            String strJoin = Strings.join(mode, " ", dateFormat.format(new Date(commodity.getEndTime() * 1000)));
            String formatPrice;
            // A bid-mode commodity with a bid shows the current bid price; every other case shows
            // the listed price.
            if ("bid".equals(commodity.getMode()) && bidObj != null) {
                formatPrice = MarketUITools.getFormatPrice(context, bidObj.getPrice(), false, true);
            } else {
                formatPrice = MarketUITools.getFormatPrice(context, price.getPrice(), false, true);
            }
            // editable is false only for a bid-mode item whose bid price is above its initial
            // price. For example, with initial 100, a bid of 120 gives false and a bid of 100
            // gives true.
            boolean editable = !"bid".equals(commodity.getMode()) || bidObj == null || bidObj.getPrice() <= bidObj.getInitial();
            // closable is false only when the status is "selling", the mode is bid, a bid exists
            // and its price is nonzero.
            boolean closable = !"selling".equals(status) || !"bid".equals(commodity.getMode()) || bidObj == null || bidObj.getPrice() == 0;
            boolean bidClosed = commodity.isBidClose() && bidObj != null;
            int bidPrice = bidObj != null ? bidObj.getPrice() : 0;
            int initial = bidObj != null ? bidObj.getInitial() : 0;
            int reserve = bidObj != null ? bidObj.getReserve() : 0;
            // A closed auction may be settled once the bid reaches the reserve (or the initial price when no reserve is set)
            boolean showClose = "selling".equals(status) && bidClosed && bidPrice > 0 && (reserve == 0 && bidPrice >= initial || reserve > 0 && bidPrice >= reserve);
            androidx.compose.ui.Modifier fillWidth = ComposeUtils.fillMaxWidth(ColorPalette.INSTANCE, 1.0F);
            // The card's click callback is rebuilt whenever context or commodity changes, so it
            // always opens the current item.
            boolean zChangedInstance = composerImpl.changedInstance(context) | composerImpl.changedInstance(commodity);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChangedInstance || objRememberedValue == empty) {
                objRememberedValue = new CommodityLaunchAction(context, commodity, 2);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The card content receives every computed value and the dialog flag.
            DividerComposables.card(ModifierBuilder.clickable(fillWidth, false, null, (Function0) objRememberedValue, 15), AdComposables.rounded(12),
                    DividerComposables.cardColors(UiHelpers.getScrim(R.attr.colorOnBackground, composerImpl), composerImpl), DividerComposables.cardElevation(62, 2),
                    ComposableLambdas.remember(1428509295, new MarketCommodityContent(commodity, baseSize, strJoin, formatPrice, editable, context, status, closable, onStatusClick, showClose, mutableState), composerImpl), composerImpl,
                    24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Both the normal path and a skipped pass register a kind 0 restart.
        restart = new MarketCommodityItem(commodity, status, onStatusClick, onCloseConfirm, changed, 0);
        scopeUpdate.updateScope(restart);
    }

    /**
     * Shows a presenter-driven screen that fills the available size over the customBackground
     * color, with presenter, type and the collected state passed to ScreenContentLambda.
     */
    public static final void CommodityDetails(Presenter presenter, String type, Modifier uiModifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1294125703);
        // 0x180 is always added for the modifier slot, so the modifier is never compared.
        int dirty = (composerImpl.changedInstance(presenter) ? 4 : 2) | changed | (composerImpl.changed(type) ? 32 : 16) | 0x180;
        // 146 is 2|16|128, the value when presenter, type and modifier are all unchanged and bit 0
        // is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State uiState = ComposeStates.collectAsState(presenter.uiState, composerImpl);
            // The first argument to show is true only when the collected state is a LoadedState
            // and presenter.ready is set.
            boolean refreshing = uiState.getValue() instanceof LoadedState && presenter.ready;
            boolean zChangedInstance = composerImpl.changedInstance(presenter);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The reload callback (index 0, calling reload(true, true)) is rebuilt only when the
            // presenter instance changes.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new MarketRefreshAction(presenter, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            AlertDialogHost.show(refreshing, (Function0) objRememberedValue, ModifierBuilder.background(ComposeUtils.fillMaxSize, UiHelpers.getScrim(R.attr.customBackground, composerImpl), graphics.ColorPalette.rectangle), null, null, null,
                    ComposableLambdas.remember(1541446611, new ScreenContentLambda(presenter, type, uiState, 14), composerImpl), composerImpl, 1572864, 56);
            // After an executed pass, the caller's modifier is replaced with ColorPalette.INSTANCE
            // before it reaches the restart.
            uiModifier = ColorPalette.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier uiModifier2 = uiModifier;
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // PresenterContentRestart variant 3 reruns this function with the same presenter, type
            // and modifier.
            scopeUpdate.updateScope(new PresenterContentRestart(changed, 3, presenter, type, uiModifier2));
        }
    }
}
