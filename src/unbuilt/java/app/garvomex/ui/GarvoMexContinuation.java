/*
 * Coroutine continuation for GarvoMex.provideGlance. Resuming stores the result, sets the sign bit
 * of label and calls provideGlance again with null arguments and this object; its context and
 * binding fields are not set here.
 */
package app.garvomex.ui;

import android.content.Context;

import com.valnolio.android.forum.widget.hero.GarvoMex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GarvoMexContinuation extends ContinuationImpl {

    public final GarvoMex widget;
    public Context context;
    public androidx.glance.GlanceId binding;

    public Object result;
    public int label;

    public GarvoMexContinuation(GarvoMex widget, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.widget = widget;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return widget.provideGlance(null, null, this);
    }
}
