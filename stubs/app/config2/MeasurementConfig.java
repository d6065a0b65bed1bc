// Stand-in for app.config2.MeasurementConfig, the Firebase/Google Analytics measurement flag list the
// shrinker renamed into the app package (measurement is not served here): flags lists the flags
// read, which LogAndFlagHelper's flag kinds touch before reading; with no measurement it is empty.
package app.config2;

import java.util.Collections;
import java.util.List;

public final class MeasurementConfig {
    public static final List<?> flags = Collections.emptyList();
}
