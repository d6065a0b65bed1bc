/*
 * Renders one wish entry as a composable body on a BoxScope. An outer row holds the cover image
 * and a weighted column. The column stacks the emphasized title, a price in the given textColor, a
 * weight spacer and the formatted add time. Both layout nodes are opened with startReusableNode,
 * configured with measure policy, locals, key hash and modifier in that order, and closed by two
 * endNode calls, inner column first. All values come from the four constructor fields.
 */
package app.market.ui;

import material.TextComposables;
import app.categorycache.DisplaySettings;
import app.composables.ads.UiHelpers;
import app.dispatch4.FontWeights;
import com.valnolio.android.forum.compose.common.market.PriceFormatter;

import kotlin.jvm.functions.Function3;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.WelveVan;

import androidx.compose.runtime.CompositionLocalMap;

import checks.Requirements;

import java.text.SimpleDateFormat;
import java.util.Date;

import keying.NodeHelpers;

import layout.Arrangements;
import layout.ComposeUtils;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScope;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import kotlin.Unit;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

public final class WishCell implements Function3 {

    public final WelveVan wish;
    /**
     * Used only for the values passed to TextComposables.text. The title and price use padding
     * minus 2, the title's later argument padding plus 4, and the date padding minus 4, so 16
     * gives 14, 20 and 12.
     */
    public final float horizontalPadding;
    /**
     * Used only for the price text; the title and the date take theme attribute colors.
     */
    public final long textColor;
    public final SimpleDateFormat dateFormat;

    public WishCell(WelveVan wish, float horizontalPadding, long textColor, SimpleDateFormat dateFormat) {
        this.wish = wish;
        this.horizontalPadding = horizontalPadding;
        this.textColor = textColor;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object _scope, Object _composer, Object _flag) {
        BoxScope _receiver = (BoxScope) _scope;
        Composer composer = (Composer) _composer;
        int changed = (Integer) _flag;
        // Dereferences the scope so that a null receiver throws here; the BoxScope is not used
        // after this.
        _receiver.getClass();
        // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear, so changed 16 gives
        // false and 17 gives true.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            Modifier.Companion base = ColorPalette.BASE;
            Modifier rowModifier = ModifierFactory.padding(ComposeUtils.fillWidth(base, 1.0F), 5);
            // Children align to the top of the row, so the image and the column share their top
            // edge.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, AlignmentHolder.TOP, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.materialize(composerImpl, rowModifier);
            NodeComposeKeys.INSTANCE.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.FACTORY;
            // Creates the node on first composition and reuses it after that; the setters below
            // apply to this node until the matching endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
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
            WelveVan item = this.wish;
            // The cover is passed with 100; the column below uses the same 100 as its height.
            DisplaySettings.image(item.getCover(), 100, composerImpl, 48);
            ModifierFactory.spacer(composerImpl, ComposeUtils.width(base, 8));
            // One weight value guards both LayoutWeightElement constructions below; a value of
            // zero or less would reach Requirements.fail first.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 makes the column take the row width left after the image and the 8 spacer,
            // with the height fixed at 100.
            Modifier columnModifier = ComposeUtils.height(new LayoutWeightElement(1.0F, true), 100);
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
            String title = item.getTitle();
            // A null title becomes empty text.
            String titleText = title == null ? "" : title;
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            float two = 2;
            float padding = horizontalPadding;
            float mainSize = padding - two;
            long titleSize = com.bumptech.glide.d_2.v(mainSize, 4294967296L);
            float four = 4;
            long lineHeight = com.bumptech.glide.d_2.v(padding + four, 4294967296L);
            // The title is drawn with FontWeights.EMPHASIS and at most the shown line limits,
            // using the padding-derived values computed above.
            TextComposables.text(titleText, null, titleColor, titleSize, FontWeights.EMPHASIS, 0L, null, null, lineHeight, 2, false, 2, 0, null, composerImpl, 1572864, 24960, 239530);
            ModifierFactory.spacer(composerImpl, ComposeUtils.height(base, two));
            String priceText = PriceFormatter.INSTANCE.format(item.getPrice());
            long priceSize = com.bumptech.glide.d_2.v(mainSize, 4294967296L);
            // The price size reuses mainSize, so the title and the price share the padding minus 2
            // value; the color is the constructor's textColor.
            TextComposables.text(priceText, null, this.textColor, priceSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245738);
            if (!(weight > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // This spacer takes up the leftover column height, which pins the date to the bottom
            // of the 100 box.
            ModifierFactory.spacer(composerImpl, new LayoutWeightElement(1.0F, true));
            // addTime is scaled from seconds to the milliseconds that Date takes, so 45 becomes
            // 45000.
            Date date = new Date(item.getAddTime() * 1000);
            String dateResult = dateFormat.format(date);
            // Throws if the formatter returned null, before the text is drawn.
            dateResult.getClass();
            TextComposables.text(dateResult, null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), com.bumptech.glide.d_2.v(padding - four, 4294967296L),
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241642);
            // The first endNode closes the column and the second closes the outer row; the order
            // mirrors the nesting.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // On a skipped run nothing is emitted, and the composer moves past this group, keeping
            // the earlier content.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
