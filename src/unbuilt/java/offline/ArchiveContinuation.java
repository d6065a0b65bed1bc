/*
 * Keeps the suspended state of OfflineArticleFetcher.rewriteImageTags: the L$ fields keep its
 * values across a suspension, result takes the resumed value and label the resume point.
 */
package offline;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sz.v_2;

public final class ArchiveContinuation extends ContinuationImpl {
    public String L$0;
    public LinkedHashMap L$1;
    public kotlin.jvm.functions.Function2 L$2;
    public String L$3;
    public v_2 L$4;
    public v_2 L$5;
    public Object result;
    public int label;
    public final OfflineArticleFetcher this_OfflineArticleFetcher;

    public ArchiveContinuation(OfflineArticleFetcher offlineArticleFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.this_OfflineArticleFetcher = offlineArticleFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit leaves the resume point in the lower bits intact; every other
        // argument is null, so state travels only through this object.
        this.label |= Integer.MIN_VALUE;
        return this.this_OfflineArticleFetcher.rewriteImageTags(null, null, null, null, null, this);
    }
}
