/*
 * Turns a slide-menu entry into a no-argument click handler. The kind chosen at construction
 * decides what invoke does: hand the click to the menu view model, start the settings, favorites,
 * history or messages screen, or navigate to the market home entry. The activity may be null. In
 * that case the screen-launching kinds do nothing, while kinds 0 and 4 and the default still call
 * into the view model with it.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;

import com.valnolio.android.forum.event.WhateverEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import slidemenu.BigButton;
import slidemenu.MenuViewModel;

public final class MenuNavigationAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final MenuViewModel navigator;

    public MenuNavigationAction(MenuViewModel menuViewModel, Activity activity, int i) {
        this.kind = i;
        this.navigator = menuViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;
        MenuViewModel navigator = this.navigator;
        switch (this.kind) {
            case 0:
                navigator.onMenuClick(activity);
                return unit;
            case 1: {
                // getClass throws NullPointerException when navigator is null, so a missing view
                // model fails here even though this kind does not otherwise use it.
                navigator.getClass();
                if (activity != null) {
                    Intent intent = new Intent(activity, AppSettingsActivity.class);
                    // 67108864 = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Unlike the other screens, settings is started here directly with a
                    // from_market extra of true, after which a SLIDEMENU_CLOSE event is posted on
                    // the default EventBus.
                    intent.putExtra("from_market", true);
                    activity.startActivity(intent);
                    EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
                }
                return unit;
            }
            case 2: {
                navigator.getClass();
                if (activity != null) {
                    MenuViewModel.launchActivity(activity, new Intent(activity, FavoritesActivity.class));
                }
                return unit;
            }
            case 3: {
                navigator.getClass();
                if (activity != null) {
                    MenuViewModel.launchActivity(activity, new Intent(activity, HistoryActivity.class));
                }
                return unit;
            }
            case 4:
                navigator.onMenuClick(activity);
                return unit;
            case 5: {
                navigator.getClass();
                if (activity != null) {
                    MenuViewModel.launchActivity(activity, new Intent(activity, MessagesListActivity.class));
                }
                return unit;
            }
            default: {
                navigator.getClass();
                MenuViewModel.navigateTo(activity, R.string.market_menu_home);
                return unit;
            }
        }
    }

    /**
     * Always yields kind 6, which invoke handles in its default branch by navigating to the market
     * home entry.
     */
    public MenuNavigationAction(MenuViewModel menuViewModel, Activity activity, BigButton bigButton) {
        this.kind = 6;
        this.navigator = menuViewModel;
        this.activity = activity;
    }
}
