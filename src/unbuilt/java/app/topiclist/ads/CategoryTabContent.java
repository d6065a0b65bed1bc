/*
 * Builds tab-row content as a two-argument composable callback. Kind 0 draws one selectable tab
 * for each category after the first, and each tab's click handler is a remembered LaunchAction
 * holding the scope, the shared pager state and that tab's page. Kind 1 draws, inside one layout
 * node, a u_2.h element showing a TintedIcon, then a weighted text, then an optional trailing
 * composable. AdSectionContent creates kind 0 with the selected index it derived from the pager.
 * Each tab label is drawn by CategoryTabLabel.
 */
package app.topiclist.ads;

import com.valnolio.android.forum.activities.tour.entities.CategoryBean;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.y1_2;

import app.background2.p7_2;
import app.background2.s8_2;
import app.background2.u_2;

import androidx.compose.runtime.ComposerImpl;

import java.util.Iterator;
import java.util.List;

import app.settings.LaunchAction;

import kotlin.jvm.functions.Function2;

import widgets.TintedIcon;

import androidx.compose.ui.Modifier;

public final class CategoryTabContent implements Function2 {
    public final int kind;
    /**
     * Holds the category list for kind 0 and the click handler for kind 1.
     */
    public final Object categoriesOrOnClick;
    /**
     * Holds the selected tab index for kind 0 and the value passed to TintedIcon for kind 1.
     */
    public final int intArg;
    /**
     * Holds the coroutine scope for kind 0 and the row text for kind 1.
     */
    public final Object scopeOrText;
    /**
     * Holds the PagerState for kind 0 and the trailing composable, which may be null, for kind 1.
     */
    public final Object pagerStateOrTrailing;
    public final long color;

    public CategoryTabContent(int selectedIndex, long color, CoroutineScope scope, List categories, androidx.compose.foundation.pager.PagerState pagerState) {
        kind = 0;
        categoriesOrOnClick = categories;
        this.intArg = selectedIndex;
        scopeOrText = scope;
        pagerStateOrTrailing = pagerState;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    List categories = (List) categoriesOrOnClick;
                    CoroutineScope scope = (CoroutineScope) scopeOrText;
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) pagerStateOrTrailing;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o;
                    int $dirty = (Integer) o1;
                    boolean shouldRender = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composer = (ComposerImpl) $composer;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        // The first category has no tab, so tab i opens page i + 1.
                        Iterator iterator = kotlin.collections.CollectionsKt.drop(categories, 1).iterator();
                        // Counts tabs from 0, one behind the category position in the full list.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            // page is this tab's pager page and also the next index. For example,
                            // the tab at index 1 (the third category) opens page 2.
                            int page = index + 1;
                            // index starts at 0 and only grows by one per tab, so this branch
                            // could only be reached after int overflow.
                            if (index < 0) {
                                com.bumptech.glide.f_2.k0();
                                throw null;
                            }
                            CategoryBean bean = (CategoryBean) item;
                            int selectedIndex = this.intArg;
                            // Selection compares the stored index with the tab index, not the
                            // page. For example, selectedIndex 0 highlights the tab that opens
                            // page 1.
                            boolean selected = selectedIndex == index;
                            float height = 50;
                            Modifier modifier = f2_2.d(z1.n_2.a, height);
                            // changedInstance compares the scope by identity. The handler is
                            // rebuilt when the scope, pagerState or page changes, and | makes all
                            // three checks run.
                            boolean invalid = composer.changedInstance(scope) | composer.changed(pagerState) | composer.changed(page);
                            Object onTabClick = composer.rememberedValue();
                            if (invalid || onTabClick == j1.l_2.a) {
                                // LaunchAction receives the scope, the pager state and this tab's
                                // target page. Its stored instance is reused until one of them
                                // changes.
                                onTabClick = new LaunchAction(scope, pagerState, page, 1);
                                composer.updateRememberedValue(onTabClick);
                            }
                            // Each tab gets a modifier with 50 as its size argument, and a label
                            // built from the bean and both indexes, so the label can style itself
                            // by selection.
                            p7_2.b(selected, (kotlin.jvm.functions.Function0) onTabClick, modifier, false, t1.d_2.e(1423808708, new CategoryTabLabel(bean, selectedIndex, index, this.color), composer),
                                    0L, 0L, composer, 24960, 488);
                            index = page;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 1 branch: the fields hold the click handler, the text and the optional
                    // trailing composable.
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) categoriesOrOnClick;
                    String text = (String) scopeOrText;
                    kotlin.jvm.functions.Function2 trailing = (kotlin.jvm.functions.Function2) pagerStateOrTrailing;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o;
                    int $dirty = (Integer) o1;
                    boolean shouldRender = ($dirty & 3) != 2;
                    int forceFlag = $dirty & 1;
                    ComposerImpl composer = (ComposerImpl) $composer;
                    if (composer.shouldExecute(shouldRender, forceFlag)) {
                        Modifier fillMaxWidth = f2_2.c;
                        androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
                        // centerVertically is the vertical alignment handed to the measure policy
                        // for this row's children.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y1_2.a(f0.h_2.a, centerVertically, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = z1.a_2.c(composer, fillMaxWidth);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
                        // Follows the same node order as AdSlotContent: start the node, create or
                        // reuse it, pass the five values, compose the children, then end the node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                        j1.s_2.A(composer, localMap, y2.g_2.e);
                        j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                        j1.s_2.w(composer, y2.g_2.h);
                        j1.s_2.A(composer, materialized, y2.g_2.d);
                        long color = this.color;
                        u_2.h(onClick, null, false, null, null, t1.d_2.e(-1259825506, new TintedIcon(color, this.intArg), composer),
                                composer, 1572864, 62);
                        long fontSize = com.bumptech.glide.d_2.r(18);
                        // The weight is the constant 1.0, so this check never fails.
                        // LayoutWeightElement with fill true lets the text take the space left
                        // beside the icon.
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        s8_2.b(text, new LayoutWeightElement(1.0F, true), color, fontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                                24576, 24960, 241640);
                        // Without a trailing composable, an empty group with its own key is
                        // opened, so the group structure stays consistent whether or not trailing
                        // is present.
                        if (trailing == null) {
                            composer.startReplaceGroup(-234972483);
                        } else {
                            composer.startReplaceGroup(1654988228);
                            // trailing is invoked with changed 0 inside the row node, after the
                            // text.
                            trailing.invoke(composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * trailing may be null; the kind 1 branch then composes no trailing content.
     */
    public CategoryTabContent(kotlin.jvm.functions.Function0 onClick, String text, long color, kotlin.jvm.functions.Function2 trailing, int iconRes) {
        kind = 1;
        categoriesOrOnClick = onClick;
        scopeOrText = text;
        this.color = color;
        pagerStateOrTrailing = trailing;
        this.intArg = iconRes;
    }
}
