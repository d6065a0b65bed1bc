/*
 * Collects flow values for QuestionFragment, choosing by kind what each value means: kind 0 treats
 * it as a message shown in a long toast, and any other kind treats it as a property map passed to
 * ScreenTracker.trackScreen with the fragment's activity.
 */
package app.forum2;

import android.widget.Toast;

import app.categorycache.ScreenTracker;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.HashMap;

import kotlin.Unit;

public final class ToastAction implements FlowCollector {
    public final int kind;

    public final QuestionFragment fragment;

    public ToastAction(QuestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                String message = (String) value;
                // requireContext throws if the fragment is detached when a value arrives.
                Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
            default: {
                HashMap properties = (HashMap) value;
                ScreenTracker.trackScreen(this.fragment.getActivity(), 4, null, properties);
                return Unit.INSTANCE;
            }
        }
    }
}
