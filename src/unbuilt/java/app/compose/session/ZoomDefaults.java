/*
 * Declares two static composition locals; a composable that reads one with no provider above it
 * gets the value from that local's ConstantProvider default.
 */
package app.compose.session;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import app.compose.viewmodel.ConstantProvider;

/**
 * Both specs are built from the same ConstantProvider(12) argument.
 */
public abstract class ZoomDefaults {
    /**
     * Under structural equality, providing a value equal to the current one does not recompose
     * readers.
     */
    public static final ProvidableCompositionLocal springSpec = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ConstantProvider(12));
    public static final ProvidableCompositionLocal tweenSpec = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ConstantProvider(12));
}
