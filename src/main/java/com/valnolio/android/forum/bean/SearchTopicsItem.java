package com.valnolio.android.forum.bean;

/**
 * Gap bean: one topic of a search answer, a TopicBean under the name the search screens give it.
 */
public class SearchTopicsItem extends TopicBean {
}
