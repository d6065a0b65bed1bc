/*
 * Shows one page of a forum topic in a WebView that loads a server-rendered thread page. Around
 * the page sit a bottom toolbar for paging, replying, bookmarking, sharing and a menu, plus two ad
 * slots and a draggable fast scroller. onCreateView wires the views and the scroll callback, then
 * calls initWebView to load the page. Paging and favorite state go to the host activity through
 * ContentInterface, which onAttach obtains. Tapped links pass through handleUri and inAppOpen,
 * which open native screens, reload the WebView or hand the link to another app. The page's
 * JavaScript calls the bridge class to report page numbers and to ask for reply, quote, edit,
 * message and photo actions, which share a Topic that getTopicDetail fetches lazily on an IO
 * thread.
 */
package com.valnolio.android.forum.activities.forum;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.jakewharton.rxbinding.view.RxView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.FavoritesActivity;
import com.valnolio.android.forum.activities.HistoryActivity;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.ReportActivity;
import com.valnolio.android.forum.activities.editors.ComposeActivity;
import com.valnolio.android.forum.activities.editors.MessageEditorActivity;
import com.valnolio.android.forum.activities.headlines.HeadlineActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicDetail;
import com.valnolio.android.forum.bean.TopicPostsItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.RetrofitContentInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.ObservableWebView;
import com.valnolio.android.forum.tools.ShowTimeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 主題內頁面 Fragment
 */
public class ContentFragmentFullScreen extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {
    private long tid; //文章 id
    private String fid; //討論板 id
    private int page; //頁數
    private int total; //總頁數
    private Activity ac; //Activity
    private ObservableWebView webView; //WebView
    private SwipeRefreshLayout swipe = null; //SwipeRefreshLayout
    private View menuBar; //下方工具列
    private TextView pageCount; //頁數文字
    private PublisherAdView adViewTop = null; //上方廣告
    private PublisherAdView adViewBottom = null; //下方廣告
    private boolean isNite = false; //是否為黑夜模式
    private boolean isAutoLoadImage = true; //是否自動下載圖片
    private String anchor = null; //文章錨點
    /**
     * Host activity seen as ContentInterface; onAttach sets it only when the activity implements
     * that interface, otherwise it stays null.
     */
    private ContentInterface cif;
    /**
     * Root view inflated in onCreateView; initView finds every toolbar button inside it.
     */
    private View layout;
    private String token = null; //登入資訊
    /**
     * Measured viewport height of the WebView, which differs from webView.height, the value the
     * scroll math treats as the scrollable extent; it is refreshed on each scroll and at the start
     * of each drag.
     */
    private int webViewHeight = 0; //WebView 高度
    private String link; //文章網址
    /**
     * Draggable thumb: moveFastScroller makes it follow the scroll position, and dragging it
     * through onTouchListener scrolls the page.
     */
    private View fastScroller;
    private int fastScrollerHeight = 0; //快速拖拉長度
    /**
     * Created in onCreateView on the main thread; hideFastScroller posts its delayed fade here and
     * does nothing while this is still null.
     */
    private Handler handler = null;
    /**
     * Topic cached from getTopicDetail and shared by the reply button and the bridge actions; it
     * is null until the first fetch, and any action that finds it null fetches it again.
     */
    private Topic topic = null;
    /**
     * Time in ms of the last scroll callback; photos() uses it to ignore taps that come within 500
     * ms of scrolling.
     */
    private long lastScrollTime = 0l;

    /**
     * 主題內頁
     * @param tid       //主題 id
     * @param fid       //討論板 id
     * @param page      //頁數
     * @param total     //總頁數
     * @param anchor    //錨點
     * @return
     */
    public static ContentFragmentFullScreen newInstance(long tid, String fid, int page, int total, String anchor) {
        // The bundle is read back in onCreate; back_page records whether the caller passed page 0,
        // before onCreate raises that page to 1.
        Bundle bundle = new Bundle();
        bundle.putLong("tid", tid);
        bundle.putString("fid", fid);
        bundle.putInt("page", page);
        bundle.putInt("total", total);
        bundle.putBoolean("back_page", page == 0);
        bundle.putString("anchor", anchor);
        ContentFragmentFullScreen cf = new ContentFragmentFullScreen();
        cf.setArguments(bundle);
        return cf;
    }

    /**
     * 主題內頁
     * @param tid           //主題 id
     * @param fid           //討論板 id
     * @param page          //頁數
     * @param total         //總頁數
     * @param isGotoLast    //是否進入最後一頁
     * @param anchor        //錨點
     * @return
     */
    public static ContentFragmentFullScreen newInstance(long tid, String fid, int page, int total, boolean isGotoLast, String anchor) {
        // Same as the other factory but also stores go_last; for example, newInstance(5, f, 0, 0,
        // true, null) stores page 0, back_page true and go_last true.
        Bundle bundle = new Bundle();
        bundle.putLong("tid", tid);
        bundle.putString("fid", fid);
        bundle.putInt("page", page);
        bundle.putInt("total", total);
        bundle.putBoolean("back_page", page == 0);
        bundle.putBoolean("go_last", isGotoLast);
        bundle.putString("anchor", anchor);
        ContentFragmentFullScreen cf = new ContentFragmentFullScreen();
        cf.setArguments(bundle);
        return cf;
    }

