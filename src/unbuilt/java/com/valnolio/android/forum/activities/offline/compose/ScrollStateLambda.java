package com.valnolio.android.forum.activities.offline.compose;

/**
 * Recompose callback that re-invokes PageSelector with the captured state, change callback and
 * modifier.
 */
public final class ScrollStateLambda implements rz.p_2 {
    public final int index;
    public final OfflineWebScrollState state;
    public final rz.l_2 onChange;
    public final z1.q_2 listState;

    public ScrollStateLambda(OfflineWebScrollState scrollState, rz.l_2 function1, z1.q_2 modifier, int i, int i2) {
        this.index = i2;
        this.state = scrollState;
        this.onChange = function1;
        this.listState = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer; the second is not read.
        j1.m_2 composer = (j1.m_2) obj;
        int i;
        switch (this.index) {
            case 0:
                i = j1.s_2.C(49);
                OfflinePageUi.PageSelector(state, onChange, listState, composer, i);
                break;
            default:
                i = j1.s_2.C(49);
                OfflinePageUi.PageSelector(state, onChange, listState, composer, i);
                break;
        }
        return dz.s_2.a;
    }
}
