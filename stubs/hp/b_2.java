package hp;

/**
 * Facade for the renamed R8 throw-outline holder hp.b_2: each member throws what the inlined
 * library line threw (members worked out from all call sites in src/unbuilt/java):
 * b = kotlin NoWhenBranchMatchedException, f = require (IllegalArgumentException(message)),
 * r = require with a built message (IllegalArgumentException(message.toString())),
 * c = androidx PathParser "Unknown command for: " + char, p = Preconditions.checkArgumentNonnegative,
 * n = check (IllegalStateException(message)), j = RuntimeException(message, cause) (Gson),
 * s = IOException(message) (FirebaseMessaging GmsRpc, emoji2 MetadataListReader), thrown unchecked as R8's outline did.
 */
public final class b_2 {
    private b_2() {
    }

    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void r(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void c(char command, String prefix) {
        throw new IllegalArgumentException(prefix + command);
    }

    public static void p() {
        throw new IllegalArgumentException();
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    public static void j(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void s(String message) {
        b_2.<RuntimeException>sneaky(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneaky(Throwable error) throws E {
        throw (E) error;
    }
}
