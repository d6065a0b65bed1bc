package com.valnolio.android.forum.daos.offline;

import androidx.room.InvalidationTracker;
import androidx.room.u0_2;
import androidx.room.v0_2;

import com.bumptech.glide.e_2;
import com.bumptech.glide.h_2;

import migration.Migration;
import schema.ColumnInfo;
import schema.ItemCallback;
import schema.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import connection.OfflineRecord;
import util.AppFiles;

public final class OfflineAppDatabase_Impl extends OfflineAppDatabase {
  private volatile OfflineTopicDao _offlineTopicDao;

  @Override
  public v0_2 createOpenDelegate() {
    // Version 3 is the one MIGRATION_2_3 ends at. The first hash must equal the identity_hash
    // written into room_master_table below.
    final v0_2 _openDelegate = new v0_2("724b001fded304b4216086bab39000d1", 3, "e72c302b9c1ebd14ec44284bb4cffc99") {
      @Override
      public void createAllTables(final OfflineRecord db) {
        // The defaults on total_page, downloaded_image_count and image_count repeat those added by
        // the migrations, so fresh and upgraded tables compare equal in onValidateSchema.
        h_2.j("CREATE TABLE IF NOT EXISTS `offline_topics` (`offline_key` TEXT NOT NULL, `tid` INTEGER NOT NULL, `fid` TEXT NOT NULL, `page` INTEGER NOT NULL, `total_page` INTEGER NOT NULL DEFAULT 1, `all_posts` INTEGER NOT NULL, `only_show_user` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `category_name` TEXT NOT NULL, `relative_html_path` TEXT NOT NULL, `resource_dir` TEXT NOT NULL, `source_url` TEXT NOT NULL, `status` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `downloaded_image_count` INTEGER NOT NULL DEFAULT 0, `image_count` INTEGER NOT NULL DEFAULT 0, `saved_time` INTEGER NOT NULL, `updated_time` INTEGER NOT NULL, `error_message` TEXT, PRIMARY KEY(`offline_key`))", db);
        h_2.j("CREATE INDEX IF NOT EXISTS `index_offline_topics_tid` ON `offline_topics` (`tid`)", db);
        h_2.j("CREATE INDEX IF NOT EXISTS `index_offline_topics_updated_time` ON `offline_topics` (`updated_time`)", db);
        h_2.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // A single row under a fixed id. INSERT OR REPLACE keeps it single if creation runs again.
        h_2.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '724b001fded304b4216086bab39000d1')", db);
      }

      @Override
      public void dropAllTables(final OfflineRecord db) {
        // Drops only offline_topics and leaves room_master_table in place.
        h_2.j("DROP TABLE IF EXISTS `offline_topics`", db);
      }

      @Override
      public void onCreate(final OfflineRecord db) {
      }

      @Override
      public void onOpen(final OfflineRecord db) {
        // Without this, changes to offline_topics are not reported to observers of the tracker.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(final OfflineRecord db) {
        AppFiles.prepareForMigration(db);
      }

      @Override
      public void onPostMigrate(final OfflineRecord db) {
      }

      @Override
      public u0_2 onValidateSchema(final OfflineRecord db) {
        // The capacity 20 equals the number of columns put below.
        final HashMap<String, ColumnInfo> _columnsOfflineTopics = new HashMap<String, ColumnInfo>(20);
        // offline_key is the only column whose first argument is 1, in line with PRIMARY
        // KEY(`offline_key`).
        _columnsOfflineTopics.put("offline_key", new ColumnInfo(1, 1, "offline_key", "TEXT", null, true));
        _columnsOfflineTopics.put("tid", new ColumnInfo(0, 1, "tid", "INTEGER", null, true));
        _columnsOfflineTopics.put("fid", new ColumnInfo(0, 1, "fid", "TEXT", null, true));
        _columnsOfflineTopics.put("page", new ColumnInfo(0, 1, "page", "INTEGER", null, true));
        // The default strings "1" and "0" must match the SQL DEFAULT clauses exactly, or the
        // comparison below fails.
        _columnsOfflineTopics.put("total_page", new ColumnInfo(0, 1, "total_page", "INTEGER", "1", true));
        _columnsOfflineTopics.put("all_posts", new ColumnInfo(0, 1, "all_posts", "INTEGER", null, true));
        _columnsOfflineTopics.put("only_show_user", new ColumnInfo(0, 1, "only_show_user", "INTEGER", null, true));
        _columnsOfflineTopics.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
        _columnsOfflineTopics.put("author", new ColumnInfo(0, 1, "author", "TEXT", null, true));
        _columnsOfflineTopics.put("category_name", new ColumnInfo(0, 1, "category_name", "TEXT", null, true));
        _columnsOfflineTopics.put("relative_html_path", new ColumnInfo(0, 1, "relative_html_path", "TEXT", null, true));
        _columnsOfflineTopics.put("resource_dir", new ColumnInfo(0, 1, "resource_dir", "TEXT", null, true));
        _columnsOfflineTopics.put("source_url", new ColumnInfo(0, 1, "source_url", "TEXT", null, true));
        _columnsOfflineTopics.put("status", new ColumnInfo(0, 1, "status", "TEXT", null, true));
        _columnsOfflineTopics.put("file_size", new ColumnInfo(0, 1, "file_size", "INTEGER", null, true));
        _columnsOfflineTopics.put("downloaded_image_count", new ColumnInfo(0, 1, "downloaded_image_count", "INTEGER", "0", true));
        _columnsOfflineTopics.put("image_count", new ColumnInfo(0, 1, "image_count", "INTEGER", "0", true));
        _columnsOfflineTopics.put("saved_time", new ColumnInfo(0, 1, "saved_time", "INTEGER", null, true));
        _columnsOfflineTopics.put("updated_time", new ColumnInfo(0, 1, "updated_time", "INTEGER", null, true));
        // error_message is the only nullable column, matching the SQL where it alone lacks NOT
        // NULL.
        _columnsOfflineTopics.put("error_message", new ColumnInfo(0, 1, "error_message", "TEXT", null, false));
        final HashSet _foreignKeysOfflineTopics = new HashSet<>(0);
        final HashSet<ItemCallback> _indicesOfflineTopics = new HashSet<ItemCallback>(2);
        // Index names and columns must match the CREATE INDEX statements above.
        _indicesOfflineTopics.add(new ItemCallback("index_offline_topics_tid", false, Arrays.asList("tid"), Arrays.asList("ASC")));
        _indicesOfflineTopics.add(new ItemCallback("index_offline_topics_updated_time", false, Arrays.asList("updated_time"), Arrays.asList("ASC")));
        final ThemeUtils _infoOfflineTopics = new ThemeUtils("offline_topics", _columnsOfflineTopics, _foreignKeysOfflineTopics, _indicesOfflineTopics);
        final ThemeUtils _existingOfflineTopics = e_2.M("offline_topics", db);
        // Any difference in columns, keys or indices gives a failing result whose message lists
        // the expected and found tables. A passing result comes only on a full match.
        if (!_infoOfflineTopics.equals(_existingOfflineTopics)) {
          return new u0_2("offline_topics(com.valnolio.android.forum.daos.offline.OfflineTopicEntity).\n"
                  + " Expected:\n" + _infoOfflineTopics + "\n"
                  + " Found:\n" + _existingOfflineTopics, false);
        }
        return new u0_2(null, true);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // offline_topics is the only observed table. There are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_topics");
  }

  @Override
  public void clearAllTables() {
    performClear(false, "offline_topics");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineTopicDao.class, OfflineTopicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // There are no automatic migrations. Every upgrade path is one of the manual migrations in
    // OfflineAppDatabase.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OfflineTopicDao offlineTopicDao() {
    // Double-checked on the volatile field, so one DAO is built per database instance.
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
