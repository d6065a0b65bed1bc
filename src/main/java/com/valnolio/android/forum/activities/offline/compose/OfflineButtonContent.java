/*
 * Supplies the inner content of buttons and list rows as a three-argument Compose callback,
 * choosing what to draw from a variant number fixed at construction. Each call of invoke casts the
 * composer and change-flags arguments, asks the composer whether the content must run, and then
 * either emits the variant's UI or skips to the end of the current group. Most variants emit one
 * line of text from a string resource. One variant builds a centered box around a circular
 * progress indicator, and two emit a spacer followed by a divider. All variants draw with the
 * single color held by the instance, and every path returns Unit.INSTANCE.
 */
package com.valnolio.android.forum.activities.offline.compose;

import com.bumptech.glide.d_2;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.ModifierFactory;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import resources.StringResources;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import app.background2.DividerComposables;
import app.background2.ProgressIndicator;
import app.background2.TextComposable;

/**
 * Both fields are final, so an instance always renders the same variant in the same color. A
 * different label or color needs a new instance.
 */
public final class OfflineButtonContent implements Function3 {
	/**
	 * This color goes to every text, progress and divider call below. It is stored as a long and
	 * passed through unchanged.
	 */
	private final long contentColor;
  /**
   * Chooses the branch in invoke. Values 0 through 27 each have their own case. Any other value,
   * including a negative one, falls to the default branch, which shows label_save.
   */
  private final int caseId;

	/**
	 * Neither argument is checked, so any caseId is accepted. One outside 0 to 27 reaches the
	 * default branch when invoke runs.
	 */
	public OfflineButtonContent(long contentColor, int caseId) {
		this.contentColor = contentColor;
    this.caseId = caseId;
	}

