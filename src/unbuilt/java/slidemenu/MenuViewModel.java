package slidemenu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.CategoryBean;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.forum.helper.PreferenceHelper;
import forum.event.LoadUrlEvent;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Gap class, the part its callers use: the view model behind the tour slide menu
 * (SlideMenuFragment, MENU_TOUR). No first-commit file holds it; it is written from its callers
 * (BaseActivity.onDrawerOpened, the menu's Compose rows and their actions) and from the menu it
 * replaces (TourMenuFragment: header, tour home, then the forum and market entries), the way the
 * market and forum menus' view models do it. menuState holds the rows; events carries the
 * header's one-off MenuEvent; expandedIds are the regions whose cities show; tourHistory the
 * regions opened from the menu, kept in the preferences.
 */
public final class MenuViewModel extends AndroidViewModel {

    public static final String PREFS_TOUR_HISTORY = "prefs_tour_menu_history";

    public final MutableStateFlow menuState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final Set expandedIds = new HashSet();
    public final ArrayList tourHistory = new ArrayList();

    public MenuViewModel(Application application) {
        super(application);
        SharedPreferences preferences = PreferenceHelper.getForumPreferences(application);
        String saved = preferences == null ? null : preferences.getString(PREFS_TOUR_HISTORY, null);
        if (!TextUtils.isEmpty(saved)) {
            for (String id : saved.split(",")) {
                try {
                    tourHistory.add(Long.parseLong(id));
                } catch (NumberFormatException e) {
                    // A damaged entry is dropped.
                }
            }
        }
        loadMenu();
    }

    /**
     * CLEAR_TOP returns to a running copy of the screen; the drawer is closed after the start.
     */
    public static void launchActivity(Activity activity, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        EventBus.getDefault().post(new LoadUrlEvent("SLIDEMENU_CLOSE"));
    }

    /**
     * The screen for a menu title, as the tour menu opened them: all but the market need a login,
     * and without one sign-in opens, carrying the current screen so it can come back.
     */
    public static void navigateTo(Activity activity, int titleResId) {
        if (activity == null) {
            return;
        }
        Intent intent = null;
        boolean needLogin = false;
        if (titleResId == R.string.market_menu_home) {
            intent = new Intent(activity, TourActivity.class);
            needLogin = true;
        } else if (titleResId == R.string.label_messages) {
            intent = new Intent(activity, MessagesListActivity.class);
            needLogin = true;
        } else if (titleResId == R.string.label_favorite) {
            intent = new Intent(activity, FavoritesActivity.class);
            needLogin = true;
        } else if (titleResId == R.string.market_menu_market) {
            intent = new Intent(activity, MarketActivity.class);
        } else if (titleResId == R.string.market_menu_forum) {
            intent = new Intent(activity, HomeActivity.class);
            needLogin = true;
        }
        if (intent == null) {
            return;
        }
        if (needLogin && !AccountTools.isLogin(activity)) {
            intent = new Intent(activity, SignInActivity.class);
            intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
            intent.putExtra("REQUEST", activity.getClass().getName());
        }
        launchActivity(activity, intent);
    }

    /**
     * The header's name and avatar: the member page when logged in, sign-in otherwise.
     */
    public final void onMenuClick(Activity activity) {
        if (activity == null) {
            return;
        }
        long userId = AccountTools.getUserId(activity);
        Intent intent;
        if (!AccountTools.isLogin(activity) || userId <= 0) {
            intent = new Intent(activity, SignInActivity.class);
            intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
            intent.putExtra("REQUEST", activity.getClass().getName());
        } else {
            intent = new Intent(activity, MemberActivity.class);
            intent.putExtra("uid", userId);
        }
        launchActivity(activity, intent);
    }

    public final void saveTourHistory() {
        SharedPreferences preferences = PreferenceHelper.getForumPreferences(getApplication());
        if (preferences != null) {
            preferences.edit().putString(PREFS_TOUR_HISTORY, TextUtils.join(",", tourHistory)).apply();
        }
    }

    /**
     * Rebuilds the rows: header, tour home, the forum and market entries, then the regions the
     * tour screen loaded (level 1 rows), each followed by its cities when expanded.
     */
    public final void loadMenu() {
        Context context = getApplication();
        boolean isLoggedIn = AccountTools.isLogin(context);
        String username = isLoggedIn ? AccountTools.getUsername(context) : context.getString(R.string.label_login_signup);
        if (username == null) {
            username = "";
        }
        String avatarUrl = isLoggedIn ? AccountTools.getAvatar(context) : null;
        List items = new ArrayList();
        items.add(new Header(new HeaderState(username, AppConfig.messageCount, avatarUrl, isLoggedIn)));
        items.add(new BigButton());
        items.add(new Button(R.string.market_menu_forum));
        items.add(new Button(R.string.market_menu_market));
        // The regions the tour screen loaded (CategoriesObserver keeps them in the same field).
        List regions = PreferenceHelper.pendingItems;
        if (regions != null && !regions.isEmpty()) {
            items.add(MarketMenuDivider.INSTANCE);
            long regionId = 0L;
            boolean expanded = false;
            for (Object entry : regions) {
                CategoryBean category = (CategoryBean) entry;
                if (category.getLevel() <= 1) {
                    regionId = category.getId();
                    expanded = expandedIds.contains(regionId);
                    items.add(new CategoryGroup(category, expanded));
                } else if (expanded) {
                    items.add(new City(category, regionId));
                }
            }
        }
        menuState.setValue(items);
    }
}
