/*
 * Lays out a filter sheet as a column with a title, a weighted scrolling column of three
 * single-choice sections, and a row of two buttons. Each section reads its current key from one
 * MutableState and writes back through a remembered StateUpdateLambda. The sections cover search
 * mode, price ordering and sort direction. The leading button runs $onClick directly. The trailing
 * button runs a remembered ActionInvoker that bundles $onSearch with all three states. Every
 * composer node opened with startReusableNode is closed by a matching endNode, so the layout
 * nesting is fixed by the order of those calls.
 */
package app.search.ui;

import app.gesture.StateUpdateLambda;

import com.valnolio.android.forum.R;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.PaddingValues;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import androidx.compose.material3.Typography;
import app.background2.m9_2;
import app.background2.s8_2;
import app.background2.u_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;
import j1.s_2;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import z.o_2;

import z1.n_2;

public final class SearchFilterContent implements Function2 {
    /**
     * Passed to f2_2.e when the outer column's modifier is built, so it shapes the column's height
     * handling.
     */
    public final float $sheetHeightDp;
    public final long $textPrimary;
    public final long $surface;
    /**
     * Each of the three states must hold a String, because invoke casts its value to String before
     * handing it to SearchResultsSection.
     */
    public final MutableState $searchMode;
    public final MutableState $selectedPriceOrder;
    public final MutableState $selectedOrder;
    /**
     * Runs unchanged from the leading button, with no remembered wrapper.
     */
    public final kotlin.jvm.functions.Function0 $onClick;
    public final Function3 $onSearch;

