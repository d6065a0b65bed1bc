/*
 * Intercepts navigation and page-load callbacks for a topic WebView, in one of two modes chosen by
 * the constructor used. Link clicks go from shouldOverrideUrlLoading through handleUrl or
 * handleRequest into handleUri, which tries, in this order, a same-page anchor scroll, a native
 * screen for a known site page, a vote screen, an in-place load, skipping images, and finally the
 * redirect screen or an outside browser. In mode 0, extra holds an offline directory: file links
 * inside it load normally, other file paths are rewritten to site https links, and a layout-fix
 * stylesheet is injected on page events. In mode 1, extra holds a TopicDetailViewController, and
 * page events drive its scrolling, delayed loading, ads and search highlighting.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import kotlin.text.StringsKt;
import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import b4.PathJoiner;
import com.valnolio.android.forum.activities.content.RedirectActivity;
import com.valnolio.android.forum.activities.content.RegistrationFormActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.AppConfig;
import app.compose5.WhisperListFragment;
import app.utils.CollectionUtils;
import offline.OfflineSaveRequest;
import app.topic.TopicDetailViewController;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.log.Logger2;
import kotlin.jvm.internal.Intrinsics;
import v6.Strings;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

/***
 * WebViewClient 實作，負責處理 WebView 的頁面載入事件與連結攔截。
 * mode 0：主題內文與離線內容，限制 file:// 只能存取離線目錄，並注入 CSS 修正版面。
 * mode 1：將頁面載入事件轉交給 {@link TopicDetailViewController}。
 */
public final class TopicDetailWebViewClient extends WebViewClient {

    /**
     * Held weakly so the client does not keep a closed screen alive; every navigation reads it
     * through getActivity and stops when that returns null.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * May be null, and then handleUri and handleAnchorLink do nothing; it is the view used for
     * in-place loads and anchor scripts, not necessarily the view passed to each callback.
     */
    public final WebView webView;
    /**
     * handleAnchorLink compares a link's page and topic id against this model, and
     * openInternalLink reads its fid to decide whether to finish the current screen.
     */
    public final TopicDetailModel state;
    /**
     * Defaults to 0; only the controller constructor sets 1, so the three-argument constructor
     * yields mode 0 with extra left null.
     */
    public int mode;
    // mode 0：離線內容目錄（File，可為 null）；mode 1：TopicDetailViewController
    public Object extra;

    /**
     * Only stores references; the other two constructors set mode and extra after delegating here.
     */
    public TopicDetailWebViewClient(@NonNull Activity activity,
                                    @Nullable WebView webView,
                                    @NonNull TopicDetailModel state) {
        activityRef = new WeakReference<>(activity);
        this.webView = webView;
        this.state = state;
    }

    public TopicDetailWebViewClient(@NonNull Activity activity,
                                    @Nullable PullToRefreshWebView webView,
                                    @NonNull OfflineSaveRequest meta,
                                    @Nullable File offlineDir) {
        // createHolder is static because it must run before this(...), when no instance exists
        // yet.
        this(activity, webView, createHolder(activity, meta));
        this.mode = 0;
        this.extra = offlineDir;
    }

    /***
     * 內部工廠方法，根據離線存檔請求資訊建立基本的 TopicDetailHolder。
     */
    private static TopicDetailModel createHolder(Activity activity,
                                                        OfflineSaveRequest meta) {
        // The request's page goes into the bean and is also passed again as the model's own page
        // argument.
        TopicDetailBean bean = new TopicDetailBean(meta.fid, meta.tid);
        int page = meta.page;
        bean.setPage(page);
        bean.setTotal(meta.totalPage);
        // The boolean flag is stored as 1 or 0.
        bean.setAll(meta.all ? 1 : 0);
        bean.setOnlyShowUser(meta.onlyShowUser);
        return new TopicDetailModel(activity, bean, page);
    }

