/*
 * Glance composables for an app widget that shows a grid of topics. showGarvoMex turns the widget
 * size into a grid of one or two columns and one to four rows, then passes the title, topics and
 * cell sizes to GarvoMexContent. GarvoMexContent draws showDate as a header and then either
 * showLoadingIndicator or a GarvoMexRows grid whose cells come from showTopicItem. Each composable
 * folds per-parameter change bits into its flags, skips its body when the composer allows, and
 * registers a block so its restart scope can run it again.
 */
package app.garvomex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.widget.hero.GarvoMexCache;
import com.valnolio.android.forum.widget.hero.GarvoMexTopic;

import actions.ContentLambda;
import app.account.edit.ComposeScreenLambdas;
import app.market.compose3.TextStyleInvoker;
import app.topiclist.ads.WidgetLambda;
import app.utils.CollectionUtils;
import app.widget.topic.TopicItemRestartLambda;

import kotlin.collections.EmptyList;

import ig.t1_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.glance.GlanceModifier;

public abstract class GarvoMexComposables {

    public static final androidx.glance.unit.ColorProvider primaryColors;
    public static final androidx.glance.unit.ColorProvider secondaryColors;
    public static final androidx.glance.unit.ColorProvider tertiaryColors;
    public static final androidx.glance.unit.ColorProvider surfaceColors;

    /**
     * Inner padding of the card in showGarvoMex, and also subtracted twice, once per side, from
     * both the width budget and the height budget.
     */
    public static final float loadingPadding = 12;
    public static final float minImageHeight = 52;
    /**
     * Set to gridGap in the static block. It is the spacer height under the date header and is
     * also taken off the height budget.
     */
    public static final float itemSpacing;
    public static final float gridGap = 8;
    public static final float minTitleWidth = 80;
    /**
     * minCardWidth is subtracted from the height budget in showGarvoMex, not from the width.
     */
    public static final float minCardWidth = 32;

    static {
        // Each provider pairs a light and a dark value through GlanceLayouts.dayNight.
        // surfaceColors passes one value for both, so it is the same in either mode.
        long primaryLight = g2.b0_2.d(3439329279L);
        long primaryDark = g2.b0_2.d(3424262682L);
        primaryColors = glancehelpers.GlanceLayouts.dayNight(primaryLight, primaryDark);

        long secondaryLight = g2.b0_2.d(4282664004L);
        long secondaryDark = g2.b0_2.d(4289374890L);
        secondaryColors = glancehelpers.GlanceLayouts.dayNight(secondaryLight, secondaryDark);

        long tertiaryLight = g2.b0_2.d(2581454301L);
        long tertiaryDark = g2.b0_2.d(2570269491L);
        tertiaryColors = glancehelpers.GlanceLayouts.dayNight(tertiaryLight, tertiaryDark);

        long surfaceColor = g2.u_2.e;
        surfaceColors = glancehelpers.GlanceLayouts.dayNight(surfaceColor, surfaceColor);

        itemSpacing = gridGap;
    }

    /**
     * Draws a full-width box with the tertiary background, given 120 through GlanceLayouts.height
     * and 12 through com.bumptech.glide.f_2.o, and centers a GarvoMexLambda built from the local
     * Context. GarvoMexContent passes changed 0, so shouldExecute gets false as its first argument
     * and the body is skipped whenever the composer allows skipping.
     */
    public static final void showLoadingIndicator(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1356309041);

        if (impl.shouldExecute(changed != 0, changed & 1)) {
            Context context = impl.consume(androidx.glance.CompositionLocalsKt.getLocalContext());

            GlanceModifier background = com.bumptech.glide.f_2.o(
                    androidx.glance.BackgroundKt.background(glancehelpers.GlanceLayouts.height(androidx.glance.layout.SizeModifiersKt.fillMaxWidth(androidx.glance.GlanceModifier.Companion), 120), tertiaryColors), 12
            );
            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(-159021169, new GarvoMexLambda(context, 0), impl);

            androidx.glance.layout.BoxKt.Box(background, androidx.glance.layout.Alignment.Companion.getCenter(), (kotlin.jvm.functions.Function2) content, impl, 384, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeScreenLambdas block = new ComposeScreenLambdas(changed, 17);
            scopeUpdate.updateScope(block);
        }
    }

