/*
 * Supplies the concrete Room wiring for the offline database: how the offline_topics table is
 * created, dropped and checked, which table change tracking watches, and how the topic DAO is
 * handed out. On open, Room drives the delegate from createOpenDelegate: a new file gets
 * createAllTables, while an older version passes through onPreMigrate, the registered migrations
 * and onPostMigrate before onValidateSchema compares the live table with the expected shape.
 * onOpen then starts the invalidation tracker that createInvalidationTracker builds.
 */
package com.valnolio.android.forum.daos.offline;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;

import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLiteConnection;

public final class OfflineAppDatabase_Impl extends OfflineAppDatabase {
  private volatile OfflineTopicDao _offlineTopicDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 3 must equal the last migration target registered in OfflineAppDatabase; the
    // hash strings identify this schema and are compared with the one stored in room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "724b001fded304b4216086bab39000d1", "e74b205108131565d8996d75fd3177c0") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // The defaults of 1 and 0 on total_page and the two image counts mirror the ALTER TABLE
        // statements, so fresh and migrated files end up with the same table definition and both
        // pass onValidateSchema.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `offline_topics` (`offline_key` TEXT NOT NULL, `tid` INTEGER NOT NULL, `fid` TEXT NOT NULL, `page` INTEGER NOT NULL, `total_page` INTEGER NOT NULL DEFAULT 1, `all_posts` INTEGER NOT NULL, `only_show_user` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `category_name` TEXT NOT NULL, `relative_html_path` TEXT NOT NULL, `resource_dir` TEXT NOT NULL, `source_url` TEXT NOT NULL, `status` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `downloaded_image_count` INTEGER NOT NULL DEFAULT 0, `image_count` INTEGER NOT NULL DEFAULT 0, `saved_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, `error_message` TEXT, PRIMARY KEY(`offline_key`))");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_offline_topics_tid` ON `offline_topics` (`tid`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_offline_topics_updated_time` ON `offline_topics` (`updated_time`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores this schema's identity hash so a later open can tell whether the file still
        // matches.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '724b001fded304b4216086bab39000d1')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // Only offline_topics is dropped because it is the single entity table; this runs when a
        // destructive fallback rebuilds the database.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `offline_topics`");
      }

      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
        // Must run on every open so that writes to offline_topics reach observers registered
        // through the invalidation tracker.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection db) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
        // Expected columns; each Column takes the name, SQL type, not-null flag, primary key
        // position (0 when not part of the key) and the default value text, or null for none.
        final HashMap<String, TableInfo.Column> _columnsOfflineTopics = new HashMap<String, TableInfo.Column>(20);
        // Position 1 makes offline_key the sole primary key column, matching PRIMARY
        // KEY(offline_key) in createAllTables.
        _columnsOfflineTopics.put("offline_key", new TableInfo.Column("offline_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("tid", new TableInfo.Column("tid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("fid", new TableInfo.Column("fid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("total_page", new TableInfo.Column("total_page", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("all_posts", new TableInfo.Column("all_posts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("only_show_user", new TableInfo.Column("only_show_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("relative_html_path", new TableInfo.Column("relative_html_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("resource_dir", new TableInfo.Column("resource_dir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("source_url", new TableInfo.Column("source_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("downloaded_image_count", new TableInfo.Column("downloaded_image_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("image_count", new TableInfo.Column("image_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("saved_time", new TableInfo.Column("saved_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineTopics.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable column: false here matches error_message being declared TEXT without
        // NOT NULL.
        _columnsOfflineTopics.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysOfflineTopics = new HashSet<>(0);
        // Both indexes are non-unique and ascending on a single column; a file missing either one
        // fails validation.
        final HashSet<TableInfo.Index> _indicesOfflineTopics = new HashSet<TableInfo.Index>(2);
        _indicesOfflineTopics.add(new TableInfo.Index("index_offline_topics_tid", false, Arrays.asList("tid"), Arrays.asList("ASC")));
        _indicesOfflineTopics.add(new TableInfo.Index("index_offline_topics_updated_time", false, Arrays.asList("updated_time"), Arrays.asList("ASC")));
        final TableInfo _infoOfflineTopics = new TableInfo("offline_topics", _columnsOfflineTopics, _foreignKeysOfflineTopics, _indicesOfflineTopics);
        final TableInfo _existingOfflineTopics = TableInfo.read(db, "offline_topics");
        // Any difference in a column type, nullability, default or index fails the check, and the
        // message prints both table descriptions so the mismatch can be read off directly.
        if (!_infoOfflineTopics.equals(_existingOfflineTopics)) {
          return new RoomOpenDelegate.ValidationResult(false, "offline_topics(com.valnolio.android.forum.daos.offline.OfflineTopicEntity).\n"
                  + " Expected:\n" + _infoOfflineTopics + "\n"
                  + " Found:\n" + _existingOfflineTopics);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, only writes to offline_topics mark data as changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_topics");
  }

  @Override
  public void clearAllTables() {
    // Empties offline_topics; false reflects that the table declares no foreign keys, matching the
    // empty foreign key set in onValidateSchema.
    performClear(false, "offline_topics");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class so Room can check that every converter the DAO needs has been supplied to
    // the builder.
    _typeConvertersMap.put(OfflineTopicDao.class, OfflineTopicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: there are no automatic migrations, so the manual ones added in getInstance are the
    // only upgrade path.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OfflineTopicDao offlineTopicDao() {
    // Lazy double-checked creation: the volatile field lets callers skip the lock once it is set,
    // and locking on this database yields one DAO per database instance.
    if (_offlineTopicDao != null) {
      return _offlineTopicDao;
    } else {
      synchronized(this) {
        if(_offlineTopicDao == null) {
          _offlineTopicDao = new OfflineTopicDao_Impl(this);
        }
        return _offlineTopicDao;
      }
    }
  }
}
