/*
 * Shows one page of a forum thread in a WebView, surrounded by a reply bar, pager buttons, top and
 * bottom banner ads and a JavaScript bridge. onCreate normalizes the page arguments. onCreateView
 * binds the views and calls initButton and then initWebView, which builds the thread URL and loads
 * it. A pull-to-refresh, a ContentChangeEvent for the same page and any result with request code
 * 2030 all reload through initWebView. Page scripts call Mobile01JS to reply, quote, edit, report,
 * message or open photos; these fetch the Topic with getTopic on an IO thread and keep it in the
 * topic field, while onScroll moves the ads and bottom bar and the host ContentInterface handles
 * paging and breadcrumbs.
 */
package com.valnolio.android.forum.activities.forum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.ReportActivity;
import com.valnolio.android.forum.activities.editors.ComposeActivity;
import com.valnolio.android.forum.activities.editors.MessageEditorActivity;
import com.valnolio.android.forum.activities.headlines.HeadlineActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.members.ToastVerificationActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean.MetaBean;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicDetail;
import com.valnolio.android.forum.bean.TopicPostsItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.VerifyTokenAPI;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.ContentChangeEvent;
import com.valnolio.android.forum.event.ContentReaderEvent;
import com.valnolio.android.forum.retrofit.RetrofitContentInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.ObservableWebView;
import com.valnolio.android.forum.tools.ShowTimeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The fragment is both the swipe-refresh listener and the scroll callback of its own WebView, so a
 * pull-down reaches onRefresh and every scroll reaches onScroll in this class.
 */
public class ContentFragment3 extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ObservableWebView.OnScrollChangedCallback, ContentFragmentInterface {

    /**
     * Sent as the FROM_SCREEN_VIEW extra on every Intent this fragment builds.
     */
    private final String           thisScreenName = "/topicdetail";
    /**
     * Host activity, captured in onCreateView; most callbacks test it for null before they build
     * Intents, toasts or dialogs.
     */
    private Activity               ac             = null;
    /**
     * AQuery bound to the inflated layout, so raq.id(...) finds views inside this fragment; the
     * fullscreen video container is looked up on the activity instead.
     */
    private AQuery                 raq            = null;
    private CoordinatorLayout      coordinator    = null;
    private SwipeRefreshLayout     swipe          = null;
    /**
     * Set in onAttach only when the host implements ContentInterface; while null, the pager,
     * copy-link and breadcrumb handlers do nothing.
     */
    private ContentInterface       cif            = null;
    /**
     * Set from the theme in onCreateView; it chooses the layout, the WebView background and the
     * mode=1 flag on the thread URL.
     */
    private boolean                isBlack        = false;
    /**
     * When false, initWebView adds load=0 to the thread URL.
     */
    private boolean        isAutoLoadImage        = true;
    /**
     * Topic for this page. It stays null until a reply, quote, pm, edit or photo action fetches it
     * through getTopic, and a failed fetch leaves it null, so the next tap fetches again.
     */
    private Topic          topic           = null;
    private EditText       editText        = null;
    /**
     * True when the fragment was created with page 0. initWebView then loads the bundled empty
     * page instead of the thread, and no ads are shown.
     */
    private boolean        isBackPage      = false;
    private Dialog         dialog          = null;
    /**
     * Element id added to the thread URL as its fragment. A ContentChangeEvent replaces it, so the
     * reload that follows lands on that element.
     */
    private String         anchor          = null;
    /**
     * Display density, used to turn WebView CSS-pixel heights and the ad height into screen
     * pixels.
     */
    private float          density         = 0f;
    /**
     * Set in onCreateView and nulled in onDestroy; each delayed or posted Runnable checks it again
     * before using it.
     */
    private ObservableWebView contentWebView  = null;
    /**
     * Ad height in CSS pixels. It sizes the spacer divs injected into the page, and, multiplied by
     * density, the slide distance of the top ad (50 at density 2 gives 100 px).
     */
    private float   adHeight        = 50;
    /**
     * Whether the top ad is shown. onScroll uses it so each slide animation starts only once per
     * direction.
     */
    private boolean adVisible       = true;
    /**
     * Ads are loaded and the header spacer is injected only when this is true.
     */
    private boolean isShowAD        = false;
    private boolean isGotoLast      = false;
    //top
    private PublisherAdView adViewTop       = null;
    //bottom
    private PublisherAdView adViewBottom    = null;
    /**
     * Measured height of the WebView, cached on the first mode-0 scroll where it is still 0.
     */
    private int    mh               = 0;
    /**
     * Whether the bottom reply and pager box is currently shown.
     */
    private boolean open            = true;
    /**
     * Reply-bar setting read from shared preferences. With 1 the bottom box is kept shown, with 2
     * it is kept hidden, and with 0 onScroll shows or hides it from the scroll position and
     * direction.
     */
    private int lockButton          = 0;
    /**
     * Scroll offset seen by the previous mode-0 onScroll. It is -1 until the first one, and it is
     * compared with the new offset to detect upward scrolling.
     */
    private int beforeTop = -1;
    /**
     * View handed over by the WebView for fullscreen video. It is non-null while that view is
     * shown, and together with mobile01Callback it is cleared in onHideCustomView.
     */
    private View videoView   = null;
    private WebChromeClient.CustomViewCallback mobile01Callback  = null;
    private LinearLayout fullscreen = null;
    /**
     * Orientation requested before fullscreen video forced landscape; onHideCustomView restores
     * it.
     */
    private int nowRequestedOrientation = 0;
    /**
     * Last thread URL built by initWebView.
     */
    private String link = null;
    private InputMethodManager imm = null;
    /**
     * Login token. It is read in onCreateView and again in onResume, and is added to the thread
     * URL, to link-outs, to ad-click reports and to reply requests whenever it is non-empty.
     */
    private String token           = null;
    //間隔
    private long lastScrollTime    = 0;

