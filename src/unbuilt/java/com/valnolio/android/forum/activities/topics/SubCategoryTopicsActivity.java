/*
 * Shows the topic lists of one forum category, subcategory or forum as swipeable tabs. onCreate
 * fills in missing ids from the local database, and the inner Adapter builds the tab list in the
 * background through selectMenus. Page 0 is a back page: swiping onto it finishes the activity.
 * Every other page gets a fragment chosen from its Category's name, ids and flag. The save item
 * adds or removes the place as a favorite through network calls that reload the shared
 * HomeActivity.keepUserFavorites list, and initIsFavorite then re-derives thisIsFavorite from that
 * list before the menu is redrawn.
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
import androidx.viewpager.widget.PagerAdapter;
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
 * Used to display multiple subcategory within one cid.
 */
public class SubCategoryTopicsActivity extends Mobile01Activity implements Mobile01ScrollChangeInterface, AppearanceSettingsInterface {

    /**
     * Assigned in onCreate when the pager is set up; the background menu load and several menu
     * actions test it for null before use.
     */
    public  Adapter          adapter;
    private String           cid;
    private String           sid;
    private String           fid;
    private String           name;
    private String           linkFrom;
    private Toolbar          toolbar;
    private TabLayout        tab;
    public ViewPager        pager;
    private M01Dao           dao;
    private Activity         ac                       = null;
    private final String     thisScreenName           = "/home/favorite/category";
    private String           toolbarName              = null;
    private Favorite         thisIsFavorite           = null;
    /**
     * Index of the selected pager page, read from the tab_move_position extra with a default of 1,
     * the first page after the back page at 0. The Adapter copies it as its starting index, and
     * the shortcut and style dialog use it to pick the tab being viewed.
     */
    private int              currentPosition          = 1;
    private boolean          isLogin                  = false;
    private boolean          isNite                   = false;
    /**
     * Holds the grid menu box only while that menu is open: the more button stores the view when
     * opening and clears it when closing, so the other listeners treat null as closed.
     */
    private View		     mageMenuBox			  = null;
    private FloatingActionButton fab					  = null;
    private boolean 		 isOnboardingFunnelFollowForum = false;
    /**
     * Replaced in onCreate by a host built from two string resources before any favorite request
     * can use it.
     */
    private String			 apiHost				  = "https://www.forum.example/rest/forum_api/";
	private String			 token					  = null;
	/**
	 * Tab list behind the pager; the Adapter constructor creates it empty and selectMenus swaps in
	 * the database result, which can be null when no list was found.
	 */
	private ArrayList<Category> tabMenus			  = null;
	/**
	 * Recomputed in every onResume; it decides whether the grid menu shows six or four items per
	 * row.
	 */
	private boolean          tablet                   = false;
	private int				 displayWidth			  = 0;
	private DisplayMetrics   dm						  = null;
	/**
	 * Fragment of the back page at position 0, kept so onPageScrolled can hand it the swipe
	 * offset; each time getItem builds a back page it replaces this reference.
	 */
	private BackAnimFragment backAnimFragment		  = null;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.valnolio.android.forum.tools.Mobile01Activity#onCreate(android.
     * os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because every findViewById call below reads from it.
        if (BasicTools.isThemeBlack(this))
                setMainLayout(R.layout.black_topics_layout);
        else
        		setMainLayout(R.layout.light_topics_layout);
        ac = this;
        dao = new M01Dao(this);
        Intent intent = getIntent();
        cid  = intent.getStringExtra("cid");
        sid  = intent.getStringExtra("sid");
        fid  = intent.getStringExtra("fid");
        name = intent.getStringExtra("name");
        // A missing extra leaves the pager starting on page 1, just after the back page.
        currentPosition = intent.getIntExtra("tab_move_position", 1);
        linkFrom = intent.getStringExtra("linkfrom");
        isNite = KeepParamTools.isNite(ac);
        isLogin = BasicTools.isLogin(ac);
        token = BasicTools.getToken(ac);
        apiHost = getString(R.string.web_service_http) + "://" + getString(R.string.web_service_host_v2);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // A non-zero full-screen setting clears the scroll flags of the toolbar box, so the
        // AppBarLayout keeps the toolbar pinned instead of scrolling it away with the list.
        if (KeepParamTools.getFullScreen(ac) != 0) {
            View view = findViewById(R.id.toolbar_box);
            if (view instanceof FrameLayout) {
                FrameLayout toolbarBox = (FrameLayout) view;
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarBox.getLayoutParams();
                params.setScrollFlags(0);
            }
        }

		// Fills in missing ids from the local database; an exception is printed and the activity
		// continues with whatever ids were already set.
		try {

			// A subcategory id alone is enough to look up its parent category id.
			if (TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid))
				cid = dao.selectCidBySid(sid);

			// A forum id with either parent missing replaces both cid and sid with the stored
			// pair, but only when the lookup returns exactly two values.
			if (!TextUtils.isEmpty(fid) && (TextUtils.isEmpty(cid) || TextUtils.isEmpty(sid))) {
				String[] temp = dao.selectCidSidByFid(fid);
				if (temp != null && temp.length == 2) {
					cid = temp[0];
					sid = temp[1];
				}
			}

			// Only an empty name from the intent triggers a database lookup with all three ids.
			if (TextUtils.isEmpty(name)) {
				name = dao.selectLastNameById(cid, sid, fid);
			}

