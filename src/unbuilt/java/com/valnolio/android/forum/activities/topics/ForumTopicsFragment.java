/*
 * Shows a paged, pull-to-refresh list of forum topics for the cid, sid and fid it was created
 * with, topped by a breadcrumb row and a sort header and mixed with ad rows. onCreateView reads
 * display and preference settings, settles the tablet flag and padding, attaches a full-width grid
 * RecyclerView to the inner Adapter and starts loadDataAPI. loadDataAPI runs an RxJava chain
 * across threads. It builds header rows from M01Dao, merges them into the shared list on the main
 * thread, fetches one page from the API on an io thread, then appends topic and ad rows in onNext.
 * The Adapter turns each object in that one list into a view type by its class, binds it, and
 * calls loadDataAPI again when a bound row nears the end, with done, loading, reload and page
 * coordinating those calls. The ad views bound most recently are kept so the lifecycle callbacks
 * can pause, resume and destroy them.
 */
package com.valnolio.android.forum.activities.topics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.AdLarge;
import com.valnolio.android.forum.bean.AdNormal;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsFeaturedList;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the RecyclerView host interface, so a container can call scrollToTop and hand in a
 * scroll listener. It also serves as its own SwipeRefreshLayout listener, so a pull gesture calls
 * onRefresh.
 */
