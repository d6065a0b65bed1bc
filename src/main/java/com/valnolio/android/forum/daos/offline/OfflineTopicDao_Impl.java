/*
 * Implements OfflineTopicDao over a Room database by running SQL against the offline_topics table.
 * Each DAO method hands a block or callback object to DBUtil.performBlocking, or to
 * FlowUtil.createFlow for the observed list, so the work runs on a connection Room supplies. Reads
 * use one of four static query helpers that prepare a SELECT, bind the filters, look up column
 * indexes by name and copy each row into a new OfflineTopicEntity. Writes go through the insert
 * adapter built in the constructor, or through UPDATE and DELETE helpers that return the
 * changed-row count. The database and the adapter are the only instance state, and both are set
 * once.
 */
package com.valnolio.android.forum.daos.offline;



import androidx.room.RoomDatabase;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;


/**
 * Holds no mutable state after construction, so every method works on whatever rows are in the
 * table at the moment its block runs.
 */
public final class OfflineTopicDao_Impl implements OfflineTopicDao {
    /**
     * Database whose connections every method borrows through DBUtil or FlowUtil; it is never used
     * directly to prepare statements here.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every insert; its SQL and its bind order must
     * stay in step with each other.
     */
    private final androidx.room.EntityInsertAdapter<OfflineTopicEntity> __insertAdapterOfOfflineTopicEntity;

