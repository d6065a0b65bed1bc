/*
 * Renders one market listing as a composable body that receives a BoxScope, a Composer and change
 * flags. An outer row holds an image built from label and a weighted column. The column stacks the
 * commodity title, a weight spacer, a price row with mode and exchange tags, and a date row with
 * the formatted end time and a clickable pair button. Each layout node is opened with
 * startReusableNode and then given its measure policy, composition locals, key hash and modifier
 * in that order, so every child that follows attaches to the node opened most recently. All shown
 * values come from the constructor fields.
 */
package app.market.ui;

import app.action.ActionSwitch;
import material.TextComposables;
import app.categorycache.DisplaySettings;
import app.composables.ads.UiHelpers;
import app.forum.helper.ViewFinder;
import com.valnolio.android.forum.compose.common.market.PriceFormatter;

import bytes.HashCombiner;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;

import androidx.compose.runtime.CompositionLocalMap;

import decor.ModifierBuilder;

import graphics.AppTheme;

import checks.Requirements;

import java.text.SimpleDateFormat;
import java.util.Date;

import keying.NodeHelpers;

import layout.Arrangements;
import layout.ComposeUtils;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScope;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import kotlin.Unit;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.Shapes;

import strings.StringResUtils;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

/**
 * Captures everything the cell draws, so invoke can run again on each recomposition with no other
 * inputs. The price is held as its own int beside the commodity and is formatted only when drawn.
 */
public final class CommodityCell implements Function3 {

    public final String label;
    public final MarketCommodity commodity;
    /**
     * Used only to derive the values passed to TextComposables.text, never as layout padding. The
     * title uses padding minus 2, the price padding plus 1, and the date and button padding minus
     * 4, so 16 gives 14, 17 and 12.
     */
    public final float horizontalPadding;
    public final int price;
    /**
     * Called on every composition that runs the body, to turn the commodity end time into the date
     * row text.
     */
    public final SimpleDateFormat dateFormat;
    public final long backgroundColor;
    /**
     * Attached only to the pair button's clickable modifier, not to the whole cell.
     */
    public final ActionSwitch onClick;

