/*
 * Defines a node in a category tree: id, name and parent id accessors, a fixed level per subclass,
 * and a list of child nodes whose element type each subclass chooses.
 */
package com.valnolio.android.forum.entities;

import java.util.List;

public abstract class AbstractCategory {

	public abstract void setId(String id);

	public abstract String getId();

	public abstract void setName(String name);

	public abstract String getName();

	public abstract void setParentId(String id);

	public abstract String getParentId();

	public abstract int getLevel();

	public abstract void setSubcategory(List<? extends AbstractCategory> list);

	public abstract List<? extends AbstractCategory> getSubcategory();

}
