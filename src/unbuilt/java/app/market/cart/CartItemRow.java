/*
 * Composes one cart row as a function of a RowScope, a composer and changed flags. It emits a
 * full-width padded row holding an image, a spacer and a column. The column holds the listing
 * title, an optional specification line, a weighted spacer and a bottom row. That bottom row has
 * the quantity and amount text and a bordered, clickable delete label. Each of the three layout
 * nodes is created on first insertion or reused on recomposition. After that it gets its measure
 * policy, locals, key hash and modifier.
 */
package app.market.cart;

import app.forum.helper.ViewFinder;
import com.valnolio.android.forum.compose.common.market.CommodityItemKt;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.IxriNia;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;

import kotlin.Unit;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import groups.GroupEnds;

import images.AsyncImage;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import layout.ConfirmDialogScope;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.CompositionLocalMap;

import app.background2.TextComposable;

import measure.ContentScales;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import nodes.NodeHelpers;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shapes.RoundedShapes;

import kotlin.text.StringsKt;

import ui.AlignmentHolder;
import ui.ColorPalette;
import androidx.compose.ui.Modifier;
import ui.UiModifierKt;

/** 購物車單一商品列 */
public final class CartItemRow implements Function3 {
  public final String imageUrl;
  public final IxriNia listing;
  /**
   * Base for every text size here: the title uses widthDp - 2 with line height widthDp + 4, and
   * the other texts use widthDp - 3. For example, 14 gives sizes 12 and 11 and a line height of
   * 18.
   */
  public final float widthDp;
  public final long nameColor;
  public final long priceColor;
  /**
   * Quantity and price must both be non-null for the quantity and amount text to be built;
   * otherwise that text stays an empty string.
   */
  public final MarketQuantity quantity;
  public final MarketPrice price;
  /**
   * Used as the color of the quantity text and also as the delete label's text and border color.
   */
  public final long quantityColor;
  /**
   * Only the delete label uses this, as its click handler.
   */
  public final Function0 onDeleteClick;

  public CartItemRow(String imageUrl, IxriNia listing, final float widthDp, long nameColor, long priceColor, MarketQuantity quantity, MarketPrice price, long quantityColor, Function0 onDeleteClick) {
    this.imageUrl = imageUrl;
    this.listing = listing;
    this.widthDp = widthDp;
    this.nameColor = nameColor;
    this.priceColor = priceColor;
    this.quantity = quantity;
    this.price = price;
    this.quantityColor = quantityColor;
    this.onDeleteClick = onDeleteClick;
  }

