/*
 * Turns one HomeBean response into an ordered list of home-page sections, each a ContentsBean
 * tagged with a header, which callers then read in full or by position. setHomeBean rebuilds the
 * list from scratch on every call, in a fixed order: headlines, an empty ad placeholder,
 * categories, hots, one section per tab, then specials. The category section is built from
 * CategoryTools rather than from the response. Sections that are null are still appended under
 * their header, so each section keeps its position even when it has no data.
 */
package com.valnolio.android.forum.activities.tour.home.model;

import android.text.TextUtils;

import com.valnolio.android.forum.activities.tour.entities.CategoryBean;
import com.valnolio.android.forum.activities.tour.entities.ContentBean;
import com.valnolio.android.forum.activities.tour.entities.HomeBean;
import com.valnolio.android.forum.activities.tour.entities.TabBean;
import com.valnolio.android.forum.activities.tour.tools.CategoryTools;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class HomeModel {

    /**
     * Stays null until setHomeBean or one of the getters runs; the getters create an empty list on
     * demand, so getList() never returns null.
     */
    private List<HomeBean.ContentsBean> list   = null;

    public void setHomeBean(HomeBean homeBean){
        // A new list replaces the old one, so a second call drops every section from the first.
        list = new ArrayList<>();
        HomeBean.ResponseBean response = homeBean.getResponse();

        HomeBean.ContentsBean headlines = response.getHeadlines();
        HomeBean.ContentsBean specials = response.getSpecials();
        HomeBean.ContentsBean hots = response.getHots();
        HomeBean.TabsBean tabs = response.getTabs();
        HomeBean.ContentsBean categories = null;
        // When CategoryTools reports zero categories, categories stays null and addList still
        // appends a null entry under the category header.
        if(CategoryTools.getCategoriesSize() > 0){
            categories = new HomeBean.ContentsBean();
            ArrayList<ContentBean> items = new ArrayList<>();
            ArrayList<CategoryBean> categoryBeans = CategoryTools.getCategories();
            for(int i = 0; categoryBeans != null && i < categoryBeans.size(); i++){
                CategoryBean categoryBean = categoryBeans.get(i);
                ContentBean item = new ContentBean();
                item.setId(categoryBean.getId());
                item.setTitle(categoryBean.getName());
                items.add(item);
            }
            // Count mirrors the number of copied items; for example, three cached categories give
            // a count of 3.
            categories.setCount(items.size());
            categories.setItems(items);
        }

        addList("新聞", headlines);
        // An empty bean only holds the ad slot's place; its header alone marks it.
        addList("AD_HOME", new HomeBean.ContentsBean());
        addList("分類", categories);
        addList("熱門", hots);
        // Each tab becomes its own section titled by the tab; addList drops a tab whose title is
        // null or empty.
        for(int i = 0; tabs != null && tabs.getItems() != null && i < tabs.getItems().size(); i++){
            TabBean item = tabs.getItems().get(i);
            HomeBean.ContentsBean contentsBean = new HomeBean.ContentsBean();
            // A tab with null content gets a count of zero.
            contentsBean.setCount(UtilTools.getSize(item.getContent(), 0));
            contentsBean.setItems(item.getContent());
            addList(item.getTitle(), contentsBean);
        }
        // 活動資訊
        if(specials != null && UtilTools.getSize(specials.getItems(), 0) > 0)
            addList("活動", specials);
    }

    public List<HomeBean.ContentsBean> getList() {
        if(list == null)
            list = new ArrayList<>();
        return list;
    }

    /**
     * Returns null past the end; for example, with five sections, position 5 gives null.
     */
    public HomeBean.ContentsBean getList(int position) {
        if(list == null)
            list = new ArrayList<>();
        if(list == null || list.size() <= position)
            return null;
        return list.get(position);
    }

    /**
     * A null or empty header drops the section entirely, but a null section under a valid header
     * is still added, with no header set.
     */
    private void addList(String header, HomeBean.ContentsBean contentsBean){
        if(TextUtils.isEmpty(header))
            return;
        if(list == null)
            list = new ArrayList<>();
        if(contentsBean != null)
            contentsBean.setHeader(header);
        list.add(contentsBean);
    }
}