    /**
     * Each input adds one of two bits: 4, 32 or 256 when the composer reports it changed, and 2,
     * 16 or 128 when not. Masking with 0x93 keeps the not-changed bits and bit 0, so only all
     * three unchanged with bit 0 clear gives 2 + 16 + 128 = 146 and lets the body be skipped.
     */
    public static final void showGarvoMex(GarvoMexCache garvoMexCache, Map images, long topicIds, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1950604918);

        int changed2 = changed;
        changed2 |= impl.changedInstance(garvoMexCache) ? 4 : 2;
        changed2 |= impl.changedInstance(images) ? 32 : 16;
        changed2 |= impl.changed(topicIds) ? 256 : 128;

        int maskedFlags = changed2 & 0x93;
        boolean shouldExecute = (maskedFlags != 146);

        int executeFlags = changed2 & 1;
        if (impl.shouldExecute(shouldExecute, executeFlags)) {

            // A null cache or a null topic list becomes the empty list, which GarvoMexContent
            // answers with the loading indicator rather than the grid.
            List topics = null;
            if (garvoMexCache != null) {
                topics = garvoMexCache.getTopics();
            }
            if (topics == null) {
                topics = EmptyList.INSTANCE;
            }

            String widgetTitle = null;
            if (garvoMexCache != null) {
                widgetTitle = garvoMexCache.getYearMonth();
            }
            // Without a cached year-month, the title is the current month as six digits, year then
            // month, in the same yyyyMM form that showDate parses.
            if (widgetTitle == null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.TAIWAN);
                Date now = new Date();
                widgetTitle = sdf.format(now);
            }

            androidx.compose.ui.unit.DpSize screenSize = impl.consume(androidx.glance.CompositionLocalsKt.getLocalSize());
            long screenPacked = app.utils.ComposeValues.dpSizePacked(screenSize);

            // The packed size carries the width's float bits in the high 32 bits and the height's
            // in the low 32. Each budget drops 12 per side and is floored at 1 dp, so a 300 dp
            // width gives 276.
            float widthDp = Float.intBitsToFloat((int) (screenPacked >>> 32));
            float padding = loadingPadding;
            float doublePadding = 2 * padding;
            androidx.compose.ui.unit.Dp availableWidth = v3.Dps.box(widthDp - doublePadding);
            androidx.compose.ui.unit.Dp minWidth = v3.Dps.box(1);
            androidx.compose.ui.unit.Dp resolvedWidth = kotlin.ranges.RangesKt.coerceAtLeast(availableWidth, minWidth);
            float columnsAvailable = resolvedWidth.getValue();

            float heightDp = Float.intBitsToFloat((int) screenPacked);
            // The height budget also loses minCardWidth (32) and itemSpacing (8), the spacer
            // height under the date header. A 250 dp height gives 250 - 24 - 32 - 8 = 186.
            androidx.compose.ui.unit.Dp availableHeight = v3.Dps.box(heightDp - doublePadding - minCardWidth - itemSpacing);
            androidx.compose.ui.unit.Dp minHeight = v3.Dps.box(1);
            androidx.compose.ui.unit.Dp resolvedHeight = kotlin.ranges.RangesKt.coerceAtLeast(availableHeight, minHeight);
            float rowsAvailable = resolvedHeight.getValue();

            // Widest column count (at most 2) whose cells stay at least minTitleWidth wide
            int columns = 2;
            float gap = gridGap;
            // If even one column is narrower than 80, the count falls to 0 and is reset to 1, so
            // columns ends as 1 or 2. With 276 dp, two columns are (276 - 8) / 2 = 134 wide, so 2
            // is kept.
            while (true) {
                if (columns <= 0) {
                    columns = 1;
                    break;
                }
                float totalGaps = (columns - 1) * gap;
                float cellWidth = ((columnsAvailable - totalGaps) / columns);
                if (Float.compare(cellWidth, minTitleWidth) >= 0) {
                    break;
                }
                columns--;
            }

            float totalGapsForCell = ((columns - 1) * gap);
            // Recomputed for the chosen count and floored at 1 dp. In the example it stays 134,
            // and 134 / (4/3) gives an ideal height of 100.5.
            float cellWidthResolved = ((columnsAvailable - totalGapsForCell) / columns);
            androidx.compose.ui.unit.Dp resolvedCellWidth = kotlin.ranges.RangesKt.coerceAtLeast(
                    v3.Dps.box(cellWidthResolved), v3.Dps.box(1)
            );

