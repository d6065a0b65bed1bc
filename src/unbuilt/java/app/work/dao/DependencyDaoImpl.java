/*
 * Implements WorkManager's DependencyDao over a Room database by handing every operation to
 * AppFiles.performBlocking. Each read builds a QueryLambda from the work id and a distinct kind
 * number from 11 to 14, and passes flags true then false. The insert instead wraps this DAO and
 * the Dependency in a DispatchLambda and passes the flags the other way round.
 */
package app.work.dao;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao;

import java.util.List;

import functions.DispatchLambda;
import app.database.AppFiles;
import app.queries.QueryLambda;

public final class DependencyDaoImpl implements DependencyDao {
    public final RoomDatabase database;
    /**
     * Created with kind 0; PreferenceDaoImpl builds its own adapter with kind 1.
     */
    public final InsertionAdapter dependencyAdapter;

    public DependencyDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dependencyAdapter = new InsertionAdapter(0);
    }

    @Override // androidx.work.impl.model.DependencyDao
    public final List getDependentWorkIds(String str) {
        // getClass throws NullPointerException for a null id before any query is built; every
        // method here checks its argument this way.
        str.getClass();
        QueryLambda query = new QueryLambda(str, 11);
        return AppFiles.performBlocking(this.database, true, false, query);
    }

    @Override // androidx.work.impl.model.DependencyDao
    public final List getPrerequisites(String str) {
        str.getClass();
        QueryLambda query = new QueryLambda(str, 14);
        return AppFiles.performBlocking(this.database, true, false, query);
    }

    @Override // androidx.work.impl.model.DependencyDao
    public final boolean hasCompletedAllPrerequisites(String str) {
        str.getClass();
        QueryLambda query = new QueryLambda(str, 13);
        // The boxed result is unboxed to a primitive boolean before returning.
        return AppFiles.performBlocking(this.database, true, false, query).booleanValue();
    }

    @Override // androidx.work.impl.model.DependencyDao
    public final boolean hasDependents(String str) {
        str.getClass();
        QueryLambda query = new QueryLambda(str, 12);
        return AppFiles.performBlocking(this.database, true, false, query).booleanValue();
    }

    @Override // androidx.work.impl.model.DependencyDao
    public final void insertDependency(Dependency dependency) {
        dependency.getClass();
        DispatchLambda dispatchLambda = new DispatchLambda(1, this, dependency);
        // The returned value is discarded, since this call only writes the dependency.
        AppFiles.performBlocking(this.database, false, true, dispatchLambda);
    }
}
