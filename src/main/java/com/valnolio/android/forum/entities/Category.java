/*
 * Top level of the category tree, filled through Gson annotations from the category_name,
 * category_id, parent_id and sub_category keys. Its level is fixed at 0 and its children are held
 * as Subcategory objects.
 */
package com.valnolio.android.forum.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category extends AbstractCategory {

	@SerializedName("category_id")
	private String id;

	@SerializedName("category_name")
	private String name;

	@SerializedName("parent_id")
	private String parentId;

	@SerializedName("sub_category")
	private List<Subcategory> list;

	private final static int LEVEL = 0;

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
	public List<Subcategory> getSubcategory() {
		return list;
	}

	@Override
	public void setSubcategory(List<? extends AbstractCategory> list) {
		this.list = (List<Subcategory>) list;
	}

}
