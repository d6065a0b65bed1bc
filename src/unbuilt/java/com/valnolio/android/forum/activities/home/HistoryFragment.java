/*
 * Shows a paged, swipe-to-refresh list of topics from the history API, with ad rows mixed in.
 * onCreateView builds the RecyclerView and the inner Adapter over the shared list field. onRefresh
 * resets the paging state and calls loadDataAPI, which fetches one page of limit items on an io
 * thread, adds ad or empty-state items, and appends the result to list on the main thread. The
 * Adapter's onBindViewHolder calls loadDataAPI again as the user nears the end, gated by the done
 * and loading flags, so pages load one after another. Bound ad views are kept in fields so the
 * lifecycle methods can pause, resume and destroy them.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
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
import com.valnolio.android.forum.activities.HomeActivity;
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

public class HistoryFragment extends Mobile01LoadingControlFragment implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener, ToolsInterface {
    /**
     * Base GA screen name; "?mode=compact" or "?mode=card" is appended according to
     * KeepParamTools.isList, and it is also passed to the card and list row helpers.
     */
    private final String thisScreenName = "/home/history";
    private Activity ac = null;
    private AQuery raq = null;
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private Adapter adapter = null;
    /**
     * Backing rows for the Adapter, holding topic items and extra items flagged with setAd(true)
     * for ads or the empty state; it is created in onCreateView, appended to in onNext and cleared
     * on reload.
     */
    private ArrayList<PopularTopicsTopicsItem> list = null;

    /**
     * Set when the API answers with check code 204; while it is true, binding rows no longer
     * starts loadDataAPI, until onRefresh clears it.
     */
    private boolean done = false;//是否已經打完所有的間了
    /**
     * True while a fetch runs (set inside the io-thread map step, cleared in onCompleted), so
     * binding rows does not start a second overlapping request.
     */
    private boolean loading = false;
    /**
     * Tells loadDataAPI to clear list before fetching; loadDataAPI sets it back to false straight
     * away, so each refresh clears the list once.
     */
    private boolean reload = false;
    /**
     * Page size sent to the API; limit / 2 also sets how early the next page is requested, 10 rows
     * before the end with 20.
     */
    private int limit = 20;
    /**
     * 1-based index of the next page to request; it advances only after a response that is not the
     * empty-history case.
     */
    private int page = 1;
    /**
     * Together with token, decides whether ad click listeners are attached; both are read again in
     * onResume and onRefresh, so a login made elsewhere takes effect.
     */
    private boolean isLogin = false;

    /**
     * Most recently bound small and large ad views, stored so onPause, onResume and onDestroy can
     * reach them; ad views bound earlier are no longer referenced here.
     */
    private PublisherAdView adView = null;
    private PublisherAdView adViewLarge = null;

    /**
     * Captured by the scroll listener when onCreateView runs, so setMobile01ScrollChangeInterface
     * must be called before the view is created for it to have any effect.
     */
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    private String token = null;

    //fragment的static new instance
    public static HistoryFragment newInstance() {
        //fragment需要的參數放這裡
        Bundle bundle = new Bundle();

        // Creates the fragment with an empty argument bundle; no arguments are read back in this
        // class.
        HistoryFragment f = new HistoryFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.topics_fragment, container, false);

        ac = getActivity();
        isCreateViewFinish = true;
        raq = new AQuery(layout);
        // Login state and token read here decide, in the Adapter, whether ad clicks are reported.
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);

        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        swipe.setOnRefreshListener(this);

        // A fresh empty list each time the view is created, so the first loadDataAPI shows the
        // full-screen onloading_progress and inserts the first-page ads.
        list = new ArrayList<>();
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        recycler.setAdapter(adapter = new Adapter());
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));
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

        // Ad views are resumed and paused inside try blocks so a failing ad call does not
        // interrupt the lifecycle; the null checks cover the case where no ad row has been bound
        // yet.
        if (adView != null) {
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

        //reload資料
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        // If reload is set, the list is rebuilt from page 1; otherwise only the row at
        // BasicTools.LastOpenContentPosition is redrawn, and only when that index is inside the
        // current list.
        if (reload) {
            onRefresh();
        } else {
            //讓就list有更新
            if (BasicTools.LastOpenContentPosition >= 0 && recycler != null && adapter != null && adapter.getItemCount() > BasicTools.LastOpenContentPosition) {
                adapter.notifyItemChanged(BasicTools.LastOpenContentPosition);
            }
        }

        // Records page 1 of the screen view on every resume; later pages are recorded from
        // loadDataAPI with their own page number.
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
        // Each ad view is destroyed and its field cleared, so the onAdOpened listeners, which
        // check the field for null, stop reporting clicks.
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
        // Scrolls only when at least one row exists, since an empty RecyclerView has no position 0
        // to scroll to.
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
        // Resets paging so the next request asks for page 1 with done and loading cleared, and
        // sets reload so loadDataAPI empties list first; for example after three pages page is 4,
        // and this sets it back to 1.
        isLogin = BasicTools.isLogin(ac);
        done = false;
        loading = false;
        reload = true;
        page = 1;
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        if (ac != null && raq != null) {
            // Shows progress_bar when rows are already on screen and onloading_progress when the
            // list is empty, as on the first load.
            if (list != null && list.size() != 0) {
                raq.id(R.id.progress_bar).visible();
            } else {
                raq.id(R.id.onloading_progress).visible();
            }
        }
        // On reload the old rows are cleared and the adapter told at once, so the list is empty
        // while the new first page loads and the first-page ad layout is chosen again.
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

        // Observable.just(0) emits one value, so the map body runs once per call, on Schedulers.io
        // because of subscribeOn below; it reads and writes page, done, loading and list from that
        // thread.
        Observable<ArrayList<PopularTopicsTopicsItem>> observable = Observable.just(0)
                .map(new Func1<Integer, ArrayList<PopularTopicsTopicsItem>>() {
                    @Override
                    public ArrayList<PopularTopicsTopicsItem> call(Integer integer) {
                        loading = true;

                        //如果是第二頁以後，要另外打遠端的GA紀錄
                        if (page > 1) {
                            // Page 1 is already recorded in onResume, so only page 2 and later
                            // send a screen view from here.
                            if (KeepParamTools.isList(ac)) {
                                BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", page);
                            } else {
                                BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", page);
                            }
                        }

                        TopicsList topicsList = null;

                        try {
                            // The call is stored in the inherited loadAPICall before execute, so a
                            // cancel of that call ends execute with an IOException that the catch
                            // below recognises.
                            loadAPICall = RetrofitTools.loadHistoryAPI(ac, limit, page);//可以取得文章主題
                            if (loadAPICall != null) {
                                Response<ResponseBody> response = loadAPICall.execute();
                                String json = response.body().string();
                                // The body is parsed twice: first as APIRes to check the result
                                // code, then, only if RetrofitTools.checkCode accepts it, as
                                // TopicsList; a rejected code leaves topicsList null and the step
                                // returns null.
                                APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);

                                if (RetrofitTools.checkCode(res)) {
                                    topicsList = M01GSON.getGson().fromJson(json, TopicsList.class);
                                } else {
                                    Logger.w(RetrofitTools.getErrorMessage(res));
                                }
                            }
                        } catch (IOException e) {
                            // A canceled call also throws IOException; it is logged and sent to GA
                            // only when the call was not canceled, so cancellations are not
                            // reported as errors.
                            if (loadAPICall == null || !loadAPICall.isCanceled()) {
                                Logger.w(e.getMessage());
                                BasicTools.sendGaEvent(ac, "API IOException", "v2/account/topichistory", e.getMessage());
                            }
                            e.printStackTrace();
                        } catch (Exception e) {
                            Logger.w(e.getMessage());
                            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/topichistory", e.getMessage());
                            e.printStackTrace();
                        }

                        if (topicsList != null) {
                            int code = RetrofitTools.getCheckCode(topicsList);

                            // Check code 204 marks the end of the history, so no further pages are
                            // requested.
                            if (code == 204) {
                                done = true;
                            }

                            // A 204 with nothing loaded yet means the history is empty: a single
                            // item with ad type 7 is returned, which the Adapter draws with
                            // empty_history and its button; page is not advanced in this case.
                            if ((list == null || list.size() == 0) && code == 204) {
                                ArrayList<PopularTopicsTopicsItem> temp = new ArrayList<>();
                                PopularTopicsTopicsItem ad = new PopularTopicsTopicsItem();
                                ad.setAd(true);
                                ad.setAdType(7);
                                temp.add(0, ad);
                                return temp;
                            } else {
                                // Every other response, including a 204 after earlier pages, moves
                                // page on, for example from 2 to 3.
                                page = page + 1;//準備下一頁

                                if (topicsList.getResponse() != null
                                        && topicsList.getResponse().getTopics() != null) {
                                    ArrayList<PopularTopicsTopicsItem> temp = topicsList.getResponse().getTopics().getItems();
                                    if (temp.size() > 0) {
                                        // With ads on, the first page (list still empty) gets a
                                        // type 8 ad at the top and a type 9 large ad at the end,
                                        // and each later page gets a type 8 ad appended; a first
                                        // page of 20 topics thus becomes 22 rows.
                                        if (KeepParamTools.isShowAD(ac)) {
                                            if (list != null && list.size() == 0) {
                                                PopularTopicsTopicsItem ad = new PopularTopicsTopicsItem();
                                                ad.setAd(true);
                                                ad.setAdType(8);
                                                temp.add(0, ad);
                                                PopularTopicsTopicsItem ad2 = new PopularTopicsTopicsItem();
                                                ad2.setAd(true);
                                                ad2.setAdType(9);
                                                temp.add(ad2);
                                            } else {
                                                PopularTopicsTopicsItem ad = new PopularTopicsTopicsItem();
                                                ad.setAd(true);
                                                ad.setAdType(8);
                                                temp.add(ad);
                                            }
                                        }
                                        return temp;
                                    }
                                }
                            }
                        }
                        // Reached on failure, a rejected code, a missing response or topics block,
                        // or an empty page; onNext then adds nothing.
                        return null;
                    }
                });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<PopularTopicsTopicsItem>>() {
                    @Override
                    public void onCompleted() {
                        // Runs on the main thread after onNext: clears loading, stops the swipe
                        // spinner, hides both progress indicators and redraws the whole list.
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
                    public void onNext(ArrayList<PopularTopicsTopicsItem> popularTopics) {
                        // Appends the page's rows on the main thread; a null result from the map
                        // step adds nothing.
                        if (popularTopics != null) {
                            list.addAll(popularTopics);
                        }
                    }
                });
    }

    @Override
    public void changeFollowTopic(int position) {
        // Flips the favourite flag of the topic at position and redraws that row; positions
        // outside the list are ignored.
        if (position >= 0 && adapter != null && adapter.getItemCount() > position) {
            PopularTopicsTopicsItem item = list.get(position);
            if (item != null) {
                //反轉狀態
                item.setFavorite(!item.isFavorite());
            }
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Draws list by view type: 7 empty state, 8 small ad, 9 large ad, 10 topic card, 11 compact
     * topic row; binding a row may also request the next page.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Adapter() {
        }

        @Override
        public int getItemViewType(int position) {
            int viewType = 0;

            // With ads on and more than 5 rows, position 0 is drawn as a type 8 ad whatever item
            // is stored there; with 5 or fewer rows, position 0 uses its own item's type.
            if (KeepParamTools.isShowAD(ac) && position == 0 && list != null && list.size() > 5) {
                viewType = 8;
            } else {
                PopularTopicsTopicsItem item = null;
                if (getItemCount() > position) {
                    item = list.get(position);
                }

                if (item != null && item.isAd()) {
                    viewType = item.getAdType();
                } else {
                    // Topic rows are cards unless KeepParamTools.isList selects the compact
                    // layout.
                    if (!KeepParamTools.isList(ac)) {
                        viewType = 10;
                    } else {
                        viewType = 11;
                    }
                }
            }

            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            RecyclerView.ViewHolder viewHolder;
            if (i == 7) {//空白
                View v = LayoutInflater.from(ac).inflate(R.layout.empty_history, viewGroup, false);
                viewHolder = new M01EmptyHolder(v);
            } else if (i == 8) {//adview
                View v = LayoutInflater.from(ac).inflate(R.layout.adview, viewGroup, false);
                viewHolder = new AdmobViewHolder(v);
            } else if (i == 9) {//adviewLarge
                View v = LayoutInflater.from(ac).inflate(R.layout.adview_large, viewGroup, false);
                viewHolder = new AdmobLargeViewHolder(v);
            } else {
                // Types other than 7, 8 and 9 use the card holder for 10 and the list holder for
                // anything else, which covers 11.
                if (i == 10) {
                    viewHolder = M01CardViewHolderTool.getM01CardViewHolder(ac, viewGroup);
                } else {
                    viewHolder = M01ListViewHolderTool.getM01ListViewHolder(ac, viewGroup);
                }
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            if (viewHolder instanceof M01EmptyHolder) {
                M01EmptyHolder m01EmptyHolder = (M01EmptyHolder) viewHolder;

                m01EmptyHolder.aq.id(R.id.button).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ac != null) {
                            Intent intent = new Intent(ac, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", "/home/history");
                            startActivity(intent);
                        }
                    }
                });
            } else if (viewHolder instanceof AdmobLargeViewHolder) {
                // The bound view is kept in the fragment field so lifecycle callbacks reach it;
                // the large slot is requested at 320x200.
                adViewLarge = ((AdmobLargeViewHolder) viewHolder).adView;

                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(adRequest);

                // Click reporting is attached only for a logged-in user with a token; onAdOpened
                // sends the ad unit id through RetrofitTools.clickAD.
                if (isLogin && !TextUtils.isEmpty(token)) {
                    adViewLarge.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if (ac != null && adViewLarge != null) {
                                String id = adViewLarge.getAdUnitId();
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            } else if (viewHolder instanceof AdmobViewHolder) {
                // Same as the large ad, except that no size is set here, so the size comes from
                // the adview layout.
                adView = ((AdmobViewHolder) viewHolder).adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adView.loadAd(adRequest);

                if (isLogin && !TextUtils.isEmpty(token)) {
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if (ac != null && adView != null) {
                                String id = adView.getAdUnitId();
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            } else if (viewHolder instanceof M01CardViewHolderTool.M01CardViewHolder) {
                M01CardViewHolderTool.M01CardViewHolder m01CardViewHolder = (M01CardViewHolderTool.M01CardViewHolder) viewHolder;

                // The position check keeps a binding from reading past the end of list after the
                // list has shrunk.
                if (m01CardViewHolder != null && getItemCount() > position) {
                    Object object = list.get(position);
                    if (object != null && object instanceof PopularTopicsTopicsItem) {
                        PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) object;
                        // The card helper also receives this fragment, which implements
                        // ToolsInterface; the list row helper does not.
                        M01CardViewHolderTool.showM01CardViewHolder(ac, m01CardViewHolder, item, thisScreenName, true, position, HistoryFragment.this);
                    }
                }
            } else if (viewHolder instanceof M01ListViewHolderTool.M01ListViewHolder) {
                M01ListViewHolderTool.M01ListViewHolder m01ListViewHolder = (M01ListViewHolderTool.M01ListViewHolder) viewHolder;

                if (m01ListViewHolder != null && getItemCount() > position) {
                    Object object = list.get(position);
                    if (object != null && object instanceof PopularTopicsTopicsItem) {
                        PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) object;
                        M01ListViewHolderTool.showM01ListViewHolder(ac, m01ListViewHolder, item, thisScreenName, true, position);
                    }
                }
            }

            // Requests the next page when position equals size minus limit / 2, no fetch is
            // running and the end has not been reached; with limit 20 and 22 rows, binding
            // position 12 starts page 2. Only that exact position starts the load.
            if (list != null && list.size() == limit / 2 + position && !done && !loading) {
                loadDataAPI();
            }
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * Holder for the type 7 empty-history row; aq gives access to its button.
         */
        class M01EmptyHolder extends RecyclerView.ViewHolder {
            public AQuery aq;

            public M01EmptyHolder(View itemView) {
                super(itemView);
                this.aq = new AQuery(itemView);
            }
        }

        /**
         * Holders for the type 8 and type 9 ad rows; both find R.id.adView in their own layout.
         */
        class AdmobViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobViewHolder(View itemView) {
                super(itemView);
                adView = (PublisherAdView) itemView.findViewById(R.id.adView);
            }
        }

        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobLargeViewHolder(View itemView) {
                super(itemView);
                adView = (PublisherAdView) itemView.findViewById(R.id.adView);
            }
        }
    }
}
