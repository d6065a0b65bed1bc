/*
 * Carries out one of seventeen Context-bound actions chosen by type when invoked. Most branches
 * start an activity and return Unit; types 6 and 7 instead build and return a data store File, so
 * a caller must read the result according to the type it built. Types 0 and 5 open the same
 * screen. The held Context serves every branch, both to build each Intent and to start it.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import app.composables.ads.UiHelpers;

import com.valnolio.android.forum.activities.account.FindEmailByPhoneActivity;
import com.valnolio.android.forum.activities.account.PasswordResetRequestActivity;
import com.valnolio.android.forum.activities.friend.UserSearchActivity;
import com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity;
import com.valnolio.android.forum.activities.messages.MessageUsersActivity;
import com.valnolio.android.forum.activities.news_list.NewsListActivity;
import com.valnolio.android.forum.activities.promotion.PromotionsActivity;
import com.valnolio.android.forum.activities.tour.home.HomeActivity;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.market.bid.BidActivity;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.hot.HotActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;

import java.io.File;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    // Selects which screen this action opens or which data store file it produces.
    public final int type;
    /**
     * Also the base for the data store file paths in types 6 and 7.
     */
    public final Context context;

    public NavigationAction(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Types outside 0 to 15, including negative ones, fall to the default branch rather than
        // failing.
        switch (this.type) {
            case 0: {
                Intent intent = new Intent(context, PromotionsActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP: if the target activity is already in the task, the
                // activities above it are finished and it is brought forward instead of a second
                // copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Intent intent = new Intent(context, LeaderboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Intent intent = new Intent(context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Intent intent = new Intent(context, VideoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Intent intent = new Intent(context, NewsListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Same screen and flag as type 0.
                Intent intent = new Intent(context, PromotionsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Returns the File rather than Unit; dataStoreFile resolves the name under the
                // datastore directory in the app's internal files storage.
                File file = androidx.datastore.DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                mh.p_2.c(file);
                return file;
            }
            case 7: {
                // Same steps as type 6 but with a different file name.
                File file = androidx.datastore.DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                mh.p_2.c(file);
                return file;
            }
            case 8: {
                Intent intent = new Intent(context, RecentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Intent intent = new Intent(context, HotActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Intent intent = new Intent(context, BidActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Intent intent = new Intent(context, ExchangesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                // Passes a fixed long argument to UiHelpers.openMember and sets no Intent flags
                // here.
                UiHelpers.openMember(context, 1684689L);
                return kotlin.Unit.INSTANCE;
            case 13:
                // Types 13 and 14 start their screens without CLEAR_TOP, so repeated calls can
                // stack copies.
                context.startActivity(new Intent(context, PasswordResetRequestActivity.class));
                return kotlin.Unit.INSTANCE;
            case 14:
                context.startActivity(new Intent(context, FindEmailByPhoneActivity.class));
                return kotlin.Unit.INSTANCE;
            case 15: {
                Intent intent = new Intent(context, MessageUsersActivity.class);
                // setFlags replaces any flags already on the Intent instead of adding to them; on
                // a fresh Intent the outcome matches addFlags.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached by any type above 15 or below 0.
                Intent intent = new Intent(context, UserSearchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