            float aspectRatio = (4.0f / 3.0f);
            float widthValue = resolvedCellWidth.getValue();
            float idealCellHeight = widthValue / aspectRatio;

            // Row count (1..4) whose cell height is closest to the 4:3 ideal
            int bestRows = 1;
            float bestDiff = Float.MAX_VALUE;
            float diff;

            // Only heights of at least 52 compete, strict < keeps the smaller count on a tie, and
            // if none fits, bestRows stays 1. With 186 dp, one row is 186 (off by 85.5), two are
            // 89 (off by 11.5), three are about 56.7 (off by 43.8), and four are 40.5 (too short),
            // so two rows win.
            for (int r = 1; r <= 4; r++) {
                float totalRowGaps = (r - 1) * gap;
                float cellHeight = ((rowsAvailable - totalRowGaps) / r);
                androidx.compose.ui.unit.Dp resolvedRowCellHeight = kotlin.ranges.RangesKt.coerceAtLeast(
                        v3.Dps.box(cellHeight), v3.Dps.box(1)
                );
                float h = resolvedRowCellHeight.getValue();

                boolean fits = Float.compare(h, minImageHeight) >= 0;
                if (fits) {
                    diff = h - idealCellHeight;
                    float absDiff = Math.abs(diff);
                    boolean isBetter = absDiff < bestDiff;
                    if (isBetter) {
                        bestDiff = absDiff;
                        bestRows = r;
                    }
                }
            }

            float finalGapTotal = gap * (bestRows - 1);
            // Recomputed for bestRows and floored at 1 dp. This cardHeight, 89 in the example,
            // becomes the height of each grid cell.
            float finalCellHeight = ((rowsAvailable - finalGapTotal) / bestRows);
            androidx.compose.ui.unit.Dp resolvedFinalHeight = kotlin.ranges.RangesKt.coerceAtLeast(
                    v3.Dps.box(finalCellHeight), v3.Dps.box(1)
            );
            float cardHeight = resolvedFinalHeight.getValue();

            // The grid has columns * bestRows cells, and take keeps that many leading topics, or
            // all of them if there are fewer. GarvoMexRows draws nothing for cells past the end.
            int itemCount = columns * bestRows;
            int maxItems = 8;
            int displayCount = Math.min(itemCount, maxItems);
            List displayTopics = kotlin.collections.CollectionsKt.take(topics, displayCount);

            int compactThreshold = 64;
            // True when Float.compare(cardHeight, 64) is not positive. It reaches GarvoMexRows as
            // showImages and showTopicItem as showMore.
            boolean showMore = Float.compare(cardHeight, compactThreshold) <= 0;

            // The outer card fills the widget and takes the primary background. It passes 16
            // through com.bumptech.glide.f_2.o and 12 through CollectionUtils.padding before
            // fs.e_2.a lays out GarvoMexContent.
            GlanceModifier modifier = androidx.glance.layout.SizeModifiersKt.fillMaxSize(androidx.glance.GlanceModifier.Companion).then(y5.f_2.a);
            GlanceModifier colored = androidx.glance.BackgroundKt.background(modifier, primaryColors);

            int cornerRadius = 16;
            GlanceModifier shaped = com.bumptech.glide.f_2.o(colored, cornerRadius);
            float cardPadding = padding;
            GlanceModifier padded = CollectionUtils.padding(shaped, cardPadding);

            androidx.compose.runtime.internal.ComposableLambda contentLambda = t1.d_2.e(
                    1067116884,
                    new GarvoMexContent(widgetTitle, topicIds, topics, bestRows, columns, displayTopics, images, cardHeight, showMore),
                    impl
            );

