/*
 * Each member hands its arguments unchanged to one Compose runtime call or to
 * runtime.UpdaterCalls. Many differently named members share the same body, so callers get the
 * same result whichever alias they use. The class has no fields, so nothing is kept between calls.
 */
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
 * Facade for the renamed Compose runtime holder runtime.ComposeStates (R8-merged static helpers). Each member hands on to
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

    public static void apply(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applyBlock(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applyKey(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applyKeyHash(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applyNodeAction(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applySetter(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applyTo(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applyUpdate(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applyUpdater(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void applyWithoutValue(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState collect(StateFlow flow, Composer composer) {
        // collectAsState(context = EmptyCoroutineContext): the State it returns is the remembered MutableState of produceState.
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        // collectAsState(context = EmptyCoroutineContext): the State it returns is the remembered MutableState of produceState.
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static MutableState collectState(StateFlow flow, Composer composer) {
        // collectAsState(context = EmptyCoroutineContext): the State it returns is the remembered MutableState of produceState.
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static int computeChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int computeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        // The body of rememberCoroutineScope() that the caller keeps in its own remembered slot.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static MutableState createState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static int currentKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static State derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static void init(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void initNode(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void initialize(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void launch(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static int makeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState newMutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState readState(StateFlow flow, Composer composer) {
        // collectAsState(context = EmptyCoroutineContext): the State it returns is the remembered MutableState of produceState.
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static void reconcile(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        // The body of rememberCoroutineScope() that the caller keeps in its own remembered slot.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static MutableState rememberListState(Object value, Composer composer) {
        // rememberUpdatedState keeps a remembered MutableState and writes the new value into it.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    // Despite the name, nothing is remembered here. Each call builds a new MutableState with
    // structural equality. A caller that does not keep the result in its own remembered slot gets
    // a fresh state, holding the passed value, on every recomposition.
    public static MutableState rememberMutable(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static CoroutineScope rememberScope(Composer composer) {
        // The body of rememberCoroutineScope() that the caller keeps in its own remembered slot.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        // rememberUpdatedState keeps a remembered MutableState and writes the new value into it.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void resetNode(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void runEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void runNodeOp(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void runUpdate(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void set(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void set(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }

    public static void setBlock(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void setCompose(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void setComposeNode(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void setDefault(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void setKeyHash(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void setNodeField(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void setNodeField(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }

    public static void setNodeProperty(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void setNodeProperty(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }

    public static void setNodeValue(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void setNodeValue(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }

    public static void setValue(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void setValue(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void throwInvalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void update(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void update(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void update(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void updateEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void updateKeyHash(Composer composer, Function1 block) {
        UpdaterCalls.reconcile(composer, block);
    }

    public static void updateNode(Composer composer, Object value, Function2 block) {
        UpdaterCalls.set(composer, value, block);
    }

    public static void updateNode(Composer composer, int value, Function2 block) {
        UpdaterCalls.setInt(composer, value, block);
    }
}
