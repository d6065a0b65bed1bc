/*
 * Caches a forum category tree in a local SQLite table and reads parts of it back as Category
 * lists. insertCategories wipes the table and writes the tree depth-first. It numbers each node
 * from the shared treeSequence counter and stores the comma-joined sequences of its ancestors and
 * itself in tree_sequence. The read methods build a SELECT over the column list from a string
 * resource and map the rows through getCategory. Each method stores its connection in the shared
 * db field and closes it before returning.
 */
package com.valnolio.android.forum.daos;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Richness;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class CategoryDao extends SQLiteOpenHelper
		implements CategoryDaoUtil {
	
	private static final String DATABASE_NAME = "categories.db";
	/**
	 * Any change to this value makes onUpgrade drop and recreate the table, discarding the cached
	 * rows.
	 */
	private static final int DATABASE_VERSION = 20210914;
	private SQLiteDatabase db;
	/**
	 * Must name the 13 columns bound in insertCategory, id through richness_recent, in that order,
	 * since the insert supplies exactly 13 placeholders.
	 */
	private String columns;
	
	/**
	 * Running pre-order counter used only by insert, reset to 0 at the start of each
	 * insertCategories run.
	 */
	private int treeSequence = 0;
	
	public CategoryDao(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		columns = context.getString(R.string.categories_columns);
	}
	
	@Override
	public Category selectCategory(String id, String type) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append(columns).append(" ");
		sql.append("FROM categories ");
		sql.append("WHERE id=? ");
		sql.append("AND type=? ");
		sql.append("LIMIT 1");
		
		ArrayList<Category> categories = selectCategoryListBySQL(sql.toString(), new String[] { id, type });
		
		// Returns the single matching row, or null when UtilTools.isEmpty reports no result.
		return UtilTools.isEmpty(categories) ? null : categories.get(0);
	}
	
	@Override
	public ArrayList<Category> selectTopCategoryList() {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append(columns).append(" ");
		sql.append("FROM categories ");
		sql.append("WHERE level=0 ");
		sql.append("ORDER BY auto_id ");
		
		// Level 0 marks roots; ordering by auto_id keeps the order in which insert wrote them.
		return selectCategoryListBySQL(sql.toString());
	}
	
	@Override
	public ArrayList<Category> selectCategoryListByWhere(String wherePhrase) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append(columns).append(" ");
		sql.append("FROM categories ");
		sql.append(wherePhrase);
		
		return selectCategoryListBySQL(sql.toString());
	}
	
	@Override
	public ArrayList<Category> selectPathCategoryList(
			Category currentCategory) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append(columns).append(" ");
		sql.append("FROM categories ");
		sql.append("WHERE sequence IN (");
		// The tree path is a list such as "1,3", giving "IN (1,3)": the ancestors plus the
		// category itself, returned root first because sequence grows with depth along a path.
		String treeSequence = currentCategory.getTreeSequence();
		sql.append(treeSequence).append(") ");
		sql.append("ORDER BY sequence;");
		return selectCategoryListBySQL(sql.toString());
	}
	
	@Override
	public ArrayList<Category> selectFullCategoryListByCategory(Category category) {
		// A null category means nothing is selected, so only the roots are shown.
		if (category == null) {
			return selectTopCategoryList();
		}
		
		SQLiteStatement stmt = null;
		Cursor cursor = null;
		ArrayList<Category> categories = null;
		try {
			db = getWriteConn();
			db.beginTransaction();
			String sql;
			// step 1 : create a temporary table to put all the categories under this tree
			sql = "DROP TABLE IF EXISTS 'temp'; ";
			stmt = db.compileStatement(sql);
			stmt.execute();
			
			sql = "CREATE TABLE 'temp' (type TEXT NOT NULL, level INT NOT NULL, sequence INT NOT NULL); ";
			stmt = db.compileStatement(sql);
			stmt.execute();
			
			String treeSequence = category.getTreeSequence();
			// Collects the path, then all roots, then the category's direct children; duplicate
			// sequences are harmless because the final query uses IN.
			sql = "INSERT INTO temp SELECT type,level,sequence FROM categories WHERE ";
			sql += "sequence IN (";
			sql += treeSequence;
			sql += ") ORDER BY sequence; ";
			
			stmt = db.compileStatement(sql);
			stmt.execute();
			
			sql = "INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id IS NULL; ";
			stmt = db.compileStatement(sql);
			stmt.execute();
			
			sql = "INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id=?";
			sql += " AND parent_type=?; ";
			
			stmt = db.compileStatement(sql);
			insertString(stmt, category.getId(), 1);
			insertString(stmt, category.getType(), 2);
			stmt.execute();
			
			sql = "SELECT " + columns + " FROM categories WHERE sequence IN (SELECT sequence FROM temp) ";
			
			cursor = db.rawQuery(sql, null);
			Category next;
			while (db != null && db.isOpen() && cursor != null &&
					!cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
				next = getCategory(cursor);
				
				if (!TextUtils.isEmpty(next.getParentId())) {
					sql = "INSERT INTO temp SELECT type,level,sequence FROM categories ";
					sql += "WHERE parent_id=?";
					sql += " AND parent_type=?; ";
					
					stmt = db.compileStatement(sql);
					insertString(stmt, next.getParentId(), 1);
					insertString(stmt, next.getParentType(), 2);
					stmt.execute();
				}
			}
			
			// step 2 : query
			sql = "SELECT " + columns + " ";
			sql += "FROM categories WHERE sequence IN (SELECT sequence FROM temp) ";
			sql += "ORDER BY sequence; ";
			
			// Closes the first cursor before the variable is reused, since the finally block only
			// closes the last one.
			cursor.close();
			cursor = db.rawQuery(sql, null);
			
			categories = new ArrayList<Category>();
			while (db != null && db.isOpen() && cursor != null && !cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
				categories.add(getCategory(cursor));
			}
			
			sql = "DROP TABLE IF EXISTS 'temp'; ";
			stmt = db.compileStatement(sql);
			stmt.execute();
			
			// Without this call endTransaction rolls everything back; on an exception the method
			// returns null instead.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			categories = null;
		} finally {
			try {
				if (cursor != null) {
					cursor.close();
				}
			} catch (Exception e) { }
			
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception e) { }
			
			try {
				if (db != null) {
					db.endTransaction();
				}
			} catch (Exception e3) { }
			
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception e) { }
		}
		
		return categories;
	}
	
	@Override
	public ArrayList<Category> selectChildCategoryList(String parentId, String parentType) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ");
		sql.append(columns).append(" ");
		sql.append("FROM categories ");
		sql.append("WHERE parent_id=? ");
		sql.append("AND parent_type=?; ");
		
		return selectCategoryListBySQL(sql.toString(), new String[] { parentId, parentType });
	}
	
	/**
	 * replace all rows of table categories with the given category tree
	 * @param categoryList
	 */
	@Override
	public boolean insertCategories(ArrayList<Category> categoryList) {
		StringBuffer insertSQL = new StringBuffer();
		insertSQL.append("INSERT INTO categories (");
		insertSQL.append(columns).append(") ");
		insertSQL.append("VALUES (");
		insertSQL.append("?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?");
		insertSQL.append("); ");
		
		SQLiteStatement stmt = null;
		boolean result;
		String sql;
		try {
			db = getWriteConn();
			
			db.beginTransaction();
			
			sql = "DELETE FROM categories; ";
			stmt = db.compileStatement(sql);
			// delete closes this statement itself, because stmt is reassigned next and only the
			// final statement is closed in finally.
			delete(stmt);
			
			stmt = db.compileStatement(insertSQL.toString());
			insert(stmt, null, categoryList, true);
			
			db.setTransactionSuccessful();
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception e1) { }
			
			try {
				if (db != null) {
					db.endTransaction();
				}
			} catch (Exception e2) { }
			
			try {
				if (db != null) {
					db.close();
				}
			} catch (Exception e) { }
		}
		
		return result;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS categories;");
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE categories (\t");
			// The trailing numbers are the bind positions used by insertCategory; auto_id (0) is
			// assigned by SQLite and create_date falls back to its default.
			sb.append("auto_id INTEGER PRIMARY KEY,\t");// 0
			sb.append("id TEXT,\t");// 1
			sb.append("name TEXT,\t");// 2
			sb.append("original_name TEXT,\t");// 3
			sb.append("type TEXT,\t");// 4
			sb.append("parent_id TEXT,\t");// 5
			sb.append("parent_name TEXT,\t");// 6
			sb.append("parent_type TEXT,\t");// 7
			sb.append("tree_sequence TEXT,\t");// 8
			sb.append("level INTEGER,\t");// 9
			sb.append("sequence INTEGER,\t");// 10
			sb.append("richness_home INTEGER,\t");// 11
			sb.append("richness_hot INTEGER,\t");// 12
			sb.append("richness_recent INTEGER,\t");// 13
			sb.append("create_date TIMESTAMP DEFAULT (datetime('now', 'localtime'))");
		sb.append(");");
		db.execSQL(sb.toString());
		
		sb.setLength(0);
		sb.append("DELETE FROM categories;");
		db.execSQL(sb.toString());
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		// No migration: every version change drops and recreates the table.
		onCreate(db);
	}
	
	/**
	 * execute the delete statement and close it
	 * @param stmt
	 */
	private void delete(SQLiteStatement stmt) throws Exception {
		if (db == null || stmt == null) {
			return;
		}
		
		stmt.execute();
		
		stmt.close();
	}
	
	/**
	 * insert data into categories, recursing into child categories
	 * @param stmt
	 * @param parent
	 * @param categoryList
	 * @param isFirst
	 */
	private void insert(SQLiteStatement stmt, Category parent,
			ArrayList<Category> categoryList, boolean isFirst) throws Exception {
		if (db == null || stmt == null || UtilTools.isEmpty(categoryList)) {
			return;
		}
		
		// Only the top-level call resets the counter, so the nested calls continue one numbering
		// over the whole tree. For roots A (children A1, A2) and B, the sequences are A=1, A1=2,
		// A2=3, B=4 and the paths are "1", "1,2", "1,3", "4".
		treeSequence = isFirst ? 0 : treeSequence;
		
		int level;
		
		for (Category category : categoryList) {
			level = (parent != null) ? parent.getLevel() + 1 : 0;
			
			treeSequence ++;
			// Level, sequence and path are set on the object before recursing, because the
			// children read them from their parent.
			category.setLevel(level);
			category.setSequence(treeSequence);
			category.setTreeSequence(getTreeSequence(parent, category));
			
			insertCategory(stmt, parent, category, level, treeSequence);
			
			insert(stmt, category, category.getCategories(), false);
		}
	}
	
	private String getTreeSequence(Category parent, Category category) {
		String treeSequence;
		
		// Falls back to the bare sequence when there is no parent or the parent has no path, which
		// makes the node a path root.
		if (parent != null && !TextUtils.isEmpty(parent.getTreeSequence())) {
			StringBuffer sb = new StringBuffer();
			sb.append(parent.getTreeSequence()).append(",");
			sb.append(category.getSequence());
			treeSequence = sb.toString();
		} else {
			treeSequence = String.valueOf(category.getSequence());
		}
		
		return treeSequence;
	}
	
	/**
	 * insert new category item
	 * @param stmt
	 * @param parent
	 * @param category
	 * @param level
	 * @param sequence
	 */
	private void insertCategory(SQLiteStatement stmt, Category parent, Category category,
			int level, int sequence) throws Exception {
		if (db == null || stmt == null || category == null) {
			return;
		}
		
		Richness richness = category.getRichness();
		
		insertString(stmt, category.getId(), 1);
		insertString(stmt, category.getName(), 2);
		insertString(stmt, category.getOriginalName(), 3);
		insertString(stmt, category.getType(), 4);
		// Roots get NULL parent columns, which is what the "parent_id IS NULL" query relies on.
		insertString(stmt, (parent != null) ? parent.getId() : null, 5);
		insertString(stmt, (parent != null) ? parent.getName() : null, 6);
		insertString(stmt, (parent != null) ? parent.getType() : null, 7);
		insertString(stmt, category.getTreeSequence(), 8);
		insertLong(stmt, level, 9);
		insertLong(stmt, sequence, 10);
		// Richness flags are stored as 0/1; a missing Richness stores all three as 0.
		insertLong(stmt, richness != null && richness.isHome() ? 1 : 0, 11);
		insertLong(stmt, richness != null && richness.isHot() ? 1 : 0, 12);
		insertLong(stmt, richness != null && richness.isRecent() ? 1 : 0, 13);
		
		stmt.execute();
	}
	
	/**
	 * Get Category from Cursor
	 * @param cursor
	 * @return
	 */
	private Category getCategory(Cursor cursor) {
		Category category = new Category();
		category.setId(cursor.getString(cursor.getColumnIndex("id")));
		category.setName(cursor.getString(cursor.getColumnIndex("name")));
		category.setOriginalName(cursor.getString(cursor.getColumnIndex("original_name")));
		category.setType(cursor.getString(cursor.getColumnIndex("type")));
		category.setParentId(cursor.getString(cursor.getColumnIndex("parent_id")));
		category.setParentName(cursor.getString(cursor.getColumnIndex("parent_name")));
		category.setParentType(cursor.getString(cursor.getColumnIndex("parent_type")));
		category.setTreeSequence(cursor.getString(cursor.getColumnIndex("tree_sequence")));
		category.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
		category.setSequence(cursor.getInt(cursor.getColumnIndex("sequence")));
		
		Richness richness = new Richness();
		richness.setHome(cursor.getInt(cursor.getColumnIndex("richness_home")) == 1);
		richness.setHot(cursor.getInt(cursor.getColumnIndex("richness_hot")) == 1);
		richness.setRecent(cursor.getInt(cursor.getColumnIndex("richness_recent")) == 1);
		category.setRichness(richness);
		
		// getColumnIndex returns -1 when the result has no "flag" column, so the flag is set only
		// when the query includes one.
		int index = cursor.getColumnIndex("flag");
		
		if (index >= 0) {
			category.setFlag(cursor.getString(index));
		}
		
		return category;
	}
	
	private ArrayList<Category> selectCategoryListBySQL(String sql) {
		return selectCategoryListBySQL(sql, null);
	}
	
	private ArrayList<Category> selectCategoryListBySQL(String sql, String[] args) {
		// Stays null if opening or querying throws before the list is created; a failure during
		// row reading returns the rows read so far.
		ArrayList<Category> categoryList = null;
		Cursor cursor = null;
		try {
			db = this.getReadableDatabase();
			
			cursor = db.rawQuery(sql, args);
			
			categoryList = new ArrayList<Category>();
			// Checking isLast before moveToNext stops after the final row; an empty cursor ends
			// the loop because moveToNext returns false.
			while (db != null && db.isOpen() && cursor != null && !cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
				categoryList.add(getCategory(cursor));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (cursor != null) {
					cursor.close();
				}
			} catch (Exception e1) { }
			
			try {
				if (db != null) {
					// Each read closes the shared connection, so later calls reopen it.
					db.close();
				}
			} catch (Exception e) { }
		}
		
		return categoryList;
	}
	
	private void insertString(SQLiteStatement stmt, String value, int pos) {
		if (db == null || stmt == null) {
			return;
		}
		
		// Null and empty strings are both stored as SQL NULL, so an empty parent id reads back
		// like a root.
		if (!TextUtils.isEmpty(value)) {
			stmt.bindString(pos, value);
		} else {
			stmt.bindNull(pos);
		}
	}
	
	private void insertLong(SQLiteStatement stmt, int value, int pos) {
		if (db == null || stmt == null) {
			return;
		}
		
		stmt.bindLong(pos, value);
	}
	
	/**
	 * Get database writing connector
	 */
	private SQLiteDatabase getWriteConn() {
		if (db != null) {
			if (!db.isOpen()) {
				db = this.getWritableDatabase();
			}

			// Polls every 100 ms while the open connection reports a lock held by any thread, then
			// reacquires the writable database.
			while (db.isDbLockedByCurrentThread() || db.isDbLockedByOtherThreads()) {
				try {
					Thread.sleep(100);
				} catch (Exception e) { }
			}

			db = this.getWritableDatabase();
		} else {
			db = this.getWritableDatabase();
		}
		
		return db;
	}
	
}