            fs.e_2.a(
                    padded, 0, contentLambda, impl, 3072, 6
            );

        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The four-argument constructor is what selects kind 1. Its rerun passes flags from
            // j1.s_2.C(1), not this changed value.
            GarvoMexSlotsLambda block = new GarvoMexSlotsLambda(garvoMexCache, images, topicIds, changed);
            scopeUpdate.updateScope(block);
        }

    }

    /**
     * Change bits are 4 or 2 for yearMonth and 32 or 16 for the long. Masked with 0x13, both
     * unchanged with bit 0 clear gives 2 + 16 = 18, the case that allows a skip.
     */
    public static final void showDate(String yearMonth, long totalArticleCount, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-523048957);

        int changed2 = changed;
        changed2 |= composerImpl.changed(yearMonth) ? 4 : 2;
        changed2 |= composerImpl.changed(totalArticleCount) ? 32 : 16;

        int maskedFlags = changed2 & 0x13;
        boolean isDifferent = (maskedFlags != 18);

        int executeFlags = changed2 & 1;
        if (composerImpl.shouldExecute(isDifferent, executeFlags)) {
            String displayText = yearMonth;

            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMM", Locale.TAIWAN);
                // A parsed yyyyMM value is shown as the four-digit year followed by 年, then the
                // two-digit month followed by 月. SimpleDateFormat is lenient by default, so a
                // month such as 13 rolls into the next year instead of throwing.
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月", Locale.TAIWAN);

                Date parsed = inputFormat.parse(yearMonth);
                if (parsed != null) {
                    displayText = outputFormat.format(parsed);
                }
            } catch (Exception e) {
                // If parsing fails, fall back to the raw yearMonth string
            }

            GlanceModifier modifier = androidx.glance.layout.SizeModifiersKt.fillMaxWidth(androidx.glance.GlanceModifier.Companion);
            // totalArticleCount here holds the topic id passed from GarvoMexContent.
            WidgetLambda rowContent = new WidgetLambda(1, totalArticleCount, displayText);
            androidx.compose.runtime.internal.ComposableLambda lambda = t1.d_2.e(415642655, rowContent, composerImpl);

            glancehelpers.GlanceLayouts.row(
                    modifier, 0, 1, (kotlin.jvm.functions.Function3) lambda, composerImpl, 3072, 2
            );

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            TextStyleInvoker block = new TextStyleInvoker(yearMonth, changed, 1, totalArticleCount);
            scopeUpdate.updateScope(block);
        }

    }

    /**
     * Change bits are 4/2, 32/16, 256/128 and 2048/1024 for the four inputs. Masked with 0x493,
     * all unchanged with bit 0 clear gives 2 + 16 + 128 + 1024 = 1170. topic is compared with
     * changed and bitmap with changedInstance.
     */
    public static final void showTopicItem(GarvoMexTopic topic, Bitmap bitmap, GlanceModifier modifier, boolean showMore, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(922781133);

        int changed2 = changed;
        changed2 |= composerImpl.changed(topic) ? 4 : 2;
        changed2 |= composerImpl.changedInstance(bitmap) ? 32 : 16;
        changed2 |= composerImpl.changed(modifier) ? 256 : 128;
        changed2 |= composerImpl.changed(showMore) ? 2048 : 1024;

        int maskedFlags = changed2 & 0x493;
        boolean shouldExecute = (maskedFlags != 1170);

        int executeFlags = changed2 & 1;
        if (composerImpl.shouldExecute(shouldExecute, executeFlags)) {
            Context context = composerImpl.consume(androidx.glance.CompositionLocalsKt.getLocalContext());

            Intent intent = new Intent(context, TopicDetailActivity.class);
            intent.putExtra("tid", topic.getId());

            // These are Intent.FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP. A widget starts
            // the activity from outside any activity task, which needs NEW_TASK, and CLEAR_TOP
            // closes activities above an existing TopicDetailActivity in that task.
            int newTask = 0x10000000;
            int clearTop = 0x4000000;
            intent.setFlags(clearTop | newTask);

            int cornerRadius = 12;
            GlanceModifier shaped = com.bumptech.glide.f_2.o(modifier, cornerRadius);

            GlanceModifier clickable = com.bumptech.glide.g_2.i(shaped, androidx.glance.appwidget.action.StartActivityIntentActionKt.actionStartActivity(intent, androidx.glance.action.ActionParametersKt.actionParametersOf(new androidx.glance.action.ActionParameters.Pair[0])));

            // bitmap is null when the images map has no entry for this topic's id. showMore is
            // passed through from the grid unchanged.
            ContentLambda rowContent = new ContentLambda(bitmap, topic, showMore);
            androidx.compose.runtime.internal.ComposableLambda lambda = t1.d_2.e(1647466027, rowContent, composerImpl);

            e10.l_2.a(
                    clickable, e6.c_2.e, lambda, composerImpl, 384, 0
            );

        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            TopicItemRestartLambda block = new TopicItemRestartLambda(topic, bitmap, modifier, showMore, changed);
            scopeUpdate.updateScope(block);
        }

    }
}
