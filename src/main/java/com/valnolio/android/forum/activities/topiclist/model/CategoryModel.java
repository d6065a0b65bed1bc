/*
 * Resolves a category path from a category, subcategory and forum id, and builds the menu list and
 * selected position for that path. The constructor runs init once, and every field is computed
 * there. init asks CategoryTools for the path, builds the menus from the path's child categories
 * plus synthetic "recent", "popular" and "home" entries, then finds the menu matching the deepest
 * level of the path. The getters only return the stored results, and getMenus and getPaths may
 * return null.
 */
package com.valnolio.android.forum.activities.topiclist.model;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Richness;
import com.valnolio.android.forum.common.CategoryTools;

import java.util.ArrayList;

public class CategoryModel {

    private final Context ctx;

    private final String cid;
    private final String sid;
    private final String fid;

    private ArrayList<Category> menus = null;
    private Categories paths = null;

    /**
     * 1-based index into menus; stays 1 when no menu matches the path.
     */
    private int position = 1;

    private CategoryTools tools;

    public CategoryModel(Context ctx, String cid, String sid, String fid) {
        this.ctx = ctx;
        this.cid = cid;
        this.sid = sid;
        this.fid = fid;

        init();
    }

    public ArrayList<Category> getMenus() {
        return menus;
    }

    public Categories getPaths() {
        return paths;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The order is required: initMenus reads paths, and initPosition reads both paths and menus.
     */
    private void init() {
        tools = new CategoryTools(ctx, false);

        paths = tools.selectCategoriesByMultiType(cid, sid, fid);

        menus = initMenus();

        position = initPosition();
    }

    /**
     * Returns null when CategoryTools gives no child list. Synthetic entries are each inserted at
     * index 0, so the last one added comes first: for a top-level category with home, hot and
     * recent all set, the result is home, popular, recent, then the children.
     */
    private ArrayList<Category> initMenus() {
        ArrayList<Category> list = tools.selectChildCategoryList(paths, false);

        if (list == null) return null;

        Category myCategory = paths != null ? paths.getCategory() : null;
        Category mySubCategory = paths != null ? paths.getSubCategory() : null;
        Category myForum = paths != null ? paths.getForum() : null;

        Richness subRichness = mySubCategory != null ? mySubCategory.getRichness() : null;
        Richness categoryRichness = myCategory != null ? myCategory.getRichness() : null;

        // A subcategory's richness takes precedence, so the category's recent flag is consulted
        // only when the subcategory or its richness is absent.
        if (subRichness != null) {
            if (subRichness.isRecent()) {
                list.add(0, getMenu(mySubCategory, "recent", R.string.home_menu_recent));
            }
        } else if (categoryRichness != null) {
            if (categoryRichness.isRecent()) {
                list.add(0, getMenu(myCategory, "recent", R.string.home_menu_recent));
            }
        }

        // Popular and home entries are added only when the path stops at a top-level category,
        // with no subcategory or forum.
        if (myCategory != null && mySubCategory == null && myForum == null) {
            if (categoryRichness != null && categoryRichness.isHot()) {
                list.add(0, getMenu(myCategory, "popular", R.string.home_menu_popular));
            }

            if (categoryRichness != null && categoryRichness.isHome()) {
                list.add(0, getMenu(myCategory, "home", R.string.home_menu_headlines));
            }
        }

        return list;
    }

    /**
     * Builds a copy of the given category that carries the synthetic flag and a localized name.
     */
    private Category getMenu(Category category, String type, int resId) {
        Category menu = new Category(category);
        menu.setFlag(type);
        menu.setName(ctx.getString(resId));
        return menu;
    }

    /**
     * Scans from the last menu to the first and overwrites pos on each match, so the lowest
     * matching 1-based index wins: matches at list indexes 2 and 4 give 3.
     */
    private int initPosition() {
        int pos = 1;
        if (paths != null && menus != null) {
            for (int i = menus.size(); i > 0; i--) {
                if (checkCategory(menus.get(i - 1))) {
                    pos = i;
                }
            }
        }
        return pos;
    }

    /**
     * Never returns null; a missing category or empty id gives "".
     */
    private String getId(Category category) {
        return category != null && !TextUtils.isEmpty(category.getId()) ? category.getId() : "";
    }

    /**
     * Only entries flagged "normal" can match, so synthetic menus are never selected. The menu id
     * is compared with the deepest non-empty id in the path: forum first, then subcategory, then
     * category.
     */
    private boolean checkCategory(Category myCategory) {
        String myCategoryId = getId(myCategory);
        if (paths == null || myCategory == null || TextUtils.isEmpty(myCategoryId)) {
            return false;
        }

        if (!"normal".equals(myCategory.getFlag())) {
            return false;
        }

        Category category = paths.getCategory();
        Category subCategory = paths.getSubCategory();
        Category forum = paths.getForum();

        String categoryId = getId(category);
        String subCategoryId = getId(subCategory);
        String forumId = getId(forum);

        if (!TextUtils.isEmpty(forumId)) {
            return myCategoryId.equals(forumId);
        } else if (!TextUtils.isEmpty(subCategoryId)) {
            return myCategoryId.equals(subCategoryId);
        } else {
            return myCategoryId.equals(categoryId);
        }
    }
}
