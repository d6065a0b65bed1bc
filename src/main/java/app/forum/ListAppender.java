/*
 * Handles one batch of loaded items from an RxJava stream. It clears a shared loading flag and
 * appends the batch to a Compose snapshot list that the UI observes. The variant passed at
 * construction picks a branch, but both branches do the same work.
 */
package app.forum;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;

public final class ListAppender implements Consumer {
    public final int variant;
    public final SnapshotStateList items;
    public final MutableState isLoadingMore;

    public ListAppender(SnapshotStateList itemList, MutableState mutableState, int i) {
        this.variant = i;
        this.items = itemList;
        this.isLoadingMore = mutableState;
    }

    @Override
    public final void accept(Object object) {
        switch (this.variant) {
            case 0:
                {
                    // The flag is cleared before the type check, so it returns to false even when
                    // the value is not a list or is empty.
                    Boolean done = Boolean.FALSE;
                    this.isLoadingMore.setValue(done);
                    Collection collection;
                    if (object instanceof ArrayList) {
                        collection = (ArrayList) object;
                    } else {
                        collection = null;
                    }
                    // A null, non-ArrayList or empty value adds nothing. A list of three items
                    // grows items by three, kept in the batch's order.
                    if (collection != null && !collection.isEmpty()) {
                        this.items.addAll(collection);
                    }
                    return;
                }
            default:
                {
                    Boolean done = Boolean.FALSE;
                    this.isLoadingMore.setValue(done);
                    Collection collection;
                    if (object instanceof ArrayList) {
                        collection = (ArrayList) object;
                    } else {
                        collection = null;
                    }
                    if (collection != null && !collection.isEmpty()) {
                        this.items.addAll(collection);
                    }
                    return;
                }
        }
    }
}
