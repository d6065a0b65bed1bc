/*
 * Shows the market home screen as a two-column grid of category titles, a category menu and
 * listing cards, loaded page by page from the market API. A load runs on an IO thread: the API is
 * called up to three times, a good response is written to the cache, and that cached JSON is then
 * parsed into the rows of one page. The mixed list holds a String for a title, an Integer for the
 * category menu and a listing bean for a card, and getType maps each row to a layout.
 * Pull-to-refresh, resume and scrolling near the end start loads, and the flags done, loading and
 * reload and the page counter offset decide whether rows are replaced or appended.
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

public class MarketHomeFragment extends Mobile01LoadingControlFragment
        implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener, StyleDialogInterface {
    /**
     * Set in onCreateView and used for inflating views, the cache, API calls and toasts; most
     * methods do nothing or return early while it is null.
     */
    private Activity ac = null;
    private final String thisScreenName = "/market/home";
    /**
     * Cache type key; loadAPIData writes the response under this key with id 1 and loadDBData
     * reads it back from the same key and id.
     */
    private final String CacheJsonType = "MarketHomeFragment";

    /**
     * View type codes returned by getType; 0 means an unknown row, which gets the title layout and
     * the full row width.
     */
    private final int LAYOUT_MEGA_MENU = 1;
    private final int LAYOUT_CARD = 2;
    private final int LAYOUT_TITLE = 3;

    private Subscription loadDataSubscribe = null;
    private CacheDao cacheDao = null;

    /**
     * Message of the last API failure, cleared at the start of each attempt and shown in the
     * empty-result toast.
     */
    private String loadAPIError = null;

    private View layout = null;

    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private Adapter adapter = null;
    /**
     * Parsed list from the last page loaded; kept because the category menu row reads its
     * categories from here at bind time.
     */
    private MarketHomeBean.ResponseBean.ListBean listBean = null;
    /**
     * Rows in display order: a String is a title, an Integer is the category menu (its value is
     * the category count) and a listing bean is a card.
     */
    private ArrayList<Object> list = null;
    /**
     * Default image host, replaced by the host in each parsed response before cards are bound.
     */
    private String imageHost = "http://attach.forum.example/";
    /**
     * done turns true once the API returns code 204 and stops further paging; loading blocks
     * overlapping page loads; reload makes the next non-empty result replace the list instead of
     * appending.
     */
    private boolean done = false, loading = false, reload = false;
    /**
     * Page number sent as the offset parameter; starts at 1 and is raised only after a successful
     * load.
     */
    private int offset = 1;
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;

    public MarketHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are set to an empty bundle so the fragment can be recreated by the framework
     * through the empty constructor.
     */
    public static MarketHomeFragment newInstance() {
        Bundle args = new Bundle();
        MarketHomeFragment fragment = new MarketHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (KeepParamTools.isNite(getActivity())) {
            layout = inflater.inflate(R.layout.black_home_category_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_home_category_fragment, container, false);
        }
        ac = getActivity();
        // Flag kept by the loading-control superclass to mark that the view now exists.
        isCreateViewFinish = true;

        swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);

        recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        // Two columns: cards take one span each, so they sit two to a row, while title, menu and
        // unknown rows take both spans.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 2;
                int type = getType(position);
                switch (type){
                    case LAYOUT_CARD:
                        spanSize = 1;
                        break;
                    case LAYOUT_MEGA_MENU:
                    case LAYOUT_TITLE:
                    default:
                        spanSize = 2;
                        break;
                }
                return spanSize;
            }
        });
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter = new Adapter());
        // The listener receives the scroll interface held now, so setMobile01ScrollChangeInterface
        // must be called before the view is created for scrolling to be reported.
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
        // reload stays true until a refresh delivers rows, so a refresh that returned nothing is
        // tried again the next time the fragment resumes.
        if(reload){
            onRefresh();
        }
        BasicTools.initGaScreenNames(ac, thisScreenName, 1);
    }

    @Override
    public void onDestroy() {
        // Stops delivery of a pending load so its callbacks no longer touch this fragment after it
        // is destroyed.
        if (loadDataSubscribe != null) {
            try {
                loadDataSubscribe.unsubscribe();
                loadDataSubscribe = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void scrollToTop() {
        // Scrolling is done only when the adapter has rows, which avoids scrolling an empty list.
        if (recycler != null && recycler.getAdapter() != null &&
                recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    @Override
    public void onRefresh() {
        // Resets paging to page 1 and clears done and loading so that load can start; reload makes
        // the first non-empty result replace the current rows.
        done = false;
        loading = false;
        reload = true;
        offset = 1;
        if(swipe!= null){
            // Posted to the view's queue so the refresh spinner is set after any pending layout.
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(true);
                }
            });
        }
        loadDataAPI();
    }

    public int getType(int position) {
        int type = 0;
        // Positions past the end of the list and null entries give type 0.
        if (list != null && list.size() > position) {
            Object o = list.get(position);
            if (o != null) {
                if (o instanceof Integer) {
                    type = LAYOUT_MEGA_MENU;
                } else if(o instanceof MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX){
                    type = LAYOUT_CARD;
                } else if(o instanceof String){
                    type = LAYOUT_TITLE;
                }
            }
        }
        return type;
    }

    @Override
    protected void loadDataAPI() {
        // The superclass's own loading work runs before this fragment's.
        super.loadDataAPI();
        if (ac != null && layout != null) {
            // The full-screen progress view is shown only for the first load, when nothing is on
            // screen yet; paging and refreshing with rows showing rely on the swipe spinner.
            if(list == null || list.size() == 0) {
                layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
            }
        }
        // The API call and the cache read run in map on an IO thread, and the result is delivered
        // on the main thread, where the list and the adapter are changed.
        loadDataSubscribe = Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Integer, ArrayList<Object>>() {
                    // The attempt counter belongs to this Func1, which is made anew on each
                    // loadDataAPI call, so each load gets at most three attempts.
                    private int repeat = 0;
                    @Override
                    public ArrayList<Object> call(Integer cnt) {
                        ArrayList<Object> list = null;
                        loading = true;
                        boolean answer = false;
                        // Example: if the first two calls fail and the third succeeds, repeat ends
                        // at 3 and the page is read; if all three fail, null is returned and the
                        // subscriber shows a toast.
                        while (!answer && repeat < 3) {
                            repeat++;
                            answer = loadAPIData();
                            if(!answer) {
                                // The three-second pause before the next attempt is taken only
                                // while the stored subscription exists and is still subscribed.
                                if(loadDataSubscribe != null && !loadDataSubscribe.isUnsubscribed()) {
                                    Logger.e("準備重新嘗試，第" + repeat + "次");
                                    try {
                                        Thread.sleep(3 * 1000);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        if(answer){
                            // The cache is read before offset is raised, so loadDBData still sees
                            // the number of the page just fetched and adds the header rows only
                            // for page 1.
                            list = loadDBData();
                            offset++;
                        }
                        return list;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<Object>>() {
                    @Override
                    public void onNext(ArrayList<Object> temps) {
                        // Rows are added only when the page has items; a null or empty result
                        // leaves the list unchanged and shows a toast instead.
                        if (temps != null && temps.size() > 0) {
                            // A refresh builds a new list, so the old rows are dropped only once
                            // the new page has arrived.
                            if(reload || list == null){
                                reload = false;
                                list = new ArrayList<>();
                            }
                            list.addAll(temps);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (ac != null) {
                            if (!TextUtils.isEmpty(loadAPIError)) {
                                Toast.makeText(ac, "目前無法查到資料:" + loadAPIError, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(ac, "目前無法查到資料", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        // Clearing loading here is what lets onBindViewHolder start the next page.
                        loading = false;
                        if(swipe != null){
                            swipe.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipe.setRefreshing(false);
                                }
                            });
                        }
                        if (layout != null) {
                            layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fetches one page for the current offset with a blocking call, so it has to run off the main
     * thread, as the IO scheduler in loadDataAPI does. Returns true only when a response with code
     * 200 or 204 has been written to the cache.
     */
    private boolean loadAPIData() {
        loadAPIError = null;
        if (ac == null) {
            return false;
        }
        boolean check = false;
        if (cacheDao == null) {
            cacheDao = new CacheDao(ac);
        }
        try {
            HashMap<String, String> params = RetrofitTools.getDefaultParam(ac);
            params.put("offset", String.valueOf(offset));
            MarketInterface api = RetrofitTools.getRetrofit(ac).create(MarketInterface.class);
            // loadAPICall is held by the superclass, which lets an IOException from a cancelled
            // call be told apart from a real failure below.
            if((loadAPICall = api.getMarketHome(params)) != null) {
                Response<ResponseBody> response = loadAPICall.execute();
                String json = response.body().string();
                if (!TextUtils.isEmpty(json)) {
                    //把抓到的資料放到SQLite去
                    if (cacheDao != null) {
                        DefaultBean res = M01GSON.getGson().fromJson(json, DefaultBean.class);
                        int code = RetrofitTools.getCheckCode(res);
                        // Code 204 is stored like 200 but also marks the end of paging, so the
                        // bind step stops asking for more pages.
                        if(code == 204){
                            done = true;
                        }
                        if(code == 200 || code == 204) {
                            if (cacheDao != null) {
                                cacheDao.insertJsonHistory(json, CacheJsonType, 1);
                                check = true;
                            }
                        } else {
                            Logger.w("資料錯誤...測試");
                        }
                    }
                }
            }
        } catch (IOException ex) {
            // Errors from a cancelled call, and messages starting with thread, Socket or Canceled,
            // are dropped quietly; any other message is kept for the toast, logged and sent as an
            // analytics event.
            if (loadAPICall == null || !loadAPICall.isCanceled()) {
                String msg = ex.getMessage();
                if (!TextUtils.isEmpty(msg) && !msg.matches("(thread|Socket|Canceled).*")) {
                    loadAPIError = msg;
                    Logger.w(msg);
                    BasicTools.sendGaEvent(ac, "API IOException", "v2/market/listings", msg);
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            String msg = ex.getMessage();
            if (!TextUtils.isEmpty(msg) && !msg.matches("(thread|Socket|Canceled).*")) {
                loadAPIError = msg;
                Logger.w(msg);
                BasicTools.sendGaEvent(ac, "API Exception", "v2/market/listings", msg);
                ex.printStackTrace();
            }
        }
        return check;
    }


    /**
     * Parses the cached JSON for this screen into display rows. Returns null when the cache is
     * empty, the stored code fails the check or parsing fails; loadDataAPI only calls it after a
     * successful fetch.
     */
    private ArrayList<Object> loadDBData() {
        ArrayList<Object> temps = null;
        if (ac != null) {
            if (cacheDao == null) {
                cacheDao = new CacheDao(ac);
            }
            MarketHomeBean res = null;

            try {
                if (cacheDao != null) {
                    String json = cacheDao.selectJsonHistory(CacheJsonType, 1);
                    if (!TextUtils.isEmpty(json)) {
                        DefaultBean de = M01GSON.getGson().fromJson(json, DefaultBean.class);
                        // The JSON is parsed as the generic bean first so that its status code is
                        // checked before the full market bean is built.
                        if(RetrofitTools.checkCode(de)) {
                            res = M01GSON.getGson().fromJson(json, MarketHomeBean.class);
                            if (res != null && res.getResponse() != null) {
                                imageHost = res.getResponse().getImageHost();
                            }
                        } else {
                            Logger.w("資料錯誤...測試");
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Cleared first so a failed parse leaves no stale categories for the menu row.
            listBean = null;
            if (res != null && res.getResponse() != null && (listBean = res.getResponse().getList()) != null) {
                temps = new ArrayList<Object>();
                // Page 1 example with 8 categories and 10 listings: the category title, the
                // Integer 8, the second title and the 10 cards give 13 rows; later pages add only
                // their cards.
                if(offset == 1) {
                    // The category title and menu are added only when the count is above zero, so
                    // there is no empty menu row.
                    if (listBean.getCategories() != null && listBean.getCategories().getCount() > 0) {
                        temps.add("分類");
                        temps.add(listBean.getCategories().getCount());
                    }
                    if (listBean.getListings() != null) {
                        temps.add("猜你喜歡");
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
        if (getFragmentManager() != null) {
            try {
                //這麼做只是為了刷新自己，讓它能夠重新讀取UI
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.detach(this).attach(this).commit();

                // The hosting activity may also restyle its toolbar for the new mode, when it
                // supports that.
                if (ac != null && ac instanceof AppearanceSettingsInterface) {
                    ((AppearanceSettingsInterface) ac).changeToolbarTheme();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void changeFontSize() {
        // Setting the same adapter again makes the RecyclerView lay its rows out again, so holders
        // built afterwards, such as the title holders, take on the new font size.
        if (recycler != null && adapter != null) {
            recycler.setAdapter(adapter);
        }
    }


    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // An empty or unloaded list shows no rows.
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return getType(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if(list != null && list.size() > position) {
                Object o = list.get(position);
                // Each check needs both the row object and the holder type to match, so a row
                // whose holder was built for another type is left unbound.
                if (o instanceof Integer && viewHolder instanceof  MarketHomeMegaViewHolder) {
                    MarketHomeMegaViewHolder holder = (MarketHomeMegaViewHolder) viewHolder;
                    // Menu holders are recycled, so old category views are removed before the
                    // current categories are added.
                    holder.box1.removeAllViews();
                    holder.box2.removeAllViews();
                    if (listBean != null && listBean.getCategories() != null) {
                        List<MarketHomeBean.ResponseBean.ListBean.CategoriesBean.ListingsBean> listings = listBean.getCategories().getListings();
                        for (int i = 0; listings != null && i < listings.size(); i++) {
                            MarketHomeBean.ResponseBean.ListBean.CategoriesBean.ListingsBean listingsBean = listings.get(i);
                            final View view;
                            if (KeepParamTools.isNite(ac)) {
                                // Category views are inflated without a parent and get their
                                // layout parameters when added to a box.
                                view = ac.getLayoutInflater().inflate(R.layout.black_mage_menu_item_border, null);
                            } else {
                                view = ac.getLayoutInflater().inflate(R.layout.light_mage_menu_item_border, null);
                            }
                            TextView menu = (TextView) view.findViewById(R.id.menu);
                            if (!TextUtils.isEmpty(listingsBean.getName())) {
                                menu.setText(listingsBean.getName());
                            } else {
                                menu.setText("");
                            }
                            menu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The click opens the market activity for that category,
                                    // passing the category id and name only when they are not
                                    // empty.
                                    if (ac != null && listingsBean != null) {
                                        Intent intent = new Intent(ac, MarketActivity.class);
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
                            // With six or more categories they are split between two boxes by
                            // index: for 7 categories box1 gets 0, 2, 4 and 6 and box2 gets 1, 3
                            // and 5; with fewer, all go into box1.
                            if (listings.size() >= 6) {
                                if (i % 2 == 0) {
                                    holder.box1.addView(view);
                                } else {
                                    holder.box2.addView(view);
                                }
                            } else {
                                holder.box1.addView(view);
                            }
                        }
                    }
                } else if (o instanceof MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX && viewHolder instanceof MarketCardViewHolderTool.MarketCardViewHolder){
                    MarketCardViewHolderTool.MarketCardViewHolder holder = (MarketCardViewHolderTool.MarketCardViewHolder)viewHolder;
                    MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX listingsBean = (MarketHomeBean.ResponseBean.ListBean.ListingsBeanXXX.ListingsBeanXX)o;
                    // Card rows are drawn by the shared card tool with the image host from the
                    // last parsed page.
                    MarketCardViewHolderTool.showM01CardViewHolder(ac, holder, thisScreenName, imageHost, listingsBean);
                } else if (o instanceof String && viewHolder instanceof MarketHomeTitleViewHolder){
                    MarketHomeTitleViewHolder holder = (MarketHomeTitleViewHolder)viewHolder;
                    String title = (String) o;
                    holder.title.setText(title);
                    // The category title uses the theme's title color and every other title the
                    // green one; both branches set a color because a recycled holder may keep the
                    // color of a previous row.
                    if("分類".equals(title)) {
                        if (KeepParamTools.isNite(ac)) {
                            holder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                        } else {
                            holder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                        }
                    } else {
                        holder.title.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                    }
                }
            }
            // Paging starts when the row 20 from the end is bound: with 42 rows, binding position
            // 22 loads the next page. The test is an exact match, so each list size triggers it at
            // one position only, and done or a running load suppresses it.
            if (list != null && list.size() == position + 20 && !done && !loading) {
                loadDataAPI();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == LAYOUT_MEGA_MENU) {
                View view = LayoutInflater.from(ac).inflate(R.layout.market_home_mega_item, parent, false);
                holder = new MarketHomeMegaViewHolder(view);
            } else if (viewType == LAYOUT_CARD) {
                holder = MarketCardViewHolderTool.getMarketCardViewHolder(ac, parent);
            } else if (viewType == LAYOUT_TITLE){
                View view = LayoutInflater.from(ac).inflate(R.layout.market_home_title_item, parent, false);
                holder = new MarketHomeTitleViewHolder(view);
            } else {
                // Unknown rows (type 0) get the title layout so this method never returns null.
                View view = LayoutInflater.from(ac).inflate(R.layout.market_home_title_item, parent, false);
                holder = new MarketHomeTitleViewHolder(view);
            }
            return holder;
        }

        class MarketHomeMegaViewHolder extends RecyclerView.ViewHolder {
            /**
             * Category views are placed in these two boxes by onBindViewHolder.
             */
            public LinearLayout box1 = null, box2 = null;

            public MarketHomeMegaViewHolder(View view) {
                super(view);
                box1 = (LinearLayout) view.findViewById(R.id.box1);
                box2 = (LinearLayout) view.findViewById(R.id.box2);
            }

        }

        class MarketHomeTitleViewHolder extends RecyclerView.ViewHolder {
            public M01TextView title = null;

            public MarketHomeTitleViewHolder(View view) {
                super(view);
                title = (M01TextView) view.findViewById(R.id.title);
                // Font size and bold are set once when the holder is built, so a size change shows
                // up only in holders built afterwards; green is the default color until a bind
                // sets it.
                title.setTextSize(KeepParamTools.font(ac) - 4);
                title.getPaint().setFakeBoldText(true);
                title.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
            }

        }

    }

}
