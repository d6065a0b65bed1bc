// Stand-in for a class of Firebase components (com.google.firebase.components is not served here; renamed
// package zf), written from its one user, com.bumptech.glide.f_2.r (the R8 copy of the SDK's CycleDetector.detect).
// Only the members called there; nothing here registers or runs any component.
// Qualified: the type a component provides or depends on.
package zf;

public final class p_2 {
    public final Object a;

    public p_2(Object type) {
        this.a = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && java.util.Objects.equals(a, ((p_2) o).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }

    /**
     * For a Class this prints "class " plus its name, unlike the SDK's Qualified, which prints an
     * unqualified type's bare name.
     */
    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
