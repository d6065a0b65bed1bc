/*
 * Shows a paged list of search results for a keyword with time, sort and category filters, and
 * loads each page through an Rx chain. loadDataAPI shows a progress bar on the main thread. On an
 * io thread, loadAPIData then requests the page, stores its JSON in CacheDao under the page offset
 * and is retried up to three times, after which loadDBData reads that stored JSON back into a
 * SearchList. Back on the main thread the items are appended to the list or replace it, a
 * SearchEvent is posted on EventBus, and onCompleted resets the flags and refreshes the adapter.
 * Swipe refresh and changeKeyword call reload, which resets paging and bumps loadGeneration so
 * that an older request skips reading its page. The adapter requests the next page while binding
 * rows near the end of the list.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.SearchList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01ListViewHolderTool;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 搜尋結果的fragment列表,以參數為搜尋選項呼叫api
 */
public class Mobile01SearchResultFragment extends Mobile01LoadingControlFragment implements SwipeRefreshLayout.OnRefreshListener {

    //region 常數
    /**
     *紀錄螢幕名字
     */
    private final String thisScreenName = "/search";

    /**
     *規定要使用哪一種layout
     */
    private final int LAYOUT_LIST_VIEW = 0;
    //endregion

    //region 元件
    private Activity ac;
    /**
     * Created in onCreateView; its item count follows list.
     */
    private Adapter adapter;
    /**
     * Created lazily by loadDBData or loadAPIData on first use, once ac is set.
     */
    private CacheDao cacheDao;
    //endregion

    //region Call及結果
    /**
     *紀錄String errorMessage
     */
    private String loadAPIError = null;

    /**
     * The running load chain. reload and onDestroy unsubscribe it, and the retry loop skips its
     * three-second pause once it is unsubscribed.
     */
    private Subscription loadDataSubscribe = null;
    /**
     * Incremented by each reload. A load captures the value when it starts and skips reading its
     * page if the value has changed by the time its request ends. It is volatile because it is
     * read on an io thread and written on the main thread.
     */
    private volatile int loadGeneration = 0;
    //endregion

    //region 資料相關
    private boolean done = false, loading = false, reload = false;
    /**
     *設定每次最多能讀到幾筆資料,給server的limit用
     */
    private int limit = 24, offset = 1;

    /**
     * Taken from the arguments in onCreate and replaced by changeKeyword; every page request reads
     * the current values.
     */
    private String keyword;
    private int filterTime;
    private String filterSort;
    private ArrayList<Category> filterCate;

    /**
     *紀錄現在回來了什麼資料
     */
    private SearchList searchAllList = null, searchNowList = null;

    /**
     *列表上所顯示的資料
     */
    private ArrayList<PopularTopicsTopicsItem> list = null;
    //endregion

    //region UI元件
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Shown instead of progressBar for a first page or a reload, when no earlier items stay on
     * screen.
     */
    @BindView(R.id.search_progress_bar)
    ProgressBar searchProgressBar;
    //endregion

