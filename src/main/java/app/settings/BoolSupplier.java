/*
 * Wraps a fixed boolean as a no-argument Kotlin function; each invoke passes that flag to j1.s_2.t
 * and returns its result.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

public final class BoolSupplier implements Function0 {
    public final boolean enabled;

    public BoolSupplier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        return j1.s_2.t(enabled);
    }
}
