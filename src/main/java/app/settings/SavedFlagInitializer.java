package app.settings;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Gap class, written from its caller app/settings/SettingsScreenKt: the rememberSaveable
 * initialiser of the screen's saved flag ({ mutableStateOf(initialFlag) }), rebuilt when the
 * caller passes another initialFlag. The state holds a Boolean, which the screen reads back as
 * savedValue and hands to its sync effect.
 */
public final class SavedFlagInitializer implements Function0 {
    public final boolean initialFlag;

    public SavedFlagInitializer(boolean initialFlag) {
        this.initialFlag = initialFlag;
    }

    @Override
    public final Object invoke() {
        // Structural equality means writing the same Boolean again is not a change, so readers of
        // the flag are not recomposed for it.
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.initialFlag), SnapshotStateKt.structuralEqualityPolicy());
    }
}
