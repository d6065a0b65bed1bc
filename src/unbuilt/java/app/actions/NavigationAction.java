/*
 * Builds no-argument click handlers for menus, notifications, favorites, messaging and a photo
 * gallery; the kind passed to the constructor decides how invoke casts the three untyped fields
 * and what it does with them. Most kinds build an Intent with extras and start an activity, while
 * some go through a view model helper or emit an event. Kind 4 also marks a notification as read
 * before opening its target. owner, context and data change meaning per kind, so a caller must
 * pass objects of the types that the matching branch casts to.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.api.helper.ApiHelper;

import network.ApiClient;

import collection.Texts;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.bonus.BonusActivity;
import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.note.NotesActivity;
import com.valnolio.android.forum.activities.notifications.NotificationsActivity;
import com.valnolio.android.forum.activities.offline.SavedTopicsActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.CategoryBean;
import com.valnolio.android.forum.activities.tour.topics.TopicsActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.NotificationItem;
import com.valnolio.android.forum.bean.NotificationTarget;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.market.MarketActivity;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import homemenu.NavigateToList;

import com.valnolio.android.forum.activities.messages.viewmodel.MessageUsersViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import market.menu.MarketMenuViewModel;
import market.menu.MenuButton;

import app.account.request.NotificationRequest;
import app.account.request.NotificationSession;

import app.notification.state.DefaultBeanCallback;
import app.notification.state.NotificationState;
import app.notification.state.NotificationsSuccess;
import app.notification.state.NotificationsViewModel;

import app.observer.BonusPhotoHolder;
import app.observer.GalleryLoaded;

import app.forum.popup.RequestWrapper;

import slidemenu.CategoryGroup;
import slidemenu.City;
import slidemenu.MenuViewModel;

import app.utils.CollectionUtils;

public final class NavigationAction implements Function0 {
    public final int kind;
    /**
     * Holds a Context only for some kinds; in kind 4 it is the NotificationItem and in kind 5 a
     * MutableState.
     */
    public final Object context;
    public final Object data;
    public final Object owner;

    /**
     * Arguments are stored in order as owner, context and data; the kind comes last.
     */
    public NavigationAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.context = obj2;
        this.data = obj3;
    }

    @Override
    public final Object invoke() {
        // Shared by the branches that pick an activity; if it stays null, no activity is started.
        Intent intent = null;
        // Index of the clicked notification in kind 4's search; it is set to -1 when the
        // notification is absent.
        int position = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0 to 2 serve the slide menu: owner is its view model, context the possibly
            // null Activity, and data the clicked entry.
            case 0: {
                MenuViewModel menuViewModel = (MenuViewModel) this.owner;
                Activity activity = (Activity) this.context;
                CategoryBean category = ((CategoryGroup) this.data).categoryBean;
                menuViewModel.getClass();
                // History is recorded and saved before the null check, so it is updated even when
                // there is no activity to launch the tour list.
                menuViewModel.tourHistory.add(category.getId());
                menuViewModel.saveTourHistory();
                if (activity != null) {
                    // The tour list link is built from the category id and a fixed tour list
                    // address, then passed as the link_tour extra.
                    String link = Texts.concat(category.getId(), "https://forum.example/tourlist.php?cid=");
                    Intent intent1 = new Intent(activity, TourActivity.class);
                    intent1.putExtra("link_tour", link);
                    MenuViewModel.launchActivity(activity, intent1);
                }
                return unit;
            }
            case 1: {
                MenuViewModel menuViewModel = (MenuViewModel) this.owner;
                Activity activity = (Activity) this.context;
                City city = (City) this.data;
                CategoryBean category = city.categoryBean;
                long categoryId = city.categoryId;
                menuViewModel.getClass();
                if (activity != null) {
                    // cid carries the city's categoryId, and aid carries the id of its category
                    // bean.
                    Intent intent1 = new Intent(activity, TopicsActivity.class);
                    intent1.putExtra("cid", categoryId);
                    intent1.putExtra("aid", category.getId());
                    MenuViewModel.launchActivity(activity, intent1);
                }
                return unit;
            }
            case 2: {
                MenuViewModel menuViewModel = (MenuViewModel) this.owner;
                Activity activity = (Activity) this.context;
                int titleRes = ((slidemenu.Button) this.data).titleResId;
                menuViewModel.getClass();
                // Resolving the button's title resource is left to the view model's navigateTo,
                // which also receives a possibly null activity.
                MenuViewModel.navigateTo(activity, titleRes);
                return unit;
            }
            case 3: {
                homemenu.MenuViewModel menuViewModel = (homemenu.MenuViewModel) this.owner;
                Activity activity = (Activity) this.context;
                homemenu.Button button = (homemenu.Button) this.data;
                menuViewModel.getClass();
                int titleRes = button.nameResId;
                if (activity != null) {
                    Category category = button.category;
                    // A button with a category and no name resource is a category entry: it emits
                    // NavigateToList on updateEvents instead of starting an activity.
                    if (category != null && titleRes == 0) {
                        menuViewModel.updateEvents.tryEmit(new NavigateToList(category));
                    } else {
                        // Each named resource maps to one activity; an id outside this chain
                        // leaves intent null, so nothing happens.
                        if (titleRes == R.string.home_menu_headlines) {
                            // Headlines also resets HOME_DEFAULT_TAB to 0. commit writes
                            // synchronously, so the value is stored before the activity is
                            // started.
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity)
                                    .edit();
                            editor.putInt("HOME_DEFAULT_TAB", 0);
                            editor.commit();
                            intent = new Intent(activity, HomeActivity.class);
                        } else if (titleRes == R.string.home_menu_market) {
                            intent = new Intent(activity, MarketActivity.class);
                        } else if (titleRes == R.string.home_menu_tour) {
                            intent = new Intent(activity, TourActivity.class);
                        } else if (titleRes == R.string.home_menu_events) {
                            intent = new Intent(activity, EventActivity.class);
                        } else if (titleRes == R.string.home_menu_user_activity) {
                            intent = new Intent(activity, UserActivityActivity.class);
                        } else if (titleRes == R.string.note) {
                            intent = new Intent(activity, NotesActivity.class);
                        } else if (titleRes == R.string.offline_saved_title) {
                            intent = new Intent(activity, SavedTopicsActivity.class);
                        } else if (titleRes == R.string.title_bonus) {
                            intent = new Intent(activity, BonusTopicsActivity.class);
                        } else if (titleRes == R.string.title_bonus_gallery) {
                            intent = new Intent(activity, BonusActivity.class);
                        } else if (titleRes == R.string.title_notifications) {
                            intent = new Intent(activity, NotificationsActivity.class);
                        } else if (titleRes == R.string.home_menu_video) {
                            intent = new Intent(activity, VideoActivity.class);
                        } else if (titleRes == R.string.home_menu_friend) {
                            intent = new Intent(activity, FriendActivity.class);
                        } else if (titleRes == R.string.home_menu_user_whisper) {
                            intent = new Intent(activity, UserWhisperListActivity.class);
                        }
                        if (intent != null) {
                            homemenu.MenuViewModel.startActivityAndCloseMenu(activity, intent);
                        }
                    }
                }
                return unit;
            }
            case 4: {
                // Here owner is the view model, context is the clicked item, and data is the
                // Context used for starting activities.
                Context context = (Context) this.data;
                NotificationsViewModel viewModel = (NotificationsViewModel) this.owner;
                NotificationItem item = (NotificationItem) this.context;
                ArrayList items = viewModel.notifications;
                // Null check: getClass throws NullPointerException for a null item.
                item.getClass();
                // Mark the notification as read locally and on the server.
                if (!item.isReaded()) {
                    // Linear search for the first item whose id array Intrinsics.areEqual reports
                    // equal to the clicked one. position counts the skipped items, so with items
                    // A, B, C and a match on B it ends at 1.
                    int size = items.size();
                    int cursor = 0;
                    while (true) {
                        if (cursor >= size) {
                            position = -1;
                            break;
                        }
                        Object o = items.get(cursor);
                        cursor++;
                        if (Intrinsics.areEqual(((NotificationItem) o).getIds(), item.getIds())) {
                            break;
                        }
                        position++;
                    }
                    // If found, that list element is marked read, and the state flow is set to a
                    // NotificationsSuccess holding a list built from the updated items.
                    if (position != -1) {
                        ((NotificationItem) items.get(position)).markAsRead();
                        MutableStateFlow state = viewModel.notificationsState;
                        Object current;
                        // compareAndSet retries until no other writer changed the value between
                        // the read and the set; the previous state is read, but the new value does
                        // not depend on it.
                        do {
                            Object value;
                            current = value = state.getValue();
                            NotificationState previous = (NotificationState) value;
                        } while (!state.compareAndSet(current, new NotificationsSuccess(CollectionsKt.toList(items))));
                    }
                    // The server call runs whether or not a local match was found. It posts the
                    // default parameters plus the ids array to notifications/readed.php.
                    NotificationSession session = viewModel.contextLoader;
                    String[] ids = item.getIds();
                    DefaultBeanCallback callback = new DefaultBeanCallback(1);
                    Context sessionContext = session.context;
                    HashMap params = ApiHelper.defaultParams(sessionContext);
                    CollectionUtils.putStringArray(params, "ids", ids);
                    ApiClient.request("notifications/readed.php", new RequestWrapper(new NotificationRequest(session, sessionContext, params, 2)), callback);
                }
                // Opening the target needs both a target and a non-empty type; otherwise only the
                // read marking above takes effect.
                NotificationTarget target = item.getTarget();
                String type = item.getType();
                if (target != null && !TextUtils.isEmpty(type)) {
                    if (type != null) {
                        // Switches on the hash code first and then confirms with equals, so only
                        // the exact strings post, user and message pick a screen; any other type
                        // starts nothing.
                        int hashCode = type.hashCode();
                        if (hashCode != 3446944) {
                            if (hashCode != 3599307) {
                                if (hashCode == 954925063 && type.equals("message")) {
                                    intent = new Intent(context, MessagesListActivity.class);
                                }
                            } else if (type.equals("user")) {
                                intent = new Intent(context, MemberActivity.class);
                                intent.putExtra("uid", target.getId());
                            }
                        } else if (type.equals("post")) {
                            Category category = target.getCategory();
                            // A post opens only when its category is a forum with a non-empty fid
                            // and the topic id is positive; the post id becomes the anchor extra
                            // as a string.
                            if (category != null && "forum".equals(category.getType()) && !TextUtils.isEmpty(category.getFid())
                                    && target.getTopicId() > 0L) {
                                intent = new Intent(context, TopicDetailActivity.class);
                                intent.putExtra("fid", category.getFid());
                                intent.putExtra("tid", target.getTopicId());
                                intent.putExtra("page", target.getPage());
                                intent.putExtra("anchor", String.valueOf(target.getId()));
                            }
                        }
                    }
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
                return unit;
            }
            // Stores the Favorite from owner in the first state and sets the second state to true.
            case 5:
                ((MutableState) this.context).setValue((Favorite) this.owner);
                ((MutableState) this.data).setValue(Boolean.TRUE);
                return unit;
            case 6: {
                // Opens the message editor in add mode, prefilled with the recipient's name and id
                // and with the subject and text the view model currently holds.
                Context context = (Context) this.owner;
                Intent intent1 = new Intent(context, MessageEditorActivity.class);
                User user = (User) this.context;
                MessageUsersViewModel suggestViewModel = (MessageUsersViewModel) this.data;
                // 67108864 = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra("mode", "add");
                intent1.putExtra("user_name", user.getUsername());
                intent1.putExtra("user_id", user.getId());
                intent1.putExtra("title", suggestViewModel.getSubject());
                intent1.putExtra("text", suggestViewModel.getText());
                context.startActivity(intent1);
                return unit;
            }
            case 7: {
                MarketMenuViewModel viewModel = (MarketMenuViewModel) this.owner;
                Activity activity = (Activity) this.context;
                MenuButton button = (MenuButton) this.data;
                int titleRes = button.titleResId;
                // The button's needLogin flag is handed to navigateToMenuItem alongside its title
                // resource.
                boolean enabled = button.needLogin;
                viewModel.getClass();
                MarketMenuViewModel.navigateToMenuItem(activity, titleRes, enabled);
                return unit;
            }
            // Any kind above 7, or below 0, calls the owner Function2 with the holder's photo and
            // the gallery's full photo list.
            default: {
                ((Function2) this.owner).invoke(((BonusPhotoHolder) this.context).photo, ((GalleryLoaded) this.data).allPhotos);
                return unit;
            }
        }
    }
}
