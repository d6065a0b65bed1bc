/*
 * Holds the conditions of one search as six plain strings, each written and read only through its
 * own setter and getter, with no checks, trimming or defaults.
 */
package com.valnolio.android.forum.activities.search.event;

/**
 * Gap class written from its users (the search screens, ForumGetAPIV6.getSearch): the search
 * conditions a search request sends, each left null until set.
 */
public class SearchParam {
    private String keyword;
    private String sort;
    private String order;
    /**
     * These ids stay text and are never parsed here, so any value, even a non-numeric one, is
     * stored as given.
     */
    private String categoryId;
    private String subcatId;
    private String forumId;

    public String getKeyword() {
        return keyword;
    }

    /**
     * Stores the keyword exactly as passed; a blank string stays blank, and null returns the field
     * to unset.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubcatId() {
        return subcatId;
    }

    public void setSubcatId(String subcatId) {
        this.subcatId = subcatId;
    }

    public String getForumId() {
        return forumId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }
}
