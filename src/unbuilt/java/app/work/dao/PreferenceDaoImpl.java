/*
 * Implements WorkManager's PreferenceDao in the same way as DependencyDaoImpl. The one-shot read
 * and the insert run through AppFiles.performBlocking. The observable read instead returns
 * LiveData from Room's invalidation tracker, which reruns its query whenever the Preference table
 * changes.
 */
package app.work.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

import functions.DispatchLambda;
import app.database.AppFiles;
import app.queries.QueryLambda;

public final class PreferenceDaoImpl implements PreferenceDao {
    public final RoomDatabase database;
    public final InsertionAdapter preferenceAdapter;

    public PreferenceDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.preferenceAdapter = new InsertionAdapter(1);
    }

    @Override // androidx.work.impl.model.PreferenceDao
    public final Long getLongValue(String str) {
        str.getClass();
        QueryLambda query = new QueryLambda(str, 16);
        return AppFiles.performBlocking(this.database, true, false, query);
    }

    @Override // androidx.work.impl.model.PreferenceDao
    public final LiveData getObservableLongValue(String str) {
        str.getClass();
        // Only the Preference table is watched; false asks Room not to run the query in a
        // transaction, and kind 15 pairs with the blocking kind 16 used above.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Preference"}, false, new QueryLambda(str, 15));
    }

    @Override // androidx.work.impl.model.PreferenceDao
    public final void insertPreference(Preference preference) {
        preference.getClass();
        // Uses DispatchLambda kind 2, while DependencyDaoImpl uses kind 1 for its insert.
        DispatchLambda dispatchLambda = new DispatchLambda(2, this, preference);
        AppFiles.performBlocking(this.database, false, true, dispatchLambda);
    }
}
