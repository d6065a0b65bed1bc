/*
 * Builds the rows of a navigation drawer's RecyclerView and reacts to taps on them. Construction
 * starts an asynchronous chain: favorites load first, then the current drawer choice is mapped
 * through CategoryLoader on an io thread. Back on the main thread, fixed header, menu, vip, driver
 * and ad rows are put in front of the loaded categories, the list is swapped in, and the drawer
 * scrolls toward the chosen entry. Binding hands each row to a controller picked by view type. The
 * controllers report taps back through clickView.
 */
package com.valnolio.android.forum.activities.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.home.rx.CategoryLoader;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuAdViewController;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuButtonController;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuCategoryController;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuDriverController;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuEmptyController;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuForumController;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuHeaderController;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuSubCategoryController;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuVIPController;
import com.valnolio.android.forum.activities.home.viewholder.MenuAdViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuButtonViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuCategoryViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuDriverViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuEmptyViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuForumViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuHeaderViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuSubCategoryViewHolder;
import com.valnolio.android.forum.activities.home.viewholder.MenuVIPViewHolder;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.event.WhateverEvent;
import com.valnolio.android.forum.tools.FavoriteTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.LoadFavorites;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter and click callback in one object, so every controller built in onBindViewHolder receives
 * this adapter as its ClickInterface and reports taps with the row position.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickInterface {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any type
     * string not matched there falls back to MENU_EMPTY.
     */
    private final int MENU_EMPTY = 10000;
    private final int MENU_CATEGORY = 10001;
    private final int MENU_SUBCATEGORY = 10002;
    private final int MENU_FORUM = 10003;
    private final int MENU_HEADER = 10004;
    private final int MENU_BUTTON = 10005;
    private final int MENU_VIP = 10006;
    private final int MENU_DRIVER = 10007;
    private final int MENU_AD = 10008;

    private final Activity ac;
    private final AdTools adTools;
    /**
     * Stays null until the first UpdateData run, so getItemCount reports 0 and nothing binds
     * before the async load finishes.
     */
    private ArrayList<Category> list = null;
    /**
     * Written by UpdateMenu just before UpdateData runs, which reads it to add favorite rows for
     * logged-in users.
     */
    private ArrayList<Favorite> favorites = null;
    /**
     * Captured in onAttachedToRecyclerView and used only for the post-load scroll; while it is
     * null the scroll is skipped.
     */
    private RecyclerView recycler = null;
    private CategoryTools tools = null;
    /**
     * Holder of the most recently bound ad row, kept so showMenuAd can fill it later; null until
     * an ad row has been bound.
     */
    private MenuAdViewHolder adViewHolder = null;

    public MenuAdapter(Activity ac, AdTools adTools) {
        this.ac = ac;
        this.adTools = adTools;
        tools = new CategoryTools(ac, false);
        // Returns before any rows exist; the list arrives later through UpdateMenu and UpdateData.
        initMenu();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recycler = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // A "menu" flag wins over the type, so favorites (flagged "menu" in UpdateData) show as
        // buttons whatever their own type is.
        Category category = getCategory(position);
        if ("menu".equals(category.getFlag())) {
            return MENU_BUTTON;
        }
        String type = category.getType();
        switch (type) {
            case "category":
                return MENU_CATEGORY;
            case "subcategory":
                return MENU_SUBCATEGORY;
            case "forum":
                return MENU_FORUM;
            case "header":
                return MENU_HEADER;
            case "vip":
                return MENU_VIP;
            case "driver":
                return MENU_DRIVER;
            case "ad":
                return MENU_AD;
            case "menu":
            case "home":
                return MENU_BUTTON;
        }
        return MENU_EMPTY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p1) {
        // Binds by the holder's layout position rather than the passed index, and skips binding
        // when that position is already past the end of the current list.
        int position = holder.getLayoutPosition();
        if (getItemCount() <= position) {
            return;
        }
        Category category = list.get(position);
        if (holder instanceof MenuCategoryViewHolder) {
            MenuCategoryViewHolder categoryHolder = (MenuCategoryViewHolder) holder;
            new MenuCategoryController(ac, categoryHolder, this, position).fillData(category);
        } else if (holder instanceof MenuSubCategoryViewHolder) {
            MenuSubCategoryViewHolder subCategoryHolder = (MenuSubCategoryViewHolder) holder;
            new MenuSubCategoryController(ac, subCategoryHolder, this, position).fillData(category);
        } else if (holder instanceof MenuForumViewHolder) {
            MenuForumViewHolder forumHolder = (MenuForumViewHolder) holder;
            new MenuForumController(ac, forumHolder, this, position).fillData(category);
        } else if (holder instanceof MenuEmptyViewHolder) {
            MenuEmptyViewHolder emptyHolder = (MenuEmptyViewHolder) holder;
            new MenuEmptyController(ac, emptyHolder, this, position).fillData(category);
        } else if (holder instanceof MenuHeaderViewHolder) {
            MenuHeaderViewHolder headerHolder = (MenuHeaderViewHolder) holder;
            new MenuHeaderController(ac, headerHolder).fillData();
        } else if (holder instanceof MenuButtonViewHolder) {
            MenuButtonViewHolder buttonHolder = (MenuButtonViewHolder) holder;
            new MenuButtonController(ac, buttonHolder).fillData(category);
        } else if (holder instanceof MenuVIPViewHolder) {
            MenuVIPViewHolder vipHolder = (MenuVIPViewHolder) holder;
            new MenuVIPController(ac, vipHolder).fillData();
        } else if (holder instanceof MenuAdViewHolder) {
            // Ad rows are not filled during binding; the holder is only remembered so showMenuAd
            // can fill it when called.
            adViewHolder = (MenuAdViewHolder) holder;
        } else if (holder instanceof MenuDriverViewHolder) {
            MenuDriverViewHolder driverHolder = (MenuDriverViewHolder) holder;
            new MenuDriverController(ac, driverHolder).fillData(category);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case MENU_CATEGORY:
                return MenuCategoryViewHolder.newInstance(ac, parent);
            case MENU_SUBCATEGORY:
                return MenuSubCategoryViewHolder.newInstance(ac, parent);
            case MENU_FORUM:
                return MenuForumViewHolder.newInstance(ac, parent);
            case MENU_HEADER:
                return MenuHeaderViewHolder.newInstance(ac, parent);
            case MENU_BUTTON:
                return MenuButtonViewHolder.newInstance(ac, parent);
            case MENU_VIP:
                return MenuVIPViewHolder.newInstance(ac, parent);
            case MENU_DRIVER:
                return MenuDriverViewHolder.newInstance(ac, parent);
            case MENU_AD:
                // Ad holders are always created with the fixed TYPE_AD_TYPE7 ad type.
                return MenuAdViewHolder.newInstance(ac, parent, AdTools.TYPE_AD_TYPE7);
        }
        // Unknown view types get an empty holder, matching the MENU_EMPTY default in
        // getItemViewType.
        return MenuEmptyViewHolder.newInstance(ac, parent);
    }

    @Override
    public void clickView(View view, int position) {
        if (ac == null || view == null) {
            return;
        }
        // An out-of-range position yields null. The choice is then not recorded, and toList
        // returns without navigating.
        Category category = getCategory(position);
        if (category != null && tools != null) {
            tools.runUpdateChooseCategory(category);
        }
        int id = view.getId();
        // An icon tap reloads favorites and rebuilds the whole menu. A title tap opens the listing
        // screen. Other view ids only record the choice.
        if (id == R.id.icon) {
            initMenu();
        } else if (id == R.id.title) {
            toList(category);
        }
    }

    public void showMenuAd() {
        // Does nothing until an ad row has been bound, ads are enabled, and AdTools was supplied.
        if (ac == null || !KeepParamTools.isShowAD(ac) || adTools == null || adViewHolder == null) {
            return;
        }
        MenuAdViewController controller = new MenuAdViewController(ac, adViewHolder);
        controller.fillData(adTools);
    }

    /**
     * Entries match when type and id, joined with "_", are equal. For example, "forum_12" equals
     * "forum_12", but "category_12" does not, so equal ids under different types never match.
     * Returns false if either side is null.
     */
    private boolean checkChooseMenu(Category category, Category oldCategory) {
        if (category == null || oldCategory == null) {
            return false;
        }
        String item = category.getType() + "_" + category.getId();
        String another = oldCategory.getType() + "_" + oldCategory.getId();
        return item.equals(another);
    }

    private void toList(Category category) {
        if (ac == null || category == null) {
            return;
        }
        Intent intent = new Intent(ac, ListingActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing ListingActivity in the task is brought forward
        // and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("name", category.getName());
        // A null type becomes "" so the string switch cannot throw. Types other than these three
        // start the listing with only the name extra.
        switch (category.getType() == null ? "" : category.getType()) {
            case "category":
                intent.putExtra("cid", category.getId());
                break;
            case "forum":
                intent.putExtra("fid", category.getId());
                break;
            case "subcategory":
                intent.putExtra("sid", category.getId());
                break;
        }
        ac.startActivity(intent);
        // Tells the drawer to close after navigation has started.
        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
    }

    public Category getCategory(int position) {
        // Returns null for any position at or past the end, including while the list is still
        // null.
        return getItemCount() <= position ? null : list.get(position);
    }

    private void initMenu() {
        if (ac == null) {
            return;
        }
        // UpdateMenu receives the favorites and continues the load chain.
        FavoriteTools.getFavorites(ac, new UpdateMenu(), false);
    }

    /**
     * Receives the loaded categories on the main thread and puts the fixed rows in front of them
     * before publishing the list.
     */
    private class UpdateData implements Consumer<ArrayList<Category>> {
        @Override
        public void accept(ArrayList<Category> list) {
            // Insert cursor after header (0) and home (1). The ten "menu" rows take indices 2 to
            // 11, leaving it at 12. For a logged-in non-VIP user, vip goes to 12 and the driver to
            // 13, and favorites follow. Each insert pushes the loaded categories further down, so
            // every fixed row ends up ahead of them.
            int newMenuIndex = 2;
            if (list == null) {
                // A null result still gets the full fixed menu.
                list = new ArrayList<>();
            }
            list.add(0, category(R.string.app_name, "header"));
            list.add(1, category(R.string.home_menu_headlines, "home"));
            list.add(newMenuIndex++, category(R.string.home_menu_market, "menu"));
            list.add(newMenuIndex++, category(R.string.home_menu_tour, "menu"));
            list.add(newMenuIndex++, category(R.string.title_bonus, "menu"));
            list.add(newMenuIndex++, category(R.string.title_bonus_gallery, "menu"));
            list.add(newMenuIndex++, category(R.string.title_notifications, "menu"));
            list.add(newMenuIndex++, category(R.string.home_menu_user_activity, "menu"));
            list.add(newMenuIndex++, category(R.string.note, "menu"));
            list.add(newMenuIndex++, category(R.string.home_menu_video, "menu"));
            list.add(newMenuIndex++, category(R.string.home_menu_friend, "menu"));
            list.add(newMenuIndex++, category(R.string.home_menu_user_whisper, "menu"));
            if (AccountTools.isLogin(ac)) {
                if (!AccountTools.isVip(ac)) {
                    list.add(newMenuIndex++, category(R.string.hometab_more_vip, "vip"));
                }
                list.add(newMenuIndex++, category(R.string.label_myforum, "driver"));
                for (int i = 0; favorites != null && i < favorites.size(); i++) {
                    Favorite menu = favorites.get(i);
                    Category categoryMenu = menu.getCategory();
                    // Flagging the favorite "menu" makes getItemViewType render it as a button
                    // rather than by its own type.
                    categoryMenu.setFlag("menu");
                    list.add(newMenuIndex++, categoryMenu);
                }
            }
            if (KeepParamTools.isShowAD(ac)) {
                list.add(newMenuIndex++, category(R.string.menu_ad_title, "ad"));
            }
            // The last fixed row is inserted without advancing the cursor, leaving it directly
            // before the loaded categories.
            list.add(newMenuIndex, category(R.string.label_forum_menu, "driver"));
            MenuAdapter.this.list = list;
            // Every row rebinds, because the whole list was replaced.
            notifyDataSetChanged();
            // scroll to the currently chosen menu entry once the list has been laid out
            Observable.fromCallable(() -> {
                // Runs on a computation thread and returns the index of the first row matching
                // DrawerMenuFragment.chooseMenu, or 0 when none matches.
                for (int i = 0; MenuAdapter.this.list != null && i < MenuAdapter.this.list.size(); i++) {
                    if (checkChooseMenu(DrawerMenuFragment.chooseMenu, MenuAdapter.this.list.get(i))) {
                        return i;
                    }
                }
                return 0;
            }).delay(100L, TimeUnit.MILLISECONDS)
              .subscribeOn(Schedulers.computation())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(integer -> {
                  if (recycler != null) {
                      // Scrolls two rows past the match. For example, a match at index 5 scrolls
                      // to position 7, and no match scrolls to 2.
                      recycler.smoothScrollToPosition(integer + 2);
                  }
              });
        }

        /**
         * The title string is read from the resource, and the resource id is also passed as the
         * third Category constructor argument.
         */
        private Category category(int titleResId, String type) {
            String title = ac.getString(titleResId);
            return new Category(title, type, titleResId);
        }
    }

    /**
     * Favorites callback that stores the result and then starts the category load, so favorites
     * are always set before UpdateData reads them.
     */
    private class UpdateMenu extends LoadFavorites {
        @Override
        public void onNext(@NonNull ArrayList<Favorite> favorites) {
            super.onNext(favorites);
            MenuAdapter.this.favorites = favorites;
            Category category = DrawerMenuFragment.chooseMenu;
            // With no current choice, an empty Category is passed instead, because the chain needs
            // a non-null item.
            Observable.just(category != null ? category : new Category())
                      .observeOn(Schedulers.io())
                      .map(new CategoryLoader(ac))
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new UpdateData());
        }
    }
}
