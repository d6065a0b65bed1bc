/*
 * Intercepts every link the message WebView tries to follow and decides where it goes. Both
 * shouldOverrideUrlLoading overloads pass the address to handleUri, which always answers true, so
 * the WebView never navigates by itself. handleUri first lets inAppOpen map a site page name to an
 * app screen. If that fails, vote pages go to a vote screen, thread and error pages reload in the
 * same WebView, and other non-image links open outside, with the login token appended for the
 * site's https hosts. The token is read once in the constructor. Load errors swap in a local error
 * page chosen by night mode.
 */
package com.valnolio.android.forum.activities.messages.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnolio.android.forum.activities.content.RedirectActivity;
import com.valnolio.android.forum.activities.content.RegistrationFormActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

public class MessageWebViewClient extends WebViewClient {

    private final Activity ac;
    private final String tokenUnEncrypt;
    private final WebView webview;

    public MessageWebViewClient(Activity ac, WebView webview) {
        this.ac = ac;
        this.webview = webview;
        // The token is captured at construction, so a login or logout afterwards is not seen by
        // this instance.
        this.tokenUnEncrypt = AccountTools.getUnencryptedToken(ac);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            return handleUri(Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failure in handleUri still consumes the tap, so the WebView loads nothing.
        return true;
    }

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
        // Errors reported as ERROR_UNKNOWN leave the current page as it is.
        if(view == null || ac == null || errorCode == WebViewClient.ERROR_UNKNOWN) return;

        if(KeepParamTools.isNight(ac)) {
            view.loadUrl("file:///android_asset/black_error.html");
        }
        else {
            view.loadUrl("file:///android_asset/light_error.html");
        }
    }

