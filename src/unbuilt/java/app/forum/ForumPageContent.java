/*
 * Composes the body of a category list: a box holding either a loading indicator, an empty-content
 * message or a column with the category labels. Which one appears depends on the isLoading state
 * and on whether the categories list is empty. Both are read during composition, so a change to
 * either recomposes this content. The colors, callbacks, cache and shared states are passed
 * unchanged to CategoryListRenderer, which draws the labels.
 */
package app.forum;

import app.categorycache.CategoryCache;
import app.forum.helper.ComposeStrings;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import f0.f2_2;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ForumPageContent implements Function2 {
    public final long accentColor;
    public final SnapshotStateList categories;
    public final MutableState isLoading;
    public final long textColor;
    public final long containerColor;
    public final Function2 onSelect;
    public final Function0 onDone;
    public final CategoryCache categoryCache;
    public final SnapshotStateList results;
    public final MutableState selection;

    public ForumPageContent(long accentColor, long textColor, long containerColor, CategoryCache categoryCache,
            MutableState isLoading, MutableState selection, Function0 onDone, Function2 onSelect,
            SnapshotStateList categories, SnapshotStateList results) {
        this.accentColor = accentColor;
        this.categories = categories;
        this.isLoading = isLoading;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.categoryCache = categoryCache;
        this.results = results;
        this.selection = selection;
    }

    // Shows a progress indicator while loading, an empty message, or the category grid
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The second argument holds the changed flags. When shouldExecute allows skipping,
        // skipToGroupEnd reuses the previous output.
        int changed = (Integer) o2;
        androidx.compose.ui.Alignment alignment = z1.b_2.e;
        boolean shouldRender = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceBit)) {
            androidx.compose.ui.Modifier modifier = z1.n_2.a;
            androidx.compose.ui.Modifier boxModifier = f2_2.d(f2_2.c(modifier, 1.0F), 350);
            MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.a, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = y2.g_2.b;
            // This is the usual node emission. A node is created on first composition and reused
            // later, then its measure policy, composition locals, key hash and modifier are
            // applied. Every startReusableNode here is paired with an endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, boxPolicy, setPolicy);
            Function2 setLocals = y2.g_2.e;
            j1.s_2.A(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = y2.g_2.g;
            j1.s_2.A(composerImpl, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 keyHashBlock = y2.g_2.h;
            j1.s_2.w(composerImpl, keyHashBlock);
            Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, materialized, setModifier);
            MutableState loadingState = isLoading;
            // Reading the state here ties recomposition to it, and unboxing requires a non-null
            // Boolean.
            boolean loading = (Boolean) loadingState.getValue();
            long accent = accentColor;
            if (loading) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between loading, empty and list replaces the old branch's content instead of
                // reusing its slots.
                composerImpl.startReplaceGroup(139263805);
                // This branch opens no node of its own, so it needs no endNode before its group
                // ends.
                d5_2.a(f0.t_2.a.align(modifier, alignment), accent, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                composerImpl.endReplaceGroup();
            } else {
                SnapshotStateList categoryList = this.categories;
                // When isLoading is true, the indicator is shown even if items exist; the empty
                // message appears only when loading is false and the list is empty.
                boolean empty = categoryList.isEmpty();
                long text = textColor;
                if (empty) {
                    // The empty message gets its own box, laid out with the same alignment value
                    // the indicator uses and drawn in the text color.
                    composerImpl.startReplaceGroup(139502443);
                    androidx.compose.ui.Modifier fillModifier = f2_2.c;
                    MeasurePolicy innerPolicy = f0.p_2.d(alignment, false);
                    int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerModifier = z1.a_2.c(composerImpl, fillModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    j1.s_2.A(composerImpl, innerPolicy, setPolicy);
                    j1.s_2.A(composerImpl, innerLocals, setLocals);
                    v6.a_2.m(innerKeyHash, composerImpl, setKeyHash, composerImpl, keyHashBlock);
                    j1.s_2.A(composerImpl, innerModifier, setModifier);
                    s8_2.b(ComposeStrings.stringResource(R.string.string_empty_content, composerImpl), null, text,
                            com.bumptech.glide.d_2.r(16), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composerImpl, 24576, 0, 262122);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(139995343);
                    androidx.compose.ui.Modifier scrollModifier = z.o_2.q(f2_2.c(modifier, 1.0F), z.o_2.p(composerImpl), true);
                    MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
                    int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerModifier = z1.a_2.c(composerImpl, scrollModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    j1.s_2.A(composerImpl, columnPolicy, setPolicy);
                    j1.s_2.A(composerImpl, innerLocals, setLocals);
                    v6.a_2.m(innerKeyHash, composerImpl, setKeyHash, composerImpl, keyHashBlock);
                    j1.s_2.A(composerImpl, innerModifier, setModifier);
                    androidx.compose.ui.Modifier gridModifier = f2_2.c(modifier, 1.0F);
                    // The same spacing value of 8 is passed three times: once into the modifier
                    // and once for each of the two arguments that follow it.
                    float spacing = 8;
                    // A new CategoryListRenderer is built each time this branch runs, using the
                    // current fields, and is passed through t1.d_2.e with a fixed integer key.
                    f0.c_2.c(f0.c_2.B(gridModifier, 0.0F, spacing, 1), f0.h_2.g(spacing), f0.h_2.g(spacing), null, 0, 0,
                            t1.d_2.e(-1413630051, new CategoryListRenderer(containerColor, text, accent,
                                    this.categoryCache, selection, loadingState, onDone, onSelect, categoryList,
                                    results), composerImpl), composerImpl, 1573302,
                            56);
                    // This closes the list branch's node. The endNode after the branches closes
                    // the outer box in all three cases.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
