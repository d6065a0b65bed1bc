/*
 * Shows a paged feed of recommended topics, with an optional onboarding or empty-feed card at
 * position 0 and an ad row after each loaded page. onCreateView reads display and preference
 * settings, picks tablet layout, attaches the inner Adapter, chooses a card through
 * setRunOnboarding and calls loadDataAPI, which sends request 1020. response then parses the
 * topics into list, advances offset and notifies the adapter. The adapter derives view types from
 * onboardingType and each item's ad flag, and binding a row half a page before the end requests
 * the next page. The done and loading flags, shared by response, onRefresh and the adapter, stop
 * duplicate requests and end paging after a 204 reply.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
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
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.onboarding.InterestedInActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.Mobile01SendObjectInterface;
import com.valnolio.android.forum.tools.OnboardingTools;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;
import com.valnolio.android.forum.tools.RemoteConfigControl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RecommendFragment extends Fragment
        implements Mobile01RecyclerViewInterface, M01AQIF, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Public and static, so any code can set it and every instance sees it. onResume refreshes
     * when it is true, and response clears it after emptying the list for the new first page.
     */
    public static boolean IS_NEED_RELOAD = false;
    /**
     * Base screen name for analytics; "?mode=compact" or "?mode=card" is appended depending on
     * isList.
     */
    private final String thisScreenName = "/home/feed";
    /**
     * Host activity captured in onCreateView. Requests, intents, preference reads and Glide loads
     * all go through it, so most paths check it for null first.
     */
    private Activity ac;
    private AQuery raq;
    private M01AQ m01;
    private RecyclerView recycler = null;
    private SwipeRefreshLayout swipe = null;
    private Adapter adapter = null;
    /**
     * Backing list for the adapter. While onboardingType is above 0, slot 0 holds an empty
     * placeholder item, topics follow in page order, and when ads are on each page ends with an ad
     * item.
     */
    private ArrayList<PopularTopicsTopicsItem> list = null;
    /**
     * Set when a 204 reply says there are no more pages, and reset by onRefresh; while true, the
     * prefetch check in onBindViewHolder sends no request.
     */
    private boolean done = false;
    /**
     * True from the moment loadDataAPI sends a request until response handles a reply for api
     * 1020, so the prefetch check cannot start a second request meanwhile.
     */
    private boolean loading = false;
    /**
     * Set by onRefresh and cleared in response when the list is emptied, so the clear waits for
     * the new first page to arrive.
     */
    private boolean reload = false;
    private boolean tablet = false;
    /**
     * Page size sent to the server; half of it, 10, sets how far before the end of the list the
     * next page is requested.
     */
    private int limit = 20;
    /**
     * Page number, not an item index: it starts at 1, response adds one per usable page, and
     * onRefresh puts it back to 1.
     */
    private int offset = 1;
    /**
     * Base text size; the row layouts use offsets from it, such as font + 2 for card titles and
     * font - 4 for times.
     */
    private int font = 18;
    /**
     * Multiplier for the 20-unit avatar size passed to Glide's override, so 3 gives a 60 by 60
     * request.
     */
    private int dpi = 1;
    private DisplayMetrics dm = null;
    private boolean isAutoLoadImage = true;
    private boolean isLogin = false;
    private boolean isNite = false;
    private boolean isShowAd = false;
    /**
     * 0 means no card. Any other value is the view type returned for position 0: 1, 2, 3, 5, 7 and
     * 21 are cards, and 8 binds position 0 as a standard ad row.
     */
    private int onboardingType = 0;
    /**
     * Set when the tap-topic card is bound; the row click handler then sends an extra analytics
     * event with the category name.
     */
    private boolean hasShowTapTopicOnboarding = false;
    /**
     * Set when the long-press card is bound; the long-press handler then sends an extra analytics
     * event.
     */
    private boolean hasShowLongPressOnboarding = false;
    /**
     * Standard ad view from the most recently bound type 8 row, held so onResume, onPause and
     * onDestroy can forward lifecycle calls to it.
     */
    private PublisherAdView adView = null;
    /**
     * Large ad view from the most recently bound type 9 row, handled the same way as adView.
     */
    private PublisherAdView adViewLarge = null;
    /**
     * Width from BasicTools.getMonitorWidthDpi; 480 or more forces tablet layout, and 60% of it
     * sets the tablet padding.
     */
    private int displayWidth = 0;
    /**
     * Left and right padding given to row views when tablet is true, at least 48.
     */
    private int tabletPadding = 0;
    /**
     * Passed to the RecyclerView scroll listener when the view is created.
     */
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    private Mobile01SendObjectInterface mobile01SendObjectInterface = null;
    /**
     * True selects compact rows (view type 11) and false selects cards (type 10); read from the
     * FEED_LIST_TYPE preference in onCreateView.
     */
    private boolean isList = false;
    /**
     * Sent with feed requests and with ad click reports; re-read in onResume.
     */
    private String token = null;

    public RecommendFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with an empty arguments bundle; all state is read from the activity when
     * the view is created.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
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
        View layout = inflater.inflate(R.layout.recommed_fragment, container, false);
        // The settings read here are taken once per view creation; onResume re-reads login, token,
        // night mode, ads and tablet, but not font, dpi or isList.
        ac = getActivity();
        raq = new AQuery(layout);
        // m01 gets this fragment as its callback target, so replies to getV2 arrive in response
        // and activity() supplies the context.
        m01 = new M01AQ(this);
        font = KeepParamTools.font(ac);
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        isNite = KeepParamTools.isNite(ac);
        isShowAd = KeepParamTools.isShowAD(ac);

        // displayWidth and dm feed both the tablet decision and the padding below, so they must be
        // read first.
        displayWidth = BasicTools.getMonitorWidthDpi(ac);
        dm = getResources().getDisplayMetrics();
        tablet = KeepParamTools.isTablet(ac);
        isList = BasicTools.getBooleanSP(ac, "FEED_LIST_TYPE");
        // A width of 480 or more forces tablet layout; below that, a device not already flagged as
        // tablet is treated as one when in landscape (height not greater than width).
        if (displayWidth >= 480) {
            tablet = true;
        } else {
            if (dm != null && !tablet) {
                if (dm.heightPixels > dm.widthPixels) {
                    tablet = false;
                } else {
                    tablet = true;
                }
            }
        }

        // Tablet rows are centred at about 60% of the width: for displayWidth 1000, temp is 600
        // and padding is (1000 - 600) / 2 = 200; when temp is 480 or less, or the result is below
        // 48, padding is 48.
        if (tablet) {
            int temp = Double.valueOf(displayWidth * 0.6).intValue();
            if (temp > 480) {
                tabletPadding = (displayWidth - temp) / 2;
            } else {
                tabletPadding = 48;
            }

            if (tabletPadding <= 48) {
                tabletPadding = 48;
            }
        }

        // The swipe gesture calls onRefresh through this listener.
        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        swipe.setOnRefreshListener(this);

        // When false, card rows show no photo even if the topic has one.
        isAutoLoadImage = BasicTools.getBooleanSP(ac, getString(R.string.key_auto_load_image));

        // getDpi is called twice; a value of zero or less is replaced by 1 so avatar override
        // sizes (dpi * 20) stay positive.
        dpi = (BasicTools.getDpi(ac) <= 0) ? 1 : BasicTools.getDpi(ac);
        // Paging state starts fresh on every view creation, so a recreated view reloads from page
        // 1.
        list = new ArrayList<PopularTopicsTopicsItem>();
        offset = 1;
        done = false;
        loading = false;
        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new LinearLayoutManager(ac));
        // The adapter is created and stored in one step; response and the favorite callback notify
        // it through the field.
        recycler.setAdapter(adapter = new Adapter());
        // mobile01ScrollChangeInterface is read here when the view is created, so a setter call
        // after onCreateView does not reach this listener.
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));

        // Only the list background is set here; row colours come from the night or light layouts
        // chosen in onCreateViewHolder.
        if (isNite) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        // setRunOnboarding must run before the first reply, because response adds the slot 0
        // placeholder only when onboardingType is already above 0 and the list is empty.
        setRunOnboarding();
        loadDataAPI();

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ad lifecycle calls are wrapped in try blocks and any exception is ignored.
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

        // Values re-read here affect rows created or bound afterwards; view holders already
        // created keep the layouts chosen when they were inflated.
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        isNite = KeepParamTools.isNite(ac);
        isShowAd = KeepParamTools.isShowAD(ac);

        // Tablet is re-derived on resume from the saved flag and orientation only; the 480 width
        // rule from onCreateView is not applied here, and tabletPadding is not recomputed.
        tablet = KeepParamTools.isTablet(ac);
        if (dm != null && !tablet) {
            if (dm.heightPixels > dm.widthPixels) {
                tablet = false;
            } else {
                tablet = true;
            }
        }

        // A refresh flagged while paused, or by another screen through the static IS_NEED_RELOAD,
        // runs when this fragment comes back.
        if (reload || IS_NEED_RELOAD) {
            onRefresh();
        }

        // Reports a screen view with page 1 each time the fragment resumes.
        if (isList) {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", 1);
        } else {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", 1);
        }
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause.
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
        // The field is set to null only after destroy returns, inside the same try block, so an
        // exception from destroy leaves the reference in place.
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

    @Override
    public void scrollToTop() {
        // Scrolls only when the adapter has at least one row.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    /**
     * Stores the callback; the code in this class does not read it.
     */
    public void setMobile01SendObjectInterface(Mobile01SendObjectInterface mobile01SendObjectInterface) {
        this.mobile01SendObjectInterface = mobile01SendObjectInterface;
    }

    /**
     * Picks at most one onboarding card by priority: logged-out users always get 21; otherwise the
     * first matching check wins, and if none match onboardingType keeps its previous value.
     */
    private void setRunOnboarding() {
        // With no activity or no default preferences, onboardingType keeps whatever value it had.
        if (ac != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ac);
            if (sp != null) {
                if (!isLogin) {
                    onboardingType = 21;
                } else {
                    // The order of the checks sets the priority for logged-in users: tap topic
                    // (5), font size (2), favorites (7), long press (3), night mode (1, only when
                    // night mode is off), then 8 when ads are shown.
                    if (OnboardingTools.isOnboardingTapTopic(sp)) {
                        onboardingType = 5;
                    } else if (OnboardingTools.isOnboardingFontSize(sp)) {
                        onboardingType = 2;
                    } else if (OnboardingTools.isOnboardingIsFavorites(sp, isLogin)) {
                        onboardingType = 7;
                    } else if (OnboardingTools.isOnboardingLongPress(sp)) {
                        onboardingType = 3;
                    } else if (!isNite && OnboardingTools.isOnboardingNiteMode(sp)) {
                        onboardingType = 1;
                    } else if (isShowAd) {
                        // Type 8 is also the standard ad view type, so position 0 is then bound as
                        // an ad row, not as an onboarding card.
                        onboardingType = 8;
                    }
                }
            }
        }
    }

    /**
     * Resets paging so the next response replaces the list; a logged-in user loses any pending
     * onboarding card.
     */
    @Override
    public void onRefresh() {
        // Login is re-read so that logging in or out since the last load decides which branch
        // loadDataAPI takes.
        isLogin = BasicTools.isLogin(ac);
        done = false;
        loading = false;
        // response reads reload and empties the list before adding the new first page.
        reload = true;
        offset = 1;
        // Clearing this means a placeholder item still at slot 0 would render as a topic row under
        // type 10 or 11.
        if (isLogin) onboardingType = 0;
        loadDataAPI();
    }

    @Override
    public Activity activity() {
        return ac;
    }

    @Override
    public void response(int api, int status, int code, Object object) {
        // Only replies for api 1020, the id loadDataAPI sends, are handled; replies with any other
        // id leave loading, the spinner and the progress view untouched.
        if (api == 1020) {
            // On failure or a null object, no rows are added, but loading is still cleared and the
            // spinner still stopped below.
            if (status == M01AQ.API_STATUS_SUCCESS && object != null) {
                // The reply object is cast to JSONObject for success replies.
                JSONObject json = (JSONObject) object;
                if (list == null) {
                    list = new ArrayList<PopularTopicsTopicsItem>();
                }

                // A refresh empties the list only when the response arrives, so the old rows stay
                // visible until new data replaces them; both the instance flag and the static
                // IS_NEED_RELOAD are cleared here.
                if (reload || IS_NEED_RELOAD) {
                    reload = false;
                    IS_NEED_RELOAD = false;
                    if (list != null) {
                        list.clear();
                    } else {
                        list = new ArrayList<PopularTopicsTopicsItem>();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                int check = 0;
                // Operator precedence groups this as (m01 != null && (check = codeV2) == 200) ||
                // check == 204, so when m01 is null check stays 0 and the branch is skipped; the
                // assignment must stay inside the first operand so check is set before the 204
                // test.
                if (m01 != null && (check = m01.codeV2(json)) == 200 || check == 204) {
                    // 無資料則停止向API取資料
                    if (check == 204) {
                        // A 204 means no further pages; a logged-in user with nothing in the list
                        // is switched to the empty-feed card.
                        done = true;

                        if (isLogin) {
                            if (list == null || list.size() == 0) {
                                onboardingType = 21;
                            }
                        }
                    }

                    // When an onboarding card is active, slot 0 must hold a placeholder item
                    // because getItemViewType maps position 0 to onboardingType; without it the
                    // first real topic would be rendered as the card.
                    if (list != null && list.size() == 0 && onboardingType > 0) {
                        list.add(new PopularTopicsTopicsItem());
                    }

                    try {
                        // Topics are read only when the response.topics.items path exists; any
                        // other shape adds nothing, but the adapter is still notified.
                        if (!json.isNull("response") && json.getJSONObject("response").has("topics") && json.getJSONObject("response").getJSONObject("topics").has("items")) {
                            // The array is turned back into text so Gson can map it to a typed
                            // list; the TypeToken keeps the generic element type, which a plain
                            // class literal would lose.
                            String text = json.getJSONObject("response").getJSONObject("topics").getJSONArray("items").toString();
                            Type type = new TypeToken<ArrayList<PopularTopicsTopicsItem>>() {
                            }.getType();
                            ArrayList<PopularTopicsTopicsItem> items = (ArrayList<PopularTopicsTopicsItem>) M01GSON.getGson().fromJson(text, type);
                            // An empty or null page adds nothing and leaves offset unchanged; only
                            // a 204 reply sets done.
                            if (items != null && items.size() > 0) {
                                String temp = items.get(items.size() - 1).getId();
                                if (!TextUtils.isEmpty(temp) && TextUtils.isDigitsOnly(temp)) {
                                    // offset counts pages, not items: it advances by one per
                                    // non-empty page whose last item has a numeric id, so a page
                                    // ending in a non-numeric id is requested again with the same
                                    // offset.
                                    offset++;
                                }
                                // Worked example: onboardingType 5 and an empty list give size 1
                                // after the placeholder. A 20-topic first page gets ad type 9, so
                                // 21 items are added and size is 22. The next page sees size 22,
                                // greater than 1, and gets ad type 8.
                                if (isShowAd) {
                                    PopularTopicsTopicsItem item = new PopularTopicsTopicsItem();
                                    item.setAd(true);
                                    // Ad type is chosen by what is already in the list: the first
                                    // page (list holding at most the placeholder) gets type 9, the
                                    // 320x200 large ad, later pages get type 8; the ad is appended
                                    // after that page's topics.
                                    if (list != null && list.size() > 1) {
                                        item.setAdType(8);
                                    } else {
                                        item.setAdType(9);
                                    }

                                    items.add(item);
                                }
                                // addAll appends to the end, after the placeholder at slot 0 and
                                // any earlier pages.
                                list.addAll(items);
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
            }

            // loading is cleared on every reply, failed ones included, so the scroll-triggered
            // load can run again.
            loading = false;

            if (swipe != null) {
                // Posted to the view queue so the spinner stops after any refresh state change
                // already queued.
                swipe.post(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(false);
                    }
                });
            }

            // The progress view shown by loadDataAPI for an empty list is hidden after every api
            // 1020 reply.
            if (raq != null) {
                raq.id(R.id.onloading_progress).gone();
            }
        }
    }

    /**
     * Either sends a request for the next page or, when logged out or without m01, shows the
     * empty-feed card alone.
     */
    public void loadDataAPI() {
        // The feed is fetched only for logged-in users; otherwise the list is replaced by one
        // placeholder under type 21, which shows the empty-feed card.
        if (m01 != null && isLogin) {
            // The full-area progress view appears only when there are no rows yet, so later pages
            // load without it.
            if (ac != null && raq != null && (list == null || list.size() == 0)) {
                raq.id(R.id.onloading_progress).visible();
            }

            // The parameter string starts with '&' and is passed whole to getV2 with the path;
            // lang, ver and the limit of 20 are fixed for every page.
            StringBuffer params = new StringBuffer();
            params.append("&lang=zh-TW&ver=1.5&limit=").append(limit);
            params.append("&app_ver=" + BasicTools.getAPPVersion(ac));
            // offset starts at 1 and is reset to 1 by onRefresh, so this is always appended with
            // the current page number.
            if (offset > 0) {
                params.append("&offset=").append(offset);
            }

            // isLogin is already true in this branch, so whether the token is sent depends only on
            // it being non-empty.
            if (isLogin && !TextUtils.isEmpty(token)) {
                params.append("&token=").append(token);
            }

            m01.getV2(1020, 0, "v2/topics/recommendations", params.toString());
            // loading is set right after the request is sent; response clears it on any api 1020
            // reply, success or not.
            loading = true;

            // Each page after the first is reported as an extra screen view with the page number
            // as the last argument.
            if (offset > 1) {
                if (isList) {
                    BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", offset);
                } else {
                    BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", offset);
                }
            }
        } else {
            // Logged out, or without m01: no request is sent, so the card is shown directly and
            // the swipe spinner is stopped here.
            onboardingType = 21;
            if (list == null) {
                list = new ArrayList<PopularTopicsTopicsItem>();
            } else {
                list.clear();
            }

            // This empty item is the placeholder that position 0 maps to type 21.
            list.add(new PopularTopicsTopicsItem());
            if (adapter != null) adapter.notifyDataSetChanged();

            if (swipe != null) {
                swipe.post(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(false);
                    }
                });
            }
        }
    }

    /**
     * The network call runs on the io scheduler and the result is applied on the main thread; the
     * return value is always false.
     */
    private boolean switchFollowTopic(final boolean isAdd, final long tid, final int position) {
        // Observable.just carries isAdd into the map step, which makes the blocking RetrofitTools
        // call on the io scheduler, while onNext runs on the main thread.
        Observable.just(isAdd)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isAdd) {
                        return RetrofitTools.switchFollowTopic(ac, isAdd, tid);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the favorite flag and icon stay unchanged.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean isAdd) {
                        // The icon is toggled only when the server reports true; position is the
                        // one captured at bind time, so it is checked against the current list
                        // size first.
                        if (isAdd) {
                            if (adapter != null && adapter.getItemCount() > position && list != null && list.size() > position) {
                                PopularTopicsTopicsItem item = list.get(position);
                                if (item != null) {
                                    item.setFavorite(!item.isFavorite());
                                }
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                });
        return false;
    }

    /**
     * Adds the dialog under the given tag through the host's support fragment manager; nothing is
     * shown when the host is not an AppCompatActivity, and any exception is printed.
     */
    private void dialogShow(DialogFragment dialogFragment, String name) {
        try {
            // commitAllowingStateLoss lets the dialog be added after state is saved, where a plain
            // commit would throw.
            if (ac != null && ac instanceof AppCompatActivity) {
                AppCompatActivity acc = (AppCompatActivity) ac;
                if (acc != null && acc.getSupportFragmentManager() != null) {
                    FragmentTransaction ft = acc.getSupportFragmentManager().beginTransaction();
                    if (ft != null) {
                        ft.add(dialogFragment, name);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inner class, so it reads the fragment's list, onboardingType, isList, isNite, tablet and
     * font directly; changes to those fields take effect at the next bind or holder creation.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private boolean isZh = true;

        public Adapter() {
            try {
                // Decides which wording formatSampleTime uses for the compact-mode time.
                isZh = "zh".equals(Locale.getDefault().getLanguage());
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return (list != null) ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 takes onboardingType whenever it is above 0, whatever item sits there;
            // other positions use the item's ad type for ad items, else 10 for cards or 11 for
            // compact rows. In card mode, onboardingType 5 with [placeholder, topic, topic, large
            // ad] gives types 5, 10, 10, 9.
            int i = 0;
            if (onboardingType > 0 && position == 0) {
                i = onboardingType;
            } else {
                PopularTopicsTopicsItem item = null;
                // Guards the list lookup; a missing item falls through to the topic row type.
                if (getItemCount() > position) {
                    item = list.get(position);
                }

                if (item != null && item.isAd()) {
                    i = item.getAdType();
                } else {
                    if (!isList) {
                        i = 10;
                    } else {
                        i = 11;
                    }
                }
            }
            return i;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Dispatch is by holder class, which onCreateViewHolder chose from the view type, so
            // each branch matches one or two type values.
            AQuery aq = null;

            if (viewHolder instanceof OnboardingNitemodeViewHolder) {
                OnboardingNitemodeViewHolder holder = (OnboardingNitemodeViewHolder) viewHolder;
                aq = holder.aq;

                if (aq != null) {
                    // Click listeners are set again on every bind, replacing those from the
                    // holder's earlier use.
                    aq.id(R.id.enable).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ac, AppSettings.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");
                            startActivity(intent);

                            onboardingType = 0;
                            // Each dismiss removes slot 0, which holds the onboarding placeholder,
                            // and sets type 0 so that slot is no longer treated as a card.
                            if (list != null && list.size() > 0) {
                                list.remove(0);
                            }
                            notifyDataSetChanged();
                            // Each card passes its own key to updateSessionCount:
                            // nitemode_onboarding here, then longpress_dismissed,
                            // taptopic_onboarding and fontsize_onboarding for the other cards.
                            OnboardingTools.updateSessionCount(ac, "nitemode_onboarding");
                            BasicTools.sendGaEvent(ac, "Onboarding", "Color theme - settings opened", "");
                        }
                    });

                    aq.id(R.id.close).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onboardingType = 0;
                            if (list != null && list.size() > 0) {
                                list.remove(0);
                            }
                            notifyDataSetChanged();
                            OnboardingTools.updateSessionCount(ac, "nitemode_onboarding");
                            BasicTools.sendGaEvent(ac, "Onboarding", "Color theme - message closed", "");
                        }
                    });

                    // The shown event is sent on every bind, so scrolling the card back into view
                    // sends it again.
                    BasicTools.sendGaEvent(ac, "Onboarding", "Color theme - message showed", "");
                }
            } else if (viewHolder instanceof OnboardingLongPressViewHolder) {
                OnboardingLongPressViewHolder holder = (OnboardingLongPressViewHolder) viewHolder;
                aq = holder.aq;

                if (aq != null) {
                    aq.id(R.id.close).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onboardingType = 0;
                            if (list != null && list.size() > 0) {
                                list.remove(0);
                            }
                            notifyDataSetChanged();
                            OnboardingTools.updateSessionCount(ac, "longpress_dismissed");
                            BasicTools.sendGaEvent(ac, "Onboarding", "Long press to last page - message closed", "");
                        }
                    });

                    // Stays true for the life of this fragment instance once set; the long-press
                    // handler reads it.
                    hasShowLongPressOnboarding = true;
                    BasicTools.sendGaEvent(ac, "Onboarding", "Long press to last page - message showed", "");
                }
            } else if (viewHolder instanceof OnboardingTapTopicViewHolder) {
                OnboardingTapTopicViewHolder holder = (OnboardingTapTopicViewHolder) viewHolder;
                aq = holder.aq;

                if (aq != null) {
                    aq.id(R.id.close).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onboardingType = 0;
                            if (list != null && list.size() > 0) {
                                list.remove(0);
                            }
                            notifyDataSetChanged();
                            OnboardingTools.updateSessionCount(ac, "taptopic_onboarding");
                            BasicTools.sendGaEvent(ac, "Onboarding", "message showed", "");
                        }
                    });

                    hasShowTapTopicOnboarding = true;
                    BasicTools.sendGaEvent(ac, "Onboarding", "Browse topics - message showed", "");
                }
            } else if (viewHolder instanceof OnboardingFavoritesViewHolder) {
                OnboardingFavoritesViewHolder holder = (OnboardingFavoritesViewHolder) viewHolder;
                aq = holder.aq;

                if (aq != null) {
                    // Unlike the other cards, tapping this one leaves onboardingType and slot 0
                    // unchanged, so the card is still shown on return.
                    aq.id(R.id.button).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ac, InterestedInActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");
                            startActivity(intent);

                            BasicTools.sendGaEvent(ac, "Onboarding", "Favorites - message tapped", "");
                        }
                    });

                    BasicTools.sendGaEvent(ac, "Onboarding", "Favorites - message showed", "");
                }
            } else if (viewHolder instanceof OnboardingEmptyViewHolder) {
                OnboardingEmptyViewHolder holder = (OnboardingEmptyViewHolder) viewHolder;
                aq = holder.aq;

                if (aq != null) {
                    // Button 1 opens the interest selection screen; button 2 is hidden on this
                    // card.
                    aq.id(R.id.button1).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ac, InterestedInActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");
                            startActivity(intent);

                            BasicTools.sendGaEvent(ac, "Feed", "Follow forums now - message tapped", "");
                        }
                    });

                    aq.id(R.id.button2).gone();
                    BasicTools.sendGaEvent(ac, "Feed", "Empty showed", "");
                }
            } else if (viewHolder instanceof OnboardingFontsizeViewHolder) {
                OnboardingFontsizeViewHolder holder = (OnboardingFontsizeViewHolder) viewHolder;
                aq = holder.aq;

                if (aq != null) {
                    aq.id(R.id.enable).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ac, AppSettings.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");
                            startActivity(intent);

                            onboardingType = 0;
                            if (list != null && list.size() > 0) {
                                list.remove(0);
                            }
                            notifyDataSetChanged();
                            OnboardingTools.updateSessionCount(ac, "fontsize_onboarding");
                            BasicTools.sendGaEvent(ac, "Onboarding", "font size - settings opened", "");
                        }
                    });

                    aq.id(R.id.close).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onboardingType = 0;
                            if (list != null && list.size() > 0) {
                                list.remove(0);
                            }
                            notifyDataSetChanged();
                            OnboardingTools.updateSessionCount(ac, "fontsize_onboarding");
                            BasicTools.sendGaEvent(ac, "Onboarding", "font size - closed message", "");
                        }
                    });

                    BasicTools.sendGaEvent(ac, "Onboarding", "font size - message showed", "");
                }
            } else if (viewHolder instanceof AdmobLargeViewHolder) {
                AdmobLargeViewHolder holder = (AdmobLargeViewHolder) viewHolder;
                // The fragment keeps only the most recently bound ad view of each size for pause,
                // resume and destroy.
                adViewLarge = holder.adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                // The 320x200 size is set before loadAd so the request uses it; loadAd runs on
                // every bind.
                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(adRequest);

                // Clicks are reported only for a logged-in token, checked again when the ad opens.
                if (!TextUtils.isEmpty(token)) {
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
                AdmobViewHolder holder = (AdmobViewHolder) viewHolder;
                // No size is set for the standard ad; it is loaded again on every bind of a type 8
                // row.
                adView = holder.adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adView.loadAd(adRequest);

                // The listener reads the adView field when the ad opens, so it reports the unit id
                // of whichever standard ad view was bound last.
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
            } else if (viewHolder instanceof M01CardViewHolder || viewHolder instanceof M01ListViewHolder) {
                // Card and compact rows share this binding and branch on isList where the layouts
                // differ.
                if (viewHolder instanceof M01CardViewHolder) {
                    M01CardViewHolder holder = (M01CardViewHolder) viewHolder;
                    aq = holder.aq;
                } else {
                    M01ListViewHolder holder = (M01ListViewHolder) viewHolder;
                    aq = holder.aq;
                }

                // The item is the one at the bound position, captured as final by the click
                // listeners below.
                if (aq != null && getItemCount() > position) {
                    final PopularTopicsTopicsItem item = list.get(position);
                    final boolean hasIcon;

                    if (!isList) {
                        // Photos load only in card mode with auto-load on; compact rows never show
                        // one. hasIcon records whether a photo is shown, which decides the
                        // subtitle's visibility below.
                        if (isAutoLoadImage && item.getPhotos() != null) {
                            final ArrayList<String> photos = item.getPhotos().getItems();

                            if (photos.size() > 0) {
                                // Requests the larger image size by rewriting the size segment in
                                // the photo URL.
                                final String link = photos.get(0).replaceAll("320x240", "960x720");
                                aq.id(R.id.feed_icon_box).visible();

                                // On tablets the image is fixed at 460x276 so it fits inside the
                                // padded column.
                                if (tablet) {
                                    Glide.with(ac)
                                            .load(link)
                                            .override(460, 276)
                                            .into(aq.id(R.id.feed_icon).visible().width(460).height(276).getImageView());
                                } else {
                                    Glide.with(ac)
                                            .load(link)
                                            .into(aq.id(R.id.feed_icon).visible().getImageView());
                                }
                                hasIcon = true;
                            } else {
                                aq.id(R.id.feed_icon_box).gone();
                                // Clearing the image keeps a recycled holder from showing the
                                // previous topic's photo.
                                aq.id(R.id.feed_icon).gone().clear();
                                hasIcon = false;
                            }
                        } else {
                            aq.id(R.id.feed_icon_box).gone();
                            aq.id(R.id.feed_icon).gone().clear();
                            hasIcon = false;
                        }
                    } else hasIcon = false;

                    // Text fields are cleared when empty so recycled rows do not keep old values.
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        aq.id(R.id.feed_title).text(item.getTitle());
                    } else {
                        aq.id(R.id.feed_title).clear();
                    }

                    final Category cate = item.getCategory();

                    if (cate != null && !TextUtils.isEmpty(cate.getName())) {
                        aq.id(R.id.feed_category).text(cate.getName());

                        // The extra key depends on the category type: category sends cid,
                        // subcategory sends sid and forum sends fid; any other type opens
                        // TopicsActivity without an id.
                        aq.id(R.id.feed_category).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ac, TopicsActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");

                                if ("category".equals(cate.getType())) {
                                    intent.putExtra("cid", cate.getId());
                                } else if ("subcategory".equals(cate.getType())) {
                                    intent.putExtra("sid", cate.getId());
                                } else if ("forum".equals(cate.getType())) {
                                    intent.putExtra("fid", cate.getId());
                                }
                                startActivity(intent);
                            }
                        });
                    } else {
                        aq.id(R.id.feed_category).clear();
                    }

                    // getUpdatedAt is in seconds; zero or less gives an empty time text.
                    if (item.getUpdatedAt() > 0) {
                        // Compact rows join the username and time with " ‧ ", or show the time
                        // alone when there is no username.
                        if (isList) {
                            StringBuffer description = new StringBuffer();
                            if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getUsername())) {
                                description.append(item.getUser().getUsername());
                                description.append(" ‧ ");
                            }
                            description.append(BasicTools.formatSampleTime(isZh, item.getUpdatedAt()));
                            // The result of this call is not used; the line above already appends
                            // the formatted time.
                            BasicTools.formatSampleTime(isZh, item.getUpdatedAt());
                            aq.id(R.id.feed_time).text(description.toString());
                        } else {
                            // getUpdatedAt is in seconds and is multiplied by 1000 for
                            // milliseconds.
                            String time = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt() * 1000,
                                    System.currentTimeMillis(),
                                    DateUtils.SECOND_IN_MILLIS).toString();
                            aq.id(R.id.feed_time).text(time);
                        }
                    } else {
                        aq.id(R.id.feed_time).text("");
                    }

                    // The count area is shown when either the reply count or the view count is
                    // above zero.
                    if (item.getReplyCount() > 0 || item.getViewCount() > 0) {
                        aq.id(R.id.count).visible();
                    } else {
                        aq.id(R.id.count).gone();
                    }

                    // Compact rows show an icon and the bare number; cards use the feed_responses
                    // string with the count filled in.
                    if (item.getReplyCount() > 0) {
                        if (isList) {
                            aq.id(R.id.feed_response_icon).visible();
                            aq.id(R.id.feed_response).visible().text(String.valueOf(item.getReplyCount()));
                        } else {
                            aq.id(R.id.feed_response).visible().text(getString(R.string.feed_responses, String.valueOf(item.getReplyCount())));
                        }

                        // Opens the topic at its last page, the same target as a long press on the
                        // row.
                        aq.id(R.id.feed_response_button).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item != null && item.getCategory() != null) {
                                    Category cate = item.getCategory();
                                    int last = 1;
                                    int reply = item.getReplyCount();
                                    // Last page number at ten replies per page, rounded up: 25
                                    // replies gives 3, 30 gives 3, 9 or fewer stays 1; "page" is
                                    // only sent when it is above 1.
                                    if (reply >= 10) {
                                        if (reply % 10 > 0) {
                                            last = (reply / 10) + 1;
                                        } else {
                                            last = reply / 10;
                                        }
                                    }

                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");
                                    intent.putExtra("recommend", true);
                                    intent.putExtra("gotolast", true);
                                    // fid is sent as a string only for forum categories; tid is
                                    // sent as a long only when the id is all digits.
                                    if (cate != null && "forum".equals(cate.getType())) {
                                        intent.putExtra("fid", String.valueOf(cate.getId()));
                                    }

                                    if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                        intent.putExtra("tid", Long.parseLong(item.getId()));
                                    }

                                    if (!TextUtils.isEmpty(item.getTitle())) {
                                        intent.putExtra("title", item.getTitle());
                                    }

                                    if (item.isFavorite()) {
                                        intent.putExtra("favorite", 1);
                                    }

                                    if (last > 1) {
                                        intent.putExtra("page", last);
                                    }
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // invisible, not gone, so the response field keeps its space in the
                        // layout.
                        if (isList) aq.id(R.id.feed_response_icon).gone();
                        aq.id(R.id.feed_response).invisible().text("");
                    }

                    // Summary, avatar and username exist only in card mode.
                    if (!isList) {
                        if (!TextUtils.isEmpty(item.getSummary())) {
                            aq.id(R.id.feed_subtitle).text(item.getSummary());
                        } else {
                            aq.id(R.id.feed_subtitle).clear();
                        }
                        // With a photo shown the summary is hidden, so a card shows either the
                        // image or the text.
                        if (hasIcon) {
                            aq.id(R.id.feed_subtitle).gone();
                        } else {
                            aq.id(R.id.feed_subtitle).visible();
                        }

                        final User user = item.getUser();
                        if (user != null) {
                            if (!TextUtils.isEmpty(item.getUser().getProfileImage())) {
                                // The avatar URL is the image server string from resources
                                // followed by the user's profile image path.
                                final String avatar = getString(R.string.web_service_image_server) + item.getUser().getProfileImage();
                                Glide.with(ac).load(avatar).override(dpi * 20, dpi * 20).into(aq.id(R.id.feed_avatar).getImageView());
                            } else {
                                Glide.with(ac)
                                        .load(R.drawable.profileimage)
                                        .override(dpi * 20, dpi * 20)
                                        .into(aq.id(R.id.feed_avatar).getImageView());
                            }

                            if (!TextUtils.isEmpty(item.getUser().getUsername())) {
                                aq.id(R.id.feed_username).text(item.getUser().getUsername());
                                aq.id(R.id.feed_username).clicked(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The member screen opens only for a positive user id.
                                        if (user != null && user.getId() > 0) {
                                            Intent intent = new Intent(ac, MemberActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");
                                            intent.putExtra("uid", user.getId());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                aq.id(R.id.feed_username).clear();
                            }
                        } else {
                            aq.id(R.id.feed_avatar).clear();
                            aq.id(R.id.feed_username).clear();
                        }
                    }

                    // Card mode only: a tap sends the opposite of the current state, so a
                    // favorited topic is unfollowed. The position used is the one captured at bind
                    // time.
                    if (!isList) {
                        if (item.isFavorite()) {
                            if (isNite) {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorited_nite);
                            } else {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorited);
                            }

                            aq.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (item != null) {
                                        String tid = item.getId();
                                        if (!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)) {
                                            switchFollowTopic(false, Long.parseLong(tid), position);
                                        }
                                    }
                                }
                            });
                        } else {
                            if (isNite) {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorite_nite);
                            } else {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorite);
                            }

                            aq.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (item != null) {
                                        String tid = item.getId();
                                        if (!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)) {
                                            switchFollowTopic(true, Long.parseLong(tid), position);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    // Share is offered only for forum topics with a title, since the link needs
                    // the forum id and topic id.
                    if (item == null || TextUtils.isEmpty(item.getTitle()) || cate == null || !"forum".equals(cate.getType())) {
                        aq.id(R.id.feed_share).gone();
                    } else {
                        aq.id(R.id.feed_share).visible().clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The share text is the title, a newline, then a topic link built
                                // from the forum id and the topic id.
                                StringBuffer share = new StringBuffer();
                                share.append(item.getTitle()).append("\n");
                                share.append("http://www.forum.example/topicdetail.php?f=").append(cate.getId());
                                share.append("&t=").append(item.getId());

                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_share));
                                intent.putExtra(Intent.EXTRA_TEXT, share.toString());
                                startActivity(intent);

                                if (ac != null) {
                                    BasicTools.sendGaEvent(ac, "Share", "Shared form RecommendFragment", share.toString());
                                }
                            }
                        });
                    }

                    // A row tap opens the topic without gotolast or page, so it starts at the
                    // first page, and counts a tap-topic session.
                    aq.id(R.id.click).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item != null && item.getCategory() != null) {
                                if (hasShowTapTopicOnboarding) {
                                    BasicTools.sendGaEvent(ac, "Onboarding", "Browse topics - browsed topics", item.getCategory().getName());
                                }

                                Category cate = item.getCategory();
                                Intent intent = new Intent(ac, ContentActivity.class);
                                intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");
                                intent.putExtra("recommend", true);
                                if (cate != null && "forum".equals(cate.getType())) {
                                    intent.putExtra("fid", String.valueOf(cate.getId()));
                                }

                                if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                    intent.putExtra("tid", Long.parseLong(item.getId()));
                                }

                                if (!TextUtils.isEmpty(item.getTitle())) {
                                    intent.putExtra("title", item.getTitle());
                                }

                                if (item.isFavorite()) {
                                    intent.putExtra("favorite", 1);
                                }

                                startActivity(intent);

                                OnboardingTools.updateSessionCount(ac, "taptopic_onboarding");
                            }
                        }
                    });

                    // A long press opens the last page and returns true only when an activity was
                    // started, so the press is consumed only then.
                    aq.id(R.id.click).longClicked(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Returned to the view; false leaves the long press unconsumed when
                            // the item has no category.
                            boolean status = false;

                            if (ac != null) {
                                OnboardingTools.updateSessionCount(ac, "longpress_open_last_page");
                            }

                            if (hasShowLongPressOnboarding) {
                                BasicTools.sendGaEvent(ac, "Onboarding", "Long press to last page - long pressed", "");
                            }

                            if (item != null && item.getCategory() != null) {
                                Category cate = item.getCategory();
                                int last = 1;

                                int reply = item.getReplyCount();
                                // Same ten-per-page rounding as the reply button: 41 replies opens
                                // page 5.
                                if (reply >= 10) {
                                    if (reply % 10 > 0) {
                                        last = (reply / 10) + 1;
                                    } else {
                                        last = reply / 10;
                                    }
                                }

                                Intent intent = new Intent(ac, ContentActivity.class);
                                intent.putExtra("FROM_SCREEN_VIEW", "/home/feed");
                                intent.putExtra("recommend", true);
                                intent.putExtra("gotolast", true);
                                if (cate != null && "forum".equals(cate.getType())) {
                                    intent.putExtra("fid", String.valueOf(cate.getId()));
                                }

                                if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                    intent.putExtra("tid", Long.parseLong(item.getId()));
                                }

                                if (!TextUtils.isEmpty(item.getTitle())) {
                                    intent.putExtra("title", item.getTitle());
                                }

                                if (item.isFavorite()) {
                                    intent.putExtra("favorite", 1);
                                }

                                if (last > 1) {
                                    intent.putExtra("page", last);
                                }
                                startActivity(intent);
                                status = true;
                            }

                            return status;
                        }
                    });
                }
            }

            // Prefetch trigger: with limit 20, binding position p loads the next page when
            // list.size() == 10 + p, i.e. ten rows before the end; it fires only on that exact
            // position, and done/loading stop duplicate or post-204 requests.
            if (list != null && list.size() == (limit / 2) + position && !done && !loading) {
                loadDataAPI();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each branch inflates a layout and wraps it in its holder class; the holder class is
            // what onBindViewHolder dispatches on.
            RecyclerView.ViewHolder holder = null;
            View view = null;

            // View types match onboardingType values (1, 2, 3, 5, 7, 21), ad types 8 and 9, and 10
            // for cards; any other type inflates the compact list row.
            if (viewType == 1) {
                view = LayoutInflater.from(ac).inflate(R.layout.onboarding_nitemode_item, parent, false);
                holder = new OnboardingNitemodeViewHolder(view);
            } else if (viewType == 2) {
                // Font size and long-press cards have night and light layouts; night mode and
                // tap-topic cards have one layout each.
                if (isNite) {
                    view = LayoutInflater.from(ac).inflate(R.layout.onboarding_black_fontsize_item, parent, false);
                    holder = new OnboardingFontsizeViewHolder(view);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.onboarding_fontsize_item, parent, false);
                    holder = new OnboardingFontsizeViewHolder(view);
                }
            } else if (viewType == 3) {
                if (isNite) {
                    view = LayoutInflater.from(ac).inflate(R.layout.onboarding_black_long_press_item, parent, false);
                    holder = new OnboardingLongPressViewHolder(view);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.onboarding_long_press_item, parent, false);
                    holder = new OnboardingLongPressViewHolder(view);
                }
            } else if (viewType == 5) {
                view = LayoutInflater.from(ac).inflate(R.layout.onboarding_tap_topic_item, parent, false);
                holder = new OnboardingTapTopicViewHolder(view);
            } else if (viewType == 7) {
                view = LayoutInflater.from(ac).inflate(R.layout.onboarding_favorites_item, parent, false);
                // The favorites card title colour follows night mode, since the layout is shared.
                if (ac != null) {
                    if (isNite) {
                        ((TextView) view.findViewById(R.id.title)).setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                    } else {
                        ((TextView) view.findViewById(R.id.title)).setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                    }
                }
                holder = new OnboardingFavoritesViewHolder(view);
            } else if (viewType == 21) {
                view = LayoutInflater.from(ac).inflate(R.layout.empty_feed, parent, false);

                TextView onboarding_button1 = (TextView) view.findViewById(R.id.button1);
                // The empty-feed texts come from remote config values read each time this holder
                // is created.
                onboarding_button1.setText(RemoteConfigControl.favoriteEmptyButton1);

                TextView onboarding_button2 = (TextView) view.findViewById(R.id.button2);
                onboarding_button2.setText(RemoteConfigControl.favoriteEmptyButton2);

                // With font 18, the empty-feed buttons and subtitle use 18 and the bold title uses
                // 20.
                onboarding_button1.setTextSize(font);
                onboarding_button2.setTextSize(font);

                TextView onboarding_title = (TextView) view.findViewById(R.id.title);
                onboarding_title.setText(RemoteConfigControl.favoriteEmptyTitle);
                onboarding_title.getPaint().setFakeBoldText(true);
                onboarding_title.setTextSize(font + 2);

                TextView onboarding_subtitle = (TextView) view.findViewById(R.id.subtitle);
                onboarding_subtitle.setText(RemoteConfigControl.favoriteEmptySubtitle);
                onboarding_subtitle.setTextSize(font);

                if (ac != null) {
                    if (isNite) {
                        onboarding_title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                        onboarding_subtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                    } else {
                        onboarding_title.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                        onboarding_subtitle.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                    }
                }

                holder = new OnboardingEmptyViewHolder(view);
            } else if (viewType == 8) {
                // Standard and large ads use separate layouts; their holders look up the view with
                // id adView.
                view = LayoutInflater.from(ac).inflate(R.layout.adview, parent, false);
                holder = new AdmobViewHolder(view);
            } else if (viewType == 9) {
                view = LayoutInflater.from(ac).inflate(R.layout.adview_large, parent, false);
                holder = new AdmobLargeViewHolder(view);
            } else if (viewType == 10) {
                // Tablet cards give the profile, title, subtitle, count and photo box views
                // tabletPadding on the left and right and 4 on the top and bottom.
                if (tablet) {
                    if (isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
                    }
                    view.findViewById(R.id.feed_profile).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_title).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_subtitle).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_count).setPadding(tabletPadding, 4, tabletPadding, 4);

                    // Always true here, because type 10 is only returned when isList is false.
                    if (!isList) {
                        view.findViewById(R.id.feed_icon_box).setPadding(tabletPadding, 4, tabletPadding, 4);
                        // This is inside the tablet branch, so the photo box width is set to
                        // WRAP_CONTENT.
                        if (tablet) {
                            view.findViewById(R.id.feed_icon_box).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            view.findViewById(R.id.feed_icon_box).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                    }
                } else {
                    if (isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
                    }
                }

                // Card text sizes follow font: with 18, the title is 20 and bold, the subtitle 18,
                // username and category 16, and time, responses and ratings 14.
                TextView feed_subtitle = (TextView) view.findViewById(R.id.feed_subtitle);
                feed_subtitle.setTextSize(font);
                TextView feed_username = (TextView) view.findViewById(R.id.feed_username);
                feed_username.setTextSize(font - 2);
                TextView feed_category = (TextView) view.findViewById(R.id.feed_category);
                feed_category.setTextSize(font - 2);

                TextView feed_time = (TextView) view.findViewById(R.id.feed_time);
                feed_time.setTextSize(font - 4);
                TextView feed_response = (TextView) view.findViewById(R.id.feed_response);
                feed_response.setTextSize(font - 4);
                TextView feed_ratings = (TextView) view.findViewById(R.id.feed_ratings);
                feed_ratings.setTextSize(font - 4);

                TextView feed_title = (TextView) view.findViewById(R.id.feed_title);
                feed_title.setTextSize(font + 2);
                feed_title.getPaint().setFakeBoldText(true);
                holder = new M01CardViewHolder(view);
            } else {
                // Tablet compact rows pad the content view by tabletPadding at the sides and 24 at
                // the top.
                if (tablet) {
                    if (isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
                    }
                    view.findViewById(R.id.feed_content).setPadding(tabletPadding, 24, tabletPadding, 0);
                } else {
                    if (isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
                    }
                }

                // Compact titles are two below font: 16 for the default 18.
                TextView feed_title = (TextView) view.findViewById(R.id.feed_title);
                feed_title.setTextSize(font - 2);
                // Compact-mode small text is four below the font size and capped at 16: font 18
                // gives 14, font 24 gives 16.
                int small = (font - 4 > 16) ? 16 : (font - 4);

                TextView feed_category = (TextView) view.findViewById(R.id.feed_category);
                feed_category.setTextSize(small);
                TextView feed_time = (TextView) view.findViewById(R.id.feed_time);
                feed_time.setTextSize(small);
                TextView feed_response = (TextView) view.findViewById(R.id.feed_response);
                feed_response.setTextSize(small);

                holder = new M01ListViewHolder(view);
            }
            return holder;
        }

        /**
         * Each holder wraps its item view in an AQuery so binding can find child views by id.
         */
        class M01ListViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public M01ListViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        class M01CardViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public M01CardViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        class OnboardingNitemodeViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public OnboardingNitemodeViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        class OnboardingLongPressViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public OnboardingLongPressViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        class OnboardingTapTopicViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public OnboardingTapTopicViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        class OnboardingFavoritesViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public OnboardingFavoritesViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        class OnboardingEmptyViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public OnboardingEmptyViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        class OnboardingFontsizeViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq = null;

            public OnboardingFontsizeViewHolder(View view) {
                super(view);
                aq = new AQuery(view);
            }
        }

        /**
         * Holds the ad view found by id adView; binding stores it in the fragment's adView field
         * for lifecycle calls.
         */
        class AdmobViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobViewHolder(View view) {
                super(view);
                adView = (PublisherAdView) view.findViewById(R.id.adView);
            }
        }

        /**
         * Same lookup as AdmobViewHolder, for the large ad layout; binding stores it in
         * adViewLarge.
         */
        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobLargeViewHolder(View view) {
                super(view);
                adView = (PublisherAdView) view.findViewById(R.id.adView);
            }
        }
    }
}
