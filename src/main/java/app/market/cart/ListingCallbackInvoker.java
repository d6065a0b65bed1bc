/*
 * Adapts a one-argument callback into a Function0: when invoked, it reads the listing from the
 * held ListingItem, passes it to the callback (null included) and returns Unit.
 */
package app.market.cart;

import com.valnolio.android.forum.bean.IxriNia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListingCallbackInvoker implements Function0 {

    public final int variant;
    public final Function1 callback;
    public final ListingItem holder;

    public ListingCallbackInvoker(Function1 function1, ListingItem listingItem, int i) {
        this.variant = i;
        this.callback = function1;
        this.holder = listingItem;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing for any variant. The listing is read here rather than in
        // the constructor, so a later change to holder.listing is seen.
        switch (variant) {
            case 0:
                Function1 function1 = callback;
                IxriNia ixriNia = holder.listing;
                function1.invoke(ixriNia != null ? ixriNia : null);
                return Unit.INSTANCE;
            default:
                Function1 function12 = callback;
                IxriNia ixriNia2 = holder.listing;
                function12.invoke(ixriNia2 != null ? ixriNia2 : null);
                return Unit.INSTANCE;
        }
    }
}