public class ForumTopicsFragment extends Fragment implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Hosting activity, captured in onCreateView. It is the Context for every tool call, inflation
     * and intent here, so it stays null until the view has been created.
     */
    private Activity ac;
    private AQuery raq;
    /**
     * Analytics screen path. onCreateView replaces it with one of three paths, and it is sent as
     * FROM_SCREEN_VIEW with every intent this fragment starts.
     */
    private String thisScreenName = "/category/topics";
    /**
     * View-type codes must stay distinct from each other and from the values returned by
     * getAdType.
     */
    final private int LAYOUT_AD_NORMAL = 5, LAYOUT_AD_LARGE = 6;
    /**
     * These four codes and the two ad codes above are what getItemViewType returns and what
     * onCreateViewHolder branches on. Any code that onCreateViewHolder does not match is inflated
     * as a list row.
     */
    final private int LAYOUT_LIST_VIEW = 0, LAYOUT_CARD_VIEW = 1, LAYOUT_TITLE_VIEW = 2, LAYOUT_CURRENT_VIEW = 3;

    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private ForumTopicsFragment.Adapter adapter = null;
    /**
     * The single row list the adapter reads. It holds an optional breadcrumb ArrayList, the
     * "TITLE" marker, then topic items mixed with AdNormal and AdLarge markers. It is cleared and
     * appended to by the main-thread stages of the loading chain and by onNext.
     */
    private ArrayList<Object> list = null;
    /**
     * Breadcrumb levels returned by selectLevel for the current ids. They are fetched again each
     * time the header rows are rebuilt.
     */
    private ArrayList<Category> current = null;
    /**
     * done stops scroll-triggered paging once a 204 check code arrives. loading blocks a second
     * fetch while one is running. reload tells the next chain run to empty the list and rebuild
     * the header rows.
     */
    private boolean done = false, loading = false, reload = false;
    private boolean tablet = false;
    /**
     * limit is the page size sent to the API and also sets the prefetch distance of limit / 2
     * rows. page is the next page to request, starting at 1. font is the base text size that every
     * label size is offset from. dpi scales the avatar size.
     */
    private int limit = 30, page = 1, font = 18, dpi = 1;
    private DisplayMetrics dm = null;
    /**
     * Preference flags read in onCreateView, and partly again in onResume. They decide image
     * loading, analytics and ad-click reporting, the theme, and whether ad rows are inserted.
     */
    private boolean isAutoLoadImage = true, isLogin = false, isNite = false, isShowAd = false;
    /**
     * The most recently bound ad view of each size. They are kept only so onPause, onResume and
     * onDestroy can pass those calls on.
     */
    private PublisherAdView adView = null, adViewLarge = null;
    /**
     * One ad request, built lazily by whichever holder or bind needs it first, then reused for
     * every ad load.
     */
    private PublisherAdRequest adRequest = null;
    /**
     * Created on first use inside the loading chain and reused after that.
     */
    private M01Dao dao = null;
    /**
     * displayWidth comes from getMonitorWidthDpi and drives the tablet test. tabletPadding is the
     * horizontal inset applied to tablet rows when their holders are created.
     */
    private int displayWidth = 0, tabletPadding = 0;
    /**
     * Passed to the scroll listener in onCreateView. Java passes the reference by value, so a
     * listener set after that call is not seen by the scroll listener already attached.
     */
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    private boolean isList = false;
    /**
     * The three ids are filters taken from the arguments. sort holds "replytime" or "topictime":
     * it is read from stored settings and switched by the title row.
     */
    private String token = null, cid = null, sid = null, fid = null, sort = "replytime";
    private boolean home = false;
    /**
     * Total topic count from the latest response that carried a topics block. The title row shows
     * it.
     */
    private int topicCount = 0;
    /**
     * Handle to the running chain. loadDataAPI unsubscribes it before starting a new one, so only
     * the newest request delivers rows.
     */
    private Subscription subscription = null;

    /**
     * Arguments go into a Bundle so they can be restored by onCreate when the fragment is
     * recreated.
     */
    public static ForumTopicsFragment newInstance(String cid, String sid, String fid) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("sid", sid);
        bundle.putString("fid", fid);

        ForumTopicsFragment fragment = new ForumTopicsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Same as the three-argument factory but also stores the home flag, which onCreate reads back.
     */
    public static ForumTopicsFragment newInstance(String cid, String sid, String fid, boolean home) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("sid", sid);
        bundle.putString("fid", fid);
        bundle.putBoolean("home", home);

        ForumTopicsFragment fragment = new ForumTopicsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            cid = bundle.getString("cid");
            sid = bundle.getString("sid");
            fid = bundle.getString("fid");
            // "home" defaults to false when this fragment was created by the three-argument
            // factory.
            home = bundle.getBoolean("home", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.topics_fragment, container, false);
        ac = getActivity();
        raq = new AQuery(layout);

        font = KeepParamTools.font(ac);
        token = BasicTools.getToken(ac);
        // The stored sort is read here and can be changed later by the title row's toggle.
        sort = KeepParamTools.topicSortBy(ac);
        // An empty stored sort falls back to "replytime".
        sort = TextUtils.isEmpty(sort) ? "replytime" : sort;
        isLogin = BasicTools.isLogin(ac);
        isNite = KeepParamTools.isNite(ac);
        isShowAd = KeepParamTools.isShowAD(ac);
        // Width used both for the 480 tablet test and for the 60% column arithmetic below.
        displayWidth = BasicTools.getMonitorWidthDpi(ac);
        dm = getResources().getDisplayMetrics();
        // Stored tablet setting, which the width and orientation tests below can only turn on,
        // never off.
        tablet = KeepParamTools.isTablet(ac);
        isList = KeepParamTools.isList(ac);

        // The screen name depends on the hosting activity first, then on whether a subcategory id
        // was given.
        if (ac instanceof HomeActivity) {
            thisScreenName = "/home/favorite/topics";
        } else if (!TextUtils.isEmpty(sid)) {
            thisScreenName = "/subcategory/topics";
        } else {
            thisScreenName = "/category/topics";
        }

        // A width of 480 or more always counts as tablet. Otherwise a stored non-tablet setting is
        // overridden whenever the screen is not taller than it is wide, that is, in landscape.
        if (displayWidth >= 480) {
            tablet = true;
        } else if (dm != null && !tablet) {
            if (dm.heightPixels > dm.widthPixels) {
                tablet = false;
            } else {
                tablet = true;
            }
        }
        if (tablet) {
            // Content is inset to roughly a centred 60% column, with 48 as the lowest padding. A
            // width of 1000 gives a 600-wide column and padding 200. A width of 700 gives 420,
            // which is not over 480, so the padding is 48.
            int temp = Double.valueOf(displayWidth * 0.6).intValue();
            if (temp > 480) {
                tabletPadding = (displayWidth - temp) / 2;
            } else {
                tabletPadding = 48;
            }
            if (tabletPadding <= 48) {
                tabletPadding = 48;
            }
        }

        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        // The fragment handles its own pull-to-refresh through onRefresh.
        swipe.setOnRefreshListener(this);
        isAutoLoadImage = KeepParamTools.isAutoLoadImage(ac);
        // The dpi factor never drops below 1, so avatar override sizes (dpi * 20) stay positive.
        dpi = BasicTools.getDpi(ac) <= 0 ? 1 : BasicTools.getDpi(ac);
        // Resets paging, so a recreated view starts at page 1 with a new, empty list. Rows held by
        // an earlier view are dropped.
        list = new ArrayList<>();
        page = 1;
        done = false;
        loading = false;

        // A 12-span grid in which every row returns all 12 spans, so each item fills a whole row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(ac, 12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 12;
            }
        });

        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        // The grid manager is set before the adapter so the first layout pass already uses
        // full-width rows.
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter = new ForumTopicsFragment.Adapter());
        // The scroll listener receives whatever scroll interface has been set so far.
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));
        // The list background follows the night setting read above. onResume re-reads isNite but
        // does not touch this background.
        if (isNite) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        // First fetch. Because list is empty, loadDataAPI also shows the full-screen spinner and
        // builds the header rows.
        loadDataAPI();

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each ad view call has its own try block, so a failure in one does not stop the other
        // call or the settings refresh below.
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception ex) {
        }
        try {
            if (adViewLarge != null) {
                adViewLarge.resume();
            }
        } catch (Exception ex) {
        }

        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        isNite = KeepParamTools.isNite(ac);
        isShowAd = KeepParamTools.isShowAD(ac);
        tablet = KeepParamTools.isTablet(ac);
        // On resume the tablet flag is worked out again from the setting and orientation only,
        // without the width test used in onCreateView.
        if (dm != null && !tablet) {
            if (dm.heightPixels > dm.widthPixels) {
                tablet = false;
            } else {
                tablet = true;
            }
        }

        // reload is set by onRefresh and cleared once the header rows are rebuilt. If it is still
        // true here, the previous refresh had not got that far, so it starts again.
        if (reload) {
            onRefresh();
        }

        // Only "topictime" maps to "create". Every other sort value, the default included, is
        // reported as "reply".
        String gaSort = "";
        if ("topictime".equals(sort)) {
            gaSort = "create";
        } else {
            gaSort = "reply";
        }

        // The mode suffix follows isList as last read in onCreateView or changeMode. onResume does
        // not read it again.
        if (isList) {
            BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=compact", cid, sid, fid, gaSort, 1);
        } else {
            BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=card", cid, sid, fid, gaSort, 1);
        }
    }

    @Override
    public void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception ex) {
        }
        try {
            if (adViewLarge != null) {
                adViewLarge.pause();
            }
        } catch (Exception ex) {
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Ad views are destroyed and cleared here. Failures are swallowed so teardown always
        // reaches super.onDestroy.
        try {
            if (adView != null) {
                adView.destroy();
                adView = null;
            }
        } catch (Exception ex) {
        }
        try {
            if (adViewLarge != null) {
                adViewLarge.destroy();
                adViewLarge = null;
            }
        } catch (Exception ex) {
        }

        super.onDestroy();
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when there is at least one row.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    /**
     * Re-reads list-or-card mode and rebinds every row. getItemViewType now returns the other
     * topic type, so RecyclerView creates holders with the other layout instead of reusing the old
     * ones.
     */
    public void changeMode() {
        isList = KeepParamTools.isList(ac);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        isLogin = BasicTools.isLogin(ac);
        done = false;
        loading = false;
        reload = true;
        page = 1;

        loadDataAPI();
    }

    /**
     * Stages run as follows. An io thread builds header rows when needed, the main thread merges
     * them into list, an io thread calls the topics API and assembles the page's rows, and the
     * main thread appends them and updates the spinners. The first subscribeOn decides where the
     * source runs. Each observeOn moves the stages after it.
     */
    private void loadDataAPI() {
        // The full-screen spinner is shown only while the list is empty. Later pages rely on the
        // swipe indicator.
        if (ac != null && raq != null && (list == null || list.size() == 0)) {
            raq.id(R.id.onloading_progress).visible();
        }

        // Dropping the previous subscription means a slow earlier page cannot append its rows
        // after a refresh has cleared the list.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // just(0) only starts the chain. The emitted value is not used.
        subscription = Observable.just(0).map(new Func1<Integer, ArrayList<Object>>() {
            @Override
            public ArrayList<Object> call(Integer count) {
                // This local list hides the field of the same name. It stays null when no headers
                // are needed, and the next stage treats null as nothing to insert.
                ArrayList<Object> list = null;

                // Breadcrumb and title header rows are only built for the first page or a reload
                if (ForumTopicsFragment.this.list == null || ForumTopicsFragment.this.list.size() == 0 || reload) {
                    // The DAO is created on first use with the activity as context, then kept.
                    if (ForumTopicsFragment.this.dao == null && ForumTopicsFragment.this.ac != null) {
                        ForumTopicsFragment.this.dao = new M01Dao(ForumTopicsFragment.this.ac);
                    }
                    // The breadcrumb row is added first when selectLevel returns one. The "TITLE"
                    // marker follows and becomes the sort header row.
                    ForumTopicsFragment.this.current = ForumTopicsFragment.this.dao.selectLevel(cid, sid, fid);
                    list = new ArrayList<>();
                    if (ForumTopicsFragment.this.current != null) {
                        list.add(ForumTopicsFragment.this.current);
                    }
                    list.add("TITLE");
                }

                return list;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Func1<ArrayList<Object>, Boolean>() {
            @Override
            public Boolean call(ArrayList<Object> temps) {
                // A reload empties the shared list on the main thread before the header rows are
                // put back. The new topic rows are appended later, in onNext.
                if (reload || ForumTopicsFragment.this.list == null) {
                    reload = false;
                    if (ForumTopicsFragment.this.list != null) {
                        ForumTopicsFragment.this.list.clear();
                    } else {
                        ForumTopicsFragment.this.list = new ArrayList<>();
                    }
                }

                if (ForumTopicsFragment.this.list != null && temps != null) {
                    // Insert the header rows at index 0 so they stay above any topic rows already
                    // in the list.
                    ForumTopicsFragment.this.list.addAll(0, temps);
                }

                // Notifying here shows the header rows before the network call returns.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Func1<Boolean, ArrayList<Object>>() {
            @Override
            public ArrayList<Object> call(Boolean is) {
                // The loading flag is set on the io thread before the network call and is cleared
                // in onCompleted or onError.
                loading = true;
                // Page 1 is reported from onResume, so only later pages are reported here.
                if (page > 1) {
                    String gaSort = "";
                    if ("topictime".equals(sort)) {
                        gaSort = "create";
                    } else {
                        gaSort = "reply";
                    }

                    if (isList) {
                        BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=compact", cid, sid, fid, gaSort, page);
                    } else {
                        BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=card", cid, sid, fid, gaSort, page);
                    }
                }
                // Blocking API call on the io thread with the current fid, sort, page size and
                // page number.
                TopicsFeaturedList topicsList =
                        RetrofitTools.loadForumTopicsAPI(ac, fid, sort, limit, page);

                // A null response leaves page as it was and emits null. onNext then adds nothing,
                // and onCompleted still clears loading and the spinners.
                if (topicsList != null) {
                    // A 204 check code marks the feed as finished, so the scroll trigger stops
                    // fetching. page is still advanced.
                    if (RetrofitTools.getCheckCode(topicsList) == 204) {
                        done = true;
                    }
                    // Notifications from every non-null response are handed to RetrofitTools,
                    // whether or not topics came with it.
                    RetrofitTools.updateNotification(topicsList.getNotifications());
                    // The page number advances on any non-null response, including one that
                    // carries no topics.
                    page++;

                    if (topicsList.getResponse() != null && topicsList.getResponse().getTopics() != null) {
                        // The total topic count drives the header text: "主題" when it is 0 or less,
                        // otherwise the count followed by "個主題".
                        topicCount = topicsList.getResponse().getTopics().getCount();

                        // The new rows are collected in a separate list and appended to the shared
                        // list only in onNext, on the main thread.
                        ArrayList<PopularTopicsTopicsItem> items = topicsList.getResponse().getTopics().getItems();
                        // An empty page returns null, which onNext ignores, so no ads are inserted
                        // without topics.
                        if (items.size() > 0) {
                            ArrayList<Object> list = new ArrayList<>();
                            list.addAll(items);
                            // First page gets a normal ad on top and a large one near the end; later pages a normal one
                            if (isShowAd) {
                                // By this point page has already been incremented, so page == 2
                                // means the first page was just fetched. With 30 topics, the
                                // AdNormal at index 0 makes 31 rows, and the AdLarge goes in at
                                // index 23, eight rows before the end. Lists shorter than 24 rows
                                // get the ad appended at the end instead.
                                if (page == 2) {
                                    list.add(0, new AdNormal());
                                    if (list.size() >= 24) {
                                        list.add(list.size() - 8, new AdLarge());
                                    } else {
                                        list.add(new AdLarge());
                                    }
                                } else {
                                    // On later pages one AdNormal goes in eight rows before the
                                    // end, or at the end when fewer than 24 rows arrived. For
                                    // example, 30 topics put it at index 22.
                                    if (list.size() >= 24) {
                                        list.add(list.size() - 8, new AdNormal());
                                    } else {
                                        list.add(new AdNormal());
                                    }
                                }
                            }
                            return list;
                        }
                    }
                }

                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<Object>>() {
            @Override
            public void onCompleted() {
                loading = false;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (swipe != null) {
                    swipe.post(new Runnable() {
                        @Override
                        public void run() {
                            swipe.setRefreshing(false);
                        }
                    });
                }
                if (raq != null) {
                    raq.id(R.id.onloading_progress).gone();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                loading = false;
                if (swipe != null) {
                    swipe.setRefreshing(false);
                }
                if (raq != null) {
                    raq.id(R.id.onloading_progress).gone();
                }
            }

            @Override
            public void onNext(ArrayList<Object> items) {
                // Topic rows from the pipeline are appended after the header rows and any earlier
                // pages. onCompleted then refreshes the adapter and hides both spinners.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list != null && items != null) {
                    list.addAll(items);
                }
            }
        });
    }

    /**
     * Sends a follow or unfollow request for topic tid on an io thread. On success it flips the
     * favourite flag of the row at position and rebinds that row. The card's favourite button
     * passes false when the topic is already a favourite and true otherwise.
     */
    private boolean switchFollowTopic(boolean isAdd, final long tid, final int position) {
        Observable.just(isAdd).map(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean is) {
                return RetrofitTools.switchFollowTopic(ac, is, tid);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean is) {
                // A false result leaves the row unchanged, and an error is only logged, so the
                // icon changes only when the server reports success.
                if (is) {
                    if (adapter != null && adapter.getItemCount() > position) {
                        // Checks the position again because the list may have been cleared or
                        // reloaded while the request was running.
                        if (list != null && list.size() > position && list.get(position) instanceof PopularTopicsTopicsItem) {
                            PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) list.get(position);
                            if (item != null) {
                                item.setFavorite(!item.isFavorite());
                            }
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });

        // The follow call is asynchronous, so the return value is always false. The favourite flag
        // flips only after the server reports success.
        return false;
    }

    /**
     * Reads the fragment's shared list directly, so every change to list needs a notify call on
     * the main thread, as loadDataAPI and switchFollowTopic make.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * True when the default locale's language is "zh". It is read once, when the adapter is
         * built, and passed to formatSampleTime for the compact time text.
         */
        private boolean isZh = true;

        public Adapter() {
            try {
                isZh = "zh".equals(Locale.getDefault().getLanguage());
            } catch (Exception ex) {
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows no rows before the first
            // chain run.
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Rows of unknown type, and positions out of range, fall back to 0, which is
            // LAYOUT_LIST_VIEW.
            int type = 0;

            if (list != null && getItemCount() > position) {
                Object ob = list.get(position);

                if (ob instanceof PopularTopicsTopicsItem) {
                    PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) ob;
                    if (item != null && item.isAd()) {
                        // Ad topics carry their own view type. It must match LAYOUT_AD_NORMAL or
                        // LAYOUT_AD_LARGE, or the row is inflated as a list item.
                        type = item.getAdType();
                    } else if (isList) {
                        type = LAYOUT_LIST_VIEW;
                    } else {
                        type = LAYOUT_CARD_VIEW;
                    }
                } else if (ob instanceof String) {
                    type = LAYOUT_TITLE_VIEW;
                } else if (ob instanceof ArrayList) {
                    // The breadcrumb row is the ArrayList<Category> returned by selectLevel, which
                    // is why ArrayList maps to this type.
                    type = LAYOUT_CURRENT_VIEW;
                } else if (ob instanceof AdNormal) {
                    type = LAYOUT_AD_NORMAL;
                } else if (ob instanceof AdLarge) {
                    type = LAYOUT_AD_LARGE;
                }
            }

            return type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            View view = null;

            if (viewType == LAYOUT_AD_NORMAL) {
                view = LayoutInflater.from(ac).inflate(R.layout.adview, parent, false);
                holder = new ForumTopicsFragment.Adapter.AdmobViewHolder(view);
            } else if (viewType == LAYOUT_AD_LARGE) {
                view = LayoutInflater.from(ac).inflate(R.layout.adview_large, parent, false);
                holder = new ForumTopicsFragment.Adapter.AdmobLargeViewHolder(view);
            } else if (viewType == LAYOUT_CARD_VIEW) {
                // On tablets the text blocks of a card are inset by tabletPadding on both sides.
                // With a 1000-wide display that is 200 on each side, or 48 on narrower ones.
                if (tablet) {
                    if (isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
                    }
                    view.findViewById(R.id.feed_profile).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_title).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_subtitle).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_count).setPadding(tabletPadding, 4, tabletPadding, 4);

                    if (!isList) {
                        view.findViewById(R.id.feed_icon_box).setPadding(tabletPadding, 4, tabletPadding, 4);
                        if (tablet) {
                            view.findViewById(R.id.feed_icon_box).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            view.findViewById(R.id.feed_icon_box).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                    }
                } else {
                    if (isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
                    }
                }
                ((TextView) view.findViewById(R.id.feed_subtitle)).setTextSize(font);
                ((TextView) view.findViewById(R.id.feed_username)).setTextSize(font - 2);
                ((TextView) view.findViewById(R.id.feed_category)).setTextSize(font - 2);
                ((TextView) view.findViewById(R.id.feed_time)).setTextSize(font - 4);
                ((TextView) view.findViewById(R.id.feed_response)).setTextSize(font - 4);
                ((TextView) view.findViewById(R.id.feed_ratings)).setTextSize(font - 4);
                TextView feedTitle = (TextView) view.findViewById(R.id.feed_title);
                feedTitle.setTextSize(font + 2);
                feedTitle.getPaint().setFakeBoldText(true);

                holder = new M01CardViewHolder(view);
            } else if (viewType == LAYOUT_TITLE_VIEW) {
                if (isNite) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_title_list_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_title_list_item, parent, false);
                }
                holder = new M01MoreViewHolder(view);
            } else if (viewType == LAYOUT_CURRENT_VIEW) {
                if (isNite) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_current_list_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_current_list_item, parent, false);
                }
                holder = new M01CurrentViewHolder(view);
            } else {
                if (tablet) {
                    if (isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
                    }
                    // Tablet list rows get the same side inset plus 24 on top.
                    view.findViewById(R.id.feed_content).setPadding(tabletPadding, 24, tabletPadding, 0);
                } else {
                    if (isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
                    }
                }
                ((TextView) view.findViewById(R.id.feed_title)).setTextSize(font - 2);
                ((TextView) view.findViewById(R.id.feed_category)).setTextSize(font - 4 > 16 ? 16 : font - 4);
                ((TextView) view.findViewById(R.id.feed_time)).setTextSize(font - 4 > 16 ? 16 : font - 4);
                ((TextView) view.findViewById(R.id.feed_response)).setTextSize(font - 4 > 16 ? 16 : font - 4);

                holder = new M01ListViewHolder(view);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder != null) {
                if (viewHolder instanceof AdmobLargeViewHolder) {
                    // Only the most recently bound ad view of each kind is kept for pause, resume
                    // and destroy.
                    adViewLarge = ((AdmobLargeViewHolder) viewHolder).adViewLarge;
                    if (adRequest == null) {
                        adRequest = new PublisherAdRequest.Builder().build();
                    }
                    // Ad views load again on every bind with the shared request. The holder
                    // constructor has already loaded once.
                    adViewLarge.loadAd(adRequest);
                } else if (viewHolder instanceof AdmobViewHolder) {
                    adView = ((AdmobViewHolder) viewHolder).adView;
                    if (adRequest == null) {
                        adRequest = new PublisherAdRequest.Builder().build();
                    }
                    adView.loadAd(adRequest);
                } else if (viewHolder instanceof M01MoreViewHolder && getItemCount() > position && list.get(position) instanceof String) {
                    M01MoreViewHolder holder = (M01MoreViewHolder) viewHolder;
                    String s = (String) list.get(position);

                    if (topicCount <= 0) {
                        holder.title.setText("主題");
                    } else {
                        holder.title.setText(topicCount + " 個主題");
                    }

                    // Each bind of the title row sends a screen report with the current value of
                    // page, in addition to the reports from onResume and the loading chain.
                    String gaSort = "";
                    if ("topictime".equals(sort)) {
                        gaSort = "create";
                    } else {
                        gaSort = "reply";
                    }
                    if (isList) {
                        BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=compact", cid, sid, fid, gaSort, page);
                    } else {
                        BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?mode=card", cid, sid, fid, gaSort, page);
                    }

                    // The subtitle names the active sort key. Any value other than "replytime"
                    // gets the creation-time label.
                    if ("replytime".equals(sort)) {
                        holder.subtitle.setText("依回文時間排序 ▼");
                    } else {
                        holder.subtitle.setText("依發文時間排序 ▼");
                    }
                    holder.click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Toggles between the two sort keys and saves the choice before
                            // refreshing, so the reload uses the new order.
                            if ("replytime".equals(sort)) {
                                KeepParamTools.setTopicSortBy(ac, "topictime");
                                sort = "topictime";
                            } else {
                                KeepParamTools.setTopicSortBy(ac, "replytime");
                                sort = "replytime";
                            }
                            onRefresh();
                        }
                    });
                } else if (viewHolder instanceof M01CurrentViewHolder && getItemCount() > position && list.get(position) instanceof ArrayList) {
                    M01CurrentViewHolder holder = (M01CurrentViewHolder) viewHolder;
                    // The home crumb is fixed text with its own link, whatever the breadcrumb list
                    // holds.
                    holder.home.setText("01首頁 > ");
                    holder.home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ac != null) {
                                // Stores 0 under HOME_DEFAULT_TAB, then starts HomeActivity with
                                // CLEAR_TOP, which finishes the activities above an existing
                                // HomeActivity in the task.
                                BasicTools.setIntSP(ac, "HOME_DEFAULT_TAB", 0);
                                Intent intent = new Intent(ac, HomeActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                startActivity(intent);
                                BasicTools.sendGaEvent(ac, "Topics List", "Tapped breadcrumb item", "01首頁");
                            }
                        }
                    });

                    try {
                        // The row holds the breadcrumb list. A bad cast or element is caught and
                        // only logged.
                        ArrayList<Category> item = (ArrayList<Category>) list.get(position);

                        // Null entries and crumbs with empty names are skipped. Each level writes
                        // into its own text view, so for a three-level list the category and
                        // subcategory crumbs end in ">" and the forum crumb does not.
                        for (int i = 0; item != null && i < item.size(); i++) {
                            final Category category = item.get(i);
                            if (category != null && !TextUtils.isEmpty(category.getName())) {
                                String next = "";

                                if ((i + 1) < item.size()) {
                                    next = ">";
                                }

                                // Level 0 links to a category by cid, and level 1 links to a
                                // subcategory by sid. Level 2 is the current forum and gets no
                                // link. A ">" is added after every crumb except the last.
                                if (category.getLevel() == 0) {
                                    holder.category.setText(category.getName() + " " + next);
                                    holder.category.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (ac != null && category != null) {
                                                Intent intent = new Intent(ac, TopicsActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                                intent.putExtra("cid", category.getId());
                                                if (!TextUtils.isEmpty(category.getName())) {
                                                    intent.putExtra("name", category.getName());
                                                }
                                                startActivity(intent);
                                                // The tapped category is also stored in the static
                                                // chooseMenu field of DrawerMenuFragment.
                                                DrawerMenuFragment.chooseMenu = category;
                                                BasicTools.sendGaEvent(ac, "Topics List", "Tapped breadcrumb item", category.getName());
                                            }
                                        }
                                    });
                                } else if (category.getLevel() == 1) {
                                    holder.subcategory.setText(category.getName() + " " + next);
                                    holder.subcategory.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (ac != null && category != null) {
                                                Intent intent = new Intent(ac, TopicsActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                                intent.putExtra("sid", category.getId());
                                                if (!TextUtils.isEmpty(category.getName())) {
                                                    intent.putExtra("name", category.getName());
                                                }
                                                startActivity(intent);
                                                DrawerMenuFragment.chooseMenu = category;
                                                BasicTools.sendGaEvent(ac, "Topics List", "Tapped breadcrumb item", category.getName());
                                            }
                                        }
                                    });
                                } else if (category.getLevel() == 2) {
                                    // A non-empty original name is preferred for the forum crumb.
                                    if (!TextUtils.isEmpty(category.getOriginalname())) {
                                        holder.forum.setText(category.getOriginalname());
                                    } else {
                                        holder.forum.setText(category.getName());
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (viewHolder instanceof M01CardViewHolder || viewHolder instanceof M01ListViewHolder) {
                    // Card and list holders both expose an AQuery, so the binding below is shared.
                    // The isList checks pick out the parts that only one layout has.
                    AQuery aq = null;
                    if (viewHolder instanceof M01CardViewHolder) {
                        M01CardViewHolder holder = (M01CardViewHolder) viewHolder;
                        aq = holder.aq;
                    } else {
                        M01ListViewHolder holder = (M01ListViewHolder) viewHolder;
                        aq = holder.aq;
                    }

                    // Topic rows are bound only when the object at position is a
                    // PopularTopicsTopicsItem.
                    if (aq != null && getItemCount() > position && ForumTopicsFragment.this.list.get(position) instanceof PopularTopicsTopicsItem) {
                        final PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) ForumTopicsFragment.this.list.get(position);

                        boolean hasIcon = false;
                        // Photos are shown only in card mode, and only when automatic image
                        // loading is on and the topic has at least one photo.
                        if (!isList) {
                            ArrayList<String> photos;
                            if (isAutoLoadImage && item.getPhotos() != null && (photos = item.getPhotos().getItems()).size() > 0) {
                                String link = photos.get(0);
                                // Swaps the size token in the first photo URL to ask for the
                                // larger image. URLs without that token stay unchanged.
                                link = link.replaceAll("320x240", "960x720");
                                aq.id(R.id.feed_icon_box).visible();

                                // On tablets the image is decoded at 460 by 276 and the view is
                                // given that size as well. On phones Glide sizes it to the view.
                                if (tablet) {
                                    Glide.with(ac).load(link).override(460, 276).into(aq.id(R.id.feed_icon).visible().width(460).height(276).getImageView());
                                } else {
                                    Glide.with(ac).load(link).into(aq.id(R.id.feed_icon).visible().getImageView());
                                }
                                hasIcon = true;
                            } else {
                                // Hiding and clearing the image matters because holders are
                                // reused. Without it a recycled card would keep the previous
                                // topic's picture.
                                aq.id(R.id.feed_icon_box).gone();
                                aq.id(R.id.feed_icon).gone().clear();
                                hasIcon = false;
                            }
                        }

                        // An empty title clears the field so a reused holder does not show the
                        // previous title.
                        if (!TextUtils.isEmpty(item.getTitle())) {
                            aq.id(R.id.feed_title).text(item.getTitle());
                        } else {
                            aq.id(R.id.feed_title).clear();
                        }

                        // A category of type "forum" hides the label. Other types show the name as
                        // a link to TopicsActivity, keyed by cid for "category" and by sid for
                        // "subcategory".
                        final Category cate = item.getCategory();
                        if (cate != null) {
                            if ("forum".equals(cate.getType())) {
                                aq.id(R.id.feed_category).gone();
                            } else {
                                if (!TextUtils.isEmpty(cate.getName())) {
                                    aq.id(R.id.feed_category).text(cate.getName());
                                    aq.id(R.id.feed_category).clicked(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            if ("category".equals(cate.getType())) {
                                                intent.putExtra("cid", cate.getId());
                                            } else if ("subcategory".equals(cate.getType())) {
                                                intent.putExtra("sid", cate.getId());
                                            } else if ("forum".equals(cate.getType())) {
                                                intent.putExtra("fid", cate.getId());
                                            }
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    aq.id(R.id.feed_category).clear();
                                }
                            }
                        }

                        // A zero or negative updatedAt gives an empty time label.
                        if (item.getUpdatedAt() > 0) {
                            // Compact rows show the username and the formatSampleTime text joined
                            // by " ‧ ". Cards show a relative span from DateUtils.
                            if (isList) {
                                StringBuffer description = new StringBuffer();
                                if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getUsername())) {
                                    description.append(item.getUser().getUsername());
                                    description.append(" ‧ ");
                                }
                                description.append(BasicTools.formatSampleTime(isZh, item.getUpdatedAt()));
                                BasicTools.formatSampleTime(isZh, item.getUpdatedAt());
                                aq.id(R.id.feed_time).text(description.toString());
                            } else {
                                // updatedAt is in seconds. It is multiplied by 1000 for millis,
                                // and the span is given at one-second resolution.
                                String time = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt() * 1000L, System.currentTimeMillis(), 1000L).toString();
                                aq.id(R.id.feed_time).text(time);
                            }
                        } else {
                            aq.id(R.id.feed_time).text("");
                        }

                        // The counter block is visible when either the reply count or the view
                        // count is positive.
                        if (item.getReplyCount() > 0 || item.getViewCount() > 0) {
                            aq.id(R.id.count).visible();
                        } else {
                            aq.id(R.id.count).gone();
                        }
                        if (item.getReplyCount() > 0) {
                            if (isList) {
                                aq.id(R.id.feed_response_icon).visible();
                                aq.id(R.id.feed_response).visible().text(String.valueOf(item.getReplyCount()));
                            } else {
                                // Cards show the reply count through a formatted string resource.
                                // Compact rows show the bare number next to an icon.
                                aq.id(R.id.feed_response).visible().text(getString(R.string.feed_responses, String.valueOf(item.getReplyCount())));
                            }

                            aq.id(R.id.feed_response_button).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (item != null && item.getCategory() != null) {
                                        final Category cate = item.getCategory();

                                        // Ten replies per page; open the topic on its last page
                                        int last = 1;
                                        int reply = item.getReplyCount();
                                        // Pages hold ten replies each: 10 replies give last 1, 30
                                        // give 3 and 9 give 1. The page extra is added only when
                                        // last is above 1.
                                        if (reply >= 10) {
                                            if (reply % 10 > 0) {
                                                last = reply / 10 + 1;
                                            } else {
                                                last = reply / 10;
                                            }
                                        }

                                        Intent intent = new Intent(ac, ContentActivity.class);
                                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        intent.putExtra("recommend", true);
                                        intent.putExtra("gotolast", true);

                                        // fid is sent only for forum-type categories. tid is sent
                                        // only for all-digit ids, so the parse cannot throw.
                                        if (cate != null && "forum".equals(cate.getType())) {
                                            intent.putExtra("fid", String.valueOf(cate.getId()));
                                        }
                                        if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                            intent.putExtra("tid", Long.parseLong(item.getId()));
                                        }
                                        if (!TextUtils.isEmpty(item.getTitle())) {
                                            intent.putExtra("title", item.getTitle());
                                        }
                                        if (item.isFavorite()) {
                                            intent.putExtra("favorite", 1);
                                        }
                                        if (last > 1) {
                                            intent.putExtra("page", last);
                                        }
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            // Without replies the label is made invisible rather than gone, so it
                            // still takes up its space.
                            if (isList) {
                                aq.id(R.id.feed_response_icon).gone();
                            }
                            aq.id(R.id.feed_response).invisible().text("");
                        }

                        // Summary, avatar and username exist only in the card layout, so this
                        // block is skipped for list rows.
                        if (!isList) {
                            if (!TextUtils.isEmpty(item.getSummary())) {
                                aq.id(R.id.feed_subtitle).text(item.getSummary());
                            } else {
                                aq.id(R.id.feed_subtitle).clear();
                            }
                            // When a photo is shown the summary is hidden, so a card shows either
                            // the image or the text.
                            if (hasIcon) {
                                aq.id(R.id.feed_subtitle).gone();
                            } else {
                                aq.id(R.id.feed_subtitle).visible();
                            }

                            // The avatar URL is the image-server string resource followed by the
                            // profile image path. Without a path the default drawable is used.
                            // Both are loaded at dpi * 20 square, for example 60 by 60 when dpi is
                            // 3.
                            final User user = item.getUser();
                            if (user != null) {
                                if (!TextUtils.isEmpty(item.getUser().getProfileImage())) {
                                    String avatar = getString(R.string.web_service_image_server) + item.getUser().getProfileImage();
                                    Glide.with(ac).load(avatar).override(dpi * 20, dpi * 20).into(aq.id(R.id.feed_avatar).getImageView());
                                } else {
                                    Glide.with(ac).load(R.drawable.profileimage).override(dpi * 20, dpi * 20).into(aq.id(R.id.feed_avatar).getImageView());
                                }

                                if (!TextUtils.isEmpty(item.getUser().getUsername())) {
                                    aq.id(R.id.feed_username).text(item.getUser().getUsername());
                                    aq.id(R.id.feed_username).clicked(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The member screen opens only for a positive user id.
                                            if (user != null && user.getId() > 0) {
                                                Intent intent = new Intent(ac, MemberActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                                intent.putExtra("uid", user.getId());
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                } else {
                                    aq.id(R.id.feed_username).clear();
                                }
                            } else {
                                // With no user on the topic, the avatar and name are cleared so a
                                // reused card does not show the previous author.
                                aq.id(R.id.feed_avatar).clear();
                                aq.id(R.id.feed_username).clear();
                            }
                        }

                        // The listener is chosen from the favourite state at bind time. After
                        // switchFollowTopic flips the flag and calls notifyItemChanged, the rebind
                        // swaps both the icon and the listener, so the next tap sends the opposite
                        // request.
                        if (!isList) {
                            if (item.isFavorite()) {
                                if (isNite) {
                                    aq.id(R.id.feed_favorite).image(R.drawable.item_favorited_nite);
                                } else {
                                    aq.id(R.id.feed_favorite).image(R.drawable.item_favorited);
                                }
                                aq.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item != null) {
                                            String tid = item.getId();
                                            // Only all-digit ids are parsed and sent. Other ids
                                            // make the tap do nothing.
                                            if (!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)) {
                                                switchFollowTopic(false, Long.parseLong(tid), position);
                                            }
                                        }
                                    }
                                });
                            } else {
                                if (isNite) {
                                    aq.id(R.id.feed_favorite).image(R.drawable.item_favorite_nite);
                                } else {
                                    aq.id(R.id.feed_favorite).image(R.drawable.item_favorite);
                                }
                                aq.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (item != null) {
                                            String tid = item.getId();
                                            if (!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)) {
                                                switchFollowTopic(true, Long.parseLong(tid), position);
                                            }
                                        }
                                    }
                                });
                            }
                        }

                        // Sharing is offered only for titled topics whose category type is
                        // "forum", because the link needs that forum id.
                        if (item != null && !TextUtils.isEmpty(item.getTitle()) && cate != null && "forum".equals(cate.getType())) {
                            aq.id(R.id.feed_share).visible().clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The shared text is the title on one line and a topic link
                                    // built from the category id and topic id on the next. It goes
                                    // out through an ACTION_SEND chooser as plain text.
                                    StringBuffer share = new StringBuffer();
                                    share.append(item.getTitle()).append("\n");
                                    share.append("http://www.forum.example/topicdetail.php?f=").append(cate.getId());
                                    share.append("&t=").append(item.getId());

                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_share));
                                    intent.putExtra(Intent.EXTRA_TEXT, share.toString());
                                    startActivity(intent);

                                    if (ac != null) {
                                        BasicTools.sendGaEvent(ac, "Share", "Shared form ForumTopicsFragment", share.toString());
                                    }
                                }
                            });
                        } else {
                            aq.id(R.id.feed_share).gone();
                        }

                        // A tap opens the topic in ContentActivity without a page or gotolast
                        // extra. The long press below opens it with gotolast set and, where
                        // needed, its last page.
                        aq.id(R.id.click).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item != null && item.getCategory() != null) {
                                    final Category cate = item.getCategory();

                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    intent.putExtra("recommend", true);

                                    if (cate != null && "forum".equals(cate.getType())) {
                                        intent.putExtra("fid", String.valueOf(cate.getId()));
                                    }
                                    if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                        // A topic id is passed only when it is all digits, so
                                        // Long.parseLong cannot throw here.
                                        intent.putExtra("tid", Long.parseLong(item.getId()));
                                    }
                                    if (!TextUtils.isEmpty(item.getTitle())) {
                                        intent.putExtra("title", item.getTitle());
                                    }
                                    if (item.isFavorite()) {
                                        intent.putExtra("favorite", 1);
                                    }

                                    startActivity(intent);
                                }
                            }
                        });

                        // Returns true, consuming the long press, only when it has started the
                        // activity. A topic without a category is left unconsumed.
                        aq.id(R.id.click).longClicked(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                boolean is = false;
                                if (item != null && item.getCategory() != null) {
                                    final Category cate = item.getCategory();

                                    // Same last-page rule as the reply button: 25 replies open
                                    // page 3, and fewer than 10 open without a page extra.
                                    int last = 1;
                                    int reply = item.getReplyCount();
                                    if (reply >= 10) {
                                        if (reply % 10 > 0) {
                                            last = reply / 10 + 1;
                                        } else {
                                            last = reply / 10;
                                        }
                                    }

                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    intent.putExtra("recommend", true);
                                    intent.putExtra("gotolast", true);

                                    if (cate != null && "forum".equals(cate.getType())) {
                                        intent.putExtra("fid", String.valueOf(cate.getId()));
                                    }
                                    if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                        intent.putExtra("tid", Long.parseLong(item.getId()));
                                    }
                                    if (!TextUtils.isEmpty(item.getTitle())) {
                                        intent.putExtra("title", item.getTitle());
                                    }
                                    if (item.isFavorite()) {
                                        intent.putExtra("favorite", 1);
                                    }
                                    if (last > 1) {
                                        intent.putExtra("page", last);
                                    }

                                    startActivity(intent);
                                    is = true;
                                }

                                return is;
                            }
                        });
                    }
                }
            }

            // Load the next page once the bound row is half a page from the end
            if (list != null && list.size() == (limit / 2) + position && !done && !loading) {
                loadDataAPI();
            }
        }

        /**
         * Wraps the card row in an AQuery so the bind code can look up its views by id.
         */
        class M01CardViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq;

            public M01CardViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        /**
         * Same wrapper for the compact list row.
         */
        class M01ListViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq;

            public M01ListViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        /**
         * Holder for the "TITLE" row. Its title and subtitle sizes are set once, from font, when
         * the holder is made.
         */
        class M01MoreViewHolder extends RecyclerView.ViewHolder {
            public TextView title, subtitle;
            public LinearLayout click;

            public M01MoreViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);
                click = (LinearLayout) view.findViewById(R.id.click);

                title.setTextSize(font - 2);
                subtitle.setTextSize(font - 4);
            }
        }

        /**
         * Holder for the breadcrumb row. All four crumbs use font - 2, set once at creation.
         */
        class M01CurrentViewHolder extends RecyclerView.ViewHolder {
            public TextView home, category, subcategory, forum;

            public M01CurrentViewHolder(View view) {
                super(view);
                home = (TextView) view.findViewById(R.id.home);
                category = (TextView) view.findViewById(R.id.category);
                subcategory = (TextView) view.findViewById(R.id.subcategory);
                forum = (TextView) view.findViewById(R.id.forum);

                home.setTextSize(font - 2);
                category.setTextSize(font - 2);
                subcategory.setTextSize(font - 2);
                forum.setTextSize(font - 2);
            }
        }

        /**
         * Holds the normal-size ad view from the adview layout. It loads an ad here, and each bind
         * loads again.
         */
        class AdmobViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobViewHolder(View view) {
                super(view);

                // One shared ad request is built lazily and reused by every ad view.
                if (adRequest == null) {
                    adRequest = new PublisherAdRequest.Builder().build();
                }

                adView = (PublisherAdView) view.findViewById(R.id.adView);
                adView.loadAd(adRequest);

                // Ad clicks are reported only for a logged-in user with a token, read when the
                // holder is created.
                if (isLogin && !TextUtils.isEmpty(token)) {
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            // token is checked again when the ad opens, because onResume may have
                            // re-read it since the holder was created.
                            if (ac != null && adView != null) {
                                String id = adView.getAdUnitId();
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            }
        }

        /**
         * Holds the large ad view. It follows the same request and click-reporting rules as the
         * normal ad holder.
         */
        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adViewLarge;

            public AdmobLargeViewHolder(View view) {
                super(view);

                if (adRequest == null) {
                    adRequest = new PublisherAdRequest.Builder().build();
                }

                adViewLarge = (PublisherAdView) view.findViewById(R.id.adView);
                // The large slot is fixed to a 320x200 ad size before the first load.
                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(adRequest);

                if (isLogin && !TextUtils.isEmpty(token)) {
                    adViewLarge.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            // Reports the click with the large view's own unit id, under the same
                            // token check as the normal ad.
                            if (ac != null && adViewLarge != null) {
                                String id = adViewLarge.getAdUnitId();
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
