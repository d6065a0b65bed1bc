// Stand-in for a class of Firebase components (com.google.firebase.components is not served here; renamed
// package zf), written from its one user, com.bumptech.glide.f_2.r (the R8 copy of the SDK's CycleDetector.detect).
// Only the members called there; nothing here registers or runs any component.
// The SDK's merged exception class; the second argument is R8's kind (24 = DependencyCycleException).
package zf;

public final class i_2 extends RuntimeException {
    public final int kind;

    public i_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
