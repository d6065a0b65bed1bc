package app.compose2;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap class, written from its caller app/forum/compose2/ReportScreen: the R8-merged
 * no-argument lambda it remembers without keys. Kind 11 is the rememberSaveable initialiser of the
 * report message (a String state the message field shows and writes: it starts empty); kind 14 is
 * the result dialog's onDismissRequest, which does nothing (the dialog closes through its button).
 */
public final class RememberFactoryLambda implements Function0 {
    public final int kind;

    public RememberFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                // Structural equality means writing an equal string triggers no recomposition.
                // Each call makes a new state, which rememberSaveable asks for only when nothing
                // was saved.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Kind 14 and any unknown kind return Unit and do nothing; unlike NoOpCallback, an
                // unknown kind does not throw.
                return Unit.INSTANCE;
        }
    }
}