	/**
	 * Compose calls this with a scope, a Composer and a boxed Integer of change flags. The casts
	 * throw ClassCastException if the composer is not a ComposerImpl or the flags are not an
	 * Integer. Unboxing a null flags value throws NullPointerException.
	 */
	@Override
	public final Object invoke(Object scope, Object composerObject, Object changedObject) {
    // Each variant draws one button label or one list decoration in the given color.
    switch (caseId) {
      // Cases 0, 1, 5, 6, 13, 14, 17, 20, 22 and 25 all show message_cancel. To change the cancel
      // text on one screen, change that case's resource id rather than the shared string.
      case 0: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The first argument is false only when bit 16 is set and bit 1 is clear. For changed =
        // 16, 16 & 17 = 16, so it is false. For changed = 17 or 0 it is true. The low bit is also
        // passed on alone as the second argument. When shouldExecute returns false, the else
        // branch calls skipToGroupEnd and leaves the group's earlier output in place.
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Only the text and color are set. The other slots take zero, null or false, and the
          // three trailing integers are the same in every plain label, so a new plain label can
          // copy this call with a different resource id.
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        // Function3 must return an Object, so Unit.INSTANCE is returned. It carries no data.
        return Unit.INSTANCE;
      }
      // Produces exactly the same output as case 0.
      case 1: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Every branch repeats this same cast-and-check prologue. A change to the skip logic has
        // to be made in each case separately.
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Cases 2, 4, 7, 15, 16, 23 and 24 show message_confirm. Editing that string resource
      // changes all of them at once.
      case 2: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_confirm, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // This is the only variant that sets a font weight: bold goes in the fifth slot. Its
          // trailing integers also differ from the plain labels, so keep them as written when
          // editing this call.
          TextComposable.text(StringResources.get(R.string.offline_saved_jump, composer), null, this.contentColor, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Same output as case 2.
      case 4: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_confirm, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Same output as case 0.
      case 5: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Same output as case 0.
      case 6: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Same output as case 2.
      case 7: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_confirm, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 8: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Uses R.string.cancel, which is a different resource from the message_cancel used
          // elsewhere. Its text can therefore differ from the other cancel labels.
          TextComposable.text(StringResources.get(R.string.cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 9: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Passes d_2.r(14) in the fourth slot, where the plain labels pass 0L. Its trailing
          // integers also differ from theirs.
          TextComposable.text(StringResources.get(R.string.switch_search_advanced, composer), null, this.contentColor, d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 10: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Reads the platform's android.R.string.cancel instead of an app resource, so the text
          // comes from the system's localized strings. Case 11 renders the same.
          TextComposable.text(StringResources.get(android.R.string.cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 11: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(android.R.string.cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 12: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // The OK text also comes from the platform resources rather than the app's own strings.
          TextComposable.text(StringResources.get(android.R.string.ok, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Cases 13 and 14 repeat case 0's output.
      case 13: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 14: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Cases 15 and 16 repeat case 2's output.
      case 15: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_confirm, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 16: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_confirm, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 17: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 18: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Matches case 9's call except for the resource id and the first trailing integer.
          TextComposable.text(StringResources.get(R.string.show_image_source, composer), null, this.contentColor, d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 19: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Emits a centered box layout node that holds the icon.
          Modifier.Companion emptyModifier = ColorPalette.INSTANCE;
          // The box fills the full available width (fraction 1.0) with 16 of padding. The measure
          // policy built next centers its child.
          Modifier boxModifier = ModifierFactory.padding(ComposeUtils.fillWidth(emptyModifier, 1.0F), 16);
          androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.measurePolicy(AlignmentHolder.CENTER, false);
          // The key hash, composition locals and materialized modifier are read before startNode,
          // so they describe this call site. They are then stored on the node by the set calls
          // below.
          int keyHash = Long.hashCode(((ComposerImpl)composer).getCompositeKeyHashCode());
          CompositionLocalMap compositionLocalMap = ((ComposerImpl)composer).getCurrentCompositionLocalMap();
          Modifier materializedModifier = ModifierComposer.materialize(((ComposerImpl)composer), boxModifier);
          kotlin.jvm.functions.Function0 nodeConstructor = LayoutNodeKeys.CONSTRUCTOR;
          ((ComposerImpl)composer).startNode();
          // On the first composition the composer is inserting, so a fresh node is built with the
          // constructor. On later passes the existing node is reused. The setters below therefore
          // run in both cases.
          if(((ComposerImpl)composer).getInserting()) {
            ((ComposerImpl)composer).createNode(nodeConstructor);
          }
          else {
            ((ComposerImpl)composer).useNode();
          }

          // These calls record the measure policy, locals, key hash and modifier on the node. They
          // run after the node is created or reused and before its child is composed, so the node
          // is configured before it gets content.
          ComposeStates.set(composer, boxPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
          ComposeStates.set(composer, compositionLocalMap, LayoutNodeKeys.SET_LOCALS);
          ComposeStates.set(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
          ComposeStates.applyKeyHash(composer, LayoutNodeKeys.APPLY_KEY_HASH);
          ComposeStates.set(composer, materializedModifier, LayoutNodeKeys.SET_MODIFIER);
          // The indicator is the box's only child, sized 24 and drawn in contentColor. It must
          // stay between the setters and endNode so that it is attached to this box.
          ProgressIndicator.CircularProgress(ComposeUtils.size(emptyModifier, 24), this.contentColor, 2, 0L, 0, 0.0F, composer, 390, 56);
          ((ComposerImpl)composer).endNode();
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Same output as case 0.
      case 20: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 21: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Shows the label_report string. No other case uses this resource.
          TextComposable.text(StringResources.get(R.string.label_report, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Case 22 repeats case 0, and cases 23 and 24 repeat case 2.
      case 22: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 23: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_confirm, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 24: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_confirm, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      // Same output as case 0.
      case 25: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.message_cancel, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 26: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Emits an 8-high spacer and then a divider drawn in contentColor, with 0.5f as its
          // second argument. The order puts the gap above the line.
          ModifierFactory.spacer(((ComposerImpl)composer), ComposeUtils.height(ColorPalette.INSTANCE, 8));
          DividerComposables.divider(null, 0.5f, this.contentColor, ((ComposerImpl)composer), 48, 1);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      case 27: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          // Identical to case 26 except that the spacer is 4 high.
          ModifierFactory.spacer(((ComposerImpl)composer), ComposeUtils.height(ColorPalette.INSTANCE, 4));
          DividerComposables.divider(null, 0.5f, this.contentColor, ((ComposerImpl)composer), 48, 1);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      // Reached for any caseId outside 0 to 27. An out-of-range id still renders the label_save
      // text and does not fail.
      default: {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The same skip check applies here, so the default label is also skipped when the flags
        // allow it.
        if(((ComposerImpl)composer).shouldExecute((changed & 17) != 16, changed & 1)) {
          TextComposable.text(StringResources.get(R.string.label_save, composer), null, this.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        else {
          ((ComposerImpl)composer).skipToGroupEnd();
        }

        // Like every other branch, this one returns Unit.INSTANCE whether the content ran or was
        // skipped.
        return Unit.INSTANCE;
      }
    }
    }
}
