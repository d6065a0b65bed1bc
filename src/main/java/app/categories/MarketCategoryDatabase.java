/*
 * Keeps a tree of categories in one SQLite table and reads parts of it back as flat lists of
 * Category objects. replaceAll clears the table and rewrites it in one transaction. It walks the
 * tree depth-first through insertTree, which numbers each node in visit order and records its
 * level and the comma-joined numbers of its ancestors. Every read goes through queryCategories and
 * readCategory. findSubtree collects the numbers it wants in a temporary table before reading. The
 * shared database field and sequenceCounter are set during the two synchronized writers, so those
 * two calls do not interleave.
 */
package app.categories;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Richness;

import app.utils.CollectionUtils;

import java.util.ArrayList;

// 分類的資料庫
public final class MarketCategoryDatabase extends SQLiteOpenHelper implements CategoryDao {

	private static final String DATABASE_NAME = "market_categories.db";
	/**
	 * Any change to this number makes onUpgrade drop and rebuild the table, which discards all
	 * stored categories.
	 */
	private static final int DATABASE_VERSION = 20211006;

	public static volatile MarketCategoryDatabase instance;

	/**
	 * Column list read from a string resource; replaceAll binds 13 values by position, so it must
	 * name those 13 columns in the order insertTree binds them.
	 */
	public final String columns;
	public SQLiteDatabase database;

	/**
	 * Running visit-order counter shared across the recursive insertTree calls; reset to 0 only by
	 * the top-level call.
	 */
	public int sequenceCounter = 0;

	public MarketCategoryDatabase(final Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		this.columns = context.getString(R.string.categories_columns);
	}

