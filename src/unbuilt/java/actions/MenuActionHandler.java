/*
 * Implements the no-argument actions behind menu entries, with classId picking the destination.
 * Cases 0 and 6 go through MenuViewModel.openMemberOrSignIn. Case 1 starts
 * FavoritesControlActivity itself. Cases 2 through 5 and the default build an Intent for settings,
 * favorites, history or messages and hand it to MenuViewModel.startActivityAndCloseMenu. Every
 * branch returns Unit.INSTANCE.
 */
package actions;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesControlActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import homemenu.MenuViewModel;

public final class MenuActionHandler implements Function0 {
    public final int classId;
    /**
     * Only touched through getClass(); the actions themselves call static MenuViewModel methods.
     */
    public final MenuViewModel menuViewModel;
    public final Activity activity;

    public MenuActionHandler(MenuViewModel menuViewModel, Activity activity, int i) {
        classId = i;
        this.menuViewModel = menuViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // getClass() dereferences the view model, so a null one throws
                // NullPointerException here before any navigation. The result is discarded, and
                // each branch repeats the call.
                this.menuViewModel.getClass();
                // The activity is passed even when null; the other branches check it before use.
                MenuViewModel.openMemberOrSignIn(this.activity);
                return Unit.INSTANCE;
            case 1:
                this.menuViewModel.getClass();
                Activity activity = this.activity;
                if (activity != null) {
                    Intent intent = new Intent(activity, (Class<?>) FavoritesControlActivity.class);
                    // Passes index 0 to FavoritesControlActivity. This branch calls startActivity
                    // itself rather than going through startActivityAndCloseMenu like cases 2–5.
                    intent.putExtra("index", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 2:
                this.menuViewModel.getClass();
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    Intent intent2 = new Intent(activity2, (Class<?>) AppSettingsActivity.class);
                    // The billing_vip extra is what separates this entry from case 3, which opens
                    // the same settings screen with no extras.
                    intent2.putExtra("billing_vip", true);
                    com.bumptech.glide.g_2.E(activity2, "Forums Menu", "VIP tapped", "click");
                    MenuViewModel.startActivityAndCloseMenu(activity2, intent2);
                }
                return Unit.INSTANCE;
            case 3:
                this.menuViewModel.getClass();
                Activity activity3 = this.activity;
                if (activity3 != null) {
                    MenuViewModel.startActivityAndCloseMenu(activity3, new Intent(activity3, (Class<?>) AppSettingsActivity.class));
                }
                return Unit.INSTANCE;
            case 4:
                this.menuViewModel.getClass();
                Activity activity4 = this.activity;
                if (activity4 != null) {
                    MenuViewModel.startActivityAndCloseMenu(activity4, new Intent(activity4, (Class<?>) FavoritesActivity.class));
                }
                return Unit.INSTANCE;
            case 5:
                this.menuViewModel.getClass();
                Activity activity5 = this.activity;
                if (activity5 != null) {
                    MenuViewModel.startActivityAndCloseMenu(activity5, new Intent(activity5, (Class<?>) HistoryActivity.class));
                }
                return Unit.INSTANCE;
            case 6:
                this.menuViewModel.getClass();
                MenuViewModel.openMemberOrSignIn(this.activity);
                return Unit.INSTANCE;
            // Any classId outside 0–6 opens the messages list.
            default:
                this.menuViewModel.getClass();
                Activity activity6 = this.activity;
                if (activity6 != null) {
                    MenuViewModel.startActivityAndCloseMenu(activity6, new Intent(activity6, (Class<?>) MessagesListActivity.class));
                }
                return Unit.INSTANCE;
        }
    }
}
