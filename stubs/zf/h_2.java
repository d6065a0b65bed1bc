// Stand-in for a class of Firebase components (com.google.firebase.components is not served here; renamed
// package zf), written from its one user, com.bumptech.glide.f_2.r (the R8 copy of the SDK's CycleDetector.detect).
// Only the members called there; nothing here registers or runs any component.
// Dependency: a = the type depended on, b = kind (0 optional, 1 required, 2 set), c = injection (0 direct).
package zf;

/**
 * Unlike the SDK's Dependency, this stub does not override equals or hashCode, so equal
 * dependencies stay distinct.
 */
public final class h_2 {
    public final p_2 a;
    public final int b;
    public final int c;

    public h_2(p_2 type, int kind, int injection) {
        this.a = type;
        this.b = kind;
        this.c = injection;
    }
}
