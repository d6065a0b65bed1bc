/*
 * Draws the body of one bid card as composable content: a top row with the commodity cover image,
 * its title and an optional status badge, then a bottom row with the bid's price and time and,
 * only for a completed and unpaid bid, a bordered clickable pay label. BidItemCard builds one
 * instance with every value already resolved and passes it to the card as its content lambda. The
 * composer then calls invoke with the column scope, the composer and the change flags. Layout
 * nodes are opened and closed by hand, so every startNode and startReplaceGroup must be matched,
 * in order, by its end call.
 */
package market;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.MarketCommodity;

import app.action.ActionSwitch;

import kotlin.Unit;

import draw.Clipping;

import foundation.Decorations;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import graphics.Colors;
import graphics.Shapes;

import image.RemoteImages;

import java.util.Objects;

import keys.KeyHashes;

import androidx.compose.runtime.CompositionLocalMap;

import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Columns;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.LayoutKit;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Rows;
import layout.Sizes;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import layout.WeightScope;

import material.Texts;

import node.UiNode;
import node.UiNodeSetters;

import androidx.compose.ui.graphics.painter.Painter;

import resources.Strings;

import runtime.ComposeOps;
import runtime.Sentinels;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shapes.RoundedShapes;

import com.valnolio.android.forum.market.tools.MarketUITools;

import androidx.compose.ui.text.font.FontWeight;

import theme.ThemeAttrs;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import androidx.compose.ui.Modifier;

/**
 * Holds the inputs captured at construction; all fields are final, and BidItemCard constructs a
 * new instance each time its body runs.
 */
public final class CommodityBidCard implements Function3 {
    public final MarketCommodity commodity;
    /**
     * Despite its name, holds the base font size that BidItemCard reads from
     * ThemeAttrs.baseFontSize; every text size below is derived from it by subtracting 1 to 4.
     */
    public final float maxWidth;
    /**
     * Status label for the badge; null or empty means no badge is drawn.
     */
    public final String subtitle;
    /**
     * Badge text color; BidItemCard passes orange for a failed bid and green for any other status.
     */
    public final long subtitleColor;
    public final BidsItemBean bid;
    public final Context context;
    /**
     * Bid time already formatted as yyyy/MM/dd HH:mm; must not be null, see the requireNonNull
     * check below.
     */
    public final String time;

    public CommodityBidCard(MarketCommodity marketCommodity, float f, String str, long j, BidsItemBean bidsItemBean, Context context, String str2) {
        this.commodity = marketCommodity;
        this.maxWidth = f;
        this.subtitle = str;
        this.subtitleColor = j;
        this.bid = bidsItemBean;
        this.context = context;
        this.time = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        ((ColumnScope) obj).getClass();
        // The flags masked with 0x11 equal 16 only when bit 4 is set and bit 0 is clear; e.g.
        // flags 16 give false, while 17 or 0 give true.
        boolean z = (intValue & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute declines, the else branch skips the whole group and the layout from
        // the previous pass is kept.
        if (composerImpl.shouldExecute(z, intValue & 1)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // Outer column: full width, with padding 14 on all sides.
            Modifier padded = LayoutKit.paddingAll(Sizes.fillMaxWidth(emptyModifier, 1.0F), 14);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangementTop = Arrangements.top;
            androidx.compose.ui.Alignment.Horizontal alignStart = Alignments.horizontalStart;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = Columns.measurePolicy(arrangementTop, alignStart, composerImpl, 0);
            // Key hash, local map and materialized modifier are read before startNode, then
            // applied to the node once it is open.
            int hash1P = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = Materializer.materialize(composerImpl, padded);
            UiNode.COMPANION.getClass();

            kotlin.jvm.functions.Function0 constructorOp = UiNodeSetters.constructor;

            // A node is created on first composition (inserting) and reused on recomposition; this
            // is the first of five startNode calls in this method, each closed by a matching
            // endNode further down.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorOp);
            } else {
                composerImpl.useNode();
            }

            kotlin.jvm.functions.Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeOps.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);

            // setDensity holds UiNodeSetters.setLocalMap, so this call applies the composition
            // local map, not a density.
            kotlin.jvm.functions.Function2 setDensity = UiNodeSetters.setLocalMap;
            ComposeOps.set(composerImpl, localMap, setDensity);

            kotlin.jvm.functions.Function2 setKey = UiNodeSetters.setCompositeKeyHash;
            ComposeOps.set(composerImpl, hash1P, setKey);

            kotlin.jvm.functions.Function1 nodeInit = UiNodeSetters.applyCompositeKey;
            ComposeOps.update(composerImpl, nodeInit);

            kotlin.jvm.functions.Function2 setModifier = UiNodeSetters.setModifier;
            ComposeOps.set(composerImpl, modifier, setModifier);

            // Top row: full width, with children aligned to the top.
            Modifier e2 = Sizes.fillMaxWidth(emptyModifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical align2 = Alignments.verticalTop;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = Arrangements.start;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = Rows.measurePolicy(arrangementStart, align2, composerImpl, 48);
            int hash2P = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = Materializer.materialize(composerImpl, e2);
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorOp);
            } else {
                composerImpl.useNode();
            }
            ComposeOps.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            ComposeOps.set(composerImpl, localMap2, setDensity);
            // Takes the same key-hash setter and node-init function that the outer node used in
            // separate set and update calls.
            KeyHashes.applyCompositeKey(hash2P, composerImpl, setKey, composerImpl, nodeInit);
            ComposeOps.set(composerImpl, modifier2, setModifier);

