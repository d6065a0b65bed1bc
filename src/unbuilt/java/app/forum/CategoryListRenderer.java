/*
 * Composes one label per category in a shared snapshot list and gives each label a click action
 * that is remembered across recompositions. Each action is handed the selection callbacks, the
 * cache, the results list and the selection and loading states, which are the same state objects
 * the surrounding screen reads.
 */
package app.forum;

import app.categorycache.CategoryCache;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ListIterator;

public final class CategoryListRenderer implements Function3 {
    public final SnapshotStateList categories;
    public final long containerColor;
    public final long textColor;
    public final long accentColor;
    public final Function2 onSelect;
    public final Function0 onDone;
    public final CategoryCache categoryCache;
    public final SnapshotStateList results;
    public final MutableState selection;
    public final MutableState isLoading;

    public CategoryListRenderer(long containerColor, long textColor, long accentColor, CategoryCache categoryCache,
            MutableState selection, MutableState isLoading, Function0 onDone, Function2 onSelect,
            SnapshotStateList categories, SnapshotStateList results) {
        this.categories = categories;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.categoryCache = categoryCache;
        this.results = results;
        this.selection = selection;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is the Composer and the third holds the changed flags. When
        // shouldExecute allows skipping, skipToGroupEnd keeps the output of the previous
        // composition.
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        boolean shouldRender = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceBit)) {
            SnapshotStateList list = categories;
            ListIterator iterator = list.listIterator();
            // Iterating the snapshot list during composition makes this content recompose when
            // categories change.
            while (iterator.hasNext()) {
                Category category = (Category) iterator.next();
                boolean categoryChanged = composerImpl.changedInstance(category);
                Function2 select = onSelect;
                // The non-short-circuit | is needed because changed and changedInstance record the
                // current value for the next comparison. With ||, a later key would go unrecorded
                // whenever an earlier one had changed.
                boolean selectChanged = categoryChanged | composerImpl.changed(select);
                Function0 done = onDone;
                boolean doneChanged = selectChanged | composerImpl.changed(done);
                CategoryCache cache = this.categoryCache;
                boolean invalid = doneChanged | composerImpl.changedInstance(cache);
                Object remembered = composerImpl.rememberedValue();
                // A new CategoryPickAction is built and stored when the category, onSelect, onDone
                // or cache differs, or when the slot holds j1.l_2.a. Otherwise the stored action
                // is reused, so each label gets a stable onClick.
                if (invalid || remembered == j1.l_2.a) {
                    CategoryPickAction action = new CategoryPickAction(category, select, done, this.results,
                            this.selection, list, cache, isLoading);
                    composerImpl.updateRememberedValue(action);
                    remembered = action;
                }
                Function0 onClick = (Function0) remembered;
                SearchComposablesKt.CategoryLabel(category, containerColor, textColor, accentColor, onClick,
                        composerImpl, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
