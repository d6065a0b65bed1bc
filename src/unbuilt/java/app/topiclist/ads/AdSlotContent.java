/*
 * Lays out content inside the padding given as the first argument. A single layout node holds an
 * optional elevated tab row followed by a pager whose pages are drawn by AdRowContent. The tab row
 * (AdSectionContent) and the pager share one PagerState, so the tab index is derived from the
 * pager's current page. All ten constructor values are fixed per instance and are only read during
 * invoke.
 */
package app.topiclist.ads;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.b7_2;

import androidx.compose.runtime.ComposerImpl;
import j1.s_2;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import topiclist.data.TopicListViewModel;

import z1.t_2;

public final class AdSlotContent implements Function3 {
    /**
     * When false, no tab row is composed and only the pager appears.
     */
    public final boolean showTabs;
    public final PagerState pagerState;
    public final long containerColor;
    public final long contentColor;
    public final List categories;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onPageChange;
    public final TopicListViewModel viewModel;
    public final Function2 content;
    public final AdTools adTools;

    public AdSlotContent(boolean showTabs, androidx.compose.foundation.pager.PagerState pagerState, long containerColor, long contentColor, List categories,
            kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onPageChange, TopicListViewModel viewModel, Function2 content, AdTools adTools) {
        this.showTabs = showTabs;
        this.pagerState = pagerState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.categories = categories;
        this.scope = scope;
        this.onPageChange = onPageChange;
        this.viewModel = viewModel;
        this.content = content;
        this.adTools = adTools;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues innerPadding = (PaddingValues) o;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
        int $dirty = (Integer) o2;
        innerPadding.getClass();
        // If the caller left the padding's change bits unset (($dirty & 6) == 0), they are
        // computed here: 4 marks innerPadding changed, 2 marks it unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= ((ComposerImpl) $composer).changed(innerPadding) ? 4 : 2;
        }
        // Runs unless ($dirty & 0x13) is exactly 0x12. For example, 0x12 may skip, while 0x14
        // masks to 0x10 and runs.
        boolean shouldRender = ($dirty & 0x13) != 18;
        int forceFlag = $dirty & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            // The padding becomes the outer node's modifier, so the tab row and the pager both sit
            // inside it.
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(z1.n_2.a, innerPadding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w_2.a(f0.h_2.c, z1.b_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = y2.g_2.b;
            // Keep this sequence: e0, then k or o0 chosen by composer.getInserting(), then the five slot
            // writes, then the children, closed by p(true).
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the values passed below are applied to it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            s_2.A(composer, measurePolicy, y2.g_2.f);
            s_2.A(composer, localMap, y2.g_2.e);
            s_2.A(composer, compositeKeyHash, y2.g_2.g);
            s_2.w(composer, y2.g_2.h);
            s_2.A(composer, materialized, y2.g_2.d);
            boolean showTabs = this.showTabs;
            PagerState pagerState = this.pagerState;
            if (showTabs) {
                // The with-tabs and without-tabs branches use different group keys, which keeps
                // their slots apart when showTabs differs between compositions.
                composer.startReplaceGroup(-931788407);
                // The first page has no tab, so the tab index is one behind the pager.
                int lastIndex = pagerState.getCurrentPage() - 1;
                // Clamps the result to 0 so that page 0 still selects the first tab. For example,
                // page 0 gives -1, which becomes 0, and page 3 gives 2.
                int selectedIndex = lastIndex < 0 ? 0 : lastIndex;
                float elevation = 4;
                // The elevation 4 goes in the sixth position, and the content is AdSectionContent
                // built with the clamped index and the shared pagerState.
                b7_2.a(new t_2(), null, 0L, 0L, 0.0F, elevation, null,
                        t1.d_2.e(-1904422791, new AdSectionContent(selectedIndex, this.containerColor, contentColor, scope, categories, pagerState), composer), composer, 12779526, 94);
            } else {
                composer.startReplaceGroup(-936219981);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
            // The pager gets the same pagerState as the tabs and draws each page through
            // AdRowContent kind 0, which also receives onPageChange, viewModel, content and
            // adTools.
            sf.b_2.a(0.0F, 0, 48, 16380, null, null, null, composer, null, pagerState, null,
                    t1.d_2.e(-37718386, new AdRowContent(pagerState, onPageChange, viewModel, this.content, adTools, 0), composer), null, null, fillMaxSize, false);
            // Closes the node started above; the tab row and the pager are its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
