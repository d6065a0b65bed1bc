package actions;

import app.composables.ads.UiHelpers;
import price.PriceFormatter;

import java.util.List;

public final class ListLambda implements rz.p_2 {
    public final int type;
    public final Object items;
    public final rz.l_2 callback;

    /**
     * The flags argument is not stored. Type 0 shows topic pairs and 1 a category list, while
     * every other value shows the price list.
     */
    public ListLambda(List list, rz.l_2 callback, int flags, int type) {
        this.type = type;
        this.items = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        rz.l_2 callback = this.callback;
        Object items = this.items;
        j1.m_2 composer = (j1.m_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (type) {
            case 0:
                HomeScreenComposablesKt.showTopicPairs((List) items, callback, composer, j1.s_2.C(1));
                break;
            case 1:
                // Argument order differs here, with the changed flags first and the modifier last.
                UiHelpers.CategoryList(j1.s_2.C(1), composer, (List) items, callback, z1.n_2.a);
                break;
            default:
                PriceFormatter.PriceList((List) items, callback, composer, j1.s_2.C(1));
                break;
        }
        return dz.s_2.a;
    }
}
