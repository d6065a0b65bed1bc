/*
 * Defers a call of a one-argument callback with a fixed TopicItem, so the call can be handed
 * around as a no-argument function and run later.
 */
package actions;

import com.valnolio.android.forum.bean.TopicItem;

public final class TopicItemAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final kotlin.jvm.functions.Function1 callback;
    public final TopicItem item;

    public TopicItemAction(kotlin.jvm.functions.Function1 callback, TopicItem item, int type) {
        this.type = type;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Each type value leads to the same call with the stored item, and the callback's own
        // return value is dropped.
        switch (this.type) {
            case 0:
                this.callback.invoke(this.item);
                break;
            case 1:
                this.callback.invoke(this.item);
                break;
            default:
                this.callback.invoke(this.item);
                break;
        }
        // Unit is returned whatever the callback returned, as Function0 requires a value.
        return kotlin.Unit.INSTANCE;
    }
}
