/*
 * Shows keyword search results for forum topics in a paged list with pull-to-refresh and optional
 * banner ads. Creating the adapter in onCreateView starts the first search. search() builds the
 * query and sends it through M01AQ, and response() receives the JSON, parses the topics and
 * appends them to the shared list. When ads are enabled, response() also inserts empty Topic
 * placeholders and records their positions in adArray, and the adapter reads both to choose a view
 * type for each row. Binding a row near the end of the list requests the next page, while the
 * loading and done flags stop requests from overlapping or continuing after the last page.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the M01AQ callback target through activity() and response(), and as the swipe refresh
 * listener that restarts the search from the first page.
 */
public class SearchResponseFragment extends Mobile01Fragment implements M01AQIF, SwipeRefreshLayout.OnRefreshListener {

    private final String thisScreenName = "/search";
    /**
     * Page counter sent as the offset parameter; it starts at 1 and is incremented once for each
     * non-empty page parsed.
     */
    private int offset = 1;
    private Activity ac;
    private AQuery raq;
    private M01AQ m01;
    /**
     * Set when the server answers with code 204, which stops the prefetch in onBindViewHolder from
     * requesting further pages.
     */
    private boolean done;
    /**
     * True from the moment a request is sent until its LOAD_DATA response arrives, so search()
     * cannot start a second overlapping request.
     */
    private boolean loading;
    /**
     * Set by onRefresh so the next successful response replaces the list instead of appending to
     * it.
     */
    private boolean reload = false;
    /**
     * Page size sent to the server; it also decides whether a trailing ad slot is added to a page
     * and how early the next page is prefetched.
     */
    private int limit = 20;
    private SwipeRefreshLayout swipe;
    private Adapter adapter;
    private ArrayList<Topic> list;
    private RecyclerView recycler;
    private String sid;
    /**
     * List positions that hold ad placeholders rather than topics, filled by response() and read
     * by getItemViewType.
     */
    private ArrayList<Integer> adArray = null;
    private String keyword;
    private boolean isShowAD = false;
    private PublisherAdView adView = null;
    private PublisherAdView adViewTop = null;
    private CoordinatorLayout coordinator;
    private String token = null;
    private Category category;
    /**
     * Base text size; row text views use this value or smaller sizes derived from it, and it is
     * replaced by the user setting in onCreateView.
     */
    private int font = 18;

    public SearchResponseFragment() {
        // Required empty public constructor
    }

