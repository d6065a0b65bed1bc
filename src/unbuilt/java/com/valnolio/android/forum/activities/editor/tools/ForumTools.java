/*
 * Holds the category chain chosen in the editor and shows it as a path in a TextView.
 * initCategories passes the cid, sid and fid from EditorBean to CategoryTools, which delivers its
 * result to the caller's action. setCategories stores a chain and refreshes the label at once.
 * getCategories is read by the draft and house code for the selected forum.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.app.Activity;
import android.widget.TextView;

import com.valnolio.android.forum.activities.editor.bean.EditorBean;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;

import rx.functions.Action1;

public class ForumTools {

    private final Activity ac;
    private final CategoryTools categoryTools;
    private final TextView category;
    /**
     * Stays null until setCategories is called, so every reader must handle null.
     */
    private Categories categories = null;

    public ForumTools(Activity ac, TextView category) {
        this.ac = ac;
        this.category = category;
        this.categoryTools = new CategoryTools(this.ac, false);
    }

    public Categories getCategories() {
        return categories;
    }

    public void setCategories(Categories categories) {
        this.categories = categories;
        updateCategories();
    }

    public void initCategories(EditorBean editorBean, Action1<Categories> onNextAction1) {
        // Only ac and categoryTools are checked; editorBean must not be null.
        if(ac == null || categoryTools == null) return;

        String cid, sid, fid;
        cid = editorBean.getCid();
        sid = editorBean.getSid();
        fid = editorBean.getFid();

        categoryTools.runSelectCategories(cid, sid, fid, onNextAction1);
    }

    private void updateCategories() {
        if(ac == null || category == null) return;

        if (categories == null) {
            // A null chain clears the label.
            category.setText("");
        } else {
            Category c1 = categories.getCategory();
            Category c2 = categories.getSubCategory();
            Category c3 = categories.getForum();

            // Category and subcategory each add their name followed by " > ", and the forum adds
            // only its name, giving "A > B > C". Without a forum the label ends in the separator,
            // as in "A > B > ".
            StringBuffer sb = new StringBuffer();
            if(c1 != null) {
                sb.append(c1.getName()).append(" > ");
            }
            if(c2 != null) {
                sb.append(c2.getName()).append(" > ");
            }
            if(c3 != null) {
                sb.append(c3.getName());
            }

            category.setText(sb);
        }
    }

}