            MarketCommodity commodityLocal = this.commodity;
            String imageUrl = commodityLocal.getCover();
            // The same empty-image drawable fills both placeholder painters of the remote image.
            Painter empty1 = com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composerImpl);
            Painter empty2 = com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composerImpl);
            // Cover image of size 80, clipped to corners of radius 8.
            Modifier size = Sizes.size(emptyModifier, 80);
            float dp8 = 8;
            Modifier rounded = Clipping.clip(size, RoundedShapes.rounded(dp8));
            RemoteImages.show(imageUrl, rounded, empty1, empty2, composerImpl, 36912);

            float dp12 = 12;
            Modifier spacerMod = Sizes.width(emptyModifier, dp12);
            LayoutKit.spacer(composerImpl, spacerMod);

            // Weight 1 makes the text column take whatever row width remains after the 80 image
            // and the 12 spacer.
            Modifier commodityWeight = WeightScope.weight(emptyModifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = Columns.measurePolicy(arrangementTop, alignStart, composerImpl, 0);
            int hash3P = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = Materializer.materialize(composerImpl, commodityWeight);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorOp);
            } else {
                composerImpl.useNode();
            }
            ComposeOps.set(composerImpl, columnMeasurePolicy2, setMeasurePolicy);
            ComposeOps.set(composerImpl, localMap3, setDensity);

            KeyHashes.applyCompositeKey(hash3P, composerImpl, setKey, composerImpl, nodeInit);
            ComposeOps.set(composerImpl, modifier3, setModifier);

            String title = commodityLocal.getTitle();
            // A missing title is shown as an empty string rather than passed on as null.
            String safeTitle = title == null ? "" : title;
            long titleColor = ThemeAttrs.color(R.attr.titleTextColor, composerImpl);
            float dp1 = 1;
            float baseSize = this.maxWidth;
            // The title size argument is the base size minus 1; e.g. base 15 gives 14.
            long titleSize = com.bumptech.glide.d_2.v(baseSize - dp1, 4294967296L);
            FontWeight strongFont = FontWeight.Companion.getMedium();
            Texts.text(safeTitle, null, titleColor, titleSize, strongFont, 0L, null, null, 0L, 2, false,
                    2, 2, null, composerImpl, 1572864, 221568, 208810);
            float dp6 = 6;
            Modifier spacerVertical = Sizes.height(emptyModifier, dp6);
            LayoutKit.spacer(composerImpl, spacerVertical);

            String subtitleLocal = this.subtitle;
            // The badge is drawn only for a non-empty subtitle; both branches open a replace group
            // under different keys so the composer keeps their slots apart, and the single
            // endReplaceGroup below closes whichever one was opened.
            if (subtitleLocal != null && subtitleLocal.length() != 0) {
                composerImpl.startReplaceGroup(-1276728595);
                float dp4 = 4;
                long subFontSize = com.bumptech.glide.d_2.v(baseSize - dp4, 4294967296L);
                Modifier subPadding = Clipping.clip(emptyModifier, RoundedShapes.rounded(dp4));
                long subColor = this.subtitleColor;
                // Badge background is the subtitle color at 10% alpha, clipped to corners of
                // radius 4, with padding 8 and 2 around the text; its size argument is base minus
                // 4, e.g. 14 gives 10.
                Modifier badge = Decorations.background(subPadding, Colors.withAlpha(0.1F, subColor), Shapes.rectangle);
                Modifier hvPadding = LayoutKit.paddingSymmetric(badge, dp8, 2);
                Texts.text(subtitleLocal,
                        hvPadding, subColor,
                        subFontSize, strongFont, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 1572864, 0, 262056);
            } else {
                composerImpl.startReplaceGroup(-1286526393);
            }

            composerImpl.endReplaceGroup();

            // Closes the text column, then the top row.
            composerImpl.endNode();
            composerImpl.endNode();
            Modifier spacerVertical2 = Sizes.height(emptyModifier, dp12);
            LayoutKit.spacer(composerImpl, spacerVertical2);

            // The bottom row aligns its children to the bottom, so the pay label lines up with the
            // lower edge of the price and time column.
            Modifier allWidth = Sizes.fillMaxWidth(emptyModifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical alignBottom = Alignments.verticalBottom;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = Rows.measurePolicy(arrangementStart, alignBottom, composerImpl, 48);
            int hash4P = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = Materializer.materialize(composerImpl, allWidth);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorOp);
            } else {
                composerImpl.useNode();
            }
            ComposeOps.set(composerImpl, rowMeasurePolicy2, setMeasurePolicy);
            ComposeOps.set(composerImpl, localMap4, setDensity);

            KeyHashes.applyCompositeKey(hash4P, composerImpl, setKey, composerImpl, nodeInit);
            ComposeOps.set(composerImpl, modifier4, setModifier);

            Modifier weightedSide = WeightScope.weight(emptyModifier, 1.0F);
            float dp4 = 4;
            // The price and time rows stack with 4 between them and take all the width the pay
            // label does not use.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy3 = Columns.measurePolicy(Arrangements.spacedBy(dp4), alignStart, composerImpl, 6);
            int hash5P = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = Materializer.materialize(composerImpl, weightedSide);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorOp);
            } else {
                composerImpl.useNode();
            }
            ComposeOps.set(composerImpl, columnMeasurePolicy3, setMeasurePolicy);
            ComposeOps.set(composerImpl, localMap5, setDensity);

            KeyHashes.applyCompositeKey(hash5P, composerImpl, setKey, composerImpl, nodeInit);
            ComposeOps.set(composerImpl, modifier5, setModifier);
            String priceLabel = Strings.string(R.string.market_bid_label_price, composerImpl);
            BidsItemBean bidLocal = this.bid;
            int price = bidLocal.getPrice();
            Context contextLocal = this.context;
            // Price formatted by MarketUITools; a null result becomes an empty string.
            String priceFormatted = MarketUITools.getFormatPrice(contextLocal, price, false, true);
            String safePrice = priceFormatted != null ? priceFormatted : "";
            long themeOrange = com.bumptech.glide.g_2.j(R.color.market_orange_color, composerImpl);
            FontWeight boldFont = FontWeight.Companion.getBold();
            // Base minus 4 is shared by the price label and both time sizes; only the price value
            // uses base minus 2.
            float widthFraction2 = baseSize - dp4;
            long textSize = com.bumptech.glide.d_2.v(widthFraction2, 4294967296L);
            long textSize2 = com.bumptech.glide.d_2.v(baseSize - 2, 4294967296L);
            MarketBidComposables.LabeledValue(priceLabel, safePrice, themeOrange, boldFont,
                    textSize, textSize2, composerImpl, 3072);

            String timeLabel = Strings.string(R.string.market_bid_label_time, composerImpl);
            String timeValue = this.time;
            // Throws NullPointerException when time is null; BidItemCard always passes a formatted
            // date.
            Objects.requireNonNull(timeValue);
            long timeColor = ThemeAttrs.color(R.attr.subtitleTextColor, composerImpl);
            FontWeight lightFont = FontWeight.Companion.getNormal();
            long textSize3 = com.bumptech.glide.d_2.v(widthFraction2, 4294967296L);
            long textSize4 = com.bumptech.glide.d_2.v(widthFraction2, 4294967296L);
            MarketBidComposables.LabeledValue(timeLabel, timeValue, timeColor, lightFont,
                    textSize3, textSize4,
                    composerImpl, 3072);

            // Closes the price and time column; the bottom row and the outer column stay open for
            // the pay label.
            composerImpl.endNode();
            // The pay label appears only for a bid whose status is exactly "complete" and that is
            // not paid; any other status, or a paid bid, takes the empty group.
            if ("complete".equals(bidLocal.getStatus()) && !bidLocal.isPaid()) {
                composerImpl.startReplaceGroup(1468738339);
                Modifier spacerEnd = Sizes.width(emptyModifier, dp12);
                LayoutKit.spacer(composerImpl, spacerEnd);

                String paidLabel = Strings.string(R.string.market_management_status_paid, composerImpl);
                long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                long payTextSize = com.bumptech.glide.d_2.v(baseSize - 3, 4294967296L);
                Modifier commodityPadding = Clipping.clip(emptyModifier, RoundedShapes.rounded(dp4));
                long greenColor2 = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                // The modifier chain is clip, then a green border of width 1 with radius-4
                // corners, then clickable, then padding 16 and 6, so the padding sits inside the
                // clickable border.
                Modifier greenBorder = Decorations.border(commodityPadding, dp1, greenColor2, RoundedShapes.rounded(dp4));

                // The non-short-circuit | makes both changedInstance calls run every time, so each
                // keeps its own slot; the click action is rebuilt only when the context or the bid
                // changes, or when nothing is stored yet.
                boolean nav = composerImpl.changedInstance(contextLocal) | composerImpl.changedInstance(bidLocal);
                Object navRemember = composerImpl.rememberedValue();
                if (nav || navRemember == Sentinels.EMPTY) {
                    navRemember = new ActionSwitch(17, contextLocal, bidLocal);
                    composerImpl.updateRememberedValue(navRemember);
                }

                Modifier clickableBorder = Decorations.clickable(greenBorder, false, null, (Function0) navRemember, 15);
                Modifier payPadding = LayoutKit.paddingSymmetric(clickableBorder, 16, dp6);
                Texts.text(paidLabel, payPadding, greenColor, payTextSize, strongFont, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262056);
            } else {
                composerImpl.startReplaceGroup(1456890790);
            }
            composerImpl.endReplaceGroup();
            // Closes the bottom row, then the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
