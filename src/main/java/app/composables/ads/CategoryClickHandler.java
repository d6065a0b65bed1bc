/*
 * Kotlin one-argument callback that handles a click on a forum Category. It forwards the category
 * to the caller's onCategoryClick when one was given, and otherwise opens it through
 * UiHelpers.openCategory with the stored Context. A null category does nothing, the result is
 * always Unit, and every classId value runs the same steps.
 */
package app.composables.ads;

import android.content.Context;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CategoryClickHandler implements Function1 {
    /**
     * Branch selector read by invoke; case 0, case 1 and the default case all perform the
     * identical forward-or-open step, so any int is accepted.
     */
    public final int classId;
    public final Function1 $onCategoryClick;
    public final Context $context;

    public CategoryClickHandler(Function1 function1, Context context, int i) {
        this.classId = i;
        this.$onCategoryClick = function1;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException if the argument is anything other than a Category or
        // null.
        Category category = (Category) p0;
        // Uses the supplied callback if there is one, otherwise opens the category itself
        switch (this.classId) {
            case 0: {
                Function1 onCategoryClick = this.$onCategoryClick;
                // Null categories are dropped on both paths, so neither the callback nor
                // openCategory ever receives null.
                if (onCategoryClick != null && category != null) {
                    onCategoryClick.invoke(category);
                } else if (category != null) {
                    UiHelpers.openCategory(this.$context, category);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onCategoryClick = this.$onCategoryClick;
                if (onCategoryClick != null && category != null) {
                    onCategoryClick.invoke(category);
                } else if (category != null) {
                    UiHelpers.openCategory(this.$context, category);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 onCategoryClick = this.$onCategoryClick;
                if (onCategoryClick != null && category != null) {
                    onCategoryClick.invoke(category);
                } else if (category != null) {
                    UiHelpers.openCategory(this.$context, category);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
