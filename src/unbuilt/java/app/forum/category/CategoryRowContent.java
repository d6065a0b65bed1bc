package app.forum.category;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap class (s9), written from its caller CategoryComposables: the restart lambda (ScopeUpdateScope block) of
 * drawCategoryRow, which hands the same arguments back with the caller's changed flags plus the force bit.
 */
public final class CategoryRowContent implements Function2 {
    public final int index;
    public final Category category;
    public final Object id;
    public final boolean isSelected;
    public final float textAlpha;
    public final Function1 onLongPress;
    public final Function0 onDetail;
    public final Function2 onMore;
    public final Function0 onInfo;
    public final Modifier modifier;
    public final int changed;

    public CategoryRowContent(int index, Category category, Object id, boolean isSelected, float textAlpha, Function1 onLongPress,
            Function0 onDetail, Function2 onMore, Function0 onInfo, Modifier modifier, int changed) {
        this.index = index;
        this.category = category;
        this.id = id;
        this.isSelected = isSelected;
        this.textAlpha = textAlpha;
        this.onLongPress = onLongPress;
        this.onDetail = onDetail;
        this.onMore = onMore;
        this.onInfo = onInfo;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object ignored) {
        CategoryComposables.drawCategoryRow(this.index, this.category, this.id, this.isSelected, this.textAlpha, this.onLongPress,
                this.onDetail, this.onMore, this.onInfo, this.modifier, (Composer) composerObject, j1.s_2.C(this.changed | 1));
        return Unit.INSTANCE;
    }
}
