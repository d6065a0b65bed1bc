/*
 * Collects navigation events from a flow and turns them into screen changes. classId 0 handles
 * home menu events: NavigateToList launches ListingActivity for the event's category, and
 * MenuShowRequested sets the shared MutableState to true. Any other classId handles market menu
 * events the same way but launches ListingsActivity. After a launch it posts a SLIDEMENU_CLOSE
 * LoadUrlEvent on the default EventBus. Unrecognized events go to
 * SettingsCallbacks.throwUnsupported, and emit then returns null rather than Unit.
 */
package actions;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import forum.event.LoadUrlEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import market.menu.MenuEvent;
import marketmenu.MarketShowRequested;
import market.menu.NavigateToListings;

import menu.MenuShowRequested;
import homemenu.NavigateToList;
import homemenu.NavigationEvent;

import app.settings.ui.SettingsCallbacks;

public final class CategoryNavigator implements FlowCollector {
    public final int classId;
    /**
     * May be null. A null activity turns navigation events into no-ops, while show-menu events
     * still update the state.
     */
    public final Activity activity;
    /**
     * Set to true on a show-menu event; this class never sets it back to false.
     */
    public final MutableState mutableState;

    public CategoryNavigator(Activity activity, MutableState mutableState, int i) {
        classId = i;
        this.activity = activity;
        this.mutableState = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (classId) {
            case 0:
                NavigationEvent navigationEvent = (NavigationEvent) obj;
                if (navigationEvent instanceof NavigateToList) {
                    Activity activity = this.activity;
                    // Without an activity no Intent is built and no close event is posted.
                    if (activity != null) {
                        Category category = ((NavigateToList) navigationEvent).category;
                        Intent intent = new Intent(activity, (Class<?>) ListingActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses a ListingActivity already in the task by
                        // finishing the activities above it, instead of stacking another copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("name", category.getName());
                        String type = category.getType();
                        if (type != null) {
                            // The hash picks a candidate label and equals confirms it, so a
                            // different string with a colliding hash adds no id. A null type or
                            // any other label also leaves only the name extra. For example, type
                            // "thread" starts the activity with a name but no cid, fid or sid.
                            switch (type.hashCode()) {
                                case 50511102:
                                    if (type.equals("category")) {
                                        // The id is passed as getId() returns it. The market
                                        // branch below stores its toString() text instead.
                                        intent.putExtra("cid", category.getId());
                                        break;
                                    }
                                    break;
                                case 97619233:
                                    if (type.equals("forum")) {
                                        intent.putExtra("fid", category.getId());
                                        break;
                                    }
                                    break;
                                case 1300380478:
                                    if (type.equals("subcategory")) {
                                        intent.putExtra("sid", category.getId());
                                        break;
                                    }
                                    break;
                            }
                        }
                        activity.startActivity(intent);
                        // Posted after startActivity, so the close request follows the launch
                        // request.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LoadUrlEvent("SLIDEMENU_CLOSE"));
                    }
                } else if (navigationEvent instanceof MenuShowRequested) {
                    this.mutableState.setValue(true);
                } else {
                    // Returns null here instead of the Unit.INSTANCE that the shared return at the
                    // end gives.
                    SettingsCallbacks.throwUnsupported();
                    return null;
                }
                break;
            default:
                // Every classId other than 0 treats its event as a MenuEvent; anything else fails
                // the cast with ClassCastException.
                MenuEvent marketNavigationEvent = (MenuEvent) obj;
                if (!(marketNavigationEvent instanceof MarketShowRequested)) {
                    if (!(marketNavigationEvent instanceof NavigateToListings)) {
                        SettingsCallbacks.throwUnsupported();
                        return null;
                    }
                    Activity activity2 = this.activity;
                    if (activity2 != null) {
                        Category category2 = ((NavigateToListings) marketNavigationEvent).category;
                        Intent intent2 = new Intent(activity2, (Class<?>) ListingsActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent2.putExtra("name", category2.getName());
                        String type2 = category2.getType();
                        if (type2 != null) {
                            switch (type2.hashCode()) {
                                case 50511102:
                                    if (type2.equals("category")) {
                                        // Because of toString(), the extra is a String, so the
                                        // receiving screen gets cid, fid or sid as text.
                                        intent2.putExtra("cid", category2.getId().toString());
                                        break;
                                    }
                                    break;
                                case 97619233:
                                    if (type2.equals("forum")) {
                                        intent2.putExtra("fid", category2.getId().toString());
                                        break;
                                    }
                                    break;
                                case 1300380478:
                                    if (type2.equals("subcategory")) {
                                        intent2.putExtra("sid", category2.getId().toString());
                                        break;
                                    }
                                    break;
                            }
                        }
                        activity2.startActivity(intent2);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LoadUrlEvent("SLIDEMENU_CLOSE"));
                    }
                } else {
                    this.mutableState.setValue(true);
                    break;
                }
                break;
        }
        // Reached by every handled event, including navigation events ignored because the activity
        // is null.
        return Unit.INSTANCE;
    }
}
