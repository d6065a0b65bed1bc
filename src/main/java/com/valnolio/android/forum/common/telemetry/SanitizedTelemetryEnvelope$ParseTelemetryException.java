/*
 * A `RuntimeException` with only a message. Callers use the public two-argument constructor, which
 * goes through the private one to `RuntimeException(String)`.
 */
package com.valnolio.android.forum.common.telemetry;

import androidx.annotation.Keep;

@Keep
final class SanitizedTelemetryEnvelope$ParseTelemetryException extends RuntimeException {
    // The int argument is not used.
    public SanitizedTelemetryEnvelope$ParseTelemetryException(String message, int marker) {
        this(message);
    }

    private SanitizedTelemetryEnvelope$ParseTelemetryException(String message) {
        super(message);
    }
}
