/*
 * Draws one pager page when called with the pager scope, the page index, a composer and the
 * changed flags, with the stored type choosing what the two untyped fields hold and how they are
 * drawn. Case 0 lays out a row node by hand and fills it with one or two topic cells or a spacer.
 * Case 1 and the default case each draw one cell from a list and the index, and case 2 draws one
 * of two review models. Clickable cells keep their handler in the composer's remembered slots and
 * rebuild it only when an input changed. Every path returns Unit.
 */
package actions;

import com.valnolio.android.forum.bean.TopicItem;

import app.composables.ads.UiHelpers;
import app.home2.HeadlineItem;
import app.reviews.seller.ReviewsViewModel;
import app.compose6.ReviewComposables;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.b2_2;
import f0.f2_2;
import f0.y1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Type 0 renders a row of topic pairs and types 1 and 3 render single cells. Type 2 picks between
 * two review models.
 */
public final class ListItemRenderer implements kotlin.jvm.functions.Function4 {
    // Selects which kind of list item this renders.
    public final int type;
    /**
     * Each case casts these on every invoke, so a value of the wrong kind fails there with
     * ClassCastException, not in the constructor.
     */
    public final Object first;
    public final Object second;

    public ListItemRenderer(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                // Each element of rows is itself a list of topics, and an index past the end
                // throws IndexOutOfBoundsException.
                ArrayList rows = (ArrayList) this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                androidx.compose.foundation.pager.PagerScope scope = (androidx.compose.foundation.pager.PagerScope) scopeArg;
                int index = ((Integer) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                scope.getClass();
                // A row of up to two topics; a spacer fills the place of a missing second one.
                List list = (List) rows.get(index);
                androidx.compose.ui.Modifier fullWidth = f2_2.c(z1.n_2.a, 1.0f);
                // The value 4 is used both in the row modifier and in the spacing between cells.
                float f = 4;
                androidx.compose.ui.Modifier modifier = f0.c_2.B(fullWidth, f, 0.0f, 2);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y1_2.a(f0.h_2.g(f), z1.b_2.j, composer, 6);
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Long.hashCode folds the 64-bit composite key hash into an int by XOR of its high
                // and low halves.
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composer, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                // The row node is opened as reusable: on first composition a node is made from the
                // factory, and on recomposition the existing node is used instead.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                j1.s_2.A(composer, localMap, y2.g_2.e);
                j1.s_2.A(composer, hashCode, y2.g_2.g);
                j1.s_2.w(composer, y2.g_2.h);
                j1.s_2.A(composer, materializedModifier, y2.g_2.d);
                // The first topic is read with no size check, so an empty row throws
                // IndexOutOfBoundsException.
                String cover = ((TopicItem) list.get(0)).getCover();
                String title = ((TopicItem) list.get(0)).getTitle();
                androidx.compose.ui.Modifier cellModifier = b2_2.a(z1.n_2.a, 1.0f);
                // The click handler is remembered and rebuilt only when the callback or row list
                // changes. Otherwise the cached one is reused, so it never keeps an old row.
                boolean changed = composerImpl.changed(callback) | composerImpl.changedInstance(list);
                Object onClick = composerImpl.rememberedValue();
                Object empty = j1.l_2.a;
                if (changed || onClick == empty) {
                    // Both cells get a handler built from the same row list and callback, and only
                    // the leading 0 here and 1 in the second cell differ.
                    onClick = new ListElementAction(0, list, callback);
                    composerImpl.updateRememberedValue(onClick);
                }
                UiHelpers.InfoRow(cover, title, cellModifier, 0.0f, 0.0f, 0.0f, (kotlin.jvm.functions.Function0) onClick, composer, 24576, 40);
                // The two branches use distinct group keys so the composer keeps their state
                // apart.
                if (list.size() >= 2) {
                    composerImpl.startReplaceGroup(2090434052);
                    String secondCover = ((TopicItem) list.get(1)).getCover();
                    String secondTitle = ((TopicItem) list.get(1)).getTitle();
                    androidx.compose.ui.Modifier secondCellModifier = b2_2.a(z1.n_2.a, 1.0f);
                    // The non-short-circuit | makes both changed calls run every time, since each
                    // reads and updates its own composer slot; skipping one would shift every
                    // later slot and mix up remembered values.
                    boolean secondChanged = composerImpl.changed(callback) | composerImpl.changedInstance(list);
                    Object secondOnClick = composerImpl.rememberedValue();
                    if (secondChanged || secondOnClick == empty) {
                        // A second remembered slot holds this handler, so the two cells never
                        // share one.
                        secondOnClick = new ListElementAction(1, list, callback);
                        composerImpl.updateRememberedValue(secondOnClick);
                    }
                    UiHelpers.InfoRow(secondCover, secondTitle, secondCellModifier, 0.0f, 0.0f, 0.0f, (kotlin.jvm.functions.Function0) secondOnClick, composer, 24576, 40);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2090770154);
                    // The spacer is built like a cell so a lone topic keeps the same width it has
                    // in a full row.
                    f0.p_2.a(b2_2.a(z1.n_2.a, 1.0f), composer, 0);
                    composerImpl.endReplaceGroup();
                }
                // This closes the row node started above. Dropping it would unbalance the
                // composer's groups.
                composerImpl.endNode();
                break;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                androidx.compose.foundation.pager.PagerScope scope = (androidx.compose.foundation.pager.PagerScope) scopeArg;
                int index = ((Integer) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                scope.getClass();
                Object items = this.first;
                // Cover and title are read from the element at the page index, which must lie
                // within the list.
                String cover = ((TopicItem) ((List) items).get(index)).getCover();
                String title = ((TopicItem) ((List) items).get(index)).getTitle();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Sample traces: flags 0x20 give (0x20^0x30) = 0x10, not above 32, but 0x20&0x30 =
                // 32, so the result is true without calling changed(index); flags 0x10 give 0x20,
                // not above 32, and 0x10 is not 32, so false; flags 0 give 0x30 = 48, above 32, so
                // changed(index) decides.
                boolean changed = composerImpl.changed(callback) | composerImpl.changedInstance(items)
                        | ((changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (changedFlags & 0x30) == 32);
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == j1.l_2.a) {
                    // Rebuilding whenever the index is judged changed keeps the stored handler
                    // tied to the page actually shown.
                    onClick = new DeferredCallback(callback, (List) items, index, 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                UiHelpers.InfoRow(cover, title, (androidx.compose.ui.Modifier) null, 0.0f, 0.0f, 0.0f, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0, 60);
                break;
            }
            case 2: {
                // Both fields are cast to ReviewsViewModel before the index is checked, so either
                // one of the wrong kind throws even on a page that does not show it.
                ReviewsViewModel model = (ReviewsViewModel) this.first;
                ReviewsViewModel otherModel = (ReviewsViewModel) this.second;
                androidx.compose.foundation.pager.PagerScope scope = (androidx.compose.foundation.pager.PagerScope) scopeArg;
                int index = ((Integer) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                scope.getClass();
                // Index 0 shows the first model, and every other index shows the second.
                if (index != 0) {
                    model = otherModel;
                }
                ReviewComposables.reviewContent(model, composer, 0);
                break;
            }
            // Any type other than 0, 1 and 2 lands here, not only 3, and needs an ArrayList of
            // HeadlineItem and a two-argument callback.
            default: {
                ArrayList headlines = (ArrayList) this.first;
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.second;
                androidx.compose.foundation.pager.PagerScope scope = (androidx.compose.foundation.pager.PagerScope) scopeArg;
                int index = ((Integer) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                scope.getClass();
                String imageUrl = ((HeadlineItem) headlines.get(index)).imageUrl;
                String title = ((HeadlineItem) headlines.get(index)).title;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Same index test as the single-cell case above, traced there with sample flags.
                boolean changed = composerImpl.changed(callback) | composerImpl.changedInstance(headlines)
                        | ((changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (changedFlags & 0x30) == 32);
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == j1.l_2.a) {
                    // Unlike case 1, the handler is built with the two-argument callback and 4 as
                    // its last value.
                    onClick = new DeferredCallback(callback, headlines, index, 4);
                    composerImpl.updateRememberedValue(onClick);
                }
                UiHelpers.InfoRow(imageUrl, title, (androidx.compose.ui.Modifier) null, 0.0f, 0.0f, 0.0f, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0, 60);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
