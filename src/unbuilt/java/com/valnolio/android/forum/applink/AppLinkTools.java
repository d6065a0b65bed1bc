/*
 * Sends a URL either to an in-app screen or out to a browser or redirect screen. openUrl checks
 * the URL against the site pattern, and URLs that don't match go straight to an ACTION_VIEW
 * intent. A matching URL is keyed by its last path segment without ".php", and inApp hands it to
 * the matching Link handler. When no handler claims the path, externalUrl adds the account token
 * to https links and opens them externally or in RedirectActivity. Exceptions are only logged.
 */
package com.valnolio.android.forum.applink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.content.RedirectActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.regex.Pattern;

public class AppLinkTools {

    private final Activity ac;
    /**
     * Fetched once when the object is built and reused by every externalUrl call on this instance.
     */
    private final String token;

    /**
     * Matches an optional http or https scheme, one of three fixed host names, and an optional
     * path starting with "/". A port, or a query right after the host, fails the match.
     */
    private final String linkRegex = "^(https?://)?(www\\.mobile01\\.com|m\\.mobile01\\.com|mobile01\\.com)(/.*)?$";

    public AppLinkTools(Activity ac) {
        this.ac = ac;
        this.token = AccountTools.getUnencryptedToken(this.ac);
    }

    public void openUrl(String url) {
        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        try {
            if (!isValidUrl(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ac.startActivity(intent);
                return;
            }

            if (!inApp(url, getLastPath(url))) {
                externalUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when a handler was started. Topic detail links get isClearTop false, so
     * FLAG_ACTIVITY_CLEAR_TOP is not added for them, while every other case gets true. The
     * waypoint paths reuse the topic list handler with category "18" fixed.
     */
    private boolean inApp(String url, String path) {
        if (ac == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return false;
        }

        switch (path) {
            case "topicdetail":
            case "waypointtopicdetail":
                new LinkTopicDetail(ac).run(false, url);
                return true;
            case "topiclist":
            case "category":
            case "forumtopic":
                new LinkTopicList(ac).run(true, url);
                return true;
            case "topicactivity":
                new LinkTopicActivity(ac).run(true, url);
                return true;
            case "waypointdetail":
            case "waypoint":
            case "waypointforum":
            case "waypointtopiclist":
                new LinkTopicList(ac, "18").run(true, url);
                return true;
            case "friend":
                new LinkFriend(ac).run(true, url);
                return true;
            case "userwhisper":
                new LinkUserWhisper(ac).run(true, url);
                return true;
            case "userwhisperdetail":
                new LinkUserWhisperDetail(ac).run(true, url);
                return true;
            case "pm":
                new LinkPm(ac).run(true, url);
                return true;
            case "mycommodities":
            case "marketcommodity":
            case "myorderdetail":
            case "mypurchasedetail":
            case "myorderslist":
            case "evaluation":
                new LinkMarketDetail(ac).run(true, url);
                return true;
            case "tourindex":
                new LinkTour(ac).run(true, url);
                return true;
            case "tourlist":
                new LinkTourList(ac).run(true, url);
                return true;
            case "tourdetail":
                new LinkTourDetail(ac).run(true, url);
                return true;
            case "useractivity":
                new LinkUserActivity(ac).run(true, url);
                return true;
            case "userinfo":
                new LinkUserinfo(ac).run(true, url);
                return true;
            case "userattend":
                new LinkUserattend(ac).run(true, url);
                return true;
        }

        return false;
    }

    private boolean isValidUrl(String s) {
        if (ac == null || TextUtils.isEmpty(s)) {
            return false;
        }

        // The pattern is compiled again on each call, and matches() requires the whole string to
        // fit.
        return Pattern.compile(linkRegex).matcher(s).matches();
    }

    private void externalUrl(String url) {
        if (ac == null || TextUtils.isEmpty(url)) {
            return;
        }

        try {
            if ("https".equalsIgnoreCase(Uri.parse(url).getScheme())) {
                if (!TextUtils.isEmpty(Uri.parse(url).getQuery())) {
                    url = url + "&token=" + this.token;
                } else {
                    url = url + "?token=" + this.token;
                }
            }

            Intent intent;
            // The check runs on the lower-cased URL, so this path opens RedirectActivity in any
            // letter case, whatever the ad setting.
            if (url.toLowerCase().contains("/api/webview/externallink.php")) {
                intent = new Intent(ac, RedirectActivity.class);
                intent.putExtra("link", url);
            } else {
                // Other links open externally when KeepParamTools.isShowAD is false and in
                // RedirectActivity when it is true.
                if (!KeepParamTools.isShowAD(ac)) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                } else {
                    intent = new Intent(ac, RedirectActivity.class);
                    intent.putExtra("link", url);
                }
            }
            ac.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last path segment of the url, without a trailing ".php".
     *
     * @param url String
     * @return String
     */
    private String getLastPath(String url) {
        // Example: ".../topicdetail.php?t=5" yields "topicdetail". A URL with no path gives null,
        // which inApp treats as unhandled.
        if (ac == null || TextUtils.isEmpty(url)) {
            return null;
        }

        String path = null;
        try {
            path = Uri.parse(url).getLastPathSegment();
            if (path != null && path.endsWith(".php")) {
                path = path.substring(0, path.length() - 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }
}
