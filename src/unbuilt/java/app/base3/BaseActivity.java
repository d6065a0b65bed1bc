/*
 * Base for activities that sit inside a drawer layout. onCreate picks a theme, inflates the root
 * layout and checks that its content frame, menu frame and menu box exist; only then does it set
 * the content view, keep the binding and register for drawer callbacks and EventBus events.
 * Subclasses put their page into the content frame with setMainLayout and choose a menu fragment
 * with initMenu, and onDrawerOpened later refreshes that fragment. A reload finishes the activity
 * and starts its own intent again. It is triggered by onRefresh, by a ReloadEvent, or by onResume
 * seeing a newer KeepParamTools.lastInitTime; the last two happen only while isAutoReload is true.
 */
package app.base3;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valnolio.android.forum.common.BasicTools;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.common.M01SharedPreference;
import com.valnolio.android.forum.tools.DrawerEventHandler;
import com.valnolio.android.forum.tools.SimpleFragment;

import androidx.appcompat.app.AppCompatActivity;

import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import forum.event.ReloadEvent;

import app.fragment.ComposeAdFragment;

import androidx.viewbinding.ViewBindings;

import market.menu.MarketMenuFragment;

import slidemenu.SlideMenuFragment;

import app.categorycache.ScreenTracker;

import app.ui.binding.DrawerLayoutBinding;

public abstract class BaseActivity extends AppCompatActivity implements DrawerListener {

	/**
	 * Menu types passed to initMenu; any value other than MENU_MARKET or MENU_TOUR, this one
	 * included, selects the ComposeAdFragment menu.
	 */
	public static final int MENU_FORUM = 1000;
	public static final int MENU_MARKET = 1001;
	public static final int MENU_TOUR = 1002;

	/**
	 * When false, neither a ReloadEvent nor a newer KeepParamTools.lastInitTime in onResume
	 * reloads the activity; onRefresh still does.
	 */
	public boolean isAutoReload = true;
	/**
	 * Set to this only after onCreate finds every required view, so while it is null initMenu and
	 * slideMenu do nothing.
	 */
	private BaseActivity uac = null;

	private DrawerLayoutBinding binding;
	/**
	 * Last fragment chosen by initMenu; onDrawerOpened checks its type to decide what to refresh.
	 */
	private SimpleFragment menuFragment = null;
	private DrawerEventHandler drawerEventHandler = null;

	/**
	 * Time of creation or of the last reload triggered from onResume; e.g. created at 1000 ms, a
	 * lastInitTime of 1500 makes the next onResume store 1500 and reload.
	 */
	private long pageReloadTime = 0;

	public static BaseActivity getUac(BaseActivity activity) {
		return activity.uac;
	}

