package material;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Gap class written from its caller (AccountEditScreens): R8's merged initializer lambda handed to
 * rememberSaveable. Kinds 22-25 make the text inputs (email, password, current password, new password),
 * read back as String, so they start as an empty-text state; kinds 26 and 27 make the show-password flags,
 * read back as Boolean, so they start hidden (false).
 */
public final class InitialValueLambda implements Function0 {
    public final int kind;

    public InitialValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds from 26 up give false, lower kinds give empty text. For example, kind 23 gives ""
        // and kind 27 gives false.
        Object initial = kind >= 26 ? Boolean.FALSE : "";
        // Structural equality means writing an equal value does not trigger recomposition.
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
