/*
 * Contract for reading and replacing the cached category tree: lookups by id and type, root,
 * child, path and expanded-tree lists, free WHERE queries, and replacing the whole tree.
 */
package com.valnolio.android.forum.daos;

import com.valnolio.android.forum.bean.Category;

import java.util.ArrayList;

public interface CategoryDaoUtil {
	
	Category selectCategory(String categoryId, String categoryType);
	
	ArrayList<Category> selectTopCategoryList();
	
	ArrayList<Category> selectChildCategoryList(String parentId, String parentType);
	
	ArrayList<Category> selectCategoryListByWhere(String wherePhrase);
	
	ArrayList<Category> selectFullCategoryListByCategory(Category category);
	
	ArrayList<Category> selectPathCategoryList(Category currentCategory);
	
	boolean insertCategories(ArrayList<Category> categoryList);
	
}
