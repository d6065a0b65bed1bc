package clicks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap class written from its one caller (app.category.ui.ForumItemsKt.excludeForumRow): R8's merged click lambda
 * that holds a callback and the item it is for. Kind 11 is the excluded-forum row's delete button, remembered per
 * row: a click hands the row's item to the onDeleteClick callback the row was given. No other kind is built by any
 * file, so none is written.
 */
public final class DeleteClick implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object item;

    public DeleteClick(int kind, Object callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // Only kind 11 acts. The callback is cast when clicked, so a callback that is not a
        // Function1 fails then, not at construction.
        if (kind == 11) {
            ((Function1) callback).invoke(item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
