/*
 * Opens one shared Room database file for saved offline thread snapshots and hands out its topic
 * DAO. The first getInstance call builds it with two upgrade steps that take the schema from
 * version 1 to 3 by adding columns to offline_topics, and later calls reuse that instance.
 */
package com.valnolio.android.forum.daos.offline;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;


import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

/**
 * Dedicated Room database for offline thread snapshots.
 */
public abstract class OfflineAppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "offline_saved.db";

    private static volatile OfflineAppDatabase instance;

    //region "MIGRATION"
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows saved before this column existed get a page total of 1; the default must stay 1
            // to match the schema check run on open.
            database.execSQL("ALTER TABLE offline_topics ADD COLUMN total_page INTEGER NOT NULL DEFAULT 1");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both counts start at 0 for rows saved before version 3, and these defaults are also
            // checked on open.
            database.execSQL("ALTER TABLE offline_topics ADD COLUMN downloaded_image_count INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE offline_topics ADD COLUMN image_count INTEGER NOT NULL DEFAULT 0");
        }
    };
    //endregion

    public abstract OfflineTopicDao offlineTopicDao();

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * inner check stops two racing threads from each building a database. The application context
     * keeps a passed-in Activity from being held for the process lifetime.
     */
    public static OfflineAppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineAppDatabase.class) {
                if (instance == null) {
                    RoomDatabase.Builder<OfflineAppDatabase> builder = Room.databaseBuilder(
                            context.getApplicationContext(),
                            OfflineAppDatabase.class,
                            DATABASE_NAME
                    );
                    builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3);
                    // When no registered migration covers an upgrade or downgrade, Room drops and
                    // recreates the tables, so saved snapshots are lost instead of the open
                    // failing.
                    builder.fallbackToDestructiveMigration(true); // requireMigration = false,
                    // allowDestructiveMigrationOnDowngrade = true,
                    // allowDestructiveMigrationForAllTables = true
                    instance = builder.build();
                }
            }
        }
        return instance;
    }
}
