/*
 * Composes the bid list UI. BidSheet wraps its content in a pull-to-refresh box driven by the view
 * model's state flow. BidItemCard turns one bid into a clickable card whose body is
 * CommodityBidCard, which in turn lays out the price and time with LabeledValue. Each composable
 * opens a restart group, decides from its change flags whether to run its body or skip it, and on
 * exit registers an object that can recompose it with the same arguments. BidItemCard resolves
 * everything the card body needs up front: context, status label, badge color, formatted time and
 * the click action.
 */
package market;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.MarketCommodity;

import app.action.BidsItemAction;

import market.bids.BidsLoadingState;
import market.bids.BidsState;
import market.bids.BidsViewModel;

import kotlin.jvm.internal.Intrinsics;

import foundation.Decorations;

import kotlin.jvm.functions.Function0;

import graphics.Shapes;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lambdas.Lambdas;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.market.orders.CommodityLaunchAction;

import layout.Arrangements;
import layout.LayoutKit;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Rows;
import layout.Sizes;

import material.Cards;
import material.Texts;

import node.UiNode;
import node.UiNodeSetters;

import palette.ColorGroups;

import platform.PlatformLocals;

import refresh.PullRefresh;

import app.market.compose.DetailRowContent;

import runtime.ComposeOps;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Sentinels;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shapes.RoundedShapes;

import app.compose.ComposeLambda;
import app.compose.ComposeLambdaSwitch;
import app.compose.SlotLambda;

import androidx.compose.ui.text.font.FontWeight;

import theme.ThemeAttrs;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

public abstract class MarketBidComposables {
    /**
     * Shared composable lambda built once when the class loads, under key 627144604, around a
     * ComposeLambdaSwitch with case 16.
     */
    public static final ComposableLambdaImpl cache;

    static {
        ComposeLambdaSwitch switchLambda = new ComposeLambdaSwitch(16);
        cache = new ComposableLambdaImpl(627144604, false, switchLambda);
    }

