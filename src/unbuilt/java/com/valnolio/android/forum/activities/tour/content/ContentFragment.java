/*
 * Displays one tour post page in a WebView and connects it to native reply and scoring actions.
 * The arguments give the post id and page. Both onCreateView and pull-to-refresh run init, which
 * configures the WebView, registers a TourDetailJS bridge as "mobile01js" and loads a URL built
 * from the id, page, night mode and font size. When a load finishes, the page's page() and
 * getTopicId() scripts are run. A topic call with both ids then wires the full-reply button and a
 * debounced reply box, and a successful reply opens TopicDetailActivity. changeScore posts a score
 * and, on success, calls the page's score() script.
 */
package com.valnolio.android.forum.activities.tour.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content.listener.UtilListener;
import com.valnolio.android.forum.activities.content.subscriber.ReplyChangeSubscriber;
import com.valnolio.android.forum.activities.forum.ScoreDialogInterface;
import com.valnolio.android.forum.activities.tour.content.javascript.TourDetailJS;
import com.valnolio.android.forum.bean.ComposeLottery;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.TourGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.ObservableWebView;
import com.valnolio.android.forum.tools.UtilDoObjUI;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 網頁版帖文內容
 */

public class ContentFragment extends Mobile01LoadingControlFragment implements SwipeRefreshLayout.OnRefreshListener, ScoreDialogInterface, ContentInterface {

    /**
     * Host activity, captured in onCreateView before init runs; every helper returns early while
     * it is null, so nothing loads before the view exists.
     */
    private Activity ac;
    private Unbinder unbinder;

    /**
     * Post id and page number, read from the arguments in onCreate; both feed the page URL and the
     * screen-view parameters.
     */
    private long id = 0;
    private int page = 1;

