/*
 * Lets the user pick a sort order, forum categories and a time range for a search keyword, then
 * opens a result screen with those choices. Creating the adapter starts loadDataAPI, which takes
 * the category list from the launching intent or from the search API and rebuilds the mixed-type
 * row list. Clicks change shared filter fields, which the adapter reads when it rebinds rows.
 * initFilterButton recounts topics for the bottom button on a background thread. finishFilter
 * collects the selection and starts either the Google or the forum result screen, depending on a
 * stored preference.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.SearchList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Filter screen. Every way of leaving it (back key, home arrow, filter button, search switch) goes
 * through finishFilter, so leaving always applies the current selection.
 */
public class Mobile01SearchFilterActivity extends Mobile01Activity {

    // variable =========================================================================
    private String thisScreenName = "/filter";
    /**
     * View type for the day-range buttons. These rows hold Integer items.
     */
    private final int LAYOUT_TIME = 1;
    /**
     * View type shared by the sort buttons (String items) and the category buttons (Category
     * items).
     */
    private final int LAYOUT_BUTTON = 2;
    /**
     * View type for the show-more or hide toggle row under the categories.
     */
    private final int LAYOUT_MORE = 3;
    /**
     * View type for section headings. It is also the fallback when a position has no item.
     */
    private final int LAYOUT_TITLE = 4;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.filter)
    TextView filter;
    @BindView(R.id.filter_progress)
    ProgressBar filterProgress;
    private Activity ac = null;
    private Intent fromIntent = null;
    /**
     * Kept so onDestroy can unsubscribe a load that is still running.
     */
    private Subscription loadDataSubscribe = null;
    /**
     * Network call made on the io thread. It is kept so onDestroy can cancel it, and so the
     * IOException handler can tell a cancel from a real failure.
     */
    private Call<ResponseBody> loadAPICall = null;
    /**
     * Last API error message that was not filtered out. onNext shows it in a toast when no result
     * arrives.
     */
    private String loadAPIError = null;
    private Adapter adapter = null;
    /**
     * Topic count last shown on the filter button.
     */
    private int topics = 0;
    /**
     * True from the first step of loadDataAPI until onCompleted.
     */
    private boolean loading = false;
    private String keyword = null;
    /**
     * Selected day range, or 0 when none is chosen. A time button shows as selected only when its
     * value equals this field.
     */
    private int filterTime = 0;
    /**
     * Label of the chosen sort button. It is compared with the button text, so it must match the
     * string resources exactly.
     */
    private String filterSort = null;
    /**
     * Selected categories, keyed by name + "_" + id, so selecting the same category twice leaves
     * one entry.
     */
    private HashMap<String, Category> filterCateHashMap = null;
    /**
     * Search result passed in by the caller. When it is present, loadDataAPI uses it and makes no
     * network request.
     */
    private SearchList searchAllList = null;
    /**
     * Every category from the latest result, in API order. When nothing is selected, the topic
     * count is the sum of these.
     */
    private ArrayList<Category> allCate = null;
    /**
     * Same categories as allCate, keyed by name_id. initFilterButton uses it to replace selected
     * entries that carry a count of 0.
     */
    private HashMap<String, Category> allCateHashMap = null;
    /**
     * Rows in display order: Title, the two sort labels, optional category Title with Category
     * items and a More row, then the time Title and four Integer day ranges. getItemViewType and
     * getSpanSize both pick their result from the item's class.
     */
    private ArrayList<Object> list = null;
    /**
     * Whether every category is listed or only the first six. The More row toggles it.
     */
    private boolean isShowAllCate = false;

    // function =========================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Night mode picks the dark layout, otherwise the light one. Both layouts must provide the
        // views bound below.
        if (KeepParamTools.isNite(this)) {
            setMainLayout(R.layout.black_mobile01_search_filter);
        } else {
            setMainLayout(R.layout.light_mobile01_search_filter);
        }

        // init view -----------------------------------------------------------------
        ButterKnife.bind(this);

        // get intent ----------------------------------------------------------------
        ac = this;
        // The intent is kept in a field because reset and loadDataAPI read the original filter
        // extras from it again later.
        fromIntent = getIntent();
        keyword = fromIntent.getStringExtra("keyword");
        searchAllList = fromIntent.getParcelableExtra("search_all_list");
        filterCateHashMap = new HashMap<>();

        // view tool bar -------------------------------------------------------------
        toolbar.setTitle(R.string.label_search_filter);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!KeepParamTools.isNite(ac)) {
            toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
        } else {
            toolbar.setNavigationIcon(R.drawable.back_while);
        }

        // set adapter ---------------------------------------------------------------
        M01GridLayoutManager m01GridLayoutManager = new M01GridLayoutManager(ac, 4);
        // The grid has 4 columns. Headings and the More row take a full row, sort and category
        // buttons two per row, and the four day ranges one row of four. An unknown or out-of-range
        // position takes the full width.
        m01GridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int size = 4;
                if (list != null && list.size() > position) {
                    Object object = list.get(position);
                    if (object instanceof Title) {
                        size = 4;
                    } else if (object instanceof More) {
                        size = 4;
                    } else if (object instanceof String) {
                        size = 2;
                    } else if (object instanceof Category) {
                        size = 2;
                    } else if (object instanceof Integer) {
                        size = 1;
                    }
                }
                return size;
            }
        });
        recycler.setLayoutManager(m01GridLayoutManager);
        // Constructing Adapter calls loadDataAPI(true), so the first load starts here.
        recycler.setAdapter(adapter = new Adapter());

        // button --------------------------------------------------------------------
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // filter param
                if (fromIntent != null) {
                    // Reset goes back to the values the screen was opened with, not to empty.
                    // Category selections are replaced by the intent's list.
                    filterTime = fromIntent.getIntExtra("filter_time", 0);
                    filterSort = fromIntent.getStringExtra("filter_sort");
                    ArrayList<Category> temps = fromIntent.getParcelableArrayListExtra("filter_cate");
                    setFilterCateHashMap(temps);
                }

                // default
                if (TextUtils.isEmpty(filterSort)) {
                    // With no sort passed in, the descending label is chosen, the same default
                    // loadDataAPI uses.
                    filterSort = getString(R.string.filter_search_mobile01_desc);
                }

                // list
                if (adapter != null) {
                    // Refreshes every row so the restored time, sort and category highlights show.
                    // The topic count on the filter button is not recalculated here.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With at least one category selected, finishFilter builds the list from the map.
                // Otherwise an empty category list is sent.
                if (filterCateHashMap != null && filterCateHashMap.size() > 0){
                    finishFilter();
                }else if(ac != null){
                    finishFilter(new ArrayList<Category>());
                }else if(ac != null){
                    Toast.makeText(ac,"請至少選擇一組分區",Toast.LENGTH_LONG).show();
                }
            }
        });

        // update google search
        BasicTools.setBooleanSP(ac, "USE_GOOGLE_SEARCH", false);
    }

    /**
     * Replaces the selection with the given categories, keyed name_id. A null or empty list leaves
     * the map empty. Two categories with the same name and id collapse into one entry.
     */
    private void setFilterCateHashMap(ArrayList<Category> temps) {

        // init
        if (filterCateHashMap == null) {
            filterCateHashMap = new HashMap<>();
        } else {
            filterCateHashMap.clear();
        }

        // fill
        for (int i = 0; temps != null && i < temps.size(); i++) {
            Category category = temps.get(i);
            String text = category.getName() + "_" + category.getId();
            filterCateHashMap.put(text, category);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // ga ------------------------------------------------------------------------
        BasicTools.initGaScreenNames(ac, thisScreenName, 1);
    }

    @Override
    public void onDestroy() {
        if (loadAPICall != null) {
            try {
                loadAPICall.cancel();
                loadAPICall = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mobile01_search_filter_switch_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu branches leave through finishFilter. The method still returns the superclass
        // result.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finishFilter();
        } else if (id == R.id.switch_search) {
            // This local intent shadows the field. The Google branch runs only when the activity
            // has a launching intent.
            Intent fromIntent = getIntent();
            if (fromIntent != null) {
                BasicTools.sendGaEvent(ac, "Search", "Search mode changed", "Google Search");
                // Set before finishFilter, whose onNext reads this preference to choose the Google
                // result screen.
                BasicTools.setBooleanSP(ac, "USE_GOOGLE_SEARCH", true);
                finishFilter();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (true) and applies the filter instead of just closing. Other
        // keys go to the superclass.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishFilter();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Sends whatever is currently selected in filterCateHashMap.
     */
    private void finishFilter() {
        finishFilter(null);
    }

    /**
     * Builds the category list on the io thread. A non-null argument is used as is; null means
     * copy the values of filterCateHashMap. Back on the main thread it opens one of the result
     * screens with CLEAR_TOP, passes keyword, time, sort and categories, then finishes this
     * screen. An error in the chain is only printed, so the screen stays open.
     */
    private void finishFilter(final ArrayList<Category> filterCategory) {
        Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Integer, ArrayList<Category>>() {
            @Override
            public ArrayList<Category> call(Integer integer) {
                ArrayList<Category> temps = null;
                if (filterCategory !=null) {
                    temps = filterCategory;
                }else{
                    temps = new ArrayList<Category>();
                    // Values come out in HashMap iteration order, not the order in which they were
                    // selected.
                    for (Iterator<String> iters = filterCateHashMap.keySet().iterator(); iters != null && iters.hasNext(); ) {
                        String text = iters.next();
                        Category cate = filterCateHashMap.get(text);
                        temps.add(cate);
                    }
                }
                return temps;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<Category>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ArrayList<Category> categories) {
                // Reads the preference that onCreate clears and the switch menu item sets.
                boolean google = BasicTools.getBooleanSP(ac, "USE_GOOGLE_SEARCH");
                if (google) {
                    Intent intent = new Intent(ac, GoogleSearchResultActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("filter_time", filterTime);
                    intent.putExtra("filter_sort", filterSort);
                    intent.putExtra("filter_cate", categories);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ac, Mobile01SearchResultActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("filter_time", filterTime);
                    intent.putExtra("filter_sort", filterSort);
                    intent.putExtra("filter_cate", categories);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    /**
     * Sums the topic counts of the selected categories on the io thread, then writes the label on
     * the filter button on the main thread. Example: a selection "A_5" passed in with count 0 is
     * swapped for the result's "A_5" entry with count 40, giving 40. If the sum is 0, the counts
     * of all categories are added instead.
     */
    private void initFilterButton() {

        Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Integer, Integer>() {
            @Override
            public Integer call(Integer integer) {

                // filter count ----------------------------------------------------------------------------
                int count = 0;
                if (filterCateHashMap != null) {
                    for (Iterator<String> iters = filterCateHashMap.keySet().iterator(); iters != null && iters.hasNext(); ) {
                        String cateKey = iters.next();
                        Category category = filterCateHashMap.get(cateKey);

                        // filter full name cate
                        if (category.getCount() == 0 && allCateHashMap != null) {
                            String text = category.getName() + "_" + category.getId();
                            if (allCateHashMap.containsKey(text)) {
                                category = allCateHashMap.get(text);
                                // put on a key that already exists only replaces the value and
                                // does not change the HashMap's structure, so the keySet iterator
                                // above stays valid.
                                filterCateHashMap.put(cateKey, category);
                            }
                        }

                        // count
                        count = count + category.getCount();
                    }
                }

                // init button count -----------------------------------------------------------------------
                if (count == 0 && allCate != null) {
                    for (int i = 0; i < allCate.size(); i++) {
                        Category category = allCate.get(i);
                        count = count + category.getCount();
                    }
                }

                return count;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer count) {
                topics = count;
                // Below 300 the exact count is formatted into the label. For 300 or more a fixed
                // label is shown instead.
                if (topics < 300) {
                    String text = getString(R.string.filter_search_mobile01_topics, topics);
                    filter.setText(text);
                } else {
                    filter.setText(R.string.filter_search_mobile01_300_topics);
                }
            }
        });
    }

    /**
     * Loads the category data and rebuilds the row list. With isLoadDefault true, the filter
     * values are first reloaded from the launching intent. The More toggle passes false so the
     * user's current choices survive. The chain runs in three steps: main thread (show progress),
     * io thread (get data), main thread (rebuild rows, then refresh the adapter in onCompleted).
     */
    private void loadDataAPI(final boolean isLoadDefault) {

        // filter param
        if (fromIntent != null && isLoadDefault) {
            filterTime = fromIntent.getIntExtra("filter_time", 0);
            filterSort = fromIntent.getStringExtra("filter_sort");
            ArrayList<Category> temps = fromIntent.getParcelableArrayListExtra("filter_cate");
            setFilterCateHashMap(temps);
        }

        // default
        if (TextUtils.isEmpty(filterSort)) {
            filterSort = getString(R.string.filter_search_mobile01_desc);
        }

        // start
        loadDataSubscribe = Observable.just(0).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Integer, Integer>() {
            @Override
            public Integer call(Integer integer) {
                loading = true;
                filterProgress.setVisibility(View.VISIBLE);
                return integer;
            }
        }).observeOn(Schedulers.io()).map(new Func1<Integer, SearchList>() {
            @Override
            public SearchList call(Integer integer) {
                SearchList searchList = null;
                // A result passed in by the caller is reused on every reload, including More
                // toggles, so those make no request.
                if (searchAllList != null) {
                    // get parcel param
                    searchList = searchAllList;
                } else {
                    try {

                        // request data
                        StringBuilder forums = new StringBuilder();
                        // Joins the selected category ids with commas, then removes the trailing
                        // comma. Example: ids 12 and 34 give "12,34," and then "12,34". No
                        // selection gives an empty string.
                        for (Iterator<String> iters = filterCateHashMap.keySet().iterator(); iters != null && iters.hasNext(); ) {
                            String group = iters.next();
                            Category cate = filterCateHashMap.get(group);
                            forums.append(cate.getId()).append(",");
                        }
                        if (forums.length() > 0) {
                            forums.delete(forums.length() - 1, forums.length());
                        }

                        // api
                        loadAPICall = RetrofitTools.loadTopicsSearch(ac, keyword, 24, 1, filterTime, filterSort, forums.toString(), 15);
                        if (loadAPICall != null) {

                            // response
                            Response<ResponseBody> response = loadAPICall.execute();

                            // code
                            String json = response.body().string();
                            // The body is parsed twice: first as APIRes to read the status code,
                            // then as SearchList only for 200 or 204. Any other code leaves
                            // searchList null.
                            APIRes apiRes = M01GSON.getGson().fromJson(json, APIRes.class);
                            int code = RetrofitTools.getCheckCode(apiRes);
                            if (code == 200 || code == 204) {
                                searchList = M01GSON.getGson().fromJson(json, SearchList.class);
                            }
                        }
                    } catch (IOException ex1) {
                        // A cancelled call (for example from onDestroy) is not reported. Messages
                        // starting with thread, Socket or Canceled are also ignored, and the rest
                        // are kept for the error toast.
                        if (loadAPICall == null || !loadAPICall.isCanceled()) {
                            String message = ex1.getMessage();
                            if (!TextUtils.isEmpty(message) && !message.matches("(thread|Socket|Canceled).*")) {
                                loadAPIError = message;
                                Logger.w(message);
                                BasicTools.sendGaEvent(ac, "API IOException", "v2/topics/search", message);
                                ex1.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        // Covers parsing errors and a null response body. The same message filter
                        // applies.
                        String message = ex.getMessage();
                        if (!TextUtils.isEmpty(message) && !message.matches("(thread|Socket|Canceled).*")) {
                            loadAPIError = message;
                            Logger.w(message);
                            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/search", message);
                            ex.printStackTrace();
                        }
                    }
                }
                return searchList;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SearchList>() {
            @Override
            public void onCompleted() {
                // Runs after onNext has rebuilt list, so this full refresh shows the new rows and
                // hides the progress bar.
                loading = false;
                if (filterProgress != null) {
                    filterProgress.setVisibility(View.GONE);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SearchList searchList) {
                // A null result, or an activity without a launching intent, keeps the old rows.
                // Only an error message that was kept produces a toast.
                if (searchList != null && fromIntent != null) {

                    // reset cate
                    if (searchList != null && searchList.getResponse() != null && searchList.getResponse().getCategories() != null) {
                        // allCate and allCateHashMap are rebuilt before initFilterButton so the
                        // count can fill in the missing category counts.
                        allCate = searchList.getResponse().getCategories().getItems();
                        // for full name use
                        if (allCate != null) {
                            allCateHashMap = new HashMap<>();
                            for (int i = 0; allCate != null && i < allCate.size(); i++) {
                                Category category = allCate.get(i);
                                String text = category.getName() + "_" + category.getId();
                                allCateHashMap.put(text, category);
                            }
                        }
                    }

                    // init filter button
                    initFilterButton();

                    // add
                    list = new ArrayList<Object>();

                    // sort
                    list.add(new Title(getString(R.string.filter_search_mobile01_sort)));
                    // Sort options are plain String items, which is how the adapter tells them
                    // from headings wrapped in Title.
                    list.add(getString(R.string.filter_search_mobile01_desc));
                    list.add(getString(R.string.filter_search_mobile01_asc));

                    // cate
                    if (searchList != null && searchList.getResponse() != null && searchList.getResponse().getCategories() != null) {
                        ArrayList<Category> categories = searchList.getResponse().getCategories().getItems();
                        if (categories != null && categories.size() > 0) {
                            list.add(new Title(getString(R.string.filter_search_mobile01_forums)));

                            // show max 6
                            if (categories.size() > 6 && !isShowAllCate) {
                                for (int i = 0; categories != null && i < 6; i++) {
                                    list.add(categories.get(i));
                                }
                            } else {
                                for (int i = 0; categories != null && i < categories.size(); i++) {
                                    list.add(categories.get(i));
                                }
                            }

                            // more
                            if (categories.size() > 6) {
                                if (!isShowAllCate) {
                                    list.add(new More(getString(R.string.filter_search_mobile01_more)));
                                } else {
                                    list.add(new More(getString(R.string.filter_search_mobile01_hide_more)));
                                }
                            }
                        }
                    }

                    // time
                    list.add(new Title(getString(R.string.filter_search_mobile01_time)));
                    list.add(30);
                    list.add(90);
                    list.add(180);
                    list.add(360);
                } else {
                    if (!TextUtils.isEmpty(loadAPIError)) {
                        Toast.makeText(ac, "查詢時資料發生異常:" + loadAPIError, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Row item for the show-more or hide toggle. Its own class lets the adapter recognise it by
     * type rather than by its text.
     */
    private class More {
        public String title = null;

        public More(String title) {
            this.title = title;
        }
    }

    /**
     * Heading row item. Wrapping the label keeps it apart from sort options, which are bare
     * Strings.
     */
    private class Title {
        public String title = null;

        public Title(String title) {
            this.title = title;
        }
    }

    /**
     * Builds the filter rows from list. Each item's class selects its view type and its binding
     * logic, and clicks write straight into the activity's filter fields.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Creating the adapter starts the first load with the filter values from the intent.
         */
        public Adapter() {

            // load
            loadDataAPI(true);
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // An unrecognised item or out-of-range position falls back to the heading type,
            // matching the default in onCreateViewHolder.
            int viewType = LAYOUT_TITLE;
            if (list != null && list.size() > position) {
                Object object = list.get(position);
                if (object instanceof Title) {
                    viewType = LAYOUT_TITLE;
                } else if (object instanceof More) {
                    viewType = LAYOUT_MORE;
                } else if (object instanceof String) {
                    viewType = LAYOUT_BUTTON;
                } else if (object instanceof Category) {
                    viewType = LAYOUT_BUTTON;
                } else if (object instanceof Integer) {
                    viewType = LAYOUT_TIME;
                }
            }
            return viewType;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;

            // init view
            if (viewType == LAYOUT_TITLE) {
                View view = LayoutInflater.from(ac).inflate(R.layout.search_filter_item_title, parent, false);
                viewHolder = new TitleViewHolder(view);
            } else if (viewType == LAYOUT_MORE) {
                View view = LayoutInflater.from(ac).inflate(R.layout.search_filter_item_more, parent, false);
                viewHolder = new MoreViewHolder(view);
            } else if (viewType == LAYOUT_BUTTON) {
                View view = LayoutInflater.from(ac).inflate(R.layout.search_filter_item_button, parent, false);
                viewHolder = new ButtonViewHolder(view);
            } else if (viewType == LAYOUT_TIME) {
                View view = LayoutInflater.from(ac).inflate(R.layout.search_filter_item_time, parent, false);
                viewHolder = new TimeViewHolder(view);
            } else {
                View view = LayoutInflater.from(ac).inflate(R.layout.search_filter_item_title, parent, false);
                viewHolder = new TitleViewHolder(view);
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            // Binding is skipped when the position is beyond the list or the item is null.
            if (list != null && list.size() > position && list.get(position) != null) {
                Object object = list.get(position);
                if (viewHolder instanceof TitleViewHolder) {

                                        /*
                     * viewHolder
                     */

                    TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
                    Title title = (Title) object;

                    // set forum name
                    if (ac != null) {
                        // The category heading is found by comparing its text with the forums
                        // label. When categories are selected, it shows the selection count
                        // instead, for example 3 selected gives the count-formatted string.
                        String s = ac.getString(R.string.filter_search_mobile01_forums);
                        if (filterCateHashMap != null && s.equals(title.title)) {
                            if (filterCateHashMap.size() > 0) {
                                String message = ac.getString(R.string.filter_search_mobile01_forums_count, filterCateHashMap.size());
                                titleViewHolder.title.setText(message);
                            } else {
                                titleViewHolder.title.setText(title.title);
                            }
                        } else {
                            titleViewHolder.title.setText(title.title);
                        }
                    }

                    // set onClick
                    titleViewHolder.title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                } else if (viewHolder instanceof MoreViewHolder) {

                                        /*
                     * moreViewHolder
                     */

                    MoreViewHolder moreViewHolder = (MoreViewHolder) viewHolder;
                    // The More label and the toggle both sit on this row. Tapping either one flips
                    // isShowAllCate and reloads the rows without rereading the intent.
                    More title = (More) object;

                    // set string
                    moreViewHolder.title.setText(title.title);

                    // set onClick
                    moreViewHolder.title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isShowAllCate = !isShowAllCate;

                            // reload
                            loadDataAPI(false);
                        }
                    });
                    moreViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isShowAllCate = !isShowAllCate;

                            // reload
                            loadDataAPI(false);
                        }
                    });

                    // change more icon
                    if (isShowAllCate) {
                        if (KeepParamTools.isNite(ac)) {
                            moreViewHolder.icon.setImageResource(R.drawable.black_search_filter_hide);
                        } else {
                            moreViewHolder.icon.setImageResource(R.drawable.light_search_filter_hide);
                        }
                    } else {
                        if (KeepParamTools.isNite(ac)) {
                            moreViewHolder.icon.setImageResource(R.drawable.black_search_filter_more);
                        } else {
                            moreViewHolder.icon.setImageResource(R.drawable.light_search_filter_more);
                        }
                    }
                } else if (viewHolder instanceof ButtonViewHolder) {

                                        /*
                     * buttonViewHolder
                     */

                    ButtonViewHolder buttonViewHolder = (ButtonViewHolder) viewHolder;
                    if (object instanceof Category) {
                        final Category category = (Category) object;

                        // set string
                        buttonViewHolder.title.setText(category.getName());
                        buttonViewHolder.subtitle.setVisibility(View.VISIBLE);
                        buttonViewHolder.subtitle.setText("(" + category.getCount() + ")");

                        // get text
                        final String text = category.getName() + "_" + category.getId();

                        // set style --------------------------------------------------------------------------
                        boolean isSelect = false;
                        if (filterCateHashMap != null && filterCateHashMap.containsKey(text)) {
                            isSelect = true;
                        } else {
                            isSelect = false;
                        }
                        // Selected buttons turn white on green. Unselected ones use the night or
                        // light theme colours.
                        if (isSelect) {
                            buttonViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
                            buttonViewHolder.subtitle.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
                            buttonViewHolder.button.setBackgroundResource(R.drawable.textview_button_green_border);
                        } else if (KeepParamTools.isNite(ac)) {
                            buttonViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                            buttonViewHolder.subtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                            buttonViewHolder.button.setBackgroundResource(R.drawable.textview_button_black_border);
                        } else {
                            buttonViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                            buttonViewHolder.subtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                            buttonViewHolder.button.setBackgroundResource(R.drawable.textview_button_gray_border3);
                        }

                        // set onClick ------------------------------------------------------------------------
                        buttonViewHolder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // select -----------------------------------------------------------------------
                                if (filterCateHashMap != null) {
                                    // Tapping toggles the category in or out of the selection.
                                    if (filterCateHashMap.containsKey(text)) {
                                        filterCateHashMap.remove(text);
                                    } else {
                                        filterCateHashMap.put(text, category);
                                    }
                                    if (adapter != null) {

                                        // forums title
                                        adapter.notifyItemChanged(3);

                                        // this button
                                        adapter.notifyItemChanged(position);
                                    }

                                    // init filter button
                                    initFilterButton();
                                }
                            }
                        });
                    } else if (object instanceof String) {

                                                /*
                         * stringViewHolder
                         */

                        final String sort = (String) object;

                        // set string
                        buttonViewHolder.title.setText(sort);
                        buttonViewHolder.subtitle.setVisibility(View.GONE);

                        // set style --------------------------------------------------------------------------
                        if (filterSort.equals(sort)) {
                            buttonViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
                            buttonViewHolder.button.setBackgroundResource(R.drawable.textview_button_green_border);
                        } else if (KeepParamTools.isNite(ac)) {
                            buttonViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                            buttonViewHolder.button.setBackgroundResource(R.drawable.textview_button_black_border);
                        } else {
                            buttonViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                            buttonViewHolder.button.setBackgroundResource(R.drawable.textview_button_gray_border3);
                        }

                        // set onClick ------------------------------------------------------------------------
                        buttonViewHolder.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only one sort can be active. Both sort buttons at positions 1
                                // and 2 are redrawn so the old one loses its highlight.
                                filterSort = sort;
                                if (adapter != null) {
                                    // sort buttons ---> 1 ~ 2
                                    adapter.notifyItemRangeChanged(1, 2);
                                }
                            }
                        });
                    }
                } else if (viewHolder instanceof TimeViewHolder) {

                                        /*
                     * timeViewHolder
                     */

                    TimeViewHolder timeViewHolder = (TimeViewHolder) viewHolder;
                    // Integer items are the day ranges 30, 90, 180 and 360 added in onNext.
                    final int time = (int) object;

                    // set string
                    String text = getString(R.string.filter_search_mobile01_day, time);
                    timeViewHolder.title.setText(text);

                    // set style --------------------------------------------------------------------------
                    if (time == filterTime) {
                        timeViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
                        timeViewHolder.button.setBackgroundResource(R.drawable.textview_button_green_border);
                    } else if (KeepParamTools.isNite(ac)) {
                        timeViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                        timeViewHolder.button.setBackgroundResource(R.drawable.textview_button_black_border);
                    } else {
                        timeViewHolder.title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                        timeViewHolder.button.setBackgroundResource(R.drawable.textview_button_gray_border3);
                    }

                    // set onClick ------------------------------------------------------------------------
                    timeViewHolder.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the active range clears it to 0 (no time limit). Tapping
                            // another range selects it instead.
                            if (filterTime == time) {
                                filterTime = 0;
                            } else {
                                filterTime = time;
                            }
                            if (adapter != null) {

                                // time title and buttons: last 5 items
                                adapter.notifyItemRangeChanged(adapter.getItemCount() - 5, 5);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Holds the label and the clickable area of one day-range button.
         */
        public class TimeViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            View button;

            public TimeViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.title);
                button = itemView.findViewById(R.id.button);
            }
        }

        /**
         * Holds a sort or category button. The subtitle shows a category's count and is hidden for
         * sort options.
         */
        public class ButtonViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView subtitle;
            View button;

            public ButtonViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);
                button = view.findViewById(R.id.button);
            }
        }

        /**
         * Holds the show-more or hide label and its icon. Both views get the same toggle listener.
         */
        public class MoreViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView icon;

            public MoreViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                icon = (ImageView) view.findViewById(R.id.icon);
            }
        }

        /**
         * Holds the label of a section heading.
         */
        public class TitleViewHolder extends RecyclerView.ViewHolder {
            TextView title;

            public TitleViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
            }
        }
    }
}
