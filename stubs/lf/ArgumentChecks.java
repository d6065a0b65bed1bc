// Facade for the renamed static holder lf.ArgumentChecks (R8 name): mc.TaggedHolder's copied gRPC
// flow-control code checks its source buffer with checkNotNull(name, value). Hands on to Guava's
// Preconditions.checkNotNull(value, name).
package lf;

import com.google.common.base.Preconditions;

public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static <T> T checkNotNull(String name, T value) {
        return Preconditions.checkNotNull(value, name);
    }
}
