/*
 * Continuation that lets HotTopicsWidget.provideGlance resume after a suspension. It keeps the
 * context, fragment, resumed result and label between calls.
 */
package widget;

import android.content.Context;

import androidx.fragment.app.r_2;

import com.valnolio.android.forum.widget.hot.HotTopicsWidget;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HotTopicsContinuation extends ContinuationImpl {
    public Context context;
    public r_2 fragment;
    public Object result;
    public int label;
    public final HotTopicsWidget this$0;

    public HotTopicsContinuation(HotTopicsWidget hotTopicsWidget, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = hotTopicsWidget;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters provideGlance with
        // this object. Null is passed for the first two arguments because the needed state travels
        // in this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.provideGlance(null, null, this);
    }
}
