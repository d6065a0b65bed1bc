/*
 * Renders one item of a Compose lazy list or grid for one of thirteen screens, chosen by the int
 * type given at construction: types 0 through 11 have their own branches and any other value takes
 * the market-menu default. invoke receives the item scope, a boxed index, the composer and boxed
 * change bits, works out whether the scope or index changed, and asks the composer whether the
 * body must run. When it runs, the branch reads items.get(index), casts primary and secondary to
 * what that screen needs, and builds its click actions through the composer's remembered slots. An
 * action is rebuilt only when a value it captures reports a change or its slot holds l_2.a. Types
 * 9, 10 and 11 follow the same steps in private helpers, and the two constructors fill primary and
 * secondary in opposite orders, so the overload a caller binds to decides each field's role.
 */
package app.ui;

import actions.HomeScreenComposablesKt;
import app.actions.MenuComposables;
import app.actions.MenuNavigationAction;
import app.actions.NavigationAction;
import app.actions.StateUpdateAction;
import app.actions.UnitAction;
import app.async.DispatchAction;
import com.valnolio.android.forum.activities.photo.compose.PhotoGridItemContentKt;
import app.callbacks.IndexedAction;
import app.categorycache.DisplaySettings;
import ui.market.MarketViewsKt;
import app.composables.ads.UiHelpers;
import com.valnolio.android.forum.activities.tag.compose.TagScreenKt;
import app.handlers.ItemClickHandler;
import app.imagehistory.ImageHistoryScreens;
import app.market.compose.OrderComposables;
import app.market.menu.CategoryChangeAction;
import app.market.menu.CategoryPickAction;
import app.market.menu.CategorySelectAction;
import app.market.menu.MarketNavigationAction;
import app.market.menu.NoOpAction;
import app.market.menu.ProfileComposables;
import app.notification.settings.NotificationSettingItem;
import app.notification.settings.NotificationSettingsViewModel;
import app.notification.state.NotificationsViewModel;
import app.notification.widgets.NotificationSettingComposables;
import app.profile.MultiCaseLambda;
import app.shared.CapturedAction;
import com.valnolio.android.forum.activities.tour.topics.compose.EvroRoScreenKt;
import com.valnolio.android.forum.activities.friend.compose.FriendScreenKt;
import app.ui.lambdas.ProfileItemAction;
import app.users.UserSearchViewModel;
import android.app.Activity;
import android.content.Context;
import ui.market.MarketViewsKt;
import com.valnolio.android.forum.market.listings.compose.ListingsScreenKt;
import market.menu.CategoryDriver;
import market.menu.Forum;
import market.menu.MarketMenuViewModel;
import market.menu.MenuButton;
import market.menu.MenuItem;
import market.menu.MenuSection;
import market.menu.SubCategory;
import ixrinia.CommodityItem;
import ixrinia.MegaMenuItem;
import ixrinia.AdItem2;
import ixrinia.ListItem;
import com.valnolio.android.forum.activities.photo.viewmodel.PhotoDisplayItem;
import presenter.Presenter;
import slidemenu.BigButton;
import slidemenu.Button;
import slidemenu.CategoryGroup;
import slidemenu.City;
import slidemenu.Header;
import slidemenu.HeaderState;
import slidemenu.MarketMenuDivider;
import slidemenu.SlideMenuItem;
import slidemenu.MenuViewModel;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.NotificationItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.UploadedImageHistory;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.l_2;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState.Ad;
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState;
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState;

import z1.n_2;
import androidx.compose.ui.Modifier;

/**
 * Item content function shared by several list screens. The type field picks the branch in invoke:
 * 0 popular topics, 1 slide menu, 2 market orders, 3 topic list with ad slots, 4 uploaded image
 * history, 5 notification settings, 6 notifications, 7 photos, 8 users, 9 user search, 10
 * commodities, 11 listings, and any other value the market menu. items, primary and secondary are
 * cast to whatever that branch expects, so a type mismatch only surfaces as a ClassCastException
 * when an item renders, never at construction.
 */
public final class ItemContent implements Function4 {
    /**
     * Its type depends on the branch: a Function1 for types 0, 2, 4 and 7, a Function2 for 3 and
     * 8, a view model for 1, 5, 6, 9 and the default, a String for 10 and a ListingsActivity for
     * 11. It is final, so one instance keeps the same value for every item it renders.
     */
    public final Object primary;
    /**
     * Read by the switch on every invoke call; since it is final, every item an instance renders
     * goes down the same branch.
     */
    public final int type;
    /**
     * Branches only read from it, with get(index), after the skip test passes. The index comes
     * from the lazy layout, so the list must hold at least as many elements as the layout was told
     * to show. Type 5 also needs it to be an ArrayList.
     */
    public final List items;
    /**
     * Its type depends on the branch as well: a Function1 for type 0, an Activity for type 1 and
     * the default, a String for 2, AdTools for the ad rows of 3 and 11, a MutableState for 4, a
     * State holding a Set for 5, a Context for 6 and 7, a Function2 for 8 and 9, and a Presenter
     * for 10.
     */
    public final Object secondary;

    /**
     * Here the second argument becomes primary and the third becomes secondary, the reverse of the
     * overload taking a Function1.
     */
    public ItemContent(List items, Object primary, Object secondary, int type) {
        // The four values are stored as passed, with no null or type checks. items is kept by
        // reference, so elements the caller later adds or replaces are what get(index) returns on
        // the next render.
        this.type = type;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 9 renders one User per index. primary is the UserSearchViewModel and secondary a
     * Function2. Both actions capture the user, so each is rebuilt when its checks return true or
     * N() still holds l_2.a.
     */
    private Object renderUserItem(Object p1, Object p2, Object p3, Object p4) {
        // The four untyped Function4 arguments are unpacked in a fixed order: scope, boxed index,
        // composer, boxed change bits. Passing them in another order fails at these casts.
        LazyItemScope scope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        // Both context casts run before the skip test, so a wrong primary or secondary throws even
        // on a pass where the composer would skip this item.
        Function2 onUserAction = (Function2) secondary;
        UserSearchViewModel viewModel = (UserSearchViewModel) primary;

        // Bits 2 and 4 of changed describe the scope. They are filled in only when the caller left
        // both clear: 4 when f(scope) returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            // changed(scope) compares the scope with the value the composer recorded at this
            // position and stores the new one, so a true result means the scope differs from the
            // previous pass.
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }

        // Bits 0x10 and 0x20 do the same for the index. Starting from changed = 0, the two steps
        // yield 0x12, 0x14, 0x22 or 0x24.
        if ((changed & 0x30) == 0) {
            // For example, with changed = 0x04 on entry the scope test above is skipped because
            // bit 4 is set, and an unchanged index then adds 0x10, giving 0x14.
            changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
        }

        // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. The second argument is false only when those
        // bits read exactly 0x92 (146): 0x80, 0x10 and 0x02 set and 0x01 clear. For example,
        // changed = 0x12 masks to 0x12, so the argument is true. The same test guards every branch
        // of this class.
        if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

            // An index outside items makes get throw IndexOutOfBoundsException. Every branch reads
            // items the same way.
            User user = (User) items.get(index);

            ((ComposerImpl) composer).startReplaceGroup(1369609752);
            // The single | makes both changedInstance calls run on every pass, so each consumes
            // its slot in a fixed order; with || a true first check would skip the second and
            // shift every later slot read in this group. changedInstance compares by identity, so
            // an equal but new User object still counts as a change.
            boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                    | ((ComposerImpl) composer).changedInstance(user);
            // rememberedValue returns what was stored at this position on the previous pass; the
            // stored action is kept unless the check above is true or the slot holds l_2.a.
            Object onOpen = ((ComposerImpl) composer).rememberedValue();

            // DispatchAction 28 captures both the view model and the user. Reusing it after either
            // changed would act on the old pair.
            if (isGranted || onOpen == l_2.a) {
                onOpen = new DispatchAction(28, viewModel, user);
                ((ComposerImpl) composer).updateRememberedValue(onOpen);
            }

            // The cast holds because this slot is written only with the DispatchAction built just
            // above.
            Function0 openAction = (Function0) onOpen;
            // changed, unlike changedInstance, compares the Function2 with equals, so an equal
            // function value does not force a rebuild. The user check is repeated because this
            // action captures the user as well.
            boolean isGranted2 = ((ComposerImpl) composer).changed(onUserAction)
                    | ((ComposerImpl) composer).changedInstance(user);
            Object onAction = ((ComposerImpl) composer).rememberedValue();

            if (isGranted2 || onAction == l_2.a) {
                // DispatchAction 29 pairs the Function2 from secondary with the user, mirroring
                // code 28, which pairs the view model with the user.
                onAction = new DispatchAction(29, onUserAction, user);
                ((ComposerImpl) composer).updateRememberedValue(onAction);
            }

            // BlackItem takes the view-model action before the secondary action; both are
            // Function0, so swapping the arguments would compile and silently exchange them.
            FriendScreenKt.BlackItem(
                    user, openAction, (Function0) onAction,
                    (ComposerImpl) composer, 0);
            ((ComposerImpl) composer).endReplaceGroup();

        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }

