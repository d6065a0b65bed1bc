package app.category.ui;

import com.valnolio.android.forum.bean.Category;

import j1.m_2;
import j1.s_2;

import rz.p_2;

import z1.q_2;

/**
 * Calls categoryRow again with the captured arguments.
 */
public final class CategoryRowContent implements p_2 {
    public final Category category;
    public final rz.a_2 onClick;
    public final boolean selected;
    public final boolean enabled;
    public final q_2 modifier;

    /**
     * The int parameter is not stored.
     */
    public CategoryRowContent(Category category, rz.a_2 function0, boolean z, boolean z2, q_2 uiModifier, int i) {
        this.category = category;
        this.onClick = function0;
        this.selected = z;
        this.enabled = z2;
        this.modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = s_2.C(1);
        ForumItemsKt.categoryRow(this.category, this.onClick, this.selected, this.enabled, this.modifier, composer, updatedFlags);
        return dz.s_2.a;
    }
}
