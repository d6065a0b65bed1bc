package app.settings;

import j1.a1_2;

import rz.a_2;

import z2.e2_2;
import z2.h1_2;

/**
 * Dismiss handler. It notifies the optional listener first, then hides the view by setting
 * visibleState to false. Both kinds behave the same.
 */
public final class DismissAction implements a_2 {
    public final int kind;
    public final e2_2 listener;
    public final a1_2 visibleState;

    public DismissAction(e2_2 listener, a1_2 visibleState, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (listener != null) {
                    ((h1_2) listener).a();
                }
                visibleState.setValue(Boolean.FALSE);
                break;
            default:
                if (listener != null) {
                    ((h1_2) listener).a();
                }
                visibleState.setValue(Boolean.FALSE);
                break;
        }
        return dz.s_2.a;
    }
}
