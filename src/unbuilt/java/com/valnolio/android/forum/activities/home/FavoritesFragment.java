/*
 * Shows a user's favorite topics in a swipe-to-refresh RecyclerView and pages through them with a
 * favorites API call. onCreateView reads login state, user id and token, then wires the list,
 * adapter and scroll listener. onRefresh resets paging and calls loadDataAPI, which runs a
 * blocking Retrofit call on an IO thread, parses the JSON, mixes in ad placeholder items, and
 * appends the page to the shared list on the main thread. The inner Adapter draws from that same
 * list and asks for the next page while rows are being bound; the done, loading and reload flags
 * keep those loads in order.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ToolsInterface;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01CardViewHolderTool;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.M01ListViewHolderTool;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FavoritesFragment extends Mobile01LoadingControlFragment implements Mobile01RecyclerViewInterface,
        SwipeRefreshLayout.OnRefreshListener, ToolsInterface {
    /**
     * Base analytics screen name; "?mode=compact" or "?mode=card" is appended depending on the
     * list/card display setting.
     */
    private final String thisScreenName = "/home/favorite";
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private Adapter adapter = null;
    /**
     * Rows backing the adapter: topics plus ad placeholder items. Appended on the main thread in
     * onNext and cleared when a reload is consumed.
     */
    private ArrayList<PopularTopicsTopicsItem> list = null;
    /**
     * Set when a response carries code 204; it stops load-more until onRefresh clears it.
     */
    private boolean done = false;
    /**
     * Set true inside the background map step and false in onCompleted; while true, the adapter
     * will not start another page load.
     */
    private boolean loading = false;
    /**
     * Set by onRefresh and consumed by loadDataAPI, which then empties the list before fetching
     * page 1.
     */
    private boolean reload = false;
    /**
     * Page size sent to the API; half of it is also the load-more distance used in
     * onBindViewHolder.
     */
    private int limit = 20;
    /**
     * One-based page number for the next request, incremented after each parsed response.
     */
    private int page = 1;
    private boolean isLogin = false;
    /**
     * Ad views from the most recently bound banner and large ad holders, kept so the lifecycle
     * callbacks can resume, pause and destroy them.
     */
    private PublisherAdView adView = null;
    private PublisherAdView adViewLarge = null;
    /**
     * Passed to RecyclerViewOnScrollListener in onCreateView, so it must be set before the view is
     * created to take effect.
     */
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    private String token = null;
    /**
     * Stays 0 unless the user was logged in when the view was created.
     */
    private long uid = 0;
    private AQuery raq;
    private Activity ac;

    public static FavoritesFragment newInstance() {
        // The arguments bundle is empty; the fragment reads all its state from BasicTools and
        // KeepParamTools instead.
        Bundle args = new Bundle();

        FavoritesFragment fragment = new FavoritesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.topics_fragment, container, false);
        ac = getActivity();
        // Inherited flag that marks the view as built for the base loading-control fragment.
        isCreateViewFinish = true;
        raq = new AQuery(layout);
        // Token and login state are read here and read again in onResume and onRefresh, so a login
        // made elsewhere is picked up.
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        if (isLogin) {
            uid = BasicTools.getUserId(ac);
        }

        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        swipe.setOnRefreshListener(this);
        // A fresh list on every view creation, so rows from an earlier view are never reused.
        list = new ArrayList<>();
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        recycler.setAdapter(adapter = new Adapter());
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));

        // The background colour follows the night-mode setting.
        if (KeepParamTools.isNite(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Resume errors from the ad SDK are swallowed so they cannot break the fragment's
            // resume.
            try {
                adView.resume();
            } catch (Exception ignored) {
            }
        }
        if (adViewLarge != null) {
            try {
                adViewLarge.resume();
            } catch (Exception ignored) {
            }
        }

        // Read again so the ad click listeners bound after this point use the current token.
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);

        // With a pending reload everything is fetched again; otherwise only the row last opened
        // from the list is redrawn, if it still exists, so changes made while it was open show.
        if (reload) {
            onRefresh();
        } else {
            if (BasicTools.LastOpenContentPosition >= 0 && recycler != null && adapter != null && adapter.getItemCount() > BasicTools.LastOpenContentPosition) {
                adapter.notifyItemChanged(BasicTools.LastOpenContentPosition);
            }
        }
        // Send Analytics
        if (KeepParamTools.isList(ac)) {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", 1);
        } else {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", 1);
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception ignored) {
            }
        }
        if (adViewLarge != null) {
            try {
                adViewLarge.pause();
            } catch (Exception ignored) {
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each ad view is destroyed and its field cleared, so later lifecycle calls skip it.
        if (adView != null) {
            try {
                adView.destroy();
                adView = null;
            } catch (Exception ignored) {
            }
        }
        if (adViewLarge != null) {
            try {
                adViewLarge.destroy();
                adViewLarge = null;
            } catch (Exception ignored) {
            }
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

    @Override
    public void onRefresh() {
        isLogin = BasicTools.isLogin(ac);
        // Clearing done and loading lets this load start even if a previous load is still marked
        // as running.
        done = false;
        loading = false;
        reload = true;
        page = 1;
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        // The small progress bar shows when rows are already visible; the full loading indicator
        // shows when the list is empty.
        super.loadDataAPI();
        if (ac != null && raq != null) {
            if (list != null && list.size() != 0) {
                raq.id(R.id.progress_bar).visible();
            } else {
                raq.id(R.id.onloading_progress).visible();
            }
        }
        // A reload clears the list and redraws before the request starts, so old rows disappear at
        // once.
        if (reload) {
            reload = false;
            if (list != null) {
                list.clear();
            } else {
                list = new ArrayList<>();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            if (list == null) {
                list = new ArrayList<>();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The map body runs on an IO thread (subscribeOn) and reads and writes the fragment's
        // page, done and loading fields from there; the results reach onNext and onCompleted on
        // the main thread.
        Observable.just(0).map(new Func1<Integer, ArrayList<PopularTopicsTopicsItem>>() {
            @Override
            public ArrayList<PopularTopicsTopicsItem> call(Integer integer) {
                loading = true;
                // Pages after the first are reported to analytics with their page number; page 1
                // is reported by onResume.
                if (page > 1) {
                    if (KeepParamTools.isList(ac)) {
                        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", page);
                    } else {
                        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", page);
                    }
                }
                TopicsList topicsList = null;
                try {
                    // The call is stored in the inherited loadAPICall field; on IOException its
                    // cancelled state decides whether the error is reported.
                    loadAPICall = RetrofitTools.loadFavoritesAPI(ac, uid, limit, page);
                    if (loadAPICall != null) {
                        Response<ResponseBody> res = loadAPICall.execute();
                        // The same JSON is parsed twice: first as APIRes to check the result code,
                        // then as TopicsList only when the check passes.
                        String json = res.body().string();
                        APIRes apiRes = M01GSON.getGson().fromJson(json, APIRes.class);
                        if (RetrofitTools.checkCode(apiRes)) {
                            topicsList = M01GSON.getGson().fromJson(json, TopicsList.class);
                        } else {
                            Logger.w(RetrofitTools.getErrorMessage(apiRes));
                        }
                    }
                } catch (IOException e0) {
                    // A cancelled call also ends in IOException; those are only printed, not
                    // logged or sent as analytics events.
                    if (loadAPICall == null || !loadAPICall.isCanceled()) {
                        Logger.w(e0.getMessage());
                        BasicTools.sendGaEvent(ac, "API IOException", "v2/users/{uid}/favorite_topics", e0.getMessage());
                    }
                    e0.printStackTrace();
                } catch (Exception e0) {
                    Logger.w(e0.getMessage());
                    BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{uid}/favorite_topics", e0.getMessage());
                    e0.printStackTrace();
                }
                // page advances whenever a TopicsList was parsed, even on code 204 or an empty
                // page, but not when the request or the code check failed.
                if (topicsList != null) {
                    if (RetrofitTools.getCheckCode(topicsList) == 204) {
                        done = true;
                    }
                    page++;
                    if (topicsList.getResponse() != null && topicsList.getResponse().getTopics() != null) {
                        ArrayList<PopularTopicsTopicsItem> newList = topicsList.getResponse().getTopics().getItems();
                        if (newList.size() > 0) {
                            // When the list is still empty, a banner goes first and a large ad
                            // last; otherwise one banner is added at the end. Example: a first
                            // page of 20 topics becomes 22 rows (banner, 20 topics, large ad), and
                            // a second page of 20 adds 21 rows, for 43 in all.
                            if (KeepParamTools.isShowAD(ac)) {
                                // is admob
                                if (FavoritesFragment.this.list != null && FavoritesFragment.this.list.size() == 0) {
                                    // banner ad (view type 8) first, large ad (view type 9) last
                                    PopularTopicsTopicsItem firstAD = new PopularTopicsTopicsItem();
                                    firstAD.setAd(true);
                                    firstAD.setAdType(8);
                                    newList.add(0, firstAD);

                                    PopularTopicsTopicsItem lastAD = new PopularTopicsTopicsItem();
                                    lastAD.setAd(true);
                                    lastAD.setAdType(9);
                                    newList.add(lastAD);
                                } else {
                                    PopularTopicsTopicsItem middleAD = new PopularTopicsTopicsItem();
                                    middleAD.setAd(true);
                                    middleAD.setAdType(8);
                                    newList.add(middleAD);
                                }
                            }
                            return newList;
                        }
                    }
                }
                // A failed request or a page with no items yields null; onNext skips it, and
                // onCompleted still hides the progress indicators.
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<PopularTopicsTopicsItem>>() {
                    @Override
                    public void onCompleted() {
                        // Clears loading, stops the swipe spinner on the view's message queue,
                        // hides both progress indicators and redraws every row.
                        loading = false;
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
                            raq.id(R.id.progress_bar).gone();
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ArrayList<PopularTopicsTopicsItem> newList) {
                        if (newList != null) {
                            list.addAll(newList);
                        }
                    }
                });
    }

    @Override
    public void changeFollowTopic(int position) {
        // Flips the favorite flag of the row at a valid position and redraws just that row.
        if (position >= 0 && adapter != null && adapter.getItemCount() > position) {
            PopularTopicsTopicsItem item = list.get(position);
            if (item != null) {
                item.setFavorite(!item.isFavorite());
            }
            adapter.notifyItemChanged(position);
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            int viewType;
            if (KeepParamTools.isShowAD(ac) && position == 0) {
                viewType = 8;
            } else {
                PopularTopicsTopicsItem item = null;
                if (getItemCount() > position) {
                    item = list.get(position);
                }
                // An ad placeholder carries its own type (8 or 9); a topic row's type follows the
                // list/card setting.
                if (item != null && item.isAd()) {
                    viewType = item.getAdType();
                } else if (KeepParamTools.isList(ac)) {
                    // list mode
                    viewType = 11;
                } else {
                    // card view mode
                    viewType = 10;
                }
            }
            return viewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AdmobLargeViewHolder) {
                // The fragment field takes the holder's ad view, so only the most recently bound
                // large ad gets the lifecycle calls.
                adViewLarge = ((AdmobLargeViewHolder) holder).adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(adRequest);
                // report ad clicks for logged-in users
                if (isLogin && !TextUtils.isEmpty(token)) {
                    adViewLarge.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if (ac != null && adViewLarge != null) {
                                String adID = adViewLarge.getAdUnitId();
                                if (!TextUtils.isEmpty(adID) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, adID);
                                }
                            }
                        }
                    });
                }
            } else if (holder instanceof AdmobViewHolder) {
                // As with the large ad, only the most recently bound banner is kept for the
                // lifecycle calls.
                adView = ((AdmobViewHolder) holder).adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adView.loadAd(adRequest);
                // report ad clicks for logged-in users
                if (isLogin && !TextUtils.isEmpty(token)) {
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if (ac != null && adView != null) {
                                String adID = adView.getAdUnitId();
                                if (!TextUtils.isEmpty(adID) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, adID);
                                }
                            }
                        }
                    });
                }
            } else if (holder instanceof M01CardViewHolderTool.M01CardViewHolder) {
                M01CardViewHolderTool.M01CardViewHolder M01CardViewHolder = (M01CardViewHolderTool.M01CardViewHolder) holder;
                // Both topic holders check the position against the list size before reading the
                // item.
                if (M01CardViewHolder != null && getItemCount() > position) {
                    Object object = list.get(position);
                    if (object != null && object instanceof PopularTopicsTopicsItem) {
                        PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) object;
                        M01CardViewHolderTool.showM01CardViewHolder(ac, M01CardViewHolder, item, thisScreenName, true, position, FavoritesFragment.this);
                    }
                }
            } else if (holder instanceof M01ListViewHolderTool.M01ListViewHolder) {
                M01ListViewHolderTool.M01ListViewHolder M01ListViewHolder = (M01ListViewHolderTool.M01ListViewHolder) holder;
                if (M01ListViewHolder != null && getItemCount() > position) {
                    Object object = list.get(position);
                    if (object != null && object instanceof PopularTopicsTopicsItem) {
                        PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) object;
                        M01ListViewHolderTool.showM01ListViewHolder(ac, M01ListViewHolder, item, thisScreenName, true, position);
                    }
                }
            }

            // load more
            if (list != null && list.size() == limit / 2 + position) {
                if (!done && !loading) {
                    loadDataAPI();
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder ViewHolder;
            // Types 8 and 9 inflate ad layouts and 10 a card holder; any other type, including 11,
            // gets the compact list holder.
            if (viewType == 8) {
                View view = LayoutInflater.from(ac).inflate(R.layout.adview, parent, false);
                ViewHolder = new AdmobViewHolder(view);
            } else if (viewType == 9) {
                View view = LayoutInflater.from(ac).inflate(R.layout.adview_large, parent, false);
                ViewHolder = new AdmobLargeViewHolder(view);
            } else {
                if (viewType == 10) {
                    ViewHolder = M01CardViewHolderTool.getM01CardViewHolder(ac, parent);
                } else {
                    ViewHolder = M01ListViewHolderTool.getM01ListViewHolder(ac, parent);
                }
            }
            return ViewHolder;
        }

        /**
         * Holds the banner's ad view, found by id in the inflated layout.
         */
        class AdmobViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobViewHolder(View itemView) {
                super(itemView);
                adView = (PublisherAdView) itemView.findViewById(R.id.adView);
            }
        }

        /**
         * Holds the large ad's ad view, found by the same id in its own layout.
         */
        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobLargeViewHolder(View itemView) {
                super(itemView);
                adView = (PublisherAdView) itemView.findViewById(R.id.adView);
            }
        }
    }
}
