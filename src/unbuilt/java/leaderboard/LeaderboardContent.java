/*
 * Composable body for the leaderboard screen, picked by variant. Variant 0 applies the material
 * theme and nests a variant 1 instance as its content. Variant 1 draws the screen from the
 * activity's view model, with two remembered callbacks bound to the activity. Both variants run
 * their body only when shouldExecute allows it and otherwise skip to the end of the group.
 */
package leaderboard;

import app.dispatch.ActivityLambda;

import com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity;

import kotlin.Unit;

import app.background2.MaterialThemeKt;

import app.ui.actions.ActivityAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.activities.leaderboard.viewmodel.LeaderboardViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import t1.ComposableLambdas;

public final class LeaderboardContent implements Function2 {
  public final int variant;
  public final LeaderboardActivity activity;

  public LeaderboardContent(LeaderboardActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    LeaderboardActivity leaderboardActivity = this.activity;
    Composer composer = (Composer) obj;
    int changed = (Integer) obj2;
    switch (this.variant) {
      case 0: {
        // variant 0 wraps the screen content (variant 1) in the theme
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, flags)) {
          // rememberComposableLambda keeps the inner lambda in the composer across recompositions,
          // and a new variant 1 instance supplies the screen itself.
          MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.rememberComposableLambda(396788921, new LeaderboardContent(leaderboardActivity, 1), composerImpl), composerImpl, 3072);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // When the low two bits of changed equal 2, the first argument is false and shouldExecute
        // may skip the body. Bit 0 goes in as the second argument.
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, flags)) {
          LeaderboardViewModel leaderboardViewModel = leaderboardActivity.viewModel;
          // Reading viewModel before the activity sets it makes the Intrinsics call throw
          // UninitializedPropertyAccessException, so the throw null after it never runs.
          if (leaderboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          // Each rememberedValue call reads the next slot, so these two read-or-create blocks must
          // stay in this order. Each value is rebuilt when the activity instance changes or when
          // its slot is still empty.
          boolean activityChanged = composerImpl.changedInstance(leaderboardActivity);
          Object callback = composerImpl.rememberedValue();
          Object composerEmpty = Composer.Companion.getEmpty();
          if (activityChanged || callback == composerEmpty) {
            callback = new ActivityLambda(25, leaderboardActivity);
            composerImpl.updateRememberedValue(callback);
          }
          Function1 function1 = (Function1) callback;
          boolean activityChanged2 = composerImpl.changedInstance(leaderboardActivity);
          Object action = composerImpl.rememberedValue();
          if (activityChanged2 || action == composerEmpty) {
            action = new ActivityAction(1, leaderboardActivity);
            composerImpl.updateRememberedValue(action);
          }
          com.valnolio.android.forum.activities.leaderboard.compose.LeaderboardScreenKt.LeaderboardScreen(leaderboardViewModel, function1, (Function0) action, composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
