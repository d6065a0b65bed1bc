/*
 * Holds one shared composable lambda that draws nothing. When it runs, it records source
 * information and, if tracing is active, opens and immediately closes a trace section with no
 * content between. When the composer reports nothing to redo, it skips the group instead. INSTANCE
 * and the getter hand out the same stored lambda, so every caller reuses one instance.
 */
package com.valnolio.android.forum.activities.tour.topics.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$EvroRoScreenKt {
   public static final ComposableSingletons$EvroRoScreenKt INSTANCE = new ComposableSingletons$EvroRoScreenKt();
   // 空白的 composable lambda（EvroRoScreen.kt:126）
   private static Function2<Composer, Integer, Unit> lambda$874163797 = (Function2) ComposableLambdaKt.composableLambdaInstance(874163797, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$EvroRoScreenKt::lambda_874163797$lambda$0);

   static final Unit lambda_874163797$lambda$0(Composer composer, int changed) {
      ComposerKt.sourceInformation(composer, "C:EvroRoScreen.kt#gesdif");
      // shouldExecute receives whether the low two bits of changed differ from 2, plus the lowest
      // bit. It decides whether the body runs or the group is skipped.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(874163797, changed, -1, "com.valnolio.android.forum.activities.tour.topics.compose.ComposableSingletons$EvroRoScreenKt.lambda$874163797.<anonymous> (EvroRoScreen.kt:126)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public final Function2<Composer, Integer, Unit> getLambda$874163797$app() {
      return lambda$874163797;
   }
}
