/*
 * Runs the click action for one category, chosen by kind. Kinds 0 and 2 hand the category to
 * UiHelpers.openCategoryAt with 2 and 3 respectively; kind 1 starts VideoActivity and any other
 * kind starts NewsListActivity, both carrying the category under the extra key "category". Every
 * path returns kotlin.Unit.
 */
package app.home.compose;

import android.content.Context;
import android.content.Intent;

import app.composables.ads.UiHelpers;

import com.valnolio.android.forum.activities.news_list.NewsListActivity;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.bean.Category;

public final class CategoryClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final Category category;

    public CategoryClickAction(Context context, Category category, int i) {
        this.kind = i;
        this.context = context;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Category category = this.category;
                    UiHelpers.openCategoryAt(this.context, category, 2);
                    break;
                }
            case 1:
                {
                    Context context = this.context;
                    Intent intent = new Intent(context, VideoActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP closes the activities stacked above an already
                    // running VideoActivity in the task rather than adding another copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("category", this.category);
                    context.startActivity(intent);
                    break;
                }
            case 2:
                {
                    Category category = this.category;
                    UiHelpers.openCategoryAt(this.context, category, 3);
                    break;
                }
            default:
                {
                    Context context = this.context;
                    Intent intent = new Intent(context, NewsListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Uses the same "category" extra key as the video branch.
                    intent.putExtra("category", this.category);
                    context.startActivity(intent);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