    //-- reply view
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.reply_bar)
    LinearLayout replyBar;

    @BindView(R.id.reply_full)
    ImageView replyFull;

    @BindView(R.id.reply_submit)
    M01TextView replySubmit;

    @BindView(R.id.reply_text)
    EditText replyText;


    //-- web view
    @BindView(R.id.webview)
    ObservableWebView webview;
    /**
     * Latest ids passed to topic; the posted lambda reads these fields when it runs, so a newer
     * call made before it executes wins.
     */
    private String jsForumId = null, jsTopicId = null;

    //-- interface
    private ContentInterface acInterface = null;

    /**
     * Packs id and page under "content_id" and "page", the keys onCreate reads back; fragment
     * arguments survive recreation of the fragment.
     */
    public static ContentFragment newInstance(long id, int page) {
        Bundle b = new Bundle();
        b.putLong("content_id", id);
        b.putInt("page", page);

        ContentFragment contentFragmentV6 = new ContentFragment();
        contentFragmentV6.setArguments(b);

        return contentFragmentV6;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();

        // Without arguments the defaults stay: id 0 and page 1.
        if (b != null) {
            this.id = b.getLong("content_id", 0);
            this.page = b.getInt("page", 1); // default 1
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Night mode picks the dark layout; both layouts must contain the six ids the binding
        // requires, or binding fails.
        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_tour_content_fragment, container, false);
        } else {
            view = inflater.inflate(R.layout.light_tour_content_fragment, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        // ac must be set before init, whose guard otherwise returns without loading anything.
        ac = getActivity();
        isCreateViewFinish = true;

        init();
        return view;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole page through loadDataAPI.
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        // After the parent's handling, re-runs init, which reapplies the settings and loads the
        // URL again.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why init and initSetting check swipe and
        // webview for null.
        if (unbinder != null) unbinder.unbind();

    }


    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen view each time the fragment resumes, not only on first display.
        screenName();
    }


    @Override
    public void changeScore(long pid, int score) {
        // The PostScore callback keeps pid and score so the page can be updated with the same
        // values once the server accepts them.
        new ForumPostAPIV6(ac).postPostScore(pid, score, new PostScore(pid, score));
    }


    @Override
    public void topic(String fid, String tid) {
        jsForumId = fid;
        jsTopicId = tid;
        // Both ids must be non-empty; tid is parsed to a long with 0 as the fallback. The view
        // setup goes through runOnUiThread, which runs it at once when already on the UI thread.
        if (ac != null && !TextUtils.isEmpty(fid) && !TextUtils.isEmpty(jsTopicId)) {
            ac.runOnUiThread(() -> {
                TopicDetailBean bean = new TopicDetailBean(jsForumId, UtilTools.getLong(jsTopicId, 0));
                replyFull.setOnClickListener(new UtilListener(ac, bean));

                // Reply text changes are debounced by 250 ms, so a burst of typing yields one
                // event after a pause, delivered on the main thread to ReplyChangeSubscriber along
                // with a PostContent built from the same bean.
                RxTextView.textChanges(replyText)
                        .debounce(250, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReplyChangeSubscriber(ac, new PostContent(bean), bean, replySubmit));
            });
        }
    }


    /**
     * Sends the page number and post id as string parameters, for example p=2 and id=12345, with
     * null as the second argument.
     */
    private void screenName() {
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        map.put("id", String.valueOf(id));
        TourGA.SendScreenName(ac, null, map);
    }


    /**
     * The value is handed to TourDetailJS when initSetting builds the bridge, so it should be set
     * before onCreateView; a later change reaches the page only after a refresh re-runs init.
     */
    public void setContentInterface(ContentInterface acInterface) {
        this.acInterface = acInterface;
    }


    /**
     * Hides the reply bar on every load and registers this fragment as the refresh listener;
     * settings are applied before loadUrl so JavaScript and the bridge are in place for the first
     * page.
     */
    private void init() {
        if (ac == null || swipe == null || webview == null)
            return;

        replyBar.setVisibility(View.GONE);
        swipe.setOnRefreshListener(this);

        initSetting();
        loadUrl();
    }


    private void initSetting() {
        if (ac == null || swipe == null || webview == null)
            return;

        WebSettings webSet = webview.getSettings();
        webSet.setLoadsImagesAutomatically(true);
        // JavaScript is needed because contentFinish and showScore drive the page by running
        // scripts, and the bridge is reachable only from scripts.
        webSet.setJavaScriptEnabled(true);
        webSet.setBlockNetworkImage(false);
        webSet.setUseWideViewPort(true);
        webSet.setLoadWithOverviewMode(true);

        // Compatibility mode lets some http subresources load on an https page instead of blocking
        // all mixed content.
        webSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        //-- javascript interface
        webview.addJavascriptInterface(new TourDetailJS(ac, acInterface, ContentFragment.this, this), "mobile01js");

        //-- tool
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished load, refreshes included, triggers contentFinish to query the
                // page.
                contentFinish();
            }
        });


        // The background matches the night or light palette used to choose the layout.
        if (KeepParamTools.isNight(ac)) {
            webview.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_black_background4));
        } else {
            webview.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_light_background4));
        }

    }

    private void loadUrl() {
        // A page number below 1 loads nothing and leaves the WebView empty.
        if (ac == null || webview == null || page < 1) return;

        StringBuffer url = new StringBuffer();

        // Parameters are appended with "&", so the base string resource must already contain a
        // query.
        url.append(ac.getString(R.string.tour_view_url));
        url.append("&id=").append(id);
        url.append("&p=").append(page);


        if (KeepParamTools.isNight(ac)) {
            url.append("&dark=true");
        }

        // The font setting maps to a size parameter of (font + 3) × 5, clamped to 60..130. For
        // font 17, 20 × 5 = 100; font 30 gives 165, capped at 130; font -1 gives 10, raised to 60.
        // A font of -3 or lower skips the clamp and sends 100.
        int fontSize = KeepParamTools.font(ac);
        int size = fontSize + 3;
        if (size > 0) {
            // page zoom in percent, kept between 60 and 130
            float float_font = size * 5f;

            if (float_font > 130) {
                float_font = 130f;
            }
            if (float_font < 60) {
                float_font = 60f;
            }
            // Truncated to an int, so the parameter is a whole number such as 100.
            url.append("&size=").append(Float.valueOf(float_font).intValue());

        } else {
            url.append("&size=100");
        }

        Logger.e(url.toString());

        // A stored token is sent as a "token" request header; without one, the page is requested
        // with no extra headers.
        String token = BasicTools.getToken(ac);
        if (!TextUtils.isEmpty(token)) {
            HashMap<String, String> header = new HashMap<>();
            header.put("token", token);
            webview.loadUrl(url.toString(), header);
        } else {
            webview.loadUrl(url.toString());
        }

        Mobile01UiTools.updateSwipe(swipe, false);
    }

    @Override
    public void page(int page) {

    }

    private void contentFinish() {
        if (ac == null || webview == null) return;

        // Waits 100 ms on a Handler bound to the calling thread's looper, then calls the page's
        // page() and getTopicId() functions; any failure is only printed.
        new Handler().postDelayed(() -> {
            try {

                String jscript = " page(); getTopicId();";
                Mobile01UiTools.runSingleScript(webview, jscript);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100);
    }

    private void showScore(long pid, int me) {
        if (ac == null || webview == null) return;

        new Handler().postDelayed(() -> {
            try {

                // Builds a call such as score(5, '123') for me = 5 and pid = 123; pid is quoted so
                // the page receives it as a string.
                String jscript = " score(" + me + ", \'" + pid + "\');";
                Mobile01UiTools.runSingleScript(webview, jscript);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100);
    }

    /**
     * Handles the result of posting a reply to the topic held in bean.
     */
    private class PostContent extends UtilDoObjUI {
        private TopicDetailBean bean;

        public PostContent(TopicDetailBean bean) {
            this.bean = bean;
        }

        @Override
        public void onNext(Object v) {
            super.onNext(v);

            // A result that is not a DefaultMetaBean becomes null; processing continues only when
            // toastError returns true.
            DefaultMetaBean defaultMetaBean = v instanceof DefaultMetaBean ? ((DefaultMetaBean) v) : null;
            if (!Mobile01UiTools.toastError(ac, defaultMetaBean)) return;

            // A ComposeLottery response can carry lottery data, which is forwarded to the next
            // screen when present.
            ComposeLottery composeLottery = defaultMetaBean instanceof ComposeLottery ? (ComposeLottery) defaultMetaBean : null;

            Intent intent = new Intent(ac, TopicDetailActivity.class);

            // Opens the topic detail with defaultlast set, then finishes the host activity, so
            // going back does not return to this screen.
            intent.putExtra("defaultlast", true);
            intent.putExtra("fid", bean.getFid());
            intent.putExtra("tid", bean.getTid());
            if (composeLottery != null && composeLottery.getLottery() != null) {
                intent.putExtra("lottery", composeLottery.getLottery());
            }

            ac.startActivity(intent);
            ac.finish();
        }
    }


    /**
     * Score-post callback that keeps the submitted pid and score so that showScore can reflect
     * them in the page.
     */
    private class PostScore extends UtilDoUI {
        private long pid;
        private int score;

        public PostScore(long pid, int score) {
            this.pid = pid;
            this.score = score;

        }

        @Override
        public void onNext(DefaultMetaBean v) {
            // The page is updated only when toastError returns true.
            if (!Mobile01UiTools.toastError(ac, v)) return;

            showScore(pid, score);
        }
    }
}