  @Override
  public final Object invoke(final Object rowScope, Object composerArg, final Object changedFlags) {
    final RowScope scope = (RowScope) rowScope;
    final Composer composerRef = (Composer) composerArg;
    final int flags = (Integer) changedFlags;
    // Throws NullPointerException here if no scope was passed.
    scope.getClass();
    // skipComposition is false only when the bits in 0x11 equal exactly 16; shouldExecute combines
    // it with bit 0 to decide between composing and skipToGroupEnd.
    boolean skipComposition = (flags & 0x11) != 16;
    final int changed = flags & 1;
    final ComposerImpl composer = (ComposerImpl) composerRef;
    if (composer.shouldExecute(skipComposition, changed)) {
      final Modifier.Companion target = ColorPalette.INSTANCE;
      Modifier rowModifier = ModifierFactory.padding(ComposeUtils.fillWidth(target, 1.0F), 5);
      final androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
      final androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, AlignmentHolder.top, composer, 0);
      // The composite key hash and local map are captured before the node is started, so they can
      // be set on that node below.
      final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
      final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier uiModifier = UiModifierKt.materializeKtx(composer, rowModifier);
      NodeComposeKeys.COMPANION.getClass();
      final Function0 constructor = LayoutNodeKeys.constructor;
      // On first insertion a new node is built from the constructor; on recomposition the existing
      // node is reused. The setters below must run in both cases.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      final kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy;
      // The setters run in a fixed order: measure policy, locals, key hash, then modifier. The
      // column and bottom row nodes repeat the same sequence.
      ComposeStates.set(composer, rowPolicy, setMeasurePolicy);
      final kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.setLocals;
      ComposeStates.set(composer, currentCompositionLocalMap, setLocals);
      Integer keyHash = hashCode;
      final kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.setKeyHash;
      ComposeStates.set(composer, keyHash, setKeyHash);
      final kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.applyKeyHash;
      ComposeStates.applyKeyHash(composer, applyKeyHash);
      final kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.setModifier;
      ComposeStates.set(composer, uiModifier, setModifier);
      final String url = imageUrl;
      // A null or blank URL takes the fallback branch. The two branches use different
      // replace-group keys, so switching between them replaces the content instead of reusing it.
      if (url != null && !StringsKt.isBlank(url)) {
        composer.startReplaceGroup(-1859994719);
        AsyncImage.load(url, ComposeUtils.fillMax(target, 100), com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composer), com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composer), composer, 37296);
        composer.endReplaceGroup();
      } else {
        // 沒有圖片網址時顯示預設圖
        composer.startReplaceGroup(-1860307044);
        ModifierBuilder.image(com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composer), null, ComposeUtils.fillMax(target, 100), null, ContentScales.imageScale, 0.0F, null, composer, 25016, 104);
        composer.endReplaceGroup();
      }

      float gap = 8;
      ModifierFactory.Spacer(composer, ComposeUtils.paddingAll(target, gap));
      // The column has height 100, so the weighted spacer inside it has a fixed height to share
      // out.
      Modifier columnModifier = ComposeUtils.height(ConfirmDialogScope.fraction(target, 1.0F), 100);
      final androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentHolder.start, composer, 0);
      final int n = Long.hashCode(composer.getCompositeKeyHashCode());
      final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      uiModifier = UiModifierKt.materializeKtx(composer, columnModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposeStates.set(composer, columnPolicy, setMeasurePolicy);
      ComposeStates.set(composer, localMap, setLocals);
      // Sets the key hash in one helper call, where the outer row uses separate set and
      // applyKeyHash calls.
      NodeHelpers.setKeyHash(n, composer, setKeyHash, composer, applyKeyHash);
      ComposeStates.set(composer, uiModifier, setModifier);
      IxriNia composableParams = this.listing;
      String name = composableParams.getTitle();
      String quantityText = "";
      // A null title is shown as an empty string instead of failing.
      String text = name == null ? "" : name;
      float step = 2;
      float baseSize = this.widthDp;
      long fontSize = com.bumptech.glide.d_2.v(baseSize - step, 4294967296L);
      long lineHeight = com.bumptech.glide.d_2.v(4 + baseSize, 4294967296L);
      TextComposable.Text(text, null, nameColor, fontSize, null, 0L, null, null, lineHeight, 2, false, 2, 0, null, composer, 0, 24960, 239594);
      MarketSpecification specification = composableParams.getSpecification();
      String priceText;
      // The description is kept only when the specification exists and its description is non-null
      // and not blank; every other case yields null.
      if (specification == null || (priceText = specification.getDescription()) == null || StringsKt.isBlank(priceText)) {
        priceText = null;
      }

      if (priceText == null) {
        // An empty group with its own key keeps the group structure consistent when there is no
        // description to show.
        composer.startReplaceGroup(240578788);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(240578789);
        ModifierFactory.Spacer(composer, ComposeUtils.height(target, step));
        // The description is shown after a fixed label prefix, with a height-2 spacer above it.
        String priceLabel = "\u91d1\u984d\uff1a".concat(priceText);
        long priceSize = com.bumptech.glide.d_2.v(baseSize - 3, 4294967296L);
        TextComposable.Text(priceLabel, null, priceColor, priceSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241642);
        composer.endReplaceGroup();
      }

      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }

      // Weight 1 with fill set to true makes this spacer take the column's leftover height, which
      // pushes the bottom row to the column's end.
      ModifierFactory.Spacer(composer, new LayoutWeightElement(1.0F, true));
      Modifier bottomModifier = ComposeUtils.fillWidth(target, 1.0F);
      final androidx.compose.ui.layout.MeasurePolicy bottomPolicy = RowLayout.measurePolicy(start, AlignmentHolder.centerVertically, composer, 48);
      int n3 = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
      uiModifier = UiModifierKt.materializeKtx(composer, bottomModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposeStates.set(composer, bottomPolicy, setMeasurePolicy);
      ComposeStates.set(composer, localMap2, setLocals);
      NodeHelpers.setKeyHash(n3, composer, setKeyHash, composer, applyKeyHash);
      ComposeStates.set(composer, uiModifier, setModifier);
      MarketQuantity quantity = this.quantity;
      if (quantity != null) {
        MarketPrice price = this.price;
        if (price != null) {
          // The amount is pick times finalPrice, computed in int and then passed to formatPrice.
          // For example, pick 3 and finalPrice 250 give formatPrice(750).
          int quantityValue = quantity.getPick();
          int unitPrice = price.getFinalPrice();
          // The text is a fixed label, the pick count, a second fixed label, then the formatted
          // amount.
          quantityText = "\u6578\u91cf\uff1a" + quantityValue + "\u3000\u91d1\u984d\uff1a" + CommodityItemKt.formatPrice(quantity.getPick() * unitPrice);
        }
      }

      // The quantity text takes the row's remaining width, so the delete label sits after it.
      Modifier quantityModifier = ConfirmDialogScope.fraction(target, 1.0F);
      float smallSize = baseSize - 3;
      long quantitySize = com.bumptech.glide.d_2.v(smallSize, 4294967296L);
      long quantityColor = this.quantityColor;
      TextComposable.Text(quantityText, quantityModifier, quantityColor, quantitySize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241640);
      // The text variable is reused to hold the localized delete label.
      text = ViewFinder.getStringRes(R.string.label_delete, composer);
      long deleteSize = com.bumptech.glide.d_2.v(smallSize, 4294967296L);
      // The modifiers apply in order: a border of width 1, rounded by gap (8), in quantityColor,
      // then clickable with onDeleteClick, then 12 by 6 padding. This places the padding inside
      // the bordered, clickable area.
      TextComposable.Text(text, ModifierFactory.paddingXY(ModifierBuilder.clickable(ModifierBuilder.border(target, 1, quantityColor, RoundedShapes.rounded(gap)), false, null, this.onDeleteClick, 15), 12, 6), quantityColor, deleteSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245736);
      // Ends the nested node groups opened above in one call. It runs only on the composing path.
      GroupEnds.endGroups(composer, true, true, true);
    } else {
      // Nothing changed and skipping is allowed, so the row keeps its previous output.
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
