/*
 * Stores a forum's category tree in a single SQLite table and reads it back as Category objects.
 * replaceAll flattens the nested categories depth-first inside one transaction, giving each row a
 * global preorder sequence, its level, and a comma-joined tree_sequence holding the sequences of
 * its ancestors and itself. The query methods rebuild views of the tree from those numbers: roots,
 * children, the ancestor path, or a path-expanded subtree that findSubtree assembles in a scratch
 * table. Every category-returning query uses the column list read from resources and is decoded by
 * fromCursor.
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

public final class CategoryDatabase extends SQLiteOpenHelper implements CategoryDao {

    private static final String DATABASE_NAME = "categories.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which rebuilds the table, so
     * stored categories are gone until the next replaceAll.
     */
    private static final int DATABASE_VERSION = 20210914;
    public static volatile CategoryDatabase instance = null;
    /**
     * The INSERT in replaceAll binds thirteen values in the order id, name, original_name, type,
     * parent_id, parent_name, parent_type, tree_sequence, level, sequence, richness_home,
     * richness_hot, richness_recent, so this list must name those columns in that order;
     * fromCursor also requires each of them.
     */
    public final String columns;
    /**
     * Set by replaceAll and findSubtree; insertTree and the bind helpers do nothing while it is
     * null.
     */
    public SQLiteDatabase database = null;
    /**
     * Preorder counter shared across insertTree's recursion; only the top-level call resets it, so
     * sequences are unique across the whole forest.
     */
    public int sequence = 0;

    public CategoryDatabase(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        columns = context.getString(R.string.categories_columns);
    }

    public static synchronized CategoryDatabase getInstance(final Context context) {
        if (null == instance) {
            instance = new CategoryDatabase(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * Required columns throw if absent; flag uses getColumnIndex, which returns -1 when the column
     * is missing, leaving the flag unset.
     */
    public static Category fromCursor(final Cursor cursor) {
        final int columnId = cursor.getColumnIndexOrThrow("id");
        final int columnName = cursor.getColumnIndexOrThrow("name");
        final int columnOriginalName = cursor.getColumnIndexOrThrow("original_name");
        final int columnType = cursor.getColumnIndexOrThrow("type");
        final int columnParentId = cursor.getColumnIndexOrThrow("parent_id");
        final int columnParentName = cursor.getColumnIndexOrThrow("parent_name");
        final int columnParentType = cursor.getColumnIndexOrThrow("parent_type");
        final int columnTreeSequence = cursor.getColumnIndexOrThrow("tree_sequence");
        final int columnLevel = cursor.getColumnIndexOrThrow("level");
        final int columnSequence = cursor.getColumnIndexOrThrow("sequence");
        final int columnRichnessHome = cursor.getColumnIndexOrThrow("richness_home");
        final int columnRichnessHot = cursor.getColumnIndexOrThrow("richness_hot");
        final int columnRichnessRecent = cursor.getColumnIndexOrThrow("richness_recent");
        final int columnFlag = cursor.getColumnIndex("flag");

        final Category category = new Category();
        category.setId(cursor.getString(columnId));
        category.setName(cursor.getString(columnName));
        category.setOriginalName(cursor.getString(columnOriginalName));
        category.setType(cursor.getString(columnType));
        category.setParentId(cursor.getString(columnParentId));
        category.setParentName(cursor.getString(columnParentName));
        category.setParentType(cursor.getString(columnParentType));
        category.setTreeSequence(cursor.getString(columnTreeSequence));
        category.setLevel(cursor.getInt(columnLevel));
        category.setSequence(cursor.getInt(columnSequence));

        final Richness richness = new Richness();
        // Only a stored 1 reads as true; any other integer becomes false.
        richness.setHome(1 == cursor.getInt(columnRichnessHome));
        richness.setHot(1 == cursor.getInt(columnRichnessHot));
        richness.setRecent(1 == cursor.getInt(columnRichnessRecent));
        category.setRichness(richness);

        if (0 <= columnFlag) {
            category.setFlag(cursor.getString(columnFlag));
        }

        return category;
    }

    /**
     * Each row is executed before its children are inserted, so sequence numbers follow preorder.
     * With root A holding B, B holding C, and a second root D, the rows get A seq 1 level 0 tree
     * "1", B seq 2 level 1 tree "1,2", C seq 3 level 2 tree "1,2,3", D seq 4 level 0 tree "4". One
     * compiled statement is rebound and reused for every row.
     */
    public void insertTree(final SQLiteStatement statement, final Category parent, final ArrayList<Category> categories, final boolean needsReset) {
        if (null == database || null == statement || CollectionUtils.isArrayListEmpty(categories)) {
            return;
        }
        if (needsReset) {
            sequence = 0;
        }
        for (final Category category : categories) {
            // Top-level calls pass a null parent, so roots get level 0 and NULL parent columns,
            // which findRoots and findSubtree rely on.
            final int level = null != parent ? (parent.getLevel() + 1) : 0;
            ++sequence;
            category.setLevel(level);
            category.setSequence(sequence);
            // A parent's tree_sequence is written before recursing into its children, so this
            // branch holds for every child and the else branch is taken for roots.
            if (null != parent && !TextUtils.isEmpty(parent.getTreeSequence())) {
                category.setTreeSequence(parent.getTreeSequence() + "," + category.getSequence()); // 3,6,7
            } else {
                category.setTreeSequence(String.valueOf(category.getSequence())); // 34
            }
            if (null != database) {
                final Richness richness = category.getRichness();
                bindText(statement, category.getId(), 1);
                bindText(statement, category.getName(), 2);
                bindText(statement, category.getOriginalName(), 3);
                bindText(statement, category.getType(), 4);
                bindText(statement, null != parent ? parent.getId() : null, 5);
                bindText(statement, null != parent ? parent.getName() : null, 6);
                bindText(statement, null != parent ? parent.getType() : null, 7);
                bindText(statement, category.getTreeSequence(), 8);
                bindInt(statement, level, 9);
                bindInt(statement, sequence, 10);
                bindInt(statement, null != richness && richness.getHome() ? 1 : 0, 11);
                bindInt(statement, null != richness && richness.getHot() ? 1 : 0, 12);
                bindInt(statement, null != richness && richness.getRecent() ? 1 : 0, 13);
                statement.execute();
            }
            // Passing false keeps the counter running so children continue numbering after their
            // parent instead of restarting at 1.
            insertTree(statement, category, category.getCategories(), false);
        }
    }

    public void bindInt(final SQLiteStatement statement, final int value, final int index) {
        if (null != database && null != statement) {
            statement.bindLong(index, value);
        }
    }

    /**
     * Empty strings are stored as NULL, so an empty parent id is indistinguishable from no parent.
     */
    public void bindText(final SQLiteStatement statement, final String value, final int index) {
        if (null != database && null != statement) {
            if (!TextUtils.isEmpty(value)) {
                statement.bindString(index, value);
            } else {
                statement.bindNull(index);
            }
        }
    }

    /**
     * Turns "1, 2,3" into "1", "2", "3"; an empty or null value yields no elements. The parts stay
     * strings because they are bound as string arguments.
     */
    private static String[] splitSequences(final String treeSequence) {
        if (TextUtils.isEmpty(treeSequence)) {
            return new String[0];
        }
        final String[] values = treeSequence.split(",");
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i].trim();
        }
        return values;
    }

    private static String placeholders(final int count) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (0 < i) {
                builder.append(",");
            }
            builder.append("?");
        }
        return builder.toString();
    }

    public ArrayList<Category> queryCategories(final String query) {
        return queryCategories(query, null);
    }

    /**
     * Returns an empty list when no row matches, null when opening or querying fails, and the rows
     * read so far if decoding a row fails. The isLast check ends the loop once the final row has
     * been consumed.
     */
    private ArrayList<Category> queryCategories(final String query, final String[] args) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        ArrayList<Category> categories = null;
        try {
            database = getReadableDatabase();
            cursor = database.rawQuery(query, args);
            categories = new ArrayList<>();
            while (database.isOpen()
                    && null != cursor && !cursor.isClosed() && !cursor.isLast()
                    && cursor.moveToNext()) {
                categories.add(fromCursor(cursor));
            }
        } catch (final Exception exception) {
            exception.printStackTrace();
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (final Exception e) {
                    // nothing
                }
            }
        }
        return categories;
    }

    /**
     * The text is appended verbatim after the table name, so it must carry its own WHERE keyword,
     * or be empty to select every row.
     */
    @Override
    public ArrayList<Category> queryWhere(final String where) {
        final String query = "SELECT " + columns + " FROM categories " + where;
        return queryCategories(query);
    }

    /**
     * Ancestors always have smaller preorder sequences than their descendants, so ordering by
     * sequence yields the path from root to the node; for "1,2,3" that is the rows with sequence
     * 1, 2 and 3.
     */
    @Override
    public ArrayList<Category> findByTreeSequence(final Category category) {
        final String[] sequences = splitSequences(category.getTreeSequence());
        final String query = "SELECT " + columns + " FROM categories WHERE sequence IN (" + placeholders(sequences.length) + ") ORDER BY sequence;";
        return queryCategories(query, sequences);
    }

    /**
     * String.valueOf turns a null id or type into the text "null", which is then matched
     * literally. The result is null when nothing matches or the query fails.
     */
    @Override
    public Category findByIdAndType(final String id, final String type) {
        final StringBuilder
                builder = new StringBuilder()
                .append("SELECT ").append(columns).append(" FROM categories")
                .append(" WHERE").append(" id=?")
                .append(" AND").append(" type=?")
                .append(" LIMIT 1");
        final ArrayList<Category> categories = queryCategories(builder.toString(),
                new String[]{String.valueOf(id), String.valueOf(type)});
        if (CollectionUtils.isArrayListEmpty(categories)) {
            return null;
        } else {
            return categories.get(0);
        }
    }

    /**
     * Dropping first lets onUpgrade reuse this method to rebuild from scratch. auto_id records
     * insertion order and create_date is filled by SQLite's default.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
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
                + "\tlevel INTEGER,"
                + "\tsequence INTEGER,"
                + "\trichness_home INTEGER,"
                + "\trichness_hot INTEGER,"
                + "\trichness_recent INTEGER,"
                + "\tcreate_date TIMESTAMP DEFAULT (datetime('now', 'localtime'))"
                + ");"
        );
        db.execSQL("DELETE FROM categories;");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        onCreate(db);
    }

    @Override
    public ArrayList<Category> findChildren(final String id, final String type) {
        final StringBuilder
                builder = new StringBuilder()
                .append("SELECT ").append(columns).append(" FROM categories")
                .append(" WHERE").append(" parent_id=?")
                .append(" AND").append(" parent_type=?; ");
        return queryCategories(builder.toString(),
                new String[]{String.valueOf(id), String.valueOf(type)});
    }

    /**
     * Ordering by auto_id gives insertion order, which replaceAll makes match the roots' preorder
     * sequence.
     */
    @Override
    public ArrayList<Category> findRoots() {
        final StringBuilder
                builder = new StringBuilder()
                .append("SELECT ").append(columns).append(" FROM categories")
                .append(" WHERE").append(" level=0")
                .append(" ORDER BY auto_id ");
        return queryCategories(builder.toString());
    }

    /**
     * On any failure endTransaction rolls back the delete and inserts, so the previous rows remain
     * and false is returned.
     */
    @Override
    public synchronized boolean replaceAll(final ArrayList<Category> categories) {
        SQLiteStatement reset = null,
                statement = null;
        try {
            final StringBuilder
                    builder = new StringBuilder()
                    .append("INSERT INTO categories (").append(columns).append(")")
                    .append(" VALUES")
                    .append(" (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); ");
            database = getWritableDatabase();
            database.beginTransaction();
            reset = database.compileStatement("DELETE FROM categories; ");
            if (null != database && null != reset) {
                reset.execute();
                reset.close();
            }
            statement = database.compileStatement(builder.toString());
            // true resets the counter so numbering starts at 1 for each replacement.
            insertTree(statement, null, categories, true);
            database.setTransactionSuccessful();
            // The finally block still runs after this return, and its endTransaction commits
            // because the transaction was marked successful.
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Close the most recently compiled statement.
            final SQLiteStatement last = null != statement ? statement : reset;
            if (null != last) {
                try {
                    last.close();
                } catch (final Exception e) {
                    // nothing
                }
            }
            try {
                if (null != database) {
                    database.endTransaction();
                }
            } catch (final Exception e) {
                // nothing
            }
        }
    }

    /**
     * Returns what an expanded tree view shows for the node: all roots, the node's ancestors, the
     * siblings of each ancestor and of the node, and the node's direct children, in preorder.
     * Sequences are gathered in a scratch table named temp inside one transaction, and the
     * categories are read once at the end. With root A (seq 1) holding B (2, which holds C 3) and
     * E (4), plus root D (5), asking for B collects 1 and 2 from the path, 1 and 5 as roots, 3 as
     * B's child, then 2 and 4 as B's siblings, giving rows 1 to 5.
     */
    @Override
    public synchronized ArrayList<Category> findSubtree(final Category category) {
        if (null == category) {
            // Always fetch the top.
            return findRoots();
        } else {
            ArrayList<Category> result = null;
            SQLiteStatement statement = null;
            Cursor cursor = null, cursor1 = null;
            try {
                // Start a transaction.
                database = getWritableDatabase();
                // Starting the transaction first means a failure also rolls back the scratch
                // table.
                database.beginTransaction();
                // Drop the table 'temp' if it exists and create it anew.
                final String drop = "DROP TABLE IF EXISTS 'temp'; ";
                statement = database.compileStatement(drop);
                statement.execute();
                final String create = "CREATE TABLE 'temp' (type TEXT NOT NULL, level INT NOT NULL, sequence INT NOT NULL); ";
                statement = database.compileStatement(create);
                statement.execute();
                // Get tree by tree_sequence;
                final String[] sequences = splitSequences(category.getTreeSequence());
                final String sort1 = "INSERT INTO temp SELECT type,level,sequence FROM categories WHERE sequence IN (" + placeholders(sequences.length) + ") ORDER BY sequence; ";
                statement = database.compileStatement(sort1);
                statement.bindAllArgsAsStrings(sequences);
                statement.execute();
                // Get top categories.
                final String range1 = "INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id IS NULL; ";
                statement = database.compileStatement(range1);
                statement.execute();
                // Get its own children.
                final String range2 = "INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id=? AND parent_type=?; ";
                statement = database.compileStatement(range2);
                statement.bindString(1, String.valueOf(category.getId()));
                statement.bindString(2, String.valueOf(category.getType()));
                statement.execute();
                // Add the siblings of every collected category.
                String q = "SELECT " + columns + " FROM categories WHERE sequence IN (SELECT sequence FROM temp) ";
                cursor = database.rawQuery(q, null);
                while (null != database && database.isOpen() && null != cursor && !cursor.isClosed()
                        && !cursor.isLast() && cursor.moveToNext()) {
                    final Category c = fromCursor(cursor);
                    // Roots have no parent, and all roots were already collected.
                    if (TextUtils.isEmpty(c.getParentId())) {
                        continue;
                    }
                    final String range3 = "INSERT INTO temp SELECT type,level,sequence FROM categories WHERE parent_id=? AND parent_type=?; ";
                    statement = database.compileStatement(range3);
                    statement.bindString(1, String.valueOf(c.getParentId()));
                    statement.bindString(2, String.valueOf(c.getParentType()));
                    statement.execute();
                }
                // Get results.
                q = "SELECT " + columns + " FROM categories WHERE sequence IN (SELECT sequence FROM temp) ORDER BY sequence; ";
                cursor1 = database.rawQuery(q, null);
                result = new ArrayList<>();
                while (null != database && database.isOpen() && null != cursor1 && !cursor1.isClosed()
                        && !cursor1.isLast() && cursor1.moveToNext()) {
                    result.add(fromCursor(cursor1));
                }
                // Drop the table.
                final String clear = "DROP TABLE IF EXISTS 'temp'; ";
                statement = database.compileStatement(clear);
                statement.execute();
                database.setTransactionSuccessful();
            } catch (final Exception e) {
                e.printStackTrace();
                // Any failure yields null, and endTransaction in finally rolls back the scratch
                // table and its rows.
                result = null;
            } finally {
                if (null != cursor) {
                    try {
                        cursor.close();
                    } catch (final Exception e) {
                        // nothing
                    }
                }
                if (null != cursor1) {
                    try {
                        cursor1.close();
                    } catch (final Exception e) {
                        // nothing
                    }
                }
                if (null != statement) {
                    try {
                        statement.close();
                    } catch (final Exception e) {
                        // nothing
                    }
                }
                try {
                    if (null != database) {
                        database.endTransaction();
                    }
                } catch (final Exception e) {
                    // nothing
                }
            }
            return result;
        }
    }

}
