package snapshot;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed R8 static holder snapshot.NonObservableSnapshots (the first commit's snapshot.AuthorAttributionsCreator; app/topiclist/ads/WorkSpecQuery kind 5):
 * the steps of Compose's inlined Snapshot.withoutReadObservation, handed on to Snapshot.Companion
 * (currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable; @PublishedApi, public in bytecode).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NonObservableSnapshots {
    private NonObservableSnapshots() {}

    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot makeNonObservable(Snapshot previous) {
        return Snapshot.Companion.makeCurrentNonObservable(previous);
    }

    public static void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, readObserver);
    }
}
