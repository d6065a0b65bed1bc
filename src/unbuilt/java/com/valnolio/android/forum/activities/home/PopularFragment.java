/*
 * Shows a feed of popular forum topics in a RecyclerView, rendered either as cards or as compact
 * rows, with ad rows mixed in. onCreateView reads preferences and screen size, builds the adapter
 * over the shared list and starts the first load. onRefresh, called by a swipe or by onResume when
 * a reload is pending, bumps the generation counter and reloads. loadDataAPI fetches on an IO
 * thread, adds ad placeholder items, and on the main thread appends the result to list only if no
 * newer refresh has started. Row clicks open topic, category or member screens or share a topic,
 * and the favorite icon calls switchFollowTopic, which flips the item's flag once the server
 * reports success.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsList;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as the swipe-to-refresh listener and implements the host's scroll interface, so a host can
 * scroll the feed to the top and supply a scroll listener. The adapter reads this class's fields
 * directly, so changing a flag and then calling notifyDataSetChanged is how display changes take
 * effect.
 */
public class PopularFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        Mobile01RecyclerViewInterface {

    /**
     * Base analytics screen name; onResume appends a mode query chosen by isList before reporting
     * it.
     */
    private final String thisScreenName = "/home/popular";
    private Activity ac;
    private AQuery vg;
    private RecyclerView rv = null;
    private SwipeRefreshLayout vSwipe = null;
    private Adapter adapter = null;
    /**
     * Single backing list shared by the loader and the adapter. It holds real topic items and ad
     * placeholder items that have isAd set, and is only changed on the main thread, in loadDataAPI
     * and its subscriber.
     */
    private ArrayList<PopularTopicsTopicsItem> list = null;
    /**
     * Set by onRefresh and consumed (cleared) by loadDataAPI; when it is still true in onResume, a
     * refresh is started there.
     */
    private boolean reload = false;
    /**
     * Counter raised by each onRefresh. Every fetch copies it when it starts and drops its rows if
     * the value has changed by the time the result arrives.
     */
    private volatile int generation = 0;
    /**
     * True on wide screens or in landscape; it selects padded layouts and fixed image sizes in the
     * adapter.
     */
    private boolean tablet = false;
    /**
     * Base text size; onCreateView replaces this default with the saved preference, and row text
     * sizes are offsets from it.
     */
    private int font = 18;
    /**
     * Multiplier for avatar size, kept at 1 or more so the avatar override never becomes zero.
     */
    private int dpi = 1;
    private DisplayMetrics dm = null;

    private boolean isAutoLoadImage = true;
    private boolean isLogin = false;
    private boolean isNite = false;
    private boolean isShowAd = false;
    /**
     * Hold the most recently bound small and large ad views. Only these two receive resume, pause
     * and destroy calls from the lifecycle methods.
     */
    private PublisherAdView adView = null;
    private PublisherAdView adViewLarge = null;

    /**
     * Width value from BasicTools; 480 or more makes the device count as a tablet, and 60 percent
     * of it sets the tablet padding.
     */
    private int displayWidth = 0;
    /**
     * Horizontal padding for tablet rows, never below 48.
     */
    private int tabletPadding = 0;

    /**
     * Passed to the scroll listener in onCreateView by value, so it must be set before the view is
     * created to have any effect.
     */
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    /**
     * Display mode from the FEED_LIST_TYPE preference: true gives compact rows (view type 11),
     * false gives cards (view type 10).
     */
    private boolean isList = false;