    /***
     * 重寫 WebViewClient 的主要載入回呼。
     * mode 0 時 file: 與 javascript: 協定走本地邏輯，其餘協定走一般連結處理。
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // In mode 0, file and javascript schemes are matched ignoring case and handleLocalUrl
        // decides the result; any other URL is dispatched and the WebView load is always
        // cancelled.
        if (mode == 0) {
            if ((url != null && StringsKt.startsWith(url, "file:", true))
                    || (url != null && StringsKt.startsWith(url, "javascript:", true))) {
                return handleLocalUrl(view, url);
            }
            handleUrl(view, url);
            return true;
        }
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (mode == 0) {
            // Unlike the string overload, the scheme here is compared exactly, so a request whose
            // scheme is upper case, such as "FILE", goes to handleRequest instead of
            // handleLocalUrl.
            String u = (request != null && request.getUrl() != null) ? request.getUrl().toString() : null;
            String s = (request != null && request.getUrl() != null) ? request.getUrl().getScheme() : null;
            if (Intrinsics.areEqual(s, "file") || Intrinsics.areEqual(s, "javascript")) {
                return handleLocalUrl(view, u);
            }
            // handleRequest always returns true, so the following true is the same result in both
            // modes.
            handleRequest(view, request);
            return true;
        }
        return handleRequest(view, request);
    }

    /***
     * 當 WebView 頁面可見時觸發。
     */
    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        // The stylesheet is injected both here and in onPageFinished; the script's id guard makes
        // the second run add nothing.
        if (mode == 0) {
            super.onPageCommitVisible(view, url);
            injectViewportFallback(view);
            if (view instanceof PullToRefreshWebView) {
                PullToRefreshWebView pullToRefreshWebView = (PullToRefreshWebView) view;
                // Posted rather than run inline, so it runs on the view's message queue after this
                // callback returns.
                pullToRefreshWebView.post(new HomeOrReloadRunnable(2, pullToRefreshWebView));
            }
            return;
        }
        super.onPageCommitVisible(view, url);
        // Mode 1 requires extra to be the controller given to the four-argument constructor.
        TopicDetailViewController c = (TopicDetailViewController) extra;
        com.valnolio.android.forum.activities.content.tools.TopicDetailControl db = c.database;
        // Stops when the screen is gone, the controller's WebView is no longer valid, or there is
        // no database control, so no UI work runs on a closed page.
        if (c.getActivity() == null || !Mobile01UiTools.isWebViewValid(c.getWebView())
                || db == null) {
            return;
        }
        // Runs scroll, delayed load, then swipe with 2 and 1002; onPageFinished runs the same
        // three steps with 3 and 1001.
        c.scrollToPage(2, 0L);
        TopicDetailViewController.scheduleDelayedLoad(c);
        db.swipe(1002);
    }

    /***
     * 當 WebView 頁面載入完成時觸發。
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        if (mode == 0) {
            super.onPageFinished(view, url);
            injectViewportFallback(view);
            if (view instanceof PullToRefreshWebView) {
                PullToRefreshWebView pullToRefreshWebView = (PullToRefreshWebView) view;
                pullToRefreshWebView.post(new HomeOrReloadRunnable(1, pullToRefreshWebView));
            }
            return;
        }
        super.onPageFinished(view, url);
        TopicDetailViewController c = (TopicDetailViewController) extra;
        com.valnolio.android.forum.activities.content.tools.TopicDetailControl db = c.database;
        Activity a = c.getActivity();
        WebView w = c.getWebView();
        if (a == null || !Mobile01UiTools.isWebViewValid(w) || db == null) {
            return;
        }
        // Resets the controller's WebView to default caching once a page has fully loaded, then
        // asks the callback view for a fresh layout.
        w.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        view.requestLayout();
        db.swipe(1001);
        WhisperListFragment webViewManager = c.webViewManager;
        // The bottom ad is shown only when a manager is attached.
        if (webViewManager != null) {
            WhisperListFragment.setAdVisibility(webViewManager.bottomAdViewHolder, true);
        }
        c.scrollToPage(3, 0L);
        TopicDetailViewController.scheduleDelayedLoad(c);
        // Highlighting is applied again only when the screen is a TopicDetailActivity, its search
        // bar is visible, and the pager's current item equals the topic page; for example,
        // finishing page 3 while the pager shows item 2 does nothing.
        if (a instanceof TopicDetailActivity) {
            TopicDetailActivity activity = (TopicDetailActivity) a;
            int page = c.topicHolder.getPage();
            if (activity.isSearchBarVisible()) {
                ViewPager pager = activity.pager;
                if (pager != null && pager.getCurrentItem() == page) {
                    String cachedQuery = activity.getSearchKeyword();
                    WebView oldWeb = activity.getCurrentWebView();
                    if (oldWeb != null) {
                        // Entries for the current WebView are dropped from both maps before it is
                        // set active; an empty cached keyword skips highlighting.
                        activity.webViewStates.remove(oldWeb);
                        activity.pendingScripts.remove(oldWeb);
                    }
                    activity.setActiveWebView(oldWeb);
                    if (!TextUtils.isEmpty(cachedQuery)) {
                        activity.highlightSearch(cachedQuery);
                    }
                }
            }
        }
    }

    /***
     * 注入 CSS 以修正頁面寬度與溢位問題。
     */
    private void injectViewportFallback(WebView view) {
        // A null view is ignored.
        if (view == null) return;

        // The function returns early when the style element's id already exists, and it appends to
        // documentElement when the page has no head.
        String script =
                "\n" +
                "    (function() {\n" +
                "      if (document.getElementById('m01-offline-layout-fix')) return;\n" +
                "      var style = document.createElement('style');\n" +
                "      style.id = 'm01-offline-layout-fix';\n" +
                "      style.appendChild(document.createTextNode(\n" +
                "        'html, body {' +\n" +
                "          'width: 100% !important;' +\n" +
                "          'max-width: 100% !important;' +\n" +
                "          'overflow-x: hidden !important;' +\n" +
                "          'word-wrap: break-word !important;' +\n" +
                "        '}' +\n" +
                "        '*, *::before, *::after {' +\n" +
                "          'box-sizing: border-box !important;' +\n" +
                "          'overflow-wrap: anywhere !important;' +\n" +
                "        '}' +\n" +
                "        'body * {' +\n" +
                "          'max-width: 100% !important;' +\n" +
                "        '}' +\n" +
                "        'img, video, iframe {' +\n" +
                "          'max-width: 100% !important;' +\n" +
                "        '}' +\n" +
                "        'table {' +\n" +
                "          'max-width: 100% !important;' +\n" +
                "        '}'\n" +
                "      ));\n" +
                "      (document.head || document.documentElement).appendChild(style);\n" +
                "    })();\n";
        // A null callback means the script's result is discarded.
        view.evaluateJavascript(script, null);
    }

    @Nullable
    public final Activity getActivity() {
        // Returns null for a cleared reference and for a finishing or destroyed screen alike;
        // callers treat null as a signal to stop.
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return null;
        return activity;
    }

    /***
     * 處理本地 file:// 或 javascript: 協定的連結。
     * 使用路徑防禦 (Path Traversal Defense) 確保只允許 WebView 載入 offlineDir 內的檔案，
     * 其他 file:// 路徑改以 mobile01 網址處理。
     */
    public boolean handleLocalUrl(WebView view, String url) {
        // A null or blank URL returns true, cancelling the load with no further action.
        if (url == null || StringsKt.isBlank(url)) return true;

        // Returning false lets the WebView run javascript: URLs itself.
        if (StringsKt.startsWith(url, "javascript:", true)) return false;

        // shouldOverrideUrlLoading passes only file or javascript URLs here, so this branch is
        // reached only when the method is called directly.
        if (!StringsKt.startsWith(url, "file:", true)) {
            handleUrl(view, url);
            return true;
        }

        // With no directory (the three-argument constructor), the containment test is skipped and
        // every file URL goes on to the rewrite below.
        File offlineDir = (File) extra;
        if (offlineDir != null) {
            try {
                String filePath = Uri.parse(url).getPath();
                if (filePath != null) {
                    File target = new File(filePath).getCanonicalFile();
                    File root = offlineDir.getCanonicalFile();
                    // 離線目錄本身或其內部的檔案交由 WebView 自行載入
                    if (Intrinsics.areEqual(target.getPath(), root.getPath())) return false;
                    if (StringsKt.startsWith(target.getPath(), root.getPath() + File.separator, false)) {
                        return false;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        String httpsUrl = null;
        if (path != null && !StringsKt.isBlank(path)) {
            String encodedQuery = uri.getEncodedQuery();
            String query = encodedQuery != null ? "?" + encodedQuery : "";
            String encodedFragment = uri.getEncodedFragment();
            String fragment = encodedFragment != null ? "#" + encodedFragment : "";
            httpsUrl = Strings.buildUrl("https://www.valnolio.com", path, query, fragment);
        }
        if (httpsUrl != null) {
            handleUrl(view, httpsUrl);
            return true;
        }
        // A blank path produces no rewrite, so the WebView loads the file itself.
        return false;
    }

    /**
     * Any parse or dispatch failure is only logged, and the result is always true, so callers
     * always cancel the WebView load.
     */
    public final boolean handleUrl(WebView view, String url) {
        try {
            handleUri(Uri.parse(url));
        } catch (Exception e) {
            Logger2.errorWithCause(e,
                    "TopicDetailWebViewClient shouldOverrideUrlLoading(String) failed");
        }
        return true;
    }

    /**
     * A null request throws inside the try and is only logged; the result is still true.
     */
    public final boolean handleRequest(WebView view, WebResourceRequest request) {
        try {
            handleUri(request.getUrl());
        } catch (Exception e) {
            Logger2.errorWithCause(e,
                    "TopicDetailWebViewClient shouldOverrideUrlLoading(request) failed");
        }
        return true;
    }

    /***
     * 核心的 URL 攔截與分發邏輯。
     * 判斷 URL 類型：
     * 1. 內部連結 (mobile01.com) -> 轉換為 Native Intent 開啟對應 Activity。
     * 2. 投票頁 -> 開啟投票 Activity。
     * 3. 外部連結 -> 開啟瀏覽器。
     */
    public final void handleUri(Uri uri) {
        // Needs a live screen, a non-null WebView and a non-empty URL; otherwise the link is
        // dropped silently.
        Activity activity = getActivity();
        if (activity == null || webView == null || uri == null) return;
        if (TextUtils.isEmpty(uri.toString())) return;

        String url = uri.toString();
        // Locale.ROOT keeps the lowercase form independent of the device language, for example
        // Turkish dotted and dotless i, so the substring tests below behave the same everywhere.
        String urlLowerCase = url.toLowerCase(Locale.ROOT);

        try {
            // Anchor handling runs before native routing, and either one returning true ends
            // dispatch. An exception here is logged and dispatch continues with the vote check.
            if (handleAnchorLink(uri) || openInternalLink(urlLowerCase)) return;

            String scheme = uri.getScheme();
            // Shopee 的 App 連結不處理
            if ("shopeetw".equals(scheme) || "shopee".equals(scheme)) {
                return;
            }
        } catch (Exception e) {
            Logger2.errorWithCause(e, "TopicDetailWebViewClient handleUri in-app dispatch failed");
        }

        // The vote check needs both the lowercase path text and a host that is the site itself or
        // one of its subdomains; the original-case URL is passed on.
        String voteHost = uri.getHost();
        if (urlLowerCase.contains("valnolio.com/vote.php")
                && voteHost != null && ("valnolio.com".equals(voteHost) || voteHost.endsWith(".valnolio.com"))) {
            Intent voteIntent = new Intent(activity, ContentVoteActivity.class);
            voteIntent.putExtra("vote_url", url);
            activity.startActivity(voteIntent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }

        // Thread and error pages on the site load inside this client's own WebView instead of
        // opening elsewhere.
        String linkHost = uri.getHost();
        if (linkHost != null && ("valnolio.com".equals(linkHost) || linkHost.endsWith(".valnolio.com"))
                && (urlLowerCase.contains("/m01thread/m01thread.php")
                || urlLowerCase.contains("error.php"))) {
            webView.loadUrl(url);
            return;
        }

        // The regex must match the whole string, so only URLs with no whitespace that end in one
        // of these image extensions are ignored; a.png?x=1 does not match and continues on.
        if (urlLowerCase.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) return;

        try {
            String host = uri.getHost();
            String scheme = uri.getScheme();
            // The token comes from a TopicDetailActivity's databaseName field; for other screens
            // it comes from a helper call on the activity.
            Activity current = getActivity();
            String userToken = null;
            if (current instanceof TopicDetailActivity) {
                userToken = ((TopicDetailActivity) current).databaseName;
            } else if (current != null) {
                userToken = androidx.room.r0_2.s(current);
            }
            // The token is added only when it is non-empty and the link is https on the site host
            // or one of its subdomains. The query decides the joiner: ".../a.php?x=1"
            // becomes ".../a.php?x=1&token=T", and ".../a.php" becomes ".../a.php?token=T".
            if (!TextUtils.isEmpty(userToken)
                    && !TextUtils.isEmpty(host)
                    && ("valnolio.com".equals(host) || host.endsWith(".valnolio.com"))
                    && "https".equals(scheme)) {
                if (!TextUtils.isEmpty(uri.getQuery())) {
                    url = url + "&token=" + userToken;
                } else {
                    url = url + "?token=" + userToken;
                }
            }
            // The check runs on the lowercased URL, but the link passed to RedirectActivity is the
            // one that may carry the token; the outside browser gets the link without it.
            if (urlLowerCase.contains("/api/webview/externallink.php")) {
                Intent linkIntent = new Intent(activity, RedirectActivity.class);
                linkIntent.putExtra("link", url);
                activity.startActivity(linkIntent);
            } else {
                // A missing handler for ACTION_VIEW throws ActivityNotFoundException, which the
                // catch below only logs.
                Intent linkIntent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(linkIntent);
            }
        } catch (Exception e) {
            Logger2.errorWithCause(e, "TopicDetailWebViewClient open external url failed");
        }
    }

    /***
     * 處理同頁面的 Anchor 連結 (Scroll-to-Anchor)，以注入 JS 捲動至指定位置。
     */
    public final boolean handleAnchorLink(Uri uri) {
        // Without a fragment, a WebView, a model or a loaded bean, the link is not treated as an
        // anchor.
        if (uri == null || TextUtils.isEmpty(uri.getFragment()) || webView == null || state == null) {
            return false;
        }

        TopicDetailBean bean = state.getDetail();
        if (bean == null) return false;

        String host = uri.getHost();
        String lastPath = uri.getLastPathSegment();
        // A link with neither host nor last path segment, such as "#p3", skips every check and
        // counts as a same-page anchor.
        if (!TextUtils.isEmpty(host) || !TextUtils.isEmpty(lastPath)) {
            if (TextUtils.isEmpty(host)
                    || (!"valnolio.com".equals(host) && !host.endsWith(".valnolio.com"))) {
                return false;
            }
            String scheme = uri.getScheme();
            if (!("http".equals(scheme) || "https".equals(scheme))) return false;
            if (!("topicdetail.php".equals(lastPath)
                    || "waypointtopicdetail.php".equals(lastPath))) return false;

            String pageValue = uri.getQueryParameter("p");
            int page = (!TextUtils.isEmpty(pageValue) && TextUtils.isDigitsOnly(pageValue))
                    ? Integer.parseInt(pageValue) : 1;
            if (page != state.getPage()) return false;

            String tidValue = uri.getQueryParameter("t");
            long tid = (!TextUtils.isEmpty(tidValue) && TextUtils.isDigitsOnly(tidValue))
                    ? Long.parseLong(tidValue) : 0;
            if (tid > 0 && tid != bean.getTid()) return false;
        }

        Context context = webView.getContext();
        String script = com.bumptech.glide.f_2.J(context);
        // When the context yields an empty prefix, the fragment command runs alone; otherwise the
        // two are combined with PathJoiner.join.
        String command = com.bumptech.glide.f_2.K(uri.getFragment());
        if (!TextUtils.isEmpty(script)) {
            script = PathJoiner.join(script, command);
        } else {
            script = command;
        }
        Mobile01UiTools.runJavaScript(webView, script);
        return true;
    }

    /**
     * handleUri passes the lowercased URL, so query values and the fragment read here arrive
     * lowercased. Returns true only after starting a screen, and false for hosts, schemes or pages
     * it does not route.
     */
    public final boolean openInternalLink(String url) {
        Activity activity = getActivity();
        if (activity == null || TextUtils.isEmpty(url)) return false;

        Uri uri = Uri.parse(url);
        // Accepts only the site host or its subdomains, over http or https, matching the checks in
        // handleAnchorLink.
        if (TextUtils.isEmpty(uri.getHost())
                || (!"valnolio.com".equals(uri.getHost()) && !uri.getHost().endsWith(".valnolio.com"))) return false;
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) return false;

        String lastPath = uri.getLastPathSegment();
        if (TextUtils.isEmpty(lastPath)) return false;
        String cid = uri.getQueryParameter("c");
        String sid = uri.getQueryParameter("s");
        String fid = uri.getQueryParameter("f");
        String tid = uri.getQueryParameter("t");
        String p = uri.getQueryParameter("p");
        String id = uri.getQueryParameter("id");
        String all = uri.getQueryParameter("all");
        String anchor = uri.getFragment();

        Intent intent = null;
        // True adds the clear-top flag and a fade transition; it is false for topic detail and
        // member screens, which start without either.
        boolean startNow = true;
        switch (lastPath) {
            case "forumtopic.php":
            case "topiclist.php":
                intent = new Intent(activity, TopicsActivity.class);
                if (!TextUtils.isEmpty(cid)) intent.putExtra("cid", cid);
                if (!TextUtils.isEmpty(sid)) intent.putExtra("sid", sid);
                if (!TextUtils.isEmpty(fid)) intent.putExtra("fid", fid);
                break;
            case "waypointforum.php":
            case "waypoint.php":
            case "waypointdetail.php":
                intent = new Intent(activity, TopicsActivity.class);
                intent.putExtra("cid", "18");
                break;
            case "waypointtopiclist.php":
                intent = new Intent(activity, TopicsActivity.class);
                intent.putExtra("cid", "18");
                if (!TextUtils.isEmpty(fid)) intent.putExtra("fid", fid);
                break;
            case "waypointtopicdetail.php":
            case "topicdetail.php":
                // An empty fid is normalized and then rejected, and t must be positive digits;
                // t=abc gives 0 and returns false. Digits too long for a long make parseLong
                // throw, which handleUri's catch only logs.
                if (TextUtils.isEmpty(fid)) fid = null;
                long tidL = !TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid) ? Long.parseLong(tid) : 0;
                int page = !TextUtils.isEmpty(p) && TextUtils.isDigitsOnly(p) ? Integer.parseInt(p) : 1;
                if (TextUtils.isEmpty(fid) || tidL <= 0) return false;
                intent = new Intent(activity, TopicDetailActivity.class);
                intent.putExtra("fid", fid);
                intent.putExtra("tid", tidL);
                intent.putExtra("page", page);
                intent.putExtra("all", CollectionUtils.parseIntSafe(all, 0));
                // The anchor page is always set equal to the requested page, which defaults to 1.
                intent.putExtra("anchor_page", page);
                if (!TextUtils.isEmpty(anchor)) intent.putExtra("anchor", anchor);
                startNow = false;
                break;
            case "userinfo.php":
                // A missing or non-numeric id refuses the link.
                if (TextUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id)) return false;
                intent = new Intent(activity, MemberActivity.class);
                intent.putExtra("uid", Long.parseLong(id));
                startNow = false;
                break;
            case "pm.php":
                // A numeric id opens the editor, with the id string also passed as the user name;
                // otherwise the message list opens.
                if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    intent = new Intent(activity, MessageEditorActivity.class);
                    intent.putExtra("user_id", Long.parseLong(id));
                    intent.putExtra("user_name", id);
                } else {
                    intent = new Intent(activity, MessagesListActivity.class);
                }
                break;
            case "profile.php":
                intent = new Intent(activity, AppSettingsActivity.class);
                break;
            case "category.php":
                intent = new Intent(activity, TopicsActivity.class);
                if (!TextUtils.isEmpty(id)) intent.putExtra("id", id);
                break;
            case "friend.php":
                intent = new Intent(activity, FriendActivity.class);
                // type=fans selects 2; any other or missing type selects 1.
                intent.putExtra("page", "fans".equals(uri.getQueryParameter("type")) ? 2 : 1);
                break;
            case "signup.php":
                intent = new Intent(activity, RegistrationFormActivity.class);
                intent.putExtra("cid", uri.getQueryParameter("cid"));
                break;
            case "userattend.php":
                String uid = uri.getQueryParameter("uid");
                String time = uri.getQueryParameter("time");
                String data = uri.getQueryParameter("data");
                // The link is refused unless id parses above 0; uid and time are added only when
                // positive, and data only when non-empty.
                if (CollectionUtils.parseLongSafe(id, 0L) <= 0) return false;
                intent = new Intent(activity, AttendActivity.class);
                intent.putExtra("id", CollectionUtils.parseLongSafe(id, 0L));
                if (CollectionUtils.parseLongSafe(uid, 0L) > 0)
                    intent.putExtra("uid", CollectionUtils.parseLongSafe(uid, 0L));
                if (CollectionUtils.parseLongSafe(time, 0L) > 0)
                    intent.putExtra("time", CollectionUtils.parseLongSafe(time, 0L));
                if (!TextUtils.isEmpty(data)) intent.putExtra("data", data);
                break;
            case "marketcommodity.php":
                intent = new Intent(activity, ContentActivity.class);
                if (CollectionUtils.parseLongSafe(id, 0L) > 0)
                    intent.putExtra("id", CollectionUtils.parseLongSafe(id, 0L));
                break;
            case "tourdetail.php":
                intent = new Intent(activity, DetailActivity.class);
                if (CollectionUtils.parseLongSafe(id, 0L) > 0)
                    intent.putExtra("content_id", CollectionUtils.parseLongSafe(id, 0L));
                break;
            default:
                return false;
        }

        if (intent == null) return false;
        if (startNow) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
        if (startNow) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // Only the plain topic page finishes the current screen, and only when the current model's
        // fid is empty or "0"; the waypoint variant never finishes it here.
        if ("topicdetail.php".equals(lastPath) && state != null) {
            TopicDetailBean nextBean = state.getDetail();
            if (nextBean != null) {
                String fidValue = nextBean.getFid();
                if (TextUtils.isEmpty(fidValue) || "0".equals(fidValue)) {
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    activity.finish();
                }
            }
        }
        // A tour link always finishes the current screen after starting the new one.
        if ("tourdetail.php".equals(lastPath)) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            activity.finish();
        }
        return true;
    }

    @Override
    public final void onReceivedError(
            WebView view,
            int errorCode,
            String description,
            String failingUrl) {
        Activity activity = getActivity();
        if (view == null || activity == null) return;
        // ERROR_UNKNOWN is ignored; any other error replaces the page with a bundled error page
        // that matches the theme.
        if (errorCode == ERROR_UNKNOWN) return;
        if (AppConfig.isThemeBlack(activity)) {
            view.loadUrl("file:///android_asset/black_error.html");
        } else {
            view.loadUrl("file:///android_asset/light_error.html");
        }
    }

    /**
     * Mode 1 constructor: the controller becomes extra, and the page-event callbacks depend on it.
     */
    public TopicDetailWebViewClient(TopicDetailViewController controller,
                                    Activity activity,
                                    WebView webView,
                                    TopicDetailModel state) {
        this(activity, webView, state);
        this.mode = 1;
        this.extra = controller;
    }
}
