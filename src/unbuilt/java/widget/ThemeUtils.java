/*
 * Composable drawing helpers for the hot topics widget. drawList reads the Context and the
 * container size from composition locals and works out how many rows fit in the height. It trims
 * the cache's items to that count and draws a padded background box whose content is a
 * TopicWidgetContent2 lambda of kind 0; that lambda in turn calls drawTitle. Both functions wrap
 * their body in a restart group and, on exit, register a restart lambda holding their arguments so
 * their scope can be recomposed alone. The colour and dp constants here are also read by
 * TopicRowContent and TopicWidgetContent2.
 */
package widget;

import android.content.Context;

import com.valnolio.android.forum.widget.common.list.TopicListWidgetCache;

import androidx.glance.unit.ColorProvider;

import app.forum.WidgetLambda;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.categorycache.DisplaySettings;

import g2.ColorPalette;

import app.market.compose3.TextStyleInvoker;

import app.utils.CollectionUtils;

import ig.PriceFormatter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import s10.DeviceUtils;

import t1.ComposableLambdas;

import v3.DpValue;
import v3.PackedSize;

import androidx.glance.GlanceModifier;
import w5.CompositionLocals;

import y5.LayoutDefaults;

import helpers.MathUtils;

public abstract class ThemeUtils {
    /**
     * Each provider is built by dayNight from two packed colour values; gradientPrimary goes to
     * the outer box in drawList, gradientQuaternary to the no-data text style and gradientQuinary
     * to each hot-topics row's modifier.
     */
    public static final ColorProvider gradientPrimary = glancehelpers.GlanceLayouts.dayNight(ColorPalette.d(3439329279L), ColorPalette.d(3424262682L));
    public static final ColorProvider gradientSecondary = glancehelpers.GlanceLayouts.dayNight(ColorPalette.d(4282664004L), ColorPalette.d(4289374890L));
    public static final ColorProvider gradientTertiary = glancehelpers.GlanceLayouts.dayNight(ColorPalette.d(4280427042L), ColorPalette.d(4293322470L));
    public static final ColorProvider gradientQuaternary = glancehelpers.GlanceLayouts.dayNight(ColorPalette.d(4284900966L), ColorPalette.d(4289374890L));
    public static final ColorProvider gradientQuinary = glancehelpers.GlanceLayouts.dayNight(ColorPalette.d(2583099126L), ColorPalette.d(2569677354L));
    /**
     * Sizes in dp: edgePadding, titleHeight and spacing are subtracted from the container height
     * in drawList, rowSpacing is the gap between rows, and minItemWidth is the smallest per-row
     * height the row count accepts.
     */
    public static final float edgePadding = ((float) 8);
    public static final float titleHeight = ((float) 32);
    public static final float spacing = ((float) 4);
    public static final float rowSpacing = ((float) 2);
    public static final float minItemWidth = ((float) 36);

    public static final void drawTitle(String title, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1666936826);
        // Bit 4 or 2 records whether title changed, 32 or 16 whether color changed; OR-ing in the
        // caller's bits keeps any flags it passed.
        int dirty = (composerImpl.changed(title) ? 4 : 2) | changed | (composerImpl.changed(color) ? 32 : 16);
        // Masked bits equal to 18 mean both arguments are reported unchanged and bit 0 is clear,
        // so shouldExecute may skip the body and skipToGroupEnd keeps the last output.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PriceFormatter.j(CollectionUtils.I(DeviceUtils.w(GlanceModifier.Companion), 0, 4), 1, ComposableLambdas.e(-1637187990, new WidgetLambda(2, color, title), composerImpl), composerImpl, 3072, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition; otherwise the restart
        // lambda holds the same title, colour and change bits.
        ScopeUpdateScope e = composerImpl.endRestartGroup();
        if (e != null) {
            e.updateScope(new TextStyleInvoker(title, changed, 2, color));
        }
    }

    public static final void drawList(TopicListWidgetCache topicListWidgetCache, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-818648760);
        int dirty = changed | (composerImpl.changedInstance(topicListWidgetCache) ? 4 : 2) | (composerImpl.changed(color) ? 32 : 16);
        // Starts at 1, so when no count passes the check below, or clamped fails the first check,
        // at most one item is shown.
        int rows = 1;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(CompositionLocals.b);
            long containerSize = ((PackedSize) composerImpl.consume(CompositionLocals.a)).a;
            List items;
            // A null cache or a null item list falls back to the empty list so size and take below
            // still work; the content then shows the no-data text.
            if (topicListWidgetCache == null || (items = topicListWidgetCache.getItems()) == null) {
                items = EmptyList.INSTANCE;
            }
            float containerHeight = PackedSize.a(containerSize);
            float padding = edgePadding;
            // Height left for rows is the container minus padding on top and bottom, the title and
            // the spacer under it; a 200 dp container leaves 200 - 16 - 32 - 4 = 148.
            float available = containerHeight - 2 * padding - titleHeight - spacing;
            float clamped = ((DpValue) MathUtils.m(new DpValue(available), new DpValue(1))).a;
            // largest row count (at most 10) whose rows still reach the minimum size
            if (DpValue.a(clamped, 0) > 0) {
                // If clamped is 148, count 10 gives (148 - 18) / 10 = 13 dp per row and count 4
                // gives 35.5, both under minItemWidth of 36, while count 3 gives (148 - 4) / 3 =
                // 48, so rows becomes 3.
                for (int count = 10; count > 0; count--) {
                    if (DpValue.a((clamped - rowSpacing * (count - 1)) / count, minItemWidth) >= 0) {
                        rows = count;
                        break;
                    }
                }
            }
            // Takes at most rows items and never more than 10; with 3 rows and 25 items that is
            // the first 3, and an empty list yields none.
            List visibleItems = CollectionsKt.take(items, Math.min(rows, Math.min(10, items.size())));
            // The outer box gets gradientPrimary and edgePadding; its content lambda receives the
            // trimmed list for the rows and the full cache for the header title.
            DisplaySettings.a(CollectionUtils.H(com.bumptech.glide.f_2.o(DisplaySettings.m(DeviceUtils.v(GlanceModifier.Companion).d(LayoutDefaults.a), gradientPrimary), 16), padding), 0,
                    ComposableLambdas.e(150699154, new TopicWidgetContent2(topicListWidgetCache, context, color, visibleItems, 0), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope e = composerImpl.endRestartGroup();
        if (e != null) {
            // Registers a WidgetAction restart lambda holding the same cache, colour and change
            // bits.
            e.updateScope(new WidgetAction(topicListWidgetCache, color, changed, 1));
        }
    }
}
