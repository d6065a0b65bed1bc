/*
 * Second level of the category tree, with its level fixed at 1. Its id, name and parent come from
 * sub_category_id, sub_category_name and parent_id, and its children come from the forum key as
 * Section objects.
 */
package com.valnolio.android.forum.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subcategory extends AbstractCategory {

	@SerializedName("sub_category_id")
	private String id;

	@SerializedName("sub_category_name")
	private String name;

	@SerializedName("parent_id")
	private String parentId;

	@SerializedName("forum")
	private List<Section> list;

	private final static int LEVEL = 1;

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setParentId(String id) {
		this.parentId = id;
	}

	@Override
	public String getParentId() {
		return parentId;
	}

	@Override
	public int getLevel() {
		return LEVEL;
	}

	@Override
	public List<Section> getSubcategory() {
		return list;
	}

	@Override
	public void setSubcategory(List<? extends AbstractCategory> list) {
		this.list = (List<Section>) list;
	}

}