			toolbarName = name;
			toolbarName = dao.selectLastNameById(cid, sid, null);

		} catch (Exception ce) {
			ce.printStackTrace();
		}

        new BasicTools.LoadHistory(ac, name, cid, sid, fid).execute(new Void[0]);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if(!this.isNite)
            toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
          else
            toolbar.setNavigationIcon(R.drawable.back_while);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setVisibility(View.VISIBLE);
        // Falls back to the app name when no title could be resolved.
        if (!TextUtils.isEmpty(toolbarName)) {
            toolbarTitle.setText(toolbarName);
        } else {
            toolbarTitle.setText(R.string.app_name);
        }
		pager = (ViewPager) findViewById(R.id.pager);
		tab = (TabLayout) findViewById(R.id.tab);
		pager.setOffscreenPageLimit(0);
		// The Adapter constructor creates an empty tab list and starts selectMenus, so the pager
		// has no pages until the database result comes back. That result is posted to the main
		// thread, which is still busy in onCreate, so the adapter field is already assigned when
		// the result is applied.
		pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

		    @Override
		    public void onPageScrollStateChanged(int arg0) {
		    }

		    @Override
		    public void onPageSelected(int arg0) {
	    		// Page 0 is the back page: selecting it, by swipe or by tab, sends a tracking
	    		// event labelled by the most specific id present and finishes the activity.
	    		currentPosition = arg0;
		    	
		    	if (arg0 == 0) {
		    		if (!TextUtils.isEmpty(sid))
		    			BasicTools.sendGaEvent(ac, "Subcategory Root", "Swiped to go back", "");
		    		else if (!TextUtils.isEmpty(cid))
		    			BasicTools.sendGaEvent(ac, "Category Root", "Swiped to go back", "");
		    		finish();
		    	}
		    	
		        // Flips the grid menu box between shown and gone on every page change while a
		        // reference to it is held.
		        if (mageMenuBox != null) {
		    	    if (mageMenuBox.getVisibility() == View.VISIBLE)
		    	    	mageMenuBox.setVisibility(View.GONE);
		    	    else
		    	    	mageMenuBox.setVisibility(View.VISIBLE);
		        }

		        // The page-change event is labelled Subcategory Root when a sid exists and
		        // Category Root when only a cid does; with neither, nothing is sent.
		        if (!TextUtils.isEmpty(sid))
		        	BasicTools.sendGaEvent(ac, "Subcategory Root", "Scrolled view to change page", "");
		        else if (!TextUtils.isEmpty(cid))
		        	BasicTools.sendGaEvent(ac, "Category Root", "Scrolled view to change page", "");
		    }

		    @Override
		    public void onPageScrolled(int arg0, float arg1, int arg2) {
		    	// Only the swipe between the back page and page 1 is forwarded, giving the back
		    	// page the fraction and pixel offset to animate with.
		    	if (arg0 == 0 && backAnimFragment != null)
		    		backAnimFragment.setPageScrolled(arg1, arg2);
		    }
		});

		// Requested while the adapter still has no pages; selectMenus moves the pager again to its
		// own index once the tabs are loaded.
		pager.setCurrentItem(currentPosition);
		tab.setupWithViewPager(pager);
		// setupWithViewPager already links tabs to pages, so this listener only adds the extra
		// behaviour of closing the grid menu and scrolling to the top.
		tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            	if (tab != null && pager != null && adapter != null && adapter.getCount() > tab.getPosition()) 
    	        		pager.setCurrentItem(tab.getPosition());

            	// Choosing a tab also closes an open grid menu, restores the more icon and clears
            	// mageMenuBox, so later listeners see the menu as closed.
            	if (mageMenuBox != null) {
            		if (findViewById(R.id.more) != null)
            			((ImageView) findViewById(R.id.more)).setImageResource(R.drawable.light_section_open);
        			mageMenuBox.setVisibility(View.GONE);
        			mageMenuBox = null;
            		if (!TextUtils.isEmpty(sid))
            			BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped to close expended tab strip", "");
            		else if (!TextUtils.isEmpty(cid))
            			BasicTools.sendGaEvent(ac, "Category Root", "Tapped to close expended tab strip", "");
            		
            	}
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            	// 重新點選時回到頂端
    	    	if (pager != null && adapter != null) {
    	    		// The current page scrolls to the top only when its fragment implements
    	    		// Mobile01RecyclerViewInterface; the tracking event is sent either way.
    	    		Fragment fragment = Mobile01UiTools.getViewPagerCurrentFragment(pager, adapter);
    	            if (fragment != null && fragment instanceof Mobile01RecyclerViewInterface)
    	            	((Mobile01RecyclerViewInterface) fragment).scrollToTop();
    	    	}
    	    	BasicTools.sendGaEvent(ac, "SubCategory Tab Menu", "Scroll To Top", "tab button tapped");
            }
       });

		// The floating button opens the composer in post mode with the activity's own cid, sid and
		// fid, not those of the selected tab.
		fab = (FloatingActionButton) findViewById(R.id.action_button);
		fab.setVisibility(View.VISIBLE);
		fab.setImageResource(R.drawable.source_white);
		fab.setOnClickListener(new View.OnClickListener() {
			
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(ac, ComposeActivity.class);
                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                intent.putExtra("mode", "post");
                intent.putExtra("cid", cid);
                intent.putExtra("sid", sid);
                intent.putExtra("fid", fid);
                startActivity(intent);
            }
        });

	    // The login path in onOptionsItemSelected adds this flag to the forwarded extras. save
	    // runs here before initIsFavorite, so thisIsFavorite is still null and the add branch is
	    // taken.
	    if (getIntent().getBooleanExtra("SAVE_TOPIC", false)) {
	        save();
	    }

        // With favorites already loaded, the save icon state is found in the background. A
        // logged-in user with no loaded favorites is marked for the follow-forum funnel, which
        // save reports when that user adds one.
        if (isLogin && HomeActivity.keepUserFavorites != null && HomeActivity.keepUserFavorites.size() > 0) {
            initIsFavorite();
        } else if (isLogin) {
            isOnboardingFunnelFollowForum = true;
			BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Follow Forum - session began and not following any forum", "");
        }

        // Only session counts 1 and 3 send a funnel event; other counts send nothing.
        int session = OnboardingTools.updateSessionCount(ac, "topics");
        if (session == 1)
            BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Browse topics - session began with 0 topics", "");
        else if (session == 3)
        	BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Browse topics - session ended with > 3 topics", "");
        
        // top category
        if (!TextUtils.isEmpty(fid)) 
        	ForumFragment.setTopCategoryByFid(ac, fid);
        else if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(sid)) {
        	// Publishes this place as ForumFragment's static top category: through a fid lookup
        	// for a forum, at level 1 for a cid and sid pair, and at level 0 for a bare cid. With
        	// no ids the previous value is left as it was.
        	ForumFragment.topCategory = new Category();
        	ForumFragment.topCategory.setLevel(1);
        	ForumFragment.topCategory.setCid(cid);
        	ForumFragment.topCategory.setSid(sid);
        } else if (!TextUtils.isEmpty(cid)) {
        	ForumFragment.topCategory = new Category();
        	ForumFragment.topCategory.setLevel(0);
        	ForumFragment.topCategory.setCid(cid);
        }

        // The more button toggles the grid menu; whether it is open is tracked only by mageMenuBox
        // being set or null.
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ac != null) {
    				RecyclerView mageMenuRecyclerView = (RecyclerView) ac.findViewById(R.id.mega_menu);
    				// Looked up again on each tap so the visibility check reads the real view,
    				// even after a previous close set the field to null.
    				mageMenuBox = ac.findViewById(R.id.mega_menu_box);
    		        if (mageMenuBox.getVisibility() == View.VISIBLE) {
    		        	if (!TextUtils.isEmpty(sid))
    		        		BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped to close expended tab strip", "");
    		        	else if (!TextUtils.isEmpty(cid))
    		        		BasicTools.sendGaEvent(ac, "Category Root", "Tapped to close expended tab strip", "");
            	    	if (findViewById(R.id.more) != null)
            	    		((ImageView) findViewById(R.id.more)).setImageResource(R.drawable.light_section_open);
    		    		mageMenuBox.setVisibility(View.GONE);
    		    		mageMenuBox = null;
    		        } else {
    		        	if (!TextUtils.isEmpty(sid))
    		        		BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped to expand tab strip", "");
    		        	else if (!TextUtils.isEmpty(cid))
    		        		BasicTools.sendGaEvent(ac, "Category Root", "Tapped to expand tab strip", "");

    		    		if (findViewById(R.id.more) != null)
    		    			((ImageView) findViewById(R.id.more)).setImageResource(R.drawable.forum_menu_up_green);
        		        // Opening the menu also hides the floating button.
        		        mageMenuBox.setVisibility(View.VISIBLE);
        		        if (fab != null)
        		        	fab.setVisibility(View.GONE);
        		        // The grid has 12 spans and each item takes 2 on a tablet or 3 otherwise,
        		        // so a row holds 6 or 4 items. The menu adapter is rebuilt on every open
        		        // from the current tab list, font setting and page index, so it reflects
        		        // the latest tabs.
        		        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 12);
        				gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        			        @Override
        			        public int getSpanSize(int position) {
        			            return (ac != null && tablet) ? 2 : 3;
        			        }
        			    });
        			    mageMenuRecyclerView.setLayoutManager(gridLayoutManager);
        		        mageMenuRecyclerView.setAdapter(new MageMenuAdapter(ac, pager, mageMenuBox, tabMenus
        		        		, KeepParamTools.font(ac), (currentPosition - 1)));
    		        }
    		        // The handler for the area around the grid is attached again on every tap of
    		        // more; it closes the box if it is open and always restores the more icon.
    		        ac.findViewById(R.id.mega_menu_click).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mageMenuBox != null) {
                                if (!TextUtils.isEmpty(sid))
                                    BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped to close expended tab strip", "");
                                else if (!TextUtils.isEmpty(cid)) 
                                    BasicTools.sendGaEvent(ac, "Category Root", "Tapped to close expended tab strip", "");
                                mageMenuBox.setVisibility(View.GONE);
                                mageMenuBox = null;
                            }
                            if (findViewById(R.id.more) != null)
                                ((ImageView) findViewById(R.id.more)).setImageResource(R.drawable.light_section_open);
                        }
                    });
                }
            }
        });
		
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.valnolio.android.forum.tools.Mobile01Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the theme, login state and token each time the activity comes to the front, so
        // values changed in other screens take effect, then registers the screen name with the
        // current topic sort.
        if (ac != null) {
            isNite = KeepParamTools.isNite(ac);
            isLogin = BasicTools.isLogin(ac);
            token = BasicTools.getToken(ac);
            String sort = KeepParamTools.topicSortBy(ac);
            BasicTools.initGaTopicsScreenNames(ac, "/home/favorite/category?", cid, sid, fid, sort, 1);
            displayWidth = BasicTools.getMonitorWidthDpi(ac);
    		tablet = KeepParamTools.isTablet(ac);
    		// A width of at least 480 dp counts as a tablet. Otherwise, unless the stored setting
    		// already says tablet, a screen no taller than it is wide also counts, using the
    		// metrics captured in onCreate. A 400 dp phone held upright stays false.
    		if (displayWidth >= 480)
    			tablet = true;
    		else if (dm != null && !tablet) {
    			if (dm.heightPixels > dm.widthPixels)
    				tablet = false;
    			else 
    				tablet = true;
    		}
        }

        // 存於最後一次停留的頁面
    	if (TextUtils.isEmpty(cid) && TextUtils.isEmpty(sid) && TextUtils.isEmpty(fid))
    		return;
        StringBuilder thisUrl = new StringBuilder();
        thisUrl.append("m01://topiclist?");
        if (!TextUtils.isEmpty(cid))
            thisUrl.append("&c=" + cid);
        if (!TextUtils.isEmpty(sid))
        	thisUrl.append("&s=" + sid);
        if (!TextUtils.isEmpty(fid))
        	thisUrl.append("&f=" + fid);
        KeepParamTools.setLastURL(ac, thisUrl.toString());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Dark and light themes inflate different menu resources; onPrepareOptionsMenu then
        // adjusts the save and vip items in whichever menu was used.
        if(isNite) {
            getMenuInflater().inflate(R.menu.topics_activity_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.mockup2_light_topics_activity_menu, menu);
        }
        return true;
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.app.Activity#onPrepareOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		if (menu != null) {
			// The save icon shows its on state whenever initIsFavorite has found a matching
			// favorite; that method calls invalidateOptionsMenu to bring control back here and
			// redraw the icon.
			if (menu.findItem(R.id.save) != null) {
	            MenuItem save = menu.findItem(R.id.save);
	            if (isNite) {
		            if (ac != null && thisIsFavorite != null)
		                save.setIcon(R.drawable.mockup2_black_save_on);
		            else
		            	save.setIcon(R.drawable.mockup2_black_save);
	            } else {
                    if (ac != null && thisIsFavorite != null)
                        save.setIcon(R.drawable.mockup2_light_save_on);
                    else
                        save.setIcon(R.drawable.mockup2_light_save);
	            }
			}
    		// The vip item is shown only when the stored user_vip flag is false.
    		if (menu.findItem(R.id.vip) != null) {
    			MenuItem vip = menu.findItem(R.id.vip);
    			boolean isVip = BasicTools.getBooleanSP(ac, "user_vip");
    			if (!isVip)
    				vip.setVisible(true);
    			else 
    				vip.setVisible(false);
    		}
    	}
		return true;
	}

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation sends a back event labelled by the deepest id and finishes the activity.
        if (id == android.R.id.home) {

        	if (!TextUtils.isEmpty(sid)) 
                BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped nav item - back", "");
        	else if (!TextUtils.isEmpty(cid))
                BasicTools.sendGaEvent(ac, "Category Root", "Tapped nav item - back", "");

        	finish();
            
        } else if (id == R.id.save) {
        	// A logged-out user is sent to login with a copy of this activity's extras plus
        	// SAVE_TOPIC and this class name as FORWARD_REQUEST; onCreate runs save when it
        	// receives SAVE_TOPIC.
        	if (ac != null && !isLogin) {
                Bundle bundle = getIntent().getExtras();
                bundle.putBoolean("SAVE_TOPIC", true);
                Intent intent = new Intent(ac, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                intent.putExtra("FORWARD_REQUEST_BUNDLE", bundle);
                intent.putExtra("FORWARD_REQUEST", SubCategoryTopicsActivity.class.getName());
                startActivity(intent);
            } else if (ac != null && isLogin && (!TextUtils.isEmpty(fid) || !TextUtils.isEmpty(sid) || !TextUtils.isEmpty(cid))) 
            	save();
            
        } else if (id == R.id.shortcut) {

            if (ac != null) {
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
                // init shortcut intent
                StringBuffer url = new StringBuffer();
                url.append("m01://forumtopic?shortcut=true");
                if (!TextUtils.isEmpty(c)) 
                	url.append("&c=").append(c);
                if (!TextUtils.isEmpty(s)) 
                	url.append("&s=").append(s);
                if (!TextUtils.isEmpty(f)) 
                	url.append("&f=").append(f);
                // The launcher intent opens HomeActivity with the url in its shortcut extra;
                // HomeActivity reads the place to show from that url.
                Intent launchIntent = new Intent(ac, HomeActivity.class);
                launchIntent.putExtra("shortcut", url.toString());
                launchIntent.setAction(Intent.ACTION_MAIN);
                Intent shortcutIntent = new Intent();
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, n);
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(ac, R.drawable.app_icon));
                shortcutIntent.putExtra("duplicate", false);
                // Sends the launcher's INSTALL_SHORTCUT broadcast; the duplicate extra set to
                // false asks the launcher not to add a second copy.
                shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                sendBroadcast(shortcutIntent);
                if (ac != null)
                    Toast.makeText(ac, R.string.topic_adding_shortcut, Toast.LENGTH_LONG).show();
                
                if (!TextUtils.isEmpty(n))
                	BasicTools.sendGaEvent(ac, "Topics List", "Shortcut added", n);
            }
        	BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped more option - add to home screen", "");
        } else if (id == R.id.search) {
            // Search opens with CLEAR_TOP and is the only branch that returns true directly
            // instead of the superclass result.
            Intent intent = new Intent(this, SearchActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            startActivity(intent);

            if (!TextUtils.isEmpty(sid))
                BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped nav item - search", "");
            else if (!TextUtils.isEmpty(cid))
            	BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped nav item - search", "");

            return true;
        } else if (id == R.id.refresh) {
            // Refresh
            Fragment fragment = Mobile01UiTools.getViewPagerCurrentFragment(pager, adapter);
            if (fragment != null) {
                if (fragment instanceof ComplexFragment)
                    ((ComplexFragment) fragment).onRefresh();
                else if (fragment instanceof PopularFragment)
                	((PopularFragment) fragment).onRefresh();
                else if (fragment instanceof HomeCategoryFragment)
                    ((HomeCategoryFragment) fragment).onRefresh();
                else if (fragment instanceof ForumTopicsFragment)
					((ForumTopicsFragment) fragment).onRefresh();
                else if (fragment instanceof FeaturedFragment)
                	((FeaturedFragment) fragment).onRefresh();
                else if (fragment instanceof NewHeadlinesFragment)
                	((NewHeadlinesFragment) fragment).onRefresh();
            }
        	BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped more option - refresh", "");
        } else if (id == R.id.environment) {
        	// 清單外觀設定
        	showSettingDialog();
        } else if (id == R.id.settings) {
            // Settings
            Intent intent = new Intent(ac, AppSettings.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
            startActivity(intent);
        	BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped more option - settings", "");
        } else if (id == R.id.contact) {
        	// Send Feedback
            if(ac != null) {
                // Builds the feedback mail body from the app version, OS release and device model,
                // adds the member id when logged in, and puts a fixed block of blank labelled
                // lines on top; any exception while building or launching is printed.
                try {
                    String mailVersion = BasicTools.getAPPVersion(ac);
                    String subject = getString(R.string.settings_feedback_subject);
                    String description = getString(R.string.settings_feedback_description,
                            mailVersion, Build.VERSION.RELEASE, Build.MODEL);
                    if(BasicTools.isLogin(ac))
                        description = "會員編號: " + BasicTools.getUserId(ac) + "\n" + description;
                    description = "註冊帳號:\n" +
                            "註冊郵件:\n" +
                            "連絡電話:\n" +
                            "====================\n\n" + description + "\n";
                    Uri uri = Uri.parse("mailto:service@forum.example,androiddev@forum.example");
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, description);
                    startActivity(Intent.createChooser(intent, "請選擇Email軟體"));
                } catch(Exception e) {
					e.printStackTrace();
				}
            }
        	BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped more option - send feedback", "");
    	} else if (id == R.id.vip) {
    		// 升級VIP
    		Intent intent = new Intent(ac, AppSettings.class);
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
    		intent.putExtra("billing_vip", true);
    		startActivity(intent);
    		BasicTools.sendGaEvent(ac, "Subcategory Root", "Tapped more option - upgrade VIP", "");
    	}

        // Every branch except search returns the superclass result.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void scrollChange(int dy) {
    	// Fragments report their scroll delta here through the scroll-change interface that
    	// getItem gives them, and the floating button's visibility follows from it.
    	RecyclerViewOnScrollListener.switchFloatingActionButton(fab, dy);
    }
    
    @Override
    public void talkFragmentWithActivity(Object keep) {
    	// fragment 回傳過來的資訊
    	if (keep != null && keep instanceof SwitchFragmentActivity) {
    		SwitchFragmentActivity sfa = (SwitchFragmentActivity) keep;
    		if (tabMenus != null && tabMenus.size() > sfa.getPosition()) {
    			Category category = tabMenus.get(sfa.getPosition());
    			category.setFlag(sfa.getFlag());
    			if (adapter != null)
    				adapter.notifyDataSetChanged();
    		}
    	}
    }

    /**
     * Save favorite
     */
    private void save() {
        // Adds or removes the favorite: an existing match found by initIsFavorite is deleted,
        // otherwise a new one is added.
        if (thisIsFavorite != null) {
			if (!TextUtils.isEmpty(name))
				BasicTools.sendGaEvent(ac, "Topics List", "Removed from favorite", name);
            delFavoriteAPI();
        } else {
        	if (isOnboardingFunnelFollowForum) {
				if (!TextUtils.isEmpty(name))
        			BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Follow Forum - session ended and followed forums", name);
				else 
        			BasicTools.sendGaEvent(ac, "Onboarding Funnel", "Follow Forum - session ended and followed forums", "");
        	}
			if (!TextUtils.isEmpty(name))
				BasicTools.sendGaEvent(ac, "Topics List", "Added to favorites", name);
        	// lifecycle mail campaign
            if ("email".equals(linkFrom)) {
            	if (!TextUtils.isEmpty(fid))
            		BasicTools.sendGaEvent(ac, "Lifecycle Email", "Email 2 - Followed forum, Label: {f}-{" + fid + "}-{" + name + "}", "");
            	else if (!TextUtils.isEmpty(sid))
            		BasicTools.sendGaEvent(ac, "Lifecycle Email", "Email 2 - Followed forum, Label: {s}-{" + sid + "}-{" + name + "}", "");
            	else if (!TextUtils.isEmpty(cid))
            		BasicTools.sendGaEvent(ac, "Lifecycle Email", "Email 2 - Followed forum, Label: {c}-{" + cid + "}-{" + name + "}", "");
            }
        	// The favorite's level and type follow the most specific id: fid gives level 2 forum,
        	// sid gives level 1 subcategory, and cid gives level 0 category. initIsFavorite
        	// matches favorites with the same priority and type names.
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

    /**
     * init button icon
     */
    private void initIsFavorite() {
        // Scans the shared favorite list on an io thread, then redraws the menu on the main
        // thread. The loop never breaks, so when several favorites match, the last one wins;
        // entries without a category are skipped.
        Observable.just(0).map(new Func1<Integer, Object>() {
            @Override
            public Object call(Integer n) {
                if (isLogin && HomeActivity.keepUserFavorites != null && HomeActivity.keepUserFavorites.size() > 0) {
                    thisIsFavorite = null;
                    for (Favorite favorite : HomeActivity.keepUserFavorites) {
                    	if (favorite == null || favorite.getCategory() == null)
                    		continue;
                    	Category category = favorite.getCategory();
                    	if (!TextUtils.isEmpty(fid)) {
                    		if ("forum".equals(category.getType()) && fid.equals(category.getId()))
                    			thisIsFavorite = favorite;
                    	} else if (!TextUtils.isEmpty(sid)) {
                    		if ("subcategory".equals(category.getType()) && sid.equals(category.getId()))
                    			thisIsFavorite = favorite;
                    	} else if (!TextUtils.isEmpty(cid)) {
                    		if ("category".equals(category.getType()) && cid.equals(category.getId()))
                    			thisIsFavorite = favorite;
                    	}
                    }
                } else {
                    thisIsFavorite = null;
                }
                return null;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object object) {
                // Redrawing the menu lets onPrepareOptionsMenu choose the save icon from the new
                // thisIsFavorite.
                invalidateOptionsMenu();
            }

            @Override
            public void onError(Throwable paramThrowable) {
            	paramThrowable.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }
        });
    }
    
    public void addFavoriteAPI(Category category) {
    	// Creates the database helper again if it is missing; without login, a category or a
    	// helper, the method does nothing.
    	if (dao == null && ac != null)
    		dao = new M01Dao(ac);
    	if (!isLogin || category == null || dao == null)
    		return;
        Observable.just(0).map(new Func1<Integer, APIRes>() {
            @Override
            public APIRes call(Integer n) {
            	APIRes apiRes = null;
            	// An empty id, type or token skips the request and leaves apiRes null, which ends
            	// in the generic failure toast.
            	if (category != null && !TextUtils.isEmpty(category.getId()) && !TextUtils.isEmpty(category.getType()) && !TextUtils.isEmpty(token)) {
	        		HashMap<String, String> params = new HashMap<String, String>();
	        		params.put("ver", "1.3");
	        		params.put("lang", "zh-TW");
	        		params.put("app_ver", BasicTools.getAPPVersion(ac));
	        		params.put("token", token);
	        		// The categories value is a one-element JSON array built by joining strings;
	        		// id 123 with type forum gives [{"id":"123","type":"forum"}].
	        		params.put("categories", "[{\"id\":\"" + category.getId() + "\",\"type\":\"" + category.getType() + "\"}]");
	        		
	        		// A Retrofit instance is built for each call with Gson conversion and the
	        		// shared OkHttp client. execute blocks until the reply arrives, which is why
	        		// the chain is subscribed on the io scheduler.
	        		Retrofit retrofit = new Retrofit.Builder()
	        			    .baseUrl(apiHost)
	        			    .addConverterFactory(GsonConverterFactory.create())
	        			    .client(RetrofitTools.getOkHttpClient())
	        			    .build();
                    try {
			        		FavoriteInterface api = retrofit.create(FavoriteInterface.class);
		            		Call<APIRes> call = api.addFavorite(params);
		            		apiRes = call.execute().body();
                    } catch (IOException ce) {
                    	BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/additem", ce.getMessage());
                    	ce.printStackTrace();
                    } catch (Exception ce) {
                    	BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/additem", ce.getMessage());
                    	ce.printStackTrace();
                	}
            	}
            	// The shared favorite list and the drawer reload time are refreshed even when the
            	// request failed or was skipped, so the drawer and initIsFavorite read the
            	// server's current list.
            	if (ac != null) {
            		HomeActivity.keepUserFavorites = RetrofitTools.loadFavorites(ac);
            		DrawerMenuFragment.menuCallReloadLastTime = System.currentTimeMillis();
            	}
                return apiRes;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<APIRes>() {
            @Override
            public void onNext(APIRes response) {
                // Only meta code 200 counts as success: it re-runs initIsFavorite to turn the icon
                // on, shows a toast and stamps the init time. A reply with an error object shows
                // that error's message; anything else, including a null body, shows the generic
                // failure.
                if (response != null && response.getMeta() != null && response.getMeta().getCode() == 200) {
                	// 操作成功
                	initIsFavorite();
                	if (ac != null)
                		Toast.makeText(ac, R.string.favorite_add_success, Toast.LENGTH_LONG).show();
                    KeepParamTools.setLastInitTime();
                } else if (response != null && response.getMeta() != null && response.getMeta().getError() != null) { 
                	// 回覆錯誤
                	String message = response.getMeta().getError().getMessage();
                	if (ac != null)
                		Toast.makeText(ac, getString(R.string.message_load_failed_with_message, message), Toast.LENGTH_LONG).show();
                } else {
                	// 系統錯誤
                	if (ac != null)
                		Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable paramThrowable) {
            	paramThrowable.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Needs login and a current favorite with an item id. The id is read before the background
     * work starts because initIsFavorite can replace thisIsFavorite in the meantime.
     */
    public void delFavoriteAPI() {
    	if (!isLogin || thisIsFavorite == null)
    		return;
    	final String itemId = thisIsFavorite.getId();
    	if (TextUtils.isEmpty(itemId))
    		return;
        Observable.just(0).map(new Func1<Integer, APIRes>() {
            @Override
            public APIRes call(Integer n) {
            	APIRes apiRes = null;
            	// Without a token no request is sent and apiRes stays null, leading to the generic
            	// failure toast.
            	if (!TextUtils.isEmpty(token)) {
	        		HashMap<String, String> params = new HashMap<String, String>();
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
                    } catch (IOException ce) {
                    	BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/deleteitem", ce.getMessage());
                    	ce.printStackTrace();
                    } catch (Exception ce) {
                    	BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories/deleteitem", ce.getMessage());
                    	ce.printStackTrace();
                	}
            	}
            	// As in addFavoriteAPI, the shared list and the drawer reload time are refreshed
            	// whatever the outcome.
            	if (ac != null) {
            		HomeActivity.keepUserFavorites = RetrofitTools.loadFavorites(ac);
            		DrawerMenuFragment.menuCallReloadLastTime = System.currentTimeMillis();
            	}
                return apiRes;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<APIRes>() {
            @Override
            public void onNext(APIRes response) {
                // Codes 200 and 204 both count as removed and re-run initIsFavorite, which clears
                // the icon. Code 172 shows a dialog built from the favorite-limit strings; other
                // error replies are reported by toast as in addFavoriteAPI.
                if (response != null && response.getMeta() != null && (response.getMeta().getCode() == 200 || response.getMeta().getCode() == 204)) {
                	// 操作成功
                	initIsFavorite();
                    KeepParamTools.setLastInitTime();
                } else if (response != null && response.getMeta() != null && response.getMeta().getCode() == 172) {
                    String title = getString(R.string.message_favorite_limit_title);
                    String description = getString(R.string.message_favorite_limit_description);
                    MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(title, description, "/topic/favorite/limit?");
                    dialogShow(dialogFragment, "MessageDialogFragment");
                } else if (response != null && response.getMeta() != null && response.getMeta().getError() != null) { 
                	// 回覆錯誤
                	String message = response.getMeta().getError().getMessage();
                	if (ac != null)
                		Toast.makeText(ac, getString(R.string.message_load_failed_with_message, message), Toast.LENGTH_LONG).show();
                } else {
                	// 系統錯誤
                	if (ac != null)
                		Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable paramThrowable) {
            	paramThrowable.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Dialog Show
     */
    private void dialogShow(DialogFragment dialogFragment, String name) {
        // Removes any fragment already under the same tag before adding the new one, so repeated
        // taps leave a single dialog. The transaction goes on the back stack and is committed
        // allowing state loss, so a commit after the state was saved does not throw; other
        // exceptions are printed.
        try {
            if (getSupportFragmentManager() != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (ft != null) {
                    Fragment prev = getSupportFragmentManager().findFragmentByTag(name);
                    if (prev != null)
                        ft.remove(prev);
                    ft.addToBackStack(null);
                    ft.add(dialogFragment, name);
                    ft.commitAllowingStateLoss();
                }
            }
        } catch (Exception ce) {
        	ce.printStackTrace();
        }
    }
    

    /**
     * 個人化選項 dialog
     */
    private void showSettingDialog() {
        // Opens the style dialog and, when the current page implements StyleDialogInterface, links
        // the dialog to that page together with currentPosition.
        if (ac != null) {
            try {
            	StyleDialogInterface styleDialogInterface = getStyleDialogInterface();
	            StyleDialogFragment df = StyleDialogFragment.newInstance("Home Root");
	            if (styleDialogInterface != null) 
	            	df.setStyleDialogInterface(styleDialogInterface, currentPosition);
	            dialogShow(df, "StyleDialogFragment");
            } catch (Exception ce) {
        		ce.printStackTrace();
        	}
        }
    }
    
    /**
     * 取得目前顯示中的 fragment
     */
    private StyleDialogInterface getStyleDialogInterface() {
        // instantiateItem returns the page's existing fragment or creates one, and a fragment that
        // is not yet added triggers a data refresh. The fragment is returned only if it implements
        // StyleDialogInterface; otherwise, or on any exception, the result is null.
        if (adapter != null && adapter.getCount() > currentPosition) {
            try {
                Fragment fragment = (Fragment) adapter.instantiateItem(pager, currentPosition);
                if (fragment != null && !fragment.isAdded())
                		adapter.notifyDataSetChanged();
                if (fragment instanceof StyleDialogInterface) 
                	return (StyleDialogInterface) fragment;
            } catch (Exception ce) {
        		ce.printStackTrace();
        	}
        }
        return null;
    }
    
    @Override
    public void changeToolbarTheme() {
        // Applies dark or light colours and icons to the toolbar, tabs and title according to the
        // current theme setting.
        if (ac != null && toolbar != null && tab != null) {
            if(KeepParamTools.isNite(ac)) {
                // dark theme
                toolbar.setBackgroundResource(R.color.mockup_black_background1);
                toolbar.setNavigationIcon(R.drawable.back_while);
                toolbar.setOverflowIcon(ContextCompat.getDrawable(ac, R.drawable.more));
                tab.setTabTextColors(ContextCompat.getColor(ac, R.color.mockup_black_font_subtitle)
                        , ContextCompat.getColor(ac, R.color.mockup_black_font_title));
                tab.setBackgroundResource(R.color.mockup_black_background1);
                if(findViewById(R.id.toolbar_title) != null)
                    ((TextView)findViewById(R.id.toolbar_title)).setTextColor(
                            ContextCompat.getColor(ac, R.color.mockup_black_font_title));
            } else {
                // light theme
                toolbar.setBackgroundResource(R.color.mockup_light_background1);
                toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
                toolbar.setOverflowIcon(ContextCompat.getDrawable(ac, R.drawable.mockup2_light_overflow));
                tab.setTabTextColors(ContextCompat.getColor(ac, R.color.mockup_light_font_subtitle)
                        , ContextCompat.getColor(ac, R.color.mockup_light_font_title));
                tab.setBackgroundResource(R.color.mockup_light_background1);
                if(findViewById(R.id.toolbar_title) != null)
                    ((TextView)findViewById(R.id.toolbar_title)).setTextColor(
                            ContextCompat.getColor(ac, R.color.mockup_light_font_title));
            }
            // In both themes the more button and the grid menu box end up hidden.
            if(findViewById(R.id.more) != null)
                findViewById(R.id.more).setVisibility(View.GONE);
            if(findViewById(R.id.mega_menu_box) != null)
                findViewById(R.id.mega_menu_box).setVisibility(View.GONE);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.app.FragmentStatePagerAdapter
     */
    private class Adapter extends FragmentStatePagerAdapter {
    	
        /**
         * Page to show after the tab list loads. It starts as the activity's currentPosition,
         * which field initialisation reads before the constructor body runs, and for a forum page
         * selectMenus replaces it with that forum's position.
         */
        private int index = currentPosition;

        public Adapter(FragmentManager fm) {
            super(fm);
            // Starts empty so getCount returns 0 until selectMenus delivers the real list.
            tabMenus = new ArrayList<Category>();
            selectMenus();
        }
        
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages;
            // that is how a new tab list or a changed flag reaches the pager.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
        	// Picks the page fragment from the tab's Category: fixed menu tabs by name, forum tabs
        	// by fid and flag, the back entry by having neither cid nor sid, and subcategory tabs
        	// by flag. A position with no category gets an untitled back page.
        	Fragment fragment = null;
        	Category category = getCategory(position);
        	if (category != null) {
                if (getString(R.string.topics_menu_topics).equals(category.getName())) {
                    // On the topics tab, the Headlines flag gives the headlines page for the
                    // activity's own ids; otherwise the complex list is built for cid and sid.
                    if ("Headlines".equals(category.getFlag())) {
                    	// 進到子編號首頁或是主編號進入首頁
    		        	NewHeadlinesFragment tempFragment = NewHeadlinesFragment.newInstance(position, cid, sid, fid);
    		        	tempFragment.setMobile01ScrollChangeInterface(SubCategoryTopicsActivity.this);
    		        	fragment = tempFragment;
                    } else {
                    	// 主編號
    	        		ComplexFragment tempFragment = ComplexFragment.newInstance(position, cid, sid, true);
    	        		tempFragment.setMobile01ScrollChangeInterface(SubCategoryTopicsActivity.this);
    	        		fragment = tempFragment;
                    }
                } else if (getString(R.string.topics_menu_popular).equals(category.getName())) {
                	// The popular and news tabs depend only on the activity's cid, whatever sid or
                	// fid the page was opened with.
                	PopularFragment tempFragment = PopularFragment.newInstance(cid);
                	tempFragment.setMobile01ScrollChangeInterface(SubCategoryTopicsActivity.this);
                	fragment = tempFragment;
                } else if (getString(R.string.topics_menu_news).equals(category.getName())) {
                	// 熱門新聞
                	HomeCategoryFragment tempFragment = HomeCategoryFragment.newInstance(cid);
                	tempFragment.setMobile01ScrollChangeInterface(SubCategoryTopicsActivity.this);
                	fragment = tempFragment;
                } else if (!TextUtils.isEmpty(category.getFid())) {
                    // A forum tab shows the featured list when its flag is Featured, and otherwise
                    // the forum's topic list for that tab's own cid, sid and fid.
                    if ("Featured".equals(category.getFlag())) {
                    	// 精華區
                    	FeaturedFragment tempFragment = FeaturedFragment.newInstance(position, category.getFid());
                    	tempFragment.setMobile01ScrollChangeInterface(SubCategoryTopicsActivity.this);
                    	fragment = tempFragment;
                    } else {
                    	ForumTopicsFragment tempFragment = ForumTopicsFragment.newInstance(position, category.getCid(), category.getSid(), category.getFid(), true);
                    	tempFragment.setMobile01ScrollChangeInterface(SubCategoryTopicsActivity.this);
                    	fragment = tempFragment;
                    }
                } else if (TextUtils.isEmpty(category.getCid()) && TextUtils.isEmpty(category.getSid())) {
                	// The back entry has neither cid nor sid, so it gets the back page; the
                	// reference is kept for the swipe animation, and selecting the page finishes
                	// the activity.
                	backAnimFragment = BackAnimFragment.newInstance(category.getName());
                    fragment = backAnimFragment;
    		    } else if ("Headlines".equals(category.getFlag())) {
                    NewHeadlinesFragment tempFragment = NewHeadlinesFragment.newInstance(position, category.getCid(), category.getSid(), null);
                    tempFragment.setMobile01ScrollChangeInterface(SubCategoryTopicsActivity.this);
                    fragment = tempFragment;
    		    } else {
                    // Every remaining subcategory tab uses the complex list for that tab's cid and
                    // sid.
                    ComplexFragment tempFragment = ComplexFragment.newInstance(position, category.getCid(), category.getSid());
                    tempFragment.setMobile01ScrollChangeInterface(SubCategoryTopicsActivity.this);
                    fragment = tempFragment;
    		    }
            } else {
            	backAnimFragment = BackAnimFragment.newInstance("");
            	fragment = backAnimFragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Prefers the original name over the display name; when the language setting is 1, the
            // text goes through ZHConverter with mode 1. A position past the list or an empty name
            // gives a null title.
            if (tabMenus != null && tabMenus.size() > position) {
            	String originalname = "";
            	if (!TextUtils.isEmpty(tabMenus.get(position).getOriginalname()))
            		originalname = tabMenus.get(position).getOriginalname();
            	else 
            		originalname = tabMenus.get(position).getName();
                if (!TextUtils.isEmpty(originalname)) { 
    		    	if(KeepParamTools.getLanguage(ac) == 1)
    					originalname = ZHConverter.convert(originalname, 1);
                    return originalname;
                }
            } 
            return null;
        }

        @Override
        public int getCount() {
            // A null tab list counts as zero pages, so the pager stays empty rather than failing.
            return tabMenus != null ? tabMenus.size() : 0;
        }
        
        /**
         * 取出位置上的 categiry
         */
        public Category getCategory(int position) {
            // Returns null for a position outside the list; getItem turns that into a back page.
            return (tabMenus != null && tabMenus.size() > position) ? tabMenus.get(position) : null;
        }
        
        /**
         * 重新定義 menu
         */
        public void selectMenus() {
			// Builds the tab list on an io thread and hands it to the pager on the main thread;
			// without the activity reference nothing is loaded.
			if (ac != null) {
	        	Observable.just(0)
	            .map(new Func1<Integer, ArrayList<Category>>() {
	                @Override
	                public ArrayList<Category> call(Integer n) {
	                	if (dao == null && ac != null)
	                		dao = new M01Dao(ac);
	                    ArrayList<Category> list = null;
	                    // A forum id lists the forums of its parent, by cid and sid when both
	                    // resolve and by cid alone otherwise. A sid lists the forums of its
	                    // category, and a bare cid lists its subcategories.
	                    if (!TextUtils.isEmpty(fid)) {
		                    String[] ids = dao.selectCidSidByFid(fid);
		        			if (ids != null && ids.length == 2) {
		        				if (!TextUtils.isEmpty(ids[0]) && !TextUtils.isEmpty(ids[1]))
		        					list = dao.selectFidCategoriesByCidSid(ids[0], ids[1]);
		        				else if (!TextUtils.isEmpty(ids[0]))
		        					list = dao.selectFidCategoriesByCid(ids[0]);
		        			}
	                    } else if (!TextUtils.isEmpty(sid)) {
	                    	// This local cid hides the activity field, so the field keeps the
	                    	// value resolved in onCreate.
	                    	String cid = dao.selectCidBySid(sid);
		                    list = dao.selectFidCategoriesByCidSid(cid, sid);
	                    } else if (!TextUtils.isEmpty(cid)){
		                    list = dao.selectSidCategories(cid);
	                    }
	                    // Fixed tabs are put in front: a bare cid gets back, news, popular and
	                    // topics, and anything deeper gets back and topics, so on a cid page the
	                    // first subcategory sits at position 4. When no list was found, the fixed
	                    // tabs are dropped as well.
	                    ArrayList<Category> temps = new ArrayList<Category>();
	                    if (TextUtils.isEmpty(fid) && TextUtils.isEmpty(sid)) { 
		                    temps.add(new Category(ac.getString(R.string.topics_menu_back), "MENU"));
		                    temps.add(new Category(ac.getString(R.string.topics_menu_news), "MENU"));
		                    temps.add(new Category(ac.getString(R.string.topics_menu_popular), "MENU"));
		                    temps.add(new Category(ac.getString(R.string.topics_menu_topics), "MENU"));
	                    } else {
		                    temps.add(new Category(ac.getString(R.string.topics_menu_back), "MENU"));
		                    temps.add(new Category(ac.getString(R.string.topics_menu_topics), "MENU"));
	                    }
	                    if (list != null)
	                    	list.addAll(0, temps);
	                    // For a forum page the start index becomes the first tab whose fid
	                    // matches; with back and topics in front, the third forum in the list is
	                    // found at index 4.
	                    if (!TextUtils.isEmpty(fid)) {
		                    // 取出位置上的 index
		                    for (int i=0;i<list.size();i++) {
		                    	Category st = list.get(i);
		                    	if (st != null && fid.equals(st.getFid())) {
		                    		index = i;
		                    		break;
		                    	}
		                    }
	                    }
	                    return list;
	                }
	            })
	            .subscribeOn(Schedulers.io())
	            .observeOn(AndroidSchedulers.mainThread())
	            .subscribe(new Subscriber<ArrayList<Category>>() {
	                @Override
	                public void onNext(ArrayList<Category> list) {
	                    // Replaces the tab list, rebuilds every page through POSITION_NONE and
	                    // moves the pager to the computed index.
	                    tabMenus = list;
	                	if (adapter != null)
	                		adapter.notifyDataSetChanged();

	                    if (pager != null)
	                    		pager.setCurrentItem(index);
	                }

	                @Override
	                public void onError(Throwable paramThrowable) {
	                	paramThrowable.printStackTrace();
	                }

	                @Override
	                public void onCompleted() {
	                    // clean menu indicator
	                    if (tab != null && tab.getChildCount() > 0) {
	                    	// Runs after onNext has applied the list, and hides the first child of
	                    	// the first child view inside the tab strip.
	                    	final ViewGroup group = (ViewGroup) tab.getChildAt(0);
	                    	if (group != null && group.getChildCount() > 0)
	                    		group.getChildAt(0).setVisibility(View.GONE);
	                    }
	                }
	            });
			}
        }

        @Override
        public void finishUpdate(final ViewGroup container) {
            // Exceptions from the base finishUpdate are printed instead of reaching the pager.
            try {
        		super.finishUpdate(container);
        	} catch (Exception ce) {
        		ce.printStackTrace();
        	}
        }

    }

}
