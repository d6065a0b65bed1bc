/*
 * Builds the body of a wish card as a hand-emitted layout tree: an outer column holding an image
 * box and a padded text column, with a price row nested inside. Every node is emitted the same
 * way: read the measure policy, composite key hash and locals, materialize the modifier, call
 * startNode, create or reuse the node, then apply policy, locals, hash and modifier through the
 * LayoutNodeKeys setters. Nodes close with endNode in reverse order of opening. Optional pieces
 * (status tag, description, offering tag, category) sit in replace groups whose keys differ
 * between the present and absent branches. All text sizes are fixed offsets from baseTextSize.
 */
package app.compose7;

import app.composables.ads.UiHelpers;
import app.forum.helper.ViewFinder;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.WelveVan;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function3;

import graphics.AppTheme;

import helpers.NodeHelpers;

import images.ImageComposables;

import layout.Arrangements;
import layout.BoxLayout;
import androidx.compose.foundation.layout.BoxScope;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.TextComposable;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import androidx.compose.ui.graphics.painter.Painter;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shapes.Shapes;

import kotlin.text.StringsKt;

import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import app.util2.AppUtils;

import app.util4.EmptyStateUtils;

/**
 * Three-argument lambda the card invokes with a scope, the composer and flags. The fields hold
 * what WishItem resolved, although the body still reads colorOnBackground and one string resource
 * itself.
 */
public final class WishItemContent implements Function3 {
  public final String imageUrl;
  /**
   * Must be non-null because invoke calls length() on it. An empty string suppresses the overlay
   * tag.
   */
  public final String tagText;
  public final float baseTextSize;
  public final long tagColor;
  public final WelveVan wish;
  public final long titleColor;
  public final long subtitleColor;
  public final long priceColor;

  public WishItemContent(String imageUrl, String tagText, float baseTextSize, long tagColor, WelveVan wish, long titleColor, long subtitleColor, long priceColor) {
    this.imageUrl = imageUrl;
    this.tagText = tagText;
    this.baseTextSize = baseTextSize;
    this.tagColor = tagColor;
    this.wish = wish;
    this.titleColor = titleColor;
    this.subtitleColor = subtitleColor;
    this.priceColor = priceColor;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int flags = (Integer) p2;
    // Only bits 0 and 4 matter: flags of exactly 16 give false and may skip, while flags of 0 or
    // 17 both give true.
    boolean shouldRun = (flags & 0x11) != 16;
    int forceFlag = flags & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
      androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = Arrangements.COLUMN_ARRANGEMENT;
      androidx.compose.ui.Alignment.Horizontal columnAlignment = Alignments.columnAlignment;
      MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
      // Hash, locals and the materialized modifier are read before startNode because they describe
      // the node about to be emitted at this position.
      int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      Modifier modifier = EmptyModifier.INSTANCE;
      Modifier materialized = ModifierComposer.compose(composerImpl, modifier);
      kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
      composerImpl.startNode();
      // On first composition a new node is built with the CONSTRUCTOR factory; on later passes the
      // node already at this position is reused.
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
      // The order is measure policy, locals, hash, hash update, then modifier. Nested nodes repeat
      // it, with NodeHelpers.setHash bundling the two hash steps.
      ComposeStates.set(composerImpl, columnPolicy, setMeasurePolicy);
      kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
      ComposeStates.set(composerImpl, locals, setLocals);
      Integer hashValue = hashCode;
      kotlin.jvm.functions.Function2 setHash = LayoutNodeKeys.SET_HASH;
      ComposeStates.set(composerImpl, hashValue, setHash);
      kotlin.jvm.functions.Function1 updateHash = LayoutNodeKeys.UPDATE_HASH;
      ComposeStates.update(composerImpl, updateHash);
      kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
      ComposeStates.set(composerImpl, materialized, setModifier);

      // Image area with the optional status tag overlay
      Modifier imageBoxModifier = ModifierFactory.aspectRatio(ComposeUtils.fill(modifier, 1.0f), 1.3333334f);
      MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
      int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier boxMaterialized = ModifierComposer.compose(composerImpl, imageBoxModifier);
      composerImpl.startNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeStates.set(composerImpl, boxPolicy, setMeasurePolicy);
      ComposeStates.set(composerImpl, boxLocals, setLocals);
      NodeHelpers.setHash(boxHash, composerImpl, setHash, composerImpl, updateHash);
      ComposeStates.set(composerImpl, boxMaterialized, setModifier);
      Modifier fillModifier = ComposeUtils.FILL;
      Painter placeholderPainter = com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl);
      Painter errorPainter = com.bumptech.glide.h_2.E(R.drawable.mobile01_image, 0, composerImpl);
      // The image is emitted before the tag, so the tag, a later child of the same box, is drawn
      // over it.
      ImageComposables.image(this.imageUrl, fillModifier, placeholderPainter, errorPainter, composerImpl, 37296);
      String tag = this.tagText;
      int length = tag.length();
      float textSize = this.baseTextSize;
      // An empty tag emits only a replace group with a different key, so the slot structure stays
      // consistent whichever branch runs.
      if (length > 0) {
        composerImpl.startReplaceGroup(-1670583232);
        float smallPadding = 4;
        // The tag size is derived from baseTextSize minus 4: a base of 14 gives 10.
        long tagSize = com.bumptech.glide.d_2.v(textSize - smallPadding, 4294967296L);
        androidx.compose.ui.Alignment tagAlignment = Alignments.tagAlignment;
        Modifier alignedModifier = BoxScopeImpl.INSTANCE.align(modifier, tagAlignment);
        float largePadding = 8;
        // Modifier order matters here. The tag is aligned within the box, gets 8 of outer padding,
        // then a background of colorOnBackground at 0.85 alpha in a 6-radius rounded shape, then
        // inner padding of 8 and 4, so the tinted pill is inset from the image edge.
        TextComposable.text(tag,
            ModifierFactory.paddingXY(ModifierBuilder.background(ModifierFactory.paddingAll(alignedModifier, largePadding), AppTheme.withAlpha(0.85F, UiHelpers.attrColor(R.attr.colorOnBackground, composerImpl)),
            Shapes.rounded(6)), largePadding, smallPadding), this.tagColor, tagSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262120);
      } else {
        composerImpl.startReplaceGroup(-1680653489);
      }
      composerImpl.endReplaceGroup();
      // Closes the image box only; the outer column opened first is still open.
      composerImpl.endNode();