    /**
     * Packs the thread id, forum id, page, total and anchor into the arguments. Passing page 0
     * sets back_page, which turns the fragment into an empty placeholder.
     */
    public static ContentFragment3 newInstance(long tid, String fid, int page, int total, String anchor) {
        Bundle bundle = new Bundle();
        bundle.putLong("tid", tid);
        bundle.putString("fid", fid);
        bundle.putInt("page", page);
        bundle.putInt("total", total);
        // Computed from the raw page before onCreate turns 0 into 1, so a placeholder still has
        // page 1 internally.
        bundle.putBoolean("back_page", (page == 0));
        bundle.putString("anchor", anchor);
        ContentFragment3 fragment = new ContentFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other factory, but also stores go_last. The other factory leaves go_last out, so
     * onCreate reads it as false.
     */
    public static ContentFragment3 newInstance(long tid, String fid, int page, int total, boolean isGotoLast, String anchor) {
        Bundle bundle = new Bundle();
        bundle.putLong("tid", tid);
        bundle.putString("fid", fid);
        bundle.putInt("page", page);
        bundle.putInt("total", total);
        bundle.putBoolean("back_page", (page == 0));
        bundle.putBoolean("go_last", isGotoLast);
        bundle.putString("anchor", anchor);
        ContentFragment3 fragment = new ContentFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Thread identity and paging, filled from the arguments in onCreate. page is at least 1 after
     * that, except when the fragment was created without arguments.
     */
    private long tid  = 0;
    private String fid  = null;
    private int page = 0;
    private int total = 0;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            tid = getArguments().getLong("tid", 0);
            fid = getArguments().getString("fid");
            page = getArguments().getInt("page", 0);
            // Normalization example: arguments page 0 and total 0 become page 1 and total 1. A
            // positive total is kept even when it is smaller than page.
            page  = (page  <= 0) ? 1 : page;
            total = getArguments().getInt("total", 0);
            total = (total <= 0) ? page : total;
            isBackPage  = getArguments().getBoolean("back_page", false);
            isGotoLast  = getArguments().getBoolean("go_last", false);
            anchor  = getArguments().getString("anchor");
        }
    }
    /**
     * Inflates the themed layout, binds views and preferences, registers on the EventBus, and then
     * starts the first load through initWebView.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = null;
        // Assigns isBlack and tests it at once; the same flag later picks the background and the
        // dark mode on the URL.
        if((this.isBlack = BasicTools.isThemeBlack(getActivity()))) {
            layout = inflater.inflate(R.layout.black_content_fragment3, container, false);
        }
        else {
            layout = inflater.inflate(R.layout.light_content_fragment3, container, false);
        }
        raq = new AQuery(layout);
        ac          = getActivity();
        coordinator = (CoordinatorLayout) raq.id(R.id.coordinator).getView();
        // Kept for showSoftInput in the reply handler and for hideKeyword.
        imm         = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
        contentWebView = (ObservableWebView) raq.id(R.id.webview).getView();
        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        adViewTop    = (PublisherAdView) raq.id(R.id.ad_view).getView();
        adViewBottom = (PublisherAdView) raq.id(R.id.ad_view2).getView();
        editText    = raq.id(R.id.post_content).getEditText();
        // Read only here, so a changed reply-bar setting takes effect when the view is created
        // again.
        lockButton = BasicTools.getIntSP(ac, getString(R.string.content_setting_reply));
        // Looked up on the activity's view tree, not on this layout, because onShowCustomView puts
        // the video view into it.
        fullscreen  = ((LinearLayout) ac.findViewById(R.id.fullscreen_video));
        token       = BasicTools.getToken(ac);
        density     = getResources().getDisplayMetrics().density;
        // A placeholder page never shows ads, whatever KeepParamTools reports.
        isShowAD    = (KeepParamTools.isShowAD(ac) && !isBackPage);
        isAutoLoadImage = BasicTools.getBooleanSP(ac, getString(R.string.key_auto_load_image));
        if(isBlack) {
            contentWebView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_black_background4));
        }
        else {
            contentWebView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_light_background4));
        }
        contentWebView.setOnScrollChangedCallback(this);
        swipe.setOnRefreshListener(this);
        // Announces that a thread reader is open. Registration is guarded so a second onCreateView
        // on the same instance does not register twice.
        EventBus.getDefault().post(new ContentReaderEvent(true));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FloatingActionButton fab = (FloatingActionButton) raq.id(R.id.action_button).getView();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The scroll to top runs 500 ms after the tap. The null check covers the case
                // where onDestroy has nulled the WebView during that delay.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        try {
                            if (contentWebView != null) {
                                contentWebView.scrollTo(0, 0);
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 500);
            }
        });
        // initButton needs raq and editText, and initWebView needs isShowAD, token,
        // isAutoLoadImage and density, so both run only after the fields above are set.
        initButton();
        initWebView();
        return layout;
    }

    /**
     * Reacts only to events for this fragment's page. It shows a refresh snackbar, stores the
     * event id as the anchor, and reloads two seconds later on the main thread.
     */
    @Subscribe public void onEvent(ContentChangeEvent event) {
        if(event!=null && event.getPage()==this.page) {
            snackbar(R.string.label_refresh);
            anchor = event.getId();
            // The mapped value is ignored; the stream only provides the two-second delay before
            // onNext calls onRefresh.
            Observable.just(page).map(new Func1<Integer, Object>() {
                @Override public Object call(Integer page) {
                    return null;
                }
            }).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override public void onNext(Object temp) {
                    onRefresh();
                }
                @Override public void onError(Throwable e) {
                    e.printStackTrace();
                }
                @Override public void onCompleted() {
                }
            });
        }
    }

    /**
     * Every composer, quote, reply and login flow here starts with request code 2030, so returning
     * from any of them reloads the page. Codes 2006 and 2007 do not reload.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==2030) {
            onRefresh();
        }
    }

    /**
     * Captures the host as ContentInterface when it implements it; otherwise cif keeps its
     * previous value.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if(context!=null && context instanceof ContentInterface) {
            cif = (ContentInterface) context;
        }
    }

    //下拉更新
    @Override public void onRefresh() {
        BasicTools.sendGaEvent(ac, "Topic Detail", "Refreshed", "");
        try {
            if(contentWebView!=null) {
                initWebView();
            }
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the token again, so a login made on another screen is used by the next URL or reply.
     * It also resumes both ad views and reports the screen view.
     */
    @Override public void onResume() {
        super.onResume();
        token = BasicTools.getToken(ac);
        if(adViewTop!=null) {
            try {
                adViewTop.resume();
            }
            catch(Exception ex) {
            }
        }
        if(adViewBottom!=null) {
            try {
                adViewBottom.resume();
            }
            catch(Exception ex) {
            }
        }
        // Skipped only when page stayed 0, which happens when the fragment was created without
        // arguments.
        if(page >= 1) {
            BasicTools.initGaContentScreenNames(ac, "/topicdetail?", fid, tid, isAutoLoadImage, page, lockButton);
        }
    }

    /**
     * Pauses both ad views before the superclass call; failures are ignored so pausing one cannot
     * stop the other.
     */
    @Override public void onPause() {
        if(adViewTop!=null) {
            try {
                adViewTop.pause();
            }
            catch(Exception ex) {
            }
        }
        if(adViewBottom!=null) {
            try {
                adViewBottom.pause();
            }
            catch(Exception ex) {
            }
        }
        super.onPause();
    }

    /**
     * Destroys the ad views and the WebView, dismisses any error dialog, and nulls each of them.
     * Later posted Runnables and callbacks test these fields, so the nulling keeps them from
     * touching destroyed objects.
     */
    @Override public void onDestroy() {
        if(adViewTop!=null) {
            try {
                adViewTop.destroy();
                adViewTop = null;
            }
            catch(Exception ex) {
            }
        }
        if(adViewBottom!=null) {
            try {
                adViewBottom.destroy();
                adViewBottom = null;
            }
            catch(Exception ex) {
            }
        }
        if(contentWebView!=null) {
            try {
                contentWebView.destroy();
                contentWebView = null;
            }
            catch(Exception ex) {
            }
        }
        if(dialog!=null) {
            try {
                dialog.dismiss();
                dialog = null;
            }
            catch(Exception ex) {
            }
        }
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called for every WebView scroll, with t as the vertical offset in screen pixels. It slides
     * the top ad, applies the reply-bar mode, and in mode 0 also closes the inline editor.
     */
    @Override public void onScroll(int l, int t) {
        // photos() ignores taps that come within one second of this time, so a tap that ends a
        // scroll does not open the gallery.
        lastScrollTime = System.currentTimeMillis();
        if(adViewTop!=null) {
            // The hide threshold (above adHeight) and the show threshold (below 25) differ.
            // Offsets between 25 and 50 change nothing, so the ad does not flicker near the top.
            if(t>adHeight) {
                if(adVisible) {
                    adVisible = false;
                    // Slides the ad up by its height in screen pixels. M01Animation then sets it
                    // GONE when the animation ends, because a TranslateAnimation only moves how
                    // the view is drawn.
                    TranslateAnimation am = new TranslateAnimation(0.0f, 0.0f, 0.0f, -adHeight*density);
                    am.setDuration(500);
                    am.setRepeatCount(0);
                    am.setAnimationListener(new M01Animation(adViewTop, false));
                    raq.id(adViewTop).animate(am);
                }
            }
            else if(t<25) {
                if(!adVisible) {
                    adVisible = true;
                    // Starts from the hidden position and slides back to 0. visible() is set first
                    // so the slide can be seen.
                    TranslateAnimation am = new TranslateAnimation(0.0f, 0.0f, -adHeight*density, 0.0f);
                    am.setDuration(500);
                    am.setRepeatCount(0);
                    am.setAnimationListener(new M01Animation(adViewTop, true));
                    raq.id(adViewTop).visible().animate(am);
                }
            }
        }
        // Modes 1 and 2 apply their fixed state once, and the open flag stops repeated work on
        // later scrolls. In both modes the floating button stays visible.
        if(lockButton==1 && !open) {
            raq.id(R.id.bottom_box).visible();
            raq.id(R.id.action_button).visible();
            open = true;
        }
        else if(lockButton==2 && open) {
            raq.id(R.id.bottom_box).gone();
            raq.id(R.id.action_button).visible();
            open = false;
        }
        else if(lockButton==0 && contentWebView!=null) {
            // Measured once, on the first mode-0 scroll where it is still 0.
            if(mh==0) {
                mh = contentWebView.getMeasuredHeight();
            }
            boolean isHide = false;
            // getContentHeight is in CSS pixels, so it is scaled. For example, 3000 at density 2
            // gives 6000 screen pixels.
            float ch = (contentWebView.getContentHeight()*density);
            // Auto-hiding applies only when the content is over 1.2 times the viewport. With mh
            // 1000 the content must be taller than 1200 px, so short pages keep the box as it is.
            if(ch>(mh*1.2)) {
                // b is the distance left to the bottom. For example, ch 10000, mh 1000 and t 3000
                // give b 6000.
                float b = ch-(mh+t);
                // Scrolling up (the new offset is below the previous positive one) counts as a
                // request to see the box.
                if (beforeTop > 0 && beforeTop > t) {
                    isHide = true;
                }
                if (!open) {
                    // Reopens the box near the top (t below 2000), near the bottom (b below 2000),
                    // or on any upward scroll.
                    if (t < 2000 || b < 2000 || (isHide)) {
                        View v = raq.id(R.id.bottom_box).getView();
                        TranslateAnimation am = new TranslateAnimation(0.0f, 0.0f, v.getMeasuredHeight()*density, 0.0f);
                        am.setDuration(500);
                        am.setRepeatCount(0);
                        am.setAnimationListener(new M01Animation(v, true));
                        raq.id(R.id.bottom_box).visible().animate(am);
                        raq.id(R.id.action_button).visible();
                        open = true;
                    }
                }
                else if (!isHide && (t >= 2000 && b >= 2000)) {
                    View v = raq.id(R.id.bottom_box).getView();
                    TranslateAnimation am = new TranslateAnimation(0.0f, 0.0f, 0.0f, v.getMeasuredHeight()*density);
                    am.setDuration(500);
                    am.setRepeatCount(0);
                    am.setAnimationListener(new M01Animation(v, false));
                    raq.id(R.id.bottom_box).animate(am);
                    raq.id(R.id.action_button).gone();
                    open = false;
                }
                // The bottom ad shows only while the box is open, ads are enabled, and the view is
                // within 10 px of the end.
                if (open) {
                    if (isShowAD && b < 10) {
                        raq.id(R.id.ad_view2).visible();
                    }
                    else {
                        raq.id(R.id.ad_view2).gone();
                    }
                }
            }
            // In mode 0 every scroll closes the keyboard and the inline editor and brings back the
            // reply bar.
            hideKeyword();
            raq.id(R.id.reply_box).visible();
            raq.id(R.id.post_box).gone();
            // Saved for the upward-scroll check on the next call.
            beforeTop = t;
        }
    }

    /**
     * Shows a long snackbar on the coordinator with white text; it does nothing before
     * onCreateView has bound the coordinator.
     */
    public void snackbar(int message) {
        if(coordinator!=null) {
            Snackbar snackbar = Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG);
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
            snackbar.show();
        }
    }

    /**
     * Wires the page label, the four pager buttons, the compose button, the quick-reply bar and
     * the quick-reply send button. It is called once from onCreateView.
     */
    public void initButton() {
        // The label shows page and total; setTotal rewrites it when the page script reports a new
        // total.
        raq.id(R.id.page_count).text(getString(R.string.label_count_message, page, total)).clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Jump menu opened", "");
                if(cif!=null) {
                    cif.page();
                }
            }
        });
        // The four pager buttons call cif.change with exactly one flag set, in the order first,
        // last, previous, next.
        raq.id(R.id.page_first).clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped to first page", "");
                if (cif != null) {
                    cif.change(true, false, false, false);
                }
            }
        });
        raq.id(R.id.page_prev).clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped to previous page", "");
                if(cif!=null) {
                    cif.change(false, false, true, false);
                }
            }
        });
        raq.id(R.id.page_next).clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped to next page", "");
                if(cif!=null) {
                    cif.change(false, false, false, true);
                }
            }
        });
        raq.id(R.id.page_last).clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped to last page", "");
                if (cif != null) {
                    cif.change(false, true, false, false);
                }
            }
        });
        // Opens the full composer in reply mode. When the Topic is not loaded yet, it is fetched
        // first so the title can be passed; that path starts the composer even if the fetch
        // returns null.
        raq.id(R.id.replybtn).clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Add Content", "Composer opened from quick reply", "post");
                if(topic==null) {
                    snackbar(R.string.string_wait_for_loading);
                    Observable.just(page).map(new Func1<Integer, Topic>() {
                        @Override public Topic call(Integer page) {
                            if(page!=null && page.intValue()>=1) {
                                return getTopic(page.intValue());
                            }
                            else {
                                return null;
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Topic>() {
                        @Override public void onNext(Topic tp) {
                            topic = tp;
                            // A fetch can finish after the fragment is detached.
                            // startActivityForResult on a detached fragment throws, so onNext
                            // stops here, after it has cached the topic.
                            if(!isAdded()) { return; }
                            Intent intent = new Intent(ac, ComposeActivity.class);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            intent.putExtra("mode", "reply");
                            intent.putExtra("fid", fid);
                            intent.putExtra("tid", String.valueOf(tid));
                            intent.putExtra("page", page);
                            if(topic!=null && !TextUtils.isEmpty(topic.getTitle())) { intent.putExtra("title", topic.getTitle()); }
                            // Request code 2030 makes onActivityResult reload the page after the
                            // composer returns.
                            startActivityForResult(intent, 2030);
                        }
                        @Override public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                        @Override public void onCompleted() {
                        }
                    });
                }
                else if (TextUtils.isEmpty(fid) || tid <= 0) {
                    //none
                }
                else {
                    Intent intent = new Intent(ac, ComposeActivity.class);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    intent.putExtra("mode", "reply");
                    intent.putExtra("fid", fid);
                    intent.putExtra("tid", String.valueOf(tid));
                    intent.putExtra("page", page);
                    if(topic!=null && !TextUtils.isEmpty(topic.getTitle())) { intent.putExtra("title", topic.getTitle()); }
                    startActivityForResult(intent, 2030);
                }
            }
        });
        // Opens the inline reply editor. A user who is not logged in goes to login; a user with no
        // cached auth has it fetched first; an unverified user goes to the verification screen; a
        // verified user gets the editor and keyboard.
        raq.id(R.id.reply).clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Add Content", "Quick reply bar tapped", "reply");
                if (BasicTools.isLogin(ac) && editText!=null) {
                    if(Mobile01Activity.auth==null || Mobile01Activity.auth.getUser()==null) {
                        Observable.just(0).map(new Func1<Integer, Boolean>() {
                            @Override public Boolean call(Integer count) {
                                boolean is = true;
                                // Runs on an IO thread. A result is stored both on disk and in the
                                // static auth; a null result logs the user out and leads to the
                                // token-error toast.
                                VerifyTokenAPI api = RetrofitTools.loadAuth(ac);
                                if(api!=null) {
                                    Mobile01Utils.writeAuth(ac, api.getResponse());
                                    Mobile01Activity.auth = api.getResponse();
                                }
                                else {
                                    is = false;
                                    Mobile01Utils.logout(ac, false);
                                }
                                return is;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                            @Override public void onNext(Boolean is) {
                                if(is && Mobile01Activity.auth!=null && Mobile01Activity.auth.getUser()!=null) {
                                    if(!Mobile01Activity.auth.getUser().isVerified()) {
                                        Intent intent = new Intent(ac, ToastVerificationActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        intent.putExtra("action", "在ForumHub發言");
                                        startActivity(intent);
                                    }
                                    else if(raq!=null && editText!=null) {
                                        raq.id(R.id.reply_box).gone();
                                        raq.id(R.id.post_box).visible();
                                        editText.requestFocus();
                                        // Colors the send button green at 10 or more characters
                                        // and grey below that, matching the 10-character minimum
                                        // checked by the send handler.
                                        editText.addTextChangedListener(new TextWatcher() {
                                            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                if (s!=null && s.length() >= 10) {
                                                    raq.id(R.id.post).textColor(raq.getContext().getResources().getColor(R.color.new_green_color));
                                                } else {
                                                    raq.id(R.id.post).textColor(raq.getContext().getResources().getColor(R.color.light_gray_color));
                                                }
                                            }
                                            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                            }
                                            @Override public void afterTextChanged(Editable s) {
                                            }
                                        });
                                    }
                                    if (imm != null) {
                                        imm.showSoftInput(editText, 0);
                                    }
                                }
                                else {
                                    // Shown when verification failed or the refreshed auth has no
                                    // user.
                                    Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
                                }
                            }
                            @Override public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                            @Override public void onCompleted() {
                            }
                        });
                    }
                    else if(Mobile01Activity.auth.getUser().isVerified()) {
                        raq.id(R.id.reply_box).gone();
                        raq.id(R.id.post_box).visible();
                        editText.requestFocus();
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s!=null && s.length() >= 10) {
                                    raq.id(R.id.post).textColor(raq.getContext().getResources().getColor(R.color.new_green_color));
                                } else {
                                    raq.id(R.id.post).textColor(raq.getContext().getResources().getColor(R.color.light_gray_color));
                                }
                            }
                            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }
                            @Override public void afterTextChanged(Editable s) {
                            }
                        });
                        if (imm != null) {
                            imm.showSoftInput(editText, 0);
                        }
                    }
                    else if(!Mobile01Activity.auth.getUser().isVerified()) {
                        Intent intent = new Intent(ac, ToastVerificationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        intent.putExtra("action", "在ForumHub發言");
                        startActivity(intent);
                    }
                }
                else {
                    // Uses request code 2030, so returning from login reloads the page through
                    // onActivityResult.
                    Intent intent = new Intent(ac, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    startActivityForResult(intent, 2030);
                }
            }
        });
        // Sends the inline reply. Nothing happens when the user is not logged in, the text is
        // under 10 characters, the activity is missing, fid is empty or tid is not positive.
        raq.id(R.id.post).clicked(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Add Content", "Quick reply Post sent", "post");
                final String contnet =  editText.getText().toString();
                if(!BasicTools.isLogin(ac) || TextUtils.isEmpty(contnet) || contnet.length()<10 || ac==null || TextUtils.isEmpty(fid) || tid<=0) {

                }
                else {
                    // The posted value is ignored; the stream only moves the blocking network call
                    // to an IO thread and the result back to the main thread.
                    Observable.just(page).map(new Func1<Integer, APIRes>() {
                        @Override public APIRes call(Integer integer) {
                            // Scheme and host come from string resources, and a new Retrofit
                            // instance is built for each send.
                            String host = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
                            HashMap<String, String> params = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(token)) {
                                params.put("token", token);
                            }
                            params.put("forum_id", fid);
                            params.put("topic_id", String.valueOf(tid));
                            params.put("text", contnet);
                            Retrofit retrofit = new Retrofit.Builder().baseUrl(host).addConverterFactory(GsonConverterFactory.create()).build();
                            RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
                            Call<APIRes> call = api.reply(params);
                            APIRes res = null;
                            try {
                                // An IOException leaves res null, which onNext reports as a load
                                // failure.
                                res = call.execute().body();
                            }
                            catch(IOException ex) {
                                ex.printStackTrace();
                            }
                            return res;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<APIRes>() {
                        // Sorts the response by meta code. A null meta gives code -1 with a
                        // load-failed message. Codes 200 and 204 close the editor and reload. 401
                        // shows the token toast and logs out. Any other code shows its server
                        // message in a dialog. For example, 401 with an error message shows both
                        // the toast and the dialog.
                        @Override public void onNext(APIRes response) {
                            MetaBean meta = null;
                            String error = null;
                            if(response!=null) {
                                meta = response.getMeta();
                                int code = -1;
                                if (meta != null) {
                                    code = meta.getCode();
                                    if (code != 200 && code != 204 && meta.getError() != null) {
                                        error = meta.getError().getMessage();
                                    }
                                } else {
                                    error = getString(R.string.message_load_failed);
                                }
                                if (code == 200 || code == 204) {
                                    raq.id(R.id.reply_box).visible();
                                    raq.id(R.id.post_box).gone();
                                    hideKeyword();
                                    onRefresh();
                                }
                                if (ac != null && code == 401) {
                                    Toast.makeText(ac, R.string.token_error, Toast.LENGTH_LONG).show();
                                    Mobile01Utils.logout(ac);
                                }
                            }
                            else {
                                error = getString(R.string.message_load_failed);
                            }
                            if(!TextUtils.isEmpty(error)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                                builder.setTitle(R.string.post_not_sent);
                                builder.setMessage(error);
                                builder.setPositiveButton(R.string.message_confirm, null);
                                // Kept in a field so onDestroy can dismiss it.
                                dialog = builder.create();
                                dialog.show();
                            }
                        }
                        // Any error in the stream, including one thrown inside the map, ends up
                        // here as a load-failed toast.
                        @Override public void onError(Throwable e) {
                            if (ac != null) {
                                Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                            }
                            e.printStackTrace();
                        }
                        @Override public void onCompleted() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Hides the keyboard only while the editor is attached to a window; before that there is no
     * window token.
     */
    public void hideKeyword() {
        if(imm!=null && editText!=null && editText.getWindowToken()!=null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
    /**
     * Called by the host when the page count changes; it updates the field and, once the view
     * exists, the page label.
     */
    public void setTotal(int total) {
        this.total = total;
        if(raq!=null && ac!=null) {
            raq.id(R.id.page_count).text(ac.getString(R.string.label_count_message, page, total));
        }
    }

    /**
     * Blocking call that loads this thread's detail for one page and returns its Topic. Every
     * caller here runs it on Schedulers.io. It returns null for a missing body, a missing meta
     * (code stays 0), a code other than 200 or 204, a missing response or topic, or any exception.
     */
    public Topic getTopic(int page) {
        String host = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ver", "1.4");
        params.put("lang", "zh-TW");
        params.put("useHD", "true");
        params.put("forum_id", fid);
        // The page number itself is sent as offset.
        params.put("offset", String.valueOf(page));
        // The token is sent only when the user is logged in and a token was read.
        if(BasicTools.isLogin(ac) && !TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl(host).addConverterFactory(GsonConverterFactory.create()).build();
        try {
            RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
            Call<TopicDetail> call = api.getDetail(tid, params);
            TopicDetail detail = call.execute().body();
            if (detail != null) {
                int code = 0;
                if (detail.getMeta() != null) {
                    code = detail.getMeta().getCode();
                }
                if ((code == 200 || code == 204) && detail.getResponse() != null) {
                    if (detail.getResponse().getTopic() != null) {
                        return detail.getResponse().getTopic();
                    }
                }
            }
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Configures the WebView and loads the thread URL or the bundled empty page. It runs from
     * onCreateView and on every refresh, so the settings, JS bridge and clients are applied again
     * on each reload.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"}) public void initWebView() {
        if(contentWebView!=null) {
            WebSettings settings = contentWebView.getSettings();
            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setBlockNetworkImage(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            // From Lollipop on, the page may load some http resources inside an https page.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            contentWebView.setScrollbarFadingEnabled(true);
            contentWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Exposes Mobile01JS to page scripts under the name mobile01js. Its methods are called
            // on a WebView thread, not the main thread.
            contentWebView.addJavascriptInterface(new Mobile01JS(), "mobile01js");
            contentWebView.setWebChromeClient(new WebChromeClient() {
                // Fullscreen video: when a custom view is already shown, the new one is closed at
                // once. Otherwise the current orientation is saved, landscape and fullscreen are
                // forced, and the video view is put into the activity's container.
                @Override public void onShowCustomView(View view, CustomViewCallback callback) {
                    super.onShowCustomView(view, callback);
                    try {
                        if(videoView!=null) {
                            callback.onCustomViewHidden();
                        }
                        else {
                            if(ac!=null) {
                                nowRequestedOrientation = ac.getRequestedOrientation();
                                ac.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                ac.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                            if(fullscreen!=null && view!=null && callback!=null) {
                                videoView = view;
                                mobile01Callback = callback;
                                fullscreen.setVisibility(View.VISIBLE);
                                fullscreen.addView(view);
                                fullscreen.bringToFront();
                            }
                        }
                    }
                    catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Reverses onShowCustomView: it restores the saved orientation, clears fullscreen,
                // removes the video view and tells the WebView it is hidden. When no custom view
                // is shown, nothing happens.
                @Override public void onHideCustomView() {
                    super.onHideCustomView();
                    try {
                        if (videoView != null) {
                            if (ac != null) {
                                ac.setRequestedOrientation(nowRequestedOrientation);
                                ac.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                            videoView.setVisibility(View.GONE);
                            fullscreen.setVisibility(View.GONE);
                            fullscreen.removeView(videoView);
                            videoView = null;
                            mobile01Callback.onCustomViewHidden();
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            if(ac!=null && isBlack) {
                contentWebView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_black_background4));
            }
            else {
                contentWebView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_light_background4));
            }
            contentWebView.setWebViewClient(new WebViewClient() {
                // Returns true in every case, so the WebView never follows a link by itself. The
                // link first goes to open(); forum thread and error pages load inside the WebView;
                // other non-image links open in an ACTION_VIEW activity; image links are dropped.
                @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if(!TextUtils.isEmpty(url) && contentWebView!=null) {
                        if(!open(url)) {
                            Uri target = Uri.parse(url);
                            boolean forumPage = ("http".equals(target.getScheme()) || "https".equals(target.getScheme())) && isForumHost(target.getHost());
                            if(forumPage && "/rest/thread/thread.php".equals(target.getPath())) {
                                contentWebView.loadUrl(url.toString());
                            }
                            else if(forumPage && "error.php".equals(target.getLastPathSegment())) {
                                contentWebView.loadUrl(url.toString());
                            }
                            else if (!url.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
                                try {
                                    Uri uri = Uri.parse(url);
                                    // Logged-in users get their token added to https forum links.
                                    // A link that already has a query gets "&token=", and one
                                    // without gets "?token=".
                                    if (ac != null && BasicTools.isLogin(ac) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(uri.getHost()) && isForumHost(uri.getHost()) && "https".equals(uri.getScheme())) {
                                        if (!TextUtils.isEmpty(uri.getQuery())) {
                                            url += "&token=" + token;
                                        }
                                        else {
                                            url += "?token=" + token;
                                        }
                                    }
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    return true;
                }
                // Replaces a failed page with the bundled error page that matches the current
                // theme.
                @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    if(view!=null) {
                        if (ac != null && BasicTools.isThemeBlack(ac)) {
                            view.loadUrl("file:///android_asset/black_error.html");
                        }
                        else {
                            view.loadUrl("file:///android_asset/light_error.html");
                        }
                    }
                }
                // After each load it stops the refresh spinner, injects script that pads the page,
                // and, when ads are on, loads both ad views.
                @Override public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if(swipe!=null) {
                        swipe.post(new Runnable() {
                            @Override public void run() {
                                swipe.setRefreshing(false);
                            }
                        });
                    }
                    final StringBuffer javascript = new StringBuffer();
                    javascript.append("(function(){");
                    // With ads on, a spacer of adHeight px is put before the first nav element, so
                    // the top ad covers empty space instead of page content.
                    if(isShowAD) {
                        javascript.append(" var oHeader = document.getElementsByClassName('nav');");
                        javascript.append(" if(oHeader) {");
                        javascript.append(" \tvar sHeader = '<div style=\"height:").append(adHeight).append("px;\">&nbsp;</div>'+ oHeader[0].innerHTML;");
                        javascript.append(" \toHeader[0].innerHTML = sHeader;");
                        javascript.append(" }");
                    }
                    // The footer spacer is added to the more-posts element in both branches,
                    // leaving room below the last post for the bottom box and ad.
                    javascript.append(" var oFooter = document.getElementById('more-posts');");
                    javascript.append(" if(oFooter) {");
                    javascript.append(" \tvar sFooter = oFooter.innerHTML;");
                    if(isShowAD) {
                        javascript.append(" \tsFooter = sFooter +'<div style=\"height:").append(adHeight).append("px;\">&nbsp;</div>&nbsp;<br/><br/><br/><br/><br/><br/>&nbsp;';");
                    }
                    else {
                        javascript.append(" \tsFooter = sFooter +'<div style=\"height:").append(adHeight).append("px;\">&nbsp;</div>&nbsp;<br/><br/><br/><br/><br/><br/>&nbsp;';");
                    }
                    javascript.append("\t\toFooter.innerHTML = sFooter;");
                    javascript.append(" }");
                    javascript.append("})();");
                    // evaluateJavascript is used only above KitKat; KitKat and older run the same
                    // script through a javascript: URL. Both are posted and check the WebView
                    // again, since it may have been destroyed.
                    if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT && contentWebView!=null) {
                        contentWebView.post(new Runnable() {
                            @Override public void run() {
                                if(contentWebView!=null) {
                                    contentWebView.evaluateJavascript(javascript.toString(),null);
                                }
                            }
                        });
                    }
                    else if(contentWebView!=null) {
                        contentWebView.post(new Runnable() {
                            @Override public void run() {
                                if(contentWebView!=null) {
                                    contentWebView.loadUrl("javascript:" + javascript.toString());
                                }
                            }
                        });
                    }
                    // A new ad request is made on every page finish, so each refresh reloads the
                    // ads.
                    if (adViewTop != null && isShowAD) {
                        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                        adViewTop.loadAd(adRequest);
                        if (!TextUtils.isEmpty(token)) {
                            // With a token, opening an ad reports the ad unit id and token through
                            // RetrofitTools.clickAD.
                            adViewTop.setAdListener(new AdListener() {
                                @Override public void onAdOpened() {
                                    super.onAdOpened();
                                    if (ac != null && adViewTop != null) {
                                        String id = adViewTop.getAdUnitId();
                                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                            RetrofitTools.clickAD(ac, token, id);
                                        }
                                    }
                                }
                            });
                        }
                    }
                    if (adViewBottom != null && isShowAD) {
                        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                        adViewBottom.loadAd(adRequest);
                        if (!TextUtils.isEmpty(token)) {
                            adViewBottom.setAdListener(new AdListener() {
                                @Override public void onAdOpened() {
                                    super.onAdOpened();
                                    if (ac != null && adViewBottom != null) {
                                        String id = adViewBottom.getAdUnitId();
                                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                            RetrofitTools.clickAD(ac, token, id);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
            // The thread URL is built only for a real page. A back-page placeholder, a page of 0
            // or a missing activity loads the bundled empty page instead.
            if(!isBackPage && ac!=null && page>0) {
                StringBuffer url = new StringBuffer();
                url.append("https://www.forum.example/rest/thread/thread.php?lang=zh-tw&ver=2.23");
                if(!TextUtils.isEmpty(fid)) {
                    url.append("&f=").append(fid);
                }
                if(tid>0) {
                    url.append("&t=").append(tid);
                }
                // p is left out for page 1.
                if(page>1) {
                    url.append("&p=").append(page);
                }
                // mode=1 asks for the dark rendering to match the black theme.
                if(isBlack) {
                    url.append("&mode=").append(1);
                }
                if(BasicTools.isLogin(ac) && !TextUtils.isEmpty(token)) {
                    url.append("&token=").append(token);
                }
                if(BasicTools.isShowLarge(ac)) {
                    url.append("&useHD=true");
                }
                if(!isAutoLoadImage) {
                    url.append("&load=0");//0:不自動讀取
                }
                //Tablet
                int font = BasicTools.getFontSizeForTabletWebView(ac);
                if(font>0) {
                    int abs = ((font-17)*8);
                    url.append("&size="+(113+abs));
                }
                else {
                    url.append("&size=113");
                }
                // Asks the page to scroll to the newest replies.
                if(isGotoLast) {
                    url.append("&last=true");//回復最新的留言往下捲動
                }
                // Added last, as the URL fragment, so the page opens at that element.
                if(!TextUtils.isEmpty(anchor)) {
                    url.append("#").append(anchor);
                }
                link = url.toString();
                contentWebView.loadUrl(link);
            }
            else {
                contentWebView.loadUrl("file:///android_asset/empty.html");
            }
        }
    }

    /**
     * Case-insensitive match on the forum's domain or any subdomain of it. For example, an
     * uppercase "M." subdomain matches, while a host that only ends in the same letters without a
     * dot before them does not.
     */
    private static boolean isForumHost(String host) {
        if (host == null) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals("forum.example") || h.endsWith(".forum.example");
    }

    /**
     * Maps an http or https link on the forum host to an in-app screen by its last path segment,
     * and returns true when a known segment was found. Some known segments still start nothing
     * when their ids are missing or not numeric, yet they return true. Unknown segments, other
     * hosts and schemes, and exceptions return false.
     */
    public boolean open(String link) {
        try {
            Uri uri = Uri.parse(link);
            if (!TextUtils.isEmpty(uri.getHost()) && isForumHost(uri.getHost()) && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
                String path = uri.getLastPathSegment();
                if ("newsdetail.php".equals(path)) {
                    Intent intent = new Intent(ac, HeadlineActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    intent.putExtra("nid", uri.getQueryParameter("id"));
                    startActivity(intent);
                }
                else if ("pm.php".equals(path)) {
                    Intent intent = new Intent(ac, MessagesListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    startActivity(intent);
                }
                else if ("userinfo.php".equals(path)) {
                    String temp = uri.getQueryParameter("id");
                    // Only all-digit ids open a member page. An id too long for a long makes
                    // parseLong throw; the catch below turns that into false.
                    if (!TextUtils.isEmpty(temp) && TextUtils.isDigitsOnly(temp)) {
                        Intent intent = new Intent(ac, MemberActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        intent.putExtra("uid", Long.parseLong(temp));
                        startActivity(intent);
                    }
                }
                else if ("topicdetail.php".equals(path)) {
                    String f = uri.getQueryParameter("f");
                    String t = uri.getQueryParameter("t");
                    String p = uri.getQueryParameter("p");
                    String fid = (!TextUtils.isEmpty(f) ? f : null);
                    long tid = (!TextUtils.isEmpty(t) && TextUtils.isDigitsOnly(t) ? Long.parseLong(t) : 0);
                    // The page defaults to 1 when p is missing or not all digits.
                    int page = (!TextUtils.isEmpty(p) && TextUtils.isDigitsOnly(p) ? Integer.parseInt(p) : 1);
                    // Opens the thread only when it has both a forum id and a positive thread id.
                    if (!TextUtils.isEmpty(fid) && tid > 0) {
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        intent.putExtra("fid", fid);
                        intent.putExtra("tid", tid);
                        intent.putExtra("page", page);
                        startActivity(intent);
                    }
                }
                else if ("forumtopic.php".equals(path) || "topiclist.php".equals(path)) {
                    String cid = uri.getQueryParameter("c");
                    String sid = uri.getQueryParameter("s");
                    String fid = uri.getQueryParameter("f");
                    Intent intent = new Intent(ac, TopicsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    if (!TextUtils.isEmpty(cid)) {
                        intent.putExtra("cid", cid);
                    }
                    if (!TextUtils.isEmpty(sid)) {
                        intent.putExtra("sid", sid);
                    }
                    if (!TextUtils.isEmpty(fid)) {
                        intent.putExtra("fid", fid);
                    }
                    startActivity(intent);
                }
                else if ("waypointtopicdetail.php".equals(path)) {
                    String f = uri.getQueryParameter("f");
                    String t = uri.getQueryParameter("t");
                    String fid = (!TextUtils.isEmpty(f) ? f : null);
                    long tid = (!TextUtils.isEmpty(t) && TextUtils.isDigitsOnly(t) ? Long.parseLong(t) : 0);
                    // Same as the thread case above, but no page is passed.
                    if (!TextUtils.isEmpty(fid) && tid > 0) {
                        Intent intent = new Intent(ac, ContentActivity.class);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        intent.putExtra("fid", fid);
                        intent.putExtra("tid", tid);
                        startActivity(intent);
                    }
                }
                else if ("waypointtopiclist.php".equals(path)) {
                    String f = uri.getQueryParameter("f");
                    Intent intent = new Intent(ac, TopicsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    intent.putExtra("cid", "18");
                    if (!TextUtils.isEmpty(f)) {
                        intent.putExtra("fid", f);
                    }
                    startActivity(intent);
                }
                else if ("waypointdetail.php".equals(path)) {
                    Intent intent = new Intent(ac, TopicsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    intent.putExtra("cid", "18");
                    startActivity(intent);
                }
                else if ("waypoint.php".equals(path) || "waypointforum.php".equals(path)) {
                    Intent intent = new Intent(ac, TopicsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    intent.putExtra("cid", "18");
                    startActivity(intent);
                }
                else if ("category.php".equals(path)) {
                    Intent intent = new Intent(ac, TopicsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    // The id parameter is passed as cid even when it is absent.
                    intent.putExtra("cid", uri.getQueryParameter("id"));
                    startActivity(intent);
                }
                else {
                    return false;
                }
                return true;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Bridge object called by the page's scripts on a WebView thread. The reply, quote, pm and
     * photos actions repeat the getTopic fetch when topic is null, and call themselves again only
     * when the fetch returned a topic, so a failed fetch stops there.
     */
    public class Mobile01JS {

        /**
         * Page script reports the current page; it is accepted and ignored.
         */
        @JavascriptInterface public void page_now(int page_now) {

        }

        /**
         * Takes a positive page count from the page. It sets total right away and passes the count
         * to the host on the UI thread.
         */
        @JavascriptInterface public void page_all(final int page_all) {
            if(ac!=null && page_all>0) {
                total = page_all;
                ac.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        cif.changetotal(page_all);
                    }
                });
            }
        }

        /**
         * Opens the member screen for a positive user id; zero or negative ids are ignored.
         */
        @JavascriptInterface public void userinfo(long uid) {
            if (uid>0) {
                Intent intent = new Intent(ac, MemberActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        }

        @JavascriptInterface public void allow_reply(String reply) {
        }

        /**
         * Opens the composer in reply mode. When topic is null, it fetches the topic and calls
         * itself again on the main thread once one is loaded; a missing fid or a non-positive tid
         * leaves it doing nothing.
         */
        @JavascriptInterface public void action_reply(final long reply) {
            if(topic==null) {
                snackbar(R.string.string_wait_for_loading);
                Observable.just(page).map(new Func1<Integer, Topic>() {
                    @Override public Topic call(Integer page) {
                        if(page!=null && page.intValue()>=1) {
                            return getTopic(page.intValue());
                        }
                        else {
                            return null;
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Topic>() {
                    @Override public void onNext(Topic tp) {
                        topic = tp;
                        if(topic!=null) {
                            action_reply(reply);
                        }
                    }
                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override public void onCompleted() {
                    }
                });
            }
            else if (TextUtils.isEmpty(fid) || tid <= 0) {

            }
            else {
                Intent intent = new Intent(ac, ComposeActivity.class);
                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                intent.putExtra("mode", "reply");
                intent.putExtra("fid", fid);
                intent.putExtra("tid", String.valueOf(tid));
                intent.putExtra("page", page);
                if (topic != null && !TextUtils.isEmpty(topic.getTitle())) {
                    intent.putExtra("title", topic.getTitle());
                }
                startActivityForResult(intent, 2030);
            }
        }

        /**
         * Opens the composer in reply mode with the quoted text. With both user and text the
         * content is "<user> wrote:<br/>" followed by the text; with only text, the text alone;
         * otherwise there is no content.
         */
        @JavascriptInterface public void action_quote(final long id, final String quote_user, final String q_content) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Quote tapped", "");
            if(topic==null) {
                snackbar(R.string.string_wait_for_loading);
                Observable.just(page).map(new Func1<Integer, Topic>() {
                    @Override public Topic call(Integer page) {
                        if(page!=null && page.intValue()>=1) {
                            return getTopic(page.intValue());
                        }
                        else {
                            return null;
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Topic>() {
                    @Override public void onNext(Topic tp) {
                        topic = tp;
                        if(topic!=null) {
                            action_quote(id, quote_user, q_content);
                        }
                    }
                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override public void onCompleted() {
                    }
                });
            }
            else if (TextUtils.isEmpty(fid) || tid <= 0) {

            }
            else {
                Intent intent = new Intent(ac, ComposeActivity.class);
                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                intent.putExtra("mode", "reply");
                intent.putExtra("fid", fid);
                intent.putExtra("tid", String.valueOf(tid));
                intent.putExtra("page", page);
                if(topic!=null && !TextUtils.isEmpty(topic.getTitle())) { intent.putExtra("title", topic.getTitle()); }
                if(!TextUtils.isEmpty(quote_user) && !TextUtils.isEmpty(q_content)) {
                    intent.putExtra("content", quote_user+" wrote:<br/>"+q_content);
                }
                else if(!TextUtils.isEmpty(q_content)) {
                    intent.putExtra("content", q_content);
                }
                startActivityForResult(intent, 2030);
            }
        }

        /**
         * Opens the report screen for a post. It needs only fid and a positive post id, not the
         * Topic.
         */
        @JavascriptInterface public void action_report(final long pid) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Report tapped", "");
            if (TextUtils.isEmpty(fid) || pid <= 0) {

            }
            else {
                Intent intent = new Intent(ac, ReportActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                intent.putExtra("forum_id", fid);
                intent.putExtra("post_id", pid);
                startActivity(intent);
            }
        }

        /**
         * Finds the post with the given id in the cached topic and opens the message editor to its
         * author. The search ends at the first matching post even if its author has no username.
         * Request code 2007 does not trigger a reload.
         */
        @JavascriptInterface public void action_pm(final long pm) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Message tapped", "");
            if(topic==null) {
                snackbar(R.string.string_wait_for_loading);
                Observable.just(page).map(new Func1<Integer, Topic>() {
                    @Override public Topic call(Integer page) {
                        if(page!=null && page.intValue()>=1) {
                            return getTopic(page.intValue());
                        }
                        else {
                            return null;
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Topic>() {
                    @Override public void onNext(Topic tp) {
                        topic = tp;
                        if(topic!=null) {
                            action_pm(pm);
                        }
                    }
                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override public void onCompleted() {
                    }
                });
            }
            else if (topic!=null && topic.getPosts()!=null && topic.getPosts().getItems()!=null) {
                ArrayList<TopicPostsItem> list = topic.getPosts().getItems();
                for (int i = 0; pm > 0 && list != null && i < list.size(); i++) {
                    TopicPostsItem item = list.get(i);
                    if (item != null && item.getId() == pm && item.getUser() != null) {
                        User user = item.getUser();
                        if (!TextUtils.isEmpty(user.getUsername())) {
                            Intent intent = new Intent(ac, MessageEditorActivity.class);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            intent.putExtra("user_name", user.getUsername());
                            intent.putExtra("user_id", user.getId());
                            startActivityForResult(intent, 2007);
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Always fetches the topic again, even when one is cached, so the post text passed to the
         * editor is current. It then opens the composer in edit mode for the matching post with
         * request code 2006.
         */
        @JavascriptInterface @SuppressLint("NewApi") public void action_edit(final long id) {
            snackbar(R.string.string_wait_for_loading);
            Observable.just(page).map(new Func1<Integer, Topic>() {
                @Override public Topic call(Integer page) {
                    if(page!=null && page.intValue()>=1) {
                        return getTopic(page.intValue());
                    }
                    else {
                        return null;
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Topic>() {
                @Override public void onNext(Topic tp) {
                    topic = tp;
                    if(topic!=null && topic.getPosts()!=null && topic.getPosts().getItems()!=null) {
                        if(TextUtils.isEmpty(fid) || tid<=0) {
                            return;
                        }
                        ArrayList<TopicPostsItem> list = topic.getPosts().getItems();
                        for (int i = 0; id > 0 && list !=null && i < list.size(); i++) {
                            TopicPostsItem item = list.get(i);
                            if (item!=null && item.getId() == id) {
                                Intent intent = new Intent(ac, ComposeActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                intent.putExtra("mode", "edit");
                                intent.putExtra("fid", fid);
                                intent.putExtra("tid", String.valueOf(tid));
                                intent.putExtra("pid", String.valueOf(id));
                                intent.putExtra("page", page);
                                if(!TextUtils.isEmpty(topic.getTitle())) { intent.putExtra("title", topic.getTitle()); }
                                if(!TextUtils.isEmpty(item.getText())) { intent.putExtra("content", item.getText()); }
                                startActivityForResult(intent, 2006);
                                break;
                            }
                        }
                    }
                }
                @Override public void onError(Throwable e) {
                    e.printStackTrace();
                }
                @Override public void onCompleted() {
                }
            });
        }

        /**
         * Passes the current page to the host, not the post id received from the page.
         */
        @JavascriptInterface public void action_copylink(long id) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Copy Link tapped", "");
            if (cif != null && page > 0) {
                cif.copylink(page);
            }
        }

        @JavascriptInterface public void topic_action(long id, long uid, String uname) {
        }

        @JavascriptInterface public void link_index(long id) {

        }

        /**
         * Category breadcrumb: it calls the host's section with the category id and 0. link_forum
         * below passes the forum id with 2.
         */
        @JavascriptInterface public void link_cat(String cid, String cat_name) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Breadcrumb tapped", "");
            if (cif != null && !TextUtils.isEmpty(cid)) {
                cif.section(cid, 0);
            }
        }

        @JavascriptInterface public void link_forum(String fid, String forum_name) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Breadcrumb tapped", "");
            if (cif != null && !TextUtils.isEmpty(fid)) {
                cif.section(fid, 2);
            }
        }

        @JavascriptInterface public void jump(final String tid) {

        }

        /**
         * Opens the gallery for a tapped image. Taps within 1000 ms of the last scroll are
         * ignored: with lastScrollTime 10000, a tap at 10800 does nothing and one at 11200
         * proceeds. A null topic is fetched first.
         */
        @JavascriptInterface public void photos(final String link) {
            if (lastScrollTime==0 || (lastScrollTime+1000)<System.currentTimeMillis()) {
                if (topic == null) {
                    snackbar(R.string.string_wait_for_loading);
                    Observable.just(page).map(new Func1<Integer, Topic>() {
                        @Override public Topic call(Integer page) {
                            if (page != null && page.intValue() >= 1) {
                                return getTopic(page.intValue());
                            } else {
                                return null;
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Topic>() {
                        @Override public void onNext(Topic tp) {
                            topic = tp;
                            if (topic != null) {
                                photos(link);
                            }
                        }
                        @Override public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                        @Override public void onCompleted() {
                        }
                    });
                }
                else if (topic != null && topic.getPhotos() != null && !TextUtils.isEmpty(link)) {
                    ArrayList<String> photos = topic.getPhotos().getItems();
                    if (photos != null && !TextUtils.isEmpty(link)) {
                        String url = null;
                        // Compares file names only, taking the text after the last slash. A slash
                        // only at index 0, or no slash, leaves the name null.
                        if (link.lastIndexOf("/") > 0) {
                            url = link.substring(link.lastIndexOf("/") + 1);
                        }
                        ArrayList<String[]> images = new ArrayList<String[]>();
                        for (int i = 0; i < photos.size(); i++) {
                            String photo = photos.get(i);
                            String s = null;
                            if (photo.lastIndexOf("/") > 0) {
                                s = photo.substring(photo.lastIndexOf("/") + 1);
                            }
                            // On a file-name match the start image becomes that photo's full URL.
                            // With no match it stays the bare file name or null.
                            if (!TextUtils.isEmpty(s) && s.equals(url)) {
                                url = photo;
                            }
                            // Every photo is added as a pair of the same URL.
                            images.add(new String[]{photo, photo});
                        }
                        Intent intent = new Intent(ac, ShowTimeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        intent.putExtra("IMAGE_DEFAULT_URL", url);
                        intent.putExtra("IMAGE_URLS", images);
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Animation listener that sets the view's final visibility when the animation ends. The
     * translate animations in onScroll only move how the view is drawn, so without this the box or
     * ad would jump back to its old place.
     */
    public class M01Animation implements Animation.AnimationListener {
        private View view = null;
        private boolean show = false;
        public M01Animation(View view, boolean show) {
            this.view = view;
            this.show = show;
        }
        @Override public void onAnimationStart(Animation animation) {

        }
        @Override public void onAnimationEnd(Animation animation) {
            if(view!=null) {
                if(show) {
                    view.setVisibility(View.VISIBLE);
                }
                else {
                    view.setVisibility(View.GONE);
                }
            }
        }
        @Override public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Adds a DialogFragment through the activity's support fragment manager.
     * commitAllowingStateLoss avoids the exception a normal commit throws after the state is
     * saved, and any failure is only printed.
     */
    private void dialogShow(DialogFragment dialogFragment, String name) {
        try {
            if (ac != null && ac instanceof AppCompatActivity) {
                AppCompatActivity acc = (AppCompatActivity) ac;
                if (acc != null && acc.getSupportFragmentManager() != null) {
                    FragmentTransaction ft = acc.getSupportFragmentManager().beginTransaction();
                    if (ft != null) {
                        ft.add(dialogFragment, name);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
