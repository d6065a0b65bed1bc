/*
 * Composable content lambda that takes a Composer and a boxed Integer. It draws a category
 * headline with its click handler through showCategoryHeadline and returns Unit.
 */
package actions;

import com.valnolio.android.forum.bean.CategoryHeadline;

public final class CategoryHeadlineContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final CategoryHeadline headline;
    public final kotlin.jvm.functions.Function1 onClick;

    public CategoryHeadlineContent(CategoryHeadline categoryHeadline, kotlin.jvm.functions.Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.headline = categoryHeadline;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 and every other value make the identical call.
        switch (variant) {
            case 0:
                {
                    // The incoming Integer is only cast and null-checked; the flags passed on are
                    // recomputed from the constant 1 rather than taken from the caller.
                    int flags = runtime.ComposeStates.updateChangedFlags(1);
                    HomeScreenComposablesKt.showCategoryHeadline(headline, this.onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = runtime.ComposeStates.updateChangedFlags(1);
                    HomeScreenComposablesKt.showCategoryHeadline(headline, this.onClick, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