	// 實例
	public static synchronized MarketCategoryDatabase getInstance(final Context context) {
		if (instance == null) {
			// Holds the application context rather than the caller's, so the single instance does
			// not keep a shorter-lived context alive.
			instance = new MarketCategoryDatabase(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		// Dropping first lets onUpgrade reuse this method to rebuild the table from scratch.
		db.execSQL("DROP TABLE IF EXISTS categories;");
		db.execSQL("CREATE TABLE categories ("
				+ "\tauto_id INTEGER PRIMARY KEY,"
				+ "\tid TEXT,"
				+ "\tname TEXT,"
				+ "\toriginal_name TEXT,"
				+ "\ttype TEXT,"
				+ "\tparent_id TEXT,"
				+ "\tparent_name TEXT,"
				+ "\tparent_type TEXT,"
				+ "\ttree_sequence TEXT,"
				+ "\tlevel INTEGER,"/* 樹狀結構階層 */
				+ "\tsequence INTEGER,"/* 樹狀結構的排序數字 */
				+ "\trichness_home INTEGER,"
				+ "\trichness_hot INTEGER,"
				+ "\trichness_recent INTEGER,"
				+ "\tcreate_date TIMESTAMP DEFAULT (datetime('now', 'localtime'))"/* 插入時間 */
				+ ");"
		);
		db.execSQL("DELETE FROM categories;");
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		// Every version change, up or down, goes through here, so upgrading always starts from an
		// empty table.
		this.onCreate(db);//確保table一定有建立
	}

	// 根據 id 、 type 搜尋資料
	@Override
	public Category findByIdAndType(final String id, final String type) {
		final String sql = "SELECT "
				+ this.columns
				+ " FROM categories WHERE id=? AND type=? LIMIT 1";
		final ArrayList<Category> categories = this.queryCategories(sql, new String[] { String.valueOf(id), String.valueOf(type) });
		// queryCategories may return null or an empty list; both cases give null here.
		return CollectionUtils.isArrayListEmpty(categories) ? null : categories.get(0);
	}

	// 根據 parent_id 、 parent_type 搜尋子資料
	@Override
	public ArrayList<Category> findChildren(final String parentId, final String parentType) {
		final String sql = "SELECT "
				+ this.columns
				+ " FROM categories WHERE parent_id=? AND parent_type=?; ";
		return this.queryCategories(sql, new String[] { String.valueOf(parentId), String.valueOf(parentType) });
	}

	// 根據 sequence 搜尋資料
	@Override
	public ArrayList<Category> findByTreeSequence(final Category parent) {
		// tree_sequence is spliced into the IN list as text; for a node whose tree_sequence is
		// "1,2,3" this returns rows 1, 2 and 3, root first, because sequence grows from root to
		// leaf.
		final String sql = "SELECT "
				+ this.columns
				+ " FROM categories WHERE sequence IN ("
				+ parent.getTreeSequence()
				+ ") ORDER BY sequence;";
		return this.queryCategories(sql);
	}

	// 搜尋第一層資料
	@Override
	public ArrayList<Category> findRoots() {
		// Roots are the rows insertTree stored with level 0; auto_id keeps their insert order.
		final String sql = "SELECT " + this.columns + " FROM categories WHERE level=0 ORDER BY auto_id ";
		return this.queryCategories(sql);
	}

	// 把帶入的資料的下層資料作排序
	@Override
	public synchronized ArrayList<Category> findSubtree(final Category parent) {
		// 如果帶入的資料為空，就直接搜尋第一層
		if (parent == null) {
			// With no parent there is no path to expand, so only the top level is returned.
			return this.findRoots();
		}

		// 最後的結果
		final ArrayList<Category> result = new ArrayList<>();
		SQLiteStatement statement = null;
		try {
			this.database = this.getWritableDatabase();
			this.database.beginTransaction();

			// 刪除暫存資料表
			statement = this.database.compileStatement("DROP TABLE IF EXISTS 'temp'; ");
			statement.execute();

			// 建立暫存資料表
			statement = this.database.compileStatement(
					"CREATE TABLE 'temp' (type TEXT NOT NULL, level INT NOT NULL, sequence INT NOT NULL); ");
			statement.execute();

			// 搜尋join帶入資料的tree
			statement = this.database.compileStatement(
					"INSERT INTO temp SELECT type,level,sequence FROM categories WHERE sequence IN ("
							+ parent.getTreeSequence()
							+ ") ORDER BY sequence; ");
			// Adds the parent's own ancestor chain. With the tree A(1) > B(2) > C(3), passing C
			// adds 1, 2 and 3.
			statement.execute();

			// 搜尋level為零的資料 (永遠都會join第一個level的資料)
			statement = this.database.compileStatement(
					"INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id IS NULL; ");
			// Roots were stored with a NULL parent_id, because bindText turns a missing parent
			// into NULL.
			statement.execute();

			// 搜尋帶入資料的子資料
			statement = this.database.compileStatement(
					"INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id=? AND parent_type=?; ");
			this.bindText(statement, parent.getId(), 1);
			this.bindText(statement, parent.getType(), 2);
			// Adds the parent's direct children, so the chosen node shows up expanded.
			statement.execute();

			// join繼承關係的資料(把暫存資料表joi到categories table去)
			String sql = "SELECT " + this.columns + " FROM categories WHERE sequence IN (SELECT sequence FROM temp) ";
			Cursor cursor = this.database.rawQuery(sql, null);
			Category category;
			// For each row gathered so far, adds all rows sharing its parent. This makes every
			// level on the path show its siblings, and not just the one branch. The isLast check
			// ends the loop after the final row, and an empty cursor stops at moveToNext.
			while (this.database != null && this.database.isOpen() && cursor != null && !cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
				category = readCategory(cursor);

				// 加入與此資料同一上層的資料
				if (!TextUtils.isEmpty(category.getParentId())) {
					statement = this.database.compileStatement(
							"INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id=? AND parent_type=?; ");
					this.bindText(statement, category.getParentId(), 1);
					this.bindText(statement, category.getParentType(), 2);
					statement.execute();
				}
			}

			// 把資料依順序將結果存入result
			sql = "SELECT " + this.columns + " FROM categories WHERE sequence IN (SELECT sequence FROM temp) ORDER BY sequence; ";
			cursor = this.database.rawQuery(sql, null);

			while (this.database != null && this.database.isOpen() && cursor != null && !cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
				category = readCategory(cursor);
				result.add(category);
			}

			// 清除暫存資料表 delete temp table
			statement = this.database.compileStatement("DROP TABLE IF EXISTS 'temp'; ");
			statement.execute();
			// Only reached when every step succeeded; otherwise endTransaction in finally rolls
			// back, temp table included, and the method returns null.
			this.database.setTransactionSuccessful();
		}
		catch (final Exception e) {
			e.printStackTrace();
			return null;
		}
		finally {
			try { if (statement != null) statement.close(); } catch (final Exception e) {}
			try { if (database != null) database.endTransaction(); } catch (final Exception e) {}
		}

		return result;
	}

	@Override
	public ArrayList<Category> queryWhere(final String where) {
		// The caller's text is appended after the table name as is, so it must carry its own
		// keyword, e.g. "WHERE level=1 ORDER BY sequence".
		final String sql = "SELECT " + this.columns + " FROM categories " + where;
		return this.queryCategories(sql);
	}

	// 新增資料
	@Override
	public synchronized boolean replaceAll(final ArrayList<Category> categories) {
		// 刪除所有資料
		final StringBuffer deleteSql = new StringBuffer("DELETE FROM categories; ");

		// 插入資料的SQL字串
		final StringBuffer insertSql = new StringBuffer();
		// One compiled insert is reused for every node; insertTree rebinds all 13 positions each
		// time, so no value carries over from the previous row.
		insertSql.append("INSERT INTO categories ").append("(").append(this.columns).append(")").append(' ').append("VALUES ").append("(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)").append("; ");

		SQLiteStatement statement = null;
		try {
			// database init
			this.database = getWritableDatabase();
			database.beginTransaction();

			// 清除所有資料
			statement = database.compileStatement(deleteSql.toString());
			if (this.database != null && statement != null) {
				statement.execute();
				// Closed here because the variable is reassigned to the insert statement next, and
				// finally closes only that one.
				statement.close();
			}
			statement = database.compileStatement(insertSql.toString());

			// 把tree狀資料插入資料庫
			this.insertTree(statement, null, categories, true);

			database.setTransactionSuccessful();
		}
		catch (final Exception e) {
			e.printStackTrace();
			// The transaction is not marked successful, so the delete is rolled back and the old
			// rows remain.
			return false;
		}
		finally {
			try { if (statement != null) statement.close(); } catch (final Exception e) {}
			try { if (database != null) database.endTransaction(); } catch (final Exception e) {}
		}

		return true;
	}

	// 建立樹狀資料
	public void insertTree(final SQLiteStatement statement, Category parent, ArrayList<Category> chirlds, final boolean reset) {
		// An empty or null child list ends the recursion at a leaf.
		if (this.database == null || statement == null || CollectionUtils.isArrayListEmpty(chirlds)) {
			return;
		}

		// 是否重新計算排序數字
		this.sequenceCounter = reset ? 0 : this.sequenceCounter;

		// 巡覽傳入的陣列資料資料
		for (final Category chirld : chirlds) {
			int level = 0;
			if (parent != null) {
				// Relies on the parent's level having been set earlier in this same walk, since
				// parents are visited before their children.
				level = parent.getLevel() + 1;
			}

			// 排序基準+1
			this.sequenceCounter++;

			// 設定階層、排序順序、樹狀排序
			chirld.setLevel(level);
			chirld.setSequence(this.sequenceCounter);
			// The passed Category objects are changed in place. Example: roots A and D, A with
			// child B, B with child C give sequences A=1, B=2, C=3, D=4 and tree_sequence "1",
			// "1,2", "1,2,3", "4".
			chirld.setTreeSequence(parent != null && !TextUtils.isEmpty(parent.getTreeSequence())
					? parent.getTreeSequence() + ',' + chirld.getSequence() : String.valueOf(chirld.getSequence()));

			// 儲存自身排序編號到區域變數
			final int sequence = this.sequenceCounter;

			// 資料庫存在時，就把資料寫入sqlite
			if (this.database != null) {
				// 富有資料
				final Richness richness = chirld.getRichness();

				// 把實體資料bind成SQL語法的參數
				this.bindText(statement, chirld.getId(), 1);
				this.bindText(statement, chirld.getName(), 2);
				this.bindText(statement, chirld.getOriginalName(), 3);
				this.bindText(statement, chirld.getType(), 4);
				// Roots get NULL in the three parent columns; findSubtree and findChildren depend
				// on this.
				this.bindText(statement, parent != null ? parent.getId() : null, 5);
				this.bindText(statement, parent != null ? parent.getName() : null, 6);
				this.bindText(statement, parent != null ? parent.getType() : null, 7);
				this.bindText(statement, chirld.getTreeSequence(), 8);
				this.bindInt(statement, level, 9);
				this.bindInt(statement, sequence, 10);
				// Booleans are stored as 1 or 0, and a missing Richness stores 0 for all three;
				// readCategory reads only 1 as true.
				this.bindInt(statement, richness != null && richness.getHome() ? 1 : 0, 11);
				this.bindInt(statement, richness != null && richness.getHot() ? 1 : 0, 12);
				this.bindInt(statement, richness != null && richness.getRecent() ? 1 : 0, 13);

				// 執行參數插入動作
				statement.execute();
			}

			// 遞迴的把子資料寫入資料庫
			this.insertTree(statement, chirld, chirld.getCategories(), false);
		}// end for
	}

	public void bindInt(final SQLiteStatement statement, final int value, final int index) {
		if (this.database == null || statement == null) {
			return;
		}// end if
		statement.bindLong(index, value);
	}

	public void bindText(final SQLiteStatement statement, final String value, final int index) {
		if (this.database == null || statement == null) {
			return;
		}
		// Both null and empty strings are stored as NULL, so an empty id cannot be told apart from
		// a missing one.
		if (!TextUtils.isEmpty(value)) {
			statement.bindString(index, value);
		} else {
			statement.bindNull(index);
		}
	}

	public ArrayList<Category> queryCategories(final String sql) {
		return this.queryCategories(sql, null);
	}

	/**
	 * Returns null only when the database or query fails before the list is made; a failure during
	 * reading returns the rows read so far, and no match gives an empty list.
	 */
	private ArrayList<Category> queryCategories(final String sql, final String[] selectionArgs) {
		ArrayList<Category> categories = null;
		Cursor cursor = null;

		try {
			final SQLiteDatabase readableDatabase = this.getReadableDatabase();
			cursor = readableDatabase.rawQuery(sql, selectionArgs);

			categories = new ArrayList<>();
			while (readableDatabase.isOpen() && cursor != null && !cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
				categories.add(readCategory(cursor));
			}// END while
		}
		catch (final Exception e) {
			e.printStackTrace();
		}
		finally {
			try { if (cursor != null) cursor.close(); } catch (final Exception e) {}
		}

		return categories;
	}

	public static Category readCategory(final Cursor cursor) {
		final int colIndexId = cursor.getColumnIndexOrThrow("id");
		final int colIndexName = cursor.getColumnIndexOrThrow("name");
		final int colIndexOriginalName = cursor.getColumnIndexOrThrow("original_name");
		final int colIndexType = cursor.getColumnIndexOrThrow("type");
		final int colIndexParentId = cursor.getColumnIndexOrThrow("parent_id");
		final int colIndexParentName = cursor.getColumnIndexOrThrow("parent_name");
		final int colIndexParentType = cursor.getColumnIndexOrThrow("parent_type");
		final int colIndexTreeSequence = cursor.getColumnIndexOrThrow("tree_sequence");
		final int colIndexLevel = cursor.getColumnIndexOrThrow("level");
		final int colIndexSequence = cursor.getColumnIndexOrThrow("sequence");
		final int colIndexRichnessHome = cursor.getColumnIndexOrThrow("richness_home");
		final int colIndexRichnessHot = cursor.getColumnIndexOrThrow("richness_hot");
		final int colIndexRichnessRecent = cursor.getColumnIndexOrThrow("richness_recent");
		// getColumnIndex gives -1 when the query has no flag column, so flag stays unset for plain
		// table reads.
		final int colIndexFlag = cursor.getColumnIndex("flag");

		final Category category = new Category();
		category.setId(cursor.getString(colIndexId));
		category.setName(cursor.getString(colIndexName));
		category.setOriginalName(cursor.getString(colIndexOriginalName));
		category.setType(cursor.getString(colIndexType));
		category.setParentId(cursor.getString(colIndexParentId));
		category.setParentName(cursor.getString(colIndexParentName));
		category.setParentType(cursor.getString(colIndexParentType));
		category.setTreeSequence(cursor.getString(colIndexTreeSequence));
		category.setLevel(cursor.getInt(colIndexLevel));
		category.setSequence(cursor.getInt(colIndexSequence));

		final Richness richness = new Richness();
		// Any stored value other than 1, NULL included, reads as false.
		richness.setHome(cursor.getInt(colIndexRichnessHome) == 1);
		richness.setHot(cursor.getInt(colIndexRichnessHot) == 1);
		richness.setRecent(cursor.getInt(colIndexRichnessRecent) == 1);

		category.setRichness(richness);
		if (colIndexFlag >= 0) {
			category.setFlag(cursor.getString(colIndexFlag));
		}

		return category;
	}

}
