/*
 * Builds a forum menu as a flat, indented RecyclerView list from categories held by a local DAO,
 * and expands the branch named by the static topCategory. onResume runs either loadForum or
 * searchForum, which read on an io thread, fill the categories field on the main thread and then
 * notify the Adapter that draws every row. Tapping a row's arrow changes topCategory and rebuilds
 * the list, while tapping the row itself opens TopicsActivity through openTopics and initCategory.
 * When control is set, checkFavorite maps HomeActivity.keepUserFavorites onto rows, and each row's
 * toggle calls addFavoriteAPI or delFavoriteAPI, which update that shared list and rebuild the
 * menu.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.FavoriteCategories;
import com.valnolio.android.forum.bean.FavoriteCategoriesList;
import com.valnolio.android.forum.bean.FavoriteCategoriesResponse;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.FavoriteInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ForumFragment extends Mobile01Fragment {

    /**
     * The expanded or selected node, at level 0, 1 or 2 with matching cid, sid and fid. Being
     * static, it outlives any one fragment, so onCreate, click handlers and setTopCategoryByFid
     * all write the value that loadForum and the adapter read.
     */
    public static Category topCategory = null;

    private Activity ac;
    private AQuery raq;
    private Adapter adapter;
    private M01Dao dao;

    private RecyclerView recycler;

    private final String thisScreenName = "/forum_menu";

    /**
     * When true, rows show a favorite toggle, checkFavorite runs after each rebuild, and tapping a
     * row without a url opens nothing.
     */
    private boolean control = false;
    /**
     * Every category from dao.selectCategories(). It is read once, when null or empty, and each
     * later loadForum filters this cached copy.
     */
    public ArrayList<Category> list = null;
    /**
     * Rows on screen; the adapter takes its count and items from here. It is replaced as a whole
     * on the main thread by loadForum or searchForum and never edited in place.
     */
    public ArrayList<Category> categories = null;
    /**
     * Maps a "level_id" key to a favorite item id, built by checkFavorite; the adapter looks rows
     * up in it to choose between adding and deleting.
     */
    private HashMap<String, String> nowFavorites = null;

    private boolean isNite = false;
    private boolean isLogin = false;
    /**
     * Indent step in pixels for the row title: none for level 0, one step for level 1, two steps
     * for a level-2 row that has a sid.
     */
    private int padding = 32;

    /**
     * While non-empty, onResume and the favorite reloads repeat searchForum instead of rebuilding
     * the tree.
     */
    private String keyword = null;
    /**
     * One-based index of the row matching topCategory in the last list built by loadForum, or 0
     * when no row matched; the scroll target is this value minus one.
     */
    private int selectPosition = 0;

    /**
     * Packs the starting node and favorite mode into the arguments that onCreate reads back.
     */
    public static ForumFragment newInstance(Category topCategory, boolean control) {
        Bundle args = new Bundle();
        args.putParcelable("TOP_CATEGORY", topCategory);
        args.putBoolean("CONTROL_FAVORITES", control);

        ForumFragment fragment = new ForumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing TOP_CATEGORY falls back to the current static value, so a fragment created
        // without one keeps the existing selection instead of clearing it. The local variable
        // shadows the static field until it is written back.
        if (getArguments() != null) {
            control = getArguments().getBoolean("CONTROL_FAVORITES", false);
            Category topCategory = getArguments().getParcelable("TOP_CATEGORY");
            if(topCategory == null){
                topCategory = ForumFragment.topCategory;
            }
            ForumFragment.topCategory = topCategory;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.forum_menu_fragment, container, false);

        // Context, view helper and DAO are set up here; the reload methods also create the DAO
        // lazily in case it is still null.
        this.ac = getActivity();
        this.raq = new AQuery(layout);
        this.dao = new M01Dao(ac);

        isNite = BasicTools.isThemeBlack(ac);
        isLogin = BasicTools.isLogin(ac);

        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new M01LinearLayoutManager(ac));
        // The field is assigned while being attached, so later notifyDataSetChanged calls reach
        // the adapter on screen.
        recycler.setAdapter(adapter = new Adapter());

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Theme and login are read again on each resume, so a change made on another screen shows
        // up in the background colour, in the next inflated rows and in whether the favorite calls
        // run.
        isNite = BasicTools.isThemeBlack(ac);
        isLogin = BasicTools.isLogin(ac);

        if (isNite) {
            recycler.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background1);
        }

        // A pending search is repeated; otherwise the tree is rebuilt and scrolled to the selected
        // node.
        if(!TextUtils.isEmpty(keyword)) {
            searchForum();
        } else {
            loadForum(true);
        }

        // Reports the bare screen name with a "?" suffix, while searchForum reports "?q=" followed
        // by the keyword.
        BasicTools.initGaScreenNames(ac, thisScreenName+"?");
    }

    /**
     * Stores the keyword before searching, so later resumes and favorite reloads run the same
     * search again.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        searchForum();
    }

    /**
     * Runs the DAO keyword lookup on an io thread and shows the hits as a flat list on the main
     * thread. If the keyword is empty the lookup is skipped, and the null result makes onNext fall
     * back to loadForum(true).
     */
    public void searchForum() {
        Observable.just(0)
        .map(new Func1<Integer, ArrayList<Category>>() {
            @Override
            public ArrayList<Category> call(Integer position) {
                if (dao == null) dao = new M01Dao(ac);
                ArrayList<Category> menus = null;
                if(!TextUtils.isEmpty(keyword)) {
                    menus = dao.selectCategories(keyword);
                }
                return menus;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ArrayList<Category>>() {
            @Override
            public void onNext(ArrayList<Category> menus) {
                // Each hit is flattened. keyword keeps the original "level_id" (a forum at level 2
                // with id "35" becomes "2_35") so the favorite lookup still matches. Level 3
                // matches none of the level 0 to 2 branches in onBindViewHolder, and child 0 hides
                // the expand arrow.
                if(menus != null) {
                    for(Category category : menus) {
                        category.setKeyword(category.getLevel() + "_" + category.getId());
                        category.setLevel(3);
                        category.setChild(0);
                    }
                    categories = menus;
                } else {
                    loadForum(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
                // In favorite mode the favorites map is rebuilt as well; checkFavorite notifies
                // the adapter again once that map is ready.
                if(control) {
                    checkFavorite();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // This runs at once, before the background lookup returns, and only for a non-empty
        // keyword.
        if(!TextUtils.isEmpty(keyword)) {
            BasicTools.initGaScreenNames(ac, thisScreenName+"?q=" + keyword);
        }
    }

    /**
     * Builds the visible tree from list: every level-0 row, the level-1 rows sharing topCategory's
     * cid, and the level-2 rows under topCategory's cid and sid. For example, with topCategory at
     * level 1 with cid "A" and sid "B", the list is all categories, then subcategories of "A",
     * then forums whose cid is "A" and sid is "B". Rows keep list's order. When scroll is true,
     * onCompleted scrolls to the matching row.
     */
    public void loadForum(final boolean scroll) {
        Observable.just(0)
        .map(new Func1<Integer, ArrayList>() {
            @Override
            public ArrayList call(Integer position) {
                if (dao == null) dao = new M01Dao(ac);
                if (list == null || list.size() == 0) {
                    list = dao.selectCategories();
                }

                // A fresh list is filled on the io thread and handed to the adapter on the main
                // thread in onNext.
                ArrayList<Category> categories = new ArrayList<Category>();

                if (list != null && list.size() > 0) {
                    // selectPosition is read right after the matching row is added, so it is
                    // one-based. If the match is the third row added it becomes 3, and the scroll
                    // target is index 2. It is written on the io thread and read later in
                    // onCompleted.
                    selectPosition = 0;
                    for (Category category : list) {
                        if (category.getLevel() == 0) {
                            categories.add(category);
                            // A level-0 selection is matched by cid alone.
                            if (topCategory != null && topCategory.getLevel() == 0) {
                                if (!TextUtils.isEmpty(category.getCid()) && category.getCid().equals(topCategory.getCid())) {
                                    selectPosition = categories.size();
                                }
                            }
                        } else if (topCategory != null) {
                            // Level-1 rows appear only under the selected category; they count as
                            // selected when topCategory is itself at level 1 with the same sid.
                            if (category.getLevel() == 1) {
                                if (!TextUtils.isEmpty(category.getCid()) && category.getCid().equals(topCategory.getCid())) {
                                    categories.add(category);
                                    if (topCategory.getLevel() == 1) {
                                        if (!TextUtils.isEmpty(category.getSid()) && category.getSid().equals(topCategory.getSid())) {
                                            selectPosition = categories.size();
                                        }
                                    }
                                }
                            } else if (category.getLevel() == 2) {
                                // A forum that has both cid and sid is shown only when both equal
                                // topCategory's. With a level-0 topCategory its sid is null,
                                // String.equals(null) is false, and such forums stay hidden.
                                if (!TextUtils.isEmpty(category.getCid()) && !TextUtils.isEmpty(category.getSid())) {
                                    if (category.getCid().equals(topCategory.getCid()) && category.getSid().equals(topCategory.getSid())) {
                                        categories.add(category);
                                        if (topCategory.getLevel() == 2) {
                                            if (!TextUtils.isEmpty(category.getFid()) && category.getSid().equals(topCategory.getSid()) && category.getFid().equals(topCategory.getFid())) {
                                                selectPosition = categories.size();
                                            }
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(category.getCid()) && category.getCid().equals(topCategory.getCid())) {
                                    categories.add(category);
                                    if (topCategory.getLevel() == 2) {
                                        if (!TextUtils.isEmpty(category.getFid()) && category.getFid().equals(topCategory.getFid())) {
                                            selectPosition = categories.size();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return categories;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ArrayList>() {
            @Override
            public void onNext(ArrayList menus) {
                // This is the new list object the map filled.
                categories = menus;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
                // The favorites map is rebuilt before the notify, in favorite mode.
                if(control) {
                    checkFavorite();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if(scroll) {
                    // A fresh snap-to-start layout manager is installed on each scroll, and the
                    // one-based selectPosition becomes a zero-based adapter index.
                    if (recycler != null && categories != null && topCategory != null && selectPosition > 0) {
                        recycler.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(ac));
                        recycler.smoothScrollToPosition(selectPosition - 1 );
                    }
                }
            }
        });
    }

    /**
     * Vertical layout manager whose smooth scroll brings the target row to the top edge of the
     * list rather than to the nearest edge.
     */
    public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

        /**
         * Defaults to vertical, not reversed.
         */
        public LinearLayoutManagerWithSmoothScroller(Context context) {
            super(context, VERTICAL, false);
        }

        public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * A new TopSnappedSmoothScroller is built for each request, so each scroll gets its own
         * target and start-snapping.
         */
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        /**
         * An IndexOutOfBoundsException raised during layout is swallowed, so that layout pass is
         * dropped without the exception propagating. One source is the row count changing before
         * the adapter is notified.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (java.lang.IndexOutOfBoundsException ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Smooth scroller that resolves its direction through the outer layout manager and snaps
         * its target to the start.
         */
        private class TopSnappedSmoothScroller extends LinearSmoothScroller {
            public TopSnappedSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                /*
                 * using a flag allows us to specify that the layout should
                 * snap the target view to the top of the recycler view
                 */
                return LinearSmoothScroller.SNAP_TO_START;
            }
        }

    }

    /**
     * Returns a new Category carrying only a level, an id and the cid, sid and fid that fit that
     * level, or null for null input. The level comes from the type string first, then from
     * whichever of fid, sid or cid is set (fid first), and otherwise from the existing level.
     * Example: no type, cid "5", empty sid and fid gives level 0 with id "5", then cid "5" and
     * null sid and fid. It needs dao set, since levels 1 and 2 query it.
     */
    private Category initCategory(Category cate) {
        Category category = null; 
        if(cate != null) {
            category = new Category();
            if("category".equals(cate.getType())
                    || "subcategory".equals(cate.getType())
                    || "forum".equals(cate.getType())) {
                if("category".equals(cate.getType())) {
                    category.setLevel(0);
                    category.setId(cate.getId()); 
                } else if("subcategory".equals(cate.getType())) {
                    category.setLevel(1);
                    category.setId(cate.getId());
                } else if("forum".equals(cate.getType())) {
                    category.setLevel(2);
                    category.setId(cate.getId()); 
                }
            } else if(!TextUtils.isEmpty(cate.getCid())
                    || !TextUtils.isEmpty(cate.getSid())
                    || !TextUtils.isEmpty(cate.getFid())) {
                 // The most specific id wins: a fid makes a forum even when cid and sid are also
                 // present.
                 if(!TextUtils.isEmpty(cate.getFid())) {
                    category.setLevel(2);
                    category.setId(cate.getFid());
                } else {
                    if(!TextUtils.isEmpty(cate.getSid())) {
                        category.setLevel(1);
                        category.setId(cate.getSid());
                    } else {
                        if(!TextUtils.isEmpty(cate.getCid())) {
                            category.setLevel(0);
                            category.setId(cate.getCid());
                        }
                    }
                }
            } else {
                if(cate.getLevel() == 0) {
                    category.setLevel(0);
                    category.setId(cate.getId()); 
                } else if(cate.getLevel() == 1) {
                    category.setLevel(1);
                    category.setId(cate.getId());
                } else if(cate.getLevel() == 2) {
                    category.setLevel(2);
                    category.setId(cate.getId());
                }
            }

            // A forum's parents are looked up by fid. If the lookup does not return exactly two
            // ids, cid, sid and fid are left unset.
            if(category.getLevel() == 2) {
                String[] ids = dao.selectCidSidByFid(category.getId());
                if(ids != null && ids.length == 2) { 
                    category.setCid(ids[0]);
                    category.setSid(ids[1]);
                    category.setFid(category.getId());
                }
            } else if(category.getLevel() == 1) {
                // A subcategory's cid comes from the DAO; its own id serves as sid.
                category.setCid(dao.selectCidBySid(category.getId())); 
                category.setSid(category.getId());
                category.setFid(null);
            } else if(category.getLevel() == 0) {
                category.setCid(category.getId());
                category.setSid(null);
                category.setFid(null);
            }

        }
        return category;
    }

    /**
     * Resolves the category on an io thread, since initCategory may query the DAO, then starts
     * TopicsActivity on the main thread. The intent carries exactly one of cid, sid or fid, chosen
     * by level; nothing starts when initCategory returns null.
     */
    private void openTopics(final Category cate) {
        Observable.just(0).map(new Func1<Integer, Category>() {
            @Override
            public Category call(Integer count) {
                if (dao == null && ac != null) {
                    dao = new M01Dao(ac);
                }
                return initCategory(cate);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Category>() {
            @Override
            public void onNext(Category category) {
                if(category != null) {
                    Intent intent = new Intent(ac, TopicsActivity.class);
                    // CLEAR_TOP reuses a TopicsActivity already in the task and drops the
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
    
                    if (category.getLevel() == 0) {
                        intent.putExtra("cid", category.getId());
                    }
    
                    if (category.getLevel() == 1) {
                        intent.putExtra("sid", category.getId());
                    }
    
                    if (category.getLevel() == 2) {
                        intent.putExtra("fid", category.getId());
                    }
    
                    if (!TextUtils.isEmpty(category.getName())) {
                        intent.putExtra("name", category.getName());
                    }
                    startActivity(intent);    
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Turns HomeActivity.keepUserFavorites into a map from "level_id" to favorite item id. The
     * level prefix comes from the category type: "forum" is 2, "subcategory" is 1, "category" is
     * 0. For example, item "901" for forum "35" gives "2_35" to "901". Null entries and other
     * types are skipped, and a repeated key keeps the last item. nowFavorites is replaced on the
     * main thread, and the adapter is notified.
     */
    public void checkFavorite() {
        Observable.just(0).map(new Func1<Integer, HashMap>() {
            @Override
            public HashMap call(Integer position) {
                HashMap<String, String> temps = new HashMap<String, String>();
                if (HomeActivity.keepUserFavorites != null) {
                    for (Favorite temp : HomeActivity.keepUserFavorites) {
                        if (temp != null) {
                            Category category = temp.getCategory();
                            if (category != null) {
                                if ("forum".equals(category.getType())) {
                                    temps.put("2_" + category.getId(), temp.getId());
                                } else if ("subcategory".equals(category.getType())) {
                                    temps.put("1_" + category.getId(), temp.getId()); 
                                } else if ("category".equals(category.getType())) {
                                    temps.put("0_" + category.getId(), temp.getId());
                                }
                            }
                        }
                    }
                }
                return temps;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<HashMap>() {
            @Override
            public void onNext(HashMap temps) {
                nowFavorites = temps;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Adds a favorite through the web service, but only when logged in and given a category. The
     * request runs on an io thread with a blocking execute; on success the new items are appended
     * to HomeActivity.keepUserFavorites and the current view is rebuilt. Any failure ends as a
     * null or non-200 result, which becomes a toast.
     */
    public void addFavoriteAPI(final Category cate) {
        if(isLogin && cate != null) {
            // The count taken before the call tells onNext whether this add made the shared list
            // non-empty for the first time.
            final int before = (HomeActivity.keepUserFavorites != null)? HomeActivity.keepUserFavorites.size() : 0;

            Observable.just(0).map(new Func1<Integer, APIRes>() {
                @Override
                public APIRes call(Integer count) {
                    APIRes res = null;
                    Category category = initCategory(cate);
                    
                    // Without a resolved id and type no request is sent; res stays null, and
                    // onNext shows the generic failure toast.
                    if(category != null 
                        && !TextUtils.isEmpty(category.getId()) 
                        && !TextUtils.isEmpty(category.getType())) {

                        String host = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("ver", "1.3");
                        params.put("lang", "zh-TW");
                        params.put("app_ver", BasicTools.getAPPVersion(ac));
                        params.put("token", BasicTools.getToken(ac));
                        // A one-item JSON array built by concatenation; id "35" with type "forum"
                        // gives [{"id":"35","type":"forum"}].
                        params.put("categories", "[{\"id\":\"" + category.getId() + "\",\"type\":\"" + category.getType() + "\"}]");

                        // A Retrofit instance is built for each call on top of the shared OkHttp
                        // client from RetrofitTools.
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(host)
                                .addConverterFactory(GsonConverterFactory.create())
                                .client(RetrofitTools.getOkHttpClient())
                                .build();

                        try {
                            FavoriteInterface api = retrofit.create(FavoriteInterface.class);

                            Call<ResponseBody> call = api.addFavorite2(params);
                            ResponseBody result = call.execute().body();

                            // The body is read into a string once, because a ResponseBody can be
                            // consumed only once; the same text is parsed twice, first for meta
                            // and then for the added items.
                            String json = result.string();
                            res = M01GSON.getGson().fromJson(json, APIRes.class);

                            // The items are read only for a meta code of 200, and they are
                            // appended to the static list that checkFavorite reads.
                            if (res != null && res.getMeta() != null && res.getMeta().getCode() == 200) {
                                FavoriteCategoriesList bean = M01GSON.getGson().fromJson(json, FavoriteCategoriesList.class);
                                FavoriteCategoriesResponse resp = bean.getResponse();
                                if (resp != null) {
                                    FavoriteCategories favo = resp.getFavoriteCategories();
                                    if (favo != null) {
                                        ArrayList<Favorite> favorite = favo.getItems();
                                        if (favorite != null) {
                                            if (HomeActivity.keepUserFavorites == null) {
                                                HomeActivity.keepUserFavorites = new ArrayList<Favorite>();
                                            }
                                            HomeActivity.keepUserFavorites.addAll(favorite);
                                        }
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            res = null;
                            BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/additem", ex.getMessage());
                            ex.printStackTrace();
                        } catch (Exception ex) {
                            res = null;
                            BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/additem", ex.getMessage());
                            ex.printStackTrace();
                        }   
                    }

                    return res;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<APIRes>() {
                @Override
                public void onNext(APIRes response) {
                    // On success the current view is rebuilt without scrolling, and in favorite
                    // mode that also rebuilds nowFavorites, so the toggle icon flips.
                    if (response != null && response.getMeta() != null && response.getMeta().getCode() == 200) {
                        if(!TextUtils.isEmpty(keyword)) {
                            searchForum();
                        } else {
                            loadForum(false);
                        }

                        // Marks the first favorite: the list was empty before this call and holds
                        // items now.
                        if(before == 0 && HomeActivity.keepUserFavorites != null && HomeActivity.keepUserFavorites.size() > 0) {
                            KeepParamTools.setLastInitTime();
                        }

                    } else {
                        // Shows the server's error message when meta carries one, and the generic
                        // failure text otherwise.
                        if (response != null && response.getMeta() != null && response.getMeta().getError() != null) {
                            String message = response.getMeta().getError().getMessage();
                            Toast.makeText(ac, getString(R.string.message_load_failed_with_message, message), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }

    /**
     * Deletes a favorite by its item id, the value stored in nowFavorites, and only for an
     * all-digit id while logged in. On a meta code of 200 the matching entry is removed from
     * HomeActivity.keepUserFavorites on the io thread, and onNext then rebuilds the view the same
     * way addFavoriteAPI does.
     */
    public void delFavoriteAPI(final String id) {
        if(isLogin && !TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
            Observable.just(0).map(new Func1<Integer, APIRes>() {
                @Override
                public APIRes call(Integer count) {
                    APIRes res = null;
                    String host = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("ver", "1.3");
                    params.put("lang", "zh-TW");
                    params.put("app_ver", BasicTools.getAPPVersion(ac));
                    params.put("token", BasicTools.getToken(ac));
                    params.put("item_id", id);

                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(host)
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(RetrofitTools.getOkHttpClient())
                            .build();

                    try {
                        FavoriteInterface api = retrofit.create(FavoriteInterface.class);

                        Call<APIRes> call = api.delFavorite(params);
                        res = call.execute().body();
                        if (res != null && res.getMeta() != null && res.getMeta().getCode() == 200) {
                            if(HomeActivity.keepUserFavorites != null) {
                                Favorite favorite = null;
                                // Scans the whole list, so when ids repeat the last match is the
                                // one removed.
                                for (Favorite temp : HomeActivity.keepUserFavorites) {
                                    if(id.equals(temp.getId())) {
                                        favorite = temp;
                                    }
                                }
                                if(favorite != null) {
                                    HomeActivity.keepUserFavorites.remove(favorite);
                                }
                            }
                        }

                    } catch (IOException ex) {
                        res = null;
                        BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/deleteitem", ex.getMessage());
                        ex.printStackTrace();
                    } catch (Exception ex) {
                        res = null;
                        BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/deleteitem", ex.getMessage());
                        ex.printStackTrace();
                    } 
                    return res;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<APIRes>() {
                @Override
                public void onNext(APIRes response) {
                        // Both 200 and 204 count as success here.
                        if (response != null && response.getMeta() != null && (response.getMeta().getCode() == 200 || response.getMeta().getCode() == 204)) {
                            if(!TextUtils.isEmpty(keyword)) {
                                searchForum();
                            } else {
                                loadForum(false);
                            }

                            // When no favorites remain, the same init-time marker as in the add
                            // path is set.
                            if(HomeActivity.keepUserFavorites == null
                                    || HomeActivity.keepUserFavorites.size() == 0) {
                                KeepParamTools.setLastInitTime();
                            }
                        } else {
                        if (response != null && response.getMeta() != null && response.getMeta().getError() != null) {
                            String message = response.getMeta().getError().getMessage();
                            Toast.makeText(ac, getString(R.string.message_load_failed_with_message, message), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }

    /**
     * Renders categories with a single view type; each bind sets indent, arrow, expanded header,
     * selection background, favorite toggle and click handlers from the row and topCategory.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return (categories != null) ? categories.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Skips positions past the current list, which can happen when categories is replaced
            // between layout and bind.
            if (viewHolder == null || getItemCount() <= position)
                return;

            final Category category = categories.get(position);
            if (category == null)
                return;

            if (viewHolder instanceof M01ViewHolder) {
                M01ViewHolder holder = (M01ViewHolder) viewHolder;

                if (category.getLevel() == 0) {
                    holder.title.setPadding(0, padding, 0, padding);
                } else if (category.getLevel() == 1) {
                    holder.title.setPadding(padding, padding, 0, padding);
                } else if (category.getLevel() == 2) {
                    // A forum without a sid hangs directly off a category, so it gets the same
                    // single indent as a subcategory.
                    if (TextUtils.isEmpty(category.getSid())) {
                        holder.title.setPadding(padding, padding, 0, padding);
                    } else {
                        holder.title.setPadding(padding * 2, padding, 0, padding);
                    }
                }

                if (!TextUtils.isEmpty(category.getName())) {
                    holder.title.setText(category.getName());
                } else {
                    holder.title.setText("");
                }

                // Search hits have child 0, so their arrow is hidden.
                if (category.getChild() > 0) {
                    holder.icon.setVisibility(View.VISIBLE);
                } else {
                    holder.icon.setVisibility(View.INVISIBLE);
                }

                // The expanded category row shows the driver and header views with an up arrow,
                // and the expanded subcategory shows only the up arrow. A level-2 topCategory with
                // cid "A" also marks category "A" as expanded, because only cid is compared.
                if (category.getLevel() == 0 && topCategory != null && !TextUtils.isEmpty(category.getCid()) && category.getCid().equals(topCategory.getCid())) {
                    holder.driver.setVisibility(View.VISIBLE);
                    holder.header.setVisibility(View.VISIBLE);
                    holder.icon.setImageResource(R.drawable.forum_menu_up_green);
                } else if (category.getLevel() == 1 && topCategory != null && !TextUtils.isEmpty(category.getCid()) && !TextUtils.isEmpty(category.getSid())
                        && category.getCid().equals(topCategory.getCid())
                        && category.getSid().equals(topCategory.getSid())) {
                    holder.driver.setVisibility(View.GONE);
                    holder.header.setVisibility(View.INVISIBLE);
                    holder.icon.setImageResource(R.drawable.forum_menu_up_green);
                } else {
                    holder.driver.setVisibility(View.GONE);
                    holder.header.setVisibility(View.INVISIBLE);
                    holder.icon.setImageResource(R.drawable.forum_menu_down_gray);
                } 

                // Selection needs the row and topCategory at the same level. A forum matches on
                // cid, sid and fid, or on cid and fid alone when the first test fails.
                boolean isSelected = false;
                if (topCategory != null && !TextUtils.isEmpty(category.getCid())) { 
                    String tCid = topCategory.getCid();
                    String tSid = topCategory.getSid();
                    String tFid = topCategory.getFid();
                    String cCid = category.getCid();
                    String cSid = category.getSid();
                    String cFid = category.getFid();

                    if (category.getLevel() == 0 && topCategory.getLevel() == 0) {
                        if (cCid.equals(tCid)) {
                            isSelected = true;
                        }
                    } else if (category.getLevel() == 1 && topCategory.getLevel() == 1) {
                        if (!TextUtils.isEmpty(cSid) && cCid.equals(tCid) && cSid.equals(tSid)) {
                            isSelected = true;
                        }
                    } else if (category.getLevel() == 2 && topCategory.getLevel() == 2) {
                        if (!TextUtils.isEmpty(cSid) && !TextUtils.isEmpty(cFid) && cCid.equals(tCid) && cSid.equals(tSid) && cFid.equals(tFid)) {
                            isSelected = true;
                        } else if (!TextUtils.isEmpty(cFid) && cCid.equals(tCid) && cFid.equals(tFid)) {
                            isSelected = true;
                        }
                    }
                }

                // A selected row gets a flat colour; other rows get the pressable button drawable
                // for the theme.
                if (isSelected) {
                    if (isNite) {
                        holder.menubox.setBackgroundResource(R.color.mockup_black_background2);
                    } else {
                        holder.menubox.setBackgroundResource(R.color.mockup_light_background2);
                    }
                } else {
                    if (isNite) {
                        holder.menubox.setBackgroundResource(R.drawable.button_nite_background);
                    } else {
                        holder.menubox.setBackgroundResource(R.drawable.button_background);
                    }
                }

                // The toggle image and listener are set only once nowFavorites exists. The key is
                // the row's search keyword when set, or else "level_id", matching the keys
                // checkFavorite builds.
                if(control) {
                    holder.select.setVisibility(View.VISIBLE);
                    if (nowFavorites != null) {
                        String key = null;
                        if(!TextUtils.isEmpty(category.getKeyword())) {
                            key = category.getKeyword();
                        } else {
                            key =  category.getLevel() + "_" + category.getId();
                        }

                        // A stored item id means the row is a favorite, so a tap deletes it by
                        // that id; otherwise a tap adds the category.
                        final String value = nowFavorites.containsKey(key) ? nowFavorites.get(key) : null;
                        if (!TextUtils.isEmpty(value)) {
                            holder.select.setImageResource(R.drawable.menu_favorites_selectd);
                            holder.select.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delFavoriteAPI(value);
                                }
                            });
                        } else {
                            holder.select.setImageResource(R.drawable.menu_favorites_select);
                            holder.select.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addFavoriteAPI(category);
                                }
                            });
                        }
                    }
                } else {
                    holder.select.setVisibility(View.GONE);
                }

                // A row with a url opens it through ACTION_VIEW. Otherwise, outside favorite mode,
                // the row becomes topCategory and its topics open.
                holder.menubox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(category != null) {
                            if (!TextUtils.isEmpty(category.getUrl())) {
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(category.getUrl()));
                                    startActivity(intent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                if (!control) {
                                    topCategory = category;
                                    openTopics(category);
                                }
                            }
                        }
                    }
                });

                // Toggles expansion for category and subcategory rows, then rebuilds and scrolls.
                // Tapping the expanded subcategory collapses back to a level-0 node for its
                // category, and tapping the expanded category sets topCategory to null, closing
                // every branch. Any other row becomes the new topCategory. Example: with
                // topCategory at forum "A"/"B"/"C", tapping subcategory "A"/"B" leaves category
                // "A" open and hides that subcategory's forums.
                holder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(category != null) {
                            if(category.getLevel() == 0 || category.getLevel() == 1) {
                                if (topCategory != null) {
                                    String cid = category.getCid();
                                    String sid = category.getSid();
                                    String tCid = topCategory.getCid();
                                    String tSid = topCategory.getSid();

                                    if (!TextUtils.isEmpty(sid) && !TextUtils.isEmpty(cid)) {
                                        if (sid.equals(tSid) && cid.equals(tCid)) {
                                            topCategory = new Category();
                                            topCategory.setLevel(0);
                                            topCategory.setCid(category.getCid());
                                        } else {
                                            topCategory = category;
                                        }
                                    } else if (!TextUtils.isEmpty(cid)) {
                                        if (cid.equals(tCid)) {
                                            topCategory = null;
                                        } else {
                                            topCategory = category;
                                        }
                                    } else {
                                        topCategory = category;
                                    }
                                } else {
                                    topCategory = category;
                                }
                                loadForum(true);
                            }
                        }
                    }
                });

            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;

            if (isNite) {
                // The dark or light row layout is chosen by the theme flag at the time each holder
                // is created.
                View view = LayoutInflater.from(ac).inflate(R.layout.black_forums_menu_item, parent, false);
                holder = new M01ViewHolder(view);

            } else {
                View view = LayoutInflater.from(ac).inflate(R.layout.light_forums_menu_item, parent, false);
                holder = new M01ViewHolder(view);

            }

            return holder;
        }

        /*
         * ViewHolder
         */
        class M01ViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public ImageView icon;
            public ImageView select;
            public LinearLayout driver;
            public LinearLayout header;
            public LinearLayout menubox;

            public M01ViewHolder(View view) {
                super(view);

                title = (TextView) view.findViewById(R.id.title);
                icon = (ImageView) view.findViewById(R.id.icon);
                select = (ImageView) view.findViewById(R.id.select);
                driver = (LinearLayout) view.findViewById(R.id.driver);
                header = (LinearLayout) view.findViewById(R.id.header);
                menubox = (LinearLayout) view.findViewById(R.id.menubox);

                // Text size comes from KeepParamTools.font and is applied once, when the holder is
                // built.
                title.setTextSize(KeepParamTools.font(ac));
            }

        }

    }

    /**
     * Sets the static topCategory to a level-2 node for fid after a one-second delay, looking up
     * its cid and sid through a new DAO. A fid that cannot be resolved to exactly two ids leaves
     * topCategory unchanged. No list is rebuilt here; the next loadForum, for instance on resume,
     * uses the new value.
     */
    public static void setTopCategoryByFid(final Activity ac, final String fid) {
        if(ac != null && !TextUtils.isEmpty(fid)) {
            Observable.just(0)
            .delay(1L, TimeUnit.SECONDS)
            .map(new Func1<Integer, Category>() {
                @Override
                public Category call(Integer count) {
                    M01Dao dao = new M01Dao(ac);
                    Category category = null;
                    String[] ids = dao.selectCidSidByFid(fid);
                    if(ids != null && ids.length == 2) {
                        category = new Category(); 
                        category.setLevel(2);
                        category.setCid(ids[0]);
                        category.setSid(ids[1]);
                        category.setFid(fid); 
                    }
                    return category;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Category>() {
                @Override
                public void onNext(Category category) {
                    if(category != null) {
                        ForumFragment.topCategory = category; 
                    }
                }
    
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }
    
                @Override
                public void onCompleted() {
    
                }
            }); 
        }
    }
}
