/*
 * Turns forum site URLs and launch intents into either a started Android screen or a LinkAction
 * value. link matches the URL text against known site pages, copies query parameters read by
 * urlToParam into intent extras, and starts the chosen activity. getAction checks its sources in a
 * fixed order: a URL stored in preferences under "gcm_url", a "shortcut" extra, a site Uri, then
 * any Uri with a scheme and authority. It reports the open through NotificationsPostAPIV6 when the
 * chosen action has a Uri. A non-empty stored push URL is removed once it is read, and all methods
 * are static with no shared fields.
 */
package com.valnolio.android.forum.firebase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.NotificationsPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

/**
 * Maps site links and incoming intents to app screens or link actions.
 */
public class LinkTools {

    /**
     * Opens a matching app screen for known site pages; other non-image URLs go to an external
     * viewer.
     */
    public static void link(Activity activity, String url) {
        if(activity == null || TextUtils.isEmpty(url)) {
            return;
        }

        HashMap<String, String> Params;
        // intent stays null when no branch matches, and then nothing is started.
        Intent intent = null;

        if (url.contains("forumsite.example/topicdetail.php")) {
            Params = urlToParam(url);
            intent = new Intent(activity, TopicDetailActivity.class);

            if (Params.containsKey("f")) {
                intent.putExtra("fid", Params.get("f"));
            }

            if (Params.containsKey("t")) {
                String id = Params.get("t");

                // Non-numeric ids are skipped; a digit string too long for a long still throws
                // from parseLong.
                if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    intent.putExtra("tid", Long.parseLong(id));
                }
            }

            if (Params.containsKey("p")) {
                String page = Params.get("p");

                // A page such as "p=abc" is skipped, so the page extra is left out rather than set
                // to a default.
                if (!TextUtils.isEmpty(page) && TextUtils.isDigitsOnly(page)) {
                    intent.putExtra("page", Integer.parseInt(page));
                }

            }
        }else if (url.contains("forumsite.example/forumtopic.php")) {
            // The forumtopic and topiclist branches build the same intent and pass c, s and f
            // through as strings without checking them.
            Params = urlToParam(url);
            intent = new Intent(activity, TopicsActivity.class);
            // Clears activities above an existing copy of the target so the back stack does not
            // grow.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (Params.containsKey("c")) {
                intent.putExtra("cid", Params.get("c"));
            }

            if (Params.containsKey("s")) {
                intent.putExtra("sid", Params.get("s"));
            }

