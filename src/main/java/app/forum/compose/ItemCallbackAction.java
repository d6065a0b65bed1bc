package app.forum.compose;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import kotlin.Unit;

/**
 * Zero-argument action that binds one topic item to a one-argument callback.
 */
public final class ItemCallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final PopularTopicsTopicsItem item;
    // Selects the variant; every variant passes the item to the callback.
    public final int classId;

    public ItemCallbackAction(kotlin.jvm.functions.Function1 callback, PopularTopicsTopicsItem item, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Every id, including unlisted ones, behaves the same way: it passes the item to the
        // callback and returns Unit.INSTANCE.
        switch (this.classId) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
