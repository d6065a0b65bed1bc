/*
 * Shows one forum category, subcategory or forum as a row of swipeable tabs, each hosting a
 * topics-list fragment, with a back page at position 0 that closes the screen when the user swipes
 * to it. onCreate resolves cid, sid and fid from the intent and the local M01Dao, and builds the
 * Adapter, which loads the tab list on a background thread and repositions the pager when the list
 * arrives. The toolbar menu handles favorites, home-screen shortcuts, search, refresh, style
 * settings and feedback mail. Favorites are added or removed through Retrofit calls run on
 * RxJava's io scheduler; afterwards HomeActivity.keepUserFavorites is reloaded and initIsFavorite
 * recomputes thisIsFavorite so the save icon can be repainted. A grid mega menu, toggled by the
 * "more" view, offers another way to jump between tabs.
 */
package com.valnolio.android.forum.activities.topics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.dialog.MessageDialogFragment;
import com.valnolio.android.forum.activities.editors.ComposeActivity;
import com.valnolio.android.forum.activities.forum.StyleDialogFragment;
import com.valnolio.android.forum.activities.forum.StyleDialogInterface;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.home.ForumFragment;
import com.valnolio.android.forum.activities.home.HomeCategoryFragment;
import com.valnolio.android.forum.activities.searches.SearchActivity;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.SwitchFragmentActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.retrofit.FavoriteInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.AppearanceSettingsInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.MageMenuAdapter;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.OnboardingTools;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;
import com.spreada.utils.chinese.ZHConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements Mobile01ScrollChangeInterface so child fragments can report scroll deltas that drive
 * the floating compose button, and AppearanceSettingsInterface so the toolbar and tabs can be
 * restyled when the theme changes.
 */
public class CategoryTopicsActivity extends Mobile01Activity implements Mobile01ScrollChangeInterface, AppearanceSettingsInterface {

    /**
     * Shared with the Adapter and with MageMenuAdapter, which receives it so a tap in the grid can
     * switch pages.
     */
    public ViewPager pager;
    /**
     * Assigned inside the setAdapter call in onCreate. The constructor's selectMenus runs before
     * this field is set, which is why the later uses check it for null.
     */
    public Adapter adapter;
    private TabLayout tab;

    /**
     * Reference to this activity captured in onCreate. Listeners and RxJava callbacks read it
     * instead of the outer this.
     */
    private Activity ac;
    /**
     * Local database access used to fill in missing cid or sid values, names and tab lists.
     * addFavoriteAPI and selectMenus create it again if it is null.
     */
    private M01Dao dao;

    /**
     * Holds the mega menu container only while it is open. The more button sets it, and each close
     * path hides the box and resets this field to null, so the tab listener treats null as closed.
     */
    private View mageMenuBox = null;
    /**
     * The compose button. It is hidden when the mega menu opens and is moved by scrollChange as
     * the lists scroll.
     */
    private FloatingActionButton fab = null;
    /**
     * Set in onCreate when the user is logged in but no favorites are cached. The next save() then
     * also sends the onboarding follow-forum event.
     */
    private boolean isOnboardingFunnelFollowForum = false;

    //screenName;
    private final String thisScreenName = "/category/popular";
    // tab start position;
    private int currentPosition = 1;
    /**
     * save() compares this with "email" to decide whether to send the extra lifecycle email event
     * with the followed id and name.
     */
    private String linkFrom; // 為了Lifecycle Email , 收集forum 資料用
    /**
     * Night-mode flag, read in onCreate and refreshed in onResume. It picks the navigation icon,
     * the menu resource and the save icon variants.
     */
    private boolean isNite;
    private boolean isLogin = false;
    /**
     * Replaced in onCreate by a value built from the web_service_http and web_service_host_v2
     * string resources. That value is the Retrofit base URL for both favorite calls.
     */
    private String apiHost = "https://www.forum.example/rest/forum_api/";
    /**
     * Refreshed in onResume. When it is empty, the favorite calls send nothing, and the resulting
     * null response shows the load-failed toast.
     */
    private String token = null;

    // toolbar settings;
    private Toolbar toolbar;
    private String toolbarName = null;

    /**
     * Non-null exactly when initIsFavorite found a matching cached entry. save() uses it to choose
     * between removing and adding, and onPrepareOptionsMenu uses it to pick the filled save icon.
     */
    private Favorite thisIsFavorite = null; // 若收藏清單內有, 不為 null
    /**
     * The screen's own ids. The most specific non-empty one (fid, then sid, then cid) decides the
     * favorite type, the tab list source and the ids passed to fragments.
     */
    private String cid, sid, fid, name;

    /**
     * Tab entries backing the Adapter. Indexes match pager positions, so position 0 is the back
     * entry and currentPosition indexes this list directly.
     */
    private ArrayList<Category> tabMenus = null;

    /**
     * Computed in onResume. It decides whether each mega menu item takes 2 or 3 grid spans.
     */
    private boolean tablet = false;
    private int displayWidth = 0;
    /**
     * Screen metrics captured once in onCreate. onResume reads them to treat a landscape screen as
     * a tablet.
     */
    private DisplayMetrics dm = null;
    /**
     * The most recent back-page fragment created by getItem. It receives drag offsets while page 0
     * is partly visible.
     */
    private BackAnimFragment backAnimFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The black or light layout is set before any findViewById call, since every view lookup
        // below reads from the layout chosen here.
        if(BasicTools.isThemeBlack(this)) {
            setMainLayout(R.layout.black_topics_layout);
        }else{
            setMainLayout(R.layout.light_topics_layout);
        }

        ac = this;
        dao = new M01Dao(this);

        // get params;
        Intent it = getIntent();
        cid = it.getStringExtra("cid");
        sid = it.getStringExtra("sid");
        fid = it.getStringExtra("fid");
        name = it.getStringExtra("name");
        // The starting tab defaults to 1, the first entry after the back page. For a forum id, the
        // adapter replaces it with that forum's own tab position.
        currentPosition = it.getIntExtra("tab_move_position", 1);
        linkFrom = it.getStringExtra("linkfrom");

        // 取出參數;
        isNite = KeepParamTools.isNite(ac);
        isLogin = BasicTools.isLogin(ac);
        token = BasicTools.getToken(ac);
        apiHost = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 全螢幕時, 取消 toolbar 捲動;
        if (KeepParamTools.getFullScreen(ac) != 0) {
            // Any nonzero full-screen setting clears the AppBarLayout scroll flags so the toolbar
            // stays put instead of collapsing with the list. The instanceof check skips layouts
            // whose toolbar_box is not a FrameLayout.
            if (findViewById(R.id.toolbar_box) instanceof FrameLayout) {
                FrameLayout toolbarBox = (FrameLayout) findViewById(R.id.toolbar_box);
                AppBarLayout.LayoutParams toolbarBoxParams = (AppBarLayout.LayoutParams) toolbarBox.getLayoutParams();
                toolbarBoxParams.setScrollFlags(0);
            }
        }

