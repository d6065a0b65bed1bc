package actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own: the restart block of HomeScreenComposablesKt.showCategoryRow (a
 * slide-menu category row), which hands it to endRestartGroup().updateScope with the call's
 * arguments, its original changed flags and its defaults mask; no first-commit file holds it.
 * Like every restart block it replays the call with the same arguments and defaults, and the
 * caller's flags with the force bit set (updateChangedFlags(changed | 1)).
 */
public final class CategoryRowContent implements Function2 {
    public final Category category;
    public final boolean expanded;
    public final Function0 onExpandClick;
    public final Function0 onTitleClick;
    public final boolean showBookmark;
    public final boolean bookmarked;
    public final Function0 onBookmarkClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public CategoryRowContent(Category category, boolean expanded, Function0 onExpandClick, Function0 onTitleClick,
            boolean showBookmark, boolean bookmarked, Function0 onBookmarkClick, Modifier modifier, int changed,
            int defaults) {
        this.category = category;
        this.expanded = expanded;
        this.onExpandClick = onExpandClick;
        this.onTitleClick = onTitleClick;
        this.showBookmark = showBookmark;
        this.bookmarked = bookmarked;
        this.onBookmarkClick = onBookmarkClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        HomeScreenComposablesKt.showCategoryRow(this.category, this.expanded, this.onExpandClick, this.onTitleClick,
                this.showBookmark, this.bookmarked, this.onBookmarkClick, this.modifier, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
