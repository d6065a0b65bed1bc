/*
 * Intercepts every link followed inside the topic-detail WebView and decides where it goes.
 * handleUri always returns true, so the WebView never follows a link by itself. inAppOpen maps
 * known forum URLs to native activities, vote links open ContentVoteActivity, and thread and error
 * pages are reloaded into the same WebView. Other non-image links go to RedirectActivity or an
 * external viewer, with the login token appended for https pages on the forum host. The
 * unencrypted token is read once in the constructor, and load errors swap in a local error page
 * that matches night mode.
 */
package com.valnolio.android.forum.activities.tour.detail.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnolio.android.forum.activities.content.RedirectActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.tour.detail.model.DetailModel;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.Locale;

public class DetailWebViewClient extends WebViewClient {
    private final Activity ac;
    private final WebView webview;
    private final DetailModel model;
    /**
     * Read once at construction into a final field, so a later change of login is not seen by this
     * client.
     */
    private final String tokenUnEncrypt;

    public DetailWebViewClient(Activity ac, WebView webview,
                               DetailModel model) {
        this.ac = ac;
        this.webview = webview;
        this.model = model;

        this.tokenUnEncrypt = AccountTools.getUnencryptedToken(ac);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both overloads share handleUri. Any exception while parsing or routing is printed and
        // still returns true, so a link that fails is blocked rather than loaded.
        try {
            Uri uri = Uri.parse(url);
            return handleUri(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            Uri uri = request.getUrl();
            return handleUri(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        // ERROR_UNKNOWN leaves the page as it is. Any other error code replaces the view with a
        // bundled asset page chosen by KeepParamTools.isNight.
        if (view == null || ac == null || errorCode == WebViewClient.ERROR_UNKNOWN) {
            return;
        }

        boolean dark = KeepParamTools.isNight(ac);
        if (dark) {
            view.loadUrl("file:///android_asset/black_error.html");
        } else {
            view.loadUrl("file:///android_asset/light_error.html");
        }
    }

    private boolean handleUri(final Uri uri) {
        // Even an unusable URL returns true, which blocks the load.
        if (ac == null || webview == null
                || uri == null
                || TextUtils.isEmpty(uri.toString())) {
            return true;
        }

        String url = uri.toString();
        // The lowercased copy is used for all path matching and is what inAppOpen parses, so the
        // query values and fragments it reads are lowercased too. The original url is kept for
        // forwarding.
        String url_tolower = url.toLowerCase();

        try {
            // A URL mapped to a native screen ends handling here. If inAppOpen throws, for example
            // on a t value with too many digits for Long.parseLong, the exception is printed and
            // the URL falls through to the checks below.
            if (inAppOpen(url_tolower)) {
                return true;
            }

            String scheme = uri.getScheme();
            // Links with these two app schemes are swallowed without opening anything.
            if ("shopeetw".equals(scheme) || "shopee".equals(scheme)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Vote links need both the path text and a forum host, so the same path on another domain
        // does not open ContentVoteActivity.
        if (url_tolower.contains("valnolio.com/vote.php") && isMobile01Host(uri.getHost())) {
            Intent in = new Intent(ac, ContentVoteActivity.class);
            in.putExtra("vote_url", url);
            ac.startActivity(in);
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (isMobile01Host(uri.getHost()) && (url_tolower.contains("/m01thread/m01thread.php")
                || url_tolower.contains("error.php"))) {
            // Thread and error pages on the forum host stay inside this WebView.
            webview.loadUrl(url);
        } else if (!url_tolower.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
            try {
                String host = uri.getHost();
                String scheme = uri.getScheme();

                // Pass the login token along to mobile01 pages
                final boolean isAuth = !TextUtils.isEmpty(tokenUnEncrypt)
                        && isMobile01Host(host)
                        && "https".equals(scheme);
                if (isAuth) {
                    String query = uri.getQuery();
                    if (!TextUtils.isEmpty(query)) {
                        url = url + "&token=" + tokenUnEncrypt;
                    } else {
                        url = url + "?token=" + tokenUnEncrypt;
                    }
                }

                // Only the RedirectActivity branches receive the token-bearing url. The
                // ACTION_VIEW branch below is built from the original uri, without the token.
                if (url_tolower.contains("/api/webview/externallink.php")) {
                    Intent intent = new Intent(ac, RedirectActivity.class);
                    intent.putExtra("link", url);
                    ac.startActivity(intent);
                } else if (!KeepParamTools.isShowAD(ac)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ac.startActivity(intent);
                } else {
                    Intent intent = new Intent(ac, RedirectActivity.class);
                    intent.putExtra("link", url);
                    ac.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Accepts valnolio.com and any subdomain, ignoring case. A host such as notvalnolio.com fails
     * because the suffix check includes the leading dot.
     */
    private static boolean isMobile01Host(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        return "valnolio.com".equals(h) || h.endsWith(".valnolio.com");
    }

    /**
     * Maps a forum URL to a native activity and starts it, returning true only when an activity
     * was started. It returns false for other hosts or schemes, a URL with no last path segment,
     * an unknown page name, or a case that leaves intent null, and handleUri then routes the URL
     * further. Number parsing may throw, which handleUri catches.
     */
    public boolean inAppOpen(String url) throws Exception {
        if (ac == null || TextUtils.isEmpty(url)) {
            return false;
        }

        Intent intent = null;

        // When true, the target gets CLEAR_TOP and a fade transition. Only the two topic-detail
        // cases set it to false.
        boolean isFinish = true;
        Uri test = Uri.parse(url);
        if (isMobile01Host(test.getHost())
                && ("http".equals(test.getScheme()) || "https".equals(test.getScheme()))) {
            String lastPath = test.getLastPathSegment();
            if (TextUtils.isEmpty(lastPath)) {
                return false;
            }

            String c = test.getQueryParameter("c");
            String s = test.getQueryParameter("s");
            String f = test.getQueryParameter("f");
            String t = test.getQueryParameter("t");
            String p = test.getQueryParameter("p");
            String id = test.getQueryParameter("id");
            String all = test.getQueryParameter("all");
            String path = test.getFragment();

            switch (lastPath) {
                case "tourdetail.php": {
                    intent = new Intent(ac, DetailActivity.class);
                    // DetailActivity gets content_id only when UtilTools.getLong returns a
                    // positive id; otherwise it opens without one.
                    if (UtilTools.getLong(id, 0) > 0) {
                        intent.putExtra("content_id", UtilTools.getLong(id, 0));
                    }
                    break;
                }
                case "category.php": {
                    intent = new Intent(ac, TopicsActivity.class);
                    if (!TextUtils.isEmpty(id)) {
                        intent.putExtra("id", id);
                    }
                    break;
                }
                case "marketcommodity.php": {
                    intent = new Intent(ac, ContentActivity.class);
                    if (UtilTools.getLong(id, 0) > 0) {
                        intent.putExtra("id", UtilTools.getLong(id, 0));
                    }
                    break;
                }
                case "profile.php": {
                    intent = new Intent(ac, AppSettings.class);
                    break;
                }
                case "friend.php": {
                    String pageNum = test.getQueryParameter("type");
                    intent = new Intent(ac, FriendActivity.class);
                    // type=fans opens FriendActivity on page 2; any other or missing type opens
                    // page 1.
                    intent.putExtra("page", "fans".equals(pageNum) ? 2 : 1);
                    break;
                }
                case "topiclist.php":
                case "forumtopic.php": {
                    intent = new Intent(ac, TopicsActivity.class);
                    if (!TextUtils.isEmpty(c)) {
                        intent.putExtra("cid", c);
                    }
                    if (!TextUtils.isEmpty(s)) {
                        intent.putExtra("sid", s);
                    }
                    if (!TextUtils.isEmpty(f)) {
                        intent.putExtra("fid", f);
                    }
                    break;
                }
                case "topicdetail.php":
                case "waypointtopicdetail.php": {
                    // Topic pages open without clearing the back stack
                    isFinish = false;
                    if (TextUtils.isEmpty(f)) {
                        f = null;
                    }

                    long tid = 0;
                    // t and p must be all digits. Otherwise tid stays 0, which leaves intent null,
                    // and page stays 1.
                    if (!TextUtils.isEmpty(t) && TextUtils.isDigitsOnly(t)) {
                        tid = Long.parseLong(t);
                    }

                    int page = 1;
                    if (!TextUtils.isEmpty(p) && TextUtils.isDigitsOnly(p)) {
                        page = Integer.parseInt(p);
                    }

                    // Example: topicdetail.php?f=37&t=123&p=2#p5 gives fid "37", tid 123, page and
                    // anchor_page 2, anchor "p5", and "all" from UtilTools.getInt with default 0.
                    // Without f or a positive tid, intent stays null and inAppOpen returns false.
                    if (!TextUtils.isEmpty(f) && tid > 0) {
                        intent = new Intent(ac, DetailActivity.class);
                        intent.putExtra("fid", f);
                        intent.putExtra("tid", tid);
                        intent.putExtra("page", page);
                        intent.putExtra("all", UtilTools.getInt(all, 0));
                        intent.putExtra("anchor_page", page);
                        if (!TextUtils.isEmpty(path)) {
                            intent.putExtra("anchor", path);
                        }
                    }
                    break;
                }
                case "waypointtopiclist.php": {
                    intent = new Intent(ac, TopicsActivity.class);
                    // The waypoint listing cases always send cid "18"; only this one also adds the
                    // forum id.
                    intent.putExtra("cid", "18");
                    if (!TextUtils.isEmpty(f)) {
                        intent.putExtra("fid", f);
                    }
                    break;
                }
                case "waypoint.php":
                case "waypointdetail.php":
                case "waypointforum.php": {
                    intent = new Intent(ac, TopicsActivity.class);
                    intent.putExtra("cid", "18");
                    break;
                }
                case "userinfo.php": {
                    // A non-numeric id leaves intent null, so the link is handed back to
                    // handleUri.
                    if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                        intent = new Intent(ac, MemberActivity.class);
                        intent.putExtra("uid", Long.parseLong(id));
                    }
                    break;
                }
                case "pm.php": {
                    intent = new Intent(ac, MessagesListActivity.class);
                    break;
                }
                case "userattend.php": {
                    String uid = test.getQueryParameter("uid");
                    String time = test.getQueryParameter("time");
                    String data = test.getQueryParameter("data");
                    // Only a positive id opens AttendActivity. uid and time are added when
                    // positive, and data when non-empty.
                    if (UtilTools.getLong(id, 0) > 0) {
                        intent = new Intent(ac, AttendActivity.class);
                        intent.putExtra("id", UtilTools.getLong(id, 0));
                        if (UtilTools.getLong(uid, 0) > 0) {
                            intent.putExtra("uid", UtilTools.getLong(uid, 0));
                        }
                        if (UtilTools.getLong(time, 0) > 0) {
                            intent.putExtra("time", UtilTools.getLong(time, 0));
                        }
                        if (!TextUtils.isEmpty(data)) {
                            intent.putExtra("data", data);
                        }
                    }
                    break;
                }
                default:
                    return false;
            }
        }

        if (intent == null) {
            return false;
        } else if (isFinish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ac.startActivity(intent);
        if (isFinish) {
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

        // After a plain topicdetail.php link (not the waypoint variant), the current screen
        // finishes when its tour's fid is empty or "0". With any other fid, it stays on the back
        // stack under the new topic.
        if ("topicdetail.php".equals(test.getLastPathSegment())) {
            if (model != null && model.getTour() != null) {
                String fid = model.getTour().getFid();
                if (TextUtils.isEmpty(fid) || "0".equals(fid)) {
                    ac.finish();
                }
            }
        }
        return true;
    }

}