            if (Params.containsKey("f")) {
                intent.putExtra("fid", Params.get("f"));
            }
        }else if (url.contains("forumsite.example/topiclist.php")) {
            Params = urlToParam(url);
            intent = new Intent(activity, TopicsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (Params.containsKey("c")) {
                intent.putExtra("cid", Params.get("c"));
            }

            if (Params.containsKey("s")) {
                intent.putExtra("sid", Params.get("s"));
            }

            if (Params.containsKey("f")) {
                intent.putExtra("fid", Params.get("f"));
            }
        }else if (url.contains("forumsite.example/userinfo.php")) {
            Params = urlToParam(url);
            intent = new Intent(activity, MemberActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (Params.containsKey("id")) {
                String id = Params.get("id");

                // uid is set only for a digit string, so "id=abc" opens MemberActivity with no uid
                // extra.
                if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    intent.putExtra("uid", Long.parseLong(id));
                }
            }
        }else if (url.contains("forumsite.example/userattend.php")) {
            Params = urlToParam(url);
            intent = new Intent(activity, AttendActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (Params.containsKey("id")) {
                String id = Params.get("id");
                // A missing or unparsable id is sent as 0.
                intent.putExtra("id", UtilTools.getLong(id, 0));
            }

            if (Params.containsKey("uid")) {
                long userId = UtilTools.getLong(Params.get("uid"), 0);

                // Only positive values are passed, so "uid=0" or "uid=x" leaves the extra out,
                // unlike id above, which is always sent.
                if(userId > 0) {
                    intent.putExtra("uid", userId);
                }
            }

            if (Params.containsKey("time")) {
                long time = UtilTools.getLong(Params.get("time"), 0);

                if(time > 0) {
                    intent.putExtra("time", time);
                }
            }

            if (Params.containsKey("data")) {
                intent.putExtra("data", Params.get("data"));
            }
        }else if (url.contains("forumsite.example/profile.php")) {
            // Query parameters are not read for the profile page.
            intent = new Intent(activity, AppSettings.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }else if(!url.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
            // image links are not opened externally
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }

        // intent is still null for image URLs such as "x.PNG", because String.matches needs the
        // whole string to match and (?i) ignores case. "x.png?s=1" does not match, so it opens
        // externally.
        if(intent != null) {
            // Starting can fail when no activity handles the intent; the error is only logged.
            try {
                activity.startActivity(intent);
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Priority is stored push link, then shortcut extra, then site link, then any app link; the
     * first non-null result wins.
     */
    public static LinkAction getAction(Activity activity, Intent intent, Uri uri, String notifyType, String pushId) {
        // A null activity returns early, before the stored push link is read or cleared.
        if(activity == null) {
            return null;
        }

        String authority = null;

        if(uri != null) {
            authority = uri.getAuthority();
        }

        // Reading the stored push link also removes it.
        LinkAction fcmLinkAction = getCloudMessagingLinkAction(activity);
        LinkAction shortLinkAction = null;
        LinkAction linkAction = null;
        LinkAction appLinkAction = null;

        // fcmLinkAction holds the current winner, and each later source is tried only while it is
        // still null.
        if(fcmLinkAction == null) {
            shortLinkAction = getShortcutLinkAction(intent);

            if (shortLinkAction != null) {
                fcmLinkAction = shortLinkAction;
            }
        }

        if(uri != null) {
            if ("forumsite.example".equals(authority) || "m.forumsite.example".equals(authority)
                    || "www.forumsite.example".equals(authority)) {

                if(fcmLinkAction == null) {
                    linkAction = getLinkAction(uri);

                    if (linkAction != null) {
                        fcmLinkAction = linkAction;
                    }
                }
            }

            if(fcmLinkAction == null) {
                appLinkAction = getAPPLinkAction(uri);

                if(appLinkAction != null) {
                    fcmLinkAction = appLinkAction;
                }
            }
        }

        // Query parameters on the chosen Uri fill in notifyType and pushId only when the caller
        // gave none, and the open is then reported.
        if(fcmLinkAction != null && fcmLinkAction.getUri() != null) {
            Uri fcmUri = fcmLinkAction.getUri();

            if(TextUtils.isEmpty(notifyType)) {
                notifyType = fcmUri.getQueryParameter("notify_type");
            }

            if(TextUtils.isEmpty(pushId)) {
                pushId = fcmUri.getQueryParameter("push_id");
            }

            // The report is sent for every chosen action that has a Uri, even when both values are
            // still null because the query lacks them.
            NotificationsPostAPIV6 api = new NotificationsPostAPIV6(activity);
            api.postOpen(notifyType, pushId, new UtilDoUI());
        }

        return fcmLinkAction;
    }

    /**
     * Wraps any non-empty URL with no scheme or host check, using its authority as the action.
     */
    public static LinkAction getFromLinkAction(String url) {
        if(TextUtils.isEmpty(url)) {
            return null;
        }

        try {
            Uri uri = Uri.parse(url);

            LinkAction fcmLinkAction = new LinkAction(uri, uri.getAuthority());
            return fcmLinkAction;
        }catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static LinkAction getShortcutLinkAction(Intent activityIntent) {
        if(activityIntent != null) {
            // The shortcut extra is read as a string, and an empty or absent extra gives null.
            String shortcut = activityIntent.getStringExtra("shortcut");

            if (!TextUtils.isEmpty(shortcut)) {
                try {
                    Uri data = Uri.parse(shortcut);

                    if (data != null) {
                        String scheme = data.getScheme();

                        // Only the app's own "m01" scheme is accepted from shortcuts.
                        if ("m01".equals(scheme)) {
                            String host = data.getAuthority();
                            LinkAction fcmLinkAction = new LinkAction(data, host);

                            return fcmLinkAction;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    private static LinkAction getCloudMessagingLinkAction(Activity activity) {
        if(activity == null) {
            return null;
        }

        // The stored link is read as a string preference, and an empty value returns before the
        // removal in finally runs.
        String gcmUrl = BasicTools.getStringSP(activity, "gcm_url");

        if(TextUtils.isEmpty(gcmUrl)) {
            return null;
        }

        try {
            Uri data = Uri.parse(gcmUrl);

            if(data != null) {
                String scheme = data.getScheme();

                // A link with a scheme other than "m01" returns null, but it is still removed in
                // finally.
                if("m01".equals(scheme)) {
                    String host = data.getAuthority();

                    // for these hosts the action is taken from the path instead
                    if(TextUtils.isEmpty(host) || "market".equals(host) || "forumsite.example".equals(host)
                            || "m.forumsite.example".equals(host) ||"www.forumsite.example".equals(host)) {
                        host = data.getPath();

                        if(!TextUtils.isEmpty(host)) {
                            host = host.replaceAll("/", "");
                        }
                    }

                    LinkAction fcmLinkAction = new LinkAction(data, host);
                    return fcmLinkAction;
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
        }finally {
            // the stored link is consumed only once
            BasicTools.setRemoveSP(activity, "gcm_url");
        }

        return null;
    }

    private static LinkAction getAPPLinkAction(Uri appLinkData) {
        if(appLinkData != null && !TextUtils.isEmpty(appLinkData.getAuthority()) && !TextUtils.isEmpty(appLinkData.getScheme())) {
            LinkAction fcmLinkAction = new LinkAction(appLinkData, appLinkData.getAuthority());
            return fcmLinkAction;
        }

        return null;
    }

    private static LinkAction getLinkAction(Uri linkData) {
        // Both host and path must be non-empty, so a bare site address falls through to the
        // app-link check.
        if(linkData == null || TextUtils.isEmpty(linkData.getHost()) || TextUtils.isEmpty(linkData.getPath())) {
            return null;
        }

        LinkAction fcmLinkAction = null;

        // A redirect link is unwrapped, and its target's path becomes the action.
        if("/edmredir.php".equals(linkData.getPath())) {
            // getQueryParameter returns the decoded value. For example,
            // "url=https%3A%2F%2Fforumsite.example%2Ftopicdetail.php" yields an action of
            // "/topicdetail.php".
            String realLink = linkData.getQueryParameter("url");

            if (TextUtils.isEmpty(realLink)) {
                return null;
            }

            try {
                Uri realUri = Uri.parse(realLink);
                fcmLinkAction = new LinkAction(realUri, realUri.getPath());
            }catch(Exception e) {
                e.printStackTrace();
                return null;
            }
        }else {
            try {
                // The path keeps its leading slash here, unlike push links, so actions from site
                // links look like "/topicdetail.php".
                fcmLinkAction = new LinkAction(linkData, linkData.getPath());
            }catch(Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return fcmLinkAction;
    }

    /**
     * Returns an empty map when nothing parses; it never returns null.
     */
    private static HashMap<String, String> urlToParam(String url) {
        // The empty branch keeps URLs that start with one of these site prefixes unchanged, and
        // any other URL is unwrapped through q.
        try {
            // links outside the site carry the target address in the "q" parameter
            if (url.indexOf("https://forumsite.example/") == 0 || url.indexOf("https://m.forumsite.example/") == 0
                    || url.indexOf("https://www.forumsite.example/") == 0 || url.indexOf("https://apidemo.forumsite.example/") == 0) {

            } else {
                // A link without a "q" value is read as it is.
                String target = Uri.parse(url).getQueryParameter("q");

                if (!TextUtils.isEmpty(target)) {
                    url = target;
                }
            }
        }catch(Exception e) {

        }

        HashMap<String, String> data;
        data = new HashMap<>();

        try {
            Uri uri = Uri.parse(url);

            // For a repeated key, getQueryParameter returns the first value, so "t=1&t=2" stores
            // "1".
            for(String keyName : uri.getQueryParameterNames()) {
                data.put(keyName, uri.getQueryParameter(keyName));
            }
        }catch(Exception e) {
            // For an opaque Uri such as "mailto:a", getQueryParameterNames throws, and the empty
            // map is returned.
            e.printStackTrace();
        }

        return data;
    }
}
