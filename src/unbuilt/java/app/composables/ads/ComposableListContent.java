/*
 * Deferred composable body that re-invokes UiHelpers.CategorySection with the title, item list,
 * padding modifier, corner radius, border width and category-click callback captured at
 * construction, using the Composer it receives. classId selects between two branches that make the
 * same call, so its value does not change the output. It always returns Unit.
 */
package app.composables.ads;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposableListContent implements Function2 {
    public final int classId;
    public final String $title;
    public final List $items;
    public final Modifier $paddingModifier;
    public final float $cornerRadius;
    public final float $borderWidth;
    public final Function1 $onCategoryClick;
    public final int $changed;
    public final int $default;

    public ComposableListContent(String str, List list, Modifier uiModifier, float f, float f2, Function1 function1, int i, int i2, int i3) {
        // classId comes from the constructor's last parameter, after the two flag ints, so callers
        // must not swap them.
        this.classId = i3;
        this.$title = str;
        this.$items = list;
        this.$paddingModifier = uiModifier;
        this.$cornerRadius = f;
        this.$borderWidth = f2;
        this.$onCategoryClick = function1;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        switch (this.classId) {
            case 0: {
                // The Integer argument is only null-checked through getClass.
                Composer composer = (Composer) obj;
                ((Integer) o).getClass();
                // The stored $changed flags get their lowest bit set and pass through j1.s_2.C,
                // and $default is forwarded unchanged as the final argument.
                int i = j1.s_2.C(this.$changed | 1);
                UiHelpers.CategorySection(this.$title, this.$items, this.$paddingModifier, this.$cornerRadius, this.$borderWidth, this.$onCategoryClick, composer, i, this.$default);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) o).getClass();
                int i = j1.s_2.C(this.$changed | 1);
                UiHelpers.CategorySection(this.$title, this.$items, this.$paddingModifier, this.$cornerRadius, this.$borderWidth, this.$onCategoryClick, composer, i, this.$default);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