    /**
     * Draws one bid as a card; draws nothing when the context is not an Activity or the bid has no
     * listing.
     */
    public static final void BidItemCard(BidsItemBean bidsItemBean, Composer composer, int i) {
        String string;
        // Starts at 4 so that "pending", whose case sets nothing, falls through to label case 4.
        int c = 4;
        long j;
        int i2;
        Activity activity;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1492688752);
        // Change bits for the bid: 4 when the instance differs from the last pass, 2 when it is
        // the same.
        if (composerImpl.changedInstance(bidsItemBean)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        int i3 = i | i2;
        // Runs unless the bid is unchanged and the force bit is clear; e.g. i 0 with an unchanged
        // bid gives 2, and 2 & 3 is 2, so the body is skipped.
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            // Only an Activity context is accepted; any other context is treated as missing.
            Context context = (Context) composerImpl.consume(PlatformLocals.context);
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            if (activity == null) {
                // Each early return must still end the restart group, or the composer's groups
                // stay unbalanced; the object passed to updateScope is what the composer calls to
                // recompose this card with the same bid and flags.
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new BidsItemAction(bidsItemBean, i, 3));
                    return;
                }
                return;
            }
            MarketCommodity marketCommodityH = bidsItemBean.getListings();
            if (marketCommodityH == null) {
                ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope(new BidsItemAction(bidsItemBean, i, 4));
                    return;
                }
                return;
            }
            // Base font size, passed on as CommodityBidCard's maxWidth.
            float maxWidth = ThemeAttrs.baseFontSize(context, composerImpl);
            // A new formatter is built on every run of the body, using the device's default
            // locale.
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            String str = bidsItemBean.getStatus();
            // A null or empty status gives a null label, so the card shows no badge.
            if (TextUtils.isEmpty(str)) {
                string = null;
            } else {
                // status key to its display label; unknown keys are shown as they are
                switch (str) {
                    case "closed-auction":
                        c = 0;
                        break;
                    case "closed":
                        c = 1;
                        break;
                    case "failure":
                        c = 2;
                        break;
                    case "buyer-non-paying":
                        c = 3;
                        break;
                    case "pending":
                        break;
                    case "complete":
                        c = 5;
                        break;
                    case "early-closed-auction":
                        c = 6;
                        break;
                    case "cancelled":
                        c = 7;
                        break;
                    case "shipped-with-paid":
                        c = 8;
                        break;
                    case "created":
                        c = 9;
                        break;
                    case "sold-out":
                        c = 10;
                        break;
                    case "selling":
                        c = 11;
                        break;
                    default:
                        c = -1;
                        break;
                }
                // Cases 0 and 6 share one label; case 4 is reached only by "pending"; default (-1)
                // keeps the raw status string.
                switch (c) {
                    case 0:
                    case 6:
                        string = "\u7d50\u675f\u62cd\u8ce3";
                        break;
                    case 1:
                        string = "\u7d50\u675f";
                        break;
                    case 2:
                        string = "\u5931\u6557";
                        break;
                    case 3:
                        string = "\u7121\u4ed8\u6b3e\u8cc7\u6599";
                        break;
                    case 4:
                        string = "\u5f85\u78ba\u8a8d";
                        break;
                    case 5:
                        string = "\u6210\u4ea4";
                        break;
                    case 7:
                        string = "\u53d6\u6d88";
                        break;
                    case 8:
                        string = "\u5df2\u4ed8\u6b3e\u5df2\u51fa\u8ca8";
                        break;
                    case 9:
                        string = "\u8a02\u55ae\u6210\u7acb";
                        break;
                    case 10:
                        string = "\u552e\u5b8c";
                        break;
                    case 11:
                        string = "\u8ca9\u552e\u4e2d";
                        break;
                    default:
                        string = str;
                        break;
                }
            }
            // Bid time is taken as seconds and multiplied by 1000 because Date expects
            // milliseconds since the epoch; e.g. 60 becomes 60000, one minute after the epoch.
            String str2 = dateFormat.format(new Date(1000 * bidsItemBean.getBidTime()));
            // The badge color is orange only for status "failure" and green for every other
            // status, including none; each branch passes its own key to ColorGroups.groupColor.
            if (Intrinsics.areEqual(bidsItemBean.getStatus(), "failure")) {
                j = ColorGroups.groupColor(composerImpl, -45168198, R.color.market_orange_color, composerImpl, false);
            } else {
                j = ColorGroups.groupColor(composerImpl, -45166314, R.color.new_green_color, composerImpl, false);
            }
            Modifier fullWidth = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // Both changedInstance calls run (| rather than ||); the launch action is rebuilt when
            // the context or the listing changes, or when nothing is stored yet.
            boolean zChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(marketCommodityH);
            Object next = composerImpl.rememberedValue();
            if (zChanged || next == Sentinels.EMPTY) {
                next = new CommodityLaunchAction(context, marketCommodityH, 1);
                composerImpl.updateRememberedValue(next);
            }
            // The whole card is full width and clickable, with corners of radius 12 and a
            // background from colorOnBackground; CommodityBidCard is its content, remembered under
            // a fixed key.
            Cards.card(Decorations.clickable(fullWidth, false, null, (Function0) next, 15),
                    RoundedShapes.rounded(12),
                    Cards.colors(ThemeAttrs.color(R.attr.colorOnBackground, composerImpl), composerImpl),
                    Cards.elevation(62, 2),
                    Lambdas.remember(-747658773,
                            new CommodityBidCard(marketCommodityH, maxWidth, string, j, bidsItemBean, context, str2),
                            composerImpl),
                    composerImpl, 24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reached after both the run path and the skip path; registers recomposition with the same
        // bid and flags.
        ScopeUpdateScope endRestartGroup3 = composerImpl.endRestartGroup();
        if (endRestartGroup3 != null) {
            endRestartGroup3.updateScope(new BidsItemAction(bidsItemBean, i, 2));
        }
    }

    /**
     * Shows the view model's content inside a pull-to-refresh box that fills the screen.
     */
    public static final void BidSheet(BidsViewModel viewModel, Modifier modifier, Composer composer, int i) {
        boolean z2;
        int i2;
        // getClass serves as a null check on the view model.
        viewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-209684175);
        if (composerImpl.changedInstance(viewModel)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        // 0x30 is always ORed in for the modifier slot, so only the view model bits and the force
        // bit decide; e.g. unchanged gives 2|48 = 50 and 50 & 19 = 18, so the body is skipped,
        // while changed gives 52 & 19 = 16, so it runs.
        int i3 = i | i2 | 0x30;
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            State stateFlow = ComposeOps.collectAsState(viewModel.flow, composerImpl);
            // The refresh indicator shows only while the state is BidsLoadingState and the view
            // model's refreshing flag is set; any other state hides it.
            if ((BidsState) stateFlow.getValue() instanceof BidsLoadingState) {
                z2 = viewModel.refreshing;
            } else {
                z2 = false;
            }
            boolean zChanged = composerImpl.changedInstance(viewModel);
            Object onRefresh = composerImpl.rememberedValue();
            // The pull action is a SheetToggle in mode 0, rebuilt only when the view model
            // instance changes or nothing is stored yet.
            if (zChanged || onRefresh == Sentinels.EMPTY) {
                onRefresh = new SheetToggle(viewModel, 0);
                composerImpl.updateRememberedValue(onRefresh);
            }
            // The box is filled with the customBackground color; its content is a ComposeLambda
            // over the view model and the collected state.
            PullRefresh.box(z2, (Function0) onRefresh,
                    Decorations.background(Sizes.fillMaxSize, ThemeAttrs.color(R.attr.customBackground, composerImpl),
                            Shapes.rectangle),
                    null, null, null,
                    Lambdas.remember(-131982325, new ComposeLambda(6, viewModel, stateFlow),
                            composerImpl),
                    composerImpl, 1572864, 56);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SlotLambda(viewModel, modifier, i, 23));
        }
    }

    /**
     * Draws a label and a value side by side, 8 apart, in a vertically centered row; the label
     * always uses subtitleTextColor and the default weight.
     */
    public static final void LabeledValue(String labelStr, String valueStr, long valueColor, FontWeight valueWeight,
                                          long labelSize, long valueSize, Composer composer, int changeKey) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1316913730);
        if (composerImpl.changed(labelStr)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        // Each argument gets a changed/same bit pair: label 4/2, value 32/16, color 256/128,
        // labelSize 16384/8192, valueSize 131072/65536; the bits for valueWeight come only from
        // changeKey.
        int i = changeKey | i2 | (composerImpl.changed(valueStr) ? 32 : 16) | (composerImpl.changed(valueColor) ? 256 : 128) | (composerImpl.changed(labelSize) ? 16384 : 8192) | (composerImpl.changed(valueSize) ? 131072 : 65536);
        // Mask 0x12493 picks the force bit and each argument's same bit, and the body is skipped
        // only when the result is 74898. The callers pass 3072, which supplies the weight's same
        // bit 1024, so all other arguments unchanged give 2+16+128+8192+65536+1024 = 74898.
        if (composerImpl.shouldExecute((0x12493 & i) != 74898, i & 1)) {
            androidx.compose.ui.Alignment.Vertical vertical = Alignments.verticalCenter;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.start, vertical, composerImpl, 48);
            int hash1P = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = Materializer.materialize(composerImpl, emptyModifier);

            UiNode.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructorOp = UiNodeSetters.constructor;

            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorOp);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeOps.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);

            kotlin.jvm.functions.Function2 setDensity = UiNodeSetters.setLocalMap;
            ComposeOps.set(composerImpl, localMap, setDensity);

            kotlin.jvm.functions.Function2 setKey = UiNodeSetters.setCompositeKeyHash;
            ComposeOps.set(composerImpl, hash1P, setKey);

            kotlin.jvm.functions.Function1 nodeInit = UiNodeSetters.applyCompositeKey;
            ComposeOps.update(composerImpl, nodeInit);

            kotlin.jvm.functions.Function2 setModifier = UiNodeSetters.setModifier;
            ComposeOps.set(composerImpl, modifier, setModifier);

            // i & 0xe00e forwards the label's bits 1–3 and labelSize's bits 13–15 to the text
            // call.
            Texts.text(labelStr, null,
                    ThemeAttrs.color(R.attr.subtitleTextColor, composerImpl),
                    labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, i & 0xe00e, 0, 262122);
            Modifier spacer = Sizes.width(emptyModifier, 8);
            LayoutKit.spacer(composerImpl, spacer);

            // Shifting right by 3 moves valueStr's bits 4–6 to 1–3 and valueSize's bits 16–18 to
            // 13–15, while valueColor's bits 7–9 are passed unshifted.
            int shifted = i >> 3;
            Texts.text(valueStr, null, valueColor, valueSize,
                    valueWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    i & 0x380 | shifted & 0xe | shifted & 0xe000 | 0x180000, 0, 262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a DetailRowContent holding every argument, so this row can recompose on its
        // own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailRowContent(labelStr, valueStr, valueColor, valueWeight, labelSize,
                    valueSize, changeKey, 1));
        }
    }
}
