/*
 * Apart from one cast helper, gathers static helpers that each build an exception and throw it, so
 * callers can fail in a single call; several of them only forward to others under another name.
 * Checked exceptions such as IOException, FileNotFoundException and EOFException go through
 * sneakyThrow, so the helpers need no throws clause. Instances also serve as an RxJava Consumer
 * and Cancellable, whose accept does nothing beyond a cast and whose cancel does nothing.
 */
package app.settings.ui;

import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.a0_2;

import com.valnolio.android.forum.activities.settings.AppSettingsActivity;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.functions.Cancellable;

public final class SettingsCallbacks implements Consumer, Cancellable {
    public final int variant;

    public SettingsCallbacks(int variant) {
        this.variant = variant;
    }

    /**
     * A plain cast: any object that is not an OnBackInvokedDispatcher raises ClassCastException.
     */
    public static OnBackInvokedDispatcher toOnBackInvokedDispatcher(Object o) {
        return (OnBackInvokedDispatcher) o;
    }

    public static void throwFragmentException() {
        throw new a0_2(13, (byte) 0);
    }

    /**
     * The int is appended as a character, not a number: the prefix "bad: " with 65 gives the
     * message "bad: A".
     */
    public static void throwIllegalArgumentWithChar(int i, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append((char) i).toString());
    }

    /**
     * Appends to the caller's builder, so that builder is left changed. The prefix "size " with 7
     * gives "size 7".
     */
    public static void throwIllegalArgumentWithInt(int i, StringBuilder builder) {
        builder.append(i);
        String s = builder.toString();
        throw new IllegalArgumentException(s.toString());
    }

    public static void throwIllegalState(Object o) {
        throw new IllegalStateException(o.toString());
    }

    public static void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    /**
     * The exception is thrown and caught at once only so that sneakyThrow can rethrow it
     * unchecked. Callers receive the FileNotFoundException itself, with message s followed by the
     * string form of o.
     */
    public static void throwFileNotFound(String s, Object o) {
        try {
            throw new FileNotFoundException(new StringBuilder(s).append(o).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is s followed by the string forms of the four objects in order, with no
     * separators. A null object appears as "null".
     */
    public static void throwIllegalStateConcat(String s, Object o, Object o1, Object o2, Object o3) {
        String s1 = new StringBuilder(s).append(o).append(o1).append(o2).append(o3).toString();
        throw new IllegalStateException(s1.toString());
    }

    public static void throwIllegalArgumentWithCause(String s, Object o, Throwable e) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).toString(), e);
    }

    public static void throwRuntime(String s, Throwable e) {
        throw new RuntimeException(s, e);
    }

    public static void throwEndOfFile() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the same message as throwStateWithValue: s followed by i in decimal.
     */
    public static void failWithState(int i, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString().toString());
    }

    public static void throwAssertion(Object o) {
        throw new AssertionError(o);
    }

    public static void throwIllegalStateMessage(String s) {
        throw new IllegalStateException(s);
    }

    public static void throwIOException(String s, Object o) {
        try {
            throw new IOException(new StringBuilder(s).append(o).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    public static void throwStateWithValue(int i, String s) {
        String s1 = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(s1);
    }

    public static void throwIllegalArgumentOf(Object o) {
        throw new IllegalArgumentException(o.toString());
    }

    public static void throwIOExceptionMessage(String s) {
        try {
            throw new IOException(s);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object o) {
        // The cast fails with ClassCastException for anything but a Boolean or null. The value is
        // not otherwise used.
        Boolean bool = (Boolean) o;
        int ignored = AppSettingsActivity.DEFAULT_ZERO;
    }

    @Override
    public void cancel() {}

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown as it is. The declared
        // RuntimeException return lets callers write throw sneakyThrow(x), which tells the
        // compiler that control ends there.
        throw (T) thrown;
    }

    // The names other callers use for the throws above, and the ones only they use.

    public static void fail(String s) {
        throwIllegalArgument(s);
    }

    public static void throwIllegalArgumentMessage(String s) {
        throwIllegalArgument(s);
    }

    public static void illegalArgument(String s) {
        throwIllegalArgument(s);
    }

    public static void throwIllegalArgumentObject(Object o) {
        throwIllegalArgumentOf(o);
    }

    public static void failWithCause(String s, Throwable e) {
        // Unlike throwIllegalArgumentWithCause, the message is s alone, with nothing appended.
        throw new IllegalArgumentException(s, e);
    }

    public static void failForFile(String s, Object o) {
        throwIOException(s, o);
    }

    public static void throwIoMessage(String s) {
        throwIOExceptionMessage(s);
    }

    public static void throwIllegalStateIndexed(int i, String s) {
        throwStateWithValue(i, s);
    }

    public static void throwNullResult(String s) {
        throw new NullPointerException(s);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unexpectedValue() {
        throw new IllegalStateException("Unexpected value");
    }

    // A when over every case of a sealed or enum type that matched none of them.
    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failUnmatched() {
        throwNoWhenBranchMatched();
    }
}
