/*
 * Shows site search results for a keyword in a web view and turns taps on result links into app
 * screens. onCreate binds the views and reads the keyword and an optional category from the
 * intent. initWebView then builds the search URL and loads it, while defaultToolbar wires the
 * search box and the back, clear and filter buttons. Submitting the box, or returning from the
 * filter screen with request code 2030, updates the keyword or category and calls initWebView
 * again, so each search installs a fresh web client and reloads. That client intercepts every
 * navigation and uses urlToParam to route known page paths to native activities.
 */
package com.valnolio.android.forum.activities.searches;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.headlines.HeadlineActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.ObservableWebView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GoogleSearchResultActivity extends Mobile01Activity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.webview)
    ObservableWebView webview;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;
    @BindView(R.id.toolbar_search)
    EditText toolbarSearch;
    @BindView(R.id.toolbar_delete)
    ImageView toolbarDelete;
    @BindView(R.id.toolbar_text_button)
    TextView toolbarTextButton;

    /**
     * Holds this activity; the listeners and the web client check it for null before starting
     * screens.
     */
    private Activity ac;
    /**
     * Current search text: read from the intent, replaced when the box is submitted, and passed on
     * to the filter screen.
     */
    private String keyword;
    /**
     * Optional filter. When set, the query is limited to that category's forums and the filter
     * button turns green.
     */
    private Category category;
    private final String thisScreenName = "/search/google";
    /**
     * Looks up the forum ids for the chosen category when the query is built.
     */
    private M01Dao dao;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must come before initWebView
        // and defaultToolbar, which dereference the bound views.
        super.onCreate(savedInstanceState);
        if (BasicTools.isThemeBlack(this)) {
            setMainLayout(R.layout.black_search_result);
        } else {
            setMainLayout(R.layout.light_search_result);
        }
        ButterKnife.bind(this);
        ac = this;
        dao = new M01Dao(ac);
        keyword = getIntent().getStringExtra("keyword");
        category = getIntent().getParcelableExtra("category");
        initWebView();
        // Stores a true boolean preference under this key each time the screen is created.
        BasicTools.setBooleanSP(ac, "USE_GOOGLE_SEARCH", true);
        defaultToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name with the current keyword on every resume; a null keyword is
        // concatenated as the text null.
        BasicTools.initGaScreenNames(ac, "/search/google?mode=google&q=" + keyword);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the result of the filter screen, which initToolbar starts with the same
        // code 2030. The returned category, possibly null when the extra is absent, replaces the
        // current one; then the query is rebuilt and the filter button recoloured.
        if(data != null && requestCode == 2030 && resultCode == Activity.RESULT_OK) {
            category = data.getParcelableExtra("category");
            initWebView();
            initToolbar();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the current page and hides the spinner at once, without waiting for
        // onPageFinished.
        if (webview != null && swipe != null) {
            webview.reload();
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view and clears the field; shouldOverrideUrlLoading checks the field
        // for null, so navigations arriving after this start no screen.
        try {
            if (webview != null)
                webview.destroy();
            webview = null;
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Shows the filter button, green while a category filter is active and otherwise coloured by
     * the night setting. Tapping it opens the filter screen for a result with code 2030 and passes
     * the current keyword.
     */
    private void initToolbar() {
        if (ac != null && toolbarSearch != null && toolbarDelete != null) {
            toolbarTextButton.setVisibility(View.VISIBLE);
            toolbarTextButton.setText(R.string.filter_search_mobile01);
            if(category != null) {
                toolbarTextButton.setTextColor(ContextCompat.getColor(ac,R.color.new_green_color));
            } else if(KeepParamTools.isNite(ac)) {
                toolbarTextButton.setTextColor(ContextCompat.getColor(ac,R.color.mockup_black_font_title));
            } else {
                toolbarTextButton.setTextColor(ContextCompat.getColor(ac,R.color.mockup_light_font_title));
            }
            toolbarTextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ac != null) {
                        BasicTools.sendGaEvent(ac, "Search", "Filter", "");
                        Intent intent = new Intent(ac, GoogleSearchFilterActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", "/search/google");
                        intent.putExtra("keyword", keyword);
                        startActivityForResult(intent, 2030);
                    }
                }
            });
        }
    }

    /**
     * Fills the search box from keyword, or clears it and shows the generic hint. Then it wires
     * the back, clear, touch, text-change and submit handlers and finally calls initToolbar.
     * Nothing is wired unless all four views checked here are bound.
     */
    private void defaultToolbar() {
        if(ac != null && toolbarTextButton != null && toolbarSearch != null && toolbarDelete != null) {
            if(!TextUtils.isEmpty(keyword)) {
                toolbarSearch.setText(keyword);
                toolbarSearch.setHint(getString(R.string.search_for_hint,keyword));
            } else {
                toolbarSearch.setText("");
                toolbarSearch.setHint(R.string.search_for_topics);
            }
            toolbarBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back returns to the search screen, clearing activities above it, and
                    // finishes this one.
                    Intent intent = new Intent(ac, SearchActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", "/search/google");
                    startActivity(intent);
                    finish();
                }
            });
            toolbarDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (toolbarSearch != null) {
                        toolbarSearch.setText("");
                    }
                }
            });
            toolbarSearch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        if (toolbarSearch != null) {
                            toolbarSearch.setFocusableInTouchMode(true);
                            toolbarSearch.setFocusable(true);
                            toolbarSearch.setSelection(toolbarSearch.length()); // prevent cursor to first character
                        }
                    }
                    return false;
                }
            });
            // Text changes are debounced by 250 ms and delivered on the main thread. The clear
            // icon shows only while the box holds text, including for the initial text emitted on
            // subscription.
            RxTextView.textChanges(toolbarSearch)
                    .debounce(250, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CharSequence>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(CharSequence s) {
                    if (toolbarDelete != null) {
                        if (s != null && s.length() > 0) {
                            toolbarDelete.setVisibility(View.VISIBLE);
                        } else {
                            toolbarDelete.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Handles either the IME done action or an Enter key-down. The typed text becomes
            // keyword and the search reruns with the current category; returning true stops
            // further handling of the key.
            toolbarSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    boolean isHandled = false;
                    if((textView != null && actionId == EditorInfo.IME_ACTION_DONE) || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                        // remember keyword
                        keyword = textView.getText().toString();
                        Logger.e("keywrod:" + keyword);
                        // search
                        initWebView();
                        // clear keyboard
                        BasicTools.hideKeyboard(ac);
                        isHandled = true;
                    }
                    return isHandled;
                }
            });
            initToolbar();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void initWebView() {
        swipe.setOnRefreshListener(this);
        if (swipe != null) {
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(true);
                }
            });
        }

        WebSettings settings = webview.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Mixed content mode exists only from API 21, hence the version check; it lets an HTTPS
        // page load HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                if (ac != null && !TextUtils.isEmpty(url) && webview != null){
                    if(url.contains("www.valnolio.com/newsdetail.php")) {
                        HashMap<String, String> params = urlToParam("www.valnolio.com/newsdetail.php", url);
                        Intent intent = new Intent(ac, HeadlineActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", "/search/google");
                        if (params.containsKey("id"))
                            intent.putExtra("nid", params.get("id"));
                        ac.startActivity(intent);

                    } else if (url.contains("www.valnolio.com/topicdetail.php")) {
                        HashMap<String, String> params = urlToParam("www.valnolio.com/topicdetail.php", url);
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", "/search/google");
                        if (params.containsKey("f"))
                            intent.putExtra("fid", params.get("f"));
                        // t and p are parsed only when non-empty and all digits, so parseLong and
                        // parseInt never see signs or letters.
                        if (params.containsKey("t") && !TextUtils.isEmpty(params.get("t")) && TextUtils.isDigitsOnly(params.get("t")))
                            intent.putExtra("tid", Long.parseLong(params.get("t")));
                        if (params.containsKey("p") && !TextUtils.isEmpty(params.get("p")) && TextUtils.isDigitsOnly(params.get("p")))
                            intent.putExtra("page", Integer.parseInt(params.get("p")));
                        ac.startActivity(intent);

                    } else if(url.contains("www.valnolio.com/forumtopic.php")) {
                        // Forum topic and topic list pages are handled alike: c, s and f are
                        // passed on as strings.
                        HashMap<String, String> params = urlToParam("www.valnolio.com/forumtopic.php", url);
                        Intent intent = new Intent(ac, TopicsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", "/search/google");
                        if (params.containsKey("c"))
                            intent.putExtra("cid", params.get("c"));
                        if (params.containsKey("s"))
                            intent.putExtra("sid", params.get("s"));
                        if (params.containsKey("f"))
                            intent.putExtra("fid", params.get("f"));
                        ac.startActivity(intent);

                    } else if(url.contains("www.valnolio.com/topiclist.php")) {
                        HashMap<String, String> params = urlToParam("www.valnolio.com/topiclist.php", url);
                        Intent intent = new Intent(ac, TopicsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", "/search/google");
                        if (params.containsKey("c"))
                            intent.putExtra("cid", params.get("c"));
                        if (params.containsKey("s"))
                            intent.putExtra("sid", params.get("s"));
                        if (params.containsKey("f"))
                            intent.putExtra("fid", params.get("f"));
                        ac.startActivity(intent);

                    } else if (url.contains("www.valnolio.com/waypointtopicdetail.php")) {
                        HashMap<String, String> params = urlToParam("www.valnolio.com/waypointtopicdetail.php", url);
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", "/search/google");
                        if (params.containsKey("f"))
                            intent.putExtra("fid", params.get("f"));
                        if (params.containsKey("t") && !TextUtils.isEmpty(params.get("t")) && TextUtils.isDigitsOnly(params.get("t")))
                            intent.putExtra("tid", Long.parseLong(params.get("t")));
                        if (params.containsKey("p") && !TextUtils.isEmpty(params.get("p")) && TextUtils.isDigitsOnly(params.get("p")))
                            intent.putExtra("page", Integer.parseInt(params.get("p")));
                        ac.startActivity(intent);

                    } else if(url.contains("www.valnolio.com/userinfo.php")) {
                        HashMap<String, String> params = urlToParam("www.valnolio.com/userinfo.php", url);
                        Intent intent = new Intent(ac, MemberActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", "/search/google");
                        // The member id is passed as a long only when it is all digits; otherwise
                        // the member screen opens without it.
                        if (params.containsKey("id") && !TextUtils.isEmpty(params.get("id")) && TextUtils.isDigitsOnly(params.get("id")))
                            intent.putExtra("uid", Long.parseLong(params.get("id")));
                        ac.startActivity(intent);

                    }  else if (url.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
                        // nothing

                    } else { // 都要轉網址
                        // Starting the viewer can throw, for example when no app handles the URI;
                        // the exception is only logged.
                        try {
                            if (ac != null && !TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                ac.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (view != null) {
                    if (ac != null && KeepParamTools.isNite(ac)) {
                        view.loadUrl("file:///android_asset/black_error.html");
                    } else {
                        view.loadUrl("file:///android_asset/light_error.html");
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the spinner started at the top of initWebView.
                super.onPageFinished(view, url);
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
            }
        });

        if(ac != null && !TextUtils.isEmpty(keyword)) {
            StringBuffer encodedSearch = new StringBuffer();
            // With a category, inurl limits the query to topic pages and an OR list of forum ids.
            // Example: fids [3, 5] and keyword foo bar give
            // q=inurl%3Atopicdetail.php%3Ff%3D3%20OR%20f%3D5+foo+bar, where %3F, %3D and %20 are
            // the encoded ?, = and space.
            if(category != null) {
                ArrayList<String> fids = dao.selectForums(category);
                StringBuffer param = null;
                // Empty fids are skipped; the first kept id opens with ?f= and each later one adds
                // OR f=.
                for (int i = 0; fids != null && i < fids.size(); i++) {
                    String fid = fids.get(i);
                    if (!TextUtils.isEmpty(fid)) {
                        if (param == null) {
                            param = new StringBuffer("%3Ff%3D").append(fid);
                        } else {
                            param.append("%20OR%20f%3D").append(fid);
                        }
                    }
                }
                // When dao.selectForums returns no non-empty fid, param is left empty and no forum
                // filter is added.
                if (param == null) {
                    param = new StringBuffer();
                }
                // Category id 18 searches waypointtopicdetail.php pages instead of
                // topicdetail.php.
                if("18".equals(category.getCid())) {
                    encodedSearch.append("https://www.valnolio.com/rest/m01thread/search.html?q=" +
                            "inurl%3Awaypointtopicdetail.php" + param.toString() + "+" + keyword.replaceAll(" ", "+"));
                } else {
                    encodedSearch.append("https://www.valnolio.com/rest/m01thread/search.html?q=" +
                            "inurl%3Atopicdetail.php" + param.toString() + "+" + keyword.replaceAll(" ", "+"));
                }
            } else {
                // Without a category the keyword is sent alone; only its spaces are turned into +.
                encodedSearch.append("https://www.valnolio.com/rest/m01thread/search.html?q=" +
                        keyword.replaceAll(" ", "+"));
            }
            webview.loadData("", "", "");
            webview.loadUrl(encodedSearch.toString());

        } else {
            webview.loadUrl("file:///android_asset/empty.html");
        }
        invalidateOptionsMenu();
    }

    /**
     * Takes the text after the first occurrence of method in url, keeps it up to the first literal
     * &, drops %3F, decodes %3D and %26, and splits the result into key=value pairs. Callers pass
     * a method already found in url. Example: topicdetail.php%3Ff%3D3%26t%3D42&sa=U leaves
     * f%3D3%26t%3D42, which becomes f=3&t=42 and then the map {f=3, t=42}.
     */
    public HashMap<String, String> urlToParam(String method, String url) {
        String part = url.substring(url.indexOf(method) + method.length());
        int end = part.indexOf("&");
        if (end >= 0) {
            part = part.substring(0, end);
        }
        part = part.replaceAll("%3F", "");
        part = part.replaceAll("%3D", "=");
        part = part.replaceAll("%26","&");
        HashMap<String, String> param = new HashMap<>();
        String[] params = part.split("&");
        for (int i = 0; params != null && i < params.length; i++) {
            String[] pv = params[i].trim().split("=");
            // Pieces without exactly one =, such as a bare key or a=b=c, are skipped, and a later
            // duplicate key overwrites an earlier one.
            if (pv != null && pv.length == 2) {
                // A value containing more than one %23 is kept whole.
                if (pv[1].contains("%23") && pv[1].split("%23").length == 2) { // 鑽組 id=xxx%23222222, 只要拿後面一串當作id
                    pv[1] = pv[1].split("%23")[1];
                }
                param.put(pv[0], pv[1]);
            }
        }
        return param;
    }


}
