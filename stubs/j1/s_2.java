package j1;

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
 * Facade for the renamed Compose runtime holder j1.s_2 (R8-merged static helpers). Each member hands on to
 * the real runtime call its callers make: a three-argument set is Updater.set, a two-argument block is
 * Updater.reconcile (both through runtime.UpdaterCalls, Kotlin, as Java cannot name the mangled Updater
 * members), an int-to-int member is updateChangedFlags, and the rest are mutableStateOf, collectAsState,
 * LaunchedEffect, DisposableEffect, SideEffect, rememberUpdatedState, derivedStateOf, the body of
 * rememberCoroutineScope, rememberCompositionContext, CompositionLocalProvider and invalidApplier.
 * The $changed of an effect is 0: those calls do not skip on it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 {
    private s_2() {}

    public static void A(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void A(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }

    public static int C(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void a(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void b(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void e(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void g(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static MutableState k(StateFlow flow, Composer composer) {
        // collectAsState(context = EmptyCoroutineContext): the State it returns is the remembered MutableState of produceState.
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static CoroutineScope m(Composer composer) {
        // The body of rememberCoroutineScope() that the caller keeps in its own remembered slot.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static State o(SnapshotMutationPolicy policy, Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    public static State p(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static void s() {
        ComposablesKt.invalidApplier();
    }

    public static MutableState t(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void w(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static CompositionContext x(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    public static MutableState y(Object value, Composer composer) {
        // rememberUpdatedState keeps a remembered MutableState and writes the new value into it.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
