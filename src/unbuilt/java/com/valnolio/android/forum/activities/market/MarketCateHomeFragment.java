/*
 * Shows one market category as a two-column grid: a full-width row of sub-category links on the
 * first page, then listing cards, loaded page by page from the market listings API. loadDataAPI
 * starts a background job. The job calls loadAPIData to fetch the page chosen by offset, cid,
 * keyword, sort and order and store its JSON in a CacheDao row, then calls loadDBData to read that
 * row back as row objects. The main-thread subscriber appends those objects to list, which the
 * inner Adapter draws according to each object's class. Refresh, filter and keyword changes
 * restart at page 1, and binding a row near the end of list requests the next page until a
 * response marks the end.
 */
package com.valnolio.android.forum.activities.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.StyleDialogInterface;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.MarketInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.AppearanceSettingsInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.MarketCardViewHolderTool;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The mixed-type list drives both the span lookup and the adapter through getType, so they must
 * agree: an Integer becomes the mega-menu row, a ListingsBeanXX a card and a String a title.
 */
public class MarketCateHomeFragment extends Mobile01LoadingControlFragment implements
        Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener,
        StyleDialogInterface {
    private Activity ac;

    /**
     * Screen name recorded on resume and passed to opened screens and to card binding.
     */
    private final String thisScreenName = "/market/category_home";
    /**
     * Prefix of the cache key; sort and cid are appended to it when the row is written and read.
     */
    private final String CacheJsonType = "MarketCateHomeFragment";
    /**
     * View type ids returned by getType; 0 covers anything else and is drawn as a full-width title
     * row.
     */
    private final int LAYOUT_MEGA_MENU = 1;
    private final int LAYOUT_CARD = 2;
    private final int LAYOUT_TITLE = 3;

    private Subscription loadDataSubscribe = null;
    private CacheDao cacheDao = null;
    /**
     * Message of the last failed fetch; it is reset at the start of each attempt and appended to
     * the empty-result toast.
     */
    private String loadAPIError = null;
    private View layout = null;
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private MarketCateHomeFragment.Adapter adapter = null;

    /**
     * Payload of the most recently parsed page; the mega-menu row reads its categories from here
     * when it is bound.
     */
    private MarketHomeBean.ResponseBean.ListBean listBean = null;
    /**
     * Rows in display order, holding objects of different classes; null until the first page
     * arrives and replaced by a new list when a refresh delivers data.
     */
    private ArrayList<Object> list = null;

    /**
     * Base address for card images, replaced by the image host of each parsed response before
     * cards are bound.
     */
    private String imageHost = "http://attach.market-images.example/";

    /**
     * done turns true when a fetch returns check code 204 and stops further paging; loading blocks
     * a second page request while one runs; reload marks that the next data should replace list
     * instead of extending it.
     */
    private boolean done = false;
    private boolean loading = false;
    private boolean reload = false;
    /**
     * Page number sent as the offset parameter: 1 is the first page, and it grows by one after
     * each successful page.
     */
    private int offset = 1;
    /**
     * Held by the background step for the whole fetch-and-parse sequence.
     */
    private final Object loadLock = new Object();

    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;

    ///--參數--///
    private String cid = "1";
    /**
     * Query values sent with every request; the defaults apply until arguments, changeFilter or
     * changeKeyword replace them, and an empty keyword is left out of the request.
     */
    private String keyword = null;
    private String sort = "hot";
    private String order = "desc";

    public MarketCateHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the four query values as arguments so they survive the fragment being recreated;
     * onCreate reads them back.
     */
    public static MarketCateHomeFragment newInstance(String cid, String keyword, String sort, String order) {
        Bundle args = new Bundle();
        MarketCateHomeFragment fragment = new MarketCateHomeFragment();
        args.putString("cid", cid);
        args.putString("keyword", keyword);
        args.putString("sort", sort);
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or for a missing key, the field defaults (category 1, hot, desc) stay
        // in force, and keyword may stay null.
        if (getArguments() != null) {
            Bundle arg = getArguments();
            this.cid = arg.getString("cid", "1");
            this.keyword = arg.getString("keyword");
            this.sort = arg.getString("sort", "hot");
            this.order = arg.getString("order", "desc");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The theme is read once per view; changeNiteMode recreates the view so a new setting
        // takes effect.
        if (KeepParamTools.isNite(getActivity())) {
            layout = inflater.inflate(R.layout.black_home_category_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_home_category_fragment, container, false);
        }

        ac = getActivity();
        isCreateViewFinish = true;

        swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);

        recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        // Two columns: full-width rows span both, and a card spans one, so cards sit two per row.
        // With a mega menu at position 0 and cards at 1 and 2, the first grid row holds the menu
        // and the second holds both cards.
        GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;

                switch (getType(position)) {
                    case LAYOUT_MEGA_MENU:
                    case LAYOUT_TITLE:
                        spanSize = 2;
                        break;
                    case LAYOUT_CARD:
                        spanSize = 1;
                        break;
                    // Type 0 (no list, a position past the end, or an unknown object) also spans
                    // the full width.
                    default:
                        spanSize = 2;
                        break;
                }

                return spanSize;
            }
        });

        recycler.setLayoutManager(gridLayoutManager);
        adapter = new MarketCateHomeFragment.Adapter();
        recycler.setAdapter(adapter);
        // The scroll interface is read here, so setMobile01ScrollChangeInterface must be called
        // before the view is created for scrolling to reach it.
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
        // reload is cleared only when a load delivers rows, so a refresh that ended with nothing
        // is run again when the screen comes back.
        if (reload) {
            onRefresh();
        }

        // Records the screen view each time the fragment resumes.
        BasicTools.initGaScreenNames(ac, thisScreenName, 1);
    }

    @Override
    public void onDestroy() {

        // Stops the running load so its subscriber delivers nothing after the fragment is gone.
        if (loadDataSubscribe != null) {
            try {
                loadDataSubscribe.unsubscribe();
                loadDataSubscribe = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDestroy();
    }

    @Override
    public void scrollToTop() {
        // Scrolling an empty or unattached list is skipped.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(
            Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    /**
     * Resets paging to page 1 and clears done and loading. The old list is kept until the first
     * page arrives (see onNext). An earlier load that is still running is unsubscribed, and loads
     * run one at a time.
     */
    @Override
    public void onRefresh() {
        done = false;
        loading = false;

        reload = true;
        offset = 1;

        // Posted rather than set directly, so the spinner change runs on the main thread after
        // pending view work.
        if (swipe != null)
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(true);
                }
            });

        if (loadDataSubscribe != null) {
            loadDataSubscribe.unsubscribe();
        }
        loadDataAPI();
    }

    /**
     * The filter change restarts from page 1 with the new values; because sort is part of the
     * cache key, a new sort writes and reads a different cache row.
     */
    public void changeFilter(String sort, String order) {
        this.sort = sort;
        this.order = order;
        onRefresh();
    }

    /**
     * A new keyword, or null to drop it, restarts the listing from page 1.
     */
    public void changeKeyword(String keyword) {
        this.keyword = keyword;
        onRefresh();
    }

    /**
     * Maps a position to a view type by the class of the stored object; positions past the end of
     * list, null entries and unknown classes give 0.
     */
    public int getType(int position) {
        int type = 0;
        if (list != null && list.size() > position) {
            Object obj = list.get(position);
            if (obj != null) {
                if (obj instanceof Integer) {
                    type = LAYOUT_MEGA_MENU;
                } else if (obj instanceof MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX) {
                    type = LAYOUT_CARD;
                } else if (obj instanceof String) {
                    type = LAYOUT_TITLE;
                }
            }
        }
        return type;
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        // The full-screen progress shows only while nothing is on screen; later pages load without
        // it.
        if (ac != null && layout != null) {
            if (list == null || list.size() == 0) {
                layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
            }
        }

        // Set before subscribing, so a bind that happens while the job waits cannot start a second
        // page request.
        loading = true;
        loadDataSubscribe = Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Integer, ArrayList<Object>>() {
                    private int repeat = 0;

                    @Override
                    public ArrayList<Object> call(Integer integer) {
                        // Loads run one at a time, so offset and the cache row are never used by
                        // two loads at once. A refresh starts again from the first page.
                        synchronized (loadLock) {
                            loading = true;
                            // When a refresh is pending, the job fetches page 1 whatever offset
                            // held.
                            if (reload) {
                                offset = 1;
                                done = false;
                            }
                            boolean answer = false;
                            // Up to three attempts, with a 3-second wait after a failure while the
                            // subscription is still live. For example, fail, fail, succeed makes
                            // three calls and two waits.
                            while (!answer && repeat < 3) {
                                repeat++;
                                answer = loadAPIData();
                                if (!answer) {
                                    if (loadDataSubscribe != null && !loadDataSubscribe.isUnsubscribed()) {
                                        Logger.e("準備重新嘗試，第" + repeat + "次");
                                        try {
                                            Thread.sleep(3000);
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }
                            // Only a successful fetch is parsed and moves offset on; after three
                            // failures temps stays null and the subscriber shows the empty toast.
                            ArrayList<Object> temps = null;
                            if (answer) {
                                temps = loadDBData();
                                // For example, once page 1 is parsed, offset becomes 2 for the
                                // next request.
                                offset++;
                            }
                            return temps;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<Object>>() {
                    @Override
                    public void onNext(ArrayList<Object> temps) {

                        // A null or empty result leaves list and reload unchanged and only reports
                        // the failure.
                        if (temps != null && temps.size() > 0) {
                            if (reload || list == null) {
                                // reload is cleared here, and only when data arrived.
                                reload = false;
                                list = new ArrayList<>();
                            }
                            list.addAll(temps);

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (ac != null) {
                                // The toast appends the stored error message when the last attempt
                                // recorded one.
                                if (!TextUtils.isEmpty(loadAPIError)) {
                                    Toast.makeText(ac, "目前無法查到資料:" + loadAPIError, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(ac, "目前無法查到資料", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the load the same way completion does, so loading and both
                        // spinners are reset.
                        e.printStackTrace();
                        onCompleted();
                    }

                    @Override
                    public void onCompleted() {
                        // Clearing loading lets the next bind near the bottom request another
                        // page.
                        loading = false;

                        if (swipe != null)
                            swipe.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipe.setRefreshing(false);
                                }
                            });

                        if (layout != null)
                            layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Fetches the page for offset synchronously. On check code 200 or 204 it stores the raw JSON
     * in cache row 1 under CacheJsonType + sort + cid for loadDBData to parse; with the defaults
     * the key is MarketCateHomeFragmenthot1. Every page writes the same row, so the row holds the
     * latest page. Returns false for any other code, an empty body or an exception.
     */
    private boolean loadAPIData() {
        loadAPIError = null;
        if (ac == null) return false;

        if (cacheDao == null) {
            cacheDao = new CacheDao(ac);
        }

        try {
            HashMap<String, String> param = RetrofitTools.getDefaultParam(ac);
            param.put("offset", String.valueOf(offset));
            param.put("cat_id", cid);
            if (!TextUtils.isEmpty(keyword)) {
                param.put("keyword", keyword);
            }
            param.put("order", order);
            param.put("sort", sort);
            MarketInterface api = RetrofitTools.getRetrofit(ac).create(MarketInterface.class);
            // Kept in loadAPICall so the catch can tell a cancelled call from a real failure.
            loadAPICall = api.getMarketHome(param);
            if (loadAPICall != null) {
                Response<ResponseBody> response = loadAPICall.execute();
                ResponseBody responseBody = response.body();
                String json = responseBody.string();
                if (!TextUtils.isEmpty(json)) {
                    if (cacheDao != null) {
                        DefaultBean bean = M01GSON.getGson().fromJson(json, DefaultBean.class);
                        int checkCode = RetrofitTools.getCheckCode(bean);
                        // 204 still counts as success and stores its JSON, but it marks the end of
                        // paging.
                        if (checkCode == 204) {
                            done = true;
                        }
                        if (checkCode == 200 || checkCode == 204) {
                            if (cacheDao != null) {
                                cacheDao.insertJsonHistory(json, CacheJsonType + sort + cid, 1);
                            }
                            return true;
                        } else {
                            Logger.w("資料錯誤...測試");
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Cancelled calls, and messages starting with thread, Socket or Canceled, are not
            // reported; other messages are kept for the toast and sent as an event. A message such
            // as Socket closed is dropped.
            if (loadAPICall == null || !loadAPICall.isCanceled()) {
                String msg = e.getMessage();
                if (!TextUtils.isEmpty(msg) && !msg.matches("(thread|Socket|Canceled).*")) {
                    loadAPIError = msg;
                    Logger.w(msg);
                    BasicTools.sendGaEvent(ac, "API IOException", "v2/market/listings", msg);
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            String msg = e.getMessage();
            // Same filter for non-IO failures such as a JSON parse error, with no cancellation
            // check.
            if (!TextUtils.isEmpty(msg) && !msg.matches("(thread|Socket|Canceled).*")) {
                loadAPIError = msg;
                Logger.w(msg);
                BasicTools.sendGaEvent(ac, "API Exception", "v2/market/listings", msg);
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Reads back the row loadAPIData just wrote under the same key, keeps the response's image
     * host and list payload, and turns the page into rows. Returns null if no valid response can
     * be read, and an empty list when the page holds no rows.
     */
    private ArrayList<Object> loadDBData() {

        if (ac == null) return null;

        if (cacheDao == null) {
            cacheDao = new CacheDao(ac);
        }

        MarketHomeBean bean = null;
        try {
            if (cacheDao != null) {
                String json = cacheDao.selectJsonHistory(CacheJsonType + sort + cid, 1);
                if (!TextUtils.isEmpty(json)) {
                    DefaultBean defaultBean = M01GSON.getGson().fromJson(json, DefaultBean.class);
                    if (RetrofitTools.checkCode(defaultBean)) {
                        bean = M01GSON.getGson().fromJson(json, MarketHomeBean.class);
                        if (bean != null && bean.getResponse() != null) {
                            imageHost = bean.getResponse().getImageHost();
                        }
                    } else {
                        Logger.w("資料錯誤...測試");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared first, so after a failed parse the mega menu finds no categories.
        listBean = null;
        ArrayList<Object> temps = null;
        if (bean != null && bean.getResponse() != null) {
            listBean = bean.getResponse().getList();
            if (listBean != null) {
                temps = new ArrayList<>();
                // On page 1 only, an Integer holding the category count goes first; getType makes
                // it the mega-menu row, and the binder reads categories from listBean, not from
                // this value. For example, 5 categories and 20 listings give 21 rows: the marker,
                // then 20 cards.
                if (offset == 1) {
                    if (listBean.getCategories() != null && listBean.getCategories().getCount() > 0) {
                        temps.add(listBean.getCategories().getCount());
                    }

                    if (listBean.getListings() != null) {
                        temps.addAll(listBean.getListings().getListings());
                    }
                } else {
                    if (listBean.getListings() != null) {
                        temps.addAll(listBean.getListings().getListings());
                    }
                }
            }
        }
        return temps;
    }

    @Override
    public void changeNiteMode() {
        // Detaching and attaching the fragment destroys and recreates its view, so onCreateView
        // inflates the layout for the current theme; the activity's toolbar is restyled too when
        // the activity supports it.
        if (getFragmentManager() != null) {
            try {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.detach(this).attach(this).commit();
                if (ac != null && ac instanceof AppearanceSettingsInterface) {
                    ((AppearanceSettingsInterface) ac).changeToolbarTheme();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void changeFontSize() {
        // Setting the same adapter again makes the RecyclerView drop its current rows and pooled
        // views, so rows are created and bound anew with sizes from KeepParamTools.font.
        if (recycler != null && adapter != null) {
            recycler.setAdapter(adapter);
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Adapter() {
        }

        @Override
        public int getItemCount() {
            return (list != null) ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return getType(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A row is drawn only when the holder class matches the stored object, so a mismatched
            // pair shows nothing.
            if (list != null && list.size() > position) {
                Object obj = list.get(position);
                if (obj instanceof Integer && holder instanceof MarketHomeMegaViewHolder) {
                    MarketHomeMegaViewHolder megaViewHolder = (MarketHomeMegaViewHolder) holder;
                    // The links are rebuilt on every bind because a recycled holder keeps its old
                    // children; box1 receives the links.
                    megaViewHolder.box1.removeAllViews();
                    megaViewHolder.box2.removeAllViews();
                    if (listBean != null && listBean.getCategories() != null) {
                        List<MarketHomeBean.ResponseBean.ListBean.CategoriesBean.ListingsBean> listings = listBean.getCategories().getListings();
                        for (int i = 0; listings != null && i < listings.size(); i++) {
                            final MarketHomeBean.ResponseBean.ListBean.CategoriesBean.ListingsBean listingsBean = listings.get(i);

                            View view = null;
                            if (KeepParamTools.isNite(ac)) {
                                view = ac.getLayoutInflater().inflate(R.layout.black_mage_menu_item_border, null);
                            } else {
                                view = ac.getLayoutInflater().inflate(R.layout.light_mage_menu_item_border, null);
                            }
                            TextView menu = (TextView) view.findViewById(R.id.menu);
                            // Menu text is six units smaller than the user's font setting; for
                            // example, 18 gives 12.
                            menu.setTextSize(KeepParamTools.font(ac) - 6);
                            if (!TextUtils.isEmpty(listingsBean.getName())) {
                                menu.setText(listingsBean.getName());
                            } else {
                                menu.setText("");
                            }

                            menu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens MarketActivity for the tapped sub-category and passes
                                    // its id and name only when they are set; CLEAR_TOP reuses a
                                    // MarketActivity already in the task and closes the activities
                                    // above it.
                                    if (ac != null && listingsBean != null) {
                                        final Intent intent = new Intent(ac, MarketActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        if (!TextUtils.isEmpty(listingsBean.getId())) {
                                            intent.putExtra("cid", listingsBean.getId());
                                        }
                                        if (!TextUtils.isEmpty(listingsBean.getName())) {
                                            intent.putExtra("cname", listingsBean.getName());
                                        }
                                        startActivity(intent);
                                    }
                                }
                            });
                            megaViewHolder.box1.addView(view);
                        }
                    }
                } else if (obj instanceof MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX
                        && holder instanceof MarketCardViewHolderTool.MarketCardViewHolder) {
                    MarketCardViewHolderTool.MarketCardViewHolder cardViewHolder = (MarketCardViewHolderTool.MarketCardViewHolder) holder;
                    MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX listingsBean = (MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX) obj;
                    // The card receives imageHost from the latest parsed response together with
                    // the listing.
                    MarketCardViewHolderTool.showM01CardViewHolder(ac, cardViewHolder, thisScreenName, imageHost, listingsBean);
                } else if (obj instanceof String && holder instanceof MarketHomeTitleViewHolder) {
                    MarketHomeTitleViewHolder homeTitleViewHolder = (MarketHomeTitleViewHolder) holder;
                    String title = (String) obj;
                    homeTitleViewHolder.title.setText(title);
                }
            }
            ///--接近列表底部時載入下一頁
            if (list != null && list.size() == (position + 20) && !done && !loading) {
                // Runs only when the bound position is exactly 20 before the end, no page is
                // pending and done is false. For example, with 40 rows, binding position 20 asks
                // for the next page, and the rows it returns move the trigger point further down.
                loadDataAPI();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            // Any unknown type gets a title holder, which matches the full-width span given to
            // type 0.
            if (viewType == LAYOUT_MEGA_MENU) {
                View view = LayoutInflater.from(ac).inflate(R.layout.market_home_mega_item, parent, false);
                viewHolder = new MarketHomeMegaViewHolder(view);
            } else if (viewType == LAYOUT_CARD) {
                viewHolder = MarketCardViewHolderTool.getMarketCardViewHolder(ac, parent);
            } else if (viewType == LAYOUT_TITLE) {
                View view = LayoutInflater.from(ac).inflate(R.layout.market_home_title_item, parent, false);
                viewHolder = new MarketHomeTitleViewHolder(view);
            } else {
                View view = LayoutInflater.from(ac).inflate(R.layout.market_home_title_item, parent, false);
                viewHolder = new MarketHomeTitleViewHolder(view);
            }
            return viewHolder;
        }

        /**
         * Holds the two link containers of the mega-menu row.
         */
        class MarketHomeMegaViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout box1;
            public LinearLayout box2;

            public MarketHomeMegaViewHolder(View itemView) {
                super(itemView);
                box1 = (LinearLayout) itemView.findViewById(R.id.box1);
                box2 = (LinearLayout) itemView.findViewById(R.id.box2);
            }
        }

        class MarketHomeTitleViewHolder extends RecyclerView.ViewHolder {
            public M01TextView title;

            public MarketHomeTitleViewHolder(View itemView) {
                super(itemView);
                title = (M01TextView) itemView.findViewById(R.id.title);
                // Titles use the user's font size minus 4, in bold and green, set once when the
                // holder is created.
                title.setTextSize(KeepParamTools.font(ac) - 4);
                title.getPaint().setFakeBoldText(true);
                title.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
            }
        }
    }
}
