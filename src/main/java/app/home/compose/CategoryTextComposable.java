/*
 * Draws one tab label for a selectable row. Kind 0 takes a Category and shows its name. Any other
 * kind takes a MemberTab and shows the string read through its labelRes. Both bodies compare the
 * number held in selectedState with selectedIndex, then pass selectedColor on a match and
 * defaultColor otherwise to s8_2.b together with the composer.
 */
package app.home.compose;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import app.background2.s8_2;

import androidx.compose.runtime.State;

import app.profile.MemberTab;

import kotlin.jvm.functions.Function2;

public final class CategoryTextComposable implements Function2 {
    /**
     * Chooses the body in invoke: 0 for a Category item, any other value for a MemberTab item. It
     * is the last constructor argument, not the first.
     */
    public final int kind;
    public final Object item;
    public final int selectedIndex;
    public final long selectedColor;
    public final long defaultColor;
    /**
     * Must hold a Number, since both bodies cast its value and take intValue.
     */
    public final State selectedState;

    public CategoryTextComposable(Object obj, int i, long j, long j2, State selectedState, int i2) {
        this.kind = i2;
        this.item = obj;
        this.selectedIndex = i;
        this.selectedColor = j;
        this.defaultColor = j2;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Category category = (Category) this.item;
                    int intValue = (Integer) obj2;
                    // When the low two bits of the changed flags equal 2, nothing was marked
                    // changed and shouldExecute may skip. For example, 2 gives false, while 3
                    // gives true and forces the body to run.
                    boolean changed = (intValue & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj;
                    if (composer.shouldExecute(changed, intValue & 1)) {
                        String name = category.getName();
                        // A null name is shown as an empty string instead of being passed on.
                        String str = name == null ? "" : name;
                        int current = ((Number) this.selectedState.getValue()).intValue();
                        // With selectedIndex 2, a state value of 2 picks selectedColor and a value
                        // of 3 picks defaultColor.
                        s8_2.b(str, null, this.selectedIndex == current ? this.selectedColor : this.defaultColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MemberTab memberTab = (MemberTab) this.item;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj;
                    if (composer.shouldExecute(changed, intValue & 1)) {
                        s8_2.b(e10.d_2.P(memberTab.labelRes, composer), null, ((Number) this.selectedState.getValue()).intValue() == this.selectedIndex ? this.selectedColor : this.defaultColor, 0L, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241658);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