        // 紀錄進去的分類;
        try {

            // 有 sid 但又沒有 cid , 要查出 cid ;
            if (TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {
                // Example: an intent carrying only sid=12 gets its cid from the database, so
                // favorite matching and the top-category setup see a full pair.
                cid = dao.selectCidBySid(sid);
            }

            // id 需要是 fid 的話;
            if (!TextUtils.isEmpty(fid)) {
                if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(sid)) {
                    // Only a two-element result is applied, taken as cid then sid. A null or
                    // differently sized result leaves both values as they came from the intent.
                    String[] temp = dao.selectCidSidByFid(fid);
                    if (temp != null && temp.length == 2) {
                        cid = temp[0];
                        sid = temp[1];
                    }
                }
            }

            // toolbar name;
            if (TextUtils.isEmpty(name)) {
                // The name from the intent wins; the database lookup only runs when the intent has
                // none.
                name = dao.selectLastNameById(cid, sid, fid);
            }
            // The next line replaces this title with the lookup that passes fid as null. The
            // intent name survives as the title only if that lookup throws.
            toolbarName = name;
            toolbarName = dao.selectLastNameById(cid, sid, null);

        } catch (Exception ex) {
            // A database failure here is logged, and the screen continues with whatever ids and
            // names were resolved before the failure.
            ex.printStackTrace();
        }
        // Records this visit with the resolved name and ids. It runs even when the lookups above
        // threw.
        new BasicTools.LoadHistory(ac, name, cid, sid, fid).execute();

