/*
 * A `RuntimeException` that carries only a message. The public constructor forwards that message
 * through the private constructor to `RuntimeException`.
 */
package com.valnolio.android.forum.common.telemetry;

import androidx.annotation.Keep;

@Keep
final class SanitizedTelemetryEnvelope$HttpStatusTelemetryException extends RuntimeException {
    // The int argument is not used.
    public SanitizedTelemetryEnvelope$HttpStatusTelemetryException(String message, int marker) {
        this(message);
    }

    private SanitizedTelemetryEnvelope$HttpStatusTelemetryException(String message) {
        super(message);
    }
}
