/*
 * Forwards each click on the view to the emitter as a Unit value while the inherited state flag is
 * unset; on disposal it removes itself as the view's click listener.
 */
package app.reactive;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import observers.BaseSubscriber;

import kotlin.Unit;

import streams.PageCountSubscriber;

/**
 * Reports view clicks as onNext events.
 */
public final class ViewClickListener extends BaseSubscriber implements View.OnClickListener {

    public final View view;
    public final PageCountSubscriber emitter;

    public ViewClickListener(View view, PageCountSubscriber emitter) {
        super(0);
        this.view = view;
        this.emitter = emitter;
    }

    @Override
    public final void onDispose() {
        // Clearing the listener lets the view drop its references to this object and to the
        // emitter.
        view.setOnClickListener(null);
    }

    @Override
    public void onClick(View view) {
        if (!state.get()) {
            emitter.onNext(Unit.INSTANCE);
        }
    }
}
