/*
 * Keeps the forum app's local cache in one SQLite file: text drafts, the last reading spot per
 * fid/tid pair, cached page replies per screen, search keywords and ad page-view counts. Each data
 * method opens a handle, runs its statements and closes the handle in finally, reusing the db
 * field only within that call. Write paths get their handle from getWriteConn, which waits until
 * no thread holds the database lock. The draft and content_history tables are built in onCreate
 * and rebuilt on any version change, while the other three are created on demand by
 * ensureGapTables before each use.
 */
package com.valnolio.android.forum.daos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.valnolio.android.forum.ad.M01ADPV;
import com.valnolio.android.forum.bean.ContentDraft;
import com.valnolio.android.forum.bean.ContentHistory;

import java.util.ArrayList;
import java.util.HashMap;

public class CacheDao extends SQLiteOpenHelper {

	// If you change the database schema, you must increment the database
	// version.
	private static final int DATABASE_VERSION = 20250627;
	private static final String DATABASE_NAME = "cache.db";

	/**
	 * Changing DATABASE_VERSION makes onUpgrade rerun onCreate, which drops draft and
	 * content_history, so saved drafts and reading history are lost.
	 */
	public CacheDao(Context ctx) {
		super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Holds the handle opened by the latest call; every method overwrites it and closes it before
	 * returning, so it carries nothing useful between calls.
	 */
	private SQLiteDatabase db;

	/**
	 * get draft
	 * @return
	 */

	public ArrayList<ContentDraft> selectDrafts(){

		// Stays null if opening the database or running the query throws, so callers get null on
		// failure but an empty list when no drafts exist.
		ArrayList<ContentDraft> dList = null;
		StringBuffer executeSql = new StringBuffer();
		executeSql.append("SELECT id,content,create_date FROM draft ");
		executeSql.append("ORDER BY create_date DESC LIMIT 50");
		Cursor cur = null;

		try {

			db = this.getReadableDatabase();
			cur = db.rawQuery(executeSql.toString(), null);
			dList = new ArrayList<ContentDraft>();
			// On an empty cursor isLast is false and moveToNext returns false, so the loop ends at
			// once; rows arrive newest first, at most 50.
			while (cur != null && !cur.isLast() && cur.moveToNext()) {

				int idIndex = cur.getColumnIndex("id");
				int contentIndex = cur.getColumnIndex("content");
				int dateIndex = cur.getColumnIndex("create_date");
				// A missing column skips the row rather than failing the whole read.
				if(idIndex == -1 || contentIndex == -1 || dateIndex == -1){
					continue;
				}
				else{

					ContentDraft draft = new ContentDraft();
					draft.setId(cur.getInt(idIndex));
					draft.setContent(cur.getString(contentIndex));
					draft.setCreateDate(cur.getString(dateIndex));
					dList.add(draft);
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		} finally {

			try {
				if(cur != null){
					cur.close();
				}
			} catch (Exception e) { }

			try {
				if(db != null){
					db.close();
				}
			} catch (Exception e) { }
		}

		return dList;
	}

	/**
	 * update draft
	 * @param id
	 * @param mContent
	 * @return
	 */

	public long updateDraftWithId(long id, String mContent){

		// Kept at -1 only on an exception; otherwise it is the affected row count, so 0 means no
		// draft had this id.
		long result = -1;

		try {

			ContentValues values = new ContentValues();

			values.put("content", mContent);

			db = this.getWriteConn();
			// The numeric id is appended directly, e.g. id 7 gives the clause id=7.
			result = db.update("draft", values, "id="+id, null);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			try {
				if(db != null){
					db.close();
				}
			} catch (Exception e) { }
		}

		return result;
	}

	public long insertDraftWithId(String mContent){

		long result = -1;

		try {

			ContentValues values = new ContentValues();
			values.put("content", mContent);

			db = this.getWriteConn();
			// The id is assigned by the INTEGER PRIMARY KEY and create_date by its column default;
			// the new row id is returned, or -1.
			result = db.insert("draft", null, values);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			try {
				if(db != null){
					db.close();
				}
			} catch (Exception e) { }
		}

		return result;
	}

	/**
	 * delete single draft
	 * @param id
	 * @return
	 */
	public boolean deleteDraft(long id){

		// Stays true even when no row matched; it turns false only if compiling or executing
		// throws.
		boolean result = true;
		StringBuffer executeSql = new StringBuffer();
		executeSql.append("DELETE FROM draft WHERE id=")
		.append(id);
		SQLiteStatement stat = null;

		try {

			db = this.getWriteConn();
			stat = db.compileStatement(executeSql.toString());
			stat.execute();
		} catch (Exception e) {

			result = false;
			e.printStackTrace();
		} finally {

			try {
				if(stat != null){
					stat.close();
				}
			} catch (Exception e) { }

			try {
				if(db != null){
					db.close();
				}
			} catch (Exception e) { }
		}

		return result;
	}

	/**
	 * Empties the whole draft table.
	 */
	public boolean deleteDraft(){

		boolean result = true;
		StringBuffer executeSql = new StringBuffer();
		executeSql.append("DELETE FROM draft");
		SQLiteStatement stat = null;

		try {

			db = this.getWriteConn();
			stat = db.compileStatement(executeSql.toString());
			stat.execute();
		} catch (Exception e) {

			result = false;
			e.printStackTrace();
		} finally {

			try {
				if(stat != null){
					stat.close();
				}
			} catch (Exception e) { }

			try {
				if(db != null){
					db.close();
				}
			} catch (Exception e) { }
		}

		return result;
	}

	/**
	 * content histtory insert
	 * @param fid
	 * @param tid
	 * @param page
	 * @param position
	 * @param reply
	 * @return
	 */

	public long insertContentHistory(String fid, String tid,
			int page, long position, int reply){

		long result = -1;

		StringBuffer executeSql_first = new StringBuffer();
		// The first clause removes any earlier row for the same fid and tid, so after the insert
		// below each pair keeps one row from this method.
		executeSql_first.append("DELETE FROM content_history ")
		.append("WHERE (fid=? AND tid=?) OR ")
		.append("(create_date > date('now', '7 days'))");
		SQLiteStatement stat = null;

		try {

			db = this.getWriteConn();
			// Delete and insert share one transaction: if the insert throws,
			// setTransactionSuccessful is skipped and endTransaction rolls the delete back,
			// keeping the old row.
			db.beginTransaction();
			stat = db.compileStatement(executeSql_first.toString());
			stat.bindString(1, fid);
			stat.bindString(2, tid);
			stat.execute();
			stat.close();

			ContentValues values = new ContentValues();
			values.put("fid", fid);
			values.put("tid", tid);
			values.put("page", page);
			values.put("position", position);
			values.put("reply", reply);

			result = db.insert("content_history", null, values);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			try {
				if(stat != null){
					stat.close();
				}
			} catch (Exception e) { }

			try {
				if(db != null){
					// endTransaction must run before close; it commits when the transaction was
					// marked successful and rolls back otherwise.
					db.endTransaction();
				}
			} catch (Exception e) { }

			try {
				if(db != null){
					db.close();
				}
			} catch (Exception e) { }
		}

		return result;
	}

	/**
	 * select single content history
	 * @param fid
	 * @param tid
	 * @return
	 */

	public ContentHistory selectContentHistory(String fid, String tid){

		// Null when no row matches or the query fails.
		ContentHistory result = null;
		StringBuffer executeSql = new StringBuffer();
		executeSql.append("SELECT DISTINCT fid,tid,page,position,reply FROM content_history ")
		.append("WHERE fid=? AND tid=? ORDER BY create_date DESC LIMIT 1");
		Cursor cur = null;

		try {

			db = this.getReadableDatabase();
			cur = db.rawQuery(executeSql.toString(),
					new String[]{String.valueOf(fid), String.valueOf(tid)});
			while (cur != null && !cur.isLast() && cur.moveToNext()) {

				int fidIndex = cur.getColumnIndex("fid");
				int tidIndex = cur.getColumnIndex("tid");
				int pageIndex = cur.getColumnIndex("page");
				int positionIndex = cur.getColumnIndex("position");
				int replyIndex = cur.getColumnIndex("reply");
				if(fidIndex == -1 || tidIndex == -1 || pageIndex == -1
						|| positionIndex == -1 || replyIndex == -1){
					continue;
				}
				else{

					result = new ContentHistory(
							cur.getString(fidIndex),
							cur.getString(tidIndex),
							cur.getInt(pageIndex),
							cur.getLong(positionIndex),
							cur.getInt(replyIndex));
					// ORDER BY create_date DESC LIMIT 1 leaves only the newest row, so the first
					// usable row is the answer.
					break;
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		} finally {

			try {
				if(cur != null){
					cur.close();
				}
			} catch (Exception e) { }

			try {
				if(db != null){
					db.close();
				}
			} catch (Exception e) { }
		}

		return result;
	}

	/**
	 * Returns every saved reading spot keyed by fid and tid joined with an underscore, e.g. fid
	 * "3" and tid "120" give key "3_120"; the map is null only on failure.
	 */
	public HashMap<String, ContentHistory> selectContentHistory(){

		HashMap<String, ContentHistory> contentMap = null;
		StringBuffer executeSql = new StringBuffer();
		executeSql.append("SELECT DISTINCT fid,tid,page,position,reply FROM content_history ")
		.append("ORDER BY create_date DESC ");
		Cursor cur = null;

		try {

			db = this.getReadableDatabase();
			cur = db.rawQuery(executeSql.toString(), null);
			contentMap = new HashMap<String, ContentHistory>();
			while (cur != null && !cur.isLast() && cur.moveToNext()) {

				int fidIndex = cur.getColumnIndex("fid");
				int tidIndex = cur.getColumnIndex("tid");
				int pageIndex = cur.getColumnIndex("page");
				int positionIndex = cur.getColumnIndex("position");
				int replyIndex = cur.getColumnIndex("reply");
				if(fidIndex == -1 || tidIndex == -1 || pageIndex == -1
						|| positionIndex == -1 || replyIndex == -1){
					continue;
				}
				else{
					String fid = cur.getString(fidIndex);
					String tid = cur.getString(tidIndex);
					int page = cur.getInt(pageIndex);
					long position = cur.getLong(positionIndex);
					int reply = cur.getInt(replyIndex);
					// Rows come newest first, so if one key appeared twice the later, older row
					// would overwrite the newer one in the map.
					contentMap.put(fid+"_"+tid, new ContentHistory(fid, tid, page,
							position, reply));
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		} finally {

			try {
				if(cur != null){
					cur.close();
				}
			} catch (Exception e) { }

			try {
				if(db != null){
					db.close();
				}
			} catch (Exception e) { }
		}

		return contentMap;
	}

	/**
	 * When db is null this opens a writable handle straight away; otherwise it reopens a closed
	 * handle, waits for the lock to clear, then asks the helper for the writable handle again.
	 */
	private SQLiteDatabase getWriteConn(){

		if(db != null){
			if(!db.isOpen()){
				db = this.getWritableDatabase();
			}

			// No timeout: it polls every 100 ms until neither the current thread nor another
			// thread holds the database lock.
			for(;;){
				if(!db.isDbLockedByCurrentThread() && !db.isDbLockedByOtherThreads()){
					break;
				}
				else{

					try {
						Thread.sleep(100);
					} catch (Exception e) { }
				}
			}

			db = this.getWritableDatabase();
		}
		else{
			db = this.getWritableDatabase();
		}

		return db;
	}

	/**
	 * Builds both base tables; onUpgrade also calls it, so every step must tolerate tables that
	 * already exist.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		// draft
		StringBuffer sb_seach = new StringBuffer();
		sb_seach.append("CREATE TABLE draft (")
		.append("\tid INTEGER PRIMARY KEY,")
		.append("\tcontent TEXT,")
		.append("\tcreate_date TIMESTAMP DEFAULT (datetime('now', 'localtime')));");
		createDB(db, "draft", sb_seach.toString());

		sb_seach = new StringBuffer();
		sb_seach.append("CREATE TABLE content_history (");
		sb_seach.append("\tid INTEGER PRIMARY KEY,");
		sb_seach.append("\tfid TEXT,");
		sb_seach.append("\ttid TEXT,");
		sb_seach.append("\tpage INTEGER,");
		sb_seach.append("\tposition INTEGER,");
		sb_seach.append("\treply INTEGER,");
		sb_seach.append("\tcreate_date TIMESTAMP DEFAULT (datetime('now', 'localtime')));");
		createDB(db, "content_history", sb_seach.toString());
	}

	/**
	 * Dropping first lets the same create command serve both a fresh install and an upgrade,
	 * discarding any old rows in that table.
	 */
	private void createDB(SQLiteDatabase db, String tableName, String createCmd){

		String dropTableCmd = "DROP TABLE IF EXISTS "+tableName+";";
		db.execSQL(dropTableCmd);
		db.execSQL(createCmd);	
		db.execSQL("DELETE FROM "+tableName+";");
	}

	/**
	 * Any version change, whatever the old and new values, rebuilds draft and content_history;
	 * json_history, search_keyword and ad_pageview are left untouched.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		onCreate(db);
	}

	// ---------------------------------------------------------------------------------------
	// Gap members the screens call: a per-screen cache of the last API reply (keyed by the
	// screen's type and the page offset), the search-keyword history and the ad page-view
	// counts. Their tables are made on first use, so databases created by onCreate above gain
	// them without an upgrade.
	// ---------------------------------------------------------------------------------------

	private static void ensureGapTables(SQLiteDatabase db) {
		// IF NOT EXISTS makes repeat calls no-ops, so every gap method can run this before
		// touching its table; the (type, page) key allows one cached reply per screen page.
		db.execSQL("CREATE TABLE IF NOT EXISTS json_history (type TEXT NOT NULL, page INTEGER NOT NULL, json TEXT, "
				+ "create_date TIMESTAMP DEFAULT (datetime('now', 'localtime')), PRIMARY KEY (type, page));");
		db.execSQL("CREATE TABLE IF NOT EXISTS search_keyword (keyword TEXT PRIMARY KEY, "
				+ "update_time INTEGER NOT NULL);");
		db.execSQL("CREATE TABLE IF NOT EXISTS ad_pageview (id INTEGER PRIMARY KEY, count INTEGER NOT NULL);");
	}

	/** The cached reply of a screen's page, or null when none is kept. */
	public String selectJsonHistory(String type, int offset) {
		String json = null;
		Cursor cursor = null;
		try {
			// A writable handle is taken even for reading because ensureGapTables may need to
			// create tables.
			db = getWriteConn();
			ensureGapTables(db);
			cursor = db.rawQuery("SELECT json FROM json_history WHERE type=? AND page=?",
					new String[] { type, String.valueOf(offset) });
			// The (type, page) primary key allows at most one row, so only the first is read.
			if (cursor.moveToFirst()) {
				json = cursor.getString(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
			if (db != null) db.close();
		}
		return json;
	}

	/** Keeps a screen's page reply, replacing the one kept before. Returns the row id, -1 on failure. */
	public long insertJsonHistory(String json, String type, int offset) {
		try {
			db = getWriteConn();
			ensureGapTables(db);
			ContentValues values = new ContentValues();
			values.put("type", type);
			values.put("page", offset);
			values.put("json", json);
			// CONFLICT_REPLACE deletes a row with the same type and page before inserting, so
			// create_date is reset to now and the row id changes.
			return db.insertWithOnConflict("json_history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			if (db != null) db.close();
		}
	}

	/** The searched keywords, the latest first. */
	public ArrayList<String> selectSearchKeyword() {
		ArrayList<String> keywords = new ArrayList<String>();
		Cursor cursor = null;
		try {
			db = getWriteConn();
			ensureGapTables(db);
			// rowid DESC orders keywords saved in the same millisecond, putting the later insert
			// first.
			cursor = db.rawQuery("SELECT keyword FROM search_keyword ORDER BY update_time DESC, rowid DESC", null);
			while (cursor.moveToNext()) {
				keywords.add(cursor.getString(0));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
			if (db != null) db.close();
		}
		return keywords;
	}

	/** Records a searched keyword; searching it again moves it to the top. */
	public long insertSearchKeyword(String keyword) {
		try {
			db = getWriteConn();
			ensureGapTables(db);
			// Deleting first lets a repeated keyword be inserted with a fresh update_time; without
			// it the keyword primary key would make insert fail and return -1.
			db.delete("search_keyword", "keyword=?", new String[] { keyword });
			ContentValues values = new ContentValues();
			values.put("keyword", keyword);
			// Milliseconds since the epoch, used only for ordering in selectSearchKeyword.
			values.put("update_time", System.currentTimeMillis());
			return db.insert("search_keyword", null, values);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			if (db != null) db.close();
		}
	}

	/** Clears the keyword history. */
	public boolean deleteSearchKeyword() {
		// Returns false only when opening or deleting throws.
		try {
			db = getWriteConn();
			ensureGapTables(db);
			db.delete("search_keyword", null, null);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (db != null) db.close();
		}
	}

	/** The ad page views counted since the last upload, one row an ad: its id and its count. */
	public ArrayList<M01ADPV> selectPageView() {
		ArrayList<M01ADPV> list = new ArrayList<M01ADPV>();
		Cursor cursor = null;
		try {
			db = getWriteConn();
			ensureGapTables(db);
			// No ORDER BY, so the row order is whatever SQLite returns.
			cursor = db.rawQuery("SELECT id, count FROM ad_pageview", null);
			while (cursor.moveToNext()) {
				// Each row becomes one M01ADPV built from the id column read as a long and the
				// count column read as an int.
				list.add(new M01ADPV(cursor.getLong(0), cursor.getInt(1)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
			if (db != null) db.close();
		}
		return list;
	}

	/** Drops the counted ad page views, once the server has taken them. */
	public boolean deletePageView() {
		try {
			db = getWriteConn();
			ensureGapTables(db);
			// Removes every counted row at once; calling it between a select and a server upload
			// would lose those counts.
			db.delete("ad_pageview", null, null);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (db != null) db.close();
		}
	}
}
