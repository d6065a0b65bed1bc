package state;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed Compose runtime holder state.ComposeStates (R8-merged static helpers). Each member hands on to
 * the real runtime call its callers make: a three-argument set is Updater.set, a two-argument block is
 * Updater.reconcile (both through runtime.UpdaterCalls, Kotlin, as Java cannot name the mangled Updater
 * members), an int-to-int member is updateChangedFlags, and the rest are mutableStateOf, collectAsState,
 * LaunchedEffect, DisposableEffect, SideEffect, rememberUpdatedState, derivedStateOf, the body of
 * rememberCoroutineScope, rememberCompositionContext, CompositionLocalProvider and invalidApplier.
 * The $changed of an effect is 0: those calls do not skip on it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeStates {
    private ComposeStates() {}

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