    public SearchFilterContent(
            float sheetHeightDp,
            long textPrimary,
            long surface,
            MutableState searchMode,
            MutableState selectedPriceOrder,
            MutableState selectedOrder,
            kotlin.jvm.functions.Function0 onClick,
            Function3 onSearch
    ) {
        this.$sheetHeightDp = sheetHeightDp;
        this.$textPrimary = textPrimary;
        this.$surface = surface;
        this.$searchMode = searchMode;
        this.$selectedPriceOrder = selectedPriceOrder;
        this.$selectedOrder = selectedOrder;
        this.$onClick = onClick;
        this.$onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int changed = (Integer) obj2;
        // Same skip test as the other lambdas: flags with low bits equal to 2 and no force bit let
        // the composer skip the whole sheet.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            androidx.compose.ui.Modifier modifier = n_2.a;
            androidx.compose.ui.Modifier columnModifier = f0.c_2.D(f2_2.e(f2_2.c(modifier, 1.0F), 0.0F, this.$sheetHeightDp, 1), 0.0F, 18, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = f0.h_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = z1.b_2.m;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = z1.a_2.c(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = y2.g_2.b;
            // This opens the outer column node, which stays open until the last endNode.
            // Everything after this up to that call becomes its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // A node is created only while the composer is inserting new content. On
                // recomposition the existing node is reused, and the setters below update it.
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = y2.g_2.f;
            s_2.A(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = y2.g_2.e;
            s_2.A(composerImpl, columnLocalMap, setLocalMap);
            // Boxed so it can go through the same s_2.A setter path as the other node properties.
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = y2.g_2.g;
            s_2.A(composerImpl, keyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = y2.g_2.h;
            s_2.w(composerImpl, applyKeyHash);
            Function2 setModifier = y2.g_2.d;
            s_2.A(composerImpl, columnMaterialized, setModifier);
            String title = e10.d_2.P(R.string.label_search_filter, composerImpl);
            TextStyle titleStyle = composerImpl.consume(m9_2.a).getTitleMedium();
            // The same 20 is reused as side padding for the options column, so the title and the
            // options stay aligned.
            float horizontalPadding = 20;
            s8_2.b(title, f0.c_2.B(modifier, horizontalPadding, 0.0F, 2), this.$textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0,
                    131064);
            // 12 serves as the gap below the title, the spacing between option sections and the
            // horizontal padding of the button row.
            float spacing = 12;
            f0.c_2.h(composerImpl, f2_2.d(modifier, spacing));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical optionsArrangement = f0.h_2.g(spacing);
            androidx.compose.ui.Modifier fillWidth = f2_2.c(modifier, 1.0F);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Scrollable column holding the option groups, weighted to fill the remaining height
            androidx.compose.ui.Modifier optionsModifier = f0.c_2.B(o_2.q(fillWidth.then(new LayoutWeightElement(1.0F, false)), o_2.p(composerImpl), true), horizontalPadding, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy optionsMeasurePolicy = w_2.a(optionsArrangement, horizontalAlignment, composerImpl, 6);
            int optionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap optionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier optionsMaterialized = z1.a_2.c(composerImpl, optionsModifier);
            // This opens the options column. It is nested inside the outer column and closed by
            // the first endNode after the three sections.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, optionsMeasurePolicy, setMeasurePolicy);
            s_2.A(composerImpl, optionsLocalMap, setLocalMap);
            // Does for the inner node what lines with setKeyHash and applyKeyHash did for the
            // outer column, reusing the same setter and applier.
            v6.a_2.m(optionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.A(composerImpl, optionsMaterialized, setModifier);
            String modeTitle = e10.d_2.P(R.string.search_filter_mode_title, composerImpl);
            // Each Pair couples a fixed key string with a label read from resources, so only the
            // labels change with the locale.
            kotlin.Pair[] modeOptions = new kotlin.Pair[4];
            String modeAll = e10.d_2.P(R.string.search_filter_mode_all, composerImpl);
            modeOptions[0] = new kotlin.Pair("all", modeAll);
            String modeBuy = e10.d_2.P(R.string.search_filter_mode_buy, composerImpl);
            modeOptions[1] = new kotlin.Pair("buy", modeBuy);
            String modeBid = e10.d_2.P(R.string.search_filter_mode_bid, composerImpl);
            modeOptions[2] = new kotlin.Pair("bid", modeBid);
            String modePreorder = e10.d_2.P(R.string.search_filter_mode_preorder, composerImpl);
            modeOptions[3] = new kotlin.Pair("preorder", modePreorder);
            List modeList = kotlin.collections.CollectionsKt.listOf(modeOptions);
            MutableState searchMode = this.$searchMode;
            String selectedMode = (String) searchMode.getValue();
            // The remembered callback is reused across recompositions. It is rebuilt only when the
            // state object itself changes or when the slot still holds the l_2.a marker, which
            // means nothing has been stored yet.
            boolean modeChanged = composerImpl.changed(searchMode);
            Object onModeSelected = composerImpl.rememberedValue();
            // l_2.a is compared by identity with rememberedValue in all three remember checks
            // below and in the search-button check.
            Object empty = l_2.a;
            if (modeChanged || onModeSelected == empty) {
                onModeSelected = new StateUpdateLambda(searchMode, 26);
                composerImpl.updateRememberedValue(onModeSelected);
            }
            // The section receives the current key together with the callback that writes a new
            // key into searchMode.
            SearchComposablesKt.SearchResultsSection(modeTitle, modeList, selectedMode, (kotlin.jvm.functions.Function1) onModeSelected, composerImpl, 0);
            String priceTitle = e10.d_2.P(R.string.search_filter_price_title, composerImpl);
            kotlin.Pair[] priceOptions = new kotlin.Pair[3];
            String priceTime = e10.d_2.P(R.string.search_filter_price_time, composerImpl);
            priceOptions[0] = new kotlin.Pair("time", priceTime);
            String priceStart = e10.d_2.P(R.string.search_filter_price_start, composerImpl);
            priceOptions[1] = new kotlin.Pair("start", priceStart);
            String pricePrice = e10.d_2.P(R.string.search_filter_price_price, composerImpl);
            priceOptions[2] = new kotlin.Pair("price", pricePrice);
            List priceList = kotlin.collections.CollectionsKt.listOf(priceOptions);
            MutableState selectedPriceOrder = this.$selectedPriceOrder;
            String selectedPrice = (String) selectedPriceOrder.getValue();
            boolean priceChanged = composerImpl.changed(selectedPriceOrder);
            Object onPriceSelected = composerImpl.rememberedValue();
            // This repeats the remember pattern for the price-order state. It uses its own slot,
            // so the order of these remember calls must stay fixed.
            if (priceChanged || onPriceSelected == empty) {
                onPriceSelected = new StateUpdateLambda(selectedPriceOrder, 27);
                composerImpl.updateRememberedValue(onPriceSelected);
            }
            SearchComposablesKt.SearchResultsSection(priceTitle, priceList, selectedPrice, (kotlin.jvm.functions.Function1) onPriceSelected, composerImpl, 0);
            String orderTitle = e10.d_2.P(R.string.search_filter_order_title, composerImpl);
            kotlin.Pair[] orderOptions = new kotlin.Pair[2];
            String orderDesc = e10.d_2.P(R.string.search_filter_order_desc, composerImpl);
            orderOptions[0] = new kotlin.Pair("desc", orderDesc);
            String orderAsc = e10.d_2.P(R.string.search_filter_order_asc, composerImpl);
            orderOptions[1] = new kotlin.Pair("asc", orderAsc);
            List orderList = kotlin.collections.CollectionsKt.listOf(orderOptions);
            MutableState selectedOrder = this.$selectedOrder;
            String selectedOrderValue = (String) selectedOrder.getValue();
            boolean orderChanged = composerImpl.changed(selectedOrder);
            Object onOrderSelected = composerImpl.rememberedValue();
            // Same remember pattern for the sort-order state, with a two-entry option list of desc
            // and asc.
            if (orderChanged || onOrderSelected == empty) {
                onOrderSelected = new StateUpdateLambda(selectedOrder, 28);
                composerImpl.updateRememberedValue(onOrderSelected);
            }
            SearchComposablesKt.SearchResultsSection(orderTitle, orderList, selectedOrderValue, (kotlin.jvm.functions.Function1) onOrderSelected, composerImpl, 0);
            // This closes the options column. The spacer and everything after it belong to the
            // outer column, below the weighted area.
            composerImpl.endNode();
            f0.c_2.h(composerImpl, f2_2.d(modifier, 16));
            u_2.g(null, 0.0F, this.$surface, composerImpl, 0, 3);
            // Bottom row with the two action buttons
            androidx.compose.foundation.layout.Arrangement.Horizontal buttonArrangement = f0.h_2.b;
            // The row spans the full width, is padded by spacing and by 4, and holds the two
            // buttons with a gap between them.
            androidx.compose.ui.Modifier buttonRowWidth = f2_2.c(modifier, 1.0F);
            float verticalPadding = 4;
            androidx.compose.ui.Modifier buttonRowModifier = f0.c_2.A(buttonRowWidth, spacing, verticalPadding);
            androidx.compose.ui.layout.MeasurePolicy buttonRowMeasurePolicy = y1_2.a(buttonArrangement, z1.b_2.j, composerImpl, 6);
            int buttonRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap buttonRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonRowMaterialized = z1.a_2.c(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, buttonRowMeasurePolicy, setMeasurePolicy);
            s_2.A(composerImpl, buttonRowLocalMap, setLocalMap);
            v6.a_2.m(buttonRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.A(composerImpl, buttonRowMaterialized, setModifier);
            float buttonHorizontalPadding = 8;
            float buttonVerticalPadding = 2;
            // Both buttons get their own PaddingValues of 8 horizontally and 2 vertically and the
            // same height of 32.
            PaddingValues leadingButtonPadding = layout.Dps.paddingValues(buttonHorizontalPadding, buttonVerticalPadding, buttonHorizontalPadding, buttonVerticalPadding);
            float buttonHeight = 32;
            androidx.compose.ui.Modifier leadingButtonModifier = f2_2.e(modifier, buttonHeight, 0.0F, 2);
            // Leading button: $onClick fires as is, and its content is
            // SearchComposablesKt.ListLambda.
            u_2.q(this.$onClick, leadingButtonModifier, false, null, null, leadingButtonPadding, SearchComposablesKt.ListLambda, composerImpl, 817889328, 380);
            // The 4 stored in verticalPadding is reused here as the width of the gap between the
            // two buttons.
            f0.c_2.h(composerImpl, f2_2.o(modifier, verticalPadding));
            PaddingValues trailingButtonPadding = layout.Dps.paddingValues(buttonHorizontalPadding, buttonVerticalPadding, buttonHorizontalPadding, buttonVerticalPadding);
            androidx.compose.ui.Modifier trailingButtonModifier = f2_2.e(modifier, buttonHeight, 0.0F, 2);
            Function3 onSearch = this.$onSearch;
            // Bitwise | makes sure all four changed calls run on every pass. With || the later
            // calls could be skipped and the composer's recorded slots would go out of step.
            boolean searchChanged = composerImpl.changed(onSearch) | composerImpl.changed(searchMode) | composerImpl.changed(selectedPriceOrder) | composerImpl.changed(selectedOrder);
            Object onSearchClick = composerImpl.rememberedValue();
            if (searchChanged || onSearchClick == empty) {
                // The invoker captures $onSearch and the three states, so the values used are the
                // state values at click time, not at composition time.
                onSearchClick = new ui.account.ActionInvoker(onSearch, searchMode, selectedPriceOrder, selectedOrder, 1);
                composerImpl.updateRememberedValue(onSearchClick);
            }
            u_2.q((kotlin.jvm.functions.Function0) onSearchClick, trailingButtonModifier, false, null, null, trailingButtonPadding, SearchComposablesKt.FooterLambda, composerImpl, 817889328, 380);
            // The first endNode closes the button row and the second closes the outer column,
            // matching the two nodes still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skipped compositions keep the previous layout and the previously remembered
            // callbacks.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
