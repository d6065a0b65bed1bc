// Stand-in for a class of Firebase components (com.google.firebase.components is not served here; renamed
// package zf), written from its one user, com.bumptech.glide.f_2.r (the R8 copy of the SDK's CycleDetector.detect).
// Only the members called there; nothing here registers or runs any component.
// CycleDetector's ComponentNode: a = the component, b = nodes it depends on, c = nodes that depend on it.
package zf;

import java.util.HashSet;
import java.util.Set;

public final class f_2 {
    public final a_2 a;
    public final Set<f_2> b = new HashSet<>();
    public final Set<f_2> c = new HashSet<>();

    public f_2(a_2 component) {
        this.a = component;
    }
}