    /**
     * 搜尋全部分類
     */
    public static SearchResponseFragment newInstance(String keyword) {
        // The keyword goes in under the "keyword" key, which onCreate reads back; this variant
        // leaves category null, so the search has no category filter.
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        SearchResponseFragment fragment = new SearchResponseFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 搜尋指定分類
     */
    public static SearchResponseFragment newInstance(Category category, String keyword) {
        Bundle arguments = new Bundle();
        // Under the "category" key, which onCreate reads back; its level later selects which id
        // parameter search() sends.
        arguments.putParcelable("category", category);
        arguments.putString("keyword", keyword);
        SearchResponseFragment fragment = new SearchResponseFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here so that keyword and category are set before onCreateView builds
        // the adapter, which starts the first search.
        if (getArguments() != null) {
            category = getArguments().getParcelable("category");
            keyword = getArguments().getString("keyword");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.recyclerview_fragment, container, false);
        ac = getActivity();
        raq = new AQuery(layout);
        // M01AQ must exist before the adapter is constructed below, because the adapter
        // constructor calls search(), which does nothing while m01 is null.
        m01 = new M01AQ(this);
        font = BasicTools.getFontSize(ac);
        isShowAD = KeepParamTools.isShowAD(ac);
        adArray = new ArrayList<>();
        // The token is read before the first search so that a logged-in user's request includes
        // it; onResume reads it again in case it changed.
        token = BasicTools.getToken(ac);
        coordinator = (CoordinatorLayout) raq.id(R.id.coordinator).getView();
        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        swipe.setOnRefreshListener(this);
        // The list must be created before the adapter, since the adapter constructor triggers a
        // request whose response appends to this list.
        list = new ArrayList<>();
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new GridLayoutManager(ac, 1));
        // Constructing the adapter shows the refresh spinner and sends the first page request.
        recycler.setAdapter(adapter = new Adapter());
        if (BasicTools.isThemeBlack(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background1);
        }
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a token that may have changed while the fragment was paused, such as after
        // logging in, so later requests and ad click reports use it.
        token = BasicTools.getToken(ac);
        if (adView != null) {
            try {
                adView.resume();
            } catch (Exception e) {
            }
        }
        if (adViewTop != null) {
            try {
                adViewTop.resume();
            } catch (Exception e) {
            }
        }
        //GA
        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=built-in&q=" + keyword, offset);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {
            }
        }
        if (adViewTop != null) {
            try {
                adViewTop.pause();
            } catch (Exception e) {
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Ad views are released and their fields cleared, so later lifecycle callbacks skip them.
        if (adView != null) {
            try {
                adView.destroy();
                adView = null;
            } catch (Exception e) {
            }
        }
        if (adViewTop != null) {
            try {
                adViewTop.destroy();
                adViewTop = null;
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Cancels any request still in flight so that its response cannot be appended after the
        // reset.
        if (m01 != null) {
            m01.cancel();
        }
        offset = 1;
        sid = null;
        // Clearing loading is required, because search() does nothing while it is true and the
        // cancelled request may never deliver a response that would clear it.
        loading = false;
        done = false;
        // The current list stays on screen until the new response arrives, and is only replaced
        // then.
        reload = true;
        search();
    }

    @Override
    public Activity activity() {
        return ac;
    }

    @Override
    public void response(int api, int status, int code, Object object) {
        // Responses for other API ids are ignored entirely, including the spinner and loading
        // cleanup below.
        if (api == M01AQ.LOAD_DATA) {
            if (status == M01AQ.API_STATUS_SUCCESS) {
                if (object != null) {
                    JSONObject json = (JSONObject) object;
                    // A pending refresh discards the old rows here, just before the new page is
                    // appended.
                    if (reload) {
                        reload = false;
                        list = new ArrayList<>();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    int check = 0;
                    // Only codes 200 and 204 are parsed; with any other code the list is left
                    // unchanged, but the cleanup below still runs.
                    if (m01 != null && ((check = m01.codeV2(json)) == 200 || check == 204)) {
                        if (check == 204) {
                            done = true;
                        }
                        try {
                            // Topics are read from response.topics.items, and a response that
                            // lacks any level of that path adds nothing.
                            if (!json.isNull("response") && json.getJSONObject("response").has("topics") && json.getJSONObject("response").getJSONObject("topics").has("items")) {
                                String text = json.getJSONObject("response").getJSONObject("topics").getJSONArray("items").toString();
                                Type type = new TypeToken<ArrayList<Topic>>() {
                                }.getType();
                                ArrayList<Topic> temps = M01GSON.getGson().fromJson(text, type);
                                // An empty page neither advances offset nor adds ad slots.
                                if (temps != null && temps.size() > 0) {
                                    offset++;
                                    // With ads enabled, the first page always gets a top ad slot
                                    // at position 0, and every full page gets a trailing ad slot.
                                    // For example, with limit 20, a first page of 20 topics
                                    // becomes [ad, 20 topics, ad], giving 22 rows and adArray [0,
                                    // 21]. A second full page makes 43 rows and adds 42. A later
                                    // page of 7 topics is appended with no ad slot.
                                    if (isShowAD) {
                                        if (temps.size() == limit) {
                                            if (list.size() == 0) {
                                                temps.add(0, new Topic());
                                                adArray.add(0);
                                            }
                                            temps.add(new Topic());
                                            list.addAll(temps);
                                            // The trailing placeholder is the last element after
                                            // addAll, so its index is list.size() - 1.
                                            adArray.add(list.size() - 1);
                                        } else if (list.size() == 0) {
                                            temps.add(0, new Topic());
                                            list.addAll(temps);
                                            adArray.add(0);
                                        } else {
                                            list.addAll(temps);
                                        }
                                    } else {
                                        list.addAll(temps);
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The screen is reported again with the advanced page counter once at least
                    // one page has been parsed.
                    if (offset > 1 && !TextUtils.isEmpty(keyword)) {
                        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=built-in&q=" + keyword, offset);
                    }
                }
            }
            if (swipe != null) {
                // The spinner is stopped whatever the status, so failed requests do not leave it
                // spinning.
                swipe.post(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(false);
                    }
                });
            }
            // The empty notice appears whenever no rows exist after a response, including after a
            // failed first request.
            if (list == null || list.size() == 0) {
                snackbar(R.string.string_empty_content);
            }
            // Clearing loading here lets the next prefetch or refresh send a request.
            loading = false;
            raq.id(R.id.loadmore).gone();
        }

    }

    public void search() {
        // Does nothing without a keyword or while a request is outstanding, so repeated prefetch
        // triggers during one request send only one call.
        if (m01 != null && !TextUtils.isEmpty(keyword) && !loading) {
            StringBuffer params = new StringBuffer();
            String encodedKeyword = keyword;
            try {
                // If UTF-8 encoding fails, the raw keyword is sent unchanged.
                encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            params.append("&lang=zh-TW&ver=1.1&limit=").append(limit).append("&keyword=").append(encodedKeyword);
            // The token is sent only when the user is logged in and a token is present.
            if (BasicTools.isLogin(ac) && !TextUtils.isEmpty(token)) {
                params.append("&token=").append(token);
            }
            if (!TextUtils.isEmpty(sid)) {
                params.append("&sid=").append(sid);
            }
            if (category != null) {
                // Level 0 filters by category, 1 by subcategory and 2 by forum; any other level
                // sends no category filter.
                switch (category.getLevel()) {
                    case 0:
                        params.append("&category_id=").append(category.getId());
                        break;
                    case 1:
                        params.append("&subcategory_id=").append(category.getId());
                        break;
                    case 2:
                        params.append("&forum_id=").append(category.getId());
                        break;
                }
            }
            // offset starts at 1 and only increases, so this check always passes in the shown
            // code.
            if (offset > 0) {
                params.append("&offset=").append(offset);
            }
            m01.getV2(M01AQ.LOAD_DATA, 0, "v2/topics/search", params.toString());
            loading = true;
            // The load-more indicator appears only for follow-up pages, because the first load
            // already shows the swipe spinner.
            if (list != null && list.size() > 0) {
                raq.id(R.id.loadmore).visible();
            }
        }
    }

    public void snackbar(int message) {
        // The snackbar is anchored to the coordinator layout from the inflated view, so this works
        // only after onCreateView.
        Snackbar snackbar = Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG);
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        // The default snackbar text view is recoloured white.
        tv.setTextColor(ContextCompat.getColor(ac, R.color.color_white));
        snackbar.show();
    }

    /**
     * Renders topic rows and ad rows from the fragment's shared list, and pulls the next page as
     * the user scrolls.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Creating the adapter starts the first load. The spinner is turned on through post so
         * that it happens after the layout is attached.
         */
        public Adapter() {
            if (swipe != null) {
                swipe.post(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(true);
                    }
                });
            }
            search();
        }

        @Override
        public int getItemCount() {
            return (list != null) ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a topic row, 1 the top ad and 2 an in-list ad. When ads are enabled,
            // position 0 is always type 1, because response() puts a placeholder there on the
            // first page.
            int type = 0;
            if (isShowAD) {
                if (adArray != null) {
                    if (position == 0) {
                        type = 1;
                    } else if (adArray.contains(position)) {
                        type = 2;
                    }
                }
            }
            return type;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            if (viewHolder != null) {
                if (getItemCount() > position) {
                    // For ad rows this is an empty placeholder Topic, and it is not read.
                    final Topic topic = list.get(position);
                    if (viewHolder != null && viewHolder instanceof M01ViewHolder) {
                        final M01ViewHolder holder = (M01ViewHolder) viewHolder;
                        // header only on the first item
                        if (position == 0) {
                            holder.aq.id(R.id.header).visible();
                        } else {
                            holder.aq.id(R.id.header).gone();
                        }
                        if (topic != null) {
                            //topic title
                            if (!TextUtils.isEmpty(topic.getTitle())) {
                                holder.aq.id(R.id.title).text(topic.getTitle());
                            } else {
                                holder.aq.id(R.id.title).clear();
                            }
                            //summary
                            if (!TextUtils.isEmpty(topic.getSummary())) {
                                holder.aq.id(R.id.summary).text(topic.getSummary());
                            } else {
                                holder.aq.id(R.id.summary).clear();
                            }
                            //photo
                            if (topic.getPhotos() != null) {
                                ArrayList<String> photos = topic.getPhotos().getItems();
                                if (photos != null && photos.size() > 0) {
                                    String photo = photos.get(0);
                                    if (!TextUtils.isEmpty(photo)) {
                                        holder.aq.id(R.id.image).image(photo).visible();
                                    } else {
                                        holder.aq.id(R.id.image).clear().gone();
                                    }
                                } else {
                                    holder.aq.id(R.id.image).clear().gone();
                                }
                            } else {
                                holder.aq.id(R.id.image).clear().gone();
                            }
                            //category
                            if (topic.getCategory() != null) {
                                Category category = topic.getCategory();
                                if (!TextUtils.isEmpty(category.getName())) {
                                    holder.aq.id(R.id.subtitle).text(category.getName());
                                } else {
                                    holder.aq.id(R.id.subtitle).clear();
                                }
                            } else if (topic.getUpdatedAt() > 0) {
                                // no category: show the relative update time instead
                                String time = DateUtils.getRelativeTimeSpanString(topic.getUpdatedAt() * 1000, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS).toString();
                                holder.aq.id(R.id.subtitle).text(time);
                            } else {
                                holder.aq.id(R.id.subtitle).clear();
                            }
                        }
                        // The tapped row opens the topic. tid is always passed, while fid is
                        // passed only when the topic's category type is "forum".
                        holder.aq.id(R.id.click).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (topic != null) {
                                    Category category = topic.getCategory();
                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    intent.putExtra("tid", topic.getId());
                                    if (category != null) {
                                        if ("forum".equals(category.getType())) {
                                            intent.putExtra("fid", String.valueOf(category.getId()));
                                        }
                                    }
                                    startActivity(intent);
                                }
                            }
                        });
                        // Tapping the summary text opens the topic in the same way as tapping the
                        // row.
                        holder.aq.id(R.id.summary).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (topic != null) {
                                    Category category = topic.getCategory();
                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    intent.putExtra("tid", topic.getId());
                                    if (category != null) {
                                        if ("forum".equals(category.getType())) {
                                            intent.putExtra("fid", String.valueOf(category.getId()));
                                        }
                                    }
                                    startActivity(intent);
                                }

                            }
                        });
                        //廣告
                    } else if (viewHolder != null && viewHolder instanceof AdmobTopViewHolder) {
                        // Binding keeps this ad view in a field so that the fragment's pause,
                        // resume and destroy can forward to it. If it binds again, a newer view
                        // replaces the old one.
                        adViewTop = ((AdmobTopViewHolder) viewHolder).adView;
                        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                        adViewTop.loadAd(adRequest);
                        // Ad clicks are reported with the token and ad unit id, and only when a
                        // token existed at bind time and still exists when the ad opens.
                        if (!TextUtils.isEmpty(token)) {
                            adViewTop.setAdListener(new AdListener() {
                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                    if (ac != null && adViewTop != null) {
                                        String id = adViewTop.getAdUnitId();
                                        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                            RetrofitTools.clickAD(ac, token, id);
                                        }
                                    }
                                }
                            });
                        }
                    } else if (viewHolder != null && viewHolder instanceof AdmobViewHolder) {
                        // Same as the top ad, but only the most recently bound in-list ad view is
                        // kept for lifecycle forwarding.
                        adView = ((AdmobViewHolder) viewHolder).adView;
                        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                        adView.loadAd(adRequest);
                        if (!TextUtils.isEmpty(token)) {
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
                    }
                    // Prefetches the next page when the row bound is exactly half a page from the
                    // end. For example, with 22 rows and limit 20, binding position 12 triggers
                    // search(). Because this is an equality check, a row bound while loading is
                    // true does not trigger a request later.
                    if (list != null && list.size() == (position + limit / 2) && !done && !loading) {
                        search();
                    }
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            RecyclerView.ViewHolder holder = null;
            // Both ad types use the same layout; only the holder class differs, which decides
            // which fragment field the ad view is stored in.
            if (viewType == 1) {
                view = LayoutInflater.from(ac).inflate(R.layout.adview_search, parent, false);
                holder = new AdmobTopViewHolder(view);
            } else if (viewType == 2) {
                view = LayoutInflater.from(ac).inflate(R.layout.adview_search, parent, false);
                holder = new AdmobViewHolder(view);
            } else {
                view = LayoutInflater.from(ac).inflate(R.layout.search_response_item, parent, false);
                TextView title = (TextView) view.findViewById(R.id.title);
                TextView header = (TextView) view.findViewById(R.id.header_title);
                TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
                TextView summary = (TextView) view.findViewById(R.id.summary);
                View driver = view.findViewById(R.id.driver);
                title.getPaint().setFakeBoldText(true);
                // With the default size of 18, the title is 18, header 16, subtitle 14 and summary
                // 16.
                title.setTextSize(font);
                header.setTextSize(font - 2);
                subtitle.setTextSize(font - 4);
                summary.setTextSize(font - 2);
                // Colours are fixed when the holder is created, so a theme change shows only in
                // rows inflated afterwards.
                if (BasicTools.isThemeBlack(ac)) {
                    title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                    subtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle));
                    summary.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                    driver.setBackgroundResource(R.color.mockup_black_driver);
                } else {
                    title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                    subtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle));
                    summary.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                    driver.setBackgroundResource(R.color.mockup_light_driver);
                }
                holder = new M01ViewHolder(view);
            }
            return holder;
        }

        class M01ViewHolder extends RecyclerView.ViewHolder {
            /**
             * AQuery bound to this row, used for the id-based view updates in onBindViewHolder.
             */
            public AQuery aq;

            public M01ViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }

        }

        class AdmobTopViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once here, so binding can load a request into it without searching the
             * view tree again.
             */
            public PublisherAdView adView;

            public AdmobTopViewHolder(View view) {
                super(view);
                adView = (PublisherAdView) view.findViewById(R.id.ad_view);
            }
        }

        class AdmobViewHolder extends RecyclerView.ViewHolder {
            /**
             * The in-list ad view, looked up once when the holder is created, then loaded and
             * tracked for lifecycle calls when the row binds.
             */
            public PublisherAdView adView;

            public AdmobViewHolder(View view) {
                super(view);
                adView = (PublisherAdView) view.findViewById(R.id.ad_view);
            }
        }
    }
}
