/*
 * Binds the category-filter row of search: it shows the name of the chosen forum, lets the "all"
 * label clear every category filter, and opens a category dialog from the category label. All
 * state lives in the search parameters held by the listener. This controller reads them through
 * getSearchParam and writes changes back through setSearchParam, so the listener decides how the
 * search reacts.
 */
package com.valnolio.android.forum.activities.search.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.dialog.CategoryDialog;
import com.valnolio.android.forum.activities.search.event.SearchParam;
import com.valnolio.android.forum.activities.search.interfaces.SearchListener;
import com.valnolio.android.forum.activities.search.viewholder.CategoryViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class CategoryViewController {

    private final Activity ac;
    private final SearchListener fragmentListener;
    private final CategoryViewHolder holder;
    /**
     * Set by the first fillData call, so the row is bound only once per controller.
     */
    private boolean done = false;

    public CategoryViewController(Activity ac, SearchListener fragmentListener, CategoryViewHolder holder) {
        this.ac = ac;
        this.fragmentListener = fragmentListener;
        this.holder = holder;
    }

    public void fillData() {
        if (ac == null) return;
        if (holder == null) return;
        if (fragmentListener == null) return;
        if (done) return;
        done = true;

        SearchParam searchParam;
        searchParam = fragmentListener.getSearchParam();
        // A missing parameter object is replaced by an empty one, which yields the default label.
        if (searchParam == null) {
            searchParam = new SearchParam();
        }

        String str;
        // Only the forum id picks the label; the category and subcategory ids are not consulted
        // here.
        str = getCategory(searchParam.getForumId());
        Mobile01UiTools.setText(holder.category, str, false);
        holder.all.setOnClickListener(new OnClick(fragmentListener));
        holder.category.setOnClickListener(new OnCategoryClick(fragmentListener));
    }

    private class OnClick implements View.OnClickListener {

        private final SearchListener fragmentListener;

        public OnClick(SearchListener fragmentListener) {
            this.fragmentListener = fragmentListener;
        }

        @Override
        public void onClick(View view) {
            if (ac == null) return;
            if (fragmentListener == null) return;

            SearchParam searchParam;
            searchParam = fragmentListener.getSearchParam();
            if (searchParam == null) {
                searchParam = new SearchParam();
            }
            // Clearing all three levels of the filter and handing the object back lets the
            // listener rerun the search unfiltered; when the listener had no parameters, a new
            // empty one is sent.
            searchParam.setCategoryId(null);
            searchParam.setSubcatId(null);
            searchParam.setForumId(null);
            fragmentListener.setSearchParam(searchParam);
        }
    }

    private class OnCategoryClick implements View.OnClickListener {

        private final SearchListener fragmentListener;

        public OnCategoryClick(SearchListener fragmentListener) {
            this.fragmentListener = fragmentListener;
        }

        @Override
        public void onClick(View view) {
            if (ac == null) return;
            if (fragmentListener == null) return;

            CategoryDialog dialogFragment;
            dialogFragment = CategoryDialog.newInstance();
            // The dialog gets the same listener, so its choice reaches the shared search
            // parameters.
            dialogFragment.setFragmentListener(fragmentListener);
            Mobile01UiTools.showDialogFragment(ac, dialogFragment, "CategoryDialog");
        }
    }

    private String getCategory(String forumId) {
        if (ac == null) return null;
        // Falls back to the generic categories label when no forum is chosen or the local category
        // lookup finds no name for the id.
        if (TextUtils.isEmpty(forumId)) {
            return ac.getString(R.string.search_filter_categories);
        }

        String name;
        CategoryTools categoryTools;
        categoryTools = new CategoryTools(ac, false);
        Category category;
        category = categoryTools.selectCategory(forumId, "forum");
        if (category != null) {
            name = category.getName();
        } else {
            name = null;
        }
        if (TextUtils.isEmpty(name)) {
            return ac.getString(R.string.search_filter_categories);
        }
        return name;
    }
}
