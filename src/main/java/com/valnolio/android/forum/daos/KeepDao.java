/*
 * Keeps the most recent Auth as a JSON row in the local SQLite table keep_auth, with read, insert
 * and delete-all operations. Every method stores its connection in the shared db field and closes
 * it in a finally block. getWriteConn reopens that connection for writes. The last Auth parsed
 * with M01GSON is cached in a static field that selectAuth fills and deleteAuth clears. Any change
 * of version drops and recreates the table, so saved rows are lost.
 */
package com.valnolio.android.forum.daos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.Nullable;

import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.gson.M01GSON;

public class KeepDao extends SQLiteOpenHelper {

    /**
     * 更新 Database 時，要一併更新 VERSION 的數字
     * 否則將會沒有新增的 Table
     */
    private static final int DATABASE_VERSION = 20231225;
    private static final String DATABASE_NAME = "keep.db";

    /**
     * One handle shared by all methods. Each public method closes it when done, so between calls
     * it is normally a closed handle that getWriteConn or getReadableDatabase replaces.
     */
    private SQLiteDatabase db;

    /**
     * Static, so every instance sees the same value. selectAuth returns it even when the query
     * finds no row or fails, in which case the previous value comes back.
     */
    public static Auth auth;

    public KeepDao(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public @Nullable Auth selectAuth() {
        Cursor cursor = null;

        try {
            // Newest row first by create_date with LIMIT 1, so only the latest stored JSON is read
            // even though inserts never remove older rows.
            String SQL = "SELECT id,json,create_date FROM keep_auth ORDER BY create_date DESC LIMIT 1";
            db = getReadableDatabase();
            cursor = db.rawQuery(SQL, null);

            // With LIMIT 1 the body runs at most once. On an empty result moveToNext returns
            // false, and after the single row is read isLast is true, which ends the loop.
            while (cursor != null && !cursor.isLast() && cursor.moveToNext()) {

                int indexJson = cursor.getColumnIndex("json");
                if (indexJson >= 0) {
                    String json = cursor.getString(indexJson);
                    // A parse error jumps to the catch and leaves the earlier cached Auth in
                    // place.
                    auth = M01GSON.getGson().fromJson(json, Auth.class);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ignored) {
            }
        }

        return auth;
    }

    /**
     * Adds a row without removing older ones; id and create_date come from the column definitions.
     * Returns the new row id, or -1 if insert fails or anything throws.
     */
    public long insertAuth(String json) {
        try {
            ContentValues values = new ContentValues();
            values.put("json", json);
            db = getWriteConn();
            return db.insert("keep_auth", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ignored) {
            }
        }

        return -1;
    }

    /**
     * Empties the whole table. The static cache is cleared only after the statement has run.
     * Returns false when any step threw; the finally block still closes the statement and the
     * connection first.
     */
    public boolean deleteAuth() {
        SQLiteStatement st = null;

        try {
            String SQL = "DELETE FROM keep_auth";
            db = getWriteConn();
            st = db.compileStatement(SQL);
            st.execute();
            auth = null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (Exception ignored) {
                }
            }
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception ignored) {
            }
        }
        return true;
    }

    /**
     * When the stored handle is closed it is reopened first, so the lock checks run on an open
     * database. The wait loop polls every 100 ms with no time limit, and both branches end by
     * fetching a writable database.
     */
    private SQLiteDatabase getWriteConn() {

        if (db != null) {
            if (!db.isOpen()) {
                db = this.getWritableDatabase();
            }

            while (db.isDbLockedByCurrentThread() || db.isDbLockedByOtherThreads()) {
                try {
                    Thread.sleep(100);
                } catch (Exception ignored) {
                }
            }

            db = this.getWritableDatabase();
        } else {
            db = this.getWritableDatabase();
        }

        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String SQL;

        // create_date defaults to the local time at insert, and selectAuth orders by it. The tabs
        // are only whitespace in the SQL.
        SQL = "CREATE TABLE keep_auth (\t" +
                "id INTEGER PRIMARY KEY,\t" +
                "json TEXT,\t" +
                "create_date TIMESTAMP DEFAULT (datetime('now', 'localtime')));";
        createDB(db, "keep_auth", SQL);
    }

    /**
     * Drops any table of that name before creating it, so every stored row is lost. The DELETE
     * then runs on the newly created, still empty table.
     */
    private void createDB(SQLiteDatabase db, String tableName, String sql) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName + ";");
        db.execSQL(sql);
        db.execSQL("DELETE FROM " + tableName + ";");
    }

    /**
     * Any version change rebuilds the schema through onCreate, so a saved Auth does not survive an
     * upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
