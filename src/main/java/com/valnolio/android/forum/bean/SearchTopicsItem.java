package com.valnolio.android.forum.bean;

/**
 * Gap bean: one topic of a search answer, a TopicBean under the name the search screens give it.
 * It is a PopularTopicsTopicsItem (a TopicBean with photos), as the older search result list
 * (Mobile01SearchResultFragment) shows the found topics in its PopularTopicsTopicsItem rows.
 */
public class SearchTopicsItem extends PopularTopicsTopicsItem {
}
