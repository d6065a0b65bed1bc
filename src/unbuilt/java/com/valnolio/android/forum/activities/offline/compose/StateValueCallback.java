/*
 * Function1 callbacks over a single MutableState, chosen by kind, so what the state holds depends
 * on kind. Kind 0 serves as a DisposableEffect body and returns a DisposeAction that releases the
 * web view held in the state. Kind 1 scrolls that web view to a fraction. Kinds 2 and 4 forward a
 * Float to a Function1 stored in the state, and the remaining kinds store a new
 * OfflineWebScrollState.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class StateValueCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateValueCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ((DisposableEffectScope) value).getClass();
                // The same state goes to DisposeAction kind 0, which clears the view's listeners,
                // destroys the view and sets the state to null when the effect leaves.
                return new DisposeAction(0, state);
            }
            case 1: {
                float it = (Float) value;
                // Before the view exists or after disposal the state holds null, and the scroll
                // request is dropped.
                PullToRefreshWebView pullToRefreshWebView = (PullToRefreshWebView) state.getValue();
                if (pullToRefreshWebView != null) {
                    pullToRefreshWebView.scrollToFraction(it);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Float f = (Float) value;
                f.getClass();
                ((Function1) state.getValue()).invoke(f);
                return Unit.INSTANCE;
            }
            case 3: {
                OfflineWebScrollState it = (OfflineWebScrollState) value;
                it.getClass();
                // A null snapshot throws at getClass; otherwise the new offset, extent and range
                // replace the previous value, and later readers of the state see them.
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 4: {
                Float f = (Float) value;
                f.getClass();
                ((Function1) state.getValue()).invoke(f);
                return Unit.INSTANCE;
            }
            default: {
                OfflineWebScrollState it = (OfflineWebScrollState) value;
                it.getClass();
                // This branch does the same as kind 3 for every kind not listed above.
                state.setValue(it);
                return Unit.INSTANCE;
            }
        }
    }
}