        // Unit.INSTANCE is returned whether the body ran or was skipped, as the Object return type
        // of Function4.invoke needs a value.
        return Unit.INSTANCE;
    }

    /**
     * Type 10 items are MarketCommodity. primary is a String label passed through unchanged, and
     * secondary is a Presenter.
     */
    private Object renderCommodityItem(Object p1, Object p2, Object p3, Object p4) {
        // Only secondary is cast before the skip test here; primary is cast to String inside the
        // group, so a skipped item never checks its type.
        LazyItemScope scope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        Presenter presenter = (Presenter) secondary;

        // For example, a caller that passes changed = 0x02 has already marked the scope as
        // unchanged, so this test is skipped, and an unchanged index below then adds 0x10 for
        // 0x12.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
        }

        // A caller-supplied changed = 0x92 passes both tests above untouched (0x92 & 6 = 2, 0x92 &
        // 0x30 = 0x10) and masks to 0x92, so shouldExecute receives false and the composer may
        // skip the whole item.
        if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

            // The list is read only after the skip test, so skipped passes touch neither items nor
            // the commodity.
            MarketCommodity commodity = (MarketCommodity) items.get(index);

            ((ComposerImpl) composer).startReplaceGroup(1854981891);
            String label = (String) primary;
            // Presenter and commodity are both compared by identity, so a new MarketCommodity
            // instance with equal content still rebuilds both actions.
            boolean isGranted = ((ComposerImpl) composer).changedInstance(presenter)
                    | ((ComposerImpl) composer).changedInstance(commodity);
            Object onSelect = ((ComposerImpl) composer).rememberedValue();

            if (isGranted || onSelect == l_2.a) {
                // Both actions (MultiCaseLambda 27 and CapturedAction 3) capture presenter and
                // commodity, so both use the same two checks.
                onSelect = new MultiCaseLambda(27, presenter, commodity);
                ((ComposerImpl) composer).updateRememberedValue(onSelect);
            }

            // The first action is used as a Function1 and the second as a Function0, and
            // CommodityItem receives them in that order.
            Function1 selectAction = (Function1) onSelect;
            // The same two checks are repeated for the second slot; each remembered value makes
            // its own check calls, so the slot positions read in this group stay in step from pass
            // to pass.
            boolean isGranted2 = ((ComposerImpl) composer).changedInstance(presenter)
                    | ((ComposerImpl) composer).changedInstance(commodity);
            Object onClick = ((ComposerImpl) composer).rememberedValue();

            if (isGranted2 || onClick == l_2.a) {
                onClick = new CapturedAction(3, presenter, commodity);
                ((ComposerImpl) composer).updateRememberedValue(onClick);
            }

            // The label from primary goes in unchanged as the second argument; it is not a
            // remember key, so a new label reaches the row without rebuilding either action.
            MarketViewsKt.CommodityItem(
                    commodity,
                    label,
                    selectAction,
                    (Function0) onClick,
                    (ComposerImpl) composer,
                    0);
            ((ComposerImpl) composer).endReplaceGroup();

        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Type 11 items are ListingsItem of three kinds: ItemGroup, CommodityItem and ListingAd.
     * primary must be a ListingsActivity. secondary is cast to AdTools only for ad rows, so its
     * type is never checked while the list holds no ListingAd.
     */
    private Object renderListingsItem(Object p1, Object p2, Object p3, Object p4) {
        // This helper casts p1 to LazyGridItemScope, unlike the user and commodity helpers, so
        // type 11 works only inside a lazy grid.
        LazyGridItemScope scope = (LazyGridItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        // The activity cast happens before the skip test, so a primary that is not a
        // ListingsActivity throws for skipped items too.
        ListingsActivity activity = (ListingsActivity) primary;

        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
        }

        if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

            // The element is read as ListItem and dispatched by instanceof below, in the order
            // MegaMenuItem, CommodityItem, then AdItem2.
            ListItem listingsItem = (ListItem) items.get(index);

            ((ComposerImpl) composer).startReplaceGroup(-139822975);

            // Each a0 opened inside a branch is matched by one p(false) at the branch's end. The
            // outer a0 above the chain is matched by the p(false) after it.
            if (listingsItem instanceof MegaMenuItem) {

                ((ComposerImpl) composer).startReplaceGroup(-139774430);
                // The categories field is read on every pass and handed to the section as it is.
                List entries = ((MegaMenuItem) listingsItem).categories;
                boolean isGranted = ((ComposerImpl) composer).changedInstance(activity);
                Object onItemClick = ((ComposerImpl) composer).rememberedValue();

                // ItemClickHandler 8 captures only the activity, so it is kept across changes to
                // the group's entries.
                if (isGranted || onItemClick == l_2.a) {
                    onItemClick = new ItemClickHandler(8, activity);
                    ((ComposerImpl) composer).updateRememberedValue(onItemClick);
                }

                // The handler is cast to Function1, so the section calls it with one argument; the
                // activity it captured is the only state it carries from here.
                ListingsScreenKt.ListingsMegaMenuSection(
                        entries,
                        (Function1) onItemClick,
                        null,
                        (ComposerImpl) composer,
                        0, 4);
                ((ComposerImpl) composer).endReplaceGroup();

            } else if (listingsItem instanceof CommodityItem) {

                ((ComposerImpl) composer).startReplaceGroup(-138840183);
                // Both the wrapper and its commodity are kept: the card gets only the commodity,
                // while the click action captures the whole CommodityItem.
                CommodityItem commodityItem = (CommodityItem) listingsItem;
                MarketCommodity commodity = commodityItem.commodity;
                // The activity is checked first and the listing item second; | keeps both calls
                // running, so the two slots are read in that order on every pass.
                boolean isGranted = ((ComposerImpl) composer).changedInstance(activity);
                boolean itemChanged = ((ComposerImpl) composer).changedInstance(listingsItem) | isGranted;
                Object onClick = ((ComposerImpl) composer).rememberedValue();

                // Also keyed on the listing item, because CapturedAction 6 captures the
                // CommodityItem itself.
                if (itemChanged || onClick == l_2.a) {
                    onClick = new CapturedAction(6, activity, commodityItem);
                    ((ComposerImpl) composer).updateRememberedValue(onClick);
                }

                com.valnolio.android.forum.compose.common.market.CommodityItemKt.MarketCommodityCard(
                        commodity,
                        (Function0) onClick,
                        null,
                        (ComposerImpl) composer,
                        0, 4);
                ((ComposerImpl) composer).endReplaceGroup();

            } else {
                // Anything that is none of the three kinds ends in this throw. A new ListingsItem
                // subtype needs its own branch before it appears in the list.
                if (!(listingsItem instanceof AdItem2)) {
                    throw g1_2.unexpectedState((ComposerImpl) composer, 688226242, false);
                }

                ((ComposerImpl) composer).startReplaceGroup(-138121851);
                // Ad rows use no remembered slot; the type is read from the AdItem2 on every pass
                // and AdTools comes from secondary.
                com.valnolio.android.forum.compose.common.AdItemKt.AdItem(
                        ((AdItem2) listingsItem).type,
                        (AdTools) secondary,
                        (ComposerImpl) composer,
                        0);
                ((ComposerImpl) composer).endReplaceGroup();
            }

            ((ComposerImpl) composer).endReplaceGroup();

        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    // Renders one lazy list or grid item; the type selects which screen the item belongs to.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Only 9, 10 and 11 are delegated to helper methods. Every value without its own case,
        // negative ones included, falls to default and is treated as the market menu.
        switch (this.type) {

            // Types 0, 2, 5, 6 and 8 here, plus the helpers for 9 and 10, cast p1 to
            // LazyItemScope, while types 1, 3, 4, 7, the default and the type 11 helper cast it to
            // LazyGridItemScope, so an instance handed to the other kind of lazy layout fails at
            // that first cast.
            case 0: {
                LazyItemScope item = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(item) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                // Skips the item when neither the scope nor the index changed.
                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // In this branch primary and secondary are cast only after the skip test,
                    // inside the group, unlike the three helpers, which cast at least one of them
                    // before it.
                    PopularTopicsTopicsItem popularTopicsTopicsItem =
                            (PopularTopicsTopicsItem) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(-409916862);
                    // Type 0 passes primary and secondary, both Function1, to TagTopicItem.
                    // f1.u_2.g then runs with 0.5 and the line_color attribute after every item,
                    // the last one included.
                    Function1 function1 = (Function1) primary;
                    Function1 function12 = (Function1) secondary;
                    // The two functions go to TagTopicItem in stored order, primary before
                    // secondary; since the constructors fill those fields in opposite orders, the
                    // overload used at construction decides which function lands in which position
                    // here.
                    TagScreenKt.TagTopicItem(popularTopicsTopicsItem, function1, function12, (ComposerImpl) composer, 0);
                    f1.u_2.g(null, (float) 0.5,
                            UiHelpers.themeColor(R.attr.line_color, (ComposerImpl) composer), (ComposerImpl) composer, 48, 1);
                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                LazyGridItemScope state = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Type 1: primary is a MenuViewModel and secondary an Activity. Items are
                // SlideMenuItem, with one branch per subtype.
                Activity activity = (Activity) secondary;
                // Both casts run before the skip test, so a wrong view model or activity type
                // throws even when this item would be skipped.
                MenuViewModel viewModel = (MenuViewModel) primary;

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(state) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // Each subtype below opens its own replace group with a distinct key, so an
                    // index whose item changes kind gets fresh slots instead of reading actions
                    // remembered for the previous kind.
                    SlideMenuItem menuItem = (SlideMenuItem) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(1933772289);

                    if (menuItem instanceof Header) {

                        ((ComposerImpl) composer).startReplaceGroup(1933761500);
                        // The header state is read on every pass and is not a remember key, so new
                        // state reaches the header while the cached actions stay.
                        HeaderState headerState = ((Header) menuItem).state;

                        // This branch fills seven remembered slots in a fixed order:
                        // MenuNavigationAction codes 0 and 1, the StateUpdateAction, then codes 2
                        // to 5. Adding, dropping or moving one changes which stored action every
                        // later rememberedValue call in this group returns.
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToLogin =
                                ((ComposerImpl) composer).rememberedValue();

                        // The view model and activity are both captured by the action, so both are
                        // keys; the same pair is checked again before each of the next five
                        // MenuNavigationAction slots.
                        if (isGranted || navigateToLogin == l_2.a) {
                            navigateToLogin = new MenuNavigationAction(
                                    viewModel, activity, 0);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToLogin);
                        }

                        Function0 viewModelEvent2 = (Function0) navigateToLogin;
                        boolean isGranted2 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToProfile =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted2 || navigateToProfile == l_2.a) {
                            navigateToProfile = new MenuNavigationAction(
                                    viewModel, activity, 1);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToProfile);
                        }

                        Function0 viewModelEvent3 = (Function0) navigateToProfile;
                        // The StateUpdateAction captures only the view model, so unlike its
                        // neighbours its rebuild check ignores the activity.
                        boolean isGranted3 = ((ComposerImpl) composer).changedInstance(viewModel);
                        Object openDrawer =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted3 || openDrawer == l_2.a) {
                            openDrawer = new StateUpdateAction(0, viewModel);
                            ((ComposerImpl) composer).updateRememberedValue(openDrawer);
                        }

                        Function0 viewModelEvent4 = (Function0) openDrawer;
                        boolean isGranted4 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToCommodities =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted4 || navigateToCommodities == l_2.a) {
                            navigateToCommodities = new MenuNavigationAction(
                                    viewModel, activity, 2);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToCommodities);
                        }

                        Function0 viewModelEvent5 = (Function0) navigateToCommodities;
                        boolean isGranted5 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToInbox =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted5 || navigateToInbox == l_2.a) {
                            navigateToInbox = new MenuNavigationAction(
                                    viewModel, activity, 3);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToInbox);
                        }

                        Function0 viewModelEvent6 = (Function0) navigateToInbox;
                        boolean isGranted6 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToPublishList =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted6 || navigateToPublishList == l_2.a) {
                            navigateToPublishList = new MenuNavigationAction(
                                    viewModel, activity, 4);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToPublishList);
                        }

                        Function0 viewModelEvent7 = (Function0) navigateToPublishList;
                        boolean isGranted7 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToFavorites =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted7 || navigateToFavorites == l_2.a) {
                            navigateToFavorites = new MenuNavigationAction(
                                    viewModel, activity, 5);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToFavorites);
                        }

                        // menuHeader takes its seven actions by position: MenuNavigationAction
                        // codes 0 and 1, then StateUpdateAction(0), then codes 2, 3, 4 and 5.
                        // Reordering the arguments hands each slot a different action.
                        MenuComposables.menuHeader(headerState,
                                viewModelEvent2,
                                viewModelEvent3,
                                viewModelEvent4,
                                viewModelEvent5,
                                viewModelEvent6,
                                viewModelEvent7,
                                (Function0) navigateToFavorites,
                                null,
                                (ComposerImpl) composer,
                                0);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuItem instanceof Button) {

                        ((ComposerImpl) composer).startReplaceGroup(1934511762);
                        Button button =
                                (Button) menuItem;
                        // The title resource comes from the Button item, so each Button row can
                        // show its own label while sharing this branch.
                        int titleResId = button.titleResId;
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        // The Button is a key because NavigationAction code 2 captures it along
                        // with the view model and activity; a different Button object at the same
                        // index rebuilds the action.
                        boolean itemChanged = ((ComposerImpl) composer).changedInstance(menuItem) | isGranted;
                        Object navigateToTarget =
                                ((ComposerImpl) composer).rememberedValue();

                        if (itemChanged
                                || navigateToTarget == l_2.a) {
                            navigateToTarget = new NavigationAction(
                                    viewModel, activity, button, 2);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToTarget);
                        }

                        // The third argument is 10 here and in both BigButton branches, and 8 for
                        // the market MenuButton; the title is the item's resource id.
                        UiHelpers.menuButton(
                                titleResId,
                                0,
                                10,
                                (ComposerImpl) composer,
                                (Function0) navigateToTarget,
                                null);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuItem instanceof BigButton) {

                        ((ComposerImpl) composer).startReplaceGroup(1934782578);
                        // Three identity checks in one expression, all evaluated because of |; the
                        // BigButton itself is a key since the action below captures it.
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity)
                                | ((ComposerImpl) composer).changedInstance(menuItem);
                        Object openHome =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted
                                || openHome == l_2.a) {
                            // This MenuNavigationAction constructor takes the BigButton in place
                            // of the int code used by the header actions.
                            openHome = new MenuNavigationAction(
                                    viewModel,
                                    activity,
                                    (BigButton) menuItem);
                            ((ComposerImpl) composer).updateRememberedValue(openHome);
                        }

                        // The label is the fixed market_menu_home string, not read from the item,
                        // so every BigButton row shows the same title.
                        UiHelpers.menuButton(
                                R.string.market_menu_home,
                                0,
                                10,
                                (ComposerImpl) composer,
                                (Function0) openHome,
                                null);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuItem instanceof MarketMenuDivider) {

                        ((ComposerImpl) composer).startReplaceGroup(1935050821);
                        // No check call precedes this read, so the divider uses exactly one
                        // remembered slot.
                        Object onClick = ((ComposerImpl) composer).rememberedValue();

                        // UnitAction.ZERO depends on no input, so it is stored only when the slot
                        // holds l_2.a and is then reused on every pass.
                        if (onClick == l_2.a) {
                            onClick = UnitAction.ZERO;
                            ((ComposerImpl) composer).updateRememberedValue(onClick);
                        }

                        // Label and flag are constants, so every divider row renders alike; only
                        // the stored UnitAction.ZERO is passed as its action.
                        HomeScreenComposablesKt.showFavoriteManagerRow(
                                R.string.label_mega_category,
                                false,
                                (Function0) onClick,
                                null,
                                (ComposerImpl) composer,
                                432);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuItem instanceof CategoryGroup) {

                        ((ComposerImpl) composer).startReplaceGroup(1935349258);
                        CategoryGroup categoryGroup =
                                (CategoryGroup) menuItem;
                        String name = categoryGroup.categoryBean.getName();
                        // A null category name renders as an empty label instead of failing.
                        String label = name != null ? name : "";
                        // isExpanded is read each pass and passed to the row but is not a key, so
                        // toggling it re-renders the row with the same two actions.
                        boolean isExpanded = categoryGroup.isExpanded;
                        boolean groupChanged = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(menuItem);
                        Object appAction = ((ComposerImpl) composer).rememberedValue();

                        // DispatchAction 3 captures the view model and the group but not the
                        // activity, so it is keyed on those two only.
                        if (groupChanged || appAction == l_2.a) {
                            appAction = new DispatchAction(3, viewModel, categoryGroup);
                            ((ComposerImpl) composer).updateRememberedValue(appAction);
                        }

                        // The navigation action also captures the activity, so its check adds the
                        // activity to the view model; the group check runs last, after the view
                        // model and activity.
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        boolean itemChanged = ((ComposerImpl) composer).changedInstance(menuItem) | isGranted;
                        Object navigateToGroup =
                                ((ComposerImpl) composer).rememberedValue();

                        if (itemChanged
                                || navigateToGroup == l_2.a) {
                            // Code 0 is used for CategoryGroup and code 1 for City, each with the
                            // view model, the activity and the item captured.
                            navigateToGroup = new NavigationAction(
                                    viewModel,
                                    activity,
                                    categoryGroup,
                                    0);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToGroup);
                        }

                        Object onDrillIn = navigateToGroup;
                        // For groups the first action slot gets DispatchAction 3 and the third
                        // argument is true; City rows pass UnitAction.ONE and false instead, and
                        // both pass their navigation action second.
                        MenuComposables.categoryRow(
                                label,
                                isExpanded,
                                true,
                                (Function0) appAction,
                                (Function0) onDrillIn,
                                null,
                                (ComposerImpl) composer,
                                0x180);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuItem instanceof City) {

                        ((ComposerImpl) composer).startReplaceGroup(1935971583);
                        City cityNode = (City) menuItem;
                        String name = cityNode.categoryBean.getName();
                        String label = name != null ? name : "";
                        Object onItemClick = ((ComposerImpl) composer).rememberedValue();

                        // Every City row gets the fixed UnitAction.ONE as its first action, stored
                        // once like the divider's.
                        if (onItemClick == l_2.a) {
                            onItemClick = UnitAction.ONE;
                            ((ComposerImpl) composer).updateRememberedValue(onItemClick);
                        }

                        Object appAction = onItemClick;
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        // The City node is a key because NavigationAction code 1 captures it; the
                        // view model and activity checks run first.
                        boolean itemChanged = ((ComposerImpl) composer).changedInstance(menuItem) | isGranted;
                        Object navigateToCity =
                                ((ComposerImpl) composer).rememberedValue();

                        if (itemChanged
                                || navigateToCity == l_2.a) {
                            navigateToCity = new NavigationAction(
                                    viewModel,
                                    activity,
                                    cityNode,
                                    1);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToCity);
                        }

                        Object onDrillIn = navigateToCity;
                        // The expanded argument is fixed at false for City rows, and the final int
                        // differs from the group call.
                        MenuComposables.categoryRow(
                                label,
                                false,
                                false,
                                (Function0) appAction,
                                (Function0) onDrillIn,
                                null,
                                (ComposerImpl) composer,
                                0xdb0);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else {
                        // A SlideMenuItem subtype without a branch above ends in this throw.
                        throw g1_2.unexpectedState((ComposerImpl) composer, -1184546238, false);
                    }

                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // The order is read after the skip test; primary and secondary are cast only
                    // inside the group, after this read.
                    MarketOrder marketOrder =
                            (MarketOrder) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(-1483068613);
                    // Type 2: primary is the Function1 captured by DispatchAction 7 together with
                    // the order, and secondary is the String label handed to orderItem.
                    Function1 onLongClick = (Function1) primary;
                    // Although declared as Object, label is cast to String here and again at the
                    // call, so a secondary that is not a String fails on this line.
                    Object label = (String) secondary;
                    // changed compares the Function1 with equals and changedInstance compares the
                    // order by identity; either returning true rebuilds the action.
                    boolean isGranted = ((ComposerImpl) composer).changed(onLongClick)
                            | ((ComposerImpl) composer).changedInstance(marketOrder);
                    Object onOrderSelected = ((ComposerImpl) composer).rememberedValue();

                    if (isGranted || onOrderSelected == l_2.a) {
                        onOrderSelected = new DispatchAction(7, onLongClick, marketOrder);
                        ((ComposerImpl) composer).updateRememberedValue(onOrderSelected);
                    }

                    // OrderCard gets the order, the label as given and one Function0; the order is
                    // both passed here and captured by the action.
                    OrderComposables.OrderCard(
                            marketOrder,
                            (String) label,
                            (Function0) onOrderSelected,
                            (ComposerImpl) composer,
                            0);
                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                LazyGridItemScope state = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Type 3 items mix TopicItem2 and AdItem2. primary is a Function2 captured
                // together with the topic.
                Function2 onEditProfile = (Function2) primary;

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(state) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // Ad is imported as the nested type of EvroRoItemUiState, so the Ad test below
                    // refers to EvroRoItemUiState.Ad.
                    EvroRoItemUiState topicListItem =
                            (EvroRoItemUiState) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(-52016268);

                    if (topicListItem instanceof EvroRoItemUiState.Topic) {

                        ((ComposerImpl) composer).startReplaceGroup(-51949247);
                        EvroRoItemUiState.Topic topicItem =
                                (EvroRoItemUiState.Topic) topicListItem;
                        // topicListItem and topicItem are the same object, so keying on one while
                        // capturing the other does not change when the action is rebuilt.
                        boolean isGranted = ((ComposerImpl) composer).changed(onEditProfile)
                                | ((ComposerImpl) composer).changedInstance(topicListItem);
                        Object onDrillIn = ((ComposerImpl) composer).rememberedValue();

                        if (isGranted || onDrillIn == l_2.a) {
                            // DispatchAction 13 captures the primary Function2 and the topic;
                            // TourTopicItem receives only this one action.
                            onDrillIn = new DispatchAction(13, onEditProfile, topicItem);
                            ((ComposerImpl) composer).updateRememberedValue(onDrillIn);
                        }

                        Object appAction = onDrillIn;
                        EvroRoScreenKt.TourTopicItem(
                                topicItem, (Function0) appAction, (ComposerImpl) composer, 0);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (topicListItem instanceof Ad) {

                        ((ComposerImpl) composer).startReplaceGroup(-51648051);
                        // The Ad row takes its type from getType and needs no remembered slot.
                        Ad adItem =
                                (Ad) topicListItem;

                        // secondary is cast to AdTools only here, so non-ad rows never check its
                        // type.
                        com.valnolio.android.forum.compose.common.AdItemKt.AdItem(
                                adItem.getType(),
                                (AdTools) secondary,
                                (ComposerImpl) composer,
                                0);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else {
                        // A TopicListItem that is neither a topic nor an ad ends in this throw.
                        throw g1_2.unexpectedState((ComposerImpl) composer, -832961937, false);
                    }

                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4: {
                LazyGridItemScope state = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Type 4: primary is a Function1 captured with the image. secondary is cast to
                // MutableState only when the second action is built.
                Function1 onImageSelected = (Function1) primary;

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(state) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // The image is read after the skip test, but primary was already cast before
                    // it, so a primary that is not a Function1 throws even for skipped items.
                    UploadedImageHistory imageHistory =
                            (UploadedImageHistory) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(-1941868669);
                    // The Function1 is compared with equals and the image by identity; either
                    // change rebuilds DispatchAction 15.
                    boolean isGranted = ((ComposerImpl) composer).changed(onImageSelected)
                            | ((ComposerImpl) composer).changedInstance(imageHistory);
                    Object onImageClick = ((ComposerImpl) composer).rememberedValue();

                    if (isGranted || onImageClick == l_2.a) {
                        onImageClick = new DispatchAction(15, onImageSelected, imageHistory);
                        ((ComposerImpl) composer).updateRememberedValue(onImageClick);
                    }

                    Object appAction = onImageClick;
                    // Only the image is checked for the second action; secondary is captured but
                    // is not a key, so a different MutableState is picked up only when the image
                    // changes or the slot holds l_2.a.
                    boolean isGranted2 = ((ComposerImpl) composer).changedInstance(imageHistory);
                    Object onDrillIn = ((ComposerImpl) composer).rememberedValue();

                    if (isGranted2 || onDrillIn == l_2.a) {
                        onDrillIn = new DispatchAction(16, imageHistory, (MutableState) secondary);
                        ((ComposerImpl) composer).updateRememberedValue(onDrillIn);
                    }

                    // The image action goes first and the state-carrying action second; both are
                    // Function0, so their order is fixed only by position.
                    ImageHistoryScreens.UploadedImageItem(
                            imageHistory,
                            (Function0) appAction,
                            (Function0) onDrillIn,
                            (ComposerImpl) composer,
                            0);
                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 5: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // The view model cast runs before the skip test; secondary is cast to State later,
                // inside the group.
                NotificationSettingsViewModel viewModel =
                        (NotificationSettingsViewModel) primary;

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // Type 5 requires items to be an ArrayList or a subclass. Any other List fails
                    // this cast, even though every other branch accepts any List.
                    ArrayList arrayList = (ArrayList) items;
                    // Elements are NotificationSettingItem, read through the ArrayList cast above.
                    NotificationSettingItem settingItem =
                            (NotificationSettingItem) arrayList.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(-271556500);
                    // Reading getValue during composition subscribes this item to the State, so
                    // replacing the set recomposes it; the value must be a Set or the cast below
                    // fails.
                    State observableValue = (State) secondary;
                    String str = settingItem.key;
                    // The checked state is read from the Set held by secondary on every pass,
                    // keyed by settingItem.key. A key absent from the set renders unchecked.
                    boolean isGranted =
                            ((Set) observableValue.getValue()).contains(str);
                    // The view model is compared by identity and the setting with equals, so a new
                    // but equal NotificationSettingItem keeps the stored action.
                    boolean isGranted2 = ((ComposerImpl) composer).changedInstance(viewModel)
                            | ((ComposerImpl) composer).changed(settingItem);
                    Object onCheckedChange = ((ComposerImpl) composer).rememberedValue();

                    if (isGranted2 || onCheckedChange == l_2.a) {
                        // MultiCaseLambda 3 captures the view model and the setting, so it is
                        // rebuilt when either check returns true.
                        onCheckedChange = new MultiCaseLambda(3, viewModel, settingItem);
                        ((ComposerImpl) composer).updateRememberedValue(onCheckedChange);
                    }

                    Object onEdit = onCheckedChange;
                    // The checked flag is passed on its own each pass, so the row follows the set
                    // even while the same MultiCaseLambda is reused.
                    NotificationSettingComposables.settingItem(
                            settingItem,
                            isGranted,
                            (Function1) onEdit,
                            null,
                            (ComposerImpl) composer,
                            0);
                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 6: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Both casts run before the skip test; secondary must be a Context.
                NotificationsViewModel viewModel =
                        (NotificationsViewModel) primary;
                Context context = (Context) secondary;

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    NotificationItem item =
                            (NotificationItem) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(1624420849);
                    // All three checks run because | does not short-circuit; isGranted2 folds the
                    // context check onto the first two.
                    boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                            | ((ComposerImpl) composer).changedInstance(item);
                    boolean isGranted2 = isGranted | ((ComposerImpl) composer).changedInstance(context);
                    Object onDelete = ((ComposerImpl) composer).rememberedValue();

                    // NavigationAction 4 captures view model, notification and context, so all
                    // three feed the rebuild check.
                    if (isGranted2 || onDelete == l_2.a) {
                        onDelete = new NavigationAction(viewModel, item, context, 4);
                        ((ComposerImpl) composer).updateRememberedValue(onDelete);
                    }

                    Object appAction = onDelete;
                    // The row receives the notification and a single Function0; the context
                    // reaches only the action, not the composable.
                    DisplaySettings.showNotificationItem(
                            item, (Function0) appAction, (ComposerImpl) composer, 0);
                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 7: {
                LazyGridItemScope state = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // primary is cast before the skip test; secondary is cast to Context only inside
                // the group.
                Function1 onPhotoSelected = (Function1) primary;

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(state) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // The display item is read after the skip test; its displayUrl is the only
                    // field the request below uses.
                    PhotoDisplayItem displayItem =
                            (PhotoDisplayItem) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(-62376598);
                    // Type 7 builds a new image request on every pass for the item's displayUrl,
                    // using the Context held in secondary. The request is not cached between
                    // passes.
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(
                            (Context) secondary);
                    // The URL is read from the item on every pass; crossfade(true) turns on Coil's
                    // fade-in when the image loads.
                    requestBuilder.data(displayItem.getDisplayUrl());
                    requestBuilder.crossfade(true);
                    okhttp3.Headers.Builder customHeaders = null;

                    // A fresh builder may have no header holder. One is created and stored back so
                    // the User-Agent call below always has a target.
                    if (customHeaders == null) {
                        customHeaders = new okhttp3.Headers.Builder();
                        requestBuilder.headers(customHeaders.build());
                    }

                    // Attaches a fixed mobile browser User-Agent string to each photo request.
                    requestBuilder.addHeader("User-Agent",
                            "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/80.0.3987.132 Mobile Safari/537.36");
                    coil.request.ImageRequest images = requestBuilder.build();

                    Modifier backgroundModifier = d2.h_2.b(
                            f0.c_2.k(n_2.a, 1.0F),
                            n0.e_2.a(4));

                    // changed compares the Function1 with equals; its result and the index flag
                    // below are joined with |.
                    boolean selectedChanged = ((ComposerImpl) composer).changed(onPhotoSelected);
                    // mask = changed & 0x70. The test (mask ^ 0x30) > 0x20 holds for mask 0x00,
                    // 0x40, 0x50, 0x60 and 0x70, and then d(index) decides. It fails for 0x10,
                    // 0x20 and 0x30. Separately, (changed & 0x30) == 0x20 alone sets the flag. For
                    // example, mask 0x20 gives 0x20 ^ 0x30 = 0x10, which is not above 0x20, but
                    // the second clause is true.
                    int mask = changed & 0x70;
                    boolean onClick = false;

                    // For example, changed = 0x12 gives mask 0x10; 0x10 ^ 0x30 = 0x20 is not above
                    // 0x20, so changed(index) is not called, and 0x12 & 0x30 is 0x10, so the flag
                    // stays false. With mask 0x00 the first clause passes and changed(index)
                    // decides.
                    if (((mask ^ 0x30) > 0x20 && ((ComposerImpl) composer).changed(index)) || (changed & 0x30) == 0x20) {
                        onClick = true;
                    }

                    // The action is rebuilt if the Function1 changed, if the index flag is set, or
                    // if the slot holds l_2.a.
                    boolean onPhotoClick = selectedChanged | onClick;
                    Object onClick2 = ((ComposerImpl) composer).rememberedValue();

                    if (onPhotoClick || onClick2 == l_2.a) {
                        // IndexedAction captures the index. It must be rebuilt whenever the index
                        // test above passes, otherwise a reused action would carry an earlier
                        // position.
                        onClick2 = new IndexedAction(onPhotoSelected, index, 0);
                        ((ComposerImpl) composer).updateRememberedValue(onClick2);
                    }

                    Modifier imageModifier = z.o_2.j(
                            backgroundModifier,
                            false,
                            null,
                            (Function0) onClick2,
                            15);
                    // The composable receives the index, the item, the Function1 from primary and
                    // the Context from secondary as arguments.
                    PhotoGridItemContentKt.PhotoGridItemContent(
                            index,
                            displayItem,
                            onPhotoSelected,
                            (Context) secondary,
                            composer,
                            0);
                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 8: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Type 8: primary and secondary are both Function2, each wrapped with the user and
                // index.
                Function2 onClick = (Function2) secondary;
                // Both casts happen before the skip test, so wrong types fail even for skipped
                // rows.
                Function2 onEditProfile = (Function2) primary;

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // Users are read after the skip test, as in the type 9 helper.
                    User user =
                            (User) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(-1574796894);
                    // The Function2 is compared with equals and the user by identity; the index
                    // flag computed next is joined to this.
                    boolean isGranted = ((ComposerImpl) composer).changed(onEditProfile)
                            | ((ComposerImpl) composer).changedInstance(user);

                    boolean mask = false;

                    // Same index test as the photo branch. Both ProfileItemAction objects below
                    // capture the index, so a stale one would carry an earlier position.
                    if (((changed & 0x70 ^ 0x30) > 0x20 && ((ComposerImpl) composer).changed(index)) || (changed & 0x30) == 0x20) {
                        // Worked case: changed = 0x24 gives 0x24 & 0x70 = 0x20 and 0x20 ^ 0x30 =
                        // 0x10, so the first clause fails, but 0x24 & 0x30 is 0x20, so the flag is
                        // set without calling changed(index).
                        mask = true;
                    }

                    // So a change in primary, in the user or in the index forces a new
                    // ProfileItemAction with code 0.
                    boolean onMessageClick = (mask | isGranted);
                    Object onClick2 = ((ComposerImpl) composer).rememberedValue();

                    if (onMessageClick || onClick2 == l_2.a) {
                        // Code 0 pairs primary with the user and index. The second action below
                        // pairs secondary with the same user and index under code 1.
                        onClick2 = new ProfileItemAction(onEditProfile, user, index, 0);
                        ((ComposerImpl) composer).updateRememberedValue(onClick2);
                    }

                    Object onOpen = onClick2;
                    // The second action repeats the three-part check with secondary in place of
                    // primary, including a second index test, because it captures the same user
                    // and index.
                    boolean isGranted2 = ((ComposerImpl) composer).changed(onClick)
                            | ((ComposerImpl) composer).changedInstance(user);

                    boolean mask2 = false;

                    if (((changed & 0x70 ^ 0x30) > 0x20 && ((ComposerImpl) composer).changed(index)) || (changed & 0x30) == 0x20) {
                        mask2 = true;
                    }

                    onMessageClick = (mask2 | isGranted2);
                    onClick2 = ((ComposerImpl) composer).rememberedValue();

                    if (onMessageClick || onClick2 == l_2.a) {
                        // Code 1 wraps secondary; BlackItem gets the code 0 action first and the
                        // code 1 action second.
                        onClick2 = new ProfileItemAction(onClick, user, index, 1);
                        ((ComposerImpl) composer).updateRememberedValue(onClick2);
                    }

                    Object onEdit = onClick2;
                    // The same BlackItem composable serves type 9, where its actions are
                    // DispatchAction 28 and 29 instead.
                    FriendScreenKt.BlackItem(
                            user, (Function0) onOpen, (Function0) onEdit,
                            (ComposerImpl) composer, 0);
                    // Same f1.u_2.g call with 0.5 and line_color as the popular topics branch, run
                    // after every user row.
                    f1.u_2.g(null, (float) 0.5,
                            UiHelpers.themeColor(R.attr.line_color, (ComposerImpl) composer), (ComposerImpl) composer, 48, 1);
                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Types 9, 10 and 11 are delegated with the arguments untouched; each helper does its
            // own casts and returns Unit.INSTANCE itself.
            case 9:
                return renderUserItem(p1, p2, p3, p4);

            case 10:
                return renderCommodityItem(p1, p2, p3, p4);

            case 11:
                return renderListingsItem(p1, p2, p3, p4);

            default: {
                // A type value outside 0 to 11 reaches this branch and fails at the Activity or
                // MarketMenuViewModel cast unless its context values have those types.
                LazyGridItemScope state = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Default branch: primary is a MarketMenuViewModel and secondary an Activity.
                // Items are MenuEntry.
                Activity activity = (Activity) secondary;
                MarketMenuViewModel viewModel = (MarketMenuViewModel) primary;

                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(state) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    // If the caller passes 0x20 in changed, this call is skipped and the index
                    // counts as changed; with an unchanged scope adding 2, the mask below sees
                    // 0x02, which is not 146, so the body runs.
                    changed |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
                }

                if (((ComposerImpl) composer).shouldExecute((changed & 0x93) != 146, changed & 1)) {

                    // Entries are market.menu MenuItem values; Header, HeaderState, BigButton and
                    // CategoryGroup are written with full package names because the slidemenu
                    // types with the same simple names are the ones imported for type 1.
                    MenuItem menuEntry =
                            (MenuItem) items.get(index);

                    ((ComposerImpl) composer).startReplaceGroup(374243265);

                    if (menuEntry instanceof market.menu.Header) {

                        ((ComposerImpl) composer).startReplaceGroup(374228167);
                        market.menu.HeaderState headerState = ((market.menu.Header) menuEntry).state;
                        // Each of the six MarketNavigationAction slots is keyed on the view model
                        // and activity it captures, always checked in that order.
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToLogin =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted || navigateToLogin == l_2.a) {
                            navigateToLogin = new MarketNavigationAction(
                                    viewModel, activity, 0);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToLogin);
                        }

                        Function0 viewModelEvent = (Function0) navigateToLogin;
                        boolean isGranted2 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToProfile =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted2 || navigateToProfile == l_2.a) {
                            navigateToProfile = new MarketNavigationAction(
                                    viewModel, activity, 1);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToProfile);
                        }

                        Function0 viewModelEvent2 = (Function0) navigateToProfile;
                        boolean isGranted3 = ((ComposerImpl) composer).changedInstance(viewModel);
                        Object openDrawer =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted3 || openDrawer == l_2.a) {
                            // StateUpdateAction 5 captures only the view model, so the activity
                            // does not feed its check.
                            openDrawer = new StateUpdateAction(5, viewModel);
                            ((ComposerImpl) composer).updateRememberedValue(openDrawer);
                        }

                        Function0 viewModelEvent3 = (Function0) openDrawer;
                        boolean isGranted4 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToCommodities =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted4 || navigateToCommodities == l_2.a) {
                            navigateToCommodities = new MarketNavigationAction(
                                    viewModel, activity, 2);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToCommodities);
                        }

                        Function0 viewModelEvent4 = (Function0) navigateToCommodities;
                        boolean isGranted5 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToInbox =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted5 || navigateToInbox == l_2.a) {
                            navigateToInbox = new MarketNavigationAction(
                                    viewModel, activity, 3);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToInbox);
                        }

                        Function0 viewModelEvent5 = (Function0) navigateToInbox;
                        boolean isGranted6 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToPublishList =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted6 || navigateToPublishList == l_2.a) {
                            navigateToPublishList = new MarketNavigationAction(
                                    viewModel, activity, 4);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToPublishList);
                        }

                        Function0 viewModelEvent6 = (Function0) navigateToPublishList;
                        boolean isGranted7 = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        Object navigateToFavorites =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted7 || navigateToFavorites == l_2.a) {
                            navigateToFavorites = new MarketNavigationAction(
                                    viewModel, activity, 5);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToFavorites);
                        }

                        // Same positional rule as the slide menu header: MarketNavigationAction
                        // codes 0 and 1, then StateUpdateAction(5), then codes 2 through 5.
                        ProfileComposables.marketMenuHeader(
                                headerState,
                                viewModelEvent,
                                viewModelEvent2,
                                viewModelEvent3,
                                viewModelEvent4,
                                viewModelEvent5,
                                viewModelEvent6,
                                (Function0) navigateToFavorites,
                                null,
                                (ComposerImpl) composer,
                                0);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuEntry instanceof MenuButton) {

                        ((ComposerImpl) composer).startReplaceGroup(374991883);
                        MenuButton menuButton =
                                (MenuButton) menuEntry;
                        // The title resource comes from the MenuButton, as with the slide-menu
                        // Button.
                        int titleResId = menuButton.titleResId;
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity);
                        // The MenuButton is a key because NavigationAction code 7 captures it with
                        // the view model and activity.
                        boolean itemChanged = ((ComposerImpl) composer).changedInstance(menuEntry) | isGranted;
                        Object navigateToTarget =
                                ((ComposerImpl) composer).rememberedValue();

                        if (itemChanged
                                || navigateToTarget == l_2.a) {
                            navigateToTarget = new NavigationAction(
                                    viewModel, activity, menuButton, 7);
                            ((ComposerImpl) composer).updateRememberedValue(navigateToTarget);
                        }

                        // This call passes 8 as the third argument where the slide-menu Button
                        // passes 10.
                        UiHelpers.menuButton(
                                titleResId,
                                0,
                                8,
                                (ComposerImpl) composer,
                                (Function0) navigateToTarget,
                                null);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuEntry instanceof market.menu.BigButton) {

                        ((ComposerImpl) composer).startReplaceGroup(375381925);
                        // Three identity checks, all evaluated because of |; the market BigButton
                        // is captured by the action and is therefore a key.
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(activity)
                                | ((ComposerImpl) composer).changedInstance(menuEntry);
                        Object openHome =
                                ((ComposerImpl) composer).rememberedValue();

                        if (isGranted
                                || openHome == l_2.a) {
                            openHome = new MarketNavigationAction(
                                    viewModel,
                                    activity,
                                    (market.menu.BigButton) menuEntry);
                            ((ComposerImpl) composer).updateRememberedValue(openHome);
                        }

                        // Same fixed market_menu_home title and arguments as the slide-menu
                        // BigButton.
                        UiHelpers.menuButton(
                                R.string.market_menu_home,
                                0,
                                10,
                                (ComposerImpl) composer,
                                (Function0) openHome,
                                null);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuEntry instanceof MenuSection) {

                        ((ComposerImpl) composer).startReplaceGroup(375646758);
                        // Section entries draw only a separator and use no remembered slot or
                        // action.
                        UiHelpers.menuSeparator(null, (ComposerImpl) composer, 0);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuEntry instanceof CategoryDriver) {

                        ((ComposerImpl) composer).startReplaceGroup(375769766);
                        Object onClick = ((ComposerImpl) composer).rememberedValue();

                        if (onClick == l_2.a) {
                            // NoOpAction.INSTANCE depends on no input and is stored only when the
                            // slot holds l_2.a.
                            onClick = NoOpAction.INSTANCE;
                            ((ComposerImpl) composer).updateRememberedValue(onClick);
                        }

                        // Same row call as the slide-menu divider, with the market category label
                        // and NoOpAction in place of UnitAction.ZERO.
                        HomeScreenComposablesKt.showFavoriteManagerRow(
                                R.string.label_market_category,
                                false,
                                (Function0) onClick,
                                null,
                                (ComposerImpl) composer,
                                432);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuEntry instanceof market.menu.CategoryGroup) {

                        ((ComposerImpl) composer).startReplaceGroup(376049603);
                        market.menu.CategoryGroup categoryGroup =
                                (market.menu.CategoryGroup) menuEntry;
                        // The category and isExpanded are read each pass; isExpanded is passed to
                        // the row but is not a key for either action.
                        Category categoryBean = categoryGroup.category;
                        boolean isExpanded = categoryGroup.isExpanded;
                        boolean groupChanged = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(menuEntry);
                        Object appAction = ((ComposerImpl) composer).rememberedValue();

                        if (groupChanged || appAction == l_2.a) {
                            // CategorySelectAction codes 0 and 1 both capture the view model and
                            // the group, and both are keyed on the view model and the entry.
                            appAction = new CategorySelectAction(
                                    viewModel, categoryGroup, 0);
                            ((ComposerImpl) composer).updateRememberedValue(appAction);
                        }

                        // The second action uses the same two keys in the same order, view model
                        // then entry; neither CategorySelectAction captures the activity.
                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel);
                        boolean itemChanged = ((ComposerImpl) composer).changedInstance(menuEntry) | isGranted;
                        Object onDrillIn = ((ComposerImpl) composer).rememberedValue();

                        if (itemChanged
                                || onDrillIn == l_2.a) {
                            onDrillIn = new CategorySelectAction(
                                    viewModel, categoryGroup, 1);
                            ((ComposerImpl) composer).updateRememberedValue(onDrillIn);
                        }

                        // Groups pass their isExpanded value in the second position; the Forum
                        // branch passes false there and 0x30 in place of 0 as the tenth argument.
                        HomeScreenComposablesKt.showCategoryRow(
                                categoryBean,
                                isExpanded,
                                (Function0) appAction,
                                (Function0) onDrillIn,
                                false,
                                false,
                                null,
                                null,
                                (ComposerImpl) composer,
                                0,
                                240);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuEntry instanceof SubCategory) {

                        ((ComposerImpl) composer).startReplaceGroup(376453347);
                        SubCategory subCategory =
                                (SubCategory) menuEntry;
                        // SubCategory follows the group pattern: its category and isExpanded are
                        // read each pass and passed to the row, and only the view model and entry
                        // are keys.
                        Category categoryBean = subCategory.category;
                        boolean isExpanded = subCategory.isExpanded;
                        boolean groupChanged = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(menuEntry);
                        Object appAction = ((ComposerImpl) composer).rememberedValue();

                        if (groupChanged || appAction == l_2.a) {
                            // Same pattern with CategoryChangeAction for subcategories.
                            appAction = new CategoryChangeAction(
                                    viewModel, subCategory, 0);
                            ((ComposerImpl) composer).updateRememberedValue(appAction);
                        }

                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel);
                        boolean itemChanged = ((ComposerImpl) composer).changedInstance(menuEntry) | isGranted;
                        Object onDrillIn = ((ComposerImpl) composer).rememberedValue();

                        if (itemChanged
                                || onDrillIn == l_2.a) {
                            // Code 1 is the second action, passed to the row after code 0.
                            onDrillIn = new CategoryChangeAction(
                                    viewModel, subCategory, 1);
                            ((ComposerImpl) composer).updateRememberedValue(onDrillIn);
                        }

                        HomeScreenComposablesKt.showCategoryRow(
                                categoryBean,
                                isExpanded,
                                (Function0) appAction,
                                (Function0) onDrillIn,
                                false,
                                false,
                                null,
                                null,
                                (ComposerImpl) composer,
                                0,
                                240);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else if (menuEntry instanceof Forum) {

                        ((ComposerImpl) composer).startReplaceGroup(376850984);
                        Forum forum =
                                (Forum) menuEntry;
                        // Only the forum's category is read from the entry.
                        Category categoryBean = forum.category;
                        boolean groupChanged = ((ComposerImpl) composer).changedInstance(viewModel)
                                | ((ComposerImpl) composer).changedInstance(menuEntry);
                        Object appAction = ((ComposerImpl) composer).rememberedValue();

                        if (groupChanged || appAction == l_2.a) {
                            // Forum rows are never expanded, so false is passed for the expanded
                            // flag. CategoryPickAction codes 0 and 1 follow the same keying as the
                            // groups.
                            appAction = new CategoryPickAction(
                                    viewModel, forum, 0);
                            ((ComposerImpl) composer).updateRememberedValue(appAction);
                        }

                        boolean isGranted = ((ComposerImpl) composer).changedInstance(viewModel);
                        boolean itemChanged = ((ComposerImpl) composer).changedInstance(menuEntry) | isGranted;
                        Object onDrillIn = ((ComposerImpl) composer).rememberedValue();

                        if (itemChanged
                                || onDrillIn == l_2.a) {
                            // Code 1 mirrors the group's second action, keyed on the view model
                            // and entry in the same order.
                            onDrillIn = new CategoryPickAction(
                                    viewModel, forum, 1);
                            ((ComposerImpl) composer).updateRememberedValue(onDrillIn);
                        }

                        HomeScreenComposablesKt.showCategoryRow(
                                categoryBean,
                                false,
                                (Function0) appAction,
                                (Function0) onDrillIn,
                                false,
                                false,
                                null,
                                null,
                                (ComposerImpl) composer,
                                0x30,
                                240);
                        ((ComposerImpl) composer).endReplaceGroup();

                    } else {
                        // A MenuEntry subtype without a branch above ends in this throw.
                        throw g1_2.unexpectedState((ComposerImpl) composer, -1373400958, false);
                    }

                    ((ComposerImpl) composer).endReplaceGroup();

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This overload swaps the field roles: the second argument becomes secondary and the third, a
     * Function1, becomes primary. Function1 is more specific than Object, so a call whose third
     * argument is statically a Function1 binds here, not to the other constructor. Moving an
     * argument between the two overloads therefore changes which field it lands in.
     */
    public ItemContent(List items, Object secondary, Function1 primary, int type) {
        // Assignments mirror the other constructor apart from the field swap; no value is checked
        // before it is stored.
        this.type = type;
        this.items = items;
        this.secondary = secondary;
        this.primary = primary;
    }
}
