/*
 * Builds the Compose UI for the market cart: a card for one listing, a seller row with a checkout
 * label, an effect driven by a visibility flag, and the cart screen bound to a CartViewModel. Each
 * function opens a restart group and folds per-parameter change bits into dirty. It skips its body
 * when those bits show nothing changed. On exit it registers a lambda holding the same arguments,
 * so the runtime can call it again on recomposition. The cart screen reads items and the loading
 * flag from the view model as MutableState and passes them, with three callbacks, to CartScreen.
 */
package app.market.cart;

import android.content.Context;

import androidx.lifecycle.m0_2;

import app.async.ScreenContentLambda;
import app.background2.DividerComposables;
import app.background2.TextComposable;
import app.cart.load.CartViewModel;
import app.compose.ComposeLambdaSwitch;
import app.composables.ads.UiHelpers;
import app.dispatch4.TextColors;
import app.forum.helper.ViewFinder;
import app.market.ui2.ComposeDispatchLambda;
import app.topiclist.ads.WidgetLambda;
import app.ui.ComposeContentLambda;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.IxriNia;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.y1_2;

import g2.b0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

import z2.h0_2;

public abstract class MarketScreens {
    /**
     * Built once in the static block and shared by every use; the key is a fixed number and false
     * is passed as the tracking flag.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cacheHolder;

    static {
        ComposeLambdaSwitch razor = new ComposeLambdaSwitch(29);
        cacheHolder = new androidx.compose.runtime.internal.ComposableLambdaImpl(990792295, false, razor);
    }

    public static final void listingCard(final IxriNia listing, final Function0 onClick, final Function0 onAction, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(765270725);
        // Each parameter has its own bit slot: 4, 32 or 256 when changedInstance reports a change,
        // otherwise 2, 16 or 128. The caller's bits in changed are ORed in.
        int dirty = (composerImpl.changedInstance(listing) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        // Mask 147 is 1|2|16|128, so a skip is possible only when all three "unchanged" bits are
        // set and bit 1 is clear: 2|16|128 = 146 and 146 & 147 = 146. If listing changed, bit 2 is
        // missing and the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            float fRememberScreenDensity = UiHelpers.rememberScreenDensity(composerImpl.consume(h0_2.b), composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            MarketSpecification spec = listing.getSpecification();
            String imageUrl;
            // A non-blank specification photo wins; otherwise the listing cover is used, so a
            // photo of "  " is treated as blank and getCover() is shown.
            String photo = spec != null ? spec.getPhoto() : null;
            String cover = photo;
            if (cover != null) {
                if (kotlin.text.StringsKt.isBlank(cover)) {
                    cover = null;
                }
                imageUrl = cover != null ? cover : listing.getCover();
            } else {
                imageUrl = listing.getCover();
            }
            MarketSpecification spec2 = listing.getSpecification();
            MarketQuantity quantity = spec2 != null ? spec2.getQuantity() : null;
            // A specification quantity counts only when its pick is above zero; otherwise the
            // listing's own quantity is used, which may itself be null.
            if (quantity == null || quantity.getPick() <= 0) {
                quantity = listing.getQuantity() != null ? listing.getQuantity() : null;
            }
            MarketSpecification spec3 = listing.getSpecification();
            MarketPrice price = spec3 != null ? spec3.getPrice() : null;
            // The same rule applies to price: a specification price of 0 or less falls back to
            // listing.getPrice(), which may be null.
            if (price == null || price.getPrice() <= 0) {
                price = listing.getPrice() != null ? listing.getPrice() : null;
            }
            MarketPrice marketPrice = price;
            // onClick goes into the card's modifier. onAction goes to CartItemRow along with the
            // chosen image, quantity, price and colors.
            Modifier cardModifier = o_2.j(f2_2.c(n_2.a, 1.0f), false, null, onClick, 15);
            DividerComposables.f(cardModifier, n0.e_2.a(8),
                    DividerComposables.v(UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl), composerImpl),
                    DividerComposables.w(62, 2),
                    t1.d_2.e(454521578, new CartItemRow(imageUrl, listing, fRememberScreenDensity, titleColor, subtitleColor, quantity, marketPrice, themeColor, onAction), composerImpl),
                    composerImpl, 24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart lambda is registered. Otherwise
        // ScreenContentLambda receives the same listing, callbacks and changed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(changed, 26, listing, onClick, onAction));
        }
    }

    /**
     * Lays out one seller row: the username on the left and a bordered checkout label whose
     * modifier carries onCheckout.
     */
    public static final void sellerCheckout(final MarketSeller seller, final Function0 onCheckout, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-980811401);
        int dirty = changed | (composerImpl.changedInstance(seller) ? 4 : 2) | (composerImpl.changedInstance(onCheckout) ? 32 : 16);
        // The same skip rule applies to two parameters: 19 is 1|2|16, and 18 means both parameters
        // are unchanged.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            float fRememberScreenDensity = UiHelpers.rememberScreenDensity(composerImpl.consume(h0_2.b), composerImpl);
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            Modifier baseModifier = n_2.a;
            Modifier backgroundModifier = o_2.e(f2_2.c(baseModifier, 1.0f), UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl), b0_2.b);
            // These values are reused below: 10 and 8 pad the row, 10 and 7 pad the label, and 8
            // also goes to n0.e_2.a for the label's border.
            float horizontalPadding = 10;
            float verticalPadding = 8;
            Modifier modifierA = f0.c_2.A(backgroundModifier, horizontalPadding, verticalPadding);
            androidx.compose.ui.Alignment.Vertical vertical = z1.b_2.k;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y1_2.a(f0.h_2.a, vertical, composerImpl, 48);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = z1.a_2.c(composerImpl, modifierA);
            // emit the row node holding the seller name and the checkout button
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = y2.g_2.b;
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused. The setters below update its measure policy, locals, key
            // hash and modifier before endNode closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, rowMeasurePolicy, y2.g_2.f);
            s_2.A(composerImpl, localMap, y2.g_2.e);
            s_2.A(composerImpl, compoundKeyHash, y2.g_2.g);
            s_2.w(composerImpl, y2.g_2.h);
            s_2.A(composerImpl, materializedModifier, y2.g_2.d);
            String username = seller.getUsername();
            // A missing username is shown as empty text instead of passing null on.
            if (username == null) {
                username = "";
            }
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            // Text sizes derive from the float from rememberScreenDensity: the title uses it minus
            // 2 and the label minus 4, so a value of 16 gives 14 and 12 before d_2.v wraps them.
            long titleSize = com.bumptech.glide.d_2.v(fRememberScreenDensity - 2, 4294967296L);
            // Weight 1 with fill true gives the username the width left over in the row, so the
            // label keeps its measured width.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            TextComposable.b(username, weightModifier, titleColor, titleSize, TextColors.e, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 1572864, 24960, 241576);
            Modifier borderModifier = o_2.f(baseModifier, 1, themeColor, n0.e_2.a(verticalPadding));
            Modifier clickableModifier = o_2.j(borderModifier, false, null, onCheckout, 15);
            String stringRes = ViewFinder.getStringRes(R.string.market_button_checkout, composerImpl);
            long buttonTextSize = com.bumptech.glide.d_2.v(fRememberScreenDensity - 4, 4294967296L);
            Modifier buttonModifier = f0.c_2.A(clickableModifier, horizontalPadding, 7);
            TextComposable.b(stringRes, buttonModifier, themeColor, buttonTextSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245736);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDispatchLambda(seller, onCheckout, changed, 2));
        }
    }

    /**
     * isVisible and onState are wrapped in MutableState and handed to a remembered m0_2 effect
     * along with onShow and onHide; the effect is run through s_2.e with Unit as the key.
     */
    public static final void effectWithFlag(final boolean isVisible, final Function0 onShow, final Function0 onHide, final Function0 onState, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1588978225);
        int dirty = changed | (composerImpl.changed(isVisible) ? 4 : 2) | (composerImpl.changedInstance(onShow) ? 32 : 16) | (composerImpl.changedInstance(onHide) ? 256 : 128) | (composerImpl.changedInstance(onState) ? 2048 : 1024);
        // 1171 is 1|2|16|128|1024, so all four parameter slots must report unchanged before the
        // body can be skipped.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            MutableState state = s_2.y(isVisible, composerImpl);
            MutableState state2 = s_2.y(onState, composerImpl);
            // A slot value of 32 under mask 112 means changedInstance saw a new onShow, and 256
            // under 896 means the same for onHide. For example, a new onShow sets 32, so
            // onShowChanged is true and the effect is rebuilt.
            boolean onShowChanged = (dirty & 112) == 32;
            boolean onHideChanged = (dirty & 896) == 256;
            boolean invalid = onShowChanged | onHideChanged | composerImpl.changed(state) | composerImpl.changed(state2);
            Object remembered = composerImpl.rememberedValue();
            // The effect is rebuilt when any input changed or when the stored value is j1.l_2.a;
            // otherwise the stored one is reused.
            if (invalid || remembered == j1.l_2.a) {
                m0_2 effect = new m0_2(onHide, onShow, state, state2, null, 23);
                composerImpl.updateRememberedValue(effect);
                remembered = effect;
            }
            s_2.e(composerImpl, Unit.INSTANCE, (Function2) remembered);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WidgetLambda(isVisible, onShow, onHide, onState, changed));
        }
    }

    public static final void toggleSection(final CartViewModel viewModel, final Function1 onBack, final Function1 onDetail, final Function1 onCheckout, Modifier modifier, Composer composer, final int changed) {
        // These getClass calls throw NullPointerException if the view model or any callback is
        // null, before any composer work starts.
        viewModel.getClass();
        onBack.getClass();
        onDetail.getClass();
        onCheckout.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1467592398);
        // 0x6000 is 8192|16384 and fills the modifier's slot, so the 8192 bit in mask 9363
        // (1|2|16|128|1024|8192) is always set and the modifier never blocks a skip.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | (composerImpl.changedInstance(onDetail) ? 256 : 128) | (composerImpl.changedInstance(onCheckout) ? 2048 : 1024) | 0x6000;
        Modifier appliedModifier;
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // items and isLoadingFlow are read as MutableState; isLoading is taken from the
            // loading state's current value each time the body runs.
            MutableState itemsState = s_2.k(viewModel.items, composerImpl);
            MutableState loadingState = s_2.k(viewModel.isLoadingFlow, composerImpl);
            boolean isLoading = ((Boolean) loadingState.getValue()).booleanValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            // SelectionAction is remembered per view model instance: a new view model gives a new
            // action, and otherwise the stored one is reused.
            if (viewModelChanged || remembered == j1.l_2.a) {
                remembered = new SelectionAction(viewModel, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            Modifier fillModifier = f2_2.c;
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            // h1.k.b receives the loading flag, that action, a background-colored fill modifier,
            // and CartScreen holding both states and all three callbacks.
            h1.k.b(isLoading, function0, o_2.e(fillModifier, backgroundColor, b0_2.b), null, null, null,
                    t1.d_2.e(-1803413224, new CartScreen(viewModel, onBack, onDetail, onCheckout, itemsState, loadingState), composerImpl),
                    composerImpl, 1572864, 56);
            // After running, the restart lambda gets n_2.a in place of the passed modifier; when
            // the body is skipped, it keeps the caller's modifier.
            appliedModifier = n_2.a;
        } else {
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(viewModel, onBack, onDetail, onCheckout, appliedModifier, changed));
        }
    }
}
