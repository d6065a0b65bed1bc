// Facade for the renamed static holder u7.Composer (R8 name; not Compose's Composer): mc.TaggedHolder's
// copied gRPC flow-control code rethrows a flush IOException through it. Hands on to Guava's
// Throwables.propagate, which wraps a checked exception in a RuntimeException and throws it.
package u7;

import com.google.common.base.Throwables;

public final class Composer {

    private Composer() {
    }

    @SuppressWarnings("deprecation")
    public static RuntimeException propagate(Throwable throwable) {
        return Throwables.propagate(throwable);
    }
}
