/*
 * Implements a two-argument function whose behavior is chosen by the variant number fixed at
 * construction, and every variant works from the stored text. Most variants treat the arguments as
 * a Compose Composer and an int of changed flags and then emit UI: plain text, colored text, a
 * zero-padding colored label, an icon, a resource string optionally prefixed by the text, or a row
 * of icon, spacer and text. Variant 13 instead takes an Integer and a User and returns a key
 * string. All composable variants return Unit.
 */
package app.market.ui;

import app.forum.camera.WishComposeKt;

import app.market.orders.MarketReviewScreensKt;

import app.forum.helper.ViewFinder;

import kotlin.text.StringsKt;

import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;

import kotlin.Unit;

import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnScope;
import layout.ComposeUtils;
import layout.ModifierFactory;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowLayout;

import material.IconComposable;
import app.background2.TextComposable;

import graphics.AppTheme;
import graphics.ColorPalette;

import composition.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import icons.TextIcons;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;

import strings.Strings;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import ui.Alignment;
import ui.AlignmentHolder;
import ui.BaseModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import widgets.VerticalSpacerKt;

/**
 * Both fields are final and are set once by either constructor, so an instance always runs the
 * same variant with the same text.
 */
public final class ContentLambda implements Function2 {
   /**
    * Selects the switch case in invoke: 0 to 17 have their own cases, and any other value,
    * negatives included, falls to the default plain-text case.
    */
   public final int variant;
   public final String text;

   public ContentLambda(String text, int variant) {
      this.variant = variant;
      this.text = text;
   }

   /**
    * Casts the arguments according to the variant, so a wrong argument type throws
    * ClassCastException and a null Integer throws NullPointerException on unboxing or getClass.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer;
      ComposerImpl composerImpl;
      int changed;
      Object result;
      switch (this.variant) {
      case 0:
         // Cases 0 to 3 only type-check the changed argument and delegate at once, passing flags
         // built from constant 1 rather than the incoming value; cases 0 and 1 make the same call.
         composer = (Composer) first;
         ((Integer) second).getClass();
         VerticalSpacerKt.FilterChipBaseEmojiContentDescription(this.text, composer, ComposeStates.updateChangedFlags(1));
         result = Unit.INSTANCE;
         break;
      case 1:
         composer = (Composer) first;
         ((Integer) second).getClass();
         VerticalSpacerKt.FilterChipBaseEmojiContentDescription(this.text, composer, ComposeStates.updateChangedFlags(1));
         result = Unit.INSTANCE;
         break;
      case 2:
         composer = (Composer) first;
         ((Integer) second).getClass();
         MarketReviewScreensKt.GreenText(this.text, composer, ComposeStates.updateChangedFlags(1));
         result = Unit.INSTANCE;
         break;
      case 3:
         composer = (Composer) first;
         ((Integer) second).getClass();
         MarketReviewScreensKt.PlainTitle(this.text, composer, ComposeStates.updateChangedFlags(1));
         result = Unit.INSTANCE;
         break;
      case 4:
         composer = (Composer) first;
         // From here on the incoming changed bits decide skipping: changed 6 gives 6 & 3 = 2, so
         // false is passed and the composer may skip; changed 1 gives 1, so the body runs. When
         // skipped, skipToGroupEnd keeps the group's earlier content.
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // All four padding values are 0, so the label gets no inner padding; case 7 makes the
            // same call through a named local.
            float padding = 0;
            WishComposeKt.ColoredLabel(this.text, layout.Dps.paddingValues(padding, padding, padding, padding), composerImpl, 48, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 5:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The text is the only value argument given here; the others are zeros or nulls, and
            // the trailing mask 262142 is shared by every plain-text case.
            TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 6:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 7:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            float padding = 0;
            PaddingValues noPadding = layout.Dps.paddingValues(padding, padding, padding, padding);
            WishComposeKt.ColoredLabel(this.text, noPadding, composerImpl, 48, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 8:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The text is passed as the second argument to icon, after the default icon from
            // TextIcons, with labelColor and flags 3072 and 4.
            IconComposable.icon(TextIcons.defaultIcon(), this.text, null, AppTheme.labelColor, composerImpl, 3072, 4);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 9:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The resource string is read through the composer on each run, and a non-blank text
            // goes on its own line above it: "Bob" gives "Bob\n" plus the resource string, while
            // "" or "   " gives the resource string alone.
            String label = ViewFinder.getStringRes(R.string.label_exclude_delete_description, composerImpl);
            if (!StringsKt.isBlank(this.text)) {
               label = Strings.concat(this.text, "\n", label);
            }

            TextComposable.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 10:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The long read for R.color.new_light_gray_color goes in the third argument. The mask
            // becomes 262138, which differs from 262142 only by the bit worth 4.
            long color = g_2.j(R.color.new_light_gray_color, composerImpl);
            TextComposable.text(this.text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 11:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Builds a full-width row by hand, using a measure policy from start arrangement and
            // vertical centering, and a layout node whose children are an icon, a spacer and the
            // text.
            androidx.compose.ui.Alignment.Vertical alignment = AlignmentHolder.centerVertically;
            Modifier modifier = BaseModifier.INSTANCE;
            Modifier rowModifier = ComposeUtils.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, rowModifier);
            NodeComposeKeys.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
            // The node must be started before its properties are set and ended only after its
            // children are emitted. While inserting, a new node is made with the factory;
            // otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            // Properties are written in this order: measure policy, composition locals, composite
            // key hash, initializer, then the materialized modifier.
            ComposeStates.set(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
            ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.setLocalMap);
            ComposeStates.set(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
            ComposeStates.apply(composerImpl, LayoutNodeKeys.initializer);
            ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.setModifier);
            ImageVector icon = f_2.x();
            long tint = ColorPalette.fromArgb(4293227379L);
            // The icon has a null second argument, size 32 and a fixed ARGB tint, and a width-16
            // spacer separates it from the text.
            IconComposable.icon(icon, null, ComposeUtils.size(modifier, 32), tint, composerImpl, 3504, 0);
            ModifierFactory.spacer(composerImpl, ComposeUtils.width(modifier, 16));
            long color = AppTheme.labelColor;
            TextComposable.text(this.text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138);
            composerImpl.endNode();
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 12:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 13:
         ((Integer) first).getClass();
         // This variant does not compose. The first argument must be an Integer and is only
         // type-checked, and the second must be a non-null User, or getClass throws
         // NullPointerException.
         User user = (User) second;
         user.getClass();
         long userId = user.getId();
         boolean friend = user.isFriend();
         String remark = user.getRemark();
         // A null remark becomes an empty last segment: text "list", id 42, friend true and remark
         // null give "friend_list_42_true_".
         result = "friend_" + this.text + "_" + userId + "_" + friend + "_" + (remark == null ? "" : remark);
         break;
      case 14:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 15:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 16:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 17:
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      default:
         // A variant without its own case, such as 18 or -1, shows the text the same way as cases
         // 5 and 6.
         composer = (Composer) first;
         changed = (Integer) second;
         composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
         } else {
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
      }

      return result;
   }

   // The middle argument is not used.
   public ContentLambda(String text, int ignored, int variant) {
      this.variant = variant;
      this.text = text;
   }
}
