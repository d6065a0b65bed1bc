package app.category.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.valnolio.android.forum.bean.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/category/ui/ForumItemsKt.categoryRow hands to endRestartGroup().updateScope.
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class CategoryRowRestart implements Function2 {
    /**
     * The fields mirror categoryRow's arguments in order. bookmarked and expanded are captured as
     * values, so a rerun uses the flags from the composition that registered this block.
     */
    public final Category category;
    public final Function0 onClick;
    public final boolean bookmarked;
    public final boolean expanded;
    public final Modifier modifier;
    public final int changed;

    public CategoryRowRestart(Category category, Function0 onClick, boolean bookmarked, boolean expanded, Modifier modifier, int changed) {
        this.category = category;
        this.onClick = onClick;
        this.bookmarked = bookmarked;
        this.expanded = expanded;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        ForumItemsKt.categoryRow(category, onClick, bookmarked, expanded, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
