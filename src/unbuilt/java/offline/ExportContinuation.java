/*
 * Holds the suspended state of OfflineArticleFetcher.rewriteImages: two strings, a File, a
 * callback, a map, two StringBuilders, an iterator, an int and two further values are kept here so
 * the call can resume where it stopped.
 */
package offline;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sz.t_2;

public final class ExportContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public File L$2;
    public kotlin.jvm.functions.Function2 L$3;
    public LinkedHashMap L$4;
    public StringBuilder L$5;
    public t_2 L$6;
    public Iterator L$7;
    public b00.e_2 L$8;
    public StringBuilder L$9;
    public int I$0;
    public Object result;
    public int label;
    public final OfflineArticleFetcher this_OfflineArticleFetcher;

    public ExportContinuation(OfflineArticleFetcher offlineArticleFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.this_OfflineArticleFetcher = offlineArticleFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // rewriteImages is static and takes the fetcher as its first argument; the other inputs
        // are passed as null, so state comes only from the fields here.
        return OfflineArticleFetcher.rewriteImages(this.this_OfflineArticleFetcher, null, null, null, null, this);
    }
}
