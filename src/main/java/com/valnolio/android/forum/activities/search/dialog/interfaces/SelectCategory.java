/*
 * Callback a tapped category row uses to hand its Category back to the object that built the row's
 * controller.
 */
package com.valnolio.android.forum.activities.search.dialog.interfaces;

import com.valnolio.android.forum.bean.Category;

public interface SelectCategory {
	
	void select(Category category);
	
}