    /**
     * Login token; ad open reports go out only when it is non-empty.
     */
    private String token = null;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from it.
     */
    public static PopularFragment newInstance() {
        Bundle b = new Bundle();
        PopularFragment f = new PopularFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every preference and screen value below is read again on each view creation, so a
        // recreated view picks up changed settings.
        View view = inflater.inflate(R.layout.topics_fragment, container, false);

        ac = getActivity();
        vg = new AQuery(view);

        font = KeepParamTools.font(ac);

        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        isNite = KeepParamTools.isNite(ac);
        isShowAd = KeepParamTools.isShowAD(ac);
        displayWidth = BasicTools.getMonitorWidthDpi(ac);
        dm = getResources().getDisplayMetrics();
        tablet = KeepParamTools.isTablet(ac);
        isList = BasicTools.getBooleanSP(ac, "FEED_LIST_TYPE");

        // A width of 480 or more forces tablet mode. Otherwise, if the preference did not already
        // say tablet, a screen whose height is not greater than its width counts as a tablet.
        // Example: 1080 by 1920 portrait stays phone, 1920 by 1080 landscape becomes tablet, and a
        // square screen also becomes tablet.
        if (displayWidth >= 480)
            tablet = true;
        else if (dm != null && !tablet) {
            if (dm.heightPixels > dm.widthPixels)
                tablet = false;
            else
                tablet = true;
        }

        if (tablet) {

            // Centers a content column of 60 percent width. Example: width 1000 gives temp 600,
            // which is over 480, so padding is (1000 - 600) / 2 = 200. Width 700 gives temp 420,
            // so padding falls back to 48.
            int temp = Double.valueOf(displayWidth * 0.6).intValue();

            if (temp > 480)
                tabletPadding = (displayWidth - temp) / 2;
            else
                tabletPadding = 48;

            // Keeps the floor of 48 whichever branch set the padding.
            if (tabletPadding <= 48)
                tabletPadding = 48;

        }

        vSwipe = (SwipeRefreshLayout) vg.id(R.id.swipe).getView();
        vSwipe.setOnRefreshListener(this);

        // When this preference is off, card rows hide their image box.
        isAutoLoadImage = BasicTools.getBooleanSP(ac, getString(R.string.key_auto_load_image));

        dpi = BasicTools.getDpi(ac);
        if (dpi <= 0)
            dpi = 1;

        list = new ArrayList<>();
        rv = (RecyclerView) vg.id(R.id.recycler).getView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(ac);
        rv.setLayoutManager(layoutManager);

        adapter = new Adapter();
        rv.setAdapter(adapter);

        // The scroll listener keeps the interface value present at this moment; a later call to
        // setMobile01ScrollChangeInterface does not reach it.
        rv.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));

        if (isNite)
            rv.setBackgroundResource(R.color.mockup_black_background5);
        else
            rv.setBackgroundResource(R.color.mockup_light_background5);

        // First load: reload is false here, so the new empty list is filled without being cleared.
        loadDataAPI();

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Ad calls are wrapped so an exception from the ad view cannot break resume; failures are
        // ignored.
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

        // Refreshes login, theme, ad and tablet flags, since they may have changed while the
        // fragment was paused. Unlike onCreateView, the 480 width rule is not applied again here.
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        isNite = KeepParamTools.isNite(ac);
        isShowAd = KeepParamTools.isShowAD(ac);
        tablet = KeepParamTools.isTablet(ac);

        if (dm != null && !tablet) {
            if (dm.heightPixels > dm.widthPixels)
                tablet = false;
            else
                tablet = true;
        }

        // A reload still pending from an earlier refresh is started again; onRefresh sets the flag
        // again and loadDataAPI clears it.
        if (reload) {
            onRefresh();
        }

        // Reports the screen with a mode suffix, compact or card, matching the current display
        // mode.
        if (isList)
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", 1);
        else
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", 1);

    }

    /**
     * Pauses the ad views before the fragment itself pauses; exceptions are swallowed.
     */
    @Override
    public void onPause() {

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

    /**
     * Destroys the ad views; each field is set to null only if destroy did not throw, so the
     * lifecycle methods skip it afterwards.
     */
    @Override
    public void onDestroy() {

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

        super.onDestroy();

    }

    /**
     * Scrolls only when the adapter has rows, so an empty feed is left alone.
     */
    @Override
    public void scrollToTop() {

        if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
            rv.smoothScrollToPosition(0);
        }

    }

    @Override
    public void setMobile01ScrollChangeInterface(
            Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {

        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;

    }

    /**
     * Re-reads the display mode and rebinds every row. Because getItemViewType switches between 10
     * and 11 on isList, RecyclerView creates holders of the other layout instead of reusing the
     * old ones.
     */
    public void changeMode() {

        isList = BasicTools.getBooleanSP(ac, "FEED_LIST_TYPE");

        if (adapter != null)
            adapter.notifyDataSetChanged();

    }

    /**
     * Bumps generation before loading, so rows from any fetch still in flight are discarded when
     * they arrive.
     */
    @Override
    public void onRefresh() {

        isLogin = BasicTools.isLogin(ac);

        reload = true;
        generation++;

        loadDataAPI();

    }

    private void loadDataAPI() {

        // The full-screen progress indicator appears only when there is nothing to show yet; a
        // refresh over existing rows relies on the swipe spinner.
        if (ac != null && vg != null && (list == null || list.size() == 0))
            vg.id(R.id.onloading_progress).visible();

        // reload is cleared before the fetch, so a second refresh call during a fetch starts
        // another fetch. Only the latest fetch appends its rows.
        if (reload) {

            // Clearing and notifying right away removes the old rows before new data arrives, so
            // the adapter never shows a mix of old and new rows.
            reload = false;

            if (list != null)
                list.clear();
            else
                list = new ArrayList<>();

            if (adapter != null)
                adapter.notifyDataSetChanged();

        } else {

            // A normal load keeps existing rows and only makes sure the list exists.
            if (list == null) {

                list = new ArrayList<>();

                if (adapter != null)
                    adapter.notifyDataSetChanged();

            }

        }


        // The generation at start time, compared in onNext to decide whether this result is still
        // wanted.
        final int gen = generation;
        // just(0) only triggers the chain: the map body runs on an IO thread, and the subscriber
        // callbacks run on the main thread.
        Observable.just(0)
                .map(new Func1<Integer, ArrayList<PopularTopicsTopicsItem>>() {
                    @Override
                    public ArrayList<PopularTopicsTopicsItem> call(Integer integer) {

                        // The blocking network call; a null result makes the map return null, and
                        // onNext then adds nothing.
                        TopicsList nals = RetrofitTools.loadPopularAPI(ac, "0");

                        if (nals != null) {

                            // Notifications are forwarded whenever a response arrives, even one
                            // with no topics.
                            RetrofitTools.updateNotification(nals.getNotifications());

                            if (nals.getResponse() != null
                                    && nals.getResponse().getTopics() != null) {

                                // Returns null when the response, topics or items are missing or
                                // the item list is empty; only a non-empty list gets ad slots and
                                // is passed on.
                                ArrayList<PopularTopicsTopicsItem> temp = nals.getResponse().getTopics().getItems();

                                if (temp.size() > 0) {

                                    // Ad placeholders are plain items with isAd set; the adapter
                                    // maps their ad type to a layout, 8 for the small ad and 9 for
                                    // the large one.
                                    if (isShowAd) {

                                        // first load places three ad slots, later loads append one
                                        if (list != null && list.size() == 0) {

                                            // Slot 0 is the small ad; getItemViewType also forces
                                            // position 0 to type 8 whenever ads are shown.
                                            PopularTopicsTopicsItem ttt = new PopularTopicsTopicsItem();
                                            ttt.setAd(true);
                                            ttt.setAdType(8);
                                            temp.add(0, ttt);

                                            PopularTopicsTopicsItem tt2 = new PopularTopicsTopicsItem();
                                            tt2.setAd(true);
                                            tt2.setAdType(8);
                                            // Placed only when temp holds at least 12 topics,
                                            // because slot 0 has already been added.
                                            if (temp.size() >= 13)
                                                temp.add(13, tt2);

                                            // Example with 30 topics: slot 0 makes 31 entries, the
                                            // ad at 13 makes 32, and the large ad at 26 makes 33.
                                            // The topic that started at index 12 ends up at index
                                            // 14.
                                            PopularTopicsTopicsItem tt3 = new PopularTopicsTopicsItem();
                                            tt3.setAd(true);
                                            tt3.setAdType(9);
                                            // Placed only with at least 24 topics, for the same
                                            // reason; type 9 is the large ad row.
                                            if (temp.size() >= 26)
                                                temp.add(26, tt3);

                                        } else {

                                            // When the list already has rows at fetch time, one
                                            // small ad is appended after the new topics instead.
                                            PopularTopicsTopicsItem tt = new PopularTopicsTopicsItem();
                                            tt.setAd(true);
                                            tt.setAdType(8);
                                            temp.add(tt);

                                        }

                                    }

                                    return temp;

                                }


                            }

                        }

                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<PopularTopicsTopicsItem>>() {

                    @Override
                    public void onNext(ArrayList<PopularTopicsTopicsItem> temp) {

                        // Rows are added only if no refresh happened since this fetch began; the
                        // adapter is told about them in onCompleted, not here.
                        if (temp != null && gen == generation)
                            list.addAll(temp);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go through the same cleanup as success, so the spinner and
                        // progress view stop even when the fetch fails.
                        e.printStackTrace();
                        onCompleted();
                    }

                    @Override
                    public void onCompleted() {

                        if (vSwipe != null) {
                            // setRefreshing is posted to the view's queue so it runs after pending
                            // work on that view.
                            vSwipe.post(new Runnable() {
                                @Override
                                public void run() {
                                    vSwipe.setRefreshing(false);
                                }
                            });
                        }

                        if (vg != null)
                            vg.id(R.id.onloading_progress).gone();

                        // A single full rebind shows the appended rows, or the empty state after a
                        // failure.
                        if (adapter != null)
                            adapter.notifyDataSetChanged();

                    }
                });

    }

    /**
     * Asks the server to follow (isFav true) or unfollow (false) topic target on an IO thread.
     * Only after a true result does it flip the local favorite flag at position and rebind that
     * row. The returned false is fixed and does not report the server result, which arrives later.
     */
    private boolean switchFollowTopic(boolean isFav, final long target, final int position) {

        Observable.just(isFav)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return RetrofitTools.switchFollowTopic(ac, aBoolean, target);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {

                        if (aBoolean) {

                            // Both counts are checked because a refresh may have cleared or
                            // shortened the list between the click and the server reply.
                            if (adapter != null && adapter.getItemCount() > position) {

                                if (list != null && list.size() > position) {
                                    PopularTopicsTopicsItem item = list.get(position);
                                    if (item != null) {
                                        item.setFavorite(!item.isFavorite());
                                    }
                                }

                                adapter.notifyItemChanged(position);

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

        return false;
    }

    /**
     * Reads list, isList, tablet, font, isNite and isShowAd straight from the fragment, so it must
     * be notified after any of them change.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Passed to formatSampleTime for compact-row times; it falls back to true if reading the
         * locale throws.
         */
        private boolean isZh = true;

        public Adapter() {

            try {

                isZh = "zh".equals(Locale.getDefault().getLanguage());

            } catch (Exception e) {
            }

        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * Maps each position to a layout: 8 small ad, 9 large ad, 10 card, 11 compact row. With
         * ads on, position 0 is always 8 whatever item it holds; other ad items use their stored
         * type.
         */
        @Override
        public int getItemViewType(int position) {

            int type = 0;

            if (isShowAd && position == 0) {

                type = 8;

            } else {

                PopularTopicsTopicsItem item = null;

                if (getItemCount() > position)
                    item = list.get(position);

                if (item != null && item.isAd()) {

                    type = item.getAdType();

                } else {

                    type = !isList ? 10 : 11;

                }

            }

            return type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Default only used by the compact-row branch, where it is replaced before use.
            int textSize = 16;

            if (viewType == 8) {

                View v = LayoutInflater.from(ac)
                        .inflate(R.layout.adview, parent, false);
                return new AdmobViewHolder(v);

            } else if (viewType == 9) {

                View v = LayoutInflater.from(ac)
                        .inflate(R.layout.adview_large, parent, false);
                return new AdmobLargeViewHolder(v);

            } else if (viewType == 10) {

                View v = null;

                // On tablets the card's profile, title, subtitle and count areas get the centering
                // padding, with 4 pixels top and bottom.
                if (tablet) {

                    if (isNite)
                        v = LayoutInflater.from(ac)
                                .inflate(R.layout.black_recommend_card_item, parent,
                                        false);
                    else
                        v = LayoutInflater.from(ac)
                                .inflate(R.layout.light_recommend_card_item, parent,
                                        false);

                    View profile = v.findViewById(R.id.feed_profile);
                    profile.setPadding(tabletPadding, 4, tabletPadding, 4);

                    View title = v.findViewById(R.id.feed_title);
                    title.setPadding(tabletPadding, 4, tabletPadding, 4);

                    View subtitle = v.findViewById(R.id.feed_subtitle);
                    subtitle.setPadding(tabletPadding, 4, tabletPadding, 4);

                    View count = v.findViewById(R.id.feed_count);
                    count.setPadding(tabletPadding, 4, tabletPadding, 4);

                    if (!isList) {

                        // The icon box gets the same padding and wraps its content width on
                        // tablets.
                        View iconBox = v.findViewById(R.id.feed_icon_box);
                        iconBox.setPadding(tabletPadding, 4, tabletPadding, 4);

                        if (tablet) {
                            ViewGroup.LayoutParams params = v.findViewById(R.id.feed_icon_box).getLayoutParams();
                            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            ViewGroup.LayoutParams params = v.findViewById(R.id.feed_icon_box).getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }

                    }

                } else {

                    if (isNite)
                        v = LayoutInflater.from(ac)
                                .inflate(R.layout.black_recommend_card_item, parent,
                                        false);
                    else
                        v = LayoutInflater.from(ac)
                                .inflate(R.layout.light_recommend_card_item, parent,
                                        false);
                }

                // Sizes follow font. With the default 18: subtitle 18, username and category 16,
                // time, responses and ratings 14, and title 20 drawn with fake bold.
                TextView feedSubtitle = (TextView) v.findViewById(R.id.feed_subtitle);
                feedSubtitle.setTextSize(font);

                TextView userName = (TextView) v.findViewById(R.id.feed_username);
                userName.setTextSize(font - 2);

                TextView categoryName = (TextView) v.findViewById(R.id.feed_category);
                categoryName.setTextSize(font - 2);

                TextView feedTime = (TextView) v.findViewById(R.id.feed_time);
                feedTime.setTextSize(font - 4);

                TextView responseCount = (TextView) v.findViewById(R.id.feed_response);
                responseCount.setTextSize(font - 4);

                TextView feedRatings = (TextView) v.findViewById(R.id.feed_ratings);
                feedRatings.setTextSize(font - 4);

                TextView feedTitle = (TextView) v.findViewById(R.id.feed_title);
                feedTitle.setTextSize(font + 2);
                feedTitle.getPaint().setFakeBoldText(true);

                return new M01CardViewHolder(v);

            } else {

                // Any other type, including 11, gets the compact row layout.
                View v = null;

                if (tablet) {

                    if (isNite)
                        v = LayoutInflater.from(ac)
                                .inflate(R.layout.black_recommend_list_item, parent,
                                        false);
                    else
                        v = LayoutInflater.from(ac)
                                .inflate(R.layout.light_recommend_list_item, parent,
                                        false);

                    // On tablets the compact row's content gets the centering padding, with 24
                    // pixels on top.
                    View content = v.findViewById(R.id.feed_content);
                    content.setPadding(tabletPadding, 24, tabletPadding, 0);

                } else {

                    if (isNite)
                        v = LayoutInflater.from(ac)
                                .inflate(R.layout.black_recommend_list_item, parent,
                                        false);
                    else
                        v = LayoutInflater.from(ac)
                                .inflate(R.layout.light_recommend_list_item, parent,
                                        false);

                }

                TextView feedTitle = (TextView) v.findViewById(R.id.feed_title);
                feedTitle.setTextSize(font - 2);

                // Secondary text is four below the base size, capped at 16. Example: font 18 gives
                // 14, and font 24 gives 20, which is capped to 16.
                textSize = font - 4;

                if (textSize > 16) {
                    textSize = 16;
                }

                TextView categoryName = (TextView) v.findViewById(R.id.feed_category);
                categoryName.setTextSize(textSize);

                TextView feedTime = (TextView) v.findViewById(R.id.feed_time);
                feedTime.setTextSize(textSize);

                TextView feedResponse = (TextView) v.findViewById(R.id.feed_response);
                feedResponse.setTextSize(textSize);

                return new M01ListViewHolder(v);

            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof AdmobLargeViewHolder) {

                // The bound large ad becomes the one the lifecycle methods control; each bind
                // builds a new request and sets a 320 by 200 size.
                adViewLarge = ((AdmobLargeViewHolder) holder).adView;

                PublisherAdRequest request = new PublisherAdRequest.Builder().build();
                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(request);

                // The open listener is attached only when a token exists at bind time, and the
                // token is checked again when the ad opens. The ad unit id is sent as the click
                // target.
                if (!TextUtils.isEmpty(token)) {

                    adViewLarge.setAdListener(new AdListener() {

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();

                            if (ac != null && adViewLarge != null) {

                                String target = adViewLarge.getAdUnitId();

                                if (!TextUtils.isEmpty(target)) {

                                    if (!TextUtils.isEmpty(token)) {

                                        RetrofitTools.clickAD(ac, token, target);

                                    }

                                }

                            }

                        }

                    });

                }

            } else if (holder instanceof AdmobViewHolder) {

                // The small ad takes whatever size its layout defines; this bind only starts a
                // load and replaces the field the lifecycle methods use.
                adView = ((AdmobViewHolder) holder).adView;

                PublisherAdRequest request = new PublisherAdRequest.Builder().build();
                adView.loadAd(request);

                if (!TextUtils.isEmpty(token)) {

                    adView.setAdListener(new AdListener() {

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();

                            if (ac != null && adView != null) {

                                String target = adView.getAdUnitId();

                                if (!TextUtils.isEmpty(target)) {

                                    if (!TextUtils.isEmpty(token)) {

                                        RetrofitTools.clickAD(ac, token, target);

                                    }

                                }

                            }

                        }

                    });

                }

            } else if (holder instanceof M01CardViewHolder
                    || holder instanceof M01ListViewHolder) {

                // Local query object for the row; it hides the fragment's own vg field inside this
                // block.
                AQuery vg = null;

                if (holder instanceof M01CardViewHolder)
                    vg = ((M01CardViewHolder) holder).aq;
                else
                    vg = ((M01ListViewHolder) holder).aq;

                // Guards against a position beyond a list that was just cleared or shortened.
                if (vg != null && getItemCount() > position) {

                    final PopularTopicsTopicsItem item = list.get(position);

                    boolean showingImage = false;

                    // Only cards show images; compact rows skip this block.
                    if (!isList) {

                        // With auto-loading off or no photos, the icon box is hidden and the image
                        // cleared, so a recycled row does not keep an old picture.
                        if (!isAutoLoadImage || item.getPhotos() == null) {

                            vg.id(R.id.feed_icon_box).gone();
                            vg.id(R.id.feed_icon).gone().clear();

                        } else {

                            ArrayList<String> icons = item.getPhotos().getItems();

                            if (icons.size() <= 0) {

                                vg.id(R.id.feed_icon_box).gone();
                                vg.id(R.id.feed_icon).gone().clear();

                            } else {

                                // Rewrites the size token in the first photo's URL from 320x240 to
                                // 960x720 to load the larger version.
                                String link = icons.get(0).replaceAll("320x240", "960x720");

                                vg.id(R.id.feed_icon_box).visible();

                                // On tablets the image view and the decoded image are both fixed
                                // at 460 by 276.
                                if (tablet) {

                                    Glide.with(ac)
                                            .load(link)
                                            .override(460, 276)
                                            .into(vg.id(R.id.feed_icon).visible().width(460).height(276).getImageView());


                                } else {

                                    Glide.with(ac)
                                            .load(link)
                                            .into(vg.id(R.id.feed_icon).visible().getImageView());

                                }

                                // Remembered so the summary text is hidden when a picture is
                                // shown.
                                showingImage = true;

                            }

                        }

                    }

                    if (!TextUtils.isEmpty(item.getTitle())) {

                        vg.id(R.id.feed_title).text(item.getTitle());

                    } else {

                        // Clearing the title matters for recycled rows, which would otherwise keep
                        // a previous topic's text.
                        vg.id(R.id.feed_title).clear();

                    }

                    final Category cate = item.getCategory();

                    // The category click opens the topic list, passing the id as cid, sid or fid
                    // by category type; an unknown type sends no id.
                    if (cate != null && !TextUtils.isEmpty(cate.getName())) {

                        vg.id(R.id.feed_category).text(cate.getName());

                        vg.id(R.id.feed_category).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent i = null;

                                i = new Intent(ac, TopicsActivity.class);

                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                i.putExtra("FROM_SCREEN_VIEW", "/home/popular");

                                if ("category".equals(cate.getType()))
                                    i.putExtra("cid", cate.getId());
                                else if ("subcategory".equals(cate.getType()))
                                    i.putExtra("sid", cate.getId());
                                else if ("forum".equals(cate.getType()))
                                    i.putExtra("fid", cate.getId());

                                startActivity(i);

                            }
                        });

                    } else {

                        vg.id(R.id.feed_category).clear();

                    }

                    // updatedAt is treated as seconds, as the multiply by 1000 below shows.
                    // Compact rows show the username, a separator and a time from
                    // formatSampleTime; cards show a relative span to now at second resolution.
                    if (item.getUpdatedAt() > 0) {

                        if (isList) {

                            StringBuffer buffer = new StringBuffer();

                            if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getUsername())) {

                                buffer.append(item.getUser().getUsername()).append(" \u2027 ");

                            }

                            buffer.append(BasicTools.formatSampleTime(isZh, item.getUpdatedAt()));

                            String hms = BasicTools.formatSampleTime(isZh, item.getUpdatedAt());

                            vg.id(R.id.feed_time).text(buffer.toString());

                        } else {

                            String hms = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt() * 1000L, System.currentTimeMillis(),
                                    DateUtils.SECOND_IN_MILLIS).toString();
                            vg.id(R.id.feed_time).text(hms);

                        }

                    } else {

                        vg.id(R.id.feed_time).text("");

                    }

                    // The count area is shown if the topic has any replies or views.
                    if (item.getReplyCount() > 0 || item.getViewCount() > 0) {

                        vg.id(R.id.count).visible();

                    } else {

                        vg.id(R.id.count).gone();

                    }

                    // Compact rows show a bare number with an icon; cards show it inside the
                    // feed_responses string.
                    if (item.getReplyCount() > 0) {

                        if (isList) {

                            vg.id(R.id.feed_response_icon).visible();
                            vg.id(R.id.feed_response).visible().text(String.valueOf(item.getReplyCount()));

                        } else {

                            vg.id(R.id.feed_response).visible().text(getString(R.string.feed_responses, String.valueOf(item.getReplyCount())));

                        }

                        // The reply button opens the topic at its last page of replies.
                        vg.id(R.id.feed_response_button).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (item != null) {

                                    if (item.getCategory() != null) {

                                        Category cate = item.getCategory();
                                        int lastPage = 1;

                                        int replys = item.getReplyCount();

                                        // 10 replies per page
                                        if (replys >= 10) {
                                            // Example: 25 replies gives 25 / 10 + 1 = 3 pages, 30
                                            // gives exactly 3, and 9 replies never enter this
                                            // block, so the page stays 1.
                                            if (replys % 10 > 0) {
                                                lastPage = replys / 10 + 1;
                                            } else {
                                                lastPage = replys / 10;
                                            }

                                        }

                                        Intent i = new Intent(ac, ContentActivity.class);
                                        i.putExtra("FROM_SCREEN_VIEW", "/home/popular");

                                        i.putExtra("recommend", true);
                                        i.putExtra("gotolast", true);

                                        if (cate != null && "forum".equals(cate.getType()))
                                            i.putExtra("fid", String.valueOf(cate.getId()));

                                        // tid is sent only for an all-digit id, so parseLong
                                        // cannot throw here.
                                        if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId()))
                                            i.putExtra("tid", Long.parseLong(item.getId()));

                                        if (!TextUtils.isEmpty(item.getTitle()))
                                            i.putExtra("title", item.getTitle());

                                        if (item.isFavorite()) i.putExtra("favorite", 1);

                                        // The page extra is left out for single-page topics.
                                        if (lastPage > 1) {
                                            i.putExtra("page", lastPage);
                                        }

                                        startActivity(i);

                                    }

                                }

                            }
                        });

                    } else {

                        if (isList) {

                            vg.id(R.id.feed_response_icon).gone();

                        }

                        // Uses invisible instead of gone so the row keeps its layout spacing
                        // without a reply count. The reply button listener is cleared.
                        vg.id(R.id.feed_response).invisible().text("");
                        vg.id(R.id.feed_response_button).clicked((View.OnClickListener) null);

                    }

                    if (!isList) {

                        // Summary text is set for cards only and later hidden whenever an image is
                        // shown.
                        if (!TextUtils.isEmpty(item.getSummary())) {

                            vg.id(R.id.feed_subtitle).text(item.getSummary());

                        } else {

                            vg.id(R.id.feed_subtitle).clear();

                        }

                        if (showingImage) {

                            vg.id(R.id.feed_subtitle).gone();

                        } else {

                            vg.id(R.id.feed_subtitle).visible();

                        }

                        // The avatar loads from the image server base string plus the user's path,
                        // or a built-in drawable, sized dpi * 20 square.
                        final User user = item.getUser();

                        if (user != null) {

                            if (!TextUtils.isEmpty(item.getUser().getProfileImage())) {

                                String link = getString(R.string.web_service_image_server)
                                        + item.getUser().getProfileImage();

                                Glide.with(ac)
                                        .load(link)
                                        .override(dpi * 20, dpi * 20)
                                        .into(vg.id(R.id.feed_avatar).getImageView());

                            } else {

                                Glide.with(ac)
                                        .load(R.drawable.profileimage)
                                        .override(dpi * 20, dpi * 20)
                                        .into(vg.id(R.id.feed_avatar).getImageView());

                            }

                            if (!TextUtils.isEmpty(item.getUser().getUsername())) {

                                vg.id(R.id.feed_username).text(item.getUser().getUsername());

                                // The username click opens the member screen only for a user id
                                // above zero.
                                vg.id(R.id.feed_username).clicked(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (user != null && user.getId() > 0) {

                                            Intent i = new Intent(ac, MemberActivity.class);
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            i.putExtra("FROM_SCREEN_VIEW", "/home/popular");
                                            i.putExtra("uid", user.getId());

                                            startActivity(i);

                                        }

                                    }
                                });

                            } else {

                                vg.id(R.id.feed_username).clear();

                            }

                        } else {

                            // With no user, the avatar and name are cleared so a recycled row
                            // shows none.
                            vg.id(R.id.feed_avatar).clear();
                            vg.id(R.id.feed_username).clear();

                        }

                    }

                    if (!isList) {

                        // The icon reflects the current flag. A favorited row's click asks to
                        // unfollow (false), the other asks to follow (true); the position captured
                        // at bind time is passed on.
                        if (item.isFavorite()) {

                            if (isNite)
                                vg.id(R.id.feed_favorite).image(R.drawable.item_favorited_nite);
                            else
                                vg.id(R.id.feed_favorite).image(R.drawable.item_favorited);

                            vg.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (item != null) {

                                        String tid = item.getId();

                                        if (!TextUtils.isEmpty(tid)
                                                && TextUtils.isDigitsOnly(tid))
                                            switchFollowTopic(false, Long.parseLong(tid), position);

                                    }

                                }
                            });

                        } else {

                            if (isNite)
                                vg.id(R.id.feed_favorite).image(R.drawable.item_favorite_nite);
                            else
                                vg.id(R.id.feed_favorite).image(R.drawable.item_favorite);

                            vg.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (item != null) {

                                        String tid = item.getId();

                                        if (!TextUtils.isEmpty(tid)
                                                && TextUtils.isDigitsOnly(tid))
                                            switchFollowTopic(true, Long.parseLong(tid), position);

                                    }

                                }
                            });

                        }

                    }

                    // Share is offered only for titled topics in a forum category. The shared text
                    // is the title, then a topic link built from the category id and the topic id;
                    // an analytics event records the share.
                    if (item != null
                            && !TextUtils.isEmpty(item.getTitle())
                            && cate != null && "forum".equals(cate.getType())) {

                        vg.id(R.id.feed_share).visible().clicked(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                StringBuffer buffer = new StringBuffer();

                                buffer.append(item.getTitle()).append("\n");
                                buffer.append("http://www.forum.example/topicdetail.php?f=").append(cate.getId());
                                buffer.append("&t=").append(item.getId());

                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_share));
                                sendIntent.putExtra(Intent.EXTRA_TEXT, buffer.toString());
                                startActivity(sendIntent);

                                if (ac != null)
                                    BasicTools.sendGaEvent(ac, "Share", "Shared form Home PopularFragment", buffer.toString());

                            }

                        });

                    } else {

                        vg.id(R.id.feed_share).gone();
                    }

                    // A row click opens the topic from the start, without gotolast or a page;
                    // nothing happens when the item has no category.
                    vg.id(R.id.click).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (item != null) {

                                if (item.getCategory() != null) {

                                    Category cate = item.getCategory();

                                    Intent i = new Intent(ac, ContentActivity.class);
                                    i.putExtra("FROM_SCREEN_VIEW", "/home/popular");
                                    i.putExtra("recommend", true);

                                    if (cate != null && "forum".equals(cate.getType()))
                                        i.putExtra("fid", String.valueOf(cate.getId()));

                                    if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId()))
                                        i.putExtra("tid", Long.parseLong(item.getId()));

                                    if (!TextUtils.isEmpty(item.getTitle()))
                                        i.putExtra("title", item.getTitle());

                                    if (item.isFavorite()) i.putExtra("favorite", 1);

                                    startActivity(i);

                                }

                            }

                        }
                    });

                    // A long press opens the last page like the reply button does. It returns true
                    // only when an activity was started, so otherwise the press is not consumed.
                    vg.id(R.id.click).longClicked(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            boolean isClicked = false;

                            if (item != null) {

                                if (item.getCategory() != null) {

                                    Category cate = item.getCategory();
                                    int lastPage = 1;

                                    int replys = item.getReplyCount();

                                    if (replys >= 10) {
                                        if (replys % 10 > 0) {
                                            lastPage = replys / 10 + 1;
                                        } else {
                                            lastPage = replys / 10;
                                        }

                                    }

                                    Intent i = new Intent(ac, ContentActivity.class);
                                    i.putExtra("FROM_SCREEN_VIEW", "/home/popular");

                                    i.putExtra("recommend", true);
                                    i.putExtra("gotolast", true);

                                    if (cate != null && "forum".equals(cate.getType()))
                                        i.putExtra("fid", String.valueOf(cate.getId()));

                                    if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId()))
                                        i.putExtra("tid", Long.parseLong(item.getId()));

                                    if (!TextUtils.isEmpty(item.getTitle()))
                                        i.putExtra("title", item.getTitle());

                                    if (item.isFavorite()) i.putExtra("favorite", 1);

                                    if (lastPage > 1) {
                                        i.putExtra("page", lastPage);
                                    }

                                    startActivity(i);
                                    isClicked = true;

                                }

                            }

                            return isClicked;
                        }
                    });


                }

            }

        }

        /**
         * Both ad holders look up the same adView id inside their own inflated layout.
         */
        class AdmobViewHolder extends RecyclerView.ViewHolder {

            public PublisherAdView adView;

            public AdmobViewHolder(View root) {
                super(root);
                adView = (PublisherAdView) root.findViewById(R.id.adView);
            }

        }

        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {

            public PublisherAdView adView;

            public AdmobLargeViewHolder(View root) {
                super(root);
                adView = (PublisherAdView) root.findViewById(R.id.adView);
            }

        }

        /**
         * Card and compact holders wrap their root in an AQuery once, so binding can look views up
         * by id on each pass.
         */
        class M01CardViewHolder extends RecyclerView.ViewHolder {

            public AQuery aq;

            public M01CardViewHolder(View root) {
                super(root);
                aq = new AQuery(root);
            }

        }

        class M01ListViewHolder extends RecyclerView.ViewHolder {

            public AQuery aq;

            public M01ListViewHolder(View root) {
                super(root);
                aq = new AQuery(root);
            }

        }

    }

}