    /**
     * Screen path sent as the FROM_SCREEN_VIEW extra on the in-app screens this fragment opens.
     */
    final private String thisScreenName = "/topicdetail";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default, so page stays 0 and initWebView later
        // loads the blank asset page instead of a topic.
        if (getArguments() != null) {
            tid = getArguments().getLong("tid", 0);
            fid = getArguments().getString("fid");
            page = getArguments().getInt("page", 0);
            // Normalizes so that page is at least 1 and total is at least that page; e.g. page 0
            // with total 0 becomes 1/1, and page 4 with total 0 becomes 4/4.
            page = page <= 0 ? 1 : page;
            total = getArguments().getInt("total", 0);
            total = total <= 0 ? page : total;
            anchor = getArguments().getString("anchor");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The theme is read once here; isNite then picks the layout, the background colours and
        // the mode parameter in the topic URL, so a theme change only takes effect with a new
        // view.
        isNite = BasicTools.isThemeBlack(getActivity());
        if(isNite){
            layout = inflater.inflate(R.layout.black_content_fullscreen_fragment, container, false);
        }else{
            layout = inflater.inflate(R.layout.light_content_fullscreen_fragment, container, false);
        }
        ac = this.getActivity();
        handler = new Handler();
        webView = (ObservableWebView) layout.findViewById(R.id.webview);
        swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
        menuBar = layout.findViewById(R.id.menubar);
        adViewTop = (PublisherAdView) layout.findViewById(R.id.ad_view);
        adViewBottom = (PublisherAdView) layout.findViewById(R.id.ad_view2);
        pageCount = (TextView) layout.findViewById(R.id.page_count);
        fastScroller = layout.findViewById(R.id.fastscroller);
        // Touches on the thumb go to onTouchListener, which turns the finger position into a page
        // scroll.
        fastScroller.setOnTouchListener(onTouchListener);

        // The token and the image preference are read before initWebView builds the URL, because
        // both become query parameters.
        token = BasicTools.getToken(ac);
        isAutoLoadImage = KeepParamTools.isAutoLoadImage(ac);

        if (isNite) {
            webView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_black_background4));
        } else {
            webView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_light_background4));
        }

        swipe.setOnRefreshListener(this);
        // Runs on every scroll with t as the new vertical offset; the anonymous callback keeps
        // lastScrollY and the up and down counters across calls to decide when to show or hide the
        // bottom toolbar.
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            private int up = 0;
            private int down = 0;
            private int lastScrollY = 0;
            public void onScroll(int l, int t) {
                lastScrollTime = System.currentTimeMillis();
                // The top ad is visible only while the page is within 50 px of the top; visibility
                // is set only when it actually changes.
                if (t > 50) {
                    if (adViewTop != null && adViewTop.getVisibility() == View.VISIBLE) {
                        adViewTop.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (adViewTop != null && adViewTop.getVisibility() == View.INVISIBLE) {
                        adViewTop.setVisibility(View.VISIBLE);
                    }
                }

                // Sizes are refreshed on each scroll because moveFastScroller and the touch
                // listener both read webViewHeight and fastScrollerHeight.
                if (webView != null) {
                    webViewHeight = webView.getMeasuredHeight();
                }

                if (fastScroller != null) {
                    fastScrollerHeight = fastScroller.getHeight();
                }

                if (fastScroller != null) {
                    // Fraction of webView.height scrolled so far; e.g. t 2500 with height 5000
                    // gives 0.5, which moveFastScroller maps onto its track.
                    float percent = t * 1f / webView.height;
                    moveFastScroller(percent);

                    if (webView.height > 0) {
                        fastScroller.setAlpha(1);
                        fastScroller.setVisibility(View.VISIBLE);
                    } else {
                        fastScroller.setVisibility(View.GONE);
                    }
                }

                // Each scroll restarts the one-second timer, so the thumb stays visible while
                // scrolling goes on and fades out one second after the last event.
                hideFastScroller(1000);

                // Shows the bottom ad once the visible bottom is within 100 px of webView.height;
                // e.g. with viewport 1800 and height 5000, t 3200 gives 5100 > 5000 and shows it,
                // while t 3000 gives 4900 and hides it.
                if (webViewHeight + t + 100 > webView.height) {
                    if (adViewBottom != null && adViewBottom.getVisibility() == View.INVISIBLE) {
                        adViewBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (adViewBottom != null && adViewBottom.getVisibility() == View.VISIBLE) {
                        adViewBottom.setVisibility(View.INVISIBLE);
                    }
                }

                // Within 2000 px of the end of webView.height the toolbar is forced visible;
                // elsewhere its visibility follows the direction of travel.
                if (t > webView.height - 2000) {
                    if (menuBar != null && menuBar.getVisibility() == View.INVISIBLE) {
                        menuBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Upward travel adds to up and resets down, and downward travel does the
                    // reverse; the toolbar shows after more than 400 px of continuous upward
                    // travel and hides after more than 400 px downward, e.g. three downward steps
                    // of 150 px total 450 and hide it, while any upward step in between resets the
                    // count.
                    if (lastScrollY > t) {
                        up = up + lastScrollY - t;
                        down = 0;
                        if (menuBar != null && up > 400 && menuBar.getVisibility() == View.INVISIBLE) {
                            menuBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        down = down + t - lastScrollY;
                        up = 0;
                        if (menuBar != null && down > 400 && menuBar.getVisibility() == View.VISIBLE) {
                            menuBar.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Taken from getScrollY rather than t, so the next call measures from the view's
                // actual offset.
                lastScrollY = webView.getScrollY();
            }
        });

        // initWebView needs the webView and ad views found above, and initView needs layout and
        // ac, so both run last.
        initWebView();
        initView();
        return layout;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The token is read again so a login finished in another screen applies to later link
        // handling and fetches; the page already loaded keeps its old URL until it is reloaded.
        token = BasicTools.getToken(ac);
        if (adViewTop != null) {
            // Ad lifecycle calls are wrapped so an exception from an ad view cannot break the
            // fragment's resume.
            try {
                adViewTop.resume();
            } catch (Exception ex) {
            }
        }
        if (adViewBottom != null) {
            try {
                adViewBottom.resume();
            } catch (Exception ex) {
            }
        }
    }


    @Override
    public void onPause() {
        // Both ads are paused before super.onPause, and any exception they throw is ignored.
        if (adViewTop != null) {
            try {
                adViewTop.pause();
            } catch (Exception ex) {
            }
        }
        if (adViewBottom != null) {
            try {
                adViewBottom.pause();
            } catch (Exception ex) {
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each view is set to null after destroy, so the scroll callback, listeners and handlers,
        // which check these fields for null, skip them afterwards.
        if (adViewTop != null) {
            try {
                adViewTop.destroy();
                adViewTop = null;
            } catch (Exception ex) {
            }
        }
        if (adViewBottom != null) {
            try {
                adViewBottom.destroy();
                adViewBottom = null;
            } catch (Exception ex) {
            }
        }
        // The more-menu dialog is dismissed here so it does not stay on screen after the fragment
        // is gone.
        if(dialog != null){
            try{
                dialog.dismiss();
                dialog = null;
            }catch(Exception ex){}
        }
        if (webView != null) {
            try {
                webView.destroy();
                webView = null;
            } catch (Exception ex) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2030 is the request code for the login, compose, message editor and edit screens; any
        // result, including a cancel, reloads the page so new posts or a fresh login show up.
        switch(requestCode){
            case 2030:
                onRefresh();
                break;
        }
    }


    @Override
    public void onAttach(Context a) {
        super.onAttach(a);
        // If the host does not implement ContentInterface, cif stays null and the paging,
        // bookmark, jump and breadcrumb actions do nothing.
        if (a != null && a instanceof ContentInterface) {
            cif = ((ContentInterface) a);
        }
    }

    @Override
    public void onRefresh() {
        // A reload goes through initWebView, which reapplies the settings, rebuilds the topic URL
        // from the current page and token and requests new ads; onPageFinished then stops the
        // swipe spinner.
        BasicTools.sendGaEvent(ac, "Topic Detail", "Refreshed", "");
        try {
            if (webView != null) {
                initWebView();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initView() {
        // onCreateView sets both before it calls this; the guard makes a call without a view
        // return early.
        if (ac == null || layout == null) {
            return;
        }

        layout.findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped to previous page", "");
                if (cif != null) {
                    // The four flags match the first, last, prev and next buttons in that order,
                    // and each button sets exactly one of them.
                    cif.change(false, false, true, false);
                }
            }
        });

        layout.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped to next page", "");
                if (cif != null) {
                    cif.change(false, false, false, true);
                }
            }
        });

        TextView reply = (TextView) layout.findViewById(R.id.reply);
        reply.getPaint().setFakeBoldText(true);
        // throttleFirst passes only the first tap in each two-second window, so quick repeated
        // taps cannot open two compose screens.
        RxView.clicks(reply).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (ac != null) {
                    // A user who is not logged in goes to login for result 2030, which reloads the
                    // page on return, instead of to the composer.
                    if (!BasicTools.isLogin(ac)) {
                        Intent i = new Intent(ac, LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        startActivityForResult(i, 2030);
                        BasicTools.sendGaEvent(ac, "Topic Detail", "compose topic", "login");
                        return;
                    }

                    // The toast only warns that a fetch is needed; the flow goes on and the
                    // composer opens once the topic arrives.
                    if(topic == null){
                        Toast.makeText(ac, R.string.string_wait_for_loading, Toast.LENGTH_LONG).show();
                    }
                    // Reuses the cached topic or fetches it with the blocking getTopicDetail on an
                    // IO thread, then continues on the main thread; a fetch that yields null still
                    // opens the composer, only without a title.
                    Observable.just(page)
                            .map(new Func1<Integer, Topic>() {
                                @Override
                                public Topic call(Integer page) {
                                    return topic != null ? topic : getTopicDetail();
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Topic>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Topic tp) {
                                    // Even a null result is stored, so the next tap tries to fetch
                                    // again.
                                    topic = tp;
                                    // The fragment may have been detached while the fetch ran, and
                                    // starting an activity from a detached fragment throws.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    Intent i = new Intent(ac, ComposeActivity.class);
                                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    i.putExtra("mode", "reply");
                                    i.putExtra("fid", fid);
                                    // tid goes out as a String here, unlike the long tid that
                                    // inAppOpen sends to ContentActivity.
                                    i.putExtra("tid", String.valueOf(tid));
                                    i.putExtra("page", page);
                                    if (topic != null && !TextUtils.isEmpty(topic.getTitle())) {
                                        i.putExtra("title", topic.getTitle());
                                    }
                                    startActivityForResult(i, 2030);
                                }
                            });
                }
            }
        });

        layout.findViewById(R.id.first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped to next page", "");
                if (cif != null) {
                    cif.change(true, false, false, false);
                }
            }
        });

        layout.findViewById(R.id.page_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Jump menu opened", "");
                if (cif != null) {
                    cif.page();
                }
            }
        });

        layout.findViewById(R.id.last).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicTools.sendGaEvent(ac, "Topic Detail", "Tapped to next page", "");
                if (cif != null) {
                    cif.change(false, true, false, false);
                }
            }
        });


        final ImageView bookmark = (ImageView) layout.findViewById(R.id.bookmark);
        RxView.clicks(bookmark).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (ac != null) {
                    if (!BasicTools.isLogin(ac)) {
                        Intent i = new Intent(ac, LoginActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        startActivityForResult(i, 2030);
                        BasicTools.sendGaEvent(ac, "Topic Detail", "follow topic", "login");
                        return;
                    }
                    // The icon is set to the opposite of the current state before switchFavorite
                    // flips it, so the button shows the new state at once; with no host interface
                    // it falls back to the off icon.
                    if (cif != null) {
                        if (cif.isFavorite()) {
                            bookmark.setImageResource(R.drawable.menubar_bookmark);
                        } else {
                            bookmark.setImageResource(R.drawable.menubar_bookmark_on);
                        }
                    } else {
                        bookmark.setImageResource(R.drawable.menubar_bookmark);
                    }
                    if (cif != null) {
                        cif.switchFavorite();
                    }
                }
            }
        });

        // The first icon reflects the host's favorite state when the view is created.
        if(cif != null && cif.isFavorite()){
            bookmark.setImageResource(R.drawable.menubar_bookmark_on);
        }else{
            bookmark.setImageResource(R.drawable.menubar_bookmark);
        }

        layout.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the topic's web address from fid and tid only, with no page or anchor,
                // and sends it as plain text through ACTION_SEND.
                StringBuffer sb = new StringBuffer();
                sb.append("http://www.valnolio.com/topicdetail.php?f=").append(fid);
                sb.append("&t=").append(tid);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_share));
                i.putExtra(Intent.EXTRA_TEXT, sb.toString());
                startActivity(i);
                if (ac != null) {
                    BasicTools.sendGaEvent(ac, "Share", "Shared form ContentFragment", sb.toString());
                }
            }
        });

        layout.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler matches items by their label text, so a label changed here
                // must also change there; the labels are refresh, jump to a chosen page, go back,
                // favorites and history.
                final String[] menus = {"重新整理",
                        "前往自訂頁數",
                        "返回上一頁",
                        "文章收藏匣",
                        "閱覽紀錄"};
                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                builder.setCancelable(true);
                builder.setItems(menus, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (ac != null && menus != null) {
                            // id is the index of the tapped item; the length check guards the
                            // array lookup.
                            if (menus.length > id) {
                                String menu = menus[id];
                                if ("重新整理".equals(menu)) {
                                    if (swipe != null) {
                                        // The spinner is turned on through the
                                        // SwipeRefreshLayout's queue before the reload, and
                                        // onPageFinished turns it off when the load completes.
                                        swipe.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                swipe.setRefreshing(true);
                                            }
                                        });
                                    }
                                    onRefresh();
                                } else if ("前往自訂頁數".equals(menu)) {
                                    if (cif != null) {
                                        cif.page();
                                    }
                                } else if ("返回上一頁".equals(menu)) {
                                    // Going back finishes the whole host activity, not only this
                                    // fragment.
                                    ac.finish();
                                } else if ("文章收藏匣".equals(menu)) {
                                    Intent i = new Intent(ac, FavoritesActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    startActivity(i);
                                } else if ("閱覽紀錄".equals(menu)) {
                                    Intent i = new Intent(ac, HistoryActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    startActivity(i);
                                }
                            }
                        }
                        // Here dialog is the handler's DialogInterface parameter, which hides the
                        // field of the same name.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                // Kept in the field so onDestroy can dismiss it.
                dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Current more-menu dialog, or null; initView sets it and onDestroy dismisses it.
     */
    private AlertDialog dialog = null;


    /**
     * Configures the WebView, installs the JavaScript bridge and link handling, then loads the
     * topic URL, or a blank asset page when page is 0, and requests both ads. It runs at view
     * creation and on every refresh, so each call replaces both clients and registers the bridge
     * again under the same name.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void initWebView() {
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            settings.setLoadsImagesAutomatically(true);
            // JavaScript must be on for the page to call the bridge registered below.
            settings.setJavaScriptEnabled(true);
            settings.setBlockNetworkImage(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Mixed-content mode exists only from Lollipop on; compatibility mode lets the
                // page load some http content inside an https page.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.setScrollbarFadingEnabled(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            // Page scripts reach this object under the name mobile01js.
            webView.addJavascriptInterface(new Mobile01JS(), "mobile01js");
            webView.setWebChromeClient(new WebChromeClient());

            if (ac != null && isNite) {
                webView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_black_background4));
            } else {
                webView.setBackgroundColor(ContextCompat.getColor(ac, R.color.mockup_light_background4));
            }
            webView.setWebViewClient(new WebViewClient() {

                @SuppressWarnings("deprecation")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    System.out.println("點擊 url");
                    try {
                        Uri uri = Uri.parse(url);
                        return handleUri(uri);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // If parsing fails, the tap is consumed and nothing opens.
                    return true;
                }

                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    System.out.println("點擊 request");
                    try {
                        Uri uri = request.getUrl();
                        return handleUri(uri);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return true;
                }

                // Returns true on every path: known site pages open as native screens through
                // inAppOpen, site thread and error pages reload in this WebView, Flickr and image
                // links are dropped, and anything else opens in another app.
                private boolean handleUri(Uri uri) {
                    String url = null;
                    if (uri != null) {
                        url = uri.toString();
                    }
                    System.out.println("點擊:" + url);
                    //如果不在 App 內開啟
                    if (!TextUtils.isEmpty(url) && webView != null) {
                        if (!inAppOpen(url)) {
                            // sitePage is true only for http or https links on the site domain or
                            // one of its subdomains.
                            boolean sitePage = ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && isSiteHost(uri.getHost());
                            // Thread pages and the site's error page stay in this WebView through
                            // an explicit loadUrl; returning true afterwards does not cancel a
                            // load that this code started itself.
                            if (sitePage && "/rest/m01thread/m01thread.php".equals(uri.getPath())) {
                                webView.loadUrl(url.toString());
                            } else if (sitePage && "error.php".equals(uri.getLastPathSegment())) {
                                webView.loadUrl(url.toString());
                            } else if (url.contains("www.flickr.com/photos") || url.contains("flic.kr/p")) {
                                return true;
                            } else if (url.matches("[^\\s]+(\\.(?i)(jpg|png|gif|bmp))$")) {
                                return true;
                            } else {
                                try {
                                    // For a logged-in user opening an https link on the site, the
                                    // token is added to the query; e.g. a link with query a=1 gets
                                    // &token=…, and one without a query gets ?token=….
                                    if(ac != null && BasicTools.isLogin(ac) &&
                                            !TextUtils.isEmpty(token) &&
                                            isSiteHost(uri.getHost()) &&
                                            "https".equals(uri.getScheme())) {
                                        if (!TextUtils.isEmpty(uri.getQuery())) {
                                            url = url + "&token=" + token;
                                        } else {
                                            url = url + "?token=" + token;
                                        }
                                    }
                                    // Any other link goes to whatever app handles ACTION_VIEW; if
                                    // none does, the exception is logged and the tap still counts
                                    // as handled.
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(url));
                                    startActivity(intent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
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
                        swipe.post(new Runnable() {
                            @Override
                            public void run() {
                                swipe.setRefreshing(false);
                            }
                        });
                    }
                }
            });

            // page is 0 only when the fragment had no arguments, because onCreate raises any other
            // value to at least 1.
            if (ac != null && page > 0) {
                StringBuffer sb = new StringBuffer();
                sb.append("https://www.valnolio.com/rest/m01thread/m01thread.php?lang=zh-tw&ver=2.23");

                // Each optional parameter is added only when it is set, and p is left out for page
                // 1.
                if (!TextUtils.isEmpty(fid)) {
                    sb.append("&f=").append(fid);
                }

                if (tid > 0) {
                    sb.append("&t=").append(tid);
                }

                if (page > 1) {
                    sb.append("&p=").append(page);
                }

                if (isNite) {
                    sb.append("&mode=").append(1);
                }

                // The token is sent only while logged in, the same check getTopicDetail uses.
                if (BasicTools.isLogin(ac) && !TextUtils.isEmpty(token)) {
                    sb.append("&token=").append(token);
                }

                if (BasicTools.isShowLarge(ac)) {
                    sb.append("&useHD=").append("true");
                }

                if (!isAutoLoadImage) {
                    sb.append("&load=").append(0);
                }

                if (KeepParamTools.isShowAD(ac)) {
                    sb.append("&top=50");
                    sb.append("&btm=150");
                } else {
                    sb.append("&btm=100");
                }

                // Text size moves by 8 for each font step from a base where font 17 maps to 113;
                // font 19 gives 113 + 16 = 129, font 15 gives 97, and a font of 0 or less falls
                // back to 113.
                int font = BasicTools.getFontSizeForTabletWebView(ac);
                if (font > 0) {
                    int defaultF = 17;
                    int temp = (font - defaultF) * 8;
                    sb.append("&size=" + (113 + temp));
                } else {
                    sb.append("&size=113");
                }

                //必須放在最後面
                if (!TextUtils.isEmpty(anchor)) {
                    // The anchor goes after '#', which ends the query, so any parameter added
                    // after it would become part of the fragment and would not reach the server.
                    sb.append("#").append(anchor);
                }

                // link keeps the last topic URL that was loaded.
                link = sb.toString();
                webView.loadUrl(link);
            } else {
                webView.loadUrl("file:///android_asset/empty.html");
            }

            // Schedules the thumb to fade out after one second in case an earlier scroll left it
            // showing.
            hideFastScroller(1000);

            if (KeepParamTools.isShowAD(ac)) {
                if (adViewTop != null) {
                    PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                    adViewTop.loadAd(adRequest);

                    // Click reporting is attached only if a token exists at load time; a reload
                    // after login adds it.
                    if (!TextUtils.isEmpty(token)) {
                        adViewTop.setAdListener(new AdListener() {
                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                                if (ac != null && adViewTop != null) {
                                    // When an ad is opened, its unit id and the token are reported
                                    // through RetrofitTools.clickAD; nothing is sent if either is
                                    // empty.
                                    String id = adViewTop.getAdUnitId();
                                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                        RetrofitTools.clickAD(ac, token, id);
                                    }
                                }
                            }
                        });
                    }
                }
                if (adViewBottom != null) {
                    PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                    adViewBottom.loadAd(adRequest);

                    if (!TextUtils.isEmpty(token)) {
                        adViewBottom.setAdListener(new AdListener() {
                            @Override
                            public void onAdOpened() {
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
        }
    }

    /**
     * Cancels everything pending on the handler, then after the delay fades the thumb to
     * transparent over 500 ms and sets it GONE when the animation ends. Because
     * removeCallbacksAndMessages(null) clears every message, repeated calls leave only the latest
     * timer.
     */
    public void hideFastScroller(int timeDelayInMilSeconds) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fastScroller != null) {
                        fastScroller.animate()
                                .alpha(0.0f)
                                .setDuration(500)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (fastScroller != null) {
                                            fastScroller.setVisibility(View.GONE);
                                        }
                                    }
                                });
                    }
                }
            }, timeDelayInMilSeconds);
        }
    }

    /**
     * Dragging the thumb scrolls the page; returning true for every event keeps the whole gesture
     * on the thumb.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (ac != null) {
                        BasicTools.sendGaEvent(ac, "Topic Detail",
                                "Scrolled the page on drag", "");
                    }
                    if (webView != null) {
                        // Sizes are cached at touch-down so every move in the drag uses the same
                        // values.
                        webViewHeight = webView.getMeasuredHeight();
                    }
                    if (fastScroller != null) {
                        fastScrollerHeight = fastScroller.getHeight();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (fastScroller != null) {
                        // Inverse of moveFastScroller: the raw finger Y minus the 200 px top
                        // offset, divided by a track 420 px shorter than the viewport. E.g.
                        // webViewHeight 1620 and rawY 800 give 600 / 1200 = 0.5, which scrolls to
                        // half of webView.height. The fraction is not clamped, so a finger above
                        // 200 px gives a negative value.
                        float percent = ((event.getRawY() - 200f) / (webViewHeight - 420));
                        // While webView.height is still 0, the fraction is multiplied by 100000
                        // instead.
                        if (webView.height == 0) {
                            webView.scrollTo(0, (int) (100000.0f * percent));
                        } else {
                            webView.scrollTo(0, (int) (webView.height * percent));
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return true;
        }
    };

    /**
     * Puts the thumb's bottom edge on a track from 200 px below the viewport top to 220 px above
     * its bottom. E.g. webViewHeight 1620 and percent 0.5 give where = 200 + 1200 × 0.5 = 800,
     * which lies within 200..1400, so the thumb spans 800 − fastScrollerHeight to 800 at the right
     * edge. Positions outside the track leave it where it was.
     */
    private void moveFastScroller(float percent) {
        if (webView != null) {
            int w = webView.getMeasuredWidth();
            int top = 200;
            int bottom = webViewHeight - 220;
            int where = (int) (top + (webViewHeight - 420) * percent);
            if (where >= top && where <= bottom) {
                fastScroller.layout(w - fastScroller.getWidth(), where - fastScrollerHeight, w, where);
            }
        }
    }

    /**
     * Blocking network call that must run off the main thread, as the callers' IO-thread map does.
     * It asks for the detail of topic tid with page as the offset and returns the topic only when
     * the meta code is 200 or 204 and a topic is present. Any other code, a missing body or an
     * exception gives null.
     */
    public Topic getTopicDetail() {
        //取得網域
        String host = getString(R.string.web_service_http) +
                "://" + getString(R.string.web_service_host_v2);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ver", "1.4");
        params.put("lang", "zh-TW"); //語系
        params.put("useHD", "true"); //是否大圖
        params.put("forum_id", fid);
        params.put("offset", String.valueOf(page));
        // The token is sent only while logged in.
        if (BasicTools.isLogin(ac) && !TextUtils.isEmpty(token)) {
            params.put("token", token);
        }

        // A new Retrofit instance is built on each call, using the scheme and host from string
        // resources.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        try {
            RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
            Call<TopicDetail> call = api.getDetail(tid, params);
            // execute blocks until the response arrives, and body() is null for a non-2xx HTTP
            // status.
            TopicDetail op = call.execute().body();
            if (op != null) {
                int returnCode = 0;
                if (op.getMeta() != null) {
                    returnCode = op.getMeta().getCode();
                }
                if (returnCode == 200 || returnCode == 204) {
                    if (op.getResponse() != null && op.getResponse().getTopic() != null) {
                        return op.getResponse().getTopic();
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Matches, ignoring case, the site domain itself or any subdomain; because the suffix check
     * starts with a dot, a host that merely ends with the same letters is rejected, and a null or
     * empty host gives false.
     */
    private boolean isSiteHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String h = host.toLowerCase(Locale.US);
        return "valnolio.com".equals(h) || h.endsWith(".valnolio.com");
    }

    /**
     * Maps site links to native screens by their last path segment. Returns true for a known page,
     * and false for other hosts or schemes, unknown pages or a thrown exception. A known page with
     * unusable parameters, such as userinfo.php with a non-numeric id, still returns true without
     * opening anything, so handleUri does not open it elsewhere.
     */
    public boolean inAppOpen(String url) {
        try {
            Uri uri = Uri.parse(url);
            if (isSiteHost(uri.getHost()) &&
                    ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
                String path = uri.getLastPathSegment();
                if ("newsdetail.php".equals(path)) {
                    Intent i = new Intent(ac, HeadlineActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    // nid is the raw id query string and may be null.
                    i = i.putExtra("nid", uri.getQueryParameter("id"));
                    startActivity(i);
                } else if ("pm.php".equals(path)) {
                    Intent i = new Intent(ac, MessagesListActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    startActivity(i);
                } else if ("userinfo.php".equals(path)) {
                    String temp = uri.getQueryParameter("id");
                    // isDigitsOnly rejects signs and spaces; a digit string too long for a long
                    // still makes parseLong throw, and the outer catch turns that into false.
                    if (!TextUtils.isEmpty(temp) && TextUtils.isDigitsOnly(temp)) {
                        Intent i = new Intent(ac, MemberActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        i.putExtra("uid", Long.parseLong(temp));
                        startActivity(i);
                    }
                } else if ("topicdetail.php".equals(path)) {
                    String f     = uri.getQueryParameter("f");
                    String t     = uri.getQueryParameter("t");
                    String p     = uri.getQueryParameter("p");
                    // A missing p means page 1; e.g. f=x&t=42 opens ContentActivity for topic 42
                    // on page 1, while a missing or non-numeric t leaves tid at 0 and nothing
                    // opens.
                    String fid   = !TextUtils.isEmpty(f) ? f : null;
                    long   tid   = !TextUtils.isEmpty(t) && TextUtils.isDigitsOnly(t) ? Long.parseLong(t) : 0;
                    int    pages = !TextUtils.isEmpty(p) && TextUtils.isDigitsOnly(p) ? Integer.parseInt(p) : 1;
                    if (!TextUtils.isEmpty(fid) && tid > 0) {
                        Intent i = new Intent(ac, ContentActivity.class);
                        i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        i.putExtra("fid", fid);
                        i.putExtra("tid", tid);
                        i.putExtra("page", pages);
                        startActivity(i);
                    }
                } else if ("forumtopic.php".equals(path) || "topiclist.php".equals(path)) {
                    // c, s and f are passed on as cid, sid and fid only when they are present.
                    String c   = uri.getQueryParameter("c");
                    String s   = uri.getQueryParameter("s");
                    String f   = uri.getQueryParameter("f");
                    Intent i = new Intent(ac, TopicsActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    if (!TextUtils.isEmpty(c)) {
                        i.putExtra("cid", c);
                    }
                    if (!TextUtils.isEmpty(s)) {
                        i.putExtra("sid", s);
                    }
                    if (!TextUtils.isEmpty(f)) {
                        i.putExtra("fid", f);
                    }
                    startActivity(i);
                } else if ("waypointtopicdetail.php".equals(path)) {
                    String f   = uri.getQueryParameter("f");
                    String t   = uri.getQueryParameter("t");
                    String fid   = !TextUtils.isEmpty(f) ? f : null;
                    long   tid   = !TextUtils.isEmpty(t) && TextUtils.isDigitsOnly(t) ? Long.parseLong(t) : 0;
                    if (!TextUtils.isEmpty(fid) && tid > 0) {
                        Intent i = new Intent(ac, ContentActivity.class);
                        i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                        i.putExtra("fid", fid);
                        i.putExtra("tid", tid);
                        startActivity(i);
                    }
                } else if ("waypointtopiclist.php".equals(path)) {
                    String fid   = uri.getQueryParameter("f");
                    Intent i = new Intent(ac, TopicsActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    // All waypoint pages open the topic list with the fixed category id 18; only
                    // this list variant adds a forum id.
                    i.putExtra("cid", "18");
                    if(!TextUtils.isEmpty(fid)){
                        i.putExtra("fid", fid);
                    }
                    startActivity(i);
                } else if("waypointdetail.php".equals(path)){
                    Intent i = new Intent(ac, TopicsActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    i.putExtra("cid", "18");
                    startActivity(i);
                } else if("waypoint.php".equals(path) || "waypointforum.php".equals(path)) {
                    Intent i = new Intent(ac, TopicsActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    i.putExtra("cid", "18");
                    startActivity(i);
                } else if("category.php".equals(path)) {
                    Intent i = new Intent(ac, TopicsActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    // The id query parameter is passed as cid unchanged and may be null.
                    i.putExtra("cid", uri.getQueryParameter("id"));
                    startActivity(i);
                } else {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * Object exposed to page JavaScript. Its methods run on a WebView background thread, so the
     * ones that touch views use runOnUiThread or an Rx chain observed on the main thread.
     */
    public class Mobile01JS {

        @JavascriptInterface
        public void userinfo(long userId) {
            if (userId > 0) {
                Intent i = new Intent(ac, MemberActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                i.putExtra("uid", userId);
                startActivity(i);
            }
        }

        @JavascriptInterface
        public void photos(final String link) {
            System.out.println("@JavaScript photos:" + link);
            if (lastScrollTime == 0l || (lastScrollTime + 500 < System.currentTimeMillis())) {
                if (ac != null) {
                    if (topic == null) {
                        Toast.makeText(ac, R.string.string_wait_for_loading, Toast.LENGTH_LONG).show();
                    }
                    Observable.just(page)
                            .map(new Func1<Integer, Topic>() {
                                @Override
                                public Topic call(Integer page) {
                                    return topic != null ? topic : getTopicDetail();
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Topic>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Topic tp) {
                                    topic = tp;

                                    if (topic != null && topic.getPhotos() != null && !TextUtils.isEmpty(link)) {
                                        ArrayList<String> photos = topic.getPhotos().getItems();

                                        // Finds the tapped image by the text after its last slash:
                                        // a link ending in /abc.jpg picks the photo whose name is
                                        // abc.jpg as the default. If no photo matches, url stays
                                        // the bare file name, and if the link has no slash after
                                        // index 0 it stays null.
                                        if (photos != null && !TextUtils.isEmpty(link)) {
                                            String url = null;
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
                                                if (!TextUtils.isEmpty(s) && s.equals(url)) {
                                                    url = photo;
                                                }
                                                // Every photo is added, each as a pair holding the
                                                // same URL twice, so the viewer gets the whole set
                                                // with the tapped image marked as default.
                                                images.add(new String[]{photo, photo});
                                            }
                                            Intent i = new Intent(ac, ShowTimeActivity.class);
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            i.putExtra("IMAGE_DEFAULT_URL", url);
                                            i.putExtra("IMAGE_URLS", images);
                                            i.setAction(Intent.ACTION_VIEW);
                                            startActivity(i);
                                        }
                                    }
                                }
                            });
                }
            }
        }

        @JavascriptInterface
        public void action_pm(final long pm) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Message tapped", "");
            if (ac != null) {
                if (topic == null) {
                    Toast.makeText(ac, R.string.string_wait_for_loading, Toast.LENGTH_LONG).show();
                }
                Observable.just(page)
                        .map(new Func1<Integer, Topic>() {
                            @Override
                            public Topic call(Integer page) {
                                return topic != null ? topic : getTopicDetail();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Topic>() {
                            @Override
                            public void onCompleted() { }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Topic tp) {
                                topic = tp;

                                if(topic == null
                                        || topic.getPosts() == null
                                        || topic.getPosts().getItems() == null) {
                                    return;
                                }
                                ArrayList<TopicPostsItem> list = topic.getPosts().getItems();
                                // pm > 0 is part of the loop condition, so a non-positive id skips
                                // the search.
                                for (int i = 0; pm > 0 && list != null && i < list.size(); i++) {
                                    TopicPostsItem tpi = list.get(i);
                                    if (tpi != null && tpi.getId() == pm && tpi.getUser() != null) {
                                        User u = tpi.getUser();
                                        if (!TextUtils.isEmpty(u.getUsername())) {
                                            Intent i2 = new Intent(ac, MessageEditorActivity.class);
                                            i2.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            i2.putExtra("user_name", u.getUsername());
                                            i2.putExtra("user_id", u.getId());
                                            startActivityForResult(i2, 2030);
                                        }
                                        return; //跳出
                                    }
                                }
                            }
                        });
            }
        }

        @JavascriptInterface
        public void action_quote(final long id, final String quote_user, final String q_content) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Quote tapped", "");
            if (ac != null) {
                if (topic == null) {
                    Toast.makeText(ac, R.string.string_wait_for_loading, Toast.LENGTH_LONG).show();
                }
                Observable.just(page)
                        .map(new Func1<Integer, Topic>() {
                            @Override
                            public Topic call(Integer page) {
                                return topic != null ? topic : getTopicDetail();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Topic>() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Topic tp) {
                                topic = tp;

                                if (!TextUtils.isEmpty(fid) && tid > 0) {
                                    Intent i = new Intent(ac, ComposeActivity.class);
                                    i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    i.putExtra("mode", "reply");
                                    i.putExtra("fid", fid);
                                    i.putExtra("tid", String.valueOf(tid));
                                    i.putExtra("page", page);
                                    if (topic != null && !TextUtils.isEmpty(topic.getTitle())) {
                                        i.putExtra("title", topic.getTitle());
                                    }
                                    // With both values the content becomes, e.g., name
                                    // wrote:<br/>text; with only text it is the bare text; with no
                                    // text no content extra is sent.
                                    if (!TextUtils.isEmpty(quote_user) && !TextUtils.isEmpty(q_content)) {
                                        i.putExtra("content", quote_user + " wrote:<br/>" + q_content);
                                    } else if (!TextUtils.isEmpty(q_content)) {
                                        i.putExtra("content", q_content);
                                    }
                                    startActivityForResult(i, 2030);
                                }
                            }
                        });
            }
        }

        @SuppressLint("NewApi")
        @JavascriptInterface
        public void action_edit(final long id) {
            if (ac != null) {
                if (topic == null) {
                    Toast.makeText(ac, R.string.string_wait_for_loading, Toast.LENGTH_LONG).show();
                }
                Observable.just(page)
                        .map(new Func1<Integer, Topic>() {
                            @Override
                            public Topic call(Integer page) {
                                return topic != null ? topic : getTopicDetail();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Topic>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Topic tp) {
                                topic = tp;

                                if(topic == null
                                        || topic.getPosts() == null
                                        || topic.getPosts().getItems() == null
                                        || TextUtils.isEmpty(fid)
                                        || tid <= 0){
                                    return;
                                }
                                ArrayList<TopicPostsItem> list = topic.getPosts().getItems();
                                for (int i = 0; id > 0 && list != null && i < list.size(); i++) {
                                    TopicPostsItem tpi = list.get(i);
                                    if (tpi == null || tpi.getId() != id) {
                                        continue;
                                    }
                                    Intent i2 = new Intent(ac, ComposeActivity.class);
                                    i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i2.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    i2.putExtra("mode", "edit");
                                    i2.putExtra("fid", fid);
                                    i2.putExtra("tid", String.valueOf(tid));
                                    i2.putExtra("pid", String.valueOf(id));
                                    i2.putExtra("page", page);
                                    if (!TextUtils.isEmpty(topic.getTitle())) {
                                        i2.putExtra("title", topic.getTitle());
                                    }
                                    if (!TextUtils.isEmpty(tpi.getText())) {
                                        i2.putExtra("content", tpi.getText());
                                    }
                                    startActivityForResult(i2, 2030);
                                    return; //跳出
                                }
                            }
                        });
            }
        }



        @JavascriptInterface
        public void action_copylink(long id) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Copy Link tapped", "");
            if (cif != null) {
                if (page > 0) {
                    cif.copylink(page);
                }
            }
        }

        @JavascriptInterface
        public void action_report(long id) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Report tapped", "");
            if (!TextUtils.isEmpty(fid) && id > 0) {
                Intent i = new Intent(ac, ReportActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                i.putExtra("forum_id", fid);
                i.putExtra("post_id", id);
                startActivity(i);
            }
        }

        @JavascriptInterface
        public void allow_reply(String allow) {
            //是否允許回文
        }

        @JavascriptInterface
        public void link_cat(String id, String catname) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Breadcrumb tapped", "");
            if (cif != null && !TextUtils.isEmpty(id)) {
                cif.section(id, 0);
            }
        }

        @JavascriptInterface
        public void link_forum(String id, String forumname) {
            BasicTools.sendGaEvent(ac, "Topic Detail", "Breadcrumb tapped", "");
            if (cif != null && !TextUtils.isEmpty(id)) {
                cif.section(id, 2);
            }
        }

        @JavascriptInterface
        public void page_now(int page) {
            if (page > 0) {
                // The qualified name is needed because the parameter hides the field.
                ContentFragmentFullScreen.this.page = page;
                // The label is a view, so it is updated on the main thread.
                ac.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pageCount != null) {
                            if (total >= ContentFragmentFullScreen.this.page) {
                                pageCount.setText(ContentFragmentFullScreen.this.page + "/" + total);
                            } else {
                                pageCount.setText(ContentFragmentFullScreen.this.page + "/" + ContentFragmentFullScreen.this.page);
                            }
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void page_all(final int page) {
            if (ac != null) {
                if (page > 0) {
                    // Written here on the bridge thread and read on the main thread, both in the
                    // posted runnable and in page_now.
                    total = page;
                    ac.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (pageCount != null) {
                                pageCount.setText(ContentFragmentFullScreen.this.page + "/" + total);
                            }
                            cif.changetotal(page);
                        }
                    });
                }
            }
        }
    }
}
