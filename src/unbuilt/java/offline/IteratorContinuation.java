/*
 * Holds the suspended state of OfflineTopicStore.processEach: an Iterator and an int kept while it
 * steps through items, plus the resumed result and the label.
 */
package offline;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator L$0;
    public int I$0;
    public Object result;
    public int label;
    public final OfflineTopicStore this_OfflineTopicStore;

    public IteratorContinuation(OfflineTopicStore offlineTopicStore, ContinuationImpl continuation) {
        super(continuation);
        this.this_OfflineTopicStore = offlineTopicStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static processEach with the store and a null input, so the saved iterator
        // carries the position.
        return OfflineTopicStore.processEach(this.this_OfflineTopicStore, null, this);
    }
}
