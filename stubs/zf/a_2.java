// Stand-in for a class of Firebase components (com.google.firebase.components is not served here; renamed
// package zf), written from its one user, com.bumptech.glide.f_2.r (the R8 copy of the SDK's CycleDetector.detect).
// Only the members called there; nothing here registers or runs any component.
// Component: b = the types it provides, c = its dependencies, e = 0 for a value component (one provider per type).
package zf;

import java.util.Set;

public final class a_2 {
    public final Set<p_2> b;
    public final Set<h_2> c;
    public final int e;

    public a_2(Set<p_2> provided, Set<h_2> dependencies, int type) {
        this.b = provided;
        this.c = dependencies;
        this.e = type;
    }
}
