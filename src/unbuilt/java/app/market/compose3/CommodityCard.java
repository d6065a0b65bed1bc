/*
 * Composable lambda that draws one commodity card as a column. At the top is a 4:3 box holding the
 * remote image when imageUrl is non-blank, or a local drawable otherwise, with a corner tag for
 * exchangeable items. Below it, a padded column holds the title, an optional summary and a row
 * with the formatted price and a sale-type tag. Each layout node goes through the same steps:
 * start a reusable node, create or reuse it, then set measure policy, composition locals, key hash
 * and modifier. Sizes passed to the text calls are offsets from sizeUnit, and the colors come from
 * the constructor.
 */
package app.market.compose3;

import app.forum.helper.ViewFinder;
import app.util2.AppUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;

import kotlin.Unit;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function3;

import graphics.ColorUtils;

import groups.GroupEnds;

import images.RemoteImage;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.BoxAligner;
import layout.Boxes;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Columns;
import layout.ModifierFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Rows;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;

import androidx.compose.runtime.CompositionLocalMap;

import app.background2.TextComposable;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ScaleModes;

import modifiers.Alignments;
import androidx.compose.ui.Alignment;
import modifiers.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import modifiers.ModifierComposer;
import androidx.compose.ui.Modifier;

import nodes.LayoutNodeKeys;

import nodeupdates.NodeHashUpdates;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.Shapes;

import tags.TagLabels;

import kotlin.text.StringsKt;

import themes.ThemeColors;

import widget.ComposeResources;

public final class CommodityCard implements Function3 {
    public final String imageUrl;
    public final MarketCommodity commodity;
    /**
     * Base size from which each text size and line height in the card is derived by a fixed
     * offset.
     */
    public final float sizeUnit;
    /**
     * Used both as the text color and as the border color of the exchange tag.
     */
    public final long tagColor;
    public final long titleColor;
    public final long subtitleColor;
    public final long priceColor;

    public CommodityCard(String imageUrl, MarketCommodity commodity, float sizeUnit, long tagColor, long titleColor, long subtitleColor, long priceColor) {
        this.imageUrl = imageUrl;
        this.commodity = commodity;
        this.sizeUnit = sizeUnit;
        this.tagColor = tagColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.priceColor = priceColor;
    }

