/*
 * Routes link taps inside the forum's topic WebView. Both shouldOverrideUrlLoading overloads pass
 * the Uri to handleUri, which first asks inAppOpen to map a page on the host accepted by
 * isMobile01Host to a native activity. If inAppOpen returns false, handleUri opens vote pages
 * natively, reloads thread and error pages in place, drops image links, and sends everything else
 * to RedirectActivity or the system viewer. Every handled link returns true, so the WebView itself
 * never navigates except through the explicit loadUrl calls.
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
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.tour.detail.model.DetailModel;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.Locale;

public class TopicDetailWebViewClient extends WebViewClient {
    /**
     * Owning activity; used to start activities, read settings and, for some topic links, finish
     * the current page.
     */
    private Activity ac;
    /**
     * Only read at the end of inAppOpen, to decide whether the current page closes after opening a
     * topic.
     */
    private DetailModel model;
    /**
     * Read once in the constructor, so a login or logout after this client is created is not seen
     * by later links.
     */
    private String tokenUnEncrypt = "";
    private WebView webview;

    public TopicDetailWebViewClient(Activity ac, WebView v, DetailModel model) {
        this.ac = ac;
        this.webview = v;
        this.model = model;
        tokenUnEncrypt = AccountTools.getUnencryptedToken(ac);
    }

    /**
     * Pre-API-24 entry point. Any exception still returns true, so a link that fails to parse
     * loads nothing rather than navigating.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view,
            String url) {
        try {
            return handleUri(Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * API 24+ entry point; same handling as the String overload.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            return handleUri(request.getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (view != null && ac != null) {
            // Replaces the failed page with a bundled error page whose theme follows the
            // night-mode setting.
            if(KeepParamTools.isNight(ac)) view.loadUrl("file:///android_asset/black_error.html");
            else view.loadUrl("file:///android_asset/light_error.html");
        }
    }

    private boolean handleUri(Uri data) {
        if (ac == null || webview == null || data == null || TextUtils.isEmpty(data.toString())) {
            return true;
        }
        String urlString = data.toString();
        // This lowercased copy drives every match below and is what inAppOpen parses, so its query
        // values and fragment also arrive lowercased.
        String urlStringLowerCase = urlString.toLowerCase();

        Intent shareIntent;
        try {
            // An exception inside inAppOpen is swallowed and routing falls through to the branches
            // below, as if it had returned false.
            if (inAppOpen(urlStringLowerCase)) {
                return true;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        if (urlStringLowerCase.contains("valnolio.com/vote.php") && isMobile01Host(data.getHost())) {//投票
            shareIntent = new Intent(ac, ContentVoteActivity.class);
            shareIntent.putExtra("vote_url", urlString);
            ac.startActivity(shareIntent);
            ac.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        } else if (isMobile01Host(data.getHost()) && (urlStringLowerCase.contains("/m01thread/m01thread.php") || urlStringLowerCase.contains("error.php"))) {
            // handleUri always returns true, so pages that must stay in this WebView are loaded
            // explicitly here.
            webview.loadUrl(urlString);
        } else if (!urlStringLowerCase.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
            try {
                String host = data.getHost();
                String scheme = data.getScheme();

                // mobile01 網域的網址附加 token
                if (!TextUtils.isEmpty(tokenUnEncrypt) && !TextUtils.isEmpty(host)
                        && isMobile01Host(host)
                        && "https".equals(scheme)) {

                    if(!TextUtils.isEmpty(data.getQuery())) {
                        urlString += "&token=" + tokenUnEncrypt;
                    } else {
                        urlString += "?token=" + tokenUnEncrypt;
                    }
                }

                //外站
                if (urlStringLowerCase.contains("/api/webview/externallink.php")) {
                    shareIntent = new Intent(ac, RedirectActivity.class);
                    shareIntent.putExtra("link", urlString);
                    ac.startActivity(shareIntent);

                } else if (!KeepParamTools.isShowAD(ac)) {
                    // The system viewer receives the Uri as it arrived, not the token-bearing
                    // urlString.
                    shareIntent = new Intent(Intent.ACTION_VIEW, data);
                    ac.startActivity(shareIntent);

                } else {
                    shareIntent = new Intent(ac, RedirectActivity.class);
                    shareIntent.putExtra("link", urlString);
                    ac.startActivity(shareIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Receives the lowercased URL, so the path names in the switch are written in lowercase. It
     * returns true only after starting an activity; false lets handleUri keep routing, including
     * for a known page whose required parameters are missing.
     */
    public boolean inAppOpen(String urlString) throws Exception {
        if(ac == null || TextUtils.isEmpty(urlString)) return false;

        Uri uri = Uri.parse(urlString);
        // http:// 開頭，host 是 mobile01.com，則是 mobile01 的網址，其他外部網址並不處理
        if(TextUtils.isEmpty(uri.getHost()) ||
                !isMobile01Host(uri.getHost())) return false;

        if("http".equals(uri.getScheme()) ||
                "https".equals(uri.getScheme())) {

            String lastPathSegment = uri.getLastPathSegment();

            // A URL with no path, or one ending in "/", has no segment to switch on.
            if(TextUtils.isEmpty(lastPathSegment)) return false;

            String categoryParam = uri.getQueryParameter("c");    // 類別 id
            String subcategoryParam = uri.getQueryParameter("s"); // 次類別 id
            String fidParam = uri.getQueryParameter("f");         // 文章討論區的 id
            String tidParam = uri.getQueryParameter("t");         // 討論串文章id
            String pageParam = uri.getQueryParameter("p");        // 頁數
            String idParam = uri.getQueryParameter("id");         // 單項的 id
            String allParam = uri.getQueryParameter("all");       // 看全串
            String anchor = uri.getFragment();                    // 錨點


            Intent shareIntent = null;

            // Cleared only when a topic link opens a new DetailActivity; then the new page is
            // stacked without FLAG_ACTIVITY_CLEAR_TOP and without the fade.
            boolean isFinish = true;
            int pageNumber = 1;

            switch (lastPathSegment) {
                case "forumtopic.php":
                case "topiclist.php":
                    shareIntent = new Intent(ac, TopicsActivity.class);
                    if (!TextUtils.isEmpty(categoryParam))
                        shareIntent.putExtra("cid", categoryParam);

                    if (!TextUtils.isEmpty(subcategoryParam))
                        shareIntent.putExtra("sid", subcategoryParam);

                    if (!TextUtils.isEmpty(fidParam))
                        shareIntent.putExtra("fid", fidParam);
                    break;

                case "topicdetail.php":
                case "waypointtopicdetail.php":
                    long tid = 0;
                    // Turns an empty but present f= into null so the check below treats both cases
                    // alike.
                    if (TextUtils.isEmpty(fidParam)) fidParam = null;

                    if (!TextUtils.isEmpty(tidParam) && TextUtils.isDigitsOnly(tidParam))
                        tid = Long.parseLong(tidParam);

                    if (!TextUtils.isEmpty(pageParam) && TextUtils.isDigitsOnly(pageParam))
                        pageNumber = Integer.parseInt(pageParam);

                    // Both a fid and a positive tid are required; otherwise shareIntent stays null
                    // and the link goes back to handleUri.
                    if (!TextUtils.isEmpty(fidParam) && tid > 0) {
                        shareIntent = new Intent(ac, DetailActivity.class);
                        shareIntent.putExtra("fid", fidParam);
                        shareIntent.putExtra("tid", tid);
                        shareIntent.putExtra("page", pageNumber);
                        shareIntent.putExtra("all", UtilTools.getInt(allParam, 0));

                        // The requested page is also sent as the anchor page, so the fragment is
                        // resolved on the page that was opened.
                        shareIntent.putExtra("anchor_page", pageNumber);

                        if (!TextUtils.isEmpty(anchor))
                            shareIntent.putExtra("anchor", anchor);

                        isFinish = false;

                    }
                    break;

                case "userinfo.php":
                    // Non-numeric or missing ids leave shareIntent null, so the profile link is
                    // routed by handleUri instead.
                    if (!TextUtils.isEmpty(idParam) && TextUtils.isDigitsOnly(idParam)) {
                        shareIntent = new Intent(ac, MemberActivity.class);
                        shareIntent.putExtra("uid", Long.parseLong(idParam));
                    }
                    break;

                case "pm.php":
                    shareIntent = new Intent(ac, MessagesListActivity.class);
                    break;

                case "friend.php":
                    String type = uri.getQueryParameter("type");
                    shareIntent = new Intent(ac, FriendActivity.class);
                    // "fans" opens the second page of FriendActivity; any other or missing type
                    // opens the first.
                    shareIntent.putExtra("page", "fans".equals(type) ? 2 : 1);
                    break;

                case "waypointtopiclist.php":
                    shareIntent = new Intent(ac, TopicsActivity.class);
                    // These waypoint pages all open TopicsActivity under the same fixed cid.
                    shareIntent.putExtra("cid", "18");
                    if (!TextUtils.isEmpty(fidParam))
                        shareIntent.putExtra("fid", fidParam);
                    break;

                case "waypointforum.php":
                case "waypoint.php":
                case "waypointdetail.php":
                    shareIntent = new Intent(ac, TopicsActivity.class);
                    shareIntent.putExtra("cid", "18");
                    break;

                case "category.php":
                    shareIntent = new Intent(ac, TopicsActivity.class);
                    if (!TextUtils.isEmpty(idParam))
                        shareIntent.putExtra("cid", idParam);
                    break;

                case "marketcommodity.php":
                    shareIntent = new Intent(ac, ContentActivity.class);
                    // Without a positive id the activity is still opened, just without the extra.
                    if (UtilTools.getLong(idParam, 0L) > 0)
                        shareIntent.putExtra("id", UtilTools.getLong(idParam, 0L));
                    break;

                case "tourdetail.php":
                    shareIntent = new Intent(ac, DetailActivity.class);
                    if (UtilTools.getLong(idParam, 0L) > 0)
                        shareIntent.putExtra("content_id", UtilTools.getLong(idParam, 0L));
                    break;

                case "userattend.php":
                    String uid = uri.getQueryParameter("uid");
                    String time = uri.getQueryParameter("time");
                    String data = uri.getQueryParameter("data");
                    // Unlike the market and tour cases, a missing or non-positive id opens nothing
                    // and returns false.
                    if (UtilTools.getLong(idParam, 0L) > 0) {
                        shareIntent = new Intent(ac, AttendActivity.class);
                        shareIntent.putExtra("id", UtilTools.getLong(idParam, 0L));
                        if (UtilTools.getLong(uid, 0L) > 0)
                            shareIntent.putExtra("uid", UtilTools.getLong(uid, 0L));

                        if (UtilTools.getLong(time, 0L) > 0)
                            shareIntent.putExtra("time", UtilTools.getLong(time, 0L));

                        if (!TextUtils.isEmpty(data))
                            shareIntent.putExtra("data", data);
                    }
                    break;
            }

            if (shareIntent == null) return false;
            if (isFinish) shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(shareIntent);

            if (isFinish) ac.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            // Only plain topicdetail.php is checked; waypoint topic links never close the current
            // page. When the tour shown here has an empty or "0" fid, this page finishes after the
            // new one starts.
            if ("topicdetail.php".equals(lastPathSegment)) {
                // 目前文章沒有 fid 時關閉本頁
                if(model != null && model.getTour() != null) {
                    String fid = model.getTour().getFid();
                    if (TextUtils.isEmpty(fid) || "0".equals(fid)) ac.finish();
                }
            }

            return true;
        }

        return false;
    }

    /**
     * A null or empty host is rejected; lowercasing with Locale.ROOT keeps the comparison
     * independent of the device language.
     */
    private static boolean isMobile01Host(String host) {
        if (TextUtils.isEmpty(host)) return false;
        String h = host.toLowerCase(Locale.ROOT);
        // The dot prefix rejects names such as "evilmobile01.com". "valnolio.com" itself and any
        // subdomain are accepted.
        return "valnolio.com".equals(h) || h.endsWith(".valnolio.com");
    }

}
