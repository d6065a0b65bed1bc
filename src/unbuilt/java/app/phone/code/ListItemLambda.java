/*
 * One-argument callback whose kind decides both what its two captured values are and what the call
 * does. Most kinds treat the argument as an index into a captured list and pass the index and the
 * item to a captured content function. Kind 1 builds a ComposeSession with a newly numbered id.
 * Kind 3 forwards a string together with a DeliveryItem's id.
 */
package app.phone.code;

import app.compose7.KeyedContentFunction;

import app.market.menu.MarketMenuContent;

import market.store.DeliveryItem;

import kotlin.jvm.functions.Function1;

import snapshots.ComposeIds;
import snapshots.ComposeParent;
import snapshots.ComposeSession;

import kotlin.Function;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function1 {
    public final int kind;
    public final Function function;
    /**
     * Holds a List, a Function1 or a DeliveryItem depending on kind; a value of the wrong type
     * fails with a ClassCastException.
     */
    public final Object list;

    public ListItemLambda(Function function, Object obj2, int i) {
        this.kind = i;
        this.function = function;
        this.list = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // An index outside the list throws IndexOutOfBoundsException from get.
                return ((KeyedContentFunction) this.function).invoke(intValue, ((List) this.list).get(intValue));
            case 1:
                ComposeParent composeParent = (ComposeParent) obj;
                long id;
                // the next id is taken and advanced under the shared lock
                synchronized (ComposeIds.lock) {
                    // Reading and advancing the counter together under the lock keeps concurrent
                    // callers from sharing an id. For example, nextId 7 gives this session 7 and
                    // leaves 8.
                    id = ComposeIds.nextId;
                    ComposeIds.nextId = 1 + id;
                }
                Function1 function1 = (Function1) this.function;
                return new ComposeSession(id, composeParent, function1, (Function1) this.list);
            case 2:
                int intValue2 = ((Number) obj).intValue();
                return ((Function1) this.function).invoke(((List) this.list).get(intValue2));
            case 3:
                String str = (String) obj;
                // A null string fails here, before the callback runs.
                str.getClass();
                ((Function2) this.function).invoke(((DeliveryItem) this.list).id, str);
                return Unit.INSTANCE;
            case 4:
                int intValue3 = ((Number) obj).intValue();
                return ((KeyedContentFunction) this.function).invoke(intValue3, ((List) this.list).get(intValue3));
            case 5:
                int intValue4 = ((Number) obj).intValue();
                return ((KeyedContentFunction) this.function).invoke(intValue4, ((List) this.list).get(intValue4));
            default:
                int intValue5 = ((Number) obj).intValue();
                return ((MarketMenuContent) this.function).invoke(intValue5, ((List) this.list).get(intValue5));
        }
    }
}
