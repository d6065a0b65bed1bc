/*
 * Provides a no-argument action that moves the selection to a category and resets the drag offset
 * to 0. The constructor used decides how the new index is found.
 */
package app.forum.category;

import android.os.Parcelable;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class SelectCategoryAction implements Function0 {
    public final int mode;
    public final int fallbackIndex;
    public final MutableIntState indexState;
    /**
     * Holds a Category in mode 0, and in mode 1 a MutableIntState that also receives the new
     * index.
     */
    public final Parcelable category;
    /**
     * Holds the category list in mode 0, and in mode 1 a third MutableIntState set to the same
     * index.
     */
    public final MutableState listState;
    public final MutableFloatState scrollState;

    public SelectCategoryAction(int fallbackIndex, MutableIntState indexState, MutableIntState category, MutableIntState listState, MutableFloatState scrollState) {
        this.mode = 1;
        this.fallbackIndex = fallbackIndex;
        this.indexState = indexState;
        this.category = (Parcelable) category;
        this.listState = listState;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    int index = ((List) this.listState.getValue()).indexOf((Category) this.category);
                    // indexOf returns -1 when the category is no longer in the list, so
                    // fallbackIndex is used instead.
                    if (index < 0) {
                        index = this.fallbackIndex;
                    }
                    this.indexState.setIntValue(index);
                    // Resetting the offset keeps a drag offset left from the old selection from
                    // carrying over to the new one.
                    this.scrollState.setFloatValue(0.0f);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Mode 1 looks up nothing: it writes fallbackIndex to all three int states,
                    // then clears the offset.
                    int index = this.fallbackIndex;
                    this.indexState.setIntValue(index);
                    ((MutableIntState) this.category).setIntValue(index);
                    ((MutableIntState) this.listState).setIntValue(index);
                    this.scrollState.setFloatValue(0.0f);
                    return Unit.INSTANCE;
                }
        }
    }

    public SelectCategoryAction(Category category, int fallbackIndex, MutableState listState, MutableIntState indexState, MutableFloatState scrollState) {
        this.mode = 0;
        this.category = category;
        this.fallbackIndex = fallbackIndex;
        this.listState = listState;
        this.indexState = indexState;
        this.scrollState = scrollState;
    }
}
