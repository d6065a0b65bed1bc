/*
 * Wraps a category click callback as a no-argument function. Invoking it passes the stored
 * Category to onClick and returns Unit, whatever the variant.
 */
package app.home.compose;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryClickHandler implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final Category category;

    public CategoryClickHandler(Function1 onClick, Category category, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: onClick.invoke(category); break;
            case 1: onClick.invoke(category); break;
            case 2: onClick.invoke(category); break;
            case 3: onClick.invoke(category); break;
            case 4: onClick.invoke(category); break;
            // Any variant outside 0 to 4 lands here, where a null onClick is skipped; cases 0 to 4
            // call it directly and throw NullPointerException on a null callback.
            default: {
                Function1 onClickCategory = onClick;
                if (onClickCategory != null) {
                    onClickCategory.invoke(category);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
