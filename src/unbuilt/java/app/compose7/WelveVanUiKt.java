/*
 * Draws one wish card and the wish detail screen as Compose functions written directly against the
 * Composer API. WishItem resolves theme colors and a base text size, caches the image URL and
 * status label in remembered slots keyed on the wish, and passes everything to a WishItemContent
 * lambda that draws the card body. WishDetailScreen collects the view model's state flow, obtains
 * a LazyGridState and builds a scaffold whose top bar and body are lambdas over those values. Both
 * follow the same restart-group sequence: start a group, compute dirty bits, emit or skip, then
 * register a lambda that replays the call on recomposition.
 */
package app.compose7;

import android.content.Context;

import app.async.TopBarContent;
import app.category.ui.ComposeSlotContent;
import app.compose2.ComposeLambda;
import app.composables.ads.UiHelpers;
import app.forum.helper.ViewFinder;
import app.wishlist2.WishListViewModel;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.WelveVan;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import insets.ModifierInsets;

import java.util.ArrayList;

import layout.ComposeUtils;

import androidx.compose.material3.CardColors;
import app.background2.DividerComposables;
import app.background2.ScaffoldLayout;
import material.ThemeLookup;
import material.ThemeValue;
import material.ThemeValues;

import platform.LocalContext;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import shapes.Shapes;

import state.StateFactory;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.text.StringsKt;

import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

public abstract class WelveVanUiKt {

  /**
   * Created once in the static initializer, so every reader shares one lambda instance wrapping
   * ComposeSlotContent(16).
   */
  public static final ComposableLambda cache;

  static {
    cache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-585252911, false, new ComposeSlotContent(16));
  }

  public static final void WishItem(
    WelveVan wish,
    Function0 onClick,
    Composer composer,
    int changed
  ) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1030325855);
    // Each parameter contributes one of two bits: wish adds 4 if changedInstance reports a new
    // instance, else 2; onClick adds 32, else 16. With both unchanged and changed = 0, dirty is 2
    // | 16 = 18.
    int dirty = (composerImpl.changedInstance(wish) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
    // Masking with 0x13 keeps bits 0, 1 and 4, so the test is false only for 18. If wish changed,
    // dirty is 4 | 16 = 20 and 20 & 0x13 = 16, so the body runs.
    if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      float dpToPx = UiHelpers.baseFontSize(composerImpl.consume(LocalContext.key), composerImpl);
      long titleColor = UiHelpers.attrColor(R.attr.titleTextColor, composerImpl);
      long subtitleColor = UiHelpers.attrColor(R.attr.subtitleTextColor, composerImpl);
      long orangeColor = g_2.j(R.color.market_orange_color, composerImpl);
      long greenColor = g_2.j(R.color.new_green_color, composerImpl);
      boolean wishChanged = composerImpl.changed(wish);
      Object imageValue = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The URL is recomputed only when the wish changed or the slot is still empty on first
      // composition. The changed and rememberedValue calls must run in the same order every pass,
      // because the composer matches slots by position.
      if (wishChanged || imageValue == empty) {
        // First entry of the image list, else the single image
        ArrayList images = wish.getImages();
        String image;
        // firstOrNull gives null for an empty list or a null first entry, so both fall back to
        // getImage(), which may itself be null.
        if (images == null || (image = (String) CollectionsKt.firstOrNull(images)) == null) {
          image = wish.getImage();
        }
        imageValue = image;
        composerImpl.updateRememberedValue(imageValue);
      }
      String imageUrl = (String) imageValue;
      String string = ViewFinder.getString(R.string.market_wish_status_offer_available, composerImpl);
      boolean labelInputsChanged = composerImpl.changed(wish) | composerImpl.changed(string);
      Object labelValue = composerImpl.rememberedValue();
      if (labelInputsChanged || labelValue == empty) {
        // Precedence: a non-blank status label, else a non-blank status note, else the
        // offer-available string if the wish is offering, else "". For example, a blank label with
        // note "Sold" yields "Sold". The string is part of the memo key, so a new resource value
        // recomputes the label.
        String statusLabel = wish.getStatusLabel();
        if (statusLabel != null && !StringsKt.isBlank(statusLabel)) {
          string = wish.getStatusLabel();
        } else {
          String statusNote = wish.getStatusNote();
          if (statusNote != null && !StringsKt.isBlank(statusNote)) {
            string = wish.getStatusNote();
          } else if (!wish.isOffering()) {
            string = "";
          }
        }
        // The remembered label is never null, which WishItemContent relies on when it calls
        // length() on it.
        if (string == null) {
          labelValue = "";
        } else {
          labelValue = string;
        }
        composerImpl.updateRememberedValue(labelValue);
      }
      String statusText = (String) labelValue;
      Modifier modifierC = ComposeUtils.fill(EmptyModifier.INSTANCE, 1.0f);
      modifierC = ModifierBuilder.clickable(modifierC, false, null, onClick, 15);
      CardColors cardColors = DividerComposables.containerColors(UiHelpers.attrColor(R.attr.colorOnBackground, composerImpl), composerImpl);
      // The card body gets all resolved values through WishItemContent's constructor: greenColor
      // becomes its tagColor and orangeColor its priceColor.
      DividerComposables.card(modifierC, Shapes.rounded(12), cardColors, DividerComposables.shadow(62, 4), ComposableLambdas.lambda(-543453457, new WishItemContent(imageUrl, statusText, dpToPx, greenColor, wish, titleColor, subtitleColor, orangeColor), composerImpl), composerImpl, 196608, 16);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
    // The registered lambda re-invokes WishItem with the original wish, onClick and changed flags
    // when this scope is recomposed.
    if (scopeUpdate != null) {
      scopeUpdate.updateScope(new ComposeCaseLambda(wish, onClick, changed, 0));
    }
  }

  public static final void WishDetailScreen(
    WishListViewModel viewModel,
    String title,
    Function0 onBackClick,
    Function1 onItemClick,
    Composer composer,
    int changed
  ) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-604053040);
    // The same bit scheme applies to four parameters: viewModel 4/2, title 32/16, onBackClick
    // 256/128, onItemClick 2048/1024. If all four are unchanged, the sum is 2 + 16 + 128 + 1024 =
    // 1170.
    int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changedInstance(onBackClick) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024);
    // 0x493 keeps bit 0 plus the low bit of each pair, so the test is false only when dirty masks
    // to exactly 1170.
    if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      MutableState state = ComposeStates.collectState(viewModel.stateFlow, composerImpl);
      LazyGridState viewModelHolder = StateFactory.remember(composerImpl);
      long backgroundColor = UiHelpers.attrColor(R.attr.customBackground, composerImpl);
      ThemeValues themeValues = ThemeLookup.current(composerImpl);
      ThemeValue scaffoldValue = themeValues.scaffoldValue;
      // Insets from the theme's scaffold value are applied first, then withBackAction attaches
      // onBackClick. The body lambda receives the view model, the collected state, the grid state
      // and onItemClick.
      ScaffoldLayout.scaffold(UiHelpers.withBackAction(ModifierInsets.apply(EmptyModifier.INSTANCE, scaffoldValue, null), onBackClick), ComposableLambdas.lambda(871902604, new TopBarContent(title, onBackClick, themeValues, 10), composerImpl), null, null, null, 0, backgroundColor, 0L, null, ComposableLambdas.lambda(-160211423, new StateContentLambda(viewModel, state, viewModelHolder, onItemClick), composerImpl), composerImpl, 805306416, 444);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.updateScope(new ComposeLambda(viewModel, title, onBackClick, onItemClick, changed, 18));
    }
  }

}
