/*
 * Supplies the content of one category page. invoke takes the page index, looks up that category
 * in the shared categories holder and compares its id with the view model's selected category. On
 * the selected page, the captured ForumResult decides what is drawn: the d5_2.a call while
 * loading, the error message, the no-data string, or HeroSectionRenderer.TopicList with a
 * remembered ItemClickHandler. Each outcome opens its own replace group, so moving between states
 * swaps the content instead of reusing the wrong slots. The result is fixed at construction, so a
 * new result reaches the pages only through a new TopicListBody.
 */
package app.home.hero;

import app.compose2.d0_2;

import android.content.Context;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import d1.m_2;

import f0.f2_2;
import f0.p_2;

import app.background2.d5_2;

import app.market.orders.ItemClickHandler;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import j1.s_2;

import java.util.ArrayList;
import java.util.List;

import model.EmptyState;
import app.forumlist.ErrorState;
import app.forumlist.ForumResult;
import app.forumlist.ForumViewModel;
import app.forumlist.ItemsSuccess;
import app.forumlist.LoadingState;

import kotlin.jvm.functions.Function4;

import sz.k;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

/**
 * Renders the page for the category at the given index. The selected category's page shows the
 * current ForumResult. Every other page shows the same d5_2.a call as the loading state.
 */
public final class TopicListBody implements Function4 {
    public final ForumViewModel viewModel;
    /**
     * Only the selected page reads this, and it never changes for this object.
     */
    public final ForumResult result;
    public final boolean compact;
    public final m_2 contentPadding;
    public final Context context;
    /**
     * The same holder CategoryListContainer tests for emptiness before it creates any page.
     */
    public final MutableState categories;
    /**
     * Used for both the error message and the no-data text.
     */
    public final long textColor;

