/*
 * Intercepts every navigation in a topic page's WebView and decides where it goes. Site links
 * whose last path segment is recognized become explicit intents for native screens, and vote,
 * thread and error URLs are handled inside the app. Image links are ignored, and other links go to
 * an external viewer or a redirect screen. Both shouldOverrideUrlLoading overloads funnel into
 * handleUri, which tries inAppOpen first and falls through to its own branches only when no native
 * screen was started. Load errors replace the page with a bundled asset chosen by night mode, and
 * the account token read in the constructor is appended only to https links on the site's host.
 */
package com.valnolio.android.forum.activities.content.tools;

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
import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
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

public class TopicDetailWebViewClient extends WebViewClient {

    private final WebView webview;
    private final Activity ac;
    /**
     * Consulted only after a topicdetail.php launch, to decide whether this activity finishes; a
     * null model skips that step.
     */
    private final TopicDetailModel model;
    /**
     * Read once at construction, so a token obtained after this client is created is not seen.
     */
    private final String tokenUnEncrypt;

    public TopicDetailWebViewClient(Activity ac, WebView webView, TopicDetailModel model) {
        this.ac = ac;
        this.webview = webView;
        this.model = model;
        this.tokenUnEncrypt = AccountTools.getUnencryptedToken(ac);
    }

