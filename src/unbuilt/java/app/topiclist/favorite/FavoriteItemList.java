/*
 * Composes one row of a favorites lazy list. From the item scope, the row index, the composer and
 * its change flags, it looks up the Favorite at that index and decides whether the row is selected
 * or focused. It hands that, plus five remembered callbacks, to TopicListComposables.FavoriteItem,
 * followed by DividerComposables.g. The state holders given to the constructor are shared:
 * SelectCategoryAction, DragScrollHandler and FavoriteReorderAction receive the same
 * selectedIndex, focusedIndex, sizeState, onSelect and onLongPress objects this row reads, so the
 * row and its actions work on one set of state. Each callback is cached in the composer and
 * rebuilt only when a value it captures changes, so rows keep their callback objects across
 * recompositions.
 */
package app.topiclist.favorite;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Favorite;

import app.forum.FavoriteReorderAction;

import app.forum.category.SelectCategoryAction;
import app.forum.category.ValueSetter;
import app.forum.category.DragScrollHandler;

import app.actions.NavigationAction;

import app.composables.ads.UiHelpers;

import app.background2.DividerComposables;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import z1.ColorPalette;
import z1.SelectionModifier;

import app.ui.topics.TopicsViewModel;
import app.ui.topics.SuccessState;

public final class FavoriteItemList implements kotlin.jvm.functions.Function4 {
    /**
     * Holds the list passed to the constructor, typed Object here and cast back to List when a row
     * reads its Favorite.
     */
    public final Object favorites;
    public final Context context;
    public final SuccessState data;
    public final TopicsViewModel viewModel;
    public final MutableIntState selectedIndex;
    public final MutableIntState focusedIndex;
    /**
     * Float state read as the selected row's height and also captured by the select, drag and
     * reorder actions.
     */
    public final MutableFloatState sizeState;
    /**
     * Float state captured by ValueSetter and DragScrollHandler; this class never reads it
     * directly.
     */
    public final MutableFloatState onSelect;
    public final MutableIntState onLongPress;
    /**
     * Passed only to NavigationAction, together with onMore and the row's Favorite.
     */
    public final MutableState onDelete;
    public final MutableState onMore;

    public FavoriteItemList(List favorites, Context context, SuccessState data, TopicsViewModel viewModel, MutableIntState selectedIndex, MutableIntState focusedIndex, MutableFloatState sizeState, MutableFloatState onSelect, MutableIntState onLongPress, MutableState onDelete, MutableState onMore) {
        this.favorites = favorites;
        this.context = context;
        this.data = data;
        this.viewModel = viewModel;
        this.selectedIndex = selectedIndex;
        this.focusedIndex = focusedIndex;
        this.sizeState = sizeState;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDelete = onDelete;
        this.onMore = onMore;
    }

