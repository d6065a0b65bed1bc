/*
 * Builds the market slide menu's contents and acts on taps from it. The constructor runs loadMenu,
 * which publishes a fixed item list on menuState and then starts loadCategories; that load runs on
 * a background thread and its result is handed to a MultiHandler on the main thread.
 * selectCategory records the chosen category, emits a NavigateToListings and reloads with it. The
 * static helpers and openProfile start activities directly, routing to sign-in where needed, and
 * every activity start also posts SLIDEMENU_CLOSE on the default EventBus.
 */
package market.menu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.r0_2;

import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.BuyerManagementActivity;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.ExchangeManagementActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.SellerManagementActivity;
import com.valnolio.android.forum.market.bid.BidActivity;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.hot.HotActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;
import com.valnolio.android.forum.market.setting.StoreSettingActivity;
import com.valnolio.android.forum.market.wishcompose.WishComposeActivity;
import com.valnolio.android.forum.market.wishlist.WishListActivity;
import com.valnolio.android.forum.market.wishmanagement.WishManagementActivity;
import com.valnolio.android.forum.tools.AppConfig;

import app.categorycache.CategoryCache;
import app.composables.ads.UiHelpers;
import app.forum.helper.PreferenceHelper;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.collections.EmptyList;

import support.CategoryLoader;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.dispatch4.MultiHandler;
import forum.event.LoadUrlEvent;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;

import java.util.ArrayList;

public final class MarketMenuViewModel extends AndroidViewModel {

    /**
     * Last category passed to selectCategory. It is null until then, in which case loadCategories
     * uses a fresh Category.
     */
    public Category selectedCategory;

    /**
     * Starts as an empty list. A StateFlow skips a value equal to its current one, and the item
     * types shown compare by value, so publishing an identical rebuilt list does not notify
     * collectors again.
     */
    public final MutableStateFlow menuState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final StateFlow menuFlow = FlowKt.asStateFlow(menuState);

    /**
     * No replay and one extra buffer slot: tryEmit succeeds while that slot is free, and an event
     * emitted with no collector is not kept for later ones.
     */
    public final MutableSharedFlow menuEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow menuEventFlow = FlowKt.asSharedFlow(menuEvents);

    /**
     * Configured the same way as menuEvents.
     */
    public final MutableSharedFlow navigationEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow navigationFlow = FlowKt.asSharedFlow(navigationEvents);

    /**
     * Built with the application and true. selectCategory passes it every chosen category before
     * anything else happens.
     */
    public final CategoryCache repository;
    public final CompositeDisposable disposables;

    public MarketMenuViewModel(Application application) {
        super(application);
        repository = new CategoryCache(application, true);
        disposables = new CompositeDisposable();
        // Running here puts the header and buttons in menuState, with the category load already
        // started, before any collector subscribes.
        loadMenu();
    }

