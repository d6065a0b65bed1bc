/*
 * Routes every link a forum WebView tries to open. Both shouldOverrideUrlLoading overloads hand
 * the URL to openUri and return true, so the WebView never navigates by itself. openUri first asks
 * tryOpenInternalUrl to map site pages onto app screens, then handles vote pages, pages kept in
 * the WebView, image links, token appending and external links, in that order. tryOpenInternalUrl
 * and isSiteHost share one rule: only URLs on the site domain or its subdomains count as internal.
 * onReceivedError replaces failed loads with a themed local page.
 */
package web.links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.room.r0_2;

import com.valnolio.android.forum.activities.content.RedirectActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.Locale;

import com.valnolio.android.forum.activities.content.model.TopicDetailModel;

import com.valnolio.android.forum.bean.TopicDetailBean;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.utils.CollectionUtils;

/** WebView 跳轉判斷 */
public abstract class LinkWebViewClient extends WebViewClient {
    public final WebView webView;
    public final Activity activity;
    public final TopicDetailModel session;
    public static final Regex IMAGE_URL_PATTERN = new Regex("[^\\s]+(\\.(jpg|png|gif|bmp))$");
    public final String token;

    public LinkWebViewClient(Activity activity, WebView webView, TopicDetailModel session) {
        this.activity = activity;
        this.webView = webView;
        this.session = session;
        // token is fetched once here and reused for every site link that openUri extends later.
        this.token = r0_2.s(activity);
    }

