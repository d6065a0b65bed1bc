/*
 * Opens the topic listing screen when a view is clicked, with a fade transition. The item's id is
 * passed under an extra key that depends on the item's type.
 */
package com.valnolio.android.forum.activities.tag.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.bean.Category;

public class CategoryClick implements View.OnClickListener {

    private final Activity ac;
    private final Category category;

    public CategoryClick(Activity ac, Category category) {
        this.ac = ac;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        if (ac == null || category == null) {
            return;
        }
        // An empty type ends here, which also keeps the string switch below from running on a null
        // value.
        if (TextUtils.isEmpty(category.getType())) {
            return;
        }
        String type = category.getType();
        String id = category.getId();
        Intent intent = new Intent(ac, ListingActivity.class);
        // With an empty id, or a type other than the three handled, the listing still opens but
        // carries no id extra. For example, type "forum" with id "7" sends fid "7".
        if (!TextUtils.isEmpty(id)) {
            switch (type) {
                default:
                    break;
                case "category":
                    intent.putExtra("cid", id);
                    break;
                case "subcategory":
                    intent.putExtra("sid", id);
                    break;
                case "forum":
                    intent.putExtra("fid", id);
                    break;
            }
        }
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
