/*
 * Builds the screen body: invoke takes the inner padding, a composer and change flags, then emits
 * an outer layout node holding the hero section and, below it, either a weighted pager call whose
 * pages are TopicListBody instances or a fallback node. The constructor captures every value the
 * pages need. The categories holder is read on each composition, so a change in whether its list
 * is empty switches between the two branches. The same PagerState is given both to the remembered
 * ModifierFactory handed to the hero section and to the pager call.
 */
package app.home.hero;

import android.content.Context;

import com.valnolio.android.forum.R;

import kotlinx.coroutines.CoroutineScope;

import d1.m_2;

import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.d5_2;

import functions.ModifierFactory;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import j1.s_2;

import java.util.List;

import app.forumlist.ForumResult;
import app.forumlist.ForumViewModel;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Screen body: a column with the hero section on top. Below it are either the category pages or,
 * while the category list is empty, a centered d5_2.a call.
 */
public final class CategoryListContainer implements Function3 {
    /**
     * Passed both to HeroSection and to each TopicListBody page.
     */
    public final ForumViewModel viewModel;
    /**
     * Only used as the first argument of the remembered ModifierFactory.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Despite the constructor parameter name lazyListState, this is a PagerState, shared by the
     * hero section's ModifierFactory and the pager call.
     */
    public final androidx.compose.foundation.pager.PagerState listState;
    public final MutableState categories;
    /**
     * Like compact, contentPadding, context and textColor, this is only forwarded to TopicListBody
     * and never read here.
     */
    public final ForumResult result;
    public final boolean compact;
    public final m_2 contentPadding;
    public final Context context;
    public final long textColor;

    public CategoryListContainer(ForumViewModel forumViewModel, CoroutineScope coroutineScope, androidx.compose.foundation.pager.PagerState lazyListState, MutableState mutableState, ForumResult forumResult, boolean compact, m_2 contentPadding, Context context, long textColor) {
        this.viewModel = forumViewModel;
        this.coroutineScope = coroutineScope;
        this.listState = lazyListState;
        this.categories = mutableState;
        this.result = forumResult;
        this.compact = compact;
        this.contentPadding = contentPadding;
        this.context = context;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        PaddingValues innerPadding = (PaddingValues) o;
        androidx.compose.runtime.Composer rawComposer = (androidx.compose.runtime.Composer) o2;
        int changed = (Integer) o3;

        // If the bits of mask 6 are unset, the padding is checked here. 4 is OR-ed in when
        // f(innerPadding) returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) rawComposer).changed(innerPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 16, 2 and 1. Only the value 18 (16 and 2 set, 1 clear) makes
        // changedDirty false before it is passed to Q.
        boolean changedDirty = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        // When shouldExecute returns false, the padding is unchanged and no recomposition is
        // forced, so the body is skipped and skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changedDirty, forceBit)) {
            androidx.compose.ui.Modifier fillMax = f2_2.c;
            androidx.compose.ui.Modifier modifier = f0.c_2.y(fillMax, innerPadding);
            MeasurePolicy policy = w_2.a(f0.h_2.c, z1.b_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = z1.a_2.c(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // A node is created only while inserting, on first composition. On recomposition
            // useNode reuses the existing one, so the node tree matches what was recorded before.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = y2.g_2.f;
            s_2.A(composer, policy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
            s_2.A(composer, locals, setLocals);
            Integer integer1 = hashCode;
            kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
            s_2.A(composer, integer1, setHash);
            kotlin.jvm.functions.Function1 setHashIfNeeded = y2.g_2.h;
            s_2.w(composer, setHashIfNeeded);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            s_2.A(composer, modifier2, setModifier);
            CoroutineScope scope = coroutineScope;
            // The non-short-circuit | makes both changedInstance and changed always run. Each
            // check reads and stores its own slot, and skipping one would misalign the remembered
            // value read next.
            boolean scopeChanged = composer.changedInstance(scope);
            androidx.compose.foundation.pager.PagerState state = this.listState;
            boolean anyChanged = scopeChanged | composer.changed(state);
            Object remembered = composer.rememberedValue();
            // ModifierFactory is rebuilt when h(scope) or f(state) returns true, or when nothing
            // is stored yet.
            if (anyChanged || remembered == l_2.a) {
                remembered = new ModifierFactory(25, scope, state);
                composer.updateRememberedValue(remembered);
            }
            // The remembered ModifierFactory is used as a one-argument function and handed to the
            // hero section with flags 0.
            kotlin.jvm.functions.Function1 lambda = (kotlin.jvm.functions.Function1) remembered;
            ForumViewModel viewModel = this.viewModel;
            HeroSectionRenderer.HeroSection(viewModel, lambda, composer, 0);
            // Read only after the hero section is emitted, so the hero appears whatever the list
            // holds.
            MutableState categories = this.categories;

            // The pages are emitted only once categories holds at least one entry. Until then a
            // centered d5_2.a call fills the space.
            if (!((List) categories.getValue()).isEmpty()) {
                // The two branches use different group keys, so going from an empty list to a
                // non-empty one discards the fallback's slots instead of reusing them for the
                // pager.
                composer.startReplaceGroup(-1291108932);
                if (!(1.0F > 0.0)) {
                    g0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1.0 with fill set to true lets the pager take the height left under the
                // hero section.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // TopicListBody gets the categories holder, not a copy of the list, so each page
                // reads the current list when it is drawn.
                sf.b_2.a(0.0F, 0, 0, 16380, null, null, null, composer, null, state,
                        null, t1.d_2.e(889393201, new TopicListBody(viewModel, result, compact, contentPadding, context, categories, textColor), composer), null, null, weight, false);
                // Closes the pager group before the outer node's endNode below.
                composer.endReplaceGroup();

            } else {
                composer.startReplaceGroup(-1287696638);
                MeasurePolicy padding = p_2.d(z1.b_2.e, false);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier3 = z1.a_2.c(composer, fillMax);
                // Follows the same node sequence as the outer node and reuses its factory and
                // setter functions, but with the plain fill modifier and no inner padding.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                s_2.A(composer, padding, setPolicy);
                s_2.A(composer, locals4, setLocals);
                v6.a_2.m(hashCode2, composer, setHash, composer, setHashIfNeeded);
                s_2.A(composer, modifier3, setModifier);
                d5_2.a(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endNode();
                composer.endReplaceGroup();

            }
            // Closes the column opened before the hero section.
            composer.endNode();
        } else {
            // Leaves the hero section and pages emitted earlier in place.
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