    private boolean handleUri(Uri uri) {
        if(ac == null || webview == null || uri == null || TextUtils.isEmpty(uri.toString())) return true;

        String url = uri.toString();
        // Matching uses the lowercased copy, but the original-case url is what gets loaded or
        // passed on, so query values keep their case.
        String loweruUrl = url.toLowerCase();

        try {
            // inAppOpen receives the lowercased URL, so "TopicDetail.php" matches
            // "topicdetail.php", and any query value it forwards arrives lowercased. A
            // NumberFormatException from an oversized id lands in this catch, and the link then
            // falls through to the checks below.
            if(inAppOpen(loweruUrl)) return true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Besides the path text, the host must belong to the site, so the same path on another
        // host is not sent to the vote screen.
        if(loweruUrl.contains("valnolio.com/vote.php") && !TextUtils.isEmpty(uri.getHost()) && isMobile01Host(uri.getHost())) {
            Intent intent = new Intent(ac, ContentVoteActivity.class);
            intent.putExtra("vote_url", url);
            ac.startActivity(intent);
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        else if(!TextUtils.isEmpty(uri.getHost()) && isMobile01Host(uri.getHost()) && (loweruUrl.contains("/m01thread/m01thread.php") || loweruUrl.contains("error.php"))) {
            webview.loadUrl(url);
        }
        else if(!loweruUrl.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
            try {
                String host = uri.getHost();
                String scheme = uri.getScheme();
                // The token goes only into the string handed to RedirectActivity. The ACTION_VIEW
                // intent below uses the untouched uri.
                if(!TextUtils.isEmpty(tokenUnEncrypt) && !TextUtils.isEmpty(host) && isMobile01Host(host) && "https".equals(scheme)) {
                    if (!TextUtils.isEmpty(uri.getQuery())) {
                        url += "&token=" + tokenUnEncrypt;
                    }
                    else {
                        url += "?token=" + tokenUnEncrypt;
                    }
                }

                if(loweruUrl.contains("/api/webview/externallink.php")) {
                    Intent intent = new Intent(ac, RedirectActivity.class);
                    intent.putExtra("link", url);
                    ac.startActivity(intent);
                }
                else if (!KeepParamTools.isShowAD(ac)){
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ac.startActivity(intent);
                }
                else {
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

    // Only the site itself and its subdomains receive the login token.
    private static boolean isMobile01Host(String host) {
        // Callers test the host for emptiness first, so it is never null here. The leading dot
        // means a host that merely ends with the site name, without a dot before it, does not
        // match.
        return "valnolio.com".equals(host) || host.endsWith(".valnolio.com");
    }

    /**
     * Returns true only after starting an activity. A false result lets handleUri carry on with
     * its own rules. Only http and https addresses on the site's hosts are considered, and the
     * page is chosen by the last path segment.
     */
    public boolean inAppOpen(String url) throws Exception {
        if(ac == null || TextUtils.isEmpty(url)) return false;

        Intent intent = null;
        Uri uri = Uri.parse(url);

        if(!TextUtils.isEmpty(uri.getHost()) && isMobile01Host(uri.getHost()) && ("http".equals(uri.getScheme()) ||  "https".equals(uri.getScheme()))) {
            String path = uri.getLastPathSegment();
            if(TextUtils.isEmpty(path)) return false;

            String cid = uri.getQueryParameter("c");
            String sid = uri.getQueryParameter("s");
            String fid = uri.getQueryParameter("f");
            String tid = uri.getQueryParameter("t");
            String pid = uri.getQueryParameter("p");
            String id = uri.getQueryParameter("id");

            switch (path) {
                case "pm.php":
                    intent = new Intent(ac, MessagesListActivity.class);
                    break;

                case "userinfo.php":
                    // The member screen opens only for an all-digit id. A digit string too long
                    // for a long throws out of this method.
                    if(!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                        intent = new Intent(ac, MemberActivity.class);
                        intent.putExtra("uid", Long.parseLong(id));
                    }
                    break;

                case "friend.php": {
                    String type = uri.getQueryParameter("type");
                    intent = new Intent(ac, FriendActivity.class);
                    // The fans view gets page 2. Any other or missing type gets page 1.
                    intent.putExtra("page", "fans".equals(type) ? 2 : 1);
                    break;
                }

                case "signup.php":
                    intent = new Intent(ac, RegistrationFormActivity.class);
                    intent.putExtra("url", url);
                    break;

                case "waypointtopicdetail.php":
                case "topicdetail.php": {
                    // An empty f parameter becomes null, so the check below treats an absent or
                    // blank forum id alike.
                    fid = TextUtils.isEmpty(fid) ? null : fid;
                    long tidValue = !TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid) ? Long.parseLong(tid) : 0L;
                    // A missing or non-numeric p parameter opens page 1. For example,
                    // "topicdetail.php?f=37&t=123" opens forum "37", topic 123, page 1.
                    int pidValue = !TextUtils.isEmpty(pid) && TextUtils.isDigitsOnly(pid) ? Integer.parseInt(pid) : 1;

                    // Without both a forum id and a positive topic id, no intent is made and the
                    // link is handled by handleUri's later rules.
                    if (!TextUtils.isEmpty(fid) && tidValue > 0) {
                        intent = new Intent(ac, TopicDetailActivity.class);
                        intent.putExtra("fid", fid);
                        intent.putExtra("tid", tidValue);
                        intent.putExtra("page", pidValue);
                    }
                    break;
                }

                case "userattend.php": {
                    String uid = uri.getQueryParameter("uid");
                    String time = uri.getQueryParameter("time");
                    String data = uri.getQueryParameter("data");

                    // The attendance screen opens only when id gives a positive value through
                    // UtilTools.getLong with default 0. uid, time and data are each added only
                    // when present.
                    if(UtilTools.getLong(id, 0) > 0) {
                        intent = new Intent(ac, AttendActivity.class);
                        intent.putExtra("id", UtilTools.getLong(id, 0));

                        if(UtilTools.getLong(uid, 0) > 0) {
                            intent.putExtra("uid", UtilTools.getLong(uid, 0));
                        }

                        if(UtilTools.getLong(time, 0) > 0) {
                            intent.putExtra("time", UtilTools.getLong(time, 0));
                        }

                        if(!TextUtils.isEmpty(data)) {
                            intent.putExtra("data", data);
                        }
                    }
                    break;
                }

                case "waypoint.php":
                case "waypointforum.php":
                case "waypointdetail.php":
                    intent = new Intent(ac, TopicsActivity.class);
                    // All three page names open the topic list with the same fixed cid and no
                    // other extras.
                    intent.putExtra("cid", "18");
                    break;

                case "waypointtopiclist.php":
                    intent = new Intent(ac, TopicsActivity.class);
                    intent.putExtra("cid", "18");
                    if(!TextUtils.isEmpty(fid)) {
                        intent.putExtra("fid", fid);
                    }
                    break;

                case "topiclist.php":
                case "forumtopic.php":
                    intent = new Intent(ac, TopicsActivity.class);
                    if(!TextUtils.isEmpty(cid)) {
                        intent.putExtra("cid", cid);
                    }
                    if(!TextUtils.isEmpty(sid)) {
                        intent.putExtra("sid", sid);
                    }
                    if(!TextUtils.isEmpty(fid)) {
                        intent.putExtra("fid", fid);
                    }
                    break;

                case "profile.php":
                    intent = new Intent(ac, AppSettings.class);
                    break;

                case "category.php":
                    intent = new Intent(ac, TopicsActivity.class);
                    if(!TextUtils.isEmpty(id)) {
                        intent.putExtra("id", id);
                    }
                    break;

                case "tourdetail.php":
                    // The tour and market screens open even when id is missing or not positive;
                    // they just get no id extra.
                    intent = new Intent(ac, DetailActivity.class);
                    if(UtilTools.getLong(id, 0) > 0) {
                        intent.putExtra("content_id", UtilTools.getLong(id, 0));
                    }
                    break;

                case "marketcommodity.php":
                    intent = new Intent(ac, ContentActivity.class);
                    if(UtilTools.getLong(id, 0) > 0) {
                        intent.putExtra("id", UtilTools.getLong(id, 0));
                    }
                    break;
            }
        }

        // Page names not listed above, and listed ones whose conditions failed, leave intent null
        // and report the link as unhandled.
        if(intent == null) return false;

        ac.startActivity(intent);

        return true;
    }

}
