/*
 * Builds the search-suggestion screen shown while the user types. It lists matching forum
 * categories, then either recent search history (empty keyword) or online query suggestions
 * (non-empty keyword), then popular keywords, all flattened into one mixed list shown as chips in
 * a flex layout. A keyword arrives through the fragment arguments or changeKeyword, and
 * loadDataAPI runs an RxJava chain that hops between io and main threads, first replacing and then
 * extending the shared list field while notifying the adapter at each stage. The adapter picks a
 * row layout from the runtime class of each list element, so element types and view-type constants
 * must stay in step. Tapping a chip records the keyword and opens a result, topic or
 * history-clearing flow.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularSearchesList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01FlexboxLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Mobile01SearchFragment extends Mobile01LoadingControlFragment {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder, each id mapping
     * to one holder class. The value 1 also serves as the fallback type for unknown or
     * out-of-range positions.
     */
    private final int LAYOUT_TITLE_VIEW = 1;
    private final int LAYOUT_KEYWORD_TITLE_VIEW = 2;
    private final int LAYOUT_KEYWORD = 3;
    private final int LAYOUT_CATEGORY = 4;

    /**
     * Analytics screen path, also passed as the FROM_SCREEN_VIEW extra to every activity this
     * screen starts.
     */
    private final String thisScreenName = "/search";

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private Activity ac;
    /**
     * Handle of the running load chain, kept so a new load or onDestroy can unsubscribe it and
     * stale results for an earlier keyword don't land in the list.
     */
    private Subscription loadDataSubscribe = null;
    /**
     * Flattened rows read by the adapter: section header objects, each followed by its String
     * keywords or Category items. Each load replaces it in its second stage and then grows it in
     * place, so it stays null until the first load reaches the main thread.
     */
    private ArrayList<Object> list;
    private Adapter adapter = null;
    private CacheDao cacheDao = null;
    /**
     * Clear-history confirmation dialog, kept so onDestroy can dismiss it.
     */
    private Dialog dialog = null;
    private String keyword = null;
    /**
     * Popular keywords fetched from the network and reused across loads. While null or empty the
     * last load stage fetches them; once held, the first stage adds them directly.
     */
    private ArrayList<String> popularKeywords = null;

    /**
     * Section headers are created lazily on the first load and reused, so the same objects are
     * inserted on every reload. historyTitle has its own class because the adapter gives it a
     * clear-history action.
     */
    private SearchTitle forumTitle = null;
    private SearchTitle popularTitle = null;
    private SearchTitle suggestTitle = null;
    private KeywordSearchTitle historyTitle = null;

    /**
     * Passes the keyword through arguments so it survives the fragment being recreated; onCreate
     * reads it back.
     */
    public static Mobile01SearchFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        Mobile01SearchFragment fragment = new Mobile01SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the keyword stays null, which TextUtils.isEmpty treats like an empty
        // keyword, so the history branch is taken.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout;
        // Night mode picks the dark layout; both layouts are expected to hold the recycler and
        // progress_bar ids bound below.
        if (KeepParamTools.isNite(getActivity())) {
            layout = inflater.inflate(R.layout.black_search_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_search_fragment, container, false);
        }
        ButterKnife.bind(this, layout);
        ac = getActivity();
        isCreateViewFinish = true;
        M01FlexboxLayoutManager layoutManager = new M01FlexboxLayoutManager(ac);
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        recycler.setLayoutManager(layoutManager);
        // The adapter is attached before any data exists; getItemCount returns 0 while list is
        // null.
        recycler.setAdapter(adapter = new Adapter());
        // Any scroll state change, including the start of a drag, hides the soft keyboard.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                BasicTools.hideKeyboard(ac);
            }
        });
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
        // The screen name carries the current keyword: "abc" gives "/search?mode=built-in&q=abc",
        // and a null keyword is concatenated as the text "null".
        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=built-in&q=" + keyword, 1);
    }

    @Override
    public void onDestroy() {


        // Unsubscribing keeps pending main-thread stages from touching views after the fragment is
        // destroyed.
        if (loadDataSubscribe != null) {
            try {
                loadDataSubscribe.unsubscribe();
                loadDataSubscribe = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Any exception from dismiss is ignored so destruction always reaches super.onDestroy.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        } catch (Exception ex) {
        }

        super.onDestroy();
    }

    /**
     * Entry point for a new keyword from the hosting screen; it stores the keyword and restarts
     * the whole load, cancelling any chain still running.
     */
    public void changeKeyword(String keyword) {
        this.keyword = keyword;

        loadDataAPI();
    }

    /**
     * Runs the base class's work first, then the keyword load using the current field value.
     */
    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        loadDataAPI(keyword);
    }

    /**
     * Loads the list in five stages that alternate io and main threads. The final parameter
     * shadows the field, so every stage sees this call's keyword even if changeKeyword changes the
     * field meanwhile. Final order: history or suggestions, then forum categories, then popular
     * keywords. Example: keyword "x" with 4 suggestions, 2 matching categories and 3 held popular
     * keywords yields suggest header, 4 strings, forum header, 2 categories, popular header, 3
     * strings.
     */
    private void loadDataAPI(final String keyword) {

        // Header text comes from ac, so this must run after onCreateView has set ac.
        if (historyTitle == null) {
            historyTitle = new KeywordSearchTitle(ac.getString(R.string.search_title_history));
        }

        if (forumTitle == null) {
            forumTitle = new SearchTitle(ac.getString(R.string.search_title_forum));
        }

        if (suggestTitle == null) {
            suggestTitle = new SearchTitle(ac.getString(R.string.search_title_suggest));
        }

        if (popularTitle == null) {
            popularTitle = new SearchTitle(ac.getString(R.string.search_title_popular));
        }

        // Cancel first so only the latest keyword's chain can write to list.
        if (loadDataSubscribe != null) {
            loadDataSubscribe.unsubscribe();
        }
        // Stage one, on io: local category matches from the database for a non-empty keyword, plus
        // popular keywords if an earlier load fetched them. Returns null when ac is null.
        loadDataSubscribe = Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Integer, ArrayList<Object>>() {
            @Override
            public ArrayList<Object> call(Integer integer) {

                ArrayList<Object> items = null;
                if (ac != null) {
                    items = new ArrayList<>();

                    if (!TextUtils.isEmpty(keyword)) {
                        M01Dao m01Dao = new M01Dao(ac);
                        ArrayList<Category> categories = m01Dao.selectCategories(keyword);

                        if (categories != null && categories.size() > 0) {
                            items.add(forumTitle);
                            items.addAll(categories);
                        }
                    }

                    if (popularKeywords != null) {
                        items.add(popularTitle);
                        items.addAll(popularKeywords);
                    }
                }
                return items;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<ArrayList<Object>>() {
            // Stage two, on main: replaces the shared list with stage one's result, or with an
            // empty list when that is null or empty, and shows the progress bar until the chain
            // completes. Replacing rather than appending is what clears the previous keyword's
            // rows.
            @Override
            public void call(ArrayList<Object> list) {
                if (ac != null && adapter != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    if (list != null && list.size() > 0) {
                        Mobile01SearchFragment.this.list = list;
                    } else {
                        Mobile01SearchFragment.this.list = new ArrayList<>();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }).observeOn(Schedulers.io()).map(new Func1<ArrayList<Object>, ArrayList<Object>>() {
            // Stage three, on io: history from the cache when the keyword is empty, otherwise
            // network suggestions for it. Each section is added with its header only when it has
            // items. The incoming list is ignored.
            @Override
            public ArrayList<Object> call(ArrayList<Object> _temps) {

                ArrayList<Object> items = null;
                if (ac != null) {
                    items = new ArrayList<>();

                    if (TextUtils.isEmpty(keyword)) {
                        if (cacheDao == null) {
                            cacheDao = new CacheDao(ac);
                        }
                        if (cacheDao != null) {
                            ArrayList<String> keywords = cacheDao.selectSearchKeyword();

                            if (keywords != null && keywords.size() > 0) {
                                items.add(historyTitle);
                                items.addAll(keywords);
                            }
                        }
                    } else {
                        ArrayList<Object> suggests = RetrofitTools.loadGoogleSuggestqueries(ac, keyword);

                        if (suggests != null && suggests.size() > 0) {
                            items.add(suggestTitle);
                            items.addAll(suggests);
                        }
                    }
                }
                return items;
            }
        }).observeOn(AndroidSchedulers.mainThread()).map(new Func1<ArrayList<Object>, Boolean>() {
            // Stage four, on main: inserts stage three's rows at index 0 so history or suggestions
            // come before forum matches. If stage two skipped setting list, these rows are
            // dropped. Returning true only carries the chain on.
            @Override
            public Boolean call(ArrayList<Object> list) {

                if (Mobile01SearchFragment.this.list != null && list != null && list.size() > 0) {
                    Mobile01SearchFragment.this.list.addAll(0, list);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return true;
            }
        }).observeOn(Schedulers.io()).map(new Func1<Boolean, ArrayList<Object>>() {
            // Stage five, on io: fetches popular keywords only when none are held, so on later
            // loads stage one has already added them and this returns an empty list. A response
            // without a keywords block resets the field to null, so the next load fetches again.
            @Override
            public ArrayList<Object> call(Boolean is) {
                ArrayList<Object> items = new ArrayList<Object>();
                if (popularKeywords == null || popularKeywords.size() == 0) {

                    PopularSearchesList list = RetrofitTools.loadPopularSearches(ac);
                    if (list != null && list.getResponse() != null && list.getResponse().getKeywords() != null) {

                        popularKeywords = list.getResponse().getKeywords().getItems();
                        if (popularKeywords != null && popularKeywords.size() > 0) {
                            items.add(popularTitle);
                            items.addAll(popularKeywords);
                        }
                    } else {
                        popularKeywords = null;
                    }
                }
                return items;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<Object>>() {

            // Runs only when every stage finished without error, hiding the progress bar shown in
            // stage two.
            @Override
            public void onCompleted() {

                if (ac != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            // Appends the freshly fetched popular section at the end of the list.
            @Override
            public void onNext(ArrayList<Object> list) {
                if (Mobile01SearchFragment.this.list != null && list != null && list.size() > 0) {
                    Mobile01SearchFragment.this.list.addAll(list);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Reads the fragment's list directly. String and Category elements become chips, and the two
     * title classes become section headers.
     */
    private class Adapter extends RecyclerView.Adapter<ViewHolder> {

        /**
         * Keyword chip: text two units below the user's font setting, with night or day colours
         * and border.
         */
        class KeywordViewHolder extends ViewHolder {

            public TextView title;

            public KeywordViewHolder(View itemView) {
                super(itemView);

                title = (TextView) itemView.findViewById(R.id.title);

                if (ac != null) {
                    title.setTextSize(KeepParamTools.font(ac) - 2);
                    if (KeepParamTools.isNite(ac)) {
                        title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                        title.setBackgroundResource(R.drawable.black_textview_button_search_keyword_border);
                    } else {
                        title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                        title.setBackgroundResource(R.drawable.light_textview_button_search_keyword_border);
                    }
                }
            }
        }

        /**
         * Category chip: same item layout and styling as a keyword chip, but bound to a Category
         * and opening its topics.
         */
        class CategoryViewHolder extends ViewHolder {

            public TextView title;

            public CategoryViewHolder(View itemView) {
                super(itemView);

                title = (TextView) itemView.findViewById(R.id.title);

                if (ac != null) {
                    title.setTextSize(KeepParamTools.font(ac) - 2);
                    if (KeepParamTools.isNite(ac)) {
                        title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                        title.setBackgroundResource(R.drawable.black_textview_button_search_keyword_border);
                    } else {
                        title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                        title.setBackgroundResource(R.drawable.light_textview_button_search_keyword_border);
                    }
                }
            }
        }

        /**
         * History section header, with title and subtitle four units below the font setting.
         * Binding turns the subtitle into the clear-history action.
         */
        class KeywordTitleViewHolder extends ViewHolder {

            public TextView title;
            public TextView subtitle;

            public KeywordTitleViewHolder(View itemView) {
                super(itemView);

                title = (TextView) itemView.findViewById(R.id.title);
                subtitle = (TextView) itemView.findViewById(R.id.subtitle);
                if (ac != null) {
                    title.setTextSize(KeepParamTools.font(ac) - 4);
                    subtitle.setTextSize(KeepParamTools.font(ac) - 4);
                }
            }
        }

        /**
         * Header for the other sections; it shares the header layout, but binding sets only the
         * title.
         */
        class TitleViewHolder extends ViewHolder {

            public TextView title;
            public TextView subtitle;

            public TitleViewHolder(View itemView) {
                super(itemView);

                title = (TextView) itemView.findViewById(R.id.title);
                subtitle = (TextView) itemView.findViewById(R.id.subtitle);
                if (ac != null) {
                    title.setTextSize(KeepParamTools.font(ac) - 4);
                    subtitle.setTextSize(KeepParamTools.font(ac) - 4);
                }
            }
        }

        public Adapter() {
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * Maps the element's class to a view type. An out-of-range position or an unrecognised
         * element falls back to LAYOUT_TITLE_VIEW.
         */
        @Override
        public int getItemViewType(int position) {

            int type = LAYOUT_TITLE_VIEW;
            if (list != null && list.size() > position) {
                Object obj = list.get(position);
                if (obj instanceof String) {
                    type = LAYOUT_KEYWORD;
                } else if (obj instanceof SearchTitle) {
                    type = LAYOUT_TITLE_VIEW;
                } else if (obj instanceof KeywordSearchTitle) {
                    type = LAYOUT_KEYWORD_TITLE_VIEW;
                } else if (obj instanceof Category) {
                    type = LAYOUT_CATEGORY;
                }
            }
            return type;
        }

        /**
         * Each branch binds only when both the holder class and the element class match, so a
         * mismatched pair leaves the recycled view as it was.
         */
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {

            Object obj = null;
            if (list != null && list.size() > i) {
                obj = list.get(i);
            }

            if (obj != null) {
                if (viewHolder != null && viewHolder instanceof KeywordViewHolder && obj instanceof String) {

                    KeywordViewHolder holder = (KeywordViewHolder) viewHolder;
                    final String title = (String) obj;
                    holder.title.setText(title);
                    holder.title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // An empty keyword skips recording and navigation, but the keyboard is
                            // still hidden below.
                            if (ac != null && !TextUtils.isEmpty(title)) {
                                try {
                                    // Stores the tapped keyword in the search history before
                                    // navigating, so it appears in the history section of a later
                                    // empty-keyword load. A storage failure is printed and
                                    // navigation still proceeds.
                                    if (ac != null && cacheDao == null) {
                                        cacheDao = new CacheDao(ac);
                                    }
                                    if (cacheDao != null) {
                                        cacheDao.insertSearchKeyword(title);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Google results open when the USE_GOOGLE_SEARCH preference is set
                                // or the user is logged out. Only logged-in users without that
                                // preference get the forum's own result screen.
                                boolean checked = BasicTools.getBooleanSP(ac, "USE_GOOGLE_SEARCH");
                                if (checked == true || !BasicTools.isLogin(ac)) {
                                    Intent it = new Intent(ac, GoogleSearchResultActivity.class);
                                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    it.putExtra("keyword", title);
                                    startActivity(it);
                                } else {
                                    if (BasicTools.isLogin(ac)) {
                                        Intent it = new Intent(ac, Mobile01SearchResultActivity.class);
                                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        it.putExtra("keyword", title);
                                        startActivity(it);
                                    }
                                }
                            }
                            BasicTools.hideKeyboard(ac);
                        }
                    });
                } else if (viewHolder != null && viewHolder instanceof CategoryViewHolder && obj instanceof Category) {

                    CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
                    final Category category = (Category) obj;
                    holder.title.setText(category.getName());
                    holder.title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            BasicTools.sendGaEvent(ac, "Search", "Forum tapped", category.getName());

                            Intent it = new Intent(ac, TopicsActivity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            // The level decides which ids identify the target. Level 0 passes its
                            // id as cid; level 1 passes parent as cid and id as sid; level 2
                            // passes parent as sid and id as fid. For example, a level 1 category
                            // with id 12 and parent 3 opens with cid 3 and sid 12. Other levels
                            // start the activity with no ids.
                            if (category.getLevel() == 0) {
                                it.putExtra("cid", category.getId());
                            } else if (category.getLevel() == 1) {
                                it.putExtra("cid", category.getParentId());
                                it.putExtra("sid", category.getId());
                            } else if (category.getLevel() == 2) {
                                it.putExtra("sid", category.getParentId());
                                it.putExtra("fid", category.getId());
                            }
                            startActivity(it);

                            BasicTools.hideKeyboard(ac);
                        }
                    });
                } else if (viewHolder != null && viewHolder instanceof KeywordTitleViewHolder && obj instanceof KeywordSearchTitle) {

                    KeywordTitleViewHolder holder = (KeywordTitleViewHolder) viewHolder;
                    KeywordSearchTitle title = (KeywordSearchTitle) obj;
                    holder.title.setText(title.getTitle());
                    // The subtitle reuses the clear button's label and acts as the entry to the
                    // confirmation dialog.
                    holder.subtitle.setText(R.string.search_clear_history_button);
                    holder.subtitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (ac != null) {

                                // Confirmation dialog: the negative button only closes it, and the
                                // positive button clears history.
                                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                                builder.setMessage(R.string.copy_success);
                                builder.setNegativeButton(R.string.search_clear_history_cancel, null);
                                builder.setPositiveButton(R.string.search_clear_history_button, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        // Deletes the stored history on an io thread and delivers
                                        // the result on the main thread. Nothing keeps this
                                        // subscription, so it runs to completion independently of
                                        // loadDataSubscribe.
                                        Observable.just(0).map(new Func1<Integer, Boolean>() {
                                            @Override
                                            public Boolean call(Integer integer) {

                                                boolean result = false;
                                                if (ac != null) {
                                                    try {
                                                        if (cacheDao == null) {
                                                            cacheDao = new CacheDao(ac);
                                                        }
                                                        cacheDao.deleteSearchKeyword();
                                                        result = true;
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }
                                                }
                                                return result;
                                            }
                                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                                            // The reload runs stage three against the emptied
                                            // cache, so with an empty keyword the history section
                                            // disappears.
                                            @Override
                                            public void onCompleted() {
                                                loadDataAPI();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                e.printStackTrace();
                                            }

                                            // Shows a long toast whenever ac is set; onNext runs
                                            // before onCompleted, so the toast appears before the
                                            // reload starts.
                                            @Override
                                            public void onNext(Boolean result) {
                                                if (ac != null) {
                                                    Toast.makeText(ac, "清除完成", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });

                                        if (dialogInterface != null) {
                                            try {
                                                dialogInterface.dismiss();
                                            } catch (Exception ex) {
                                            }
                                        }

                                        BasicTools.sendGaEvent(ac, "Search", "Clear history confirmed", "");
                                    }
                                });
                                // Stored in the field so onDestroy can dismiss it if the fragment
                                // goes away while it is open.
                                dialog = builder.create();
                                dialog.show();

                                BasicTools.sendGaEvent(ac, "Search", "Clear history tapped", "");
                            }
                        }
                    });
                } else if (viewHolder != null && viewHolder instanceof TitleViewHolder && obj instanceof SearchTitle) {

                    TitleViewHolder holder = (TitleViewHolder) viewHolder;
                    SearchTitle title = (SearchTitle) obj;
                    holder.title.setText(title.getTitle());
                }
            }
        }

        /**
         * Both chip types share one item layout, and both header types share the night or day
         * header layout. Any unknown type falls back to a keyword chip.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View layout;
            ViewHolder vh;
            if (i == LAYOUT_KEYWORD) {
                layout = LayoutInflater.from(ac).inflate(R.layout.search_keyword_item, viewGroup, false);
                vh = new KeywordViewHolder(layout);
            } else if (i == LAYOUT_CATEGORY) {
                layout = LayoutInflater.from(ac).inflate(R.layout.search_keyword_item, viewGroup, false);
                vh = new CategoryViewHolder(layout);
            } else if (i == LAYOUT_KEYWORD_TITLE_VIEW) {
                if (KeepParamTools.isNite(ac)) {
                    layout = LayoutInflater.from(ac).inflate(R.layout.black_search_keyword_title, viewGroup, false);
                } else {
                    layout = LayoutInflater.from(ac).inflate(R.layout.light_search_keyword_title, viewGroup, false);
                }
                vh = new KeywordTitleViewHolder(layout);
            } else if (i == LAYOUT_TITLE_VIEW) {
                if (KeepParamTools.isNite(ac)) {
                    layout = LayoutInflater.from(ac).inflate(R.layout.black_search_keyword_title, viewGroup, false);
                } else {
                    layout = LayoutInflater.from(ac).inflate(R.layout.light_search_keyword_title, viewGroup, false);
                }
                vh = new TitleViewHolder(layout);
            } else {
                layout = LayoutInflater.from(ac).inflate(R.layout.search_keyword_item, viewGroup, false);
                vh = new KeywordViewHolder(layout);
            }

            return vh;
        }
    }

    /**
     * Plain header for the forum, suggestion and popular sections.
     */
    private class SearchTitle {

        private String title;

        public SearchTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * A separate class so getItemViewType can give the history header its own view type, even
     * though it holds the same data as SearchTitle.
     */
    private class KeywordSearchTitle {

        private String title;

        public KeywordSearchTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
