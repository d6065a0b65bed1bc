/*
 * Composes one row of a lazy category tab list for each index the list asks for, as item content
 * taking the item scope, the index, a Composer and change flags. It reads the category at that
 * index and builds or reuses remembered callbacks for width measurement, selection, dragging and
 * drag end. It hands these and the selection state to CategoryComposables.drawCategoryRow, then
 * draws a divider. The selected index, drag offset and tab width are shared states, so the
 * callbacks built here change the same values the rows read back.
 */
package app.forum.category;

import android.content.Context;

import app.async.DispatchAction;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.background2.DividerComposables;

import modifier.ColorPalette;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

public final class CategoryTabItems implements Function4 {
    public final List categories;
    public final State listState;
    public final Context context;
    public final Function2 onDrag;
    public final long width;
    public final MutableIntState selectedIndex;
    public final MutableFloatState selectedOffset;
    public final MutableFloatState tabWidth;

    public CategoryTabItems(List categories, State listState, Context context, Function2 onDrag, long width, MutableIntState selectedIndex, MutableFloatState selectedOffset, MutableFloatState tabWidth) {
        this.categories = categories;
        this.listState = listState;
        this.context = context;
        this.onDrag = onDrag;
        this.width = width;
        this.selectedIndex = selectedIndex;
        this.selectedOffset = selectedOffset;
        this.tabWidth = tabWidth;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope items = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // When the caller has not already marked the scope as changed or same (mask 6), changed()
        // decides, giving 4 for changed and 2 for same. Mask 48 plays the same role for the index,
        // with 32 and 16.
        if ((changedFlags & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(items) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags report the inputs unchanged and
        // shouldExecute allows it; skipToGroupEnd then keeps the composer's slot table in step.
        if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Category category = (Category) this.categories.get(index);
        // Keeps the change bits of the first two parameters so they can be passed on to
        // drawCategoryRow.
        int itemFlags = dirty & 126;
        ((ComposerImpl) composer).startReplaceGroup(1567090977);
        Object key = category.getId();
        // A category without an id falls back to its hashCode as the row key.
        if (key == null) {
            key = category.hashCode();
        }
        MutableIntState selectedIndex = this.selectedIndex;
        boolean selected = index == selectedIndex.getIntValue();
        // Only the selected row is shifted by the drag offset; every other row draws at 0.
        float offset = 0.0f;
        if (index == selectedIndex.getIntValue()) {
            offset = this.selectedOffset.getFloatValue();
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The four rememberedValue reads below take consecutive slots, so their order must stay
        // the same on every composition or each would read another's value.
        Object widthSetter = composerImpl.rememberedValue();
        Object composerEmpty = ComposerDefaults.EMPTY;
        if (widthSetter == composerEmpty) {
            // Built once and never replaced, since its only input is the tab width state itself;
            // mode 0 keeps every positive measurement.
            widthSetter = new ValueSetter(this.tabWidth, 0);
            composerImpl.updateRememberedValue(widthSetter);
        }
        Function1 onWidthMeasured = (Function1) widthSetter;
        boolean categoryChanged = composerImpl.changed(this.listState) | composerImpl.changedInstance(category);
        boolean selectInputsChanged = ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | categoryChanged;
        Object selectAction = composerImpl.rememberedValue();
        // Rebuilt when the index, listState or category instance changes, so the click action
        // never resolves a stale category or fallback index.
        if (selectInputsChanged || selectAction == composerEmpty) {
            State categories = this.listState;
            MutableFloatState selectedOffset = this.selectedOffset;
            MutableIntState selectedIndexState = this.selectedIndex;
            selectAction = new SelectCategoryAction(category, index, (androidx.compose.runtime.MutableState) categories, selectedIndexState, selectedOffset);
            composerImpl.updateRememberedValue(selectAction);
        }
        Function0 onSelect = (Function0) selectAction;
        boolean contextChanged = composerImpl.changedInstance(this.context) | composerImpl.changed(this.listState);
        boolean dragInputsChanged = composerImpl.changed(this.onDrag) | contextChanged;
        Object dragHandler = composerImpl.rememberedValue();
        // Rebuilt when context, listState or onDrag changes. This is the swap mode of
        // DragScrollHandler, which reads the tab width and categories from the shared states.
        if (dragInputsChanged || dragHandler == composerEmpty) {
            Context context = this.context;
            Function2 function2 = this.onDrag;
            MutableFloatState selectedOffset2 = this.selectedOffset;
            MutableIntState selectedIndex2 = this.selectedIndex;
            MutableFloatState tabWidth = this.tabWidth;
            State categories2 = this.listState;
            dragHandler = new DragScrollHandler(context, function2, selectedIndex2, selectedOffset2, tabWidth, (androidx.compose.runtime.MutableState) categories2);
            composerImpl.updateRememberedValue(dragHandler);
        }
        Function2 onDragged = (Function2) dragHandler;
        Object onDragEnd = composerImpl.rememberedValue();
        // Created once, since it captures only the two state objects, which stay the same.
        if (onDragEnd == composerEmpty) {
            onDragEnd = new DispatchAction(23, this.selectedIndex, this.selectedOffset);
            composerImpl.updateRememberedValue(onDragEnd);
        }
        // The selected row gets zIndex 1 so that it draws above its neighbours while dragged.
        // itemFlags >> 3 & 0xe moves the index's change bits 16/32 down to 2/4, the slot of
        // drawCategoryRow's first parameter.
        CategoryComposables.drawCategoryRow(index, category, key, selected, offset, onWidthMeasured, onSelect, onDragged, (Function0) onDragEnd,
                index == this.selectedIndex.getIntValue() ? ZIndexModifierKt.zIndex(ColorPalette.INSTANCE, 1.0F) : ColorPalette.INSTANCE, composerImpl,
                itemFlags >> 3 & 0xe | 0x6030000);
        DividerComposables.divider(null, (float) 0.5, this.width, composerImpl, 48, 1);
        // Closes the group opened before the key lookup, which every path past the skip check must
        // reach.
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
