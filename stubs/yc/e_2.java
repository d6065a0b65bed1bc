package yc;

import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;

/**
 * Facade for the renamed R8-merged static holder yc.e_2 (kotlin ranges, kotlin coroutines context, Room
 * connection utilities), with every member its callers use, each handing on to the real library call:
 * o = RangesKt.coerceIn(float, float, float); p = RangesKt.coerceIn(int, int, int);
 * W(a, b) = CoroutineContext.plus; A(connection) = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows.
 */
public final class e_2 {
    private e_2() {
    }

    public static float o(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int p(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static CoroutineContext W(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static int A(SQLiteConnection connection) {
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
