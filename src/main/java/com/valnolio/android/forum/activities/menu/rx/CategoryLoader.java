/*
 * Maps a Category to its full category list inside an RxJava chain by asking a CategoryTools built
 * from the activity and flag. Any caught exception or missing result becomes an empty list, so the
 * next stage gets a list rather than null.
 */
package com.valnolio.android.forum.activities.menu.rx;

import android.app.Activity;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public class CategoryLoader implements Function<Category, ArrayList<Category>> {
	
	private final Activity ac;
	private final CategoryTools tools;
	
	public CategoryLoader(Activity ac, boolean isNew) {
		this.ac = ac;
		this.tools = new CategoryTools(ac, isNew);
	}
	
	@Override
	public ArrayList<Category> apply(Category category) throws Throwable {
		if (ac == null || tools == null) {
			return new ArrayList<>();
		}
		
		ArrayList<Category> categories = null;
		
		try {
			categories = tools.selectFullCategoryListByCategory(category);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return categories == null ? new ArrayList<>() : categories;
	}
}
