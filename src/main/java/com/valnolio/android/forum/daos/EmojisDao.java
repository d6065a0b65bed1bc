/*
 * Caches emoji entries (description, link and dark value) in a local SQLite table and reads them
 * back in insertion order. insertEmojis replaces the whole table inside one transaction, while
 * selectEmojis reads every row through getList and getItem. Both paths keep their connection in
 * the shared db field and close it when they finish, so each call opens a new connection. A schema
 * change is handled by dropping and recreating the table.
 */
package com.valnolio.android.forum.daos;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class EmojisDao extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "emojis.db";
    /**
     * Any change to this number runs onUpgrade, which drops the table and discards the cached
     * rows.
     */
    private static final int DATABASE_VERSION = 20220810;

    private SQLiteDatabase db;

    public EmojisDao(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public ArrayList<EmojiItem> selectEmojis() {
        // auto_id grows with each insert, so ordering by it returns rows in the order the last
        // insertEmojis call wrote them.
        String sql = "SELECT desc,url,dark FROM emojis ORDER BY auto_id";
        return getList(sql);
    }

    public boolean insertEmojis(ArrayList<EmojiItem> items) {
        // The delete statement closes itself; only the last compiled statement is closed here
        SQLiteStatement statement = null;
        try {
            db = getWriteConn();
            // The delete and the inserts share this transaction. If any step throws,
            // endTransaction runs without setTransactionSuccessful, so the old rows are kept and
            // the method returns false.
            db.beginTransaction();
            statement = db.compileStatement("DELETE FROM emojis; ");
            delete(statement);
            // This statement is compiled once and reused for every item; insert rebinds all three
            // parameters before each execute.
            statement = db.compileStatement("INSERT INTO emojis (desc,url,dark) VALUES (?, ?, ?); ");
            insert(statement, items);
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (Exception e) {
            }
            try {
                if (db != null) {
                    db.endTransaction();
                }
            } catch (Exception e) {
            }
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
            }
        }
    }

    private ArrayList<EmojiItem> getList(String sql) {
        Cursor c = null;
        // items stays null if opening the database or running the query throws, so callers may get
        // null rather than an empty list.
        ArrayList<EmojiItem> items = null;
        try {
            db = getReadableDatabase();
            c = db.rawQuery(sql, null);
            items = new ArrayList<>();
            // The cursor starts before the first row, where isLast is false, so each pass moves
            // forward and adds that row, and the loop stops once the cursor sits on the last row.
            // With three rows it adds rows 0, 1 and 2; with none, moveToNext fails at once.
            while (check(db, c) && !c.isLast() && c.moveToNext()) {
                items.add(getItem(c));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
            } catch (Exception e) {
            }
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
            }
        }
        return items;
    }

    private EmojiItem getItem(Cursor c) {
        EmojiItem item = new EmojiItem();
        item.setDescription(getValue(c, "desc"));
        item.setLink(getValue(c, "url"));
        item.setDark(getValue(c, "dark"));
        return item;
    }

    private boolean check(SQLiteDatabase db, Cursor cursor) {
        return db != null && db.isOpen() && cursor != null && !cursor.isClosed();
    }

    private String getValue(Cursor c, String columnName) {
        if (c == null || TextUtils.isEmpty(columnName)) {
            return null;
        }
        int index = c.getColumnIndex(columnName);
        // An unknown column yields null, so the matching item field is left null.
        if (index < 0) {
            return null;
        }
        return c.getString(index);
    }

    private void delete(SQLiteStatement statement) throws Exception {
        if (db == null || statement == null) {
            return;
        }
        statement.execute();
        statement.close();
    }

    private void insert(SQLiteStatement statement, ArrayList<EmojiItem> items) throws Exception {
        // When UtilTools.isEmpty reports the list empty, nothing is inserted: the table stays
        // empty after the delete, and insertEmojis still returns true.
        if (db == null || statement == null || UtilTools.isEmpty(items)) {
            return;
        }
        for (EmojiItem item : items) {
            insertString(statement, item.getDescription(), 1);
            insertString(statement, item.getLink(), 2);
            insertString(statement, item.getDark(), 3);
            statement.execute();
        }
    }

    /**
     * index is the 1-based placeholder position: 1 for desc, 2 for url and 3 for dark, matching
     * the INSERT column list.
     */
    private void insertString(SQLiteStatement statement, String value, int index) {
        if (db == null || statement == null) {
            return;
        }
        // Empty strings are stored as NULL, so they read back as null, not as an empty string.
        if (TextUtils.isEmpty(value)) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Returns a writable connection. When db already holds one, it first waits in 100 ms steps for
     * as long as the connection reports a lock held by this thread or another.
     */
    private SQLiteDatabase getWriteConn() {
        if (db == null) {
            db = getWritableDatabase();
        } else {
            if (!db.isOpen()) {
                db = getWritableDatabase();
            }
            while (db.isDbLockedByCurrentThread() || db.isDbLockedByOtherThreads()) {
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                }
            }
            // reacquire the connection once the lock is released
            db = getWritableDatabase();
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dropping the table first lets onUpgrade reuse this method to rebuild it from scratch.
        db.execSQL(
                "DROP TABLE IF EXISTS emojis;"
        );
        db.execSQL(
                "CREATE TABLE emojis (" +
                        "\tauto_id INTEGER PRIMARY KEY," +
                        "\tdesc TEXT," +
                        "\turl TEXT," +
                        "\tdark TEXT," +
                        "\tcreate_date TIMESTAMP DEFAULT (datetime('now', 'localtime')));"
        );
        db.execSQL(
                "DELETE FROM emojis;"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no data: the table is dropped and recreated whatever oldVersion and
        // newVersion are.
        onCreate(db);
    }

}
