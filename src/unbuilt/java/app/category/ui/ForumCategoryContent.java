/*
 * Draws a category list panel in two layers, chosen by kind. Kind 0 resolves the theme background
 * color and a large corner shape, then hands them to b7_2.a together with a kind-1 copy of itself.
 * Kind 1 emits a column node with three parts: a header row holding a title and a control that
 * calls onBack, a body picked from the LoadResult in uiState, and a footer row with a second
 * onBack control. The body shows a loading box, a message with a retry wired to retryCurrent, an
 * empty message, or a two-column grid whose items read the two selection states. Any other result
 * throws.
 */
package app.category.ui;

import androidx.room.j0_2;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import app.forum.state.CategoriesSuccess;
import app.forum.state.CategoryViewModel;
import app.forum.state.GenericError;
import app.forum.state.Loading;
import app.forum.state.LoadResult;

import app.async.SwitchLambda;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import f0.h_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import app.background2.b7_2;
import app.background2.d5_2;
import androidx.compose.material3.Typography;
import app.background2.m9_2;
import app.background2.s8_2;
import androidx.compose.material3.Shapes;
import app.background2.u_2;
import app.background2.v5_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import sz.k;

import app.composables.ads.UiHelpers;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.g_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

public final class ForumCategoryContent implements Function2 {
    public final int kind;
    public final CategoryViewModel presenter;
    /**
     * Used only as the selectedIds state handed to the grid content.
     */
    public final State scrollState;
    /**
     * Used only as the selectedName state handed to the grid content.
     */
    public final State listState;
    /**
     * Invoked by both the header control and the footer control.
     */
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Holds the LoadResult that selects the body branch.
     */
    public final State uiState;

    /**
     * Builds the kind-0 wrapper. The three MutableState values go unchanged into the kind-1 instance it
     * creates.
     */
    public ForumCategoryContent(CategoryViewModel categoryViewModel, MutableState mutableState, MutableState mutableState2, kotlin.jvm.functions.Function0 function0, MutableState mutableState3) {
        // Overload resolution picks this constructor when the arguments are typed MutableState.
        this.kind = 0;
        this.presenter = categoryViewModel;
        this.scrollState = mutableState;
        this.listState = mutableState2;
        this.onBack = function0;
        this.uiState = mutableState3;
    }

