/*
 * Shows a paged, pull-to-refresh list of the topics the user took part in, sorted by a key kept in
 * shared preferences, with a title row and ad rows spliced in. onCreateView builds the
 * RecyclerView and its Adapter. loadDataAPI fetches one page on the io scheduler and appends the
 * rows on the main thread; onBindViewHolder calls it again as the user nears the end of the list.
 * onRefresh resets paging and bumps loadGeneration so that results of any load still in flight are
 * dropped. The title row opens a dialog that stores a new sort key and refreshes.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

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

/**
 * The list, the page counter and the done/loading flags are shared by the background load, the
 * main-thread subscriber and the adapter's bind code.
 */
public class ParticipatedFragment extends Mobile01LoadingControlFragment implements
        Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener, ToolsInterface {

    private View layout = null;
    private Activity ac;

    /**
     * Base analytics screen name; "?mode=compact" or "?mode=card" is appended depending on the
     * list/card preference.
     */
    private final String thisScreenName = "/home/participated";

    /**
     * View-type codes stored in the adType of synthetic rows. getItemViewType returns adType
     * whenever it is above 0, so these must stay positive and distinct from the two topic layouts.
     */
    private final int LAYOUT_AD_NORMAL = 10;
    private final int LAYOUT_AD_LARGE = 11;

    /**
     * View types for real topic rows, chosen from the list/card preference when adType is 0.
     */
    private final int LAYOUT_LIST_VIEW = 1;
    private final int LAYOUT_CARD_VIEW = 2;

    /**
     * Type for the header row that shows the current sort and opens the sort dialog.
     */
    private final int LAYOUT_TITLE_VIEW = 3;

    private Adapter adapter = null;

    // data
    private ArrayList<PopularTopicsTopicsItem> list = null;
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;

    //dialog
    private Dialog dialog = null;

    /**
     * Set when the API answers 204. While true, scroll-triggered loads are skipped; onRefresh
     * resets it.
     */
    private boolean done = false;
    /**
     * Raised when the background work starts and lowered in onCompleted. It keeps the prefetch in
     * onBindViewHolder from starting a second load while one runs.
     */
    private boolean loading = false;
    /**
     * When true, the next loadDataAPI empties the list before fetching. onRefresh sets it and
     * loadDataAPI clears it at once.
     */
    private boolean reload = false;
    /**
     * Each load captures this value, and its results are dropped if the value has changed by the
     * time they arrive. It is volatile because it is read on the io thread.
     */
    private volatile int loadGeneration = 0;

    /**
     * Page size sent to the API. Half of it also sets how far from the end the next page is
     * prefetched.
     */
    private int limit = 20;
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh and grows after each fetch
     * of the current generation.
     */
    private int page = 1;
    private boolean isLogin = false;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static ParticipatedFragment newInstance() {
        Bundle args = new Bundle();

        ParticipatedFragment fragment = new ParticipatedFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.topics_fragment, container, false);
        ac = getActivity();
        // Token, sort and login state are read before the adapter is attached, because binding
        // rows uses them.
        isCreateViewFinish = true;
        token = BasicTools.getToken(ac);
        sort = getParticipatedSort();
        isLogin = BasicTools.isLogin(ac);
        swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
        // The list exists before the adapter is set, so the first getItemCount returns 0 rather
        // than touching a null list.
        list = new ArrayList<>();
        recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        M01LinearLayoutManager layoutManager = new M01LinearLayoutManager(ac);
        recycler.setLayoutManager(layoutManager);

        adapter = new Adapter();
        recycler.setAdapter(adapter);
        // The scroll interface is passed as it stands now. It must be set through
        // setMobile01ScrollChangeInterface before onCreateView for this listener to get it.
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));

        // The background colour follows the night-mode preference.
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

        // Ad views get resume calls here; any exception they throw is ignored.
        if (adView != null) {
            try {
                adView.resume();
            } catch (Exception e) {

            }
        }

        if (adViewLarge != null) {
            try {
                adViewLarge.resume();
            } catch (Exception e) {

            }
        }


        // Login state, token and sort are read again so that changes made while paused apply to
        // the next load or bind.
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        sort = getParticipatedSort();

        // A pending reload does a full refresh. Otherwise only the row last opened is redrawn:
        // with LastOpenContentPosition 5 and 23 rows, item 5 is notified, and nothing happens when
        // the count is 5 or less.
        if (reload) {
            onRefresh();
        } else if (BasicTools.LastOpenContentPosition >= 0) {

            if (recycler != null && adapter != null) {
                if (adapter.getItemCount() > BasicTools.LastOpenContentPosition) {
                    adapter.notifyItemChanged(BasicTools.LastOpenContentPosition);
                }
            }
        }

        // Reports page 1 of the screen. Later pages are reported from inside loadDataAPI.
        if (KeepParamTools.isList(ac)) {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", 1);
        } else {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", 1);
        }
    }

    @Override
    public void onPause() {
        // Both ad views are paused before super.onPause, and exceptions are ignored.
        if (adView != null) {

            try {
                adView.pause();
            } catch (Exception e) {

            }
        }

        if (adViewLarge != null) {

            try {
                adViewLarge.pause();
            } catch (Exception e) {

            }
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys both ad views and dismisses the sort dialog. The fields are nulled so that the
        // null checks in the ad listeners and later lifecycle calls skip them.
        if (adView != null) {
            try {
                adView.destroy();
                adView = null;
            } catch (Exception e) {

            }
        }

        if (adViewLarge != null) {
            try {
                adViewLarge.destroy();
                adViewLarge = null;
            } catch (Exception e) {

            }
        }

        if (dialog != null) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {

            }
        }

        super.onDestroy();
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the adapter has at least one row.
        if (recycler != null && recycler.getAdapter() != null) {

            if (recycler.getAdapter().getItemCount() > 0) {
                recycler.smoothScrollToPosition(0);
            }
        }
    }

    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    @Override
    public void onRefresh() {
        isLogin = BasicTools.isLogin(ac);
        loadGeneration++;
        if (loadAPICall != null) {
            loadAPICall.cancel();
        }
        done = false;
        loading = false;
        reload = true;
        page = 1;
        sort = getParticipatedSort();
        loadDataAPI();
    }

    /**
     * Returns the stored key when it is one of the three accepted values and "replytime"
     * otherwise; a stored "abc" or an empty value gives "replytime".
     */
    public String getParticipatedSort() {
        String sort = BasicTools.getStringSP(ac, "ParticipatedSort");

        if (TextUtils.isEmpty(sort)) {
            sort = "replytime";
        } else if ("replytime".equals(sort) == false &&
                "topictime".equals(sort) == false &&
                "participatetime".equals(sort) == false) {
            sort = "replytime";
        }

        return sort;
    }

    /**
     * Writes the key only when it is one of the three accepted values. It returns false for null,
     * empty or unknown input and leaves storage untouched.
     */
    public boolean setParticipatedSort(String sort) {
        boolean b = false;

        if (TextUtils.isEmpty(sort) == false &&
                ("replytime".equals(sort) ||
                        "topictime".equals(sort) ||
                        "participatetime".equals(sort))) {
            BasicTools.setStringSP(ac, "ParticipatedSort", sort);
            b = true;
        }

        return b;
    }

    /**
     * Hold the most recently bound ad views. Each bind replaces them, so the lifecycle calls reach
     * only the latest of each kind.
     */
    private PublisherAdView adView = null;
    private PublisherAdView adViewLarge = null;

    private String token = null;
    private String sort = "replytime";

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Captured once per call; every later step compares it with loadGeneration to drop work
        // made stale by onRefresh.
        final int generation = loadGeneration;

        if (ac != null && layout != null) {

            // The full-screen spinner is used when nothing is shown yet, and the small bar when a
            // page is being appended.
            if (list == null || list.size() == 0) {
                layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            }
        }

        // The list is cleared and redrawn before the fetch, so a refresh empties the screen at
        // once and the first-page branch below sees an empty list.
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

        } else if (list == null) {
            list = new ArrayList<>();

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        (Observable.just(0).map(new Func1<Integer, ArrayList<PopularTopicsTopicsItem>>() {
            @Override
            public ArrayList<PopularTopicsTopicsItem> call(Integer integer) {
                loading = true;

                // Page 1 is reported by onResume, so only later pages send a screen event here.
                if (page > 1) {

                    if (KeepParamTools.isList(ac)) {
                        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", page);
                    } else {
                        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", page);
                    }
                }

                TopicsList topicsList = null;

                try {
                    // The call is kept in loadAPICall so that onRefresh can cancel it while
                    // execute is blocking.
                    loadAPICall = RetrofitTools.loadParticipatedAPI(ac, limit, page, sort);

                    if (loadAPICall != null) {
                        Response<ResponseBody> response = loadAPICall.execute();

                        // The body is parsed twice: first as APIRes to check the status code, then
                        // as TopicsList for the data.
                        String json = response.body().string();

                        APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
                        if (RetrofitTools.checkCode(res)) {
                            topicsList = M01GSON.getGson().fromJson(json, TopicsList.class);
                        } else {
                            Logger.w(RetrofitTools.getErrorMessage(res));
                        }
                    }
                } catch (IOException ex) {

                    // An IOException from a call that onRefresh cancelled is expected and is
                    // neither logged nor reported; every other IOException is sent as an analytics
                    // event.
                    if (loadAPICall != null && loadAPICall.isCanceled()) {

                    } else {
                        Logger.w(ex.getMessage());
                        BasicTools.sendGaEvent(ac, "API IOException", "v2/topics/participated", ex.getMessage());
                    }

                    ex.printStackTrace();
                } catch (Exception ex) {
                    Logger.w(ex.getMessage());
                    BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/participated", ex.getMessage());
                    ex.printStackTrace();
                }

                // A result from an older generation changes nothing: page and done stay as they
                // are and null is returned.
                if (topicsList != null && generation == loadGeneration) {

                    // 204 marks the end of the data, but the page is still counted and any items
                    // in it are still processed.
                    if (RetrofitTools.getCheckCode(topicsList) == 204) {
                        done = true;
                    }

                    page++;

                    if (topicsList != null &&
                            topicsList.getResponse() != null &&
                            topicsList.getResponse().getTopics() != null) {

                        ArrayList<PopularTopicsTopicsItem> items = topicsList.getResponse().getTopics().getItems();

                        // An empty page returns null, so nothing is appended even though page has
                        // advanced.
                        if (items.size() > 0) {

                            // With ads on, the first page becomes [title, ad, topics..., large
                            // ad]; 20 topics give 23 rows. Each later page gets one normal ad at
                            // its end, so 20 topics give 21 rows.
                            if (KeepParamTools.isShowAD(ac)) {

                                // The first page is recognised by an empty list, which also holds
                                // right after a refresh because the reload step emptied it.
                                if (list != null && list.size() == 0) {
                                    PopularTopicsTopicsItem item = new PopularTopicsTopicsItem();
                                    item.setAd(true);
                                    item.setAdType(LAYOUT_TITLE_VIEW);
                                    items.add(0, item);

                                    item = new PopularTopicsTopicsItem();
                                    item.setAd(true);
                                    item.setAdType(LAYOUT_AD_NORMAL);
                                    items.add(1, item);

                                    item = new PopularTopicsTopicsItem();
                                    item.setAd(true);
                                    item.setAdType(LAYOUT_AD_LARGE);
                                    items.add(item);
                                } else {
                                    PopularTopicsTopicsItem item = new PopularTopicsTopicsItem();
                                    item.setAd(true);
                                    item.setAdType(LAYOUT_AD_NORMAL);
                                    items.add(item);
                                }
                            } else {
                                // Without ads, a title row is put at the head of the first page
                                // only, when the list is still empty.
                                if (list != null && list.size() == 0) {
                                    PopularTopicsTopicsItem item = new PopularTopicsTopicsItem();
                                    item.setAd(true);
                                    item.setAdType(LAYOUT_TITLE_VIEW);
                                    items.add(0, item);
                                }
                            }

                            return items;
                        }
                    }
                }

                // Null signals that there is nothing to append.
                return null;
            }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<PopularTopicsTopicsItem>>() {
            @Override
            public void onNext(ArrayList<PopularTopicsTopicsItem> items) {
                if (list == null) {
                    list = new ArrayList<>();
                }

                if (items != null && generation == loadGeneration) {
                    list.addAll(items);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
                // Only the current generation clears loading. After a refresh the newer load owns
                // the flag, and a stale load finishing must not lower it.
                if (generation == loadGeneration) {
                    loading = false;
                }

                // The refresh spinner and both progress views are hidden whatever the outcome,
                // including stale or empty results.
                if (swipe != null) {
                    swipe.post(new Runnable() {
                        @Override
                        public void run() {
                            swipe.setRefreshing(false);
                        }
                    });
                }

                if (layout != null) {
                    layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
                    layout.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                }

                // A full redraw, because rows may have been appended or the list cleared.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void changeFollowTopic(int position) {
        if (position >= 0) {

            if (adapter != null) {
                if (adapter.getItemCount() > position) {
                    PopularTopicsTopicsItem item = list.get(position);

                    if (item != null) {
                        item.setFavorite(!item.isFavorite());
                    }

                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Renders the shared list. Synthetic rows carry an adType that picks the ad or title layout;
     * other rows use the list or card layout from the current preference.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Adapter() {
            super();
        }

        class AdmobViewHolder extends RecyclerView.ViewHolder {

            /**
             * Ad view from the adview layout; onBindViewHolder loads a new request into it on each
             * bind.
             */
            public PublisherAdView adView;

            public AdmobViewHolder(View view) {
                super(view);
                adView = (PublisherAdView) view.findViewById(R.id.adView);
            }
        }

        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {

            public PublisherAdView adView;

            public AdmobLargeViewHolder(View view) {
                super(view);
                adView = (PublisherAdView) view.findViewById(R.id.adView);
            }
        }

        class M01MoreViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public TextView subtitle;
            public View titleIcon;
            public View subtitleIcon;

            public M01MoreViewHolder(View view) {
                super(view);

                title = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);
                titleIcon = view.findViewById(R.id.title_icon);
                subtitleIcon = view.findViewById(R.id.subtitle_icon);
                // Title and subtitle use the user's font size minus one.
                title.setTextSize(KeepParamTools.font(ac) - 1);
                subtitle.setTextSize(KeepParamTools.font(ac) - 1);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            int layoutType = LAYOUT_LIST_VIEW;

            if (list != null) {

                if (getItemCount() > position) {
                    Object ob = list.get(position);

                    if (ob instanceof PopularTopicsTopicsItem) {

                        PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) ob;

                        if (item != null) {

                            if (item.getAdType() > 0) {
                                layoutType = item.getAdType();
                            } else if (KeepParamTools.isList(ac)) {
                                layoutType = LAYOUT_LIST_VIEW;
                            } else {
                                layoutType = LAYOUT_CARD_VIEW;
                            }
                        }
                    }
                }
            }

            return layoutType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            if (viewHolder instanceof AdmobLargeViewHolder) {
                // Each bind of the large ad row replaces adViewLarge and sends a new 320x200 ad
                // request.
                adViewLarge = ((AdmobLargeViewHolder) viewHolder).adView;

                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(adRequest);

                // The click-reporting listener is attached only for a logged-in user with a token.
                // When the ad opens, its unit id is sent with the token.
                if (isLogin && TextUtils.isEmpty(token) == false) {
                    adViewLarge.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();

                            if (ac != null && adViewLarge != null) {
                                String id = adViewLarge.getAdUnitId();

                                if (TextUtils.isEmpty(id) == false && TextUtils.isEmpty(token) == false) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            } else if (viewHolder instanceof AdmobViewHolder) {
                // Same as the large ad but without fixed sizes. With one normal ad per page,
                // adView ends up pointing at the last one bound.
                adView = ((AdmobViewHolder) viewHolder).adView;

                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adView.loadAd(adRequest);

                if (isLogin && TextUtils.isEmpty(token) == false) {
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();

                            if (ac != null && adView != null) {
                                String id = adView.getAdUnitId();

                                if (TextUtils.isEmpty(id) == false && TextUtils.isEmpty(token) == false) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            } else if (viewHolder instanceof M01MoreViewHolder) {

                if (getItemCount() > position) {
                    M01MoreViewHolder holder = (M01MoreViewHolder) viewHolder;

                    holder.title.setText(R.string.participated_sort_title);
                    holder.titleIcon.setVisibility(View.GONE);

                    // The subtitle shows the active sort. The shown code only ever assigns the
                    // three accepted keys to sort, so one of the branches matches.
                    if ("replytime".equals(sort)) {
                        holder.subtitle.setText(R.string.participated_sort_by_replied);
                    } else if ("topictime".equals(sort)) {
                        holder.subtitle.setText(R.string.participated_sort_by_posted);
                    } else if ("participatetime".equals(sort)) {
                        holder.subtitle.setText(R.string.participated_sort_by_participated);
                    }

                    // Both the subtitle text and its icon open the sort dialog.
                    holder.subtitle.setOnClickListener(new topicMoreSubTitleClick());
                    holder.subtitleIcon.setOnClickListener(new topicMoreSubTitleClick());
                }
            } else if (viewHolder instanceof M01CardViewHolderTool.M01CardViewHolder) {
                M01CardViewHolderTool.M01CardViewHolder holder = (M01CardViewHolderTool.M01CardViewHolder) viewHolder;

                if (holder != null) {

                    if (getItemCount() > position) {
                        Object object = list.get(position);

                        if (object != null && object instanceof PopularTopicsTopicsItem) {
                            PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) object;

                            // Card layout; this fragment is passed along as the ToolsInterface
                            // argument.
                            M01CardViewHolderTool.showM01CardViewHolder(ac, holder, item, thisScreenName, true, position, ParticipatedFragment.this);
                        }
                    }
                }
            } else if (viewHolder instanceof M01ListViewHolderTool.M01ListViewHolder) {
                M01ListViewHolderTool.M01ListViewHolder holder = (M01ListViewHolderTool.M01ListViewHolder) viewHolder;

                if (holder != null) {

                    if (getItemCount() > position) {
                        Object object = list.get(position);

                        if (object != null && object instanceof PopularTopicsTopicsItem) {
                            PopularTopicsTopicsItem item = (PopularTopicsTopicsItem) object;

                            M01ListViewHolderTool.showM01ListViewHolder(ac, holder, item, thisScreenName, true, position);
                        }
                    }
                }
            }

            // Prefetch trigger. With limit 20 and 23 rows, binding position 13 starts the next
            // page. Equality means only that exact row triggers it, and a list with fewer than
            // limit/2 rows never does.
            if (list != null && list.size() == position + (limit / 2)) {

                if (done == false && loading == false) {
                    loadDataAPI();
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;

            if (viewType == LAYOUT_AD_NORMAL) {
                View view = LayoutInflater.from(ac).inflate(R.layout.adview, parent, false);
                holder = new AdmobViewHolder(view);
            } else if (viewType == LAYOUT_AD_LARGE) {
                View view = LayoutInflater.from(ac).inflate(R.layout.adview_large, parent, false);
                holder = new AdmobLargeViewHolder(view);
            } else if (viewType == LAYOUT_CARD_VIEW) {
                holder = M01CardViewHolderTool.getM01CardViewHolder(ac, parent);
            } else if (viewType == LAYOUT_TITLE_VIEW) {
                View view;

                // The title row layout follows night mode.
                if (KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_title_list_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_title_list_item, parent, false);
                }

                holder = new M01MoreViewHolder(view);
            } else {
                holder = M01ListViewHolderTool.getM01ListViewHolder(ac, parent);
            }

            return holder;
        }
    }

    /**
     * Opens a dialog listing the three sort orders; picking one stores it and reloads from page 1.
     */
    private class topicMoreSubTitleClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            if (ac != null) {
                String[] menus = new String[]{
                        ac.getString(R.string.participated_sort_by_replied),
                        ac.getString(R.string.participated_sort_by_posted),
                        ac.getString(R.string.participated_sort_by_participated)
                };

                // Menu rows hide their icon and use the font size minus two, with a title colour
                // that follows night mode.
                ListAdapter adapter = new ArrayAdapter<String>(ac,
                        R.layout.dialog_menu_item, R.id.title, menus) {
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View layout = super.getView(position, convertView, parent);

                        if (ac != null) {
                            layout.findViewById(R.id.icon).setVisibility(View.GONE);
                            TextView tv = (TextView) layout.findViewById(R.id.title);
                            tv.setTextSize(KeepParamTools.font(ac) - 2);

                            if (KeepParamTools.isNite(ac)) {
                                tv.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                            } else {
                                tv.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                            }
                        }

                        return layout;
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                builder.setCancelable(true);

                // Index 1 stores "topictime" and index 2 "participatetime"; any other index stores
                // "replytime". Both the preference and the field are set, so the
                // getParticipatedSort call inside onRefresh returns the same key.
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        if (ac != null) {
                            if (item == 1) {
                                setParticipatedSort("topictime");
                                sort = "topictime";

                                BasicTools.sendGaEvent(ac, "Participate List",
                                        "Changed sorting orders", "Date Posted");
                            } else if (item == 2) {
                                setParticipatedSort("participatetime");
                                sort = "participatetime";

                                BasicTools.sendGaEvent(ac, "Participate List",
                                        "Changed sorting orders", "Date Participated");
                            } else {
                                setParticipatedSort("replytime");
                                sort = "replytime";

                                BasicTools.sendGaEvent(ac, "Participate List",
                                        "Changed sorting orders", "Date Replied");
                            }

                            onRefresh();
                        }

                        // This dialog is the callback's DialogInterface parameter, which shadows
                        // the field of the same name.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

                // The field keeps the dialog so that onDestroy can dismiss it.
                dialog = builder.create();
                dialog.show();
                // Sent each time the dialog opens, with an empty label, apart from the per-choice
                // events above.
                BasicTools.sendGaEvent(ac, "Participate List", "Changed sorting orders", "");
            }
        }
    }
}
