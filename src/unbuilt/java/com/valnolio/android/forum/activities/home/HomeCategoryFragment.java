/*
 * Shows one forum category's home screen as a single 12-span grid: a breadcrumb row, an optional
 * mega menu of subcategories, then popular, recent, news, ad, video and headline sections.
 * loadDataAPI fills the shared `list` in three stages: rows built from the M01Dao category tables,
 * rows rebuilt from the cached home JSON, and, after up to three API attempts, a freshly built
 * list that replaces the old one. getType maps each row's class to a view type, and the span
 * lookup, onCreateViewHolder and onBindViewHolder all branch on that number. Swipe refresh, and a
 * resume while the reload flag is still set, both re-enter loadDataAPI. The lifecycle methods
 * pause, resume and destroy the two ad views the fragment holds.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HeadlinesActivity;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.news_list.NewsListActivity;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.activities.forum.ContentActivity;
import com.valnolio.android.forum.activities.forum.StyleDialogInterface;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.topics.CategoryTopicsActivity;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.AdLarge;
import com.valnolio.android.forum.bean.AdNormal;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.CategoryHome;
import com.valnolio.android.forum.bean.HomeCategoryResponse;
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.bean.PopularTopicsItem;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.AppearanceSettingsInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;
import com.valnolio.android.forum.tools.RemoteConfigControl;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeCategoryFragment extends Mobile01LoadingControlFragment implements Mobile01RecyclerViewInterface, SwipeRefreshLayout.OnRefreshListener, StyleDialogInterface {
    /**
     * The hosting activity, captured in onCreateView. Most click handlers and both loaders check
     * it for null before using it, and loadDBData and loadAPIData return early without it.
     */
    private Activity ac = null;
    /**
     * Screen name sent to GA and put in the FROM_SCREEN_VIEW extra of every intent this fragment
     * starts. onCreateView chooses the home path or the plain category path from the host
     * activity's class.
     */
    private String thisScreenName = "/home/default/category";
    /**
     * Base key for the cached JSON. loadDataAPI appends the category id to build mapCacheJsonType,
     * which loadDBData reads and loadAPIData writes, so each category keeps its own cache entry.
     */
    private final String CacheJsonType = "HomeCategoryFragment";
    private String mapCacheJsonType = CacheJsonType;
    /**
     * View-type numbers for rows beyond the small types 1 to 6. getType returns them, the span
     * lookup gives them all 12 spans, and onCreateViewHolder picks a layout by them, so a new
     * number must be handled in all three places.
     */
    private final int LAYOUT_CURRENT_VIEW = 7;
    private final int LAYOUT_MEGA_MENU_TITLE = 8;
    private final int LAYOUT_VIDEO = 9;
    private final int LAYOUT_AD_NORMAL = 20;//廣告
    private final int LAYOUT_AD_LARGE = 21;//廣告Large
    /**
     * Handle to the running load chain. onDestroy unsubscribes it, and the retry loop sleeps only
     * while it is still subscribed.
     */
    private Subscription loadDataSubscribe = null;
    private M01Dao m01Dao = null;
    private CacheDao cacheDao = null;
    /**
     * Error text from the latest failed API attempt. onNext shows it as a toast only when the
     * final stage returns no rows.
     */
    private String loadAPIError = null;
    /**
     * The inflated root view. loadDataAPI shows its onloading_progress child and onCompleted hides
     * it again.
     */
    private View layout = null;
    private RecyclerView recycler;
    private SwipeRefreshLayout swipe;
    private Adapter adapter = null;
    /**
     * The rows the adapter shows, holding objects of mixed classes. Each row's class alone decides
     * its layout through getType. The earlier stages change it in place on the main thread, and a
     * successful API load replaces it with a new list.
     */
    private ArrayList<Object> list = null;
    /**
     * Breadcrumb levels from M01Dao.selectLevel. getCateMage stores the whole list as one row of
     * the list, not as separate rows.
     */
    private ArrayList<Category> current = null;
    /**
     * Subcategory entries for the mega menu, replaced on each getCateMage call. The mega menu
     * strip reads this field when it is bound with the menu closed.
     */
    private ArrayList<Category> menus = null;
    /**
     * The full video list from the last parsed response. Only its first element becomes a row, and
     * binding that row draws every entry.
     */
    private ArrayList<Video> videos = null;
    /**
     * Set by onRefresh and cleared by the first main-thread stage, which then throws away the old
     * rows. While it is true, the first stage rebuilds the category rows even if the list already
     * has content.
     */
    private boolean reload = false;
    /**
     * Worked out in onCreateView from the stored setting, the screen width and the orientation.
     * onResume recomputes it without the width rule.
     */
    private boolean tablet = false;
    private DisplayMetrics dm = null;
    private boolean isLogin = false;
    /**
     * The normal and the large ad view that most recently got a request. The fragment holds them
     * so it can pass on pause, resume and destroy. A bind that sends a new request replaces the
     * field with that holder's view.
     */
    private PublisherAdView adView = null;
    private PublisherAdView adViewLarge = null;
    /**
     * Measured RecyclerView width in pixels, 0 until layout has run. Cover, title and video sizes
     * are all derived from it at bind time.
     */
    private int width = 0;
    /**
     * Screen width returned by BasicTools.getMonitorWidthDpi. The tablet rule compares it with
     * 480, and tabletPadding is derived from it.
     */
    private int displayWidth = 0;
    private int tabletPadding = 0;
    private Mobile01ScrollChangeInterface mobile01ScrollChangeInterface = null;
    private String token = null;
    /**
     * The category whose home is shown. It defaults to "16", is replaced from the arguments in
     * onCreate, and keys the cache, the API call, the DAO queries and the section intents.
     */
    private String categoryId = "16";
    /**
     * Host prefix for cover images. loadDBData replaces it with the host from the response when
     * one is given, and news and headline covers are built as host plus imageSize plus path.
     */
    private String imageHost = "http://attach.example/";
    /**
     * Size segment placed between the host and the cover path. onCreateView replaces the default
     * with KeepParamTools.imageSize.
     */
    private String imageSize = "320x240";
    /**
     * The first headline taken from the latest parsed response. Both the cached stage and the
     * final stage insert it at index 1, and it stays from an earlier load when a later response
     * has no headlines.
     */
    private PopularTopicsHeadlineItem headline = null;

    /**
     * An empty public constructor so the framework can recreate the fragment. The category id
     * travels in the arguments set by newInstance.
     */
    public HomeCategoryFragment() {
    }

    /**
     * Packs the category id under "category_id", the key onCreate reads back, so the id survives
     * the fragment being recreated.
     */
    public static HomeCategoryFragment newInstance(String categoryId) {
        Bundle b = new Bundle();
        b.putString("category_id", categoryId);
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to category "16" when no id was given.
            categoryId = getArguments().getString("category_id", "16");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Night mode picks the black layout and day mode the light one. changeNiteMode relies on
        // this by detaching and reattaching so this method runs again.
        if(KeepParamTools.isNite(getActivity())) {
            layout = inflater.inflate(R.layout.black_home_category_fragment, container, false);
        } else {
            layout = inflater.inflate(R.layout.light_home_category_fragment, container, false);
        }
        // The activity, token, login state and screen sizes are read once here. onResume refreshes
        // only the token, the login state and the tablet flag.
        ac = getActivity();
        // Sets the flag inherited from the base class to record that the view has been created.
        isCreateViewFinish = true;
        token = BasicTools.getToken(ac);
        // A fresh empty list, so the first loadDataAPI shows the full-screen progress view and its
        // first stage builds the category rows.
        list = new ArrayList<>();
        isLogin = BasicTools.isLogin(ac);
        displayWidth = BasicTools.getMonitorWidthDpi(ac);
        imageSize = KeepParamTools.imageSize(ac);
        dm = getResources().getDisplayMetrics();
        // Starts from the stored tablet setting. The width and orientation rules below can only
        // turn it on, never off, when it is already true.
        tablet = KeepParamTools.isTablet(ac);
        if(ac instanceof HomeActivity) {
            thisScreenName = "/home/default/category";
        } else {
            thisScreenName = "/category";
        }
        // A screen 480 dp or wider counts as a tablet. A narrower screen counts as one only in
        // landscape, when height is not greater than width.
        if(displayWidth >= 480) {
            tablet = true;
        } else if(dm != null && !tablet) {
            if(dm.heightPixels > dm.widthPixels) {
                tablet = false;
            } else {
                tablet = true;
            }
        }
        // The side padding is the margin that leaves a column 60% of the screen wide, with 48 as
        // the minimum. For 1000 dp the column is 600 and the padding is 200. For 700 dp the column
        // is 420, so the padding is 48.
        if(tablet){
            int temp = Double.valueOf(displayWidth * 0.6).intValue();
            if (temp>480) {
                tabletPadding = (displayWidth - temp)/2;
            }else{
                tabletPadding = 48;
            }
            if (tabletPadding <= 48) {
                tabletPadding = 48;
            }
        }
        //------------------------------------------------RecyclerView↑--------------------------------------------//
        swipe = (SwipeRefreshLayout) layout.findViewById(R.id.swipe);
        // A pull on the swipe layout calls onRefresh on this fragment, which marks a reload and
        // runs the full load chain.
        swipe.setOnRefreshListener(this);
        recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        // The grid has 12 spans so rows can split evenly three ways. Category entries take 3 spans
        // (four per row), news takes 4 (three per row), headline items take 6 (two per row), and
        // everything else takes the full 12.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Uses getType, the same mapping the adapter uses, so each row's span width
                // matches the layout chosen for it.
                int type = getType(position);
                if (type == 2) {//category
                    return 3;
                } else if (type == 1) {//heeadline
                    // Headline items at adapter positions 0 or 1 fill the whole row.
                    // onBindViewHolder uses the same position test to draw them as the large
                    // cover, so the two checks must agree.
                    if (position == 0 || position == 1) {
                        return 12;
                    } else  {
                        return 6;
                    }
                } else if (type == 5) {//new
                    return 4;
                } else {
                    return 12;
                }
            }
        });
        recycler.setLayoutManager(gridLayoutManager);
        // The adapter is also kept in a field so the loading stages and the mega menu toggle can
        // call notifyDataSetChanged on it.
        recycler.setAdapter(adapter = new Adapter());
        // The listener receives the scroll-change interface held at this moment. Setting the
        // interface after onCreateView does not change the reference this listener already has.
        recycler.addOnScrollListener(new RecyclerViewOnScrollListener(mobile01ScrollChangeInterface, false));
        if(KeepParamTools.isNite(ac)) {
            // Only the list background follows night mode here. Each row's black or light layout
            // is chosen when onCreateViewHolder builds it.
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
        //------------------------------------------------RecyclerView↓--------------------------------------------//
        return  layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad views follow the fragment lifecycle. Any exception from the ad call is swallowed, so
        // a failing ad view cannot stop the resume.
        if(adView != null) {
            try {
                adView.resume();
            } catch (Exception ex) {}
        }
        if(adViewLarge != null) {
            try {
                adViewLarge.resume();
            } catch (Exception ex) {}
        }
        // Token and login are read again on every resume, so ad listeners bound after a login or
        // logout in another screen use the new values.
        token = BasicTools.getToken(ac);
        isLogin = BasicTools.isLogin(ac);
        // On resume the tablet flag is worked out again from the stored setting and the
        // orientation only. The 480 dp width rule is not applied here.
        tablet = KeepParamTools.isTablet(ac);
        if(dm != null && !tablet) {
            if(dm.heightPixels > dm.widthPixels) {
                tablet = false;
            } else {
                tablet = true;
            }
        }
        if(recycler != null) {
            // Width may still be 0 if layout has not happened yet. The bind code reads it again
            // whenever it is 0 or less.
            width = recycler.getMeasuredWidth();
        }
        // A refresh that was still marked reload when the fragment resumed is started again here.
        if(reload) onRefresh();
        // Screen name example: "/home/default/category?c=16&megamenu=0".
        BasicTools.initGaScreenNames(ac, thisScreenName + "?c=" + categoryId + "&megamenu=" + (KeepParamTools.isCateMegaMenuOpen(ac) ? "1" : "0"), 1);
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause, the reverse of the order onResume uses.
        if(adView != null) {
            try {
                adView.pause();
            } catch (Exception ex) {}
        }
        if(adViewLarge != null) {
            try {
                adViewLarge.pause();
            } catch (Exception ex) {}
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops the pending stages, and the retry loop stops waiting between
        // attempts.
        if(loadDataSubscribe != null) {
            try {
                loadDataSubscribe.unsubscribe();
                loadDataSubscribe = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // After destroy the field is set to null, so the next bind of an ad row sends a fresh
        // request instead of matching the old view.
        if(adView != null) {
            try {
                adView.destroy();
                adView = null;
            } catch (Exception ex) {}
        }
        if(adViewLarge != null) {
            try {
                adViewLarge.destroy();
                adViewLarge = null;
            } catch (Exception ex) {}
        }
        super.onDestroy();
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the adapter has at least one row, and animates to the top instead of
        // jumping.
        if(recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setMobile01ScrollChangeInterface(Mobile01ScrollChangeInterface mobile01ScrollChangeInterface) {
        // Stored for the scroll listener that onCreateView attaches. Only a value set before that
        // call reaches the listener.
        this.mobile01ScrollChangeInterface = mobile01ScrollChangeInterface;
    }

    @Override
    public void onRefresh() {
        // Login state is read again so that ad click listeners bound during this reload follow the
        // current login.
        isLogin = BasicTools.isLogin(ac);
        reload = true;
        // setRefreshing is posted so it runs after the layout has attached. Calling it directly
        // during creation may not show the spinner.
        if(swipe != null) swipe.post(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(true);
            }
        });
        // The first map of the chain runs synchronously inside this call, so the category rows are
        // built before the posted spinner call runs.
        loadDataAPI();
    }

    /**
     * A row marker with no data. getType maps it to LAYOUT_MEGA_MENU_TITLE, and its bind reads the
     * mega menu state and `menus` instead of the row.
     */
    private class MegaMenuTitle {
    }

    /**
     * Adapter over the fragment's `list`. It keeps no data of its own, so every change goes
     * through `list` followed by notifyDataSetChanged.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Adapter() {
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of throwing.
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Delegates to the fragment's getType so the span lookup and the adapter share one
            // mapping from row class to type.
            return getType(position);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            // Each branch checks both the holder class and the row class, so a holder whose row
            // has a different class is left as it was.
            if(list != null && list.size() > position) {
                final Object object = list.get(position);
                if(viewHolder instanceof AdmobLargeViewHolder) {
                    boolean isAdDisable = false;
                    if(object != null && object instanceof AdLarge) {
                        AdLarge ad = (AdLarge)object;
                        // A row built with adDisable true reports it here, and no request is sent
                        // for it.
                        isAdDisable = ad.isAdDisable();
                    }
                    String positionText = String.valueOf(position);
                    // A new ad request is sent only when the row is not disabled and the held
                    // view's tag does not equal this position. The held view is then replaced by
                    // this holder's view.
                    if(ac != null && !isAdDisable && (adViewLarge == null || !positionText.equals(adViewLarge.getTag()))) {
                        // From here on the field points at this holder's view, so pause, resume
                        // and destroy act on the newest large ad.
                        adViewLarge = ((AdmobLargeViewHolder)viewHolder).adView;
                        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                        // The large ad is fixed at 320 by 200 before loading. The normal ad below
                        // sets no size in code.
                        adViewLarge.setAdSizes(new AdSize(320, 200));
                        adViewLarge.loadAd(adRequest);
                        // The click listener is attached only for a logged-in user with a token.
                        // Ad opens are then reported through clickAD with the ad unit id.
                        if(isLogin && !TextUtils.isEmpty(token)) {
                            adViewLarge.setAdListener(new AdListener() {
                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                    // Reads the field when the ad opens, so the unit id comes from
                                    // whichever large view is held at that moment.
                                    if(ac != null && adViewLarge != null) {
                                        String id = adViewLarge.getAdUnitId();
                                        if(!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
                                            RetrofitTools.clickAD(ac, token, id);
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else if(viewHolder instanceof AdmobViewHolder) {
                    boolean isAdDisable = false;
                    if(object != null && object instanceof AdNormal) {
                        AdNormal ad = (AdNormal)object;
                        isAdDisable = ad.isAdDisable();
                    }
                    String positionText = String.valueOf(position);
                    // Same rule as the large ad: no request when the row is disabled or when the
                    // held view's tag equals this position.
                    if(ac != null && !isAdDisable && (adView == null || !positionText.equals(adView.getTag()))) {
                        adView = ((AdmobViewHolder)viewHolder).adView;
                        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                        adView.loadAd(adRequest);
                        // As with the large ad, opens are reported only for a logged-in user with
                        // a token, using the token read at bind time.
                        if(isLogin && !TextUtils.isEmpty(token)) {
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
                    }
                } else if(viewHolder instanceof M01CurrentViewHolder && getItemCount() > position && list.get(position) instanceof ArrayList) {
                    final M01CurrentViewHolder holder = (M01CurrentViewHolder)viewHolder;
                    final StringBuilder path = new StringBuilder();
                    // `path` collects the breadcrumb text, for example "01首頁 > cat > sub > forum".
                    // Each tap sends it as the GA label.
                    path.append("01首頁").append(" > ");
                    // The home link is always drawn first and does not depend on the category
                    // levels.
                    holder.home.setText("01首頁" + " > ");
                    holder.home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tab 0 is stored before HomeActivity opens. CLEAR_TOP returns to an
                            // existing HomeActivity in the task instead of stacking a new one.
                            BasicTools.setIntSP(ac, "HOME_DEFAULT_TAB", 0);
                            Intent intent = new Intent(ac, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            startActivity(intent);
                            if(path != null) BasicTools.sendGaEvent(ac, "Category Home View", "Breadcrumb tapped", path.toString() + "tapped " + "01首頁");
                            else BasicTools.sendGaEvent(ac, "Category Home View", "Breadcrumb tapped", "tapped " + "01首頁");
                        }
                    });
                    try {
                        // The row is cast to a list of Category. Any exception while reading it is
                        // caught below and only logged, and the texts set before it stay.
                        ArrayList<Category> item = ((ArrayList<Category>)list.get(position));
                        for(int i=0; item != null && i < item.size(); i++) {
                            final Category category = item.get(i);
                            if(category != null && !TextUtils.isEmpty(category.getName())) {
                                String next = "";
                                // The ">" after a level is shown only when another level follows
                                // it.
                                if(i + 1 < item.size()) {
                                    next = ">";
                                }

                                //第一層，大類別
                                if(category.getLevel() == 0) {
                                    if(path != null) path.append(category.getName()).append(" > ");
                                    // Level 0 fills the category text, level 1 the subcategory
                                    // text and level 2 the forum text. A level without an entry
                                    // keeps the text from the holder's last bind.
                                    holder.category.setText(category.getName() + " " + next);
                                    holder.category.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(ac != null) {
                                                // Level 0 opens TopicsActivity with cid and level 1
                                                // with sid. The level 2 text gets no click listener
                                                // here.
                                                Intent intent = new Intent(ac, TopicsActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                                intent.putExtra("cid", category.getId());
                                                if(!TextUtils.isEmpty(category.getName())) intent.putExtra("name", category.getName());
                                                startActivity(intent);
                                                // The tapped category is stored in the static
                                                // DrawerMenuFragment.chooseMenu, a field shared
                                                // outside this fragment.
                                                DrawerMenuFragment.chooseMenu = category;
                                                // The label uses `path` at tap time, when binding
                                                // has already appended every level, not just the
                                                // levels before the tapped one.
                                                if(path != null && !TextUtils.isEmpty(category.getName())) BasicTools.sendGaEvent(ac, "Category Home View", "Breadcrumb tapped", path.toString() + "tapped " + category.getName());
                                                else if(!TextUtils.isEmpty(category.getName())) BasicTools.sendGaEvent(ac, "Category Home View", "Breadcrumb tapped", "tapped " + category.getName());
                                            }
                                        }
                                    });
                                //第二層，子類
                                } else if(category.getLevel() == 1) {
                                    if(path != null) path.append(category.getName()).append(" > ");
                                    holder.subcategory.setText(category.getName() + " " + next);
                                    holder.subcategory.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(ac != null) {
                                                Intent intent = new Intent(ac, TopicsActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                                intent.putExtra("sid", category.getId());
                                                if(!TextUtils.isEmpty(category.getName())) intent.putExtra("name", category.getName());
                                                startActivity(intent);
                                                DrawerMenuFragment.chooseMenu = category;
                                                if(path != null && !TextUtils.isEmpty(category.getName())) BasicTools.sendGaEvent(ac, "Category Home View", "Breadcrumb tapped", path.toString() + "tapped " + category.getName());
                                                else if(!TextUtils.isEmpty(category.getName())) BasicTools.sendGaEvent(ac, "Category Home View", "Breadcrumb tapped", "tapped " + category.getName());
                                            }
                                        }
                                    });
                                //第三層，版區
                                } else if(category.getLevel() == 2) {
                                    if(path != null) path.append(category.getName());
                                    // The forum level prefers the original name and falls back to
                                    // the display name.
                                    if(!TextUtils.isEmpty(category.getOriginalname())) {
                                        holder.forum.setText(category.getOriginalname());
                                    } else {
                                        holder.forum.setText(category.getName());
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if(viewHolder instanceof M01MoreViewHolder && object instanceof String) {
                    final M01MoreViewHolder holder = (M01MoreViewHolder)viewHolder;
                    final String item = (String)object;
                    if(!TextUtils.isEmpty(item)) {
                        // The header text doubles as the key the click handler compares, so an
                        // empty header still binds but matches no section.
                        holder.title.setText(item);
                    } else {
                        holder.title.setText("");
                    }
                    // A header that matches none of the five section names gets a listener that
                    // does nothing.
                    holder.click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(ac != null) {
                                // The section is identified by comparing the header text with
                                // string resources, so these must match the strings added in
                                // loadDBData.
                                if(ac.getString(R.string.home_menu_recent).equals(item)) {
                                    // Inside CategoryTopicsActivity the pager is moved directly:
                                    // page 3 for recent, page 2 for popular. Anywhere else
                                    // TopicsActivity opens on that tab.
                                    if(ac instanceof CategoryTopicsActivity) {
                                        CategoryTopicsActivity tac = (CategoryTopicsActivity)ac;
                                        if(tac != null && tac.adapter != null) {
                                            // When the host is already CategoryTopicsActivity and
                                            // its adapter exists, the pager moves in place instead
                                            // of starting an activity.
                                            tac.pager.setCurrentItem(3);
                                        } else {
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            intent.putExtra("cid", categoryId);
                                            intent.putExtra("tab_move_position", 3);
                                            startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(ac, TopicsActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        intent.putExtra("cid", categoryId);
                                        // tab_move_position 3 asks TopicsActivity to open on the
                                        // recent tab, the same index the pager uses above.
                                        intent.putExtra("tab_move_position", 3);
                                        startActivity(intent);
                                    }
                                    BasicTools.sendGaEvent(ac, "Category Home View", "Section header tapped", "最新");
                                } else if(ac.getString(R.string.home_menu_popular).equals(item)) {
                                    if(ac instanceof CategoryTopicsActivity) {
                                        CategoryTopicsActivity tac = (CategoryTopicsActivity)ac;
                                        if(tac != null && tac.adapter != null) {
                                            tac.pager.setCurrentItem(2);
                                        } else {
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            intent.putExtra("cid", categoryId);
                                            intent.putExtra("tab_move_position", 2);
                                            startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(ac, TopicsActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        intent.putExtra("cid", categoryId);
                                        // The popular section uses tab index 2, both for the pager
                                        // and for the extra.
                                        intent.putExtra("tab_move_position", 2);
                                        startActivity(intent);
                                    }
                                    BasicTools.sendGaEvent(ac, "Category Home View", "Section header tapped", "熱門");
                                } else if(ac.getString(R.string.home_menu_news).equals(item)) {
                                    // News opens NewsListActivity for this category under the
                                    // "category_id" extra.
                                    Intent intent = new Intent(ac, NewsListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    intent.putExtra("category_id", categoryId);
                                    startActivity(intent);
                                    BasicTools.sendGaEvent(ac, "Category Home View", "Section header tapped", "新聞台");
                                } else if("頭條".equals(item)) {
                                    Intent intent = new Intent(ac, HeadlinesActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    intent.putExtra("category", categoryId);
                                    startActivity(intent);
                                    BasicTools.sendGaEvent(ac, "Category Home View", "Section header tapped", "頭條");
                                } else if(ac.getString(R.string.section_video).equals(item)) {
                                    // The video section passes the category id under "category",
                                    // the same extra key as the headline section.
                                    Intent intent = new Intent(ac, VideoActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    intent.putExtra("category", categoryId);
                                    startActivity(intent);
                                    BasicTools.sendGaEvent(ac, "Category Home View", "Section header tapped", "影片");
                                }
                            }
                        }
                    });
                } else if(viewHolder instanceof M01HeadlinesViewHolder && object instanceof PopularTopicsHeadlineItem) {
                    final M01HeadlinesViewHolder holder = (M01HeadlinesViewHolder)viewHolder;
                    final PopularTopicsHeadlineItem item = (PopularTopicsHeadlineItem)object;
                    // Covers load only when auto-loading images is on. Otherwise the image is
                    // cleared so a recycled holder does not keep another row's cover.
                    if(!TextUtils.isEmpty(item.getCover()) && KeepParamTools.isAutoLoadImage(ac)) {
                        String cover = imageHost + imageSize + item.getCover();
                        if(position == 0 || position == 1) {//大圖
                            // Large covers are requested at 384 by 284 and cropped to fill. Small
                            // ones are requested at 200 by 200 and fitted inside.
                            Glide.with(ac).load(cover).override(384, 284).centerCrop().into(holder.cover);
                        } else {//小圖
                            Glide.with(ac).load(cover).override(200, 200).fitCenter().into(holder.cover);
                        }
                    } else {
                        Glide.with(holder.cover).clear(holder.cover);
                    }
                    if(!TextUtils.isEmpty(item.getTitle())) {
                        holder.title.setText(item.getTitle());
                        // Title and subtitle get the same text. Which one is visible depends on
                        // the position branch below.
                        holder.subtitle.setText(item.getTitle());
                    } else {
                        holder.title.setText("");
                        holder.subtitle.setText("");
                    }
                    // width stays 0 until the RecyclerView has been measured, so it is read again
                    // at bind time.
                    if(width <= 0 && recycler != null) width = recycler.getMeasuredWidth();
                    if(position == 0 || position == 1) {
                        holder.coverOver.setVisibility(View.VISIBLE);
                        holder.title.setVisibility(View.VISIBLE);
                        holder.subtitle.setVisibility(View.GONE);
                        holder.category1.setVisibility(View.VISIBLE);
                        holder.category2.setVisibility(View.GONE);
                        // Large cover: full width, height 0.74 × width. For width 1080 the height
                        // is 799.
                        holder.cover.getLayoutParams().width = width;
                        holder.cover.getLayoutParams().height = Float.valueOf(width * 0.74f).intValue();
                        // The forum label over the large cover is drawn at 70 percent opacity.
                        holder.category1.setAlpha((float)0.7);
                        if(item.getTopic() != null) {
                            final Category forum = item.getTopic().getCategory();
                            if(forum != null) {
                                if (!TextUtils.isEmpty(forum.getName())) {
                                    holder.category1.setText(forum.getName());
                                } else {
                                    holder.category1.setText("");
                                }
                                // Tapping the forum label opens that forum's topics. fid and name
                                // are sent only when they are not empty.
                                holder.category1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(ac != null && forum != null) {
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            if(!TextUtils.isEmpty(forum.getId())) intent.putExtra("fid", forum.getId());
                                            if(!TextUtils.isEmpty(forum.getName())) intent.putExtra("name", forum.getName());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                holder.category1.setText("");
                            }
                        } else {
                            holder.category1.setText("");
                        }
                        // Tapping the cover opens ContentActivity. fid is sent only for categories
                        // of type "forum", and tid only when it is positive.
                        holder.click.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(ac != null && item != null) {
                                    Topic topic = item.getTopic();
                                    if (topic != null) {
                                        Category category = topic.getCategory();
                                        if (category != null) {
                                            Intent intent = new Intent(ac, ContentActivity.class);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            if("forum".equals(category.getType())) intent.putExtra("fid", String.valueOf(category.getId()));
                                            if(topic.getId() > 0) intent.putExtra("tid", topic.getId());
                                            if(!TextUtils.isEmpty(item.getTitle())) intent.putExtra("title", item.getTitle());
                                            startActivity(intent);
                                            BasicTools.sendGaEvent(ac, "Category Home View", "Cover headline tapped", "");
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        holder.coverOver.setVisibility(View.GONE);
                        holder.title.setVisibility(View.GONE);
                        holder.subtitle.setVisibility(View.VISIBLE);
                        // Small items show the subtitle and category2 in place of the overlay,
                        // title and category1 of the large cover.
                        holder.category1.setVisibility(View.GONE);
                        holder.category2.setVisibility(View.VISIBLE);
                        // Small cover: half width, height (0.7 × width) / 2. For width 1080 that
                        // is 540 × 378.
                        holder.cover.getLayoutParams().width = width / 2;
                        holder.cover.getLayoutParams().height = Float.valueOf(width * 0.7f).intValue() / 2;
                        if(item.getTopic() != null) {
                            final Category forum = item.getTopic().getCategory();
                            if (forum != null) {
                                if (!TextUtils.isEmpty(forum.getName())) {
                                    holder.category2.setText(forum.getName());
                                } else {
                                    holder.category2.setText("");
                                }
                                holder.category2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (ac != null && forum != null) {
                                            Intent intent = new Intent(ac, TopicsActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            if (!TextUtils.isEmpty(forum.getId()))
                                                intent.putExtra("fid", forum.getId());
                                            if (!TextUtils.isEmpty(forum.getName()))
                                                intent.putExtra("name", forum.getName());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                holder.category2.setText("");
                            }
                        } else {
                            holder.category2.setText("");
                        }
                        holder.click.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(item != null) {
                                    Topic topic = item.getTopic();
                                    if (topic != null) {
                                        Category category = topic.getCategory();
                                        if (category != null) {
                                            Intent intent = new Intent(ac, ContentActivity.class);
                                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                            if ("forum".equals(category.getType()))
                                                intent.putExtra("fid", String.valueOf(category.getId()));
                                            if (topic.getId() > 0) intent.putExtra("tid", topic.getId());
                                            if (!TextUtils.isEmpty(item.getTitle()))
                                                intent.putExtra("title", item.getTitle());
                                            startActivity(intent);
                                            // Small headline taps are reported as list items under
                                            // "頭條", while the large cover reports its own event.
                                            BasicTools.sendGaEvent(ac, "Category Home View", "List item tapped", "頭條");
                                        }
                                    }
                                }
                            }
                        });
                    }
                } else if(viewHolder instanceof M01MegaMoreViewHolder && object instanceof MegaMenuTitle) {
                    final M01MegaMoreViewHolder holder = (M01MegaMoreViewHolder)viewHolder;
                    // The holder may be recycled, so old menu views are cleared before new ones
                    // are added.
                    holder.box.removeAllViews();
                    // With the mega menu open, this strip stays empty and the subcategory rows
                    // show. When it is closed, the menus appear here instead and the rows below
                    // are hidden.
                    if(KeepParamTools.isCateMegaMenuOpen(ac)) {//mega menu展開
                        // With the menu open, only the arrow changes, because the subcategory rows
                        // below show the entries.
                        holder.more.setImageResource(R.drawable.forum_menu_up_green);
                    } else {
                        if(KeepParamTools.isNite(ac)) holder.more.setImageResource(R.drawable.black_section_open);
                        else holder.more.setImageResource(R.drawable.forum_menu_down_gray);
                        // One text view per entry in `menus`, inflated without a parent and
                        // appended to the strip's box.
                        for(int i=0; menus != null && i < menus.size(); i++) {
                            final Category category = menus.get(i);
                            View view1;
                            if(KeepParamTools.isNite(ac)) {
                                view1 = ac.getLayoutInflater().inflate(R.layout.black_mega_menu_title_item, null);
                            } else {
                                view1 = ac.getLayoutInflater().inflate(R.layout.light_mega_menu_title_item, null);
                            }
                            TextView menu = (TextView) view1.findViewById(R.id.menu);
                            if(!TextUtils.isEmpty(category.getOriginalname())) {
                                menu.setText(category.getOriginalname());
                            } else if(!TextUtils.isEmpty(category.getName())) {
                                menu.setText(category.getName());
                            } else {
                                menu.setText("");
                            }
                            // Menu text is 4 smaller than the user's font setting.
                            menu.setTextSize(KeepParamTools.font(ac) - 4);
                            menu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(ac != null && category != null) {
                                        Intent intent = new Intent(ac, TopicsActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        // Exactly one of cid, sid or fid is sent, chosen by the
                                        // entry's level. A level outside 0 to 2 sends only the
                                        // name.
                                        if(category.getLevel() == 0) intent.putExtra("cid", category.getId());
                                        if(category.getLevel() == 1) intent.putExtra("sid", category.getId());
                                        if(category.getLevel() == 2) intent.putExtra("fid", category.getId());
                                        if(!TextUtils.isEmpty(category.getName())) intent.putExtra("name", category.getName());
                                        startActivity(intent);
                                        DrawerMenuFragment.chooseMenu = category;
                                        BasicTools.sendGaEvent(ac, "Category Home View", "Forums closed mega menu item tapped", "");
                                    }

                                }
                            });
                            holder.box.addView(view1);
                        }
                    }
                    holder.click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!KeepParamTools.isCateMegaMenuOpen(ac)) {
                                BasicTools.sendGaEvent(ac, "Category Home View", "Tapped to expand mega menu", "");
                            } else {
                                BasicTools.sendGaEvent(ac, "Category Home View", "Tapped to closed mega menu", "");
                            }
                            // Flips the stored flag, then rebinds every row so both the strip and
                            // the subcategory rows follow the new state.
                            KeepParamTools.setCateMegaMenuOpen(ac, !KeepParamTools.isCateMegaMenuOpen(ac));
                            // Refreshes every row, because the subcategory rows elsewhere in the
                            // list read the same flag.
                            if(adapter != null) adapter.notifyDataSetChanged();
                        }
                    });
                } else if(viewHolder instanceof M01VideoViewHolder && object instanceof Video) {
                    // Only one Video row is added per load. Its bind rebuilds the whole strip from
                    // `videos`, not from the row object.
                    M01VideoViewHolder holder = (M01VideoViewHolder)viewHolder;
                    if(ac != null) {
                        // The box is emptied first because a recycled holder keeps the child views
                        // from its last bind.
                        holder.box.removeAllViews();
                        for(int i=0; videos != null && i < videos.size(); i++) {
                            final int number = i;
                            final Video video = videos.get(i);
                            View view1;
                            if(KeepParamTools.isNite(ac)) {
                                view1 = ac.getLayoutInflater().inflate(R.layout.black_home_video_item_item, null);
                            } else {
                                view1 = ac.getLayoutInflater().inflate(R.layout.light_home_video_item_item, null);
                            }
                            ImageView cover = (ImageView) view1.findViewById(R.id.cover);
                            LinearLayout click = (LinearLayout) view1.findViewById(R.id.click);
                            TextView title = (TextView) view1.findViewById(R.id.title);
                            if (!TextUtils.isEmpty(video.getCover()) && KeepParamTools.isAutoLoadImage(ac)) {
                                // Video covers load straight from the item's URL, without
                                // imageHost or imageSize.
                                Glide.with(ac).load(video.getCover()).override(192, 192).into(cover);
                            } else {
                                Glide.with(cover).clear(cover);
                            }
                            if (!TextUtils.isEmpty(video.getTitle())) {
                                title.setText(video.getTitle());
                            } else {
                                title.setText("");
                            }
                            if (width <= 0 && recycler != null) width = recycler.getMeasuredWidth();
                            // Each video is width / 2.3 wide and (width / 1.8) × 0.55 tall. For
                            // width 1080 that is 469 × 330.
                            title.getLayoutParams().width = Float.valueOf(width / 2.3f).intValue();
                            cover.getLayoutParams().width = Float.valueOf(width / 2.3f).intValue();
                            cover.getLayoutParams().height = Float.valueOf((width / 1.8f) * 0.55f).intValue();
                            click.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The URL opens with ACTION_VIEW. When no app can handle it,
                                    // startActivity throws and a toast appears instead.
                                    if(ac != null && video != null && !TextUtils.isEmpty(video.getUrl())) {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl()));
                                            startActivity(intent);
                                        } catch (Exception ex) {
                                            Toast.makeText(ac, "無法開啟播放軟體", Toast.LENGTH_LONG).show();
                                            ex.printStackTrace();
                                        }
                                        // Taps on the third video or later also count as scrolling
                                        // the strip.
                                        if(number > 1) BasicTools.sendGaEvent(ac, "Home", "Scrolled videos", "");
                                    }
                                    // The screen name and the list event are sent on every tap,
                                    // outside the URL check.
                                    BasicTools.initGaScreenNames(ac, "/video?url=" + video.getUrl());
                                    BasicTools.sendGaEvent(ac, "Category Home View", "List item tapped", "影片");
                                }
                            });
                            holder.box.addView(view1);
                        }
                    }
                } else if(viewHolder instanceof M01SubCategoryViewHolder && object instanceof Category) {
                    final M01SubCategoryViewHolder holder = (M01SubCategoryViewHolder)viewHolder;
                    final Category item = (Category)object;
                    // Subcategory rows show only while the mega menu is open. Otherwise they are
                    // GONE but keep their grid slots.
                    if(KeepParamTools.isCateMegaMenuOpen(ac)) {//點開
                        holder.menu.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(item.getOriginalname())) {
                            holder.menu.setText(item.getOriginalname());
                        } else if(!TextUtils.isEmpty(item.getName())) {
                            holder.menu.setText(item.getName());
                        } else {
                            holder.menu.setText("");
                        }
                        // Entries open TopicsActivity with cid, sid or fid by level, the same rule
                        // as the closed menu strip.
                        holder.menu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(ac != null && item != null) {
                                    Intent intent = new Intent(ac, TopicsActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    if(item.getLevel() == 0) intent.putExtra("cid", item.getId());
                                    if(item.getLevel() == 1) intent.putExtra("sid", item.getId());
                                    if(item.getLevel() == 2) intent.putExtra("fid", item.getId());
                                    if(!TextUtils.isEmpty(item.getName())) intent.putExtra("name", item.getName());
                                    startActivity(intent);
                                    DrawerMenuFragment.chooseMenu = item;
                                    // The GA label is the entry's display name, not the original
                                    // name shown on screen.
                                    BasicTools.sendGaEvent(ac, "Category Home View", "Forums mega menu tapped", item.getName());

                                }
                            }
                        });
                    } else {//關閉
                        holder.menu.setVisibility(View.GONE);
                    }
                } else if(viewHolder instanceof M01TopicsViewHolder && object instanceof PopularTopicsTopicsItem) {
                    // Recent-topic rows are bound here. This holder comes from the final branch of
                    // onCreateViewHolder.
                    M01TopicsViewHolder holder = (M01TopicsViewHolder)viewHolder;
                    final PopularTopicsTopicsItem item = (PopularTopicsTopicsItem)object;
                    if(!TextUtils.isEmpty(item.getTitle())) {
                        holder.title.setText(item.getTitle());
                    } else {
                        holder.title.setText("");
                    }
                    // Only the title is clickable. A topic whose category is null gets a listener
                    // that does nothing.
                    holder.title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(ac != null && item != null) {
                                Category category = item.getCategory();
                                if (category != null) {
                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    if("forum".equals(category.getType())) intent.putExtra("fid", category.getId());
                                    // tid is sent only when the id is all digits. Otherwise
                                    // ContentActivity opens without it.
                                    if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) intent.putExtra("tid", Long.parseLong(item.getId()));
                                    if(!TextUtils.isEmpty(item.getTitle())) intent.putExtra("title", item.getTitle());
                                    startActivity(intent);
                                    BasicTools.sendGaEvent(ac, "Category Home View", "List item tapped", "最新");
                                }
                            }
                        }
                    });
                } else if(viewHolder instanceof M01NewsViewHolder && object instanceof PopularTopicsNewsItem) {
                    M01NewsViewHolder holder = (M01NewsViewHolder)viewHolder;
                    final PopularTopicsNewsItem item = (PopularTopicsNewsItem)object;
                    // News covers use the same host plus size plus path rule as headlines, at 200
                    // by 200.
                    if(!TextUtils.isEmpty(item.getCover()) && KeepParamTools.isAutoLoadImage(ac)) {
                        String cover = imageHost + imageSize + item.getCover();
                        Glide.with(ac).load(cover).override(200, 200).into(holder.cover);
                    } else {
                        Glide.with(holder.cover).clear(holder.cover);
                    }
                    if(!TextUtils.isEmpty(item.getTitle())) {
                        holder.title.setText(item.getTitle());
                    } else {
                        holder.title.setText("");
                    }
                    // Width is read again here because news rows can bind before onResume has
                    // measured the list.
                    if(width <= 0 && recycler != null) width = recycler.getMeasuredWidth();
                    // News cover: width / 3 wide, (0.7 × width) / 3 tall. For width 1080 that is
                    // 360 × 252.
                    holder.cover.getLayoutParams().width = width / 3;
                    holder.cover.getLayoutParams().height = Float.valueOf(width * 0.7f).intValue() / 3;
                    holder.click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(ac != null && item != null) {
                                Topic topic = item.getTopic();
                                if (topic != null) {
                                    Category category = topic.getCategory();
                                    if (category != null) {
                                        Intent intent = new Intent(ac, ContentActivity.class);
                                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        if("forum".equals(category.getType())) intent.putExtra("fid", String.valueOf(category.getId()));
                                        if(topic.getId() > 0) intent.putExtra("tid", topic.getId());
                                        if(!TextUtils.isEmpty(item.getTitle())) intent.putExtra("title", item.getTitle());
                                        startActivity(intent);
                                        BasicTools.sendGaEvent(ac, "Category Home View", "List item tapped", "新聞台");
                                    }
                                }
                            }
                        }
                    });
                    // The forum label is hidden when the topic, its category or the category name
                    // is missing. A listener is attached whenever the category exists, even when
                    // its name is empty and the label is hidden.
                    if(item.getTopic() != null) {
                        final Category forum = item.getTopic().getCategory();
                        if (forum != null) {
                            if (!TextUtils.isEmpty(forum.getName())) {
                                holder.category.setVisibility(View.VISIBLE);
                                holder.category.setText(forum.getName());
                            } else {
                                holder.category.setVisibility(View.GONE);
                                holder.category.setText("");
                            }
                            holder.category.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(ac != null && forum != null) {
                                        Intent intent = new Intent(ac, TopicsActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                        if(!TextUtils.isEmpty(forum.getId())) intent.putExtra("fid", forum.getId());
                                        if(!TextUtils.isEmpty(forum.getName())) intent.putExtra("name", forum.getName());
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            holder.category.setVisibility(View.GONE);
                            holder.category.setText("");
                        }
                    } else {
                        holder.category.setVisibility(View.GONE);
                        holder.category.setText("");
                    }
                } else if(viewHolder instanceof M01PopularViewHolder && object instanceof PopularTopicsItem) {
                    // Popular rows bind like recent rows but report "熱門" as the section.
                    M01PopularViewHolder holder = (M01PopularViewHolder)viewHolder;
                    final PopularTopicsItem item = (PopularTopicsItem)object;
                    if(!TextUtils.isEmpty(item.getTitle())) {
                        holder.title.setText(item.getTitle());
                    } else {
                        holder.title.setText("");
                    }
                    holder.title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(ac != null && item != null) {
                                Category category = item.getCategory();
                                if (category != null) {
                                    Intent intent = new Intent(ac, ContentActivity.class);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    if("forum".equals(category.getType())) intent.putExtra("fid", category.getId());
                                    // Same digits-only rule for tid as the recent rows: an id like
                                    // "123" is sent as 123L, and "t123" sends no tid.
                                    if(!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId())) intent.putExtra("tid", Long.parseLong(item.getId()));
                                    if(!TextUtils.isEmpty(item.getTitle())) intent.putExtra("title", item.getTitle());
                                    startActivity(intent);
                                    BasicTools.sendGaEvent(ac, "Category Home View", "List item tapped", "熱門");
                                }
                            }
                        }
                    });
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Layouts are chosen by the number from getType. Most types have a black and a light
            // layout chosen by night mode here, so a mode change needs new holders.
            RecyclerView.ViewHolder holder;
            // The ad and video layouts are the same in both modes.
            if(viewType == LAYOUT_AD_NORMAL) {
                View view = LayoutInflater.from(ac).inflate(R.layout.adview, parent, false);
                holder = new AdmobViewHolder(view);
            } else if(viewType == LAYOUT_AD_LARGE) {
                View view = LayoutInflater.from(ac).inflate(R.layout.adview_large, parent, false);
                holder = new AdmobLargeViewHolder(view);
            } else if(viewType == 1) {
                View view;
                if(KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_category_headline_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_category_headline_item, parent, false);
                }
                holder = new M01HeadlinesViewHolder(view);
            } else if(viewType == 2) {
                View view;
                if(KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_category_subcategory_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_category_subcategory_item, parent, false);
                }
                holder = new M01SubCategoryViewHolder(view);
            } else if(viewType == 3) {
                View view;
                if(KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_category_topics_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_category_topics_item, parent, false);
                }
                holder = new M01PopularViewHolder(view);
            } else if(viewType == 5) {
                View view;
                if(KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_category_news_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_category_news_item, parent, false);
                }
                holder = new M01NewsViewHolder(view);
            } else if(viewType == 6) {
                View view;
                if(KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_category_more_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_category_more_item, parent, false);
                }
                holder = new M01MoreViewHolder(view);
            } else if(viewType == LAYOUT_CURRENT_VIEW) {
                View view;
                if(KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_current_list_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_current_list_item, parent, false);
                }
                holder = new M01CurrentViewHolder(view);
            } else if(viewType == LAYOUT_MEGA_MENU_TITLE) {
                View view;
                if(KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_mega_menu_more_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_mega_menu_more_item, parent, false);
                }
                holder = new M01MegaMoreViewHolder(view);
            } else if(viewType == LAYOUT_VIDEO) {
                View view = LayoutInflater.from(ac).inflate(R.layout.home_video_item, parent, false);
                holder = new M01VideoViewHolder(view);
            } else { //itemType = 4 topics
                View view;
                if(KeepParamTools.isNite(ac)) {
                    view = LayoutInflater.from(ac).inflate(R.layout.black_home_category_topics_item, parent, false);
                } else {
                    view = LayoutInflater.from(ac).inflate(R.layout.light_home_category_topics_item, parent, false);
                }
                holder = new M01TopicsViewHolder(view);
            }
            return holder;
        }

        /**
         * Holds the ad view from the normal ad layout. onBindViewHolder hands it to the fragment's
         * adView field when it sends a request.
         */
        class AdmobViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;
            public AdmobViewHolder(View view) {
                super(view);
                adView = (PublisherAdView)view.findViewById(R.id.adView);
            }
        }

        /**
         * Same as the normal holder but inflated from adview_large, and bound with a fixed 320 by
         * 200 size.
         */
        class AdmobLargeViewHolder extends RecyclerView.ViewHolder {
            public PublisherAdView adView;
            public AdmobLargeViewHolder(View view) {
                super(view);
                adView = (PublisherAdView)view.findViewById(R.id.adView);
            }
        }

        /**
         * Font sizes are set once, when the holder is built, relative to KeepParamTools.font:
         * title +1, subtitle and both category labels −2. changeFontSize applies a new size by
         * forcing new holders.
         */
        class M01HeadlinesViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout coverOver;
            public LinearLayout click;
            public ImageView cover;
            public TextView title;
            public TextView subtitle;
            public TextView category1;
            public TextView category2;
            public M01HeadlinesViewHolder(View view) {
                super(view);
                coverOver = (LinearLayout) view.findViewById(R.id.cover_over);
                click = (LinearLayout) view.findViewById(R.id.click);
                cover = (ImageView) view.findViewById(R.id.cover);
                title = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);
                category1 = (TextView) view.findViewById(R.id.category1);
                category2 = (TextView) view.findViewById(R.id.category2);
                title.setTextSize(KeepParamTools.font(ac) + 1);
                subtitle.setTextSize(KeepParamTools.font(ac) - 2);
                category1.setTextSize(KeepParamTools.font(ac) - 2);
                category2.setTextSize(KeepParamTools.font(ac) - 2);
            }
        }

        /**
         * One subcategory cell, 3 of 12 spans wide, with text 4 smaller than the font setting.
         */
        class M01SubCategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView menu;
            public M01SubCategoryViewHolder(View view) {
                super(view);
                menu = (TextView) view.findViewById(R.id.menu);
                menu.setTextSize(KeepParamTools.font(ac) - 4);
            }
        }

        /**
         * Only the title is wired, because popular rows are title-only.
         */
        class M01PopularViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public M01PopularViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
            }
        }

        /**
         * News cell with cover, title and forum label. Its cover size is set at bind time from the
         * list width.
         */
        class M01NewsViewHolder extends RecyclerView.ViewHolder {
            public ImageView cover;
            public TextView title;
            public TextView category;
            public LinearLayout click;
            public M01NewsViewHolder(View view) {
                super(view);
                cover = (ImageView) view.findViewById(R.id.cover);
                title = (TextView) view.findViewById(R.id.title);
                category = (TextView) view.findViewById(R.id.category);
                click = (LinearLayout) view.findViewById(R.id.click);
                title.setTextSize(KeepParamTools.font(ac) - 2);
                category.setTextSize(KeepParamTools.font(ac) - 2);
            }
        }

        class M01TopicsViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public M01TopicsViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
            }
        }

        /**
         * Section header holder. The bind matches its title text against the section names when it
         * is tapped.
         */
        class M01MoreViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public TextView subtitle;
            public LinearLayout click;
            public M01MoreViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);
                click = (LinearLayout) view.findViewById(R.id.click);
                title.setTextSize(KeepParamTools.font(ac));
                subtitle.setTextSize(KeepParamTools.font(ac) - 4);
                title.getPaint().setFakeBoldText(true);
            }
        }

        /**
         * The box is the horizontal strip the video bind fills with one inflated item per video.
         */
        class M01VideoViewHolder extends RecyclerView.ViewHolder {
            public HorizontalScrollView horizontalScrollView;
            public LinearLayout box;
            public TextView title;
            public M01VideoViewHolder(View view) {
                super(view);
                horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.scrollView);
                box = (LinearLayout) view.findViewById(R.id.box);
                title = (TextView) view.findViewById(R.id.title);
            }
        }

        /**
         * The box holds the closed-menu entries, and `more` shows the open or closed arrow.
         */
        class M01MegaMoreViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView more;
            public LinearLayout click;
            public LinearLayout box;
            public M01MegaMoreViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                more = (ImageView) view.findViewById(R.id.more);
                click = (LinearLayout) view.findViewById(R.id.click);
                box = (LinearLayout) view.findViewById(R.id.box);
                title.setTextSize(KeepParamTools.font(ac));
                title.getPaint().setFakeBoldText(true);
            }
        }

        /**
         * Four breadcrumb texts, one per level plus home, each 2 smaller than the font setting.
         */
        class M01CurrentViewHolder extends RecyclerView.ViewHolder {
            public TextView home;
            public TextView category;
            public TextView subcategory;
            public TextView forum;
            public M01CurrentViewHolder(View view) {
                super(view);
                home = (TextView) view.findViewById(R.id.home);
                category = (TextView) view.findViewById(R.id.category);
                subcategory = (TextView) view.findViewById(R.id.subcategory);
                forum = (TextView) view.findViewById(R.id.forum);
                home.setTextSize(KeepParamTools.font(ac) - 2);
                category.setTextSize(KeepParamTools.font(ac) - 2);
                subcategory.setTextSize(KeepParamTools.font(ac) - 2);
                forum.setTextSize(KeepParamTools.font(ac) - 2);
            }
        }
    }

    /**
     * Maps a list entry to its view type by runtime class, first match wins. The same numbers
     * drive the span lookup in onCreateView and the layout choice in onCreateViewHolder, so all
     * three must change together. Out-of-range positions and objects matching no branch get 0,
     * which onCreateViewHolder's final else turns into an M01TopicsViewHolder.
     */
    public int getType(int position) {
        int i = 0;
        // A position past the end returns 0 instead of throwing, so a span lookup during a list
        // change still gets an answer.
        if (list != null && list.size() > position) {
            Object object = list.get(position);
            if(object instanceof PopularTopicsHeadlineItem) { //itemType = 1 headline
                i = 1;
            } else if(object instanceof Category) { // itemType = 2 SubCategory
                i = 2;
            } else if(object instanceof PopularTopicsItem) { // itemType = 3 popular
                i = 3;
            } else if(object instanceof PopularTopicsHeadlineItem) { // itemType = 4 Topics
                i = 4;
            } else if(object instanceof PopularTopicsNewsItem) { // itemType = 5 News
                i = 5;
            } else if(object instanceof String) { // itemType = 6 more
                i = 6;
            } else if(object instanceof ArrayList ) { // itemType = 7 current
                i = LAYOUT_CURRENT_VIEW;
            } else if(object instanceof MegaMenuTitle) {
                i = LAYOUT_MEGA_MENU_TITLE;
            } else if(object instanceof Video) {
                i = LAYOUT_VIDEO;
            } else if(object instanceof AdNormal) {
                i = LAYOUT_AD_NORMAL;
            } else if(object instanceof AdLarge) {
                i = LAYOUT_AD_LARGE;
            }
        }
        return i;
    }

    /**
     * Builds the top rows: the breadcrumb list first when it is not null. Then, only when remote
     * config showCathomeMegamenu is "true", a MegaMenuTitle followed by the subcategory entries.
     */
    private ArrayList<Object> getCateMage() {
        // The DAO is created on first use from the activity and reused afterwards.
        if(m01Dao == null && ac != null) {
            m01Dao = new M01Dao(ac);
        }
        //取得大類別與子類別
        ArrayList<Object> temps = new ArrayList<>();
        // The levels are added as one row, so getType sees an ArrayList and shows the breadcrumb.
        // A null result adds no breadcrumb row.
        current = m01Dao.selectLevel(categoryId, null, null);
        if(current != null) temps.add(current);
        //mega menu
        if(m01Dao != null && !TextUtils.isEmpty(categoryId) && "true".equals(RemoteConfigControl.showCathomeMegamenu)) {
            // menus is replaced on every call, and the strip reads the newest value when it is
            // bound.
            menus = m01Dao.selectSidCategories(categoryId);
            temps.add(new MegaMenuTitle());
            if(menus != null) temps.addAll(menus);
        }
        return temps;
    }
    /**
     * Loads the category menus, then the cached data, then the category home API.
     */
    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // The cache key includes the category id.
        mapCacheJsonType = CacheJsonType + "_" + categoryId;
        // The full-screen progress view is shown only when nothing is listed yet. A refresh over
        // existing rows relies on the swipe spinner.
        if(ac != null && layout != null && (list == null || list.size() == 0)) layout.findViewById(R.id.onloading_progress).setVisibility(View.VISIBLE);
        // Loads in stages: category menus, then the cached JSON, then the API with retries. Each
        // stage updates `list` on the main thread before the next one runs. The first map has no
        // subscribeOn, so it runs on the thread that called loadDataAPI.
        loadDataSubscribe = Observable.just(0).map(new Func1<Integer, ArrayList<Object>>() {
            @Override
            public ArrayList<Object> call(Integer count) {
                // Returns null when the list already has content and this is not a reload. The
                // next step then adds nothing and keeps the rows it has.
                return list == null || list.size() == 0 || reload == true ? getCateMage() : null;//find DB
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<ArrayList<Object>>() {
            @Override
            public void call(ArrayList<Object> tps) {
                // A reload drops every old row before anything is inserted, so the menus and the
                // cache are not added twice.
                if(reload == true || list == null) {
                    reload = false;
                    list = new ArrayList<Object>();
                }
                if(list != null && tps != null) {
                    // Inserted at index 0, so the breadcrumb and mega menu rows always come before
                    // cached or API content.
                    list.addAll(0, tps);
                }
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }).observeOn(Schedulers.io()).map(new Func1<ArrayList<Object>, ArrayList<Object>>() {
            @Override
            public ArrayList<Object> call(ArrayList<Object> tps) {
                // Cached data is built with adDisable true, so the large ad row from this pass is
                // bound as disabled and sends no request.
                return loadDBData(true);//find DB
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<ArrayList<Object>>() {
            @Override
            public void call(ArrayList<Object> tps) {
                // A null list is replaced with an empty one here, so the cached rows have a list
                // to append to.
                if(list == null) {
                    list = new ArrayList<Object>();
                }
                if(tps != null && tps.size() > 0) {
                    list.addAll(tps);
                    // The single headline goes in at index 1, normally just after the breadcrumb
                    // list at index 0, so it lands in the full-width position. When ads are shown,
                    // an AdNormal follows it.
                    if(list != null && list.size() > 0 && headline != null) {
                        ArrayList<Object> temp = new ArrayList<>();
                        temp.add(headline);
                        if(KeepParamTools.isShowAD(ac)) {
                            // false here means the normal ad row from the cached pass is allowed
                            // to load an ad.
                            temp.add(new AdNormal(false));
                        }
                        list.addAll(1, temp);
                    }
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }).observeOn(Schedulers.io()).map(new Func1<ArrayList<Object>, ArrayList<Object>>() {
            // The counter belongs to this Func1 instance, and loadDataAPI builds a new one on
            // every call. The API is therefore tried at most 3 times per load.
            private int repeat = 0;
            @Override
            public ArrayList<Object> call(ArrayList<Object> tps) {
                boolean answer = false;
                // At most three attempts, stopping at the first success. Fail, fail, succeed gives
                // two 3-second sleeps. Three failures sleep after each one, about 9 seconds, and
                // then return null.
                while(answer == false && repeat < 3) {
                    repeat++;
                    answer = loadAPIData();//call api, cache to db
                    //每次打api失敗會sleep三秒來緩衝，網路不能再unscribed時不需要進行旗下動作
                    if(answer == false && loadDataSubscribe != null && !loadDataSubscribe.isUnsubscribed()) {
                        Logger.e("準備重新嘗試，第" + repeat + "次");
                        try {
                            Thread.sleep(3000);
                        } catch (Exception ex) {
                        }
                    }
                }
                //call api完後到db夾帶其他欄位抓資料
                return answer == true ? loadDBData(false) : null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<Object>>() {
            @Override
            public void onNext(ArrayList<Object> tps) {
                // On success the whole list is rebuilt from fresh menus plus the new cache
                // contents and replaces `list`. This avoids duplicating the rows the cached pass
                // added.
                if (tps != null && tps.size() != 0) {
                    //將之前直接從db抓取到的相加，再合併取得的結果
                    ArrayList<Object> temps = new ArrayList<>();
                    // This runs on the main thread, because the subscriber observes there, so the
                    // DAO query here does not use the io scheduler.
                    ArrayList<Object> cates = getCateMage();
                    if(cates != null) {
                        temps.addAll(0, cates);
                    }
                    if(tps != null && tps.size() > 0) {
                        temps.addAll(tps);
                        if(temps != null && temps.size() > 0 && headline != null) {
                            ArrayList<Object> temp = new ArrayList<>();
                            temp.add(headline);
                            if(KeepParamTools.isShowAD(ac)) {
                                // true marks this normal ad row as disabled, so rebinding after
                                // the API result does not send a second request.
                                temp.add(new AdNormal(true));
                            }
                            temps.addAll(1, temp);
                        }
                    }
                    // Assigning a new list instead of changing the old one means the adapter sees
                    // the final contents in a single notifyDataSetChanged.
                    list = temps;
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Without error text, a failed load leaves the rows from the earlier stages on
                    // screen and shows nothing.
                    if(!TextUtils.isEmpty(loadAPIError)) {
                        Toast.makeText(ac, "查詢時資料發生異常:" + loadAPIError, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error from any stage ends the chain here. Under the Rx contract, onCompleted
                // is then not called.
                e.printStackTrace();
            }

            // Stops the swipe spinner and hides the first-load progress view once every stage has
            // finished.
            @Override
            public void onCompleted() {
                if(swipe != null) {
                    swipe.post(new Runnable() {
                        @Override
                        public void run() {
                            // The call is posted, like the one in onRefresh, so it runs after any
                            // pending layout.
                            swipe.setRefreshing(false);
                        }
                    });
                }
                if(layout != null) layout.findViewById(R.id.onloading_progress).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the content rows from the cached home JSON for this category. The order is popular,
     * recent, news, large ad, first video, then the remaining headlines. Returns null only when
     * there is no activity. A missing or invalid cache gives an empty list.
     */
    private ArrayList<Object> loadDBData(boolean adDisable) {
        // adDisable is passed straight to the AdLarge row, where true stops the bind from loading
        // an ad.
        ArrayList<Object> temps = null;
        // Without an activity it returns null, which the cached stage treats as no rows and the
        // final stage as a failure.
        if(ac == null) return temps;
        if(cacheDao == null) {
            cacheDao = new CacheDao(ac);
        }
        CategoryHome homeCategory = null;
        try {
            if(cacheDao != null) {
                // The cache is keyed per category, for example "HomeCategoryFragment_16", so
                // switching categories never shows another category's data.
                String json = cacheDao.selectJsonHistory(mapCacheJsonType, 1);
                if(!TextUtils.isEmpty(json)) {
                    APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
                    // The body is parsed twice: first as APIRes for the status check, then as
                    // HomeCategory for the content.
                    if(RetrofitTools.checkCode(res)) {
                        homeCategory = M01GSON.getGson().fromJson(json, CategoryHome.class);
                        if(homeCategory != null) {
                            // Notifications from the response are handed to RetrofitTools each
                            // time the cache is read, including on the cached pass before the API
                            // call.
                            RetrofitTools.updateNotification(homeCategory.getNotifications());
                        }
                    } else {
                        Logger.w(RetrofitTools.getErrorMessage(res));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if(temps == null) {
            temps = new ArrayList<Object>();
        }
        if(homeCategory != null && homeCategory.getResponse() != null && homeCategory.getResponse() != null) {
            HomeCategoryResponse res = homeCategory.getResponse();
            // The image host from the response replaces the default. Covers are then built as host
            // + size + path, for example host + "320x240" + cover.
            if(!TextUtils.isEmpty(res.getHost())) {
                // The host persists in the field, so later covers use it even when a later
                // response omits it.
                imageHost = res.getHost();
            }
            ArrayList<PopularTopicsHeadlineItem> pthItems = null;
            if(res.getHeadlines() != null) {
                pthItems = res.getHeadlines().getItems();
                if(pthItems != null && pthItems.size() > 0) {
                    // The first headline is taken out of the list into `headline` and shown
                    // separately near the top. Only the rest appear under the "頭條" section. If a
                    // response has no headlines, the headline from the previous load stays in
                    // place.
                    headline = pthItems.remove(0);
                }
            }
            if(res.getPopular() != null) {
                // Each section starts with its header string. getType turns that string into a
                // header row, and the header click maps it back to a target.
                temps.add(ac.getString(R.string.home_menu_popular));
                ArrayList<PopularTopicsItem> items = res.getPopular().getItems();
                if(items != null) {
                    // Popular topics are capped at 5 rows. Seven items give 5 rows, three items
                    // give 3.
                    if(items.size() > 5) {
                        for(int i=0; i<5; i++) {
                            temps.add(items.get(i));
                        }
                    } else {
                        temps.addAll(items);
                    }
                }
            }
            if(res.getTopics() != null) {
                temps.add(ac.getString(R.string.home_menu_recent));
                ArrayList<PopularTopicsTopicsItem> items = res.getTopics().getItems();
                if(items != null) {
                    // Recent topics are capped at 5 rows, the same as popular.
                    if(items.size() > 5) {
                        for(int i=0; i<5; i++) {
                            temps.add(items.get(i));
                        }
                    } else {
                        temps.addAll(items);
                    }
                }
            }
            if(res.getNews() != null) {
                // The news header is added whenever the news block exists, and its items follow
                // without a cap.
                temps.add(ac.getString(R.string.home_menu_news));
                // News items are added without a cap.
                temps.addAll(res.getNews().getItems());
            }
            if(KeepParamTools.isShowAD(ac)) {
                // The large ad row comes after news and before videos whenever ads are enabled,
                // even when no other section was added.
                temps.add(new AdLarge(adDisable));
            }
            if(res.getVideos() != null && res.getVideos().getItems() != null && res.getVideos().getItems().size() > 0) {
                temps.add(ac.getString(R.string.section_video));
                videos = res.getVideos().getItems();
                if(videos != null && videos.size() > 0) {
                    // Only the first video is added as a row. The video holder draws the whole
                    // `videos` list as a horizontal strip from that one row.
                    temps.add(videos.get(0));
                }
            }
            // The remaining headlines go last under "頭條". With a single headline in the response,
            // none remain after the first is taken out, and the section is left out.
            if(pthItems != null && pthItems.size() > 0) {
                temps.add("頭條");
                temps.addAll(pthItems);
            }
        }
        return temps;
    }

    /**
     * Fetches the category home JSON and stores it in the cache. Returns true only for status 200
     * or 204 after the cache is written. Any other result returns false and leaves the old cache
     * as it was.
     */
    private boolean loadAPIData() {
        // Cleared first, so a toast can only show the error from the latest attempt.
        loadAPIError = null;
        // Without an activity there is nothing to call and the attempt counts as a failure.
        if(ac == null) return false;
        if(cacheDao == null) {
            cacheDao = new CacheDao(ac);
        }
        String json = "";
        try {
            // The call is kept in the inherited loadAPICall field, which the IOException handler
            // checks for cancellation.
            loadAPICall = RetrofitTools.loadHomeCategoryAPI(ac, categoryId);
            if(loadAPICall != null) {
                // execute runs the request synchronously on the calling thread, which is the io
                // scheduler in loadDataAPI.
                Response<ResponseBody> response = loadAPICall.execute();
                // The raw body is kept as text so the same string can be parsed for the status and
                // then stored unchanged.
                json = response.body().string();
                APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
                int code = RetrofitTools.getCheckCode(res);
                // For example, a code of 200 or 204 writes the cache and returns true, while any
                // other code returns false and leaves the cache untouched.
                if((code == 200 || code == 204) && cacheDao != null) {
                    cacheDao.insertJsonHistory(json, mapCacheJsonType, 1);
                    return true;
                }
            }
        } catch (IOException ex) {
            // errors of cancelled calls are not reported
            if(loadAPICall == null || !loadAPICall.isCanceled()) {
                String message = ex.getMessage();
                // Messages that start with "thread", "Socket" or "Canceled" are not shown or
                // logged. Only other messages become loadAPIError and a GA event.
                if(!TextUtils.isEmpty(message) && !message.matches("(thread|Socket|Canceled).*")) {
                    loadAPIError = message;
                    Logger.w(message);
                    BasicTools.sendGaEvent(ac, "API IOException", "v2/categories/home", message);
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            // Other failures, such as a JSON parse error, go through the same message filter but
            // are reported as "API Exception" and are not checked for cancellation.
            String message = ex.getMessage();
            if(!TextUtils.isEmpty(message) && !message.matches("(thread|Socket|Canceled).*")) {
                loadAPIError = message;
                Logger.w(message);
                BasicTools.sendGaEvent(ac, "API Exception", "v2/categories/home", message);
                ex.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void changeNiteMode() {
        // Does nothing when the fragment has no fragment manager, for example when it is not
        // attached.
        if(getFragmentManager() != null) {
            try {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Detach and attach rebuild the view, so onCreateView inflates the black or light
                // layouts again for the new mode.
                ft.detach(this).attach(this).commit();
                // The toolbar theme changes only when the host activity implements
                // AppearanceSettingsInterface.
                if(ac != null && ac instanceof AppearanceSettingsInterface) ((AppearanceSettingsInterface)ac).changeToolbarTheme();
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void changeFontSize() {
        // Setting the same adapter again throws away the existing holders. New ones read the
        // current font size in their constructors.
        if(recycler != null && adapter != null) recycler.setAdapter(adapter);
    }
}
