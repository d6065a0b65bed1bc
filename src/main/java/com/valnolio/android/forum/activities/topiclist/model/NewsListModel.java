package com.valnolio.android.forum.activities.topiclist.model;

import android.content.Context;

import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;

import java.util.ArrayList;

/**
 * News list model.
 * 新聞也需要主分類和子分類資料 所以一樣需要傳遞這兩個引數 而新增了一個TYPE = "news"
 */
public class NewsListModel {
    // fields
    private final String cid; // 主分類
    /**
     * Any of cid, sid and fid may identify the path. They are passed together to
     * selectCategoriesByMultiType.
     */
    private final String sid; // 次分類
    private final String fid; // 討論區
    private final Context ctx;

    /**
     * "主討論區" 相關資料.
     */
    private CategoryTools categoryTools;
    // 列表
    private ArrayList<Category> menus = null;
    // 路徑
    private Categories paths = null;


    /**
     * Constructor.
     * @param c Context
     * @param cid String  主分類
     * @param sid String  次分類
     * @param fid String  討論區
     */
    public NewsListModel(final Context c, final String cid, final String sid, final String fid) {
        // fields
        ctx = c;
        // Fields must be assigned before init, because init reads them to build paths and menus.
        this.cid = cid;
        this.sid = sid;
        this.fid = fid;

        // init.
        init();
    }


    /**
     * Getter.
     * @return ArrayList
     */
    public ArrayList<Category> getMenus() {
        return menus;
    }

    /**
     * Getter.
     * @return Categories
     */
    public Categories getPaths() {
        return paths;
    }


    /**
     * Init.
     */
    private void init() {
        // 初始化
        this.categoryTools = new CategoryTools(ctx, false);

        // path
        this.paths = categoryTools.selectCategoriesByMultiType(cid, sid, fid);

        // menu
        this.menus = initMenus();
    }


    /**
     * Init menu.
     * 依序加入主分類、次分類、討論區, 並標記為 "news"
     * @return ArrayList
     */
    private ArrayList<Category> initMenus() {

        // 初始化
        ArrayList<Category> m = new ArrayList<>();

        // With no paths the menu is an empty list, never null.
        if (this.paths != null) {

            // Order is main category, then subcategory, then forum, and missing levels are
            // skipped. The flag is set on the objects held by paths, so paths sees the change too.
            if (this.paths.getCategory() != null) {
                Category catetory1 = this.paths.getCategory();
                catetory1.setFlag("news");
                m.add(catetory1);
            }
            if (this.paths.getSubCategory() != null) {
                Category catetory2 = this.paths.getSubCategory();
                catetory2.setFlag("news");
                m.add(catetory2);
            }
            if (this.paths.getForum() != null) {
                Category forum = this.paths.getForum();
                forum.setFlag("news");
                m.add(forum);
            }

        }

        return m;
    }

}
