package app.market.menu;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import market.menu.BigButton;
import market.menu.MarketMenuViewModel;

/**
 * Gap of the project's own (no first-commit file holds it), written from its caller
 * app.ui.ItemContent's market menu list: the no-argument click handler of the market menu header
 * (kinds 0 to 5, in the header's slot order, the same slots as the slide menu's
 * app.actions.MenuNavigationAction) and of its BigButton (market home). Kinds 0 and 4 open the
 * member's profile, or sign-in when logged out (MarketMenuViewModel.openProfile); 1 settings;
 * 2 favorites; 3 history; 5 messages; the BigButton the market home. Every launch goes through
 * MarketMenuViewModel.startActivityWithFlags, which closes the menu; a null activity does nothing.
 */
public final class MarketNavigationAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final MarketMenuViewModel navigator;

    /**
     * i is the header slot. 0 to 5 choose a screen; any other value falls to market home.
     */
    public MarketNavigationAction(MarketMenuViewModel menuViewModel, Activity activity, int i) {
        this.kind = i;
        this.navigator = menuViewModel;
        this.activity = activity;
    }

    /** The BigButton is not stored; kind 6 takes the default branch (market home). */
    public MarketNavigationAction(MarketMenuViewModel menuViewModel, Activity activity, BigButton bigButton) {
        // 6 is outside the header slots, so invoke takes the default branch.
        this.kind = 6;
        this.navigator = menuViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Read once. The four launch branches check it for null themselves; openProfile and the
        // default branch receive it as it is.
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
            // Both profile slots lead to the same call.
            case 4:
                this.navigator.openProfile(activity);
                return unit;
            case 1:
                if (activity != null) {
                    Intent intent = new Intent(activity, AppSettingsActivity.class);
                    // Only the settings launch carries an extra: from_market set to true.
                    intent.putExtra("from_market", true);
                    MarketMenuViewModel.startActivityWithFlags(activity, intent);
                }
                return unit;
            case 2:
                if (activity != null) {
                    MarketMenuViewModel.startActivityWithFlags(activity, new Intent(activity, FavoritesActivity.class));
                }
                return unit;
            case 3:
                if (activity != null) {
                    MarketMenuViewModel.startActivityWithFlags(activity, new Intent(activity, HistoryActivity.class));
                }
                return unit;
            case 5:
                if (activity != null) {
                    MarketMenuViewModel.startActivityWithFlags(activity, new Intent(activity, MessagesListActivity.class));
                }
                return unit;
            default:
                // No null check here; navigateToMenuItem gets the activity unchanged, with false
                // as its last argument.
                MarketMenuViewModel.navigateToMenuItem(activity, R.string.market_menu_home, false);
                return unit;
        }
    }
}