    public CommodityCell(String label, MarketCommodity commodity, float horizontalPadding, int price, SimpleDateFormat dateFormat, long backgroundColor, ActionSwitch onClick) {
        this.label = label;
        this.commodity = commodity;
        this.horizontalPadding = horizontalPadding;
        this.price = price;
        this.dateFormat = dateFormat;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object _scope, Object _composer, Object _flag) {
        BoxScope _receiver = (BoxScope) _scope;
        Composer composer = (Composer) _composer;
        int changed = (Integer) _flag;
        // Dereferences the scope so that a null receiver throws here; the BoxScope is not used
        // after this.
        _receiver.getClass();
        // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear. For example, changed
        // 16 gives false and 17 gives true; the low bit is also passed on separately as forceFlag.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            Modifier.Companion base = ColorPalette.BASE;
            // A full-width modifier passed through ModifierFactory.padding with 5; it is the only
            // modifier the outer row gets.
            Modifier rowModifier = ModifierFactory.padding(ComposeUtils.fillWidth(base, 1.0F), 5);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.START;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);
            // Long.hashCode folds the 64-bit composite key into the int that is boxed below and
            // handed to the key hash setter.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.materialize(composerImpl, rowModifier);
            NodeComposeKeys.INSTANCE.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.FACTORY;
            // Opens the outer row node. While inserting, a new node is built from the factory;
            // otherwise the existing node is reused. Every setter after this applies to that node
            // until its endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            // The setters run in a fixed order: measure policy, locals, key hash followed by its
            // apply step, then modifier. The column and the two inner rows repeat this order
            // through NodeHelpers.applyKeyHash.
            ComposeStates.set(composerImpl, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
            ComposeStates.set(composerImpl, localMap, setLocals);
            Integer boxedHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.SET_KEY_HASH;
            ComposeStates.set(composerImpl, boxedHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            ComposeStates.apply(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            ComposeStates.set(composerImpl, rowMaterialized, setModifier);
            // The image gets label as its first argument and 96; the column below uses the same 96
            // as its height.
            DisplaySettings.image(label, 96, composerImpl, 48);
            float gap = 8;
            // An 8-wide gap between the image and the column; the same gap value also rounds the
            // pair button's corners later.
            ModifierFactory.spacer(composerImpl, ComposeUtils.width(base, gap));
            // Weight 1 makes the column take the row width left after the image and the 8 gap. The
            // fixed height of 96 gives the weight spacer inside it room to push the lower rows
            // down.
            Modifier columnModifier = ComposeUtils.height(RowWeight.weighted(base, 1.0F), 96);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutFactory.measurePolicy(Arrangements.TOP, AlignmentHolder.START, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierComposer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, measurePolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, columnLocals, setLocals);
            NodeHelpers.applyKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeStates.set(composerImpl, columnMaterialized, setModifier);
            MarketCommodity item = this.commodity;
            String title = item.getTitle();
            // A null title is drawn as empty text instead of failing.
            String titleText = title == null ? "" : title;
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            float two = 2;
            float padding = this.horizontalPadding;
            // Both title values fed to d_2.v come from padding: padding 16 gives 14 here and 20
            // for the argument after the text limits.
            long titleSize = com.bumptech.glide.d_2.v(padding - two, 4294967296L);
            float four = 4;
            TextComposables.text(titleText, null, titleColor, titleSize, null, 0L, null, null, com.bumptech.glide.d_2.v(padding + four, 4294967296L), 2, false, 2, 0,
                    null, composerImpl, 0, 24960, 239594);
            // The spacer weight must stay above zero. The check rejects a zero or negative value
            // before the LayoutWeightElement is built.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // This spacer takes up the free column height, so the title stays at the top while the
            // price row and the date row sit at the bottom of the 96 box.
            ModifierFactory.spacer(composerImpl, new LayoutWeightElement(1.0F, true));
            // The price row reuses the outer row's start arrangement and vertical centering but
            // has only the bare base modifier.
            androidx.compose.ui.layout.MeasurePolicy priceRowPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);
            int priceRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap priceRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier priceRowMaterialized = ModifierComposer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, priceRowPolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, priceRowLocals, setLocals);
            NodeHelpers.applyKeyHash(priceRowHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeStates.set(composerImpl, priceRowMaterialized, setModifier);
            // The price comes from the price field, not from the commodity. PriceFormatter formats
            // it, it is colored with market_orange_color, and its size value is padding plus 1.
            TextComposables.text(PriceFormatter.INSTANCE.format(price), null, com.bumptech.glide.g_2.j(R.color.market_orange_color, composerImpl),
                    com.bumptech.glide.d_2.v(padding + 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl,
                    0, 24576, 245738);
            float tagGap = 6;
            ModifierFactory.spacer(composerImpl, ComposeUtils.width(base, tagGap));
            // The mode picks the tag text. "buy" and "bid" each read a string resource inside
            // their own keyed group. Any other value, including null, since areEqual accepts null,
            // is shown as it is, and null becomes empty.
            String mode = item.getMode();
            int groupKey;
            int labelRes;
            String tagText;
            if (Intrinsics.areEqual(mode, "buy")) {
                groupKey = -488241355;
                labelRes = R.string.market_tag_buy_now;
                tagText = StringResUtils.stringInGroup(composerImpl, groupKey, labelRes, composerImpl, false);
            } else if (!Intrinsics.areEqual(mode, "bid")) {
                // An empty replace group with its own key gives this branch a group structure that
                // differs from the buy and bid branches.
                composerImpl.startReplaceGroup(-488237485);
                composerImpl.endReplaceGroup();
                tagText = item.getMode();
                if (tagText == null) {
                    tagText = "";
                }
            } else {
                groupKey = -488239407;
                labelRes = R.string.market_tag_bid;
                tagText = StringResUtils.stringInGroup(composerImpl, groupKey, labelRes, composerImpl, false);
            }
            DisplaySettings.tag(tagText, composerImpl, 0);
            // The exchange tag is optional. Both branches open a replace group with a different
            // key and share the endReplaceGroup below, so the two shapes stay apart when the flag
            // changes between compositions.
            if (item.isExchange()) {
                composerImpl.startReplaceGroup(-102622684);
                ModifierFactory.spacer(composerImpl, ComposeUtils.width(base, four));
                DisplaySettings.tag(ViewFinder.getStringRes(R.string.market_tag_exchange, composerImpl), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-109044396);
            }
            composerImpl.endReplaceGroup();
            // Closes only the price row; the column stays open so the date row can be added to it.
            composerImpl.endNode();
            // A 2-high spacer separates the price row from the date row.
            ModifierFactory.spacer(composerImpl, ComposeUtils.height(base, two));
            androidx.compose.ui.layout.MeasurePolicy dateRowPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);
            int dateRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap dateRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier dateRowMaterialized = ModifierComposer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, dateRowPolicy, setMeasurePolicy);
            ComposeStates.set(composerImpl, dateRowLocals, setLocals);
            NodeHelpers.applyKeyHash(dateRowHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeStates.set(composerImpl, dateRowMaterialized, setModifier);
            // endTime is treated as seconds and scaled to the milliseconds that Date takes, so 90
            // becomes 90000.
            Date date = new Date(item.getEndTime() * 1000);
            String endText = dateFormat.format(date);
            // Throws if the formatter returned null, before the text is drawn.
            endText.getClass();
            // Weight 1 lets the date text fill the row width the pair button does not use, which
            // pushes the button to the right end.
            Modifier endModifier = RowWeight.weighted(base, 1.0F);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            float smallSize = padding - four;
            TextComposables.text(endText, endModifier, subtitleColor, com.bumptech.glide.d_2.v(smallSize, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composerImpl, 0, 24960, 241640);
            String pairText = ViewFinder.getStringRes(R.string.market_menu_market_wish_pair_button, composerImpl);
            long pairColor = AppTheme.CONTRAST;
            long pairSize = com.bumptech.glide.d_2.v(smallSize, 4294967296L);
            // The corner radius reuses gap, which is 8.
            androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.rounded(gap);
            // The modifier order matters here. The background and the click handling are applied
            // before the 12 by 6 padding, so the rounded background and the clickable area both
            // include the padding around the label.
            TextComposables.text(pairText, ModifierFactory.paddingSymmetric(ModifierBuilder.clickable(ModifierBuilder.background(base, backgroundColor, shape), false, null, onClick, 15), 12, tagGap), pairColor, pairSize, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, composerImpl, 384, 24576, 245736);
            // The outer row, the column and the date row are still open at this point; this is the
            // last call in the body before it returns.
            HashCombiner.endNodes(composerImpl, true, true, true);
        } else {
            // On a skipped run nothing is emitted, and the composer moves past this group, keeping
            // what was composed before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
