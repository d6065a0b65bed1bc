/*
 * Holds the editor's selected categories and shows the chosen forum's name in a label.
 * setCategories stores a value and refreshes the label at once. initCategories passes the model's
 * cid, sid and fid to the category picker along with the caller's consumer. A picked result
 * reaches this class only if that consumer calls setCategories.
 */
package com.valnolio.android.forum.activities.content_editor.tools;

import android.app.Activity;
import android.widget.TextView;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.common.CategoryTools;

import io.reactivex.rxjava3.functions.Consumer;

public class CategoriesTools {
    private final Activity ac;

    private final TextView category;

    private final CategoryTools categoryTools;

    /**
     * Null until setCategories runs, so getCategories can return null.
     */
    private Categories categories = null;

    public CategoriesTools(Activity ac, TextView category) {
        this.ac = ac;
        this.category = category;
        categoryTools = new CategoryTools(ac, false);
    }

    public Categories getCategories() {
        return categories;
    }

    public void setCategories(Categories categories) {
        this.categories = categories;
        updateCategories();
    }

    public void initCategories(ContentEditorModel model, Consumer<Categories> consumer) {
        if (ac != null && categoryTools != null) {
            String cid = model.getCid();
            String sid = model.getSid();
            String fid = model.getFid();
            categoryTools.runSelectCategories(cid, sid, fid, consumer);
        }
    }

    /**
     * When there are no categories or no forum, the label is cleared so it does not keep showing
     * an earlier forum's name.
     */
    private void updateCategories() {
        if (ac != null && category != null) {
            if (categories != null && categories.getForum() != null) {
                StringBuffer sb = new StringBuffer();
                sb.append(categories.getForum().getName());
                category.setText(sb);
            } else {
                category.setText("");
            }
        }
    }
}
