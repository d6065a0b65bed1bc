package migration;

import androidx.work.Logger;

/**
 * Stand-in for the renamed holder migration.MigrationPaths: the two private constants of WorkManager's
 * WorkDatabasePathHelper (androidx.work.impl.WorkDatabasePathHelperKt), which R8 inlined into
 * PreferenceHelper.migrateWorkDatabase and which WorkManager does not make public. Same values as
 * WorkManager's: the log tag and the SQLite side files moved with the database.
 */
public final class MigrationPaths {
    private MigrationPaths() {}

    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");

    public static final String[] DATABASE_EXTRA_FILES = {"-journal", "-shm", "-wal"};
}
