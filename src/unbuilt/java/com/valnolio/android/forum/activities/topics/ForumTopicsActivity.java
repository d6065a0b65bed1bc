/*
 * Shows one category, subcategory or forum as swipeable pages of topic lists, chosen by the cid,
 * sid and fid intent extras. onCreate fills in missing ids from M01Dao and sets up the toolbar,
 * pager, tabs and compose button. The inner Adapter loads the tab list into tabMenus off the main
 * thread and builds a fragment for each tab from its name, flag and ids. Page 0 is a back page:
 * selecting it finishes the activity, and it is fed scroll offsets while the user drags toward it.
 * The save item adds or removes a favorite through a network call, reloads the shared
 * HomeActivity.keepUserFavorites, and then reruns initIsFavorite, which sets thisIsFavorite and
 * redraws the save icon.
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
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Fragments report scrolling through Mobile01ScrollChangeInterface, which drives the compose
 * button. changeToolbarTheme recolours the bars when the appearance settings change.
 */
public class ForumTopicsActivity
        extends Mobile01Activity
        implements Mobile01ScrollChangeInterface,
        AppearanceSettingsInterface {
    // init
    private final String thisScreenName = "/category/topics";
    /**
     * The mega menu adapter is handed this pager when the expanded tab grid opens, so tab changes
     * can come from that grid as well as from swipes and tab taps.
     */
    public ViewPager pager;
    public Adapter adapter;
    /**
     * Created in onCreate. selectMenus and addFavoriteAPI create it again if it is null, because
     * their work runs on an io thread.
     */
    private M01Dao dao;

    // request
    private String cid;
    /**
     * With cid and fid, this picks the level shown. save(), initIsFavorite and the email analytics
     * all use the most specific non-empty id: fid first, then sid, then cid.
     */
    private String sid;
    private String fid;
    private String name;
    /**
     * Comes from the "linkfrom" extra. Only the value "email" has an effect: save() then sends an
     * extra lifecycle analytics event when the user follows.
     */
    private String linkFrom;

    // tag
    private String toolbarName = null;
    /**
     * initIsFavorite sets this to the cached favorite that matches this page, or to null. It
     * decides whether save() removes or adds, and which save icon onPrepareOptionsMenu shows.
     */
    private Favorite thisIsFavorite = null;

    // tool
    private Toolbar toolbar;
    /**
     * Defaults to 1, not 0, because page 0 is the back page and selecting it finishes the
     * activity. It is updated on every page selection.
     */
    private int currentPosition = 1;
    private Activity ac;
    private TabLayout tab;
    /**
     * onCreate reads this and onResume reads it again, so a login done in another screen counts on
     * return.
     */
    private boolean isLogin = false;
    private boolean isNite = false;
    /**
     * Holds the expanded tab grid container only while the grid has been opened. Every close path
     * hides it and sets it back to null, so the tab and page listeners treat a non-null value as
     * an open grid.
     */
    private View mageMenuBox = null;
    private FloatingActionButton fab = null;
    /**
     * Set when a logged-in user starts with no cached favorites. The next add in save() then sends
     * the follow-forum funnel event.
     */
    private boolean isOnboardingFunnelFollowForum = false;

    // v2
    private String apiHost = "https://" + "www.forum-site.example/rest/forum_api/";
    /**
     * Sent as the "token" parameter in both favorite calls. The add and delete requests are
     * skipped when it is empty, and onResume refreshes it.
     */
    private String token = null;

    // menu
    private ArrayList<Category> tabMenus = null;

    // change tablet layout
    private boolean tablet = false;
    /**
     * Filled in onResume from BasicTools.getMonitorWidthDpi. A value of 480 or more forces the
     * tablet grid layout.
     */
    private int displayWidth = 0;
    /**
     * Measured once in onCreate. onResume uses its height and width to choose the tablet layout
     * when neither the width nor the stored flag already made it a tablet.
     */
    private DisplayMetrics dm = null;

    // 回上一頁
    private BackAnimFragment backAnimFragment = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dark or light layout is chosen from the theme before any findViewById call, because
        // every view lookup below depends on the layout that is set.
        super.onCreate(savedInstanceState);
        if (BasicTools.isThemeBlack(this)) {
            setMainLayout(R.layout.black_topics_layout);
        } else {
            setMainLayout(R.layout.light_topics_layout);
        }

        ac = this;

        dao = new M01Dao(this);
        // All of cid, sid, fid and name may be missing; the DAO lookups below fill in what they
        // can.
        cid = getIntent().getStringExtra("cid");
        sid = getIntent().getStringExtra("sid");
        fid = getIntent().getStringExtra("fid");
        name = getIntent().getStringExtra("name");
        // With no extra the pager opens on page 1, the first real tab. Adapter copies this value
        // into its index before the tab list loads.
        currentPosition = getIntent().getIntExtra("tab_move_position", 1);

        linkFrom = getIntent().getStringExtra("linkfrom");

        // Night mode, login state and token are read once here so the menu and save logic have
        // values before onResume runs.
        isNite = KeepParamTools.isNite(ac);
        isLogin = BasicTools.isLogin(ac);
        token = BasicTools.getToken(ac);
        // The base URL is the scheme resource and the v2 host resource joined by "://". Both
        // favorite calls build their Retrofit instance on it.
        apiHost = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);

        dm = new DisplayMetrics();
        // These pixel sizes feed the orientation test for the tablet layout in onResume.
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // When the full-screen setting is non-zero, the toolbar box's scroll flags are cleared. It
        // then stays in place instead of scrolling off with the content. The instanceof check
        // skips layouts whose toolbar_box is not a FrameLayout.
        if (KeepParamTools.getFullScreen(ac) != 0) {
            if (findViewById(R.id.toolbar_box) instanceof FrameLayout) {
                FrameLayout toolbarBox = (FrameLayout) findViewById(R.id.toolbar_box);
                AppBarLayout.LayoutParams parrams = (AppBarLayout.LayoutParams) toolbarBox.getLayoutParams();
                parrams.setScrollFlags(0);
            }
        }

        try {
            // A subcategory link may arrive without its category, so cid is looked up from sid.
            if (TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {
                cid = dao.selectCidBySid(sid);
            }
            // A forum id alone is enough. When cid or sid is missing, both are replaced by the
            // pair stored for that fid, but only when the lookup returns exactly two values.
            if (!TextUtils.isEmpty(fid) && (TextUtils.isEmpty(cid) || TextUtils.isEmpty(sid))) {
                String[] temp = dao.selectCidSidByFid(fid);
                if (temp != null && temp.length == 2) {
                    cid = temp[0];
                    sid = temp[1];
                }
            }
            // name stays at the most specific level and is used for history, favorites analytics
            // and the shortcut label.
            if (TextUtils.isEmpty(name)) {
                name = dao.selectLastNameById(cid, sid, fid);
            }
            toolbarName = name;
            // The toolbar title is looked up again with fid passed as null, so the later lookup
            // wins and the title comes from the cid/sid level.
            toolbarName = dao.selectLastNameById(cid, sid, null);
        } catch (Exception ex) {
            // If any lookup fails, the ids keep whatever values they had at that point, and the
            // page still builds from them.
            ex.printStackTrace();
        }

        // load to history
        new BasicTools.LoadHistory(ac, name, cid, sid, fid).execute();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The built-in title is blanked because the title is shown in the separate toolbar_title
        // view below.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (!isNite) {
            toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
        } else {
            toolbar.setNavigationIcon(R.drawable.back_while);
        }

        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        // The title falls back to the app name when the DAO found no name for this level.
        toolbarTitle.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(toolbarName)) {
            toolbarTitle.setText(toolbarName);
        } else {
            toolbarTitle.setText(R.string.app_name);
        }

        pager = (ViewPager) findViewById(R.id.pager);
        tab = (TabLayout) findViewById(R.id.tab);

        pager.setOffscreenPageLimit(0);
        // Creating the Adapter resets tabMenus to an empty list and starts the async tab load.
        // Until that finishes, getCount() returns 0 and there are no pages.
        pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left-hand page of the drag. 0 therefore means the view sits
                // between the back page and the first tab, and the offsets let the back page
                // animate the swipe-back.
                if (position == 0 && backAnimFragment != null) {
                    backAnimFragment.setPageScrolled(positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Settling on page 0 is the swipe-back gesture: it is logged by level and the
                // activity finishes. The rest of this callback still runs afterwards.
                if (position == 0) {
                    if (!TextUtils.isEmpty(sid)) {
                        BasicTools.sendGaEvent(ac, "Forum Root",
                                "Swiped to go back", "");
                    } else if (!TextUtils.isEmpty(cid)) {
                        BasicTools.sendGaEvent(ac, "Category Root",
                                "Swiped to go back", "");
                    }
                    finish();
                }
                // This only acts when a grid reference is held; it flips the grid between shown
                // and hidden.
                if (mageMenuBox != null) {
                    if (mageMenuBox.getVisibility() == View.VISIBLE) {
                        mageMenuBox.setVisibility(View.GONE);
                    } else {
                        mageMenuBox.setVisibility(View.VISIBLE);
                    }
                }
                // A subcategory or forum page logs under "Forum Root" and a category-only page
                // under "Category Root"; with no ids nothing is logged.
                if (!TextUtils.isEmpty(sid)) {
                    BasicTools.sendGaEvent(ac, "Forum Root",
                            "Scrolled view to change page", "");
                } else if (!TextUtils.isEmpty(cid)) {
                    BasicTools.sendGaEvent(ac, "Category Root",
                            "Scrolled view to change page", "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // selectMenus moves the pager again to its own index once the tab list arrives.
        pager.setCurrentItem(currentPosition);

        // The tabs are built from the adapter's page titles and are rebuilt whenever the adapter's
        // data set changes.
        tab.setupWithViewPager(pager);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The check against getCount() keeps a tab tap from targeting a page the adapter
                // has not created yet.
                if (tab != null && pager != null && adapter != null && adapter.getCount() > tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition());
                }
                // Choosing any tab closes an open grid, resets the more icon and drops the
                // reference.
                if (mageMenuBox != null) {
                    if (findViewById(R.id.more) != null) {
                        ((ImageView) findViewById(R.id.more)).setImageResource(R.drawable.light_section_open);
                    }
                    mageMenuBox.setVisibility(View.GONE);
                    mageMenuBox = null;
                    BasicTools.sendGaEvent(ac, "Forum Root",
                            "Tapped to close expended tab strip", "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (pager != null && adapter != null) {
                    // For a page that already exists, instantiateItem returns its live fragment.
                    // Reselecting a tab therefore scrolls that list to the top instead of building
                    // a new one.
                    Object object = adapter.instantiateItem(pager, pager.getCurrentItem());
                    if (object != null && object instanceof Mobile01RecyclerViewInterface) {
                        ((Mobile01RecyclerViewInterface) object).scrollToTop();
                    }
                }
                // This event is sent even when the current fragment does not support scrollToTop.
                BasicTools.sendGaEvent(ac, "Forum Topics Tab Menu", "Scroll To Top", "tab button tapped");
            }
        });

        // action button
        fab = (FloatingActionButton) findViewById(R.id.action_button);
        fab.setVisibility(View.VISIBLE);
        fab.setImageResource(R.drawable.source_white);
        // The composer gets "post" mode and the page's raw cid, sid and fid. Empty ids are passed
        // through as they are.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ac, ComposeActivity.class);
                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                intent.putExtra("mode", "post");
                intent.putExtra("cid", cid);
                intent.putExtra("sid", sid);
                intent.putExtra("fid", fid);
                startActivity(intent);
            }
        });

        // onOptionsItemSelected puts SAVE_TOPIC into the extras bundle it hands to LoginActivity.
        // An intent that carries it saves at once. thisIsFavorite is still null here, so save()
        // takes the add path.
        if (getIntent().getBooleanExtra("SAVE_TOPIC", false)) {
            save();
        }

        // initIsFavorite runs only when there are cached favorites to match. A logged-in user with
        // none enters the follow-forum funnel instead.
        if (isLogin && HomeActivity.keepUserFavorites != null && HomeActivity.keepUserFavorites.size() > 0) {
            initIsFavorite();
        } else if (isLogin) {
            isOnboardingFunnelFollowForum = true;
            BasicTools.sendGaEvent(ac, "Onboarding Funnel",
                    "Follow Forum - session began and not following any forum", "");
        }

        // Only the session counts 1 and 3 produce funnel events; every other count logs nothing.
        int session = OnboardingTools.updateSessionCount(ac, "topics");
        if (session == 1) {
            BasicTools.sendGaEvent(ac, "Onboarding Funnel",
                    "Browse topics - session began with 0 topics", "");
        } else if (session == 3) {
            BasicTools.sendGaEvent(ac, "Onboarding Funnel",
                    "Browse topics - session ended with > 3 topics", "");
        }

        // Sets the static ForumFragment.topCategory for this page. A cid with sid gives level 1, a
        // cid alone gives level 0, and a fid is handled by setTopCategoryByFid.
        if (!TextUtils.isEmpty(fid)) {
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

        // 展開全部
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            // The "more" button toggles the full grid of tabs that overlays the pager.
            @Override
            public void onClick(View v) {
                if (ac != null) {
                    final RecyclerView mageMenuRecyclerView = (RecyclerView) ac.findViewById(R.id.mega_menu);
                    // The box is looked up again on every click, because each close path sets
                    // mageMenuBox to null.
                    mageMenuBox = ac.findViewById(R.id.mega_menu_box);

                    // An open grid closes here. Otherwise it opens, the more icon changes, the
                    // compose button hides and the grid is given a fresh layout manager and
                    // adapter.
                    if (mageMenuBox.getVisibility() == View.VISIBLE) {
                        BasicTools.sendGaEvent(ac, "Forum Root",
                                "Tapped to close expended tab strip", "");
                        if (findViewById(R.id.more) != null) {
                            ((ImageView) findViewById(R.id.more)).setImageResource(R.drawable.light_section_open);
                        }
                        mageMenuBox.setVisibility(View.GONE);
                        mageMenuBox = null;
                    } else {
                        BasicTools.sendGaEvent(ac, "Forum Root",
                                "Tapped to expand tab strip", "");
                        if (findViewById(R.id.more) != null) {
                            ((ImageView) findViewById(R.id.more)).setImageResource(R.drawable.forum_menu_up_green);
                        }
                        mageMenuBox.setVisibility(View.VISIBLE);

                        if (fab != null) {
                            fab.setVisibility(View.GONE);
                        }
                        
                        // The grid has 12 spans. Each cell takes 2 spans on a tablet, giving 6
                        // cells per row, and 3 spans otherwise, giving 4 per row.
                        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 12);
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                return (ac != null) && tablet ? 2 : 3;
                            }
                        });
                        mageMenuRecyclerView.setLayoutManager(gridLayoutManager);
                        // The adapter gets the pager, the box and the current tabMenus list, so it
                        // reflects the tabs loaded at the moment of the click.
                        mageMenuRecyclerView.setAdapter(new MageMenuAdapter(ac, pager,
                                mageMenuBox, tabMenus,
                                KeepParamTools.font(ac), currentPosition - 1));
                    }

                    // 點 megamenu 任意區塊關閉
                    ac.findViewById(R.id.mega_menu_click).setOnClickListener(new View.OnClickListener() {
                        // This listener is set again on every more click and replaces the previous
                        // one. A tap anywhere on the overlay closes an open grid and always resets
                        // the more icon.
                        @Override
                        public void onClick(View view) {
                            if (mageMenuBox != null) {
                                BasicTools.sendGaEvent(ac, "Forum Root",
                                        "Tapped to close expended tab strip", "");
                                mageMenuBox.setVisibility(View.GONE);
                                mageMenuBox = null;
                            }
                            if (findViewById(R.id.more) != null) {
                                ((ImageView) findViewById(R.id.more)).setImageResource(R.drawable.light_section_open);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Login state, token and theme are refreshed on every resume, so a login or settings
        // change made in another screen reaches the next favorite call.
        if (ac != null) {
            isNite = KeepParamTools.isNite(ac);
            isLogin = BasicTools.isLogin(ac);
            token = BasicTools.getToken(ac);
            String sort = KeepParamTools.topicSortBy(ac);

            // The screen name carries the ids and the current topic sort setting. The final
            // argument is always 1 here.
            BasicTools.initGaTopicsScreenNames(ac, "/category/topics?", cid, sid, fid, sort, 1);

            displayWidth = BasicTools.getMonitorWidthDpi(ac);
            tablet = KeepParamTools.isTablet(ac);

            // Example: a device with 1080x1920 pixels in portrait, under 480 in width and not
            // flagged as a tablet, stays in the phone layout. The same device at 1920x1080 in
            // landscape becomes a tablet, since height is not greater than width.
            if (displayWidth >= 480) {
                tablet = true;
            } else if ((dm != null) && (!tablet)) {
                if (dm.heightPixels > dm.widthPixels) {
                    tablet = false;
                } else {
                    tablet = true;
                }
            }
        }

        // Saves this page as the last link when any id is present. For example, cid 5 and sid 12
        // give topiclist?&c=5&s=12, with "&" coming straight after "?".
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
        // Inflate the menu; this adds items to the action bar if it is present.
        if (isNite) {
            getMenuInflater().inflate(R.menu.topics_activity_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.mockup2_light_topics_activity_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This runs again after every invalidateOptionsMenu call. initIsFavorite uses that to swap
        // the save icon once favorites are checked.
        super.onPrepareOptionsMenu(menu);
        if (menu != null) {
            if (menu.findItem(R.id.save) != null) {
                MenuItem save = menu.findItem(R.id.save);
                if (isNite) {
                    // The "on" icon shows whenever thisIsFavorite is set, in both themes.
                    if ((ac != null) && (thisIsFavorite != null)) {
                        save.setIcon(R.drawable.mockup2_black_save_on);
                    } else {
                        save.setIcon(R.drawable.mockup2_black_save);
                    }
                } else {
                    if ((ac != null) && (thisIsFavorite != null)) {
                        save.setIcon(R.drawable.mockup2_light_save_on);
                    } else {
                        save.setIcon(R.drawable.mockup2_light_save);
                    }
                }
            }

            if (menu.findItem(R.id.vip) != null) {
                MenuItem vip = menu.findItem(R.id.vip);
                // The upgrade item is shown only while the stored "user_vip" flag is false.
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

        // The toolbar up arrow logs by level like the swipe-back, then finishes.
        if (id == android.R.id.home) {
            if (!TextUtils.isEmpty(sid)) {
                BasicTools.sendGaEvent(ac, "Forum Root",
                        "Tapped nav item - back", "");
            } else if (!TextUtils.isEmpty(cid)) {
                BasicTools.sendGaEvent(ac, "Category Root",
                        "Tapped nav item - back", "");
            }

            finish();
        } else if (id == R.id.save) {
            // A logged-out user is sent to login. A copy of this intent's extras, marked
            // SAVE_TOPIC, travels as the forward request, along with this class name.
            if ((ac != null) && !isLogin) {
                Bundle bundle = getIntent().getExtras();
                bundle.putBoolean("SAVE_TOPIC", true);
                Intent intent = new Intent(ac, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                intent.putExtra("FORWARD_REQUEST_BUNDLE", bundle);
                intent.putExtra("FORWARD_REQUEST", ForumTopicsActivity.class.getName());
                startActivity(intent);
            } else if ((ac != null) && isLogin &&
                    (!TextUtils.isEmpty(fid) || !TextUtils.isEmpty(sid) || !TextUtils.isEmpty(cid))) {
                save();
            }
        } else if (id == R.id.shortcut) {
            if (ac != null) {
                String c = cid;
                String s = sid;
                String f = fid;
                String n = name;
                // When the current tab is a loaded entry with a non-empty id, the shortcut targets
                // that tab's ids and name. Otherwise it keeps the page's own values.
                if ((tabMenus != null) && (tabMenus.size() > currentPosition)) {
                    Category category = tabMenus.get(currentPosition);
                    if (!TextUtils.isEmpty(category.getId())) {
                        c = category.getCid();
                        s = category.getSid();
                        f = category.getFid();
                        n = category.getName();
                    }
                }

                // The shortcut link holds only the non-empty ids. For example, fid 3 alone gives
                // forumtopic?shortcut=true&f=3.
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

                // 桌面 shortcut 連結
                Intent sIntent = new Intent(ac, HomeActivity.class);
                // The home activity receives the link in the "shortcut" extra and is started with
                // the MAIN action.
                sIntent.putExtra("shortcut", url.toString());
                sIntent.setAction("android.intent.action.MAIN");

                // The legacy launcher broadcast is used, with the name, icon and target intent in
                // the standard shortcut extras. "duplicate" false asks the launcher not to add a
                // second copy.
                Intent intent = new Intent();
                intent.putExtra("android.intent.extra.shortcut.INTENT", sIntent);
                intent.putExtra("android.intent.extra.shortcut.NAME", n);
                intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE",
                        Intent.ShortcutIconResource.fromContext(ac, R.drawable.app_icon));
                intent.putExtra("duplicate", false);
                intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                sendBroadcast(intent);

                if (ac != null) {
                    // The toast is shown as soon as the broadcast is sent. Nothing here confirms
                    // that the launcher actually added the shortcut.
                    Toast.makeText(ac, R.string.topic_adding_shortcut, Toast.LENGTH_LONG).show();
                }

                if (!TextUtils.isEmpty(n)) {
                    BasicTools.sendGaEvent(ac, "Topics List", "Shortcut added", n);
                }
            }
            // This event is sent even when ac is null and no shortcut was made.
            BasicTools.sendGaEvent(ac, "Forum Root",
                    "Tapped more option - add to home screen", "");
        } else if (id == R.id.search) {
            // 搜尋
            Intent intent = new Intent(this, SearchActivity.class);
            // Search is opened with CLEAR_TOP and the screen name, for analytics on the search
            // side.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            startActivity(intent);
            if (!TextUtils.isEmpty(sid)) {
                BasicTools.sendGaEvent(ac, "Forum Root",
                        "Tapped nav item - search", "");
            } else if (!TextUtils.isEmpty(cid)) {
                BasicTools.sendGaEvent(ac, "Forum Root",
                        "Tapped nav item - search", "");
            }
            // Search returns true directly. Every other branch falls through to the superclass
            // call at the end.
            return true;
        } else if (id == R.id.refresh) {
            // Only the listed fragment types can be refreshed. Any other current fragment, such as
            // the back page, is left as it is.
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
            // The refresh event is logged even when no fragment matched.
            BasicTools.sendGaEvent(ac, "Forum Root",
                    "Tapped more option - refresh", "");
        } else if (id == R.id.environment) {
            // 文字大小
            showSettingDialog();
        } else if (id == R.id.settings) {
            // 閱讀設定
            Intent intent = new Intent(ac, AppSettings.class);
            // The reading settings screen is opened with CLEAR_TOP.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            startActivity(intent);
            BasicTools.sendGaEvent(ac, "Forum Root",
                    "Tapped more option - settings", "");
        } else if (id == R.id.contact) {
            // 意見回饋
            if (ac != null) {
                // The feedback mail body is the description resource filled with the app version,
                // OS release and device model. For logged-in users the member id is added first,
                // and a block of blank form lines goes on top of everything.
                try {
                    String version = BasicTools.getAPPVersion(ac);
                    String subject = getString(R.string.settings_feedback_subject);
                    String description = getString(R.string.settings_feedback_description,
                            version, Build.VERSION.RELEASE, Build.MODEL);

                    if (BasicTools.isLogin(ac)) {
                        description = "會員編號: " + BasicTools.getUserId(ac) + "\n" + description;
                    }

                    description = "註冊帳號:\n註冊郵件:\n連絡電話:\n====================\n\n" + description + "\n";

                    final Uri uri = Uri.parse("mailto:service@forum-site.example,androiddev@forum-site.example");
                    // SENDTO with a mailto Uri limits the chooser to mail apps. The two recipients
                    // come from the Uri itself.
                    final Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, description);
                    startActivity(Intent.createChooser(intent, "請選擇Email軟體"));
                } catch (Exception ex) {
                    // Any failure while building or starting the mail intent is only printed; the
                    // feedback event below is still sent.
                    ex.printStackTrace();
                }
            }
            BasicTools.sendGaEvent(ac, "Forum Root",
                    "Tapped more option - send feedback", "");
        } else if (id == R.id.vip) {
            // Opens the same settings screen with billing_vip set to true.
            Intent intent = new Intent(ac, AppSettings.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            intent.putExtra("billing_vip", true);
            startActivity(intent);
            BasicTools.sendGaEvent(ac, "Forum Root",
                    "Tapped more option - upgrade VIP", "");
        }

        // The superclass also sees every item except search.
        return super.onOptionsItemSelected(item);
    }

    /*===== Fragment =============================================================================*/

    @Override
    public void scrollChange(int count) {
        // Fragments report a scroll count through the interface attached in getItem. That count
        // decides whether the compose button shows.
        RecyclerViewOnScrollListener.switchFloatingActionButton(fab, count);
    }

    @Override
    public void talkFragmentWithActivity(Object object) {
        // A fragment can change its tab's flag, for example to "Headlines". Because
        // getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds the pages, and
        // getItem then picks the fragment type that matches the new flag.
        if ((object != null) && (object instanceof SwitchFragmentActivity)) {
            SwitchFragmentActivity sfa = (SwitchFragmentActivity) object;
            if ((tabMenus != null) && (tabMenus.size() > sfa.getPosition())) {
                Category category = tabMenus.get(sfa.getPosition());
                category.setFlag(sfa.getFlag());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /*===== fragment =============================================================================*/

    private class Adapter extends FragmentStatePagerAdapter {
        /**
         * Starts as the activity's currentPosition. selectMenus replaces it with the index of the
         * tab matching fid, and the pager jumps there once the list loads.
         */
        private int index = currentPosition;

        public Adapter(FragmentManager fm) {
            super(fm);
            // The list starts empty so getCount() returns 0 until the async load delivers it.
            // selectMenus must run after the fields it reads, such as ac, cid, sid and fid, are
            // set.
            tabMenus = new ArrayList<>();
            selectMenus();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged destroy and recreate all
            // live pages, so flag and list changes always show.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Tabs are matched in this order: by the fixed names topics, popular and news; then by
            // a forum fid; then as the back page when there is no cid and no sid; otherwise as a
            // cid/sid page.
            Category category = getCategory(position);

            if (category != null) {
                if (getString(R.string.topics_menu_topics)
                        .equals(category.getName())) {
                    // The fixed topics tab uses the page's own ids. Its flag selects the headlines
                    // list (which also gets fid) or the complex list, whose extra true argument is
                    // passed only from this branch.
                    if ("Headlines".equals(category.getFlag())) {
                        NewHeadlinesFragment tempFragment =
                                NewHeadlinesFragment.newInstance(
                                        position,
                                        cid,
                                        sid,
                                        fid);
                        tempFragment.setMobile01ScrollChangeInterface(ForumTopicsActivity.this);
                        fragment = tempFragment;
                    } else {
                        ComplexFragment tempFragment =
                                ComplexFragment.newInstance(
                                        position,
                                        cid,
                                        sid,
                                        true);
                        tempFragment.setMobile01ScrollChangeInterface(ForumTopicsActivity.this);
                        fragment = tempFragment;
                    }
                } else if (getString(R.string.topics_menu_popular)
                        .equals(category.getName())) {
                    PopularFragment tempFragment =
                            PopularFragment.newInstance(
                                    cid);
                    tempFragment.setMobile01ScrollChangeInterface(ForumTopicsActivity.this);
                    fragment = tempFragment;
                } else if (getString(R.string.topics_menu_news)
                        .equals(category.getName())) {
                    HomeCategoryFragment tempFragment =
                            HomeCategoryFragment.newInstance(
                                    cid);
                    tempFragment.setMobile01ScrollChangeInterface(ForumTopicsActivity.this);
                    fragment = tempFragment;
                } else if (!TextUtils.isEmpty(category.getFid())) {
                    if ("Featured".equals(category.getFlag())) {
                        FeaturedFragment tempFragment =
                                FeaturedFragment.newInstance(
                                        position,
                                        category.getFid());
                        tempFragment.setMobile01ScrollChangeInterface(ForumTopicsActivity.this);
                        fragment = tempFragment;
                    } else {
                        ForumTopicsFragment tempFragment =
                                ForumTopicsFragment.newInstance(
                                        position,
                                        category.getCid(),
                                        category.getSid(),
                                        category.getFid(),
                                        true);
                        tempFragment.setMobile01ScrollChangeInterface(ForumTopicsActivity.this);
                        fragment = tempFragment;
                    }
                } else if (TextUtils.isEmpty(category.getCid()) && TextUtils.isEmpty(category.getSid())) {
                    // The back page is kept in backAnimFragment so onPageScrolled can feed it drag
                    // offsets.
                    backAnimFragment = BackAnimFragment.newInstance(category.getName());
                    fragment = backAnimFragment;
                } else {
                    // A cid/sid tab picks the headlines or complex list by its flag. It is given
                    // the tab's ids, not the page's.
                    if ("Headlines".equals(category.getFlag())) {
                        NewHeadlinesFragment tempFragment =
                                NewHeadlinesFragment.newInstance(
                                        position,
                                        category.getCid(),
                                        category.getSid(),
                                        null);
                        tempFragment.setMobile01ScrollChangeInterface(ForumTopicsActivity.this);
                        fragment = tempFragment;
                    } else {
                        ComplexFragment tempFragment =
                                ComplexFragment.newInstance(
                                        position,
                                        category.getCid(),
                                        category.getSid());
                        tempFragment.setMobile01ScrollChangeInterface(ForumTopicsActivity.this);
                        fragment = tempFragment;
                    }
                }
            } else {
                // A position with no category, such as one asked for before the list loads, also
                // becomes an unnamed back page.
                backAnimFragment = BackAnimFragment.newInstance("");
                fragment = backAnimFragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title prefers originalname and falls back to name. null is returned for an
            // out-of-range position or an empty title.
            if ((tabMenus != null) && (tabMenus.size() > position)) {
                String originalname;
                if (!TextUtils.isEmpty(tabMenus.get(position).getOriginalname())) {
                    originalname = tabMenus.get(position).getOriginalname();
                } else {
                    originalname = tabMenus.get(position).getName();
                }

                if (!TextUtils.isEmpty(originalname)) {
                    // Language setting 1 converts the title to simplified characters with
                    // ZHConverter.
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
            // Counts every entry, including the back page at index 0.
            return tabMenus != null ? tabMenus.size() : 0;
        }

        public Category getCategory(int position) {
            // Returns null beyond the end, which getItem turns into a back page.
            return tabMenus != null && (tabMenus.size() > position) ? tabMenus.get(position) : null;
        }

        public void selectMenus() {
            if (ac != null) {
                // The DAO queries run on an io thread and the list is delivered on the main thread
                // in onNext.
                Observable.just(0).map(new Func1<Integer, ArrayList<Category>>() {
                    @Override
                    public ArrayList<Category> call(Integer arg) {
                        if ((dao == null) && (ac != null)) {
                            dao = new M01Dao(ac);
                        }

                        ArrayList<Category> list = null;

                        // With a fid, the cid and sid are looked up again: both present lists
                        // forums under that pair, and only a cid lists forums under the category.
                        // A sid alone lists forums under its looked-up cid, and a cid alone lists
                        // its subcategories.
                        if (!TextUtils.isEmpty(fid)) {
                            String[] ids = dao.selectCidSidByFid(fid);
                            if ((ids != null) && (ids.length == 2)) {
                                if (!TextUtils.isEmpty(ids[0]) && !TextUtils.isEmpty(ids[1])) {
                                    list = dao.selectFidCategoriesByCidSid(ids[0], ids[1]);
                                } else if (!TextUtils.isEmpty(ids[0])) {
                                    list = dao.selectFidCategoriesByCid(ids[0]);
                                }
                            }
                        } else if (!TextUtils.isEmpty(sid)) {
                            String cid = dao.selectCidBySid(sid);
                            list = dao.selectFidCategoriesByCidSid(cid, sid);
                        } else if (!TextUtils.isEmpty(cid)) {
                            list = dao.selectSidCategories(cid);
                        }

                        ArrayList<Category> temps = new ArrayList<>();

                        // 加入回上一頁
                        if (TextUtils.isEmpty(fid) && TextUtils.isEmpty(sid)) {
                            // A category page gets four fixed tabs (back, news, popular and
                            // topics), so page 1 is news. Deeper pages get back and topics, so
                            // page 1 is topics.
                            temps.add(new Category(ac.getString(R.string.topics_menu_back), "MENU"));
                            temps.add(new Category(ac.getString(R.string.topics_menu_news), "MENU"));
                            temps.add(new Category(ac.getString(R.string.topics_menu_popular), "MENU"));
                            temps.add(new Category(ac.getString(R.string.topics_menu_topics), "MENU"));
                        } else {
                            temps.add(new Category(ac.getString(R.string.topics_menu_back), "MENU"));
                            temps.add(new Category(ac.getString(R.string.topics_menu_topics), "MENU"));
                        }

                        if (list != null) {
                            // The fixed tabs are put at the front so the back page is always index
                            // 0. When the query returned no list, the fixed tabs are not used.
                            list.addAll(0, temps);
                        }

                        if (!TextUtils.isEmpty(fid)) {
                            // Finds the tab for the page's own forum. For example, [back, topics,
                            // forum 7, forum 9] with fid 9 gives index 3.
                            for (int i = 0; i < list.size(); i++) {
                                Category category = list.get(i);
                                if ((category != null) && fid.equals(category.getFid())) {
                                    index = i;
                                    break;
                                }
                            }
                        }

                        return list;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ArrayList<Category>>() {
                            @Override
                            public void onCompleted() {
                                // The tab strip is the TabLayout's first child, and its first tab
                                // view belongs to the back page. Hiding it leaves page 0 reachable
                                // only by swiping.
                                if (tab != null && (tab.getChildCount() > 0)) {
                                    ViewGroup group = (ViewGroup) tab.getChildAt(0);
                                    if ((group != null) && (group.getChildCount() > 0)) {
                                        group.getChildAt(0).setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(ArrayList<Category> list) {
                                // The whole list is swapped and the pages rebuilt, then the pager
                                // moves to index. With the default index of 1, that is the first
                                // real tab.
                                tabMenus = list;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                if (pager != null) {
                                    pager.setCurrentItem(index);
                                }
                            }
                        });
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Exceptions from committing page fragment transactions are printed, so a failed pager
            // update does not end the activity.
            try {
                super.finishUpdate(container);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void save() {
        // A saved favorite is removed, and anything else is added. This relies on initIsFavorite
        // having already set thisIsFavorite.
        if ((thisIsFavorite != null)) {
            if (!TextUtils.isEmpty(name)) {
                BasicTools.sendGaEvent(ac, "Topics List",
                        "Removed from favorite", name);
            }
            delFavoriteAPI();
        } else {
            // The funnel event is sent only on the first follow of a session that began with no
            // favorites. An empty name sends an empty label.
            if (isOnboardingFunnelFollowForum) {
                if (!TextUtils.isEmpty(name)) {
                    BasicTools.sendGaEvent(ac, "Onboarding Funnel",
                            "Follow Forum - session ended and followed forums", name);
                } else {
                    BasicTools.sendGaEvent(ac, "Onboarding Funnel",
                            "Follow Forum - session ended and followed forums", "");
                }
            }

            if (!TextUtils.isEmpty(name)) {
                BasicTools.sendGaEvent(ac, "Topics List",
                        "Added to favorites", name);
            }

            // follow forum from email title
            if ("email".equals(linkFrom)) {
                if (!TextUtils.isEmpty(fid)) {
                    BasicTools.sendGaEvent(ac, "Lifecycle Email",
                            "Email 2 - Followed forum, Label: {f}-{" + fid + "}-{" + name + "}", "");
                } else if (!TextUtils.isEmpty(sid)) {
                    BasicTools.sendGaEvent(ac, "Lifecycle Email",
                            "Email 2 - Followed forum, Label: {s}-{" + sid + "}-{" + name + "}", "");
                } else if (!TextUtils.isEmpty(cid)) {
                    BasicTools.sendGaEvent(ac, "Lifecycle Email",
                            "Email 2 - Followed forum, Label: {c}-{" + cid + "}-{" + name + "}", "");
                }
            }

            // The level and type follow the most specific id: forum at level 2, subcategory at
            // level 1, category at level 0. With no id the category has no id or type, and
            // addFavoriteAPI sends nothing.
            Category category = new Category();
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

    private void initIsFavorite() {
        // The cached favorites are scanned on an io thread and the menu is redrawn on the main
        // thread.
        Observable.just(0)
                .map(new Func1<Integer, Object>() {
                    @Override
                    public Object call(Integer arg) {
                        if ((isLogin)
                                && (HomeActivity.keepUserFavorites != null)
                                && (HomeActivity.keepUserFavorites.size() > 0)) {
                            // Reset before scanning so a removed favorite clears the icon.
                            // Matching uses both the type and the most specific id, and a later
                            // match in the list replaces an earlier one.
                            thisIsFavorite = null;
                            for (Favorite favorite : HomeActivity.keepUserFavorites) {
                                if ((favorite != null) && (favorite.getCategory() != null)) {
                                    Category category = favorite.getCategory();
                                    if (!TextUtils.isEmpty(fid)) {
                                        if ("forum".equals(category.getType())) {
                                            if ((fid.equals(category.getId()))) {
                                                thisIsFavorite = favorite;
                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(sid)) {
                                        if ("subcategory".equals(category.getType())) {
                                            if ((sid.equals(category.getId()))) {
                                                thisIsFavorite = favorite;
                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(cid)) {
                                        if ("category".equals(category.getType())) {
                                            if ((cid.equals(category.getId()))) {
                                                thisIsFavorite = favorite;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            thisIsFavorite = null;
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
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
                        // Redrawing the menu makes onPrepareOptionsMenu show the save icon for the
                        // new thisIsFavorite.
                        invalidateOptionsMenu();
                    }
                });
    }

    public void addFavoriteAPI(final Category category) {
        if ((dao == null) && (ac != null)) {
            dao = new M01Dao(ac);
        }

        // Requires login, a category and a dao. The request itself also needs a non-empty id, type
        // and token.
        if (isLogin && (category != null) && (dao != null)) {
            Observable.just(0)
                    .map(new Func1<Integer, APIRes>() {
                        @Override
                        public APIRes call(Integer arg) {
                            APIRes apiRes = null;
                            if ((category != null)
                                    && !TextUtils.isEmpty(category.getId())
                                    && !TextUtils.isEmpty(category.getType())
                                    && !TextUtils.isEmpty(token)) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("ver", "1.3");
                                params.put("lang", "zh-TW");
                                params.put("app_ver", BasicTools.getAPPVersion(ac));
                                params.put("token", token);
                                // The category is sent as a one-item JSON array. For example, id
                                // 42 and type forum give [{"id":"42","type":"forum"}].
                                params.put("categories", "[{\"id\":\"" + category.getId() + "\"," +
                                        "\"type\":\"" + category.getType() + "\"}]");

                                // A new Retrofit instance is built for each call on apiHost.
                                // execute() runs synchronously, which is allowed here because this
                                // map runs on an io thread.
                                Retrofit retrofit = new Retrofit.Builder()
                                        .baseUrl(apiHost)
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .client(RetrofitTools.getOkHttpClient())
                                        .build();

                                try {
                                    FavoriteInterface api = retrofit.create(FavoriteInterface.class);
                                    Call<APIRes> call = api.addFavorite(params);
                                    apiRes = call.execute().body();
                                } catch (IOException ex) {
                                    BasicTools.sendGaEvent(ac, "API Exception",
                                            "v2/favorite_categories/additem", ex.getMessage());
                                    ex.printStackTrace();
                                } catch (Exception ex) {
                                    BasicTools.sendGaEvent(ac, "API Exception",
                                            "v2/favorite_categories/additem", ex.getMessage());
                                    ex.printStackTrace();
                                }
                            }

                            // The favorites cache is reloaded and the drawer's reload time stamped
                            // after every attempt, whether or not the add succeeded.
                            if (ac != null) {
                                HomeActivity.keepUserFavorites = RetrofitTools.loadFavorites(ac);
                                DrawerMenuFragment.menuCallReloadLastTime = System.currentTimeMillis();
                            }

                            return apiRes;
                        }
                    }).subscribeOn(Schedulers.io())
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
                            // Only code 200 counts as success. It rechecks the favorite state,
                            // shows a toast and records the last init time. An error message in
                            // the response is shown in the failure toast when present.
                            if ((response != null)
                                    && (response.getMeta() != null)
                                    && (response.getMeta().getCode() == 200)) {
                                initIsFavorite();
                                if (ac != null) {
                                    Toast.makeText(ac, R.string.favorite_add_success,
                                            Toast.LENGTH_LONG).show();
                                }
                                KeepParamTools.setLastInitTime();
                            } else if ((response != null)
                                    && (response.getMeta() != null)
                                    && (response.getMeta().getError() != null)) {
                                String message = response.getMeta().getError().getMessage();
                                if (ac != null) {
                                    Toast.makeText(ac,
                                            getString(R.string.message_load_failed_with_message, message),
                                            Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (ac != null) {
                                    Toast.makeText(ac, R.string.message_load_failed,
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        }
    }

    public void delFavoriteAPI() {
        // The delete is sent by the favorite's own item id, so it only runs after initIsFavorite
        // has found a match.
        if (isLogin && (thisIsFavorite != null)) {
            final String itemId = thisIsFavorite.getId();
            if (!TextUtils.isEmpty(itemId)) {
                Observable.just(0)
                        .map(new Func1<Integer, APIRes>() {
                            @Override
                            public APIRes call(Integer arg) {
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
                                        apiRes = call.execute().body();
                                    } catch (IOException ex) {
                                        BasicTools.sendGaEvent(ac, "API Exception",
                                                "v2/favorite_categories/deleteitem", ex.getMessage());
                                        ex.printStackTrace();
                                    } catch (Exception ex) {
                                        BasicTools.sendGaEvent(ac, "API Exception",
                                                "v2/favorite_categories/deleteitem", ex.getMessage());
                                        ex.printStackTrace();
                                    }
                                }

                                // As with the add, the cache and the drawer's reload time are
                                // refreshed after every attempt.
                                if (ac != null) {
                                    HomeActivity.keepUserFavorites = RetrofitTools.loadFavorites(ac);
                                    DrawerMenuFragment.menuCallReloadLastTime = System.currentTimeMillis();
                                }

                                return apiRes;
                            }
                        }).subscribeOn(Schedulers.io())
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
                                // Both 200 and 204 count as a successful delete. They rerun
                                // initIsFavorite so the icon switches back.
                                if ((response != null)
                                        && (response.getMeta() != null)
                                        && ((response.getMeta().getCode() == 200)
                                        || (response.getMeta().getCode() == 204))) {
                                    initIsFavorite();
                                    KeepParamTools.setLastInitTime();
                                } else if ((response != null)
                                        && (response.getMeta() != null)
                                        && (response.getMeta().getCode() == 172)) {
                                    String title = getString(R.string.message_favorite_limit_title);
                                    String description = getString(R.string.message_favorite_limit_description);
                                    MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(
                                            title, description, "/topic/favorite/limit?");
                                    dialogShow(dialogFragment, "MessageDialogFragment");
                                } else if ((response != null)
                                        && (response.getMeta() != null)
                                        && (response.getMeta().getError() != null)) {
                                    String message = response.getMeta().getError().getMessage();
                                    if (ac != null) {
                                        Toast.makeText(ac,
                                                getString(R.string.message_load_failed_with_message, message),
                                                Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    if (ac != null) {
                                        Toast.makeText(ac, R.string.message_load_failed,
                                                Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        });
            }
        }
    }

    private void dialogShow(DialogFragment dialogFragment, String name) {
        // Any existing dialog under the same tag is removed first, so only one is shown.
        // Committing with state loss allowed lets this run from an async callback after the
        // activity state has been saved.
        try {
            if (getSupportFragmentManager() != null) {
                androidx.fragment.app.FragmentTransaction ft =
                        getSupportFragmentManager().beginTransaction();
                if (ft != null) {
                    androidx.fragment.app.Fragment prev =
                            getSupportFragmentManager().findFragmentByTag(name);
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    // The dialog is added to the back stack, so back dismisses it by popping this
                    // transaction.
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

    private void showSettingDialog() {
        if (ac != null) {
            try {
                // The current page fragment is passed to the style dialog with currentPosition,
                // but only when it implements StyleDialogInterface.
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

    private StyleDialogInterface getStyleDialogInterface() {
        // Only asked when currentPosition is inside the loaded list. Otherwise null is returned
        // and the dialog opens without a target.
        if ((adapter != null) && (adapter.getCount() > currentPosition)) {
            try {
                Fragment fragment = (Fragment) adapter.instantiateItem(pager, currentPosition);
                if (fragment != null) {
                    // instantiateItem can return a fragment that is not yet attached. In that case
                    // the pages are rebuilt, and the fragment itself is still returned if it
                    // implements the interface.
                    if (!fragment.isAdded()) {
                        adapter.notifyDataSetChanged();
                    }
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
        // Needs the toolbar and the tabs, which exist only after onCreate; before that nothing
        // changes.
        if ((ac != null) && (toolbar != null) && (tab != null)) {
            if (KeepParamTools.isNite(ac)) {
                toolbar.setBackgroundResource(R.color.mockup_black_background1);
                toolbar.setNavigationIcon(R.drawable.back_while);
                toolbar.setOverflowIcon(ContextCompat.getDrawable(ac, R.drawable.more));
                tab.setTabTextColors(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle),
                        ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                tab.setBackgroundResource(R.color.mockup_black_background1);
                if (findViewById(R.id.toolbar_title) != null) {
                    ((TextView) findViewById(R.id.toolbar_title))
                            .setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                }
            } else {
                toolbar.setBackgroundResource(R.color.mockup_light_background1);
                toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
                toolbar.setOverflowIcon(ContextCompat.getDrawable(ac, R.drawable.mockup2_light_overflow));
                tab.setTabTextColors(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle),
                        ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                tab.setBackgroundResource(R.color.mockup_light_background1);
                if (findViewById(R.id.toolbar_title) != null) {
                    ((TextView) findViewById(R.id.toolbar_title))
                            .setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                }
            }
            // After a theme change the more button and the grid are hidden, and they stay hidden
            // until the layout is rebuilt.
            if (findViewById(R.id.more) != null) {
                findViewById(R.id.more).setVisibility(View.GONE);
            }
            if (findViewById(R.id.mega_menu_box) != null) {
                findViewById(R.id.mega_menu_box).setVisibility(View.GONE);
            }
        }
    }
}
