package app.home.hero;

import com.valnolio.android.forum.bean.PopularTopicsNewsItem;

import dz.s_2;

import rz.l_2;

public final class ItemClickAction implements rz.a_2 {
    public final int variant;
    public final l_2 onItemClick;
    public final PopularTopicsNewsItem item;

    public ItemClickAction(l_2 function1, PopularTopicsNewsItem news, int variant) {
        this.variant = variant;
        onItemClick = function1;
        item = news;
    }

    @Override
    public final Object invoke() {
        // Both variant values behave alike: they pass item to onItemClick and return s_2.a.
        switch (variant) {
            case 0:
                {
                    onItemClick.invoke(item);
                    s_2 unit = s_2.a;
                    return unit;
                }
            default:
                {
                    onItemClick.invoke(item);
                    s_2 unit2 = s_2.a;
                    return unit2;
                }
        }
    }
}
