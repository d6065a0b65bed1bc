/*
 * Tracks, per event id and per calendar day, how many times a site event has been recorded and
 * when it was last recorded, in a local SQLite table. It uses that record to decide whether the
 * event may fire now. check reads today's row through getHistory and getList and tests it against
 * the event's time window, interval and frequency. update reads the same row, then in one write
 * transaction deletes it and inserts a replacement with the count raised by one and last_time set
 * to now. The db field is shared by the read and write paths, and both close it when they finish,
 * so each call opens a fresh connection. Rows are keyed by a yyyyMMdd day string, so counts start
 * over each day.
 */
package com.valnolio.android.forum.daos;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.SiteEvent;
import com.valnolio.android.forum.bean.SiteEventHistory;
import com.valnolio.android.forum.common.UtilTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class SiteEventDao extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "site_event.db";

	/**
	 * Passed to SQLiteOpenHelper; an installed database with a lower version number makes the
	 * helper call onUpgrade on first open.
	 */
	private static final int DATABASE_VERSION = 2023011601;

	/**
	 * Connection shared by getList, update and the statement helpers; it starts null and is
	 * reassigned and closed by each public call, so between calls it is null or closed.
	 */
	private SQLiteDatabase db;

	public SiteEventDao(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Returns true only when now lies inside [startTime, endTime], both ends included, and either
	 * no row exists for today or the last recording is at least interval seconds old and today's
	 * count is at most frequency. Example: with interval 600 and last_time 1000, now 1500 gives
	 * 1000 > 900, so false. At now 1600 the test is 1000 > 1000, which fails, so the count
	 * decides.
	 */
	public boolean check(SiteEvent siteEvent) {
		boolean result = false;
		long eventId = siteEvent.getId();
		long frequency = siteEvent.getFrequency();
		long interval = siteEvent.getInterval();
		long startTime = siteEvent.getStartTime();
		long endTime = siteEvent.getEndTime();
		// Seconds since the epoch, so startTime, endTime, interval and last_time must all be in
		// seconds for the comparisons to hold.
		long currentTime = System.currentTimeMillis() / 1000L;
		if (!(startTime <= currentTime && endTime >= currentTime)) {
			return false;
		}
		// Looks up only today's row; a row from an earlier day is not read, so both the interval
		// and the count start fresh each day.
		SiteEventHistory history = getHistory(eventId, getDate());
		if (history == null) {
			return true;
		}
		if (history.getLastTime() > (currentTime - interval)) {
			return false;
		}
		// Example: with frequency 3, a stored count of 3 still yields true and a count of 4 yields
		// false.
		result = history.getCount() <= frequency;
		return result;
	}

	/**
	 * Replaces today's row with one whose count is the old count plus one (or 1 when no row
	 * exists) and whose last_time is now. Returns false if any step inside the try throws; the
	 * transaction is then ended without being marked successful, so the delete is rolled back as
	 * well.
	 */
	public boolean update(SiteEvent siteEvent) {
		boolean result = true;
		long eventId = siteEvent.getId();
		String date = this.getDate();
		// Read before the write connection is opened; getList closes db when it finishes, and
		// getWriteConn then opens a new one.
		SiteEventHistory history = this.getHistory(eventId, date);
		// The date comes from getDate and holds only digits, so the quoted literal stays well
		// formed.
		StringBuffer sql = new StringBuffer("DELETE FROM ").append("site_event").append(" ");
		sql.append("WHERE id=").append(eventId).append(" ");
		sql.append("AND date='").append(date).append("' ");

		SQLiteStatement delete = null;
		SQLiteStatement insert = null;
		try {
			this.db = this.getWriteConn();
			// Delete and insert share one transaction, so if the insert fails today's old row is
			// kept rather than lost.
			this.db.beginTransaction();
			delete = this.db.compileStatement(sql.toString());
			this.delete(delete);
			insert = this.db.compileStatement("INSERT INTO site_event (id, date, count, last_time) VALUES (?, ?, ?, ?); ");
			this.insert(insert, siteEvent, history);
			this.db.setTransactionSuccessful();
		} catch (Exception exception) {
			exception.printStackTrace();
			result = false;
		} finally {
			if (delete != null) {
				try {
					delete.close();
				} catch (Exception exception) {
				}
			}
			if (insert != null) {
				try {
					insert.close();
				} catch (Exception exception) {
				}
			}
			// endTransaction commits only when setTransactionSuccessful was reached; otherwise it
			// rolls back.
			try {
				if (this.db != null) {
					this.db.endTransaction();
				}
			} catch (Exception exception) {
			}
			try {
				if (this.db != null) {
					this.db.close();
				}
			} catch (Exception exception) {
			}
		}
		return result;
	}

	/**
	 * Builds a SELECT for the id and date, newest create_date first, and returns the first mapped
	 * row, or null when there is none or the query failed.
	 */
	private SiteEventHistory getHistory(long id, String date) {
		SiteEventHistory result = null;
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append(" ").append("id").append(", ");
		sql.append("date").append(", ");
		sql.append("count").append(", ");
		sql.append("last_time").append(" ");
		sql.append("FROM").append(" ").append("site_event").append(" ");
		sql.append("WHERE id=").append(id).append(" ");
		sql.append("AND date='").append(date).append("' ");
		// If a day ever holds more than one row, this ordering puts the newest first, and that is
		// the row returned.
		sql.append("ORDER BY create_date DESC");
		ArrayList<SiteEventHistory> list = this.getList(sql.toString());
		if (!UtilTools.isEmpty(list)) {
			result = list.get(0);
		}
		return result;
	}

	/**
	 * Today's date as eight digits (year, month, day) in the device's default time zone; it is the
	 * per-day key for every read and write.
	 */
	private String getDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN);
		return sdf.format(System.currentTimeMillis());
	}

	/**
	 * Runs the query on a readable connection and maps every row to SiteEventHistory. Returns an
	 * empty list when no rows match. Returns null if opening or querying throws before the list
	 * exists. Rows mapped before a later exception are still returned.
	 */
	private ArrayList<SiteEventHistory> getList(String querySql) {
		ArrayList<SiteEventHistory> list = null;
		Cursor cursor = null;
		try {
			this.db = this.getReadableDatabase();
			cursor = this.db.rawQuery(querySql, null);
			list = new ArrayList<>();
			// The cursor starts before the first row, so the first moveToNext reaches row one. The
			// isLast test ends the loop right after the final row is read, and for an empty cursor
			// the first moveToNext returns false.
			while (this.check(this.db, cursor) && !cursor.isLast() && cursor.moveToNext()) {
				list.add(this.getHistory(cursor));
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception err) {
				}
			}
			try {
				if (this.db != null) {
					this.db.close();
				}
			} catch (Exception err) {
			}
		}
		return list;
	}

	/**
	 * Columns are read by name, so they must match the names selected in getHistory(long, String).
	 */
	private SiteEventHistory getHistory(Cursor cursor) {
		SiteEventHistory history = new SiteEventHistory();
		history.setId(this.getLongValue(cursor, "id"));
		history.setDate(this.getStringValue(cursor, "date"));
		history.setCount(this.getLongValue(cursor, "count"));
		history.setLastTime(this.getLongValue(cursor, "last_time"));
		return history;
	}

	/**
	 * True only while both the connection and the cursor are open, so the read loop stops if
	 * either has been closed.
	 */
	private boolean check(SQLiteDatabase db, Cursor cursor) {
		boolean result = db != null && db.isOpen();
		result = result && cursor != null && !cursor.isClosed();
		return result;
	}

	/**
	 * Returns null when the cursor or name is missing or the column is not in the result;
	 * otherwise returns the column's value in the current row.
	 */
	private String getStringValue(Cursor cursor, String name) {
		String result = null;
		if (cursor == null || TextUtils.isEmpty(name)) {
			return result;
		}
		int index = cursor.getColumnIndex(name);
		if (index < 0) {
			return result;
		}
		result = cursor.getString(index);
		return result;
	}

	/**
	 * Same lookup rules as getStringValue, reading the column as a long.
	 */
	private Long getLongValue(Cursor cursor, String name) {
		Long result = null;
		if (cursor == null || TextUtils.isEmpty(name)) {
			return result;
		}
		int index = cursor.getColumnIndex(name);
		if (index < 0) {
			return result;
		}
		result = cursor.getLong(index);
		return result;
	}

	/**
	 * Does nothing when there is no connection or statement; otherwise runs the prepared DELETE
	 * and closes the statement.
	 */
	private void delete(SQLiteStatement deleteStatement) throws Exception {
		if (this.db == null || deleteStatement == null) {
			return;
		}
		deleteStatement.execute();
		deleteStatement.close();
	}

	/**
	 * Binds id, date, count and last_time to the four placeholders in that order and executes the
	 * insert. Example: a stored count of 2 produces count 3, and no stored row produces 1.
	 */
	private void insert(SQLiteStatement insertStatement, SiteEvent siteEvent, SiteEventHistory history) throws Exception {
		if (this.db == null || insertStatement == null || siteEvent == null) {
			return;
		}
		String date = this.getDate();
		long eventId = siteEvent.getId();
		long count = 1;
		if (history != null) {
			count += history.getCount();
		}
		long lastTime = System.currentTimeMillis() / 1000L;
		this.insertLong(insertStatement, eventId, 1);
		this.insertString(insertStatement, date, 2);
		this.insertLong(insertStatement, count, 3);
		this.insertLong(insertStatement, lastTime, 4);
		insertStatement.execute();
	}

	/**
	 * A null or empty string is bound as SQL NULL rather than as an empty string.
	 */
	private void insertString(SQLiteStatement insertStatement, String value, int position) {
		if (this.db == null || insertStatement == null) {
			return;
		}
		if (!TextUtils.isEmpty(value)) {
			insertStatement.bindString(position, value);
			return;
		}
		insertStatement.bindNull(position);
	}

	private void insertLong(SQLiteStatement insertStatement, long value, int position) {
		if (this.db == null || insertStatement == null) {
			return;
		}
		insertStatement.bindLong(position, value);
	}

	/**
	 * When db is already set, reopens it if closed, then polls every 100 ms until neither this
	 * thread nor another holds the database lock, and finally fetches the writable connection
	 * again. With no prior connection, it opens one directly.
	 */
	private SQLiteDatabase getWriteConn() {
		if (this.db != null) {
			if (!this.db.isOpen()) {
				this.db = this.getWritableDatabase();
			}
			// The loop has no time limit; it exits only once the lock is free.
			while (true) {
				if (!this.db.isDbLockedByCurrentThread() && !this.db.isDbLockedByOtherThreads()) {
					break;
				}
				try {
					Thread.sleep(100L);
				} catch (Exception exception) {
				}
			}
			this.db = this.getWritableDatabase();
		} else {
			this.db = this.getWritableDatabase();
		}
		return this.db;
	}

	/**
	 * Drops any existing table, creates it afresh and empties it, so the helper always ends with
	 * an empty site_event table. auto_id keys the rows; SQLite fills create_date with local time
	 * on insert, and getHistory orders by it.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuffer sql = new StringBuffer();

		sql.setLength(0);
		sql.append("DROP TABLE IF EXISTS site_event;");
		db.execSQL(sql.toString());

		sql.setLength(0);
		sql.append("CREATE TABLE site_event (");
		sql.append("\t").append("auto_id INTEGER PRIMARY KEY,");
		sql.append("\t").append("id INTEGER,");
		sql.append("\t").append("date TEXT,");
		sql.append("\t").append("count TEXT,");
		sql.append("\t").append("last_time INTEGER,");
		sql.append("\t").append("create_date TIMESTAMP DEFAULT (datetime('now', 'localtime'))");
		sql.append(");");
		db.execSQL(sql.toString());

		sql.setLength(0);
		sql.append("DELETE FROM site_event;");
		db.execSQL(sql.toString());
	}

	/**
	 * Any version change rebuilds the table through onCreate, which discards all stored history.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		this.onCreate(db);
	}

}
