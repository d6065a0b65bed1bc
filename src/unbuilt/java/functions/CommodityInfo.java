/*
 * Builds the content of a commodity column: an outer full-width column holds a thumbnail and then
 * a padded inner column. The inner column shows the title, a price text and, when there is any,
 * the content text. The stored colors go to title, price and content in that order, and the
 * padding value is the base for a value passed with each of the three texts. Nodes open outer then
 * inner and close in reverse, so the two endNode calls must stay paired with the two
 * startReusableNode calls.
 */
package functions;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;

import kotlin.Unit;

import f0.f2_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;

import app.background2.s8_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.s_2;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import u8.ThumbnailImage;

import androidx.compose.ui.Modifier;
import z1.n_2;

import com.valnolio.android.forum.compose.common.market.PriceFormatter;

public final class CommodityInfo implements Function3 {
    public final String title;
    public final MarketCommodity commodity;
    /**
     * The base that each text's value is offset from: title uses padding - 2, price uses padding,
     * content uses padding - 4, so 14 gives 12, 14 and 10.
     */
    public final float padding;
    public final long textColor;
    public final int quantity;
    public final long subtextColor;
    public final long tagColor;

    public CommodityInfo(String str, MarketCommodity marketCommodity, float f, long j2, int i2, long j3, long j4) {
        this.title = str;
        this.commodity = marketCommodity;
        this.padding = f;
        this.textColor = j2;
        this.quantity = i2;
        this.subtextColor = j3;
        this.tagColor = j4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope composeScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        composeScope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped only when intValue & 17 is 16; for example, 18 gives 16 and skips,
        // while 17 or 0 runs.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier companion = n_2.a;
            Modifier fillWidth = f2_2.c(companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Vertical top = f0.h_2.c;
            androidx.compose.ui.Alignment.Horizontal centerStart = z1.b_2.m;
            androidx.compose.ui.layout.MeasurePolicy policy = w_2.a(top, centerStart, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap alignmentHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = z1.a_2.c(composerImpl, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            composerImpl.startReusableNode();
            // Inserting means first composition, so a node is created; otherwise the node already
            // in the tree is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            s_2.A(composerImpl, policy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = y2.g_2.e;
            s_2.A(composerImpl, alignmentHolder, setDensity);
            kotlin.jvm.functions.Function2 setLayoutDirection = y2.g_2.g;
            s_2.A(composerImpl, hashCode, setLayoutDirection);
            kotlin.jvm.functions.Function1 setCompositeKeyHash = y2.g_2.h;
            s_2.w(composerImpl, setCompositeKeyHash);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            s_2.A(composerImpl, modifier, setModifier);

            // Both painters come from the same mobile01_image drawable, and both are passed with
            // the title and the 1.35f-based modifier to ThumbnailImage.show.
            int i2 = R.drawable.mobile01_image;
            androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.h_2.E(i2, 0, composerImpl);
            androidx.compose.ui.graphics.painter.Painter painter2 = com.bumptech.glide.h_2.E(i2, 0, composerImpl);
            Modifier thumbnailModifier = f0.c_2.k(f2_2.c(companion, 1.0f), 1.35f);
            ThumbnailImage.show(this.title, thumbnailModifier, painter, painter2, composerImpl, 37296);

            Modifier padding = f0.c_2.z(f2_2.c(companion, 1.0f), 10);
            androidx.compose.ui.layout.MeasurePolicy policy2 = w_2.a(top, centerStart, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap alignmentHolder2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = z1.a_2.c(composerImpl, padding);
            // The inner column is opened while the outer one is still open, so it becomes the
            // outer column's child, placed after the thumbnail.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, policy2, setMeasurePolicy);
            s_2.A(composerImpl, alignmentHolder2, setDensity);
            v6.a_2.m(hashCode2, composerImpl, setLayoutDirection, composerImpl, setCompositeKeyHash);
            s_2.A(composerImpl, modifier2, setModifier);
            String s = this.commodity.getTitle();
            // A null title is shown as an empty string.
            s8_2.b(s == null ? "" : s, null, this.textColor, com.bumptech.glide.d_2.v(this.padding - 2, 4294967296L), FontWeight.Companion.getBold(), 0L, null, null, 0L, 2, false, 2, 2, null, composerImpl, 1572864, 221568, 208810);
            f0.c_2.h(composerImpl, f2_2.d(companion, 6));
            // PriceFormatter turns the int quantity field into the text of the middle line.
            String s2 = PriceFormatter.INSTANCE.format(this.quantity);
            s8_2.b(s2, null, this.subtextColor, com.bumptech.glide.d_2.v(this.padding, 4294967296L), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1572864, 24576, 245674);
            String s3 = this.commodity.getContent();
            // Null or empty content opens a replace group under a different key with nothing
            // inside it. The gap and the content text therefore appear only for non-empty content,
            // and the two cases keep separate slots.
            if (s3 == null || s3.length() == 0) {
                composerImpl.startReplaceGroup(-191110164);
            } else {
                composerImpl.startReplaceGroup(-173545936);
                f0.c_2.h(composerImpl, f2_2.d(companion, 6));
                String s4 = this.commodity.getContent();
                s8_2.b(s4 == null ? "" : s4, null, this.tagColor, com.bumptech.glide.d_2.v(this.padding - 4, 4294967296L), null, 0L, null, null, 0L, 2, false, 2, 0, null, composerImpl, 0, 24960, 241642);
            }
            // Closes whichever replace group was opened above.
            composerImpl.endReplaceGroup();
            // The first endNode closes the inner padded column and the second closes the outer
            // one.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
