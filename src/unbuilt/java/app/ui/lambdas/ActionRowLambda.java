package app.ui.lambdas;

import j1.m_2;
import j1.s_2;

import rz.l_2;
import rz.p_2;

/**
 * Forwards every stored value to MemberComposables.SearchBar. The changed argument must be a
 * non-null Integer but its value is ignored; SearchBar always receives C(3121).
 */
public final class ActionRowLambda implements p_2 {
    public final String query;
    public final l_2 onQueryChange;
    public final rz.a_2 onSearch;
    public final rz.a_2 onClear;
    public final rz.a_2 onBack;
    public final long backgroundColor;
    public final long contentColor;

    public ActionRowLambda(String query, l_2 onQueryChange, rz.a_2 onSearch, rz.a_2 onClear, rz.a_2 onBack,
            long backgroundColor, long contentColor, int flags) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onBack = onBack;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        m_2 composer = (m_2) o;
        ((Integer) o1).getClass();
        int updatedChanged = s_2.C(3121);
        MemberComposables.SearchBar(query, onQueryChange, this.onSearch, onClear, onBack, backgroundColor,
                contentColor, composer, updatedChanged);
        return dz.s_2.a;
    }
}