    @Override // rz.r_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int changed;
        // When the caller's flags leave the itemScope bits (mask 6) unset, the composer compares
        // the scope: 4 marks it changed, 2 marks it unchanged.
        if ((changedFlags & 6) == 0) {
            changed = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        // The index gets the same treatment in the bits masked by 48: 32 if the composer saw a new
        // index, 16 if not.
        if ((changedFlags & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear, and bit 128 is never set here, so
        // it must come from the caller. Example: both values unchanged with caller flags 128 gives
        // 146, and 146 & 147 = 146, so shouldCompose is false and the body may be skipped.
        boolean shouldCompose = (changed & 147) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
            // The index comes from the lazy list and must lie within the favorites list, or
            // List.get throws.
            Favorite favorite = (Favorite) ((List) this.favorites).get(index);

            composerImpl.startReplaceGroup(-670492038);
            MutableIntState selectedIndex = this.selectedIndex;
            // focused excludes the selected index, so a row is never both. For example,
            // selectedIndex 2 and focusedIndex 2 make row 2 selected only, and only the selected
            // row gets sizeState's value as height while the others get 0.
            boolean selected = index == selectedIndex.getIntValue();
            boolean focused = index == this.focusedIndex.getIntValue() && index != selectedIndex.getIntValue();
            float height = selected ? this.sizeState.getFloatValue() : 0.0f;

            // The five rememberedValue reads below take the group's slots in order, so their
            // number and order must stay the same on every pass. The first one is never rebuilt
            // because its only check is the empty marker.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ValueSetter(this.onSelect, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 valueSetter = (kotlin.jvm.functions.Function1) remembered;

            // Recreate the select action when the item index changed
            boolean indexChanged = (((changed & 112) ^ 48) > 32 && composerImpl.changed(index)) || (changed & 48) == 32;
            // indexChanged is true when the index bits read 32, or when the masked bits xor 48
            // exceed 32 and the composer reports a new index. With bits 16 (unchanged), 16 ^ 48 =
            // 32 fails the test and the cached SelectCategoryAction is reused.
            Object remembered2 = composerImpl.rememberedValue();
            if (indexChanged || remembered2 == empty) {
                SelectCategoryAction selectCategoryAction = new SelectCategoryAction(index, this.selectedIndex, this.onLongPress, this.focusedIndex, this.sizeState);
                composerImpl.updateRememberedValue(selectCategoryAction);
                remembered2 = selectCategoryAction;
            }
            kotlin.jvm.functions.Function0 selectAction = (kotlin.jvm.functions.Function0) remembered2;

            Context context = this.context;
            boolean contextChanged = composerImpl.changedInstance(context);
            SuccessState data = this.data;
            // The bitwise | makes both changedInstance calls run on every pass, since each
            // compares against its own stored slot.
            boolean dataChanged = contextChanged | composerImpl.changedInstance(data);
            Object remembered3 = composerImpl.rememberedValue();
            // Rebuilt only when the context or data instance changes; new state holder objects
            // alone leave the cached handler holding the old ones.
            if (dataChanged || remembered3 == empty) {
                remembered3 = new DragScrollHandler(context, data, this.sizeState, this.onSelect, this.onLongPress, this.focusedIndex);
                composerImpl.updateRememberedValue(remembered3);
            }
            kotlin.jvm.functions.Function2 dragScrollHandler = (kotlin.jvm.functions.Function2) remembered3;

            boolean viewModelChanged = composerImpl.changedInstance(this.viewModel);
            Object remembered4 = composerImpl.rememberedValue();
            if (viewModelChanged || remembered4 == empty) {
                remembered4 = new FavoriteReorderAction(this.viewModel, this.onLongPress, this.focusedIndex, this.selectedIndex, this.sizeState, 1);
                composerImpl.updateRememberedValue(remembered4);
            }
            kotlin.jvm.functions.Function0 reorderAction = (kotlin.jvm.functions.Function0) remembered4;

            boolean favoriteChanged = composerImpl.changedInstance(favorite);
            Object remembered5 = composerImpl.rememberedValue();
            // Keyed on the Favorite instance, so a row that now shows another Favorite gets a new
            // NavigationAction.
            if (favoriteChanged || remembered5 == empty) {
                remembered5 = new NavigationAction(favorite, this.onDelete, this.onMore, 5);
                composerImpl.updateRememberedValue(remembered5);
            }
            kotlin.jvm.functions.Function0 deleteAction = (kotlin.jvm.functions.Function0) remembered5;

            // The selected row gets a new SelectionModifier on each pass, and other rows get
            // ColorPalette.INSTANCE.
            TopicListComposables.FavoriteItem(favorite, selected, focused, height, valueSetter, selectAction, dragScrollHandler, reorderAction, deleteAction, selected ? new SelectionModifier() : ColorPalette.INSTANCE, composerImpl, 24576);
            // Emitted inside the same replace group as the row, so it is composed or skipped with
            // it; line_color is resolved from the theme on each pass.
            DividerComposables.g(null, 0.5f, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
            composerImpl.endReplaceGroup();
        } else {
            // Skipped rows keep what the composer already holds, including all five cached
            // callbacks.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
