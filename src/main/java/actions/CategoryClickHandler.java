/*
 * Serves as a one-argument click callback that opens a topic or a category through UiHelpers with
 * the held Context, chosen by classId. Only classId 0 expects a TopicItem; every other value casts
 * its argument to Category. Passing the wrong type throws ClassCastException.
 */
package actions;

import android.content.Context;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.TopicItem;

import app.composables.ads.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryClickHandler implements Function1 {
    public final int classId;
    public final Context context;

    public CategoryClickHandler(Context context, int i) {
        classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 1–4 and the default do the same thing; only the number each creator passes
        // differs.
        switch (classId) {
            case 0:
                TopicItem it = (TopicItem) obj;
                UiHelpers.openTopicItem(this.context, it);
                return Unit.INSTANCE;
            case 1:
                Category it2 = (Category) obj;
                UiHelpers.openCategory(this.context, it2);
                return Unit.INSTANCE;
            case 2:
                Category it3 = (Category) obj;
                UiHelpers.openCategory(this.context, it3);
                return Unit.INSTANCE;
            case 3:
                Category it4 = (Category) obj;
                UiHelpers.openCategory(this.context, it4);
                return Unit.INSTANCE;
            case 4:
                Category it5 = (Category) obj;
                UiHelpers.openCategory(this.context, it5);
                return Unit.INSTANCE;
            default:
                Category it6 = (Category) obj;
                UiHelpers.openCategory(this.context, it6);
                return Unit.INSTANCE;
        }
    }
}
