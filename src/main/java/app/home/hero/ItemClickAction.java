/*
 * Turns an item click into a no-argument callback: invoking it hands the stored news item to the
 * stored one-argument function and returns Unit.
 */
package app.home.hero;

import com.valnolio.android.forum.bean.PopularTopicsNewsItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only picks the switch branch in invoke; 0 takes the first case and any other value takes the
     * default.
     */
    public final int variant;
    public final Function1 onItemClick;
    public final PopularTopicsNewsItem item;

    public ItemClickAction(Function1 function1, PopularTopicsNewsItem news, int variant) {
        this.variant = variant;
        onItemClick = function1;
        item = news;
    }

    @Override
    public final Object invoke() {
        // Both variant values behave alike: they pass item to onItemClick and return Unit.INSTANCE.
        switch (variant) {
            case 0:
                {
                    onItemClick.invoke(item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onItemClick.invoke(item);
                    return Unit.INSTANCE;
                }
        }
    }
}
