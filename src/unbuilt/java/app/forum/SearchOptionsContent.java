/*
 * Composable content lambda with two layouts chosen by `mode`. Mode 0 emits one layout node
 * holding two full-width clickable text rows, with a themed line-colored call between them; the
 * first row runs `onGoogleSearch` and the second `onAdvancedSearch`. Mode 1 emits two toolbar icon
 * buttons bound to the same two callbacks. The two constructors take the same three values in
 * different parameter orders, and that order alone decides the mode. In both modes, a composer
 * that reports the body skippable leads to `skipToGroupEnd` instead.
 */
package app.forum;

import app.composables.ads.UiHelpers;
import app.forum.helper.ClickLambda;
import app.util2.AppUtils;

import com.valnolio.android.forum.R;

import f0.f2_2;

import app.background2.s8_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import com.valnolio.android.forum.market.listings.compose.ListingsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchOptionsContent implements Function2 {
    // 0: search option list, 1: toolbar actions
    public final int mode;
    /**
     * In mode 0 both rows use this color; in mode 1 only the first toolbar button does.
     */
    public final long textColor;
    public final Function0 onGoogleSearch;
    public final Function0 onAdvancedSearch;

    /**
     * Parameter order (callback, color, callback) selects mode 0.
     */
    public SearchOptionsContent(Function0 function0, long j7, Function0 function02) {
        this.mode = 0;
        this.onGoogleSearch = function0;
        this.textColor = j7;
        this.onAdvancedSearch = function02;
    }

    /**
     * Parameter order (color, callback, callback) selects mode 1.
     */
    public SearchOptionsContent(long j7, Function0 function0, Function0 function02) {
        this.mode = 1;
        this.textColor = j7;
        this.onGoogleSearch = function0;
        this.onAdvancedSearch = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The node is opened with `startReusableNode` here and closed by `endNode`
                    // after the second row. It is created only while the composer is inserting and
                    // reused otherwise, so these calls must stay paired.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = z1.n_2.a;
                    androidx.compose.ui.Modifier uiModifierCompose = z1.a_2.c(composerImpl, modifier);
                    Function0 nodeFactory = y2.g_2.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node through the `y2.g_2` setters before any child is emitted.
                    j1.s_2.A(composerImpl, columnPolicy, y2.g_2.f);
                    j1.s_2.A(composerImpl, localMap, y2.g_2.e);
                    j1.s_2.A(composerImpl, compoundKeyHash, y2.g_2.g);
                    j1.s_2.w(composerImpl, y2.g_2.h);
                    j1.s_2.A(composerImpl, uiModifierCompose, y2.g_2.d);
                    String stringRes = e10.d_2.P(R.string.switch_search_google, composerImpl);
                    long tSPCompose = com.bumptech.glide.d_2.r(16);
                    androidx.compose.ui.Modifier fillWidth = f2_2.c(modifier, 1.0f);
                    Function0 onGoogleSearch = this.onGoogleSearch;
                    boolean zChanged = composerImpl.changed(onGoogleSearch);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    Object composerEmpty = j1.l_2.a;
                    // The click lambda is rebuilt only when `onGoogleSearch` changed or the slot
                    // is empty; it wraps the callback as `ClickLambda` variant 2.
                    if (zChanged || objRememberedValue == composerEmpty) {
                        objRememberedValue = new ClickLambda(2, onGoogleSearch);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    androidx.compose.ui.Modifier clickable = z.o_2.j(fillWidth, false, null, (Function0) objRememberedValue, 15);
                    float padding = 16;
                    // The clickable full-width modifier gets the value 16 through `f0.c_2.B`, with
                    // 0.0f as its first amount.
                    androidx.compose.ui.Modifier uiModifierM = f0.c_2.B(clickable, 0.0f, padding, 1);
                    long j7 = this.textColor;
                    s8_2.b(stringRes, uiModifierM, j7, tSPCompose, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
                    // The color comes from the theme's `line_color` attribute and sits between the
                    // two rows.
                    f1.u_2.g(null, 0.0f, UiHelpers.themeColor(R.attr.line_color, composerImpl), composerImpl, 0, 3);
                    String stringRes2 = e10.d_2.P(R.string.switch_search_advanced, composerImpl);
                    long tSPCompose2 = com.bumptech.glide.d_2.r(16);
                    androidx.compose.ui.Modifier fillWidth2 = f2_2.c(modifier, 1.0f);
                    Function0 onAdvancedSearch = this.onAdvancedSearch;
                    boolean zChanged2 = composerImpl.changed(onAdvancedSearch);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    // Same remember pattern as the first row, keyed on `onAdvancedSearch` and
                    // wrapped as `ClickLambda` variant 3.
                    if (zChanged2 || objRememberedValue2 == composerEmpty) {
                        objRememberedValue2 = new ClickLambda(3, onAdvancedSearch);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    s8_2.b(stringRes2, f0.c_2.B(z.o_2.j(fillWidth2, false, null, (Function0) objRememberedValue2, 15), 0.0f, padding, 1), j7, tSPCompose2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The first button uses the search icon, the keyword-hint label and
                    // `textColor`, and runs `onGoogleSearch`. The second uses the cart drawable,
                    // the app-name label and 0L as its color, and runs `onAdvancedSearch`.
                    ListingsScreenKt.ToolbarIconButton(AppUtils.searchIcon(), null, e10.d_2.P(R.string.search_keyword_hint, composerImpl2), this.textColor, this.onGoogleSearch, composerImpl2, 0, 2);
                    ListingsScreenKt.ToolbarIconButton(null, R.drawable.icon_cart_xml, e10.d_2.P(R.string.app_name, composerImpl2), 0L, this.onAdvancedSearch, composerImpl2, 0, 9);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
