/*
 * Loads one category's topic list in the background and shows it in a swipe-to-refresh
 * RecyclerView, either as cards or as compact list rows, with optional ad rows mixed in.
 * onCreateView reads display, font, login and ad preferences into fields and then calls
 * loadDataAPI. loadDataAPI fetches on an IO thread, inserts ad placeholder items, and appends the
 * result to the shared list on the main thread. The inner Adapter reads that list and the same
 * preference fields to choose a view type and bind each row. Row taps open other activities, and
 * switchFollowTopic flips a topic's favorite flag once the server call returns true.
 */
package com.valnolio.android.forum.activities.topics;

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
import android.widget.LinearLayout;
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

public class PopularFragment extends Fragment implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Screen path sent as FROM_SCREEN_VIEW in every intent this fragment starts; onResume also
     * reports it with a "?mode=compact" or "?mode=card" suffix.
     */
    private final String thisScreenName = "/category/popular";

    private Activity ac;

    private AQuery raq;

    /**
     * Category id taken from the fragment arguments in onCreate and passed unchanged to
     * RetrofitTools.loadPopularAPI.
     */
    private String cid;

    private RecyclerView recycler = null;

    private SwipeRefreshLayout swipe = null;

    private Adapter adapter = null;

    private ArrayList<PopularTopicsTopicsItem> list = null;

    /**
     * Set by onRefresh and checked by loadDataAPI, which clears the list before fetching. onResume
     * also checks it, so a refresh that is still flagged when the fragment resumes runs again.
     */
    private boolean reload = false;

    /**
     * True when rows should use the wide layout. onCreateView sets it from the stored preference,
     * the screen width and the orientation, and onResume computes it again.
     */
    private boolean tablet = false;

    /**
     * Base text size from KeepParamTools.font. Row text sizes in onCreateViewHolder are offsets
     * from it, and its default is 18 until onCreateView reads the preference.
     */
    private int font = 18;

    /**
     * Multiplier for the avatar size: avatars are resized to dpi*20 square. onCreateView forces it
     * to at least 1.
     */
    private int dpi = 1;

    private DisplayMetrics dm = null;

    private boolean isAutoLoadImage = true;

    private boolean isLogin = false;

    private boolean isNite = false;

    private boolean isShowAd = false;

    /**
     * Last small ad view bound by the adapter. It is kept here so onResume, onPause and onDestroy
     * can forward the lifecycle calls to it.
     */
    private PublisherAdView adView = null;

    /**
     * Last large ad view bound by the adapter, kept for the same lifecycle forwarding as adView.
     */
    private PublisherAdView adViewLarge = null;

    private int displayWidth = 0;

    /**
     * Horizontal padding for tablet rows, computed in onCreateView and applied when
     * onCreateViewHolder inflates card and list rows.
     */
    private int tabletPadding = 0;

    /**
     * Listener passed to the RecyclerViewOnScrollListener when onCreateView builds the
     * RecyclerView. It must be set through setMobile01ScrollChangeInterface before onCreateView
     * runs to reach that listener.
     */
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;

    /**
     * True when the compact list layout is chosen over cards. getItemViewType reads it, and
     * changeMode re-reads it from the FEED_LIST_TYPE preference.
     */
    private boolean isList = false;

    /**
     * Login token used only to report ad clicks. Ad listeners are attached only when it is
     * non-empty at bind time.
     */
    private String token = null;

    /**
     * Stores the category id in the fragment's arguments Bundle rather than a field, so the
     * framework keeps it when it recreates the fragment; onCreate reads it back.
     */
    public static PopularFragment newInstance(String cid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        PopularFragment fragment = new PopularFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the "cid" argument into the field. When no arguments were set, cid stays null and is
     * passed to the API as null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null) {
            cid = args.getString("cid");
        }
    }

    /**
     * Inflates the layout and caches the activity, preferences and display values that the adapter
     * later reads. It sets up the swipe listener and the RecyclerView, then starts the first load.
     * The fields must be filled before the adapter is attached because onCreateViewHolder uses
     * tablet, font, isNite and tabletPadding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.topics_fragment, container, false);

        ac = getActivity();

        raq = new AQuery(layout);

        font = KeepParamTools.font(ac);

        token = BasicTools.getToken(ac);

        isLogin = BasicTools.isLogin(ac);

        isNite = KeepParamTools.isNite(ac);

        isShowAd = KeepParamTools.isShowAD(ac);

        displayWidth = BasicTools.getMonitorWidthDpi(ac);

        dm = getResources().getDisplayMetrics();

        tablet = KeepParamTools.isTablet(ac);

        // The layout mode is read once here; changeMode is the only other place that updates it.
        isList = BasicTools.getBooleanSP(ac, "FEED_LIST_TYPE");

        // A width of 480 or more from getMonitorWidthDpi always means tablet. Below that, a device
        // not already stored as a tablet is treated as one only in landscape, where heightPixels
        // is not greater than widthPixels. For example, 1080x1920 stays phone and 1920x1080
        // becomes tablet.
        if(displayWidth >= 480) {
            tablet = true;
        } else if(dm != null) {
            if(!tablet) {
                if(dm.heightPixels > dm.widthPixels) {
                    tablet = false;
                } else {
                    tablet = true;
                }
            }
        }

        // The padding centres content in about 60% of the width and is never below 48. Width 1000
        // gives temp 600 (above 480), so the padding is (1000-600)/2 = 200. Width 700 gives temp
        // 420, so the padding falls back to 48.
        if(tablet) {

            int temp = Double.valueOf(displayWidth * 0.6).intValue();
            if(temp > 480) {
                tabletPadding = (displayWidth - temp) / 2;
            } else {
                tabletPadding = 48;
            }

            if(tabletPadding <= 48) {
                tabletPadding = 48;
            }
        }

        swipe = (SwipeRefreshLayout) raq.id(R.id.swipe).getView();
        swipe.setOnRefreshListener(this);

        isAutoLoadImage = BasicTools.getBooleanSP(ac, getString(R.string.key_auto_load_image));

        // getDpi is called twice; any result of zero or below becomes 1, so the avatar size dpi*20
        // is never zero.
        dpi = BasicTools.getDpi(ac) <= 0 ? 1 : BasicTools.getDpi(ac);

        list = new ArrayList<PopularTopicsTopicsItem>();

        recycler = (RecyclerView) raq.id(R.id.recycler).getView();
        recycler.setLayoutManager(new LinearLayoutManager(ac));
        recycler.setAdapter(adapter = new Adapter());
        // The scroll listener takes the scroll-change interface as it stands at this moment; a
        // later setter call does not replace it here.
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));

        if(isNite) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }

        // The list is new and empty here, so the first fetch shows the loading spinner and, when
        // ads are on, adds the top and bottom ad items.
        loadDataAPI();

        return layout;
    }

    /**
     * Resumes any ad views and reloads the login, night, ad and tablet preferences, because they
     * may have changed while the fragment was paused. The width test from onCreateView is not
     * repeated, so only the stored flag and the orientation decide tablet here. Then it runs a
     * pending refresh and reports the screen with the current mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Exceptions from the ad view lifecycle calls are ignored, so an ad failure does not stop
        // the resume.
        if(adView != null) {
            try {
                adView.resume();
            } catch (Exception e) {}
        }
        if(adViewLarge != null) {
            try {
                adViewLarge.resume();
            } catch (Exception e) {}
        }

        token = BasicTools.getToken(ac);

        isLogin = BasicTools.isLogin(ac);

        isNite = KeepParamTools.isNite(ac);

        isShowAd = KeepParamTools.isShowAD(ac);

        tablet = KeepParamTools.isTablet(ac);

        if(dm != null) {
            if(!tablet) {
                if(dm.heightPixels > dm.widthPixels) {
                    tablet = false;
                } else {
                    tablet = true;
                }
            }
        }

        // A refresh requested while the fragment was not resumed still has reload set, so it is
        // run again from here.
        if(reload) {
            onRefresh();
        }

        if(isList) {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=compact", 1);
        } else {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=card", 1);
        }


    }

    /**
     * Ads are paused before super.onPause, the reverse of onResume, which resumes them after
     * super.
     */
    @Override
    public void onPause() {
        if(adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {}
        }
        if(adViewLarge != null) {
            try {
                adViewLarge.pause();
            } catch (Exception e) {}
        }
        super.onPause();
    }

    /**
     * Each ad view is destroyed and its field cleared, so later lifecycle calls skip it. If
     * destroy throws, the field keeps its old value.
     */
    @Override
    public void onDestroy() {
        if(adView != null) {
            try {
                adView.destroy();
                adView = null;
            } catch (Exception e) {}
        }
        if(adViewLarge != null) {
            try {
                adViewLarge.destroy();
                adViewLarge = null;
            } catch (Exception e) {}
        }
        super.onDestroy();
    }

    /**
     * Scrolls only when the adapter has at least one row; with an empty or missing adapter the
     * call does nothing.
     */
    @Override
    public void scrollToTop() {
        if(recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    /**
     * Re-reads the compact/card preference and rebinds every row. getItemViewType reads isList, so
     * existing rows are recreated with the other layout.
     */
    public void changeMode() {
        isList = BasicTools.getBooleanSP(ac, "FEED_LIST_TYPE");
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the SwipeRefreshLayout gesture and by onResume. Setting reload makes loadDataAPI
     * clear the current rows before fetching again.
     */
    @Override
    public void onRefresh() {

        isLogin = BasicTools.isLogin(ac);

        reload = true;
        loadDataAPI();
    }

    /**
     * Clears or creates the list as reload requires, then fetches on an IO thread and appends the
     * result on the main thread. The progress spinner appears only when there is nothing yet to
     * show, and onCompleted hides it along with the swipe indicator.
     */
    private void loadDataAPI() {

        // The full-screen spinner is shown only when the list is null or empty, so a
        // pull-to-refresh over existing rows shows just the swipe indicator until the list is
        // cleared below.
        if(ac != null && raq != null && (list == null || list.size() == 0)) {
            raq.id(R.id.onloading_progress).visible();
        }

        // reload is reset before the fetch starts. The adapter is told right away, so the cleared
        // rows disappear before the network call returns.
        if(reload) {
            reload = false;
            if(list != null) {
                list.clear();
            } else {
                list = new ArrayList<PopularTopicsTopicsItem>();
            }
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if(list == null) {
            list = new ArrayList<PopularTopicsTopicsItem>();
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // Observable.just(0) only triggers the chain; the value 0 is ignored. The map step runs on
        // Schedulers.io and the subscriber runs on the Android main thread, so the list is changed
        // only on the main thread.
        Observable.just(0)
                .map(new Func1<Integer, ArrayList<PopularTopicsTopicsItem>>() {
                    @Override
                    public ArrayList<PopularTopicsTopicsItem> call(Integer o) {
                        // A null response, a null response body or a null topics block all make
                        // the map step return null, and onNext then adds nothing.
                        TopicsList topicsList = RetrofitTools.loadPopularAPI(ac, cid);
                        if (topicsList == null || topicsList.getResponse() == null || topicsList.getResponse().getTopics() == null) {
                            return null;
                        }
                        ArrayList<PopularTopicsTopicsItem> list = topicsList.getResponse().getTopics().getItems();
                        // An empty topic list also returns null, so no ad placeholders are added
                        // without topics. The ad decision reads isShowAd and the fragment's list
                        // from this background thread.
                        if (list.size() > 0) {
                            if (isShowAd) {
                                // first page gets an ad on top and a large ad at the end, later pages an ad at the end
                                if (PopularFragment.this.list != null && PopularFragment.this.list.size() == 0) {
                                    PopularTopicsTopicsItem adItem = new PopularTopicsTopicsItem();
                                    adItem.setAd(true);
                                    adItem.setAdType(8);
                                    list.add(0, adItem);
                                    adItem = new PopularTopicsTopicsItem();
                                    adItem.setAd(true);
                                    adItem.setAdType(9);
                                    list.add(adItem);
                                } else {
                                    PopularTopicsTopicsItem adItem = new PopularTopicsTopicsItem();
                                    adItem.setAd(true);
                                    adItem.setAdType(8);
                                    list.add(adItem);
                                }
                            }
                            return list;
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<PopularTopicsTopicsItem>>() {
                    // Stops the swipe indicator, hides the spinner and rebinds all rows after
                    // onNext has appended the data. It runs whether or not anything was added.
                    @Override
                    public void onCompleted() {
                        if(swipe != null) {
                            // setRefreshing(false) is posted to the view's message queue rather
                            // than called directly, so it runs after any pending layout of the
                            // swipe view.
                            swipe.post(new Runnable() {
                                @Override
                                public void run() {
                                    swipe.setRefreshing(false);
                                }
                            });
                        }
                        if(raq != null) {
                            raq.id(R.id.onloading_progress).gone();
                        }
                        if(adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // A failed fetch only prints the stack trace; onCompleted is not called, so
                    // the spinner and swipe indicator are not changed here.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // Appends to the fragment's list, so results from a non-refresh load add to
                    // the rows already shown. Example with ads on and an empty list: 5 topics
                    // arrive as 7 rows, a small ad, the 5 topics, then a large ad.
                    @Override
                    public void onNext(ArrayList<PopularTopicsTopicsItem> topicsItems) {
                        if (topicsItems != null) {
                            list.addAll(topicsItems);
                        }
                    }
                });
    }

    /**
     * Binds the fragment's shared list and chooses one of four row kinds. View types 8 and 9 are
     * the small and large ad rows, 10 is a topic card and 11 is a compact topic row. The view type
     * returned by getItemViewType must match a branch in onCreateViewHolder.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Chooses Chinese formatting for the compact-row time text. It is set once when the
         * adapter is created, from the default locale's language code "zh".
         */
        private boolean isZh = true;

        public Adapter() {
            try {
                if("zh".equals(Locale.getDefault().getLanguage())) {
                    isZh = true;
                } else {
                    isZh = false;
                }
            } catch (Exception e) {}
        }

        /**
         * A null list counts as zero rows.
         */
        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * With ads on, position 0 is always the small ad type 8, whatever item is stored there. Ad
         * items elsewhere return their own adType (8 or 9 from loadDataAPI). Topics return 10 in
         * card mode and 11 in compact mode, and so does a position past the end of the list.
         */
        @Override
        public int getItemViewType(int position) {
            if(isShowAd && position == 0) {
                return 8;
            } else {
                PopularTopicsTopicsItem item = null;
                if(getItemCount() > position) {
                    item =  list.get(position);
                }
                if(item != null) {
                    if(item.isAd()) {
                        return item.getAdType();
                    } else if(!isList) {
                        return 10;
                    }
                    return 11;
                } else if(!isList) {
                    return 10;
                }
                return 11;
            }
        }

        /**
         * Ad rows load a fresh ad request and store their view in the fragment fields for
         * lifecycle forwarding. Topic rows fill every view each time, setting or clearing it,
         * because recycled rows keep the values of their previous item. Click listeners capture
         * the item and its bind position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof AdmobLargeViewHolder) {
                // Only the most recently bound large ad view is kept in the field, so lifecycle
                // calls reach only that one.
                adViewLarge = ((AdmobLargeViewHolder) holder).adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                // The ad size must be set before loadAd; here it is a fixed 320 by 200.
                adViewLarge.setAdSizes(new AdSize(320, 200));
                adViewLarge.loadAd(adRequest);

                // When the ad is opened, its ad unit id is sent with the token to
                // RetrofitTools.clickAD. Both are checked again at click time, since the token can
                // be cleared by onResume in the meantime.
                if(!TextUtils.isEmpty(token)) {
                    adViewLarge.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if(ac != null && adViewLarge != null) {
                                String id = adViewLarge.getAdUnitId();
                                if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            } else if(holder instanceof AdmobViewHolder) {
                adView = ((AdmobViewHolder) holder).adView;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adView.loadAd(adRequest);

                if(!TextUtils.isEmpty(token)) {
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if(ac != null && adView != null) {
                                String id = adView.getAdUnitId();
                                if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                    RetrofitTools.clickAD(ac, token, id);
                                }
                            }
                        }
                    });
                }
            } else {

                // Only the card and compact holders carry an AQuery. Any other holder leaves aq
                // null, and then the row is not bound.
                AQuery aq = null;

                if(holder instanceof M01CardViewHolder) {
                    aq = ((M01CardViewHolder)holder).aq;
                } else if(holder instanceof M01ListViewHolder) {
                    aq = ((M01ListViewHolder)holder).aq;
                }

                // The position is checked against the row count, so a bind for a row that is no
                // longer in the list does nothing.
                if(aq != null && getItemCount() > position) {

                    final PopularTopicsTopicsItem item = list.get(position);
                    final int pos = position;
                    boolean isPhoto = false;

                    // Only card mode shows a picture. It is the first photo, loaded only when
                    // automatic image loading is on; otherwise the image and its box are hidden
                    // and cleared.
                    if(!isList) {
                        if(isAutoLoadImage && item.getPhotos() != null) {

                            ArrayList<String> photos = item.getPhotos().getItems();
                            if(photos.size() > 0) {
                                String link = photos.get(0);
                                // Every occurrence of "320x240" in the photo URL is replaced with
                                // "960x720" before the image is loaded.
                                link = link.replaceAll("320x240", "960x720");

                                aq.id(R.id.feed_icon_box).visible();

                                // On tablets the image view and the decoded bitmap are both fixed
                                // at 460 by 276. On phones Glide sizes the image to the view.
                                if(tablet) {
                                    Glide.with(ac)
                                            .load(link)
                                            .override(460, 276)
                                            .into(aq.id(R.id.feed_icon).visible().width(460).height(276).getImageView());
                                } else {
                                    Glide.with(ac)
                                            .load(link)
                                            .into(aq.id(R.id.feed_icon).visible().getImageView());
                                }
                                // Recorded so the summary text is hidden later when a picture is
                                // shown.
                                isPhoto = true;
                            } else {
                                aq.id(R.id.feed_icon_box).gone();
                                aq.id(R.id.feed_icon).gone().clear();
                            }

                        } else {
                            aq.id(R.id.feed_icon_box).gone();
                            aq.id(R.id.feed_icon).gone().clear();
                        }
                    }

                    // An empty title clears the view rather than leaving the text of a recycled
                    // row.
                    if(!TextUtils.isEmpty(item.getTitle())) {
                        aq.id(R.id.feed_title).text(item.getTitle());
                    } else {
                        aq.id(R.id.feed_title).clear();
                    }

                    final Category cate = item.getCategory();

                    // Tapping the category opens the topic list for it. The id goes under "cid",
                    // "sid" or "fid" to match the type "category", "subcategory" or "forum"; any
                    // other type sends no id.
                    if(cate != null && !TextUtils.isEmpty(cate.getName())) {
                        aq.id(R.id.feed_category).text(cate.getName());
                        aq.id(R.id.feed_category).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ac, TopicsActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                if("category".equals(cate.getType())) {
                                    intent.putExtra("cid", cate.getId());
                                } else if("subcategory".equals(cate.getType())) {
                                    intent.putExtra("sid", cate.getId());
                                } else if("forum".equals(cate.getType())) {
                                    intent.putExtra("fid", cate.getId());
                                }
                                startActivity(intent);
                            }
                        });
                    } else {
                        aq.id(R.id.feed_category).clear();
                    }

                    // A timestamp of zero or less shows empty time text.
                    if(item.getUpdatedAt() > 0) {
                        // Compact rows combine "username ‧ time" using
                        // BasicTools.formatSampleTime; the username part is left out when it is
                        // missing.
                        if(isList) {
                            StringBuffer description = new StringBuffer();
                            if(item.getUser() != null && !TextUtils.isEmpty(item.getUser().getUsername())) {
                                description.append(item.getUser().getUsername());
                                description.append(" ‧ ");
                            }
                            description.append(BasicTools.formatSampleTime(isZh, item.getUpdatedAt()));
                            BasicTools.formatSampleTime(isZh, item.getUpdatedAt());
                            aq.id(R.id.feed_time).text(description.toString());
                        } else {
                            // updatedAt is in seconds and is multiplied by 1000 to get
                            // milliseconds. The 1000 ms resolution lets the relative text go down
                            // to seconds, such as "5 seconds ago".
                            String time = DateUtils.getRelativeTimeSpanString(item.getUpdatedAt() * 1000L, System.currentTimeMillis(), 1000L).toString();
                            aq.id(R.id.feed_time).text(time);
                        }
                    } else {
                        aq.id(R.id.feed_time).text("");
                    }

                    // The count area is hidden only when both replies and views are zero.
                    if(item.getReplyCount() > 0 || item.getViewCount() > 0) {
                        aq.id(R.id.count).visible();
                    } else {
                        aq.id(R.id.count).gone();
                    }

                    // Compact rows show a reply icon with the bare number, while cards use the
                    // feed_responses string resource with the count filled in.
                    if(item.getReplyCount() > 0) {
                        if(isList) {
                            aq.id(R.id.feed_response_icon).visible();
                            aq.id(R.id.feed_response).visible().text(String.valueOf(item.getReplyCount()));
                        } else {
                            aq.id(R.id.feed_response).visible().text(getString(R.string.feed_responses, String.valueOf(item.getReplyCount())));
                        }
                        // Opens the topic on its last page of replies.
                        aq.id(R.id.feed_response_button).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(item != null && item.getCategory() != null) {

                                    Category cate = item.getCategory();
                                    // last page of replies, 10 replies per page
                                    int page = 1;
                                    int reply = item.getReplyCount();
                                    // The page is the reply count divided by 10, rounded up, for
                                    // 10 or more replies, and 1 otherwise. 25 replies give page 3,
                                    // 30 give 3, and 9 give 1.
                                    if(reply >= 10) {
                                        if(reply % 10 > 0) {
                                            page = (reply / 10) + 1;
                                        } else {
                                            page = reply / 10;
                                        }
                                    }

                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    intent.putExtra("recommend", true);
                                    intent.putExtra("gotolast", true);

                                    // The forum id is sent as a String, while the topic id below
                                    // is parsed to a long and sent only when it is all digits.
                                    if(cate != null && "forum".equals(cate.getType())) {
                                        intent.putExtra("fid", String.valueOf(cate.getId()));
                                    }
                                    if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                        intent.putExtra("tid", Long.parseLong(item.getId()));
                                    }
                                    if(!TextUtils.isEmpty(item.getTitle())) {
                                        intent.putExtra("title", item.getTitle());
                                    }
                                    if(item.isFavorite()) {
                                        intent.putExtra("favorite", 1);
                                    }
                                    // Page 1 is not sent, so the content screen uses its own
                                    // default there.
                                    if(page > 1) {
                                        intent.putExtra("page", page);
                                    }

                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        if(isList) {
                            aq.id(R.id.feed_response_icon).gone();
                        }
                        aq.id(R.id.feed_response).invisible().text("");
                    }

                    // Card rows also show the summary, the avatar and a clickable username;
                    // compact rows do not have these fields bound.
                    if(!isList) {
                        if(!TextUtils.isEmpty(item.getSummary())) {
                            aq.id(R.id.feed_subtitle).text(item.getSummary());
                        } else {
                            aq.id(R.id.feed_subtitle).clear();
                        }

                        // With a picture shown, the summary is set but hidden.
                        if(isPhoto) {
                            aq.id(R.id.feed_subtitle).gone();
                        } else {
                            aq.id(R.id.feed_subtitle).visible();
                        }

                        User user = item.getUser();
                        if(user != null) {

                            if(!TextUtils.isEmpty(item.getUser().getProfileImage())) {
                                // The profile image path is appended to the image server base URL
                                // from resources. Without a path, the bundled profileimage
                                // drawable is shown, both resized to dpi*20 square.
                                String url = getString(R.string.web_service_image_server) + item.getUser().getProfileImage();
                                Glide.with(ac)
                                        .load(url)
                                        .override(dpi * 20, dpi * 20)
                                        .into(aq.id(R.id.feed_avatar).getImageView());
                            } else {
                                Glide.with(ac)
                                        .load(R.drawable.profileimage)
                                        .override(dpi * 20, dpi * 20)
                                        .into(aq.id(R.id.feed_avatar).getImageView());
                            }
                            if(!TextUtils.isEmpty(item.getUser().getUsername())) {
                                aq.id(R.id.feed_username).text(item.getUser().getUsername());
                                aq.id(R.id.feed_username).clicked(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The member screen is opened only for a positive user id.
                                        if(user != null && user.getId() > 0) {
                                            Intent intent = new Intent(ac, MemberActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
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

                    // The favorite icon shows the current state in day or night style, and tapping
                    // it asks the server for the opposite state.
                    if(!isList) {
                        if(item.isFavorite()) {
                            if(isNite) {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorited_nite);
                            } else {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorited);
                            }
                            aq.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(item != null) {
                                        String tid = item.getId();
                                        if(!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)) {
                                            // Only numeric topic ids can be parsed for the
                                            // request; other ids make the tap do nothing. pos is
                                            // the position captured at bind time, used to update
                                            // the same row when the response arrives.
                                            switchFollowTopic(false, Long.parseLong(tid), pos);
                                        }
                                    }
                                }
                            });
                        } else {

                            if(isNite) {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorite_nite);
                            } else {
                                aq.id(R.id.feed_favorite).image(R.drawable.item_favorite);
                            }
                            aq.id(R.id.feed_favorite).clicked(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(item != null) {
                                        String tid = item.getId();
                                        if(!TextUtils.isEmpty(tid) && TextUtils.isDigitsOnly(tid)) {
                                            switchFollowTopic(true, Long.parseLong(tid), pos);
                                        }
                                    }
                                }
                            });
                        }
                    }

                    // The share button shows only for titled topics whose category type is
                    // "forum", since the shared link needs the forum id and the topic id.
                    if(item != null && !TextUtils.isEmpty(item.getTitle()) && cate != null && "forum".equals(cate.getType())) {
                        aq.id(R.id.feed_share).visible().clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                StringBuffer share = new StringBuffer();
                                share.append(item.getTitle()).append("\n");
                                // The shared text is the title on one line followed by a link
                                // built from the category id and the topic id.
                                share.append("http://www.forum.example/topicdetail.php?f=").append(cate.getId());
                                share.append("&t=").append(item.getId());

                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.label_share));
                                intent.putExtra(Intent.EXTRA_TEXT, share.toString());
                                startActivity(intent);

                                if(ac != null) {
                                    // After starting the share chooser, an analytics event is sent
                                    // with the same text.
                                    BasicTools.sendGaEvent(ac, "Share", "Shared form Topics PopularFragment", share.toString());
                                }
                            }
                        });
                    } else {
                        aq.id(R.id.feed_share).gone();
                    }

                    // Tapping a row opens the topic from the start: unlike the reply button and
                    // the long press, it sends neither "gotolast" nor "page".
                    aq.id(R.id.click).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(item != null && item.getCategory() != null) {

                                Category cate = item.getCategory();

                                Intent intent = new Intent(ac, ContentActivity.class);
                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                intent.putExtra("recommend", true);

                                if(cate != null && "forum".equals(cate.getType())) {
                                    intent.putExtra("fid", String.valueOf(cate.getId()));
                                }
                                if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                    intent.putExtra("tid", Long.parseLong(item.getId()));
                                }
                                if(!TextUtils.isEmpty(item.getTitle())) {
                                    intent.putExtra("title", item.getTitle());
                                }
                                if(item.isFavorite()) {
                                    intent.putExtra("favorite", 1);
                                }
                                startActivity(intent);
                            }
                        }
                    });

                    // Long pressing a row does the same as the reply button: it opens the last
                    // page of replies with the same page arithmetic.
                    aq.id(R.id.click).longClicked(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if(item != null && item.getCategory() != null) {

                                Category cate = item.getCategory();

                                // last page of replies, 10 replies per page
                                int page = 1;
                                int reply = item.getReplyCount();
                                if(reply >= 10) {
                                    if(reply % 10 > 0) {
                                        page =(reply / 10) + 1;
                                    } else {
                                        page = reply / 10;
                                    }
                                }

                                Intent intent = new Intent(ac, ContentActivity.class);
                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                intent.putExtra("recommend", true);
                                intent.putExtra("gotolast", true);

                                if(cate != null && "forum".equals(cate.getType())) {
                                    intent.putExtra("fid", String.valueOf(cate.getId()));
                                }
                                if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) {
                                    intent.putExtra("tid", Long.parseLong(item.getId()));
                                }
                                if(!TextUtils.isEmpty(item.getTitle())) {
                                    intent.putExtra("title", item.getTitle());
                                }
                                if(item.isFavorite()) {
                                    intent.putExtra("favorite", 1);
                                }
                                if(page > 1) {
                                    intent.putExtra("page", page);
                                }
                                startActivity(intent);

                                // Returning true consumes the long press so no click follows. When
                                // the item has no category, false lets the press go on.
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }
        }

        /**
         * Type 8 inflates the small ad layout and type 9 the large one. Type 10 builds a card and
         * any other value builds a compact row, in the black or light layout depending on night
         * mode. Text sizes are set here once per holder, so later changes to font affect only
         * holders created afterwards.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if(viewType == 8) {
                View view= LayoutInflater.from(ac).inflate(R.layout.adview, parent, false);
                holder = new AdmobViewHolder(view);
            } else if(viewType == 9) {
                View view= LayoutInflater.from(ac).inflate(R.layout.adview_large, parent, false);
                holder = new AdmobLargeViewHolder(view);
            } else if(viewType == 10) {

                View view = null;
                // Tablet cards pad the profile, title, subtitle, count and image box by
                // tabletPadding on both sides with 4 at top and bottom, centring the content in
                // the wider screen.
                if(tablet) {
                    if(isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
                    }
                    view.findViewById(R.id.feed_profile).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_title).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_subtitle).setPadding(tabletPadding, 4, tabletPadding, 4);
                    view.findViewById(R.id.feed_count).setPadding(tabletPadding, 4, tabletPadding, 4);
                    if(!isList) {
                        view.findViewById(R.id.feed_icon_box).setPadding(tabletPadding, 4, tabletPadding, 4);
                        if(tablet) {
                            view.findViewById(R.id.feed_icon_box).getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        } else {
                            view.findViewById(R.id.feed_icon_box).getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                        }
                    }
                } else {
                    if(isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_card_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_card_item, parent, false);
                    }
                }
                ((TextView)view.findViewById(R.id.feed_subtitle)).setTextSize(font);

                ((TextView)view.findViewById(R.id.feed_username)).setTextSize((font - 2));

                ((TextView)view.findViewById(R.id.feed_category)).setTextSize((font - 2));

                ((TextView)view.findViewById(R.id.feed_time)).setTextSize((font - 4));

                ((TextView)view.findViewById(R.id.feed_response)).setTextSize((font - 4));

                ((TextView)view.findViewById(R.id.feed_ratings)).setTextSize((font - 4));

                // Card title sizes run from font+2 (bold) down to font-4 for time, replies and
                // ratings. With font 18: title 20, subtitle 18, username and category 16, the rest
                // 14.
                TextView feedTitle = (TextView)view.findViewById(R.id.feed_title);
                feedTitle.setTextSize((font + 2));
                feedTitle.getPaint().setFakeBoldText(true);

                holder = new M01CardViewHolder(view);
            } else {

                // Compact rows on tablets pad the content block by tabletPadding on both sides and
                // 24 at the top.
                View view = null;
                if(tablet) {
                    if(isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
                    }
                    view.findViewById(R.id.feed_content).setPadding(tabletPadding, 24, tabletPadding, 0);
                } else {
                    if(isNite) {
                        view = LayoutInflater.from(ac).inflate(R.layout.black_recommend_list_item, parent, false);
                    } else {
                        view = LayoutInflater.from(ac).inflate(R.layout.light_recommend_list_item, parent, false);
                    }
                }
                ((TextView)view.findViewById(R.id.feed_title)).setTextSize((font - 2));
                // Secondary text is font-4 but at most 16: font 18 gives 14, font 24 gives 16.
                int otherTextSize = (font - 4) > 16 ? 16 : (font - 4);
                ((TextView)view.findViewById(R.id.feed_category)).setTextSize(otherTextSize);
                ((TextView)view.findViewById(R.id.feed_time)).setTextSize(otherTextSize);
                ((TextView)view.findViewById(R.id.feed_response)).setTextSize(otherTextSize);

                holder = new M01ListViewHolder(view);
            }
            return holder;
        }

        /**
         * The compact and card holders hold only an AQuery over their row; onBindViewHolder tells
         * them apart with instanceof to pick the binding path.
         */
        class M01ListViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq;

            public M01ListViewHolder(View itemView) {
                super(itemView);
                aq = new AQuery(itemView);
            }
        }

        class M01CardViewHolder extends RecyclerView.ViewHolder {
            public AQuery aq;

            public M01CardViewHolder(View itemView) {
                super(itemView);
                aq = new AQuery(itemView);
            }
        }

        /**
         * Both ad holders find the PublisherAdView by the same id R.id.adView inside their own
         * layout.
         */
        class AdmobViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobViewHolder(View itemView) {
                super(itemView);
                adView = (PublisherAdView) itemView.findViewById(R.id.adView);
            }
        }

        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;

            public AdmobLargeViewHolder(View itemView) {
                super(itemView);
                adView = (PublisherAdView) itemView.findViewById(R.id.adView);
            }
        }
    }

    /**
     * Sends the follow or unfollow request on an IO thread and updates the row on the main thread.
     * The method always returns false at once, and the outcome arrives only in onNext.
     */
    private boolean switchFollowTopic(boolean isAdd, final long tid, final int position) {
        Observable.just(isAdd)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isAdd) {
                        // isAdd true asks the server to follow the topic and false to unfollow it.
                        Boolean bool = RetrofitTools.switchFollowTopic(ac, isAdd, tid);
                        return bool;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // Only a true result flips the local favorite flag and rebinds that row, which
                    // swaps the icon and its click action. A false result or an error leaves the
                    // row unchanged.
                    @Override
                    public void onNext(Boolean b) {
                        // The position is checked against both the adapter and the list, because
                        // the list may have been cleared or reloaded before the response arrived.
                        if(b && adapter != null && adapter.getItemCount() > position && list != null && list.size() > position) {
                            PopularTopicsTopicsItem item = list.get(position);
                            if(item != null) {
                                item.setFavorite(!item.isFavorite());
                            }
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
        // The return value does not reflect the request result; callers must not rely on it.
        return false;
    }
}
