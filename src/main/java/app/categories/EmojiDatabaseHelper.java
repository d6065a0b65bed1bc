/*
 * Keeps two SQLite stores behind one helper class: a table of emoji entries and a table of per-day
 * counts of site events. The constructor overload decides which file and schema an instance
 * serves. Read methods open a readable connection, copy every row into bean objects through the
 * static column helpers, and then close both the cursor and the connection. Write methods expect
 * the caller to get the shared database field from acquireWritableDatabase and to compile a
 * statement whose parameters the insert and bind methods fill before they execute it.
 */
package app.categories;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import app.utils.CollectionUtils;

import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.SiteEvent;
import com.valnolio.android.forum.bean.SiteEventHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class EmojiDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared connection. The read methods and acquireWritableDatabase assign it, and the read
     * methods leave it closed when they finish. The insert and bind methods do nothing while it is
     * null.
     */
    public SQLiteDatabase database;
    // 0 for the emoji database, 1 for the site event database
    public final int databaseType;

    /**
     * The overload is chosen by the static type of the argument. A reference typed as Activity
     * opens the emoji file, while any other Context opens the site event file.
     */
    public EmojiDatabaseHelper(Activity activity) {
        super(activity, "emojis.db", null, 20220810);
        databaseType = 0;
    }

    public EmojiDatabaseHelper(Context context) {
        super(context, "site_event.db", null, 2023011601);
        databaseType = 1;
    }

    // Waits until no other thread holds a lock on the database before reopening it for writing.
    public final SQLiteDatabase acquireWritableDatabase() {
        if (database != null) {
            if (database.isOpen() == false) {
                database = this.getWritableDatabase();
            }
            // Polls every 100 ms until no other thread holds the lock. An interrupt does not end the
            // wait.
            while (database.isDbLockedByOtherThreads()) {
                try {
                    Thread.sleep(100);
                } catch (Exception exception) {

                }
            }
            // The connection is requested again after the wait even if it was already open, so the
            // caller always gets what getWritableDatabase currently returns.
            database = this.getWritableDatabase();
        }
        else {
            database = this.getWritableDatabase();
        }
        return database;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (databaseType) {
            case 0:
                // Dropping first lets this also act as a full reset when onUpgrade calls it. The
                // DELETE that follows runs on a freshly created, empty table.
                db.execSQL("DROP TABLE IF EXISTS emojis;");

                db.execSQL("CREATE TABLE emojis (\tauto_id INTEGER PRIMARY KEY,\tdesc TEXT,\turl TEXT,\tdark TEXT,\tcreate_date TIMESTAMP DEFAULT (datetime('now', 'localtime')));");

                db.execSQL("DELETE FROM emojis;");
                return;
            default:
                db.execSQL("DROP TABLE IF EXISTS site_event;");

                db.execSQL("CREATE TABLE site_event (\tauto_id INTEGER PRIMARY KEY,\tid INTEGER,\tdate TEXT,\tcount TEXT,\tlast_time INTEGER,\tcreate_date TIMESTAMP DEFAULT (datetime('now', 'localtime')));");

                db.execSQL("DELETE FROM site_event;");
                return;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version number rebuilds the table from scratch, so every stored row is
        // discarded on upgrade.
        onCreate(db);
    }

    public void insertSiteEvent(SQLiteStatement statement, SiteEvent siteEvent, SiteEventHistory history) {
        if (database != null && statement != null && siteEvent != null) {
            final String current = currentDateString();
            long siteEventId = siteEvent.getId();
            // The count starts at 1 for a first sighting and otherwise adds one to the stored
            // count. For example, a history count of 3 binds 4.
            long count = 1;
            if (history != null) {
                count = count + history.getCount();
            }
            // Seconds since the epoch. For example, 1700000000123 ms becomes 1700000000.
            long time = System.currentTimeMillis() / 1000;

            if (database != null) {
                // Parameters 1 to 4 receive the id, the day string, the count and the seconds, in
                // that order, so the caller's statement must place its columns to match. Each call
                // inserts a new row and leaves earlier rows for the same id and day in place.
                statement.bindLong(1, siteEventId);
            }
            if (database != null) {
                if (TextUtils.isEmpty(current) == false) {
                    statement.bindString(2, current);
                }
                else {
                    statement.bindNull(2);
                }
            }
            if (database != null) {
                statement.bindLong(3, count);
            }
            if (database != null) {
                statement.bindLong(4, time);
            }
            statement.execute();
        }
    }

    public SiteEventHistory findSiteEventHistory(long siteEventId, String dateString) {
        // The id is concatenated into the SQL as a number, while the day string goes through a
        // bound parameter.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("SELECT id, date, count, last_time FROM site_event WHERE id=");
        stringBuffer.append(siteEventId);
        stringBuffer.append(" AND date=?");
        // Several rows can share an id and day, so the newest insert comes first and is the one
        // returned.
        stringBuffer.append(" ORDER BY create_date DESC");
        final String query = stringBuffer.toString();

        SiteEventHistory validTarget = null;
        ArrayList<SiteEventHistory> historyArrayList = null;
        Cursor cursor = null;

        try {
            database = getReadableDatabase();
            cursor = database.rawQuery(query, new String[]{dateString});
            historyArrayList = new ArrayList<>();
            while (true) {
                // The loop ends right after the last row is read, because isLast is checked before
                // moving. On an empty result isLast is false but moveToNext fails, which leaves
                // the list empty.
                if (database != null && database.isOpen() && cursor != null && cursor.isClosed() == false && cursor.isLast() == false && cursor.moveToNext()) {
                    historyArrayList.add(readSiteEventHistory(cursor));
                }
                else {
                    break;
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            if (cursor != null) {
                try {
                    cursor.close();
                }
                catch (Exception exception) {

                }
            }
            if (database != null) {
                try {
                    // Closes the shared connection too, so a later writer must reopen it through
                    // acquireWritableDatabase.
                    database.close();
                } catch (Exception exception) {

                }
            }
        }

        // Returns null when no row matches or when the query threw before rows were collected.
        if (CollectionUtils.isArrayListEmpty(historyArrayList) == false) {
            validTarget = historyArrayList.get(0);
        }
        return validTarget;
    }

    public ArrayList<EmojiItem> loadAllEmojis() {
        final String query = "SELECT desc,url,dark FROM emojis ORDER BY auto_id";

        ArrayList<EmojiItem> emojiItemArrayList = null;
        Cursor cursor = null;

        try {
            database = getReadableDatabase();
            cursor = database.rawQuery(query, null);
            // The list is created only after the query succeeds, so the method returns null if
            // opening or querying fails, and an empty list if the table has no rows.
            emojiItemArrayList = new ArrayList<>();
            while (true) {
                if (database != null && database.isOpen() && cursor != null && cursor.isClosed() == false && cursor.isLast() == false && cursor.moveToNext()) {
                    emojiItemArrayList.add(readEmojiItem(cursor));
                }
                else {
                    break;
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        finally {
            if (cursor != null) {
                try {
                    cursor.close();
                }
                catch (Exception exception) {

                }
            }
            if (database != null) {
                try {
                    database.close();
                } catch (Exception exception) {

                }
            }
        }
        return emojiItemArrayList;
    }

    public void bindEmojiItems(SQLiteStatement statement, ArrayList<EmojiItem> emojiItemArrayList) {
        if (database != null && statement != null && CollectionUtils.isArrayListEmpty(emojiItemArrayList) == false) {
            // One statement is reused for every item. Each bind overwrites the values at indexes 1
            // to 3, and each execute inserts one row.
            for (int i = 0, count = emojiItemArrayList.size(); i < count; i++) {
                EmojiItem item = emojiItemArrayList.get(i);
                bindOptionalString(statement, item.getDescription(), 1);
                bindOptionalString(statement, item.getLink(), 2);
                bindOptionalString(statement, item.getDark(), 3);
                statement.execute();
            }
        }
    }

    public void bindOptionalString(SQLiteStatement statement, String string, int index) {
        if (database != null && statement != null) {
            // Both null and empty strings are bound as SQL NULL, so a blank field reads back as
            // null rather than as an empty string.
            if (TextUtils.isEmpty(string) == false) {
                statement.bindString(index, string);
            }
            else {
                statement.bindNull(index);
            }
        }
    }

    public static SiteEventHistory readSiteEventHistory(Cursor cursor) {
        SiteEventHistory history = new SiteEventHistory();
        // Each getter looks the column up by name, so a column missing from the query's projection
        // leaves that field null instead of throwing.
        history.setId(getLongColumn(cursor, "id"));
        history.setDate(getStringColumn(cursor, "date"));
        history.setCount(getLongColumn(cursor, "count"));
        history.setLastTime(getLongColumn(cursor, "last_time"));
        return history;
    }

    public static EmojiItem readEmojiItem(Cursor cursor) {
        EmojiItem item = new EmojiItem();
        item.setDescription(getStringColumn(cursor, "desc"));
        item.setLink(getStringColumn(cursor, "url"));
        item.setDark(getStringColumn(cursor, "dark"));
        return item;
    }

    /**
     * Returns a boxed value so that null can mean the name is empty or absent from the cursor.
     * getColumnIndex reports -1 for an absent name.
     */
    public static Long getLongColumn(Cursor cursor, String name) {
        if (TextUtils.isEmpty(name) == false) {
            int index = cursor.getColumnIndex(name);
            if (index >= 0) {
                return cursor.getLong(index);
            }
        }
        return null;
    }

    public static String getStringColumn(Cursor cursor, String name) {
        if (TextUtils.isEmpty(name) == false) {
            int index = cursor.getColumnIndex(name);
            if (index >= 0) {
                return cursor.getString(index);
            }
        }
        return null;
    }

    public static String currentDateString() {
        // Produces eight digits: a four-digit year followed by a two-digit month and day, computed
        // in the device's default time zone. Lookups and inserts both use it as the day key.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
        return simpleDateFormat.format(System.currentTimeMillis());
    }
}
