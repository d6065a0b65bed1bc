/*
 * Restart lambda for drawCategoryRow: it stores every argument of one call and, when invoked with
 * a composer, calls drawCategoryRow again with them.
 */
package app.forum.category;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class CategoryRowContent implements Function2 {
    public final int index;
    public final Category category;
    public final Object id;
    public final boolean isSelected;
    /**
     * The fields keep drawCategoryRow's argument order: weight is passed as textAlpha,
     * previousOrder as onLongPress, viewMode as onDetail, itemOrder as onMore and dragHandle as
     * onInfo.
     */
    public final float weight;
    public final Function1 previousOrder;
    public final Function0 viewMode;
    public final Function2 itemOrder;
    public final Function0 dragHandle;
    public final Modifier modifier;
    public final int $changed;

    public CategoryRowContent(int a1, Category b, Object c, boolean d, float e, Function1 f, Function0 g, Function2 h,
            Function0 i, Modifier j, int k) {
        this.index = a1;
        this.category = b;
        this.id = c;
        this.isSelected = d;
        this.weight = e;
        this.previousOrder = f;
        this.viewMode = g;
        this.itemOrder = h;
        this.dragHandle = i;
        this.modifier = j;
        this.$changed = k;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before the flags are updated, so the redrawn row is forced to run its body
        // rather than skip.
        int changed = ComposeStates.updateChangedFlags($changed | 1);
        CategoryComposables.drawCategoryRow(this.index, this.category, this.id, this.isSelected, this.weight,
                this.previousOrder, this.viewMode, this.itemOrder, this.dragHandle, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