	public void activityReload() {
		try {
			// The intent is read before finish() so the new instance starts with the same extras;
			// any exception is printed and swallowed.
			Intent intent = getIntent();
			finish();
			startActivity(intent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onRefresh() {
		activityReload();
	}

	/**
	 * Builds a fresh menu fragment with empty arguments and replaces whatever is in forummenu_box
	 * with it; menuFragment is updated before the commit, so it names the new fragment even when
	 * the commit throws and the exception is only printed.
	 */
	public void initMenu(int menuType) {

		if (uac != null && binding != null) {

			FragmentManager fm = uac.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();

			switch (menuType) {
			case MENU_MARKET:
				MarketMenuFragment menuFragMarket = new MarketMenuFragment();

				Bundle arg1m = new Bundle();
				menuFragMarket.setArguments(arg1m);
				menuFragment = menuFragMarket;
				break;
			case MENU_TOUR:
				SlideMenuFragment menuFragTour = new SlideMenuFragment();

				Bundle arg1t = new Bundle();
				menuFragTour.setArguments(arg1t);
				menuFragment = menuFragTour;
				break;
			default:
				ComposeAdFragment menuFragForum = new ComposeAdFragment();

				Bundle arg1f = new Bundle();
				menuFragForum.setArguments(arg1f);
				menuFragment = menuFragForum;
				break;
			}

			try {
				int containerViewId = R.id.forummenu_box;
				ft.replace(containerViewId, menuFragment, null);
				ft.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void lockSlideMenu() {
		if (binding != null) {
			binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Dropping the saved fragment state before super.onCreate keeps the fragment manager from
		// restoring old fragments, so menus exist only once initMenu adds them again.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("android:support:fragments")) {
				savedInstanceState.remove("android:support:fragments");
			}
		}

		super.onCreate(savedInstanceState);

		// setTheme runs before the root layout is inflated below, so the inflated views take the
		// chosen theme.
		if (this instanceof SignInActivity) {
			setTheme(R.style.StyleGreen);
		} else {
			if (KeepParamTools.isNight(this)) {
				setTheme(R.style.StyleBlack);
			} else {
				setTheme(R.style.StyleLight);
			}
		}

		View root = getLayoutInflater().inflate(R.layout.root, null, false);

		// tracks the id being checked so a missing view can be reported by name
		int id = R.id.content_frame;
		FrameLayout main = (FrameLayout) ViewBindings.findChildViewById(root, R.id.content_frame);
		if (main != null) {
			id = R.id.forummenu;
			FrameLayout menulayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.forummenu);
			if (menulayout != null) {
				id = R.id.forummenu_box;
				LinearLayout forummenu_box = (LinearLayout) ViewBindings.findChildViewById(root, R.id.forummenu_box);
				if (forummenu_box != null) {
					// The root view is itself the DrawerLayout and is passed for both drawer
					// slots; forummenu_box is only checked here, and initMenu later fills it by
					// id.
					binding = new DrawerLayoutBinding((DrawerLayout) root, main, (DrawerLayout) root, menulayout);

					setContentView(root);
					uac = this;
					binding.drawerLayout.addDrawerListener(this);
					// Registered here and unregistered in onDestroy, so each live instance
					// receives ReloadEvents.
					EventBus.getDefault().register(this);
					pageReloadTime = System.currentTimeMillis();

					return;
				}
			}
		}

		// Reached only when a required view is missing, with id naming the first one not found; no
		// content view is set and uac stays null.
		String name = root.getResources().getResourceName(id);
		ho1.B("Missing required view with ID: " + name);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// With the binding cleared, the drawer methods and the Back handling do nothing after
		// destruction.
		binding = null;

		EventBus.getDefault().unregister(this);
		BasicTools.killBackgroundProcesses(this);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
	}

	@Override
	public void onDrawerOpened(View drawerView) {

		// Only a ComposeAdFragment attached to an activity refreshes its view model and records
		// the "/menu" screen; a SlideMenuFragment reloads its menu, and a MarketMenuFragment gets
		// nothing.
		if (menuFragment instanceof ComposeAdFragment) {

			ComposeAdFragment mf = (ComposeAdFragment) menuFragment;

			FragmentActivity activity = mf.getActivity();

			if (activity != null) {
				if (mf.viewModel != null) {
					mf.viewModel.refresh(false);
				}

				ScreenTracker.trackScreen(activity, 1, "/menu", null);
				return;
			}
		} else if (menuFragment instanceof SlideMenuFragment) {
			SlideMenuFragment slideFragment = (SlideMenuFragment) menuFragment;
			if (slideFragment.viewModel != null) {
				slideFragment.viewModel.loadMenu();
			}
		}
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}

	@Subscribe
	public void onEvent(ReloadEvent event) {
		if (!isAutoReload)
			return;
		activityReload();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// With a binding, Back is always consumed: it closes the drawers when the forummenu drawer
		// is open and finishes the activity otherwise; without one it falls through to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (binding != null) {
				DrawerLayout drawerLayout = binding.drawerLayout;

				View drawer = findViewById(R.id.forummenu);
				boolean isOpen = false;
				if (drawer != null) {
					isOpen = drawerLayout.isDrawerOpen(drawer);
				}
				if (isOpen) {
					drawerLayout.closeDrawers();
				} else {
					finish();
				}
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Order here is drawer handler first, then orientation, then the reload check, which may
		// finish this instance.
		slideMenu();
		KeepParamTools.initOrientationChange(this);

		if (isAutoReload) {
			// Reloads only when an init happened after this page was created or last reloaded; the
			// new time is stored before reloading.
			if (KeepParamTools.lastInitTime > pageReloadTime) {
				pageReloadTime = KeepParamTools.lastInitTime;
				activityReload();
			}
		}

	}

	@Override
	public void onStart() {
		super.onStart();

		String value = M01SharedPreference.getScreenMode();
		Resources res = getResources();
		String[] vs = res.getStringArray(R.array.entryvalues_screen_mode);
		// Applied only when the array has exactly three values: the second forces portrait, the
		// third landscape, and the first or any other value leaves the requested orientation
		// unchanged.
		if (vs.length == 3) {
			if (TextUtils.equals(vs[1], value)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else if (TextUtils.equals(vs[2], value)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
	}

	public void openSlideMenu() {
		if (binding != null) {
			binding.drawerLayout.openDrawer(Gravity.START);
		}
	}

	/**
	 * Inflating with no parent drops the layout root's layout_* attributes; if content_frame is
	 * missing the inflated view is discarded.
	 */
	public void setMainLayout(int layout_main) {
		FrameLayout main = (FrameLayout) findViewById(R.id.content_frame);
		View mainView = getLayoutInflater().inflate(layout_main, null);
		if (main != null) {
			main.addView(mainView);
		}
	}

	public void slideMenu() {
		if (uac != null && binding != null) {
			// Builds a new DrawerEventHandler on every call, which means once per onResume, and
			// removes the one added by the call before.
			if (drawerEventHandler != null) {
				binding.drawerLayout.removeDrawerListener(drawerEventHandler);
			}
			drawerEventHandler = new DrawerEventHandler(uac, 1);
			binding.drawerLayout.addDrawerListener(drawerEventHandler);
		}
	}

	/**
	 * Adds the caller's view to the content frame; calling either setMainLayout twice stacks both
	 * views in it.
	 */
	public void setMainLayout(View mainView) {
		FrameLayout main = (FrameLayout) findViewById(R.id.content_frame);
		if (main != null) {
			main.addView(mainView);
		}
	}

}
