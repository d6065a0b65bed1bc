// Facade for the renamed static holder leaderboard.LeaderboardRows (the first commit's leaderboard.DeviceUtils, R8-merged statics), with the one member
// called under this name (OfflineComposeLambda2 kind 3, the restart lambda of a leaderboard row):
// renderLeaderboardItem(item, rank, onMemberClick, composer, changed) = the first-commit composable
// LeaderboardScreenKt.LeaderboardItemRow(item: LeaderboardItem, rank: Int, onMemberClick: (Long) -> Unit)
// (same parameters in the same order; the restart passes its $changed on).
package leaderboard;

import androidx.compose.runtime.Composer;

import com.valnolio.android.forum.activities.leaderboard.compose.LeaderboardScreenKt;
import com.valnolio.android.forum.bean.LeaderboardItem;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LeaderboardRows {
    private LeaderboardRows() {}

    public static void renderLeaderboardItem(LeaderboardItem item, int rank, Function1 onMemberClick, Composer composer, int changed) {
        LeaderboardScreenKt.LeaderboardItemRow(item, rank, onMemberClick, composer, changed);
    }
}
