package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose holder saveable.SavedState: rememberSaveable(inputs, init,
 * composer, changed) hands on to RememberSaveableKt.rememberSaveable(Object[], Function0, Composer, int)
 * (as saveable.StateHelper). Caller: ReportScreen.ReportFormBody.
 */
public final class SavedState {
    private SavedState() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
