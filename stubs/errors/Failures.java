package errors;

import com.google.zxing.FormatException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Facade for the renamed static holder errors.Failures: the throw helpers R8 outlined from the
 * Kotlin standard library and the libraries merged into the app. Each member always throws, so the
 * statement after a call is never reached. Members, from all call sites in src/unbuilt:
 * fail / illegalArgument = IllegalArgumentException(message) (ViewModelProvider's "Local and
 * anonymous classes can not be ViewModels", enum valueOf's "No enum constant ..."), illegalState /
 * throwIllegalState = IllegalStateException(message) (the builders' "Missing required properties:",
 * a coroutine's "call to 'resume' before 'invoke' with coroutine"), noWhenBranch / unreachable =
 * NoWhenBranchMatchedException (Kotlin's exhaustive when), raise = ZXing's FormatException (the
 * decoded bit-stream parser's format failure).
 */
public final class Failures {
    private Failures() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void raise() throws FormatException {
        throw FormatException.getFormatInstance();
    }
}
