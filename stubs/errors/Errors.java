package errors;

/**
 * Facade for the renamed R8 outline holder errors.Errors: the throw helpers Kotlin and androidx code share.
 * fail and illegalArgument throw IllegalArgumentException (ViewModelProvider's "Local and anonymous classes can
 * not be ViewModels"); throwIllegalState throws IllegalStateException (lifecycle-viewmodel-compose's missing
 * ViewModelStoreOwner); throwNoSuchElement throws NoSuchElementException (kotlin first { }); throwNoWhenBranch
 * throws kotlin.NoWhenBranchMatchedException.
 */
public final class Errors {
    private Errors() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
