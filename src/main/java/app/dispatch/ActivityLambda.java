package app.dispatch;

import android.app.Activity;

import app.composables.ads.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its caller leaderboard/LeaderboardContent: an
 * R8-merged one-argument lambda over an activity. Kind 25 (the only kind any file constructs) is
 * LeaderboardScreen's onMemberClick: the member's profile opens (MemberActivity with the id under
 * "uid", CLEAR_TOP), and a non-positive id does nothing, as the first-commit
 * LeaderboardController.OnClick did for the same rows.
 */
public final class ActivityLambda implements Function1 {
    public final int kind;
    public final Activity activity;

    public ActivityLambda(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object uid) {
        // The argument must be a Number: another type throws ClassCastException and null throws
        // NullPointerException.
        long memberId = ((Number) uid).longValue();
        // A missing activity, or an id of zero or below, returns without opening anything. The
        // kind is not read, so every kind behaves the same.
        if (activity != null && memberId > 0) {
            UiHelpers.openUser(activity, memberId);
        }
        return Unit.INSTANCE;
    }
}
