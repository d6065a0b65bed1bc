/*
 * Feeds a RecyclerView with a category hierarchy held in a CategoryModel, showing each entry as a
 * category, subcategory or forum row. The HolderType wrappers are rebuilt from the model at
 * construction and after each successful load. getList asks CategoryTools either for the top level
 * or for the full list under a given category. LoadCategory stores a non-empty result in the
 * model, rebuilds the wrappers and refreshes the whole list. Each bound row gets a fresh view
 * controller for its kind, which is given the SelectCategory callback.
 */
package com.valnolio.android.forum.activities.search.dialog.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.search.dialog.interfaces.SelectCategory;
import com.valnolio.android.forum.activities.search.dialog.model.CategoryModel;
import com.valnolio.android.forum.activities.search.dialog.viewcontroller.CategoryViewController;
import com.valnolio.android.forum.activities.search.dialog.viewcontroller.ForumViewController;
import com.valnolio.android.forum.activities.search.dialog.viewcontroller.SubCategoryViewController;
import com.valnolio.android.forum.activities.search.dialog.viewholder.CategoryViewHolder;
import com.valnolio.android.forum.activities.search.dialog.viewholder.ForumViewHolder;
import com.valnolio.android.forum.activities.search.dialog.viewholder.SubCategoryViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;

    private final SelectCategory select;
    private final CategoryModel model;
    /**
     * Mirrors model.getCategories(). The shown code replaces this list as a whole rather than
     * editing it, so counting and binding read the same list.
     */
    private ArrayList<HolderType> holders;

    /* 資料庫 */
    private final CategoryTools tools;

    public CategoryAdapter(Activity ac, SelectCategory select, CategoryModel model) {
        this.ac = ac;
        this.select = select;
        this.model = model;
        this.holders = getHolders();

        this.tools = new CategoryTools(ac, false);
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        } else {
            return 0;
        }
    }

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from one another.
     */
    private final int CATEGORY = 1000;
    private final int SUBCATEGORY = 1001;
    private final int FORUM = 1002;

    @Override
    public int getItemViewType(int position) {
        // A position past the end falls back to CATEGORY. An empty or unknown type string becomes
        // FORUM: for example, "board" gives FORUM and "subcategory" gives SUBCATEGORY.
        if (holders != null && holders.size() > position) {
            String type = holders.get(position).category.getType();

            if (TextUtils.isEmpty(type)) {
                type = "forum";
            }

            switch (type) {
                default:
                case "forum":
                    return FORUM;
                case "subcategory":
                    return SUBCATEGORY;
                case "category":
                    return CATEGORY;
            }
        }

        return CATEGORY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (ac == null || viewHolder == null) return ;

        // RecyclerView asks only for positions below getItemCount, so this index is in range as
        // long as holders has not been swapped since.
        HolderType holderType = holders.get(position);

        if (viewHolder instanceof CategoryViewHolder) {
            CategoryViewHolder vh = (CategoryViewHolder) viewHolder;

            // A new controller is created on every bind and fills the recycled holder from
            // scratch, so the controller carries nothing over from an earlier row.
            new CategoryViewController(ac, vh, select).fillData(holderType.category);
        } else if (viewHolder instanceof SubCategoryViewHolder) {
            SubCategoryViewHolder vh = (SubCategoryViewHolder) viewHolder;

            new SubCategoryViewController(ac, vh, select).fillData(holderType.category);
        } else if (viewHolder instanceof ForumViewHolder) {
            ForumViewHolder vh = (ForumViewHolder) viewHolder;

            new ForumViewController(ac, vh, select).fillData(holderType.category);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (ac == null) return null;

        // Unknown view types build a forum row, matching the FORUM default in getItemViewType.
        switch (viewType) {
            default:
            case FORUM:
                return ForumViewHolder.newInstance(ac, viewGroup);

            case SUBCATEGORY:
                return SubCategoryViewHolder.newInstance(ac, viewGroup);

            case CATEGORY:
                return CategoryViewHolder.newInstance(ac, viewGroup);

        }

    }

    /**
     * Pairs each row with its Category. As a non-static inner class, each instance also holds a
     * reference to the adapter.
     */
    private class HolderType {
        public Category category;

        public HolderType(Category category) {
            this.category = category;
        }
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();

        ArrayList<Category> categories = model.getCategories();

        // A null category list yields an empty holder list, so getItemCount reports 0 instead of
        // failing.
        for (int i = 0; categories != null && i < categories.size(); i++) {
            Category category = categories.get(i);
            holders.add(new HolderType(category));
        }

        return holders;
    }

    /****** LoadUI ******/

    public void getList(Category category) {
        // A null category means start from the top, so the top categories are loaded. Otherwise
        // the full list for that category is loaded. Either result replaces the current rows.
        if (category == null) {
            tools.runSelectTopCategories(new LoadCategory());
        } else {
            tools.runSelectFullCategoryListByCategory(category, new LoadCategory());
        }

        UtilGA.SendScreenName(ac,"/dialog/search/category");
    }

    private class LoadCategory implements Consumer<ArrayList<Category>> {

        @Override
        public void accept(ArrayList<Category> response) {
            if (ac == null) return ;

            // An empty response leaves both the model and the shown rows unchanged, so the
            // previous level stays on screen.
            if (!UtilTools.isEmpty(response)) {
                // 資料暫存
                model.setCategories(response);
                holders = getHolders();

                // UI
                notifyDataSetChanged();
            }
        }
    }

}
