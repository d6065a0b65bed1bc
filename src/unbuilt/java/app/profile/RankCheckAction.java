/*
 * Handles a tap in one of two modes set by checkRank. With checkRank true, it calls onRankMatch
 * only when the profile id equals the id from r0_2.t and that member has rank level 9 or is in
 * ProfileScreenKt.hiddenMemberIds. Otherwise it reacts only to member id 98956, timing taps
 * through the shared throttle state before calling onThrottled.
 */
package app.profile;

import android.content.Context;

import androidx.room.r0_2;

import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.bean.Rank;

import androidx.compose.runtime.MutableLongState;

public final class RankCheckAction implements kotlin.jvm.functions.Function0 {
    public final boolean checkRank;
    public final ProfileDetail profile;
    public final Context context;
    public final MutableLongState throttle;
    public final kotlin.jvm.functions.Function0 onRankMatch;
    public final kotlin.jvm.functions.Function0 onThrottled;


    public RankCheckAction(ProfileDetail profileDetail, Context context, boolean checkRank, kotlin.jvm.functions.Function0 onRankMatch, MutableLongState throttle, kotlin.jvm.functions.Function0 onThrottled) {
        this.profile = profileDetail;
        this.context = context;
        this.checkRank = checkRank;
        this.onRankMatch = onRankMatch;
        this.throttle = throttle;
        this.onThrottled = onThrottled;
    }

    @Override
    public final Object invoke() {
        ProfileDetail profileDetail = this.profile;
        Rank rank = profileDetail.getRank();
        // A profile with no rank counts as level 0, which never satisfies the level 9 test.
        int level = rank != null ? rank.getLevel() : 0;
        long userId = r0_2.t(this.context);
        long memberId = profileDetail.getId();
        if (this.checkRank) {
            // A non-positive id from r0_2.t never matches, even if the profile id is also zero or
            // negative.
            if (userId > 0L && userId == memberId && (level == 9 || ProfileScreenKt.hiddenMemberIds.contains(userId))) {
                this.onRankMatch.invoke();
            }
        } else if (memberId == 98956L) {
            // a second tap within 800 ms triggers the action and resets the timer
            long ms = System.currentTimeMillis();
            MutableLongState tapTimestampState = this.throttle;
            // Example: with the state at 0, a tap at 10000 ms gives a gap above 800, so 10000 is
            // stored. A tap at 10500 then gives 500, fires onThrottled and clears the state, so a
            // third tap starts a new pair.
            if (ms - tapTimestampState.getLongValue() <= 800L) {
                tapTimestampState.setLongValue(0L);
                this.onThrottled.invoke();
            } else {
                tapTimestampState.setLongValue(ms);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
