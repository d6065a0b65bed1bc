/*
 * Renders a top app bar inside a Compose composition as a two-argument function object. The caller
 * passes a Composer and an Integer of change flags. invoke then either emits UiHelpers.topBar with
 * the stored title, action and scroll behavior, or skips the group when nothing needs redrawing.
 * All four values are fixed by the constructor, so an instance always draws the same bar.
 * caseIndex picks a branch, but cases 0 through 15 do identical work; only other values pass false
 * instead of true as the fourth topBar argument, and ThemedScaffold builds one with caseIndex 0.
 */
package app.async;

import kotlin.Unit;

import app.composables.ads.UiHelpers;

import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 so Compose can call it as a content lambda. Both arguments arrive
 * as Object and are cast inside invoke, so anything other than a ComposerImpl and an Integer fails
 * with ClassCastException.
 */
public final class TopBarContent implements Function2 {
   /**
    * Chooses the switch branch in invoke: 0 to 15 give the true variant, and any other int,
    * negatives included, falls to default and gives false.
    */
   public final int caseIndex;
   /**
    * Passed unchanged as the first topBar argument; a null is not checked here.
    */
   public final String title;
   /**
    * Handed to topBar as its action. ThemedScaffold supplies its onDelete callback here, the same
    * callback it binds to the back gesture.
    */
   public final Function0 onAction;
   /**
    * Scroll behavior given to topBar. ThemedScaffold passes the same object whose nested scroll
    * connection it attaches to the scaffold modifier.
    */
   public final TopAppBarScrollBehavior theme;

   /**
    * Stores the arguments with no validation. The parameter order differs from the field order,
    * with caseIndex last, so callers must pass it fourth.
    */
   public TopBarContent(String title, Function0 onAction, TopAppBarScrollBehavior theme, int caseIndex) {
      this.caseIndex = caseIndex;
      this.title = title;
      this.onAction = onAction;
      this.theme = theme;
   }

   /**
    * Every branch returns Unit.INSTANCE to meet Kotlin's Unit-returning lambda contract; the real
    * work is the side effect on the composer.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      int index = this.caseIndex;
      Composer composer = (Composer)p1;
      // Unboxing throws NullPointerException if the flag argument is null.
      int changed = (Integer)p2;
      switch(index) {
         case 0:
            {
               // hasChanges is false only when the low two bits are exactly 2: changed 2 gives
               // false, while 0, 1 or 3 give true.
               boolean hasChanges = (changed & 3) != 2;
               // The lowest bit is passed separately so shouldExecute can act on it as well;
               // changed 3 yields hasChanges true and forceFlag 1.
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               // When shouldExecute agrees, the bar is emitted from the stored fields; otherwise
               // the composer keeps what it recorded last time.
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  // The literal true is what separates cases 0 to 15 from default; the trailing
                  // numbers are passed through as given.
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  // Skipping moves the composer past this group's recorded contents, so the
                  // previously drawn bar stays as it was.
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         // Cases 1 through 15 repeat case 0 line for line, so a change to one branch must be made
         // in all sixteen to keep them the same.
         case 1:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 3:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 4:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 5:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         // Same flag check and same topBar call with true as case 0.
         case 6:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 8:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 9:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 10:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 11:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 12:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 13:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 14:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         // Last index that still passes true; 16 and above reach default.
         case 15:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  UiHelpers.topBar(this.title, this.onAction, this.theme, true, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         // Reached for caseIndex below 0 or above 15. The flag check and skip path match the
         // numbered cases.
         default:
            {
               boolean hasChanges = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerImpl composer_impl = (ComposerImpl)composer;
               if (composer_impl.shouldExecute(hasChanges, forceFlag)) {
                  // false here is the only difference from cases 0 through 15.
                  UiHelpers.topBar(this.title, this.onAction, this.theme, false, null, composer_impl, 3072, 16);
               }
               else {
                  composer_impl.skipToGroupEnd();
               }
               // Returns Unit whether the bar was drawn or skipped, as in every case.
               return Unit.INSTANCE;
            }
      }
   }
}
