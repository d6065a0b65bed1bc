/*
 * Keeps the list of topic entries for the tour topics screen and adds pages of topics to it. Each
 * call to setTopics appends a page, and when ads are enabled it may also put an ad marker entry
 * inside that page. The getters create an empty list on first use, so callers never receive a null
 * list.
 */
package com.valnolio.android.forum.activities.tour.topics.model;

import android.content.Context;

import com.valnolio.android.forum.activities.tour.entities.TopicBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;
import java.util.List;

public class TopicsModel {
	/**
	 * Stays null until the first call to setTopics, clearTopics or either getter creates it.
	 */
	private List<TopicBean> list = null;
	
	public void clearTopics() {
		this.list = new ArrayList<>();
	}

	public void setTopics(Context context, ArrayList<TopicBean> topics) {
		// An empty page returns at once, and the list is not created on this path.
		if (UtilTools.isEmpty(topics)) return;
		if (this.list == null) this.list = new ArrayList<>();
		if (KeepParamTools.isShowAD(context)) {
			// Only pages of at least 10 topics get the marker, and it is inserted into the
			// caller's own list before the copy. For example, a page of 12 topics gets the marker
			// at index 4, the topics that were at indices 4 to 11 move to 5 to 12, and 13 entries
			// are appended.
			if (topics.size() >= 10) {
				topics.add(4, new TopicBean("AD_LIST1"));
			}
		}
		this.list.addAll(topics);
	}
	
	public List<TopicBean> getList() {
		if (this.list == null) this.list = new ArrayList<>();
		return this.list;
	}
	
	public TopicBean getList(int pos) {
		if (this.list == null) this.list = new ArrayList<>();
		// An index at or past the end returns null instead of throwing.
		return (this.list.size() > pos) ? this.list.get(pos) : null;
	}
}