    /**
     * Legacy overload; returning true when parsing or routing throws means the WebView never loads
     * the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            return handleUri(Uri.parse(url));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Newer overload taking the request; it uses the same routing and the same true-on-failure
     * result as the String overload.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
        try {
            Uri uri = request.getUrl();
            return handleUri(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
        // ERROR_UNKNOWN is excluded, so only errors with a specific code swap the page for a local
        // error page.
        if(view!=null && ac!=null && errorCode != WebViewClient.ERROR_UNKNOWN){
            if(KeepParamTools.isNight(ac)){
                view.loadUrl("file:///android_asset/black_error.html");
            }else{
                view.loadUrl("file:///android_asset/light_error.html");
            }
        }
    }

    /**
     * Always returns true, so the WebView never loads a navigation on its own; the only in-view
     * load is the explicit loadUrl for thread and error pages. Matching uses a lowercased copy,
     * but the original string is kept for extras and loads so case-sensitive query values survive.
     */
    private boolean handleUri(Uri uri) {
        if(ac==null || webview==null || uri==null || TextUtils.isEmpty(uri.toString())) return true;

        String url = uri.toString();
        String url_in_lowercase = url.toLowerCase();

        try{
            // The lowercased URL is passed, so every query value and fragment inAppOpen reads is
            // lowercased. A failure inside it, such as a tid too long for Long.parseLong, is
            // caught below, and the URL continues to the following branches instead of being
            // dropped.
            if(inAppOpen(url_in_lowercase)){
                return true;
            }else{
                // Shopee app links are swallowed
                String scheme = uri.getScheme();
                if("shopeetw".equals(scheme) || "shopee".equals(scheme)){
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Site host only; any scheme or query that contains this path opens the vote screen.
        if (url_in_lowercase.contains("valnolio.com/vote.php") && isMobile01Host(uri.getHost())){
            Intent i = new Intent(ac, ContentVoteActivity.class);
            i.putExtra("vote_url", url);
            ac.startActivity(i);
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }else if(isMobile01Host(uri.getHost()) && (url_in_lowercase.contains("/m01thread/m01thread.php") || url_in_lowercase.contains("error.php"))) {
            webview.loadUrl(url);
        }else if(url_in_lowercase.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")){
            //是否為圖片,不開啟
        }else{
            try{
                String host = uri.getHost();
                String scheme = uri.getScheme();

                // The token is appended only for https links on the site's own domain or its
                // subdomains, so it is never sent to another host or in cleartext.
                if(!TextUtils.isEmpty(tokenUnEncrypt) && isMobile01Host(host) && "https".equals(scheme)) {
                    if (!TextUtils.isEmpty(uri.getQuery())) {
                        url += "&token=" + tokenUnEncrypt;
                    } else {
                        url += "?token=" + tokenUnEncrypt;
                    }
                }

                // Only this branch receives the token-bearing url string; the ACTION_VIEW intent
                // below is built from the original uri.
                if(url_in_lowercase.contains("/api/webview/externallink.php")) {
                    Intent linkIntent = new Intent(ac, RedirectActivity.class);
                    linkIntent.putExtra("link", url);
                    ac.startActivity(linkIntent);
                }else{
                    // If no installed activity can handle the link, startActivity throws and the
                    // catch below only logs it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ac.startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Exact domain or a dot-prefixed suffix, so "evilmobile01.com" is not matched even though it
     * ends with "valnolio.com".
     */
    private static boolean isMobile01Host(String host) {
        // Null or empty hosts, as for relative or opaque URIs, never count as the site.
        if (TextUtils.isEmpty(host)) return false;
        String h = host.toLowerCase();
        return "valnolio.com".equals(h) || h.endsWith(".valnolio.com");
    }

    /**
     * Returns true only when a native screen was launched. A recognized segment whose required
     * parameters are missing or invalid leaves intent null and returns false, so handleUri keeps
     * routing. Only http and https site URLs are considered, keyed on the last path segment
     * whatever directory precedes it.
     */
    public boolean inAppOpen(String url) throws Exception {
        if(ac == null || TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        boolean inAppOpen = false;
        if(!TextUtils.isEmpty(uri.getHost()) && isMobile01Host(uri.getHost()) && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))){
            String last_path_segment = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(last_path_segment)) {

                String cid = uri.getQueryParameter("c");
                String sid = uri.getQueryParameter("s");
                String fid = uri.getQueryParameter("f");
                String tid = uri.getQueryParameter("t");
                String page = uri.getQueryParameter("p");

                String id = uri.getQueryParameter("id");
                String all = uri.getQueryParameter("all");
                String anchor = uri.getFragment();

                Intent intent = null;
                boolean isAnim = true;
                switch (last_path_segment) {
                    case "topicdetail.php":
                    case "waypointtopicdetail.php":
                        fid = TextUtils.isEmpty(fid) ? null: fid;

                        // A missing or non-numeric t gives 0, and a missing or non-numeric p gives
                        // page 1. For example, ?f=37&t=123&p=2 yields fid "37", tid 123 and page
                        // 2. Without f or a positive tid no intent is made, and a digit string too
                        // long for long throws out of this method.
                        long tid_long = !TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid) ? Long.parseLong(tid) : 0L;
                        int page_int = !TextUtils.isEmpty(page) && TextUtils.isDigitsOnly(page) ? Integer.parseInt(page) : 1;

                        if(!TextUtils.isEmpty(fid) && tid_long > 0){
                            intent = new Intent(ac, TopicDetailActivity.class);
                            intent.putExtra("fid",fid);
                            intent.putExtra("tid", tid_long);
                            intent.putExtra("page", page_int);
                            intent.putExtra("all", UtilTools.getInt(all, 0));
                            intent.putExtra("anchor_page", page_int);
                            // Topic-to-topic navigation skips CLEAR_TOP and the fade transition.
                            isAnim = false;

                            if(!TextUtils.isEmpty(anchor)){
                                intent.putExtra("anchor", anchor);
                            }
                        }
                        break;
                    case "friend.php":
                        String type = uri.getQueryParameter("type");
                        intent = new Intent(ac, FriendActivity.class);
                        // type=fans selects page 2; anything else, including no type, selects 1.
                        intent.putExtra("page", "fans".equals(type) ? 2 : 1);
                        break;
                    case "marketcommodity.php":
                        intent = new Intent(ac, ContentActivity.class);
                        // A result of 0 or less leaves the extra out but still opens the screen.
                        if(UtilTools.getLong(id, 0)>0){
                            intent.putExtra("id", UtilTools.getLong(id, 0));
                        }
                        break;
                    case "category.php":
                        intent = new Intent(ac, TopicsActivity.class);
                        if(!TextUtils.isEmpty(id)){
                            intent.putExtra("id", id);
                        }
                        break;
                    case "signup.php":
                        String cid_origin = uri.getQueryParameter("cid");
                        intent = new Intent(ac, RegistrationFormActivity.class);
                        intent.putExtra("cid", cid_origin);
                        break;
                    case "tourdetail.php":
                        intent = new Intent(ac, DetailActivity.class);
                        if(UtilTools.getLong(id, 0)>0) {
                            intent.putExtra("content_id", UtilTools.getLong(id, 0));
                        }
                        break;
                    case "userattend.php":
                        String uid = uri.getQueryParameter("uid");
                        String time = uri.getQueryParameter("time");
                        String data = uri.getQueryParameter("data");

                        // Unlike the other id-based cases, no screen opens without a positive id;
                        // uid, time and data are each optional extras.
                        if(UtilTools.getLong(id, 0)>0) {
                            intent = new Intent(ac, AttendActivity.class);
                            intent.putExtra("id", UtilTools.getLong(id, 0));
                            if(UtilTools.getLong(uid, 0)>0) {
                                intent.putExtra("uid", UtilTools.getLong(uid, 0));
                            }

                            if(UtilTools.getLong(time, 0)>0) {
                                intent.putExtra("time", UtilTools.getLong(time, 0));
                            }

                            if(!TextUtils.isEmpty(data)) {
                                intent.putExtra("data", data);
                            }
                        }
                        break;
                    case "userinfo.php":
                        if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {

                            intent = new Intent(ac, MemberActivity.class);
                            intent.putExtra("uid", Long.parseLong(id));    //會員id
                        }
                        break;
                    case "profile.php":
                        intent = new Intent(ac, AppSettings.class);
                        break;
                    case "pm.php":
                        if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {

                            intent = new Intent(ac, MessageEditorActivity.class);
                            intent.putExtra("user_id", Long.parseLong(id)); // 寄送對象id
                            // Both extras come from the same id, so the name passed is the numeric
                            // id string.
                            intent.putExtra("user_name", id);          // 寄送對象暱稱
                        }else{
                            // Without a numeric id the message list opens instead of the editor.
                            intent = new Intent(ac, MessagesListActivity.class);
                        }
                        break;
                    case "forumtopic.php":
                    case "topiclist.php":
                        intent = new Intent(ac, TopicsActivity.class);

                        if(!TextUtils.isEmpty(cid)){
                            intent.putExtra("cid", cid);
                        }

                        if(!TextUtils.isEmpty(sid)){
                            intent.putExtra("sid", sid);
                        }

                        if(!TextUtils.isEmpty(fid)){
                            intent.putExtra("fid", fid);
                        }
                        break;
                    case "waypoint.php":
                    case "waypointforum.php":
                    case "waypointdetail.php":
                        intent = new Intent(ac, TopicsActivity.class);
                        // These waypoint pages all open the topic list under the fixed category id
                        // "18" and ignore their query.
                        intent.putExtra("cid", "18");
                        break;
                    case "waypointtopiclist.php":
                        intent = new Intent(ac, TopicsActivity.class);
                        intent.putExtra("cid", "18");
                        if(!TextUtils.isEmpty(fid)){
                            intent.putExtra("fid", fid);
                        }
                        break;
                }

                if(intent != null){

                    // CLEAR_TOP and the fade apply to every launch except a topic detail opened
                    // from topicdetail.php or waypointtopicdetail.php.
                    if(isAnim) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    ac.startActivity(intent);

                    if(isAnim) ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    // Only the plain topicdetail.php segment reaches this. When the current page's
                    // detail has an empty or "0" fid, this activity finishes with a fade after
                    // launching the new one.
                    if("topicdetail.php".equals(last_path_segment)){
                        if(model != null && model.getDetail() != null){
                            String detailFid = model.getDetail().getFid();
                            if(TextUtils.isEmpty(detailFid) || "0".equals(detailFid)){
                                ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                ac.finish();
                            }
                        }
                    }
                    inAppOpen = true;
                }
            }
        }
        return inAppOpen;
    }
}
