/*
 * Builds the side menu's rows and publishes them through read-only StateFlow and SharedFlow views.
 * refresh marks the state as loading and asks for favorites through a mode-0 MenuObserver, which
 * then starts a category load. buildMenu turns a category list plus stored favorites and login
 * flags into ordered rows, publishes them, then emits the selected category's row index for
 * scrolling. Static helpers open screens and post a menu-close event.
 */
package homemenu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.r0_2;

import app.categorycache.CategoryCache;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import device.DeviceUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import forum.event.LoadUrlEvent;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.fragment.ComposeAdFragment;
import app.forum.helper.PreferenceHelper;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MenuViewModel extends AndroidViewModel {

  public final CategoryCache session;
  /**
   * Starts with no rows and isLoading false; menuStateFlow is its read-only view.
   */
  public final MutableStateFlow menuState;
  public final StateFlow menuStateFlow;
  public final MutableSharedFlow updateEvents;
  public final SharedFlow updateEventsFlow;
  /**
   * Carries row indexes to scroll to; with replay 0 and one buffer slot, tryEmit reaches active
   * collectors and an index emitted while none collect is not kept.
   */
  public final MutableSharedFlow scrollRequests;
  public final SharedFlow scrollRequestsFlow;
  public final CompositeDisposable disposables;
  /**
   * Favorites from the last mode-0 MenuObserver result; null until one arrives, in which case
   * buildMenu adds no favorite rows.
   */
  public ArrayList favorites;
  public boolean loadRequested;

  public MenuViewModel(Application application) {
    super(application);
    application.getClass();
    this.menuState = StateFlowKt.MutableStateFlow(new MenuUiState(EmptyList.INSTANCE, false));
    this.menuStateFlow = FlowKt.asStateFlow(this.menuState);
    this.updateEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    this.updateEventsFlow = FlowKt.asSharedFlow(this.updateEvents);
    this.scrollRequests = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    this.scrollRequestsFlow = FlowKt.asSharedFlow(this.scrollRequests);
    this.session = new CategoryCache(application, false);
    this.disposables = new CompositeDisposable();
  }

  /**
   * Rows are appended in a fixed order: header, twelve fixed buttons, an optional VIP row, the
   * personal divider with favorites when logged in, an optional ad row, the forum divider, then
   * the category tree from arrayList.
   */
  public static final void buildMenu(MenuViewModel menuViewModel, ArrayList arrayList) {
    Context context = menuViewModel.getApplication();
    context.getClass();
    boolean isLoggedIn = r0_2.y(context);
    boolean isVip = r0_2.A(context);
    ArrayList menuItems = new ArrayList<>();
    String username;
    // When isLoggedIn, the name comes from r0_2.u with an empty string for null; otherwise the
    // login-or-signup label fills the username slot.
    if (isLoggedIn) {
      username = r0_2.u(context);
      if (username == null) {
        username = "";
      }
    } else {
      username = context.getString(R.string.label_login_signup);
      username.getClass();
    }
    String avatarUrl;
    if (isLoggedIn) {
      // The avatar is read from the forum preferences key prefs_avatar only when logged in;
      // missing preferences or key give null.
      SharedPreferences preferences = PreferenceHelper.getForumPreferences(context);
      avatarUrl = preferences == null ? null : preferences.getString("prefs_avatar", null);
    } else {
      avatarUrl = null;
    }
    menuItems.add(new Header(new HeaderState(AppConfig.messageCount, AppConfig.unreadCount, AppConfig.noticeCount, username, avatarUrl, isLoggedIn)));
    int scrollIndex = 0;
    // menuItem's mask sets badge and highlight: 12 gives badge 0 and no highlight; 8 keeps the
    // passed count with no highlight; 4 gives badge 0 with highlight on.
    menuItems.add(menuItem(menuViewModel, R.string.home_menu_headlines, "home", 0, 12));
    menuItems.add(menuItem(menuViewModel, R.string.home_menu_market, "menu", 0, 12));
    menuItems.add(menuItem(menuViewModel, R.string.home_menu_tour, "menu", 0, 12));
    menuItems.add(menuItem(menuViewModel, R.string.title_bonus, "menu", 0, 12));
    menuItems.add(menuItem(menuViewModel, R.string.title_bonus_gallery, "menu", 0, 12));
    menuItems.add(menuItem(menuViewModel, R.string.title_notifications, "menu", AppConfig.unreadCount, 8));
    menuItems.add(menuItem(menuViewModel, R.string.home_menu_user_activity, "menu", AppConfig.noticeCount, 8));
    menuItems.add(menuItem(menuViewModel, R.string.note, "menu", 0, 12));
    menuItems.add(menuItem(menuViewModel, R.string.home_menu_video, "menu", 0, 12));
    menuItems.add(menuItem(menuViewModel, R.string.home_menu_friend, "menu", 0, 12));
    menuItems.add(menuItem(menuViewModel, R.string.home_menu_user_whisper, "menu", 0, 4));
    menuItems.add(menuItem(menuViewModel, R.string.offline_saved_title, "menu", 0, 12));
    if (isLoggedIn && !isVip) {
      menuItems.add(VipItem.INSTANCE);
    }
    if (isLoggedIn) {
      menuItems.add(new Driver(R.string.label_myforum, true));
      ArrayList favoriteList = menuViewModel.favorites;
      if (favoriteList != null) {
        int size = favoriteList.size();
        int index = 0;
        while (index < size) {
          Object favorite = favoriteList.get(index);
          index++;
          Category category = ((Favorite) favorite).getCategory();
          if (category != null) {
            // The favorite's category object is retyped to menu in place before becoming a button;
            // mask 24 keeps the category but zeroes the badge and clears highlight.
            category.setType("menu");
            String type = category.getType();
            String buttonType = type == null ? "" : type;
            menuItems.add(new Button(0, buttonType, category, 0, false, 24));
          }
        }
      }
    }
    if (AppConfig.shouldShowAds(context)) {
      menuItems.add(AdMenuItem.INSTANCE);
    }
    menuItems.add(new Driver(R.string.label_forum_menu, false));
    Category currentSelection = ComposeAdFragment.category;
    String path;
    Set pathSet;
    // The selection's tree sequence is split on commas into id strings; for example "3,17,42"
    // gives {3, 17, 42}, and a category whose id prints as 17 is then expanded.
    if (currentSelection != null && (path = currentSelection.getTreeSequence()) != null) {
      pathSet = CollectionsKt.toSet(StringsKt.split(path, new String[]{","}, false, 0));
    } else {
      pathSet = null;
    }
    if (pathSet == null) {
      pathSet = EmptySet.INSTANCE;
    }
    Iterator it2 = arrayList.iterator();
    it2.getClass();
    while (it2.hasNext()) {
      Object next = it2.next();
      next.getClass();
      Category item = (Category) next;
      String type = item.getType();
      if (type != null) {
        // Each hash check is confirmed by equals on the literal, so only exact category, forum and
        // subcategory types add rows; null or other types are skipped.
        int hashCode = type.hashCode();
        if (hashCode != 50511102) {
          if (hashCode != 97619233) {
            if (hashCode == 1300380478 && type.equals("subcategory")) {
              menuItems.add(new SubCategory(item, pathSet.contains(String.valueOf(item.getId()))));
            }
          } else if (type.equals("forum")) {
            menuItems.add(new Forum(item));
          }
        } else if (type.equals("category")) {
          menuItems.add(new CategoryGroup(item, pathSet.contains(String.valueOf(item.getId()))));
        }
      }
    }
    MutableStateFlow mutableStateFlow = menuViewModel.menuState;
    // Rows are published with isLoading false before the scroll index is computed, so the list is
    // set before any scroll request.
    MenuUiState uiState = new MenuUiState(menuItems, false);
    mutableStateFlow.getClass();
    mutableStateFlow.setValue(uiState);
    if (currentSelection != null) {
      // Position of the currently selected category, so the menu can scroll to it.
      int size = menuItems.size();
      int index = 0;
      // scrollIndex counts unmatched rows and the loop breaks before incrementing, so it ends at
      // the matching row's position; a match at row 20 leaves 20, and no match sets -1.
      while (true) {
        if (index >= size) {
          scrollIndex = -1;
          break;
        }
        Object next = menuItems.get(index);
        index++;
        HomeMenuItem menuItem = (HomeMenuItem) next;
        if (menuItem instanceof CategoryGroup) {
          Category category = ((CategoryGroup) menuItem).category;
          if (Intrinsics.areEqual(category.getId(), currentSelection.getId()) && Intrinsics.areEqual(category.getType(), currentSelection.getType())) {
            break;
          }
        } else if (menuItem instanceof SubCategory) {
          Category category = ((SubCategory) menuItem).category;
          if (Intrinsics.areEqual(category.getId(), currentSelection.getId()) && Intrinsics.areEqual(category.getType(), currentSelection.getType())) {
            break;
          }
        }
        scrollIndex++;
      }
      if (scrollIndex >= 0) {
        menuViewModel.scrollRequests.tryEmit(scrollIndex);
      }
      return;
    }
  }

  /**
   * Bit 4 zeroes the badge and bit 8 turns highlight off; the Button is built with mask 4, so
   * category stays null and these rows carry only a label and type.
   */
  public static Button menuItem(MenuViewModel menuViewModel, int nameResId, String type, int badgeCount, int mask) {
    int badge = (mask & 4) != 0 ? 0 : badgeCount;
    return new Button(nameResId, type, null, badge, (mask & 8) == 0, 4);
  }

  public static void startActivityAndCloseMenu(Activity activity, Intent intent) {
    // CLEAR_TOP reuses an instance of the target already in the task, finishing activities above
    // it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    EventBus.getDefault().post(new LoadUrlEvent("SLIDEMENU_CLOSE"));
  }

   public static void openMemberOrSignIn(Activity activity) {
     Intent intent;
     if (activity == null) {
       return;
     }
     long userId = r0_2.t(activity);
     // Sign-in opens when the flag from r0_2.y is false or the id from r0_2.t is not positive;
     // otherwise the member screen gets that id as uid.
     if (!r0_2.y(activity) || userId <= 0) {
       intent = new Intent(activity, SignInActivity.class);
     } else {
       intent = new Intent(activity, MemberActivity.class);
       intent.putExtra("uid", userId);
     }
     startActivityAndCloseMenu(activity, intent);
   }

  // Releases the menu's subscriptions when the view model is cleared.
  @Override
  public final void onCleared() {
    // clear() disposes current subscriptions but leaves the container usable for later adds.
    this.disposables.clear();
  }

  public final void refresh(boolean z) {
    MutableStateFlow mutableStateFlow;
    // A forced call or the first call loads; other calls return without change.
    if (z || !this.loadRequested) {
      this.loadRequested = true;
      mutableStateFlow = this.menuState;
      List list = ((MenuUiState) mutableStateFlow.getValue()).items;
      list.getClass();
      // Existing rows are kept while isLoading is set, so the menu stays populated during the
      // reload.
      mutableStateFlow.setValue(new MenuUiState(list, true));
      Application application = getApplication();
      application.getClass();
      // Favorites are requested through a mode-0 MenuObserver, which then starts the category
      // load.
      DeviceUtils.request(application, new MenuObserver(this, 0), false);
    }
  }
}