      float f11 = 8;
      // The text column is padded 8 on every side, and f11 is reused later as the gap before the
      // offering tag.
      Modifier paddedModifier = ModifierFactory.paddingAll(modifier, f11);
      MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
      int textColumnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier textColumnMaterialized = ModifierComposer.compose(composerImpl, paddedModifier);
      composerImpl.startNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeStates.set(composerImpl, textColumnPolicy, setMeasurePolicy);
      ComposeStates.set(composerImpl, textColumnLocals, setLocals);
      NodeHelpers.setHash(textColumnHash, composerImpl, setHash, composerImpl, updateHash);
      ComposeStates.set(composerImpl, textColumnMaterialized, setModifier);
      WelveVan welveVan = this.wish;
      String title = welveVan.getTitle();
      String titleText = title == null ? "" : title;
      // The title uses base minus 2 with a line height of base plus 6: for a base of 14, that is
      // 12 and 20. A null title is shown as an empty string.
      long titleSize = com.bumptech.glide.d_2.v(textSize - 2, 4294967296L);
      long titleLineHeight = com.bumptech.glide.d_2.v(textSize + 6, 4294967296L);
      TextComposable.text(titleText, null, this.titleColor, titleSize, null, 0L, null, null, titleLineHeight, 2, false, 2, 2, null, composerImpl, 0, 221568, 206826);
      String description = welveVan.getDescription();
      // Blank descriptions are normalized to null, so a single null check picks the branch. The
      // keys -83290113 (absent) and -83290112 (present) keep the two branches distinct.
      if (description == null || StringsKt.isBlank(description)) {
        description = null;
      }
      long secondaryColor = this.subtitleColor;
      if (description == null) {
        composerImpl.startReplaceGroup(-83290113);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-83290112);
        // The 4-high spacer is emitted only with a shown description, so an absent description
        // leaves no gap.
        ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifier, 4));
        TextComposable.text(description, null, secondaryColor, com.bumptech.glide.d_2.v(textSize - 3, 4294967296L), null, 0L, null, null, 0L, 2, false,
            2, 0, null, composerImpl, 0, 24960, 241642);
        composerImpl.endReplaceGroup();
      }
      // spacing (4) separates the text above from the price row and is also subtracted from the
      // base size for the offering tag.
      float spacing = 4;
      ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifier, spacing));
      androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.rowAlignment;
      MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composerImpl, 48);
      int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ModifierComposer.compose(composerImpl, modifier);
      composerImpl.startNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeStates.set(composerImpl, rowPolicy, setMeasurePolicy);
      ComposeStates.set(composerImpl, rowLocals, setLocals);
      NodeHelpers.setHash(rowHash, composerImpl, setHash, composerImpl, updateHash);
      ComposeStates.set(composerImpl, rowMaterialized, setModifier);
      // The price uses base minus 1 in priceColor. If the wish is offering, an 8-wide spacer and
      // an offering tag at base minus 4 follow in the same row.
      String priceText = AppUtils.formatValue(welveVan.getPrice());
      long priceSize = com.bumptech.glide.d_2.v(textSize - 1, 4294967296L);
      TextComposable.text(priceText, null, this.priceColor, priceSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245738);
      if (welveVan.isOffering()) {
        composerImpl.startReplaceGroup(72462082);
        ModifierFactory.spacer(composerImpl, ComposeUtils.width(modifier, f11));
        EmptyStateUtils.tag(ViewFinder.getString(R.string.market_wish_tag_offering, composerImpl),
            com.bumptech.glide.d_2.v(textSize - spacing, 4294967296L), composerImpl, 0);
      } else {
        composerImpl.startReplaceGroup(60362627);
      }
      composerImpl.endReplaceGroup();
      // Closes the row. The category below is placed in the text column under the row, not beside
      // the price.
      composerImpl.endNode();
      Category category = welveVan.getCategory();
      String categoryName;
      // The assignment inside the condition makes categoryName null when the category is missing,
      // its name is null or its name is blank. Only a real name reaches the else branch.
      if (category == null || (categoryName = category.getName()) == null || StringsKt.isBlank(categoryName)) {
        categoryName = null;
      }
      if (categoryName == null) {
        composerImpl.startReplaceGroup(-82025003);
      } else {
        composerImpl.startReplaceGroup(-82025002);
        ModifierFactory.spacer(composerImpl, ComposeUtils.height(modifier, spacing));
        TextComposable.text(categoryName, null, secondaryColor, com.bumptech.glide.d_2.v(textSize - 3, 4294967296L), null, 0L, null, null, 0L, 2, false,
            1, 0, null, composerImpl, 0, 24960, 241642);
      }
      composerImpl.endReplaceGroup();
      // These two calls close the text column and then the outer column; the four startNode calls
      // in this method must stay matched by four endNode calls.
      composerImpl.endNode();
      composerImpl.endNode();
    } else {
      // When skipped, the nodes emitted on the previous pass are left unchanged.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
