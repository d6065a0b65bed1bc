/*
 * Renders one cell of the category grid. From an index and the composer it takes the category at
 * that position in CategoriesSuccess.categories and remembers a SwitchCallable handler for it. It
 * then passes both to categoryRow with two selection flags read from the selectedIds and
 * selectedName states.
 */
package app.category.ui;

import com.valnolio.android.forum.bean.Category;

import app.dispatch3.SwitchCallable;
import app.forum.state.CategoriesSuccess;
import app.forum.state.CategoryViewModel;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.Set;

import kotlin.jvm.functions.Function4;

import sz.k;

public final class CategoryListItem implements Function4 {
    public final CategoriesSuccess categories;
    public final CategoryViewModel retryHandler;
    public final State selectedIds;
    public final State selectedName;

    public CategoryListItem(CategoriesSuccess categoriesSuccess, CategoryViewModel categoryViewModel, State observableValue, State observableValue2) {
        this.categories = categoriesSuccess;
        this.retryHandler = categoryViewModel;
        this.selectedIds = observableValue;
        this.selectedName = observableValue2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int iIntValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue2 = (Integer) obj4;
        // If the caller left the index's change bits (0x30) unset, the composer is asked, and 32
        // (changed) or 16 (unchanged) is added.
        if ((iIntValue2 & 0x30) == 0) {
            iIntValue2 |= ((ComposerImpl) composer).changed(iIntValue) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits equal 144 (0x80 plus 16, with bit 1
        // clear). For example, a changed index adds 32 instead of 16, so the row renders.
        boolean shouldRender = (iIntValue2 & 0x91) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, iIntValue2 & 1)) {
            Category category = (Category) this.categories.categories.get(iIntValue);
            CategoryViewModel categoryViewModel = this.retryHandler;
            boolean zChanged = composerImpl.changedInstance(categoryViewModel) | composerImpl.changedInstance(category);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The handler is rebuilt only when the view model or category instance differs, or the
            // slot still holds l_2.a. Otherwise the remembered one is reused.
            if (zChanged || objRememberedValue == l_2.a) {
                objRememberedValue = new SwitchCallable(10, categoryViewModel, category);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // When k.b of the type and "forum" holds, the first flag is the id's membership in the
            // selectedIds set. Otherwise the second flag compares v6.a_2.h of type, "_" and id
            // against selectedName.
            ForumItemsKt.categoryRow(category, (kotlin.jvm.functions.Function0) objRememberedValue, k.b(category.getType(), "forum") && ((Set) this.selectedIds.getValue()).contains(category.getId()),
                    !k.b(category.getType(), "forum")
                    && v6.a_2.h(category.getType(), "_", category.getId()).equals((String) this.selectedName.getValue()), null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
