/*
 * A Function2 taking a Composer and an int that calls UiHelpers.CategoryItem again with the
 * arguments captured at construction. Both switchId values make the same call, and invoke returns
 * Unit.
 */
package app.composables.ads;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

public final class CategoryLambda implements Function2 {
    public final int switchId;
    /**
     * Despite its name, this is the Modifier passed third to CategoryItem. In the same way,
     * textStyle2 is the Shape passed seventh.
     */
    public final Modifier textStyle;
    public final Function1 content;
    public final float height;
    public final long background;
    public final String title;
    public final float width;
    public final long color;
    public final int flags;
    public final Shape textStyle2;
    public final long fontSize;
    public final Category category;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.switchId) {
            default: {
                ((Number)object2).intValue();
                // The changed bits start at 1, and 1 | 1 is still 1, so updateChangedFlags always
                // receives 1 here whatever int was passed in. The captured flags go separately as
                // the last argument.
                int n2 = 1;
                n2 = ComposeStates.updateChangedFlags(n2 | 1);
                Shape fontSpec = this.textStyle2;
                long l2 = this.fontSize;
                long l3 = this.background;
                long l4 = this.color;
                Modifier uiModifier = this.textStyle;
                String string3 = this.title;
                Category category = this.category;
                UiHelpers.CategoryItem(category, string3, uiModifier, l4, l3, l2, fontSpec, this.width, this.height, this.content, (Composer)object, n2, this.flags);
                break;
            }
            case 0: {
                ((Number)object2).intValue();
                int n3 = 1;
                n3 = ComposeStates.updateChangedFlags(n3 | 1);
                Shape fontSpec = this.textStyle2;
                long l5 = this.fontSize;
                long l6 = this.background;
                long l7 = this.color;
                Modifier uiModifier = this.textStyle;
                String string4 = this.title;
                Category category = this.category;
                // object2 is reused to hold content once its int value has been read.
                object2 = this.content;
                UiHelpers.CategoryItem(category, string4, uiModifier, l7, l6, l5, fontSpec, this.width, this.height, (Function1)object2, (Composer)object, n3, this.flags);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored in the order CategoryItem takes them. n3 becomes flags, n4 becomes
     * switchId, and n2 is not stored.
     */
    public CategoryLambda(Category category, String string3, Modifier uiModifier, long l2, long l3, long l4, Shape fontSpec, float f2, float f3, Function1 function1, int n2, int n3, int n4) {
        this.switchId = n4;
        this.category = category;
        this.title = string3;
        this.textStyle = uiModifier;
        this.color = l2;
        this.background = l3;
        this.fontSize = l4;
        this.textStyle2 = fontSpec;
        this.width = f2;
        this.height = f3;
        this.content = function1;
        this.flags = n3;
    }
}
