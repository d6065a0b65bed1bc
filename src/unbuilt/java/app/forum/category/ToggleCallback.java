/*
 * Callback that asks SortCategoryViewModel to load categories, passing false when mode is 0 and
 * true for any other mode.
 */
package app.forum.category;

import app.sort.SortCategoryViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ToggleCallback implements Function0 {
    public final int mode;
    public final SortCategoryViewModel sheetState;

    /**
     * The second argument becomes mode; sheetState holds the view model.
     */
    public ToggleCallback(SortCategoryViewModel sortCategoryViewModel, int i) {
        mode = i;
        sheetState = sortCategoryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                sheetState.loadCategories(false);
                break;
            default:
                sheetState.loadCategories(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