    public ForumCategoryContent(CategoryViewModel categoryViewModel, State state, State state2, kotlin.jvm.functions.Function0 function0, State state3) {
        // The nested call in kind 0 passes fields typed State, so it resolves to this overload and
        // builds kind 1.
        this.kind = 1;
        this.presenter = categoryViewModel;
        this.scrollState = state;
        this.listState = state2;
        this.onBack = function0;
        this.uiState = state3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Modifier baseModifier = n_2.a;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int iIntValue = (Integer) p2;
                    // Low bits equal to 2 are the only case where shouldExecute may skip this
                    // pass; with 0, 1 or 3 it runs.
                    boolean shouldRender = (iIntValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, iIntValue & 1)) {
                        long lResolveThemeColor = UiHelpers.resolveThemeColor(R.attr.background, composerImpl);
                        // The shape is the large slot of the value consumed from v5_2.a.
                        androidx.compose.foundation.shape.CornerBasedShape shape = composerImpl.consume(v5_2.a).getLarge();
                        // The content is a fresh kind-1 instance built from this object's fields,
                        // so both layers share one view model, the three states and onBack.
                        b7_2.a(f2_2.c(baseModifier, 1.0F), shape, lResolveThemeColor, 0L, 0.0F, 0.0F, null,
                                t1.d_2.e(719319216, new ForumCategoryContent(this.presenter, scrollState, listState, onBack, uiState), composerImpl), composerImpl, 12582912, 120);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) p1;
                    int iIntValue2 = (Integer) p2;
                    boolean shouldRender = (iIntValue2 & 3) != 2;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.shouldExecute(shouldRender, iIntValue2 & 1)) {
                        Modifier columnModifier = f0.c_2.z(f2_2.c(baseModifier, 1.0F), 16);
                        MeasurePolicy columnPolicy = w_2.a(h_2.c, z1.b_2.m, composerImpl2, 0);
                        // Long.hashCode folds the 64-bit composite key to an int by XOR of its
                        // high and low 32 bits; for example, 0x0000000100000002 gives 3.
                        int iHashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = z1.a_2.c(composerImpl2, columnModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = g_2.b;
                        // A node is created only on first insertion and is reused through useNode
                        // on later recompositions. This column node stays open until the final
                        // endNode, so the header, body and footer nodes become its children.
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        // The five values go onto the node in a fixed order through j1.s_2.A and
                        // j1.s_2.w: policy, locals, key hash, g_2.h, then modifier. Every node
                        // below repeats this order.
                        Function2 setMeasurePolicy = g_2.f;
                        j1.s_2.A(composerImpl2, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = g_2.e;
                        j1.s_2.A(composerImpl2, columnLocals, setLocals);
                        Integer keyHash = iHashCode;
                        Function2 setKeyHash = g_2.g;
                        j1.s_2.A(composerImpl2, keyHash, setKeyHash);
                        kotlin.jvm.functions.Function1 applyKeyHash = g_2.h;
                        j1.s_2.w(composerImpl2, applyKeyHash);
                        Function2 setModifier = g_2.d;
                        j1.s_2.A(composerImpl2, columnMaterialized, setModifier);

                        // Header row: title and close button
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = z1.b_2.k;
                        Modifier headerModifier = f2_2.c(baseModifier, 1.0F);
                        MeasurePolicy headerPolicy = y1_2.a(h_2.a, verticalAlignment, composerImpl2, 48);
                        int iHashCode2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap headerLocals = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = z1.a_2.c(composerImpl2, headerModifier);
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        j1.s_2.A(composerImpl2, headerPolicy, setMeasurePolicy);
                        j1.s_2.A(composerImpl2, headerLocals, setLocals);
                        // For this node and the later ones, the key-hash and g_2.h steps go
                        // through v6.a_2.m with the same functions.
                        v6.a_2.m(iHashCode2, composerImpl2, setKeyHash, composerImpl2, applyKeyHash);
                        j1.s_2.A(composerImpl2, headerMaterialized, setModifier);
                        String stringRes = e10.d_2.P(R.string.label_exclude_list, composerImpl2);
                        long lResolveThemeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl2);
                        TextStyle textStyle = composerImpl2.consume(m9_2.a).getTitleMedium();
                        if (1.0f <= 0.0d) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // LayoutWeightElement(1.0F, true) gives the title weight 1 with fill, so
                        // it takes the row width left over after the close control.
                        s8_2.b(stringRes, new LayoutWeightElement(1.0F, true), lResolveThemeColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl2, 0, 0, 131064);
                        androidx.compose.runtime.internal.ComposableLambda tagIcon = ForumItemsKt.lambdaTag;
                        kotlin.jvm.functions.Function0 onBack = this.onBack;
                        u_2.h(onBack, null, false, null, null, tagIcon, composerImpl2, 1572864, 62);
                        // Closes the header node and returns to the column, so the body becomes
                        // the column's next child.
                        composerImpl2.endNode();

                        // Reading uiState here ties this composition to it. Each branch below
                        // opens its own replace group with a distinct key, so no branch reuses
                        // another branch's remembered values.
                        LoadResult state = (LoadResult) uiState.getValue();
                        if (k.b(state, Loading.INSTANCE)) {
                            composerImpl2.startReplaceGroup(-546183565);
                            Modifier loadingModifier = f2_2.e(f2_2.c(baseModifier, 1.0F), 240, 0.0F, 2);
                            MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.e, false);
                            int iHashCode3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl2.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = z1.a_2.c(composerImpl2, loadingModifier);
                            composerImpl2.startReusableNode();
                            if (composerImpl2.getInserting()) {
                                composerImpl2.createNode(nodeFactory);
                            } else {
                                composerImpl2.useNode();
                            }
                            j1.s_2.A(composerImpl2, boxPolicy, setMeasurePolicy);
                            j1.s_2.A(composerImpl2, boxLocals, setLocals);
                            v6.a_2.m(iHashCode3, composerImpl2, setKeyHash, composerImpl2, applyKeyHash);
                            j1.s_2.A(composerImpl2, boxMaterialized, setModifier);
                            d5_2.a(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl2), 0.0F, 0L, 0, 0.0F, composerImpl2,
                                    0, 61);
                            composerImpl2.endNode();
                            composerImpl2.endReplaceGroup();
                        } else {
                            // The view model and l_2.a are read once here and shared by the error
                            // and grid branches.
                            boolean isError = state instanceof GenericError;
                            CategoryViewModel categoryViewModel = this.presenter;
                            Object emptyValue = l_2.a;
                            if (isError) {
                                composerImpl2.startReplaceGroup(-545712179);
                                Modifier errorModifier = f2_2.e(baseModifier, 240, 0.0F, 2);
                                // The reference to retryCurrent on the view model is rebuilt only
                                // when the view model instance changes or nothing has been
                                // remembered yet.
                                boolean zChanged = composerImpl2.changedInstance(categoryViewModel);
                                Object objRememberedValue = composerImpl2.rememberedValue();
                                if (zChanged || objRememberedValue == emptyValue) {
                                    objRememberedValue = new j0_2(0, categoryViewModel, CategoryViewModel.class, "retryCurrent", "retryCurrent()V", 0, 0, 14);
                                    composerImpl2.updateRememberedValue(objRememberedValue);
                                }
                                // The message is a fixed literal, while the empty branch uses a
                                // string resource.
                                UiHelpers.EmptyContent("分類載入逾時，請稍後再試", errorModifier, false, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReference) objRememberedValue, composerImpl2, 48, 4);
                                composerImpl2.endReplaceGroup();
                            } else {
                                if (!(state instanceof CategoriesSuccess)) {
                                    // Any LoadResult other than Loading, GenericError or
                                    // CategoriesSuccess throws here instead of drawing nothing.
                                    throw g1_2.unexpectedState(composerImpl2, -294713362, false);
                                }
                                composerImpl2.startReplaceGroup(-545322013);
                                CategoriesSuccess success = (CategoriesSuccess) state;
                                // An empty list gets its own group nested inside -545322013, so
                                // switching between an empty and a filled list keeps their slots
                                // apart.
                                if (success.categories.isEmpty()) {
                                    composerImpl2.startReplaceGroup(-545326415);
                                    String stringRes2 = e10.d_2.P(R.string.string_empty_content, composerImpl2);
                                    Modifier emptyModifier = f2_2.e(baseModifier, 240, 0.0F, 2);
                                    // Remembered with no keys, so the callbacks.NoOpCallback callback is created
                                    // once and then reused.
                                    Object objRememberedValue2 = composerImpl2.rememberedValue();
                                    if (objRememberedValue2 == emptyValue) {
                                        objRememberedValue2 = new callbacks.NoOpCallback(14);
                                        composerImpl2.updateRememberedValue(objRememberedValue2);
                                    }
                                    UiHelpers.EmptyContent(stringRes2, emptyModifier, false, (kotlin.jvm.functions.Function0) objRememberedValue2, composerImpl2, 3504, 0);
                                    composerImpl2.endReplaceGroup();
                                } else {
                                    composerImpl2.startReplaceGroup(-544912348);
                                    // Items are laid out in exactly two fixed columns.
                                    androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
                                    Modifier gridModifier = f2_2.e(f2_2.c(baseModifier, 1.0F), 0.0F, 480, 1);
                                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = h_2.g(0);
                                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = h_2.g(8);
                                    // changedInstance compares the result and the view model by
                                    // reference, while changed compares the two States with
                                    // equals, and any difference rebuilds the item content. For
                                    // example, a new CategoriesSuccess after a reload makes the
                                    // grid read the new list.
                                    boolean stateOrViewModelChanged = composerImpl2.changedInstance(state) | composerImpl2.changedInstance(categoryViewModel);
                                    State selectedIds = scrollState;
                                    boolean idsChanged = stateOrViewModelChanged | composerImpl2.changed(selectedIds);
                                    State selectedName = listState;
                                    boolean zChangedValue = idsChanged | composerImpl2.changed(selectedName);
                                    Object objRememberedValue3 = composerImpl2.rememberedValue();
                                    if (zChangedValue || objRememberedValue3 == emptyValue) {
                                        SwitchLambda itemsContent = new SwitchLambda(success, categoryViewModel, selectedIds, selectedName, 6);
                                        composerImpl2.updateRememberedValue(itemsContent);
                                        objRememberedValue3 = itemsContent;
                                    }
                                    a.a_2.c(gridCells, gridModifier, null, null, horizontalSpacing, verticalSpacing, null, false, null, (kotlin.jvm.functions.Function1) objRememberedValue3, composerImpl2, 1769520,
                                            924);
                                    composerImpl2.endReplaceGroup();
                                }
                                // Closes the outer success group, whichever inner branch ran.
                                composerImpl2.endReplaceGroup();
                            }
                        }

                        // Footer row
                        Modifier footerModifier = f2_2.c(baseModifier, 1.0F);
                        MeasurePolicy footerPolicy = y1_2.a(h_2.b, z1.b_2.j, composerImpl2, 6);
                        int iHashCode4 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap footerLocals = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = z1.a_2.c(composerImpl2, footerModifier);
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        j1.s_2.A(composerImpl2, footerPolicy, setMeasurePolicy);
                        j1.s_2.A(composerImpl2, footerLocals, setLocals);
                        v6.a_2.m(iHashCode4, composerImpl2, setKeyHash, composerImpl2, applyKeyHash);
                        j1.s_2.A(composerImpl2, footerMaterialized, setModifier);
                        // The footer control runs the same onBack as the header control, with
                        // lambdaBookmark as its content.
                        u_2.q(onBack, null, false, null, null, null, ForumItemsKt.lambdaBookmark, composerImpl2, 805306368, 510);
                        composerImpl2.endNode();
                        // This second endNode closes the column opened before the header; dropping
                        // or moving it would misnest every node emitted after it.
                        composerImpl2.endNode();
                    } else {
                        // When skipping is allowed, the whole column keeps its previous output.
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
