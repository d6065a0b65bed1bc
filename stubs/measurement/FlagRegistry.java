package measurement;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Firebase/Google Analytics measurement flag list under the renamed name
 * measurement.FlagRegistry (as app.config2.MeasurementConfig.flags; measurement is not served
 * here): defaults lists the flags, which FlagSupplier's flag kinds touch before reading; with no
 * measurement it is empty.
 */
public final class FlagRegistry {
    private FlagRegistry() {}

    public static final List<?> defaults = Collections.emptyList();
}
