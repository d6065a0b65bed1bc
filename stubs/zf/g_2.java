// Stand-in for a class of Firebase components (com.google.firebase.components is not served here; renamed
// package zf), written from its one user, com.bumptech.glide.f_2.r (the R8 copy of the SDK's CycleDetector.detect).
// Only the members called there; nothing here registers or runs any component.
// CycleDetector's Dep key: a provided type and whether it is a set type; equal keys share providers.
package zf;

public final class g_2 {
    public final p_2 a;
    public final boolean b;

    public g_2(p_2 type, boolean set) {
        this.a = type;
        this.b = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).a.equals(a) && ((g_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(b).hashCode();
    }
}