    /**
     * Final step shared by the navigation paths. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
     * instance of the target in the task by clearing the activities above it, the fade pair
     * replaces the default transition, and the close event follows the start.
     */
    public static void startActivityWithFlags(Activity activity, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
        );
        EventBus.getDefault().post(new LoadUrlEvent("SLIDEMENU_CLOSE"));
    }

    /**
     * Maps a MenuButton's titleResId to its activity; a null activity or an id with no entry does
     * nothing. Example: home_menu_popular is added with flags 6, so needLogin is false and
     * HotActivity opens whatever r0_2.y returns. market_menu_sell uses flags 2, so needLogin is
     * true, and when r0_2.y returns false SignInActivity opens instead.
     */
    public static void navigateToMenuItem(Activity activity, int titleResId, boolean needLogin) {
        if (activity != null) {
            Intent intent;
            if (titleResId == R.string.market_menu_home) {
                intent = new Intent(activity, MarketActivity.class);
            } else if (titleResId == R.string.market_menu_market_wish) {
                intent = new Intent(activity, WishListActivity.class);
            } else if (titleResId == R.string.market_menu_market_wish_management) {
                intent = new Intent(activity, WishManagementActivity.class);
            } else if (titleResId == R.string.market_menu_exchange_management) {
                intent = new Intent(activity, ExchangeManagementActivity.class);
            } else if (titleResId == R.string.home_menu_popular) {
                intent = new Intent(activity, HotActivity.class);
            } else if (titleResId == R.string.home_menu_hot_exchanges) {
                intent = new Intent(activity, ExchangesActivity.class);
            } else if (titleResId == R.string.home_menu_recent) {
                intent = new Intent(activity, RecentActivity.class);
            } else if (titleResId == R.string.market_menu_bids) {
                intent = new Intent(activity, BidActivity.class);
            } else if (titleResId == R.string.market_menu_sell) {
                intent = new Intent(activity, EditorActivity.class);
            } else if (titleResId == R.string.market_menu_market_wish_compose) {
                intent = new Intent(activity, WishComposeActivity.class);
            } else if (titleResId == R.string.market_title_buyer_orders) {
                intent = new Intent(activity, BuyerManagementActivity.class);
            } else if (titleResId == R.string.market_title_seller_orders) {
                intent = new Intent(activity, SellerManagementActivity.class);
            } else if (titleResId == R.string.market_store_setting_title) {
                intent = new Intent(activity, StoreSettingActivity.class);
            } else if (titleResId == R.string.home_menu_tour) {
                intent = new Intent(activity, TourActivity.class);
            } else if (titleResId == R.string.market_menu_forum) {
                intent = new Intent(activity, HomeActivity.class);
            } else {
                intent = null;
            }

            if (intent != null) {
                // Check if the activity requires login and the user is not logged in
                if (needLogin && !r0_2.y(activity)) {
                    // The current activity's extras and class name go along under REQUEST_BUNDLE
                    // and REQUEST. This intent gets no CLEAR_TOP, and the requested target itself
                    // is not started here.
                    Intent signInIntent = new Intent(activity, SignInActivity.class);
                    signInIntent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
                    signInIntent.putExtra("REQUEST", activity.getClass().getName());
                    activity.startActivity(signInIntent);
                    activity.overridePendingTransition(
                            android.R.anim.fade_in, android.R.anim.fade_out
                    );
                    EventBus.getDefault().post(new LoadUrlEvent("SLIDEMENU_CLOSE"));
                    return;
                }
                startActivityWithFlags(activity, intent);
            }
        }
    }

    @Override
    public final void onCleared() {
        // clear disposes every accumulated load subscription but, unlike dispose, leaves the
        // container usable.
        disposables.clear();
    }

    /**
     * Rebuilds the whole list in a fixed order: the header, BigButton, two buttons, a divider,
     * five buttons, the same MenuSection.INSTANCE again, then seven buttons. Category items are
     * not added here.
     */
    public final void loadMenu() {
        Context context = getApplication();
        boolean isLoggedIn = r0_2.y(context);
        ArrayList items = new ArrayList<>();

        String username;
        // When r0_2.y is true the header shows r0_2.u's value, or an empty string if that is null;
        // otherwise it shows the login/sign-up label.
        if (isLoggedIn) {
            username = r0_2.u(context);
            if (username == null) {
                username = "";
            }
        } else {
            username = context.getString(R.string.label_login_signup);
        }

        SharedPreferences preferences;
        String avatarUrl;
        // The avatar is read only when r0_2.y is true and forum preferences exist. A missing
        // prefs_avatar key also gives null, which HeaderState accepts.
        if (isLoggedIn && (preferences = PreferenceHelper.getForumPreferences(context)) != null) {
            avatarUrl = preferences.getString("prefs_avatar", null);
        } else {
            avatarUrl = null;
        }

        // Snapshot of the static count at build time; the header shows a new count only after
        // loadMenu runs again.
        int unreadMessageCount = AppConfig.messageCount;
        HeaderState header = new HeaderState(username, unreadMessageCount, avatarUrl, isLoggedIn);

        items.add(new Header(header));
        items.add(new BigButton());

        // Flags 6 leave needLogin false for this group and the next. The last group uses flags 2,
        // so each of those buttons needs login.
        items.add(new MenuButton(R.string.market_menu_forum, 6));
        items.add(new MenuButton(R.string.home_menu_tour, 6));

        MenuSection divider = MenuSection.INSTANCE;
        items.add(divider);

        items.add(new MenuButton(R.string.home_menu_popular, 6));
        items.add(new MenuButton(R.string.home_menu_recent, 6));
        items.add(new MenuButton(R.string.market_menu_bids, 6));
        items.add(new MenuButton(R.string.home_menu_hot_exchanges, 6));
        items.add(new MenuButton(R.string.market_menu_market_wish, 6));

        items.add(divider);

        items.add(new MenuButton(R.string.market_menu_sell, 2));
        items.add(new MenuButton(R.string.market_menu_market_wish_compose, 2));
        items.add(new MenuButton(R.string.market_title_buyer_orders, 2));
        items.add(new MenuButton(R.string.market_title_seller_orders, 2));
        items.add(new MenuButton(R.string.market_menu_market_wish_management, 2));
        items.add(new MenuButton(R.string.market_menu_exchange_management, 2));
        items.add(new MenuButton(R.string.market_store_setting_title, 2));

        MutableStateFlow state = menuState;
        // The buttons are published before categories load, so the menu shows without waiting on
        // the background work.
        state.setValue(items);
        loadCategories();
    }

    // The subscription is kept in disposables and released in onCleared
    public final void loadCategories() {
        Category current = selectedCategory;
        // With no selection yet, an empty Category is passed so the loader always gets a non-null
        // value.
        Category activeCategory = current == null ? new Category() : current;
        CategoryLoader loader = new CategoryLoader(6, this, activeCategory);
        // The CategoryLoader callable runs on the io scheduler, and its result is delivered on the
        // Android main thread.
        Observable observable = new ObservableFromCallable(loader)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MultiHandler onCategoriesLoaded = new MultiHandler(25, this);
        // Errors go to CategoriesErrorHandler, which only logs them and does not touch menuState,
        // so a failed load leaves the current list as it was.
        LambdaObserver subscription = new LambdaObserver(
                onCategoriesLoaded, CategoriesErrorHandler.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        // Earlier subscriptions are not removed here; each call adds one more, and all of them are
        // released together in onCleared.
        disposables.add(subscription);
    }

    public final void selectCategory(Category category) {
        // The field is set before loadCategories so the reload uses the new category. The event is
        // emitted first, through the one-slot buffer.
        repository.selectCategory(category);
        selectedCategory = category;
        NavigateToListings event = new NavigateToListings(category);
        menuEvents.tryEmit(event);
        loadCategories();
    }

    /**
     * A null activity does nothing. Unlike navigateToMenuItem, this sign-in intent gets
     * FLAG_ACTIVITY_CLEAR_TOP. When r0_2.y is true, UiHelpers.memberIntent builds the target from
     * r0_2.t's value, and a null intent means neither navigation nor the g_2.E call happens.
     */
    public final void openProfile(Activity activity) {
        if (activity != null) {
            Application application = getApplication();
            if (!r0_2.y(application)) {
                Intent intent = new Intent(activity, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
                intent.putExtra("REQUEST", activity.getClass().getName());
                activity.startActivity(intent);
                activity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                );
                EventBus.getDefault().post(new LoadUrlEvent("SLIDEMENU_CLOSE"));
                return;
            }

            Intent intent = UiHelpers.memberIntent(activity, r0_2.t(activity));
            if (intent != null) {
                startActivityWithFlags(activity, intent);
                g_2.E(activity, "Market Menu", "Profile tapped", "profile");
            }
        }
    }
}
