package com.valnolio.android.forum.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gap class: third-level node of the legacy category tree (level 2, a forum), read from a
 * subcategory's "forum" list. It has no children.
 */
public class Section extends AbstractCategory {

	@SerializedName("forum_id")
	private String id;

	@SerializedName("forum_name")
	private String name;

	@SerializedName("parent_id")
	private String parentId;

	/**
	 * Fixed depth: a forum is always level 2 in the tree.
	 */
	private final static int LEVEL = 2;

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

	/**
	 * Ignores the list, so setting children on a forum has no effect.
	 */
	@Override
	public void setSubcategory(List<? extends AbstractCategory> list) {
	}

	@Override
	public List<? extends AbstractCategory> getSubcategory() {
		// Always null, never an empty list; callers walking the tree must test for null here.
		return null;
	}
}
