package app.ui.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its caller leaderboard/LeaderboardContent: an
 * R8-merged no-argument lambda over an activity. Kind 1 (the only kind any file constructs) is
 * LeaderboardScreen's onBackClick: the activity finishes, as the first-commit Compose activities
 * pass their screens (BonusPhotoActivity: onBackClick = ::finish).
 */
public final class ActivityAction implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind is never read, so any kind finishes the activity. The activity stays referenced for
        // as long as this lambda is kept.
        activity.finish();
        return Unit.INSTANCE;
    }
}