    /**
     *建立一個新的Fragment
     */
    public static Mobile01SearchResultFragment newInstance(String keyword, int filterTime, String filterSort, ArrayList<Category> filterCate) {
        // These keys must match the ones read back in onCreate.
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putInt("filter_time", filterTime);
        args.putString("filter_sort", filterSort);
        args.putParcelableArrayList("filter_cate", filterCate);
        Mobile01SearchResultFragment fragment = new Mobile01SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the keyword and sort stay null, the time stays 0 and no category
        // filter is sent.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
            filterTime = getArguments().getInt("filter_time");
            filterSort = getArguments().getString("filter_sort");
            filterCate = getArguments().getParcelableArrayList("filter_cate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = null;
        // The same isNite check also picks the recycler background below.
        if (KeepParamTools.isNite(getActivity())) {
            layout = inflater.inflate(R.layout.black_mobile01_search_result_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_mobile01_search_result_fragment, container, false);
        }
        // The @BindView fields stay null until this call, so it must come before swipe and
        // recycler are used.
        ButterKnife.bind(this, layout);
        ac = getActivity();
        isCreateViewFinish = true;

        swipe.setOnRefreshListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(ac));
        // The adapter is kept in a field so onCompleted can notify it after each load.
        recycler.setAdapter(adapter = new Adapter());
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
        // The keyword goes into the screen name, e.g. keyword "phone" gives
        // "/search?mode=built-in&q=phone".
        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=built-in&q=" + keyword, 1);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops the chain from delivering results to a destroyed fragment's views.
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
    public void onRefresh() {
        // Swipe refresh reloads with the refresh spinner shown.
        reload(true);
    }

    /**
     *有改變查詢條件，變換查詢條件，reload查詢
     */
    public void changeKeyword(String keyword, int filterTime, String filterSort, ArrayList<Category> filterCate) {
        this.keyword = keyword;
        this.filterTime = filterTime;
        this.filterSort = filterSort;
        this.filterCate = filterCate;
        // The spinner is not forced on here; because reload is set, loadDataAPI shows
        // searchProgressBar instead.
        reload(false);
    }

    /**
     *重新讀取資料
     */
    public void reload(boolean showSwipe) {
        // Going back to offset 1 with reload set makes the next result replace list rather than
        // append to it. Clearing done lets paging resume after the previous search ran out of
        // pages.
        done = false;
        loading = false;
        reload = true;
        offset = 1;
        if (swipe != null && showSwipe) {
            // Posting defers setRefreshing to the view's message queue.
            swipe.post(new Runnable() {
                @Override
                public void run() {
                    swipe.setRefreshing(true);
                }
            });
        }
        // The counter is bumped before unsubscribing, so an io step that still finishes its
        // request sees a stale generation and does not read or advance the page.
        loadGeneration++;
        if (loadDataSubscribe != null) {
            loadDataSubscribe.unsubscribe();
        }
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        if (ac != null) {
            final int generation = loadGeneration;
            loadDataSubscribe = Observable.just(0).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Integer, Integer>() {
                @Override
                public Integer call(Integer integer) {//開始api#############################################################
                    // This step runs on the main thread because it touches views. The small
                    // progressBar marks a further page; searchProgressBar marks a first page or a
                    // reload.
                    if (list != null && list.size() != 0 && !reload) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        searchProgressBar.setVisibility(View.VISIBLE);
                    }
                    return integer;
                }
            }).observeOn(Schedulers.io()).map(new Func1<Integer, SearchList>() {
                // The counter belongs to this Func1, which is created once per loadDataAPI call,
                // so each load gets at most three attempts. For example, a failure, a three-second
                // pause, then a success ends the loop with repeat at 2. Three failures leave res
                // null.
                private int repeat = 0;

                @Override
                public SearchList call(Integer integer) {
                    boolean answer = false;
                    while (!answer && repeat < 3) {
                        repeat++;
                        answer = loadAPIData(offset);
                        if (!answer && loadDataSubscribe != null && !loadDataSubscribe.isUnsubscribed()) {
                            Logger.e("準備重新嘗試，第" + repeat + "次");
                            try {
                                Thread.sleep(3000);
                            } catch (Exception ex) {
                            }
                        }
                    }
                    SearchList res = null;
                    // The page is read back from the cache only after a successful request of the
                    // current generation. offset moves on only when the stored page holds topics,
                    // so a failed page is requested again at the same offset next time.
                    if (answer && generation == loadGeneration) {
                        res = loadDBData(offset);
                        if (res != null && res.getResponse() != null && res.getResponse().getTopics() != null) {
                            offset++;
                        }
                    }
                    return res;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SearchList>() {//api結束後的動作#################################################
                @Override
                public void onNext(SearchList res) {
                    // A null result from failed attempts, a stale generation or an unusable cache
                    // entry skips straight to the error toast.
                    if (res != null && res.getResponse() != null && res.getResponse().getTopics() != null) {
                        // With no category filter the result is also kept as searchAllList, so it
                        // still holds the unfiltered search while a category search is shown.
                        if (filterCate == null || filterCate.size() == 0) {
                            //從回傳一開始沒有搜尋版塊時的全搜尋列表
                            searchAllList = res;
                        }
                        searchNowList = res;

                        //從回傳搜尋當下的列表
                        if (list != null && list.size() != 0 && !reload) {
                            list.addAll(searchNowList.getResponse().getTopics().getItems());
                        } else {
                            list = new ArrayList<PopularTopicsTopicsItem>(searchNowList.getResponse().getTopics().getItems());
                        }

                        //透過EventBus送出搜尋結果
                        SearchEvent searchEvent = new SearchEvent(searchAllList, searchNowList);
                        EventBus.getDefault().post(searchEvent);

                        // An empty result hides the swipe layout and shows the empty view instead.
                        if (list != null && list.size() != 0) {
                            empty.setVisibility(View.GONE);
                            swipe.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.VISIBLE);
                            swipe.setVisibility(View.GONE);
                        }
                    } else {
                        // Errors whose messages were filtered out in loadAPIData leave
                        // loadAPIError null, so no toast is shown.
                        if (!TextUtils.isEmpty(loadAPIError)) {
                            Toast.makeText(ac, "查詢時資料發生異常:" + loadAPIError, Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Only prints the stack trace.
                    e.printStackTrace();
                }

                @Override
                public void onCompleted() {
                    // Clearing loading here lets the adapter request another page. The null checks
                    // cover views that may no longer be bound.
                    reload = false;
                    loading = false;
                    if (searchProgressBar != null) {
                        searchProgressBar.setVisibility(View.GONE);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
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
                }
            });
        }
    }

    /**
     *從db讀取api存下的資料並回傳
     */
    private SearchList loadDBData(int offset) {
        // The stored JSON is parsed first as APIRes to check its code and then as SearchList. The
        // result is null when ac is null, no entry exists, the code check fails or parsing throws.
        SearchList list = null;
        if (ac == null) {
        } else {
            if (cacheDao == null) {
                cacheDao = new CacheDao(ac);
            }
            try {
                if (cacheDao != null) {
                    // Entries are keyed by this fragment's name plus the page offset, so each page
                    // has its own stored JSON.
                    String json = cacheDao.selectJsonHistory("Mobile01SearchResultFragment", offset);
                    if (!TextUtils.isEmpty(json)) {
                        APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
                        // When the code check fails, the error message is logged and null is
                        // returned.
                        if (RetrofitTools.checkCode(res)) {
                            list = M01GSON.getGson().fromJson(json, SearchList.class);
                            if (list != null) {
                                RetrofitTools.updateNotification(list.getNotifications());
                            }
                        } else {
                            Logger.w(RetrofitTools.getErrorMessage(res));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Returns true only when the response code is 200 or 204 and the JSON was stored in the cache.
     * Every failure sets loadAPIError or leaves it null and returns false.
     */
    private boolean loadAPIData(int offset) {
        loadAPIError = null;
        if (ac == null) {
        } else {
            if (cacheDao == null) {
                cacheDao = new CacheDao(ac);
            }
            try {
                // Category ids are joined with commas. For example, ids 3 and 7 first give "3,7,"
                // and the trailing comma is then removed, giving "3,7". No categories give an
                // empty string.
                StringBuilder forums = new StringBuilder();
                for (int i = 0; filterCate != null && i < filterCate.size(); i++) {
                    Category cate = filterCate.get(i);
                    forums.append(cate.getId()).append(",");
                }
                if (forums.length() > 0) {
                    forums.delete(forums.length() - 1, forums.length());
                }

                // The call is kept in loadAPICall so the IOException handler can tell whether it
                // was canceled.
                if ((loadAPICall = RetrofitTools.loadTopicsSearch(ac, keyword, limit, offset, filterTime, filterSort, forums.toString(), 15)) != null) {
                    Response<ResponseBody> response = loadAPICall.execute();
                    String json = response.body().string();
                    APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
                    int code = RetrofitTools.getCheckCode(res);
                    // A 204 marks the search as done, so the adapter stops asking for pages. It is
                    // still cached and counts as success.
                    if (code == HttpsURLConnection.HTTP_NO_CONTENT) {
                        done = true;
                    }
                    if ((code == HttpsURLConnection.HTTP_OK || code == HttpsURLConnection.HTTP_NO_CONTENT) && cacheDao != null) {
                        cacheDao.insertJsonHistory(json, "Mobile01SearchResultFragment", offset);
                        return true;
                    }
                }
            } catch (IOException ex) {
                // IOExceptions from a canceled call are not reported. Messages starting with
                // thread, Socket or Canceled are also ignored, which keeps loadAPIError null.
                if ((loadAPICall == null || !loadAPICall.isCanceled())) {
                    String message = ex.getMessage();
                    if (!TextUtils.isEmpty(message) && !message.matches("(thread|Socket|Canceled).*")) {
                        loadAPIError = message;
                        Logger.w(message);
                        BasicTools.sendGaEvent(ac, "API IOException", "v2/topics/search", message);
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                // Any other exception from building, running or parsing the call is filtered and
                // reported the same way.
                String message = ex.getMessage();
                if (!TextUtils.isEmpty(message) && !message.matches("(thread|Socket|Canceled).*")) {
                    loadAPIError = message;
                    Logger.w(message);
                    BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/search", message);
                    ex.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     *列表的setting
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // All rows use the single list layout.
            return LAYOUT_LIST_VIEW;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return M01ListViewHolderTool.getM01ListViewHolder(ac, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            //listView
            if (holder instanceof M01ListViewHolderTool.M01ListViewHolder) {
                M01ListViewHolderTool.M01ListViewHolder listHolder = (M01ListViewHolderTool.M01ListViewHolder) holder;
                // The getItemCount check also means list is non-null at this point.
                if (listHolder != null && getItemCount() > position) {
                    Object object = list.get(position);
                    if (object != null && object instanceof PopularTopicsTopicsItem) {
                        PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) object;
                        M01ListViewHolderTool.showM01ListViewHolder(ac, listHolder, item, thisScreenName, false, position);
                    }
                }
            }

            // With limit 24, limit / 2 is 12, so a load starts when position equals size minus 12.
            // For example, with 24 items, binding row 12 fetches page 2, and with 48 items row 36
            // fetches page 3. loading blocks duplicate requests, and done stops paging after a
            // 204.
            if (list != null && list.size() == limit / 2 + position && !done && !loading) {
                loading = true;
                loadDataAPI();
            }
        }
    }
}