    public TopicListBody(ForumViewModel viewModel, ForumResult result, boolean compact, m_2 contentPadding, Context context, MutableState categories, long textColor) {
        this.viewModel = viewModel;
        this.result = result;
        this.compact = compact;
        this.contentPadding = contentPadding;
        this.context = context;
        this.categories = categories;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only obj2, the index, and obj3, the composer, are read.
        int index = (Integer) obj2;
        androidx.compose.runtime.Composer rawComposer = (androidx.compose.runtime.Composer) obj3;
        androidx.compose.ui.Alignment center = z1.b_2.e;
        // The list is read from categories at call time, so index must be below its current size
        // or get throws.
        Category category = (Category) ((List) categories.getValue()).get(index);
        // The selected category is read from viewModel.selectedCategory on each call, and its
        // value at that moment decides which page shows full content.
        Category selected = s_2.k(viewModel.selectedCategory, rawComposer).getValue();
        // The page's own id is passed as is, with no "0" fallback. Only the selected side gets
        // one.
        String categoryId = category.getId();
        String selectedId;
        // With no selection, or a selection whose g() is null, the id "0" is used. The category
        // whose g() is "0" then takes the selected branch.
        if (selected == null || (selectedId = selected.getId()) == null) {
            selectedId = "0";
        }
        if (k.b(categoryId, selectedId)) {
            ComposerImpl composer = (ComposerImpl) rawComposer;
            // This outer group wraps every result branch and is closed by the p(false) after them.
            composer.startReplaceGroup(259984912);
            ForumResult result = this.result;
            // Results are tested as LoadingState, ErrorState, EmptyState, then ItemsSuccess. Any
            // other subtype reaches the throw, so a new ForumResult subtype needs its own branch
            // here.
            if (result instanceof LoadingState) {
                // Each result branch has its own group key, so switching from loading to items,
                // for example, drops the loading node's slots instead of reusing them for the
                // list.
                composer.startReplaceGroup(259986865);
                Modifier fillMax = f2_2.c;
                // Built with the same policy and fill modifier as the error, empty and unselected
                // branches.
                MeasurePolicy policy = p_2.d(center, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = z1.a_2.c(composer, fillMax);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                s_2.A(composer, policy, y2.g_2.f);
                s_2.A(composer, locals, y2.g_2.e);
                // hashCode is autoboxed here. CategoryListContainer boxes it into an Integer
                // first, with the same effect.
                s_2.A(composer, hashCode, y2.g_2.g);
                s_2.w(composer, y2.g_2.h);
                s_2.A(composer, modifier, y2.g_2.d);
                d5_2.a(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // isError and color are computed once and shared by the error and empty branches.
                boolean isError = result instanceof ErrorState;
                long color = textColor;
                if (isError) {
                    composer.startReplaceGroup(260396964);
                    Modifier fillMax = f2_2.c;
                    MeasurePolicy policy = p_2.d(center, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = z1.a_2.c(composer, fillMax);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    s_2.A(composer, policy, y2.g_2.f);
                    s_2.A(composer, locals, y2.g_2.e);
                    s_2.A(composer, hashCode, y2.g_2.g);
                    s_2.w(composer, y2.g_2.h);
                    s_2.A(composer, modifier, y2.g_2.d);
                    // The message field is shown as given, in textColor.
                    String errorMsg = ((ErrorState) result).message;
                    composer.startReplaceGroup(-1473571650);
                    composer.endReplaceGroup();
                    d0_2.b(errorMsg, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (result instanceof EmptyState) {
                    composer.startReplaceGroup(260909859);
                    Modifier fillMax = f2_2.c;
                    MeasurePolicy policy = p_2.d(center, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = z1.a_2.c(composer, fillMax);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    s_2.A(composer, policy, y2.g_2.f);
                    s_2.A(composer, locals, y2.g_2.e);
                    s_2.A(composer, hashCode, y2.g_2.g);
                    s_2.w(composer, y2.g_2.h);
                    s_2.A(composer, modifier, y2.g_2.d);
                    // An empty result shows the message_load_nodata string in textColor.
                    d0_2.b(e10.d_2.P(R.string.message_load_nodata, composer), null, color, 0L, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    if (!(result instanceof ItemsSuccess)) {
                        // Reached only on the selected page. Unselected pages never test result,
                        // so an unknown subtype fails only once its page is selected.
                        throw g1_2.unexpectedState(composer, 8386610, false);
                    }
                    composer.startReplaceGroup(261420832);
                    // The items list is handed to TopicList as is, without copying.
                    ArrayList items = ((ItemsSuccess) result).items;
                    Context context = this.context;
                    // changedInstance compares the captured Context by identity, so a different
                    // Context instance rebuilds the handler.
                    boolean contextChanged = composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    // The click handler is rebuilt when h(context) returns true or when N() still
                    // returns l_2.a. Otherwise the stored handler is reused.
                    if (contextChanged || remembered == l_2.a) {
                        // Remembering the handler keeps the same Function1 across recompositions,
                        // so TopicList gets the same callback while the context stays the same.
                        remembered = new ItemClickHandler(context, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) remembered;
                    // Passes compact and contentPadding from the constructor, with flags 512.
                    HeroSectionRenderer.TopicList(items, compact, contentPadding, onItemClick, composer, 512);
                    composer.endReplaceGroup();
                }
            }
            // Closes the outer group after whichever branch ran has closed its own.
            composer.endReplaceGroup();
        } else {
            // Unselected pages never read result.
            ComposerImpl composer = (ComposerImpl) rawComposer;
            // This group key differs from the selected branch's, so a page that gains or loses the
            // selection replaces its content.
            composer.startReplaceGroup(262607419);
            Modifier fillMax = f2_2.c;
            MeasurePolicy policy = p_2.d(center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = z1.a_2.c(composer, fillMax);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s_2.A(composer, policy, y2.g_2.f);
            s_2.A(composer, locals, y2.g_2.e);
            s_2.A(composer, hashCode, y2.g_2.g);
            s_2.w(composer, y2.g_2.h);
            s_2.A(composer, modifier, y2.g_2.d);
            d5_2.a(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.endNode();
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
