/*
 * Recomposition lambda that calls OfflinePageUi.OverlayIndicator again with the captured scroll
 * state, change callback and modifier, passing on the composer it receives.
 */
package com.valnolio.android.forum.activities.offline.compose;

/**
 * Recompose callback that re-invokes PageSelector with the captured state, change callback and
 * modifier.
 */
public final class ScrollStateLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final OfflineWebScrollState state;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.ui.Modifier listState;

    public ScrollStateLambda(OfflineWebScrollState scrollState, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.index = i2;
        this.state = scrollState;
        this.onChange = function1;
        // The modifier kept in listState becomes OverlayIndicator's third argument.
        this.listState = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer; the second is not read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i;
        // Both branches make the same call, so every index value gives the same result.
        switch (this.index) {
            case 0:
                i = j1.s_2.C(49);
                OfflinePageUi.OverlayIndicator(state, onChange, listState, composer, i);
                break;
            default:
                i = j1.s_2.C(49);
                OfflinePageUi.OverlayIndicator(state, onChange, listState, composer, i);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
