package app.background2;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap class: R8 merged these no-argument lambdas over one captured MutableState into this class. Written
 * from its callers:
 * kind 7 (androidx/room/r0_2's lazy-grid item provider, an R8 copy of the foundation library's
 * rememberLazyGridItemProviderLambda): derivedStateOf { LazyGridIntervalContent(latestContent.value) };
 * kinds 10 and 11 (app.settings.SettingsScreenKt): the VIP dialog's and the text-input dialog's
 * onDismissRequest, which close the dialog shown while the state is true ({ state.value = false });
 * kind 8 (the settings title bar's signed-in (logout-labelled) icon button, OfflineComposeScreen
 * kind 2, to which SettingsScreenKt hands the state it names showVipDialog): shows the dialog that
 * SettingsScreenKt draws while that state is true ({ state.value = true }).
 * Other kinds are used by no caller, so they are not written.
 */
public final class y8_2 implements Function0 {
    /**
     * Kind 7 stores a Function1 here, while kinds 8, 10 and 11 store a Boolean.
     */
    public final MutableState state;
    public final int kind;

    public y8_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                // The state is read on every call, so a derivedStateOf over this lambda builds new
                // interval content whenever the captured content lambda changes. The cast assumes
                // the state holds a Function1.
                return new LazyGridIntervalContent((Function1) this.state.getValue());
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Both dismiss kinds share one body, because closing either dialog only sets its state
            // to false.
            case 10:
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("y8_2 kind " + this.kind + " has no caller");
        }
    }
}
