package com.google.android.libraries.places.internal;

/**
 * Stand-in for the Places SDK's internal crash reporter (the static b(Throwable) called when
 * Places.initialize throws). The Places SDK is not served in this build; nothing is reported.
 */
public final class b20 {
    private b20() {
    }

    public static void b(Throwable t) {
    }
}
