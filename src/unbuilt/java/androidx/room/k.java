/*
 * Keeps a registry of table observers for a database. Each observer's table names are resolved by
 * the tracker c into names and ids, stored as a z_2 entry in map d under lock e, and the ids are
 * passed to c.h. Removing an observer does the reverse and, when c.h.b returns true, runs an i_2
 * step with runBlockingUnit. The tracker is built with a callback bound to
 * notifyInvalidatedObservers, and b builds t0_2 objects over the database holder.
 */
package androidx.room;

import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class k {
    public final o0_2 a;
    public s_2 j;
    public Intent i;
    public final callbacks.TrackerCallback g;
    public final callbacks.TrackerCallback f;
    public final Object k;
    public final containers.DatabaseHolder h;
    public final ReentrantLock e;
    public final LinkedHashMap d;
    public final q1_2 c;
    public final String[] b;

    public k(o0_2 database, HashMap hashMap2, HashMap hashMap, String... strArr) {
        this.a = database;
        this.k = new Object();
        this.b = strArr;
        // The j_2 bound to this and named notifyInvalidatedObservers(Set) lets the tracker call
        // back into this class.
        this.c = new q1_2(database, hashMap2, hashMap, strArr, database.getUseTempTrackingTable$room_runtime(), new j_2(1, this, k.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0, 0));
        this.d = new LinkedHashMap();
        this.e = new ReentrantLock();
        this.f = new callbacks.TrackerCallback(this);
        this.g = new callbacks.TrackerCallback(this);
        this.h = new containers.DatabaseHolder(database);
        // This runs after c exists because it sets a field on the tracker to a dispatcher wrapping
        // this.
        this.c.k_2 = new app.dispatch.NullaryDispatcher(3, this);
    }

    public final boolean a(h_2 observer) {
        Map observerMap = this.d;
        String[] strArr = observer.a;
        q1_2 tableTracker = this.c;
        core.ValuePair resolved = tableTracker.g(strArr);
        String[] strArr2 = resolved.first;
        int[] iArr = resolved.second;
        z_2 observerEntry = new z_2(observer, iArr, strArr2);
        ReentrantLock reentrantLock = this.e;
        reentrantLock.lock();
        z_2 previous;
        try {
            // If the observer is already registered, its existing entry is returned and the new
            // entry is dropped. Otherwise put returns null because the key was absent.
            previous = observerMap.containsKey(observer) ? (z_2) collections.Maps.getValue(observer, observerMap) : (z_2) observerMap.put(observer, observerEntry);
        } finally {
            reentrantLock.unlock();
        }
        // Because of short-circuit evaluation, c.h.a is called only for a newly added observer, so
        // re-adding the same observer returns false and leaves c.h alone.
        return previous == null && tableTracker.h.a(iArr);
    }

    public final t0_2 b(String[] resolvedTableNames, boolean ignoreViewIds, kotlin.jvm.functions.Function1 operation) {
        // The pair returned by g is not used, and the names as passed in go to t0_2.
        this.c.g(resolvedTableNames);
        containers.DatabaseHolder databaseHolder = this.h;
        databaseHolder.getClass();
        return new t0_2((o0_2) databaseHolder.database, databaseHolder, ignoreViewIds, resolvedTableNames, operation);
    }

    public final void c(h_2 observer) {
        observer.getClass();
        ReentrantLock reentrantLock = this.e;
        reentrantLock.lock();
        z_2 observerEntry;
        try {
            observerEntry = (z_2) this.d.remove(observer);
        } finally {
            reentrantLock.unlock();
        }
        // A null entry means the observer was never registered, so nothing else happens.
        if (observerEntry != null) {
            int[] iArr = observerEntry.b;
            q1_2 tableTracker = this.c;
            tableTracker.getClass();
            iArr.getClass();
            if (tableTracker.h.b(iArr)) {
                blocking.BlockingUtils.runBlockingUnit(new i_2(this, null, 1));
            }
        }
    }

    public final Object d(coroutines.ContinuationBase continuation) {
        Object result = this.c.f(continuation);
        // Coroutine convention: the suspension marker is passed up unchanged, and any other result
        // from c.f becomes Unit.
        if (result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
