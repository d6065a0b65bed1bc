package functions;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.WishContentActivity;

import app.composables.ads.UiHelpers;
import app.compose.fragment.CountryCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own: the R8-merged one-argument callback that the Compose screens'
 * hosts remember ({@code new SignInFailureAction(kind, host)}), written kind by kind from its
 * callers. Each kind's body is the one its host's earlier first-commit version (or the sibling
 * kind of the same release family) runs for the same click:
 * <ul>
 * <li>4: UnifiedPhotoActivity onDownloadClick(page): download now when storage needs no runtime
 *     permission or has it, else keep the page in pendingPhotoIndex and ask with request code 1000
 *     (its onRequestPermissionsResult finishes the download; as BonusPhotoActivity.kt asks);</li>
 * <li>6, 9, 10: market search / bid / hot onCommodityClick: ContentActivity with "id" (search as
 *     its CommoditiesViewController, without CLEAR_TOP; hot as its CommoditiesViewController and
 *     bid as the release RecentActivity kind, with CLEAR_TOP);</li>
 * <li>7: WishListActivity onWishClick: WishContentActivity with the wish's "id" and CLEAR_TOP (the
 *     "view" action of MarketClickListener);</li>
 * <li>22: CountryCodeFragment (hero page) onTopicClick: TopicDetailActivity with "tid" (HeroFragment.kt);</li>
 * <li>23: SpecialEventActivity onNewsClick: the news item's topic (ItemClickHandler kind 18);</li>
 * <li>24: SpecialEventGroupActivity onEventClick: SpecialEventActivity for ids above 0 with
 *     CLEAR_TOP (special_event GroupViewController);</li>
 * <li>28: VideoActivity onVideoClick: UiHelpers.openVideo (ItemClickHandler kind 13).</li>
 * </ul>
 * Kinds left out (nothing shows their body): 1 (reviews list content), 5 (sign-in success),
 * 11 (promotions), 16 (headlines), 27 (QR scan result: AttendViewModel holds no scan member).
 */
public final class SignInFailureAction implements Function1 {
    public final int kind;
    public final Object host;

    public SignInFailureAction(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        // A kind without a case returns Unit and does nothing, including the kinds the class notes
        // leave out.
        switch (this.kind) {
            case 4: {
                UnifiedPhotoActivity activity = (UnifiedPhotoActivity) this.host;
                // arg must be a boxed Integer page index, or the cast throws.
                int page = ((Integer) arg).intValue();
                if (UtilTools.isNewWritePermission() || UtilTools.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    activity.viewModel.downloadImage(page);
                } else {
                    // The page is stored before asking, because the permission result is handled
                    // elsewhere and needs it to finish the download.
                    activity.pendingPhotoIndex = page;
                    // The result handler matches request code 1000, so both must change together.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1000);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Activity activity = (Activity) this.host;
                Intent intent = new Intent(activity, ContentActivity.class);
                // Unlike kinds 9 and 10, no CLEAR_TOP flag is added.
                intent.putExtra("id", ((MarketCommodity) arg).getId());
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 7: {
                Activity activity = (Activity) this.host;
                Intent intent = new Intent(activity, WishContentActivity.class);
                // With CLEAR_TOP, if a WishContentActivity is already in the task, the activities
                // above it are closed instead of another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", ((WelveVan) arg).getId());
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Bid and hot clicks share this body. They differ from kind 6 only by CLEAR_TOP.
            case 9:
            case 10: {
                Activity activity = (Activity) this.host;
                Intent intent = new Intent(activity, ContentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", ((MarketCommodity) arg).getId());
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 22: {
                CountryCodeFragment fragment = (CountryCodeFragment) this.host;
                // The fragment must be attached, because requireContext throws otherwise; the
                // activity is started from the fragment.
                Intent intent = new Intent(fragment.requireContext(), TopicDetailActivity.class);
                // The extra key here is "tid", not "id" as in the market kinds.
                intent.putExtra("tid", ((Topic) arg).getId());
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 23: {
                Activity activity = (Activity) this.host;
                PopularTopicsNewsItem item = (PopularTopicsNewsItem) arg;
                // With no topic, nothing opens; a missing category id falls back to forum id "0".
                if (item.getTopic() != null) {
                    Category category = item.getTopic().getCategory();
                    String fid = category != null ? category.getId() : null;
                    if (fid == null) {
                        fid = "0";
                    }
                    UiHelpers.openTopic(activity, item.getTopic().getId(), fid, false);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Activity activity = (Activity) this.host;
                SpecialEventItem item = (SpecialEventItem) arg;
                // Ids of zero or below are treated as missing, so the tap does nothing.
                if (item.getId() > 0) {
                    Intent intent = new Intent(activity, SpecialEventActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The id goes in with the type getId returns, so SpecialEventActivity must
                    // read it back with that same type.
                    intent.putExtra("id", item.getId());
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 28:
                // host must be an Activity and arg a Video, or the casts throw.
                UiHelpers.openVideo((Activity) this.host, (Video) arg);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
