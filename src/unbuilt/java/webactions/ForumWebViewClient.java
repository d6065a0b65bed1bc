/*
 * Intercepts every navigation in a forum WebView and decides where each link goes.
 * shouldOverrideUrlLoading hands the request URI to handleUri. handleUri first lets isInternalLink
 * open a native screen for known site pages, then handles vote pages and pages that stay inside
 * the WebView. Remaining links open through a redirect screen or the system browser, after the
 * user token may be appended. After a page finishes loading, two script runnables are queued on
 * the shared state's handler, and load errors swap in a bundled error page chosen by theme.
 */
package webactions;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.room.SessionUtils;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import com.google.android.gms.internal.ads.MessageWebState;
import com.valnolio.android.forum.activities.content.RedirectActivity;
import com.valnolio.android.forum.activities.content.RegistrationFormActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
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

import app.utils.CollectionUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import checks.Intrinsics;

/**
 * 内部导航跳转.
 */
public final class ForumWebViewClient extends WebViewClient {
    public final MessageWebState state;
    public final FragmentActivity activity;
    public final WebView webView;
    /**
     * Read once from the session at construction, so a later sign-in or sign-out is not reflected
     * in links built by this client.
     */
    public final String token;

    public ForumWebViewClient(final MessageWebState state, final FragmentActivity activity, final WebView webView) {
        this.state = state;
        this.activity = activity;
        this.webView = webView;
        this.token = SessionUtils.getUserToken(activity);
    }

