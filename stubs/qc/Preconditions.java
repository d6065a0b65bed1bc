// Facade for the renamed static holder qc.Preconditions (R8 name): mc.TaggedHolder's copied looper
// provider checks its handler thread with checkNotNull(message, reference). Hands on to Guava's
// Preconditions.checkNotNull(reference, message).
package qc;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(String message, T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference, message);
    }
}