    @Override
    public final Object invoke(Object receiver, Object param1, Object param2) {
        Composer composer = (Composer) param1;
        // param2 masked with 17 is compared with 16; e.g. 16 or 18 gives false, while 0 or 17
        // gives true.
        boolean value = ((Integer) param2 & 17) != 16;
        int flagValue = ((Integer) param2).intValue() & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When shouldExecute returns false the whole body is skipped and skipToGroupEnd keeps what
        // was emitted before.
        if (impl.shouldExecute(value, flagValue)) {
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            Alignment.Horizontal start = Alignments.start;
            // Top-arranged, start-aligned column; the content column further down is built with
            // the same pair.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.columnPolicy(top, start, impl, 0);
            // Read before the node starts, so this node gets the key hash of its own position in
            // the composition.
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierComposer.materialize(impl, modifier);
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.constructor;
            impl.startReusableNode();
            // A node is created only while the composer is inserting; on recomposition the node
            // already at this slot is reused.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
            // Every node in this method gets these updates in the same order: policy, locals, key
            // hash, modifier.
            ComposeStates.update(impl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.setLocals;
            ComposeStates.update(impl, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.setCompositeKeyHash;
            ComposeStates.update(impl, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.applyKeyHash;
            ComposeStates.applyKeyHash(impl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.setModifier;
            ComposeStates.update(impl, materialized, setModifier);

            // Cover image box with a 4:3 aspect ratio.
            androidx.compose.ui.Modifier imageModifier = ModifierFactory.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.3333334F);
            // The box places its children from the top-start corner; the exchange tag aligns
            // itself on its own.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierComposer.materialize(impl, imageModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeStates.update(impl, boxPolicy, setMeasurePolicy);
            ComposeStates.update(impl, boxLocals, setLocals);
            // updateNode is given both the key hash setter and applyKeyHash, the two steps the
            // outer column does in separate calls.
            NodeHashUpdates.updateNode(boxKeyHash, impl, setKeyHash, impl, applyKeyHash);
            ComposeStates.update(impl, boxModifier, setModifier);
            String imageLabel = this.imageUrl;
            // Null and blank URLs both take the local drawable branch, so RemoteImage is only
            // called with a non-blank address.
            if (imageLabel != null && !StringsKt.isBlank(imageLabel)) {
                // Each branch opens a replace group with its own key, so the composer treats
                // remote image and fallback as different content when the URL changes.
                impl.startReplaceGroup(1313248112);
                // The same drawable resource is passed in both the third and the fourth positions.
                RemoteImage.image(imageLabel, SizeModifiers.fillMaxSize, com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, impl),
                        com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, impl), impl, 37296);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1312927727);
                // Fills the box and crops the drawable to it.
                ModifierBuilder.image(com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, impl), null, SizeModifiers.fillMaxSize, null, ScaleModes.crop, 0.0F,
                        null, impl, 25016, 104);
                impl.endReplaceGroup();
            }

            MarketCommodity target = this.commodity;
            boolean exchangeable = target.isExchange();
            float v = this.sizeUnit;
            if (exchangeable) {
                impl.startReplaceGroup(1313744112);
                String exchangeText = ViewFinder.stringResource(R.string.market_tag_exchange_available, impl);
                float tagPaddingVertical = 4;
                // The tag's size argument is sizeUnit less 4, the same 4 that serves as its
                // vertical padding.
                long tagTextSize = com.bumptech.glide.d_2.v(v - tagPaddingVertical, 4294967296L);
                Alignment corner = Alignments.topEnd;
                // BoxAligner pins the tag to the top-end corner of the image box.
                Modifier aligned = BoxAligner.INSTANCE.align(modifier, corner);
                float tagMargin = 8;
                androidx.compose.ui.Modifier padded = ModifierFactory.padding(aligned, tagMargin);
                // The background is the theme's colorOnBackground at 85 percent alpha, drawn in a
                // rounded shape of radius 6 that the border repeats.
                long bgColor = ColorUtils.withAlpha(0.85F, ThemeColors.fromAttr(R.attr.colorOnBackground, impl));
                float cornerRadius = 6;
                androidx.compose.ui.Modifier background = ModifierBuilder.background(padded, bgColor, Shapes.rounded(cornerRadius));
                androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.rounded(cornerRadius);
                long borderColor = this.tagColor;
                TextComposable.text(exchangeText, ModifierFactory.paddingSymmetric(ModifierBuilder.border(background, 1, borderColor, shape), tagMargin, tagPaddingVertical), borderColor, tagTextSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, impl, 0, 0, 262120);
            } else {
                // Non-exchangeable items open an empty group with a distinct key, so the single
                // endReplaceGroup below always closes whichever group was started.
                impl.startReplaceGroup(1304943584);
            }
            impl.endReplaceGroup();
            // Closes the image box node before the content column starts, so the column is the
            // box's sibling inside the outer column.
            impl.endNode();

            float contentPadding = 8;
            // Padding of 8 on every side of the text column; the same 8 later spaces the price
            // from the tag.
            androidx.compose.ui.Modifier contentModifier = ModifierFactory.padding(modifier, contentPadding);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = Columns.columnPolicy(top, start, impl, 0);
            int contentKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = impl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierComposer.materialize(impl, contentModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeStates.update(impl, contentPolicy, setMeasurePolicy);
            ComposeStates.update(impl, contentLocals, setLocals);
            NodeHashUpdates.updateNode(contentKeyHash, impl, setKeyHash, impl, applyKeyHash);
            ComposeStates.update(impl, contentMaterialized, setModifier);
            String title = target.getTitle();
            String emptyText = "";
            // A null title is shown as an empty string, so the title text is still emitted.
            String text = title == null ? "" : title;
            // Title size is sizeUnit less 2, with line height sizeUnit plus 6; e.g. sizeUnit 14
            // gives 12 and 20.
            long textSizeValue = com.bumptech.glide.d_2.v(v - 2, 4294967296L);
            long lineHeight = com.bumptech.glide.d_2.v(v + 6, 4294967296L);
            TextComposable.text(text, null, this.titleColor, textSizeValue, null, 0L, null, null, lineHeight, 2, false, 2, 2, null, impl, 0, 221568, 206826);
            String summary = target.getContent();
            // Blank content counts as none, so neither the spacer of height 4 nor the summary text
            // is emitted.
            if (summary == null || StringsKt.isBlank(summary)) {
                summary = null;
            }
            if (summary == null) {
                impl.startReplaceGroup(1272978480);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1272978481);
                ModifierFactory.spacer(impl, SizeModifiers.height(modifier, 4));
                long summaryTextSize = com.bumptech.glide.d_2.v(v - 3, 4294967296L);
                TextComposable.text(summary, null, this.subtitleColor, summaryTextSize, null, 0L, null, null, 0L, 2, false, 2, 0, null, impl, 0, 24960, 241642);
                impl.endReplaceGroup();
            }

            // Known sale types get a localized tag; any other type is shown as is.
            String type = target.getMode();
            String displayText = null;
            boolean matched = false;
            if (type != null) {
                // Java string switch: hashCode picks the case and equals confirms it, since
                // different strings can share a hash.
                switch (type.hashCode()) {
                    case -1279982965:
                        if (type.equals("preorder")) {
                            displayText = ComposeResources.groupedString(impl, -928747138, R.string.market_tag_preorder, impl, false);
                            matched = true;
                        }
                        break;
                    case 97533:
                        if (type.equals("bid")) {
                            displayText = ComposeResources.groupedString(impl, -928749511, R.string.market_tag_bid, impl, false);
                            matched = true;
                        }
                        break;
                    case 97926:
                        if (type.equals("buy")) {
                            displayText = ComposeResources.groupedString(impl, -928751843, R.string.market_tag_buy_now, impl, false);
                            matched = true;
                        }
                        break;
                }
            }
            // A null or unknown mode ends up here. The raw mode is shown, and a null mode becomes
            // the empty string, so no tag is drawn.
            if (!matched) {
                impl.startReplaceGroup(-928744357);
                impl.endReplaceGroup();
                displayText = target.getMode();
                if (displayText == null) {
                    displayText = emptyText;
                }
            }

            float rowSpacing = 4;
            ModifierFactory.spacer(impl, SizeModifiers.height(modifier, rowSpacing));
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Horizontal row with its items centered vertically, holding the price and the
            // optional tag.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.start, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierComposer.materialize(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeStates.update(impl, rowPolicy, setMeasurePolicy);
            ComposeStates.update(impl, rowLocals, setLocals);
            NodeHashUpdates.updateNode(rowKeyHash, impl, setKeyHash, impl, applyKeyHash);
            ComposeStates.update(impl, rowModifier, setModifier);
            MarketPrice price = target.getPrice();
            // A missing price object shows 0.
            int displayPrice = price != null ? price.getPrice() : 0;
            // Bid listings show the higher of the two bid amounts.
            if (Intrinsics.areEqual(target.getMode(), "bid")) {
                MarketPrice bidPrice = target.getPrice();
                // Only bid listings whose price carries a bid switch to the bid amounts; e.g. bid
                // price 1200 and initial 1000 show 1200, and bid price 0 with initial 800 shows
                // 800.
                if ((bidPrice != null ? bidPrice.getBid() : null) != null) {
                    MarketBid bid = target.getPrice().getBid();
                    displayPrice = Math.max(bid.getPrice(), bid.getInitial());
                }
            }
            String priceText = AppUtils.formatPrice(displayPrice);
            long priceTextSize = com.bumptech.glide.d_2.v(v - 1, 4294967296L);
            TextComposable.text(priceText, null, this.priceColor, priceTextSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 0, 24576, 245738);
            // An empty display text, which comes from a null mode, skips both the spacer and the
            // tag.
            if (displayText.length() > 0) {
                impl.startReplaceGroup(801633244);
                // The spacer reuses contentPadding as its width, and the tag size is sizeUnit less
                // rowSpacing.
                ModifierFactory.spacer(impl, SizeModifiers.width(modifier, contentPadding));
                TagLabels.tag(displayText, com.bumptech.glide.d_2.v(v - rowSpacing, 4294967296L), impl, 0);
            } else {
                impl.startReplaceGroup(790136212);
            }
            impl.endReplaceGroup();
            GroupEnds.end(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }

        // Returns Unit whether or not the body ran.
        return Unit.INSTANCE;
    }
}