    /**
     * The adapter is created here rather than per call, so inserts reuse one definition of the
     * INSERT text and the binding logic.
     */
    public OfflineTopicDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfOfflineTopicEntity = new androidx.room.EntityInsertAdapter<OfflineTopicEntity>() {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that conflicts with an existing row on a key or
                // unique constraint deletes the old row first instead of failing, so insertTopic
                // also serves as an update of a whole row. The twenty column names here set the
                // positions 1 to 20 that bind uses.
                return "INSERT OR REPLACE INTO `offline_topics` (`offline_key`,`tid`,`fid`,`page`,`total_page`,`all_posts`,`only_show_user`,`title`,`author`,`category_name`,`relative_html_path`,`resource_dir`,`source_url`,`status`,`file_size`,`downloaded_image_count`,`image_count`,`saved_time`,`updated_time`,`error_message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds each entity property to the placeholder whose position matches its column in
            // createQuery. Nullable text properties bind SQL NULL explicitly, because bindText
            // takes no null. Adding or reordering a column means changing both the INSERT text and
            // every index below.
            @Override
            public void bind(SQLiteStatement statement, OfflineTopicEntity entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getKey());
                }
                // Numeric properties are bound without a null check, because their getters return
                // values that bindLong accepts directly.
                statement.bindLong(2, entity.getTid());
                if (entity.getFid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getFid());
                }
                statement.bindLong(4, entity.getPage());
                statement.bindLong(5, entity.getTotalPage());
                // The boolean is stored as an integer, 1 for true and 0 for false. The read
                // helpers turn any nonzero value back into true.
                statement.bindLong(6, entity.getAll() ? 1L : 0L);
                statement.bindLong(7, entity.getOnlyShowUser());
                if (entity.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getTitle());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getAuthor());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getCategoryName());
                }
                if (entity.getRelativeHtmlPath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getRelativeHtmlPath());
                }
                if (entity.getResourceDir() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getResourceDir());
                }
                if (entity.getSourceUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getSourceUrl());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getStatus());
                }
                // Positions 15 to 19 follow file_size, downloaded_image_count, image_count,
                // saved_time and updated_time in that order in the INSERT column list.
                statement.bindLong(15, entity.getFileSize());
                statement.bindLong(16, entity.getDownloadedImageCount());
                statement.bindLong(17, entity.getImageCount());
                statement.bindLong(18, entity.getSavedTime());
                statement.bindLong(19, entity.getUpdatedTime());
                if (entity.getErrorMessage() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getErrorMessage());
                }
            }
        };
    }

    /**
     * Runs the insert as a writable call inside a transaction. runInsertTopic returns null, so
     * there is no result for the caller.
     */
    @Override
    public void insertTopic(final OfflineTopicEntity topic) {
        DBUtil.performBlocking(__db, false, true, conn -> runInsertTopic(this, topic, conn));
    }

    /**
     * The read-only, non-transactional call runs runGetTopicByKey. That method declares a checked
     * Exception, so the lambda catches it and passes it on through rethrowUnchecked unchanged, not
     * wrapped.
     */
    @Override
    public OfflineTopicEntity getTopicByKey(final String offlineKey) {
        return DBUtil.performBlocking(__db, true, false, conn -> { try { return runGetTopicByKey(offlineKey, conn); } catch (Exception e) { throw rethrowUnchecked(e); } });
    }

    /**
     * Looks up the single row for one page of a thread, matched on tid, page, all_posts and
     * only_show_user together. The result is null when no row matches.
     */
    @Override
    public OfflineTopicEntity getTopicPage(final long tid, final int page,
            final boolean allPosts, final long onlyShowUser) {
        return DBUtil.performBlocking(__db, true, false, conn -> runGetTopicPage(tid, page, allPosts, onlyShowUser, conn));
    }

    /**
     * Reads through an OfflineTopicQueryCallback built with 0 as its second argument, and casts
     * its untyped result to the list type.
     */
    @Override
    public List<OfflineTopicEntity> getTopicsByThread(final long tid, final boolean allPosts,
            final long onlyShowUser) {
        return (List<OfflineTopicEntity>) DBUtil.performBlocking(__db, true, false, new OfflineTopicQueryCallback(tid, 0, allPosts, onlyShowUser));
    }

    /**
     * Returns a Flow of the full list, ordered by updated_time newest first. Because
     * offline_topics is passed as the watched table, Room runs the query again and emits a new
     * list after writes to that table.
     */
    @Override
    public Flow getAllTopicsFlow() {
        return FlowUtil.createFlow(__db, false, new String[] {"offline_topics"}, conn -> runGetAllTopicsFlow(conn));
    }

    /**
     * Runs an OfflineTopicPageCallback in a writable transaction and unboxes its Integer result. A
     * null result would fail on unboxing.
     */
    @Override
    public int updateDownloadProgress(final String offlineKey, final int downloadedImageCount,
            final int imageCount, final long updatedTime) {
        return (Integer) DBUtil.performBlocking(__db, false, true, new OfflineTopicPageCallback(offlineKey, downloadedImageCount, imageCount, updatedTime));
    }

    /**
     * Uses the same callback class as getTopicsByThread with the same three filters, but passes 1
     * as the second argument instead of 0. It runs in a writable transaction, and the Integer
     * result is unboxed.
     */
    @Override
    public int deleteTopicsByThread(final long tid, final boolean allPosts,
            final long onlyShowUser) {
        return (Integer) DBUtil.performBlocking(__db, false, true, new OfflineTopicQueryCallback(tid, 1, allPosts, onlyShowUser));
    }

    /**
     * Same checked-exception handling as getTopicByKey, but on a writable connection inside a
     * transaction.
     */
    @Override
    public int deleteTopicByKey(final String offlineKey) {
        return DBUtil.performBlocking(__db, false, true, conn -> { try { return runDeleteTopicByKey(offlineKey, conn); } catch (Exception e) { throw rethrowUnchecked(e); } });
    }

    /**
     * Empties the table in a write transaction and returns the count that deleteAllTopicsQuery
     * reads after the DELETE.
     */
    @Override
    public int deleteAllTopics() {
        return DBUtil.performBlocking(__db, false, true, conn -> runDeleteAllTopics(conn));
    }

    // Entry points used by the callback classes to run the queries on a connection.
    public static Integer runDeleteAllTopics(SQLiteConnection connection) {
        return deleteAllTopicsQuery(connection);
    }

    /**
     * Static so it can be called without a lambda capturing this. The DAO instance is passed in
     * explicitly because the insert adapter is an instance field.
     */
    public static Object runInsertTopic(OfflineTopicDao_Impl dao, OfflineTopicEntity topic, SQLiteConnection connection) {
        return dao.insertTopicInTransaction(topic, connection);
    }

    public static List<OfflineTopicEntity> runGetAllTopicsFlow(SQLiteConnection connection) {
        return getAllTopicsFlowQuery(connection);
    }

    public static Integer runDeleteTopicsByThread(long tid, boolean allPosts, long onlyShowUser, SQLiteConnection connection) {
        return deleteTopicsByThreadQuery(tid, allPosts, onlyShowUser, connection);
    }

    /**
     * Parameter order differs from updateDownloadProgress: the key comes last here, matching the
     * order of the placeholders in the UPDATE statement.
     */
    public static Integer runUpdateDownloadProgress(int downloadedImageCount, int imageCount,
            long updatedTime, String offlineKey, SQLiteConnection connection) {
        return updateDownloadProgressQuery(downloadedImageCount, imageCount, updatedTime, offlineKey, connection);
    }

    public static OfflineTopicEntity runGetTopicPage(long tid, int page, boolean allPosts,
            long onlyShowUser, SQLiteConnection connection) {
        return getTopicPageQuery(tid, page, allPosts, onlyShowUser, connection);
    }

    /**
     * Declares Exception because getTopicByKeyQuery does not convert failures the way the other
     * query helpers do.
     */
    public static OfflineTopicEntity runGetTopicByKey(String offlineKey, SQLiteConnection connection) throws Exception {
        return getTopicByKeyQuery(offlineKey, connection);
    }

    public static List<OfflineTopicEntity> runGetTopicsByThread(long tid, boolean allPosts,
            long onlyShowUser, SQLiteConnection connection) {
        return getTopicsByThreadQuery(tid, allPosts, onlyShowUser, connection);
    }

    public static Integer runDeleteTopicByKey(String offlineKey, SQLiteConnection connection) throws Exception {
        return deleteTopicByKeyQuery(offlineKey, connection);
    }

    /**
     * Empty because every column maps to a text, integer or boolean property that this class
     * converts by hand, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Relies on erased generics. The unchecked cast to T compiles but checks nothing at run time,
     * so any Throwable, checked or not, escapes unwrapped. The declared RuntimeException return
     * value is never produced; callers write throw in front of the call only so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns null only to fit the Object-returning block type. Whether the adapter's insert makes
     * a new row or replaces one, the result is the same: nothing useful is returned.
     */
    private Object insertTopicInTransaction(OfflineTopicEntity topic, SQLiteConnection connection) {
        __insertAdapterOfOfflineTopicEntity.insert(connection, topic);
        return null;
    }

    /**
     * Returns the row whose offline_key equals the argument, or null when there is none. With a
     * null key, the test offline_key = NULL is never true in SQL, so the result is always null.
     */
    private static OfflineTopicEntity getTopicByKeyQuery(String offlineKey, SQLiteConnection connection) throws Exception {
        // The statement is prepared before the try, so if prepare fails there is nothing to close.
        // Once prepared, the finally block below always closes it.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM offline_topics WHERE offline_key = ? LIMIT 1");
        try {
            if (offlineKey == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, offlineKey);
            }
            // Each index is looked up by name in the SELECT * result, so the mapping does not
            // depend on the table's column order. The lookup throws if a column is missing, before
            // any row is read.
            int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline_key");
            int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
            int _columnIndexOfFid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fid");
            int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
            int _columnIndexOfTotalPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_page");
            int _columnIndexOfAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "all_posts");
            int _columnIndexOfOnlyShowUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "only_show_user");
            int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
            int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
            int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
            int _columnIndexOfRelativeHtmlPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relative_html_path");
            int _columnIndexOfResourceDir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource_dir");
            int _columnIndexOfSourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_url");
            int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
            int _columnIndexOfDownloadedImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloaded_image_count");
            int _columnIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_count");
            int _columnIndexOfSavedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_time");
            int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
            int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
            OfflineTopicEntity _result;
            // One step is enough because of LIMIT 1. A false step means no match, and the method
            // then returns null rather than an empty entity.
            if (_stmt.step()) {
                _result = new OfflineTopicEntity();
                _result.setKey(_stmt.isNull(_columnIndexOfKey) ? null : _stmt.getText(_columnIndexOfKey));
                _result.setTid(_stmt.getLong(_columnIndexOfTid));
                _result.setFid(_stmt.isNull(_columnIndexOfFid) ? null : _stmt.getText(_columnIndexOfFid));
                // The stored integer is narrowed to int. A value outside the int range would wrap,
                // for example 2147483648 becomes -2147483648.
                _result.setPage((int) _stmt.getLong(_columnIndexOfPage));
                _result.setTotalPage((int) _stmt.getLong(_columnIndexOfTotalPage));
                final boolean _tmpAll;
                // Turns 0 into false and any other stored value into true, so 1 and 2 both give
                // true.
                _tmpAll = (int) _stmt.getLong(_columnIndexOfAll) != 0;
                _result.setAll(_tmpAll);
                _result.setOnlyShowUser(_stmt.getLong(_columnIndexOfOnlyShowUser));
                _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                _result.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
                _result.setCategoryName(_stmt.isNull(_columnIndexOfCategoryName) ? null : _stmt.getText(_columnIndexOfCategoryName));
                _result.setRelativeHtmlPath(_stmt.isNull(_columnIndexOfRelativeHtmlPath) ? null : _stmt.getText(_columnIndexOfRelativeHtmlPath));
                _result.setResourceDir(_stmt.isNull(_columnIndexOfResourceDir) ? null : _stmt.getText(_columnIndexOfResourceDir));
                _result.setSourceUrl(_stmt.isNull(_columnIndexOfSourceUrl) ? null : _stmt.getText(_columnIndexOfSourceUrl));
                _result.setStatus(_stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus));
                _result.setFileSize(_stmt.getLong(_columnIndexOfFileSize));
                _result.setDownloadedImageCount((int) _stmt.getLong(_columnIndexOfDownloadedImageCount));
                _result.setImageCount((int) _stmt.getLong(_columnIndexOfImageCount));
                _result.setSavedTime(_stmt.getLong(_columnIndexOfSavedTime));
                _result.setUpdatedTime(_stmt.getLong(_columnIndexOfUpdatedTime));
                _result.setErrorMessage(_stmt.isNull(_columnIndexOfErrorMessage) ? null : _stmt.getText(_columnIndexOfErrorMessage));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally releases the prepared statement on the connection even when a
            // getter or setter above throws.
            _stmt.close();
        }
    }

    /**
     * Same row mapping as getTopicByKeyQuery, but matched on four columns, and any failure,
     * including from prepare, is rethrown unchecked. If several rows match, the first row SQLite
     * yields is returned.
     */
    private static OfflineTopicEntity getTopicPageQuery(long tid, int page, boolean allPosts,
            long onlyShowUser, SQLiteConnection connection) {
        try {
            // The SQL text takes all four filters. Calling with tid 7, page 2, allPosts true and
            // onlyShowUser 0 binds 7, 2, 1 and 0 in that order.
            final SQLiteStatement _stmt = connection.prepare("SELECT * FROM offline_topics WHERE tid = ? AND page = ? AND all_posts = ? AND only_show_user = ? LIMIT 1");
            OfflineTopicEntity _result;
            try {
                _stmt.bindLong(1, tid);
                _stmt.bindLong(2, page);
                // all_posts is compared as an integer, so the flag has to be turned into 1 or 0
                // the same way the insert stores it, or no row would match.
                _stmt.bindLong(3, allPosts ? 1L : 0L);
                _stmt.bindLong(4, onlyShowUser);
                final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline_key");
                final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
                final int _columnIndexOfFid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fid");
                final int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                final int _columnIndexOfTotalPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_page");
                final int _columnIndexOfAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "all_posts");
                final int _columnIndexOfOnlyShowUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "only_show_user");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
                final int _columnIndexOfRelativeHtmlPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relative_html_path");
                final int _columnIndexOfResourceDir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource_dir");
                final int _columnIndexOfSourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_url");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
                final int _columnIndexOfDownloadedImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloaded_image_count");
                final int _columnIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_count");
                final int _columnIndexOfSavedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_time");
                final int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
                final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
                // A false first step leaves the result null, so callers must handle a missing
                // page.
                if (_stmt.step()) {
                    _result = new OfflineTopicEntity();
                    _result.setKey(_stmt.isNull(_columnIndexOfKey) ? null : _stmt.getText(_columnIndexOfKey));
                    _result.setTid(_stmt.getLong(_columnIndexOfTid));
                    _result.setFid(_stmt.isNull(_columnIndexOfFid) ? null : _stmt.getText(_columnIndexOfFid));
                    _result.setPage((int) _stmt.getLong(_columnIndexOfPage));
                    _result.setTotalPage((int) _stmt.getLong(_columnIndexOfTotalPage));
                    final boolean _tmpAll;
                    _tmpAll = (int) _stmt.getLong(_columnIndexOfAll) != 0;
                    _result.setAll(_tmpAll);
                    _result.setOnlyShowUser(_stmt.getLong(_columnIndexOfOnlyShowUser));
                    _result.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                    _result.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
                    _result.setCategoryName(_stmt.isNull(_columnIndexOfCategoryName) ? null : _stmt.getText(_columnIndexOfCategoryName));
                    _result.setRelativeHtmlPath(_stmt.isNull(_columnIndexOfRelativeHtmlPath) ? null : _stmt.getText(_columnIndexOfRelativeHtmlPath));
                    _result.setResourceDir(_stmt.isNull(_columnIndexOfResourceDir) ? null : _stmt.getText(_columnIndexOfResourceDir));
                    _result.setSourceUrl(_stmt.isNull(_columnIndexOfSourceUrl) ? null : _stmt.getText(_columnIndexOfSourceUrl));
                    _result.setStatus(_stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus));
                    _result.setFileSize(_stmt.getLong(_columnIndexOfFileSize));
                    _result.setDownloadedImageCount((int) _stmt.getLong(_columnIndexOfDownloadedImageCount));
                    _result.setImageCount((int) _stmt.getLong(_columnIndexOfImageCount));
                    _result.setSavedTime(_stmt.getLong(_columnIndexOfSavedTime));
                    _result.setUpdatedTime(_stmt.getLong(_columnIndexOfUpdatedTime));
                    _result.setErrorMessage(_stmt.isNull(_columnIndexOfErrorMessage) ? null : _stmt.getText(_columnIndexOfErrorMessage));
                } else {
                    _result = null;
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns every stored page of one thread view, meaning the same tid, all_posts and
     * only_show_user, sorted by page.
     */
    private static List<OfflineTopicEntity> getTopicsByThreadQuery(long tid, boolean allPosts,
            long onlyShowUser, SQLiteConnection connection) {
        try {
            // ORDER BY page ASC makes the list follow page numbers no matter the order of
            // insertion. Pages saved as 3, 1, 2 come back as 1, 2, 3.
            final SQLiteStatement _stmt = connection.prepare("SELECT * FROM offline_topics WHERE tid = ? AND all_posts = ? AND only_show_user = ? ORDER BY page ASC");
            List<OfflineTopicEntity> _result;
            try {
                _stmt.bindLong(1, tid);
                _stmt.bindLong(2, allPosts ? 1L : 0L);
                _stmt.bindLong(3, onlyShowUser);
                final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline_key");
                final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
                final int _columnIndexOfFid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fid");
                final int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                final int _columnIndexOfTotalPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_page");
                final int _columnIndexOfAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "all_posts");
                final int _columnIndexOfOnlyShowUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "only_show_user");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
                final int _columnIndexOfRelativeHtmlPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relative_html_path");
                final int _columnIndexOfResourceDir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource_dir");
                final int _columnIndexOfSourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_url");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
                final int _columnIndexOfDownloadedImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloaded_image_count");
                final int _columnIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_count");
                final int _columnIndexOfSavedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_time");
                final int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
                final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
                // The list is created before stepping, so no matching rows give an empty list,
                // never null.
                _result = new ArrayList<OfflineTopicEntity>();
                // Each step yields one row, copied into a new entity. The loop ends when step
                // returns false after the last row.
                while (_stmt.step()) {
                    final OfflineTopicEntity _item;
                    _item = new OfflineTopicEntity();
                    _item.setKey(_stmt.isNull(_columnIndexOfKey) ? null : _stmt.getText(_columnIndexOfKey));
                    _item.setTid(_stmt.getLong(_columnIndexOfTid));
                    _item.setFid(_stmt.isNull(_columnIndexOfFid) ? null : _stmt.getText(_columnIndexOfFid));
                    _item.setPage((int) _stmt.getLong(_columnIndexOfPage));
                    _item.setTotalPage((int) _stmt.getLong(_columnIndexOfTotalPage));
                    final boolean _tmpAll;
                    _tmpAll = (int) _stmt.getLong(_columnIndexOfAll) != 0;
                    _item.setAll(_tmpAll);
                    _item.setOnlyShowUser(_stmt.getLong(_columnIndexOfOnlyShowUser));
                    _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                    _item.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
                    _item.setCategoryName(_stmt.isNull(_columnIndexOfCategoryName) ? null : _stmt.getText(_columnIndexOfCategoryName));
                    _item.setRelativeHtmlPath(_stmt.isNull(_columnIndexOfRelativeHtmlPath) ? null : _stmt.getText(_columnIndexOfRelativeHtmlPath));
                    _item.setResourceDir(_stmt.isNull(_columnIndexOfResourceDir) ? null : _stmt.getText(_columnIndexOfResourceDir));
                    _item.setSourceUrl(_stmt.isNull(_columnIndexOfSourceUrl) ? null : _stmt.getText(_columnIndexOfSourceUrl));
                    _item.setStatus(_stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus));
                    _item.setFileSize(_stmt.getLong(_columnIndexOfFileSize));
                    _item.setDownloadedImageCount((int) _stmt.getLong(_columnIndexOfDownloadedImageCount));
                    _item.setImageCount((int) _stmt.getLong(_columnIndexOfImageCount));
                    _item.setSavedTime(_stmt.getLong(_columnIndexOfSavedTime));
                    _item.setUpdatedTime(_stmt.getLong(_columnIndexOfUpdatedTime));
                    _item.setErrorMessage(_stmt.isNull(_columnIndexOfErrorMessage) ? null : _stmt.getText(_columnIndexOfErrorMessage));
                    _result.add(_item);
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Reads the whole table for the Flow in getAllTopicsFlow, running again on each emission. It
     * builds new entity objects every time.
     */
    private static List<OfflineTopicEntity> getAllTopicsFlowQuery(SQLiteConnection connection) {
        try {
            // Newest first by updated_time: rows with updated_time 300, 100 and 200 come back in
            // the order 300, 200, 100.
            final SQLiteStatement _stmt = connection.prepare("SELECT * FROM offline_topics ORDER BY updated_time DESC");
            List<OfflineTopicEntity> _result;
            try {
                final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offline_key");
                final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
                final int _columnIndexOfFid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fid");
                final int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                final int _columnIndexOfTotalPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_page");
                final int _columnIndexOfAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "all_posts");
                final int _columnIndexOfOnlyShowUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "only_show_user");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
                final int _columnIndexOfRelativeHtmlPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relative_html_path");
                final int _columnIndexOfResourceDir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resource_dir");
                final int _columnIndexOfSourceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_url");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfFileSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_size");
                final int _columnIndexOfDownloadedImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloaded_image_count");
                final int _columnIndexOfImageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_count");
                final int _columnIndexOfSavedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_time");
                final int _columnIndexOfUpdatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_time");
                final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "error_message");
                _result = new ArrayList<OfflineTopicEntity>();
                while (_stmt.step()) {
                    final OfflineTopicEntity _item;
                    _item = new OfflineTopicEntity();
                    _item.setKey(_stmt.isNull(_columnIndexOfKey) ? null : _stmt.getText(_columnIndexOfKey));
                    _item.setTid(_stmt.getLong(_columnIndexOfTid));
                    _item.setFid(_stmt.isNull(_columnIndexOfFid) ? null : _stmt.getText(_columnIndexOfFid));
                    _item.setPage((int) _stmt.getLong(_columnIndexOfPage));
                    _item.setTotalPage((int) _stmt.getLong(_columnIndexOfTotalPage));
                    final boolean _tmpAll;
                    _tmpAll = (int) _stmt.getLong(_columnIndexOfAll) != 0;
                    _item.setAll(_tmpAll);
                    _item.setOnlyShowUser(_stmt.getLong(_columnIndexOfOnlyShowUser));
                    _item.setTitle(_stmt.isNull(_columnIndexOfTitle) ? null : _stmt.getText(_columnIndexOfTitle));
                    _item.setAuthor(_stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor));
                    _item.setCategoryName(_stmt.isNull(_columnIndexOfCategoryName) ? null : _stmt.getText(_columnIndexOfCategoryName));
                    _item.setRelativeHtmlPath(_stmt.isNull(_columnIndexOfRelativeHtmlPath) ? null : _stmt.getText(_columnIndexOfRelativeHtmlPath));
                    _item.setResourceDir(_stmt.isNull(_columnIndexOfResourceDir) ? null : _stmt.getText(_columnIndexOfResourceDir));
                    _item.setSourceUrl(_stmt.isNull(_columnIndexOfSourceUrl) ? null : _stmt.getText(_columnIndexOfSourceUrl));
                    _item.setStatus(_stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus));
                    _item.setFileSize(_stmt.getLong(_columnIndexOfFileSize));
                    _item.setDownloadedImageCount((int) _stmt.getLong(_columnIndexOfDownloadedImageCount));
                    _item.setImageCount((int) _stmt.getLong(_columnIndexOfImageCount));
                    _item.setSavedTime(_stmt.getLong(_columnIndexOfSavedTime));
                    _item.setUpdatedTime(_stmt.getLong(_columnIndexOfUpdatedTime));
                    _item.setErrorMessage(_stmt.isNull(_columnIndexOfErrorMessage) ? null : _stmt.getText(_columnIndexOfErrorMessage));
                    _result.add(_item);
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Changes only the three progress columns of one row and leaves every other column as saved.
     */
    private static int updateDownloadProgressQuery(int downloadedImageCount, int imageCount,
            long updatedTime, String offlineKey, SQLiteConnection connection) {
        try {
            // Placeholders 1 to 3 are the SET values in order and 4 is the key. Calling with 5,
            // 12, t and key k sets downloaded_image_count 5, image_count 12 and updated_time t on
            // row k.
            final SQLiteStatement _stmt = connection.prepare("UPDATE offline_topics SET downloaded_image_count = ?, image_count = ?, updated_time = ? WHERE offline_key = ?");
            int _result;
            try {
                _stmt.bindLong(1, downloadedImageCount);
                _stmt.bindLong(2, imageCount);
                _stmt.bindLong(3, updatedTime);
                // A null key binds SQL NULL, and offline_key = NULL matches nothing, so the update
                // changes no rows and returns 0.
                if (offlineKey == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, offlineKey);
                }
                // One step runs the UPDATE. It produces no result rows, so the return value of
                // step is ignored.
                _stmt.step();
                // Read right after the step on the same connection, so the count belongs to this
                // UPDATE: 1 when the key exists, 0 when it does not.
                _result = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Deletes every page row of one thread view, using the same three filters and boolean encoding
     * as getTopicsByThreadQuery, and returns how many were removed.
     */
    private static int deleteTopicsByThreadQuery(long tid, boolean allPosts, long onlyShowUser,
            SQLiteConnection connection) {
        try {
            final SQLiteStatement _stmt = connection.prepare("DELETE FROM offline_topics WHERE tid = ? AND all_posts = ? AND only_show_user = ?");
            int _result;
            try {
                _stmt.bindLong(1, tid);
                _stmt.bindLong(2, allPosts ? 1L : 0L);
                _stmt.bindLong(3, onlyShowUser);
                _stmt.step();
                // The count taken after the DELETE equals the number of pages removed. For a
                // thread view with three saved pages it gives 3, and 0 when none were stored.
                _result = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Like getTopicByKeyQuery, this declares Exception instead of catching Throwable. Its only
     * caller is the lambda in deleteTopicByKey, and that lambda does the unchecked rethrow.
     */
    private static int deleteTopicByKeyQuery(String offlineKey, SQLiteConnection connection) throws Exception {
        // Deletes at most the rows whose key equals the argument; a null key matches none.
        SQLiteStatement _stmt = connection.prepare("DELETE FROM offline_topics WHERE offline_key = ?");
        try {
            if (offlineKey == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, offlineKey);
            }
            // The DELETE runs in a single step. The changed-row count is then read before the
            // finally block closes the statement.
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            _stmt.close();
        }
    }

    /**
     * Removes every row with no WHERE clause and returns the changed-row count read after the
     * DELETE.
     */
    private static int deleteAllTopicsQuery(SQLiteConnection connection) {
        try {
            final SQLiteStatement _stmt = connection.prepare("DELETE FROM offline_topics");
            try {
                _stmt.step();
                // The return sits inside the try, so the finally block closes the statement after
                // the count has been read.
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                _stmt.close();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
}
