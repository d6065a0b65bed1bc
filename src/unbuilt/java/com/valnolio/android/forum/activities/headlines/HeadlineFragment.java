/*
 * Shows one news article in a WebView with pull-to-refresh, built from the "cid" and "nid"
 * arguments. onCreateView inflates a themed layout and then calls getWebView. That method
 * configures the WebView, installs a JavaScript bridge and a link-routing client, and loads a URL
 * assembled from the article id, category, theme, login token, HD flag and font size. Forum thread
 * and error pages stay inside the WebView, image links are ignored, and every other link goes to
 * an external app. Photo taps from the page and each finished page load are both reported as
 * HendlinePhotoEvent on the default EventBus. onDestroy releases the WebView.
 */
package com.valnolio.android.forum.activities.headlines;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.members.MemberActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.HendlinePhotoEvent;
import com.valnolio.android.forum.tools.Mobile01Fragment;
import com.valnolio.android.forum.tools.ObservableWebView;

import org.greenrobot.eventbus.EventBus;

public class HeadlineFragment extends Mobile01Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private Activity ac;
    private AQuery raq;

    private ObservableWebView webview;
    private SwipeRefreshLayout swipe;

    private String cid;
    private String nid;
    /**
     * Holds the full article URL after getWebView builds it; stays null when no activity was
     * attached.
     */
    private String link = null;

    public static HeadlineFragment newInstance(String cid, String nid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("nid", nid);
        HeadlineFragment fragment = new HeadlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cid = getArguments().getString("cid");
            nid = getArguments().getString("nid");
        }
    }

    @Override
    public void onDestroy() {
        // Setting webview to null after destroy makes shouldOverrideUrlLoading and onRefresh skip
        // their work. Any exception from destroy is ignored.
        super.onDestroy();
        try {
            if (webview != null) {
                webview.destroy();
            }
            webview = null;
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = null;

        // With no attached activity, the light layout is used.
        if (getActivity() != null && BasicTools.isThemeBlack(getActivity())) {
            view = inflater.inflate(R.layout.black_webview_fragment, container, false);
        } else {
            view = inflater.inflate(R.layout.light_webview_fragment, container, false);
        }

        raq = new AQuery(view);
        ac = getActivity();
        // Must run after raq and ac are set, because getWebView finds its views through raq and
        // reads theme and login state through ac.
        getWebView();
        return view;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void getWebView() {

        webview = (ObservableWebView) raq.id(R.id.webview).getView();
        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();

        swipe.setOnRefreshListener(this);
        if (swipe != null) {
            // Deferred through post so that the refreshing spinner is turned on after the view has
            // been laid out.
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(true);
                }
            });
        }

        WebSettings set = webview.getSettings();
        set.setLoadsImagesAutomatically(true);
        set.setJavaScriptEnabled(true);
        set.setBlockNetworkImage(false);
        // Together with overview mode, this makes the page fit the screen width.
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, this lets HTTPS pages load HTTP subresources.
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Page scripts call the bridge as "mobile01js". Its methods run on a WebView background
        // thread, not the UI thread.
        webview.addJavascriptInterface(new Mobile01JS(), "mobile01js");
        webview.setWebChromeClient(new WebChromeClient());
        if (ac != null && BasicTools.isThemeBlack(ac)) {
            webview.setBackgroundColor(getResources().getColor(R.color.color_black));
        } else {
            webview.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The method always returns true, so the WebView never navigates on its own;
                // in-app pages are loaded explicitly with loadUrl.
                if (!TextUtils.isEmpty(url) && webview != null) {
                    Uri uri = Uri.parse(url);
                    String path = uri.getPath();
                    boolean forumPage = isForumHost(uri) && path != null;
                    if (forumPage && path.equals("/rest/thread/thread.php")) {
                        webview.loadUrl(url.toString());
                    } else if (forumPage && path.endsWith("error.php")) {
                        webview.loadUrl(url.toString());
                    } else if (url.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")
                            || url.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
                        // image links are not opened
                    } else {
                        // If no installed app can handle the link, tapping it does nothing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no app can open this link
                        }
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Replaces the failed page with a bundled error page that matches the theme.
                if (view != null) {
                    if (ac != null && BasicTools.isThemeBlack(ac)) {
                        view.loadUrl("file:///android_asset/black_error.html");
                    } else {
                        view.loadUrl("file:///android_asset/light_error.html");
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }

                // Posted after every finished load, including error pages and reloads, with true
                // and no link.
                EventBus.getDefault().post(new HendlinePhotoEvent(true, null));
            }
        });

        // Without an activity, a bundled empty page is loaded and link stays null.
        if (ac != null) {
            StringBuffer linkBuf = new StringBuffer();
            // nid is appended as given; a null nid becomes the text "null" through string
            // concatenation.
            linkBuf.append("https://www.forum.example/rest/thread/news.php?id=" + nid);
            if (!TextUtils.isEmpty(cid)) {
                linkBuf.append("&c=").append(cid);
            }
            if (BasicTools.isThemeBlack(ac)) {
                linkBuf.append("&mode=").append(1);
            }
            if (BasicTools.isLogin(ac)) {
                linkBuf.append("&token=").append(BasicTools.getToken(ac));
            }
            if (BasicTools.isShowLarge(ac)) {
                linkBuf.append("&useHD=true");
            }

            int fsize = BasicTools.getFontSize(ac);
            if (fsize > 0) {
                // The size parameter is (fsize - 17) * 8 + 129. For example, 17 gives 129, 19
                // gives 145 and 15 gives 113. Zero or negative settings also give 129.
                fsize = (fsize - 17) * 8;
                linkBuf.append("&size=" + (fsize + 129));
            } else {
                linkBuf.append("&size=129");
            }
            link = linkBuf.toString();
            webview.loadUrl(link);
        } else {
            webview.loadUrl("file:///android_asset/empty.html");
        }
    }

    /**
     * Accepts http or https in any case, and the host must equal the forum host exactly, so a
     * subdomain such as "m.forum.example" is treated as external.
     */
    private static boolean isForumHost(Uri uri) {
        String scheme = uri.getScheme();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && "www.forum.example".equalsIgnoreCase(uri.getHost());
    }

    public class Mobile01JS {
        @JavascriptInterface
        public void userinfo(long uid) {
            // Ids of zero or below are ignored. CLEAR_TOP removes any activities above an existing
            // MemberActivity in the task.
            if (uid > 0) {
                Intent intent = new Intent(ac, MemberActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void photos(String link) {
            // Posts false with the tapped link, as opposed to the true/null event that
            // onPageFinished sends.
            EventBus.getDefault().post(new HendlinePhotoEvent(false, link));
        }
    }

    @Override
    public void onRefresh() {
        if (webview != null && swipe != null) {
            // The spinner is cleared right away, and onPageFinished clears it again when the
            // reload completes.
            webview.reload();
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 2030 triggers a reload; all other codes are ignored.
            case 2030:
                onRefresh();
                break;
        }

    };
}
