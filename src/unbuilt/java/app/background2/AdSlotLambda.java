/*
 * One Function1 does two unrelated jobs, picked by kind, which each constructor fixes. Kind 0
 * draws into a DrawScope: a filled shape, a separate border pass when fill and border colors
 * differ, then a three-point check stroke cut to an animated fraction of its length. Kind 1 fills
 * a LazyListScope with home content: category and subcategory rows when non-empty, ad slots when
 * ads are on, five titled sections and the bulk list items. Both kinds share the same eight
 * untyped fields, whose meaning depends on kind.
 */
package app.background2;

import android.content.Context;

import app.action.ListItemLambda;
import actions.AdSlotRenderer;
import actions.NavigationAction;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import app.account.edit.ComposeScreenLambdas;
import app.forum.ListItemGetter;
import functions.CategoryList;
import home.HomeData;
import app.profile.MultiCaseLambda;
import sections.PriceFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AdSlotLambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the drawing branch; every other value falls to the list branch, since that is the
     * default case.
     */
    public final int kind;
    /**
     * These fields hold different types per kind, and the casts in invoke depend on each
     * constructor's assignments; title, for example, holds the border stroke in kind 0 but the
     * fifth section title in kind 1.
     */
    public final Object leftState;
    public final Object rightState;
    public final Object title;
    public final Object topLabel;
    public final Object middleLabel;
    public final Object bottomLabel;
    public final Object context;
    public final Object adTools;

    /**
     * Kind 0: stores the color, stroke and animation states read on every draw, plus the path
     * objects reused between draws.
     */
    public AdSlotLambda(androidx.compose.runtime.State fillColorState, androidx.compose.runtime.State borderColorState, i2.h_2 borderStroke, androidx.compose.runtime.State checkColorState, x.d1_2 checkFractionState, x.d1_2 checkCenterState, i2.h_2 checkStroke, PathBundle pathBundle) {
        this.kind = 0;
        this.leftState = fillColorState;
        this.rightState = borderColorState;
        this.title = borderStroke;
        this.topLabel = checkColorState;
        this.middleLabel = checkFractionState;
        this.bottomLabel = checkCenterState;
        this.context = checkStroke;
        this.adTools = pathBundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.State fillColorState = (androidx.compose.runtime.State) this.leftState;
                androidx.compose.runtime.State borderColorState = (androidx.compose.runtime.State) this.rightState;
                i2.h_2 borderStroke = (i2.h_2) this.title;
                androidx.compose.runtime.State checkColorState = (androidx.compose.runtime.State) this.topLabel;
                androidx.compose.runtime.State checkFractionState = (androidx.compose.runtime.State) this.middleLabel;
                androidx.compose.runtime.State checkCenterState = (androidx.compose.runtime.State) this.bottomLabel;
                i2.h_2 checkStroke = (i2.h_2) this.context;
                PathBundle pathBundle = (PathBundle) this.adTools;
                androidx.compose.ui.graphics.drawscope.DrawScope drawWithContent = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // Colors are read from State at draw time, so color changes show up without
                // building a new lambda.
                long fillColor = ((g2.u_2) fillColorState.getValue()).a;
                long borderColor = ((g2.u_2) borderColorState.getValue()).a;
                float gapPx = drawWithContent.a0(SwitchComponents.DefaultGap);
                float halfStroke = borderStroke.a / 2.0f;
                float width = Float.intBitsToFloat((drawWithContent.e() >> 32));
                // When fill and border colors match, a single call over the full width covers
                // both; otherwise the fill is inset by one stroke width on each side and the
                // border follows the stroke's centre line.
                boolean sameColor = g2.u_2.c(fillColor, borderColor);
                i2.g_2 fill = i2.g_2.a;
                // Offsets and sizes are two floats packed into one long
                if (sameColor) {
                    i2.d_2.v(drawWithContent, fillColor, 0L, (Float.floatToRawIntBits(width) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32), (Float.floatToRawIntBits(gapPx) & 4294967295L) | ((long) Float.floatToRawIntBits(gapPx) << 32), fill, 226);
                } else {
                    // With a 2px stroke, 40px width and 8px gap, this inset call gets 2, 36 and 6,
                    // and the last value is clamped at 0 when the gap is smaller than the stroke.
                    i2.d_2.v(drawWithContent, fillColor, (Float.floatToRawIntBits(borderStroke.a) & 4294967295L) | (Float.floatToRawIntBits(borderStroke.a) << 32), (Float.floatToRawIntBits(width - (borderStroke.a * 2)) & 4294967295L) | (Float.floatToRawIntBits(width - (borderStroke.a * 2)) << 32), (Float.floatToRawIntBits(Math.max(0.0f, gapPx - borderStroke.a)) & 4294967295L) | (Float.floatToRawIntBits(Math.max(0.0f, gapPx - borderStroke.a)) << 32), fill, 224);
                    // Offsetting by half the stroke keeps the stroke within the bounds; the same
                    // numbers give 1, 38 and 7 here.
                    i2.d_2.v(drawWithContent, borderColor, (Float.floatToRawIntBits(halfStroke) & 4294967295L) | ((long) Float.floatToRawIntBits(halfStroke) << 32), (Float.floatToRawIntBits(width - borderStroke.a) & 4294967295L) | (Float.floatToRawIntBits(width - borderStroke.a) << 32), (Float.floatToRawIntBits(gapPx - halfStroke) & 4294967295L) | ((long) Float.floatToRawIntBits(gapPx - halfStroke) << 32), borderStroke, 224);
                }
                long checkColor = ((g2.u_2) checkColorState.getValue()).a;
                float floatValue = ((Number) checkFractionState.getValue()).floatValue();
                float floatValue2 = ((Number) checkCenterState.getValue()).floatValue();
                float bitsToFloat2 = Float.intBitsToFloat((drawWithContent.e() >> 32));
                // The fractions 0.4, 0.7, 0.5 and 0.3, each paired with 0.5, are combined with the
                // centre state and then multiplied by the width to give check point coordinates.
                float lerp = androidx.room.r0_2.E(0.4f, 0.5f, floatValue2);
                float lerp2 = androidx.room.r0_2.E(0.7f, 0.5f, floatValue2);
                float lerp3 = androidx.room.r0_2.E(0.5f, 0.5f, floatValue2);
                float lerp4 = androidx.room.r0_2.E(0.3f, 0.5f, floatValue2);
                // The path objects are shared across draws, so h() is called on them before the
                // new points go in each time.
                pathBundle.path.h();
                g2.i_2 checkPath = pathBundle.path;
                // The check runs through three points, starting at 0.2 of the width and ending at
                // 0.8; with width 40 the start x is 8 and the end x is 32.
                checkPath.a.moveTo(0.2f * bitsToFloat2, lerp3 * bitsToFloat2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                checkPath.e(lerp * bitsToFloat2, lerp2 * bitsToFloat2);
                checkPath.e(0.8f * bitsToFloat2, bitsToFloat2 * lerp4);
                g2.j_2 pathMeasure = pathBundle.pathMeasure;
                // forceClosed is false, so the measured length follows the open stroke and adds no
                // closing segment.
                pathMeasure.a.setPath(checkPath != null ? checkPath.a : null, false);
                g2.i_2 fillPath = pathBundle.fillPath;
                fillPath.h();
                // Only the first floatValue share of the measured length is passed, so a fraction
                // of 0.5 on a 60px path gives the range 0 to 30.
                pathMeasure.a(0.0f, floatValue * pathMeasure.a.getLength(), fillPath);
                // The drawn path is the cut segment in fillPath, not the full check path.
                i2.d_2.R(drawWithContent, pathBundle.fillPath, checkColor, 0.0f, checkStroke, 52);
                return unit;
            default:
                HomeData homeData = (HomeData) this.leftState;
                String firstTitle = (String) this.rightState;
                String secondTitle = (String) this.topLabel;
                String thirdTitle = (String) this.middleLabel;
                String fourthTitle = (String) this.bottomLabel;
                String fifthTitle = (String) this.title;
                Context context = (Context) this.context;
                AdTools adTools = (AdTools) this.adTools;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                lazyListScope.getClass();
                Object categories = homeData.categories;
                ArrayList listItems = homeData.listItems;
                boolean showAds = homeData.showAds;
                // categories is stored as Object and cast to Collection here; an empty collection
                // adds no row.
                if (!((Collection) categories).isEmpty()) {
                    h0.i_2.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(356788282, true, new CategoryList(homeData, context, 0)), 3);
                }
                if (!homeData.subCategories.isEmpty()) {
                    h0.i_2.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-702077213, true, new CategoryList(homeData, context, 1)), 3);
                }
                // Up to three ad slots are added, all gated on showAds, and each passes a
                // different number to AdSlotRenderer.
                if (showAds) {
                    h0.i_2.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-399189822, true, new AdSlotRenderer(adTools, 12)), 3);
                }
                // The five sections get NavigationAction numbers 8 to 12 in order, so reordering
                // these lines changes which action each section uses.
                PriceFormatter.addSection(lazyListScope, firstTitle, homeData.firstSectionItems, new NavigationAction(context, 8));
                PriceFormatter.addSection(lazyListScope, secondTitle, homeData.secondSectionItems, new NavigationAction(context, 9));
                PriceFormatter.addSection(lazyListScope, thirdTitle, homeData.thirdSectionItems, new NavigationAction(context, 10));
                PriceFormatter.addSection(lazyListScope, fourthTitle, homeData.fourthSectionItems, new NavigationAction(context, 11));
                PriceFormatter.addSection(lazyListScope, fifthTitle, homeData.fifthSectionItems, new NavigationAction(context, 12));
                if (showAds) {
                    h0.i_2.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-96302431, true, new AdSlotRenderer(adTools, 10)), 3);
                }
                ComposeScreenLambdas composeScreenLambdas = new ComposeScreenLambdas(10);
                int size = listItems.size();
                // The bulk rows are added in one items call sized by listItems; the key and type
                // lambdas and the row content each get that same list.
                lazyListScope.items(size, new MultiCaseLambda(13, composeScreenLambdas, listItems), new ListItemGetter(3, listItems), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new ListItemLambda(listItems, context, 6)));
                // The trailing ad needs at least one list item, which avoids two ad slots back to
                // back when the list is empty.
                if (showAds && !listItems.isEmpty()) {
                    h0.i_2.p(lazyListScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(206584960, true, new AdSlotRenderer(adTools, 11)), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: the fifth title goes into title, while the second to fourth go into topLabel,
     * middleLabel and bottomLabel.
     */
    public AdSlotLambda(HomeData homeData, String firstTitle, String secondTitle, String thirdTitle, String fourthTitle, String fifthTitle, Context context, AdTools adTools) {
        this.kind = 1;
        this.leftState = homeData;
        this.rightState = firstTitle;
        this.topLabel = secondTitle;
        this.middleLabel = thirdTitle;
        this.bottomLabel = fourthTitle;
        this.title = fifthTitle;
        this.context = context;
        this.adTools = adTools;
    }
}
