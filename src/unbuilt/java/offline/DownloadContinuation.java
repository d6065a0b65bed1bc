/*
 * Holds the suspended state of OfflineArticleFetcher.downloadImage: a String and a File kept
 * across the suspension, the resumed result, and the label marking where to continue.
 */
package offline;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public String L$0;
    public File L$1;
    public Object result;
    public int label;
    public final OfflineArticleFetcher this_OfflineArticleFetcher;

    public DownloadContinuation(OfflineArticleFetcher offlineArticleFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.this_OfflineArticleFetcher = offlineArticleFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed into label without changing the resume point held in its lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.this_OfflineArticleFetcher.downloadImage(null, null, null, this);
    }
}
