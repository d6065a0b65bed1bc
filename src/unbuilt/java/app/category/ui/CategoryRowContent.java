/*
 * Calls ForumItemsKt.categoryRow again with the arguments captured at construction. invoke takes
 * the Composer from its first argument and unboxes the second argument without using it.
 */
package app.category.ui;

import com.valnolio.android.forum.bean.Category;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Calls categoryRow again with the captured arguments.
 */
public final class CategoryRowContent implements Function2 {
    /**
     * These five values are passed unchanged, in this order, to categoryRow on every invocation.
     */
    public final Category category;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * The int parameter is not stored.
     */
    public CategoryRowContent(Category category, kotlin.jvm.functions.Function0 function0, boolean z, boolean z2, Modifier uiModifier, int i) {
        this.category = category;
        this.onClick = function0;
        this.selected = z;
        this.enabled = z2;
        this.modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed call with 1 rather than from the incoming int, so every call
        // passes categoryRow the same flags.
        int updatedFlags = s_2.C(1);
        ForumItemsKt.categoryRow(this.category, this.onClick, this.selected, this.enabled, this.modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
