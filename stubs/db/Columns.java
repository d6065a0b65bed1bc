package db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Facade for the renamed static holder db.Columns (Room's statement helpers, R8 copy):
 * {@code requireIndex(statement, name)} hands on to {@code SQLiteStatementUtil.getColumnIndexOrThrow}
 * (the column's index in the prepared statement's result, or IllegalArgumentException when missing).
 */
public final class Columns {
    private Columns() {}

    public static int requireIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
