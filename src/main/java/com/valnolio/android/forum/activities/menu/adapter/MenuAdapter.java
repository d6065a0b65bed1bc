/*
 * Feeds a RecyclerView drawer menu whose rows are categories, subcategories and forums, and
 * handles taps on them. The constructor resolves a starting Category and calls initMenu. initMenu
 * fetches favorites, and UpdateMenu stores them and rebuilds the static FavoriteKeys and
 * FavoriteKeyMap. UpdateMenu then loads the category list through CategoryLoader on an io thread,
 * and UpdateData installs it on the main thread and scrolls. A tap on the favorite icon posts an
 * add or remove call, and DoFavorite reloads favorites on success. A tap on a forum posts an
 * EditorEvent on EventBus, and any other tap rebuilds the menu from DrawerMenuFragment.chooseMenu.
 */
package com.valnolio.android.forum.activities.menu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.menu.rx.CategoryLoader;
import com.valnolio.android.forum.activities.menu.viewcontroller.MenuCategoryController;
import com.valnolio.android.forum.activities.menu.viewcontroller.MenuEmptyController;
import com.valnolio.android.forum.activities.menu.viewcontroller.MenuForumController;
import com.valnolio.android.forum.activities.menu.viewcontroller.MenuSubCategoryController;
import com.valnolio.android.forum.activities.menu.viewholder.MenuCategoryViewHolder;
import com.valnolio.android.forum.activities.menu.viewholder.MenuEmptyViewHolder;
import com.valnolio.android.forum.activities.menu.viewholder.MenuForumViewHolder;
import com.valnolio.android.forum.activities.menu.viewholder.MenuSubCategoryViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.FavoriteTools;
import com.valnolio.android.forum.tools.LoadFavorites;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.M01EventId;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickInterface {
    /**
     * Static, so every adapter instance shares it. It maps a key of the form "<flag or type>_<id>"
     * to that favorite's own id, which is the id the remove call needs. It is null when there are
     * no favorites.
     */
    public static HashMap<String, String> FavoriteKeyMap;
    /**
     * The same keys as FavoriteKeyMap, in the order of the favorites list, and null in the same
     * case.
     */
    public static ArrayList<String> FavoriteKeys;

    private final Activity ac;
    private final ForumPostAPIV6 postApi;
    private final CategoryTools tools;
    /**
     * View type codes. getItemViewType and onCreateViewHolder must map them the same way, and any
     * unknown type falls to the empty row.
     */
    private final int MENU_EMPTY = 10000,
            MENU_CATEGORY = 10001,
            MENU_SUBCATEGORY = 10002,
            MENU_FORUM = 10003;
    /**
     * Stays null until UpdateData first runs, so getItemCount reports 0 before the asynchronous
     * load finishes.
     */
    private ArrayList<Category> list;
    /**
     * Captured when the adapter is attached and used only for the delayed scroll in UpdateData.
     */
    private RecyclerView recycler = null;
    /**
     * Only forwarded as the last argument of the EditorEvent posted by selectCategory.
     */
    private int menuPosition = 0;

    /**
     * favorite : 是否為我的最愛
     * isMarket : 是否為m01market
     */
    private boolean favorite = false, isMarket = false;
    /**
     * The latest list delivered by UpdateMenu or Loader, which initFavoriteIds turns into the
     * static key fields.
     */
    private ArrayList<Favorite> favorites;

    public MenuAdapter(Activity ac,
                       String type,
                       String subType,
                       String id,
                       boolean isFavor,
                       boolean isMarket,
                       int position) {
        this.ac = ac;
        this.postApi = new ForumPostAPIV6(ac);
        this.tools = new CategoryTools(ac, isMarket);

        this.favorite = isFavor;
        this.isMarket = isMarket;
        this.menuPosition = position;
        Category cat = tools.selectCategoryByMultiType(type, subType, id);
        // If no category matches type, subType and id, the menu starts from
        // DrawerMenuFragment.chooseMenu instead. The list stays empty until the favorites and
        // categories have loaded.
        initMenu(cat == null ? DrawerMenuFragment.chooseMenu : cat);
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
        // Chooses a row layout from the category's type string; for example "forum" gives
        // MENU_FORUM (10003).
        Category category = getCategory(position);
        String type = category.getType();
        switch (type) {
            case "category":
                return MENU_CATEGORY;
            case "subcategory":
                return MENU_SUBCATEGORY;
            case "forum":
                return MENU_FORUM;
            default:
                return MENU_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skips binding when the position is past the current list, which can happen after the
        // list is replaced.
        if (getItemCount() > position) {
            Category item = list.get(position);
            if (holder instanceof MenuCategoryViewHolder) {
                MenuCategoryViewHolder h = (MenuCategoryViewHolder) holder;
                // The favorite icon is visible only when the adapter was built in favorite mode.
                h.favorite.setVisibility(favorite ? View.VISIBLE : View.GONE);
                MenuCategoryController controller = new MenuCategoryController(ac, h, this, position);
                controller.fillData(item);
            } else if (holder instanceof MenuSubCategoryViewHolder) {
                MenuSubCategoryViewHolder h = (MenuSubCategoryViewHolder) holder;
                h.favorite.setVisibility(favorite ? View.VISIBLE : View.GONE);
                MenuSubCategoryController controller = new MenuSubCategoryController(ac, h, this, position);
                controller.fillData(item);
            } else if (holder instanceof MenuForumViewHolder) {
                MenuForumViewHolder h = (MenuForumViewHolder) holder;
                h.favorite.setVisibility(favorite ? View.VISIBLE : View.GONE);
                MenuForumController controller = new MenuForumController(ac, h, this, position);
                controller.fillData(item);
            } else if (holder instanceof MenuEmptyViewHolder) {
                MenuEmptyViewHolder h = (MenuEmptyViewHolder) holder;
                // Unlike the other rows, the empty row's controller gets no adapter or position,
                // so it does not report clicks back.
                new MenuEmptyController(ac, h).fillData(item);
            }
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
            default:
                return MenuEmptyViewHolder.newInstance(ac, parent);
        }
    }

    @Override
    public void clickView(View v, int position) {
        if (ac != null && v != null) {
            Category c = getCategory(position);
            if (c != null) {
                if (tools != null) {
                    // Every tap on a valid row passes its category to runUpdateChooseCategory
                    // first, including taps on the favorite icon.
                    tools.runUpdateChooseCategory(c);
                }

                // A tap on the favorite icon only toggles the favorite and returns, without
                // navigating.
                if (v.getId() == R.id.favorite) {
                    favorite(c);
                    return;
                }

                // A forum row is opened through selectCategory; a category or subcategory row
                // reloads the menu from DrawerMenuFragment.chooseMenu.
                if ("forum".equals(c.getType())) {
                    selectCategory(c);
                } else {
                    initMenu(DrawerMenuFragment.chooseMenu);
                }
            }
        }
    }

    private boolean checkChooseMenu(Category source, Category target) {
        if (source != null && target != null) {
            // Two entries match when both their type and id match; for example type "forum" with
            // id "12" gives "forum_12" on both sides. If either entry is null the result is false.
            String s_source = source.getType() + "_" + source.getId();
            String s_target = target.getType() + "_" + target.getId();
            return s_source.equals(s_target);
        }
        return false;
    }

    private void initMenu(Category preChooseMenu) {
        if (ac == null) {
            return;
        }
        // Passes false here, whereas DoFavorite passes true after a change.
        FavoriteTools.getFavorites(ac, new UpdateMenu(preChooseMenu), false);
    }

    private void favorite(Category category) {
        if (ac == null || category == null) {
            return;
        }

        // This key is built like the map keys: a flag other than "normal" replaces the type.
        String flag = category.getFlag();
        // For example, a null or "normal" flag with type "forum" and id "12" gives "forum_12",
        // while a flag "x" gives "x_12".
        String key = (flag == null || "normal".equals(flag) ? category.getType() : flag) + "_" + category.getId();
        try {
            // If the key is already a favorite, it is removed by its stored favorite id; otherwise
            // the category is added.
            if (FavoriteKeyMap != null && FavoriteKeyMap.containsKey(key)) {
                String id = FavoriteKeyMap.get(key);
                postApi.postFavorcatRemove(id, new DoFavorite());
            } else {
                // The add call receives a JSON array, so the single category is wrapped in a
                // one-item list.
                ArrayList<Category> list = new ArrayList<>(List.of(category));
                String categoryJson = M01GSON.getGson().toJson(list);
                postApi.postFavorcatAdd(categoryJson, new DoFavorite());
            }
        } catch (Exception e) {
            // Any failure while building or sending the request is only printed; the user sees no
            // message.
            e.printStackTrace();
        }
    }

    private void initFavoriteIds() {
        // With no favorites, both static fields become null rather than empty collections.
        if (UtilTools.isEmpty(favorites)) {
            FavoriteKeys = null;
            FavoriteKeyMap = null;
            return;
        }

        ArrayList<String> list = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < favorites.size(); i++) {
            Favorite fav = favorites.get(i);
            Category cat = fav.getCategory();

            String t = cat.getFlag();
            String type = cat.getType();
            // A "normal" flag is replaced by the type, so the keys match those built in favorite.
            t = "normal".equals(t) ? type : t;

            String temp = t + "_" + cat.getId();
            list.add(temp);
            map.put(temp, fav.getId());
        }

        FavoriteKeys = list;
        FavoriteKeyMap = map;
    }

    private void selectCategory(Category category) {
        // In favorite mode, tapping a forum does not navigate.
        if (ac == null || category == null || favorite) {
            return;
        }

        String forum = category.getId();
        String forumName = category.getName();

        CategoryTools tool = new CategoryTools(ac, isMarket);
        // Looks up the entries for this forum id and takes its parent category and subcategory ids
        // from them.
        Categories categories = tool.selectCategoriesByMultiType(null, null, forum);
        ArrayList<Category> list = categories != null ? categories.getList() : null;

        String cat = null, sub = null;
        // If several entries share a type, the last one wins; a type that never appears leaves its
        // id null.
        for (int i = 0; list != null && i < list.size(); i++) {
            Category item = list.get(i);
            String type = item.getType();
            switch (type) {
                case "category":
                    cat = item.getId();
                    break;

                case "subcategory":
                    sub = item.getId();
                    break;
            }
        }

        EventBus.getDefault().post(new EditorEvent(M01EventId.CATES, cat, sub, forum, forumName, menuPosition));
    }

    public Category getCategory(int position) {
        // Returns null for any position at or past the end of the list, including while the list
        // is still null.
        return getItemCount() <= position ? null : list.get(position);
    }

    private class UpdateMenu extends LoadFavorites {
        private final Category category;

        public UpdateMenu(Category category) {
            this.category = category;
        }

        @Override
        public void onNext(ArrayList<Favorite> bean) {
            super.onNext(bean);
            favorites = bean;
            initFavoriteIds();

            // A null starting category is replaced by an empty Category before it is handed to the
            // loader.
            Category input = category == null ? new Category() : category;

            // The category lookup runs on an io thread, and the resulting list is delivered to
            // UpdateData on the main thread.
            Observable.just(input)
                    .observeOn(Schedulers.io())
                    .map(new CategoryLoader(ac, isMarket))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdateData());
        }
    }

    private class UpdateData implements Consumer<ArrayList<Category>> {

        @Override
        public void accept(ArrayList<Category> categories) {
            // Replaces the whole list and rebinds every row.
            list = categories;
            notifyDataSetChanged();

            // scroll to the currently chosen menu entry once the list is shown
            Observable.fromCallable(() -> {
                        // Finds the first row matching DrawerMenuFragment.chooseMenu, using index
                        // 0 when none matches.
                        for (int i = 0; list != null && i < list.size(); i++) {
                            Category one = list.get(i);
                            boolean b = checkChooseMenu(DrawerMenuFragment.chooseMenu, one);
                            if (b) {
                                return i;
                            }
                        }
                        return 0;
                    })
                    .delay(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> {
                        if (recycler != null) {
                            // Scrolls two rows past the match; for example, a match at index 3
                            // scrolls to position 5.
                            recycler.smoothScrollToPosition(i + 2);
                        }
                    });
        }
    }

    /**
     * Runs after a favorite is added or removed. It refreshes the favorite keys and rebinds the
     * rows, but does not reload the categories.
     */
    private class Loader extends LoadFavorites {
        @Override
        public void onNext(ArrayList<Favorite> favorites) {
            super.onNext(favorites);
            MenuAdapter.this.favorites = favorites;
            initFavoriteIds();
            MenuAdapter.this.notifyDataSetChanged();
        }
    }

    private class DoFavorite extends UtilDoUI {
        @Override
        public void onNext(@NonNull DefaultMetaBean bean) {
            super.onNext(bean);

            int code = RetrofitToolsV6.getCheckCode(bean);
            // Codes 200 and 201 count as success and trigger a favorites reload; any other code
            // shows an error toast.
            if (code == 200 || code == 201) {
                FavoriteTools.getFavorites(ac, new Loader(), true);
            } else {
                String msg = RetrofitToolsV6.getErrorMessage(bean);
                // Falls back to a fixed message when the server returns no error text.
                msg = TextUtils.isEmpty(msg) ? "變更失敗" : msg;
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            }
        }
    }
}
