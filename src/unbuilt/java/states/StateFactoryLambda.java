package states;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Gap class written from its caller (AccountVerifyScreensKt): R8's merged initializer lambda handed to
 * rememberSaveable. Kinds 1 and 3 make the password-visible flags of the ownership and reset forms,
 * kind 2 the find-email country menu's open flag; all are read back as Boolean and start false
 * (password hidden, menu closed).
 */
public final class StateFactoryLambda implements Function0 {
    public final int kind;

    public StateFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind gives the same state: false, with structural equality, so setting an equal
        // Boolean again does not recompose readers.
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
