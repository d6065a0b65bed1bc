/*
 * Caches a category tree in a local SQLite table and answers lookups on it. insertCategories
 * replaces the whole table by walking the tree depth-first, giving each node a running sequence
 * number and a comma-joined tree_sequence path of its ancestors' numbers. The read methods use
 * those numbers, or parent_id/parent_type pairs, to return a node, the top level, one node's
 * children, its root-to-node path, or an expanded view around it. Every public operation reassigns
 * the shared db field and closes it before returning. The columns string serves both as the SELECT
 * list and the INSERT column list.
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

public class MarketCategoryDao extends SQLiteOpenHelper implements CategoryDaoUtil {

    /**
     * Any change to this value makes SQLiteOpenHelper call onUpgrade, which drops and recreates
     * the table, so cached categories are lost until insertCategories runs again.
     */
    private static final int DATABASE_VERSION = 20211006;
    private static final String DATABASE_NAME = "market_categories.db";
    /**
     * Shared by every method here. The public operations reopen it through getReadableDatabase or
     * getWriteConn and close it in their finally blocks. insertString and insertLong skip binding
     * while it is null.
     */
    private SQLiteDatabase db;
    /**
     * Running counter for insert's depth-first walk. It is reset to 0 only by the top-level call
     * and shared by all recursive calls, so sequence numbers are unique across the whole tree.
     */
    private int treeSequence = 0;
    /**
     * Read from a string resource and used both as the SELECT list and the INSERT column list. It
     * must name the 13 columns in the order insertCategory binds them, and include every name
     * getCategory reads.
     */
    private String columns;

    /*
     * tree_sequence 用此判別階層
     * parent_id parent_type 用來判別彼此關係
     */

    public MarketCategoryDao(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        columns = context.getString(R.string.categories_columns);
    }

    /**
     * 依分類id查個別分類資訊
     * @param id 分類id
     * @param type 類型
     * @return 分類資訊
     */
    @Override
    public Category selectCategory(String id, String type) {
        // Stays null when no row matches id and type together, or when the query fails.
        Category category = null;
        StringBuffer query = new StringBuffer("SELECT ");
        query.append(columns).append(" FROM categories ");
        query.append("WHERE id=? AND type=? LIMIT 1");
        ArrayList<Category> categories = selectCategoryListBySQL(query.toString(), new String[]{id, type});
        if (!UtilTools.isEmpty(categories)) {
            category = categories.get(0);
        }
        return category;
    }

    /**
     * 取出頂層分類清單
     * @return 分類清單
     */
    @Override
    public ArrayList<Category> selectTopCategoryList() {
        StringBuffer query = new StringBuffer("SELECT ");
        // Top-level rows are stored with level 0. auto_id follows insertion order, which is the
        // depth-first order of insert, so roots come back in their original list order.
        query.append(columns).append(" FROM categories WHERE level=0 ORDER BY auto_id ");
        return selectCategoryListBySQL(query.toString());
    }

    /**
     * 使用自訂條件取得分類清單
     * @param where 條件
     * @return 分類清單
     */
    @Override
    public ArrayList<Category> selectCategoryListByWhere(String where) {
        StringBuffer query = new StringBuffer("SELECT ");
        query.append(columns).append(" FROM categories ");
        // The text is appended as-is with no bound arguments, so the caller must supply the WHERE
        // keyword and any ORDER BY.
        query.append(where);
        return selectCategoryListBySQL(query.toString());
    }

    /**
     * 依據給定分類取得分類樹路徑
     * @param category 分類
     * @return 分類所在的路徑的所有分類
     */
    @Override
    public ArrayList<Category> selectPathCategoryList(Category category) {
        StringBuffer query = new StringBuffer("SELECT ");
        query.append(columns).append(" FROM categories ");
        // For tree_sequence "1,4,7" this yields three values and "sequence IN (?,?,?)", returning
        // the root, the middle node and the node itself. Ordering by sequence gives root-to-node
        // order because insert numbers each ancestor before its descendants.
        String[] sequences = splitTreeSequence(category.getTreeSequence());
        query.append("WHERE sequence IN (").append(placeholders(sequences.length)).append(") ");
        query.append("ORDER BY sequence;");
        return selectCategoryListBySQL(query.toString(), sequences);
    }

    /**
     * 取得給定分類的分類樹路徑(加上尋找該分類的子類別清單)
     * @param category 分類
     * @return 分類清單
     */
    @Override
    public ArrayList<Category> selectFullCategoryListByCategory(Category category) {
        // Builds an expanded view around the given category: its path, every top-level row, its
        // children, and the siblings of each path node. It is collected in a scratch table inside
        // one transaction.
        if (category == null) {
            // 傳空直接回傳頂層
            return selectTopCategoryList();
        }
        SQLiteStatement statement = null;
        Cursor cursor = null;
        ArrayList<Category> categories = null;
        StringBuffer query;
        try {
            // A writable connection and transaction are needed because the method creates, fills
            // and drops the scratch table named temp.
            db = getWriteConn();
            db.beginTransaction();
            statement = db.compileStatement("DROP TABLE IF EXISTS 'temp'; ");
            statement.execute();
            // Only sequence from temp is used later, as the key matched back against categories.
            // Duplicate rows in temp are harmless because the final lookups use IN.
            statement = db.compileStatement("CREATE TABLE 'temp' (type TEXT NOT NULL, level INT NOT NULL, sequence INT NOT NULL); ");
            statement.execute();
            // 1. 將選定的階層分類移動到暫存
            String[] sequences = splitTreeSequence(category.getTreeSequence());
            query = new StringBuffer("INSERT INTO temp ");
            query.append("SELECT type,level,sequence FROM categories ");
            query.append("WHERE sequence IN (").append(placeholders(sequences.length)).append(") ");
            query.append("ORDER BY sequence; ");
            statement = db.compileStatement(query.toString());
            for (int i = 0; i < sequences.length; i++) {
                insertString(statement, sequences[i], i + 1);
            }
            statement.execute();
            // 2. 將頂層移到暫存
            statement = db.compileStatement("INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id IS NULL; ");
            statement.execute();
            // 3. 將選定的子層移動到暫存
            query = new StringBuffer("INSERT INTO temp ");
            query.append("SELECT type,level,sequence FROM categories ");
            query.append("WHERE parent_id=? ");
            query.append("AND parent_type=?; ");
            statement = db.compileStatement(query.toString());
            insertString(statement, category.getId(), 1);
            insertString(statement, category.getType(), 2);
            statement.execute();
            // 4. 將暫存的分類加上其他同層級的分類
            query = new StringBuffer("SELECT ");
            query.append(columns).append(" ");
            query.append("FROM categories WHERE sequence IN (SELECT sequence FROM temp) ");
            cursor = db.rawQuery(query.toString(), null);
            // Checking isLast before moveToNext ends the loop after the last row. On an empty
            // cursor isLast is false and moveToNext returns false, so the loop never runs.
            while (db != null && db.isOpen() && cursor != null && !cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
                Category item = getCategory(cursor);
                if (!TextUtils.isEmpty(item.getParentId())) {
                    query = new StringBuffer();
                    query.append("INSERT INTO temp ");
                    query.append("SELECT type,level,sequence FROM categories ");
                    query.append("WHERE parent_id=? ");
                    query.append("AND parent_type=?; ");
                    statement = db.compileStatement(query.toString());
                    insertString(statement, item.getParentId(), 1);
                    insertString(statement, item.getParentType(), 2);
                    statement.execute();
                }
            }
            // Ordering by sequence returns the rows in depth-first order, so each parent comes
            // before its children.
            query = new StringBuffer();
            query.append("SELECT ").append(columns).append(" ");
            query.append("FROM categories WHERE sequence IN (SELECT sequence FROM temp) ");
            query.append("ORDER BY sequence; ");
            cursor.close();
            cursor = db.rawQuery(query.toString(), null);
            categories = new ArrayList<Category>();
            while (db != null && db.isOpen() && cursor != null && !cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
                categories.add(getCategory(cursor));
            }
            // The scratch table is dropped inside the transaction, before it is marked successful.
            statement = db.compileStatement("DROP TABLE IF EXISTS 'temp'; ");
            statement.execute();
            db.setTransactionSuccessful();
            return categories;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null. Because setTransactionSuccessful was not reached,
            // endTransaction rolls back, including the temp table changes.
            return null;
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (Exception e) {
            }
            try {
                // endTransaction must run before close so that the transaction is committed or
                // rolled back on an open connection.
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

    /**
     * 依據給定分類取得目標子類別清單
     * @param parentCategoryId 上層
     * @return 目標子類別
     */
    @Override
    public ArrayList<Category> selectChildCategoryList(String parentCategoryId, String parentCategoryType) {
        // The parent is matched on the id and type pair, the same pair that insertCategory stores
        // as parent_id and parent_type.
        StringBuffer query = new StringBuffer("SELECT ");
        query.append(columns).append(" FROM categories ");
        query.append("WHERE parent_id=? ");
        query.append("AND parent_type=?; ");
        return selectCategoryListBySQL(query.toString(), new String[]{parentCategoryId, parentCategoryType});
    }

    /**
     * @param categories 分類清單
     * @return 儲存是否成功
     */
    @Override
    public boolean insertCategories(ArrayList<Category> categories) {
        SQLiteStatement statement = null;
        SQLiteStatement statementDelete = null;
        // The 13 placeholders line up one-to-one with the 13 values insertCategory binds, in the
        // order of the columns resource.
        StringBuffer query = new StringBuffer("INSERT INTO categories (");
        query.append(columns).append(") ");
        query.append("VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ");

        try {
            db = getWriteConn();
            db.beginTransaction();
            // Deleting and inserting in one transaction replaces the whole table. If any insert
            // throws, the rollback leaves the previous contents in place.
            statementDelete = db.compileStatement("DELETE FROM categories; ");
            delete(statementDelete);
            statement = db.compileStatement(query.toString());
            insert(statement, null, categories, true);
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // statementDelete is normally closed already by delete, so only the insert
                // statement is closed here when it exists.
                if (statement != null) {
                    statement.close();
                } else if (statementDelete != null) {
                    statementDelete.close();
                }
            } catch (Exception ignore) {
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

    /**
     * Executes and then closes the statement, so the caller must not reuse it.
     */
    private void delete(SQLiteStatement statement) throws Exception {
        if (db != null && statement != null) {
            statement.execute();
            statement.close();
        }
    }

    /**
     * Pre-order walk: each node gets its number before its children are visited. For roots A
     * (children B, C) and D: A=1 "1", B=2 "1,2", C=3 "1,3", D=4 "4". The same compiled statement
     * is rebound and executed once per node.
     */
    private void insert(SQLiteStatement statement, Category parent, ArrayList<Category> categories, boolean firstIsTop) throws Exception {
        if (db != null && statement != null && !UtilTools.isEmpty(categories)) {
            treeSequence = firstIsTop ? 0 : treeSequence;
            for (Category category : categories) {
                // Roots are level 0 and each child is one deeper than its parent. The parent's
                // level was already set on the object earlier in this same walk.
                int level = (parent != null) ? parent.getLevel() + 1 : 0;
                ++treeSequence;
                category.setLevel(level);
                category.setSequence(treeSequence);
                // The path must be set before insertCategory reads it and before recursing,
                // because the children build their own paths from it.
                category.setTreeSequence(getTreeSequence(parent, category));
                insertCategory(statement, parent, category, level, treeSequence);
                insert(statement, category, category.getCategories(), false);
            }
        }
    }

    /**
     * 以逗號間隔分類樹序號
     * @param parent 父類別
     * @param category 本身
     * @return 分類順位
     */
    private String getTreeSequence(Category parent, Category category) {
        // When the parent has no path, the child falls back to only its own number, which makes it
        // look like a root in path lookups.
        if (parent != null && !TextUtils.isEmpty(parent.getTreeSequence())) {
            return parent.getTreeSequence() + "," + category.getSequence();
        } else {
            return String.valueOf(category.getSequence());
        }
    }

    private void insertCategory(SQLiteStatement statement, Category parent, Category category, int level, int sequence) throws Exception {
        if (db != null && statement != null && category != null) {
            Richness richness = category.getRichness();
            int i = 1; // 外部帶入條件語句計數請從 1 開始
            // The binding order must match the column order in the columns resource, because the
            // INSERT names its columns from that string.
            insertString(statement, category.getId(), i++);
            insertString(statement, category.getName(), i++);
            insertString(statement, category.getOriginalName(), i++);
            insertString(statement, category.getType(), i++);
            insertString(statement, parent != null ? parent.getId() : null, i++);
            insertString(statement, parent != null ? parent.getName() : null, i++);
            insertString(statement, parent != null ? parent.getType() : null, i++);
            insertString(statement, category.getTreeSequence(), i++);
            insertLong(statement, level, i++);
            insertLong(statement, sequence, i++);
            // Richness flags are stored as 1 or 0. A category without richness stores 0 for all
            // three, matching the == 1 checks in getCategory.
            insertLong(statement, richness != null && richness.isHome() ? 1 : 0, i++);
            insertLong(statement, richness != null && richness.isHot() ? 1 : 0, i++);
            insertLong(statement, richness != null && richness.isRecent() ? 1 : 0, i++);
            statement.execute();
        }
    }

    /**
     * @param cursor 查詢結果
     * @return 物件
     */
    private Category getCategory(Cursor cursor) {
        // Columns are looked up by name, so the result set must contain every one of these names.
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

        // flag 欄位不一定存在
        int flagIndex = cursor.getColumnIndex("flag");
        if (flagIndex >= 0) {
            category.setFlag(cursor.getString(flagIndex));
        }

        return category;
    }

    /**
     * 依據給定的query語句取出結果
     * @param query 查詢語句
     * @return 查詢結果
     */
    private ArrayList<Category> selectCategoryListBySQL(String query) {
        return selectCategoryListBySQL(query, null);
    }

    /**
     * Trimming lets "1, 4" work as well as "1,4". An empty or null path gives an empty array.
     */
    private String[] splitTreeSequence(String treeSequence) {
        if (TextUtils.isEmpty(treeSequence)) {
            return new String[0];
        }
        String[] parts = treeSequence.split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    /**
     * For example count 3 gives "?,?,?" and count 0 gives an empty string.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    /**
     * Returns an empty list when no rows match, and null if opening or querying throws. The
     * database is closed after every call, so the next call reopens it.
     */
    private ArrayList<Category> selectCategoryListBySQL(String query, String[] args) {
        Cursor cursor = null;
        ArrayList<Category> categories = null;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery(query, args);
            categories = new ArrayList<Category>();
            while (db != null && db.isOpen() && cursor != null && !cursor.isClosed() && !cursor.isLast() && cursor.moveToNext()) {
                categories.add(getCategory(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception ignore) {
            }
            try {
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
            }
        }
        return categories;
    }

    /**
     * Null and empty strings are both stored as NULL. That is what makes root rows satisfy
     * "parent_id IS NULL" in selectFullCategoryListByCategory.
     */
    private void insertString(SQLiteStatement statement, String value, int i) {
        if (db != null && statement != null) {
            if (!TextUtils.isEmpty(value)) {
                statement.bindString(i, value);
            } else {
                statement.bindNull(i);
            }
        }
    }

    /**
     * The int widens to the long SQLite binding. Nothing is bound while db is null.
     */
    private void insertLong(SQLiteStatement statement, int value, int i) {
        if (db != null && statement != null) {
            statement.bindLong(i, value);
        }
    }

    /**
     * Reuses the field when possible. It reopens a closed handle, then polls every 100 ms until no
     * thread holds the database lock, ignoring interrupts. It always ends by taking
     * getWritableDatabase.
     */
    private SQLiteDatabase getWriteConn() {
        if (db != null) {
            if (!db.isOpen()) {
                db = this.getWritableDatabase();
            }
            while (db.isDbLockedByCurrentThread() || db.isDbLockedByOtherThreads()) {
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                }
            }

            db = this.getWritableDatabase();
        } else {
            db = this.getWritableDatabase();
        }
        return db;
    }

    /**
     * @param db SQLite 資料庫
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Drops any existing table first, so this also serves as the rebuild path for onUpgrade.
        // auto_id records insertion order, and create_date defaults to local time.
        StringBuffer query = new StringBuffer();
        query.append("DROP TABLE IF EXISTS categories;");
        db.execSQL(query.toString());

        query = new StringBuffer();
        query.append("CREATE TABLE categories (");
        query.append("\tauto_id INTEGER PRIMARY KEY,"); // 0
        query.append("\tid TEXT,");
        query.append("\tname TEXT,");
        query.append("\toriginal_name TEXT,");
        query.append("\ttype TEXT,");
        query.append("\tparent_id TEXT,");
        query.append("\tparent_name TEXT,");
        query.append("\tparent_type TEXT,");
        query.append("\ttree_sequence TEXT,");
        query.append("\tlevel INTEGER,");
        query.append("\tsequence INTEGER,");
        query.append("\trichness_home INTEGER,");
        query.append("\trichness_hot INTEGER,");
        query.append("\trichness_recent INTEGER,");
        query.append("\tcreate_date TIMESTAMP DEFAULT (datetime('now', 'localtime')));");
        db.execSQL(query.toString());

        query = new StringBuffer("DELETE FROM categories;");
        db.execSQL(query.toString());
    }

    /**
     * @param db SQLite 資料庫
     * @param i 舊版本號碼
     * @param j 較新版本號碼
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int j) {
        // Every version change drops and recreates the table, so the data must be loaded again
        // through insertCategories.
        onCreate(db);
    }
}
