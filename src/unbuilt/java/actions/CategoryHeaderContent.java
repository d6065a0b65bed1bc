/*
 * Holds every argument of one showCategoryRow call, plus its changed and defaults masks, so the
 * same row can be drawn again on its own. invoke casts the composer, makes sure obj2 is a non-null
 * Integer, and forwards all captured values with the force bit added to changed.
 */
package actions;

import com.valnolio.android.forum.bean.Category;

/**
 * Recomposition entry that calls showCategoryRow again with the captured arguments.
 */
public final class CategoryHeaderContent implements kotlin.jvm.functions.Function2 {
    public final Category category;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onExpand;
    public final boolean isExpanded;
    public final boolean isLast;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The caller's changed bitmask, stored as given. For example, 6 becomes 7 before
     * updateChangedFlags sees it.
     */
    public final int changed;
    public final int defaults;

    public CategoryHeaderContent(Category category, boolean isSelected, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onExpand, boolean isExpanded, boolean isLast, kotlin.jvm.functions.Function0 onOpen, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.category = category;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.isExpanded = isExpanded;
        this.isLast = isLast;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer, or this cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's changed flags are kept and the force bit 1 is added. defaults is passed
        // unchanged, so parameters left at their defaults stay defaulted.
        int flags = runtime.ComposeStates.updateChangedFlags(this.changed | 1);
        // Arguments must follow showCategoryRow's parameter order, with composer, flags and
        // defaults last.
        HomeScreenComposablesKt.showCategoryRow(category, isSelected, this.onSelect, onExpand, isExpanded, isLast, onOpen, modifier, composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
