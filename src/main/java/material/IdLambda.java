package material;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own: R8-merged rememberSaveable initializers of the settings
 * screens (app/settings/SettingsScreenKt2), written from their callers. Kind 12 is the help
 * dialog flag and kind 13 the key-input dialog flag, both shown only once set, so they start
 * false; kind 14 is the key typed into that dialog, read back as a String, starting empty.
 * No other kind is constructed by any file.
 */
public final class IdLambda implements Function0 {
    public final int kind;

    public IdLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 14 starts as an empty String. Every other kind, 12 and 13 included, starts false,
        // so no kind throws.
        switch (this.kind) {
            case 14:
                // With structural equality, writing an equal value leaves readers unchanged.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
