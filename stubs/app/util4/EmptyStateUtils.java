package app.util4;

import android.app.Activity;
import android.text.TextUtils;

import android.view.View;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.fragment.app.DialogFragment;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.UITools;

import java.util.List;

/**
 * Facade for the renamed static holder app.util4.EmptyStateUtils (R8 merged static helpers of several
 * libraries and of the app into it). Members here:
 * <ul>
 * <li>{@code isContentUri / isHttpUrl / isImageMimeType / isVideoMimeType / isAudioMimeType}: PictureSelector's
 * {@code PictureMimeType.isContent / isHasHttp / isHasImage / isHasVideo / isHasAudio} (that library is not
 * served here, so their one-line checks are written out: a "content://" prefix, an "http" prefix, and the
 * "image" / "video" / "audio" prefix of a mime type; null or empty gives false).</li>
 * <li>{@code tertiaryCache}, {@code logoutIcon}: fields R8 moved here that cache built ImageVectors
 * (MemberMenuItems, MenuItemContent).</li>
 * <li>{@code bindErrorState(data, meta, errorPage, subtitleId, iconId)}: the app's built
 * {@code UITools.showEmpty(data, body, errorPage, subTitleId, iconId)} (same parameters in the same order; all
 * six callers pass a list, the response meta, the error-page view, an empty-text string and an icon).</li>
 * <li>{@code showEmptyView(data, meta, errorPage, subtitleId, iconId)}: the same built {@code UITools.showEmpty}
 * (its one caller, CheckoutSubscriber, passes the cart list, the checkout response, the error page,
 * market_cart_empty and empty_market_icon).</li>
 * </ul>
 * The app's own members R8 moved here (renderTopicItem,
 * renderPostRow, renderItemList, renderStateContent, renderContentPage, renderSectionHeader, tag) and the
 * ads members isSupported / maxAttempts are not here yet.
 */
public final class EmptyStateUtils {
    public static ImageVector tertiaryCache;
    public static ImageVector logoutIcon;

    private EmptyStateUtils() {}

    public static boolean isContentUri(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("content://");
    }

    public static boolean isHttpUrl(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http") || path.startsWith("https"));
    }

    public static boolean isImageMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isAudioMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean bindErrorState(List data, DefaultMetaBean meta, View errorPage, int subtitleId, int iconId) {
        return UITools.showEmpty(data, meta, errorPage, subtitleId, iconId);
    }

    public static boolean showEmptyView(List data, DefaultMetaBean meta, View errorPage, int subtitleId, int iconId) {
        return UITools.showEmpty(data, meta, errorPage, subtitleId, iconId);
    }

    /**
     * The score dialog call R8 moved here: as the first-commit TopicDetailViewController,
     * DetailViewController and tour TourDetailJS show ScoreDialogFragment.
     */
    public static void showScoreDialog(Activity activity, DialogFragment dialog) {
        UITools.showDialogFragment(activity, dialog, "ScoreDialogFragment");
    }
}