    /** 開啟站內連結 */
    public final boolean tryOpenInternalUrl(String str) {
        // Returns true only when a matching app screen was started. False means the caller should
        // keep handling the URL. A link must be http or https on a site host and have a last path
        // segment, and that segment selects the target screen.
        if (this.activity == null || TextUtils.isEmpty(str)) {
            return false;
        }
        Uri uri = Uri.parse(str);
        if (TextUtils.isEmpty(uri.getHost())) {
            return false;
        }
        String host = uri.getHost();
        if (host == null || !isSiteHost(host) || (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme()))) {
            return false;
        }
        String lastPathSegment = uri.getLastPathSegment();
        if (TextUtils.isEmpty(lastPathSegment)) {
            return false;
        }
        // All routes share these query values, and a missing parameter gives null. openUri passes
        // a lowercased URL, so these values and the fragment arrive lowercased.
        String queryParameter = uri.getQueryParameter("c");
        String queryParameter2 = uri.getQueryParameter("s");
        String queryParameter3 = uri.getQueryParameter("f");
        String queryParameter4 = uri.getQueryParameter("t");
        String queryParameter5 = uri.getQueryParameter("p");
        String queryParameter6 = uri.getQueryParameter("id");
        String queryParameter7 = uri.getQueryParameter("all");
        String fragment = uri.getFragment();
        Intent intent = null;
        // isFinishing stays true for every route except a resolved topic detail. When it is true,
        // the intent gets FLAG_ACTIVITY_CLEAR_TOP and a fade transition.
        boolean isFinishing = true;
        if (lastPathSegment != null) {
            switch (lastPathSegment) {
                case "forumtopic.php":
                case "topiclist.php":
                    intent = new Intent(this.activity, TopicsActivity.class);
                    if (!TextUtils.isEmpty(queryParameter)) {
                        intent.putExtra("cid", queryParameter);
                    }
                    if (!TextUtils.isEmpty(queryParameter2)) {
                        intent.putExtra("sid", queryParameter2);
                    }
                    if (!TextUtils.isEmpty(queryParameter3)) {
                        intent.putExtra("fid", queryParameter3);
                    }
                    break;
                case "category.php":
                    intent = new Intent(this.activity, TopicsActivity.class);
                    if (!TextUtils.isEmpty(queryParameter6)) {
                        intent.putExtra("id", queryParameter6);
                    }
                    break;
                case "waypoint.php":
                case "waypointdetail.php":
                case "waypointforum.php":
                    intent = new Intent(this.activity, TopicsActivity.class);
                    // Waypoint pages open the topic list with the fixed cid "18".
                    intent.putExtra("cid", "18");
                    break;
                case "waypointtopiclist.php":
                    intent = new Intent(this.activity, TopicsActivity.class);
                    intent.putExtra("cid", "18");
                    if (!TextUtils.isEmpty(queryParameter3)) {
                        intent.putExtra("fid", queryParameter3);
                    }
                    break;
                case "tourdetail.php":
                    // This screen opens even when id is missing or not positive. content_id is
                    // added only for a positive id.
                    intent = new Intent(this.activity, DetailActivity.class);
                    long longSafe = CollectionUtils.parseLongSafe(queryParameter6, 0L);
                    if (longSafe > 0) {
                        intent.putExtra("content_id", longSafe);
                        break;
                    }
                    break;
                case "topicdetail.php":
                case "waypointtopicdetail.php":
                    // A topic needs both fid (f) and a positive tid (t). Without them no intent is
                    // built, false is returned and openUri goes on. Example: "?f=5&t=120&p=3#r9"
                    // opens page 3 with anchor_page 3 and anchor "r9"; without p, the page is 1.
                    if (TextUtils.isEmpty(queryParameter3)) {
                        queryParameter3 = null;
                    }
                    long parseLong = 0;
                    if (!TextUtils.isEmpty(queryParameter4) && TextUtils.isDigitsOnly(queryParameter4)) {
                        // A digits-only value too large for a long makes parseLong throw
                        // NumberFormatException. The try in openUri catches it, and handling
                        // continues with openUri's later steps.
                        parseLong = Long.parseLong(queryParameter4);
                    }
                    int parseInt;
                    if (TextUtils.isEmpty(queryParameter5) || !TextUtils.isDigitsOnly(queryParameter5)) {
                        parseInt = 1;
                    } else {
                        parseInt = Integer.parseInt(queryParameter5);
                    }
                    if (!TextUtils.isEmpty(queryParameter3) && parseLong > 0) {
                        intent = new Intent(this.activity, DetailActivity.class);
                        intent.putExtra("fid", queryParameter3);
                        intent.putExtra("tid", parseLong);
                        intent.putExtra("page", parseInt);
                        intent.putExtra("all", CollectionUtils.parseIntSafe(queryParameter7, 0));
                        intent.putExtra("anchor_page", parseInt);
                        if (!TextUtils.isEmpty(fragment)) {
                            intent.putExtra("anchor", fragment);
                        }
                        isFinishing = false;
                        break;
                    }
                    break;
                case "userattend.php":
                    String queryParameter8 = uri.getQueryParameter("uid");
                    String queryParameter9 = uri.getQueryParameter("time");
                    String queryParameter10 = uri.getQueryParameter("data");
                    long longSafe2 = CollectionUtils.parseLongSafe(queryParameter6, 0L);
                    // Attendance needs a positive id. uid and time are added only when positive,
                    // and data only when non-empty.
                    if (longSafe2 > 0) {
                        intent = new Intent(this.activity, AttendActivity.class);
                        intent.putExtra("id", longSafe2);
                        long longSafe3 = CollectionUtils.parseLongSafe(queryParameter8, 0L);
                        long longSafe4 = CollectionUtils.parseLongSafe(queryParameter9, 0L);
                        if (longSafe3 > 0) {
                            intent.putExtra("uid", longSafe3);
                        }
                        if (longSafe4 > 0) {
                            intent.putExtra("time", longSafe4);
                        }
                        if (!TextUtils.isEmpty(queryParameter10)) {
                            intent.putExtra("data", queryParameter10);
                            break;
                        }
                    }
                    break;
                case "pm.php":
                    intent = new Intent(this.activity, MessagesListActivity.class);
                    break;
                case "userinfo.php":
                    // Member pages need a digits-only id, and the id is parsed only after that
                    // check.
                    if (!TextUtils.isEmpty(queryParameter6) && TextUtils.isDigitsOnly(queryParameter6)) {
                        intent = new Intent(this.activity, MemberActivity.class);
                        intent.putExtra("uid", Long.parseLong(queryParameter6));
                        break;
                    }
                    break;
                case "profile.php":
                    intent = new Intent(this.activity, AppSettingsActivity.class);
                    break;
                case "marketcommodity.php":
                    intent = new Intent(this.activity, ContentActivity.class);
                    long longSafe5 = CollectionUtils.parseLongSafe(queryParameter6, 0L);
                    if (longSafe5 > 0) {
                        intent.putExtra("id", longSafe5);
                        break;
                    }
                    break;
                case "friend.php":
                    String queryParameter11 = uri.getQueryParameter("type");
                    intent = new Intent(this.activity, FriendActivity.class);
                    // type=fans selects page 2, and any other or missing type selects page 1.
                    intent.putExtra("page", "fans".equals(queryParameter11) ? 2 : 1);
                    break;
                default:
                    break;
            }
        }
        // The new screen is started before the checks below, so any finish comes after it is
        // launched.
        if (intent != null) {
            if (isFinishing) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            this.activity.startActivity(intent);
            if (isFinishing) {
                this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            // Only plain topicdetail.php, not the waypoint variant, can close the current
            // activity. It does so only when the session's detail exists and its fid is empty or
            // "0".
            if ("topicdetail.php".equals(lastPathSegment)) {
                TopicDetailModel tdh = this.session;
                TopicDetailBean orig = (tdh != null ? tdh.getDetail() : null);
                if (orig != null) {
                    TopicDetailBean draft = tdh.getDetail();
                    if (TextUtils.isEmpty(draft != null ? draft.getFid() : null) || "0".equals(draft != null ? draft.getFid() : null)) {
                        this.activity.finish();
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str2, String str3) {
        // Error code -1 is WebViewClient.ERROR_UNKNOWN, and such errors are left alone. Other
        // failures replace the page with a local asset that matches the dark or light theme.
        if (webView == null || this.activity == null || i == -1) {
            return;
        }
        if (AppConfig.isThemeBlack(this.activity)) {
            webView.loadUrl("file:///android_asset/black_error.html");
        } else {
            webView.loadUrl("file:///android_asset/light_error.html");
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // Returning true in every case, even after an exception, means the WebView never
            // follows a link on its own. openUri decides what, if anything, is loaded.
            openUri(webResourceRequest != null ? webResourceRequest.getUrl() : null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str2) {
        try {
            // This older string-based callback behaves the same as the request-based overload
            // above.
            openUri(Uri.parse(str2));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /** 是否為站內主機（本站網域或其子網域） */
    private static boolean isSiteHost(String host) {
        if (host == null) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        // Matches the domain exactly or any subdomain, without regard to case. The leading dot
        // stops a host such as otherforumsite.example from matching.
        return h.equals("forumsite.example") || h.endsWith(".forumsite.example");
    }

    /** 開啟 uri */
    public final void openUri(Uri uri) {
        // Nothing happens without an activity, a WebView and a non-empty URL.
        if (this.activity == null || this.webView == null || uri == null || TextUtils.isEmpty(uri.toString())) {
            return;
        }
        String urlStr = uri.toString();
        // url is the lowercased copy used for matching. urlStr keeps the original case and is the
        // text that gets loaded or forwarded.
        String url = urlStr.toLowerCase(Locale.ROOT);
        try {
            // Site pages mapped to app screens stop here. An exception from the mapping is
            // printed, and handling continues below.
            if (tryOpenInternalUrl(url)) {
                return;
            }
            String scheme = uri.getScheme();
            // Links with these two app schemes are dropped without opening anything.
            if ("shopeetw".equals(scheme) || "shopee".equals(scheme)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Vote pages open in ContentVoteActivity with the original-case URL. This happens only
        // when the host itself is a site host, not just when the path text appears.
        if (StringsKt.contains(url, "forumsite.example/vote.php", false) && isSiteHost(uri.getHost())) {
            Intent intent = new Intent(this.activity, ContentVoteActivity.class);
            intent.putExtra("vote_url", urlStr);
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }
        // Thread pages and any URL containing error.php load inside this WebView.
        if (StringsKt.contains(url, "/m01thread/m01thread.php", false) || StringsKt.contains(url, "error.php", false)) {
            this.webView.loadUrl(urlStr);
            return;
        }
        // 圖片連結不處理
        if (IMAGE_URL_PATTERN.matches(urlStr)) {
            return;
        }
        try {
            String host = uri.getHost();
            String scheme2 = uri.getScheme();
            // 站內 https 連結附加使用者 token
            if (!TextUtils.isEmpty(this.token) && !TextUtils.isEmpty(host) && isSiteHost(host) && "https".equals(scheme2)) {
                urlStr = !TextUtils.isEmpty(uri.getQuery()) ? urlStr + "&token=" + this.token : urlStr + "?token=" + this.token;
            }
            // Links to the site's external-link endpoint always go through RedirectActivity,
            // carrying urlStr with any token.
            if (StringsKt.contains(url, "/api/webview/externallink.php", false)) {
                Intent redirectIntent = new Intent(this.activity, RedirectActivity.class);
                redirectIntent.putExtra("link", urlStr);
                this.activity.startActivity(redirectIntent);
                return;
            }
            // Without ads, the link opens in an outside app through ACTION_VIEW on the unmodified
            // uri. With ads, it goes through RedirectActivity with urlStr, which may carry the
            // token.
            if (!AppConfig.shouldShowAds(this.activity)) {
                Intent externalIntent = new Intent("android.intent.action.VIEW", uri);
                this.activity.startActivity(externalIntent);
            } else {
                Intent redirectIntent = new Intent(this.activity, RedirectActivity.class);
                redirectIntent.putExtra("link", urlStr);
                this.activity.startActivity(redirectIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
