/*
 * Holds the suspended state of OfflineArticleFetcher.fetchHtml, keeping only the resumed result
 * and the resume label.
 */
package offline;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfflineArticleFetcher this_OfflineArticleFetcher;

    public StepContinuation(OfflineArticleFetcher offlineArticleFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.this_OfflineArticleFetcher = offlineArticleFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // fetchHtml is static and is re-entered with the fetcher and a null input; the sign bit
        // set on label just before leaves the resume point intact.
        return OfflineArticleFetcher.fetchHtml(this.this_OfflineArticleFetcher, null, this);
    }
}
