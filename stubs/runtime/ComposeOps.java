package runtime;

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


/**
 * Facade for the renamed Compose runtime holder runtime.ComposeOps (R8-merged static helpers). Each member hands on to
 * the real runtime call its callers make: a three-argument set is Updater.set, a two-argument block is
 * Updater.reconcile (both through runtime.UpdaterCalls, Kotlin, as Java cannot name the mangled Updater
 * members), an int-to-int member is updateChangedFlags, and the rest are mutableStateOf, collectAsState,
 * LaunchedEffect, DisposableEffect, SideEffect, rememberUpdatedState, derivedStateOf, the body of
 * rememberCoroutineScope, rememberCompositionContext, CompositionLocalProvider and invalidApplier.
 * The $changed of an effect is 0: those calls do not skip on it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeOps {
    private ComposeOps() {}

    public static void applyKeyHash(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        // collectAsState(context = EmptyCoroutineContext): the State it returns is the remembered MutableState of produceState.
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static State derived(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static void effect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static MutableState mutableValueOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void set(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void set(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }

    public static void update(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
