/*
 * A `RuntimeException` that holds only a message string. The public two-argument constructor hands
 * the message to the private one, which passes it to the superclass.
 */
package com.valnolio.android.forum.common.telemetry;

import androidx.annotation.Keep;

@Keep
final class SanitizedTelemetryEnvelope$ApiMetaTelemetryException extends RuntimeException {
    // The int argument is not used.
    public SanitizedTelemetryEnvelope$ApiMetaTelemetryException(String message, int marker) {
        this(message);
    }

    private SanitizedTelemetryEnvelope$ApiMetaTelemetryException(String message) {
        super(message);
    }
}
