/*
 * Keeps the category list from a SortCategory response so the sort screen can read rows by
 * position, reorder them and turn the final order into a string. setResponse loads the list,
 * moveItem swaps entries and save joins the current ids, while clear drops both references so
 * getSize reports 0 again.
 */
package com.valnolio.android.forum.activities.settings.sort_category.model;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.SortCategory;

import java.util.ArrayList;
import java.util.Collections;

public class SortCategoryModel {

    private SortCategory response = null;

    private ArrayList<Category> categories = null;

    public SortCategory getResponse() {
        return response;
    }

    public void setResponse(SortCategory response) {

        // A null response is ignored, so any list loaded earlier stays in place.
        if (response == null) {
            return;
        }

        this.response = response;
        this.categories = response.getCategories();

    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public Category getCategory(int position) {

        // Positions outside the loaded list, or any position before a list is loaded, return null
        // instead of throwing.
        if (categories == null || position < 0 || position >= categories.size()) {
            return null;
        }

        return categories.get(position);

    }

    public void clear() {
        response = null;
        categories = null;
    }

    public int getSize() {

        if (categories == null) {
            return 0;
        } else {
            return categories.size();
        }

    }



    public void moveItem(int fromPos, int toPos) {

        if (categories == null) {
            return;
        }

        if (fromPos < 0 || fromPos >= categories.size() || toPos < 0 || toPos >= categories.size()) {
            return;
        }

        // The two entries trade places and the ones between them do not shift, so moving 0 to 2 in
        // [A, B, C] gives [C, B, A].
        Collections.swap(categories, fromPos, toPos);

    }

    // 全部順序調整完後，再拉出來跑ＳＡＶＥ
    public String save() {

        // With no list loaded, or an empty one, the result is "".
        if (categories == null || categories.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < categories.size(); i++) {

            if (i > 0) {
                builder.append(",");
            }

            // Ids 3, 7 and 1 in that order produce "3,7,1", with no comma before the first id.
            builder.append(categories.get(i).getId());

        }

        return builder.toString();

    }


}