    /**
     * 判断主站连结, 导至原生框架.
     *
     * @param uri 输入连结
     */
    public void handleUri(final Uri uri) {
        // An empty URI string ends handling with nothing opened.
        if (TextUtils.isEmpty(uri.toString())) return;
        String link = uri.toString();
        // Matching runs against this lowercased copy, while the original-case link is what gets
        // loaded or forwarded, so query values keep their case there.
        final String lowerLink = link.toLowerCase(Locale.ROOT);
        //先判断是否內部連結
        try {
            // True means a native screen was already started. An exception here is only printed,
            // and handling continues with the web routes below.
            if (isInternalLink(lowerLink)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String voteHost = uri.getHost();
        // Vote pages open ContentVoteActivity only when the host is the site itself or one of its
        // subdomains. The full original link is passed as vote_url, and the transition is replaced
        // with a fade.
        if (StringsKt.contains(lowerLink, "valnolio.com/vote.php", false) && voteHost != null && (voteHost.equals("valnolio.com") || voteHost.endsWith(".valnolio.com"))) {
            Intent intent = new Intent(activity, ContentVoteActivity.class);
            intent.putExtra("vote_url", link);
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }
        //內部網頁直接在 WebView 內載入
        if (StringsKt.contains(lowerLink, "/m01thread/m01thread.php", false) || StringsKt.contains(lowerLink, "error.php", false)) {
            // Thread and error pages load in place. This is the only route where the WebView
            // navigates, since shouldOverrideUrlLoading always blocks the default load.
            webView.loadUrl(link);
            return;
        }
        // Links ending in an image extension match the whole pattern and skip every remaining
        // branch. For example, a link ending in photo.png opens no screen and loads nothing.
        final Pattern mPattern = Pattern.compile("[^\\s]+\\.(?i)(jpg|png|gif|bmp)$");
        final Matcher mMatcher = mPattern.matcher(lowerLink);
        if (!mMatcher.matches()) {
            try {
                String router = uri.getHost();
                String mScheme = uri.getScheme();
                // The token is appended only when the token is non-empty, the host is the site or
                // a subdomain, and the scheme is https. A link with no query gains ?token= plus
                // the token; one that already has a query gains &token= plus the token.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(router) && (router.equals("valnolio.com") || router.endsWith(".valnolio.com")) && Intrinsics.areEqual(mScheme, "https")) {
                    String mQury = uri.getQuery();
                    link = (TextUtils.isEmpty(mQury)) ? (link + "?token=" + token) : (link + "&token=" + token);
                }
                //是否需要內建瀏覽器
                if (StringsKt.contains(lowerLink, "/api/webview/externallink.php", false)) {
                    // The external-link endpoint always goes through RedirectActivity, whatever
                    // the ads setting, and carries the possibly tokened link.
                    activity.startActivity(new Intent(activity, RedirectActivity.class).putExtra("link", link));
                    return;
                }
                // When ads should not be shown, the system ACTION_VIEW intent receives the
                // original uri, so the appended token never reaches it. Otherwise RedirectActivity
                // receives the tokened link. A failure to start either activity is printed and
                // swallowed.
                if (!AppConfig.shouldShowAds(activity)) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    activity.startActivity(new Intent(activity, RedirectActivity.class).putExtra("link", link));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Returns true in every case, so the WebView never loads a clicked link itself and routing is
     * left to handleUri. Any exception thrown while routing is printed.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest link) {
        try {
            Uri uri = link.getUrl();
            handleUri(uri);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return true;
    }

    /**
     * The string overload also returns true but does not route the link, so runtimes that call
     * this variant block the click without opening anything.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String link) {
        return true;
    }

    /**
     * Both runnables are posted on the state's handler with the same 100 ms delay and in this
     * order. Mode 0 removes a duplicate when a dupId is set, and mode 1 runs the pageMids script.
     */
    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        ((Handler) state.handler).postDelayed(new WebScriptRunnable(this.state, 0), 100L);
        ((Handler) state.handler).postDelayed(new WebScriptRunnable(this.state, 1), 100L);
    }

    /**
     * ERROR_UNKNOWN or a null view leaves the page as it is. Any other error replaces it with a
     * bundled error page, using the dark one when the state's context uses the black theme.
     */
    @Override
    public void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
        if (webView != null && errorCode != WebViewClient.ERROR_UNKNOWN) {
            if (AppConfig.isThemeBlack((FragmentActivity) state.context)) {
                webView.loadUrl("file:///android_asset/black_error.html");
            } else {
                webView.loadUrl("file:///android_asset/light_error.html");
            }
        }
    }

    /**
     * 判斷為站內連結時, 改以原生頁面開啟.
     */
    public boolean isInternalLink(final String link) {
        // Receives the lowercased link from handleUri, so the path segment and every query value
        // are compared and forwarded in lowercase. Returns true only after starting an activity. A
        // host outside the site, a scheme other than http or https, a missing last path segment or
        // an unrecognised page all return false.
        if (link.length() != 0) {
            final Uri mUri = Uri.parse(link);
            final String mHost = mUri.getHost();
            // Only the site's own domain and its subdomains qualify.
            if (mHost != null && (mHost.equals("valnolio.com") || mHost.endsWith(".valnolio.com"))) {
                final String mPath = mUri.getScheme();
                if (Intrinsics.areEqual(mPath, "http") || Intrinsics.areEqual(mPath, "https")) {
                    String mRouter = mUri.getLastPathSegment();
                    if (mRouter != null) {
                        // All parameters are read up front for every case. An absent one is null,
                        // and each case checks only the ones it uses.
                        String mCategory = mUri.getQueryParameter("c");
                        String mSub = mUri.getQueryParameter("s");
                        String mForum = mUri.getQueryParameter("f");
                        String mArticle = mUri.getQueryParameter("t");
                        String mPage = mUri.getQueryParameter("p");
                        String mRef = mUri.getQueryParameter("id");
                        Intent mIntent;
                        switch (mRouter) {
                            case "friend.php": {
                                // A type value of fans opens the friend screen on page 2; any
                                // other or missing type opens page 1.
                                int mFriendTab = Intrinsics.areEqual("fans", mUri.getQueryParameter("type")) ? 2 : 1;
                                mIntent = (new Intent(activity, FriendActivity.class)).putExtra("page", mFriendTab);
                                break;
                            }
                            case "waypointtopiclist.php":
                                mIntent = new Intent(activity, TopicsActivity.class);
                                // These waypoint pages always open the topic list with the fixed
                                // category 18. waypointtopiclist also adds fid when f is
                                // non-empty.
                                mIntent.putExtra("cid", "18");
                                if (mForum != null && mForum.length() != 0) {
                                    mIntent.putExtra("fid", mForum);
                                }
                                break;
                            case "pm.php":
                                mIntent = new Intent(activity, MessagesListActivity.class);
                                break;
                            case "waypoint.php":
                            case "waypointforum.php":
                            case "waypointdetail.php":
                                mIntent = (new Intent(activity, TopicsActivity.class)).putExtra("cid", "18");
                                break;
                            case "userinfo.php":
                                // The id must be a non-empty digit string before it is parsed as
                                // the member uid. Digits too long for a long make parseLong throw;
                                // handleUri catches that and continues with its web routes.
                                if (mRef == null || mRef.length() == 0 || !TextUtils.isDigitsOnly(mRef)) {
                                    return false;
                                }
                                mIntent = (new Intent(activity, MemberActivity.class)).putExtra("uid", Long.parseLong(mRef));
                                break;
                            case "signup.php":
                                // The registration screen receives the lowercased link, not the
                                // original-case one.
                                mIntent = (new Intent(activity, RegistrationFormActivity.class)).putExtra("url", link);
                                break;
                            case "waypointtopicdetail.php":
                            case "topicdetail.php": {
                                Integer page;
                                Long tid;
                                // Example: f=12, t=345 and no p give fid 12, tid 345 and page 1. A
                                // missing or non-numeric t yields 0 and a missing f yields null;
                                // either returns false so the web routes take over. An unparsable
                                // p falls back to page 1.
                                final String fid = (mForum != null && mForum.length() > 0) ? mForum : null;
                                final long tidParsed = (mArticle != null && (tid = StringsKt.toLongOrNull(mArticle)) != null) ? tid : 0L;
                                final int pageParsed = (mPage != null && (page = StringsKt.toIntOrNull(mPage)) != null) ? page : 1;
                                if (!TextUtils.isEmpty(fid) && tidParsed > 0) {
                                    // fid goes in as a String, tid as a long and page as an int,
                                    // so the receiver must read these extras with matching types.
                                    mIntent = new Intent(activity, TopicDetailActivity.class).putExtra("fid", fid)
                                            .putExtra("tid", tidParsed)
                                            .putExtra("page", pageParsed);
                                } else {
                                    return false;
                                }
                                break;
                            }
                            case "forumtopic.php":
                            case "topiclist.php":
                                mIntent = new Intent(activity, TopicsActivity.class);
                                // c, s and f are forwarded as cid, sid and fid, each only when
                                // non-empty. A link with none of them still opens the topic list,
                                // with no extras.
                                if (mCategory != null && mCategory.length() != 0) {
                                    mIntent.putExtra("cid", mCategory);
                                }

                                if (mSub != null && mSub.length() != 0) {
                                    mIntent.putExtra("sid", mSub);
                                }

                                if (mForum != null && mForum.length() != 0) {
                                    mIntent.putExtra("fid", mForum);
                                }
                                break;
                            case "profile.php":
                                mIntent = new Intent(activity, AppSettingsActivity.class);
                                break;
                            case "category.php":
                                mIntent = new Intent(activity, TopicsActivity.class);
                                if (mRef != null && mRef.length() != 0) {
                                    // The category id is forwarded as a String extra named id,
                                    // unlike the long ids used by the attend and market screens.
                                    mIntent.putExtra("id", mRef);
                                }
                                break;
                            case "userattend.php": {
                                String mUid = mUri.getQueryParameter("uid");
                                String mTimestamp = mUri.getQueryParameter("time");
                                String mAttend = mUri.getQueryParameter("data");
                                // id is parsed with a fallback of 0, and only a positive value
                                // opens the attend screen. uid and time are added as longs only
                                // when positive, and data only when non-empty.
                                final long attendId = CollectionUtils.parseLongSafe(mRef, 0L);
                                if (attendId > 0L) {
                                    mIntent = new Intent(activity, AttendActivity.class);
                                    mIntent.putExtra("id", attendId);
                                    long uid = CollectionUtils.parseLongSafe(mUid, 0L);
                                    if (uid > 0L) {
                                        mIntent.putExtra("uid", uid);
                                    }
                                    long timestamp = CollectionUtils.parseLongSafe(mTimestamp, 0L);
                                    if (timestamp > 0L) {
                                        mIntent.putExtra("time", timestamp);
                                    }
                                    if (mAttend != null && mAttend.length() != 0) {
                                        mIntent.putExtra("data", mAttend);
                                    }
                                } else {
                                    return false;
                                }
                                break;
                            }
                            case "tourdetail.php": {
                                // Unlike the attend case, a missing or non-positive id still opens
                                // the detail screen, only without content_id.
                                long contentId = CollectionUtils.parseLongSafe(mRef, 0L);
                                mIntent = new Intent(activity, DetailActivity.class);
                                if (contentId > 0) {
                                    mIntent.putExtra("content_id", contentId);
                                }
                                break;
                            }
                            case "marketcommodity.php": {
                                // The commodity screen opens even without a positive id; the id
                                // extra is then left out.
                                long contentId = CollectionUtils.parseLongSafe(mRef, 0L);
                                mIntent = new Intent(activity, ContentActivity.class);
                                if (contentId > 0) {
                                    mIntent.putExtra("id", contentId);
                                }
                                break;
                            }
                            default:
                                return false;
                        }

                        Intent finalIntent = mIntent;
                        // Reached only when a case assigned an intent, since every rejecting case
                        // has already returned false.
                        activity.startActivity(finalIntent);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
