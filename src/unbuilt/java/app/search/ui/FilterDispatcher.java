package app.search.ui;

import e2.v_2;

import j1.m_2;
import j1.s_2;

import rz.l_2;
import rz.p_2;

import app.checkout.MarketScreens;

import market.store.StoreSettings;

import z1.q_2;

// Shared composable lambda: variant 0 renders the search title bar, variant 1 the store settings card
public final class FilterDispatcher implements p_2 {
    /**
     * This is 0 when built by the String constructor and 1 when built by the StoreSettings one.
     * Any value other than 0 takes the store-settings branch.
     */
    public final int variant;
    /**
     * The fields are shared by both variants and typed Object or loosely. Their names fit neither
     * use, so the casts in invoke must match the constructor that set variant.
     */
    public final Object settings;
    public final Object listener;
    public final l_2 bindings;
    public final dz.b_2 pinGestureDetector;
    public final dz.b_2 onLink;
    public final dz.b_2 onClick;
    public final dz.b_2 $trailingIcon;
    public final Object resources;

    /**
     * Variant 0 stores the fields this way: settings is query, listener is the text style,
     * pinGestureDetector is the leading icon, onLink is the trailing icon, onClick is clear,
     * $trailingIcon is search and resources is the modifier.
     */
    public FilterDispatcher(String $query, v_2 $textPrimaryStyle, l_2 $onQueryChange, rz.a_2 $leadingIcon, rz.a_2 $trailingIcon, rz.a_2 $onClearQuery, rz.a_2 $onSearch, q_2 $modifier, int $changed) {
        this.variant = 0;
        this.settings = $query;
        this.listener = $textPrimaryStyle;
        this.bindings = $onQueryChange;
        this.pinGestureDetector = $leadingIcon;
        this.onLink = $trailingIcon;
        this.onClick = $onClearQuery;
        this.$trailingIcon = $onSearch;
        this.resources = $modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String query = (String) this.settings;
                    v_2 textPrimaryStyle = (v_2) this.listener;
                    rz.a_2 leadingIcon = (rz.a_2) this.pinGestureDetector;
                    rz.a_2 trailingIcon = (rz.a_2) this.onLink;
                    rz.a_2 onClearQuery = (rz.a_2) this.onClick;
                    rz.a_2 onSearch = (rz.a_2) this.$trailingIcon;
                    q_2 modifier = (q_2) this.resources;
                    m_2 composer = (m_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = s_2.C(49);
                    SearchComposablesKt.SearchTitleBar(query, textPrimaryStyle, this.bindings, leadingIcon, trailingIcon, onClearQuery, onSearch, modifier, composer, updatedChanged);
                    break;
                }
            default:
                {
                    StoreSettings store = (StoreSettings) this.settings;
                    l_2 listenerAction = (l_2) this.listener;
                    l_2 gestureAction = (l_2) this.pinGestureDetector;
                    l_2 linkAction = (l_2) this.onLink;
                    l_2 clickAction = (l_2) this.onClick;
                    l_2 trailingAction = (l_2) this.$trailingIcon;
                    p_2 content = (p_2) this.resources;
                    m_2 composer = (m_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = s_2.C(1);
                    MarketScreens.StoreSettingsCard(store, this.bindings, listenerAction, gestureAction, linkAction, clickAction, trailingAction, content, composer, updatedChanged);
                    break;
                }
        }
        return dz.s_2.a;
    }

    /**
     * Variant 1 stores the StoreSettings in settings and the content lambda in resources. The
     * remaining l_2 callbacks keep their parameter names.
     */
    public FilterDispatcher(StoreSettings settings, l_2 bindings, l_2 listener, l_2 pinGestureDetector, l_2 onLink, l_2 onClick, l_2 trailingIcon, p_2 resources, int changed) {
        this.variant = 1;
        this.settings = settings;
        this.bindings = bindings;
        this.listener = listener;
        this.pinGestureDetector = pinGestureDetector;
        this.onLink = onLink;
        this.onClick = onClick;
        this.$trailingIcon = trailingIcon;
        this.resources = resources;
    }
}