        // 初始化toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!isNite) {
            toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
        } else {
            toolbar.setNavigationIcon(R.drawable.back_while);
        }
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setVisibility(View.VISIBLE);
        // Falls back to the app name when no title could be resolved.
        if (!TextUtils.isEmpty(toolbarName)) {
            toolbarTitle.setText(toolbarName);
        } else {
            toolbarTitle.setText(R.string.app_name);
        }

        // 初始化元件;
        pager = (ViewPager) findViewById(R.id.pager);
        tab = (TabLayout) findViewById(R.id.tab);
        pager.setOffscreenPageLimit(0);

        // 設定adapter;
        pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the drag between pages 0 and 1 is forwarded. When dragging back toward page
                // 0, position is 0 and positionOffset falls from 1 toward 0, which lets
                // backAnimFragment animate as it comes into view.
                if (position == 0) {
                    if (backAnimFragment != null) {
                        backAnimFragment.setPageScrolled(positionOffset, positionOffsetPixels);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

                currentPosition = position;
                // Settling on page 0, the back page, sends the swipe-back event and finishes the
                // activity. The rest of this method still runs before the activity closes.
                if (position == 0) {
                    if (!TextUtils.isEmpty(sid)) {
                        BasicTools.sendGaEvent(ac, "Subcategory Root", "Swiped to go back", "");
                    } else if (!TextUtils.isEmpty(cid)) {
                        BasicTools.sendGaEvent(ac, "Category Root", "Swiped to go back", "");
                    }
                    finish(); // 結束這個頁面;
                }

                // While the mega menu reference is held, a page change flips the menu's
                // visibility; when the reference is null, nothing happens.
                if (mageMenuBox != null) {
                    if (mageMenuBox.getVisibility() == View.VISIBLE) {
                        mageMenuBox.setVisibility(View.GONE);
                    } else {
                        mageMenuBox.setVisibility(View.VISIBLE);
                    }
                }

                // The event category follows the screen level: "Subcategory Root" when sid is set,
                // "Category Root" when only cid is set, and no event for a screen with neither.
                if (!TextUtils.isEmpty(sid)) {
                    BasicTools.sendGaEvent(ac, "Subcategory Root", "Scrolled view to change page", "");
                } else if (!TextUtils.isEmpty(cid)) {
                    BasicTools.sendGaEvent(ac, "Category Root", "Scrolled view to change page", "");
                }
            }
        });
        // Here the tab list is normally still empty (getCount is 0), so the real starting page is
        // set again in the adapter's onNext using its index.
        pager.setCurrentItem(currentPosition);
        tab.setupWithViewPager(pager);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {

                // Guards against positions beyond the adapter's count, which can happen while the
                // tab list is being replaced.
                if (tabItem != null && pager != null && adapter != null && adapter.getCount() > tabItem.getPosition()) {
                    pager.setCurrentItem(tabItem.getPosition());
                }

                // Choosing a tab while the mega menu is open closes the menu and restores the more
                // icon.
                if (mageMenuBox != null) {

                    // ImageView icon change:
                    if (findViewById(R.id.more) != null) {
                        ImageView buttonIcon = (ImageView) findViewById(R.id.more);
                        buttonIcon.setImageResource(R.drawable.light_section_open);
                    }

                    // box close:
                    mageMenuBox.setVisibility(View.GONE);
                    mageMenuBox = null;

                    if (!TextUtils.isEmpty(sid)) {
                        BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped to close expended tab strip", "");
                    } else if (!TextUtils.isEmpty(cid)) {
                        BasicTools.sendGaEvent(ac, "Category Root", "Tapped to close expended tab strip", "");
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {

                if (pager != null && adapter != null) {
                    // instantiateItem returns the fragment the adapter already holds for the
                    // current page. Reselecting a tab therefore scrolls that list to the top
                    // instead of creating a new page.
                    Object object = adapter.instantiateItem(pager, pager.getCurrentItem());
                    if (object != null) {
                        if (object instanceof Mobile01RecyclerViewInterface) {
                            ((Mobile01RecyclerViewInterface) object).scrollToTop();
                        }
                    }
                }

                BasicTools.sendGaEvent(ac, "Category Tab Menu", "Scroll To Top", "tab button tapped");
            }
        });

        // 發表新主題;
        fab = (FloatingActionButton) findViewById(R.id.action_button);
        // The compose button is shown here and later hidden when the mega menu opens.
        fab.setVisibility(View.VISIBLE);
        fab.setImageResource(R.drawable.source_white);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The composer receives the screen's own cid, sid and fid, not the ids of the
                // currently selected tab.
                Intent it = new Intent(ac, ComposeActivity.class);
                it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                it.putExtra("mode", "post");
                it.putExtra("cid", cid);
                it.putExtra("sid", sid);
                it.putExtra("fid", fid);
                startActivity(it);
            }
        });

        // save flag;
        final boolean saveTopic = getIntent().getBooleanExtra("SAVE_TOPIC", false);
        // The save menu item puts SAVE_TOPIC into the bundle it forwards to LoginActivity. An
        // intent carrying it calls save() here; because initIsFavorite has not run yet,
        // thisIsFavorite is still null and save() takes the add branch.
        if (saveTopic) {
            save();
        }

        // 此論壇是否有在收藏名單內;
        if (isLogin && HomeActivity.keepUserFavorites != null && HomeActivity.keepUserFavorites.size() > 0) {
            // With cached favorites, the match runs in the background. A logged-in user with no
            // cached favorites is instead marked for the follow-forum funnel.
            initIsFavorite();
        } else if (isLogin) {
            isOnboardingFunnelFollowForum = true;
            BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Follow Forum - session began and not following any forum", "");
        }

        /**
         * Onboarding;
         */
        int session = OnboardingTools.updateSessionCount(ac, "topics");
        if (session == 1) {
            BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Browse topics - session began with 0 topics", "");
        } else if (session == 3) {
            BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Browse topics - session ended with > 3 topics", "");
        }

        /**
         * 設定最新點選進來的分類;
         */
        if (!TextUtils.isEmpty(fid)) {
            // Records the current place on ForumFragment.topCategory. A fid is resolved by
            // ForumFragment itself, cid with sid becomes level 1, and cid alone becomes level 0.
            ForumFragment.setTopCategoryByFid(ac, fid);
        } else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {
            ForumFragment.topCategory = new Category();
            ForumFragment.topCategory.setLevel(1);
            ForumFragment.topCategory.setCid(cid);
            ForumFragment.topCategory.setSid(sid);
        } else if (!TextUtils.isEmpty(cid)) {
            ForumFragment.topCategory = new Category();
            ForumFragment.topCategory.setLevel(0);
            ForumFragment.topCategory.setCid(cid);
        }

        /**
         * 顯示功能 - 分類
         */
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap looks up the grid and its container again and stores the container in
                // mageMenuBox. The container's current visibility then picks the close branch or
                // the open branch.
                if (ac != null) {
                    final RecyclerView mageMenuRecyclerView = (RecyclerView) ac.findViewById(R.id.mega_menu);
                    mageMenuBox = ac.findViewById(R.id.mega_menu_box);
                    if (mageMenuBox.getVisibility() == View.VISIBLE) {

                        if (!TextUtils.isEmpty(sid)) {
                            BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped to close expended tab strip", "");
                        } else if (!TextUtils.isEmpty(cid)) {
                            BasicTools.sendGaEvent(ac, "Category Root", "Tapped to close expended tab strip", "");
                        }

                        // ImageView icon change:
                        if (findViewById(R.id.more) != null) {
                            ImageView buttonIcon = (ImageView) findViewById(R.id.more);
                            buttonIcon.setImageResource(R.drawable.light_section_open);
                        }

                        // Closing hides the box and clears the reference, so the tab and page
                        // listeners see the menu as closed.
                        mageMenuBox.setVisibility(View.GONE);
                        mageMenuBox = null;
                    } else {

                        if (!TextUtils.isEmpty(sid)) {
                            BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped to expand tab strip", "");
                        } else if (!TextUtils.isEmpty(cid)) {
                            BasicTools.sendGaEvent(ac, "Category Root", "Tapped to expand tab strip", "");
                        }

                        // ImageView icon change:
                        if (findViewById(R.id.more) != null) {
                            ImageView buttonIcon = (ImageView) findViewById(R.id.more);
                            // The up-arrow icon marks the open state; each close path sets
                            // light_section_open again.
                            buttonIcon.setImageResource(R.drawable.forum_menu_up_green);
                        }

                        // visible!
                        mageMenuBox.setVisibility(View.VISIBLE);

                        // 展開選單時, 隱藏建立主題按鈕;
                        if (fab != null) {
                            // The compose button is hidden while the grid is open. The close
                            // branches here leave it hidden.
                            fab.setVisibility(View.GONE);
                        }

                        // The grid has 12 spans, and each item takes 2 on tablets and 3 otherwise,
                        // giving 6 or 4 items per row. For example, 8 tabs fill two rows on a
                        // phone.
                        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 12);
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (ac != null) {
                                    if (tablet) {
                                        return 2;
                                    } else {
                                        return 3;
                                    }
                                } else {
                                    return 3;
                                }
                            }
                        });
                        mageMenuRecyclerView.setLayoutManager(gridLayoutManager);
                        // The grid adapter gets the pager and the box, plus the tab list, the font
                        // setting and currentPosition minus one (tab 3 is passed as 2).
                        mageMenuRecyclerView.setAdapter(new MageMenuAdapter(ac, pager, mageMenuBox, tabMenus, KeepParamTools.font(ac), currentPosition-1));
                    }

                    // 當點擊選單時, 將其關掉;
                    ac.findViewById(R.id.mega_menu_click).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // This click listener is installed again on every tap of more. Tapping
                            // the menu's click area closes an open menu and restores the icon.
                            if (mageMenuBox != null) {

                                if (!TextUtils.isEmpty(sid)) {
                                    BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped to close expended tab strip", "");
                                } else if (!TextUtils.isEmpty(cid)) {
                                    BasicTools.sendGaEvent(ac, "Category Root", "Tapped to close expended tab strip", "");
                                }

                                mageMenuBox.setVisibility(View.GONE);
                                mageMenuBox = null;
                            }

                            // ImageView icon change:
                            if (findViewById(R.id.more) != null) {
                                ImageView buttonIcon = (ImageView) findViewById(R.id.more);
                                buttonIcon.setImageResource(R.drawable.light_section_open);
                            }
                        }
                    });

                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Flags are re-read on each resume, so a login completed in another screen, for example
        // from the save item, takes effect here.
        super.onResume();

        // 取出參數;
        if (ac != null) {
            isNite = KeepParamTools.isNite(ac);
            isLogin = BasicTools.isLogin(ac);
            token = BasicTools.getToken(ac);

            // GA;
            String sort = KeepParamTools.topicSortBy(ac);
            // The screen name sent to BasicTools includes the ids and the current topic sort
            // setting.
            BasicTools.initGaTopicsScreenNames(ac, thisScreenName + "?", cid, sid, fid, sort, 1);

            // 水平dp
            displayWidth = BasicTools.getMonitorWidthDpi(ac);
            // tablet becomes true when the width is at least 480 dp. Otherwise a device not
            // already flagged as a tablet counts as one in landscape: 1920x1080 pixels from dm
            // gives true, 1080x1920 gives false.
            tablet = KeepParamTools.isTablet(ac);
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
        }

        if (!TextUtils.isEmpty(cid) || !TextUtils.isEmpty(sid) || !TextUtils.isEmpty(fid)) {
            StringBuilder thisUrl = new StringBuilder();
            thisUrl.append("m01://topiclist?");
            if (!TextUtils.isEmpty(cid)) {
                thisUrl.append("&c=" + cid);
            }
            if (!TextUtils.isEmpty(sid)) {
                thisUrl.append("&s=" + sid);
            }
            if (!TextUtils.isEmpty(fid)) {
                thisUrl.append("&f=" + fid);
            }

            KeepParamTools.setLastURL(ac, thisUrl.toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Night mode inflates topics_activity_menu and the light theme inflates its own menu.
        // onPrepareOptionsMenu looks up save and vip and skips whichever one is absent.
        if (isNite) {
            getMenuInflater().inflate(R.menu.topics_activity_menu, menu);
        }else{
            getMenuInflater().inflate(R.menu.mockup2_light_topics_activity_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {

            // Picks the filled save icon when thisIsFavorite is set. initIsFavorite calls
            // invalidateOptionsMenu after recomputing the value, which brings control back here.
            if (menu.findItem(R.id.save) != null) {
                MenuItem save = menu.findItem(R.id.save);
                if (isNite) {
                    if (ac != null && thisIsFavorite != null) {
                        save.setIcon(R.drawable.mockup2_black_save_on);
                    } else {
                        save.setIcon(R.drawable.mockup2_black_save);
                    }
                } else {
                    if (ac != null && thisIsFavorite != null) {
                        save.setIcon(R.drawable.mockup2_light_save_on);
                    } else {
                        save.setIcon(R.drawable.mockup2_light_save);
                    }
                }
            }

            // 如果不是VIP, 則出現;
            if (menu.findItem(R.id.vip) != null) {
                MenuItem vip = menu.findItem(R.id.vip);
                // The vip item is visible unless the user_vip preference is true.
                if (!BasicTools.getBooleanSP(ac, "user_vip")) {
                    vip.setVisible(true);
                } else {
                    vip.setVisible(false);
                }
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (!TextUtils.isEmpty(sid)) {
                BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped nav item - back", "");
            } else if (!TextUtils.isEmpty(cid)) {
                BasicTools.sendGaEvent(ac, "Category Root", "Tapped nav item - back", "");
            }
            finish();
        } else if (id == R.id.save) {

            // 尚未登入, 則進登入頁;
            if (ac != null && !isLogin) {

                // A logged-out user goes to LoginActivity with this screen's extras plus
                // SAVE_TOPIC=true and this class name as forward data, so the favorite action can
                // resume after login.
                Bundle bundle = getIntent().getExtras();
                bundle.putBoolean("SAVE_TOPIC", true);
                Intent it = new Intent(ac, LoginActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                it.putExtra("FORWARD_REQUEST_BUNDLE", bundle);
                it.putExtra("FORWARD_REQUEST", CategoryTopicsActivity.class.getName());
                startActivity(it);
            }
            // 已登入, 收藏本文;
            else if (ac != null && isLogin) {
                // A logged-in tap toggles the favorite, provided at least one of fid, sid or cid
                // is known.
                if (!TextUtils.isEmpty(fid) || !TextUtils.isEmpty(sid) || !TextUtils.isEmpty(cid)) {
                    save();
                }
            }
        } else if (id == R.id.shortcut) {

            /**
             * 取得目前的分類相關參數, 依照tab position;
             */
            if (ac != null) {
                // Shortcut ids start from the screen's own ids. They switch to the current tab's
                // category when that entry has an id, so a shortcut made on a forum tab points at
                // that forum and carries its name.
                String c = cid;
                String s = sid;
                String f = fid;
                String n = name;
                if (tabMenus != null && tabMenus.size() > currentPosition) {
                    Category category = tabMenus.get(currentPosition);
                    if (!TextUtils.isEmpty(category.getId())) {
                        c = category.getCid();
                        s = category.getSid();
                        f = category.getFid();
                        n = category.getName();
                    }
                }

                StringBuffer url = new StringBuffer();
                url.append("m01://forumtopic?shortcut=true");
                if (!TextUtils.isEmpty(c)) {
                    url.append("&c=").append(c);
                }
                if (!TextUtils.isEmpty(s)) {
                    url.append("&s=").append(s);
                }
                if (!TextUtils.isEmpty(f)) {
                    url.append("&f=").append(f);
                }

                Intent Shortcutintent = new Intent(ac, HomeActivity.class);
                Shortcutintent.putExtra("shortcut", url.toString());
                Shortcutintent.setAction(Intent.ACTION_MAIN);

                // The request is a broadcast with the launcher INSTALL_SHORTCUT action, carrying
                // the target intent, the title n and the app icon. The toast is shown without
                // waiting for any confirmation.
                Intent Addintent = new Intent();
                Addintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, Shortcutintent);
                Addintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, n);
                Addintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(ac, R.drawable.app_icon));
                Addintent.putExtra("duplicate", false);  //not allow to add same shortcut item.
                Addintent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                this.sendBroadcast(Addintent);
                if (ac != null) {
                    Toast.makeText(ac, R.string.topic_adding_shortcut, Toast.LENGTH_LONG).show();
                }

                // GA;
                if (!TextUtils.isEmpty(n)) {
                    BasicTools.sendGaEvent(ac, "Topics List", "Shortcut added", n);
                }
            }

            BasicTools.sendGaEvent(ac, "Category Root", "Tapped more option - add to home screen", "");
        } else if (id == R.id.search) {

            Intent it = new Intent(this, SearchActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            startActivity(it);

            if (!TextUtils.isEmpty(sid)) {
                BasicTools.sendGaEvent(ac, "Category Root", "Tapped nav item - search", "");
            } else if (!TextUtils.isEmpty(cid)) {
                BasicTools.sendGaEvent(ac, "Category Root", "Tapped nav item - search", "");
            }

            return true;
        } else if (id == R.id.refresh) {

            // Refresh finds the current page's fragment and calls onRefresh on whichever of the
            // six listed types it is; any other type is left alone.
            Fragment fragment = Mobile01UiTools.getViewPagerCurrentFragment(pager, adapter);
            if (fragment != null) {
                if (fragment instanceof ComplexFragment) {
                    ((ComplexFragment) fragment).onRefresh();
                } else if (fragment instanceof PopularFragment) {
                    ((PopularFragment) fragment).onRefresh();
                } else if (fragment instanceof HomeCategoryFragment) {
                    ((HomeCategoryFragment) fragment).onRefresh();
                } else if (fragment instanceof ForumTopicsFragment) {
                    ((ForumTopicsFragment) fragment).onRefresh();
                } else if (fragment instanceof FeaturedFragment) {
                    ((FeaturedFragment) fragment).onRefresh();
                } else if (fragment instanceof NewHeadlinesFragment) {
                    ((NewHeadlinesFragment) fragment).onRefresh();
                }
            }

            BasicTools.sendGaEvent(ac, "Category Root", "Tapped more option - refresh", "");
        } else if (id == R.id.environment) {
            showSettingDialog();
        } else if (id == R.id.settings) {

            // 進設定頁;
            Intent it = new Intent(ac, AppSettings.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            startActivity(it);

            BasicTools.sendGaEvent(ac, "Category Root", "Tapped more option - settings", "");
        } else if (id == R.id.contact) {

            if (ac != null) {
                try {
                    // The feedback body starts with blank account fields, then the member id when
                    // logged in, then the description string filled with the app version, OS
                    // release and device model.
                    String version = BasicTools.getAPPVersion(ac);
                    String subject = getString(R.string.settings_feedback_subject);
                    String description = getString(R.string.settings_feedback_description, version, Build.VERSION.RELEASE, Build.MODEL);
                    if (BasicTools.isLogin(ac)) {
                        description = "會員編號: " + BasicTools.getUserId(ac) + "\n" + description;
                    }
                    description = "註冊帳號:\n註冊郵件:\n連絡電話:\n====================\n\n" + description + "\n";

                    // ACTION_SENDTO with a mailto URI addresses the message to two recipients and
                    // asks for a chooser. Any exception while building or starting the intent is
                    // logged.
                    Uri uri = Uri.parse("mailto:service@forum.example" + "," + "androiddev@forum.example");
                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    it.putExtra(Intent.EXTRA_SUBJECT, subject);
                    it.putExtra(Intent.EXTRA_TEXT, description);
                    startActivity(Intent.createChooser(it, "請選擇Email軟體"));

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            BasicTools.sendGaEvent(ac, "Category Root", "Tapped more option - send feedback", "");
        } else if (id == R.id.vip) {

            Intent it = new Intent(ac, AppSettings.class);
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            it.putExtra("billing_vip", true);
            startActivity(it);

            BasicTools.sendGaEvent(ac, "Category Root", "Tapped more option - upgrade VIP", "");
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When there is a new page for fab location change effect;
     *
     * @param currentDy
     */
    @Override
    public void scrollChange(int currentDy) {
        // Fragments call this with their scroll delta, and
        // RecyclerViewOnScrollListener.switchFloatingActionButton sets the compose button's state
        // from it.
        RecyclerViewOnScrollListener.switchFloatingActionButton(fab, currentDy);
    }

    /**
     * Receive fragment to Activity interface, to switch the tab's category flag;
     *
     * @param object
     */
    @Override
    public void talkFragmentWithActivity(Object object) {

        // A fragment reports a flag for its tab position. Storing the flag on the entry and
        // calling notifyDataSetChanged rebuilds the pages, because getItemPosition returns
        // POSITION_NONE, so getItem can pick NewHeadlinesFragment or FeaturedFragment from the new
        // flag.
        if (object != null) {
            if (object instanceof SwitchFragmentActivity) {
                SwitchFragmentActivity sfa = (SwitchFragmentActivity) object;
                if (tabMenus != null && tabMenus.size() > sfa.getPosition()) {
                    Category category = tabMenus.get(sfa.getPosition());
                    category.setFlag(sfa.getFlag());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Favorite settings;
     */
    private void save() {

        // 如果收藏過, 取消收藏;
        if (thisIsFavorite != null) {

            // An existing favorite is removed through delFavoriteAPI, which reads the item id from
            // thisIsFavorite.
            if (!TextUtils.isEmpty(name)) {
                BasicTools.sendGaEvent(ac, "Topics List", "Removed from favorite", name);
            }

            delFavoriteAPI();
        } else {

            // Onboarding;
            if (isOnboardingFunnelFollowForum) {
                // The funnel event is sent on the add path only, with the name as label when one
                // is known.
                if (!TextUtils.isEmpty(name)) {
                    BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Follow Forum - session ended and followed forums", name);
                } else {
                    BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Follow Forum - session ended and followed forums", "");
                }
            }

            // 未收藏, 進行收藏;
            if (!TextUtils.isEmpty(name)) {
                BasicTools.sendGaEvent(ac, "Topics List", "Added to favorites", name);
            }

            // For screens opened from an email link, the label names the most specific id level,
            // such as f with the fid, followed by the screen name.
            if ("email".equals(linkFrom)) {
                if (!TextUtils.isEmpty(fid)) {
                    // Follow from email;
                    BasicTools.sendGaEvent(ac, "Lifecycle Email", "Email 2 - Followed forum, Label: {f}-{" + fid + "}-{" + name + "}", "");
                } else if (!TextUtils.isEmpty(sid)) {
                    // Follow from email;
                    BasicTools.sendGaEvent(ac, "Lifecycle Email", "Email 2 - Followed forum, Label: {s}-{" + sid + "}-{" + name + "}", "");
                } else if (!TextUtils.isEmpty(cid)) {
                    // Follow from email;
                    BasicTools.sendGaEvent(ac, "Lifecycle Email", "Email 2 - Followed forum, Label: {c}-{" + cid + "}-{" + name + "}", "");
                }
            }

            // 直接走收藏;
            Category category = new Category();
            // The favorite is stored at the most specific level: fid gives level 2 of type forum,
            // otherwise sid gives level 1 of type subcategory, otherwise cid gives level 0 of type
            // category. With no id, none of the setters run.
            if (!TextUtils.isEmpty(fid)) {
                category.setLevel(2);
                category.setId(fid);
                category.setType("forum");
            } else if (!TextUtils.isEmpty(sid)) {
                category.setLevel(1);
                category.setId(sid);
                category.setType("subcategory");
            } else if (!TextUtils.isEmpty(cid)) {
                category.setLevel(0);
                category.setId(cid);
                category.setType("category");
            }
            addFavoriteAPI(category);
        }
    }

    // 比對 fid, sid, cid;
    private void initIsFavorite() {

        // The scan runs on the io scheduler and writes thisIsFavorite from that thread. The menu
        // is then invalidated on the main thread in onNext.
        Observable<Object> observable = Observable.just(0)
                .map(new Func1<Integer, Object>() {
                    @Override
                    public Object call(Integer count) {

                        // Login and cache are checked again inside the worker. If either check
                        // fails, the result is reset to null.
                        if (isLogin && HomeActivity.keepUserFavorites != null && HomeActivity.keepUserFavorites.size() > 0) {

                            // The value is cleared before the loop so that a favorite no longer in
                            // the cache stops matching. When several entries match, the last one
                            // in the list wins.
                            thisIsFavorite = null;
                            for (Favorite favorite : HomeActivity.keepUserFavorites) {

                                if (favorite != null && favorite.getCategory() != null) {

                                    Category category = favorite.getCategory();

                                    // Only the most specific id is compared. With fid set, a
                                    // category-type favorite for the same cid does not count as a
                                    // match.
                                    if (!TextUtils.isEmpty(fid)) {
                                        if ("forum".equals(category.getType()) && fid.equals(category.getId())) {
                                            thisIsFavorite = favorite;
                                        }
                                    } else if (!TextUtils.isEmpty(sid)) {
                                        if ("subcategory".equals(category.getType()) && sid.equals(category.getId())) {
                                            thisIsFavorite = favorite;
                                        }
                                    } else if (!TextUtils.isEmpty(cid)) {
                                        if ("category".equals(category.getType()) && cid.equals(category.getId())) {
                                            thisIsFavorite = favorite;
                                        }
                                    }
                                }
                            }

                        } else {
                            // 尚未登入;
                            thisIsFavorite = null;
                        }

                        // The returned value is unused; onNext only needs to fire so the menu is
                        // rebuilt.
                        return null;
                    }
                });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object response) {

                        // 無論加入或者刪除, 均重新整理選單(收藏圖示變成實心);
                        invalidateOptionsMenu();
                    }
                });
    }

    // 收藏清單;
    public void addFavoriteAPI(final Category category) {

        // Recreates the dao if needed. The call below is skipped unless the user is logged in, a
        // category is given and a dao exists; in that case no toast appears either.
        if (dao == null) {
            if (ac != null) {
                dao = new M01Dao(ac);
            }
        }

        // 有登入;
        if (isLogin && category != null && dao != null) {

            Observable<APIRes> observable = Observable.just(0)
                    .map(new Func1<Integer, APIRes>() {
                        @Override
                        public APIRes call(Integer count) {

                            APIRes apiRes = null;

                            if (category != null) {
                                if (!TextUtils.isEmpty(category.getId())) {
                                    if (!TextUtils.isEmpty(category.getType())) {

                                        // An empty token skips the request but still reloads
                                        // favorites below, and the null result ends in the
                                        // load-failed toast.
                                        if (!TextUtils.isEmpty(token)) {
                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("ver", "1.3");
                                            params.put("lang", "zh-TW");
                                            params.put("app_ver", BasicTools.getAPPVersion(ac));
                                            params.put("token", token);

                                            // Example: id 12 with type subcategory builds the
                                            // categories parameter
                                            // [{"id":"12","type":"subcategory"}]. Id and type are
                                            // inserted without escaping.
                                            StringBuilder categories = new StringBuilder();
                                            categories.append("[");
                                            categories.append("{\"id\":\"").append(category.getId()).append("\"");
                                            categories.append(",\"type\":\"").append(category.getType()).append("\"}");
                                            categories.append("]");
                                            params.put("categories", categories.toString());

                                            // A new Retrofit instance is built per call, using the
                                            // shared OkHttp client from RetrofitTools and Gson to
                                            // parse APIRes.
                                            Retrofit retrofit = new Retrofit.Builder()
                                                    .baseUrl(apiHost)
                                                    .addConverterFactory(GsonConverterFactory.create())
                                                    .client(RetrofitTools.getOkHttpClient())
                                                    .build();

                                            try {
                                                FavoriteInterface api = retrofit.create(FavoriteInterface.class);
                                                Call<APIRes> call = api.addFavorite(params);
                                                // execute() blocks until the response arrives, which
                                                // this map allows because it runs on the io
                                                // scheduler.
                                                Response<APIRes> response = call.execute();
                                                // Retrofit returns a null body for a non-success
                                                // HTTP status, which leads to the generic failure
                                                // toast in onNext.
                                                apiRes = response.body();
                                            } catch (IOException ex) {
                                                // GA;
                                                BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/additem", ex.getMessage());
                                                ex.printStackTrace();
                                            } catch (Exception ex) {
                                                // GA;
                                                BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/additem", ex.getMessage());
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }

                            // Favorites are reloaded after every attempt, successful or not, and
                            // DrawerMenuFragment.menuCallReloadLastTime is stamped with the
                            // current time.
                            if (ac != null) {
                                HomeActivity.keepUserFavorites = RetrofitTools.loadFavorites(ac);
                                DrawerMenuFragment.menuCallReloadLastTime = System.currentTimeMillis();
                            }
                            return apiRes;
                        }
                    });

            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<APIRes>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(APIRes response) {
                            // Meta code 200 counts as success: thisIsFavorite is recomputed from
                            // the reloaded cache, a toast confirms it and setLastInitTime is
                            // called. Other codes show the server's error message when one is
                            // present.
                            if (response != null && response.getMeta() != null) {
                                if (response.getMeta().getCode() == 200) {
                                    initIsFavorite();
                                    if (ac != null) {
                                        Toast.makeText(ac, R.string.favorite_add_success, Toast.LENGTH_LONG).show();
                                    }

                                    KeepParamTools.setLastInitTime();
                                } else {
                                    if (response.getMeta().getError() != null) {
                                        String message = response.getMeta().getError().getMessage();
                                        if (ac != null) {
                                            Toast.makeText(ac, getString(R.string.message_load_failed_with_message, message), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        if (ac != null) {
                                            Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            } else {
                                if (ac != null) {
                                    Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        }
    }

    // 取消收藏;
    public void delFavoriteAPI() {

        // 有登入;
        if (isLogin && thisIsFavorite != null) {

            // The delete request is keyed by the cached favorite entry's own id, not by cid, sid
            // or fid. Nothing is sent without login, a matched favorite and a non-empty item id.
            final String itemId = thisIsFavorite.getId();
            if (!TextUtils.isEmpty(itemId)) {

                Observable<APIRes> observable = Observable.just(0)
                        .map(new Func1<Integer, APIRes>() {
                            @Override
                            public APIRes call(Integer count) {

                                APIRes apiRes = null;
                                if (!TextUtils.isEmpty(token)) {
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("ver", "1.3");
                                    params.put("lang", "zh-TW");
                                    params.put("app_ver", BasicTools.getAPPVersion(ac));
                                    params.put("token", token);
                                    params.put("item_id", itemId);

                                    Retrofit retrofit = new Retrofit.Builder()
                                            .baseUrl(apiHost)
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .client(RetrofitTools.getOkHttpClient())
                                            .build();

                                    try {
                                        FavoriteInterface api = retrofit.create(FavoriteInterface.class);
                                        Call<APIRes> call = api.delFavorite(params);
                                        Response<APIRes> response = call.execute();
                                        apiRes = response.body();
                                    } catch (IOException ex) {
                                        // GA;
                                        BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/deleteitem", ex.getMessage());
                                        ex.printStackTrace();
                                    } catch (Exception ex) {
                                        // GA;
                                        BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/deleteitem", ex.getMessage());
                                        ex.printStackTrace();
                                    }
                                }

                                if (ac != null) {
                                    HomeActivity.keepUserFavorites = RetrofitTools.loadFavorites(ac);
                                    DrawerMenuFragment.menuCallReloadLastTime = System.currentTimeMillis();
                                }

                                return apiRes;
                            }
                        });

                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<APIRes>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(APIRes response) {
                                if (response != null && response.getMeta() != null) {
                                    // Codes 200 and 204 both count as removed and trigger a
                                    // recompute. Code 172 opens a MessageDialogFragment built from
                                    // the favorite-limit strings instead of showing a toast.
                                    if (response.getMeta().getCode() == 200 || response.getMeta().getCode() == 204) {
                                        initIsFavorite();

                                        KeepParamTools.setLastInitTime();
                                    } else if (response.getMeta().getCode() == 172) {

                                        String title = getString(R.string.message_favorite_limit_title);
                                        String description = getString(R.string.message_favorite_limit_description);
                                        MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(title, description, "/topic/favorite/limit?");
                                        dialogShow(dialogFragment, "MessageDialogFragment");
                                    } else {
                                        if (response.getMeta().getError() != null) {
                                            String message = response.getMeta().getError().getMessage();
                                            if (ac != null) {
                                                Toast.makeText(ac, getString(R.string.message_load_failed_with_message, message), Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            if (ac != null) {
                                                Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }
                                } else {
                                    if (ac != null) {
                                        Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Replaces any fragment already shown under the same tag and adds the dialog to the back
     * stack. It commits allowing state loss, so a call after onSaveInstanceState does not throw;
     * any other exception is logged.
     */
    private void dialogShow(DialogFragment dialogFragment, String name) {
        try {
            if (getSupportFragmentManager() != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (ft != null) {

                    Fragment prev = getSupportFragmentManager().findFragmentByTag(name);
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);

                    // Create and show the dialog.
                    ft.add(dialogFragment, name);
                    ft.commitAllowingStateLoss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // show setting dialog;
    private void showSettingDialog() {
        // The style dialog is created with the "Home Root" label. It is bound to the current page,
        // together with currentPosition, only when that page's fragment implements
        // StyleDialogInterface.
        if (ac != null) {
            try {

                StyleDialogInterface styleDialogInterface = getStyleDialogInterface();

                StyleDialogFragment df = StyleDialogFragment.newInstance("Home Root");
                if (styleDialogInterface != null) {
                    df.setStyleDialogInterface(styleDialogInterface, currentPosition);
                }
                dialogShow(df, "StyleDialogFragment");

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // 目前所在的頁面;
    private StyleDialogInterface getStyleDialogInterface() {

        // instantiateItem returns the fragment for currentPosition, creating it if needed. A
        // fragment that is not yet added triggers notifyDataSetChanged, which rebuilds every page
        // because of POSITION_NONE.
        if (adapter != null && adapter.getCount() > currentPosition) {
            try {
                Fragment fragment = (Fragment) adapter.instantiateItem(pager, currentPosition);
                if (fragment != null && !fragment.isAdded()) {
                    adapter.notifyDataSetChanged(); // 重繪所有fragment;
                }

                if (fragment instanceof StyleDialogInterface) {
                    return (StyleDialogInterface) fragment;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void changeToolbarTheme() {
        // Runs only once the toolbar and tabs exist. It restyles backgrounds, icons, tab text
        // colors and the title for night or light mode, then hides the more button and the mega
        // menu box.
        if (ac != null && toolbar != null && tab != null) {

            if (KeepParamTools.isNite(ac)) {
                toolbar.setBackgroundResource(R.color.mockup_black_background1);
                toolbar.setNavigationIcon(R.drawable.back_while);
                toolbar.setOverflowIcon(ContextCompat.getDrawable(ac, R.drawable.more));
                tab.setTabTextColors(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle), ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                tab.setBackgroundResource(R.color.mockup_black_background1);
                if (findViewById(R.id.toolbar_title) != null) {
                    ((TextView) findViewById(R.id.toolbar_title)).setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                }
            } else {
                toolbar.setBackgroundResource(R.color.mockup_light_background1);
                toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
                toolbar.setOverflowIcon(ContextCompat.getDrawable(ac, R.drawable.mockup2_light_overflow));
                tab.setTabTextColors(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle), ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                tab.setBackgroundResource(R.color.mockup_light_background1);
                if (findViewById(R.id.toolbar_title) != null) {
                    ((TextView) findViewById(R.id.toolbar_title)).setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                }
            }

            // 隱藏選單;
            if (findViewById(R.id.more) != null) {
                findViewById(R.id.more).setVisibility(View.GONE);
            }
            if (findViewById(R.id.mega_menu_box) != null) {
                findViewById(R.id.mega_menu_box).setVisibility(View.GONE);
            }
        }
    }

    /**
     * A FragmentStatePagerAdapter over tabMenus. The constructor empties the list and starts
     * selectMenus, whose callback replaces tabMenus, refreshes the pages and moves the pager to
     * index.
     */
    public class Adapter extends FragmentStatePagerAdapter {

        /**
         * Starts as the intent's tab. selectMenus overwrites it with the forum's position when fid
         * is set; for example, the list [back, topics, forum 7, forum 9] with fid 9 gives 3.
         */
        private int index = currentPosition;

        public Adapter(FragmentManager fm) {
            super(fm);
            tabMenus = new ArrayList<>();
            selectMenus();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged drop and recreate all pages, which is
            // how flag changes and a new tab list take effect.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;
            Category category = getCategory(position);

            if (category != null) {
                // The tab kind is chosen by comparing the entry's name with the localized menu
                // strings, the same strings selectMenus uses to build these entries.
                if (getString(R.string.topics_menu_topics).equals(category.getName())) {

                    if("Headlines".equals(category.getFlag())){
                        fragment = NewHeadlinesFragment.newInstance(position, cid, sid, fid);
                        ((NewHeadlinesFragment) fragment).setMobile01ScrollChangeInterface(CategoryTopicsActivity.this);
                    }else {
                        // The topics tab uses the screen's own cid and sid with the extra true
                        // argument, while the subcategory tabs below use the entry's ids without
                        // it.
                        fragment = ComplexFragment.newInstance(position, cid, sid, true);
                        ((ComplexFragment) fragment).setMobile01ScrollChangeInterface(CategoryTopicsActivity.this);
                    }

                } else if (getString(R.string.topics_menu_popular).equals(category.getName())) {

                    fragment = PopularFragment.newInstance(cid);
                    ((PopularFragment) fragment).setMobile01ScrollChangeInterface(CategoryTopicsActivity.this);

                } else if (getString(R.string.topics_menu_news).equals(category.getName())) {

                    fragment = HomeCategoryFragment.newInstance(cid);
                    ((HomeCategoryFragment) fragment).setMobile01ScrollChangeInterface(CategoryTopicsActivity.this);

                } else if (!TextUtils.isEmpty(category.getFid())) {

                    // A forum entry flagged "Featured" gets FeaturedFragment. Any other forum
                    // entry gets ForumTopicsFragment with the entry's ids.
                    if("Featured".equals(category.getFlag())){
                        fragment = FeaturedFragment.newInstance(position, category.getFid());
                        ((FeaturedFragment) fragment).setMobile01ScrollChangeInterface(CategoryTopicsActivity.this);
                    }else {
                        fragment = ForumTopicsFragment.newInstance(position, category.getCid(), category.getSid(), category.getFid(), true);
                        ((ForumTopicsFragment) fragment).setMobile01ScrollChangeInterface(CategoryTopicsActivity.this);
                    }

                } else if(TextUtils.isEmpty(category.getCid()) && TextUtils.isEmpty(category.getSid())){

                    // An entry with neither cid nor sid gets a BackAnimFragment. It is kept in
                    // backAnimFragment so onPageScrolled can pass it the drag offsets for page 0.
                    backAnimFragment = BackAnimFragment.newInstance(category.getName());
                    fragment = backAnimFragment;

                } else {

                    if("Headlines".equals(category.getFlag())){
                        fragment = NewHeadlinesFragment.newInstance(position, category.getCid(), category.getSid(), null);
                        ((NewHeadlinesFragment) fragment).setMobile01ScrollChangeInterface(CategoryTopicsActivity.this);
                    }else {
                        fragment = ComplexFragment.newInstance(position, category.getCid(), category.getSid());
                        ((ComplexFragment) fragment).setMobile01ScrollChangeInterface(CategoryTopicsActivity.this);
                    }

                }
            } else {
                // A position beyond the list also gets a back page, with an empty title.
                backAnimFragment = BackAnimFragment.newInstance("");
                fragment = backAnimFragment;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The title prefers originalname over name. When getLanguage returns 1, it is
            // converted to simplified characters with ZHConverter. Empty names and out-of-range
            // positions give null.
            if (tabMenus != null && tabMenus.size() > position) {

                String originalname = null;
                if (!TextUtils.isEmpty(tabMenus.get(position).getOriginalname())) {
                    originalname = tabMenus.get(position).getOriginalname();
                } else {
                    originalname = tabMenus.get(position).getName();
                }

                if (!TextUtils.isEmpty(originalname)) {
                    if (KeepParamTools.getLanguage(ac) == 1) {
                        originalname = ZHConverter.convert(originalname, ZHConverter.SIMPLIFIED);
                    }
                    return originalname;
                }

            }
            return null;
        }

        @Override
        public int getCount() {
            return (tabMenus != null ? tabMenus.size() : 0);
        }

        public Category getCategory(int position) {
            // Returns null for positions beyond the list, which getItem turns into a back page.
            return ((tabMenus != null && tabMenus.size() > position) ? tabMenus.get(position) : null);
        }

        public void selectMenus() {

            // The query below runs on the io scheduler, and the result is applied on the main
            // thread in onNext. Nothing loads if ac is null.
            if (ac != null) {
                Observable<ArrayList<Category>> observable = Observable.just(0)
                        .map(new Func1<Integer, ArrayList<Category>>() {
                            @Override
                            public ArrayList<Category> call(Integer count) {

                                if (dao == null && ac != null) {
                                    dao = new M01Dao(ac);
                                }

                                ArrayList<Category> list = null;
                                // The tab list source follows the most specific id. A fid lists
                                // the forums under its cid and sid, or under its cid alone when
                                // sid is empty; a sid lists the forums of that subcategory; a cid
                                // lists its subcategories.
                                if (!TextUtils.isEmpty(fid)) {

                                    String[] ids = dao.selectCidSidByFid(fid);
                                    if (ids != null && ids.length == 2) {
                                        if (!TextUtils.isEmpty(ids[0]) && !TextUtils.isEmpty(ids[1])) {
                                            list = dao.selectFidCategoriesByCidSid(ids[0], ids[1]);
                                        } else if (!TextUtils.isEmpty(ids[0])) {
                                            list = dao.selectFidCategoriesByCid(ids[0]);
                                        }
                                    }

                                } else if (!TextUtils.isEmpty(sid)) {

                                    // This local cid shadows the field, and the field keeps its
                                    // value.
                                    String cid = dao.selectCidBySid(sid);
                                    list = dao.selectFidCategoriesByCidSid(cid, sid);
                                } else if (!TextUtils.isEmpty(cid)) {
                                    list = dao.selectSidCategories(cid);
                                }


                                // initial menus;
                                ArrayList<Category> temps = new ArrayList<>();
                                // A category screen gets back, news, popular and topics entries
                                // ahead of its subcategories; a subcategory or forum screen gets
                                // only back and topics. Example: a cid-only screen with 3
                                // subcategories has 7 tabs, with news at 1 and the first
                                // subcategory at 4.
                                if (TextUtils.isEmpty(fid) && TextUtils.isEmpty(sid)) {
                                    temps.add(new Category(ac.getString(R.string.topics_menu_back), "MENU"));
                                    temps.add(new Category(ac.getString(R.string.topics_menu_news), "MENU"));
                                    temps.add(new Category(ac.getString(R.string.topics_menu_popular), "MENU"));
                                    temps.add(new Category(ac.getString(R.string.topics_menu_topics), "MENU"));
                                } else {
                                    temps.add(new Category(ac.getString(R.string.topics_menu_back), "MENU"));
                                    temps.add(new Category(ac.getString(R.string.topics_menu_topics), "MENU"));
                                }

                                // When the query returns null, nothing is prepended and the
                                // adapter ends up with zero tabs.
                                if (list != null) {
                                    list.addAll(0, temps);
                                }

                                if (!TextUtils.isEmpty(fid)) {
                                    for (int i=0; i<list.size(); i++) {

                                        Category category = list.get(i);
                                        // The first entry whose fid equals the screen's fid sets
                                        // index and stops the search.
                                        if (category != null && fid.equals(category.getFid())) {
                                            index = i;
                                            break;
                                        }
                                    }
                                }

                                return list;
                            }
                        });

                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ArrayList<Category>>() {
                            @Override
                            public void onCompleted() {
                                // Runs after onNext has refreshed the tabs. It hides the first tab
                                // view in the strip, so the back entry has no visible tab.
                                if (tab != null && tab.getChildCount() > 0) {
                                    ViewGroup group = (ViewGroup) tab.getChildAt(0);
                                    if (group != null && group.getChildCount() > 0) {
                                        View view = group.getChildAt(0);
                                        view.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(ArrayList<Category> list) {
                                tabMenus = list;

                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }

                                if (pager != null) {
                                    // Moves to index once the pages exist; the setCurrentItem in
                                    // onCreate ran while the list was still empty.
                                    pager.setCurrentItem(index);
                                }
                            }
                        });
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Exceptions thrown by the base finishUpdate are logged instead of propagating out of
            // the pager.
            try {
                super.finishUpdate(container);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
